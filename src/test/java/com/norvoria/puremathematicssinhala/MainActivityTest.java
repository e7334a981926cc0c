/*
 * Robolectric tests of MainActivity: the home cards' text and images, taps that toast a topic and
 * start its screen, the banner hiding after its load fails, the drawer opened by the home button
 * and by back, and the drawer's rate, feedback, share and exit items. Each test builds its own
 * activity. The tall-screen qualifier makes all fourteen cards children of the list at once, which
 * the index-based loops need. Helpers pick drawer items, unwrap chooser intents, drive the drawer
 * slide and trap System.exit.
 */
package com.norvoria.puremathematicssinhala;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = HomeScreen.TALL)
public class MainActivityTest {

    private static final String STORE_PAGE = "play.google.com/store/apps/details?id=com.norvoria.puremathematicssinhala";

    /** The cards in initTopics' order: topic name and the activity it opens. */
    private static final Object[][] TOPICS = {
            {"Polynomial Functions", PolynomialsActivity.class},
            {"Quadratic Equations", QuadraticActivity.class},
            {"Trigonometry", TrigonometryActivity.class},
            {"Progressions", ProgressionsActivity.class},
            {"Logarithms", LogarithmsActivity.class},
            {"Limits and Differentiation", LimitsActivity.class},
            {"Integration", IntegrationActivity.class},
            {"Binomial Theorem", BinomialActivity.class},
            {"Straight Line", LineActivity.class},
            {"Circle", CircleActivity.class},
            {"Inequalities", InequalityActivity.class},
            {"Complex Numbers", ComplexActivity.class},
            {"Matrices and Determinants", MatricesActivity.class},
            {"Permutations and Combinations", PermutationsActivity.class},
    };

    /** The card texts in initTopics' order, escaped as in MainActivity. */
    private static final String[] ALIASES = {
            "\u0db6\u0dc4\u0dd4\u0db4\u0daf \u0dc1\u0dca\u200d\u0dbb\u0dd2\u0dad\u200b",
            "\u0dc0\u0dbb\u0dca\u0d9c\u0da2 \u0dc3\u0db8\u0dd3\u0d9a\u0dbb\u0dab\u200b",
            "\u200d\u0dad\u0dca\u200d\u0dbb\u0dd2\u0d9a\u0ddd\u0dab\u0db8\u0dd2\u0dad\u0dd2\u0dba",
            "\u0dc1\u0dca\u200d\u0dbb\u0dda\u0dab\u0dd2",
            "\u0dbd\u0d9d\u0dd4\u0d9c\u0dab\u0d9a\u200b \u0dc1\u0dca\u200d\u0dbb\u0dd2\u0dad\u200b",
            "\u0dc3\u0dd3\u0db8\u0dcf \u0dc3\u0dc4 \u0d85\u0dc0\u0d9a\u0dbd\u0db1\u0dba\u200b",
            "\u0d85\u0db1\u0dd4\u0d9a\u0dbd\u0db1\u0dba\u200b",
            "\u0daf\u0dca\u0dc0\u0dd2\u0db4\u0daf\u200b \u0db4\u0dca\u200d\u0dbb\u0db8\u0dda\u0dba\u200b",
            "\u0dc3\u0dbb\u0dbd \u0dbb\u0dda\u0d9b\u0dcf\u0dc0\u200b",
            "\u0dc0\u0dd8\u0dad\u0dca\u0dad\u0dba\u200b",
            "\u0d85\u0dc3\u0db8\u0dcf\u0db1\u0dad\u0dcf",
            "\u0dc3\u0d82\u0d9a\u0dd3\u0dbb\u0dca\u0dab \u0dc3\u0d82\u0d9b\u0dca\u200d\u0dba\u0dcf",
            "\u0db1\u0dca\u200d\u0dba\u0dcf\u0dc3\u200b \u0dc3\u0dc4 \u0db1\u0dd2\u0dc1\u0dca\u0da0\u0dcf\u0dba\u0d9a\u200b",
            "\u0dc3\u0d82\u0d9a\u0dbb\u0dab \u0dc3\u0dc4 \u0dc3\u0d82\u0dba\u0ddd\u0da2\u0db1\u200b",
    };

    @Test
    public void homeShowsTheFourteenCardsInOrderWithTextAndImage() throws InterruptedException {
        MainActivity activity = HomeScreen.launch();
        assertNotNull(activity.getSupportActionBar());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Both counts are checked: the adapter count shows there are fourteen topics, and the
        // child count shows all fourteen were laid out, which the index loop below relies on.
        assertEquals(14, list.getAdapter().getItemCount());
        assertEquals(14, list.getChildCount());
        for (int i = 0; i < 14; i++) {
            View card = list.getChildAt(i);
            assertEquals(ALIASES[i], ((TextView) card.findViewById(R.id.topic_name)).getText().toString());
            // The drawable is non-null only if HomeScreen.launch saw it arrive; a card whose load
            // never finished fails here with its one-based number.
            assertNotNull("image of card " + (i + 1), ((ImageView) card.findViewById(R.id.topic_icon)).getDrawable());
        }
    }

