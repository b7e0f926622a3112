/*
 * Shows a timetable of six slots per day in three columns (the day before, the day shown, the day
 * after) for one of up to four batches. The slot text comes from the SharedPreferences file
 * "Paataal". onCreate finds the views and reads the saved college, branch, year, batch count,
 * batch and design. It then applies a look, fills the columns and day labels, fetches a quote,
 * loads a banner ad and starts BackGroundNoti if that service is not already running. Horizontal
 * swipes move selectedDay, and the batch button cycles selectedBatch while saving it as
 * "CurrentBatch"; a tap on a slot in the middle column looks up that slot in Firebase and shows
 * its two teachers and two classrooms in a dialog at the top of the screen. selectedDay,
 * selectedBatch, designMode and the four detail strings are shared by these handlers, which all
 * run on the main thread.
 */
package com.renterex.fire;

import android.app.ActivityManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MainActivity extends AppCompatActivity {
    Intent eventsIntent;
    /**
     * Read from "Set" with a default of 2. Only the value 1 skips the DataSelection screen, so
     * when the key has never been written that screen is launched.
     */
    int setupState;
    long lastNotification;
    /**
     * Name of the preference file this class reads every schedule key, the batch count and choice,
     * the design, the setup flag and the tutorial flag from. A value appears here only if it was
     * stored under this file name.
     */
    private static final String PREFS_NAME = "Paataal";
    private SharedPreferences prefs;
    /**
     * One editor, opened in initViews and reused by toggleBatch. Each apply() on it saves
     * "CurrentBatch", so the next launch starts on the batch that was last shown.
     */
    SharedPreferences.Editor prefsEditor;
    /**
     * Path segments read once in onCreate. loadSubjectDetails joins them, in this order, at the
     * front of every slot lookup path. A key that was never stored gives the literal text
     * "PROBLEM", which then goes into that path unchanged.
     */
    private String collegeName,branchName, yearName;
    TextView  tomorrowSubject1, tomorrowSubject2, tomorrowSubject3, tomorrowSubject4, tomorrowSubject5, tomorrowSubject6,
            yesterdaySubject1, yesterdaySubject2, yesterdaySubject3, yesterdaySubject4, yesterdaySubject5, yesterdaySubject6,
            todaySubject1, todaySubject2, todaySubject3, todaySubject4, todaySubject5, todaySubject6, quoteText, branchLabel,
            yesterdayView,todayView,
            tomorrowView, classView, teachersView;
    ImageButton batchButton, settingsButton, newsButton, eventsButton;
    /**
     * totalBatches is the point where toggleBatch wraps back to 1; it is read from "BATCH" with a
     * default of 1. selectedDay is a Calendar day number from 1 (Sunday) to 7 (Saturday) for the
     * middle column. selectedBatch is 1 to 4 and is kept in step with "CurrentBatch".
     */
    private int totalBatches = 1,selectedDay,selectedBatch;
    /**
     * designMode chooses the icon set: 1 gives the dark icons whose names end in z, and any other
     * value gives the plain ones. dayOfWeek is the real day when the activity was created; swipes
     * change only selectedDay, never this field.
     */
    int designMode, dayOfWeek;
    private AdView adView;
    ConstraintLayout mainLayout;
    private List<String> classroomList = new ArrayList<>();
    private List<String> teacherList = new ArrayList<>();
    /**
     * Cleared and then written by loadSubjectDetails and its callback, and read one second later
     * by the runnable in showCustomAlert; all of this runs on the main thread, so no locking is
     * involved.
     */
    private String teacherName1, teacherName2, classTemp1, classTemp2;
    /**
     * Horizontal positions, in pixels, of the last ACTION_DOWN and ACTION_UP. onTouchEvent
     * subtracts one from the other to tell a swipe from a tap.
     */
    float touchStartX,touchEndX;
    private String teacherItem, classroomItem;
    /**
     * Default Firebase database instance. It is taken when the activity object is built, before
     * onCreate runs, and serves both the quote read and the slot detail reads.
     */
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    /**
     * Loaded once in onCreate and handed to all six slots of the middle column, so they share one
     * animation.
     */
    Animation fadeAnimation;

    /**
     * Smallest horizontal travel, in the same pixel units as MotionEvent.getX, that counts as a
     * swipe. The test is strictly greater, so a move of exactly 150 pixels is treated as a tap.
     */
    static final int MIN_DISTANCE = 150;
    /**
     * Set by the first back press and cleared 3 seconds later by a posted runnable. A second press
     * while it is true leaves the app.
     */
    boolean backPressedOnce = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set before initViews, because each findViewById call there searches
        // this content view.
        setContentView(R.layout.activity_main);
        // Initialize views and other variables

        initViews();
        // initViews also opens prefs, so it must run before any of the preference reads below.
        // Calendar numbers Sunday as 1, so a Wednesday gives 4 here.
        dayOfWeek = Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
        selectedDay = dayOfWeek; // Initialize with today's day of the week

        collegeName = prefs.getString("College_Name", "PROBLEM");
        branchName = prefs.getString("BranchName","PROBLEM");
        yearName = prefs.getString("Year_Name", "PROBLEM");
        // The same "BranchName" key is read a second time with a different default. When the key
        // is unset, the label therefore shows "Campus-Hub" while branchName holds "PROBLEM".
        String branch = prefs.getString("BranchName", "Campus-Hub");
        setupState= prefs.getInt("Set",2); //SETUP 1 IS COMPLETE SETUP 2 IS PENDING
        // DataSelection is started on top of this activity, but onCreate keeps running. The
        // timetable underneath is still built from whatever is stored, or from the "Problem"
        // defaults when nothing is.
        if(setupState!=1){
            Intent j= new Intent(MainActivity.this,DataSelection.class);
            startActivity(j);
        }

        // Display branch name


        branchLabel.setText(branch);

        // The slot listeners only refer to fields and are not run here, so they can be attached
        // before any schedule text is filled in.
        setSubjectClickListeners();
        // Set up listeners for branch label, batch button, settings button
        branchLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the WEB screen. This activity is not finished, so the back key returns to
                // it.
                Intent url = new Intent(MainActivity.this, WEB.class);
                startActivity(url);

            }
        });

        batchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleBatch();
            }
        });

        settingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent setting = new Intent(MainActivity.this,Setting_App.class);
                startActivity(setting);
                // finish() removes this activity from the back stack, so it is not resumed when
                // settings closes. A fresh launch runs onCreate again and picks up any changed
                // preferences.
                finish();
            }
        });

        newsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent news = new Intent(MainActivity.this, News_.class);
                // Opens News_ on top of this activity, which stays underneath, unlike with the
                // settings button.
                startActivity(news);
            }
        });

        eventsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                eventsIntent= new Intent(MainActivity.this, Events.class);
                // A new intent is built and stored in the field on each click.
                startActivity(eventsIntent);

            }
        });

        // Number of configured batches. toggleBatch compares selectedBatch against it to decide
        // when to wrap back to batch 1.
        totalBatches = prefs.getInt("BATCH", 1);

        // Apply theme based on design mode. Each look shows the batch-A icon, so it comes before
        // the saved batch's icon is chosen below, and that choice reads designMode.
        designMode = prefs.getInt("DESIGN", 1);
        // DESIGN 1 gives the dark look and 2 the stock look. Any other value, including the 0 the
        // theme chooser writes, gives the original light look.
        if (designMode == 1) {
            applyNeonTheme();
        } else if (designMode == 2) {
            applyStockTheme();
        } else {
            applyOriginalTheme();
        }

        // The saved batch picks both the schedule keys and the button icon. Values 1 to 3 match
        // directly, and anything else, for example 0 or 5, falls through to batch 4.
        // loadSubjectDetails uses the same fallback for its D directory.
        if (prefs.getInt("CurrentBatch", 1) == 1) {
            selectedBatch = 1;
            // At launch the columns are centred on the real day, which is also the value of
            // selectedDay at this point.
            loadBatchOneData(dayOfWeek);
            if (designMode == 1) {
                batchButton.setImageResource(R.drawable.abatchz);
            } else {
                batchButton.setImageResource(R.drawable.abatch);
            }
        } else if (prefs.getInt("CurrentBatch", 1) == 2) {
            selectedBatch = 2;
            loadBatchTwoData(dayOfWeek);
            if (designMode == 1) {
                batchButton.setImageResource(R.drawable.bbatchz);
            } else {
                batchButton.setImageResource(R.drawable.bbatch);
            }
        } else if (prefs.getInt("CurrentBatch", 1) == 3) {
            selectedBatch = 3;
            loadBatchThreeData(dayOfWeek);
            if (designMode == 1) {
                batchButton.setImageResource(R.drawable.cbatchz);
            } else {
                batchButton.setImageResource(R.drawable.cbatch);
            }
        } else {
            selectedBatch = 4;
            loadBatchFourData(dayOfWeek);
            if (designMode == 1) {
                batchButton.setImageResource(R.drawable.dbatchz);
            } else {
                batchButton.setImageResource(R.drawable.dbatch);
            }
        }

        // Update day labels
        updateDayLabels(dayOfWeek);

        // The quote is fetched only when a mobile or Wi-Fi network reports itself connected. When
        // offline, quoteText keeps the text from the layout.
        if(isInternetConnected()) {
            // A single-value listener answers once and then detaches, so later changes to the
            // stored quote do not reach this screen while it is open.
            database.getReference("").addListenerForSingleValueEvent(new ValueEventListener() {
                @Override

                public void onDataChange(@NonNull DataSnapshot snapshot) {
                    // getValue returns null when there is no Quote child, and TextView.setText
                    // treats null as empty text, so the view is blanked.
                    quoteText.setText(snapshot.child("Quote").getValue(String.class));
                }

                @Override
                public void onCancelled(@NonNull DatabaseError databaseError) {

                }
            });

        }



        // Apply the subject animation
        fadeAnimation = AnimationUtils.loadAnimation(this, R.anim.animer);
        // Only the middle column is given the fade; the side columns appear without animation.
        applyFadeAnimation(fadeAnimation);

        // Initialize AdMob
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-XXXXXXXXXXXXXXXX~XXXXXXXXXX");
        // The banner comes from the layout and asks for its first ad right after the Mobile Ads
        // SDK has been initialised.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        // Show tutorial if needed
        if (prefs.getInt("TSet", 2) == 10) {
            // Only the exact value 10 under "TSet" shows the tip, and the default of 2 does not.
            // Its Next button writes 0, so after one pass the tip stops appearing.
            showTutorial();
        }
        // The service is started only when ActivityManager lists no running service with this
        // class name, so a launch while it runs does not start a second copy.
        if (!isServiceRunning(BackGroundNoti.class)) {
            startService(new Intent(getBaseContext(), BackGroundNoti.class));
        }

    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Activity.onTouchEvent receives only touches that no child view consumed. A swipe that
        // starts on a clickable view, such as a slot, does not arrive here.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only the start point is stored here; nothing changes until the finger lifts.
                touchStartX = event.getX();
                break;
            case MotionEvent.ACTION_UP:
                touchEndX = event.getX();
                // Example: down at x=500 and up at x=300 gives a distance of 200, which is over
                // 150. Because the end lies left of the start, the next day is shown. A move of
                // 100 pixels either way is ignored.
                if (Math.abs(touchEndX - touchStartX) > MIN_DISTANCE) {
                    if (touchEndX > touchStartX) {
                        // Swiping right shows the previous day
                        if(selectedDay!=1){
                            selectedDay=selectedDay-1;
                        }else{
                            // Sunday (1) wraps back to Saturday (7). Swiping right on Sunday
                            // therefore puts Saturday in the middle, Friday on the left and Rest
                            // on the right.
                            selectedDay=7;
                        }
                        // The batch is read from preferences rather than from selectedBatch.
                        // toggleBatch writes the preference whenever it changes the field, so the
                        // two agree.
                        if (prefs.getInt("CurrentBatch", 1) == 1) {
                            loadBatchOneData(selectedDay);
                        } else if (prefs.getInt("CurrentBatch", 1) == 2) {
                            loadBatchTwoData(selectedDay);
                        } else if (prefs.getInt("CurrentBatch", 1) == 3) {
                            loadBatchThreeData(selectedDay);
                        } else {
                            loadBatchFourData(selectedDay);
                        }
                        // The headers are set from the same selectedDay as the columns, so both
                        // show the day that was swiped to.
                        updateDayLabels(selectedDay);
                    } else {
                        // Swiping left shows the next day
                        if(selectedDay!=7){
                            selectedDay=selectedDay+1;
                        }else{
                            // Saturday (7) wraps forward to Sunday (1), whose middle column shows
                            // REST.
                            selectedDay=1;
                        }
                        if (prefs.getInt("CurrentBatch", 1) == 1) {
                            loadBatchOneData(selectedDay);
                        } else if (prefs.getInt("CurrentBatch", 1) == 2) {
                            loadBatchTwoData(selectedDay);
                        } else if (prefs.getInt("CurrentBatch", 1) == 3) {
                            loadBatchThreeData(selectedDay);
                        } else {
                            loadBatchFourData(selectedDay);
                        }
                        updateDayLabels(selectedDay);
                    }
                }
                break;
            default:
                break;
        }
        // The event is passed on to the base class, and its return value becomes this method's
        // result; no swipe is reported as consumed here.
        return super.onTouchEvent(event);
    }


    /**
     * Looks only at the mobile and Wi-Fi network types, and either one in CONNECTED state gives
     * true. When the device lacks a type, getNetworkInfo returns null for it, which counts as not
     * connected.
     */
    private boolean isInternetConnected() {
        ConnectivityManager mgr = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo mobile = mgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = mgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        return ((mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) ||
                (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED));
    }

    /**
     * Cycles the batch 1, 2, and so on up to totalBatches, then back to 1, and saves the choice
     * under "CurrentBatch". With totalBatches 3 the presses go 1→2, 2→3, 3→1. With 1, every press
     * reloads batch 1. The equality test must stay first so the wrap happens at the configured
     * count rather than after 4. The columns and labels stay on selectedDay, the day swiped to.
     */
    private void toggleBatch() {
        if (selectedBatch == totalBatches) {
            selectedBatch = 1;
            loadBatchOneData(selectedDay);
            prefsEditor.putInt("CurrentBatch", 1);
            if (designMode == 1) {
                batchButton.setImageResource(R.drawable.abatchz);
            } else {
                batchButton.setImageResource(R.drawable.abatch);
            }
            prefsEditor.apply();
        } else if (selectedBatch == 1) {
            selectedBatch = 2;
            loadBatchTwoData(selectedDay);
            // putInt returns the same editor, so apply() saves the new value in one statement.
            // apply() writes to disk in the background but updates the in-memory preferences at
            // once, so the next swipe reads the new batch.
            prefsEditor.putInt("CurrentBatch", selectedBatch).apply();
            if (designMode == 1) {
                batchButton.setImageResource(R.drawable.bbatchz);
            } else {
                batchButton.setImageResource(R.drawable.bbatch);
            }
        } else if (selectedBatch == 2) {
            selectedBatch = 3;
            loadBatchThreeData(selectedDay);
            prefsEditor.putInt("CurrentBatch", selectedBatch).apply();
            if (designMode == 1) {
                batchButton.setImageResource(R.drawable.cbatchz);
            } else {
                batchButton.setImageResource(R.drawable.cbatch);
            }
        } else if (selectedBatch == 3) {
            selectedBatch = 4;
            loadBatchFourData(selectedDay);
            prefsEditor.putInt("CurrentBatch", selectedBatch).apply();
            if (designMode == 1) {
                batchButton.setImageResource(R.drawable.dbatchz);
            } else {
                batchButton.setImageResource(R.drawable.dbatch);
            }
        }

        // Update day labels
        updateDayLabels(selectedDay);
    }


    /**
     * Finds every view this class uses in activity_main, then opens the preference file and its
     * shared editor. onCreate must call it before anything else here, because every other method
     * uses these fields.
     */
    private void initViews() {
        tomorrowSubject1 = findViewById(R.id.trsub1);
        tomorrowSubject2 = findViewById(R.id.trsub2);
        tomorrowSubject3 = findViewById(R.id.trsub3);
        tomorrowSubject4 = findViewById(R.id.trsub4);
        tomorrowSubject5 = findViewById(R.id.trsub5);
        tomorrowSubject6 = findViewById(R.id.trsub6);
        yesterdaySubject1 = findViewById(R.id.ysub1);
        yesterdaySubject2 = findViewById(R.id.ysub2);
        yesterdaySubject3 = findViewById(R.id.ysub3);
        yesterdaySubject4 = findViewById(R.id.ysub4);
        yesterdaySubject5 = findViewById(R.id.ysub5);
        yesterdaySubject6 = findViewById(R.id.ysub6);
        todaySubject1 = findViewById(R.id.tsub1);
        todaySubject2 = findViewById(R.id.tsub2);
        todaySubject3 = findViewById(R.id.tsub3);
        todaySubject4 = findViewById(R.id.tsub4);
        todaySubject5 = findViewById(R.id.tsub5);
        todaySubject6 = findViewById(R.id.tsub6);
        // MODE_PRIVATE makes the file readable only by this app. The editor opened next stays in
        // use for the whole life of the activity.
        prefs = MainActivity.this.getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        prefsEditor = prefs.edit();
        batchButton = findViewById(R.id.bath_);
        settingsButton = findViewById(R.id.setting_);
        newsButton = findViewById(R.id.news_);
        eventsButton = findViewById(R.id.events_);
        branchLabel = findViewById(R.id.Name_);
        yesterdayView = findViewById(R.id.yestk);
        todayView = findViewById(R.id.todk);
        tomorrowView = findViewById(R.id.tomk);
        mainLayout = findViewById(R.id.mainlayout);
        // classView and teachersView are not found here. They belong to the dialog layout and are
        // set again on each call to showCustomAlert.
        quoteText = findViewById(R.id.QU);
    }

    /**
     * Fills the three six-slot columns for batch 1 around a Calendar day, reading keys made of the
     * weekday name plus the slot number, such as "WEDNESDAY3". For day 4 (Wednesday) the left
     * column gets TUESDAY1 to 6, the middle WEDNESDAY1 to 6 and the right THURSDAY1 to 6. A
     * missing key shows "Problem", and a day outside 1 to 7 changes nothing.
     */
    private void loadBatchOneData(int dayOfWeek) {
        // The seven ifs are separate rather than chained, but their day values differ, so exactly
        // one matches any value from 1 to 7 and their order does not matter.
        if (dayOfWeek == 2) {//TODAY IS MONDAY AND TOM IS TUE
            String label1 = prefs.getString("MONDAY1", "Problem");
            todaySubject1.setText(label1);
            String label2 = prefs.getString("MONDAY2", "Problem");
            todaySubject2.setText(label2);
            String label3 = prefs.getString("MONDAY3", "Problem");
            todaySubject3.setText(label3);
            String label4 = prefs.getString("MONDAY4", "Problem");
            todaySubject4.setText(label4);
            String label5 = prefs.getString("MONDAY5", "Problem");
            todaySubject5.setText(label5);
            String label6 = prefs.getString("MONDAY6", "Problem");
            todaySubject6.setText(label6);
            String labela = prefs.getString("TUESDAY1", "Problem");
            tomorrowSubject1.setText(labela);
            String label2a = prefs.getString("TUESDAY2", "Problem");
            tomorrowSubject2.setText(label2a);
            String label3a = prefs.getString("TUESDAY3", "Problem");
            tomorrowSubject3.setText(label3a);
            String label4a = prefs.getString("TUESDAY4", "Problem");
            tomorrowSubject4.setText(label4a);
            String label5a = prefs.getString("TUESDAY5", "Problem");
            tomorrowSubject5.setText(label5a);
            String label6a = prefs.getString("TUESDAY6", "Problem");
            tomorrowSubject6.setText(label6a);
            // No slots are stored for Sunday, so on a Monday the left column shows fixed text.
            yesterdaySubject1.setText("Rest");
            yesterdaySubject2.setText("Rest");
            yesterdaySubject3.setText("Rest");
            yesterdaySubject4.setText("Rest");
            yesterdaySubject5.setText("Rest");
            yesterdaySubject6.setText("Rest");
        }
        // Tuesday (3): Monday's slots on the left, Tuesday's in the middle, Wednesday's on the
        // right.
        if (dayOfWeek == 3) {//TODAY IS TUE AND YST IS MON
            String label1 = prefs.getString("MONDAY1", "Problem");
            yesterdaySubject1.setText(label1);
            String label2 = prefs.getString("MONDAY2", "Problem");
            yesterdaySubject2.setText(label2);
            String label3 = prefs.getString("MONDAY3", "Problem");
            yesterdaySubject3.setText(label3);
            String label4 = prefs.getString("MONDAY4", "Problem");
            yesterdaySubject4.setText(label4);
            String label5 = prefs.getString("MONDAY5", "Problem");
            yesterdaySubject5.setText(label5);
            String label6 = prefs.getString("MONDAY6", "Problem");
            yesterdaySubject6.setText(label6);
            String labelb = prefs.getString("TUESDAY1", "Problem");
            todaySubject1.setText(labelb);
            String label2b = prefs.getString("TUESDAY2", "Problem");
            todaySubject2.setText(label2b);
            String label3b = prefs.getString("TUESDAY3", "Problem");
            todaySubject3.setText(label3b);
            String label4b = prefs.getString("TUESDAY4", "Problem");
            todaySubject4.setText(label4b);
            String label5b = prefs.getString("TUESDAY5", "Problem");
            todaySubject5.setText(label5b);
            String label6b = prefs.getString("TUESDAY6", "Problem");
            todaySubject6.setText(label6b);
            String labela = prefs.getString("WEDNESDAY1", "Problem");
            tomorrowSubject1.setText(labela);
            String label2a = prefs.getString("WEDNESDAY2", "Problem");
            tomorrowSubject2.setText(label2a);
            String label3a = prefs.getString("WEDNESDAY3", "Problem");
            tomorrowSubject3.setText(label3a);
            String label4a = prefs.getString("WEDNESDAY4", "Problem");
            tomorrowSubject4.setText(label4a);
            String label5a = prefs.getString("WEDNESDAY5", "Problem");
            tomorrowSubject5.setText(label5a);
            String label6a = prefs.getString("WEDNESDAY6", "Problem");
            tomorrowSubject6.setText(label6a);
        }
        if (dayOfWeek == 4) {//TODAY IS WED AND YEST IS TUE
            String label1 = prefs.getString("TUESDAY1", "Problem");
            yesterdaySubject1.setText(label1);
            String label2 = prefs.getString("TUESDAY2", "Problem");
            yesterdaySubject2.setText(label2);
            String label3 = prefs.getString("TUESDAY3", "Problem");
            yesterdaySubject3.setText(label3);
            String label4 = prefs.getString("TUESDAY4", "Problem");
            yesterdaySubject4.setText(label4);
            String label5 = prefs.getString("TUESDAY5", "Problem");
            yesterdaySubject5.setText(label5);
            String label6 = prefs.getString("TUESDAY6", "Problem");
            yesterdaySubject6.setText(label6);
            String labelb = prefs.getString("WEDNESDAY1", "Problem");
            todaySubject1.setText(labelb);
            String label2b = prefs.getString("WEDNESDAY2", "Problem");
            todaySubject2.setText(label2b);
            String label3b = prefs.getString("WEDNESDAY3", "Problem");
            todaySubject3.setText(label3b);
            String label4b = prefs.getString("WEDNESDAY4", "Problem");
            todaySubject4.setText(label4b);
            String label5b = prefs.getString("WEDNESDAY5", "Problem");
            todaySubject5.setText(label5b);
            String label6b = prefs.getString("WEDNESDAY6", "Problem");
            todaySubject6.setText(label6b);
            String labela = prefs.getString("THURSDAY1", "Problem");
            tomorrowSubject1.setText(labela);
            String label2a = prefs.getString("THURSDAY2", "Problem");
            tomorrowSubject2.setText(label2a);
            String label3a = prefs.getString("THURSDAY3", "Problem");
            tomorrowSubject3.setText(label3a);
            String label4a = prefs.getString("THURSDAY4", "Problem");
            tomorrowSubject4.setText(label4a);
            String label5a = prefs.getString("THURSDAY5", "Problem");
            tomorrowSubject5.setText(label5a);
            String label6a = prefs.getString("THURSDAY6", "Problem");
            tomorrowSubject6.setText(label6a);
        }
        // Thursday (5): the window moves by one weekday, reading Wednesday, Thursday and Friday
        // keys.
        if (dayOfWeek == 5) {//TODAY IS THS AND YEST IS WED
            String label1 = prefs.getString("WEDNESDAY1", "Problem");
            yesterdaySubject1.setText(label1);
            String label2 = prefs.getString("WEDNESDAY2", "Problem");
            yesterdaySubject2.setText(label2);
            String label3 = prefs.getString("WEDNESDAY3", "Problem");
            yesterdaySubject3.setText(label3);
            String label4 = prefs.getString("WEDNESDAY4", "Problem");
            yesterdaySubject4.setText(label4);
            String label5 = prefs.getString("WEDNESDAY5", "Problem");
            yesterdaySubject5.setText(label5);
            String label6 = prefs.getString("WEDNESDAY6", "Problem");
            yesterdaySubject6.setText(label6);
            String labelb = prefs.getString("THURSDAY1", "Problem");
            todaySubject1.setText(labelb);
            String label2b = prefs.getString("THURSDAY2", "Problem");
            todaySubject2.setText(label2b);
            String label3b = prefs.getString("THURSDAY3", "Problem");
            todaySubject3.setText(label3b);
            String label4b = prefs.getString("THURSDAY4", "Problem");
            todaySubject4.setText(label4b);
            String label5b = prefs.getString("THURSDAY5", "Problem");
            todaySubject5.setText(label5b);
            String label6b = prefs.getString("THURSDAY6", "Problem");
            todaySubject6.setText(label6b);
            String labela = prefs.getString("FRIDAY1", "Problem");
            tomorrowSubject1.setText(labela);
            String label2a = prefs.getString("FRIDAY2", "Problem");
            tomorrowSubject2.setText(label2a);
            String label3a = prefs.getString("FRIDAY3", "Problem");
            tomorrowSubject3.setText(label3a);
            String label4a = prefs.getString("FRIDAY4", "Problem");
            tomorrowSubject4.setText(label4a);
            String label5a = prefs.getString("FRIDAY5", "Problem");
            tomorrowSubject5.setText(label5a);
            String label6a = prefs.getString("FRIDAY6", "Problem");
            tomorrowSubject6.setText(label6a);
        }
        if (dayOfWeek == 6) {//TODAY IS FRI AND YEST IS THUR
            String label1 = prefs.getString("THURSDAY1", "Problem");
            yesterdaySubject1.setText(label1);
            String label2 = prefs.getString("THURSDAY2", "Problem");
            yesterdaySubject2.setText(label2);
            String label3 = prefs.getString("THURSDAY3", "Problem");
            yesterdaySubject3.setText(label3);
            String label4 = prefs.getString("THURSDAY4", "Problem");
            yesterdaySubject4.setText(label4);
            String label5 = prefs.getString("THURSDAY5", "Problem");
            yesterdaySubject5.setText(label5);
            String label6 = prefs.getString("THURSDAY6", "Problem");
            yesterdaySubject6.setText(label6);
            String labela = prefs.getString("FRIDAY1", "Problem");
            todaySubject1.setText(labela);
            String label2a = prefs.getString("FRIDAY2", "Problem");
            todaySubject2.setText(label2a);
            String label3a = prefs.getString("FRIDAY3", "Problem");
            todaySubject3.setText(label3a);
            String label4a = prefs.getString("FRIDAY4", "Problem");
            todaySubject4.setText(label4a);
            String label5a = prefs.getString("FRIDAY5", "Problem");
            todaySubject5.setText(label5a);
            String label6a = prefs.getString("FRIDAY6", "Problem");
            todaySubject6.setText(label6a);
            String labelb = prefs.getString("SATURDAY1", "Problem");
            tomorrowSubject1.setText(labelb);
            String label2b = prefs.getString("SATURDAY2", "Problem");
            tomorrowSubject2.setText(label2b);
            String label3b = prefs.getString("SATURDAY3", "Problem");
            tomorrowSubject3.setText(label3b);
            String label4b = prefs.getString("SATURDAY4", "Problem");
            tomorrowSubject4.setText(label4b);
            String label5b = prefs.getString("SATURDAY5", "Problem");
            tomorrowSubject5.setText(label5b);
            String label6b = prefs.getString("SATURDAY6", "Problem");
            tomorrowSubject6.setText(label6b);
        }
        // Saturday (7): Friday and Saturday come from keys, and the Sunday column on the right is
        // filled with fixed text.
        if (dayOfWeek == 7) {//TODAY IS SAT AND YEST IS FRI
            String label1 = prefs.getString("FRIDAY1", "Problem");
            yesterdaySubject1.setText(label1);
            String label2 = prefs.getString("FRIDAY2", "Problem");
            yesterdaySubject2.setText(label2);
            String label3 = prefs.getString("FRIDAY3", "Problem");
            yesterdaySubject3.setText(label3);
            String label4 = prefs.getString("FRIDAY4", "Problem");
            yesterdaySubject4.setText(label4);
            String label5 = prefs.getString("FRIDAY5", "Problem");
            yesterdaySubject5.setText(label5);
            String label6 = prefs.getString("FRIDAY6", "Problem");
            yesterdaySubject6.setText(label6);
            String labela = prefs.getString("SATURDAY1", "Problem");
            todaySubject1.setText(labela);
            String label2a = prefs.getString("SATURDAY2", "Problem");
            todaySubject2.setText(label2a);
            String label3a = prefs.getString("SATURDAY3", "Problem");
            todaySubject3.setText(label3a);
            String label4a = prefs.getString("SATURDAY4", "Problem");
            todaySubject4.setText(label4a);
            String label5a = prefs.getString("SATURDAY5", "Problem");
            todaySubject5.setText(label5a);
            String label6a = prefs.getString("SATURDAY6", "Problem");
            todaySubject6.setText(label6a);
            tomorrowSubject1.setText("Rest");
            tomorrowSubject2.setText("Rest");
            tomorrowSubject3.setText("Rest");
            tomorrowSubject4.setText("Rest");
            tomorrowSubject5.setText("Rest");
            tomorrowSubject6.setText("Rest");
        }
        // Sunday (1): the left column reads Saturday, the middle column is fixed text, and the
        // right column looks ahead to Monday.
        if (dayOfWeek == 1) {//SUN IS TODAY AND YEST IS SAT
            String label1 = prefs.getString("SATURDAY1", "Problem");
            yesterdaySubject1.setText(label1);
            String label2 = prefs.getString("SATURDAY2", "Problem");
            yesterdaySubject2.setText(label2);
            String label3 = prefs.getString("SATURDAY3", "Problem");
            yesterdaySubject3.setText(label3);
            String label4 = prefs.getString("SATURDAY4", "Problem");
            yesterdaySubject4.setText(label4);
            String label5 = prefs.getString("SATURDAY5", "Problem");
            yesterdaySubject5.setText(label5);
            String label6 = prefs.getString("SATURDAY6", "Problem");
            yesterdaySubject6.setText(label6);
            // The middle column uses upper-case REST, while the side columns use Rest.
            String labela = "REST";
            todaySubject1.setText(labela);
            String label2a = "REST";
            todaySubject2.setText(label2a);
            String label3a = "REST";
            todaySubject3.setText(label3a);
            String label4a = "REST";
            todaySubject4.setText(label4a);
            String label5a = "REST";
            todaySubject5.setText(label5a);
            String label6a = "REST";
            todaySubject6.setText(label6a);
            String labelb = prefs.getString("MONDAY1", "Problem");
            tomorrowSubject1.setText(labelb);
            String label2b = prefs.getString("MONDAY2", "Problem");
            tomorrowSubject2.setText(label2b);
            String label3b = prefs.getString("MONDAY3", "Problem");
            tomorrowSubject3.setText(label3b);
            String label4b = prefs.getString("MONDAY4", "Problem");
            tomorrowSubject4.setText(label4b);
            String label5b = prefs.getString("MONDAY5", "Problem");
            tomorrowSubject5.setText(label5b);
            String label6b = prefs.getString("MONDAY6", "Problem");
            tomorrowSubject6.setText(label6b);
        }
    }

    /**
     * Same layout as loadBatchOneData, but every key carries a B between the weekday and the slot,
     * such as "MONDAYB1". Batch 2 therefore has its own 36 entries, six days of six slots, in the
     * same file.
     */
    private void loadBatchTwoData(int dayOfWeek) {

        if (dayOfWeek == 2) {//TODAY IS MONDAY AND TOM IS TUE
            String label1 = prefs.getString("MONDAYB1", "Problem");
            todaySubject1.setText(label1);
            String label2 = prefs.getString("MONDAYB2", "Problem");
            todaySubject2.setText(label2);
            String label3 = prefs.getString("MONDAYB3", "Problem");
            todaySubject3.setText(label3);
            String label4 = prefs.getString("MONDAYB4", "Problem");
            todaySubject4.setText(label4);
            String label5 = prefs.getString("MONDAYB5", "Problem");
            todaySubject5.setText(label5);
            String label6 = prefs.getString("MONDAYB6", "Problem");
            todaySubject6.setText(label6);
            String labela = prefs.getString("TUESDAYB1", "Problem");
            tomorrowSubject1.setText(labela);
            String label2a = prefs.getString("TUESDAYB2", "Problem");
            tomorrowSubject2.setText(label2a);
            String label3a = prefs.getString("TUESDAYB3", "Problem");
            tomorrowSubject3.setText(label3a);
            String label4a = prefs.getString("TUESDAYB4", "Problem");
            tomorrowSubject4.setText(label4a);
            String label5a = prefs.getString("TUESDAYB5", "Problem");
            tomorrowSubject5.setText(label5a);
            String label6a = prefs.getString("TUESDAYB6", "Problem");
            tomorrowSubject6.setText(label6a);
            // As for batch 1, Sunday on the left has no stored slots and shows Rest.
            yesterdaySubject1.setText("Rest");
            yesterdaySubject2.setText("Rest");
            yesterdaySubject3.setText("Rest");
            yesterdaySubject4.setText("Rest");
            yesterdaySubject5.setText("Rest");
            yesterdaySubject6.setText("Rest");
        }
        if (dayOfWeek == 3) {//TODAY IS TUE AND YST IS MON
            String label1 = prefs.getString("MONDAYB1", "Problem");
            yesterdaySubject1.setText(label1);
            String label2 = prefs.getString("MONDAYB2", "Problem");
            yesterdaySubject2.setText(label2);
            String label3 = prefs.getString("MONDAYB3", "Problem");
            yesterdaySubject3.setText(label3);
            String label4 = prefs.getString("MONDAYB4", "Problem");
            yesterdaySubject4.setText(label4);
            String label5 = prefs.getString("MONDAYB5", "Problem");
            yesterdaySubject5.setText(label5);
            String label6 = prefs.getString("MONDAYB6", "Problem");
            yesterdaySubject6.setText(label6);
            String labelb = prefs.getString("TUESDAYB1", "Problem");
            todaySubject1.setText(labelb);
            String label2b = prefs.getString("TUESDAYB2", "Problem");
            todaySubject2.setText(label2b);
            String label3b = prefs.getString("TUESDAYB3", "Problem");
            todaySubject3.setText(label3b);
            String label4b = prefs.getString("TUESDAYB4", "Problem");
            todaySubject4.setText(label4b);
            String label5b = prefs.getString("TUESDAYB5", "Problem");
            todaySubject5.setText(label5b);
            String label6b = prefs.getString("TUESDAYB6", "Problem");
            todaySubject6.setText(label6b);
            String labela = prefs.getString("WEDNESDAYB1", "Problem");
            tomorrowSubject1.setText(labela);
            String label2a = prefs.getString("WEDNESDAYB2", "Problem");
            tomorrowSubject2.setText(label2a);
            String label3a = prefs.getString("WEDNESDAYB3", "Problem");
            tomorrowSubject3.setText(label3a);
            String label4a = prefs.getString("WEDNESDAYB4", "Problem");
            tomorrowSubject4.setText(label4a);
            String label5a = prefs.getString("WEDNESDAYB5", "Problem");
            tomorrowSubject5.setText(label5a);
            String label6a = prefs.getString("WEDNESDAYB6", "Problem");
            tomorrowSubject6.setText(label6a);
        }
        if (dayOfWeek == 4) {//TODAY IS WED AND YEST IS TUE
            String label1 = prefs.getString("TUESDAYB1", "Problem");
            yesterdaySubject1.setText(label1);
            String label2 = prefs.getString("TUESDAYB2", "Problem");
            yesterdaySubject2.setText(label2);
            String label3 = prefs.getString("TUESDAYB3", "Problem");
            yesterdaySubject3.setText(label3);
            String label4 = prefs.getString("TUESDAYB4", "Problem");
            yesterdaySubject4.setText(label4);
            String label5 = prefs.getString("TUESDAYB5", "Problem");
            yesterdaySubject5.setText(label5);
            String label6 = prefs.getString("TUESDAYB6", "Problem");
            yesterdaySubject6.setText(label6);
            String labelb = prefs.getString("WEDNESDAYB1", "Problem");
            todaySubject1.setText(labelb);
            String label2b = prefs.getString("WEDNESDAYB2", "Problem");
            todaySubject2.setText(label2b);
            String label3b = prefs.getString("WEDNESDAYB3", "Problem");
            todaySubject3.setText(label3b);
            String label4b = prefs.getString("WEDNESDAYB4", "Problem");
            todaySubject4.setText(label4b);
            String label5b = prefs.getString("WEDNESDAYB5", "Problem");
            todaySubject5.setText(label5b);
            String label6b = prefs.getString("WEDNESDAYB6", "Problem");
            todaySubject6.setText(label6b);
            String labela = prefs.getString("THURSDAYB1", "Problem");
            tomorrowSubject1.setText(labela);
            String label2a = prefs.getString("THURSDAYB2", "Problem");
            tomorrowSubject2.setText(label2a);
            String label3a = prefs.getString("THURSDAYB3", "Problem");
            tomorrowSubject3.setText(label3a);
            String label4a = prefs.getString("THURSDAYB4", "Problem");
            tomorrowSubject4.setText(label4a);
            String label5a = prefs.getString("THURSDAYB5", "Problem");
            tomorrowSubject5.setText(label5a);
            String label6a = prefs.getString("THURSDAYB6", "Problem");
            tomorrowSubject6.setText(label6a);
        }
        if (dayOfWeek == 5) {//TODAY IS THS AND YEST IS WED
            String label1 = prefs.getString("WEDNESDAYB1", "Problem");
            yesterdaySubject1.setText(label1);
            String label2 = prefs.getString("WEDNESDAYB2", "Problem");
            yesterdaySubject2.setText(label2);
            String label3 = prefs.getString("WEDNESDAYB3", "Problem");
            yesterdaySubject3.setText(label3);
            String label4 = prefs.getString("WEDNESDAYB4", "Problem");
            yesterdaySubject4.setText(label4);
            String label5 = prefs.getString("WEDNESDAYB5", "Problem");
            yesterdaySubject5.setText(label5);
            String label6 = prefs.getString("WEDNESDAYB6", "Problem");
            yesterdaySubject6.setText(label6);
            String labelb = prefs.getString("THURSDAYB1", "Problem");
            todaySubject1.setText(labelb);
            String label2b = prefs.getString("THURSDAYB2", "Problem");
            todaySubject2.setText(label2b);
            String label3b = prefs.getString("THURSDAYB3", "Problem");
            todaySubject3.setText(label3b);
            String label4b = prefs.getString("THURSDAYB4", "Problem");
            todaySubject4.setText(label4b);
            String label5b = prefs.getString("THURSDAYB5", "Problem");
            todaySubject5.setText(label5b);
            String label6b = prefs.getString("THURSDAYB6", "Problem");
            todaySubject6.setText(label6b);
            String labela = prefs.getString("FRIDAYB1", "Problem");
            tomorrowSubject1.setText(labela);
            String label2a = prefs.getString("FRIDAYB2", "Problem");
            tomorrowSubject2.setText(label2a);
            String label3a = prefs.getString("FRIDAYB3", "Problem");
            tomorrowSubject3.setText(label3a);
            String label4a = prefs.getString("FRIDAYB4", "Problem");
            tomorrowSubject4.setText(label4a);
            String label5a = prefs.getString("FRIDAYB5", "Problem");
            tomorrowSubject5.setText(label5a);
            String label6a = prefs.getString("FRIDAYB6", "Problem");
            tomorrowSubject6.setText(label6a);
        }
        if (dayOfWeek == 6) {//TODAY IS FRI AND YEST IS THUR
            String label1 = prefs.getString("THURSDAYB1", "Problem");
            yesterdaySubject1.setText(label1);
            String label2 = prefs.getString("THURSDAYB2", "Problem");
            yesterdaySubject2.setText(label2);
            String label3 = prefs.getString("THURSDAYB3", "Problem");
            yesterdaySubject3.setText(label3);
            String label4 = prefs.getString("THURSDAYB4", "Problem");
            yesterdaySubject4.setText(label4);
            String label5 = prefs.getString("THURSDAYB5", "Problem");
            yesterdaySubject5.setText(label5);
            String label6 = prefs.getString("THURSDAYB6", "Problem");
            yesterdaySubject6.setText(label6);
            String labela = prefs.getString("FRIDAYB1", "Problem");
            todaySubject1.setText(labela);
            String label2a = prefs.getString("FRIDAYB2", "Problem");
            todaySubject2.setText(label2a);
            String label3a = prefs.getString("FRIDAYB3", "Problem");
            todaySubject3.setText(label3a);
            String label4a = prefs.getString("FRIDAYB4", "Problem");
            todaySubject4.setText(label4a);
            String label5a = prefs.getString("FRIDAYB5", "Problem");
            todaySubject5.setText(label5a);
            String label6a = prefs.getString("FRIDAYB6", "Problem");
            todaySubject6.setText(label6a);
            String labelb = prefs.getString("SATURDAYB1", "Problem");
            tomorrowSubject1.setText(labelb);
            String label2b = prefs.getString("SATURDAYB2", "Problem");
            tomorrowSubject2.setText(label2b);
            String label3b = prefs.getString("SATURDAYB3", "Problem");
            tomorrowSubject3.setText(label3b);
            String label4b = prefs.getString("SATURDAYB4", "Problem");
            tomorrowSubject4.setText(label4b);
            String label5b = prefs.getString("SATURDAYB5", "Problem");
            tomorrowSubject5.setText(label5b);
            String label6b = prefs.getString("SATURDAYB6", "Problem");
            tomorrowSubject6.setText(label6b);
        }
        if (dayOfWeek == 7) {//TODAY IS SAT AND YEST IS FRI
            String label1 = prefs.getString("FRIDAYB1", "Problem");
            yesterdaySubject1.setText(label1);
            String label2 = prefs.getString("FRIDAYB2", "Problem");
            yesterdaySubject2.setText(label2);
            String label3 = prefs.getString("FRIDAYB3", "Problem");
            yesterdaySubject3.setText(label3);
            String label4 = prefs.getString("FRIDAYB4", "Problem");
            yesterdaySubject4.setText(label4);
            String label5 = prefs.getString("FRIDAYB5", "Problem");
            yesterdaySubject5.setText(label5);
            String label6 = prefs.getString("FRIDAYB6", "Problem");
            yesterdaySubject6.setText(label6);
            String labela = prefs.getString("SATURDAYB1", "Problem");
            todaySubject1.setText(labela);
            String label2a = prefs.getString("SATURDAYB2", "Problem");
            todaySubject2.setText(label2a);
            String label3a = prefs.getString("SATURDAYB3", "Problem");
            todaySubject3.setText(label3a);
            String label4a = prefs.getString("SATURDAYB4", "Problem");
            todaySubject4.setText(label4a);
            String label5a = prefs.getString("SATURDAYB5", "Problem");
            todaySubject5.setText(label5a);
            String label6a = prefs.getString("SATURDAYB6", "Problem");
            todaySubject6.setText(label6a);
            tomorrowSubject1.setText("Rest");
            tomorrowSubject2.setText("Rest");
            tomorrowSubject3.setText("Rest");
            tomorrowSubject4.setText("Rest");
            tomorrowSubject5.setText("Rest");
            tomorrowSubject6.setText("Rest");
        }
        // On Sunday the right column looks ahead to Monday's B keys.
        if (dayOfWeek == 1) {//SUN IS TODAY AND YEST IS SAT
            String label1 = prefs.getString("SATURDAYB1", "Problem");
            yesterdaySubject1.setText(label1);
            String label2 = prefs.getString("SATURDAYB2", "Problem");
            yesterdaySubject2.setText(label2);
            String label3 = prefs.getString("SATURDAYB3", "Problem");
            yesterdaySubject3.setText(label3);
            String label4 = prefs.getString("SATURDAYB4", "Problem");
            yesterdaySubject4.setText(label4);
            String label5 = prefs.getString("SATURDAYB5", "Problem");
            yesterdaySubject5.setText(label5);
            String label6 = prefs.getString("SATURDAYB6", "Problem");
            yesterdaySubject6.setText(label6);
            String labela = "REST";
            todaySubject1.setText(labela);
            String label2a = "REST";
            todaySubject2.setText(label2a);
            String label3a = "REST";
            todaySubject3.setText(label3a);
            String label4a = "REST";
            todaySubject4.setText(label4a);
            String label5a = "REST";
            todaySubject5.setText(label5a);
            String label6a = "REST";
            todaySubject6.setText(label6a);
            String labelb = prefs.getString("MONDAYB1", "Problem");
            tomorrowSubject1.setText(labelb);
            String label2b = prefs.getString("MONDAYB2", "Problem");
            tomorrowSubject2.setText(label2b);
            String label3b = prefs.getString("MONDAYB3", "Problem");
            tomorrowSubject3.setText(label3b);
            String label4b = prefs.getString("MONDAYB4", "Problem");
            tomorrowSubject4.setText(label4b);
            String label5b = prefs.getString("MONDAYB5", "Problem");
            tomorrowSubject5.setText(label5b);
            String label6b = prefs.getString("MONDAYB6", "Problem");
            tomorrowSubject6.setText(label6b);
        }
    }

    /**
     * Batch 3 version of the same fill, with C in every key, such as "THURSDAYC4". The column
     * layout and the Rest and REST handling match the other batches.
     */
    private void loadBatchThreeData(int dayOfWeek) {

        if (dayOfWeek == 2) {//TODAY IS MONDAY AND TOM IS TUE
            String label1 = prefs.getString("MONDAYC1", "Problem");
            todaySubject1.setText(label1);
            String label2 = prefs.getString("MONDAYC2", "Problem");
            todaySubject2.setText(label2);
            String label3 = prefs.getString("MONDAYC3", "Problem");
            todaySubject3.setText(label3);
            String label4 = prefs.getString("MONDAYC4", "Problem");
            todaySubject4.setText(label4);
            String label5 = prefs.getString("MONDAYC5", "Problem");
            todaySubject5.setText(label5);
            String label6 = prefs.getString("MONDAYC6", "Problem");
            todaySubject6.setText(label6);
            String labela = prefs.getString("TUESDAYC1", "Problem");
            tomorrowSubject1.setText(labela);
            String label2a = prefs.getString("TUESDAYC2", "Problem");
            tomorrowSubject2.setText(label2a);
            String label3a = prefs.getString("TUESDAYC3", "Problem");
            tomorrowSubject3.setText(label3a);
            String label4a = prefs.getString("TUESDAYC4", "Problem");
            tomorrowSubject4.setText(label4a);
            String label5a = prefs.getString("TUESDAYC5", "Problem");
            tomorrowSubject5.setText(label5a);
            String label6a = prefs.getString("TUESDAYC6", "Problem");
            tomorrowSubject6.setText(label6a);
            yesterdaySubject1.setText("Rest");
            yesterdaySubject2.setText("Rest");
            yesterdaySubject3.setText("Rest");
            yesterdaySubject4.setText("Rest");
            yesterdaySubject5.setText("Rest");
            yesterdaySubject6.setText("Rest");
        }
        if (dayOfWeek == 3) {//TODAY IS TUE AND YST IS MON
            String label1 = prefs.getString("MONDAYC1", "Problem");
            yesterdaySubject1.setText(label1);
            String label2 = prefs.getString("MONDAYC2", "Problem");
            yesterdaySubject2.setText(label2);
            String label3 = prefs.getString("MONDAYC3", "Problem");
            yesterdaySubject3.setText(label3);
            String label4 = prefs.getString("MONDAYC4", "Problem");
            yesterdaySubject4.setText(label4);
            String label5 = prefs.getString("MONDAYC5", "Problem");
            yesterdaySubject5.setText(label5);
            String label6 = prefs.getString("MONDAYC6", "Problem");
            yesterdaySubject6.setText(label6);
            String labelb = prefs.getString("TUESDAYC1", "Problem");
            todaySubject1.setText(labelb);
            String label2b = prefs.getString("TUESDAYC2", "Problem");
            todaySubject2.setText(label2b);
            String label3b = prefs.getString("TUESDAYC3", "Problem");
            todaySubject3.setText(label3b);
            String label4b = prefs.getString("TUESDAYC4", "Problem");
            todaySubject4.setText(label4b);
            String label5b = prefs.getString("TUESDAYC5", "Problem");
            todaySubject5.setText(label5b);
            String label6b = prefs.getString("TUESDAYC6", "Problem");
            todaySubject6.setText(label6b);
            String labela = prefs.getString("WEDNESDAYC1", "Problem");
            tomorrowSubject1.setText(labela);
            String label2a = prefs.getString("WEDNESDAYC2", "Problem");
            tomorrowSubject2.setText(label2a);
            String label3a = prefs.getString("WEDNESDAYC3", "Problem");
            tomorrowSubject3.setText(label3a);
            String label4a = prefs.getString("WEDNESDAYC4", "Problem");
            tomorrowSubject4.setText(label4a);
            String label5a = prefs.getString("WEDNESDAYC5", "Problem");
            tomorrowSubject5.setText(label5a);
            String label6a = prefs.getString("WEDNESDAYC6", "Problem");
            tomorrowSubject6.setText(label6a);
        }
        if (dayOfWeek == 4) {//TODAY IS WED AND YEST IS TUE
            String label1 = prefs.getString("TUESDAYC1", "Problem");
            yesterdaySubject1.setText(label1);
            String label2 = prefs.getString("TUESDAYC2", "Problem");
            yesterdaySubject2.setText(label2);
            String label3 = prefs.getString("TUESDAYC3", "Problem");
            yesterdaySubject3.setText(label3);
            String label4 = prefs.getString("TUESDAYC4", "Problem");
            yesterdaySubject4.setText(label4);
            String label5 = prefs.getString("TUESDAYC5", "Problem");
            yesterdaySubject5.setText(label5);
            String label6 = prefs.getString("TUESDAYC6", "Problem");
            yesterdaySubject6.setText(label6);
            String labelb = prefs.getString("WEDNESDAYC1", "Problem");
            todaySubject1.setText(labelb);
            String label2b = prefs.getString("WEDNESDAYC2", "Problem");
            todaySubject2.setText(label2b);
            String label3b = prefs.getString("WEDNESDAYC3", "Problem");
            todaySubject3.setText(label3b);
            String label4b = prefs.getString("WEDNESDAYC4", "Problem");
            todaySubject4.setText(label4b);
            String label5b = prefs.getString("WEDNESDAYC5", "Problem");
            todaySubject5.setText(label5b);
            String label6b = prefs.getString("WEDNESDAYC6", "Problem");
            todaySubject6.setText(label6b);
            String labela = prefs.getString("THURSDAYC1", "Problem");
            tomorrowSubject1.setText(labela);
            String label2a = prefs.getString("THURSDAYC2", "Problem");
            tomorrowSubject2.setText(label2a);
            String label3a = prefs.getString("THURSDAYC3", "Problem");
            tomorrowSubject3.setText(label3a);
            String label4a = prefs.getString("THURSDAYC4", "Problem");
            tomorrowSubject4.setText(label4a);
            String label5a = prefs.getString("THURSDAYC5", "Problem");
            tomorrowSubject5.setText(label5a);
            String label6a = prefs.getString("THURSDAYC6", "Problem");
            tomorrowSubject6.setText(label6a);
        }
        if (dayOfWeek == 5) {//TODAY IS THS AND YEST IS WED
            String label1 = prefs.getString("WEDNESDAYC1", "Problem");
            yesterdaySubject1.setText(label1);
            String label2 = prefs.getString("WEDNESDAYC2", "Problem");
            yesterdaySubject2.setText(label2);
            String label3 = prefs.getString("WEDNESDAYC3", "Problem");
            yesterdaySubject3.setText(label3);
            String label4 = prefs.getString("WEDNESDAYC4", "Problem");
            yesterdaySubject4.setText(label4);
            String label5 = prefs.getString("WEDNESDAYC5", "Problem");
            yesterdaySubject5.setText(label5);
            String label6 = prefs.getString("WEDNESDAYC6", "Problem");
            yesterdaySubject6.setText(label6);
            String labelb = prefs.getString("THURSDAYC1", "Problem");
            todaySubject1.setText(labelb);
            String label2b = prefs.getString("THURSDAYC2", "Problem");
            todaySubject2.setText(label2b);
            String label3b = prefs.getString("THURSDAYC3", "Problem");
            todaySubject3.setText(label3b);
            String label4b = prefs.getString("THURSDAYC4", "Problem");
            todaySubject4.setText(label4b);
            String label5b = prefs.getString("THURSDAYC5", "Problem");
            todaySubject5.setText(label5b);
            String label6b = prefs.getString("THURSDAYC6", "Problem");
            todaySubject6.setText(label6b);
            String labela = prefs.getString("FRIDAYC1", "Problem");
            tomorrowSubject1.setText(labela);
            String label2a = prefs.getString("FRIDAYC2", "Problem");
            tomorrowSubject2.setText(label2a);
            String label3a = prefs.getString("FRIDAYC3", "Problem");
            tomorrowSubject3.setText(label3a);
            String label4a = prefs.getString("FRIDAYC4", "Problem");
            tomorrowSubject4.setText(label4a);
            String label5a = prefs.getString("FRIDAYC5", "Problem");
            tomorrowSubject5.setText(label5a);
            String label6a = prefs.getString("FRIDAYC6", "Problem");
            tomorrowSubject6.setText(label6a);
        }
        if (dayOfWeek == 6) {//TODAY IS FRI AND YEST IS THUR
            String label1 = prefs.getString("THURSDAYC1", "Problem");
            yesterdaySubject1.setText(label1);
            String label2 = prefs.getString("THURSDAYC2", "Problem");
            yesterdaySubject2.setText(label2);
            String label3 = prefs.getString("THURSDAYC3", "Problem");
            yesterdaySubject3.setText(label3);
            String label4 = prefs.getString("THURSDAYC4", "Problem");
            yesterdaySubject4.setText(label4);
            String label5 = prefs.getString("THURSDAYC5", "Problem");
            yesterdaySubject5.setText(label5);
            String label6 = prefs.getString("THURSDAYC6", "Problem");
            yesterdaySubject6.setText(label6);
            String labela = prefs.getString("FRIDAYC1", "Problem");
            todaySubject1.setText(labela);
            String label2a = prefs.getString("FRIDAYC2", "Problem");
            todaySubject2.setText(label2a);
            String label3a = prefs.getString("FRIDAYC3", "Problem");
            todaySubject3.setText(label3a);
            String label4a = prefs.getString("FRIDAYC4", "Problem");
            todaySubject4.setText(label4a);
            String label5a = prefs.getString("FRIDAYC5", "Problem");
            todaySubject5.setText(label5a);
            String label6a = prefs.getString("FRIDAYC6", "Problem");
            todaySubject6.setText(label6a);
            String labelb = prefs.getString("SATURDAYC1", "Problem");
            tomorrowSubject1.setText(labelb);
            String label2b = prefs.getString("SATURDAYC2", "Problem");
            tomorrowSubject2.setText(label2b);
            String label3b = prefs.getString("SATURDAYC3", "Problem");
            tomorrowSubject3.setText(label3b);
            String label4b = prefs.getString("SATURDAYC4", "Problem");
            tomorrowSubject4.setText(label4b);
            String label5b = prefs.getString("SATURDAYC5", "Problem");
            tomorrowSubject5.setText(label5b);
            String label6b = prefs.getString("SATURDAYC6", "Problem");
            tomorrowSubject6.setText(label6b);
        }
        if (dayOfWeek == 7) {//TODAY IS SAT AND YEST IS FRI
            String label1 = prefs.getString("FRIDAYC1", "Problem");
            yesterdaySubject1.setText(label1);
            String label2 = prefs.getString("FRIDAYC2", "Problem");
            yesterdaySubject2.setText(label2);
            String label3 = prefs.getString("FRIDAYC3", "Problem");
            yesterdaySubject3.setText(label3);
            String label4 = prefs.getString("FRIDAYC4", "Problem");
            yesterdaySubject4.setText(label4);
            String label5 = prefs.getString("FRIDAYC5", "Problem");
            yesterdaySubject5.setText(label5);
            String label6 = prefs.getString("FRIDAYC6", "Problem");
            yesterdaySubject6.setText(label6);
            String labela = prefs.getString("SATURDAYC1", "Problem");
            todaySubject1.setText(labela);
            String label2a = prefs.getString("SATURDAYC2", "Problem");
            todaySubject2.setText(label2a);
            String label3a = prefs.getString("SATURDAYC3", "Problem");
            todaySubject3.setText(label3a);
            String label4a = prefs.getString("SATURDAYC4", "Problem");
            todaySubject4.setText(label4a);
            String label5a = prefs.getString("SATURDAYC5", "Problem");
            todaySubject5.setText(label5a);
            String label6a = prefs.getString("SATURDAYC6", "Problem");
            todaySubject6.setText(label6a);
            // Sunday after a Saturday shows Rest here, the same as in the other batches.
            tomorrowSubject1.setText("Rest");
            tomorrowSubject2.setText("Rest");
            tomorrowSubject3.setText("Rest");
            tomorrowSubject4.setText("Rest");
            tomorrowSubject5.setText("Rest");
            tomorrowSubject6.setText("Rest");
        }
        if (dayOfWeek == 1) {//SUN IS TODAY AND YEST IS SAT
            String label1 = prefs.getString("SATURDAYC1", "Problem");
            yesterdaySubject1.setText(label1);
            String label2 = prefs.getString("SATURDAYC2", "Problem");
            yesterdaySubject2.setText(label2);
            String label3 = prefs.getString("SATURDAYC3", "Problem");
            yesterdaySubject3.setText(label3);
            String label4 = prefs.getString("SATURDAYC4", "Problem");
            yesterdaySubject4.setText(label4);
            String label5 = prefs.getString("SATURDAYC5", "Problem");
            yesterdaySubject5.setText(label5);
            String label6 = prefs.getString("SATURDAYC6", "Problem");
            yesterdaySubject6.setText(label6);
            String labela = "REST";
            todaySubject1.setText(labela);
            String label2a = "REST";
            todaySubject2.setText(label2a);
            String label3a = "REST";
            todaySubject3.setText(label3a);
            String label4a = "REST";
            todaySubject4.setText(label4a);
            String label5a = "REST";
            todaySubject5.setText(label5a);
            String label6a = "REST";
            todaySubject6.setText(label6a);
            String labelb = prefs.getString("MONDAYC1", "Problem");
            tomorrowSubject1.setText(labelb);
            String label2b = prefs.getString("MONDAYC2", "Problem");
            tomorrowSubject2.setText(label2b);
            String label3b = prefs.getString("MONDAYC3", "Problem");
            tomorrowSubject3.setText(label3b);
            String label4b = prefs.getString("MONDAYC4", "Problem");
            tomorrowSubject4.setText(label4b);
            String label5b = prefs.getString("MONDAYC5", "Problem");
            tomorrowSubject5.setText(label5b);
            String label6b = prefs.getString("MONDAYC6", "Problem");
            tomorrowSubject6.setText(label6b);
        }
    }

    /**
     * Batch 4 version, with D in every key. onCreate and onTouchEvent also send any unexpected
     * "CurrentBatch" value here.
     */
    private void loadBatchFourData(int dayOfWeek) {

        if (dayOfWeek == 2) {//TODAY IS MONDAY AND TOM IS TUE
            String label1 = prefs.getString("MONDAYD1", "Problem");
            todaySubject1.setText(label1);
            String label2 = prefs.getString("MONDAYD2", "Problem");
            todaySubject2.setText(label2);
            String label3 = prefs.getString("MONDAYD3", "Problem");
            todaySubject3.setText(label3);
            String label4 = prefs.getString("MONDAYD4", "Problem");
            todaySubject4.setText(label4);
            String label5 = prefs.getString("MONDAYD5", "Problem");
            todaySubject5.setText(label5);
            String label6 = prefs.getString("MONDAYD6", "Problem");
            todaySubject6.setText(label6);
            String labela = prefs.getString("TUESDAYD1", "Problem");
            tomorrowSubject1.setText(labela);
            String label2a = prefs.getString("TUESDAYD2", "Problem");
            tomorrowSubject2.setText(label2a);
            String label3a = prefs.getString("TUESDAYD3", "Problem");
            tomorrowSubject3.setText(label3a);
            String label4a = prefs.getString("TUESDAYD4", "Problem");
            tomorrowSubject4.setText(label4a);
            String label5a = prefs.getString("TUESDAYD5", "Problem");
            tomorrowSubject5.setText(label5a);
            String label6a = prefs.getString("TUESDAYD6", "Problem");
            tomorrowSubject6.setText(label6a);
            yesterdaySubject1.setText("Rest");
            yesterdaySubject2.setText("Rest");
            yesterdaySubject3.setText("Rest");
            yesterdaySubject4.setText("Rest");
            yesterdaySubject5.setText("Rest");
            yesterdaySubject6.setText("Rest");
        }
        if (dayOfWeek == 3) {//TODAY IS TUE AND YST IS MON
            String label1 = prefs.getString("MONDAYD1", "Problem");
            yesterdaySubject1.setText(label1);
            String label2 = prefs.getString("MONDAYD2", "Problem");
            yesterdaySubject2.setText(label2);
            String label3 = prefs.getString("MONDAYD3", "Problem");
            yesterdaySubject3.setText(label3);
            String label4 = prefs.getString("MONDAYD4", "Problem");
            yesterdaySubject4.setText(label4);
            String label5 = prefs.getString("MONDAYD5", "Problem");
            yesterdaySubject5.setText(label5);
            String label6 = prefs.getString("MONDAYD6", "Problem");
            yesterdaySubject6.setText(label6);
            String labelb = prefs.getString("TUESDAYD1", "Problem");
            todaySubject1.setText(labelb);
            String label2b = prefs.getString("TUESDAYD2", "Problem");
            todaySubject2.setText(label2b);
            String label3b = prefs.getString("TUESDAYD3", "Problem");
            todaySubject3.setText(label3b);
            String label4b = prefs.getString("TUESDAYD4", "Problem");
            todaySubject4.setText(label4b);
            String label5b = prefs.getString("TUESDAYD5", "Problem");
            todaySubject5.setText(label5b);
            String label6b = prefs.getString("TUESDAYD6", "Problem");
            todaySubject6.setText(label6b);
            String labela = prefs.getString("WEDNESDAYD1", "Problem");
            tomorrowSubject1.setText(labela);
            String label2a = prefs.getString("WEDNESDAYD2", "Problem");
            tomorrowSubject2.setText(label2a);
            String label3a = prefs.getString("WEDNESDAYD3", "Problem");
            tomorrowSubject3.setText(label3a);
            String label4a = prefs.getString("WEDNESDAYD4", "Problem");
            tomorrowSubject4.setText(label4a);
            String label5a = prefs.getString("WEDNESDAYD5", "Problem");
            tomorrowSubject5.setText(label5a);
            String label6a = prefs.getString("WEDNESDAYD6", "Problem");
            tomorrowSubject6.setText(label6a);
        }
        if (dayOfWeek == 4) {//TODAY IS WED AND YEST IS TUE
            String label1 = prefs.getString("TUESDAYD1", "Problem");
            yesterdaySubject1.setText(label1);
            String label2 = prefs.getString("TUESDAYD2", "Problem");
            yesterdaySubject2.setText(label2);
            String label3 = prefs.getString("TUESDAYD3", "Problem");
            yesterdaySubject3.setText(label3);
            String label4 = prefs.getString("TUESDAYD4", "Problem");
            yesterdaySubject4.setText(label4);
            String label5 = prefs.getString("TUESDAYD5", "Problem");
            yesterdaySubject5.setText(label5);
            String label6 = prefs.getString("TUESDAYD6", "Problem");
            yesterdaySubject6.setText(label6);
            String labelb = prefs.getString("WEDNESDAYD1", "Problem");
            todaySubject1.setText(labelb);
            String label2b = prefs.getString("WEDNESDAYD2", "Problem");
            todaySubject2.setText(label2b);
            String label3b = prefs.getString("WEDNESDAYD3", "Problem");
            todaySubject3.setText(label3b);
            String label4b = prefs.getString("WEDNESDAYD4", "Problem");
            todaySubject4.setText(label4b);
            String label5b = prefs.getString("WEDNESDAYD5", "Problem");
            todaySubject5.setText(label5b);
            String label6b = prefs.getString("WEDNESDAYD6", "Problem");
            todaySubject6.setText(label6b);
            String labela = prefs.getString("THURSDAYD1", "Problem");
            tomorrowSubject1.setText(labela);
            String label2a = prefs.getString("THURSDAYD2", "Problem");
            tomorrowSubject2.setText(label2a);
            String label3a = prefs.getString("THURSDAYD3", "Problem");
            tomorrowSubject3.setText(label3a);
            String label4a = prefs.getString("THURSDAYD4", "Problem");
            tomorrowSubject4.setText(label4a);
            String label5a = prefs.getString("THURSDAYD5", "Problem");
            tomorrowSubject5.setText(label5a);
            String label6a = prefs.getString("THURSDAYD6", "Problem");
            tomorrowSubject6.setText(label6a);
        }
        if (dayOfWeek == 5) {//TODAY IS THS AND YEST IS WED
            String label1 = prefs.getString("WEDNESDAYD1", "Problem");
            yesterdaySubject1.setText(label1);
            String label2 = prefs.getString("WEDNESDAYD2", "Problem");
            yesterdaySubject2.setText(label2);
            String label3 = prefs.getString("WEDNESDAYD3", "Problem");
            yesterdaySubject3.setText(label3);
            String label4 = prefs.getString("WEDNESDAYD4", "Problem");
            yesterdaySubject4.setText(label4);
            String label5 = prefs.getString("WEDNESDAYD5", "Problem");
            yesterdaySubject5.setText(label5);
            String label6 = prefs.getString("WEDNESDAYD6", "Problem");
            yesterdaySubject6.setText(label6);
            String labelb = prefs.getString("THURSDAYD1", "Problem");
            todaySubject1.setText(labelb);
            String label2b = prefs.getString("THURSDAYD2", "Problem");
            todaySubject2.setText(label2b);
            String label3b = prefs.getString("THURSDAYD3", "Problem");
            todaySubject3.setText(label3b);
            String label4b = prefs.getString("THURSDAYD4", "Problem");
            todaySubject4.setText(label4b);
            String label5b = prefs.getString("THURSDAYD5", "Problem");
            todaySubject5.setText(label5b);
            String label6b = prefs.getString("THURSDAYD6", "Problem");
            todaySubject6.setText(label6b);
            String labela = prefs.getString("FRIDAYD1", "Problem");
            tomorrowSubject1.setText(labela);
            String label2a = prefs.getString("FRIDAYD2", "Problem");
            tomorrowSubject2.setText(label2a);
            String label3a = prefs.getString("FRIDAYD3", "Problem");
            tomorrowSubject3.setText(label3a);
            String label4a = prefs.getString("FRIDAYD4", "Problem");
            tomorrowSubject4.setText(label4a);
            String label5a = prefs.getString("FRIDAYD5", "Problem");
            tomorrowSubject5.setText(label5a);
            String label6a = prefs.getString("FRIDAYD6", "Problem");
            tomorrowSubject6.setText(label6a);
        }
        if (dayOfWeek == 6) {//TODAY IS FRI AND YEST IS THUR
            String label1 = prefs.getString("THURSDAYD1", "Problem");
            yesterdaySubject1.setText(label1);
            String label2 = prefs.getString("THURSDAYD2", "Problem");
            yesterdaySubject2.setText(label2);
            String label3 = prefs.getString("THURSDAYD3", "Problem");
            yesterdaySubject3.setText(label3);
            String label4 = prefs.getString("THURSDAYD4", "Problem");
            yesterdaySubject4.setText(label4);
            String label5 = prefs.getString("THURSDAYD5", "Problem");
            yesterdaySubject5.setText(label5);
            String label6 = prefs.getString("THURSDAYD6", "Problem");
            yesterdaySubject6.setText(label6);
            String labela = prefs.getString("FRIDAYD1", "Problem");
            todaySubject1.setText(labela);
            String label2a = prefs.getString("FRIDAYD2", "Problem");
            todaySubject2.setText(label2a);
            String label3a = prefs.getString("FRIDAYD3", "Problem");
            todaySubject3.setText(label3a);
            String label4a = prefs.getString("FRIDAYD4", "Problem");
            todaySubject4.setText(label4a);
            String label5a = prefs.getString("FRIDAYD5", "Problem");
            todaySubject5.setText(label5a);
            String label6a = prefs.getString("FRIDAYD6", "Problem");
            todaySubject6.setText(label6a);
            String labelb = prefs.getString("SATURDAYD1", "Problem");
            tomorrowSubject1.setText(labelb);
            String label2b = prefs.getString("SATURDAYD2", "Problem");
            tomorrowSubject2.setText(label2b);
            String label3b = prefs.getString("SATURDAYD3", "Problem");
            tomorrowSubject3.setText(label3b);
            String label4b = prefs.getString("SATURDAYD4", "Problem");
            tomorrowSubject4.setText(label4b);
            String label5b = prefs.getString("SATURDAYD5", "Problem");
            tomorrowSubject5.setText(label5b);
            String label6b = prefs.getString("SATURDAYD6", "Problem");
            tomorrowSubject6.setText(label6b);
        }
        if (dayOfWeek == 7) {//TODAY IS SAT AND YEST IS FRI
            String label1 = prefs.getString("FRIDAYD1", "Problem");
            yesterdaySubject1.setText(label1);
            String label2 = prefs.getString("FRIDAYD2", "Problem");
            yesterdaySubject2.setText(label2);
            String label3 = prefs.getString("FRIDAYD3", "Problem");
            yesterdaySubject3.setText(label3);
            String label4 = prefs.getString("FRIDAYD4", "Problem");
            yesterdaySubject4.setText(label4);
            String label5 = prefs.getString("FRIDAYD5", "Problem");
            yesterdaySubject5.setText(label5);
            String label6 = prefs.getString("FRIDAYD6", "Problem");
            yesterdaySubject6.setText(label6);
            String labela = prefs.getString("SATURDAYD1", "Problem");
            todaySubject1.setText(labela);
            String label2a = prefs.getString("SATURDAYD2", "Problem");
            todaySubject2.setText(label2a);
            String label3a = prefs.getString("SATURDAYD3", "Problem");
            todaySubject3.setText(label3a);
            String label4a = prefs.getString("SATURDAYD4", "Problem");
            todaySubject4.setText(label4a);
            String label5a = prefs.getString("SATURDAYD5", "Problem");
            todaySubject5.setText(label5a);
            String label6a = prefs.getString("SATURDAYD6", "Problem");
            todaySubject6.setText(label6a);
            tomorrowSubject1.setText("Rest");
            tomorrowSubject2.setText("Rest");
            tomorrowSubject3.setText("Rest");
            tomorrowSubject4.setText("Rest");
            tomorrowSubject5.setText("Rest");
            tomorrowSubject6.setText("Rest");
        }
        if (dayOfWeek == 1) {//SUN IS TODAY AND YEST IS SAT
            String label1 = prefs.getString("SATURDAYD1", "Problem");
            yesterdaySubject1.setText(label1);
            String label2 = prefs.getString("SATURDAYD2", "Problem");
            yesterdaySubject2.setText(label2);
            String label3 = prefs.getString("SATURDAYD3", "Problem");
            yesterdaySubject3.setText(label3);
            String label4 = prefs.getString("SATURDAYD4", "Problem");
            yesterdaySubject4.setText(label4);
            String label5 = prefs.getString("SATURDAYD5", "Problem");
            yesterdaySubject5.setText(label5);
            String label6 = prefs.getString("SATURDAYD6", "Problem");
            yesterdaySubject6.setText(label6);
            // The REST text is set directly instead of through local variables as in the other
            // batch methods; the text shown is the same.
            todaySubject1.setText("REST");
            todaySubject2.setText("REST");
            todaySubject3.setText("REST");
            todaySubject4.setText("REST");
            todaySubject5.setText("REST");
            todaySubject6.setText("REST");
            String labela = prefs.getString("MONDAYD1", "Problem");
            tomorrowSubject1.setText(labela);
            String label2a = prefs.getString("MONDAYD2", "Problem");
            tomorrowSubject2.setText(label2a);
            String label3a = prefs.getString("MONDAYD3", "Problem");
            tomorrowSubject3.setText(label3a);
            String label4a = prefs.getString("MONDAYD4", "Problem");
            tomorrowSubject4.setText(label4a);
            String label5a = prefs.getString("MONDAYD5", "Problem");
            tomorrowSubject5.setText(label5a);
            String label6a = prefs.getString("MONDAYD6", "Problem");
            tomorrowSubject6.setText(label6a);
        }

    }


    /**
     * Sets the three column headers for a Calendar day number, where 1 is Sunday; for example, 1
     * gives SAT, SUN, MON. The headers name Sunday even where the columns show Rest. A value
     * outside 1 to 7 leaves the headers as they were.
     */
    private void updateDayLabels(int dayOfWeek) {
        if (dayOfWeek == 1) {
            yesterdayView.setText("SAT");
            todayView.setText("SUN");
            tomorrowView.setText("MON");
        } else if (dayOfWeek == 2) {
            // On a Monday the left header reads SUN while its column holds Rest.
            yesterdayView.setText("SUN");
            todayView.setText("MON");
            tomorrowView.setText("TUE");
        } else if (dayOfWeek == 3) {
            yesterdayView.setText("MON");
            todayView.setText("TUE");
            tomorrowView.setText("WED");
        } else if (dayOfWeek == 4) {
            yesterdayView.setText("TUE");
            todayView.setText("WED");
            tomorrowView.setText("THU");
        } else if (dayOfWeek == 5) {
            yesterdayView.setText("WED");
            todayView.setText("THU");
            tomorrowView.setText("FRI");
        } else if (dayOfWeek == 6) {
            yesterdayView.setText("THU");
            todayView.setText("FRI");
            tomorrowView.setText("SAT");
        } else if (dayOfWeek == 7) {
            yesterdayView.setText("FRI");
            todayView.setText("SAT");
            tomorrowView.setText("SUN");
        }
    }


    @Override
    public void onBackPressed() {
        // The first press only sets the flag and shows the hint. A second press within 3 seconds
        // takes this branch.
        if (backPressedOnce) {

            // Brings up the home screen before this activity finishes.
            final Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_HOME);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            MainActivity.this.startActivity(intent);
            finish();
            // System.exit ends the whole process and does not return, so on the second press the
            // Snackbar and the timer below are never reached.
            System.exit(0);
        }
        // android.R.id.content is the root of the activity's content and serves as the anchor view
        // the Snackbar needs.
        View rootLayout = this.getWindow().getDecorView().findViewById(android.R.id.content);
        Snackbar snackbar = Snackbar.make(rootLayout, "Please Press BACK again to exit", Snackbar.LENGTH_SHORT);
        snackbar.show();
        // A Handler built with no arguments uses the looper of the current thread, here the main
        // thread. The reset therefore runs on the same thread that reads the flag.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                backPressedOnce = false;
            }
        }, 3000);

        // Set after the reset is posted. Both run on the main thread, so the delayed reset cannot
        // run before this line, and the flag lasts the full 3 seconds.
        backPressedOnce = true;
    }

    /**
     * setAnimation hands one Animation object to all six views, so they share a single timing.
     */
    private void applyFadeAnimation(Animation animation) {
        todaySubject1.setAnimation(animation);
        todaySubject2.setAnimation(animation);
        todaySubject3.setAnimation(animation);
        todaySubject4.setAnimation(animation);
        todaySubject5.setAnimation(animation);
        todaySubject6.setAnimation(animation);
    }

    /**
     * Each of the six middle-column slots looks up its own slot number on selectedDay and then
     * opens the dialog. The lookup must start first: it clears the four detail fields before the
     * dialog's delayed fill reads them, and the Firebase answer can only arrive after this click
     * handler returns.
     */
    private void setSubjectClickListeners() {
        todaySubject1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Load data for subject 1 from Firebase
                loadSubjectDetails(selectedDay, 1);
                showCustomAlert(v);
            }
        });

        todaySubject2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Load data for subject 2 from Firebase
                loadSubjectDetails(selectedDay, 2);
                showCustomAlert(v);
            }
        });

        todaySubject3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Load data for subject 3 from Firebase
                loadSubjectDetails(selectedDay, 3);
                showCustomAlert(v);
            }
        });

        todaySubject4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Load data for subject 4 from Firebase
                loadSubjectDetails(selectedDay, 4);
                showCustomAlert(v);
            }
        });

        todaySubject5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Load data for subject 5 from Firebase
                loadSubjectDetails(selectedDay, 5);
                showCustomAlert(v);
            }
        });

        todaySubject6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Load data for subject 6 from Firebase
                loadSubjectDetails(selectedDay, 6);
                showCustomAlert(v);
            }
        });
    }

    /**
     * Shows the details dialog near the top of the screen. Its text comes from classTemp1/2 and
     * teacherName1/2, which loadSubjectDetails fills from its Firebase callback. The runnable
     * below reads those fields once, one second after the dialog appears; values that arrive after
     * that are written into this dialog by the callback itself.
     */
    public void showCustomAlert(View view) {
        // Inflate the custom layout
        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflated without a parent, so the root's layout_ attributes are not applied and the
        // dialog window decides the size.
        View customView = inflater.inflate(R.layout.alert__, null);

        // Create a new AlertDialog builder
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setView(customView);
        // Each call points these fields at the new dialog's views, so showSubjectDetails writes
        // into the most recently opened dialog.
        classView = customView.findViewById(R.id.classww);
        teachersView = customView.findViewById(R.id.ghu);

        // Set up the dialog parameters
        builder.setCancelable(true);

        // create() builds the dialog's window, which is why gravity and background can be set
        // here, before show().
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.TOP);
        // A transparent window background lets the custom layout's own shape show without the
        // default dialog frame.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();

        // Fill in the details after the Firebase lookup had time to arrive
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                showSubjectDetails();
            }
        }, 1000);


    }

    /**
     * Writes the four detail fields into the dialog that is showing. Each pair is shown on two
     * lines, with the first value above the second.
     */
    private void showSubjectDetails() {
        // A value missing in Firebase arrives as null, and Java string joining writes it as the
        // word null. The empty strings set at the start of loadSubjectDetails show as blank lines
        // instead.
        classView.setText(classTemp1 + "\n" + classTemp2);
        teachersView.setText(teacherName1 + "\n" + teacherName2);
    }

    private void loadTeachersAndClassrooms() {
        // Load teachers from Firebase
        database.getReference(collegeName + "/" + branchName + "/TEACHERS").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                for (DataSnapshot ds : dataSnapshot.getChildren()) {
                    teacherItem = ds.getValue(String.class);
                    teacherList.add(teacherItem);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });

        // Load classrooms from Firebase
        database.getReference(collegeName + "/" + branchName + "/CLASSROOM").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                for (DataSnapshot ds : dataSnapshot.getChildren()) {
                    classroomItem = ds.getValue(String.class);
                    classroomList.add(classroomItem);
                }
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }

    /**
     * Builds the path college/branch/year/batch letter/INFO/day word/slot and reads it once. For
     * example, batch 2, Wednesday, slot 3 reads .../B/INFO/THREE/3. The selectedDay parameter
     * hides the field of the same name, and callers pass that field.
     */
    private void loadSubjectDetails(int selectedDay, int subjectIndex) {
        // The dialog shows nothing of an earlier slot while this one is looked up.
        teacherName1 = teacherName2 = classTemp1 = classTemp2 = "";
        // No details are stored for Sunday
        if (selectedDay == Calendar.SUNDAY) {
            // No lookup happens, so the dialog stays empty.
            return;
        }

        // The batch comes from preferences and maps to A to D. Any value other than 1 to 3 becomes
        // D, the same as onCreate's fallback to batch 4.
        int currentBatch = prefs.getInt("CurrentBatch", 1);
        String batchDirectory;
        if (currentBatch == 1) {
            batchDirectory = "A";
        } else if (currentBatch == 2) {
            batchDirectory = "B";
        } else if (currentBatch == 3) {
            batchDirectory = "C";
        } else {
            batchDirectory = "D";
        }

        // Monday is stored as ONE, Saturday as SIX
        String day = "";
        // Sunday has already returned above, and selectedDay only ever holds 1 to 7, so every call
        // that gets here sets a word for days 2 to 7.
        switch (selectedDay) {
            case Calendar.MONDAY:
                day = "ONE";
                break;
            case Calendar.TUESDAY:
                day = "TWO";
                break;
            case Calendar.WEDNESDAY:
                day = "THREE";
                break;
            case Calendar.THURSDAY:
                day = "FOUR";
                break;
            case Calendar.FRIDAY:
                day = "FIVE";
                break;
            case Calendar.SATURDAY:
                day = "SIX";
                break;
        }

        // A single-value listener answers once and detaches, so a slot tapped earlier never
        // overwrites the four fields again. Integer.toString turns slot 3 into the path segment
        // "3".
        database.getReference(collegeName + "/" + branchName + "/" + yearName + "/" + batchDirectory + "/INFO/" + day + "/" + Integer.toString(subjectIndex))
                .addListenerForSingleValueEvent(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                        // Load data for the selected subject
                        teacherName1 = dataSnapshot.child("TEACH1").getValue(String.class);
                        teacherName2 = dataSnapshot.child("TEACH2").getValue(String.class);
                        classTemp1 = dataSnapshot.child("CLASS1").getValue(String.class);
                        classTemp2 = dataSnapshot.child("CLASS2").getValue(String.class);
                        // The dialog is shown by now; an answer slower than its one-second fill
                        // still reaches it.
                        showSubjectDetails();
                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {
                        // When the read is cancelled, for example because database rules refuse
                        // it, the four fields stay empty and the error message is shown in a long
                        // toast.
                        Toast.makeText(MainActivity.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
                    }
                });

    }

    /**
     * Shows a tip image in a dialog that has no cancel, so only Next closes it. Next stores 0
     * under "TSet" so onCreate skips the tip afterwards, closes this dialog and opens the theme
     * chooser.
     */
    private void showTutorial() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.drawable.tap);
        imageView.setBackgroundColor(Color.TRANSPARENT);
        builder.setNeutralButton("Next", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                SharedPreferences.Editor editor = prefs.edit();
                editor.putInt("TSet", 0);
                editor.apply();
                dialog.cancel();
                showThemeChooser();
            }
        });
        builder.setTitle("Tip!");
        builder.setView(imageView);
        builder.setIcon(R.drawable.ico);
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        Window window = alertDialog.getWindow();
        // Centred on screen, unlike the details dialog, which sits at the top.
        window.setGravity(Gravity.CENTER);
        alertDialog.show();
    }

    /**
     * Offers two looks. Each icon tap saves DESIGN, applies the look at once and updates
     * designMode. The Finish button and cancelling only close the dialog.
     */
    private void showThemeChooser() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View view = inflater.inflate(R.layout.alerttheme, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // One editor is shared by both icon listeners, and each apply() saves the most recent
        // choice.
        SharedPreferences.Editor editor = prefs.edit();
        builder.setView(view);
        builder.setNegativeButton("Finish", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        dialog.show();
        // The icons are found in the inflated view that was passed to the builder, so the lookup
        // works after show() has been called.
        ImageView whiteIcon = view.findViewById(R.id.whitei);
        ImageView stockIcon = view.findViewById(R.id.stocki);
        whiteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DESIGN 1 is the value onCreate maps to applyNeonTheme on the next launch.
                editor.putInt("DESIGN", 1);
                editor.apply();
                Snackbar.make(getWindow().getDecorView().findViewById(android.R.id.content), "WhiteSnake Theme Activated", Snackbar.LENGTH_SHORT).show();
                applyNeonTheme();
                // designMode must change as well, because toggleBatch picks the z icons only when
                // it equals 1.
                designMode = 1;
            }
        });
        stockIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // DESIGN 0 is neither 1 nor 2, so on the next launch onCreate falls through to
                // applyOriginalTheme, the same look applied here.
                editor.putInt("DESIGN", 0);
                editor.apply();
                Snackbar.make(getWindow().getDecorView().findViewById(android.R.id.content), "White Theme Activated", Snackbar.LENGTH_SHORT).show();
                applyOriginalTheme();
                designMode = 0;
            }
        });
    }

    /**
     * Dark look: black layout and button backgrounds, white text on round10 slot backgrounds and
     * the z icon set. It matches the icons that designMode 1 selects in onCreate and toggleBatch.
     */
    private void applyNeonTheme() {
        todaySubject1.setBackgroundResource(R.drawable.round10);
        todaySubject2.setBackgroundResource(R.drawable.round10);
        todaySubject3.setBackgroundResource(R.drawable.round10);
        todaySubject4.setBackgroundResource(R.drawable.round10);
        todaySubject5.setBackgroundResource(R.drawable.round10);
        todaySubject6.setBackgroundResource(R.drawable.round10);
        todaySubject1.setTextColor(Color.WHITE);
        todaySubject2.setTextColor(Color.WHITE);
        todaySubject3.setTextColor(Color.WHITE);
        todaySubject4.setTextColor(Color.WHITE);
        todaySubject5.setTextColor(Color.WHITE);
        todaySubject6.setTextColor(Color.WHITE);
        settingsButton.setBackgroundColor(Color.BLACK);
        newsButton.setBackgroundColor(Color.BLACK);
        eventsButton.setBackgroundColor(Color.BLACK);
        batchButton.setBackgroundColor(Color.BLACK);
        settingsButton.setImageResource(R.drawable.settingsz);
        newsButton.setImageResource(R.drawable.newsz);
        eventsButton.setImageResource(R.drawable.eventsz);
        batchButton.setImageResource(R.drawable.abatchz);
        mainLayout.setBackgroundColor(Color.BLACK);
        quoteText.setTextColor(Color.WHITE);
        branchLabel.setBackgroundResource(R.drawable.round10);
        branchLabel.setTextColor(Color.WHITE);
    }

    /**
     * Look chosen by DESIGN 2. It uses a black layout and white text, with the six slots paired
     * over three backgrounds (slots 1-2, 3-4 and 5-6) and plain icons on whitep2 button
     * backgrounds.
     */
    private void applyStockTheme() {
        todaySubject1.setBackgroundResource(R.drawable.whitep4);
        todaySubject2.setBackgroundResource(R.drawable.whitep4);
        todaySubject3.setBackgroundResource(R.drawable.whitep9);
        todaySubject4.setBackgroundResource(R.drawable.whitep9);
        todaySubject5.setBackgroundResource(R.drawable.whitep7);
        todaySubject6.setBackgroundResource(R.drawable.whitep7);
        todaySubject1.setTextColor(Color.WHITE);
        todaySubject2.setTextColor(Color.WHITE);
        todaySubject3.setTextColor(Color.WHITE);
        todaySubject4.setTextColor(Color.WHITE);
        todaySubject5.setTextColor(Color.WHITE);
        todaySubject6.setTextColor(Color.WHITE);
        settingsButton.setBackgroundResource(R.drawable.whitep2);
        newsButton.setBackgroundResource(R.drawable.whitep2);
        eventsButton.setBackgroundResource(R.drawable.whitep2);
        batchButton.setBackgroundResource(R.drawable.whitep2);
        settingsButton.setImageResource(R.drawable.settings);
        newsButton.setImageResource(R.drawable.news);
        eventsButton.setImageResource(R.drawable.events);
        batchButton.setImageResource(R.drawable.abatch);
        mainLayout.setBackgroundColor(Color.BLACK);
        quoteText.setTextColor(Color.WHITE);
        branchLabel.setBackgroundColor(Color.WHITE);
        branchLabel.setBackgroundResource(R.drawable.whitep10);
    }

    /**
     * Light look, used for every DESIGN value other than 1 and 2: white layout and buttons, black
     * text on round102 slot backgrounds and plain icons.
     */
    private void applyOriginalTheme() {
        todaySubject1.setBackgroundResource(R.drawable.round102);
        todaySubject2.setBackgroundResource(R.drawable.round102);
        todaySubject3.setBackgroundResource(R.drawable.round102);
        todaySubject4.setBackgroundResource(R.drawable.round102);
        todaySubject5.setBackgroundResource(R.drawable.round102);
        todaySubject6.setBackgroundResource(R.drawable.round102);
        todaySubject1.setTextColor(Color.BLACK);
        todaySubject2.setTextColor(Color.BLACK);
        todaySubject3.setTextColor(Color.BLACK);
        todaySubject4.setTextColor(Color.BLACK);
        todaySubject5.setTextColor(Color.BLACK);
        todaySubject6.setTextColor(Color.BLACK);
        settingsButton.setBackgroundColor(Color.WHITE);
        newsButton.setBackgroundColor(Color.WHITE);
        eventsButton.setBackgroundColor(Color.WHITE);
        batchButton.setBackgroundColor(Color.WHITE);
        settingsButton.setImageResource(R.drawable.settings);
        newsButton.setImageResource(R.drawable.news);
        eventsButton.setImageResource(R.drawable.events);
        batchButton.setImageResource(R.drawable.abatch);
        mainLayout.setBackgroundColor(Color.WHITE);
        quoteText.setTextColor(Color.BLACK);
        branchLabel.setBackgroundResource(R.drawable.round102);
        branchLabel.setTextColor(Color.BLACK);
    }

    /**
     * Walks the services ActivityManager reports and compares full class names. It returns true at
     * the first match and false when nothing matches or the list is empty.
     */
    private boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for as many entries as the system will give, so the list is not
        // cut short before the match.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {

                return true;
            }
        }
        return false;
    }
}
