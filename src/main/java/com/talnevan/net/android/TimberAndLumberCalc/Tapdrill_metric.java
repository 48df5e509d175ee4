/*
 * Displays a header and a body HTML page from a pair of raw resources in two WebViews, using the
 * same approach as Tapdrill. Each resource is read as UTF-8 in fixed-size chunks until end of
 * stream, joined in a StringBuilder and loaded with no base URL. The finally blocks close the
 * underlying InputStream after each read loop. Any exception stops loading at that point and its
 * message is shown in a short toast.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;

public class Tapdrill_metric extends Activity implements View.OnClickListener {
	WebView headerView;
	WebView bodyView;
	
    /** Called when the activity is first created. */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tapdrill_metric);
        headerView = (WebView) findViewById(R.id.htmlhdr);
        bodyView = (WebView) findViewById(R.id.htmlbody);
        
        try {              
             /* Loading the contents of the raw resources */
             InputStream in_s = (InputStream) getResources().
                                openRawResource(R.raw.tapdrill_hdr_metric);
             // Buffer size only sets the chunk per read; content of any length is collected.
             char data[] = new char[12*1024];
             StringBuilder builder = new StringBuilder();
             try {
             Reader in = new InputStreamReader (in_s, "UTF-8");
             while(true) {
                  int rsz = in.read(data, 0, data.length);
                  // End of stream (-1) is tested before appending, and a zero-length read loops
                  // again without appending anything.
                  if (rsz < 0)
                      break;
                  if (rsz > 0)
                      builder.append(data, 0, rsz);
             }
             } finally {
                  in_s.close();
             }
            
             headerView.loadDataWithBaseURL(null, builder.toString(), "text/html", "UTF-8", null);
             
             // The body is read only after the header succeeded; an exception in the header skips
             // straight to the catch.
             InputStream body_s = (InputStream) getResources().
                     openRawResource(R.raw.tapdrill_body_metric);
             char body_data[] = new char[24*1024];
             StringBuilder body_builder = new StringBuilder();
             try {
             Reader body_in = new InputStreamReader (body_s, "UTF-8");    
             
             while(true) {
                 int rsz = body_in.read(body_data, 0, body_data.length);
                 if (rsz < 0)
                     break;
                 if (rsz > 0)
                     body_builder.append(body_data, 0, rsz);
            }
            } finally {
                 body_s.close();
            }
            
            // A null base URL with text/html and UTF-8 renders the collected string as a
            // standalone page.
            bodyView.loadDataWithBaseURL(null, body_builder.toString(), "text/html", "UTF-8", null);
       } catch(Exception e) {
             /* Show the error message in a toast. */
             Toast.makeText(getApplicationContext(), "Failed to view the file. "+ "Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
       }
    }

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	public void onClick(View v) {
		/* No buttons */
	}
}
