/*
 * Shows saved favourite commands in a vertical list, in one of two modes chosen by the "ID" intent
 * extra. The string "main" shows every favourite. Any other value is parsed as a category number
 * and shows only that category's favourites under the "Title" extra. In both modes the adapter is
 * picked from the language saved in the "Language" preferences, with the English adapter as the
 * fallback for unrecognised values. A clickable image opens a web page in a custom tab.
 */
package com.velralia.windowscommandsshortcuts.Design;

import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velralia.windowscommandsshortcuts.Adapter.Adapter_cmd;
import com.velralia.windowscommandsshortcuts.Adapter.Adapter_cmd_chin;
import com.velralia.windowscommandsshortcuts.Adapter.Adapter_cmd_freanch;
import com.velralia.windowscommandsshortcuts.Adapter.Adapter_cmd_hindi;
import com.velralia.windowscommandsshortcuts.Adapter.Adapter_cmd_prt;
import com.velralia.windowscommandsshortcuts.Adapter.Adapter_cmd_span;
import com.velralia.windowscommandsshortcuts.Bean.Bean_Cmdlist;
import com.velralia.windowscommandsshortcuts.DB_Helper.DB_Fav;
import com.velralia.windowscommandsshortcuts.R;

import java.util.ArrayList;

public class Activity_Fav extends AppCompatActivity {

    /**
     * Rows currently shown; in category mode the full favourites list loaded first is replaced by
     * the filtered one.
     */
    ArrayList<Bean_Cmdlist> arrayfav;
    RecyclerView rvfavlist;
    Adapter_cmd ac;
    DB_Fav dbf;
    Button btnshare;
    /**
     * Saved language, or "na" when none was chosen; read once in onCreate.
     */
    String name;
    Adapter_cmd_prt acp;
    Adapter_cmd_freanch acf;
    Adapter_cmd_hindi ach;
    Adapter_cmd_span acs;
    Adapter_cmd_chin acc;
    private ImageView ivGameZop;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fav);

        SharedPreferences prefs = getSharedPreferences("Language",
                MODE_PRIVATE);
        // Same preference file, key and default as the commands screen, so both screens resolve
        // the language the same way.
        name = prefs.getString("ChooseLanguage", "na");

        rvfavlist = findViewById(R.id.activity_fav_rv);
        // The view with id banner_container in this layout is used as a clickable image, so it
        // must be an image view.
        ivGameZop = findViewById(R.id.banner_container);
        // Opens the games page in a Chrome custom tab
        ivGameZop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                // The tab's toolbar uses the app's primary colour, and the intent is limited to a
                // single browser package before launch.
                builder.setToolbarColor(ContextCompat.getColor(Activity_Fav.this, R.color.colorPrimary));
                CustomTabsIntent intent = builder.build();
                intent.intent.setPackage("com.android.chrome");
                intent.launchUrl(Activity_Fav.this, Uri.parse("https://www.gamezop.com/?id=YOUR_GAMEZOP_ID"));
            }
        });
        dbf = new DB_Fav(Activity_Fav.this);

        // Default title for the all-favourites mode; the category branch below overwrites it with
        // the Title extra.
        setTitle("Favourites");

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        // Loaded before the mode check; the category branch discards this list and queries again
        // with the parsed id. The list is built only in onCreate and is not reloaded while this
        // activity stays open.
        arrayfav = dbf.SelectAll();

        // The ID extra must be present because equals is called on it; Activity_CommandsDetail
        // sends a numeric id such as "3", which takes the category branch.
        if (getIntent().getStringExtra("ID").equals("main")) {
            // The English adapter is attached first, so "na" or any unmatched language keeps a
            // working adapter; the branches below replace it.
            ac = new Adapter_cmd(Activity_Fav.this, arrayfav);
            rvfavlist.setAdapter(ac);
            rvfavlist.setLayoutManager(new LinearLayoutManager(this));
            if (name.equalsIgnoreCase("English")) {
                ac = new Adapter_cmd(Activity_Fav.this, arrayfav);
                rvfavlist.setAdapter(ac);
                rvfavlist.setLayoutManager(new LinearLayoutManager(this));
            } else if (name.equalsIgnoreCase("Portuguese")) {
                acp = new Adapter_cmd_prt(Activity_Fav.this, arrayfav);
                rvfavlist.setAdapter(acp);
                rvfavlist.setLayoutManager(new LinearLayoutManager(this));
            } else if (name.equalsIgnoreCase("French")) {
                acf = new Adapter_cmd_freanch(Activity_Fav.this, arrayfav);
                rvfavlist.setAdapter(acf);
                rvfavlist.setLayoutManager(new LinearLayoutManager(this));
            } else if (name.equalsIgnoreCase("Hindi")) {
                ach = new Adapter_cmd_hindi(Activity_Fav.this, arrayfav);
                rvfavlist.setAdapter(ach);
                rvfavlist.setLayoutManager(new LinearLayoutManager(this));
            } else if (name.equalsIgnoreCase("Spanish")) {
                acs = new Adapter_cmd_span(Activity_Fav.this, arrayfav);
                rvfavlist.setAdapter(acs);
                rvfavlist.setLayoutManager(new LinearLayoutManager(this));
            } else if (name.equalsIgnoreCase("Chin")) {
                acc = new Adapter_cmd_chin(Activity_Fav.this, arrayfav);
                rvfavlist.setAdapter(acc);
                rvfavlist.setLayoutManager(new LinearLayoutManager(this));
            }
        } else {
            setTitle(getIntent().getStringExtra("Title"));
            // Here ID must be digits, otherwise parseInt throws and the activity fails to start.
            arrayfav = dbf.SelectAll(Integer.parseInt(getIntent().getStringExtra("ID")));
            ac = new Adapter_cmd(Activity_Fav.this, arrayfav);
            rvfavlist.setAdapter(ac);
            rvfavlist.setLayoutManager(new LinearLayoutManager(this));
            if (name.equalsIgnoreCase("English")) {
                ac = new Adapter_cmd(Activity_Fav.this, arrayfav);
                rvfavlist.setAdapter(ac);
                rvfavlist.setLayoutManager(new LinearLayoutManager(this));
            } else if (name.equalsIgnoreCase("Portuguese")) {
                acp = new Adapter_cmd_prt(Activity_Fav.this, arrayfav);
                rvfavlist.setAdapter(acp);
                rvfavlist.setLayoutManager(new LinearLayoutManager(this));
            } else if (name.equalsIgnoreCase("French")) {
                acf = new Adapter_cmd_freanch(Activity_Fav.this, arrayfav);
                rvfavlist.setAdapter(acf);
                rvfavlist.setLayoutManager(new LinearLayoutManager(this));
            } else if (name.equalsIgnoreCase("Hindi")) {
                ach = new Adapter_cmd_hindi(Activity_Fav.this, arrayfav);
                rvfavlist.setAdapter(ach);
                rvfavlist.setLayoutManager(new LinearLayoutManager(this));
            } else if (name.equalsIgnoreCase("Spanish")) {
                acs = new Adapter_cmd_span(Activity_Fav.this, arrayfav);
                rvfavlist.setAdapter(acs);
                rvfavlist.setLayoutManager(new LinearLayoutManager(this));
            } else if (name.equalsIgnoreCase("Chin")) {
                acc = new Adapter_cmd_chin(Activity_Fav.this, arrayfav);
                rvfavlist.setAdapter(acc);
                rvfavlist.setLayoutManager(new LinearLayoutManager(this));
            }
        }

    }

}
