/*
 * Picks the first real screen. It loads the saved language index and locale from the "language"
 * prefs before the activity builds its views, then posts one delayed task on the main thread. That
 * task checks the registration store and hands over to RegistrationActivity or DashActivity.
 * languagePosition is the only state it leaves behind for other screens.
 */
package com.talrolia.pepperapp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;

import com.talrolia.pepperapp.database.RegistrationDao;

import java.util.Locale;

/**
 * Launcher. Applies the language saved in the "language" prefs, then after a short delay opens
 * the registration form when no registration is stored, else the dashboard.
 */
public class SplashActivity extends android.support.v7.a.f {
    /**
     * Spinner index of the saved language, 0 English and 1 Hindi. DashActivity relaunches the app
     * only when a picked position differs from it.
     */
    public static int languagePosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Applied before any screen inflates, the way AboutPepperActivity.setAppLanguage does; ""
        // (English or a first run) brings back the default strings.
        SharedPreferences prefs = getSharedPreferences(DashActivity.languagePrefsName, Context.MODE_PRIVATE);
        // A missing key yields 0, so a first run counts as English.
        languagePosition = prefs.getInt("number", 0);
        Locale locale = new Locale(prefs.getString("languageToLoad", ""));
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        // The locale is pushed into the resources ahead of super.onCreate and setContentView, so
        // the splash layout below already inflates with it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        final RegistrationDao store = new RegistrationDao(this);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The store is read only when the 2000 ms delay fires, not in onCreate. An empty
                // list, as on a first run, leads to the form. RegistrationTest shows getRecords
                // only sees the row with id 1.
                Class<?> next = store.getRecords().isEmpty() ? RegistrationActivity.class : DashActivity.class;
                startActivity(new Intent(getApplicationContext(), next));
                // finish drops the splash from the back stack, so Back from the next screen does
                // not land here again.
                finish();
            }
        }, 2000);
    }
}
