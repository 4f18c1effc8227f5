/*
 * A TextView that loads the typewriter font from the app's assets and applies it in both
 * constructors, so it looks the same whether built in code or inflated from layout XML.
 */
package com.raltenex.moodscanner;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.TextView;

public class TypewriterTextView extends TextView {
	String TAG = getClass().getName();
	Context context;
	String ttfName;
	public TypewriterTextView(Context context) {
		super(context);
		this.context = context;
		ttfName =  "fonts/Typewriter.ttf";
		// createFromAsset throws if the font file is missing from assets.
		Typeface tf = Typeface.createFromAsset(context.getAssets(), ttfName);
		this.setTypeface(tf);		
	
	}
	
	public TypewriterTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		ttfName =  "fonts/Typewriter.ttf";
		Typeface tf = Typeface.createFromAsset(context.getAssets(), ttfName);
		this.setTypeface(tf);
	}

	@Override
	public void setTypeface(Typeface tf) {		
		super.setTypeface(tf);
	}
}
