/*
 * Shows the last guide page: the shared layout gets the step background, the load5 image and
 * assets/text5.txt, with an AdMob banner and an interstitial shown as soon as it loads. next moves
 * on to Rate after the final text page, and back returns to Text4.
 */
package com.lantatix.pokemongo2;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

@SuppressWarnings("deprecation")
public class Text5 extends AppCompatActivity{
	
	LinearLayout background;
	TextView textView;
	InputStream is ;
	BufferedReader reader ;
	StringBuilder sb;
	String result;
	InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.text);
		//set screen orientation to landscape
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);  // set screen landscape orientation
		//AdMob Banner
		AdView mAdView = findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    //AdMob Intersticial Screen
	    mInterstitialAd = new InterstitialAd(this);
	    mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
	    mInterstitialAd.loadAd(adRequest);
	    // The listener is attached after loadAd is called, and once the ad loads it triggers
	    // showInterstitial.
	    mInterstitialAd.setAdListener(new AdListener() {
	        public void onAdLoaded() {
	            //show interstitial
	            showInterstitial();
	        }
	    });
		// set background
		background= findViewById(R.id.idbg);
		background.setBackgroundResource(R.drawable.step);
		//set image
		ImageView im = findViewById(R.id.imageView4);
		im.setImageResource(R.drawable.load5);
		try {
			result ="";
		    sb = new StringBuilder();
		    is = getAssets().open("text5.txt");           
		    reader = new BufferedReader(
		            new InputStreamReader(is, "UTF8"));		           
		    if(is != null) { 
		    	while ((result = reader.readLine()) != null) { 
		    		// Lines are rejoined with "\n", so the displayed text ends in a newline
		    		// whenever the file has any line; an empty file gives empty text.
		    		sb.append(result + "\n"); 
		    	} 
		    } 	    		    
			textView = findViewById(R.id.textView2);	//text veiw
			textView.setText(sb);		
		    // Any IOException from opening or reading the asset is swallowed, so the page still
		    // shows with the layout's default text.
		    is.close();  	   			
		} catch (IOException e) {           
		}
	}	
	/**
	 * Leaves the guide pages for Rate; this page stays on the back stack beneath it.
	 */
	public void next(View v) {
		Intent i;
		i = new Intent(this, Rate.class);
		startActivity(i);		
	}
	public void back(View v) {
		Intent i;
		i = new Intent(this, Text4.class);
		startActivity(i);		
	}
	 /**
	  * Calls show only if isLoaded is true, so an ad that is not ready is not shown.
	  */
	 private void showInterstitial() {
		    if (mInterstitialAd.isLoaded()) {
		        mInterstitialAd.show();
		    }
		}
}
