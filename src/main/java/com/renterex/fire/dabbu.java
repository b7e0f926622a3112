/*
 * Shows the activity_dabbu layout and adds no behavior of its own.
 */
package com.renterex.fire;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class dabbu extends AppCompatActivity {


        @Override
        protected void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_dabbu);
        }
    }
