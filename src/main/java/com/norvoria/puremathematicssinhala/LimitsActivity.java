/*
 * Two-tab screen with no ads: a ViewPager holds two fragments and a TabLayout follows its pages.
 */
package com.norvoria.puremathematicssinhala;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

public class LimitsActivity extends AppCompatActivity {
    private SectionsPageAdapter mSectionsPageAdapter;

    private ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_limits);
        getSupportActionBar().setTitle("සීමා සහ අවකලනය\u200b");

        mSectionsPageAdapter = new SectionsPageAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = findViewById(R.id.container);
        // The adapter must be in place before setupWithViewPager so the TabLayout can create its
        // tabs from the pages.
        setupViewPager(mViewPager);

        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * The order of the addFragment calls sets the tab order, so the first tab shows
     * Tab1LimitsFragment.
     */
    private void setupViewPager(ViewPager viewPager) {
        SectionsPageAdapter adapter = new SectionsPageAdapter(getSupportFragmentManager());
        adapter.addFragment(new Tab1LimitsFragment(), "සීමා");
        adapter.addFragment(new Tab2LimitsFragment(), "අවකලනය\u200b");
        viewPager.setAdapter(adapter);
    }
}
