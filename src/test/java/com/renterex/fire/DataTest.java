/*
 * Checks the data behind the screens. The notice service is tested against the saved notice count,
 * and DATASAVER against the week it writes to preferences. DataPanel's college, branch and year
 * pickers are shown to fill one after another. DatabaseOP's table is checked to keep four groups
 * of six columns, and simple screens to inflate their layouts. Each test starts from savedSetup or
 * bare preferences, and changeDatabase edits the data while listeners are still attached.
 */
package com.renterex.fire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.ViewGroup;
import android.widget.Spinner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;

public class DataTest extends TestSupport {

    @Test
    public void newNoticeNotifiesOnceAndOpensNews() {
        // A saved count of 0 against the two notices of the saved year must post exactly once; the
        // service is started with the very intent MainActivity queued.
        savedSetup().putLong("Notice", 0).commit();
        start(MainActivity.class);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        Robolectric.buildService(BackGroundNoti.class, started).create().startCommand(0, 1);
        idle(0);
        NotificationManager notices = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> posted = shadowOf(notices).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notice = posted.get(0);
        // The service shows the last child under NOTICE/Year, so title and text come from the
        // notice with the highest key.
        assertEquals("New: see https://ac.example.org/n", notice.extras.getCharSequence(Notification.EXTRA_TITLE) + ": "
                + notice.extras.getCharSequence(Notification.EXTRA_TEXT));
        assertEquals("default", notice.getChannelId());
        assertEquals(R.drawable.fff, notice.getSmallIcon().getResId());
        assertEquals(News_.class.getName(), shadowOf(notice.contentIntent).getSavedIntent().getComponent().getClassName());
        // The saved count now equals the two notices, which is what keeps the next run quiet.
        assertEquals(2, prefs().getLong("Notice", 0));

        notices.cancelAll();
        // A fresh service compares 2 notices with the saved 2, so count > saved is false and
        // nothing posts.
        Robolectric.buildService(BackGroundNoti.class, started).create();
        idle(0);
        assertTrue("no new notice, no notification", shadowOf(notices).getAllNotifications().isEmpty());
    }

    @Test
    public void dataSaverReloadsTheSavedWeek() throws Exception {
        prefs().edit().putString("College_Name", "AC").putString("BranchName", "IT").putString("Year_Name", "FY").putInt("BATCH", 2).commit();
        start(DATASAVER.class);
        // Set turning 1 marks the end of DATASAVER's writes, so the keys below are read only after
        // all are stored.
        waitFor(() -> prefs().getInt("Set", 0) == 1);
        assertEquals("A-MON1 A-MON6 A-SAT6 B-MON1 B-SAT6", prefs().getString("MONDAY1", "") + " " + prefs().getString("MONDAY6", "") + " "
                + prefs().getString("SATURDAY6", "") + " " + prefs().getString("MONDAYB1", "") + " " + prefs().getString("SATURDAYB6", ""));
        // BATCH is 2, so only batch A (plain keys) and batch B (keys with B) are written; any C
        // key would mean a third batch was stored.
        assertFalse(prefs().contains("MONDAYC1"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void dataPanelLoadsPickedCollegeBranchAndYear() throws Exception {
        DataPanel panel = start(DataPanel.class);
        idle(6.5);
        Spinner colleges = panel.findViewById(R.id.CollegeID);
        // Item 1 is the second college; selecting it loads that college's branches, and the first
        // branch ends up selected, which loads its MONDAY list.
        assertEquals("Beta College", colleges.getAdapter().getItem(1));
        colleges.setSelection(1);
        idle(2.5);
        Spinner branches = panel.findViewById(R.id.BranchID);
        assertEquals("ME", branches.getAdapter().getItem(0));
        assertEquals(0, branches.getSelectedItemPosition());
        // MONDAY is a private list, so it is read through reflection.
        Field monday = DataPanel.class.getDeclaredField("MONDAY");
        monday.setAccessible(true);
        assertEquals("BC-ME-MON1", ((List<String>) monday.get(panel)).get(0));
        // Adding branch 3 to the picked college while the listener is attached must grow the
        // spinner from two entries to three.
        changeDatabase("\"2\": \"EE\"", "\"2\": \"EE\", \"3\": \"CE\"");
        assertEquals("a new branch of the picked college shows", 3, branches.getCount());
        ((Spinner) panel.findViewById(R.id.YearID)).setSelection(2);
        idle(0);
        assertEquals("BC-ME-TY1", ((List<String>) monday.get(panel)).get(0));
        panel.findViewById(R.id.setB).performClick();
        idle(4);
        // After the setB tap, mydb is no longer null.
        assertNotNull(panel.mydb);
    }

    @Test
    public void timetableDatabaseKeepsColumnOrderAndDrops() {
        // Each of InsertDataA to D adds one row that fills its own six of the 24 columns and
        // leaves the others null.
        DatabaseOP db = new DatabaseOP(RuntimeEnvironment.getApplication());
        assertTrue(db.InsertDataA("A1", "A2", "A3", "A4", "A5", "A6"));
        assertTrue(db.InsertDataB("B1", "B2", "B3", "B4", "B5", "B6"));
        assertTrue(db.InsertDataC("C1", "C2", "C3", "C4", "C5", "C6"));
        assertTrue(db.InsertDataD("D1", "D2", "D3", "D4", "D5", "D6"));
        try (Cursor rows = db.DataFetch()) {
            assertEquals(4, rows.getCount());
            for (int row = 0; rows.moveToNext(); row++) {
                for (int column = 1; column <= 24; column++) {
                    // Row r carries letter ABCD[r] in columns 6r+1 to 6r+6. For example, in row 1
                    // (B), column 9 gives (9-1)/6 = 1, which matches the row, and slot (9-1)%6+1 =
                    // 3, so B3 is expected; column 3 gives 2/6 = 0, so null. Column 0 is not
                    // checked.
                    String expected = (column - 1) / 6 == row ? "ABCD".charAt(row) + "" + ((column - 1) % 6 + 1) : null;
                    assertEquals(expected, rows.getString(column));
                }
            }
        }
        // After Delete_Table, DataFetch returns no rows, yet an insert still succeeds.
        db.Delete_Table();
        try (Cursor rows = db.DataFetch()) {
            assertEquals(0, rows.getCount());
        }
        assertTrue("the table is there again", db.InsertDataA("A1", "A2", "A3", "A4", "A5", "A6"));
        db.Delete_Table();
    }

    @Test
    public void plainScreensOpenWithTheirLayouts() {
        // ModeE is the only one of these screens that a back press does not finish.
        for (Class<? extends Activity> screen : Arrays.asList(ModeE.class, Help.class, Login.class, Donation.class, FUllVIEW.class, dabbu.class)) {
            Activity shown = start(screen);
            assertEquals(1, ((ViewGroup) shown.findViewById(android.R.id.content)).getChildCount());
            shown.onBackPressed();
            assertEquals(screen != ModeE.class, shown.isFinishing());
        }
    }
}
