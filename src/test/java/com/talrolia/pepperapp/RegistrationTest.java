/*
 * Robolectric tests of first launch, the registration form, the profile screen and
 * RegistrationDao. Form tests start from an empty store, so the splash routes to
 * RegistrationActivity; fill then types values and submits. Results are read from the started
 * intent, the toast shadow, field errors and the tb_reg table through DatabaseHelper.writableDb.
 * The DAO tests pin down how save picks between insert and update and that getRecords sees only id
 * 1.
 */
package com.talrolia.pepperapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.talrolia.pepperapp.data.TextRecord;
import com.talrolia.pepperapp.database.DatabaseHelper;
import com.talrolia.pepperapp.database.RegistrationDao;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Launch, register, view profile; the form's checks and the store beneath them. */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {
    @Before
    public void freshProcess() {
        Host.freshProcess();
    }

    /**
     * Works only because freshProcess left the store empty, so the splash chooses the form.
     */
    static RegistrationActivity launchToForm() throws Exception {
        Host.start(Host.launcher());
        Host.wait(2000);
        return (RegistrationActivity) Host.next();
    }

    /**
     * Sets all four fields and the state index, idles so the spinner selection settles, then
     * submits; callers check the outcome straight after.
     */
    static void fill(RegistrationActivity form, String name, String contact, String address, String block, int state) {
        ((EditText) form.findViewById(R.id.edt_name)).setText(name);
        ((EditText) form.findViewById(R.id.edt_contact)).setText(contact);
        ((EditText) form.findViewById(R.id.edt_address)).setText(address);
        ((EditText) form.findViewById(R.id.edt_block)).setText(block);
        ((Spinner) form.findViewById(R.id.spinnerstate)).setSelection(state, false);
        Host.wait(0);
        form.findViewById(R.id.sub).performClick();
    }

    /**
     * Counts every row directly, so rows getRecords cannot see are counted too.
     */
    static int storedRows() {
        try (Cursor rows = DatabaseHelper.writableDb.rawQuery("select * from tb_reg", null)) {
            return rows.getCount();
        }
    }

    @Test
    public void launchWaitsThenOpensTheFormWhenNothingIsStored() throws Exception {
        SplashActivity splash = (SplashActivity) Host.start(Host.launcher());
        // At 1000 ms the splash delay has not yet run; by 2000 ms it has.
        Host.wait(1000);
        assertNull(Host.started());
        Host.wait(1000);
        assertEquals(RegistrationActivity.class.getName(), Host.started().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void registeringStoresOneRowAndTheNextLaunchGoesToTheDashboard() throws Exception {
        RegistrationActivity form = launchToForm();
        fill(form, "Anu", "9446000000", "Wayanad", "Kalpetta", 13);

        assertEquals(DashActivity.class.getName(), Host.started().getComponent().getClassName());
        assertTrue(form.isFinishing());
        try (Cursor row = DatabaseHelper.writableDb.rawQuery("select * from tb_reg", null)) {
            assertEquals(1, row.getCount());
            row.moveToFirst();
            // Column 0 is the id, 1 for the first insert. Columns 1 to 5 hold name, contact,
            // state, address and block in that order.
            assertEquals("1", row.getString(0));
            assertEquals("Anu", row.getString(1));
            assertEquals("9446000000", row.getString(2));
            assertEquals("Kerala", row.getString(3));
            assertEquals("Wayanad", row.getString(4));
            assertEquals("Kalpetta", row.getString(5));
        }

        // A second launch in the same test finds the stored row and skips the form.
        Host.start(Host.launcher());
        Host.wait(2000);
        assertEquals(DashActivity.class.getName(), Host.started().getComponent().getClassName());
    }

    @Test
    public void everyEmptyFieldIsFlaggedAtOnceAndNothingIsStored() throws Exception {
        RegistrationActivity form = launchToForm();
        fill(form, "", "", "", "", 13);

        // All four errors after one submit show that every field is checked before the form
        // returns.
        assertNotNull(((EditText) form.findViewById(R.id.edt_name)).getError());
        assertNotNull(((EditText) form.findViewById(R.id.edt_contact)).getError());
        assertNotNull(((EditText) form.findViewById(R.id.edt_address)).getError());
        assertNotNull(((EditText) form.findViewById(R.id.edt_block)).getError());
        assertNull(Host.started());
        assertEquals(0, storedRows());
    }

    @Test
    public void theStateToastComesOnlyOnceEveryFieldIsFilled() throws Exception {
        RegistrationActivity form = launchToForm();
        fill(form, "Anu", "", "Wayanad", "Kalpetta", 0);
        // With contact empty the form stops before its state check, so no toast yet; the filled
        // name carries no error.
        assertNull(ShadowToast.getLatestToast());
        assertNull(((EditText) form.findViewById(R.id.edt_name)).getError());

        fill(form, "Anu", "9446000000", "Wayanad", "Kalpetta", 0);
        assertEquals("please select your state", ShadowToast.getTextOfLatestToast());
        assertNull(Host.started());
        assertEquals(0, storedRows());
    }

    @Test
    public void theProfileIconShowsTheStoredRegistrationAndBothControlsCloseIt() throws Exception {
        fill(launchToForm(), "Anu", "9446000000", "Wayanad", "Kalpetta", 13);
        DashActivity dash = (DashActivity) Host.next();
        dash.findViewById(R.id.profile).performClick();
        UpdateRegActivity profile = (UpdateRegActivity) Host.next();

        // The profile ids do not line up with the form's: edt_address shows the state and
        // edt_email shows the address.
        assertEquals("Anu", ((TextView) profile.findViewById(R.id.edt_name)).getText().toString());
        assertEquals("9446000000", ((TextView) profile.findViewById(R.id.edt_contact)).getText().toString());
        assertEquals("Kerala", ((TextView) profile.findViewById(R.id.edt_address)).getText().toString());
        assertEquals("Wayanad", ((TextView) profile.findViewById(R.id.edt_email)).getText().toString());
        assertEquals("Kalpetta", ((TextView) profile.findViewById(R.id.edt_block)).getText().toString());
        // On this screen sub only closes it; nothing new is saved.
        profile.findViewById(R.id.sub).performClick();
        assertTrue(profile.isFinishing());

        dash.findViewById(R.id.profile).performClick();
        profile = (UpdateRegActivity) Host.next();
        profile.findViewById(R.id.btnShowMenu).performClick();
        assertTrue(profile.isFinishing());
    }

    @Test
    public void saveUpdatesAnExistingIdAndInsertsANewOne() {
        new DatabaseHelper(RuntimeEnvironment.getApplication());
        RegistrationDao dao = new RegistrationDao(RuntimeEnvironment.getApplication());
        TextRecord record = new TextRecord();
        record.setText2("Anu");
        // A record without an id is inserted, and save returns the new id 1.
        assertEquals(1, dao.save(record));

        record.setText1("1");
        record.setText2("Biju");
        // The same id 1 updates in place; save returns 1 and the table still holds one row.
        assertEquals(1, dao.save(record));
        assertEquals(1, storedRows());
        assertEquals("Biju", dao.getRecords().get(0).getText2());

        record.setText1("7");
        // An id with no row, 7, is inserted under that id, so save returns 7 and a second row
        // appears.
        assertEquals(7, dao.save(record));
        assertEquals(2, storedRows());
    }

    @Test
    public void getRecordsReadsRowOneOnly() {
        // Before any DatabaseHelper exists, getRecords returns an empty list instead of throwing.
        assertTrue(new RegistrationDao(RuntimeEnvironment.getApplication()).getRecords().isEmpty());
        new DatabaseHelper(RuntimeEnvironment.getApplication());
        RegistrationDao dao = new RegistrationDao(RuntimeEnvironment.getApplication());
        TextRecord record = new TextRecord();
        record.setText1("2");
        record.setText2("Anu");
        dao.save(record);
        // A row stored as id 2 stays invisible to getRecords.
        assertTrue(dao.getRecords().isEmpty());

        record.setText1("1");
        record.setText2("Biju");
        dao.save(record);
        assertEquals(1, dao.getRecords().size());
        assertEquals("Biju", dao.getRecords().get(0).getText2());
    }
}
