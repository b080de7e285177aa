/*
 * Drives the category detail screen through Screens and StartApp. Each test taps a category on a
 * new MainActivity and reads the rows back by binding the adapter into new holders, not by reading
 * what is laid out. Most tests loop over Screens.LANGUAGES and save each language in the
 * "Language" preferences before building the screen, so each assertion is checked in every
 * language. Row 0 of category 0 is ipconfig throughout. The star and return tests rely on
 * favourites staying saved across activities built later in the same test.
 */
package com.velralia.windowscommandsshortcuts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;
import android.widget.SearchView;

import androidx.appcompat.view.menu.MenuBuilder;

import com.velralia.windowscommandsshortcuts.Design.Activity_Comparision;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CommandsDetailTest {

    /**
     * The commands list on the detail screen. FavouritesTest uses the same id for the category
     * rows it stars.
     */
    private static final int LIST = R.id.activity_commandsdetail_rv;

    /**
     * Titles of every row the adapter holds, bound fresh, so rows that are off screen still count.
     */
    private static List<String> names(Activity detail) {
        return StartApp.rows(detail.findViewById(LIST), R.id.list_commandsdetail_tv_title);
    }

    @Test
    public void categoryTapOpensItsCommandsOrTheComparisonInTheSavedLanguage() throws Exception {
        // The language is saved before category(0) builds the screen, because index i pairs
        // LANGUAGES[i] with IPCONFIG[i].
        for (int i = 0; i < Screens.LANGUAGES.length; i++) {
            Screens.language(Screens.LANGUAGES[i]);
            Activity detail = Screens.category(0).get();
            assertEquals("Command Prompt", detail.getTitle().toString());
            assertEquals(Arrays.asList("ipconfig", "dir", "ping", "tasklist"), names(detail));
            assertEquals(Screens.IPCONFIG[i],
                    StartApp.rows(detail.findViewById(LIST), R.id.list_commandsdetail_tv_description).get(0));

            // Category row 8 opens a different activity class, whose rows pair one DOS command
            // with one UNIX command.
            Activity comparison = Screens.category(8).get();
            assertEquals(Activity_Comparision.class, comparison.getClass());
            assertEquals("DOS vs UNIX", comparison.getTitle().toString());
            List<String> dos = StartApp.rows(comparison.findViewById(R.id.activity_comparisons_rv), R.id.list_comparisons_dos);
            List<String> unix = StartApp.rows(comparison.findViewById(R.id.activity_comparisons_rv), R.id.list_comparisons_unix);
            assertEquals(8, dos.size());
            assertEquals("dir ls", dos.get(0) + " " + unix.get(0));
        }
    }

    /**
     * Builds the options menu on a MenuBuilder so the test holds the SearchView that
     * onCreateOptionsMenu set up and can type into it.
     */
    private static SearchView search(Activity detail) {
        Menu menu = new MenuBuilder(detail);
        detail.onCreateOptionsMenu(menu);
        return (SearchView) menu.findItem(R.id.action_search).getActionView();
    }

    @Test
    public void searchMatchesNameOrTheSavedLanguageDescriptionIgnoringCaseAndPercent() throws Exception {
        // Words from ipconfig's description alone; the first is for no saved language.
        String[] words = {"ADAPTERS", "Adapters", "ADAPTADORES DE REDE", "cartes réseau", "एडेप्टर", "adaptadores de red", "网络适配器"};
        // Index 0 runs with nothing saved, so the upper-case word checks the English description
        // with case ignored. Each later index saves LANGUAGES[i - 1], which is why the expected
        // text uses Math.max(i - 1, 0). For example, i = 2 saves Portuguese and expects
        // IPCONFIG[1].
        for (int i = 0; i < words.length; i++) {
            if (i > 0) {
                Screens.language(Screens.LANGUAGES[i - 1]);
            }
            Activity detail = Screens.category(0).get();
            SearchView search = search(detail);
            search.setQuery(words[i], false);
            assertEquals(Collections.singletonList("ipconfig"), names(detail));
            assertEquals(Screens.IPCONFIG[Math.max(i - 1, 0)],
                    StartApp.rows(detail.findViewById(LIST), R.id.list_commandsdetail_tv_description).get(0));
            // A name match: upper-case PING narrows the four rows to ping alone, and the empty
            // query then brings all four back.
            search.setQuery("PING", false);
            assertEquals(Collections.singletonList("ping"), names(detail));
            search.setQuery("", false);
            assertEquals(4, names(detail).size());
        }
        // Category 2 lists %temp%, and a query with a percent sign in the middle still finds it.
        Activity folders = Screens.category(2).get();
        search(folders).setQuery("te%mp", false);
        assertEquals(Collections.singletonList("%temp%"), names(folders));
    }

    @Test
    public void starAddsAndRemovesTheFavouriteAndKeepsItOnReopening() throws Exception {
        // The star's tag reads Light before starring and Dark after. rebound checks that binding
        // the row again keeps that state.
        for (String language : Screens.LANGUAGES) {
            Screens.language(language);
            Activity detail = Screens.category(0).get();
            ImageView star = Screens.star(detail, LIST, 0);
            assertEquals("Light=1", star.getTag());
            star.performClick();
            assertEquals("Dark=1", star.getTag());
            assertEquals(R.mipmap.ic_fav_dark, shadowOf(star.getDrawable()).getCreatedFromResId());
            assertEquals("Added as favourites", ShadowToast.getTextOfLatestToast());
            assertEquals("Dark=1", Screens.rebound(detail, LIST, 0).getTag());

            // A new detail screen must show the saved favourite. The second click removes it, and
            // the last line checks that a third screen also sees it removed.
            detail = Screens.category(0).get();
            star = Screens.star(detail, LIST, 0);
            assertEquals("Dark=1", star.getTag());
            star.performClick();
            assertEquals("Light=1", star.getTag());
            assertEquals(R.mipmap.ic_fav_light, shadowOf(star.getDrawable()).getCreatedFromResId());
            assertEquals("Removed from favourites", ShadowToast.getTextOfLatestToast());
            assertEquals("Light=1", Screens.rebound(detail, LIST, 0).getTag());
            assertEquals("Light=1", Screens.star(Screens.category(0).get(), LIST, 0).getTag());
        }
    }

    @Test
    public void shareSendsTheCommandAndCopyPutsItsNameOnTheClipboard() throws Exception {
        for (String language : Screens.LANGUAGES) {
            Screens.language(language);
            // Clears the toasts left by the previous language's pass, so the copy toast checked
            // below comes from this pass.
            ShadowToast.reset();
            Activity detail = Screens.category(0).get();
            ClipboardManager clipboard = detail.getSystemService(ClipboardManager.class);
            // Emptied first, so the clip checked below can only come from the copy tap.
            clipboard.clearPrimaryClip();
            View row = Screens.row(detail, LIST, 0);

            // The share icon has the id list_commands_iv_search. The text of its intent starts
            // with the command-name line.
            row.findViewById(R.id.list_commands_iv_search).performClick();
            Intent share = shadowOf(detail).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, share.getAction());
            assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Command Name : ipconfig\n"));

            row.findViewById(R.id.list_commands_iv_copy).performClick();
            assertEquals("ipconfig", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
            assertEquals("Copied to clipboard", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void favouriteRemovedOnTheFavouritesScreenShowsALightStarOnReturn() throws Exception {
        // Only two of the saved languages are tried here.
        for (String language : new String[]{"na", "Chin"}) {
            Screens.language(language);
            ActivityController<? extends Activity> detail = Screens.category(0);
            Screens.star(detail.get(), LIST, 0).performClick();
            shadowOf(detail.get()).clickMenuItem(R.id.action_fav);
            // Pausing the detail screen while the favourites screen removes the star, then
            // resuming it, is like going back. The star must show the saved state again after
            // resume.
            detail.pause();
            Screens.star(Screens.next().get(), R.id.activity_fav_rv, 0).performClick();
            detail.resume();
            assertEquals("Light=1", Screens.star(detail.get(), LIST, 0).getTag());
        }
    }
}
