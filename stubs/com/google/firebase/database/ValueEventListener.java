/*
 * Stand-in for the Firebase Realtime Database client (see FirebaseDatabase).
 */
package com.google.firebase.database;

import android.support.annotation.NonNull;

public interface ValueEventListener {

    void onDataChange(@NonNull DataSnapshot dataSnapshot);

    void onCancelled(@NonNull DatabaseError databaseError);
}
