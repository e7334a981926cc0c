/*
 * Shared launch step for MainActivityTest and StartApp: launch runs Robolectric's full activity
 * setup, then polls the card list until each laid-out card shows an image. TALL is the qualifier
 * both classes apply so that every card gets laid out.
 */
package com.norvoria.puremathematicssinhala;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import org.robolectric.Robolectric;

/** Launches MainActivity as Android would: created, started, resumed and visible, the main looper idled. */
final class HomeScreen {

    /** A screen on which all fourteen cards are laid out at once. */
    static final String TALL = "h1400dp";

    private HomeScreen() {
    }

    /** Returns once every card's image has come back from Glide's background threads. */
    static MainActivity launch() throws InterruptedException {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Runs at most 200 rounds of 20 ms, about four seconds; if the images never come it
        // returns anyway, and the caller's assertions then show which card lacks one.
        for (int tries = 0; tries < 200 && !allImagesSet(list); tries++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return activity;
    }

    private static boolean allImagesSet(RecyclerView list) {
        // No children means the list is not laid out yet, which must not count as all images set.
        if (list.getChildCount() == 0) {
            return false;
        }
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only laid-out children are checked, so on a short screen the cards off-screen are
            // not waited for.
            ImageView image = list.getChildAt(i).findViewById(R.id.topic_icon);
            if (image.getDrawable() == null) {
                return false;
            }
        }
        return true;
    }
}
