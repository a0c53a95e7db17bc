/*
 * Shows the fourth guide page in the shared text layout with the step background, the load4 image,
 * the text of assets/text4.txt and an AdMob banner. onCreate loads no interstitial on this page.
 * next leads to Text5 and back leads to Text3.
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
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

@SuppressWarnings("deprecation")
public class Text4 extends AppCompatActivity{
	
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
		

		//AdMob Banner
		AdView mAdView = findViewById(R.id.adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    mAdView.loadAd(adRequest);
		
		//set screen orientation to landscape
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);  // set screen landscape orientation
		
		//set background
		background= findViewById(R.id.idbg);
		background.setBackgroundResource(R.drawable.step);
		//set image
		ImageView im = findViewById(R.id.imageView4);
		im.setImageResource(R.drawable.load4);
		try {

			result ="";
		    sb = new StringBuilder();
		    is = getAssets().open("text4.txt");           
		    reader = new BufferedReader(
		            new InputStreamReader(is, "UTF8"));
		           
		    if(is != null) { 
		    	// Each line gets "\n" appended after readLine strips its ending; the loop stops at
		    	// end of file, when readLine returns null.
		    	while ((result = reader.readLine()) != null) { 
		    		sb.append(result + "\n"); 
		    	} 
		    } 	    
		    
			textView = findViewById(R.id.textView2);	//text veiw
			textView.setText(sb);
			
		    // Closing the asset stream releases the wrapping reader too; failures are caught below
		    // and ignored, leaving the layout's default text.
		    is.close();  	   			
		    
		} catch (IOException e) {           
		}
	}
	
	/**
	 * The new Text5 is stacked above this page, which stays on the back stack.
	 */
	public void next(View v) {
		Intent i;
		i = new Intent(this, Text5.class);
		startActivity(i);
		
	}
	public void back(View v) {
		Intent i;
		i = new Intent(this, Text3.class);
		startActivity(i);
		
	}
}
