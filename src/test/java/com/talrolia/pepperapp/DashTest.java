/*
 * Robolectric tests of the dashboard, each starting from a registered launch built by Host. Clicks
 * go through performClick or synthetic touch events, and Host.started or Host.next reports the
 * screen the app asked for. Host.wait advances the paused main looper, which drives the drawer,
 * spinner callbacks, slider timing and the back-press window. The language test also checks what
 * the "language" prefs hold between relaunches.
 */
package com.talrolia.pepperapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.daimajia.slider.library.SliderLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The dashboard's buttons, drawer, language, slider and double back. */
@RunWith(RobolectricTestRunner.class)
public class DashTest {
    DashActivity dash;

    @Before
    public void launchRegistered() throws Exception {
        Host.freshProcess();
        dash = Host.dashboard();
    }

    /**
     * Dashboard buttons are containers whose first child is the label TextView.
     */
    static String word(View button) {
        return ((TextView) ((ViewGroup) button).getChildAt(0)).getText().toString();
    }

    /**
     * Throws when nothing was started, because Host.started returns null. The leading dot in the
     * short name marks a class in the app's package.
     */
    String opened() {
        return Host.started().getComponent().getShortClassName();
    }

    @Test
    public void eachButtonSaysAndOpensItsScreen() {
        // The three arrays are parallel: button i must show words[i] and open screens[i].
        int[] buttons = {R.id.button1, R.id.button2, R.id.button4, R.id.button5, R.id.button6, R.id.button22};
        String[] words = {"About Pepper", "Varieties", "Post Harvest", "Nutrition", "Pests and diseases", "Business Product"};
        String[] screens = {".AboutPepperActivity", ".VerietiesActivity", ".PostHarvestActivity", ".NutritionActivity",
                ".CropTabActivity", ".BusinessProductActivity"};
        for (int i = 0; i < buttons.length; i++) {
            View button = dash.findViewById(buttons[i]);
            assertEquals(words[i], word(button));
            button.performClick();
            assertEquals(screens[i], opened());
        }
    }

    /**
     * The toolbar icon is found by type, not id, by clicking every ImageButton child; the idle
     * then lets the drawer finish opening.
     */
    static void openDrawer(DashActivity dash) {
        ViewGroup toolbar = dash.findViewById(R.id.toolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof ImageButton) {
                toolbar.getChildAt(i).performClick();
            }
        }
        Host.wait(0);
    }

    /**
     * Taps the centre of row in view's coordinates. Row bounds are relative to its parent, here
     * the list itself. A non-zero dx or dy adds one move, which turns the tap into a drag.
     */
    static void touch(View view, View row, float dx, float dy) {
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        if (dx != 0 || dy != 0) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_MOVE, x + dx, y + dy, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    @Test
    public void theDrawerOpensFromTheToolbarAndEachRowOpensTheScreenItNames() {
        RecyclerView menu = dash.findViewById(R.id.RecyclerView);
        DrawerLayout drawer = dash.findViewById(R.id.DrawerLayout);
        assertFalse(menu.isShown());
        String[] labels = {"About Us", "Useful Links", "Contact Us"};
        String[] screens = {".AboutUsActivity", ".FarmNewsActivity", ".ContactUsActivity"};
        for (int row = 1; row <= 3; row++) {
            openDrawer(dash);
            assertTrue(menu.isShown());
            // One header child plus the three label rows.
            assertEquals(4, menu.getChildCount());
            assertEquals("Example Studio", ((TextView) menu.getChildAt(0).findViewById(R.id.name)).getText().toString());
            TextView label = menu.getChildAt(row).findViewById(R.id.rowText);
            assertEquals(labels[row - 1], label.getText().toString());
            touch(menu, menu.getChildAt(row), 0, 0);
            // A row tap closes the drawer as well as starting its screen.
            assertFalse(menu.isShown());
            assertEquals(screens[row - 1], opened());
        }
        assertTrue(drawer.isShown());
    }

    @Test
    public void aDragOverARowOpensNothing() {
        openDrawer(dash);
        RecyclerView menu = dash.findViewById(R.id.RecyclerView);
        // A 150 px move before release is a drag, so the drawer must stay open and no screen
        // starts.
        touch(menu, menu.getChildAt(2), 0, 150);
        assertTrue(menu.isShown());
        assertNull(Host.started());
    }

    static SharedPreferences language() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("language", Context.MODE_PRIVATE);
    }

    @Test
    public void hindiIsStoredAndShownAfterTheRelaunchThenEnglishComesBack() throws Exception {
        ((Spinner) dash.findViewById(R.id.spinnerlang)).setSelection(1, false);
        // The selection listener runs on a later looper pass, so the wait is needed before the
        // prefs and intent are read.
        Host.wait(0);
        assertEquals("hi", language().getString("languageToLoad", null));
        assertEquals(1, language().getInt("number", 0));
        assertEquals(".SplashActivity", opened());
        assertTrue(dash.isFinishing());

        DashActivity hindi = Host.relaunch();
        assertEquals("काली मिर्च के बारे में", word(hindi.findViewById(R.id.button1)));
        assertEquals(1, ((Spinner) hindi.findViewById(R.id.spinnerlang)).getSelectedItemPosition());
        // The relaunched spinner already sits at 1, equal to SplashActivity.languagePosition. Its
        // selection callback must not restart the app a second time.
        Host.wait(0);
        assertNull(Host.started());
        assertFalse(hindi.isFinishing());
        RecyclerView menu = hindi.findViewById(R.id.RecyclerView);
        assertEquals("हमारे बारे में", ((TextView) menu.getChildAt(1).findViewById(R.id.rowText)).getText().toString());
        hindi.findViewById(R.id.button6).performClick();
        assertEquals("रोग", ContentTest.tabs(Host.next())[0]);

        ((Spinner) hindi.findViewById(R.id.spinnerlang)).setSelection(0, false);
        Host.wait(0);
        // Going back to English clears the prefs rather than writing English values, so
        // SplashActivity falls back to its defaults.
        assertTrue(language().getAll().isEmpty());
        assertEquals(".SplashActivity", opened());
        DashActivity english = Host.relaunch();
        assertEquals("About Pepper", word(english.findViewById(R.id.button1)));
        assertEquals(0, ((Spinner) english.findViewById(R.id.spinnerlang)).getSelectedItemPosition());
    }

    @Test
    public void theSliderShowsFourSlidesOneAtATimeTheNextEvery4000Ms() {
        SliderLayout slider = dash.findViewById(R.id.slider);
        assertEquals(4, slider.getChildCount());
        int first = shown(slider);
        for (int step = 1; step <= 4; step++) {
            Host.wait(4000);
            assertEquals((first + step) % 4, shown(slider));
        }
    }

    /**
     * Fails if two children are visible and returns -1 when none is.
     */
    static int shown(ViewGroup slider) {
        int shown = -1;
        for (int i = 0; i < slider.getChildCount(); i++) {
            if (slider.getChildAt(i).getVisibility() == View.VISIBLE) {
                assertEquals(-1, shown);
                shown = i;
            }
        }
        return shown;
    }

    @Test
    public void aSecondBackWithinTenSecondsLeaves() {
        dash.onBackPressed();
        assertEquals("press again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(dash.isFinishing());
        Host.wait(10000);
        dash.onBackPressed();
        assertFalse(dash.isFinishing());
        Host.wait(9000);
        dash.onBackPressed();
        assertTrue(dash.isFinishing());
    }
}
