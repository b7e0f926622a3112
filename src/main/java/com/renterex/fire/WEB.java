/*
 * Opens a web page whose URL is the WEB child of the database node named by the College_Name
 * preference. When mobile data or Wi-Fi is connected, onCreate shows a loading dialog, starts Load
 * and closes the dialog after three seconds; otherwise it shows a no-connection dialog and loads
 * nothing. onDestroy removes the value listener from Load, and back steps through the WebView
 * history before returning to MainActivity.
 */
package com.renterex.fire;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class WEB extends AppCompatActivity {
        private WebView webView;
        FirebaseDatabase database = FirebaseDatabase.getInstance();
    private SharedPreferences prefs;
    private static final String PREFS_NAME = "Paataal";
    ValueEventListener WebListener;
        @Override
        protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
            webView =findViewById(R.id.webn);
            // JavaScript is enabled for loaded pages, and a plain WebViewClient keeps link
            // navigation inside this WebView instead of handing it to a browser.
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new WebViewClient());
            if( Internet()){
            AlertDialog.Builder niceDialog = new AlertDialog.Builder(this);
            niceDialog.setCancelable(true);
            niceDialog.setMessage("Loading! Please Wait");
            niceDialog.setIcon(R.drawable.bagn);
            final AlertDialog d = niceDialog.create();
            d.getWindow().setGravity(Gravity.CENTER);
            d.show();
            Load(webView);
            final Handler handler = new Handler();
            // The dialog closes after a fixed 3000 ms, whether or not the page has finished
            // loading or the data has arrived.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    d.cancel();
                }
            }, 3000);
            }else{
            AlertDialog.Builder helpnice = new AlertDialog.Builder(this);
            helpnice.setCancelable(true);
            helpnice.setTitle("No Internet");
            helpnice.setMessage("Please Check Your Internet Connection");
            helpnice.setIcon(R.drawable.bagn);
            AlertDialog dialog = helpnice.create();
            dialog.getWindow().setGravity(Gravity.TOP);
            dialog.show();
        }

        }

    private void Load(final WebView page) {
        // prefs is assigned only here, so it stays null when Load never runs.
        prefs = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        DatabaseReference myRef = database.getReference(prefs.getString("College_Name", ""));
        // The listener stays attached until onDestroy, so a change to the node's WEB value reloads
        // the page with the new URL.
        WebListener = myRef.addValueEventListener(new ValueEventListener() {
                @Override
                public void onDataChange(@NonNull DataSnapshot dataSnapshot) {
                String webAd = dataSnapshot.child("WEB").getValue(String.class);
                page.loadUrl(webAd);

            }
            @Override
            public void onCancelled(@NonNull DatabaseError databaseError) {
                // Database errors are shown as a long toast with the error text, and the page
                // stays as it was.
                Toast.makeText(WEB.this, databaseError.getMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check must come first. Without a connection Load never ran, so both prefs and
        // WebListener are still null, and the short-circuit keeps prefs from being read.
        if (WebListener != null) database.getReference(prefs.getString("College_Name", "")).removeEventListener(WebListener);
    }

    @Override
        public void onBackPressed() {
            // Back first steps through pages visited inside the WebView. Only at the first page
            // does it open MainActivity and finish this screen.
            if(webView.canGoBack()){
                    webView.goBack();
                }else {

                    Intent intent = new Intent(WEB.this, MainActivity.class);
                    startActivity(intent);
                    finish();
                }

            }

    /**
     * A network type that the device lacks, such as mobile data on a Wi-Fi-only tablet, gives no
     * info and counts as not connected.
     */
    private boolean Internet() {
            ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mobile = connectivity.getNetworkInfo(ConnectivityManager.TYPE_MOBILE), wifi = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            return  ((mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) || (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED));
        }
}
