/*
 * Resolves the package's launcher intent and checks that it names Splash. It then starts Splash
 * with that intent and waits for Splash to finish and start StartPage, which is finally built from
 * the intent Splash sent and must show its start button.
 */
package com.dorvevex.hptokwnew;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as its launcher does; `mvn -q test -Dtest=LaunchTest` is also the start command. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashOpensStartPageAfterTwoSecondsAndFinishes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(Splash.class.getName(), launch.getComponent().getClassName());

        long started = System.currentTimeMillis();
        Splash splash = Robolectric.buildActivity(Splash.class, launch).setup().get();
        // Nothing is started right after setup, so the switch to StartPage is delayed.
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Sleeps in 50 ms steps, at most 100 of them (5 seconds), and stops early once Splash is
        // finishing.
        for (int i = 0; i < 100 && !splash.isFinishing(); i++) {
            Thread.sleep(50);
        }
        assertTrue(splash.isFinishing());
        // Time is counted from before Splash was built, so this bounds the delay from below at
        // 2000 ms.
        assertTrue(System.currentTimeMillis() - started >= 2000);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(StartPage.class.getName(), next.getComponent().getClassName());

        StartPage startPage = Robolectric.buildActivity(StartPage.class, next).setup().get();
        assertTrue(startPage.findViewById(R.id.btnStart).isShown());
    }
}
