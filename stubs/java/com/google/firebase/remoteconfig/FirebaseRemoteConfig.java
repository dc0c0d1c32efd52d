// Stands in for Firebase Remote Config: fetch() reads <stub.server>/remote-config.json (system property stub.server, default http://127.0.0.1:8765).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    private static final OkHttpClient HTTP = new OkHttpClient();
    private final FirebaseRemoteConfigInfo info = new FirebaseRemoteConfigInfo();
    private volatile Map<String, String> fetched;
    private volatile Map<String, String> active = new HashMap<>();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        info.configSettings = settings;
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return info;
    }

    /** Always asks the server; the task fails when it cannot be reached or answers with an error. */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        return new Task<>(() -> {
            String url = System.getProperty("stub.server", "http://127.0.0.1:8765") + "/remote-config.json";
            try (Response response = HTTP.newCall(new Request.Builder().url(url).build()).execute()) {
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code() + " for " + url);
                }
                Map<String, String> values = new HashMap<>();
                for (Map.Entry<String, JsonElement> e : new JsonParser().parse(response.body().string()).getAsJsonObject().entrySet()) {
                    values.put(e.getKey(), e.getValue().getAsString());
                }
                fetched = values;
            }
            return null;
        });
    }

    public boolean activateFetched() {
        if (fetched == null) {
            return false;
        }
        active = fetched;
        fetched = null;
        return true;
    }

    public String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        // Only "true", in any letter case, reads as true here, while Firebase Remote Config also
        // reads values such as "1", "yes" and "on" as true.
        return Boolean.parseBoolean(active.get(key));
    }
}
