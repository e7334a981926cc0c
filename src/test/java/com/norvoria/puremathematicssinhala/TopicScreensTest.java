/*
 * Robolectric tests over every topic activity, each opened through open, which runs the full
 * activity setup; views flattens the view tree so the tests can find WebViews and TextViews.
 * SCREENS checks each action-bar title and the number of distinct formula pages loaded from the
 * mathscribe assets. TAB_SCREENS checks tab labels, and that selecting a tab makes its fragment
 * current and attached to the pager. One more test checks that the matrices first tab shows real
 * text.
 */
package com.norvoria.puremathematicssinhala;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class TopicScreensTest {

    /**
     * Prefix of WebView URLs for files in the app's assets; stripping it gives the path
     * AssetManager.open takes.
     */
    private static final String ASSET_URL = "file:///android_asset/";

    /** Each topic screen: its activity, its action-bar title as the activity sets it, and its page count. */
    private static final Object[][] SCREENS = {
            {PolynomialsActivity.class, "\u0db6\u0dc4\u0dd4\u0db4\u0daf \u0dc1\u0dca\u200d\u0dbb\u0dd2\u0dad\u200b", 2},
            {QuadraticActivity.class, "\u0dc0\u0dbb\u0dca\u0d9c\u0da2 \u0dc3\u0db8\u0dd3\u0d9a\u0dbb\u0dab\u200b", 1},
            {TrigonometryActivity.class, "ත්\u200dරිකෝණමිතිය", 4},
            {ProgressionsActivity.class, "\u0dc1\u0dca\u200d\u0dbb\u0dda\u0dab\u0dd2", 1},
            {LogarithmsActivity.class, "ලඝුගණක\u200b ශ්\u200dරිත\u200b", 1},
            {LimitsActivity.class, "සීමා සහ අවකලනය\u200b", 3},
            {IntegrationActivity.class, "අනුකලනය", 3},
            {BinomialActivity.class, "ද්විපද\u200b ප්\u200dරමේය", 1},
            {LineActivity.class, "සරල රේඛාව\u200b", 6},
            {CircleActivity.class, "වෘත්තය", 5},
            {InequalityActivity.class, "අසමානතා", 4},
            {ComplexActivity.class, "සංකීර්ණ සංඛ්\u200dයා", 3},
            {MatricesActivity.class, "\u0db1\u0dd2\u0dba\u0dcf\u0dc3 \u0dc3\u0dc4 \u0db1\u0dd2\u0dc1\u0dca\u0da0\u0dcf\u0dba\u0d9a\u200b", 1},
            {PermutationsActivity.class, "\u0dc3\u0d82\u0d9a\u0dbb\u0dab \u0dc3\u0dc4 \u0dc3\u0d82\u0dba\u0ddd\u0da2\u0db1\u200b", 1},
    };

    /** Each tab screen: its activity, then each tab's fragment class and label as setupViewPager gives them. */
    private static final Object[][] TAB_SCREENS = {
            {TrigonometryActivity.class,
                    Tab1TrigonometryFragment.class, "ත්\u200dරිකෝණමිතික\u200b සර්වසාම්\u200dයයන්",
                    Tab2TrigonometryFragment.class, "බහුගුණ\u200b කෝණ සූත්\u200dර\u200b",
                    Tab3TrigonometryFragment.class, "ත්\u200dරිකෝණමිතික ප්\u200dරමේයන්"},
            {LimitsActivity.class,
                    Tab1LimitsFragment.class, "සීමා",
                    Tab2LimitsFragment.class, "අවකලනය\u200b"},
            {IntegrationActivity.class,
                    Tab1IntegrationFragment.class, "ප්\u200dරධාන අනුකල\u200b",
                    Tab2IntegrationFragment.class, "නිශ්චිත අනුකල\u200b",
                    Tab3IntegrationFragment.class, "සම්මත\u200b ආදේශ\u200b"},
            {MatricesActivity.class,
                    Tab1MatricesFragment.class, "\u0db1\u0dca\u200d\u0dba\u0dcf\u0dc3 \u0dc0\u0dbb\u0dca\u0d9c\u200b",
                    Tab2MatricesFragment.class, "\u0db1\u0dca\u200d\u0dba\u0dcf\u0dc3 \u0dbd\u0d9a\u0dca\u200d\u0dc2\u0dab\u200b"},
    };

    @Test
    public void tabScreensShowOneLabelledTabPerFragmentAndSelectingOneShowsIt() {
        for (Object[] screen : TAB_SCREENS) {
            AppCompatActivity activity = open(screen[0]);
            TabLayout tabs = activity.findViewById(R.id.tabs);
            ViewPager pager = activity.findViewById(R.id.container);
            SectionsPageAdapter adapter = (SectionsPageAdapter) pager.getAdapter();
            // Each row holds the activity and then class and label pairs, so count = (length - 1)
            // / 2: Trigonometry's 7 entries give 3 tabs.
            int count = (screen.length - 1) / 2;
            assertEquals(count, tabs.getTabCount());
            // Tabs are selected from last to first so that every select changes the page; starting
            // at 0 would find tab 0 already current and prove nothing.
            for (int i = count - 1; i >= 0; i--) {
                assertEquals(screen[2 + 2 * i], tabs.getTabAt(i).getText().toString());
                tabs.getTabAt(i).select();
                // Idling runs the page change and the fragment work started by select before the
                // checks.
                shadowOf(Looper.getMainLooper()).idle();
                assertEquals(i, pager.getCurrentItem());
                // getItem returns the stored fragment, so this is the instance the pager holds,
                // not a new one.
                Fragment shown = adapter.getItem(i);
                assertSame(screen[1 + 2 * i], shown.getClass());
                // FragmentPagerAdapter sets the user-visible hint on its primary item, so true
                // means the pager treats this fragment as current.
                assertTrue(shown.getUserVisibleHint());
                // The fragment's view must be a direct child of the pager, showing that the
                // fragment was created through it.
                assertSame(pager, shown.getView().getParent());
            }
        }
    }

    @Test
    public void everyTopicScreenShowsItsTitleAndLoadsItsFormulaPages() throws IOException {
        for (Object[] screen : SCREENS) {
            AppCompatActivity activity = open(screen[0]);
            assertEquals(screen[1], activity.getSupportActionBar().getTitle().toString());
            Set<String> pages = new TreeSet<>();
            ViewPager pager = activity.findViewById(R.id.container);
            // A screen without the container pager gets one pass over its single layout; a tabbed
            // screen gets one pass per page.
            for (int tab = 0; tab < (pager == null ? 1 : pager.getAdapter().getCount()); tab++) {
                if (pager != null) {
                    // Without smooth scrolling the page changes at once; idling then builds that
                    // page so its WebViews exist.
                    pager.setCurrentItem(tab, false);
                    shadowOf(Looper.getMainLooper()).idle();
                }
                // The whole window is walked, so WebViews of neighbouring pages the pager keeps
                // are counted too; the Set drops repeats across passes.
                for (View view : views(activity.getWindow().getDecorView())) {
                    if (view instanceof WebView) {
                        String url = shadowOf((WebView) view).getLastLoadedUrl();
                        assertNotNull(screen[0] + " left a WebView without a page", url);
                        pages.add(url);
                    }
                }
            }
            // Counts distinct URLs, not tabs: Trigonometry has 3 tabs yet expects 4 pages. The
            // message lists the URLs found.
            assertEquals(screen[0] + " " + pages, screen[2], pages.size());
            for (String url : pages) {
                assertTrue(url, url.startsWith(ASSET_URL + "mathscribe/"));
                // open throws if no asset has that path, which fails the test.
                try (InputStream page = activity.getAssets().open(url.substring(ASSET_URL.length()))) {
                    // read returns -1 at the end of an empty file, so one byte is enough to show
                    // the page has content.
                    assertTrue(url + " is empty", page.read() >= 0);
                }
            }
        }
    }

    @Test
    public void matricesFirstTabShowsItsLayoutText() {
        AppCompatActivity activity = open(MatricesActivity.class);
        StringBuilder text = new StringBuilder();
        // Searches only under the pager, so the toolbar title and tab labels don't count.
        for (View view : views(activity.findViewById(R.id.container))) {
            // isShown requires this view and all its ancestors to be visible and attached to a
            // window.
            if (view instanceof TextView && view.isShown()) {
                text.append(((TextView) view).getText());
            }
        }
        // A bare threshold: it shows the tab is not empty, not what its text says.
        assertTrue(text.length() > 100);
    }

    /**
     * The table's Object is cast unchecked; setup runs create, start, postCreate, resume and
     * visible, so layouts and fragments exist on return.
     */
    private static AppCompatActivity open(Object activityClass) {
        @SuppressWarnings("unchecked")
        Class<? extends AppCompatActivity> type = (Class<? extends AppCompatActivity>) activityClass;
        return Robolectric.buildActivity(type).setup().get();
    }

    /**
     * Returns the root and every descendant in depth-first pre-order; a view that is not a
     * ViewGroup yields only itself.
     */
    private static List<View> views(View root) {
        List<View> all = new ArrayList<>();
        all.add(root);
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                all.addAll(views(((ViewGroup) root).getChildAt(i)));
            }
        }
        return all;
    }
}
