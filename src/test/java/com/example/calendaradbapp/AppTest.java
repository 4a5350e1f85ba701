package com.example.calendaradbapp;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.data.core.loader.MainClass;
import app.events.EventStore;
import app.settings.AppPrefs;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Base of the app's tests: each test starts the app anew, its singletons included. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    @After
    public void forgetSingletons() {
        AppPrefs.instance = null;
        EventStore.instance = null;
        MainClass.instance = null;
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until condition holds, for at most 10 seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
        }
        fail("condition not reached in 10 s");
    }
}
