/*
 * Exercises MainActivity's options menu, its banner and its back handling under Robolectric. The
 * language test opens the language screen six times from one MainActivity. It pauses that activity
 * while the language screen runs and resumes it afterwards, so the category list shows the new
 * names. The other tests read the intents MainActivity starts through its shadow, in the order the
 * menu items are clicked.
 */
package com.velralia.windowscommandsshortcuts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.RadioButton;
import android.widget.TextView;

import com.velralia.windowscommandsshortcuts.Design.MainActivity;
import com.velralia.windowscommandsshortcuts.Design.OtherAppsActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void languageChosenOnTheLanguageScreenRenamesTheCategories() throws Exception {
        // The three arrays run in step: tapping buttons[i] saves saved[i] and turns the first
        // category's name into first[i].
        int[] buttons = {R.id.language_rb_prt, R.id.language_rb_french, R.id.language_rb_hindi,
                R.id.language_rb_span, R.id.language_rb_chin, R.id.language_rb_eng};
        String[] saved = {"Portuguese", "French", "Hindi", "Spanish", "Chin", "English"};
        String[] first = {"Prompt de Comando", "Invite de commandes", "कमांड प्रॉम्प्ट", "Símbolo del sistema",
                "命令提示符", "Command Prompt"};
        ActivityController<MainActivity> main = Screens.main();
        for (int i = 0; i < buttons.length; i++) {
            // main stays the same activity across all passes. The pause and resume around the
            // language screen act like returning to it.
            shadowOf(main.get()).clickMenuItem(R.id.action_language);
            main.pause();
            Activity language = Screens.next().get();
            // Nothing saved yet checks English; after that, the language saved last.
            int checked = i == 0 ? R.id.language_rb_eng : buttons[i - 1];
            assertTrue(((RadioButton) language.findViewById(checked)).isChecked());

            language.findViewById(buttons[i]).performClick();
            // A tap on a radio button alone saves the choice and finishes the language screen.
            assertTrue(language.isFinishing());
            assertEquals(saved[i], RuntimeEnvironment.getApplication()
                    .getSharedPreferences("Language", 0).getString("ChooseLanguage", null));
            main.resume();
            assertEquals(first[i], StartApp.rows(main.get().findViewById(R.id.dashboard_rv_commandlist),
                    R.id.list_commandt_tv_title).get(0));
        }
    }

    @Test
    public void menuOpensRateSharePremiumMoreAndDeveloperScreens() {
        ShadowActivity main = shadowOf(Screens.main().get());

        main.clickMenuItem(R.id.action_rate);
        Intent rate = main.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.velralia.windowscommandsshortcuts", rate.getDataString());

        main.clickMenuItem(R.id.action_share);
        Intent share = main.getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Download Windows Command & Shortcut App"));

        // The dialog's positive button starts its intent through a message on the main looper, so
        // the looper is idled before the intent is read.
        main.clickMenuItem(R.id.action_premium);
        AlertDialog premium = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Premium", shadowOf(premium).getTitle().toString());
        premium.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=com.example.windowsshortcuts1", main.getNextStartedActivity().getDataString());

        main.clickMenuItem(R.id.action_more);
        assertEquals("market://search?q=ExampleStudio", main.getNextStartedActivity().getDataString());

        // Only the started component is checked here. OtherAppsTest starts that screen and follows
        // it further.
        main.clickMenuItem(R.id.action_developer);
        assertEquals(OtherAppsActivity.class.getName(), main.getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void gameBannersOpenTheirPageInAChromeCustomTab() throws Exception {
        Activity main = Screens.main().get();
        // Both screens have a banner_container that opens a page in the com.android.chrome
        // package, each with its own id in the query.
        main.findViewById(R.id.banner_container).performClick();
        Intent tab = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("com.android.chrome", tab.getPackage());
        assertEquals("https://www.gamezop.com/?id=GAMEZOP_PARTNER_ID", tab.getDataString());

        main.findViewById(R.id.fab1).performClick();
        Activity favourites = Screens.next().get();
        favourites.findViewById(R.id.banner_container).performClick();
        tab = shadowOf(favourites).getNextStartedActivity();
        assertEquals("com.android.chrome", tab.getPackage());
        assertEquals("https://www.gamezop.com/?id=YOUR_GAMEZOP_ID", tab.getDataString());
    }

    @Test
    public void backLeavesOnlyWhenPressedTwiceWithinTwoSeconds() {
        // The first press shows the snackbar and keeps the activity open. idleFor(2100 ms) lets
        // the two-second window run out, so the next press counts as a first press again. Only the
        // press right after that finishes the activity.
        MainActivity main = Screens.main().get();
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.isFinishing());
        TextView snackbar = main.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals("Please click BACK again to exit", snackbar.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
