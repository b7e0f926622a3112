/*
 * Background service that turns growth in a database notice list into a system notification.
 * onCreate reads the saved college, branch and year, builds the node path from them, and attaches
 * a value listener; each delivery compares the child count with a count kept in the private
 * "Paataal" preferences. When the count has grown, the listener hands the newest notice's fields
 * to showNotification, which sets up the channel, sound and tap action.
 */
package com.renterex.fire;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.support.annotation.NonNull;
import android.support.v4.app.NotificationCompat;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

/**
 * Started by MainActivity. Watches College/Branch/NOTICE/Year of the saved selection, the list
 * that News_ shows, and notifies of the newest notice when the notices outnumber the count saved
 * under "Notice". The new count is then saved, so the same notices do not notify again.
 */
public class BackGroundNoti extends Service {

    FirebaseDatabase database = FirebaseDatabase.getInstance();
    private static final String PREFS_NAME = "Paataal";
    private SharedPreferences prefs;

    @Override
    public void onCreate() {
        super.onCreate();
        // prefs must be assigned before the listener is attached, because onDataChange reads and
        // writes the stored count through it.
        prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // If no selection was saved, each part falls back to "PROBLEM", and the listener watches
        // the path built from those defaults.
        String College = prefs.getString("College_Name", "PROBLEM");
        String Branch = prefs.getString("BranchName", "PROBLEM");
        String Year = prefs.getString("Year_Name", "PROBLEM");
        database.getReference(College + "/" + Branch + "/NOTICE/" + Year).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                long count = dataSnapshot.getChildrenCount();
                // For example, with 3 stored and 5 children, it notifies and stores 5; if the list
                // then shrinks to 4, nothing fires and 5 stays stored, so a notice notifies again
                // only once the list exceeds 5.
                if (count > prefs.getLong("Notice", 0)) {
                    // getChildren returns the notices in key order, so the last one is the newest.
                    Post newest = null;
                    for (DataSnapshot message : dataSnapshot.getChildren()) {
                        newest = message.getValue(Post.class);
                    }
                    showNotification(newest.TITLE, newest.DATA);
                    prefs.edit().putLong("Notice", count).apply();
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service only runs when started.
        return null;
    }

    private void showNotification(String title, String message) {
        Uri sound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager mNotifyManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Recreating a channel with an existing id does not add a second channel, so calling
            // this on every notice is harmless.
            NotificationChannel notificationChannel = new NotificationChannel("default", "YOUR_CHANNEL_NAME", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setDescription("YOUR_NOTIFICATION_CHANNEL_DISCRIPTION");
            mNotifyManager.createNotificationChannel(notificationChannel);
        }

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(getApplicationContext(), "default")
                .setSmallIcon(R.drawable.fff)
                .setContentTitle(title)
                .setContentText(message)
                .setSound(sound)
                .setAutoCancel(true);

        Intent intent = new Intent(getApplicationContext(), News_.class);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent that opens News_.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        notificationBuilder.setContentIntent(pendingIntent);

        // The fixed id 0 replaces any earlier notification, so only the latest notice stays shown.
        mNotifyManager.notify(0, notificationBuilder.build());
    }
}
