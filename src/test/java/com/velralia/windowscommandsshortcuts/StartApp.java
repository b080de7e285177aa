package com.velralia.windowscommandsshortcuts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app in Robolectric as a phone would and prints what MainActivity shows. It asserts
 * nothing: the README's start command runs it.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    /** Starts the launcher activity and then the activity that it asks for, and returns that one. */
    public static Activity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = start(launch).get();
        // The launcher activity hands on from its own thread after 2 s, then finishes.
        long end = System.currentTimeMillis() + 10000;
        while (!splash.isFinishing() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
        return start(shadowOf(app).getNextStartedActivity()).get();
    }

    /** Starts the activity that intent names, as the system would. */
    public static ActivityController<? extends Activity> start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> type =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup();
    }

    /** Row i of the list as its adapter binds it into a new holder, as when the row scrolls back. */
    @SuppressWarnings("unchecked")
    public static View bound(RecyclerView list, int i) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder row = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(row, i);
        return row.itemView;
    }

    /** The text of view textId in every row of the list, as the list's adapter binds them. */
    public static List<String> rows(RecyclerView list, int textId) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) bound(list, i).findViewById(textId)).getText().toString());
        }
        return texts;
    }

    @Test
    public void run() throws Exception {
        Activity main = launch();
        System.out.println(main.getTitle());
        for (String category : rows(main.findViewById(R.id.dashboard_rv_commandlist), R.id.list_commandt_tv_title)) {
            System.out.println("  " + category);
        }
    }
}
