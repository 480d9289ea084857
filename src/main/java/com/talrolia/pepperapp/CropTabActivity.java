/*
 * Builds a screen with three tabs, Diseases, Insect pests and Bioagents, labelled from string
 * resources, above a ViewPager whose TabPagerAdapter is sized to the number of tabs. Selecting a
 * tab moves the pager to that tab's index, and the pager is also handed a listener built from the
 * tab layout. Tapping the menu image finishes the activity, returning to the dashboard or crop
 * list that opened it.
 */
package com.talrolia.pepperapp;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import com.talrolia.pepperapp.adapter.TabPagerAdapter;

public class CropTabActivity extends android.support.v7.a.f {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_crop_tab);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        a(toolbar);

        f().b(false);

        final TabLayout tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        tabLayout.a(tabLayout.a().a(getResources().getString(R.string.Diseases)));
        tabLayout.a(tabLayout.a().a(getResources().getString(R.string.INSECT_PESTS)));
        tabLayout.a(tabLayout.a().a(getResources().getString(R.string.BIOAGENTS)));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);


        final ViewPager viewPager = (ViewPager) findViewById(R.id.pager);
        // The tab count is read after the three tabs above are added, so the adapter is created
        // with 3; a tab added after this line would not change the number it was given.
        final TabPagerAdapter adapter = new TabPagerAdapter(e(), tabLayout.getTabCount());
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

        ImageView btnShowMenu = (ImageView)findViewById(R.id.btnShowMenu);
        btnShowMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

}
