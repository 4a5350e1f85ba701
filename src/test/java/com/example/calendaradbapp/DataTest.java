/*
 * Drives the app's astrology list, horoscope tabs, panchang lookup, festival list, yearly node
 * loaders and versioned parcel fields through Robolectric, checking what each returns or shows.
 * Most tests open the astrology list through astrology() to get a live Activity context. The
 * singletons they touch, such as AppPrefs and MainClass, are cleared by the base class after each
 * test, so a preference set in one test never carries into the next.
 */
package com.example.calendaradbapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Parcel;

import c.b.k.AppHelpers;
import c.y.VersionedParcelParcel;

import com.example.calendaradbapp.astrrology.AstrologyListActivity;
import com.example.calendaradbapp.mainFeatures.horoscope.HoroscopeTabActivity;
import com.example.calendaradbapp.panchang.PanchangBeen;
import com.example.calendaradbapp.panchang.PanchangamHelper;
import com.telugu.calendar.R;

import app.data.core.loader.MainClass;
import app.festival.FestivalParser;
import app.settings.AppPrefs;

import java.util.ArrayList;
import java.util.GregorianCalendar;
import java.util.HashMap;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class DataTest extends AppTest {

    /**
     * Builds a fresh, fully set-up list activity on every call, so two calls in one test give two
     * separate instances.
     */
    AstrologyListActivity astrology() {
        return Robolectric.buildActivity(AstrologyListActivity.class).setup().get();
    }

    @Test
    public void horoscopeOpensOnTheRowsTabOrSaysOffline() {
        AstrologyListActivity list = astrology();
        // The weekly row must start the tab screen with tag 2, and that same intent, passed on,
        // must select the weekly tab and not the daily one.
        list.findViewById(R.id.ly_weeklyHoro).performClick();
        Intent open = shadowOf(list).getNextStartedActivity();
        assertEquals(2, open.getIntExtra("tag", 0));
        HoroscopeTabActivity tabs = Robolectric.buildActivity(HoroscopeTabActivity.class, open).setup().get();
        assertTrue(tabs.findViewById(R.id.tab_weekly).isSelected());
        assertFalse(tabs.findViewById(R.id.tab_daily).isSelected());

        // With the active network cleared, the next row click starts nothing and shows the no_net
        // toast instead.
        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        list.findViewById(R.id.ly_dailyHoro).performClick();
        assertNull(shadowOf(list).getNextStartedActivity());
        assertEquals(app().getString(R.string.no_net), ShadowToast.getTextOfLatestToast());
        list.findViewById(R.id.iv_cancle).performClick();
        assertTrue(list.isFinishing());
    }

    @Test
    public void teluguPanchangHasAsciiDigitsAndAMissingDayIsNull() {
        // The Telugu choice is written to device-protected storage before the helper is built, so
        // every lookup below runs in Telugu.
        app().createDeviceProtectedStorageContext().getSharedPreferences("local_helper", Context.MODE_PRIVATE)
                .edit().putString("Locale.Helper.Selected.Language", "te").commit();
        PanchangamHelper helper = new PanchangamHelper(astrology());
        PanchangBeen day = helper.getPanchangData(new GregorianCalendar(2026, 11, 16));
        // Sunrise stays in ASCII digits even under Telugu, while the tithi name comes back in
        // Telugu script.
        assertEquals("06:33", day.getSunrise());
        assertEquals("ద్వాదశి", day.getTithi());
        // GregorianCalendar counts months from zero, so 11 is the last month; a day of it with no
        // data, and a day in month 0, both give null rather than an empty object.
        assertNull(helper.getPanchangData(new GregorianCalendar(2026, 11, 1)));
        assertNull(helper.getPanchangData(new GregorianCalendar(2026, 0, 16)));
    }

    @Test
    public void festivalsGetAnAdRowAfterEveryThreeUnlessAdsAreRemoved() {
        // Month 1 holds seven festivals, and an ad row with isAdds "ok" follows every three, so
        // the list is F F F ad F F F ad F: nine rows with ads at 3 and 7.
        ArrayList<HashMap<String, String>> rows = new FestivalParser().loadFestivals(1, 2026, app());
        assertEquals(9, rows.size());
        assertEquals("Bhogi", rows.get(0).get("name"));
        assertEquals("2026-01-14", rows.get(0).get("date"));
        assertEquals("ok", rows.get(3).get("isAdds"));
        assertEquals("ok", rows.get(7).get("isAdds"));
        assertEquals("Deepavali", rows.get(8).get("name"));

        // Once ads are removed, no ad rows are inserted, so month 1 drops back to its seven
        // festivals; a year with no data gives an empty list, not null.
        AppPrefs.getInstance(app()).setAdsRemoved(true);
        rows = new FestivalParser().loadFestivals(2, 2026, app());
        assertEquals(2, rows.size());
        rows = new FestivalParser().loadFestivals(1, 2026, app());
        assertEquals(7, rows.size());
        assertTrue(new FestivalParser().loadFestivals(1, 1990, app()).isEmpty());
    }

    @Test
    public void loadersHoldThisYearsNodes() {
        // Loading fills both node lists from this year's data, while asking for a year with no
        // data gives null.
        MainClass.getInstance().loadMainClass(astrology());
        assertTrue(MainClass.getInstance().calendarNodeLoader.nodes.getLength() > 0);
        assertTrue(MainClass.getInstance().eventNodeLoader.nodes.getLength() > 0);
        assertNull(AppHelpers.calendarNodes(astrology(), 1990));
    }

    @Test
    public void parcelFieldsAreFoundByIdPastFieldNine() {
        Parcel parcel = Parcel.obtain();
        VersionedParcelParcel writer = new VersionedParcelParcel(parcel);
        // Each field id is set before its value is written; id 10 checks a two-digit id past nine.
        writer.setOutputField(2);
        parcel.writeInt(22);
        writer.setOutputField(10);
        parcel.writeInt(1010);
        // The last field is closed before rewinding, so a reader started at position 0 can find
        // each field by id and is left at that field's value.
        writer.closeField();
        parcel.setDataPosition(0);
        VersionedParcelParcel reader = new VersionedParcelParcel(parcel);
        assertTrue(reader.readField(2));
        assertEquals(22, parcel.readInt());
        assertTrue(reader.readField(10));
        assertEquals(1010, parcel.readInt());
        // A reader over the whole written range reports false for id 5, which was never written.
        assertFalse(new VersionedParcelParcel(parcel, 0, parcel.dataSize(), "", null, null, null).readField(5));
    }
}
