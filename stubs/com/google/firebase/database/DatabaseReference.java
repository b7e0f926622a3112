/*
 * Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): a path into the JSON
 * tree. A value listener gets the node at once and again whenever it changes in the file, until it
 * is removed.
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
        database.deliver(path, listener, true);
        return listener;
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.deliver(path, listener, false);
    }

    public void removeEventListener(ValueEventListener listener) {
        database.attached.remove(listener);
    }
}
