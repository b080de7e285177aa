/*
 * Lets the user pick one of six languages with radio buttons and saves the choice under
 * "ChooseLanguage" in the private "Language" preferences. onCreate reads the saved value and
 * pre-checks the matching button, falling back to English. Each button's listener then writes its
 * own label and closes the screen as soon as that button becomes checked. The labels written here
 * are the same strings MainActivity compares, ignoring case, when it picks a list adapter, so a
 * label changed in one place must be changed in the other.
 */
package com.velralia.windowscommandsshortcuts.Design;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import com.velralia.windowscommandsshortcuts.R;

public class Activity_Language extends AppCompatActivity {

    SharedPreferences.Editor editor;
    public static String myLanguage = "";
    SharedPreferences sharedPreferences;
    Button btnOK;

    RadioButton rbprt,rbeng,rbhindi,rbChin,rbfrench,rbSpanish;
    Context context;
    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        setTitle("Choose Language");

        context=Activity_Language.this;

        editor = getSharedPreferences("Language", MODE_PRIVATE).edit();

        rbeng=findViewById(R.id.language_rb_eng);
        rbprt=findViewById(R.id.language_rb_prt);
        rbhindi=findViewById(R.id.language_rb_hindi);
        rbSpanish=findViewById(R.id.language_rb_span);
        rbfrench=findViewById(R.id.language_rb_french);
        rbChin=findViewById(R.id.language_rb_chin);

        SharedPreferences prefs = getSharedPreferences("Language", Context.MODE_PRIVATE);

        // "na" stands for nothing saved yet; it matches none of the branches below and so ends in
        // the English default.
        name = prefs.getString("ChooseLanguage", "na");
        if (name.equalsIgnoreCase("English"))
        {
            rbeng.setChecked(true);
        }
        else if(name.equalsIgnoreCase("Portuguese")) {
            rbprt.setChecked(true);
        }
        else if(name.equalsIgnoreCase("French")) {
            rbfrench.setChecked(true);
        }
        else if(name.equalsIgnoreCase("Hindi")) {
            rbhindi.setChecked(true);
        }
        else if(name.equalsIgnoreCase("Spanish")) {
            rbSpanish.setChecked(true);
        }
        else if(name.equalsIgnoreCase("Chin")) {
            rbChin.setChecked(true);
        }
        else {
            rbeng.setChecked(true);
        }


        // Listeners are attached only after the initial setChecked above; attached earlier,
        // restoring the saved choice would itself rewrite the preference and close the screen at
        // once.
        rbprt.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The listener also fires when a button is unchecked, so this test lets only the
                // newly checked button save and finish.
                if (rbprt.isChecked()) {


                    // apply writes to disk in the background but updates the in-memory preferences
                    // at once, so MainActivity.onResume already reads the new value when this
                    // screen closes.
                    editor = prefs.edit();
                    editor.putString("ChooseLanguage", "Portuguese");
                    editor.apply();

                    // Closes the screen and returns to whatever opened it; from MainActivity, its
                    // onResume then rebuilds the list adapter for the new language.
                    Activity_Language.this.finish();
                }
            }
        });

        rbeng.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (rbeng.isChecked()) {


                    editor = prefs.edit();
                    editor.putString("ChooseLanguage", "English");
                    editor.apply();

                    Activity_Language.this.finish();
                }
            }
        });

        rbfrench.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (rbfrench.isChecked()) {


                    editor = prefs.edit();
                    editor.putString("ChooseLanguage", "French");
                    editor.apply();

                    Activity_Language.this.finish();
                }
            }
        });

        rbSpanish.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (rbSpanish.isChecked()) {


                    editor = prefs.edit();
                    editor.putString("ChooseLanguage", "Spanish");
                    editor.apply();

                    Activity_Language.this.finish();
                }
            }
        });

        rbhindi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (rbhindi.isChecked()) {


                    editor = prefs.edit();
                    editor.putString("ChooseLanguage", "Hindi");
                    editor.apply();

                    Activity_Language.this.finish();
                }
            }
        });

        rbChin.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (rbChin.isChecked()) {


                    editor = prefs.edit();
                    // "Chin" is the stored label, matched by the check in onCreate and by
                    // MainActivity.
                    editor.putString("ChooseLanguage", "Chin");
                    editor.apply();

                    Activity_Language.this.finish();
                }
            }
        });

    }


}
