/*
 * Checks the result screen. The mood panel starts hidden. After three seconds on the paused main
 * looper, the analyzing panel must be gone and both the mood panel and add2 must show. The shown
 * mood must be one of seven mood strings, and the description must be the entry at the same index.
 * Clicking the panel's third child must finish the activity.
 */
package com.raltenex.moodscanner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ResultActivityTest {
	@Test
	public void showsMoodWithItsDescriptionThenScansAgain() {
		ResultActivity activity = Robolectric.buildActivity(ResultActivity.class).setup().get();
		ViewGroup wrapMood = activity.findViewById(R.id.wrapMood);
		assertEquals(View.GONE, wrapMood.getVisibility());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		assertEquals(View.GONE, activity.findViewById(R.id.wrapAnalyze).getVisibility());
		assertEquals(View.VISIBLE, wrapMood.getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.add2).getVisibility());

		String[] moods = activity.getResources().getStringArray(R.array.mood);
		String[] descriptions = activity.getResources().getStringArray(R.array.description);
		assertEquals(7, moods.length);
		assertEquals(7, descriptions.length);
		// If the text is not a known mood, indexOf returns -1 and the lookup on the next line
		// throws.
		int index = Arrays.asList(moods).indexOf(((TextView) activity.findViewById(R.id.txtMood)).getText().toString());
		assertEquals(descriptions[index], ((TextView) activity.findViewById(R.id.txtDescription)).getText().toString());

		// The third child (index 2) acts as the scan-again control, and clicking it must finish
		// the activity.
		wrapMood.getChildAt(2).performClick();
		assertTrue(activity.isFinishing());
	}
}
