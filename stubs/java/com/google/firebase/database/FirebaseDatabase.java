// Stands in for Firebase's FirebaseDatabase: a database served Firebase-REST style (<url>/<path>.json), e.g. by the local stub server.
package com.google.firebase.database;

import java.util.HashMap;
import java.util.Map;

public class FirebaseDatabase {
    private static final Map<String, FirebaseDatabase> INSTANCES = new HashMap<>();
    final String url;

    private FirebaseDatabase(String url) {
        this.url = url.replaceAll("/+$", "");
    }

    public static synchronized FirebaseDatabase getInstance(String url) {
        return INSTANCES.computeIfAbsent(url, FirebaseDatabase::new);
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }
}
