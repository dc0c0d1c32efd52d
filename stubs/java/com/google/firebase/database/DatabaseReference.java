// Stands in for Firebase's DatabaseReference: a path in the database; listeners are served by polling the server (Poller).
package com.google.firebase.database;

public class DatabaseReference {
    final FirebaseDatabase database;
    /** Keys joined by '/'; empty at the root. */
    final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        // The path is not checked: Firebase throws on '.', '#', '$', '[' or ']', which this stub
        // passes straight into the URL.
        String child = pathString.replaceAll("^/+|/+$", "");
        return new DatabaseReference(database, path.isEmpty() ? child : path + "/" + child);
    }

    public DatabaseReference getParent() {
        if (path.isEmpty()) {
            return null;
        }
        int slash = path.lastIndexOf('/');
        return new DatabaseReference(database, slash < 0 ? "" : path.substring(0, slash));
    }

    public String getKey() {
        return path.isEmpty() ? null : path.substring(path.lastIndexOf('/') + 1);
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        Poller.add(this, listener);
        return listener;
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        Poller.add(this, listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        Poller.remove(this, listener);
    }

    public void removeEventListener(ChildEventListener listener) {
        Poller.remove(this, listener);
    }

    @Override
    public String toString() {
        return database.url + "/" + path;
    }
}
