/*
 * Opens the screens reachable from the timetable and from settings, as a user would, and checks
 * them against the saved selection. The college website is checked in a WebView, with its back
 * history and its offline case. The notices and events lists are checked with their refresh
 * buttons and live updates. The settings actions, the hidden label gesture, and the about and
 * contact screens are covered too. Network state is set on the ConnectivityManager shadow before
 * any screen that reads it starts.
 */
package com.renterex.fire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

public class ScreensTest extends TestSupport {

    static Activity fromMain(int button) throws ClassNotFoundException {
        savedSetup().commit();
        // A saved setup keeps MainActivity on the timetable, so the tap on the button opens the
        // screen under test.
        return click(start(MainActivity.class), button);
    }

    static String link(TextView view) {
        // Takes the first URLSpan, so the text must hold at least one link or this throws.
        return ((Spanned) view.getText()).getSpans(0, view.length(), URLSpan.class)[0].getURL();
    }

    /** A device without mobile data, such as a Wi-Fi-only tablet, on Wi-Fi. */
    static void wifiOnly() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null entry makes ConnectivityManager report no mobile network at all, not a
        // disconnected one.
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
        shadowOf(network).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    static void refreshRebuilds(Activity screen, int refresh, ListView list) {
        Object shown = list.getAdapter();
        screen.findViewById(refresh).performClick();
        // Refresh must put in a new adapter instead of updating the old one, which assertNotSame
        // checks.
        idle(0.1);
        assertNotSame(shown, list.getAdapter());
    }

    @Test
    public void branchLabelOpensCollegeWebsite() throws Exception {
        wifiOnly();
        WEB web = (WEB) fromMain(R.id.Name_);
        idle(3);
        WebView page = web.findViewById(R.id.webn);
        assertEquals("https://ac.example.org/", shadowOf(page).getLastLoadedUrl());
        shadowOf(page).pushEntryToHistory("https://ac.example.org/");
        shadowOf(page).pushEntryToHistory("https://ac.example.org/about");
        // The first back moves back in the page history; only with no history left does back start
        // MainActivity and finish.
        web.onBackPressed();
        assertEquals(1, shadowOf(page).getGoBackInvocations());
        web.onBackPressed();
        assertEquals(MainActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());
        assertTrue(web.isFinishing());
    }

    @Test
    public void websiteOfflineSaysNoInternet() {
        ConnectivityManager network = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            // Both networks are disconnected, so the screen reports No Internet and loads no URL.
            shadowOf(network).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        savedSetup().commit();
        WEB web = start(WEB.class);
        idle(1);
        assertTrue(dialogShows("No Internet"));
        assertEquals(null, shadowOf((WebView) web.findViewById(R.id.webn)).getLastLoadedUrl());
    }

    @Test
    public void noticesListTheSavedYearAndOpenInDialog() throws Exception {
        Activity news = fromMain(R.id.news_);
        idle(2.1);
        ListView list = news.findViewById(R.id._liste);
        assertEquals(2, list.getCount());
        // The list selects its last row, the newest notice, which is position 1 of two.
        assertEquals(1, list.getSelectedItemPosition());
        View row = list.getChildAt(1);
        assertEquals("2", ((TextView) row.findViewById(R.id.Num_P)).getText().toString());
        row.findViewById(R.id.title_n).performClick();
        // Tapping a row's title opens that notice in a dialog whose body keeps its link as a span.
        assertTrue(dialogShows("New"));
        assertEquals("https://ac.example.org/n", link(find(dialog().getWindow().getDecorView(), "see https://ac.example.org/n")));
        refreshRebuilds(news, R.id.ref__, list);
        assertEquals(2, list.getCount());
        // Notice 3 is inserted before notice 2, and exactly one row must be added, not the old
        // rows again.
        changeDatabase("\"2\": {\"TITLE\"", "\"3\": {\"TITLE\": \"Newer\", \"DATA\": \"x\"}, \"2\": {\"TITLE\"");
        assertEquals("a new notice is added once", 3, list.getCount());
    }

