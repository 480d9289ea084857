/*
 * Shows a static information screen: onCreate inflates the layout, binds ten text views, and
 * closes the screen when the menu image is tapped. It reads the language code that DashActivity's
 * spinner saves in the shared preferences file named by DashActivity.languagePrefsName, then
 * passes it to setAppLanguage after the views are bound. The layout is inflated before the locale
 * is changed, so text already placed on the views is not reloaded by that call.
 */
package com.talrolia.pepperapp;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Locale;

public class AboutPepperActivity extends android.support.v7.a.f {

    TextView cultivationTitleText;
    TextView climateText;
    TextView climateDetailText;
    TextView soilTitleText;
    TextView soilText;
    TextView propagationTitleText;
    TextView propagationText;
    TextView rootCuttingProductionText;
    TextView traditionalMethodText;
    TextView traditionalMethodDetailText;


    /**
     * Builds a Locale from the given code and makes it the process default. It also puts it on a
     * fresh Configuration pushed into the base context's resources, keeping the current display
     * metrics, so later resource lookups through that context use the new locale.
     */
    public void setAppLanguage(String language) {
        Locale myLocale = new Locale(language);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config,
                getBaseContext().getResources().getDisplayMetrics());

    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_pepper);


        ImageView btnShowMenu = (ImageView)findViewById(R.id.btnShowMenu);
        btnShowMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        // DashActivity writes this file and key. Picking Hindi stores "hi", and picking English
        // clears the file, so after English this read gets its empty default.
        SharedPreferences prefs = getSharedPreferences(DashActivity.languagePrefsName, Context.MODE_PRIVATE);
        String savedLanguage = prefs.getString("languageToLoad", "");


        cultivationTitleText=(TextView) findViewById(R.id.cultivation1);
        climateText=(TextView) findViewById(R.id. climate);
        climateDetailText=(TextView) findViewById(R.id.cvclimate);
        soilTitleText=(TextView) findViewById(R.id.txtsoil);
        soilText=(TextView) findViewById(R.id.soil);
        propagationTitleText=(TextView) findViewById(R.id.txtpropagation);
        propagationText=(TextView) findViewById(R.id.prop);
        rootCuttingProductionText=(TextView) findViewById(R.id.production_of_root_cuting);
        traditionalMethodText=(TextView) findViewById(R.id.traditional_method);
        traditionalMethodDetailText=(TextView) findViewById(R.id.traditinal_methodetext);
        /// setting language to all view
        setAppLanguage(savedLanguage);
    }
}
