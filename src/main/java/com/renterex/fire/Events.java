/*
 * Subscribes a Firebase listener to EVENTS, copies its numbered children into eventList as
 * event_var items, and shows them through a PersonListAdapter in a ListView, alongside a banner ad
 * and a loading toast. The listener and the delayed adapter_ runnables share eventList. The
 * listener rewrites it and notifies the adapter once one exists, while each adapter_ call builds a
 * fresh adapter over the same list. The listener is added in onCreate and removed in onDestroy.
 */
package com.renterex.fire;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;

/**
 * Lists events from the EVENTS node. The list is first shown after a fixed delay; later changes
 * show as they arrive.
 */
public class Events extends AppCompatActivity {


    FirebaseDatabase database = FirebaseDatabase.getInstance();
    private Handler Painter;
    private ListView List;
    /**
     * Mutated in place by the listener, so every adapter built over it sees later changes.
     */
    ArrayList<event_var> eventList;
    AdView mAdView;
    /**
     * Kept so onDestroy can detach the same listener that DownloadData registered.
     */
    ValueEventListener EventsListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_events);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        mAdView = findViewById(R.id.adView3);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        final Button Refresh_ = findViewById(R.id.ref_m);
        Refresh_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A short delay rebuilds the adapter over whatever eventList holds at that moment.
                adapter_(100);
            }
        });

        List = findViewById(R.id.liy);
        eventList =new ArrayList<event_var>();
        // The listener fills eventList asynchronously. The 3000 ms adapter_ call below shows what
        // has arrived by then; anything later is shown when it arrives.
        DownloadData();
        adapter_(3000);
        Toast toast = Toast.makeText(getApplicationContext(), "Loading ! Please wait", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        // Casts the toast's default view to LinearLayout so the icon can be inserted at index 0,
        // before the message text.
        LinearLayout toastContentView = (LinearLayout) toast.getView();
        ImageView image = new ImageView(getApplicationContext());
        image.setImageResource(R.drawable.eventsz);
        toastContentView.addView(image, 0);
        toast.show();
    }

    private void DownloadData()
    {
        EventsListener = database.getReference("EVENTS").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                long count = dataSnapshot.getChildrenCount();
                // Each change replaces the list rather than adding to it.
                eventList.clear();
                // Reads children by the keys "1" to count, so a count of 3 reads "1", "2" and "3".
                // A key missing from that run yields an entry with null name, host and link.
                for (int i = 1; i <= count; i++) {
                    String S = Integer.toString(i);
                    String NameE = dataSnapshot.child(S).child("NAME").getValue(String.class);
                    String InfoE = dataSnapshot.child(S).child("HOST").getValue(String.class);
                    String linkE = dataSnapshot.child(S).child("link").getValue(String.class);
                    eventList.add(new event_var(S, NameE, InfoE, linkE));
                }
                // Until the first adapter_ runnable has run there is no adapter, so only the list
                // itself is updated.
                if (List.getAdapter() != null) ((PersonListAdapter) List.getAdapter()).notifyDataSetChanged();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                Toast.makeText(Events.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        database.getReference("EVENTS").removeEventListener(EventsListener);
    }

    private void adapter_(int i)
    {
        // The Handler binds to the current thread's looper; from onCreate or a click that is the
        // UI thread, so the runnable runs there after i milliseconds. Earlier pending runnables
        // are not cancelled.
        Painter = new Handler();
        Painter.postDelayed(new Runnable() {
            @Override
            public void run() {
                PersonListAdapter adapter = new PersonListAdapter(Events.this, eventList);
                List.setAdapter(adapter);
            }
        },i);
    }

}
