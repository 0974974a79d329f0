/*
 * Drives the app from launch to its home screen under Robolectric and prints the toolbar title,
 * each laid-out topic tile and each visible drawer row. The final checks need the title to equal
 * the app name, at least four topics, and every topic laid out as a child of the grid.
 */
package com.landelor.leanlanguagenew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Menu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: the launcher opens SplashActivity, which opens MainActivity; prints what it shows. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    /** Lets the background loader finish, then runs what it posted to the main thread. */
    static void settle() throws InterruptedException {
        // Twenty rounds of a 50 ms sleep and a main-looper idle, about one second in all: the
        // sleep gives other threads time to post, and the idle runs what they posted.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void launcherOpensHomeScreen() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // setup() does not deliver window focus, so the test calls the focus callback itself
        // before settling.
        splash.onWindowFocusChanged(true);
        settle();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle();
        String title = ((TextView) main.findViewById(R.id.textView_title)).getText().toString();
        System.out.println("Toolbar: " + title);
        RecyclerView grid = main.findViewById(R.id.recycler_view);
        int topics = grid.getAdapter().getItemCount();
        for (int i = 0; i < grid.getChildCount(); i++) {
            TextView name = grid.getChildAt(i).findViewById(R.id.title);
            System.out.println("Topic: " + name.getText());
        }
        Menu drawer = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        for (int i = 0; i < drawer.size(); i++) {
            if (drawer.getItem(i).isVisible()) System.out.println("Drawer: " + drawer.getItem(i).getTitle());
        }
        assertEquals(main.getString(R.string.app_name), title);
        assertTrue(topics >= 4);
        // Child count equal to item count means every topic got a tile, so the topics printed
        // above are the whole list.
        assertEquals(topics, grid.getChildCount());
    }
}
