/*
 * Notice board screen. It reads the saved college, branch and year from the Paataal preferences
 * and subscribes a Firebase listener to College/Branch/NOTICE/Year. Each child is shown as a
 * NoticeVar through a NoticeListAdapter. The listener rewrites the shared noticeList and notifies
 * the current adapter, while adapter_ rebuilds the adapter after a delay and scrolls to the last
 * notice. The preference fields must be loaded before DownloadDataT and onDestroy run, since both
 * build the same path from them.
 */
package com.renterex.fire;

import android.content.SharedPreferences;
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

public class News_ extends AppCompatActivity {

    FirebaseDatabase database = FirebaseDatabase.getInstance();
    /**
     * Shared by the listener and by every adapter that adapter_ builds.
     */
    ArrayList<NoticeVar> noticeList;
    private Handler Painter;
    private ListView List;
    private static final String PREFS_NAME = "Paataal";
    private SharedPreferences prefs;
    private String Branch, Year, College;
    /**
     * Kept so onDestroy can remove the listener that DownloadDataT registered.
     */
    ValueEventListener NoticeListener;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_);

        prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // Missing keys fall back to PROBLEM, which then becomes part of the database path, for
        // example PROBLEM/PROBLEM/NOTICE/PROBLEM when nothing is saved.
        Branch = prefs.getString("BranchName", "PROBLEM");
        Year = prefs.getString("Year_Name", "PROBLEM");
        College = prefs.getString("College_Name","PROBLEM");

        noticeList =new ArrayList<NoticeVar>();
        List = findViewById(R.id._liste);
        final Button Refresh_C = findViewById(R.id.ref__);
        Refresh_C.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter_(100);
            }
        });
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");

        AdView mAdView = findViewById(R.id.adView4);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        DownloadDataT();

        Toast toast = Toast.makeText(getApplicationContext(), "Loading ! Please wait", Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        LinearLayout toastContentView = (LinearLayout) toast.getView();
        ImageView image = new ImageView(getApplicationContext());
        image.setImageResource(R.drawable.newsz);
        toastContentView.addView(image, 0);
        toast.show();
        // Shows the notices that have arrived within 2000 ms; later changes reach the adapter
        // through notifyDataSetChanged in the listener.
        adapter_(2000);
    }

    private void adapter_(int i)
    {
        Painter = new Handler();
        Painter.postDelayed(new Runnable() {
            @Override
            public void run() {
                NoticeListAdapter adapter = new NoticeListAdapter(News_.this, noticeList);
                List.setAdapter(adapter);
                // Selects the last row, so with five notices it selects position 4. An empty list
                // is skipped, because it would give position -1.
                if(List.getAdapter().getCount() != 0)
                {
                    List.setSelection(List.getAdapter().getCount() - 1);

                }
            }
        },i);
    }

    private void DownloadData()
    {

        database.getReference(College+"/" + "NEWS").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                long count = dataSnapshot.getChildrenCount();
                noticeList.clear();
                for(int i = 1; i<= count; i++)
                {
                    String S = Integer.toString(i);
                    String T = dataSnapshot.child(S).child("TITLE").getValue(String.class);
                    String D = dataSnapshot.child(S).child("DATA").getValue(String.class);
                    noticeList.add(new NoticeVar(S,T,D));
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });

    }

    private void DownloadDataT()
    {

        NoticeListener = database.getReference(College+"/"+Branch+"/NOTICE/"+Year).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Each change replaces the list rather than adding to it.
                noticeList.clear();
                // Numbers notices 1, 2, 3 in the order the snapshot iterates its children, not by
                // the children's own keys. Each child is mapped onto Post through its TITLE and
                // DATA fields.
                int i = 1;
                for(DataSnapshot message:dataSnapshot.getChildren()) {
                    String S = Integer.toString(i);
                    // The mapping relies on Post's public fields and its no-argument constructor.
                    Post post = message.getValue(Post.class);
                    noticeList.add(new NoticeVar(S, post.TITLE, post.DATA));
                    i++;
                }
                if (List.getAdapter() != null) ((NoticeListAdapter) List.getAdapter()).notifyDataSetChanged();
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                Toast.makeText(News_.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Rebuilds the path from the same fields, which nothing changes after onCreate, so the
        // listener is removed from the reference it was added to.
        database.getReference(College+"/"+Branch+"/NOTICE/"+Year).removeEventListener(NoticeListener);
    }


}
