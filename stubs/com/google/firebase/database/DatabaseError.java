/*
 * Stand-in for the Firebase Realtime Database client (see FirebaseDatabase). A local file is never
 * refused, so nothing makes one.
 */
package com.google.firebase.database;

public final class DatabaseError {

    private final String message;

    private DatabaseError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
