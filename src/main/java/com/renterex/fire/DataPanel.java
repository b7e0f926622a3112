/*
 * Lets the user pick a college, branch and year from spinners whose entries come from Firebase
 * Realtime Database, then reads that choice's timetable into per-day lists. onCreate registers a
 * listener on INFO/NAME that fills the parallel college lists and sets a listener on each spinner.
 * Each adapter is attached after a fixed delay so the asynchronous reads can fill its backing list
 * first. Picking a college stores its number in SharedPreferences and loads its departments,
 * picking a branch attaches the year adapter, and picking a year reads College/Branch/Year/B. The
 * College, Branch and Year fields carry the current choice between these callbacks, and the
 * progress-bar helpers share one counter.
 */
package com.renterex.fire;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Firebase delivers its callbacks on the main thread, so the database listeners and the spinner
 * listeners share the selection fields and lists here without locking.
 */
public class DataPanel extends AppCompatActivity {

    FirebaseDatabase database = FirebaseDatabase.getInstance();
    /**
     * Parent node of the college list: each child COLLEGEn holds NAME, SNAME and a DEPT node whose
     * children are keyed 1, 2, 3 and so on, as the reads below expect.
     */
    DatabaseReference COLLEGE = database.getReference("INFO/NAME");
    /**
     * Opened again by several methods under the same name, Saver, so all of them use one
     * preferences file.
     */
    SharedPreferences prefs;
    private String Monday;
    /**
     * Shared by all Loading_ methods, each of which looks it up again and sets max 100 and
     * progress 0 before starting its thread.
     */
    ProgressBar Horizontal;

    /**
     * Each Handler is created with no Looper argument, so it posts to the thread that created it,
     * which is the main thread for the calls made here. Assigning a new one replaces the field but
     * does not cancel Runnables already posted through the old one.
     */
    Handler
        sProgressHandler,
        yProgressHandler,
        bProgressHandler,
        cProgressHandler,
        collegeListHandler,
        branchListHandler,
        yearListHandler,
        collegeProgressHandler;


    /**
     * Root of the whole database, read by DataLoad.
     */
    DatabaseReference root = database.getReference();

    /**
     * Current selection, kept at these defaults until the spinner listeners overwrite them.
     * College holds a short name from SName and is the first segment of the timetable path;
     * Load_College also uses its value as the prefix of preference keys.
     */
    private String College = "SVIT";
    private String Branch = "IT";
    private String Year = "SY";
    /**
     * Name of the SharedPreferences file.
     */
    private String Saver = "save";

    /**
     * Counter for the Loading_ methods. It climbs from 0 in steps of Speed and goes back to 0 only
     * in the Y, B, C and 0 variants, and only when it lands exactly on 100.
     */
    int ProgressBarStatus = 0;

    /**
     * CollegeName and SName are parallel: index i holds NAME and SNAME of node COLLEGE(i+1), so
     * one spinner position maps to both. BranchName holds the DEPT entries of the selected college
     * and backs the branch adapter.
     */
    private List<String>
        CollegeName = new ArrayList<>(),
        BranchName = new ArrayList<>(),
        SName = new ArrayList<>();


    /**
     * Period entries per day, six per day once filled. DataLoad fills these from group A, and
     * DataOfCollege fills MONDAY from the path that SumOfString builds.
     */
    private List<String>
        MONDAY=new ArrayList<>(),
        WEDNESDAY=new ArrayList<>(),
        FRIDAY=new ArrayList<>(),
        TUESDAY=new ArrayList<>(),
        THURSDAY=new ArrayList<>(),
        SATURDAY=new ArrayList<>();

    /**
     * Group B counterparts, filled only by DataLoad.
     */
    private List<String>
        MONDAYB=new ArrayList<>(),
        WEDNESDAYB=new ArrayList<>(),
        FRIDAYB=new ArrayList<>(),
        TUESDAYB=new ArrayList<>(),
        THURSDAYB=new ArrayList<>(),
        SATURDAYB=new ArrayList<>();

