/*
 * Runs the app's main dashboard. It makes sure a database helper exists, fills a drawer
 * RecyclerView whose rows open AboutUsActivity, FarmNewsActivity and ContactUsActivity, and sets
 * up a language spinner, an image slider and a grid of tiles that each start one content activity.
 * The chosen language is stored in the "language" preferences file under "languageToLoad", which
 * AboutPepperActivity reads. Choosing an entry other than SplashActivity.languagePosition
 * relaunches the app's launch intent and finishes this activity. A first back press only arms a
 * ten-second window in which a second press exits.
 */
package com.talrolia.pepperapp;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.daimajia.slider.library.SliderLayout;
import com.talrolia.pepperapp.adapter.ItemRecyclerAdapter;
import com.talrolia.pepperapp.adapter.LightSpinnerAdapter;
import com.talrolia.pepperapp.database.DatabaseHelper;
import com.talrolia.pepperapp.database.RegistrationDao;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DashActivity extends android.support.v7.a.f implements com.daimajia.slider.library.Tricks.c.f,
        com.daimajia.slider.library.b.a.b {
    /**
     * Spinner index last read by the listener; being static, it keeps its value across instances
     * of this activity for the life of the process.
     */
    static int selectedLanguageIndex=0;
    /**
     * Name of the preference file that onCreate writes a fixed "name" entry into on every run.
     */
    public static String followUpPrefsName = "followup";
    /**
     * Name of the preference file holding "languageToLoad"; AboutPepperActivity opens the same
     * file through this field.
     */
    public static String languagePrefsName ="language";
    TextView aboutText;
    RegistrationDao store;
    Spinner languageSpinner ;
    TextView headerText;
    private Toolbar toolbar;
    private SliderLayout sliderLayout;
    android.support.v7.a.b drawerToggle;
    DrawerLayout drawerLayout ;
    RecyclerView.h layoutManager;
    RecyclerView.a menuAdapter;
    RecyclerView menuRecyclerView;
    SharedPreferences prefs;
    SharedPreferences languagePrefs;
    SharedPreferences.Editor prefsEditor ;
    /**
     * True between the first back press and the delayed reset ten seconds later; while it is true,
     * the next back press exits.
     */
    boolean  backPressedOnce =false;
    /**
     * Three icons, one for each of the three menu labels that onCreate builds and hands to
     * ItemRecyclerAdapter together with these.
     */
    int  menuIcons[] = {R.mipmap.ic_launcher,R.mipmap.ic_launcher, R.mipmap.ic_launcher};
    String appTitle= "Example Studio";
    int logoResource = R.drawable.icarlogo;
    /**
     * languageCode holds the last code written by the spinner ("hi" or unchanged); lastIntent
     * holds the intent last started from the drawer menu.
     */
    String languageCode = "";Intent lastIntent = null;
    /**
     * Calls getRecords on the DAO and does nothing with the result; store must already be
     * assigned, which onCreate does before calling this at its end.
     */
    public void loadDatabaseData()
    {
        store.getRecords();
    }


    @Override
    public void onBackPressed() {
        if (backPressedOnce) {
            super.onBackPressed();
        } else {
            backPressedOnce =true;
            Toast.makeText(this, "press again to exit", Toast.LENGTH_SHORT).show();
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run()
                {
                    backPressedOnce =  false;}
            }, 10000);
        }
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
    /**
     * These four overrides satisfy the two implemented interfaces and have empty bodies, so calls
     * into them do nothing.
     */
    @Override
    public void a(com.daimajia.slider.library.b.a slider) {

    }

    @Override
    public void a(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void a_(int position) {

    }

    @Override
    public void b(int state) {

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dash);
        // The helper is built only while the static writableDb field is null, and the new instance
        // is not stored here, so later runs of onCreate skip this step once that field is set.
        if (DatabaseHelper.writableDb == null){
            new DatabaseHelper(this);
        }
        // Must be assigned before loadDatabaseData, which the end of onCreate calls.
        store = new RegistrationDao(this);
        // Labels in drawer order About Us, Useful Links, Contact Us, taken from resources so they
        // follow the current locale.
        String[] menuLabels = {getResources().getString(R.string.About_Us),getResources().getString(R.string.Useful_Links),getResources().getString(R.string.Contact_Us)};
        headerText =(TextView) findViewById(R.id.textView3);
        sliderLayout = (SliderLayout) findViewById(R.id.slider);
        menuRecyclerView = (RecyclerView)findViewById(R.id.RecyclerView);
        menuRecyclerView.setHasFixedSize(true);
        aboutText = (TextView)findViewById(R.id.about);
        menuRecyclerView.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(this);
        menuRecyclerView.setLayoutManager(layoutManager);
        toolbar = (Toolbar)findViewById(R.id.toolbar);
        a(toolbar);
        menuAdapter = new ItemRecyclerAdapter(menuLabels,menuIcons,appTitle,logoResource);
        drawerLayout = (DrawerLayout)findViewById(R.id.DrawerLayout);
        // The two overrides only call super, so the toggle behaves as its base class does.
        drawerToggle = new android.support.v7.a.b(this,drawerLayout,toolbar,R.string.drawer_open,R.string.drawer_close){
            @Override
            public void a(View drawerView) {
                super.a(drawerView);
            }
            @Override
            public void b(View drawerView) {
                super.b(drawerView);
            }
        };
        drawerLayout.setDrawerListener(drawerToggle);
        drawerToggle.a();
        menuRecyclerView.setAdapter(menuAdapter);
        List<String> languages =  new  ArrayList<String>();
        languageSpinner = (Spinner)findViewById(R.id.spinnerlang);
        // Spinner position 0 is English and 1 is Hindi; the listener maps 1 to the code "hi" and 0
        // to clearing the stored language.
        languages.add("English");languages.add("हिंदी");LightSpinnerAdapter languageAdapter = new LightSpinnerAdapter(this,languages);
        languageSpinner.setAdapter(languageAdapter);
        // Starts on the position SplashActivity recorded, so when the spinner first reports that
        // selection, pos equals languagePosition and no relaunch happens.
        languageSpinner.setSelection(SplashActivity.languagePosition);
        languageSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id)
            {
                selectedLanguageIndex =  languageSpinner.getSelectedItemPosition();
                if (selectedLanguageIndex == 1)
                {
                    // Hindi writes "languageToLoad" = "hi" and "number" = 1. commit() writes
                    // synchronously, so the values are saved before the relaunch below starts the
                    // app again.
                    languageCode = "hi";
                    languagePrefs = getSharedPreferences(languagePrefsName, Context.MODE_PRIVATE);
                    SharedPreferences.Editor  languagePrefsEditor = languagePrefs.edit();
                    languagePrefsEditor.putString("languageToLoad",languageCode);
                    languagePrefsEditor.putInt("number",1);
                    languagePrefsEditor.commit();
                    // Only the Hindi branch shrinks the header to 12 sp; the English branch leaves
                    // its size as the layout set it.
                    headerText.setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
                }
                else if (selectedLanguageIndex == 0){
                    // English clears every key in the file instead of writing an English code, so
                    // readers fall back to their own defaults, such as the empty string
                    // AboutPepperActivity uses.
                    languagePrefs = getSharedPreferences(languagePrefsName, Context.MODE_PRIVATE);SharedPreferences.Editor  languagePrefsEditor = languagePrefs.edit();
                    languagePrefsEditor.clear();languagePrefsEditor.commit();}
                // Example: languagePosition is 0 and the user picks Hindi (pos 1): the prefs are
                // written, a toast appears, the launch intent is started with CLEAR_TOP and this
                // activity finishes. Picking the already recorded entry only rewrites the prefs.
                if (pos != SplashActivity.languagePosition) {

                    Toast.makeText(getApplicationContext()," Loading Please wait...!",Toast.LENGTH_LONG).show();
                    Intent i = getBaseContext().getPackageManager()
                            .getLaunchIntentForPackage( getBaseContext().getPackageName() );
                    // FLAG_ACTIVITY_CLEAR_TOP ends the activities above an existing instance of
                    // the launch activity in this task, if there is one, instead of stacking
                    // another copy.
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(i);
                    finish();
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
        // SLIDER CODE STARTS
        HashMap<String,Integer> slides = new HashMap<String, Integer>();
        // Four unique keys give four slides; the keys serve only as the "extra" string, and
        // HashMap iteration decides slide order, so it need not follow insertion order.
        slides.put("sd", R.drawable.blackpepper1);
        slides.put("Big Bang Theory",R.drawable.blackpepper3);
        slides.put("sa", R.drawable.blackpepper2);
        slides.put("Hannibal", R.drawable.vonee);
        // One slider view is built and added to sliderLayout per map entry, using that entry's
        // drawable, and the map key is written under "extra" with putString.
        for(String name : slides.keySet()) {  com.daimajia.slider.library.b.b textSliderView = new com.daimajia.slider.library.b.b(getApplicationContext());
            textSliderView.a("")
                    .a(slides.get(name))
                    .a(com.daimajia.slider.library.b.a.c.Fit)
                    .a(this);
            textSliderView.a(new Bundle());  textSliderView.g().putString("extra",name); sliderLayout.a(textSliderView);}
        sliderLayout.setPresetTransformer(SliderLayout.b.Fade);
        sliderLayout.setCustomAnimation(new com.daimajia.slider.library.a.b());  sliderLayout.setDuration(4000);
        sliderLayout.a(this);
        // Overwrites the "name" entry in the followup file with the same fixed value each time
        // onCreate runs.
        prefs = getApplicationContext().getSharedPreferences(followUpPrefsName, Context.MODE_PRIVATE);
        prefsEditor = prefs.edit();
        prefsEditor.putString("name","exampleorg");
        prefsEditor.commit();
        // Reports a touch as handled only on the up event of a single tap, so the drawer listener
        // below ignores drags and flings over the rows.
        final GestureDetector gestureDetector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
        // languagePrefs is assigned only inside the spinner listener above.
        if(languagePrefs != null) {
            languageSpinner.setSelection(1);
        }
        // Each tile starts one content activity with an explicit intent without finishing the
        // dashboard, so Back from that screen returns here.
        RelativeLayout businessProductBtn = (RelativeLayout) findViewById(R.id.button22);
        businessProductBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), BusinessProductActivity.class);
                startActivity(intent);
            }
        });
        RelativeLayout aboutPepperBtn = (RelativeLayout) findViewById(R.id.button1);
        aboutPepperBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), AboutPepperActivity.class);
                startActivity(intent);
            }
        });
        RelativeLayout pepperPestButton = (RelativeLayout) findViewById(R.id.button6);
        pepperPestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), CropTabActivity.class);
                startActivity(intent);
            }
        });
        RelativeLayout nutritionBtn = (RelativeLayout) findViewById(R.id.button5);
        nutritionBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), NutritionActivity.class);
                startActivity(intent);
            }
        });
        RelativeLayout varietiesBtn = (RelativeLayout) findViewById(R.id.button2);
        varietiesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(),VerietiesActivity.class);
                startActivity(intent);
            }
        });
        RelativeLayout postHarvestBtn = (RelativeLayout) findViewById(R.id.button4);
        postHarvestBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(),PostHarvestActivity.class);
                startActivity(intent);
            }
        });
        // A touch acts only when a view is returned for the touch point and the detector reports a
        // single tap. Rows 1, 2 and 3 open AboutUsActivity, FarmNewsActivity and
        // ContactUsActivity; any other tapped row still returns true.
        menuRecyclerView.a(new RecyclerView.l()
        {
            @Override
            public boolean a(RecyclerView rv, MotionEvent e)
            {
                View view = menuRecyclerView.a(e.getX(),e.getY());
                // drawerLayout.b() is called before the position checks, so it also runs for a
                // tapped row that opens nothing.
                if (view != null && gestureDetector.onTouchEvent(e)) {drawerLayout.b();
                    if (menuRecyclerView.f(view) == 1) {lastIntent = new Intent(getApplicationContext(),AboutUsActivity.class);
                        startActivity(lastIntent);
                    }
                    else if(menuRecyclerView.f(view) == 2) {
                        lastIntent = new Intent(getApplicationContext(),FarmNewsActivity.class);
                        startActivity(lastIntent);
                    }
                    else if(menuRecyclerView.f(view) == 3) {
                        lastIntent = new Intent(getApplicationContext(),ContactUsActivity.class);
                        startActivity(lastIntent);}
                    return  true;
                }
                return false;
            }
            @Override
            public void b(RecyclerView rv, MotionEvent e) {
            }
            @Override
            public void a(boolean disallowIntercept) {
            }
        });
        // reading from database
        loadDatabaseData();

        // The profile image opens UpdateRegActivity, leaving the dashboard on the back stack.
        ImageView userProfile = (ImageView)findViewById(R.id.profile);
        userProfile.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getApplicationContext(),UpdateRegActivity.class);
                        startActivity(intent);
                    }
                    });
    }
    @Override
    protected void onResume() {
        super.onResume();
    }
}
