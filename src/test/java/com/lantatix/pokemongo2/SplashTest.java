/*
 * Launches the app by its launcher intent and expects nothing opened at once, then, after three
 * seconds, one report of the package name with empty data and MainActivity opened; MainActivity
 * must also open when no server listens. The proxy properties route the app's HTTP to a loopback
 * port and are cleared after each test so later tests connect directly.
 */
package com.lantatix.pokemongo2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import example.stats.StatsServer;

import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Launches the app by its launcher intent, as a device's home screen does. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@After
	public void clearProxy() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
	}

	/** Points stats.example at this machine's port, launches the app and lets 3 s pass. */
	static Intent launch(int statsPort) throws Exception {
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(statsPort));
		Application app = RuntimeEnvironment.getApplication();
		Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity splash = ScreensTest.open(launcher);
		// Nothing may start before the clock moves.
		assertNull(shadowOf(splash).getNextStartedActivity());
		// idleFor advances the main looper's clock by 3 s, running the delayed posts due by then.
		shadowOf(Looper.getMainLooper()).idleFor(3, TimeUnit.SECONDS);
		// The report runs on a background thread and hands back to the main thread.
		for (int i = 0; i < 100; i++) {
			// Up to 100 rounds of 50 ms, about 5 s in all, each idling the looper so the hand-back
			// can run.
			shadowOf(Looper.getMainLooper()).idle();
			Intent next = shadowOf(splash).getNextStartedActivity();
			if (next != null) {
				return next;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("nothing opened after the splash");
	}

	@Test
	public void reportsThePackageNameThenOpensHome() throws Exception {
		StatsServer stats = new StatsServer();
		try {
			Intent next = launch(stats.port());
			assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
			assertEquals(1, stats.records.size());
			assertArrayEquals(new String[] {"com.lantatix.pokemongo2", ""}, stats.records.get(0));
		} finally {
			stats.stop();
		}
	}

	@Test
	public void opensHomeWithNoStatsServer() throws Exception {
		int closed;
		// Binding port 0 and then closing the socket gives a free port that likely has no
		// listener, so the report cannot connect.
		try (ServerSocket socket = new ServerSocket(0)) {
			closed = socket.getLocalPort();
		}
		assertEquals(MainActivity.class.getName(), launch(closed).getComponent().getClassName());
	}
}
