/*
 * Checks the favourites screen reached two ways. From MainActivity's fab1 button it lists every
 * starred command; from the first category's favourites menu item it lists only that category's.
 * Favourites are made by starring row 0 of a category through Screens. Rows are read by binding
 * the adapter, so an empty list reads as size 0.
 */
package com.velralia.windowscommandsshortcuts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    private static final int LIST = R.id.activity_commandsdetail_rv;

    /** The favourites screen as MainActivity's button opens it. */
    private static Activity all() throws Exception {
        Screens.main().get().findViewById(R.id.fab1).performClick();
        return Screens.next().get();
    }

    /** The favourites screen as the first category's menu opens it. */
    private static Activity ofFirstCategory() throws Exception {
        Activity detail = Screens.category(0).get();
        shadowOf(detail).clickMenuItem(R.id.action_fav);
        return Screens.next().get();
    }

    private static List<String> rows(Activity favourites, int textId) {
        return StartApp.rows(favourites.findViewById(R.id.activity_fav_rv), textId);
    }

    @Test
    public void mainButtonListsEveryFavouriteAndTheCategoryMenuOnlyThoseOfTheCategory() throws Exception {
        // Stars ipconfig in category 0 and calc in category 1, so the two entry points must differ
        // by exactly calc.
        Screens.star(Screens.category(0).get(), LIST, 0).performClick();
        Screens.star(Screens.category(1).get(), LIST, 0).performClick();

        Activity all = all();
        assertEquals("Favourites", all.getTitle().toString());
        assertEquals(Arrays.asList("ipconfig", "calc"), rows(all, R.id.list_commandsdetail_tv_title));

        Activity category = ofFirstCategory();
        assertEquals("Command Prompt", category.getTitle().toString());
        assertEquals(Collections.singletonList("ipconfig"), rows(category, R.id.list_commandsdetail_tv_title));
    }

    @Test
    public void favouritesShowTheDescriptionOfTheSavedLanguage() throws Exception {
        // Starred once, before the loop. Each language saved afterwards must change only the
        // description shown, on both entry points.
        Screens.star(Screens.category(0).get(), LIST, 0).performClick();
        for (int i = 0; i < Screens.LANGUAGES.length; i++) {
            Screens.language(Screens.LANGUAGES[i]);
            assertEquals(Screens.IPCONFIG[i], rows(all(), R.id.list_commandsdetail_tv_description).get(0));
            assertEquals(Screens.IPCONFIG[i], rows(ofFirstCategory(), R.id.list_commandsdetail_tv_description).get(0));
        }
    }

    @Test
    public void noFavouritesGivesAnEmptyList() throws Exception {
        assertEquals(0, rows(all(), R.id.list_commandsdetail_tv_title).size());
        assertEquals(0, rows(ofFirstCategory(), R.id.list_commandsdetail_tv_title).size());
    }
}
