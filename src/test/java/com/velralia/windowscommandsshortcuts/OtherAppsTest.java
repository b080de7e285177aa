/*
 * Tests the other-apps screen against a MoreAppsServer that is started on a free port before each
 * test. ApiClient.BASE_URL points at that server during the test and is restored afterwards.
 * Retrofit runs requests on its own threads and delivers replies through the main looper, so await
 * idles that looper until a condition holds or ten seconds pass. getClient reads BASE_URL on every
 * call, so setting it between steps redirects later requests, as the missing/ cases check.
 */
package com.velralia.windowscommandsshortcuts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AdView;
import com.velralia.windowscommandsshortcuts.API.ApiClient;
import com.velralia.windowscommandsshortcuts.API.ApiInterface;
import com.velralia.windowscommandsshortcuts.Bean.RetroAd;
import com.velralia.windowscommandsshortcuts.Bean.RetroResultAd;
import com.velralia.windowscommandsshortcuts.Design.OtherAppsActivity;

import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import moreapps.MoreAppsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class OtherAppsTest {

    /**
     * Kept at construction so stopServer can restore it, since BASE_URL is static and shared by
     * every test in the run.
     */
    private final String baseUrl = ApiClient.BASE_URL;
    private MoreAppsServer server;

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system pick a free port. The stubs folder is resolved against the
        // working directory, so tests must run from the project folder.
        server = new MoreAppsServer(0, Paths.get("stubs"));
        ApiClient.BASE_URL = "http://127.0.0.1:" + server.port() + "/";
    }

    @After
    public void stopServer() {
        server.stop();
        ApiClient.BASE_URL = baseUrl;
    }

    /** Runs the main looper until done holds, as Retrofit calls back on it. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // The deadline is wall-clock time because replies come from other threads. The loop sleeps
        // 20 ms between idles, and the final assert fails the test if time runs out.
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    private static RecyclerView grid(Activity apps) {
        return apps.findViewById(R.id.recycler_view_otherapps);
    }

    @Test
    public void developerMenuOpensOtherAppsWithItsBannerAndTheServersApps() throws Exception {
        shadowOf(Screens.main().get()).clickMenuItem(R.id.action_developer);
        Activity apps = Screens.next().get();
        assertEquals("More Apps By ExampleStudio", apps.getTitle().toString());
        LinearLayout banner = apps.findViewById(R.id.banner_container);
        assertTrue(banner.getChildAt(0) instanceof AdView);

        // The adapter appearing is taken as the sign that the Display_All reply has arrived.
        await(() -> grid(apps).getAdapter() != null);
        assertEquals(3, ((GridLayoutManager) grid(apps).getLayoutManager()).getSpanCount());
        assertEquals(Arrays.asList("Linux Commands Guide", "Excel Shortcuts", "Git Commands", "Mac Shortcuts"),
                StartApp.rows(grid(apps), R.id.App_Name));
        // Rows follow the order of apps.tsv. URL holds Image_Url prefixed with the request's Host
        // header, which is why it equals BASE_URL plus icon.png.
        assertEquals(Arrays.asList("1", "2", "3", "4"), StartApp.rows(grid(apps), R.id.Id));
        assertEquals("https://play.google.com/store/apps/details?id=com.example.gitcommands",
                StartApp.rows(grid(apps), R.id.Link).get(2));
        assertEquals(ApiClient.BASE_URL + "icon.png", StartApp.rows(grid(apps), R.id.URL).get(0));
    }

    @Test
    public void tappingAnAppOpensItsStoreLinkAndAsksTheServerForItsId() throws Exception {
        Activity apps = Robolectric.buildActivity(OtherAppsActivity.class).setup().get();
        await(() -> grid(apps).getAdapter() != null);
        // Row 1 is the second app, with ID 2. Its store intent is started right away, before the
        // lookup below reaches the server.
        Screens.row(apps, R.id.recycler_view_otherapps, 1).performClick();

        Intent store = shadowOf(apps).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.excelshortcuts", store.getDataString());
        await(() -> server.requests.contains("POST /APPS_BY_ID.php {ID=2}"));

        // A lookup that the server refuses still opens the store, and its reply is dropped.
        ApiClient.BASE_URL += "missing/";
        Screens.row(apps, R.id.recycler_view_otherapps, 1).performClick();
        assertEquals(store.getDataString(), shadowOf(apps).getNextStartedActivity().getDataString());
        await(() -> server.requests.contains("POST /missing/APPS_BY_ID.php {ID=2}"));
        // There is no condition to wait for once the refused reply is dropped. So the looper runs
        // for one more second, letting that reply be delivered without the test failing.
        long replied = System.currentTimeMillis() + 1000;
        await(() -> System.currentTimeMillis() > replied);
    }

    @Test
    public void failedOrEmptyRepliesShowFailAndAnEmptyGrid() throws Exception {
        // The server answers 404 under another path, and nothing answers once it is stopped.
        String running = ApiClient.BASE_URL;
        for (String base : new String[]{running + "missing/", running}) {
            if (base.equals(running)) {
                server.stop();
            }
            ApiClient.BASE_URL = base;
            ShadowToast.reset();
            Activity apps = Robolectric.buildActivity(OtherAppsActivity.class).setup().get();
            // A 404 reply and a failed connection both end in the same Fail toast, with no rows
            // laid out.
            await(() -> "Fail".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(0, grid(apps).getChildCount());
        }
    }

    @Test
    public void getAppIdReturnsTheAdUnitsOfThatApp() throws Exception {
        // Calls the interface directly and synchronously through execute, with no activity or
        // looper involved.
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        List<RetroAd> ads = api.GetAppID(3).execute().body().getData();
        assertEquals(1, ads.size());
        assertEquals("Git Commands", ads.get(0).getAppName());
        assertEquals("example-banner-3", ads.get(0).getAddUnitID());
        assertEquals("Banner", ads.get(0).getAddUnitType());
        assertEquals("example-account-2", ads.get(0).getAccUnitID());

        // An unknown ID still gets a reply, with an empty data list rather than a null one.
        RetroResultAd none = api.GetAppID(99).execute().body();
        assertEquals(0, none.getData().size());
    }
}
