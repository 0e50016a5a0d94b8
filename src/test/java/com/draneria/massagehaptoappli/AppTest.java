/*
 * Drives the app through Robolectric, starting from the home screen. The field initializer builds
 * a MainActivity through Start.home. open clicks a view and starts the activity the click asked
 * for. start checks the intent's target, runs the new activity through its lifecycle and lets
 * queued work run. rows reads the texts of the list rows that have been laid out. The tests check
 * the home list, tapping a massage, the finder's country and city filtering, and the info screen.
 */
package com.draneria.massagehaptoappli;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.draneria.massagehaptoappli.activity.FindHaptoActivity;
import com.draneria.massagehaptoappli.activity.InfoActivity;
import com.draneria.massagehaptoappli.activity.MainActivity;
import com.draneria.massagehaptoappli.activity.MassageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp") // a phone's screen, which shows the whole lists
public class AppTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets its own home screen.
     */
    private final MainActivity main = Start.home();

    /** Clicks the view and starts, through Robolectric, the activity that the click asked for. */
    private <T extends Activity> T open(int viewId, Class<T> type) {
        main.findViewById(viewId).performClick();
        // Robolectric only records the intent the click sent; it does not launch anything, so
        // start launches it.
        return start(shadowOf(main).getNextStartedActivity(), type);
    }

    private static <T extends Activity> T start(Intent intent, Class<T> type) {
        // Fails early when the click targeted another activity. The intent must name its
        // component, or getComponent() is null.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup runs create, start and resume, so the layout and adapters exist before the test
        // reads them.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs tasks posted to the main thread, such as the pager's first page, before the views
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The texts of the rows' view textId, as the list shows them on screen. */
    private static List<String> rows(ListView list, int textId) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        // getChildCount counts only rows that have views, not the adapter's items. The screen size
        // set on the class is what makes all rows appear.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            texts.add(((TextView) row.findViewById(textId)).getText().toString());
        }
        return texts;
    }

    @Test
    public void homeScreenShowsTheFiveMassagesAndTheAd() {
        ListView list = (ListView) main.findViewById(R.id.Massages_list);
        // The five names must appear in this order, on rows that all fit on screen.
        assertEquals(Arrays.asList("Salutations", "Bercement", "Centrage", "Modelage", "Enroulement"),
                rows(list, R.id.txtName));
        // Each row's background is found by its name among the drawables.
        assertNotNull(list.getChildAt(4).getBackground());
        // Only the banner's visibility is checked, not any content.
        assertEquals(View.VISIBLE, main.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void md5LeavesBytesBelow0x10Unpadded() {
        // MD5("a") is 0cc175b9c0f1b6a831c399e269772661.
        assertEquals("cc175b9c0f1b6a831c399e269772661", main.md5("a"));
    }

    @Test
    public void tappingAMassageOpensItsPages() {
        ListView list = (ListView) main.findViewById(R.id.Massages_list);
        // Position 3 is the fourth row, Modelage, so the extra must be the constant's name that
        // MassageActivity passes to valueOf.
        shadowOf(list).performItemClick(3);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals("MODELAGE", intent.getStringExtra("TypeMassage"));
        MassageActivity massage = start(intent, MassageActivity.class);
        String[] etapes = massage.getResources().getStringArray(R.array.etapes_modelage);
        ViewPager pager = (ViewPager) massage.findViewById(R.id.container);
        // One page per entry of the step array the enum maps MODELAGE to.
        assertEquals(etapes.length, pager.getAdapter().getCount());
        // The first page is the one shown on opening, so its text is the first step.
        assertEquals(etapes[0], ((TextView) pager.findViewById(R.id.txtEtape)).getText().toString());
    }

    @Test
    public void finderListsACountrySortedThenACity() {
        // The view with id button on the home screen must open the finder.
        FindHaptoActivity finder = open(R.id.button, FindHaptoActivity.class);
        Spinner country = (Spinner) finder.findViewById(R.id.spinnerCountry);
        assertEquals("FRANCE", country.getSelectedItem());
        ListView list = (ListView) finder.findViewById(R.id.listHapto);
        // The expected order differs from the shipped list's order (Claire Martin, Paul Durand,
        // Anne Leroy), so the finder sorts the country's result. Here both Lyon rows come before
        // Paris.
        assertEquals(Arrays.asList("Anne Leroy", "Paul Durand", "Claire Martin"), rows(list, R.id.txtName));

        Spinner city = (Spinner) finder.findViewById(R.id.spinnerCity);
        List<String> cities = new ArrayList<>();
        for (int i = 0; i < city.getCount(); i++) {
            cities.add(city.getItemAtPosition(i).toString());
        }
        // The first entry is a prompt, followed by the country's cities; for FRANCE these are Lyon
        // and Paris.
        assertEquals(Arrays.asList("Choisir une ville", "Lyon", "Paris"), cities);
        // Position 1 selects Lyon without animation; the list must then keep only Lyon's two
        // practitioners.
        city.setSelection(1, false);
        assertEquals(Arrays.asList("Lyon", "Lyon"), rows(list, R.id.txtCity));
    }

    @Test
    public void infoButtonOpensTheInfoScreenWhichCloses() {
        InfoActivity info = open(R.id.imgInfo, InfoActivity.class);
        assertEquals(info.getString(R.string.title_activity_info),
                ((TextView) info.findViewById(R.id.txt_title)).getText().toString());
        assertEquals(info.getString(R.string.infoAppli),
                ((TextView) info.findViewById(R.id.txtInfo)).getText().toString());
        // The close button must finish the activity, which isFinishing then reports.
        info.findViewById(R.id.btn_finish_info).performClick();
        assertTrue(info.isFinishing());
    }
}
