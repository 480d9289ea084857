/*
 * Test-side launcher shared by every test class. freshProcess resets statics, dashboard seeds a
 * registration, and relaunch runs the launcher and waits out the splash. Activities the app
 * requests are only recorded by Robolectric, so started reads the next one and start builds and
 * resumes it. wait advances the paused main looper so that delayed posts run on schedule.
 */
package com.talrolia.pepperapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.talrolia.pepperapp.data.TextRecord;
import com.talrolia.pepperapp.database.DatabaseHelper;
import com.talrolia.pepperapp.database.RegistrationDao;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** Does the host's part under Robolectric: starts the activity an intent names, as Android would. */
class Host {
    /** Each Robolectric test gets a fresh app; the static handle of the last one is stale. */
    static void freshProcess() {
        // Statics outlive the per-test Application, so these two are reset to their start values.
        DatabaseHelper.writableDb = null;
        SplashActivity.languagePosition = 0;
    }

    /** Launches the app with a registration stored, and lets the splash pass. */
    static DashActivity dashboard() throws ClassNotFoundException {
        // Created first so DatabaseHelper.writableDb is set before the DAO saves; the helper
        // instance itself is dropped.
        new DatabaseHelper(RuntimeEnvironment.getApplication());
        TextRecord record = new TextRecord();
        record.setText2("Anu");
        // A record with no text1 is inserted as id 1, as RegistrationTest shows, and getRecords
        // reads that row, so the splash routes to the dashboard.
        new RegistrationDao(RuntimeEnvironment.getApplication()).save(record);
        return relaunch();
    }

    static DashActivity relaunch() throws ClassNotFoundException {
        start(launcher());
        // 2000 ms matches the splash delay; the later wait(0) lets the dashboard's posted work run
        // before the caller inspects it.
        wait(2000);
        DashActivity dash = (DashActivity) next();
        wait(0);
        return dash;
    }

    static Intent launcher() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    static Activity start(Intent intent) throws ClassNotFoundException {
        // Only the component's class name is used, so a null intent or one without a component
        // throws. setup drives the activity through create, start and resume and makes it visible.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The intent the app started last since the previous call, or null. */
    static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    static Activity next() throws ClassNotFoundException {
        return start(started());
    }

    static void wait(int millis) {
        // Advances the main looper's clock by millis and runs everything now due; 0 runs only what
        // is already due.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }
}
