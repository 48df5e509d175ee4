/*
 * Shows a fixed reference page as two HTML documents, a header and a body, read from raw resources
 * into two WebViews when the activity is created. Each resource is decoded as UTF-8, read in
 * fixed-size chunks into a StringBuilder until end of stream, then passed to loadDataWithBaseURL
 * with no base URL. Any failure is reported in a short toast; the activity has no buttons, so
 * onClick is empty.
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

public class Tapdrill extends Activity implements View.OnClickListener {
	WebView headerView;
	WebView bodyView;
	
	/** Called when the activity is first created. */
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tapdrill);
		headerView = (WebView) findViewById(R.id.htmlhdr);
		bodyView = (WebView) findViewById(R.id.htmlbody);

		try {
		    /* Loading the contents of the raw resources */
			InputStream in_s = (InputStream) getResources().openRawResource(R.raw.tapdrill_hdr);
			// The buffer size only sets how much each read takes; longer content just needs more
			// reads.
			char data[] = new char[12 * 1024];
			StringBuilder builder = new StringBuilder();
			Reader in = new InputStreamReader(in_s, "UTF-8");
			try {
			while (true) {
				// read returns -1 at end of stream; a zero-length read appends nothing and loops
				// again.
				int rsz = in.read(data, 0, data.length);
				if (rsz > 0)
					builder.append(data, 0, rsz);
				else if (rsz < 0)
					break;
			}
            
			} finally { in.close(); }
			headerView.loadDataWithBaseURL(null, builder.toString(), "text/html", "UTF-8", null);

			// If the header step throws, control jumps to the catch and the body is never loaded.
			InputStream body_s = (InputStream) getResources().openRawResource(R.raw.tapdrill_body);
			char body_data[] = new char[24 * 1024];
			StringBuilder body_builder = new StringBuilder();
			Reader body_in = new InputStreamReader(body_s, "UTF-8");
			try {

			while(true) {
				int rsz = body_in.read(body_data, 0, body_data.length);
				if (rsz > 0)
					body_builder.append(body_data, 0, rsz);
				else if (rsz < 0)
					break;
			}
            
			} finally { body_in.close(); }
			bodyView.loadDataWithBaseURL(null, body_builder.toString(), "text/html", "UTF-8", null);
		} catch(Exception e) {
			/* Show the error message in a toast. */
			Toast.makeText(getApplicationContext(), "Failed to view the file. Error: " + e.getMessage(), Toast.LENGTH_SHORT).show();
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
