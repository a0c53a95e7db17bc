/*
 * Displays the first page of a multi-page text guide: the shared layout gets a background, an
 * image and the contents of assets/text1.txt, plus an AdMob banner and an interstitial shown as
 * soon as it loads. The next and back handlers, named in the layout, move to Text2 or
 * MainActivity.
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
public class Text extends AppCompatActivity {
	
	LinearLayout background;
	TextView textView;
	InputStream is ;
	BufferedReader reader ;
	StringBuilder sb;
	String result;
	/**
	 * Created in onCreate and read by showInterstitial from the ad listener callback.
	 */
	InterstitialAd mInterstitialAd;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.text);
		
		//AdMob Banner
		AdView mAdView = findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
	    //AdMob Intersticial Screen
	    mInterstitialAd = new InterstitialAd(this);
	    mInterstitialAd.setAdUnitId(getString(R.string.interstitial_full_screen));
	    mInterstitialAd.loadAd(adRequest);
	    // The listener calls showInterstitial once the ad finishes loading, so the full-screen ad
	    // appears over this page with no user action.
	    mInterstitialAd.setAdListener(new AdListener() {
	        public void onAdLoaded() {
	            //show interstitial
	            showInterstitial();
	        }
	    });
		
		//set screen orientation to landscape
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);  // set screen landscape orientation
		
		// set background
		background= findViewById(R.id.idbg);
		background.setBackgroundResource(R.drawable.step);
		
		//set image
		ImageView im = findViewById(R.id.imageView4);
		im.setImageResource(R.drawable.load1);
		
		try {
			result ="";
		    sb = new StringBuilder();
		    is = getAssets().open("text1.txt");           
		    reader = new BufferedReader(
		            new InputStreamReader(is, "UTF8"));
		           
		    if(is != null) { 
		    	// readLine removes each line's terminator and "\n" is appended, so "a\r\nb"
		    	// becomes "a\nb\n", ending with a newline; the loop leaves result null.
		    	while ((result = reader.readLine()) != null) { 
		    		sb.append(result + "\n"); 
		    	} 
		    } 	    
		    
		    		                                       	
			textView = findViewById(R.id.textView2);	//text veiw
			textView.setText(sb);	
		    
		    // Closing the asset stream also releases the reader that wraps it. If opening or
		    // reading fails, the IOException is swallowed and textView keeps the layout's default
		    // text.
		    is.close();  	   
		    
		} catch (IOException e) {           	
		}
	}
	/**
	 * Starting a new activity leaves this one on the back stack, so the system back button returns
	 * here.
	 */
	public void next(View v) {
		Intent i;
		i = new Intent(this, Text2.class);
		startActivity(i);
		
	}
	public void back(View v) {
		Intent i;
		i = new Intent(this, MainActivity.class);
		startActivity(i);
		
	}
	 /**
	  * isLoaded keeps show from being called before an ad is ready.
	  */
	 private void showInterstitial() {
		    if (mInterstitialAd.isLoaded()) {
		        mInterstitialAd.show();
		    }
		}
}
