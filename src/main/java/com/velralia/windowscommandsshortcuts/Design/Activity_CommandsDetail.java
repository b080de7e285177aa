/*
 * Shows the commands stored under one category, whose numeric id and title arrive as intent
 * extras, in a vertical list with a live search box and a banner ad. onCreate reads the saved
 * language from the "Language" preferences once into name, loads the category's rows into arraycmd
 * and picks the adapter for that language. onResume reloads the rows and repeats that choice.
 * Typing in the search box filters arraycmd into arraycmdtmp and swaps in a fresh adapter over the
 * matches, using the same language test. The favourites menu item forwards the same id and title
 * to Activity_Fav.
 */
package com.velralia.windowscommandsshortcuts.Design;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velralia.windowscommandsshortcuts.Adapter.Adapter_cmd;
import com.velralia.windowscommandsshortcuts.Adapter.Adapter_cmd_chin;
import com.velralia.windowscommandsshortcuts.Adapter.Adapter_cmd_freanch;
import com.velralia.windowscommandsshortcuts.Adapter.Adapter_cmd_hindi;
import com.velralia.windowscommandsshortcuts.Adapter.Adapter_cmd_prt;
import com.velralia.windowscommandsshortcuts.Adapter.Adapter_cmd_span;
import com.velralia.windowscommandsshortcuts.Bean.Bean_Cmdlist;
import com.velralia.windowscommandsshortcuts.DB_Helper.DB_cmd;
import com.velralia.windowscommandsshortcuts.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;

import java.util.ArrayList;

public class Activity_CommandsDetail extends AppCompatActivity {

    /**
     * Category id as received in the "ID" extra; it must parse as an int, because it is passed
     * through Integer.parseInt to the database query.
     */
    String ID;
    DB_cmd dbc;
    /**
     * arraycmd holds every row of the category and is the only source the search filters;
     * arraycmdtmp is replaced with a new list on each query change and holds just the matches.
     */
    ArrayList<Bean_Cmdlist> arraycmd, arraycmdtmp;
    RecyclerView rvcmdlist;
    /**
     * One adapter field per language; only the one picked for the saved language is attached at
     * any time.
     */
    Adapter_cmd ac;
    Adapter_cmd_prt acp;
    Adapter_cmd_freanch acf;
    Adapter_cmd_hindi ach;
    Adapter_cmd_span acs;
    TextView tvSearch;

    Button btnshare;
    /**
     * Saved language from preferences, or "na" when none was chosen; compared case-insensitively
     * against English, Portuguese, French, Hindi, Spanish and Chin.
     */
    String name;

