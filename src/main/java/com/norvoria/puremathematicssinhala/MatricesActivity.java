/*
 * Shows the matrices topic as two swipeable tabs. setupViewPager fills a ViewPager with two
 * fragments, and the TabLayout, once bound to that pager, takes its tab labels from the titles
 * given to addFragment. The action bar title is set from a fixed string.
 */
package com.norvoria.puremathematicssinhala;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

public class MatricesActivity extends AppCompatActivity {

    private SectionsPageAdapter mSectionsPageAdapter;
    private ViewPager mViewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_matrices);

        getSupportActionBar().setTitle("\u0db1\u0dd2\u0dba\u0dcf\u0dc3 \u0dc3\u0dc4 \u0db1\u0dd2\u0dc1\u0dca\u0da0\u0dcf\u0dba\u0d9a\u200b");

        mSectionsPageAdapter = new SectionsPageAdapter(getSupportFragmentManager());

        mViewPager = findViewById(R.id.container);
        setupViewPager(mViewPager);

        TabLayout tabLayout = findViewById(R.id.tabs);
        // This runs after setupViewPager has set the adapter, so the tabs are built from its pages
        // and stay in sync with swipes.
        tabLayout.setupWithViewPager(mViewPager);
    }
    private void setupViewPager(ViewPager viewPager){
        SectionsPageAdapter adapter = new SectionsPageAdapter(getSupportFragmentManager());
        // Tabs appear in the order the fragments are added.
        adapter.addFragment(new Tab1MatricesFragment(), "\u0db1\u0dca\u200d\u0dba\u0dcf\u0dc3 \u0dc0\u0dbb\u0dca\u0d9c\u200b");
        adapter.addFragment(new Tab2MatricesFragment(), "\u0db1\u0dca\u200d\u0dba\u0dcf\u0dc3 \u0dbd\u0d9a\u0dca\u200d\u0dc2\u0dab\u200b");
        viewPager.setAdapter(adapter);
    }
}
