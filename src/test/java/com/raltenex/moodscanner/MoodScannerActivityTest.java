/*
 * Drives the scanner screen under Robolectric. Setup launches it through the package's launcher
 * intent, presses the finger image and checks that the laser shows. Each test then advances the
 * paused main looper to see how the scan ends. Holding the press for 6000 ms must give a success
 * toast, a 100 ms vibration, a hidden laser and a started ResultActivity. Lifting at 2000 ms must
 * give a prompt toast and start nothing.
 */
package com.raltenex.moodscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MoodScannerActivityTest {
	MoodScannerActivity activity;
	View finger;

	@Before
	public void launch() {
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// Fails early if the manifest's launcher entry stops pointing at the scanner screen.
		assertEquals(MoodScannerActivity.class.getName(), launcher.getComponent().getClassName());
		activity = Robolectric.buildActivity(MoodScannerActivity.class, launcher).setup().get();
		finger = activity.findViewById(R.id.imgFinger);
		// Each test starts with the finger already down, so the laser must be visible before any
		// time passes.
		touch(MotionEvent.ACTION_DOWN);
		assertEquals(View.VISIBLE, activity.findViewById(R.id.laser).getVisibility());
	}

	@Test
	public void heldFingerScansAndOpensResult() {
		idle(6000);
		assertEquals("Successfully Scanned!", ShadowToast.getTextOfLatestToast());
		assertEquals(ResultActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		assertEquals(100, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
		assertEquals(View.GONE, activity.findViewById(R.id.laser).getVisibility());
	}

	@Test
	public void liftedFingerFailsTheScan() {
		idle(2000);
		// The lift comes at 2000 ms, and the following 4000 ms bring the total to the same 6000 ms
		// that the success test waits.
		touch(MotionEvent.ACTION_UP);
		idle(4000);
		assertEquals("Please place your finger at the right place", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(activity).getNextStartedActivity());
	}

	void touch(int action) {
		// Dispatching straight to the view hands the event to whatever touch handling the activity
		// set on it. Only the action differs between calls.
		finger.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 1, 1, 0));
	}

	void idle(long millis) {
		// Runs main-looper tasks that are due within the given span on Robolectric's clock, so
		// timed callbacks fire without real waiting.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
