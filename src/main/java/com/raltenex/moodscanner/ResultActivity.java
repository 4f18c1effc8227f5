/*
 * Shows a mood chosen at random, not taken from the scan. One index picks entries from both string
 * arrays, so the title and the description always match. At first the analyze wrapper shows, and
 * after three seconds a runnable swaps it for the mood wrapper and makes both ad containers
 * visible. btnAgain_Click closes the screen.
 */
package com.raltenex.moodscanner;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Random;

public class ResultActivity extends Activity {
	TextView txtTitle, txtDescription;
	ViewGroup wrapAnalyze, wrapMood;
	ImageView mImgRotate;
	ProgressBar progress;
	Runnable first;
	AdView adView, adView2;
	LinearLayout add1, add2;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.result);
		txtTitle = (TextView) findViewById(R.id.txtMood);
		txtDescription = (TextView) findViewById(R.id.txtDescription);
		// nextInt(7) yields 0 to 6, so both arrays need at least seven entries or the lookup
		// throws.
		int moodIndex = new Random().nextInt(7);
		txtTitle.setText(getResources().getStringArray(R.array.mood)[moodIndex]);
		txtDescription.setText(getResources().getStringArray(R.array.description)[moodIndex]);
		wrapAnalyze = (ViewGroup) findViewById(R.id.wrapAnalyze);
		wrapMood = (ViewGroup) findViewById(R.id.wrapMood);
		progress = (ProgressBar) findViewById(R.id.progress);

		add1 = (LinearLayout) findViewById(R.id.add1);
		adView = new AdView(this);
		adView.setAdSize(AdSize.BANNER);
		adView.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
		add1.addView(adView);

		AdRequest adRequest1 = new AdRequest.Builder().addTestDevice(
				AdRequest.DEVICE_ID_EMULATOR).build();
		adView.loadAd(adRequest1);

		first = new Runnable() {
			@Override
			public void run() {
				wrapAnalyze.setVisibility(View.GONE);
				wrapMood.setVisibility(View.VISIBLE);
				add1.setVisibility(View.VISIBLE);
				add2.setVisibility(View.VISIBLE);
			}
		};

		// The runnable uses add2, which is assigned below. This works because the delayed run on
		// this thread happens only after onCreate has returned.
		new Handler().postDelayed(first, 3000);

		add2 = (LinearLayout) findViewById(R.id.add2);
		adView2 = new AdView(this);
		adView2.setAdSize(AdSize.BANNER);
		adView2.setAdUnitId("ca-app-pub-0000000000000001/0000000002");
		add2.addView(adView2);

		AdRequest adRequest2 = new AdRequest.Builder().addTestDevice(
				AdRequest.DEVICE_ID_EMULATOR).build();
		adView2.loadAd(adRequest2);

	}

	/**
	 * finish() closes this activity and returns to the one beneath it on the back stack.
	 */
	public void btnAgain_Click(View v) {
		finish();
	}

}
