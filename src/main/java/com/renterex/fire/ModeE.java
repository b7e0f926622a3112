package com.renterex.fire;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.google.firebase.database.FirebaseDatabase;

/**
 * Screen that reads the saved college, branch and batch from the "Paataal" preferences.
 */
public class ModeE extends AppCompatActivity {

    FirebaseDatabase database = FirebaseDatabase.getInstance();
    private static final String Cube = "Paataal";
    private SharedPreferences Zodiac;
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
        // Mode 0 is MODE_PRIVATE. When nothing was saved, the defaults are IT, SVIT and 1.
        Zodiac = getSharedPreferences(Cube, 0);
        Branch = Zodiac.getString("BranchName","IT");
        College = Zodiac.getString("College_Name","SVIT");
        Batch = Zodiac.getInt("BATCH",1);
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

    /**
     * Empty override, so the back button does not leave this screen.
     */
    @Override
    public void onBackPressed() {



    }

}
