/*
 * Shows the splash layout in landscape, then after three seconds sends the app's package name to a
 * stats endpoint on a background task, and opens MainActivity when that task finishes. The Handler
 * runs the delayed Runnable on the main thread, and the Runnable starts LongOperation.
 * LongOperation builds its POST body in onPreExecute, performs the request in doInBackground, and
 * launches MainActivity from onPostExecute whether the request succeeded or not.
 */
package com.lantatix.pokemongo2;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLEncoder;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;

@SuppressWarnings("deprecation")
public class Splash extends AppCompatActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.splash);
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
	     	
		Handler splashHandler = new Handler();

        // The 3000 ms delay keeps the splash layout on screen before any network work starts; the
        // Runnable runs on the thread that created the Handler, here the main thread.
        splashHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
            	//report the app's package name to the server
    			String url = "http://stats.example/SmartJson/insert.php?pckg="+getApplicationContext().getPackageName();
    			// A fresh LongOperation is created on each run because an AsyncTask instance can
    			// be executed only once.
    			new LongOperation().execute(url);

            }
            }, 3000);
        
	}	

	private class LongOperation extends AsyncTask<String, Void, Void> {

        private final HttpClient Client = new DefaultHttpClient();
        private String Content;
        private String Error = null;
        private ProgressDialog Dialog = new ProgressDialog(Splash.this);

        String data = "";
        
        protected void onPreExecute() {           

            try {               
                // URLEncoder.encode leaves "data" unchanged, so the body becomes "&data=" with an
                // empty value; it is set here, before doInBackground reads it.
                data +="&" + URLEncoder.encode("data", "UTF-8") + "=";
            } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
            }

        }

        protected Void doInBackground(String... urls) {
            BufferedReader reader=null;

            try {

                // Defined URL where to send data
                URL url = new URL(urls[0]);

                // Send POST data request

                URLConnection conn = url.openConnection(); 
                // Enabling output makes the connection send a request body, which turns an HTTP
                // request into a POST.
                conn.setDoOutput(true); 
                OutputStreamWriter wr = new OutputStreamWriter(conn.getOutputStream());
                wr.write( data ); 
                wr.flush(); 

                // Get the server response 
                reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                // readLine strips line terminators, so the response lines are joined with no
                // separator; a reply of "ok\nyes" becomes "okyes".
                StringBuilder sb = new StringBuilder();
                String line = null;   

                // Read Server Response
                while((line = reader.readLine()) != null)
                {
                    // Append server response in string
                    sb.append(line);
                }

                // Append Server Response To Content String 
                Content = sb.toString();
            } catch(Exception ex) {
                // Any failure, such as a bad URL or no network, is caught here and only its
                // message is kept, so the task still completes and onPostExecute still runs.
                Error = ex.getMessage();
            }
            finally
            {
                try
                {
                    reader.close();
                }

                catch(Exception ex) {}
            }

          return null;
        }       

        /**
         * Runs on the main thread after doInBackground returns; it ignores Content and Error, so
         * MainActivity opens after the request attempt either way.
         */
        protected void onPostExecute(Void unused) {
            Intent i;
			i = new Intent(getApplicationContext(), MainActivity.class);
			startActivity(i);        
			}
    }	
}
