package com.altevik;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import configserver.ConfigServer;

/**
 * The host's part, as Android plays it: the stand-in config server, the androidx.startup provider,
 * the manifest's launcher activity, and each activity that the app starts, started in turn.
 */
public final class AppHost {
    public static final String PACKAGE = "com.eightythreecode.getdiamonds.emotes.tips";

    private AppHost() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * Starts the process anew where Robolectric keeps it from an earlier test (androidx.startup
     * initialises once per class loader, and the process lifecycle still counts that test's
     * activities) and creates the manifest's providers (Robolectric creates none); the stand-in
     * config server is up from here on.
     */
    public static void newProcess() throws Exception {
        ConfigServer.start();
        setField(AppInitializer.class, null, "sInstance", null);
        Object owner = ProcessLifecycleOwner.get();
        setField(owner.getClass(), owner, "startedCounter", 0);
        setField(owner.getClass(), owner, "resumedCounter", 0);
        setField(owner.getClass(), owner, "pauseSent", true);
        setField(owner.getClass(), owner, "stopSent", true);
        Robolectric.setupContentProvider(InitializationProvider.class, PACKAGE + ".androidx-startup");
    }

    /** A new process, then the manifest's launcher activity. */
    public static Activity launch() throws Exception {
        newProcess();
        return start(app().getPackageManager().getLaunchIntentForPackage(PACKAGE));
    }

    private static void setField(Class<?> type, Object target, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    public static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Runs the main looper until the condition holds or the time is up; tells whether it holds. */
    public static boolean idleUntil(BooleanSupplier condition, long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return true;
            }
            if (System.currentTimeMillis() > end) {
                return false;
            }
            Thread.sleep(20);
        }
    }

    /** The next intent that the app started for one of its own activities, or null when none comes in time. */
    public static Intent nextScreen(long millis) throws InterruptedException {
        Intent[] found = new Intent[1];
        idleUntil(() -> {
            for (Intent i; (i = shadowOf(app()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && i.getComponent().getPackageName().equals(PACKAGE)) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        }, millis);
        return found[0];
    }

    /** Follows the app to its next screen and starts it; null when the app rests. */
    public static Activity follow(long millis) throws Exception {
        Intent intent = nextScreen(millis);
        return intent == null ? null : start(intent);
    }

    /** The screen as a person sees it: the activity, its visible texts, and a showing dialog's texts. */
    public static String describe(Activity activity) {
        StringBuilder sb = new StringBuilder(activity.getClass().getSimpleName()).append(": ");
        sb.append(texts(activity.getWindow().getDecorView()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            sb.append(" | dialog: ").append(texts(dialog.getWindow().getDecorView()));
        }
        return sb.toString();
    }

    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
