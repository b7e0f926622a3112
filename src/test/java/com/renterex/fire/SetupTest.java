/*
 * Covers first-run setup in DataSelection. The spinners fill from the database one after another,
 * and Proceed waits for the year. A Yes in the confirm dialog saves the selection and the week of
 * every counted batch before the timetable opens. A No leaves preferences empty and the form on
 * screen, and a double back exits before anything is saved.
 */
package com.renterex.fire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Spinner;

import org.junit.Test;

public class SetupTest extends TestSupport {

    /** Starts setup, lets the spinners fill and pick the first college, branch and year, and taps Proceed. */
    static DataSelection confirm() {
        DataSelection setup = start(DataSelection.class);
        // By 6.7 s the college, branch and year spinners have filled in turn, each left on its
        // first item.
        idle(6.7);
        setup.findViewById(R.id.okay).performClick();
        return setup;
    }

    static void answer(int button) {
        ((AlertDialog) dialog()).getButton(button).performClick();
        idle(0);
    }

    @Test
    public void setupSavesTheWeekOfEveryBatchAndOpensTimetable() throws Exception {
        DataSelection setup = confirm();
        // The dialog repeats the picked values before anything is written.
        assertTrue(dialogShows("College = AC\nBranch = IT\nYear = FY"));
        answer(DialogInterface.BUTTON_POSITIVE);
        // The timetable starts only once the week is stored, so the saved keys are checked after
        // it.
        waitFor(() -> shadowOf(setup).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
        // Set 1 marks setup as done, TSet 10 arms the tutorial tip, and Notice 0 lets the first
        // notices notify.
        assertEquals("AC IT FY 2 1 10 0", prefs().getString("College_Name", "") + " " + prefs().getString("BranchName", "") + " "
                + prefs().getString("Year_Name", "") + " " + prefs().getInt("BATCH", 0) + " " + prefs().getInt("Set", 0) + " "
                + prefs().getInt("TSet", 0) + " " + prefs().getLong("Notice", -1));
        assertEquals("A-MON1 A-MON6 A-SAT6 B-MON1 B-SAT6", prefs().getString("MONDAY1", "") + " " + prefs().getString("MONDAY6", "") + " "
                + prefs().getString("SATURDAY6", "") + " " + prefs().getString("MONDAYB1", "") + " " + prefs().getString("SATURDAYB6", ""));
        assertFalse("only the batches that BATCH counts", prefs().contains("MONDAYC1"));
    }

    @Test
    public void proceedWaitsForYearAndNoChangesNothing() {
        DataSelection setup = start(DataSelection.class);
        View proceed = setup.findViewById(R.id.okay);
        idle(3.7);
        assertTrue(((Spinner) setup.findViewById(R.id.year)).getAdapter() != null);
        // The year adapter is present, yet Proceed stays disabled until somewhere between 3.7 s
        // and 6.7 s.
        assertFalse(proceed.isEnabled());
        idle(3);
        assertTrue(proceed.isEnabled());
        proceed.performClick();
        answer(DialogInterface.BUTTON_NEGATIVE);
        // Even after 40 s, No has saved nothing, and the selection form is still visible.
        idle(40);
        assertTrue(prefs().getAll().isEmpty());
        assertEquals(View.VISIBLE, setup.findViewById(R.id.College).getVisibility());
        assertNull(shadowOf(setup).getNextStartedActivity());
    }

    @Test
    public void backTwiceLeavesBeforeSetup() {
        DataSelection setup = start(DataSelection.class);
        setup.onBackPressed();
        idle(0);
        assertTrue(shows(setup, "Please press BACK again to exit"));
        assertTrue(exits(setup::onBackPressed));
        assertTrue(shadowOf(setup).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }
}
