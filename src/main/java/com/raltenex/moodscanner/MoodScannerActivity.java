/*
 * Runs a timed finger scan: a press on the finger button shows the laser and starts its up-down
 * animation. It also queues checks at 1, 3 and 5 seconds on the main-thread handler, and each
 * check vibrates and counts if the button is still held. At 6 seconds the final step stops the
 * animation and judges the count: three hits open ResultActivity, and fewer show a hint toast.
 * mCount is the state the callbacks share, and it is reset after each judgement. onCreate also
 * adds two banner ad views to layout containers.
 */
package com.raltenex.moodscanner;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class MoodScannerActivity extends Activity {

	ImageButton mFinger;
	Handler mHandler = new Handler();
	Runnable first,second,third,fourth;
	Vibrator mVibrator;
	ViewGroup mImage;
	ImageView laser;
	/**
	 * Hits in the current scan, at most three because each of first, second and third adds one;
	 * AfterScan sets it back to 0.
	 */
	int mCount;
	AdView adView, adView2;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
        LinearLayout layout = (LinearLayout)findViewById(R.id.addview1); 
        adView = new AdView(this); 
        adView.setAdSize(AdSize.BANNER);  
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000001"); 
        layout.addView(adView);  
       
        AdRequest adRequest1 = new AdRequest.Builder()
		.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
		.build();
				adView.loadAd(adRequest1);

		 mFinger = (ImageButton)findViewById(R.id.imgFinger);
		 mVibrator = (Vibrator)getSystemService(VIBRATOR_SERVICE);
		 mImage = (ViewGroup)findViewById(R.id.laser);
		 laser  = (ImageView)findViewById(R.id.las);
		 mFinger.setOnTouchListener(new View.OnTouchListener() {			
			@Override
			public boolean onTouch(View v, MotionEvent event) {
				if(event.getAction() == MotionEvent.ACTION_DOWN)
				{
					BeginScan();
				}
				
				// Returning false lets the button handle the touch as well, which sets its pressed
				// state, so isPressed() in the checks tracks whether the finger is still down.
				return false;
			}
		});
		 
		 first = new Runnable() {			
				@Override
				public void run() {
					// Lifting the finger before this tick skips both the vibration and the count.
					if(mFinger.isPressed())
					{
					mVibrator.vibrate(100);
					mCount++;
					}
					
				}
			};
			
			second = new Runnable() {			
				@Override
				public void run() {
					if(mFinger.isPressed())
					{
					mVibrator.vibrate(100);
					mCount++;
					}
					
				}
			};
			
			third = new Runnable() {			
				@Override
				public void run() {
					if(mFinger.isPressed())
					{
					mVibrator.vibrate(100);
					mCount++;
					}
					
				}
			};
			
			fourth = new Runnable() {			
				@Override
				public void run() {
					// The laser is hidden before the result toast or the next screen appears.
					StopScan();
					AfterScan();
				}
			};
			
			
			
			
			 LinearLayout layout2 = (LinearLayout)findViewById(R.id.addView2); 
			 adView2 = new AdView(this); 
		        adView2.setAdSize(AdSize.BANNER);  
		        adView2.setAdUnitId("ca-app-pub-0000000000000001/0000000002"); 
		        layout2.addView(adView2);  
		         
		        AdRequest adRequest2 = new AdRequest.Builder()
				.addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
				.build();
				adView2.loadAd(adRequest2);
			 
			 
	}
	 
	
	@SuppressLint("NewApi")
		public void AfterScan()
		{
			// Only a finger held through all three checks gives a count of 3. For example,
			// releasing at 4 s gives 2 and the hint toast.
			if(mCount > 2)
				{
				
				Toast.makeText(getApplicationContext(), "Successfully Scanned!",3000).show();
				 Intent intent = new Intent(getApplicationContext(), ResultActivity.class);
                 startActivity(intent);
				}
			else
			{
				Toast.makeText(getApplicationContext(), "Please place your finger at the right place",3000).show();
			}
			// The reset runs on both branches, so the next scan starts from zero.
			mCount = 0;
		}
		
		public void BeginScan()
		{
			StopScan();
			laser.setVisibility(View.VISIBLE);
			
			// Cancelling any queued steps makes a new press restart the whole 1/3/5/6 s timeline,
			// so an earlier scan's steps do not run alongside it.
			mHandler.removeCallbacks(first);
			mHandler.removeCallbacks(second);
			mHandler.removeCallbacks(third);
			mHandler.removeCallbacks(fourth);
			mImage.setVisibility(View.VISIBLE);
			 Animation animation = AnimationUtils.loadAnimation(this, R.anim.updown);
			mImage. startAnimation(animation);	
			// check the finger at 1s, 3s and 5s, then evaluate the scan at 6s
			 mHandler.postDelayed(first, 1000);
		 mHandler.postDelayed(second, 3000);
		 mHandler.postDelayed(third, 5000);
		 mHandler.postDelayed(fourth, 6000);
		}
		
		public void StopScan()
		{
			// The running animation is cleared before the view is hidden, so the next BeginScan
			// starts it again from the beginning.
			mImage.clearAnimation();
		
			mImage.setVisibility(View.GONE);
		}
}
