/*
 * Starts the app from its launcher intent through StartApp.launch. launch waits for the launcher
 * activity to finish and then starts the activity it asked for. The test checks that this lands on
 * MainActivity under MyBaseApp, with the ten category names in list order.
 */
package com.velralia.windowscommandsshortcuts;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.velralia.windowscommandsshortcuts.Design.MainActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherLeadsToMainActivityWithTheTenCategoriesFromTheDatabase() throws Exception {
        Activity main = StartApp.launch();

        // The application Robolectric created must be the app's own MyBaseApp class.
        assertEquals(MyBaseApp.class, main.getApplication().getClass());
        assertEquals(MainActivity.class, main.getClass());
        assertEquals("Commands Guide & Shortcuts", main.getTitle().toString());
        assertEquals(Arrays.asList("Command Prompt", "Run Commands", "Folder Commands", "Windows Shortcuts",
                        "Settings Commands", "Basic Keyboard Shortcuts", "Save Shortcuts", "Keyboard Shortcuts",
                        "DOS vs UNIX", "PowerShell Commands"),
                StartApp.rows(main.findViewById(R.id.dashboard_rv_commandlist), R.id.list_commandt_tv_title));
    }
}
