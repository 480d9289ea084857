/*
 * Robolectric tests that walk the content screens the way a user would. Each test starts from a
 * registered dashboard built by Host, clicks buttons, tabs or rows, and calls Host.next to start
 * whatever activity the app asked for. It then reads back texts, tab titles, image resource ids
 * and visibilities. Static helpers find views by id and synthesise pinch and drag gestures for
 * TouchImageView. Each step that posts work to the main looper is followed by Host.wait, so the
 * queued work runs before the asserts.
 */
package com.talrolia.pepperapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrolia.pepperapp.adapter.DetailPagerAdapter;
import com.talrolia.pepperapp.adapter.MainPagerAdapter;
import com.talrolia.pepperapp.adapter.TabPagerAdapter;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Crop tabs, disease and pest details, image zoom, varieties and the plain screens. */
@RunWith(RobolectricTestRunner.class)
public class ContentTest {
    DashActivity dash;

    /**
     * freshProcess must run before dashboard, so the database handle and language index left by an
     * earlier test are not reused.
     */
    @Before
    public void launchRegistered() throws Exception {
        Host.freshProcess();
        dash = Host.dashboard();
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /**
     * Takes child 0 of the view with id pager as the page under test after each tab switch.
     */
    static View page(Activity activity) {
        return ((ViewGroup) activity.findViewById(R.id.pager)).getChildAt(0);
    }

    /**
     * Clicks the tab view at that index in tab_layout, then drains the looper so the selection and
     * page change are applied before the caller reads page.
     */
    static void tab(Activity activity, int position) {
        ((ViewGroup) activity.findViewById(R.id.tab_layout)).getChildAt(position).performClick();
        Host.wait(0);
    }

    /**
     * Assumes every child of tab_layout is a TextView, so the result is the tab titles in display
     * order.
     */
    static String[] tabs(Activity activity) {
        ViewGroup tabs = activity.findViewById(R.id.tab_layout);
        String[] titles = new String[tabs.getChildCount()];
        for (int i = 0; i < titles.length; i++) {
            titles[i] = ((TextView) tabs.getChildAt(i)).getText().toString();
        }
        return titles;
    }

    /**
     * Builds each row through the adapter's getView with a null convertView instead of reading
     * on-screen children, so rows not laid out or off screen are read too. textId names the
     * TextView inside a row.
     */
    static String[] rows(AbsListView list, int textId) {
        String[] names = new String[list.getAdapter().getCount()];
        for (int i = 0; i < names.length; i++) {
            names[i] = text(list.getAdapter().getView(i, null, list), textId);
        }
        return names;
    }

    /**
     * setSelection scrolls the row into view first. The child index is position minus the first
     * visible position, because the list holds views only for visible rows. If the click starts
     * nothing, Host.next gets null and throws.
     */
    static Activity tapRow(AbsListView list, int position) throws Exception {
        list.setSelection(position);
        Host.wait(0);
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
        Host.wait(0);
        return Host.next();
    }

    /**
     * button6 is the pests and diseases button, as DashTest checks.
     */
    Activity cropTabs() throws Exception {
        dash.findViewById(R.id.button6).performClick();
        return Host.next();
    }

    /**
     * Compares images by the resource id the drawable's shadow was created from, since the pixels
     * are not inspected.
     */
    static int shownImage(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void cropTabsShowTheirPagesAndTheDiseaseAndPestLists() throws Exception {
        Activity crops = cropTabs();
        assertEquals("[Diseases, Insect pests, Bioagents]", java.util.Arrays.toString(tabs(crops)));
        assertEquals("[Phytophthora foot rot, Slow decline (Yellows), Stunted disease, Phyllody, Anthracnose]",
                java.util.Arrays.toString(rows(page(crops).findViewById(R.id.verity_list), R.id.clientnamepopup)));
        tab(crops, 1);
        assertEquals("[Pollu beetle, Root mealybugs, Scale insects, Leaf gall thrips, Top shoot borer]",
                java.util.Arrays.toString(rows(page(crops).findViewById(R.id.verity_list), R.id.clientnamepopup)));
        assertTrue(((ViewGroup) crops.findViewById(R.id.tab_layout)).getChildAt(1).isSelected());
        tab(crops, 2);
        // The bioagents tab is a single TextView page, not a list, so page itself is cast.
        assertEquals(crops.getString(R.string.text_bioagents), ((TextView) page(crops)).getText().toString());
        crops.findViewById(R.id.btnShowMenu).performClick();
        assertTrue(crops.isFinishing());
    }

    @Test
    public void aTappedDiseaseShowsItsFiveTabs() throws Exception {
        Activity crops = cropTabs();
        // Position 2 is the third name asserted above, so the detail screen's title must match it.
        Activity disease = tapRow(page(crops).findViewById(R.id.verity_list), 2);
        assertEquals("Stunted disease", text(disease.getWindow().getDecorView(), R.id.toolbar_title));
        assertEquals("[Details, Symptoms, Images, Mode of spread, Management]", java.util.Arrays.toString(tabs(disease)));
        assertEquals(disease.getString(R.string.dd31), text(page(disease), R.id.namesp));
        assertEquals(disease.getString(R.string.dd32), text(page(disease), R.id.distribution));
        tab(disease, 1);
        assertEquals(disease.getString(R.string.symtomtab3), text(page(disease), R.id.des_sym));
        tab(disease, 2);
        // The images tab is a grid, and this disease has five entries in it.
        assertEquals(5, ((AbsListView) page(disease).findViewById(R.id.verity_listz)).getAdapter().getCount());
        tab(disease, 3);
        assertEquals(disease.getString(R.string.modeofop3), text(page(disease), R.id.mode));
        tab(disease, 4);
        assertEquals(disease.getString(R.string.management4), text(page(disease), R.id.diseasemgmt));
    }

    @Test
    public void aTappedPestShowsItsFourTabs() throws Exception {
        Activity crops = cropTabs();
        tab(crops, 1);
        Activity pest = tapRow(page(crops).findViewById(R.id.verity_list), 1);
        assertEquals("Root mealybugs", text(pest.getWindow().getDecorView(), R.id.toolbar_title));
        assertEquals("[Details, Symptoms, Images, Management]", java.util.Arrays.toString(tabs(pest)));
        assertEquals(pest.getString(R.string.dp21), text(page(pest), R.id.namesp));
        assertEquals(pest.getString(R.string.dp25), text(page(pest), R.id.lifecylce));
        tab(pest, 1);
        assertEquals(pest.getString(R.string.in_sym2), text(page(pest), R.id.pst_sym));
        tab(pest, 2);
        AbsListView grid = page(pest).findViewById(R.id.verity_listz);
        assertEquals(2, grid.getAdapter().getCount());
        assertEquals(R.drawable.pppest, shownImage(grid.getChildAt(0).findViewById(R.id.diseas)));
        tab(pest, 3);
        assertEquals(pest.getString(R.string.in_mngmt2), text(page(pest), R.id.pst_mgmnt));
    }

    /**
     * Builds a two-finger event centred on x 160, with pointer 0 at 160 - spread and pointer 1 at
     * 160 + spread, both at y 160. The fingers are therefore 2 * spread apart; spread 100 puts
     * them at 60 and 260.
     */
    static MotionEvent fingers(long time, int action, float spread) {
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[2];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[2];
        for (int i = 0; i < 2; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = 160 + (i == 0 ? -spread : spread);
            coords[i].y = 160;
        }
        return MotionEvent.obtain(time, time, action, 2, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    /**
     * Replays a whole pinch: first finger down, second finger down, 30 moves 10 ms apart, then
     * both fingers up. The spread changes linearly; with from 100 and to 3000, step 15 gives 100 +
     * 2900 * 15 / 30 = 1550. A growing spread zooms in and a shrinking one zooms out.
     */
    static void pinch(View view, float from, float to) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 160 - from, 160, 0));
        // Pointer index 1 is packed into the action bits, so the event reads as the second finger
        // going down rather than the first.
        view.dispatchTouchEvent(fingers(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), from));
        for (int step = 1; step <= 30; step++) {
            view.dispatchTouchEvent(fingers(t + 10 * step, MotionEvent.ACTION_MOVE, from + (to - from) * step / 30));
        }
        view.dispatchTouchEvent(fingers(t + 320, MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), to));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 330, MotionEvent.ACTION_UP, 160 - to, 160, 0));
    }

    /**
     * One finger down at (100, 100), a single move by (dx, dy), then up at the moved point, 10 ms
     * apart.
     */
    static void drag(View view, float dx, float dy) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100 + dx, 100 + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 100 + dx, 100 + dy, 0));
    }

    /**
     * MTRANS_X is the x translation's slot among the nine values of the 3x3 image matrix.
     */
    static float translationX(TouchImageView view) {
        float[] values = new float[9];
        view.getImageMatrix().getValues(values);
        return values[Matrix.MTRANS_X];
    }

    @Test
    public void aTappedImageShowsLargeZoomsWithinOneToTenAndDragsInsideItsBounds() throws Exception {
        Activity crops = cropTabs();
        Activity disease = tapRow(page(crops).findViewById(R.id.verity_list), 2);
        tab(disease, 2);
        AbsListView grid = page(disease).findViewById(R.id.verity_listz);
        TouchImageView large = page(disease).findViewById(R.id.large);
        assertEquals(View.GONE, large.getVisibility());
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Host.wait(0);
        assertEquals(View.VISIBLE, large.getVisibility());
        assertEquals(R.drawable.sd2, shownImage(large));

        // The spreads go far beyond what is needed, so the asserts prove the zoom is capped: out
        // at 10 here, back at 1 after the reverse pinch.
        pinch(large, 100, 3000);
        assertEquals(10f, large.currentZoom, 0.001f);
        // A drag far to the right stops with the content's left edge on the view's left edge,
        // translation 0.
        drag(large, 5000, 0);
        assertEquals(0f, translationX(large), 0.5f);
        drag(large, -50000, 0);
        // A drag far to the left stops when the tenfold content's right edge meets the view's
        // right edge. For a 300 wide view and 300 wide content that is 300 - 3000 = -2700.
        assertEquals(large.viewWidth - large.contentWidth * 10, translationX(large), 0.5f);
        pinch(large, 3000, 100);
        assertEquals(1f, large.currentZoom, 0.001f);
    }

    @Test
    public void clampAndAxisTranslationKeepTheContentInsideTheView() {
        TouchImageView view = new TouchImageView(RuntimeEnvironment.getApplication());
        assertEquals(10f, view.clampTranslation(-10, 500, 300), 0f);
        assertEquals(-50f, view.clampTranslation(250, 500, 300), 0f);
        assertEquals(0f, view.clampTranslation(100, 500, 300), 0f);
        assertEquals(50f, view.clampTranslation(-350, 500, 800), 0f);
        assertEquals(-20f, view.clampTranslation(20, 500, 800), 0f);
        assertEquals(0f, view.axisTranslation(30, 500, 500), 0f);
        assertEquals(30f, view.axisTranslation(30, 500, 800), 0f);
    }

    @Test
    public void aSquareViewMeasuredBeforeItsImageFitsTheImageOnceItIsSet() {
        TouchImageView view = new TouchImageView(RuntimeEnvironment.getApplication());
        int side = View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY);
        // Measuring once before the image exists and again after it is set checks that the fit is
        // recomputed; the larger content side must equal the 300 px view side.
        view.measure(side, side);
        view.setImageResource(R.drawable.sd2);
        view.measure(side, side);
        assertEquals(300f, Math.max(view.contentWidth, view.contentHeight), 0.5f);
    }

    @Test
    public void aTappedVarietyShowsItsDetails() throws Exception {
        dash.findViewById(R.id.button2).performClick();
        Activity varieties = Host.next();
        AbsListView list = varieties.findViewById(R.id.vlist);
        assertEquals(19, list.getAdapter().getCount());
        assertEquals("IISR Thevam", rows(list, R.id.nithin)[14]);
        // Row 14 is the entry whose name was read just above.
        Activity detail = tapRow(list, 14);
        assertEquals(R.drawable.thevam, shownImage(detail.findViewById(R.id.detailimg)));
        assertEquals("IISR Thevam", text(detail.getWindow().getDecorView(), R.id.vdetailtext));
        assertEquals("IISR Thevam", text(detail.getWindow().getDecorView(), R.id.toolbar_title));
        assertEquals(detail.getString(R.string.v15), text(detail.getWindow().getDecorView(), R.id.meanzz));
        detail.findViewById(R.id.btnShowMenu).performClick();
        assertTrue(detail.isFinishing());

        VerietiesActivity.selectedPosition = 0; // the process was killed and the screen is restored
        // The restored screen must still show row 14 although the static selection is now 0, so it
        // cannot rely on that static alone.
        Activity restored = Host.start(detail.getIntent());
        assertEquals("IISR Thevam", text(restored.getWindow().getDecorView(), R.id.vdetailtext));
        assertEquals(R.drawable.thevam, shownImage(restored.findViewById(R.id.detailimg)));
    }

    /**
     * Sets the static selection and starts the detail screen with a bare intent. p3, p4 and p5
     * then read as + when visible and - otherwise, so "+--" means only p3 shows.
     */
    static String lines(int position) throws Exception {
        VerietiesActivity.selectedPosition = position;
        Activity detail = Host.start(new Intent(RuntimeEnvironment.getApplication(), VerietyDetailActivity.class));
        String shown = "";
        for (int id : new int[] {R.id.p3, R.id.p4, R.id.p5}) {
            shown += detail.findViewById(id).getVisibility() == View.VISIBLE ? "+" : "-";
        }
        return shown;
    }

    @Test
    public void varietyLinesShowByPosition() throws Exception {
        assertEquals("+--", lines(7));
        assertEquals("---", lines(8));
        assertEquals("-++", lines(14));
        assertEquals("--+", lines(15));
        assertEquals("---", lines(18));
    }

    @Test
    public void eachPlainScreenShowsItsTextAndItsBackIconClosesIt() throws Exception {
        // screens and texts are parallel: screens[i] must show the string texts[i].
        Class<?>[] screens = {AboutPepperActivity.class, BusinessProductActivity.class, NutritionActivity.class,
                PostHarvestActivity.class, FarmNewsActivity.class, AboutUsActivity.class, ContactUsActivity.class};
        int[] texts = {R.string.ap_cultivation, R.string.text_business_product, R.string.text_nutrition,
                R.string.text_post_harvest, R.string.text_farm_news, R.string.text_about_us, R.string.text_contact_us};
        for (int i = 0; i < screens.length; i++) {
            Activity screen = Host.start(new Intent(RuntimeEnvironment.getApplication(), screens[i]));
            ArrayList<View> found = new ArrayList<View>();
            screen.getWindow().getDecorView().findViewsWithText(found, screen.getString(texts[i]), View.FIND_VIEWS_WITH_TEXT);
            // found.get(0) throws when the text appears nowhere in the window; the class name is
            // the failure message when it is present but hidden.
            assertTrue(screens[i].getSimpleName(), found.get(0).isShown());
            screen.findViewById(R.id.btnShowMenu).performClick();
            assertTrue(screen.isFinishing());
        }
    }

    @Test
    public void pepperDiseasesToastsTheIndexAndOpensThatDisease() throws Exception {
        Activity list = Host.start(new Intent(RuntimeEnvironment.getApplication(), PepperDiseasesActivity.class));
        AbsListView diseases = list.findViewById(R.id.verity_list);
        assertEquals(6, diseases.getAdapter().getCount());
        Activity disease = tapRow(diseases, 2);
        // The toast carries the tapped position as a string.
        assertEquals("2", ShadowToast.getTextOfLatestToast());
        assertEquals("Stunted disease (Mosaic)", text(disease.getWindow().getDecorView(), R.id.toolbar_title));
    }

    @Test
    public void theCropListOpensTheCropTabs() throws Exception {
        Activity list = Host.start(new Intent(RuntimeEnvironment.getApplication(), ListCropActivity.class));
        AbsListView crops = list.findViewById(R.id.verity_list);
        assertEquals("[Pepper]", java.util.Arrays.toString(rows(crops, R.id.clientnamepopup)));
        assertTrue(tapRow(crops, 0) instanceof CropTabActivity);
    }

    @Test
    public void pagerAdaptersGiveOnePagePerTab() {
        // Each list ends in null because pages walks one index further than the expected pages.
        assertEquals("[DiseaseListFragment, PestListFragment, BioagentsFragment, null]",
                pages(new TabPagerAdapter(null, 3)));
        assertEquals("[DiseaseDetailFragment, DiseaseSymptomFragment, DiseaseImageFragment, DiseaseModeFragment, "
                + "DiseaseManagementFragment, null]", pages(new MainPagerAdapter(null, 5)));
        assertEquals("[PestDetailFragment, PestSymptomFragment, PestImageFragment, PestManagementFragment, null]",
                pages(new DetailPagerAdapter(null, 4)));
    }

    /**
     * Walks indexes 0 through adapter.b() inclusive and records each a(i) result's simple class
     * name, or null when it returns null.
     */
    static String pages(android.support.v4.b.u adapter) {
        ArrayList<String> pages = new ArrayList<String>();
        for (int i = 0; i <= adapter.b(); i++) {
            pages.add(adapter.a(i) == null ? "null" : adapter.a(i).getClass().getSimpleName());
        }
        return pages.toString();
    }
}
