// Stands in for Google Play services' Task: work run on a background thread; listeners are called on the main looper.
package com.google.android.gms.tasks;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class Task<TResult> {
    private final List<OnCompleteListener<TResult>> listeners = new ArrayList<>();
    private boolean complete;
    private boolean successful;
    private TResult result;

    /** Runs the work on a daemon thread; the task succeeds with its result or fails if it throws. */
    public Task(Callable<TResult> work) {
        Thread thread = new Thread(() -> {
            try {
                finish(work.call(), true);
            } catch (Exception e) {
                finish(null, false);
            }
        }, "task");
        thread.setDaemon(true);
        thread.start();
    }

    private synchronized void finish(TResult value, boolean ok) {
        result = value;
        successful = ok;
        complete = true;
        for (OnCompleteListener<TResult> listener : listeners) {
            post(listener);
        }
        listeners.clear();
    }

    private void post(OnCompleteListener<TResult> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(this));
    }

    public synchronized Task<TResult> addOnCompleteListener(OnCompleteListener<TResult> listener) {
        if (complete) {
            post(listener);
        } else {
            listeners.add(listener);
        }
        return this;
    }

    public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
        return addOnCompleteListener(task -> {
            if (task.isSuccessful()) {
                listener.onSuccess(result);
            }
        });
    }

    /** The activity is not watched: the listener is called even after it stops. */
    public Task<TResult> addOnSuccessListener(Activity activity, OnSuccessListener<? super TResult> listener) {
        return addOnSuccessListener(listener);
    }

    public synchronized boolean isSuccessful() {
        return successful;
    }
}
