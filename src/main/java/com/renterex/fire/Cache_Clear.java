package com.renterex.fire;

import android.support.v7.app.AppCompatActivity;

/**
 * Target of the intent that Setting_App builds; nothing starts it yet.
 */
public class Cache_Clear extends AppCompatActivity {
}
