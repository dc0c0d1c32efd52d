// Part of the Firebase Realtime Database stand-in: one daemon thread polls each listened path (GET <url>/<path>.json) and calls the listeners on the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

final class Poller {
    /**
     * Changes reach listeners only on a later poll, up to half a second late, where Firebase
     * pushes them as they happen.
     */
    private static final long INTERVAL_MS = 500;
    private static final OkHttpClient HTTP = new OkHttpClient();
    private static final List<Registration> REGISTRATIONS = new CopyOnWriteArrayList<>();
    private static Thread thread;

    private static final class Registration {
        final DatabaseReference ref;
        final Object listener;
        volatile boolean active = true;
        boolean fetched;
        JsonElement last;

        Registration(DatabaseReference ref, Object listener) {
            this.ref = ref;
            this.listener = listener;
        }

        String url() {
            return ref.toString() + ".json";
        }
    }

    static synchronized void add(DatabaseReference ref, Object listener) {
        REGISTRATIONS.add(new Registration(ref, listener));
        if (thread == null) {
            thread = new Thread(Poller::run, "firebase-database-poller");
            thread.setDaemon(true);
            thread.start();
        }
        Poller.class.notifyAll();
    }

    static synchronized void remove(DatabaseReference ref, Object listener) {
        for (Registration r : REGISTRATIONS) {
            if (r.listener == listener && r.ref.toString().equals(ref.toString())) {
                r.active = false;
                REGISTRATIONS.remove(r);
            }
        }
    }

    private static void run() {
        while (true) {
            Map<String, JsonElement> round = new HashMap<>();
            for (Registration r : REGISTRATIONS) {
                String url = r.url();
                if (!round.containsKey(url)) {
                    round.put(url, fetch(url));
                }
                JsonElement value = round.get(url);
                if (value == null || (r.fetched && value.equals(r.last))) {
                    continue;
                }
                Runnable events = r.listener instanceof ValueEventListener
                        ? valueEvent(r, value) : childEvents(r, r.fetched ? r.last : null, value);
                r.fetched = true;
                r.last = value;
                new Handler(Looper.getMainLooper()).post(events);
            }
            synchronized (Poller.class) {
                try {
                    Poller.class.wait(INTERVAL_MS);
                } catch (InterruptedException e) {
                    return;
                }
            }
        }
    }

    /** The JSON at url (JsonNull when there is none), or null when the server cannot be read: then the next round tries again. */
    private static JsonElement fetch(String url) {
        // A refused or failed read is retried silently on the next round, where Firebase would
        // call onCancelled on a refused read.
        try (Response response = HTTP.newCall(new Request.Builder().url(url).build()).execute()) {
            return response.isSuccessful() ? new JsonParser().parse(response.body().string()) : null;
        } catch (Exception e) {
            return null;
        }
    }

    private static Runnable valueEvent(Registration r, JsonElement value) {
        return () -> {
            if (r.active) {
                ((ValueEventListener) r.listener).onDataChange(new DataSnapshot(r.ref, value));
            }
        };
    }

    /** Firebase's order: removed children, then added ones, then changed ones; each with the key before it. */
    private static Runnable childEvents(Registration r, JsonElement before, JsonElement after) {
        JsonObject old = before != null && before.isJsonObject() ? before.getAsJsonObject() : new JsonObject();
        JsonObject now = after.isJsonObject() ? after.getAsJsonObject() : new JsonObject();
        ChildEventListener listener = (ChildEventListener) r.listener;
        List<Runnable> events = new ArrayList<>();
        for (Map.Entry<String, JsonElement> e : old.entrySet()) {
            if (!now.has(e.getKey())) {
                DataSnapshot snapshot = new DataSnapshot(r.ref.child(e.getKey()), e.getValue());
                events.add(() -> listener.onChildRemoved(snapshot));
            }
        }
        List<Runnable> changed = new ArrayList<>();
        String previous = null;
        // Children come in the order the server's JSON lists them, and previousChildName follows
        // that order, where Firebase orders children by key.
        for (Map.Entry<String, JsonElement> e : now.entrySet()) {
            DataSnapshot snapshot = new DataSnapshot(r.ref.child(e.getKey()), e.getValue());
            String previousKey = previous;
            if (!old.has(e.getKey())) {
                events.add(() -> listener.onChildAdded(snapshot, previousKey));
            } else if (!old.get(e.getKey()).equals(e.getValue())) {
                changed.add(() -> listener.onChildChanged(snapshot, previousKey));
            }
            previous = e.getKey();
        }
        events.addAll(changed);
        return () -> {
            for (Runnable event : events) {
                if (r.active) {
                    event.run();
                }
            }
        };
    }
}
