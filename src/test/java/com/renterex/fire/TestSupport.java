package com.renterex.fire;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.Permission;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/** Starts screens as the app does, with the Firebase stand-in reading test-db.json. */
@RunWith(RobolectricTestRunner.class)
public abstract class TestSupport {

    @Before
    public void useTestDatabase() {
        // This runs before each test so that a copy left by changeDatabase in an earlier test does
        // not carry over into the next one.
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, "src/test/resources/test-db.json");
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("Paataal", Context.MODE_PRIVATE);
    }

    /** What setup leaves in "Paataal": the selection AC/IT/FY and a week whose values are their keys. */
    static SharedPreferences.Editor savedSetup() {
        // Nothing is stored until the caller applies or commits the returned editor.
        SharedPreferences.Editor editor = prefs().edit().putInt("Set", 1).putInt("BATCH", 2)
                .putString("College_Name", "AC").putString("BranchName", "IT").putString("Year_Name", "FY");
        for (String day : new String[]{"MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY"}) {
            for (int slot = 1; slot <= 6; slot++) {
                // Each of the six days gets slots 1 to 6 under two keys, such as "MONDAY3" and
                // "MONDAYB3", and each key holds its own name as its value. That makes 72 entries.
                editor.putString(day + slot, day + slot).putString(day + "B" + slot, day + "B" + slot);
            }
        }
        return editor;
    }

    /** As the server sends a change: the stand-in reads a copy of test-db.json with one text replaced, within a second. */
    static void changeDatabase(String from, String to) throws IOException {
        Path copy = Files.createTempFile("test-db", ".json");
        copy.toFile().deleteOnExit();
        Files.writeString(copy, Files.readString(Paths.get("src/test/resources/test-db.json")).replace(from, to));
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, copy.toString());
        // Attached listeners are re-polled every 1000 ms of looper time, so advancing 1.1 seconds
        // lets one poll run and deliver the changed node.
        idle(1.1);
    }

    static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Starts the screen that the given one has asked for, from its intent. */
    static Activity next(Activity from) throws ClassNotFoundException {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // The class is looked up from the intent's component, and the intent itself is passed on
        // so its extras reach the new activity.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    static Activity click(Activity activity, int id) throws ClassNotFoundException {
        activity.findViewById(id).performClick();
        return next(activity);
    }

    static void idle(double seconds) {
        // The time is turned into whole milliseconds with the fraction cut off, so 1.1 becomes
        // 1100 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
    }

    /** The app's worker threads sleep in real time; meanwhile the main looper runs what they post. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // This makes at most 900 rounds of 100 ms, about 90 seconds, and then returns without
        // failing. The caller must check the condition again afterwards.
        for (int i = 0; i < 900 && !done.getAsBoolean(); i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static TextView find(View view, String text) {
        // The search is depth-first and needs an exact match, so the first match in child order is
        // returned, or null if there is none.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static boolean shows(View view, String text) {
        TextView found = find(view, text);
        // isShown is true only when the view and all its ancestors are visible and attached to a
        // window.
        return found != null && found.isShown();
    }

    static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    /** Runs what should end the process, and tells whether it called System.exit. */
    static boolean exits(Runnable action) {
        SecurityManager before = System.getSecurityManager();
        // checkPermission allows everything, so that installing this manager and restoring the
        // previous one both succeed. Only checkExit refuses.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("System.exit(" + status + ")");
            }
        });
        try {
            action.run();
            return false;
        } catch (SecurityException e) {
            // Any SecurityException thrown by the action counts as an exit, including one that
            // does not come from checkExit.
            return true;
        } finally {
            // The previous manager is put back even when the action throws something else.
            System.setSecurityManager(before);
        }
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    static boolean dialogShows(String text) {
        // Only the most recent dialog is checked, and it must be showing. If no dialog was ever
        // shown, the result is false.
        return dialog() != null && dialog().isShowing() && shows(dialog().getWindow().getDecorView(), text);
    }
}