    /**
     * Set by DataInsertion; each click of the delete button replaces it with a new instance.
     */
    DatabaseOP mydb;
    private boolean CanGo;
    /**
     * Listener currently attached to COLLEGE for loading branches, kept so that the next college
     * selection can detach it.
     */
    ValueEventListener BranchListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_panel);

        TextView WarningID = findViewById(R.id.warninginfo);
        Spinner CollegeList = findViewById(R.id.CollegeID);
        Button delete = findViewById(R.id.setB);
        Button refresh = findViewById(R.id.RefreshC);

        // Connectivity is checked once when the activity is created.
        CanGo = Internet();

        WarningID.setText("Loading College");

        // Load_College only starts an asynchronous read, so the spinner listeners are in place
        // before any data arrives. PaintCollege attaches the college adapter four seconds later;
        // if the read finishes after that, Load_College notifies the attached adapter.
        Load_College();
        Value_College_(CollegeList);
        Value_Branch_();
        Value_Year_();
        PaintCollege();
        SetButton(delete);

        // Refresh builds a new adapter over the same CollegeName list and attaches it after
        // another four seconds.
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PaintCollege();
            }
        });

    }
    /**
     * Constructs DatabaseOP with this activity; SetButton runs it four seconds after the button is
     * clicked.
     */
    private void DataInsertion() {
        mydb = new DatabaseOP(this);
    }

    private void Value_Year_() {
        Spinner YearID = findViewById(R.id.YearID);

        YearID.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Positions 0 and 1 both mean "SY"; each position reloads the timetable for its
                // year.
                if (position == 0) {Year = "SY";DataOfCollege(SumOfString());}
                if (position == 1) {Year = "SY";DataOfCollege(SumOfString());}
                if (position == 2) {Year = "TY";DataOfCollege(SumOfString());}
                if (position == 3) {Year = "LY";DataOfCollege(SumOfString());}
                // This message replaces the one set while loading the college or branch.
                TextView WarningID = findViewById(R.id.warninginfo);
                WarningID.setText("Have a Good Day");
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {}
        });
    }

    private void Value_Branch_() {
        Spinner BranchName_Spinner = findViewById(R.id.BranchID);

        BranchName_Spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            // The position indexes BranchName directly, so the spinner must show the current
            // contents of the list; the college listener refills the list and then notifies the
            // adapter.
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {


                // Branch becomes the second segment of the path that SumOfString builds.
                Branch = BranchName.get(position);

                TextView WarningID = findViewById(R.id.warninginfo);
                WarningID.setText("''''''''");
                // PaintYear attaches the year adapter 300 ms later, and the year listener then
                // builds its path from this Branch.
                PaintYear();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
                // Needs at least two entries; with fewer, get(1) throws IndexOutOfBoundsException.
                Branch = BranchName.get(1);
            }
        });
    }

    private void Value_College_(Spinner spinner) {

        // This opens the preferences file named "save". apply writes
        // asynchronously, so a read made straight afterwards in the same process still sees the
        // new value.
        prefs = getSharedPreferences(Saver, MODE_PRIVATE);
        final SharedPreferences.Editor prefsEditor = prefs.edit();

        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

            @Override
            public void onItemSelected(AdapterView<?> parent, View view,final int position, long id) {

                // College takes the short name at the same index. CollegeNumber is one-based to
                // match the COLLEGEn keys, so position 0 gives 1 and reads COLLEGE1.
                College = SName.get(position);
                final int CollegeNumber = position + 1;
                // Stored under Num so that College_NameGet can rebuild its key later.
                prefsEditor.putInt("Num",CollegeNumber);

                prefsEditor.apply();

                // addValueEventListener fires once with the current data and again on every later
                // change. Each selection first removes the listener of the one before, so only
                // the picked college fills BranchName.
                if (BranchListener != null) COLLEGE.removeEventListener(BranchListener);
                BranchListener = COLLEGE.addValueEventListener(new ValueEventListener() {
                    @Override
                    public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                        String Number = Integer.toString(CollegeNumber);
                        // The DEPT child count decides how many keys, 1 to n, are read, so the
                        // keys must run on from 1 without gaps. With keys 1, 2 and 4 the count is
                        // 3: key 3 adds null and key 4 is never read.
                        Long NumberOfDept = dataSnapshot.child("COLLEGE"+Number).child("DEPT").getChildrenCount();
                        // Cleared inside the callback so that each later change replaces the list
                        // rather than appending to it.
                        BranchName.clear();

                        for(int i=1;i <= NumberOfDept; i++){
                            String DD = Integer.toString(i);
                            String Depts = dataSnapshot.child("COLLEGE"+Number).child("DEPT").child(DD).getValue(String.class);
                            BranchName.add(Depts);
                        }
                        Spinner Branch_List = findViewById(R.id.BranchID);
                        // Before PaintBranch's delayed adapter is attached for the first time,
                        // getAdapter returns null and the filled list is simply picked up when
                        // that adapter is set.
                        if (Branch_List.getAdapter() != null) ((ArrayAdapter<?>) Branch_List.getAdapter()).notifyDataSetChanged();

                    }

                    @Override
                    public void onCancelled(@NonNull DatabaseError databaseError) {

                    }
                });

                TextView WarningID = findViewById(R.id.warninginfo);
                // Shown until a branch is picked.
                WarningID.setText("Loading Branch");

                // The adapter wraps the live BranchName list, and the two-second delay gives the
                // listener above time to fill it. Entries that come after the adapter is attached
                // show when the listener notifies it.
                PaintBranch();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    private boolean Internet() {
        // Connectivity service cast to ConnectivityManager, then asked for the mobile and Wi-Fi
        // networks separately.
        ConnectivityManager connec = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);

        // Devices without a mobile or Wi-Fi radio report no info for that type
        NetworkInfo mobile = connec.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifi = connec.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // Any other connection type, such as Ethernet, counts as offline here.
        return (mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) ||
                (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED);
    }

    /**
     * The listener stays attached for the activity's lifetime, so every change under INFO/NAME on
     * the server rebuilds both college lists.
     */
    private void Load_College() {

        prefs = getSharedPreferences(Saver, MODE_PRIVATE);
        final SharedPreferences.Editor prefsEditor = prefs.edit();

        COLLEGE.addValueEventListener(new ValueEventListener() {

            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                // getChildrenCount counts every child of INFO/NAME, and the loop reads COLLEGE1
                // through COLLEGEn. With two children it reads COLLEGE1 and COLLEGE2, and a
                // missing NAME or SNAME adds null to its list.
                Long NumberOfCollege = dataSnapshot.getChildrenCount();
                CollegeName.clear();
                SName.clear();
                int CollegeNumber = 1;
                for(long i=0;NumberOfCollege >i ; i++){
                    String Number = Integer.toString(CollegeNumber);
                    String CName = dataSnapshot.child("COLLEGE"+Number).child("NAME").getValue(String.class);
                    String Sname = dataSnapshot.child("COLLEGE"+Number).child("SNAME").getValue(String.class);
                    CollegeName.add(CName);
                    SName.add(Sname);
                    // The key is the College field's value at callback time followed by the
                    // number, so with the default College the entries are "SVIT1", "SVIT2" and so
                    // on; apply is called once per entry.
                    prefsEditor.putString(College+Number,Sname);
                    prefsEditor.apply();
                    CollegeNumber = CollegeNumber + 1;
                }
                Spinner College_List = findViewById(R.id.CollegeID);
                // Needed only once an adapter is attached, because the adapter shows the list
                // itself and must be told that it changed.
                if (College_List.getAdapter() != null) ((ArrayAdapter<?>) College_List.getAdapter()).notifyDataSetChanged();
            }
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                ((TextView) findViewById(R.id.warninginfo)).setText(databaseError.getMessage());
            }
        });
    }

    /**
     * Keeps a listener on the whole database root, so every change anywhere reruns the callback
     * and rebuilds all twelve lists. The parameters shadow the fields, so a later selection does
     * not change which path this listener reads.
     */
    private void DataLoad(final String College,final String Branch,final String Year) {
        Toast.makeText(this, "Loading Please Wait", Toast.LENGTH_LONG).show();
        root.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {


                // Clearing first keeps each list at exactly six entries after every callback.
                MONDAY.clear();
                MONDAYB.clear();
                TUESDAYB.clear();
                TUESDAY.clear();
                WEDNESDAYB.clear();
                WEDNESDAY.clear();
                THURSDAY.clear();
                THURSDAYB.clear();
                FRIDAYB.clear();
                FRIDAY.clear();
                SATURDAYB.clear();
                SATURDAY.clear();

                int WW = 0;
                int QQ = 0;

                // The counter is raised before it is used, so keys 1 to 6 are read. A entries go
                // to the plain list and B entries to the list ending in B; a missing key adds
                // null.
                while (WW <6){
                    WW = WW +1;
                    String W = Integer.toString(WW);
                    String Q1 = dataSnapshot.child(College).child(Branch).child(Year).child("B").child("MONDAY").child(W).getValue(String.class);
                    String Q2 = dataSnapshot.child(College).child(Branch).child(Year).child("A").child("MONDAY").child(W).getValue(String.class);
                    MONDAY.add(Q2);
                    MONDAYB.add(Q1);
                }

                while (QQ < 6){
                    QQ = QQ +1;
                    String W = Integer.toString(QQ);
                    String Q1 = dataSnapshot.child(College).child(Branch).child(Year).child("B").child("TUESDAY").child(W).getValue(String.class);
                    String Q2 = dataSnapshot.child(College).child(Branch).child(Year).child("A").child("TUESDAY").child(W).getValue(String.class);
                    TUESDAY.add(Q2);
                    TUESDAYB.add(Q1);
                }

                int WED = 0;
                while (WED < 6){
                    WED = WED + 1;
                    String W = Integer.toString(WED);
                    String Q1 = dataSnapshot.child(College).child(Branch).child(Year).child("B").child("WEDNESDAY").child(W).getValue(String.class);
                    String Q2 = dataSnapshot.child(College).child(Branch).child(Year).child("A").child("WEDNESDAY").child(W).getValue(String.class);
                    WEDNESDAY.add(Q2);
                    WEDNESDAYB.add(Q1);
                }

                int THU = 0;
                while (THU < 6){
                    THU = THU + 1;
                    String W = Integer.toString(THU);
                    String Q1 = dataSnapshot.child(College).child(Branch).child(Year).child("B").child("THURSDAY").child(W).getValue(String.class);
                    String Q2 = dataSnapshot.child(College).child(Branch).child(Year).child("A").child("THURSDAY").child(W).getValue(String.class);
                    THURSDAY.add(Q2);
                    THURSDAYB.add(Q1);
                }

                int FRI = 0;
                while (FRI < 6){
                    FRI = FRI + 1;
                    String W = Integer.toString(FRI);
                    String Q1 = dataSnapshot.child(College).child(Branch).child(Year).child("B").child("FRIDAY").child(W).getValue(String.class);
                    String Q2 = dataSnapshot.child(College).child(Branch).child(Year).child("A").child("FRIDAY").child(W).getValue(String.class);
                    FRIDAY.add(Q2);
                    FRIDAYB.add(Q1);
                }

                int SAT = 0;
                while (SAT < 6){
                    SAT = SAT + 1;
                    String W = Integer.toString(SAT);
                    String Q1 = dataSnapshot.child(College).child(Branch).child(Year).child("B").child("SATURDAY").child(W).getValue(String.class);
                    String Q2 = dataSnapshot.child(College).child(Branch).child(Year).child("A").child("SATURDAY").child(W).getValue(String.class);
                    SATURDAY.add(Q2);
                    SATURDAYB.add(Q1);
                }

                TextView WarningID = findViewById(R.id.warninginfo);
                // Set after all six days are read.
                WarningID.setText("Loading Value....");
            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }

    //PaintFIREBASE---------------->>

    private void PaintCollege(){

        // Initializing Spinner
        final Spinner College_List = findViewById(R.id.CollegeID);

        // Creating adapter for spinner
        final ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, CollegeName);
        // Drop down layout style - list view with radio button
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // The adapter wraps CollegeName itself, so entries that Load_College adds later show once
        // it calls notifyDataSetChanged. The four-second delay is a wait for the first read, with
        // no check that the read has finished.
        collegeListHandler = new Handler();
        collegeListHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // attaching data adapter to spinner
                College_List.setAdapter(dataAdapter);
            }
        },4000);

    }

    /**
     * Starts MainActivity four seconds after the call. The pending start is posted through
     * sProgressHandler, which SetButton and Loading_S also reassign.
     */
    private void Load_Intent() {

        final Intent Loader = new Intent(DataPanel.this,MainActivity.class);

        sProgressHandler = new Handler();
        sProgressHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                startActivity(Loader);
            }
        },4000);

    }

    private void PaintBranch() {

        // Initializing Spinner
        final Spinner Branch_List = findViewById(R.id.BranchID);

        // Creating adapter for spinner
        final ArrayAdapter<String> dataAdapter3 = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, BranchName);
        // Drop down layout style - list view with radio button
        dataAdapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Each call makes a new Handler and adapter, so two quick college picks queue two
        // setAdapter calls over the same list, and the later one stays.
        branchListHandler = new Handler();
        branchListHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // attaching data adapter to spinner
                Branch_List.setAdapter(dataAdapter3);
            }
        },2000);
    }

    /**
     * The year entries come from the R.array.Year resource, not the database. A fresh adapter is
     * attached 300 ms after each branch pick, and the Value_Year_ listener maps its positions 0 to
     * 3.
     */
    private void PaintYear() {
        final Spinner Year_List = findViewById(R.id.YearID);
        final ArrayAdapter<CharSequence> arrayAdapter_year = ArrayAdapter.createFromResource(this,R.array.Year,android.R.layout.simple_spinner_item);
        arrayAdapter_year.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        yearListHandler = new Handler();
        yearListHandler.postDelayed(new Runnable() {
            @Override
            public void run() {Year_List.setAdapter(arrayAdapter_year);}
        },300);
    }

    /**
     * Shows a toast at once and constructs DatabaseOP four seconds later; each click posts another
     * construction and replaces mydb.
     */
    void SetButton(Button Set) {

        Set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(DataPanel.this, "Few Time Buddy", Toast.LENGTH_LONG).show();
                sProgressHandler = new Handler();
                sProgressHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        DataInsertion();
                    }
                },4000);

            }
        });

    }

    /**
     * Reads Num, defaulting to 1, then the key "College" followed by that number, falling back to
     * "Nothing"; with Num 3 it looks up "College3".
     */
    private void College_NameGet(){
        prefs = getSharedPreferences(Saver, MODE_PRIVATE);
        String Number = Integer.toString(prefs.getInt("Num",1));
        College = prefs.getString("College"+Number,"Nothing");
    }


    /**
     * A background thread adds Speed to ProgressBarStatus, sleeps Time ms and posts the new value
     * to the bar through sProgressHandler. With Speed 25 the bar shows 25, 50, 75 and 100. This
     * variant never resets the counter, so a later call of any variant finds it at 100 or more and
     * its loop does not run.
     */
    private void Loading_S(final int Time, final int Speed) {
        Horizontal = findViewById(R.id.Bar);
        Horizontal.setMax(100);
        Horizontal.setProgress(0);
        sProgressHandler = new Handler();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // A Speed of zero or less never reaches 100, so the thread never ends.
                while (ProgressBarStatus < 100){
                    ProgressBarStatus = ProgressBarStatus + Speed;

                    try {
                        Thread.sleep(Time);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    // The posted Runnable reads the shared field when it runs, not the value it
                    // had at post time.
                    sProgressHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Horizontal.setProgress(ProgressBarStatus);
                        }
                    });
                }

                if(ProgressBarStatus == 100){
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).start();
    }

    /**
     * Steps like Loading_S but posts through yProgressHandler. When the count lands exactly on
     * 100, it waits a second and resets both the bar and the counter.
     */
    private void Loading_Y(final int Time, final int Speed) {
        Horizontal = findViewById(R.id.Bar);
        Horizontal.setMax(100);
        Horizontal.setProgress(0);
        yProgressHandler = new Handler();
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (ProgressBarStatus < 100){
                    ProgressBarStatus = ProgressBarStatus + Speed;

                    try {
                        Thread.sleep(Time);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    yProgressHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Horizontal.setProgress(ProgressBarStatus);
                        }
                    });
                }

                // Steps that overshoot skip this block: Speed 30 gives 30, 60, 90, 120 and leaves
                // the counter at 120, so later calls of any variant do not move the bar.
                if(ProgressBarStatus == 100){
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // Called from the background thread directly, not through the handler.
                    Horizontal.setProgress(0);
                    ProgressBarStatus = 0;
                }
            }
        }).start();
    }

    /**
     * Same stepping and reset on exactly 100 as Loading_Y, posting through bProgressHandler.
     */
    private void Loading_B(final int Time, final int Speed) {
        Horizontal = findViewById(R.id.Bar);
        Horizontal.setMax(100);
        Horizontal.setProgress(0);
        bProgressHandler = new Handler();
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (ProgressBarStatus < 100){
                    ProgressBarStatus = ProgressBarStatus + Speed;

                    try {
                        Thread.sleep(Time);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    bProgressHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Horizontal.setProgress(ProgressBarStatus);
                        }
                    });
                }

                if(ProgressBarStatus == 100){
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Horizontal.setProgress(0);
                    ProgressBarStatus = 0;
                }
            }
        }).start();
    }

    /**
     * Same stepping and reset on exactly 100 as Loading_Y, posting through cProgressHandler.
     */
    private void Loading_C(final int Time, final int Speed) {

        Horizontal = findViewById(R.id.Bar);
        Horizontal.setMax(100);
        Horizontal.setProgress(0);
        cProgressHandler = new Handler();
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (ProgressBarStatus < 100){
                    ProgressBarStatus = ProgressBarStatus + Speed;

                    try {
                        Thread.sleep(Time);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    cProgressHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Horizontal.setProgress(ProgressBarStatus);
                        }
                    });
                }

                if(ProgressBarStatus == 100){
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Horizontal.setProgress(0);
                    ProgressBarStatus = 0;
                }
            }
        }).start();
    }

    /**
     * Also sets the status text first. After the loop the counter is at least 100, so the <= check
     * below still resets only when the count lands exactly on 100.
     */
    private void Loading_0(final int Time, final int Speed) {

        TextView Warning = findViewById(R.id.warninginfo);
        Warning.setText("Loading Colleges");

        Horizontal = findViewById(R.id.Bar);
        Horizontal.setMax(100);
        Horizontal.setProgress(0);
        collegeProgressHandler = new Handler();
        new Thread(new Runnable() {
            @Override
            public void run() {
                while (ProgressBarStatus < 100){
                    ProgressBarStatus = ProgressBarStatus + Speed;

                    try {
                        Thread.sleep(Time);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    collegeProgressHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            Horizontal.setProgress(ProgressBarStatus);
                        }
                    });
                }

                if(ProgressBarStatus <= 100){
                    try {
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Horizontal.setProgress(0);
                    ProgressBarStatus = 0;
                }
            }
        }).start();
    }

    /**
     * With the default selection this yields "SVIT/IT/SY/B", the group B node of the chosen
     * timetable.
     */
    private String SumOfString() {
        return College+"/"+Branch+"/"+Year+"/B";
    }

    private void DataOfCollege(final String Sum) {

        // Sum is resolved as a path from the database root.
        DatabaseReference dataM = database.getReference(Sum);


        // Shown at once, before the read completes.
        Toast.makeText(this, "Loading Please Wait", Toast.LENGTH_LONG).show();
        // A single-value read, so a year picked earlier never refills the lists later.
        dataM.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // All twelve lists are cleared, but only MONDAY is refilled here, with six entries
                // from MONDAY/1 to MONDAY/6; each missing key adds null.
                MONDAY.clear();
                MONDAYB.clear();
                TUESDAYB.clear();
                TUESDAY.clear();
                WEDNESDAYB.clear();
                WEDNESDAY.clear();
                THURSDAY.clear();
                THURSDAYB.clear();
                FRIDAYB.clear();
                FRIDAY.clear();
                SATURDAYB.clear();
                SATURDAY.clear();

                int WW = 0;

                while (WW <6){
                    WW = WW +1;
                    String W = Integer.toString(WW);
                    String Q1 = dataSnapshot.child("MONDAY").child(W).getValue(String.class);
                    MONDAY.add(Q1);
                }

            }

            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });


    }


}
