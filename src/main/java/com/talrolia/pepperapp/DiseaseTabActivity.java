/*
 * Shows one disease in five tabs labelled from string resources, Details, Symptoms, Images, Mode
 * of spread and Management, above a ViewPager backed by MainPagerAdapter sized to the tab count.
 * The title text comes from the "data" extra, which PepperDiseasesActivity fills with the tapped
 * disease name. Selecting a tab moves the pager to that tab's index, and the pager is handed a
 * listener built from the tab layout. Tapping the menu image finishes the activity.
 */
package com.talrolia.pepperapp;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talrolia.pepperapp.adapter.MainPagerAdapter;

public class DiseaseTabActivity extends android.support.v7.a.f {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disease_tab);

        String activity = getIntent().getStringExtra("activity");
        TextView toolbarText = (TextView)findViewById(R.id.toolbar_title);

        final TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.a(tabLayout.a().a(getResources().getString(R.string.Details)));
        tabLayout.a(tabLayout.a().a(getResources().getString(R.string.Symptoms)));
        tabLayout.a(tabLayout.a().a(getResources().getString(R.string.Images)));
        tabLayout.a(tabLayout.a().a(getResources().getString(R.string.Mode_of_spread)));
        tabLayout.a(tabLayout.a().a(getResources().getString(R.string.HD_Management)));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);

        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        // The count is read after the five tabs are added, so the adapter is created with 5.
        final MainPagerAdapter adapter = new MainPagerAdapter(e(), tabLayout.getTabCount());
        viewPager.setAdapter(adapter);
        viewPager.a(new TabLayout.f(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.b() {
            @Override
            public void a(TabLayout.e tab) {
                viewPager.setCurrentItem(tab.c());
            }

            @Override
            public void b(TabLayout.e tab) {

            }

            @Override
            public void c(TabLayout.e tab) {

            }
        });

        // Without a "data" extra, getStringExtra returns null and the title TextView shows empty
        // text.
        String item = getIntent().getStringExtra("data");
        toolbarText.setText(item);

        ImageView btnShowMenu = (ImageView)findViewById(R.id.btnShowMenu);
        btnShowMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
