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
    int ProgressBarStatus,NumberOfYears,choose;
    private Intent New_;
    ProgressBar Horizontal;
    Handler Data_insert,Data_insert2,ListCollegeHandler,ListBranchHandler,TestHand,ListYearHandler;
    Spinner Year_list,College_List,Branch_List;
    Boolean InsertPending = false;
    Button Submit,Refresh1,Refresh2;
    private List<String> CollegeName = new ArrayList<>();
    private List<String> ShortName = new ArrayList<>();
    private List<String> BranchName = new ArrayList<>();
    private List<String> YearName = new ArrayList<>();
    private List<String> YearName2 = new ArrayList<>();
    private List<String> BATCHINFOK = new ArrayList<>();
    Animation  animation;
    AlertDialog Infor_;
    /**
     * These defaults hold until a spinner selection replaces them. PosOfCollege is the 1-based
     * college number as text, appended to "COLLEGE" in database paths.
     */
    private String COLLEGE="MSUP",BRANCH ="IT",YEAR= "FY",PosOfCollege = "0";
    private static final String PREFS_NAME = "Paataal";
    FirebaseDatabase database = FirebaseDatabase.getInstance();
    /**
     * Batch counts per year, indexed like YearName: 0 = FY, 1 = SY, 2 = TY, 3 = LY. Filled by
     * BatchInfo and indexed by choose.
     */
    int[] BatchCount = new int[4];
    private SharedPreferences prefs;
    /**
     * One array per day and batch (A to D), with six slots each. Slot k-1 holds period k as read
     * from the database.
     */
    public String[]  MONDAYA=new String[6],TUESDAYA=new String[6],WEDNESDAYA=new String[6], THURSDAYA=new String[6], FRIDAYA=new String[6], SATURDAYA=new String[6],
        MONDAYB=new String[6],TUESDAYB=new String[6],WEDNESDAYB=new String[6], THURSDAYB=new String[6], FRIDAYB=new String[6], SATURDAYB=new String[6],
        MONDAYC=new String[6],TUESDAYC=new String[6],WEDNESDAYC=new String[6], THURSDAYC=new String[6], FRIDAYC=new String[6], SATURDAYC=new String[6],
        MONDAYD=new String[6],TUESDAYD=new String[6],WEDNESDAYD=new String[6], THURSDAYD=new String[6], FRIDAYD=new String[6], SATURDAYD=new String[6];
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_data_selection);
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
        New_=new Intent(DataSelection.this,MainActivity.class);
        MobileAds.initialize(getApplicationContext(), "ca-app-pub-0000000000000000~0000000000");
        AdView adView = findViewById(R.id.adView5);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        Infor_ =new AlertDialog.Builder(this).create();
        // "Set" is 1 only after DataInsertion has run. Any other value, including the missing-key
        // default, keeps this screen.
        prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        int setupState = prefs.getInt("Set", 2);
        if(setupState==1){
            New_=new Intent(DataSelection.this,MainActivity.class);
            startActivity(New_);
            finish();
        }
        // Submit stays disabled until EnableProceed enables it after a year is chosen.
        Submit.setEnabled(false); Ok.setText("ASA-ASTi");
        addYear();
        LoadOfCollege();
        // The 2000 ms delay gives LoadOfCollege time to fill CollegeName before the adapter is
        // attached. Refresh1 re-attaches it with no delay to show entries that arrived later.
        Paint(College_List,2000,CollegeName,ListCollegeHandler);
        SelectOnCollege(College_List,Branch_List);
        SelectOnBranch(Branch_List,Year_list);
        SelectOnYear(Year_list);
        Refresh1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
    /**
     * Reads the department names for the college in PosOfCollege. Children are fetched by key
     * "1".."N" rather than iterated, so a gap in the numbering adds null for that position.
     */
    private void LoadOfBranch(){
        // A single-value read, so a college picked earlier never refills the list later.
        database.getReference( "INFO/NAME/COLLEGE"+PosOfCollege+"/DEPT").addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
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
    /**
     * Children are expected to be named COLLEGE1..COLLEGEN, each with NAME and SNAME. CollegeName
     * and ShortName are filled in the same loop, so index i in one matches index i in the other.
     */
    private void LoadOfCollege(){
        database.getReference( "INFO/NAME").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                // j runs one ahead of i: with N = 3 the loop reads COLLEGE1, COLLEGE2 and
                // COLLEGE3.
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
                // An open confirmation dialog is dismissed whenever a list is redrawn.
                if(Infor_.isShowing()){Infor_.cancel();}
            }
        },Delay);
    }

    private void SelectOnCollege(Spinner spinner, final Spinner Branch_Set){
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Spinner position i indexes ShortName because it is aligned with CollegeName.
                // COLLEGE is the short name used as the root of every database path below.
                COLLEGE=ShortName.get(i);
                // YEARCOUNT reads from COLLEGE, so it must follow the assignment above.
                YEARCOUNT();
                // Position 0 becomes "1" to match the COLLEGE1 numbering.
                PosOfCollege=Integer.toString(i+1);
                LoadOfBranch();
                // The 1500 ms delay gives LoadOfBranch time to refill BranchName before the
                // adapter is built.
                Paint(Branch_Set,1500,BranchName,ListBranchHandler);
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // Requires at least one college to be loaded. An empty ShortName makes get(0)
                // throw IndexOutOfBoundsException.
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
                // Loads the batch counts for every year of this college and branch, which the day
                // loaders rely on later.
                BatchInfo(COLLEGE,BRANCH);
                Paint(YearL,50,YearName,ListYearHandler);
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                // An empty BranchName makes get(0) throw IndexOutOfBoundsException.
                BRANCH = BranchName.get(0);
                BatchInfo(COLLEGE,BRANCH);
            }
        });
    }
    private void SelectOnYear(Spinner spinner){
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                choose=i;
                // While NumberOfYears is still 0 because YEARCOUNT has not answered, position 3
                // stores "TY" as YEAR. choose still keeps 3 for the BatchCount lookup.
                if(i==3 && NumberOfYears==0) {
                    YEAR=YearName.get(i-1);
                }
                else{
                    YEAR=YearName.get(i);
                }
                // Proceed is enabled only after a year has been picked, with a 3000 ms delay.
                EnableProceed(TestHand);
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
                choose=0; YEAR=YearName.get(0);
            }
        });
    }
    /**
     * Reads C/B/Y/<batch>/MONDAY/1..6 into the per-batch arrays. Batch A is always read, and B, C
     * and D only while BatchCount[choose] exceeds 1, 2 and 3. BatchCount must already hold the
     * chosen year's count. The other five day loaders follow the same pattern.
     */
    private void loadMonday(String C,final String B, String Y){
        database.getReference( C+"/"+B+"/"+Y).addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                for(int I=1;I<7;I++){String IJ=Integer.toString(I);
                    // A missing period key stores null in that slot.
                    String MONDAY=dataSnapshot.child("A").child("MONDAY").child(IJ).getValue(String.class); MONDAYA[I-1]=MONDAY;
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
     * Saves the selection and the timetable to the prefs file. Batch A uses keys without a letter
     * and batches B to D add their letter: MONDAYA[0] goes to "MONDAY1" and MONDAYB[5] goes to
     * "MONDAYB6". Slot k-1 always maps to key suffix k. It runs on the Loading worker thread.
     */
    private void DataInsertion(){
        SharedPreferences.Editor Data_Share=prefs.edit();
        Data_Share.putString("Year_Name",YEAR);
        Data_Share.putInt("BATCH",BatchCount[choose]);
        Data_Share.putString("College_Name",COLLEGE);
        Data_Share.putString("BranchName",BRANCH);
        // "Set" = 1 is the flag onCreate checks to skip this screen on later launches.
        Data_Share.putInt("Set",1);
        Data_Share.putInt("TSet",10);
        Data_Share.putLong("Notice",0);
        // The same editor is reused. Each apply() commits whatever was put since the previous one,
        // so the batch sections may each be written separately.
        Data_Share.apply();
        Data_Share.putString(("MONDAY"+1).trim(),MONDAYA[0]);
        Data_Share.putString(("TUESDAY"+1).trim(),TUESDAYA[0]);
        Data_Share.putString(("WEDNESDAY"+1).trim(),WEDNESDAYA[0]);
        Data_Share.putString(("THURSDAY"+1).trim(),THURSDAYA[0]);
        Data_Share.putString(("FRIDAY"+1).trim(),FRIDAYA[0]);
        Data_Share.putString(("SATURDAY"+1).trim(),SATURDAYA[0]);
        Data_Share.putString(("MONDAY"+2).trim(),MONDAYA[1]);
        Data_Share.putString(("TUESDAY"+2).trim(),TUESDAYA[1]);
        Data_Share.putString(("WEDNESDAY"+2).trim(),WEDNESDAYA[1]);
        Data_Share.putString(("THURSDAY"+2).trim(),THURSDAYA[1]);
        Data_Share.putString(("FRIDAY"+2).trim(),FRIDAYA[1]);
        Data_Share.putString(("SATURDAY"+2).trim(),SATURDAYA[1]);
        Data_Share.putString(("MONDAY"+3).trim(),MONDAYA[2]);
        Data_Share.putString(("TUESDAY"+3).trim(),TUESDAYA[2]);
        Data_Share.putString(("WEDNESDAY"+3).trim(),WEDNESDAYA[2]);
        Data_Share.putString(("THURSDAY"+3).trim(),THURSDAYA[2]);
        Data_Share.putString(("FRIDAY"+3).trim(),FRIDAYA[2]);
        Data_Share.putString(("SATURDAY"+3).trim(),SATURDAYA[2]);
        Data_Share.apply();


        Data_Share.putString(("MONDAY"+4).trim(),MONDAYA[3]);
        Data_Share.putString(("TUESDAY"+4).trim(),TUESDAYA[3]);
        Data_Share.putString(("WEDNESDAY"+4).trim(),WEDNESDAYA[3]);
        Data_Share.putString(("THURSDAY"+4).trim(),THURSDAYA[3]);
        Data_Share.putString(("FRIDAY"+4).trim(),FRIDAYA[3]);
        Data_Share.putString(("SATURDAY"+4).trim(),SATURDAYA[3]);
        Data_Share.putString(("MONDAY"+5).trim(),MONDAYA[4]);
        Data_Share.putString(("TUESDAY"+5).trim(),TUESDAYA[4]);
        Data_Share.putString(("WEDNESDAY"+5).trim(),WEDNESDAYA[4]);
        Data_Share.putString(("THURSDAY"+5).trim(),THURSDAYA[4]);
        Data_Share.putString(("FRIDAY"+5).trim(),FRIDAYA[4]);
        Data_Share.putString(("SATURDAY"+5).trim(),SATURDAYA[4]);
        Data_Share.putString(("MONDAY"+6).trim(),MONDAYA[5]);
        Data_Share.putString(("TUESDAY"+6).trim(),TUESDAYA[5]);
        Data_Share.putString(("WEDNESDAY"+6).trim(),WEDNESDAYA[5]);
        Data_Share.putString(("THURSDAY"+6).trim(),THURSDAYA[5]);
        Data_Share.putString(("FRIDAY"+6).trim(),FRIDAYA[5]);
        Data_Share.putString(("SATURDAY"+6).trim(),SATURDAYA[5]);
        Data_Share.apply();
        // Batches beyond BatchCount[choose] are not written, so keys left over from an earlier,
        // larger batch count remain in the file.
        if(BatchCount[choose]>1){
            Data_Share.putString(("MONDAYB"+1).trim(),MONDAYB[0]);
            Data_Share.putString(("TUESDAYB"+1).trim(),TUESDAYB[0]);
            Data_Share.putString(("WEDNESDAYB"+1).trim(),WEDNESDAYB[0]);
            Data_Share.putString(("THURSDAYB"+1).trim(),THURSDAYB[0]);
            Data_Share.putString(("FRIDAYB"+1).trim(),FRIDAYB[0]);
            Data_Share.putString(("SATURDAYB"+1).trim(),SATURDAYB[0]);
            Data_Share.putString(("MONDAYB"+2).trim(),MONDAYB[1]);
            Data_Share.putString(("TUESDAYB"+2).trim(),TUESDAYB[1]);
            Data_Share.putString(("WEDNESDAYB"+2).trim(),WEDNESDAYB[1]);
            Data_Share.putString(("THURSDAYB"+2).trim(),THURSDAYB[1]);
            Data_Share.putString(("FRIDAYB"+2).trim(),FRIDAYB[1]);
            Data_Share.putString(("SATURDAYB"+2).trim(),SATURDAYB[1]);
            Data_Share.putString(("MONDAYB"+3).trim(),MONDAYB[2]);
            Data_Share.putString(("TUESDAYB"+3).trim(),TUESDAYB[2]);
            Data_Share.putString(("WEDNESDAYB"+3).trim(),WEDNESDAYB[2]);
            Data_Share.putString(("THURSDAYB"+3).trim(),THURSDAYB[2]);
            Data_Share.putString(("FRIDAYB"+3).trim(),FRIDAYB[2]);
            Data_Share.putString(("SATURDAYB"+3).trim(),SATURDAYB[2]);
            Data_Share.putString(("MONDAYB"+4).trim(),MONDAYB[3]);
            Data_Share.putString(("TUESDAYB"+4).trim(),TUESDAYB[3]);
            Data_Share.putString(("WEDNESDAYB"+4).trim(),WEDNESDAYB[3]);
            Data_Share.putString(("THURSDAYB"+4).trim(),THURSDAYB[3]);
            Data_Share.putString(("FRIDAYB"+4).trim(),FRIDAYB[3]);
            Data_Share.putString(("SATURDAYB"+4).trim(),SATURDAYB[3]);
            Data_Share.putString(("MONDAYB"+5).trim(),MONDAYB[4]);
            Data_Share.putString(("TUESDAYB"+5).trim(),TUESDAYB[4]);
            Data_Share.putString(("WEDNESDAYB"+5).trim(),WEDNESDAYB[4]);
            Data_Share.putString(("THURSDAYB"+5).trim(),THURSDAYB[4]);
            Data_Share.putString(("FRIDAYB"+5).trim(),FRIDAYB[4]);
            Data_Share.putString(("SATURDAYB"+5).trim(),SATURDAYB[4]);
            Data_Share.putString(("MONDAYB"+6).trim(),MONDAYB[5]);
            Data_Share.putString(("TUESDAYB"+6).trim(),TUESDAYB[5]);
            Data_Share.putString(("WEDNESDAYB"+6).trim(),WEDNESDAYB[5]);
            Data_Share.putString(("THURSDAYB"+6).trim(),THURSDAYB[5]);
            Data_Share.putString(("FRIDAYB"+6).trim(),FRIDAYB[5]);
            Data_Share.putString(("SATURDAYB"+6).trim(),SATURDAYB[5]);
            Data_Share.apply();
            if(BatchCount[choose]>2){
                Data_Share.putString(("MONDAYC"+1).trim(),MONDAYC[0]);
                Data_Share.putString(("TUESDAYC"+1).trim(),TUESDAYC[0]);
                Data_Share.putString(("WEDNESDAYC"+1).trim(),WEDNESDAYC[0]);
                Data_Share.putString(("THURSDAYC"+1).trim(),THURSDAYC[0]);
                Data_Share.putString(("FRIDAYC"+1).trim(),FRIDAYC[0]);
                Data_Share.putString(("SATURDAYC"+1).trim(),SATURDAYC[0]);
                Data_Share.putString(("MONDAYC"+2).trim(),MONDAYC[1]);
                Data_Share.putString(("TUESDAYC"+2).trim(),TUESDAYC[1]);
                Data_Share.putString(("WEDNESDAYC"+2).trim(),WEDNESDAYC[1]);
                Data_Share.putString(("THURSDAYC"+2).trim(),THURSDAYC[1]);
                Data_Share.putString(("FRIDAYC"+2).trim(),FRIDAYC[1]);
                Data_Share.putString(("SATURDAYC"+2).trim(),SATURDAYC[1]);
                Data_Share.putString(("MONDAYC"+3).trim(),MONDAYC[2]);
                Data_Share.putString(("TUESDAYC"+3).trim(),TUESDAYC[2]);
                Data_Share.putString(("WEDNESDAYC"+3).trim(),WEDNESDAYC[2]);
                Data_Share.putString(("THURSDAYC"+3).trim(),THURSDAYC[2]);
                Data_Share.putString(("FRIDAYC"+3).trim(),FRIDAYC[2]);
                Data_Share.putString(("SATURDAYC"+3).trim(),SATURDAYC[2]);
                Data_Share.putString(("MONDAYC"+4).trim(),MONDAYC[3]);
                Data_Share.putString(("TUESDAYC"+4).trim(),TUESDAYC[3]);
                Data_Share.putString(("WEDNESDAYC"+4).trim(),WEDNESDAYC[3]);
                Data_Share.putString(("THURSDAYC"+4).trim(),THURSDAYC[3]);
                Data_Share.putString(("FRIDAYC"+4).trim(),FRIDAYC[3]);
                Data_Share.putString(("SATURDAYC"+4).trim(),SATURDAYC[3]);
                Data_Share.putString(("MONDAYC"+5).trim(),MONDAYC[4]);
                Data_Share.putString(("TUESDAYC"+5).trim(),TUESDAYC[4]);
                Data_Share.putString(("WEDNESDAYC"+5).trim(),WEDNESDAYC[4]);
                Data_Share.putString(("THURSDAYC"+5).trim(),THURSDAYC[4]);
                Data_Share.putString(("FRIDAYC"+5).trim(),FRIDAYC[4]);
                Data_Share.putString(("SATURDAYC"+5).trim(),SATURDAYC[4]);
                Data_Share.putString(("MONDAYC"+6).trim(),MONDAYC[5]);
                Data_Share.putString(("TUESDAYC"+6).trim(),TUESDAYC[5]);
                Data_Share.putString(("WEDNESDAYC"+6).trim(),WEDNESDAYC[5]);
                Data_Share.putString(("THURSDAYC"+6).trim(),THURSDAYC[5]);
                Data_Share.putString(("FRIDAYC"+6).trim(),FRIDAYC[5]);
                Data_Share.putString(("SATURDAYC"+6).trim(),SATURDAYC[5]);
                Data_Share.apply();
                if(BatchCount[choose]>3){
                    Data_Share.putString(("MONDAYD"+1).trim(),MONDAYD[0]);
                    Data_Share.putString(("TUESDAYD"+1).trim(),TUESDAYD[0]);
                    Data_Share.putString(("WEDNESDAYD"+1).trim(),WEDNESDAYD[0]);
                    Data_Share.putString(("THURSDAYD"+1).trim(),THURSDAYD[0]);
                    Data_Share.putString(("FRIDAYD"+1).trim(),FRIDAYD[0]);
                    Data_Share.putString(("SATURDAYD"+1).trim(),SATURDAYD[0]);
                    Data_Share.putString(("MONDAYD"+2).trim(),MONDAYD[1]);
                    Data_Share.putString(("TUESDAYD"+2).trim(),TUESDAYD[1]);
                    Data_Share.putString(("WEDNESDAYD"+2).trim(),WEDNESDAYD[1]);
                    Data_Share.putString(("THURSDAYD"+2).trim(),THURSDAYD[1]);
                    Data_Share.putString(("FRIDAYD"+2).trim(),FRIDAYD[1]);
                    Data_Share.putString(("SATURDAYD"+2).trim(),SATURDAYD[1]);
                    Data_Share.putString(("MONDAYD"+3).trim(),MONDAYD[2]);
                    Data_Share.putString(("TUESDAYD"+3).trim(),TUESDAYD[2]);
                    Data_Share.putString(("WEDNESDAYD"+3).trim(),WEDNESDAYD[2]);
                    Data_Share.putString(("THURSDAYD"+3).trim(),THURSDAYD[2]);
                    Data_Share.putString(("FRIDAYD"+3).trim(),FRIDAYD[2]);
                    Data_Share.putString(("SATURDAYD"+3).trim(),SATURDAYD[2]);
                    Data_Share.putString(("MONDAYD"+4).trim(),MONDAYD[3]);
                    Data_Share.putString(("TUESDAYD"+4).trim(),TUESDAYD[3]);
                    Data_Share.putString(("WEDNESDAYD"+4).trim(),WEDNESDAYD[3]);
                    Data_Share.putString(("THURSDAYD"+4).trim(),THURSDAYD[3]);
                    Data_Share.putString(("FRIDAYD"+4).trim(),FRIDAYD[3]);
                    Data_Share.putString(("SATURDAYD"+4).trim(),SATURDAYD[3]);
                    Data_Share.putString(("MONDAYD"+5).trim(),MONDAYD[4]);
                    Data_Share.putString(("TUESDAYD"+5).trim(),TUESDAYD[4]);
                    Data_Share.putString(("WEDNESDAYD"+5).trim(),WEDNESDAYD[4]);
                    Data_Share.putString(("THURSDAYD"+5).trim(),THURSDAYD[4]);
                    Data_Share.putString(("FRIDAYD"+5).trim(),FRIDAYD[4]);
                    Data_Share.putString(("SATURDAYD"+5).trim(),SATURDAYD[4]);
                    Data_Share.putString(("MONDAYD"+6).trim(),MONDAYD[5]);
                    Data_Share.putString(("TUESDAYD"+6).trim(),TUESDAYD[5]);
                    Data_Share.putString(("WEDNESDAYD"+6).trim(),WEDNESDAYD[5]);
                    Data_Share.putString(("THURSDAYD"+6).trim(),THURSDAYD[5]);
                    Data_Share.putString(("FRIDAYD"+6).trim(),FRIDAYD[5]);
                    Data_Share.putString(("SATURDAYD"+6).trim(),SATURDAYD[5]);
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
                BatchCount[0]=Integer.valueOf(Batch);
                String Batch1=dataSnapshot.child("SY").child("BATCH").getValue(String.class);
                BatchCount[1]=Integer.valueOf(Batch1);
                String Batch2=dataSnapshot.child("TY").child("BATCH").getValue(String.class);
                BatchCount[2]=Integer.valueOf(Batch2);
                // With fewer than four years, BatchCount[3] keeps its earlier value, which starts
                // at 0.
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
     * Drives the progress bar from a worker thread. Each step adds SpeedCounter percent and then
     * sleeps In ms. Loading(350,1) takes 100 steps × 350 ms ≈ 35 s plus a final 1 s pause, then
     * opens MainActivity.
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
                            if (ProgressBarStatus < 50){ info.setText("Downloading\nData "+ProgressBarStatus+" %");}
                            if (ProgressBarStatus > 50 && ProgressBarStatus < 80){ info.setText("Saving Data\n"+ProgressBarStatus+" %");}
                            // Progress values of exactly 50 and 80 match no branch, so the label
                            // keeps its previous text for that step.
                            if (ProgressBarStatus > 80){ info.setText("Loading\n"+ProgressBarStatus+" % \nRestart App Once After Finish ");}
                        }
                    });
                    {
                        // DataInsertion runs once per Loading call, the first time progress passes
                        // 60. With Loading(350,1) that is about 61 × 350 ms ≈ 21 s after
                        // confirmation, which is the time the day listeners have to fill the
                        // arrays.
                        if(InsertPending && ProgressBarStatus > 60){
                            DataInsertion();
                            InsertPending=false;
                        }
                    }
                }
                // Returns without starting MainActivity when the step overshoots 100. With a step
                // of 3, 99 becomes 102, so MainActivity starts only when the steps land exactly on
                // 100.
                if (ProgressBarStatus > 100){ return; }
                try { Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                Horizontal.setProgress(0);
                // ProgressBarStatus is a field and is only reset here, so a second Loading call
                // before this point continues from the current value.
                ProgressBarStatus=0; New_Intent();
            }
        }).start();
    }
    private void New_Intent(){
        startActivity(New_); finish();
    }
    /**
     * Before setup has been saved, pressing back twice within 3 s sends the user home and ends the
     * process. After setup, back behaves normally.
     */
    @Override
    public void onBackPressed() {
        prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        int setupState = prefs.getInt("Set", 0);
        if(setupState==0){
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
    boolean backPressedOnce = false;
    /**
     * The order FY, SY, TY, LY must match the BatchCount indices and the year spinner positions.
     */
    private void addYear() {
        YearName.clear();
        YearName.add("FY"); YearName.add("SY");
        YearName.add("TY"); YearName.add("LY");
        YearName2.clear();
        YearName2.add("FY"); YearName2.add("SY"); YearName2.add("TY");
    }
    /**
     * COLLEGE/YEAR holds the number of study years as text. A missing value makes Integer.valueOf
     * throw NumberFormatException.
     */
    private void YEARCOUNT(){
        database.getReference( COLLEGE+"/YEAR").addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                String NOY = dataSnapshot.getValue(String.class);
                NumberOfYears = Integer.valueOf(NOY);
            }
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }
    private void EnableProceed(Handler Haa) {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Button Submit = findViewById(R.id.okay);
                Submit.setEnabled(true);
                Submit.setText("Proceed");
            }
        }, 3000);
    }
    /**
     * Asks for confirmation. On "Let's Go!" it starts the six day listeners, starts the progress
     * run that later saves the data, and hides the pickers.
     */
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

                        loadMonday(college,branch,year);
                        loadTuesday(college,branch,year);
                        loadWednesday(college,branch,year);
                        loadThursday(college,branch,year);
                        loadFriday(college,branch,year);
                        loadSaturday(college,branch,year);
                        Loading(350,1);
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
                        // stay before this line or Horizontal is still null here.
                        Horizontal.setVisibility(View.VISIBLE);
                        CG.setVisibility(View.GONE);
                        BR.setVisibility(View.GONE);
                        YR.setVisibility(View.GONE);
                        info.setText("Downloading Data");
                        info.setVisibility(View.VISIBLE);
                    } }); Infor_ =builder.create();
        // The gravity is set on the created dialog's window before show().
        Infor_.getWindow().setGravity(Gravity.BOTTOM);
        Infor_.show();
    }
}
