/*
 * Lists every row from the comparison database in a vertical list, with the screen title taken
 * from the "Title" intent extra and the orientation locked to portrait.
 */
package com.velralia.windowscommandsshortcuts.Design;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velralia.windowscommandsshortcuts.Adapter.Adapter_cmp;
import com.velralia.windowscommandsshortcuts.Bean.Bean_comparision;
import com.velralia.windowscommandsshortcuts.DB_Helper.DB_Comparision;
import com.velralia.windowscommandsshortcuts.R;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;

public class Activity_Comparision extends AppCompatActivity {

    DB_Comparision dbc;
    ArrayList<Bean_comparision> arraycmp;
    RecyclerView rvcmplist;
    Adapter_cmp ac;
    Button btnshare;
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comarision);

        getIntent().getStringExtra("ID");

        setTitle(getIntent().getStringExtra("Title"));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        rvcmplist = findViewById(R.id.activity_comparisons_rv);
        dbc = new DB_Comparision(Activity_Comparision.this);

        // SelectAll takes no argument here, so the whole table is loaded at once with no category
        // filter, and the list is built only in onCreate.
        arraycmp = dbc.SelectAll();
        ac = new Adapter_cmp(Activity_Comparision.this, arraycmp);
        rvcmplist.setAdapter(ac);
        rvcmplist.setLayoutManager(new LinearLayoutManager(this));


    }

    /**
     * Only the default back handling runs, which finishes this activity.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }


}
