/*
 * Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): a path into the JSON
 * tree. The file holds no live connection, so a listener gets the current value once.
 */
package com.google.firebase.database;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.deliver(path, listener);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.deliver(path, listener);
    }
}
