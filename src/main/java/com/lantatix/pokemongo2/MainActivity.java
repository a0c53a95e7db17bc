/*
 * Shows the home layout in landscape and, when its start handler runs, opens the Text activity as
 * the first guide page; the handler ignores the view it receives.
 */
package com.lantatix.pokemongo2;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class MainActivity extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		//set screen orientation to landscape
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	}
	/**
	 * Opens the first guide page.
	 */
	public void start(View v) {
		Intent i;
		i = new Intent(this, Text.class);
		startActivity(i);
	}
}
