package com.dramenix.apple.tw;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.server.ContentServer;

/**
 * Base of the older app's tests: the stand-in content server, started once for all of them (the
 * app reads its address, AppParams.SERVER_URL, once per sandbox), and the waits on the main
 * looper. ApplicationManager is instrumented so that its clock is Robolectric's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.dramenix.utilities.ApplicationManager")
public abstract class OlderAppTest {

    static ContentServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = ContentServer.start(0);
            System.setProperty("legacy.server.url", server.baseUrl());
        }
    }

    @After
    public void resetServer() {
        server.reset();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The server's answer to a path of the older app's API. */
    static String get(String path) throws Exception {
        try (InputStream in = new URL(server.baseUrl() + "androidv270/" + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
