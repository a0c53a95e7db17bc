/*
 * Robolectric tests walk the app as a user would: open builds the activity an intent names, tap
 * clicks buttons by their visible text and returns what the click started, and the tests chain the
 * two from home. They check each guide page's text, drawables and Back and Next targets, which
 * pages log an interstitial once the main looper idles, and the rate screen's store intent.
 */
package com.lantatix.pokemongo2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Home, the five guide pages and Rate, opened one from another as a user moves along. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

	/**
	 * The intent must name a component, whose class is loaded by reflection; setup() brings the
	 * activity to resumed and visible, so its views exist before they are looked up.
	 */
	static Activity open(Intent intent) throws Exception {
		return Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
	}

	/** Taps the button with this word on it and returns what it started. */
	static Intent tap(Activity screen, String word) {
		ArrayList<View> found = new ArrayList<>();
		// findViewsWithText matches case-insensitively on containment, so one word can find
		// several views; only the Buttons among them are clicked.
		screen.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
		for (View view : found) {
			if (view instanceof Button) {
				view.performClick();
			}
		}
		// This pops the earliest recorded start, or gives null if the clicks started nothing.
		return shadowOf(screen).getNextStartedActivity();
	}

	static Activity home() throws Exception {
		return open(new Intent().setClassName("com.lantatix.pokemongo2", MainActivity.class.getName()));
	}

	@Test
	public void homeStartOpensTheFirstPage() throws Exception {
		assertEquals(Text.class.getName(), tap(home(), "Start").getComponent().getClassName());
	}

	@Test
	public void eachPageShowsItsTextAndArtAndMovesAlong() throws Exception {
		Class<?>[] pages = {MainActivity.class, Text.class, Text2.class, Text3.class, Text4.class, Text5.class, Rate.class};
		int[] backgrounds = {R.drawable.step, R.drawable.step2, R.drawable.step3, R.drawable.step, R.drawable.step};
		int[] pictures = {R.drawable.load1, R.drawable.load2, R.drawable.load3, R.drawable.load4, R.drawable.load5};
		Activity page = open(tap(home(), "Start"));
		// i is the page number: pages[i] is the page shown, pages[i - 1] is Back's target and
		// pages[i + 1] is Next's, so page 1 goes back to MainActivity and page 5 on to Rate.
		for (int i = 1; i <= 5; i++) {
			assertEquals(pages[i], page.getClass());
			try (InputStream asset = page.getAssets().open("text" + i + ".txt")) {
				String text = new String(asset.readAllBytes(), StandardCharsets.UTF_8);
				assertEquals(text, ((TextView) page.findViewById(R.id.textView2)).getText().toString());
			}
			// getCreatedFromResId gives the resource a drawable was built from; pages 4 and 5
			// reuse page 1's step background.
			assertEquals(backgrounds[i - 1], shadowOf(page.findViewById(R.id.idbg).getBackground()).getCreatedFromResId());
			assertEquals(pictures[i - 1], shadowOf(((ImageView) page.findViewById(R.id.imageView4)).getDrawable()).getCreatedFromResId());
			assertEquals(pages[i - 1].getName(), tap(page, "Back").getComponent().getClassName());
			Intent next = tap(page, "Next");
			assertEquals(pages[i + 1].getName(), next.getComponent().getClassName());
			page = open(next);
		}
		assertEquals(Rate.class, page.getClass());
	}

	@Test
	public void interstitialShowsOnceLoadedOnTextText3AndText5Only() throws Exception {
		boolean[] hasInterstitial = {true, false, true, false, true};
		Activity page = open(tap(home(), "Start"));
		for (int i = 0; i < 5; i++) {
			// This runs load callbacks posted to the main looper, so any show that a finished load
			// triggers has logged before counting.
			shadowOf(Looper.getMainLooper()).idle();
			List<ShadowLog.LogItem> shown = ShadowLog.getLogsForTag("InterstitialAd");
			// Pages 1, 3 and 5 must log one display each and pages 2 and 4 none, with the page's
			// class name as the failure message.
			assertEquals(page.getClass().getName(), hasInterstitial[i] ? 1 : 0, shown.size());
			for (ShadowLog.LogItem log : shown) {
				assertEquals("shown: " + page.getString(R.string.interstitial_full_screen), log.msg);
			}
			ShadowLog.reset();
			page = open(tap(page, "Next"));
		}
	}

	@Test
	public void rateOpensTheStorePageAndBackReturns() throws Exception {
		Activity rate = open(new Intent().setClassName("com.lantatix.pokemongo2", Rate.class.getName()));
		Intent store = tap(rate, "Rate");
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.lantatix.pokemongo2", store.getDataString());
		rate.onBackPressed();
		assertTrue(rate.isFinishing());
	}
}
