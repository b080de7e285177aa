/*
 * Main screen: loads all command entries from DB_list into a list once and shows them in a
 * three-column grid. It picks one of six adapter classes from the language saved by
 * Activity_Language, and repeats that choice in onResume so a language picked there shows on
 * return. It also opens favourites from a floating button and opens a web page in a Chrome custom
 * tab from a banner image. Back must be pressed twice within two seconds to exit. The options menu
 * rates or shares the app, changes the language, shows a premium dialog, or opens the store and
 * developer app pages.
 */
package com.velralia.windowscommandsshortcuts.Design;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.ContextThemeWrapper;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velralia.windowscommandsshortcuts.Adapter.Adapter_list;
import com.velralia.windowscommandsshortcuts.Adapter.Adapter_list_chin;
import com.velralia.windowscommandsshortcuts.Adapter.Adapter_list_french;
import com.velralia.windowscommandsshortcuts.Adapter.Adapter_list_hindi;
import com.velralia.windowscommandsshortcuts.Adapter.Adapter_list_prt;
import com.velralia.windowscommandsshortcuts.Adapter.Adapter_list_span;
import com.velralia.windowscommandsshortcuts.Bean.Bean_list;
import com.velralia.windowscommandsshortcuts.DB_Helper.DB_list;
import com.velralia.windowscommandsshortcuts.R;
import com.facebook.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    RecyclerView rvlist;
    /**
     * Filled once in onCreate and handed to every adapter built later; onResume reuses it rather
     * than querying DB_list again.
     */
    ArrayList<Bean_list> arraylist;
    DB_list dbl;
    Adapter_list al;
    String name;
    String bannerAd;
    Adapter_list_chin alc;
    Adapter_list_french alf;
    Adapter_list_hindi alh;
    Adapter_list_prt alp;
    Adapter_list_span als;
    private ImageView ivGameZop;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle("Commands Guide & Shortcuts");
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        SharedPreferences prefs = getSharedPreferences("Language", Context.MODE_PRIVATE);
        // Gives "na" when no language has been chosen yet.
        name = prefs.getString("ChooseLanguage", "na");

        ivGameZop = findViewById(R.id.banner_container);
        ivGameZop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(MainActivity.this, R.color.colorPrimary));
                CustomTabsIntent customTabsIntent = builder.build();
                // Pinning the package makes the link open in Chrome rather than in the device's
                // default browser.
                customTabsIntent.intent.setPackage("com.android.chrome");
                customTabsIntent.launchUrl(MainActivity.this, Uri.parse("https://www.gamezop.com/?id=GAMEZOP_PARTNER_ID"));
            }
        });

        FloatingActionButton fab = findViewById(R.id.fab1);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(MainActivity.this, Activity_Fav.class);
                i.putExtra("ID", "main");
                startActivity(i);

            }
        });

        rvlist = findViewById(R.id.dashboard_rv_commandlist);
        dbl = new DB_list(this);
        arraylist = dbl.SelectAll();
        // The English adapter is set first as a default, so a stored value that matches no branch
        // below, including "na", still shows a list.
        al = new Adapter_list(this, arraylist);
        rvlist.setAdapter(al);
        // Span count 3 fills rows left to right; for example, 10 entries give four rows, the last
        // holding one entry.
        rvlist.setLayoutManager(new GridLayoutManager(MainActivity.this, 3));

        // These labels must match the strings Activity_Language writes; the comparison ignores
        // case.
        if (name.equalsIgnoreCase("English")) {
            al = new Adapter_list(this, arraylist);
            rvlist.setAdapter(al);
            rvlist.setLayoutManager(new GridLayoutManager(MainActivity.this, 3));
        } else if (name.equalsIgnoreCase("Portuguese")) {

            alp = new Adapter_list_prt(this, arraylist);
            rvlist.setAdapter(alp);
            rvlist.setLayoutManager(new GridLayoutManager(MainActivity.this, 3));
        } else if (name.equalsIgnoreCase("French")) {
            alf = new Adapter_list_french(this, arraylist);
            rvlist.setAdapter(alf);
            rvlist.setLayoutManager(new GridLayoutManager(MainActivity.this, 3));
        } else if (name.equalsIgnoreCase("Hindi")) {
            alh = new Adapter_list_hindi(this, arraylist);
            rvlist.setAdapter(alh);
            rvlist.setLayoutManager(new GridLayoutManager(MainActivity.this, 3));
        } else if (name.equalsIgnoreCase("Spanish")) {

            als = new Adapter_list_span(this, arraylist);
            rvlist.setAdapter(als);
            rvlist.setLayoutManager(new GridLayoutManager(MainActivity.this, 3));
        } else if (name.equalsIgnoreCase("Chin")) {
            alc = new Adapter_list_chin(this, arraylist);
            rvlist.setAdapter(alc);
            rvlist.setLayoutManager(new GridLayoutManager(MainActivity.this, 3));
        }

    }

    /**
     * Set by the first Back press and cleared by a Handler 2000 ms later.
     */
    boolean doubleBackToExitPressedOnce = false;

    @Override
    protected void onResume() {
        super.onResume();
        SharedPreferences prefs = getSharedPreferences("Language", Context.MODE_PRIVATE);
        name = prefs.getString("ChooseLanguage", "na");

        // Same default-then-override steps as onCreate. Because onResume also runs right after
        // onCreate, a fresh launch builds the adapter twice.
        al = new Adapter_list(this, arraylist);
        rvlist.setAdapter(al);
        rvlist.setLayoutManager(new GridLayoutManager(MainActivity.this, 3));

        if (name.equalsIgnoreCase("English")) {
            al = new Adapter_list(this, arraylist);
            rvlist.setAdapter(al);
            rvlist.setLayoutManager(new GridLayoutManager(MainActivity.this, 3));
        } else if (name.equalsIgnoreCase("Portuguese")) {

            alp = new Adapter_list_prt(this, arraylist);
            rvlist.setAdapter(alp);
            rvlist.setLayoutManager(new GridLayoutManager(MainActivity.this, 3));
        } else if (name.equalsIgnoreCase("French")) {
            alf = new Adapter_list_french(this, arraylist);
            rvlist.setAdapter(alf);
            rvlist.setLayoutManager(new GridLayoutManager(MainActivity.this, 3));
        } else if (name.equalsIgnoreCase("Hindi")) {
            alh = new Adapter_list_hindi(this, arraylist);
            rvlist.setAdapter(alh);
            rvlist.setLayoutManager(new GridLayoutManager(MainActivity.this, 3));
        } else if (name.equalsIgnoreCase("Spanish")) {

            als = new Adapter_list_span(this, arraylist);
            rvlist.setAdapter(als);
            rvlist.setLayoutManager(new GridLayoutManager(MainActivity.this, 3));
        } else if (name.equalsIgnoreCase("Chin")) {
            alc = new Adapter_list_chin(this, arraylist);
            rvlist.setAdapter(alc);
            rvlist.setLayoutManager(new GridLayoutManager(MainActivity.this, 3));
        }

    }

    @Override
    public void onBackPressed() {
        // Trace: a press at 0 s sets the flag and shows the snackbar; a second press at 1.5 s
        // finds it true and exits. A press at 2.5 s finds it already reset and shows the snackbar
        // again.
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
            return;
        }

        this.doubleBackToExitPressedOnce = true;
        Snackbar.make(findViewById(android.R.id.content), "Please click BACK again to exit", Snackbar.LENGTH_LONG).show();

        // A Handler built with no arguments posts to the calling thread's looper, the main thread
        // here, so the reset runs on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                doubleBackToExitPressedOnce = false;
            }
        }, 2000);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_dashboard, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        if (id == R.id.action_rate) {
            // getPackageName() makes the store link point at this app's own listing.
            Intent goMarket = new Intent(Intent.ACTION_VIEW).setData(Uri.parse("market://details?id=" + getPackageName()));
            startActivity(goMarket);
            return true;
        }

        if (id == R.id.action_share) {
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Download Windows Command & Shortcut App to Findout all the useful & handy Commands of windows : https://goo.gl/fkuJRT");
            startActivity(sendIntent);
            return true;
        }


        // This branch and the later ones do not return early; they fall through to the final
        // return true.
        if (id == R.id.action_language) {
            Intent l = new Intent(MainActivity.this, Activity_Language.class);
            startActivity(l);
        }

        if (id == R.id.action_premium) {
            AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this, android.R.style.Theme_Holo_Light_Dialog));
            builder.setIcon(R.drawable.ic_shop_black_24dp)
                    .setTitle("Premium")
                    .setMessage("Upgrade to premium and enable following features and access to all features in Advance\n\n1.Remove all ads permanently.\n\n2.All the upcoming new features in future.")
                    .setPositiveButton("UPGRADE NOW", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Opens the store listing of a fixed package id rather than this app's
                            // own.
                            Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.windowsshortcuts1"));
                            startActivity(i);
                        }
                    })
                    .show();
        }
        if (id == R.id.action_more) {
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse("market://search?q=ExampleStudio"));
            startActivity(i);
        }
        if (id == R.id.action_developer) {
            Intent i = new Intent(MainActivity.this, OtherAppsActivity.class);
            startActivity(i);
        }


        // Returns true for every id, including ones not matched above, so the base class's
        // handling is never reached.
        return true;
    }

}