    Adapter_cmd_chin acc;
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_commands_detail);

        getActionBar();

        // A missing or non-numeric extra makes the parseInt call below throw, so callers must pass
        // the category id as digits, for example "3".
        ID = getIntent().getStringExtra("ID");

        setTitle(getIntent().getStringExtra("Title"));
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        SharedPreferences prefs = getSharedPreferences("Language",
                MODE_PRIVATE);
        // Read once here, so a language changed elsewhere takes effect only when this activity is
        // created again.
        name = prefs.getString("ChooseLanguage", "na");

        rvcmdlist = findViewById(R.id.activity_commandsdetail_rv);
        dbc = new DB_cmd(Activity_CommandsDetail.this);

        // The banner is built in code and placed into the banner_container layout before it loads;
        // onDestroy releases it.
        mAdView = new AdView(this, getString(R.string.facebook_banner_ads), AdSize.BANNER_HEIGHT_90);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(mAdView);
        mAdView.loadAd();


        // The English adapter is attached first so the list still has an adapter when name is "na"
        // or any value that none of the branches below match.
        arraycmd = dbc.SelectAll(Integer.parseInt(ID));
        ac = new Adapter_cmd(Activity_CommandsDetail.this, arraycmd);
        rvcmdlist.setAdapter(ac);
        rvcmdlist.setLayoutManager(new LinearLayoutManager(this));

        // Each branch replaces that adapter with the one for the saved language; all of them wrap
        // the same arraycmd list.
        if (name.equalsIgnoreCase("English")) {
            ac = new Adapter_cmd(Activity_CommandsDetail.this, arraycmd);
            rvcmdlist.setAdapter(ac);
            rvcmdlist.setLayoutManager(new LinearLayoutManager(this));
        } else if (name.equalsIgnoreCase("Portuguese")) {
            acp = new Adapter_cmd_prt(Activity_CommandsDetail.this, arraycmd);
            rvcmdlist.setAdapter(acp);
            rvcmdlist.setLayoutManager(new LinearLayoutManager(this));
        } else if (name.equalsIgnoreCase("French")) {
            acf = new Adapter_cmd_freanch(Activity_CommandsDetail.this, arraycmd);
            rvcmdlist.setAdapter(acf);
            rvcmdlist.setLayoutManager(new LinearLayoutManager(this));
        } else if (name.equalsIgnoreCase("Hindi")) {
            ach = new Adapter_cmd_hindi(Activity_CommandsDetail.this, arraycmd);
            rvcmdlist.setAdapter(ach);
            rvcmdlist.setLayoutManager(new LinearLayoutManager(this));
        } else if (name.equalsIgnoreCase("Spanish")) {
            acs = new Adapter_cmd_span(Activity_CommandsDetail.this, arraycmd);
            rvcmdlist.setAdapter(acs);
            rvcmdlist.setLayoutManager(new LinearLayoutManager(this));
        } else if (name.equalsIgnoreCase("Chin")) {
            acc = new Adapter_cmd_chin(Activity_CommandsDetail.this, arraycmd);
            rvcmdlist.setAdapter(acc);
            rvcmdlist.setLayoutManager(new LinearLayoutManager(this));
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu, menu);
        SearchManager searchManager = (SearchManager) getSystemService(Context.SEARCH_SERVICE);
        final SearchView searchView =
                (SearchView) menu.findItem(R.id.action_search).getActionView();
        // Ties the search view to this activity's searchable configuration from the system
        // SearchManager.
        searchView.setSearchableInfo(searchManager.getSearchableInfo(getComponentName()));
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            // Returning false leaves the submit to the search view's default handling; the list is
            // already filtered by onQueryTextChange.
            @Override
            public boolean onQueryTextSubmit(String query) {
                searchView.clearFocus();
                return false;
            }

            // Runs on every edit of the query and rebuilds the results from arraycmd each time, so
            // deleting characters widens the results again.
            @Override
            public boolean onQueryTextChange(String newText) {

                // Case is folded and percent signs are removed before matching; for example
                // "IP%Con" becomes "ipcon" and matches a name "ipconfig". An empty query is
                // contained in every string, so it brings back all rows.
                String text = newText.toLowerCase().replaceAll("%", "");
                // A new list per keystroke, so the adapter set by an earlier keystroke keeps its
                // own list untouched.
                arraycmdtmp = new ArrayList<Bean_Cmdlist>();

                // A row matches when the query appears in its name or in the description for the
                // saved language. Each branch then shows the matches with that language's adapter.
                if (name.equalsIgnoreCase("English")) {
                    for (int i = 0; i < arraycmd.size(); i++) {
                        if (arraycmd.get(i).getName().toLowerCase().contains(text) || arraycmd.get(i).getDescription().toLowerCase().contains(text)) {
                            arraycmdtmp.add(arraycmd.get(i));
                        }
                    }
                    rvcmdlist.setAdapter(new Adapter_cmd(Activity_CommandsDetail.this, arraycmdtmp));
                } else if (name.equalsIgnoreCase("Portuguese")) {
                    for (int i = 0; i < arraycmd.size(); i++) {
                        if (arraycmd.get(i).getName().toLowerCase().contains(text) || arraycmd.get(i).getDescription_prt().toLowerCase().contains(text)) {
                            arraycmdtmp.add(arraycmd.get(i));
                        }
                    }
                    rvcmdlist.setAdapter(new Adapter_cmd_prt(Activity_CommandsDetail.this, arraycmdtmp));
                } else if (name.equalsIgnoreCase("Chin")) {
                    for (int i = 0; i < arraycmd.size(); i++) {
                        if (arraycmd.get(i).getName().toLowerCase().contains(text) || arraycmd.get(i).getDescription_chin().toLowerCase().contains(text)) {
                            arraycmdtmp.add(arraycmd.get(i));
                        }
                    }
                    rvcmdlist.setAdapter(new Adapter_cmd_chin(Activity_CommandsDetail.this, arraycmdtmp));
                } else if (name.equalsIgnoreCase("French")) {
                    for (int i = 0; i < arraycmd.size(); i++) {
                        if (arraycmd.get(i).getName().toLowerCase().contains(text) || arraycmd.get(i).getDescription_french().toLowerCase().contains(text)) {
                            arraycmdtmp.add(arraycmd.get(i));
                        }
                    }
                    rvcmdlist.setAdapter(new Adapter_cmd_freanch(Activity_CommandsDetail.this, arraycmdtmp));
                } else if (name.equalsIgnoreCase("Hindi")) {
                    for (int i = 0; i < arraycmd.size(); i++) {
                        if (arraycmd.get(i).getName().toLowerCase().contains(text) || arraycmd.get(i).getDescription_hindi().toLowerCase().contains(text)) {
                            arraycmdtmp.add(arraycmd.get(i));
                        }
                    }
                    rvcmdlist.setAdapter(new Adapter_cmd_hindi(Activity_CommandsDetail.this, arraycmdtmp));
                } else if (name.equalsIgnoreCase("Spanish")) {
                    for (int i = 0; i < arraycmd.size(); i++) {
                        if (arraycmd.get(i).getName().toLowerCase().contains(text) || arraycmd.get(i).getDescription_span().toLowerCase().contains(text)) {
                            arraycmdtmp.add(arraycmd.get(i));
                        }
                    }
                    rvcmdlist.setAdapter(new Adapter_cmd_span(Activity_CommandsDetail.this, arraycmdtmp));
                } else {
                    // A language that no branch names, including the default "na", is searched
                    // against the English description and shown with the English adapter, matching
                    // the fallback in onCreate.
                    for (int i = 0; i < arraycmd.size(); i++) {
                        if (arraycmd.get(i).getName().toLowerCase().contains(text) || arraycmd.get(i).getDescription().toLowerCase().contains(text)) {
                            arraycmdtmp.add(arraycmd.get(i));
                        }
                    }
                    rvcmdlist.setAdapter(new Adapter_cmd(Activity_CommandsDetail.this, arraycmdtmp));
                }
                // False tells the search view the change was not consumed; the filtering above has
                // already been applied.
                return false;
            }
        });
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            // Opens the favourites screen for this same category by forwarding the intent's Title
            // and ID; a numeric ID there selects category favourites rather than the "main" list.
            case R.id.action_fav:
                Intent i2 = new Intent(Activity_CommandsDetail.this, Activity_Fav.class);
                i2.putExtra("Title", getIntent().getStringExtra("Title"));
                i2.putExtra("ID", getIntent().getStringExtra("ID"));
                startActivity(i2);
                return true;
            // There is no return in this case, so it leaves the switch and reaches the shared
            // return true below; every item, known or not, is reported as handled.
            case android.R.id.home:
                onBackPressed();
        }
        return true;
    }

    /**
     * Runs after onCreate and again whenever the activity comes back to the front, such as after
     * the favourites screen, so the rows are reloaded from the database each time and any filtered
     * list is replaced by the full one.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // Reads the id from the intent again rather than using the ID field; both come from the
        // same extra.
        String id = getIntent().getStringExtra("ID");
        arraycmd = dbc.SelectAll(Integer.parseInt(id));
        ac = new Adapter_cmd(Activity_CommandsDetail.this, arraycmd);
        rvcmdlist.setAdapter(ac);
        rvcmdlist.setLayoutManager(new LinearLayoutManager(this));
        if (name.equalsIgnoreCase("English")) {
            ac = new Adapter_cmd(Activity_CommandsDetail.this, arraycmd);
            rvcmdlist.setAdapter(ac);
            rvcmdlist.setLayoutManager(new LinearLayoutManager(this));
        } else if (name.equalsIgnoreCase("Portuguese")) {
            acp = new Adapter_cmd_prt(Activity_CommandsDetail.this, arraycmd);
            rvcmdlist.setAdapter(acp);
            rvcmdlist.setLayoutManager(new LinearLayoutManager(this));
        } else if (name.equalsIgnoreCase("French")) {
            acf = new Adapter_cmd_freanch(Activity_CommandsDetail.this, arraycmd);
            rvcmdlist.setAdapter(acf);
            rvcmdlist.setLayoutManager(new LinearLayoutManager(this));
        } else if (name.equalsIgnoreCase("Hindi")) {
            ach = new Adapter_cmd_hindi(Activity_CommandsDetail.this, arraycmd);
            rvcmdlist.setAdapter(ach);
            rvcmdlist.setLayoutManager(new LinearLayoutManager(this));
        } else if (name.equalsIgnoreCase("Spanish")) {
            acs = new Adapter_cmd_span(Activity_CommandsDetail.this, arraycmd);
            rvcmdlist.setAdapter(acs);
            rvcmdlist.setLayoutManager(new LinearLayoutManager(this));
        } else if (name.equalsIgnoreCase("Chin")) {
            acc = new Adapter_cmd_chin(Activity_CommandsDetail.this, arraycmd);
            rvcmdlist.setAdapter(acc);
            rvcmdlist.setLayoutManager(new LinearLayoutManager(this));
        }

    }

    @Override
    protected void onDestroy() {
        // The banner holds this activity until it is destroyed.
        mAdView.destroy();
        super.onDestroy();
    }

    /**
     * Defers to the default back handling, which finishes this activity; the home menu item is
     * routed here too.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }
}
