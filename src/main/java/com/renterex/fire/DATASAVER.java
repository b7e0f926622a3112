/*
 * Downloads one timetable from the Firebase Realtime Database and copies it into the app's private
 * SharedPreferences file while a horizontal progress bar animates. onCreate reads the college,
 * branch, year and batch count from that same file and starts Loading_Year. Its background thread
 * advances the bar, fires the six day loaders once, early in the animation, and posts
 * DataInsertion to the main thread when the bar reaches 100. The loaders fill the shared
 * per-batch, per-day String arrays from their callbacks, and DataInsertion later writes those
 * arrays out under flat keys. BatchCount decides, in both the loaders and DataInsertion, how many
 * of the batch letters A to D are handled.
 */
package com.renterex.fire;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.widget.ProgressBar;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

/**
 * The public arrays are the only hand-off between the database callbacks and the preferences
 * writer. A slot is saved with real content only if its loader callback has filled it before
 * DataInsertion runs.
 */
public class DATASAVER extends AppCompatActivity {


    /**
     * Name of the private preferences file. It supplies the selection and batch count on start,
     * and it receives the saved timetable.
     */
    private static final String PREFS_NAME = "Paataal" ;
    private SharedPreferences prefs;
    ProgressBar Horizontal;
    /**
     * Data_insert is created on the main thread in Loading_Year, so runnables posted to it run
     * there. Both the progress updates and DataInsertion go through it.
     */
    Handler Data_insert,Data_insert2,ListCollegeHandler,ListBranchHandler,ListYearHandler,TestHand;
    /**
     * Set true just before the worker thread starts and cleared once the six loaders are fired, so
     * each Loading_Year call starts the loads once.
     */
    Boolean LoadPending;
    /**
     * Path segments for the database reference. Each falls back to "PRO" when its key is missing,
     * which gives the path PRO/PRO/PRO.
     */
    String COLLEGE,BRANCH,YEAR;

    /**
     * Batch A arrays, one per day. Index j holds database child key j+1, so slots 0 to 5 map to
     * keys "1" to "6" and to preference keys such as MONDAY1 to MONDAY6. A slot stays null until a
     * callback fills it, and also when the database holds no string there.
     */
    public String[] MONDAYA=new String[6],TUESDAYA=new String[6],WEDNESDAYA=new String[6]
            ,THURSDAYA=new String[6],FRIDAYA=new String[6],SATURDAYA=new String[6];
    /**
     * Batch B arrays, filled and saved only when BatchCount is above 1, under keys such as
     * MONDAYB1.
     */
    public String[] MONDAYB=new String[6],TUESDAYB=new String[6],WEDNESDAYB=new String[6]
            ,THURSDAYB=new String[6],FRIDAYB=new String[6],SATURDAYB=new String[6];
    /**
     * Batch C arrays, used only when BatchCount is above 2, saved under keys such as MONDAYC1.
     */
    public String[] MONDAYC=new String[6],TUESDAYC=new String[6],WEDNESDAYC=new String[6]
            ,THURSDAYC=new String[6],FRIDAYC=new String[6],SATURDAYC=new String[6];
    /**
     * Batch D arrays, used only when BatchCount is above 3, saved under keys such as MONDAYD1.
     */
    public String[] MONDAYD=new String[6],TUESDAYD=new String[6],WEDNESDAYD=new String[6]
            ,THURSDAYD=new String[6],FRIDAYD=new String[6],SATURDAYD=new String[6];

    Boolean BOOLE=false;

