/*
 * Shows two text values from the INFO/DEVELOPE node of the Firebase Realtime Database, but only if
 * mobile data or Wi-Fi is connected when the screen opens. The listener that dataofDev attaches
 * keeps the texts updated, and onDestroy removes it.
 */
package com.renterex.fire;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class Team_ASA extends AppCompatActivity {

       FirebaseDatabase database = FirebaseDatabase.getInstance();
       ValueEventListener TeamListener;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_team__as);
            TextView DEVE = findViewById(R.id.dev);
            TextView CR = findViewById(R.id.cr);
            // With no connection no listener is attached, so TeamListener stays null and this code
            // never sets the texts.
            if (Internet())
            {
                dataofDev(DEVE,CR);
            }

        }

    /**
     * Checks ConnectivityManager's mobile and Wi-Fi types. Either one being connected counts; a
     * type that the device lacks gives no info and counts as not connected.
     */
    private boolean Internet() {
            ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mobile = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE), wifi = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            return  ((mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) || (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED));
        }

    private void dataofDev(final TextView devetxt, final TextView crtxt) {
        DatabaseReference myRef = database.getReference("INFO/DEVELOPE");
        // A value listener fires once with the current data and again on every later change while
        // it stays attached, until onDestroy removes it.
        TeamListener = myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // A missing DEVE or CR child gives null, which TextView shows as empty text.
                String develo = dataSnapshot.child("DEVE").getValue(String.class);
                devetxt.setText(develo);
                String crda = dataSnapshot.child("CR").getValue(String.class);
                crtxt.setText(crda);


            }

            // Errors are ignored, so the texts keep whatever they showed before.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removal uses a new reference to the same path, which matches the one the listener was
        // added on. The null check skips removal when onCreate found no connection.
        if (TeamListener != null) database.getReference("INFO/DEVELOPE").removeEventListener(TeamListener);
    }
    }
