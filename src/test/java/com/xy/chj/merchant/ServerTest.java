package com.xy.chj.merchant;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.xy.chj.merchant.stub.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

/**
 * Runs each test against a fresh API stand-in that the app is pointed at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {

    protected ApiServer server;

    @Before
    public void startServer() throws Exception {
        server = new ApiServer().start();
    }

    @After
    public void stopServer() {
        // Runs what is still posted, such as ButterKnife re-enabling clicks for the next test.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** Opens the screen and leaves it; the stand-in answers only once it is gone. */
    protected void leaveBeforeAnswer(Class<? extends Activity> screen, Intent intent) {
        // The screen's whole life runs under the server's lock; settle runs after the lock is
        // released.
        synchronized (server) {
            Robolectric.buildActivity(screen, intent).setup().pause().stop().destroy();
        }
        settle();
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    protected static void await(BooleanSupplier condition) {
        // Sleeps between polls, because idle runs only what is already posted and answers from
        // other threads need time to post.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag; polling goes on until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        // Checks once more after the deadline so that a miss fails with this message.
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** Lets requests that need no answer in the test finish. */
    protected static void settle() {
        // 25 rounds of about 20 ms give roughly half a second.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