    /**
     * Bar position, moved in steps of Speed. The worker thread writes it and main-thread runnables
     * read it, so a posted update shows the value at the time it runs.
     */
    int ProgressBarStatus = 0;
    FirebaseDatabase database=FirebaseDatabase.getInstance();
    /**
     * Number of batches to read and save. Any value of 4 or more, the default 10 included, covers
     * A to D; 1 or less covers only A.
     */
    int BatchCount=0;



    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must contain the R.id.loader bar that Loading_Year looks up.
        setContentView(R.layout.activity_datasaver);
        prefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE );
        COLLEGE=prefs.getString("College_Name","PRO");
        BRANCH=prefs.getString("BranchName","PRO");
        YEAR=prefs.getString("Year_Name","PRO");
        // A missing "BATCH" key yields 10, which passes every batch check, so all four batches are
        // read and stored.
        BatchCount=prefs.getInt("BATCH",10);
        // With a 50 ms delay and a step of 5, the bar needs 20 steps, about one second, to go from
        // 0 to 100.
        Loading_Year(50,5);

    }
    /**
     * Writes the arrays into the preferences file. "Set" becomes 1, batch A uses keys DAYn with no
     * letter, and batches B to D use the day, the letter and n, with n from 1 to 6 matching array
     * index n-1. The B, C and D blocks are nested, so a batch is saved only when every earlier
     * batch is saved too. The arrays are read as they stand when this runs. A null slot removes
     * its key, because putString with null acts as remove.
     */
    private void DataInsertion()
    {
        prefs = getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE );
        SharedPreferences.Editor editor = prefs.edit();

        // "Set" is applied together with the first slot of every day in batch A.
        editor.putInt("Set",1);
        editor.putString("MONDAY1",MONDAYA[0]);
        editor.putString("TUESDAY1",TUESDAYA[0]);
        editor.putString("WEDNESDAY1",WEDNESDAYA[0]);
        editor.putString("THURSDAY1",THURSDAYA[0]);
        editor.putString("FRIDAY1",FRIDAYA[0]);
        editor.putString("SATURDAY1",SATURDAYA[0]);
        // Each apply queues the edits made so far for an asynchronous write; batch A is applied in
        // six groups of one slot per day.
        editor.apply();

        editor.putString("MONDAY2",MONDAYA[1]);
        editor.putString("TUESDAY2",TUESDAYA[1]);
        editor.putString("WEDNESDAY2",WEDNESDAYA[1]);
        editor.putString("THURSDAY2",THURSDAYA[1]);
        editor.putString("FRIDAY2",FRIDAYA[1]);
        editor.putString("SATURDAY2",SATURDAYA[1]);
        editor.apply();

        editor.putString("MONDAY3",MONDAYA[2]);
        editor.putString("TUESDAY3",TUESDAYA[2]);
        editor.putString("WEDNESDAY3",WEDNESDAYA[2]);
        editor.putString("THURSDAY3",THURSDAYA[2]);
        editor.putString("FRIDAY3",FRIDAYA[2]);
        editor.putString("SATURDAY3",SATURDAYA[2]);
        editor.apply();

        editor.putString("MONDAY4",MONDAYA[3]);
        editor.putString("TUESDAY4",TUESDAYA[3]);
        editor.putString("WEDNESDAY4",WEDNESDAYA[3]);
        editor.putString("THURSDAY4",THURSDAYA[3]);
        editor.putString("FRIDAY4",FRIDAYA[3]);
        editor.putString("SATURDAY4",SATURDAYA[3]);
        editor.apply();

        editor.putString("MONDAY5",MONDAYA[4]);
        editor.putString("TUESDAY5",TUESDAYA[4]);
        editor.putString("WEDNESDAY5",WEDNESDAYA[4]);
        editor.putString("THURSDAY5",THURSDAYA[4]);
        editor.putString("FRIDAY5",FRIDAYA[4]);
        editor.putString("SATURDAY5",SATURDAYA[4]);
        editor.apply();

        editor.putString("MONDAY6",MONDAYA[5]);
        editor.putString("TUESDAY6",TUESDAYA[5]);
        editor.putString("WEDNESDAY6",WEDNESDAYA[5]);
        editor.putString("THURSDAY6",THURSDAYA[5]);
        editor.putString("FRIDAY6",FRIDAYA[5]);
        editor.putString("SATURDAY6",SATURDAYA[5]);
        editor.apply();

        // With BatchCount 2, batch B is stored and the C and D blocks are skipped, so their keys
        // keep whatever an earlier save left.
        if(BatchCount>1) {
            editor.putString("MONDAYB1", MONDAYB[0]);
            editor.putString("TUESDAYB1", TUESDAYB[0]);
            editor.putString("WEDNESDAYB1", WEDNESDAYB[0]);
            editor.putString("THURSDAYB1", THURSDAYB[0]);
            editor.putString("FRIDAYB1", FRIDAYB[0]);
            editor.putString("SATURDAYB1", SATURDAYB[0]);

            editor.putString("MONDAYB2", MONDAYB[1]);
            editor.putString("TUESDAYB2", TUESDAYB[1]);
            editor.putString("WEDNESDAYB2", WEDNESDAYB[1]);
            editor.putString("THURSDAYB2", THURSDAYB[1]);
            editor.putString("FRIDAYB2", FRIDAYB[1]);
            editor.putString("SATURDAYB2", SATURDAYB[1]);

            editor.putString("MONDAYB3", MONDAYB[2]);
            editor.putString("TUESDAYB3", TUESDAYB[2]);
            editor.putString("WEDNESDAYB3", WEDNESDAYB[2]);
            editor.putString("THURSDAYB3", THURSDAYB[2]);
            editor.putString("FRIDAYB3", FRIDAYB[2]);
            editor.putString("SATURDAYB3", SATURDAYB[2]);

            editor.putString("MONDAYB4", MONDAYB[3]);
            editor.putString("TUESDAYB4", TUESDAYB[3]);
            editor.putString("WEDNESDAYB4", WEDNESDAYB[3]);
            editor.putString("THURSDAYB4", THURSDAYB[3]);
            editor.putString("FRIDAYB4", FRIDAYB[3]);
            editor.putString("SATURDAYB4", SATURDAYB[3]);

            editor.putString("MONDAYB5", MONDAYB[4]);
            editor.putString("TUESDAYB5", TUESDAYB[4]);
            editor.putString("WEDNESDAYB5", WEDNESDAYB[4]);
            editor.putString("THURSDAYB5", THURSDAYB[4]);
            editor.putString("FRIDAYB5", FRIDAYB[4]);
            editor.putString("SATURDAYB5", SATURDAYB[4]);

            editor.putString("MONDAYB6", MONDAYB[5]);
            editor.putString("TUESDAYB6", TUESDAYB[5]);
            editor.putString("WEDNESDAYB6", WEDNESDAYB[5]);
            editor.putString("THURSDAYB6", THURSDAYB[5]);
            editor.putString("FRIDAYB6", FRIDAYB[5]);
            editor.putString("SATURDAYB6", SATURDAYB[5]);
            editor.apply();
            // Reached only after batch B has been written, so C is saved only for BatchCount 3 or
            // more.
            if(BatchCount>2) {
                editor.putString("MONDAYC1", MONDAYC[0]);
                editor.putString("TUESDAYC1", TUESDAYC[0]);
                editor.putString("WEDNESDAYC1", WEDNESDAYC[0]);
                editor.putString("THURSDAYC1", THURSDAYC[0]);
                editor.putString("FRIDAYC1", FRIDAYC[0]);
                editor.putString("SATURDAYC1", SATURDAYC[0]);

                editor.putString("MONDAYC2", MONDAYC[1]);
                editor.putString("TUESDAYC2", TUESDAYC[1]);
                editor.putString("WEDNESDAYC2", WEDNESDAYC[1]);
                editor.putString("THURSDAYC2", THURSDAYC[1]);
                editor.putString("FRIDAYC2", FRIDAYC[1]);
                editor.putString("SATURDAYC2", SATURDAYC[1]);

                editor.putString("MONDAYC3", MONDAYC[2]);
                editor.putString("TUESDAYC3", TUESDAYC[2]);
                editor.putString("WEDNESDAYC3", WEDNESDAYC[2]);
                editor.putString("THURSDAYC3", THURSDAYC[2]);
                editor.putString("FRIDAYC3", FRIDAYC[2]);
                editor.putString("SATURDAYC3", SATURDAYC[2]);

                editor.putString("MONDAYC4", MONDAYC[3]);
                editor.putString("TUESDAYC4", TUESDAYC[3]);
                editor.putString("WEDNESDAYC4", WEDNESDAYC[3]);
                editor.putString("THURSDAYC4", THURSDAYC[3]);
                editor.putString("FRIDAYC4", FRIDAYC[3]);
                editor.putString("SATURDAYC4", SATURDAYC[3]);

                editor.putString("MONDAYC5", MONDAYC[4]);
                editor.putString("TUESDAYC5", TUESDAYC[4]);
                editor.putString("WEDNESDAYC5", WEDNESDAYC[4]);
                editor.putString("THURSDAYC5", THURSDAYC[4]);
                editor.putString("FRIDAYC5", FRIDAYC[4]);
                editor.putString("SATURDAYC5", SATURDAYC[4]);

                editor.putString("MONDAYC6", MONDAYC[5]);
                editor.putString("TUESDAYC6", TUESDAYC[5]);
                editor.putString("WEDNESDAYC6", WEDNESDAYC[5]);
                editor.putString("THURSDAYC6", THURSDAYC[5]);
                editor.putString("FRIDAYC6", FRIDAYC[5]);
                editor.putString("SATURDAYC6", SATURDAYC[5]);
                editor.apply();
                // Batch D needs BatchCount of at least 4; the default of 10 qualifies.
                if(BatchCount>3) {
                    editor.putString("MONDAYD1", MONDAYD[0]);
                    editor.putString("TUESDAYD1", TUESDAYD[0]);
                    editor.putString("WEDNESDAYD1", WEDNESDAYD[0]);
                    editor.putString("THURSDAYD1", THURSDAYD[0]);
                    editor.putString("FRIDAYD1", FRIDAYD[0]);
                    editor.putString("SATURDAYD1", SATURDAYD[0]);

                    editor.putString("MONDAYD2", MONDAYD[1]);
                    editor.putString("TUESDAYD2", TUESDAYD[1]);
                    editor.putString("WEDNESDAYD2", WEDNESDAYD[1]);
                    editor.putString("THURSDAYD2", THURSDAYD[1]);
                    editor.putString("FRIDAYD2", FRIDAYD[1]);
                    editor.putString("SATURDAYD2", SATURDAYD[1]);

                    editor.putString("MONDAYD3", MONDAYD[2]);
                    editor.putString("TUESDAYD3", TUESDAYD[2]);
                    editor.putString("WEDNESDAYD3", WEDNESDAYD[2]);
                    editor.putString("THURSDAYD3", THURSDAYD[2]);
                    editor.putString("FRIDAYD3", FRIDAYD[2]);
                    editor.putString("SATURDAYD3", SATURDAYD[2]);

                    editor.putString("MONDAYD4", MONDAYD[3]);
                    editor.putString("TUESDAYD4", TUESDAYD[3]);
                    editor.putString("WEDNESDAYD4", WEDNESDAYD[3]);
                    editor.putString("THURSDAYD4", THURSDAYD[3]);
                    editor.putString("FRIDAYD4", FRIDAYD[3]);
                    editor.putString("SATURDAYD4", SATURDAYD[3]);

                    editor.putString("MONDAYD5", MONDAYD[4]);
                    editor.putString("TUESDAYD5", TUESDAYD[4]);
                    editor.putString("WEDNESDAYD5", WEDNESDAYD[4]);
                    editor.putString("THURSDAYD5", THURSDAYD[4]);
                    editor.putString("FRIDAYD5", FRIDAYD[4]);
                    editor.putString("SATURDAYD5", SATURDAYD[4]);

                    editor.putString("MONDAYD6", MONDAYD[5]);
                    editor.putString("TUESDAYD6", TUESDAYD[5]);
                    editor.putString("WEDNESDAYD6", WEDNESDAYD[5]);
                    editor.putString("THURSDAYD6", THURSDAYD[5]);
                    editor.putString("FRIDAYD6", FRIDAYD[5]);
                    editor.putString("SATURDAYD6", SATURDAYD[5]);
                    editor.apply();

                }
            }
        }



    }

    /**
     * Reads the node College/Branch/year and copies slots 1 to 6 of MONDAY into the Monday arrays
     * for each needed batch. The method returns at once, and the arrays are filled later in the
     * callback on the main thread.
     */
    private void loadMonday(String College,String Branch,String year) {
        DatabaseReference Monday=database.getReference(College+"/"+Branch+"/"+year);
        // A single-value read: the week is read once, and no listener outlives this screen.
        Monday.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                int j;
                // i runs from 1 to 6 as the database key, while j=i-1 is the array index; for i=3,
                // the path A/MONDAY/3 lands in MONDAYA[2].
                for(int i=1;i<7;i++)
                {
                    j=i-1;
                    String key=Integer.toString(i);
                    String Mon,Mon2,Mon3,Mon4;
                    // A missing child, or a missing node for the whole path, gives null here, so a
                    // gap in the timetable becomes a null slot.
                    Mon=dataSnapshot.child("A").child("MONDAY").child(key).getValue(String.class);
                    MONDAYA[j]=Mon;
                    // This nesting matches DataInsertion. With BatchCount 3, batches B and C are
                    // read and D is not.
                    if(BatchCount>1) {
                        Mon2 = dataSnapshot.child("B").child("MONDAY").child(key).getValue(String.class);
                        MONDAYB[j] = Mon2;
                        if (BatchCount > 2) {
                            Mon3 = dataSnapshot.child("C").child("MONDAY").child(key).getValue(String.class);
                            MONDAYC[j] = Mon3;
                            if (BatchCount > 3) {
                                Mon4 = dataSnapshot.child("D").child("MONDAY").child(key).getValue(String.class);
                                MONDAYD[j] = Mon4;
                            }
                        }
                    }

                }


            }

            // On a failed or denied read nothing is written, so the Monday arrays keep their
            // earlier contents, which are null on the first run.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }


    /**
     * Works like loadMonday but keeps only the TUESDAY children, even though it reads the same
     * College/Branch/year node.
     */
    private void loadTuesday(String College,String Branch,String year) {
        DatabaseReference Tuesday=database.getReference(College+"/"+Branch+"/"+year);
        Tuesday.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                int j;
                // Keys "1" to "6" fill Tuesday indexes 0 to 5.
                for(int i=1;i<7;i++)
                {
                    j=i-1;
                    String key=Integer.toString(i);
                    String Tue;
                    String Tue2;
                    String Tue3;
                    String Tue4;

                    // A missing Tuesday slot is stored as null.
                    Tue=dataSnapshot.child("A").child("TUESDAY").child(key).getValue(String.class);
                    TUESDAYA[j]=Tue;
                    if(BatchCount>1) {
                        Tue2 = dataSnapshot.child("B").child("TUESDAY").child(key).getValue(String.class);
                        TUESDAYB[j] = Tue2;
                        if (BatchCount > 2) {
                            Tue3 = dataSnapshot.child("C").child("TUESDAY").child(key).getValue(String.class);
                            TUESDAYC[j] = Tue3;
                            if (BatchCount > 3) {
                                Tue4 = dataSnapshot.child("D").child("TUESDAY").child(key).getValue(String.class);
                                TUESDAYD[j] = Tue4;
                            }
                        }
                    }


                }

            }
            // A cancelled read leaves the Tuesday arrays unchanged.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }

    /**
     * Copies the WEDNESDAY children of each needed batch from the same node into the Wednesday
     * arrays.
     */
    private void loadWednesday(String College,String Branch,String year) {
        DatabaseReference Wednesday=database.getReference(College+"/"+Branch+"/"+year);
        Wednesday.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                int j;
                for(int i=1;i<7;i++)
                {
                    j=i-1;
                    String key=Integer.toString(i);
                    String Wed;
                    String Wed2;
                    String Wed3;
                    String Wed4;

                    Wed=dataSnapshot.child("A").child("WEDNESDAY").child(key).getValue(String.class);
                    WEDNESDAYA[j]=Wed;
                    // Batch B onward depends on BatchCount, just as in the other loaders.
                    if(BatchCount>1) {
                        Wed2 = dataSnapshot.child("B").child("WEDNESDAY").child(key).getValue(String.class);
                        WEDNESDAYB[j] = Wed2;
                        if (BatchCount > 2) {
                            Wed3 = dataSnapshot.child("C").child("WEDNESDAY").child(key).getValue(String.class);
                            WEDNESDAYC[j] = Wed3;
                            if (BatchCount > 3) {
                                Wed4 = dataSnapshot.child("D").child("WEDNESDAY").child(key).getValue(String.class);
                                WEDNESDAYD[j] = Wed4;
                            }

                        }
                    }

                }

            }
            // A cancelled read leaves the Wednesday arrays unchanged.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }

    /**
     * Copies the THURSDAY children of each needed batch into the Thursday arrays.
     */
    private void loadThursday(String College,String Branch,String year) {
        DatabaseReference Thursday=database.getReference(College+"/"+Branch+"/"+year);

        Thursday.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                int j;
                for(int i=1;i<7;i++)
                {
                    j=i-1;
                    String key=Integer.toString(i);
                    String THU;
                    String THU2;
                    String THU3;
                    String THU4;

                    // For key "6", this reads A/THURSDAY/6 into THURSDAYA[5].
                    THU=dataSnapshot.child("A").child("THURSDAY").child(key).getValue(String.class);
                    THURSDAYA[j]=THU;
                    if(BatchCount>1) {
                        THU2 = dataSnapshot.child("B").child("THURSDAY").child(key).getValue(String.class);
                        THURSDAYB[j] = THU2;
                        if (BatchCount > 2) {
                            THU3 = dataSnapshot.child("C").child("THURSDAY").child(key).getValue(String.class);
                            THURSDAYC[j] = THU3;
                            if (BatchCount > 3) {
                                THU4 = dataSnapshot.child("D").child("THURSDAY").child(key).getValue(String.class);
                                THURSDAYD[j] = THU4;
                            }
                        }
                    }


                }

            }
            // A cancelled read leaves the Thursday arrays unchanged.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }

    /**
     * Copies the FRIDAY children of each needed batch into the Friday arrays.
     */
    private void loadFriday(String College,String Branch,String year) {
        DatabaseReference Friday=database.getReference(College+"/"+Branch+"/"+year);
        Friday.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                int j;
                for(int i=1;i<7;i++)
                {
                    j=i-1;
                    String key=Integer.toString(i);
                    String FRI;
                    String FRI2;
                    String FRI3;
                    String FRI4;

                    FRI=dataSnapshot.child("A").child("FRIDAY").child(key).getValue(String.class);
                    FRIDAYA[j]=FRI;
                    if(BatchCount>1) {
                        FRI2 = dataSnapshot.child("B").child("FRIDAY").child(key).getValue(String.class);
                        FRIDAYB[j] = FRI2;
                        if (BatchCount > 2) {
                            FRI3 = dataSnapshot.child("C").child("FRIDAY").child(key).getValue(String.class);
                            FRIDAYC[j] = FRI3;

                            if (BatchCount > 3) {
                                FRI4 = dataSnapshot.child("D").child("FRIDAY").child(key).getValue(String.class);
                                FRIDAYD[j] = FRI4;
                            }

                        }
                    }

                }

            }
            // A cancelled read leaves the Friday arrays unchanged.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }


    /**
     * Copies the SATURDAY children of each needed batch into the Saturday arrays.
     */
    private void loadSaturday(String College,String Branch,String year) {
        DatabaseReference Saturday=database.getReference(College+"/"+Branch+"/"+year);
        Saturday.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(@NonNull DataSnapshot dataSnapshot) {

                int j;
                for(int i=1;i<7;i++)
                {
                    j=i-1;
                    String key=Integer.toString(i);
                    String SAT;
                    String SAT2;
                    String SAT3;
                    String SAT4;

                    SAT=dataSnapshot.child("A").child("SATURDAY").child(key).getValue(String.class);
                    SATURDAYA[j]=SAT;
                    if(BatchCount>1) {
                        SAT2 = dataSnapshot.child("B").child("SATURDAY").child(key).getValue(String.class);
                        SATURDAYB[j] = SAT2;
                        if (BatchCount > 2) {
                            SAT3 = dataSnapshot.child("C").child("SATURDAY").child(key).getValue(String.class);
                            SATURDAYC[j] = SAT3;
                            if (BatchCount > 3) {
                                SAT4 = dataSnapshot.child("D").child("SATURDAY").child(key).getValue(String.class);
                                SATURDAYD[j] = SAT4;
                            }
                        }
                    }


                }

            }
            // A cancelled read leaves the Saturday arrays unchanged.
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
            }
        });
    }

    /**
     * Runs the bar and the load sequence on a new thread, adding Speed to ProgressBarStatus every
     * loadingDelay ms. With (50, 5), the status reaches 15 after three steps, about 150 ms, which
     * passes the check for more than 10. The bar then drops to 0 and the six loaders fire. Twenty
     * more steps, about a second, bring it to 100, and DataInsertion is posted. The loop does not
     * wait for the callbacks, so DataInsertion saves whatever the arrays hold when it runs.
     */
    private void  Loading_Year(int loadingDelay,int Speed){


        Horizontal = findViewById(R.id.loader);
        Horizontal.setMax(100); // 100 maximum value for the progress value
        Horizontal.setProgress(0); // default is 0

        // Must be true before the thread starts, so that the first pass above 10 starts the loads.
        LoadPending=true;
        // Created on the main thread so that it posts to the main Looper; the worker thread hands
        // all its UI work to it.
        Data_insert = new Handler();
        // The loop sleeps between steps, so it runs on its own thread to keep the main thread
        // free.
        new Thread(new Runnable()  {
            public void run() {
                // The loop ends once the status reaches or passes 100. With Speed 5 it stops at
                // exactly 100; with Speed 7 it stops at 105.
                while (ProgressBarStatus < 100) {
                    // Update the progress status
                    ProgressBarStatus +=Speed;
                    // sleep between steps to get a smooth animation

                    try {
                        // loadingDelay and Speed are captured from the method's parameters, so
                        // they stay fixed for this run.
                        Thread.sleep(loadingDelay);
                    } catch (InterruptedException e) {
                        // An interrupt only prints the trace, and the loop goes on to the next
                        // step.
                        e.printStackTrace();
                    }
                    // Update the progress bar with the new value
                    Data_insert.post(new Runnable() {
                        @Override
                        public void run() {
                            // A reset to 0 just before this runs makes the posted update show 0.
                            Horizontal.setProgress(ProgressBarStatus);
                        }
                    });
                    // Start loading the timetable once, then restart the progress

                    if (LoadPending && ProgressBarStatus>10) {
                        // The first 15 points are shown, then the bar restarts from zero for the
                        // full run after the loads are fired.
                        Horizontal.setProgress(0);
                        ProgressBarStatus = 0;
                        // The order of these calls does not matter, because each loader writes
                        // only its own day's arrays.
                        loadFriday(COLLEGE, BRANCH, YEAR);
                        loadMonday(COLLEGE,BRANCH,YEAR);
                        loadSaturday(COLLEGE,BRANCH,YEAR);
                        loadThursday(COLLEGE,BRANCH,YEAR);
                        loadTuesday(COLLEGE,BRANCH,YEAR);
                        loadWednesday(COLLEGE,BRANCH,YEAR);
                        // Cleared after the calls, so later passes with the status above 10 skip
                        // this block.
                        LoadPending=false;

                    }





                }
                // The bar is full once the loads have come back. The week is saved on the main
                // thread, where the database callbacks fill the arrays.
                Data_insert.post(new Runnable() {
                    // Posting runs DataInsertion on the main thread, the same thread that delivers
                    // the database callbacks, so it does not overlap their writes to the arrays.
                    @Override
                    public void run() {
                        DataInsertion();
                    }
                });
                // True only when the last step lands exactly on 100, as with Speed 5. With Speed
                // 30 the status ends at 120, and the pause and reset are skipped.
                if (ProgressBarStatus <= 100)
                {


                    try {
                        // The full bar stays visible for one second before it is cleared.
                        Thread.sleep(1000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    Horizontal.setProgress(0);
                    // making the progress status zero
                    ProgressBarStatus = 0;

                }

            }
        }).start();
    }


}
