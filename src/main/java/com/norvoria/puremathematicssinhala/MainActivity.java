/*
 * Builds the home screen: a fixed list of topic cards goes to a RecyclerView, a banner ad is
 * loaded and hides itself if loading fails, and a navigation drawer is wired so its menu items
 * start rating, feedback, sharing or exit actions. onCreate must call setContentView before
 * initTopics, because initTopics ends by looking up the recycler view in that layout. The drawer
 * layout and toggle are kept in fields because onBackPressed and onOptionsItemSelected use them
 * after onCreate. Back opens the drawer while it is closed and only falls through to the default
 * behaviour once it is open.
 */
package com.norvoria.puremathematicssinhala;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    //vars
    private ArrayList<TopicCard> topicCards = new ArrayList<>();
    /**
     * Kept as a field so the failure listener can destroy and hide the same view that was loaded.
     */
    private AdView mAdView;

    /**
     * Shared by the drawer setup, the menu listener, which closes the drawer, and onBackPressed,
     * which opens it.
     */
    private DrawerLayout mDrawerLayout;
    /**
     * onOptionsItemSelected forwards taps on the home button to this toggle.
     */
    private ActionBarDrawerToggle mToggle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Runs after setContentView because it ends in initRecyclerView, which finds the recycler
        // view in this layout.
        initTopics();

        //ads
        MobileAds.initialize(this,getString(R.string.ad_appId));
        mAdView = findViewById(R.id.banner_ad);
        // A default request with no extra targeting is built for the banner.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // If the ad fails to load, the view is destroyed and set to GONE so the empty banner takes
        // no space in the layout.
        mAdView.setAdListener(new AdListener(){
            @Override
            public void onAdFailedToLoad(int errorCode) {
                mAdView.destroy();
                mAdView.setVisibility(View.GONE);
            }
        });


        //navigation drawer

        //for setting the navigation drawer
        mDrawerLayout = findViewById(R.id.drawer_layout);
        // The two string resources describe the open and close actions for accessibility.
        // Registering the toggle as a drawer listener keeps its icon in step with the drawer.
        // syncState sets the icon to match the drawer's current state.
        mToggle = new ActionBarDrawerToggle(this, mDrawerLayout, R.string.open, R.string.close);
        mDrawerLayout.addDrawerListener(mToggle);
        mToggle.syncState();
        // Shows the home button in the action bar, which the toggle turns into the drawer control.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        //for setting the clickable part of the navigation drawer
        NavigationView navigationView = findViewById(R.id.navigation_menu);
        // A null tint list leaves each menu icon drawable in its own colours instead of one tint.
        navigationView.setItemIconTintList(null);   // for original colors
        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // The item is marked checked and the drawer closed before any action runs,
                // whichever item was picked.
                item.setChecked(true);
                mDrawerLayout.closeDrawer(Gravity.START);

                //navigation bar menu items (top part)
                switch (item.getItemId()) {
                    case R.id.rate_app:
                        rateApp();
                        break;
                    case R.id.feedback:
                        sendFeedback();
                        break;
                    case R.id.exit:
                        // finish ends this activity, and System.exit then stops the whole process.
                        finish();
                        System.exit(0);
                    case R.id.share:
                        // A plain-text ACTION_SEND wrapped in a chooser lets the user pick the
                        // target app each time. The subject and body travel as the standard
                        // extras.
                        Intent sendIntent = new Intent(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "AL Pure Maths Formulas in Sinhala");
                        sendIntent.putExtra(Intent.EXTRA_TEXT,"\n" + "\u0d85.\u0db4\u0ddc.\u0dc3 \u0d8b\u0dc3\u0dc3\u0dca \u0db4\u0dd9\u0dc5 \u0dc3\u0d82\u0dba\u0dd4\u0d9a\u0dca\u0dad \u0d9c\u0dab\u0dd2\u0dad\u0dba \u0dad\u0dd4\u0dc5 \u0d85\u0da9\u0d82\u0d9c\u0dd4 \u0dc1\u0dd4\u0daf\u0dca\u0db0 \u0d9c\u0dab\u0dd2\u0dad\u0dba\u0da7 \u0d85\u0daf\u0dcf\u0dbd \u0dc3\u0dd2\u0dba\u0dc5\u0dd4\u0db8 \u0dc3\u0db8\u0dd3\u0d9a\u0dbb\u0dab \u0dc4\u0dcf \u0dc3\u0dd6\u0dad\u0dca\u200d\u0dbb \u0d91\u0d9a\u0db8 \u0dad\u0dd0\u0db1\u0d9a\u0dd2\u0db1\u0dca \u0dc3\u0dd2\u0d82\u0dc4\u0dbd \u0db7\u0dcf\u0dc2\u0dcf\u0dc0\u0dd9\u0db1\u0dca\u0db8, \u0dbb\u0dd6\u0db4 \u0dc3\u0da7\u0dc4\u0db1\u0dca \u0daf \u0dc3\u0dc4\u0dd2\u0dad\u0dc0 \u0db4\u0dd9\u0dc5 \u0d9c\u0dc3\u0dca\u0dc0\u0dcf \u0d85\u0dd0\u0dad\u0dd2 \u0db8\u0dd9\u0db8 \u0d85\u0dd0\u0db1\u0dca\u0da9\u0dca\u200d\u0dbb\u0ddc\u0dba\u0dd2\u0da9\u0dca \u0d85\u0dd0\u0db4\u0dca\u0dbd\u0dd2\u0d9a\u0dda\u0dc2\u0db1\u0dba \u0d94\u0db6\u0dad\u0dca \u0d8b\u0dad\u0dca\u0dc3\u0dc4 \u0d9a\u0dbb \u0db6\u0dbd\u0db1\u0dca\u0db1\u200b.\n" + "\u0dc3\u0dca\u0dad\u0dd6\u0dad\u0dd2\u0dba\u0dd2" + "\n\n" + "https://play.google.com/store/apps/details?id=com.norvoria.puremathematicssinhala \n\n");
                        startActivity(Intent.createChooser(sendIntent, "Share via"));
                }

                // Returning true tells NavigationView to show the tapped item as the selected one.
                return true;
            }
        });
    }

    /**
     * Builds a send intent whose recipient list, subject and body are prefilled, then shows a
     * chooser. EXTRA_EMAIL takes a String array, which is why the single address is wrapped in
     * one.
     */
    private void sendFeedback() {
        Intent emailIntent = new Intent(Intent.ACTION_SEND);
        emailIntent.setType("plain/text");
        String[] sendTo = { "feedback@mail.example" };
        emailIntent.putExtra(Intent.EXTRA_EMAIL, sendTo);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "PureMathsFormulaPack - Your topic");
        emailIntent.putExtra(Intent.EXTRA_TEXT, "Write your feedback here");
        startActivity(Intent.createChooser(emailIntent, "Send Feedback via"));
    }

    /**
     * Tries the store app through a market: URI first, and if no activity can handle it, catches
     * ActivityNotFoundException and opens the same package id as a web page. NO_HISTORY keeps the
     * store screen off the back stack once the user leaves it.
     */
    private void rateApp() {
        final String packageName = getPackageName();
        final String googlePlay = "http://play.google.com/store/apps/details?id=";
        Uri uri = Uri.parse("market://details?id=" + packageName);
        final Intent rateAppIntent = new Intent(Intent.ACTION_VIEW, uri);
        // From API 21 (Lollipop) FLAG_ACTIVITY_NEW_DOCUMENT is used, with MULTIPLE_TASK, to open
        // the store in its own task. Older versions get FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET
        // instead.
        final int tasksFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ?
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT : Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET;
        rateAppIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | tasksFlag);
        try {
            startActivity(rateAppIntent);
        } catch (ActivityNotFoundException e) {
            // Market is not installed, so we try to open the web page
            final String backupUri = googlePlay + packageName;
            Intent backIntent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(backupUri)
            );
            startActivity(backIntent);
        }
    }

    private Intent rateIntentForUrl(final String url) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(String.format("%s?id=%s",
                url, getPackageName())));
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK;
        // The older flag is added to the intent directly, and the rest are combined in flags and
        // added afterwards.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            flags |= Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        } else {
            //noinspection deprecation
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET);
        }
        intent.addFlags(flags);
        return intent;
    }


    //Back opens the navigation drawer when it is closed
    @Override
    public void onBackPressed() {
        // While the drawer is closed, Back only opens it. A second Back, with the drawer open,
        // runs the default handling.
        if (!mDrawerLayout.isDrawerOpen(Gravity.START)) {
            mDrawerLayout.openDrawer(Gravity.START);
        } else {
            super.onBackPressed();
        }
    }

    //Lets the drawer toggle handle the home button
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toggle returns true when the item is the home button and opens or closes the drawer
        // itself. Other items go to the default handling.
        if (mToggle.onOptionsItemSelected(item)) {
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    //topic image array
    private void initTopics(){
        // Each image is picked by index, so the card at position n must use topicImages[n]. There
        // are 14 entries, at indexes 0 to 13. A new topic needs both an image here and a card that
        // uses the next index.
        int[]topicImages = {
                R.drawable.polynomials,
                R.drawable.quadtratics,
                R.drawable.trigonometry,
                R.drawable.progressions,
                R.drawable.logarithms,
                R.drawable.differentiation,
                R.drawable.integration,
                R.drawable.binomial_theorem,
                R.drawable.straight_line,
                R.drawable.circle,
                R.drawable.inequalities,
                R.drawable.complex_numbers,
                R.drawable.matrices,
                R.drawable.permutations_combinations};

        //topic titles
        // Cards are added in display order, because the list shows them in list order.
        topicCards.add(new TopicCard("Polynomial Functions","\u0db6\u0dc4\u0dd4\u0db4\u0daf \u0dc1\u0dca\u200d\u0dbb\u0dd2\u0dad\u200b", topicImages[0]));

        topicCards.add(new TopicCard("Quadratic Equations","\u0dc0\u0dbb\u0dca\u0d9c\u0da2 \u0dc3\u0db8\u0dd3\u0d9a\u0dbb\u0dab\u200b", topicImages[1]));

        topicCards.add(new TopicCard("Trigonometry","\u200d\u0dad\u0dca\u200d\u0dbb\u0dd2\u0d9a\u0ddd\u0dab\u0db8\u0dd2\u0dad\u0dd2\u0dba", topicImages[2]));

        topicCards.add(new TopicCard("Progressions","\u0dc1\u0dca\u200d\u0dbb\u0dda\u0dab\u0dd2", topicImages[3]));

        topicCards.add(new TopicCard("Logarithms","\u0dbd\u0d9d\u0dd4\u0d9c\u0dab\u0d9a\u200b \u0dc1\u0dca\u200d\u0dbb\u0dd2\u0dad\u200b", topicImages[4]));

        topicCards.add(new TopicCard("Limits and Differentiation","\u0dc3\u0dd3\u0db8\u0dcf \u0dc3\u0dc4 \u0d85\u0dc0\u0d9a\u0dbd\u0db1\u0dba\u200b", topicImages[5]));

        topicCards.add(new TopicCard("Integration","\u0d85\u0db1\u0dd4\u0d9a\u0dbd\u0db1\u0dba\u200b", topicImages[6]));

        topicCards.add(new TopicCard("Binomial Theorem","\u0daf\u0dca\u0dc0\u0dd2\u0db4\u0daf\u200b \u0db4\u0dca\u200d\u0dbb\u0db8\u0dda\u0dba\u200b", topicImages[7]));

        topicCards.add(new TopicCard("Straight Line","\u0dc3\u0dbb\u0dbd \u0dbb\u0dda\u0d9b\u0dcf\u0dc0\u200b", topicImages[8]));

        topicCards.add(new TopicCard("Circle","\u0dc0\u0dd8\u0dad\u0dca\u0dad\u0dba\u200b", topicImages[9]));

        topicCards.add(new TopicCard("Inequalities","\u0d85\u0dc3\u0db8\u0dcf\u0db1\u0dad\u0dcf", topicImages[10]));

        topicCards.add(new TopicCard("Complex Numbers","\u0dc3\u0d82\u0d9a\u0dd3\u0dbb\u0dca\u0dab \u0dc3\u0d82\u0d9b\u0dca\u200d\u0dba\u0dcf", topicImages[11]));

        topicCards.add(new TopicCard("Matrices and Determinants","\u0db1\u0dca\u200d\u0dba\u0dcf\u0dc3\u200b \u0dc3\u0dc4 \u0db1\u0dd2\u0dc1\u0dca\u0da0\u0dcf\u0dba\u0d9a\u200b", topicImages[12]));

        topicCards.add(new TopicCard("Permutations and Combinations","\u0dc3\u0d82\u0d9a\u0dbb\u0dab \u0dc3\u0dc4 \u0dc3\u0d82\u0dba\u0ddd\u0da2\u0db1\u200b", topicImages[13]));


        // Called only after every card has been added, so the adapter is created with the full
        // list.
        initRecyclerView();
    }

    //showing the topics
    private void initRecyclerView(){
        // The adapter gets the card list and this activity as its context. LinearLayoutManager
        // with defaults lays the cards out in one vertical column.
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(topicCards, this);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

    }


}