    @Test
    public void noNoticesShowNoRows() {
        // Year SY has no notices, so the list stays empty with no selected position.
        savedSetup().putString("Year_Name", "SY").commit();
        Activity news = start(News_.class);
        idle(2);
        ListView list = news.findViewById(R.id._liste);
        assertEquals(0, list.getCount());
        assertEquals(ListView.INVALID_POSITION, list.getSelectedItemPosition());
    }

    @Test
    public void eventsListNamesAsLinks() throws Exception {
        Activity events = fromMain(R.id.events_);
        idle(3.1);
        ListView list = events.findViewById(R.id.liy);
        assertEquals(2, list.getCount());
        View row = list.getChildAt(1);
        TextView name = row.findViewById(R.id.name_i);
        assertEquals("2 Meet Host two", ((TextView) row.findViewById(R.id.Num_Ev)).getText() + " " + name.getText() + " "
                + ((TextView) row.findViewById(R.id.hosy_i)).getText());
        assertEquals("https://ac.example.org/meet", link(name));
        refreshRebuilds(events, R.id.ref_m, list);
        changeDatabase("Meet\"", "Meetup\"");
        // Renaming an event updates its row in place, so the count stays at two.
        assertEquals(2, list.getCount());
        assertEquals("Meetup", ((TextView) list.getChildAt(1).findViewById(R.id.name_i)).getText().toString());
        ActivityController<Events> closed = Robolectric.buildActivity(Events.class).setup();
        idle(0);
        // After destroy, a later change must leave the closed screen's first event with its old
        // name.
        closed.pause().stop().destroy();
        changeDatabase("Fest\"", "Festival\"");
        assertEquals("a closed screen hears no more", "Fest", closed.get().eventList.get(0).getName());
    }

    @Test
    public void settingsSaveThemeShareResetHelpAndGoBack() throws Exception {
        Activity settings = fromMain(R.id.setting_);
        // Each theme button writes its DESIGN value: neon gives 1, stock 2 and neon2 0.
        int[][] themes = {{R.id.neon, 1}, {R.id.stock, 2}, {R.id.neon2, 0}};
        for (int[] theme : themes) {
            settings.findViewById(theme[0]).performClick();
            assertEquals(theme[1], prefs().getInt("DESIGN", -1));
        }
        settings.findViewById(R.id.Share).performClick();
        Intent share = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND + " text/plain", share.getAction() + " " + share.getType());
        settings.findViewById(R.id.imageButtonrr).performClick();
        assertTrue(dialogShows("Help"));
        settings.findViewById(R.id.REbutton).performClick();
        // Reset sets Set to 0 and sends the user back to setup.
        assertEquals(0, prefs().getInt("Set", -1));
        assertEquals(DataSelection.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.onBackPressed();
        // Back from settings starts MainActivity and finishes.
        assertEquals(MainActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void labelOpensDialogChainAfterTwelveTaps() throws Exception {
        View label = fromMain(R.id.setting_).findViewById(R.id.LABEL);
        // After eleven taps the long click opens nothing; the twelfth tap arms it.
        for (int tap = 1; tap <= 11; tap++) {
            label.performClick();
        }
        label.performLongClick();
        assertFalse(dialogShows("Love Matter?"));
        label.performClick();
        label.performLongClick();
        assertTrue(dialogShows("Love Matter?"));
    }

    @Test
    public void aboutShowsTeam() throws Exception {
        // With Wi-Fi connected, the about screen fills its team texts.
        wifiOnly();
        Activity team = click(fromMain(R.id.setting_), R.id.ABbutton);
        idle(0);
        assertEquals("Dev team / Class reps", text(team, R.id.dev) + " / " + text(team, R.id.cr));
    }

    @Test
    public void contactUsOpensContactScreen() throws Exception {
        Activity contact = click(fromMain(R.id.setting_), R.id.CObutton);
        assertTrue(contact instanceof Contact_us);
        // One child under content shows the layout was set.
        assertEquals(1, ((ViewGroup) contact.findViewById(android.R.id.content)).getChildCount());
    }
}
