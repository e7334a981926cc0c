/*
 * Hosts three fragment tabs in a ViewPager and shows a full-screen interstitial ad as soon as one
 * loads. onCreate requests the ad, then fills the pager in setupViewPager and links the tab strip
 * to the pager.
 */
package com.norvoria.puremathematicssinhala;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class IntegrationActivity extends AppCompatActivity {
    private SectionsPageAdapter mSectionsPageAdapter;

    private ViewPager mViewPager;

    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_integration);
        getSupportActionBar().setTitle("අනුකලනය");

        mInterstitialAd = new InterstitialAd(IntegrationActivity.this);
        mInterstitialAd.setAdUnitId(getString(R.string.inerstitial_unitId));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // Once the request succeeds, the ad covers the tabs immediately; if it fails, nothing is
        // shown and the tabs stay usable.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
            }
        });

        mSectionsPageAdapter = new SectionsPageAdapter(getSupportFragmentManager());

        // Set up the ViewPager with the sections adapter.
        mViewPager = findViewById(R.id.container);
        // The pager gets its adapter before setupWithViewPager, so the tab strip can build one tab
        // per page right away.
        setupViewPager(mViewPager);

        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * Fragments are added in the order their tabs appear, so the first call becomes the leftmost
     * tab; each call pairs a fragment with its title string.
     */
    private void setupViewPager(ViewPager viewPager) {
        SectionsPageAdapter adapter = new SectionsPageAdapter(getSupportFragmentManager());
        adapter.addFragment(new Tab1IntegrationFragment(), "ප්\u200dරධාන අනුකල\u200b");
        adapter.addFragment(new Tab2IntegrationFragment(), "නිශ්චිත අනුකල\u200b");
        adapter.addFragment(new Tab3IntegrationFragment(), "සම්මත\u200b ආදේශ\u200b");
        viewPager.setAdapter(adapter);
    }
}
