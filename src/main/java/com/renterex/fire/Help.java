/*
 * Activity that only shows the activity_help layout and has no logic of its own.
 */
package com.renterex.fire;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class Help extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
    }
}
