/*
 * A first-run setup screen that lets the user pick a college, branch and year from lists held in
 * Firebase Realtime Database, then downloads a Monday-to-Saturday timetable of six slots per day
 * for up to four batches, stores it in SharedPreferences and opens MainActivity. onCreate
 * subscribes to the college names; picking a college stores its short name, requests the year
 * count and loads its branches; picking a branch reads per-year batch counts; picking a year sets
 * YEAR and choose and enables Submit after 3000 ms. Submit opens a confirmation dialog whose
 * positive button starts six day listeners and a progress thread, which saves preferences once
 * progress passes 60 and then launches MainActivity. COLLEGE, BRANCH, YEAR, choose, NumberOfYears
 * and BatchCount are shared between these callbacks, so each value reflects whichever database
 * answers have arrived by the time it is read. When the stored "Set" flag is 1, onCreate forwards
 * straight to MainActivity.
 */
package com.renterex.fire;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.ArrayList;
import java.util.List;

public class DataSelection extends AppCompatActivity {
    TextView  Ok,BR,CG,YR,info,info3;
    /**
     * ProgressBarStatus is the percent advanced by the Loading thread. NumberOfYears comes from
     * YEARCOUNT and stays 0 until that read answers. choose is the year spinner position and
     * indexes BatchCount.
     */
    int ProgressBarStatus,NumberOfYears,choose;
    private Intent New_;
    ProgressBar Horizontal;
    Handler Data_insert,Data_insert2,ListCollegeHandler,ListBranchHandler,TestHand,ListYearHandler;
    Spinner Year_list,College_List,Branch_List;
    Boolean InsertPending = false;
    Button Submit,Refresh1,Refresh2;
    /**
     * CollegeName and ShortName are parallel lists: entry i of each comes from node COLLEGE<i+1>,
     * so spinner position i selects both.
     */
    private List<String> CollegeName = new ArrayList<>();
    private List<String> ShortName = new ArrayList<>();
    private List<String> BranchName = new ArrayList<>();
    private List<String> YearName = new ArrayList<>();
    private List<String> YearName2 = new ArrayList<>();
    private List<String> BATCHINFOK = new ArrayList<>();
    Animation  animation;
    AlertDialog Infor_;
    /**
     * These defaults are used until the matching spinner reports a selection. PosOfCollege is the
     * 1-based college number as text, used to build the INFO/NAME/COLLEGE<n>/DEPT path.
     */
    private String COLLEGE="MSUP",BRANCH ="IT",YEAR= "FY",PosOfCollege = "0";
    /**
     * Every preference read and write in this activity uses this file, including the "Set" flag
     * that onCreate and onBackPressed check.
     */
    private static final String PREFS_NAME = "Paataal";
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    /**
     * One batch count per year position: 0 FY, 1 SY, 2 TY, 3 LY. BatchInfo fills it, and index 3
     * is written only when NumberOfYears is 4, so otherwise it keeps its earlier value (0 at
     * start).
     */
    int[] BatchCount = new int[4];
    private SharedPreferences prefs;
    /**
     * Timetable buffers: the day name gives the day, the trailing letter gives the batch (A to D),
     * and index 0..5 holds slot keys 1..6. The load* listeners fill them and DataInsertion copies
     * them into preferences.
     */
    public String[]  MONDAYA=new String[6],TUESDAYA=new String[6],WEDNESDAYA=new String[6], THURSDAYA=new String[6], FRIDAYA=new String[6], SATURDAYA=new String[6],
        MONDAYB=new String[6],TUESDAYB=new String[6],WEDNESDAYB=new String[6], THURSDAYB=new String[6], FRIDAYB=new String[6], SATURDAYB=new String[6],
        MONDAYC=new String[6],TUESDAYC=new String[6],WEDNESDAYC=new String[6], THURSDAYC=new String[6], FRIDAYC=new String[6], SATURDAYC=new String[6],
        MONDAYD=new String[6],TUESDAYD=new String[6],WEDNESDAYD=new String[6], THURSDAYD=new String[6], FRIDAYD=new String[6], SATURDAYD=new String[6];
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_selection);
        // Ok and info3 both bind to R.id.Info, so text set through either shows in the same view.
        // info binds to a different view, Info3.
        Ok=findViewById(R.id.Info);
        BR=findViewById(R.id.BRYY);
        CG=findViewById(R.id.CollegeView);
        YR=findViewById(R.id.YearView);
        info=findViewById(R.id.Info3);
        info3=findViewById(R.id.Info);
        Submit=findViewById(R.id.okay);
        Refresh1=findViewById(R.id.CollegeRefresh);
        Refresh2=findViewById(R.id.BranchRefresh);
        College_List=findViewById(R.id.College);
        Branch_List=findViewById(R.id.Branch);
        Year_list=findViewById(R.id.year);
        // New_ is reused by New_Intent when loading finishes.
        New_=new Intent(DataSelection.this,MainActivity.class);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView adView = findViewById(R.id.adView5);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        // A placeholder dialog, so Paint's isShowing check has an object before show() replaces it
        // with the real confirmation dialog.
        Infor_ =new AlertDialog.Builder(this).create();
        prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // The default 2 means nothing is stored yet. Only 1, which DataInsertion writes, forwards.
        // finish() does not end onCreate, so the rest of the setup still runs for this instance.
        int setupState = prefs.getInt("Set", 2);
        if(setupState==1){
            New_=new Intent(DataSelection.this,MainActivity.class);
            startActivity(New_);
            finish();
        }
        // Submit stays disabled until EnableProceed enables it after a year is chosen.
        Submit.setEnabled(false); Ok.setText("ASA-ASTi");
        // addYear must run before the year spinner gets its adapter. The college adapter wraps
        // CollegeName itself and is attached after 2000 ms, so names the listener has added by
        // then appear in it.
        addYear();
        LoadOfCollege();
        Paint(College_List,2000,CollegeName,ListCollegeHandler);
        SelectOnCollege(College_List,Branch_List);
        SelectOnBranch(Branch_List,Year_list);
        SelectOnYear(Year_list);
        Refresh1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The refresh re-attaches the current list with no delay, so entries that arrived
                // after the first attach become visible.
                Paint(College_List,0,CollegeName,ListCollegeHandler);

            } });
        Refresh2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Paint(Branch_List,0,BranchName,ListBranchHandler);
            } });
        Submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(COLLEGE,BRANCH,YEAR);
            } });

    }
    private void NameDoing(){
        Spinner College_Name=findViewById(R.id.College);
        Spinner Branch_Name=findViewById(R.id.Branch);
        Spinner Year_Name=findViewById(R.id.year);
        College_Name.setPrompt("Select College");
        Branch_Name.setPrompt("Select Branch");
        Year_Name.setPrompt("Select Year");
    }
    private void LoadOfBranch(){
        // A single-value read, so a college picked earlier never refills the list later.
        database.getReference( "INFO/NAME/COLLEGE"+PosOfCollege+"/DEPT").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Branch children are keyed "1" to "N". With 3 children it reads keys 1, 2 and 3,
                // so list position i matches key i+1, and a missing key adds a null entry.
                Long N=dataSnapshot.getChildrenCount();
                // The list is cleared before refilling so that each selection replaces the
                // branches instead of appending to them.
                BranchName.clear();
                for(int i=1;i<=N;i++){
                    String Temp=dataSnapshot.child(Integer.toString(i)).getValue(String.class);
                    BranchName.add(Temp);
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }
    private void LoadOfCollege(){
        // A persistent listener: every later change under INFO/NAME runs onDataChange again and
        // rebuilds both lists.
        database.getReference( "INFO/NAME").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // The loop reads COLLEGE1 to COLLEGEN by position, with N taken from the child
                // count. For 3 children it reads COLLEGE1, COLLEGE2 and COLLEGE3 whatever the
                // actual child names are, and j carries the 1-based number while i only counts.
                long N=dataSnapshot.getChildrenCount();int j=1;
                // Each change replaces both lists rather than adding to them.
                CollegeName.clear();ShortName.clear();
                for (long i =0;N>i;i+=1){
                    String IJ=Integer.toString(j);
                    String CName=dataSnapshot.child("COLLEGE"+IJ).child("NAME").getValue(String.class);
                    String Sname=dataSnapshot.child("COLLEGE"+IJ).child("SNAME").getValue(String.class);
                    CollegeName.add(CName);
                    ShortName.add(Sname);
                    j=j+1;
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }
    /**
     * Attaches a new adapter over the given list after Delay ms. The adapter is built now but
     * shown only when the delay expires.
     */
    private void Paint(final Spinner Target,int Delay,List<String> ListName,Handler ListHandle) {
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(DataSelection.this, R.layout.spinner_item, ListName);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        new Handler().postDelayed(new Runnable() {
            public void run() {

                Target.setAdapter(dataAdapter);
                // When the delay expires, any dialog still held in Infor_ is closed along with the
                // adapter swap.
                if(Infor_.isShowing()){Infor_.cancel();}
            }
        },Delay);
    }

    private void SelectOnCollege(Spinner spinner, final Spinner Branch_Set){
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i gives ShortName[i] and PosOfCollege i+1. For example, position 0
                // reads COLLEGE1/DEPT. YEARCOUNT is requested first so NumberOfYears can arrive
                // before the branch and year choices that read it.
                COLLEGE=ShortName.get(i);
                YEARCOUNT();
                PosOfCollege=Integer.toString(i+1);
                LoadOfBranch();
                // The branch adapter is attached 1500 ms later, so the single read started just
                // above has that long to fill BranchName.
                Paint(Branch_Set,1500,BranchName,ListBranchHandler);
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Uses the first college. This needs ShortName to be non-empty, otherwise get(0)
                // throws IndexOutOfBoundsException.
                COLLEGE=ShortName.get(0);
                YEARCOUNT();
            }
        });
    }
    private void SelectOnBranch(Spinner spinner,final Spinner YearL){
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                BRANCH = BranchName.get(i);
                // BatchInfo reads batch counts for the chosen college and branch. The year list is
                // then re-attached after 50 ms.
                BatchInfo(COLLEGE,BRANCH);
                Paint(YearL,50,YearName,ListYearHandler);
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                BRANCH = BranchName.get(0);
                BatchInfo(COLLEGE,BRANCH);
            }
        });
    }
    private void SelectOnYear(Spinner spinner){
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // choose keeps the raw position even when YEAR is shifted below, so BatchCount is
                // indexed by what the user picked.
                choose=i;
                // While NumberOfYears is still 0 because YEARCOUNT has not answered, position 3
                // stores "TY" as YEAR. choose still keeps 3 for the BatchCount lookup.
                if(i==3 && NumberOfYears==0) {
                    YEAR=YearName.get(i-1);
                }
                else{
                    YEAR=YearName.get(i);
                }
                // Each year selection schedules its own enable 3000 ms later. Repeated picks queue
                // repeated, identical enables.
                EnableProceed(TestHand);
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                choose=0; YEAR=YearName.get(0);
            }
        });
    }
    /**
     * Reads node C/B/Y, which holds batches A to D, each with a MONDAY child of slots "1" to "6".
     * The listener is persistent, so any later remote change rewrites the arrays.
     */
    private void loadMonday(String C,final String B, String Y){
        database.getReference( C+"/"+B+"/"+Y).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // Slot key I (1..6) lands at array index I-1, for example slot "3" goes to
                // MONDAYA[2].
                for(int I=1;I<7;I++){String IJ=Integer.toString(I);
                    String MONDAY=dataSnapshot.child("A").child("MONDAY").child(IJ).getValue(String.class); MONDAYA[I-1]=MONDAY;
                    // The nested checks read batches cumulatively. A BatchCount of 3 fills A, B
                    // and C and leaves D untouched. The count is read when data arrives, not when
                    // the listener is added, so it uses choose as it is then.
                    if(BatchCount[choose]>1){
                        MONDAY=dataSnapshot.child("B").child("MONDAY").child(IJ).getValue(String.class); MONDAYB[I-1]=MONDAY;
                        if(BatchCount[choose]>2){
                            MONDAY=dataSnapshot.child("C").child("MONDAY").child(IJ).getValue(String.class); MONDAYC[I-1]=MONDAY;
                            if(BatchCount[choose]>3){
                                MONDAY=dataSnapshot.child("D").child("MONDAY").child(IJ).getValue(String.class); MONDAYD[I-1]=MONDAY;
                            }
                        }
                    }
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }
    /**
     * Same scheme as loadMonday for the TUESDAY child: batch A always, then B, C and D as
     * BatchCount[choose] exceeds 1, 2 and 3.
     */
    private void loadTuesday(String C,final String B, String Y){
        database.getReference( C+"/"+B+"/"+Y).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                for(int I=1;I<7;I++){
                    String IJ=Integer.toString(I);
                    String TUESDAY=dataSnapshot.child("A").child("TUESDAY").child(IJ).getValue(String.class); TUESDAYA[I-1]=TUESDAY;
                    if(BatchCount[choose]>1){
                        TUESDAY=dataSnapshot.child("B").child("TUESDAY").child(IJ).getValue(String.class); TUESDAYB[I-1]=TUESDAY;
                        if(BatchCount[choose]>2){
                            TUESDAY=dataSnapshot.child("C").child("TUESDAY").child(IJ).getValue(String.class); TUESDAYC[I-1]=TUESDAY;
                            if(BatchCount[choose]>3){
                                TUESDAY=dataSnapshot.child("D").child("TUESDAY").child(IJ).getValue(String.class); TUESDAYD[I-1]=TUESDAY;
                            }
                        }
                    }
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }
    /**
     * Same scheme as loadMonday, filling the WEDNESDAY arrays for as many batches as
     * BatchCount[choose] allows.
     */
    private void loadWednesday(String C,final String B, String Y){
        database.getReference( C+"/"+B+"/"+Y).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                for(int I=1;I<7;I++){
                    String IJ=Integer.toString(I);
                    String WEDNESDAY=dataSnapshot.child("A").child("WEDNESDAY").child(IJ).getValue(String.class); WEDNESDAYA[I-1]=WEDNESDAY;
                    if(BatchCount[choose]>1){
                        WEDNESDAY=dataSnapshot.child("B").child("WEDNESDAY").child(IJ).getValue(String.class); WEDNESDAYB[I-1]=WEDNESDAY;
                        if(BatchCount[choose]>2){
                            WEDNESDAY=dataSnapshot.child("C").child("WEDNESDAY").child(IJ).getValue(String.class); WEDNESDAYC[I-1]=WEDNESDAY;
                            if(BatchCount[choose]>3){
                                WEDNESDAY=dataSnapshot.child("D").child("WEDNESDAY").child(IJ).getValue(String.class); WEDNESDAYD[I-1]=WEDNESDAY;
                            }
                        }
                    }
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }
    /**
     * Same scheme as loadMonday, filling the THURSDAY arrays.
     */
    private void loadThursday(String C,final String B, String Y){
        database.getReference( C+"/"+B+"/"+Y).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                for(int I=1;I<7;I++){
                    String IJ=Integer.toString(I);
                    String THURSDAY=dataSnapshot.child("A").child("THURSDAY").child(IJ).getValue(String.class); THURSDAYA[I-1]=THURSDAY;
                    if(BatchCount[choose]>1){
                        THURSDAY=dataSnapshot.child("B").child("THURSDAY").child(IJ).getValue(String.class); THURSDAYB[I-1]=THURSDAY;
                        if(BatchCount[choose]>2){
                            THURSDAY=dataSnapshot.child("C").child("THURSDAY").child(IJ).getValue(String.class); THURSDAYC[I-1]=THURSDAY;
                            if(BatchCount[choose]>3){
                                THURSDAY=dataSnapshot.child("D").child("THURSDAY").child(IJ).getValue(String.class); THURSDAYD[I-1]=THURSDAY;
                            }
                        }
                    }
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }
    /**
     * Same scheme as loadMonday, filling the FRIDAY arrays.
     */
    private void loadFriday(String C,final String B, String Y){
        database.getReference( C+"/"+B+"/"+Y).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                for(int I=1;I<7;I++){
                    String IJ=Integer.toString(I);
                    String FRIDAY=dataSnapshot.child("A").child("FRIDAY").child(IJ).getValue(String.class);FRIDAYA[I-1]=FRIDAY;
                    if(BatchCount[choose]>1){
                        FRIDAY=dataSnapshot.child("B").child("FRIDAY").child(IJ).getValue(String.class); FRIDAYB[I-1]=FRIDAY;
                        if(BatchCount[choose]>2){
                            FRIDAY=dataSnapshot.child("C").child("FRIDAY").child(IJ).getValue(String.class); FRIDAYC[I-1]=FRIDAY;
                            if(BatchCount[choose]>3){
                                FRIDAY=dataSnapshot.child("D").child("FRIDAY").child(IJ).getValue(String.class); FRIDAYD[I-1]=FRIDAY;
                            }
                        }
                    }
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }
    /**
     * Same scheme as loadMonday, filling the SATURDAY arrays.
     */
    private void loadSaturday(String C,final String B, String Y){
        database.getReference( C+"/"+B+"/"+Y).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                for(int I=1;I<7;I++){
                    String IJ=Integer.toString(I);
                    String SATURDAY=dataSnapshot.child("A").child("SATURDAY").child(IJ).getValue(String.class); SATURDAYA[I-1]=SATURDAY;
                    if(BatchCount[choose]>1){
                        SATURDAY=dataSnapshot.child("B").child("SATURDAY").child(IJ).getValue(String.class); SATURDAYB[I-1]=SATURDAY;
                        if(BatchCount[choose]>2){
                            SATURDAY=dataSnapshot.child("C").child("SATURDAY").child(IJ).getValue(String.class); SATURDAYC[I-1]=SATURDAY;
                            if(BatchCount[choose]>3){
                                SATURDAY=dataSnapshot.child("D").child("SATURDAY").child(IJ).getValue(String.class); SATURDAYD[I-1]=SATURDAY;
                            }
                        }
                    }
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {

            }
        });
    }
    /**
     * Copies the selection and the buffered timetable into preferences. It is called from the
     * Loading thread, so the arrays hold whatever the day listeners have delivered by then. Slots
     * not yet delivered are stored as null.
     */
    private void DataInsertion(){
        SharedPreferences.Editor Data_Share=prefs.edit();
        Data_Share.putString("Year_Name",YEAR);
        Data_Share.putInt("BATCH",BatchCount[choose]);
        Data_Share.putString("College_Name",COLLEGE);
        Data_Share.putString("BranchName",BRANCH);
        // Set=1 makes later launches skip this screen in onCreate and makes onBackPressed use the
        // default behaviour. TSet and Notice are written with fixed starting values.
        Data_Share.putInt("Set",1);
        Data_Share.putInt("TSet",10);
        Data_Share.putLong("Notice",0);
        // Each apply publishes the puts made so far. The same editor keeps accepting puts, so each
        // later group goes out with its own apply.
        Data_Share.apply();
        // Batch A keys have no letter: day name plus slot number, for example MONDAY1 for slot 1.
        // Batches B to D put the letter before the number, for example MONDAYB1.
        Data_Share.putString("MONDAY1",MONDAYA[0]);
        Data_Share.putString("TUESDAY1",TUESDAYA[0]);
        Data_Share.putString("WEDNESDAY1",WEDNESDAYA[0]);
        Data_Share.putString("THURSDAY1",THURSDAYA[0]);
        Data_Share.putString("FRIDAY1",FRIDAYA[0]);
        Data_Share.putString("SATURDAY1",SATURDAYA[0]);
        Data_Share.putString("MONDAY2",MONDAYA[1]);
        Data_Share.putString("TUESDAY2",TUESDAYA[1]);
        Data_Share.putString("WEDNESDAY2",WEDNESDAYA[1]);
        Data_Share.putString("THURSDAY2",THURSDAYA[1]);
        Data_Share.putString("FRIDAY2",FRIDAYA[1]);
        Data_Share.putString("SATURDAY2",SATURDAYA[1]);
        Data_Share.putString("MONDAY3",MONDAYA[2]);
        Data_Share.putString("TUESDAY3",TUESDAYA[2]);
        Data_Share.putString("WEDNESDAY3",WEDNESDAYA[2]);
        Data_Share.putString("THURSDAY3",THURSDAYA[2]);
        Data_Share.putString("FRIDAY3",FRIDAYA[2]);
        Data_Share.putString("SATURDAY3",SATURDAYA[2]);
        Data_Share.apply();


        Data_Share.putString("MONDAY4",MONDAYA[3]);
        Data_Share.putString("TUESDAY4",TUESDAYA[3]);
        Data_Share.putString("WEDNESDAY4",WEDNESDAYA[3]);
        Data_Share.putString("THURSDAY4",THURSDAYA[3]);
        Data_Share.putString("FRIDAY4",FRIDAYA[3]);
        Data_Share.putString("SATURDAY4",SATURDAYA[3]);
        Data_Share.putString("MONDAY5",MONDAYA[4]);
        Data_Share.putString("TUESDAY5",TUESDAYA[4]);
        Data_Share.putString("WEDNESDAY5",WEDNESDAYA[4]);
        Data_Share.putString("THURSDAY5",THURSDAYA[4]);
        Data_Share.putString("FRIDAY5",FRIDAYA[4]);
        Data_Share.putString("SATURDAY5",SATURDAYA[4]);
        Data_Share.putString("MONDAY6",MONDAYA[5]);
        Data_Share.putString("TUESDAY6",TUESDAYA[5]);
        Data_Share.putString("WEDNESDAY6",WEDNESDAYA[5]);
        Data_Share.putString("THURSDAY6",THURSDAYA[5]);
        Data_Share.putString("FRIDAY6",FRIDAYA[5]);
        Data_Share.putString("SATURDAY6",SATURDAYA[5]);
        Data_Share.apply();
        // These thresholds match the load methods, so only batches that were fetched are saved.
        // With BatchCount 2, the A and B keys are written and no C or D keys are.
        if(BatchCount[choose]>1){
            Data_Share.putString("MONDAYB1",MONDAYB[0]);
            Data_Share.putString("TUESDAYB1",TUESDAYB[0]);
            Data_Share.putString("WEDNESDAYB1",WEDNESDAYB[0]);
            Data_Share.putString("THURSDAYB1",THURSDAYB[0]);
            Data_Share.putString("FRIDAYB1",FRIDAYB[0]);
            Data_Share.putString("SATURDAYB1",SATURDAYB[0]);
            Data_Share.putString("MONDAYB2",MONDAYB[1]);
            Data_Share.putString("TUESDAYB2",TUESDAYB[1]);
            Data_Share.putString("WEDNESDAYB2",WEDNESDAYB[1]);
            Data_Share.putString("THURSDAYB2",THURSDAYB[1]);
            Data_Share.putString("FRIDAYB2",FRIDAYB[1]);
            Data_Share.putString("SATURDAYB2",SATURDAYB[1]);
            Data_Share.putString("MONDAYB3",MONDAYB[2]);
            Data_Share.putString("TUESDAYB3",TUESDAYB[2]);
            Data_Share.putString("WEDNESDAYB3",WEDNESDAYB[2]);
            Data_Share.putString("THURSDAYB3",THURSDAYB[2]);
            Data_Share.putString("FRIDAYB3",FRIDAYB[2]);
            Data_Share.putString("SATURDAYB3",SATURDAYB[2]);
            Data_Share.putString("MONDAYB4",MONDAYB[3]);
            Data_Share.putString("TUESDAYB4",TUESDAYB[3]);
            Data_Share.putString("WEDNESDAYB4",WEDNESDAYB[3]);
            Data_Share.putString("THURSDAYB4",THURSDAYB[3]);
            Data_Share.putString("FRIDAYB4",FRIDAYB[3]);
            Data_Share.putString("SATURDAYB4",SATURDAYB[3]);
            Data_Share.putString("MONDAYB5",MONDAYB[4]);
            Data_Share.putString("TUESDAYB5",TUESDAYB[4]);
            Data_Share.putString("WEDNESDAYB5",WEDNESDAYB[4]);
            Data_Share.putString("THURSDAYB5",THURSDAYB[4]);
            Data_Share.putString("FRIDAYB5",FRIDAYB[4]);
            Data_Share.putString("SATURDAYB5",SATURDAYB[4]);
            Data_Share.putString("MONDAYB6",MONDAYB[5]);
            Data_Share.putString("TUESDAYB6",TUESDAYB[5]);
            Data_Share.putString("WEDNESDAYB6",WEDNESDAYB[5]);
            Data_Share.putString("THURSDAYB6",THURSDAYB[5]);
            Data_Share.putString("FRIDAYB6",FRIDAYB[5]);
            Data_Share.putString("SATURDAYB6",SATURDAYB[5]);
            Data_Share.apply();
            if(BatchCount[choose]>2){
                Data_Share.putString("MONDAYC1",MONDAYC[0]);
                Data_Share.putString("TUESDAYC1",TUESDAYC[0]);
                Data_Share.putString("WEDNESDAYC1",WEDNESDAYC[0]);
                Data_Share.putString("THURSDAYC1",THURSDAYC[0]);
                Data_Share.putString("FRIDAYC1",FRIDAYC[0]);
                Data_Share.putString("SATURDAYC1",SATURDAYC[0]);
                Data_Share.putString("MONDAYC2",MONDAYC[1]);
                Data_Share.putString("TUESDAYC2",TUESDAYC[1]);
                Data_Share.putString("WEDNESDAYC2",WEDNESDAYC[1]);
                Data_Share.putString("THURSDAYC2",THURSDAYC[1]);
                Data_Share.putString("FRIDAYC2",FRIDAYC[1]);
                Data_Share.putString("SATURDAYC2",SATURDAYC[1]);
                Data_Share.putString("MONDAYC3",MONDAYC[2]);
                Data_Share.putString("TUESDAYC3",TUESDAYC[2]);
                Data_Share.putString("WEDNESDAYC3",WEDNESDAYC[2]);
                Data_Share.putString("THURSDAYC3",THURSDAYC[2]);
                Data_Share.putString("FRIDAYC3",FRIDAYC[2]);
                Data_Share.putString("SATURDAYC3",SATURDAYC[2]);
                Data_Share.putString("MONDAYC4",MONDAYC[3]);
                Data_Share.putString("TUESDAYC4",TUESDAYC[3]);
                Data_Share.putString("WEDNESDAYC4",WEDNESDAYC[3]);
                Data_Share.putString("THURSDAYC4",THURSDAYC[3]);
                Data_Share.putString("FRIDAYC4",FRIDAYC[3]);
                Data_Share.putString("SATURDAYC4",SATURDAYC[3]);
                Data_Share.putString("MONDAYC5",MONDAYC[4]);
                Data_Share.putString("TUESDAYC5",TUESDAYC[4]);
                Data_Share.putString("WEDNESDAYC5",WEDNESDAYC[4]);
                Data_Share.putString("THURSDAYC5",THURSDAYC[4]);
                Data_Share.putString("FRIDAYC5",FRIDAYC[4]);
                Data_Share.putString("SATURDAYC5",SATURDAYC[4]);
                Data_Share.putString("MONDAYC6",MONDAYC[5]);
                Data_Share.putString("TUESDAYC6",TUESDAYC[5]);
                Data_Share.putString("WEDNESDAYC6",WEDNESDAYC[5]);
                Data_Share.putString("THURSDAYC6",THURSDAYC[5]);
                Data_Share.putString("FRIDAYC6",FRIDAYC[5]);
                Data_Share.putString("SATURDAYC6",SATURDAYC[5]);
                Data_Share.apply();
                if(BatchCount[choose]>3){
                    Data_Share.putString("MONDAYD1",MONDAYD[0]);
                    Data_Share.putString("TUESDAYD1",TUESDAYD[0]);
                    Data_Share.putString("WEDNESDAYD1",WEDNESDAYD[0]);
                    Data_Share.putString("THURSDAYD1",THURSDAYD[0]);
                    Data_Share.putString("FRIDAYD1",FRIDAYD[0]);
                    Data_Share.putString("SATURDAYD1",SATURDAYD[0]);
                    Data_Share.putString("MONDAYD2",MONDAYD[1]);
                    Data_Share.putString("TUESDAYD2",TUESDAYD[1]);
                    Data_Share.putString("WEDNESDAYD2",WEDNESDAYD[1]);
                    Data_Share.putString("THURSDAYD2",THURSDAYD[1]);
                    Data_Share.putString("FRIDAYD2",FRIDAYD[1]);
                    Data_Share.putString("SATURDAYD2",SATURDAYD[1]);
                    Data_Share.putString("MONDAYD3",MONDAYD[2]);
                    Data_Share.putString("TUESDAYD3",TUESDAYD[2]);
                    Data_Share.putString("WEDNESDAYD3",WEDNESDAYD[2]);
                    Data_Share.putString("THURSDAYD3",THURSDAYD[2]);
                    Data_Share.putString("FRIDAYD3",FRIDAYD[2]);
                    Data_Share.putString("SATURDAYD3",SATURDAYD[2]);
                    Data_Share.putString("MONDAYD4",MONDAYD[3]);
                    Data_Share.putString("TUESDAYD4",TUESDAYD[3]);
                    Data_Share.putString("WEDNESDAYD4",WEDNESDAYD[3]);
                    Data_Share.putString("THURSDAYD4",THURSDAYD[3]);
                    Data_Share.putString("FRIDAYD4",FRIDAYD[3]);
                    Data_Share.putString("SATURDAYD4",SATURDAYD[3]);
                    Data_Share.putString("MONDAYD5",MONDAYD[4]);
                    Data_Share.putString("TUESDAYD5",TUESDAYD[4]);
                    Data_Share.putString("WEDNESDAYD5",WEDNESDAYD[4]);
                    Data_Share.putString("THURSDAYD5",THURSDAYD[4]);
                    Data_Share.putString("FRIDAYD5",FRIDAYD[4]);
                    Data_Share.putString("SATURDAYD5",SATURDAYD[4]);
                    Data_Share.putString("MONDAYD6",MONDAYD[5]);
                    Data_Share.putString("TUESDAYD6",TUESDAYD[5]);
                    Data_Share.putString("WEDNESDAYD6",WEDNESDAYD[5]);
                    Data_Share.putString("THURSDAYD6",THURSDAYD[5]);
                    Data_Share.putString("FRIDAYD6",FRIDAYD[5]);
                    Data_Share.putString("SATURDAYD6",SATURDAYD[5]);
                    Data_Share.apply();
                }
            }
        }

    }
    /**
     * Reads C/Y/<year>/BATCH for FY, SY and TY, plus LY when NumberOfYears is 4. Each value must
     * be a numeric string; a missing one makes Integer.valueOf throw NumberFormatException.
     */
    private void BatchInfo(final String C,String Y){
        database.getReference( C+"/"+Y).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                String Batch=dataSnapshot.child("FY").child("BATCH").getValue(String.class);
                // Year codes map to fixed indices, FY to 0, SY to 1 and TY to 2, matching the year
                // spinner order from addYear.
                BatchCount[0]=Integer.valueOf(Batch);
                String Batch1=dataSnapshot.child("SY").child("BATCH").getValue(String.class);
                BatchCount[1]=Integer.valueOf(Batch1);
                String Batch2=dataSnapshot.child("TY").child("BATCH").getValue(String.class);
                BatchCount[2]=Integer.valueOf(Batch2);
                // If YEARCOUNT has not answered yet, NumberOfYears is 0 and LY is skipped, even
                // for a four-year college.
                if(NumberOfYears==4){
                    String Batch3=dataSnapshot.child("LY").child("BATCH").getValue(String.class);
                    BatchCount[3]=Integer.valueOf(Batch3);
                }
            }
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }
    /**
     * In is the sleep per step in ms and SpeedCounter is the percent added per step. Called as
     * Loading(350,1), it takes 100 steps of 350 ms, about 35 s, plus a final 1000 ms pause.
     */
    private void Loading(final int In,final int SpeedCounter){
        Horizontal=findViewById(R.id.loader);
        Horizontal.setMax(100);
        Horizontal.setProgress(0);
        // InsertPending guards the one-time DataInsertion call inside the loop below.
        InsertPending=true;
        Data_insert=new Handler();
        new Thread(new Runnable() {
            public void run() {
                // The loop runs on a worker thread. Only the posted runnables below touch the
                // TextView, and they run on the thread where Data_insert was created.
                while(ProgressBarStatus < 100){
                    ProgressBarStatus+= SpeedCounter;
                    try {
                        Thread.sleep(In);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    Data_insert.post(new Runnable() {
                        @Override
                        public void run() {
                            Horizontal.setProgress(ProgressBarStatus);
                            // The ranges are open at 50 and 80, so at exactly those values none of
                            // the three texts is set and the previous text stays.
                            if (ProgressBarStatus < 50){ info.setText("Downloading\nData "+ProgressBarStatus+" %");}
                            if (ProgressBarStatus > 50 && ProgressBarStatus < 80){ info.setText("Saving Data\n"+ProgressBarStatus+" %");}
                            if (ProgressBarStatus > 80){ info.setText("Loading\n"+ProgressBarStatus+" % \nRestart App Once After Finish ");}
                        }
                    });
                    {
                        // With a step of 1, this fires once at 61, about 21 s after the dialog is
                        // confirmed. Clearing InsertPending keeps later steps from saving again.
                        if(InsertPending && ProgressBarStatus > 60){
                            DataInsertion();
                            InsertPending=false;
                        }
                    }
                }
                // With step 1 the value ends at exactly 100 and execution continues. A step that
                // overshoots, for example 3 taking 99 to 102, returns here without resetting or
                // opening MainActivity.
                if (ProgressBarStatus > 100){ return; }
                try { Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Horizontal.setProgress(0);
                // The reset happens before the screen switch, so a later Loading call starts again
                // from 0.
                ProgressBarStatus=0; New_Intent();
            }
        }).start();
    }
    private void New_Intent(){
        startActivity(New_); finish();
    }
    @Override
    public void onBackPressed() {
        prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        // The default here is 0, so before setup any missing "Set" value arms double-back exit.
        // After DataInsertion stores 1, the default back behaviour applies.
        int setupState = prefs.getInt("Set", 0);
        if(setupState==0){
            // A second press within the 3000 ms window sends the user to the home screen, finishes
            // this activity and ends the process.
            if (backPressedOnce) {
                Intent a = new Intent(Intent.ACTION_MAIN);
                a.addCategory(Intent.CATEGORY_HOME);
                a.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(a); finish();
                System.exit(0);
            }
            // The first press only shows this hint and arms backPressedOnce for 3000 ms.
            Snackbar.make(getWindow().getDecorView().findViewById(android.R.id.content),"Please press BACK again to exit",Snackbar.LENGTH_SHORT).show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 3000);
            backPressedOnce = true;
        }
        else{
            super.onBackPressed();
        }
    }
    /**
     * Cleared by the delayed runnable 3000 ms after each first press.
     */
    boolean backPressedOnce = false;
    private void addYear() {
        // Clearing first keeps repeated calls from duplicating entries. The order FY, SY, TY, LY
        // must match the BatchCount indices.
        YearName.clear();
        YearName.add("FY"); YearName.add("SY");
        YearName.add("TY"); YearName.add("LY");
        YearName2.clear();
        YearName2.add("FY"); YearName2.add("SY"); YearName2.add("TY");
    }
    private void YEARCOUNT(){
        // COLLEGE/YEAR holds the year count as text. The listener is persistent, and each college
        // selection adds another one for that college's path.
        database.getReference( COLLEGE+"/YEAR").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                String NOY = dataSnapshot.getValue(String.class);
                // A missing or non-numeric value makes Integer.valueOf throw NumberFormatException
                // inside the callback.
                NumberOfYears = Integer.valueOf(NOY);
            }
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }
    private void EnableProceed(Handler Haa) {
        // The button is found again by id and is the same view as the Submit field. It becomes
        // usable and reads "Proceed" 3000 ms after a year is picked.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Button Submit = findViewById(R.id.okay);
                Submit.setEnabled(true);
                Submit.setText("Proceed");
            }
        }, 3000);
    }
    private void show(final String college, final String branch, final String year) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(true);
        builder.setTitle("Confirm?");
        builder.setMessage("College = "+college+"\nBranch = "+branch+"\nYear = "+year);
        builder.setIcon(R.drawable.ico);
        builder.setNegativeButton("No",
            new DialogInterface.OnClickListener() { public void onClick(DialogInterface dialog, int which) { dialog.cancel(); } });
        builder.setPositiveButton("Let's Go!",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        // All six listeners read the same C/B/Y node, and each fills one day. They
                        // are asynchronous, and Loading starts right after them, so the save at
                        // progress 61 relies on their data having arrived within about 21 s.
                        loadMonday(college,branch,year);
                        loadTuesday(college,branch,year);
                        loadWednesday(college,branch,year);
                        loadThursday(college,branch,year);
                        loadFriday(college,branch,year);
                        loadSaturday(college,branch,year);
                        Loading(350,1);
                        // After confirmation, the pickers, refresh buttons, Submit and labels are
                        // hidden, and only the progress views and status text remain.
                        Spinner College_Name=findViewById(R.id.College);
                        Spinner Branch_Name=findViewById(R.id.Branch);
                        Spinner Year_Name=findViewById(R.id.year);
                        Button C=findViewById(R.id.CollegeRefresh);
                        Button B=findViewById(R.id.BranchRefresh);
                        Button S=findViewById(R.id.okay);
                        College_Name.setVisibility(View.GONE);
                        Branch_Name.setVisibility(View.GONE);
                        Year_Name.setVisibility(View.GONE);
                        College_Name.setBackgroundColor(0x303030);
                        Branch_Name.setBackgroundColor(0x303030);
                        Year_Name.setBackgroundColor(0x303030);
                        C.setVisibility(View.GONE);
                        B.setVisibility(View.GONE);
                        S.setVisibility(View.GONE);
                        ProgressBar p=findViewById(R.id.progressBar4);
                        p.setVisibility(View.VISIBLE);
                        // Horizontal is assigned inside Loading, so the Loading call above must
                        // run before this line.
                        Horizontal.setVisibility(View.VISIBLE);
                        CG.setVisibility(View.GONE);
                        BR.setVisibility(View.GONE);
                        YR.setVisibility(View.GONE);
                        info.setText("Downloading Data");
                        info.setVisibility(View.VISIBLE);
                    } }); Infor_ =builder.create();
        Infor_.getWindow().setGravity(Gravity.BOTTOM);
        Infor_.show();
    }
}
