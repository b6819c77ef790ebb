package com.xy.chj.merchant;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;

import com.xy.chj.merchant.stub.ApiServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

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

    /** Makes the stand-in keep its answers to the call until the latch is counted down. */
    protected CountDownLatch hold(String call) {
        CountDownLatch latch = new CountDownLatch(1);
        AtomicReference<Function<Map<String, String>, JsonObject>> answer = new AtomicReference<>();
        answer.set(server.on(call, params -> {
            try {
                latch.await(10, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            return answer.get().apply(params);
        }));
        return latch;
    }

    /** Opens the screen, leaves it while the calls are unanswered, then lets the answers arrive. */
    protected void leaveBeforeAnswer(Class<? extends Activity> screen, Intent intent, String... calls) {
        CountDownLatch[] answers = new CountDownLatch[calls.length];
        for (int i = 0; i < calls.length; i++) {
            answers[i] = hold(calls[i]);
        }
        Robolectric.buildActivity(screen, intent).setup().pause().stop().destroy();
        for (CountDownLatch answer : answers) {
            answer.countDown();
        }
        settle();
    }

    /** Runs the main looper until the condition holds, for ten seconds at most. */
    protected static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("condition not met in time", condition.getAsBoolean());
    }

    /** Lets requests that need no answer in the test finish. */
    protected static void settle() {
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
