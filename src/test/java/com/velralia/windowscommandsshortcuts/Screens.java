package com.velralia.windowscommandsshortcuts;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velralia.windowscommandsshortcuts.Design.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The steps that the tests take through the app's screens, as a user would. */
class Screens {

    /** The six values that Activity_Language saves. */
    static final String[] LANGUAGES = {"English", "Portuguese", "French", "Hindi", "Spanish", "Chin"};

    /** ipconfig's description in each of those languages, as Commands.db holds it. */
    static final String[] IPCONFIG = {"Shows the IP configuration of all network adapters.",
            "Mostra a configuração de IP de todos os adaptadores de rede.",
            "Affiche la configuration IP de toutes les cartes réseau.",
            "सभी नेटवर्क एडेप्टर का IP कॉन्फ़िगरेशन दिखाता है।",
            "Muestra la configuración IP de todos los adaptadores de red.",
            "显示所有网络适配器的 IP 配置。"};

    /** Saves the language as Activity_Language does. */
    static void language(String name) {
        RuntimeEnvironment.getApplication().getSharedPreferences("Language", Context.MODE_PRIVATE)
                .edit().putString("ChooseLanguage", name).commit();
    }

    static ActivityController<MainActivity> main() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Starts the activity that the app asked for last. */
    static ActivityController<? extends Activity> next() throws Exception {
        return StartApp.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** Taps category row (0 is the first) on a new MainActivity and starts the screen it asks for. */
    static ActivityController<? extends Activity> category(int row) throws Exception {
        row(Screens.main().get(), R.id.dashboard_rv_commandlist, row).performClick();
        return next();
    }

    /** Row i of the list with id listId, as laid out on screen. */
    static View row(Activity activity, int listId, int i) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((RecyclerView) activity.findViewById(listId)).getChildAt(i);
    }

    /** The favourite star of row i in the list with id listId. */
    static ImageView star(Activity activity, int listId, int i) {
        return row(activity, listId, i).findViewById(R.id.list_commands_iv_fav);
    }

    /** The favourite star of row i as the list binds it again when the row scrolls back. */
    static ImageView rebound(Activity activity, int listId, int i) {
        return StartApp.bound(activity.findViewById(listId), i).findViewById(R.id.list_commands_iv_fav);
    }
}
