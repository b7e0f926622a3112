/*
 * Activity that shows the activity_mode_e layout and, on creation, loads the saved branch, college
 * and batch from the Paataal preferences into fields.
 */
package com.renterex.fire;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.firebase.database.FirebaseDatabase;

public class ModeE extends AppCompatActivity {

    FirebaseDatabase database = FirebaseDatabase.getInstance();
    /**
     * News_ reads the same preferences file with the same branch and college keys, so both screens
     * see the same saved choices.
     */
    private static final String PREFS_NAME = "Paataal";
    private SharedPreferences prefs;
    private String Branch, College;
    private int Batch;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mode_e);

        CollegeData();

    }



    private void CollegeData()
    {
        // When nothing was saved, the defaults are IT, SVIT and 1.
        prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        Branch = prefs.getString("BranchName","IT");
        College = prefs.getString("College_Name","SVIT");
        // Batch is stored as an int under BATCH, unlike the string keys above.
        Batch = prefs.getInt("BATCH",1);
    }

    private void DataDownload()
    {

    }

    private void FirstYear()
    {

    }

    private void SecondYear()
    {

    }

    private void ThirdYear()
    {

    }

    private void LastYear()
    {

    }

    @Override
    public void onBackPressed() {



    }

}
