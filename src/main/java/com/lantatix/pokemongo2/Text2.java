/*
 * Shows the second guide page in the same layout as Text, with the step2 background, the load2
 * image, assets/text2.txt and an AdMob banner, but no interstitial. next goes on to Text3 and back
 * returns to Text.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

@SuppressWarnings("deprecation")
public class Text2 extends AppCompatActivity {
	
	LinearLayout background;
	TextView textView;
	InputStream is ;
	BufferedReader reader ;
	StringBuilder sb;
	String result;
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
		
		//set background
		background= findViewById(R.id.idbg);
		background.setBackgroundResource(R.drawable.step2);
				
		//set image
		ImageView im = findViewById(R.id.imageView4);
		im.setImageResource(R.drawable.load2);
		try {

			result ="";
		    sb = new StringBuilder();
		    is = getAssets().open("text2.txt");           
		    reader = new BufferedReader(
		            new InputStreamReader(is, "UTF8"));
		           
		    if(is != null) { 
		    	// Appends "\n" after every line read, so the TextView shows the file's lines with
		    	// a trailing newline; the loop ends when readLine returns null at end of file.
		    	while ((result = reader.readLine()) != null) { 
		    		sb.append(result + "\n"); 
		    	} 
		    } 	    

			textView = findViewById(R.id.textView2);	//text veiw
			textView.setText(sb);
		
		    // Reached only if reading succeeded; on an IOException the catch does nothing, leaving
		    // the TextView unchanged.
		    is.close();  	   				
		    
		} catch (IOException e) {           
		}
	}
	
	public void next(View v) {
		Intent i;
		i = new Intent(this, Text3.class);
		startActivity(i);
		
	}
	/**
	 * back opens a new Text instance instead of returning to the earlier one, so Text's
	 * interstitial ad loads again.
	 */
	public void back(View v) {
		Intent i;
		i = new Intent(this, Text.class);
		startActivity(i);
		
	}	

}