    @Test
    public void tappingACardToastsItsTopicAndOpensItsScreen() throws InterruptedException {
        MainActivity activity = HomeScreen.launch();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < TOPICS.length; i++) {
            list.getChildAt(i).findViewById(R.id.list_layout).performClick();
            // Each tap shows a new toast, so the latest toast belongs to this card; its text is
            // the English topic name, not the Sinhala alias the card shows.
            assertEquals(TOPICS[i][0], ShadowToast.getTextOfLatestToast());
            // getNextStartedActivity consumes the intent, so each pass sees only what its own tap
            // started; only the component class is compared, not extras.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) TOPICS[i][1]).getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void bannerIsHiddenOnceItsLoadFails() {
        // Only create runs, not setup, so the failure posted by loadAd has not been delivered yet
        // when visibility is first read.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        View banner = controller.get().findViewById(R.id.banner_ad);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // Running the main looper delivers the stub AdRequest's posted onAdFailedToLoad, after
        // which the banner must be GONE.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void homeButtonAndBackOpenTheDrawerAndBackWithItOpenLeaves() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);

        // A RoboMenuItem with android.R.id.home stands in for the action bar's home button.
        activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        settle(drawer.getRootView());
        assertTrue(drawer.isDrawerOpen(Gravity.START));

        // Closing without animation resets the drawer, so the next step shows that back reopens it
        // rather than leaving.
        drawer.closeDrawer(Gravity.START, false);
        activity.onBackPressed();
        settle(drawer.getRootView());
        assertTrue(drawer.isDrawerOpen(Gravity.START));
        assertFalse(activity.isFinishing());

        // With the drawer open, this back press must finish the activity; the check runs at once,
        // with no looper run.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void rateAppViewsTheMarketPageElseTheWebStorePage() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        chooseInDrawer(activity, R.id.rate_app);
        // Before any resolver is registered, the first start is the market: link.
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(Uri.parse("market://details?id=com.norvoria.puremathematicssinhala"), market.getData());

        // No app handles market: links, only web pages.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://" + STORE_PAGE));
        // A fake browser entry, so that the package manager resolves the http store page.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With activity checks on, startActivity throws ActivityNotFoundException for an intent
        // nothing resolves, so the market: intent now fails and the activity must fall back to the
        // web page, which the browser entry resolves.
        shadowOf(activity.getApplication()).checkActivities(true);
        chooseInDrawer(activity, R.id.rate_app);
        // Only the data URI is compared, so the fallback intent's action and flags are not
        // checked.
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void feedbackOffersAChooserForTheEmail() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        chooseInDrawer(activity, R.id.feedback);
        // chosen fails unless the started intent is a chooser, then returns the email intent it
        // wraps.
        Intent email = chosen(shadowOf(activity).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND, email.getAction());
        // EXTRA_EMAIL is a String array, hence assertArrayEquals.
        assertArrayEquals(new String[] {"feedback@mail.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("PureMathsFormulaPack - Your topic", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Write your feedback here", email.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareOffersAChooserForTextEndingWithTheStoreLink() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        chooseInDrawer(activity, R.id.share);
        Intent text = chosen(shadowOf(activity).getNextStartedActivity());
        assertEquals(Intent.ACTION_SEND, text.getAction());
        assertEquals("text/plain", text.getType());
        assertEquals("AL Pure Maths Formulas in Sinhala", text.getStringExtra(Intent.EXTRA_SUBJECT));
        // trim lets trailing whitespace follow the link, but the link must still come last in the
        // text.
        assertTrue(text.getStringExtra(Intent.EXTRA_TEXT).trim().endsWith("https://" + STORE_PAGE));
    }

    @Test
    public void exitFinishesTheScreenAndEndsTheProcess() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        ExitCatcher catcher = new ExitCatcher();
        System.setSecurityManager(catcher);
        try {
            // The exit handler must call finish before System.exit, because the thrown exception
            // stops the handler there; the isFinishing check below relies on that order.
            chooseInDrawer(activity, R.id.exit);
            // Reached only if the handler returned without calling System.exit.
            fail("the process was not ended");
        } catch (SecurityException ended) {
            assertEquals(Integer.valueOf(0), catcher.status);
        } finally {
            // Cleared in finally so that later tests in the same JVM run without the catcher,
            // whether or not exit was called.
            System.setSecurityManager(null);
        }
        assertTrue(activity.isFinishing());
    }

    /**
     * performIdentifierAction is true only when the item exists and its selection was handled, so
     * the assertion fails for a missing id or an unhandled item.
     */
    private static void chooseInDrawer(Activity activity, int itemId) {
        NavigationView navigation = activity.findViewById(R.id.navigation_menu);
        assertTrue(navigation.getMenu().performIdentifierAction(itemId, 0));
    }

    /**
     * Returns the wrapped EXTRA_INTENT; the assertion first fails if the started intent is not a
     * chooser.
     */
    private static Intent chosen(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    }

    /** Runs the drawer's slide: it moves a step at each drawn frame. */
    private static void settle(View root) {
        // Bitmap.createBitmap throws for a zero width or height, so the root must already be laid
        // out, as setupActivity leaves it.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 100; frame++) {
            // Each pass moves the main looper's clock 16 ms, about one frame at 60 Hz, before
            // drawing; 100 passes cover 1.6 s.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(canvas);
        }
    }

    /** Stops System.exit, keeping the status, so that the test JVM goes on. */
    private static class ExitCatcher extends SecurityManager {
        /**
         * Null until checkExit runs, so the test can tell no exit from an exit with status 0.
         */
        Integer status;

        @Override
        public void checkExit(int status) {
            this.status = status;
            // Throwing aborts System.exit so the JVM survives; the exception unwinds through the
            // menu handler to the test's catch.
            throw new SecurityException("exit " + status);
        }

        /**
         * Empty, so every other permission check passes, including the later
         * setSecurityManager(null), which the inherited check could refuse.
         */
        @Override
        public void checkPermission(Permission perm) {
        }
    }
}
