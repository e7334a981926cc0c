/*
 * Launches the home screen through HomeScreen.launch and prints the action-bar title, then one
 * line per laid-out card with its text and whether its image arrived; it has no assertions.
 */
package com.norvoria.puremathematicssinhala;

import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The start: Robolectric hosts the app here. Launches MainActivity as Android would and prints what
 * the home screen shows, on a screen tall enough for all the cards. Run with {@code mvn -q test -Dtest=StartApp}; the plain test run skips it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = HomeScreen.TALL)
public class StartApp {

    @Test
    public void start() throws InterruptedException {
        MainActivity activity = HomeScreen.launch();
        System.out.println("Action bar: " + activity.getSupportActionBar().getTitle());
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Only laid-out children are printed; the TALL qualifier is what makes that all fourteen
        // cards.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView text = list.getChildAt(i).findViewById(R.id.topic_name);
            ImageView image = list.getChildAt(i).findViewById(R.id.topic_icon);
            // Reports a missing drawable instead of failing, since launch returns even when it
            // gave up waiting for images.
            System.out.println((i + 1) + ". " + text.getText()
                    + (image.getDrawable() != null ? "  [image set]" : "  [no image]"));
        }
    }
}
