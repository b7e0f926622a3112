package com.renterex.fire;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

/**
 * Static screen that only shows the activity_contact_us layout.
 */
public class Contact_us extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact_us);
    }
}
