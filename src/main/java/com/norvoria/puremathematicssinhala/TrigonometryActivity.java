/*
 * Hosts the trigonometry topic. It sets a Sinhala title, requests an interstitial ad that is shown
 * as soon as it finishes loading, and fills a ViewPager with three tab fragments linked to a
 * TabLayout. setupViewPager runs before tabLayout.setupWithViewPager because the TabLayout builds
 * its tabs from the adapter that is attached to the pager at that call.
 */
package com.norvoria.puremathematicssinhala;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class TrigonometryActivity extends AppCompatActivity {

    private SectionsPageAdapter mSectionsPageAdapter;
    private ViewPager mViewPager;
    private InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trigonometry);
        getSupportActionBar().setTitle("ත්\u200dරිකෝණමිතිය");

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.inerstitial_unitId));
        AdRequest adRequest = new AdRequest.Builder().build();
        mInterstitialAd.loadAd(adRequest);
        // The ad is shown the moment it loads, with no user action, so it appears over this
        // screen. The isLoaded check makes sure show is called only on a ready ad.
        mInterstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                if(mInterstitialAd.isLoaded()){
                    mInterstitialAd.show();
                }
            }
        });

        mSectionsPageAdapter = new SectionsPageAdapter(getSupportFragmentManager());

        //set up the view pager and its tabs
        mViewPager = findViewById(R.id.container);
        setupViewPager(mViewPager);

        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(mViewPager);
    }

    /**
     * Builds a fresh adapter and adds the fragments in the order Tab1, Tab2, Tab3, each paired
     * with a Sinhala label string.
     */
    private void setupViewPager(ViewPager viewPager){
        SectionsPageAdapter adapter = new SectionsPageAdapter(getSupportFragmentManager());
        adapter.addFragment(new Tab1TrigonometryFragment(),"ත්\u200dරිකෝණමිතික\u200b සර්වසාම්\u200dයයන්");
        adapter.addFragment(new Tab2TrigonometryFragment(),"බහුගුණ\u200b කෝණ සූත්\u200dර\u200b");
        adapter.addFragment(new Tab3TrigonometryFragment(),"ත්\u200dරිකෝණමිතික ප්\u200dරමේයන්");
        viewPager.setAdapter(adapter);
    }
}
