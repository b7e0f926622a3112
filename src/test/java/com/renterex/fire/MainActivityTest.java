/*
 * Drives the timetable screen, a window of yesterday, today and tomorrow built from the saved
 * week. The tests cover swipes on the label row that shift the window a day, the batch button, the
 * subject-detail dialogs, the quote, design themes, the tutorial tip and the double-back exit.
 * Expected texts are worked out from the real calendar day, so the tests hold on any weekday. Days
 * are numbered as Calendar does, 1 = Sunday to 7 = Saturday, which is how LABEL and DAY are
 * indexed.
 */
package com.renterex.fire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.app.AlertDialog;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;

import org.junit.Test;

import java.util.Calendar;

public class MainActivityTest extends TestSupport {

    /**
     * Index 0 is unused in both arrays, and DAY has an empty Sunday because Sunday holds no slots.
     */
    static final String[] LABEL = {"", "SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT"};
    static final String[] DAY = {"", "", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY"};

    static int today(int shift) {
        // Shifts the Calendar day and wraps it back into 1 to 7. For example, Sunday (1) shifted
        // by -1 gives (1+6-1)%7+1 = 7, Saturday; Saturday (7) shifted by +1 gives (7+6+1)%7+1 = 1,
        // Sunday.
        return (Calendar.getInstance().get(Calendar.DAY_OF_WEEK) + 6 + shift) % 7 + 1;
    }

    /** A column's slot for a day: the saved key, or the given word on Sunday. */
    static String slot(int day, String batch, int slot, String sunday) {
        // The saved week holds each key's name as its text, so, for example, Monday, batch B, slot
        // 2 expects MONDAYB2.
        return day == 1 ? sunday : DAY[day] + batch + slot;
    }

    static MainActivity main() {
        savedSetup().commit();
        return start(MainActivity.class);
    }

    /** A touch that no view takes, from one x to another on the row of day labels. */
    static void swipe(MainActivity main, float fromX, float toX) {
        int[] at = new int[2];
        // The window y of the yestk label keeps the touch on the label row whatever the layout
        // size.
        main.findViewById(R.id.yestk).getLocationInWindow(at);
        main.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, at[1] + 2, 0));
        main.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, toX, at[1] + 2, 0));
    }

    static void swipeTo(MainActivity main, String label) {
        while (!text(main, R.id.todk).equals(label)) {
            // Each left swipe (x falling by 230) moves one day on, so a label in LABEL is reached
            // within seven swipes; a label that never shows would loop forever.
            swipe(main, 250, 20);
        }
    }

    static int drawn(View view) {
        // Returns the resource id that the view's image, or else its background, was created from,
        // so the tests compare looks by drawable id.
        return shadowOf(view instanceof ImageButton ? ((ImageButton) view).getDrawable() : view.getBackground()).getCreatedFromResId();
    }

    @Test
    public void firstRunOpensSetup() {
        MainActivity main = start(MainActivity.class);
        // Without a saved setup, MainActivity opens DataSelection first.
        assertEquals(DataSelection.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void showsYesterdayTodayAndTomorrow() {
        MainActivity main = main();
        assertEquals(LABEL[today(-1)] + LABEL[today(0)] + LABEL[today(1)],
                text(main, R.id.yestk) + text(main, R.id.todk) + text(main, R.id.tomk));
        // The side columns show Rest on Sunday, while the today column shows REST.
        assertEquals(slot(today(-1), "", 1, "Rest"), text(main, R.id.ysub1));
        assertEquals(slot(today(0), "", 6, "REST"), text(main, R.id.tsub6));
        assertEquals(slot(today(1), "", 3, "Rest"), text(main, R.id.trsub3));
    }

    @Test
    public void swipesMoveOneDay() {
        MainActivity main = main();
        // A right swipe (x rising) moves back a day; the two left swipes that follow land on
        // tomorrow.
        swipe(main, 20, 250);
        assertEquals(LABEL[today(-1)], text(main, R.id.todk));
        assertEquals(slot(today(-1), "", 2, "REST"), text(main, R.id.tsub2));
        swipe(main, 250, 20);
        swipe(main, 250, 20);
        assertEquals(LABEL[today(1)], text(main, R.id.todk));
        assertEquals(slot(today(1), "", 2, "REST"), text(main, R.id.tsub2));
    }

    @Test
    public void dayWindowWrapsAroundSunday() {
        MainActivity main = main();
        swipe(main, 250, 110);
        // A move of 230 px counts as a swipe.
        assertEquals("a move of 140 px is no swipe", LABEL[today(0)], text(main, R.id.todk));
        swipeTo(main, "SAT");
        // With Saturday as today, tomorrow is Sunday, so its column shows Rest under the SUN
        // label.
        assertEquals("FRIDAY1 SATURDAY1 Rest SUN", text(main, R.id.ysub1) + " " + text(main, R.id.tsub1) + " "
                + text(main, R.id.trsub1) + " " + text(main, R.id.tomk));
        swipe(main, 250, 20);
        assertEquals("SAT SUN MON", text(main, R.id.yestk) + " " + text(main, R.id.todk) + " " + text(main, R.id.tomk));
        // With Sunday as today, Saturday is yesterday and Monday tomorrow.
        assertEquals("SATURDAY6 REST MONDAY6", text(main, R.id.ysub6) + " " + text(main, R.id.tsub6) + " " + text(main, R.id.trsub6));
        swipe(main, 250, 20);
        // With Monday as today, Sunday moves into the yesterday column.
        assertEquals("Rest MONDAY4", text(main, R.id.ysub4) + " " + text(main, R.id.tsub4));
        swipe(main, 20, 250);
        swipe(main, 20, 250);
        // Two back swipes from Monday pass Sunday and reach Saturday, so the window wraps both
        // ways.
        assertEquals("SAT", text(main, R.id.todk));
    }

    @Test
    public void batchButtonCyclesThroughBatchCount() {
        // Three batches make the button cycle 1, 2, 3 and back to 1, with the drawables abatchz,
        // bbatchz and cbatchz.
        savedSetup().putInt("BATCH", 3).commit();
        MainActivity main = start(MainActivity.class);
        View batch = main.findViewById(R.id.bath_);
        swipe(main, 250, 20);
        batch.performClick();
        assertEquals(2, prefs().getInt("CurrentBatch", 0));
        // Changing batch redraws the swiped-to day with B keys instead of jumping back to today.
        assertEquals("the day swiped to stays", LABEL[today(1)] + slot(today(1), "B", 1, "REST"), text(main, R.id.todk) + text(main, R.id.tsub1));
        assertEquals(R.drawable.bbatchz, drawn(batch));
        // A new MainActivity reads CurrentBatch from preferences, so the button keeps the B look.
        assertEquals("after a restart", R.drawable.bbatchz, drawn(start(MainActivity.class).findViewById(R.id.bath_)));
        batch.performClick();
        assertEquals(3, prefs().getInt("CurrentBatch", 0));
        assertEquals(R.drawable.cbatchz, drawn(batch));
        batch.performClick();
        assertEquals(1, prefs().getInt("CurrentBatch", 0));
        assertEquals(slot(today(1), "", 1, "REST"), text(main, R.id.tsub1));
        assertEquals(R.drawable.abatchz, drawn(batch));
    }

    @Test
    public void todaySlotShowsSubjectDetails() throws Exception {
        MainActivity main = main();
        swipeTo(main, "WED");
        // Tapping today's slot 3 on Wednesday looks its subject up, and the dialog shows both
        // detail lists.
        main.findViewById(R.id.tsub3).performClick();
        idle(1);
        assertTrue(dialogShows("A3-R1\nA3-R2"));
        assertTrue(dialogShows("A3-T1\nA3-T2"));
        main.findViewById(R.id.tsub4).performClick();
        // The data of slot 3 changes after slot 4 was tapped, and no slot 3 dialog may come back
        // with the new value.
        changeDatabase("A3-R1", "A3-R9");
        assertFalse("a slot tapped before stays out", dialogShows("A3-R9\nA3-R2"));
    }

    @Test
    public void subjectDetailsFollowBatchAndDayAndSkipSunday() {
        // CurrentBatch 2 makes the lookups use batch B subjects.
        savedSetup().putInt("CurrentBatch", 2).commit();
        MainActivity main = start(MainActivity.class);
        swipeTo(main, "SAT");
        main.findViewById(R.id.tsub2).performClick();
        idle(1);
        assertTrue(dialogShows("B6-R1\nB6-R2"));
        swipe(main, 250, 20);
        main.findViewById(R.id.tsub2).performClick();
        idle(1);
        // On Sunday no lookup runs, so the dialog holds only the separating newline.
        assertTrue("Sunday looks nothing up and shows nothing of Saturday", dialogShows("\n"));
    }

    @Test
    public void showsQuoteOfTheDay() {
        MainActivity main = main();
        idle(0);
        assertEquals("Test quote", text(main, R.id.QU));
    }

    @Test
    public void designPicksTheLook() {
        // Each row gives a DESIGN value, the slot drawable it should use and the background
        // colour; DESIGN 0 gives the white-on-dark look.
        int[][] looks = {{1, R.drawable.round10, Color.BLACK}, {2, R.drawable.whitep4, Color.BLACK}, {0, R.drawable.round102, Color.WHITE}};
        for (int[] look : looks) {
            savedSetup().putInt("DESIGN", look[0]).commit();
            MainActivity main = start(MainActivity.class);
            assertEquals(look[1], drawn(main.findViewById(R.id.tsub1)));
            assertEquals(look[2], ((ColorDrawable) main.findViewById(R.id.mainlayout).getBackground()).getColor());
        }
    }

    @Test
    public void tutorialLeadsToThemeChooser() {
        // TSet 10 makes the tip dialog show; its neutral button clears TSet and opens the theme
        // chooser.
        savedSetup().putInt("TSet", 10).putInt("DESIGN", 2).commit();
        MainActivity main = start(MainActivity.class);
        assertTrue(dialogShows("Tip!"));
        ((AlertDialog) dialog()).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle(0);
        assertEquals(0, prefs().getInt("TSet", -1));
        dialog().findViewById(R.id.whitei).performClick();
        assertEquals(1, prefs().getInt("DESIGN", -1));
        assertEquals(R.drawable.round10, drawn(main.findViewById(R.id.tsub1)));
        dialog().findViewById(R.id.stocki).performClick();
        assertEquals(0, prefs().getInt("DESIGN", -1));
        assertEquals(R.drawable.round102, drawn(main.findViewById(R.id.tsub1)));
    }

    @Test
    public void backTwiceWithinThreeSecondsLeaves() {
        MainActivity main = main();
        main.onBackPressed();
        idle(0);
        // The first press only shows the hint toast.
        assertTrue(shows(main, "Please Press BACK again to exit"));
        idle(3);
        main.onBackPressed();
        // After 3 s the window has run out, so this press only starts it again, and the press
        // after it exits to the home screen.
        assertFalse("after 3 s the first press counts again", main.isFinishing());
        assertTrue(exits(main::onBackPressed));
        Intent home = shadowOf(main).getNextStartedActivity();
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        assertTrue(main.isFinishing());
    }
}
