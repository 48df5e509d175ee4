/*
 * Builds a plain-text report of whatever form is on screen and hands it to the notes content
 * provider or to an email sender, and can also place a banner ad in the layout's ad container. The
 * report is built in the shared static string calcdata by walking the view tree depth-first. Flags
 * record what kind of view was written last, and they decide how the next value is joined to the
 * text. Callers must reset that state through getCalculatedData or Save2Notepad before the walk,
 * and read calcdata only after it.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.app.ActionBarActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;

public  abstract class BaseFragmentActivity extends ActionBarActivity implements AdListener {
	private AdView admobAdView;
	private ViewGroup adViewContainer;
	
	/**
	 * Static, so one report is shared by every activity of this class; the walk appends to it, and
	 * the save and email paths read it.
	 */
	static public String calcdata;   
	/**
	 * These flags record the kind of view written last, and the next view uses them to pick its
	 * separator.
	 */
	static Boolean isLastEditText=false;
	static Boolean isLastTextView=false;
	static Boolean isLastFraction=false;
	static Boolean isLastSpinner=false;
	static Boolean isFirst=true;
	Context context = null;

	/**
	 * Needs the layout to hold a ViewGroup with id R.id.ad; otherwise findViewById returns null
	 * and addView throws. The emulator is registered as a test device.
	 */
	void showTestAd(){
		AdRequest adr = new AdRequest();
		adr.addTestDevice(AdRequest.TEST_EMULATOR);
		adr.addTestDevice("YOUR_TEST_DEVICE_ID");
		admobAdView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		adViewContainer =(ViewGroup) findViewById(R.id.ad);
		adViewContainer.addView(admobAdView);
		admobAdView.loadAd(adr);
	}

        void showAd(){
		admobAdView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		adViewContainer =(ViewGroup) findViewById(R.id.ad);
		adViewContainer.addView(admobAdView);
		admobAdView.loadAd(new AdRequest());
  } 
	 
  @Override
   public boolean onKeyDown(int keyCode, KeyEvent event) {
      // Back finishes the activity, and the key is still passed on to the superclass.
      if (keyCode == KeyEvent.KEYCODE_BACK) {
         finish();
      }
      return super.onKeyDown(keyCode, event);
   }	

	/**
	 * Always clears calcdata before walking, so the result holds only what the given view tree
	 * contains.
	 */
	public static String getCalculatedData(ViewGroup viewRoot) {
		calcdata="";
		isLastEditText=false;
		isLastTextView=false;
		isLastFraction= false;
		isLastSpinner=false;
		isFirst=true;
		Save2Notepad_int(viewRoot);
		return calcdata;
	}
	
	public static void Save2Notepad(ViewGroup viewRoot,boolean fromMenu) {
		// With fromMenu false, calcdata keeps its text; the V2 methods place caller text there
		// first and the walk appends after it.
		if (fromMenu)
			calcdata="";
		isLastEditText=false;
		isLastTextView=false;
		isLastFraction= false;
		isLastSpinner=false;
		isFirst=true;
		Save2Notepad_int(viewRoot);
	}
	 
	/**
	 * Visits children in index order and writes each view before recursing into it when it is a
	 * non-empty ViewGroup.
	 */
	public static void Save2Notepad_int(ViewGroup viewRoot) {
		int cnt = viewRoot.getChildCount();
		for (int i=0;i<cnt;i++) {
			View v = viewRoot.getChildAt(i);
			if (v instanceof EditText) {
				// Drops the label's trailing blank line so the value lands on the label's line:
				// "Length\n\n" then "12" gives "Length = 12\n\n", and a second EditText adds "  ,
				// 6".
				if (calcdata.endsWith("\n"))
					calcdata = calcdata.substring(0, calcdata.length()-1);
				if (calcdata.endsWith("\n"))
					calcdata = calcdata.substring(0, calcdata.length()-1);
				if (!isLastFraction && !isLastEditText)
					calcdata+= " = ";
				else if (isLastEditText)
					calcdata+= "  ,  ";
				calcdata+= ((EditText)v).getText().toString();
				calcdata+= "\n\n";
				isLastEditText=true;
				isLastTextView=false;
				isLastFraction= false;
				isLastSpinner=false;
				isFirst=false;
			} else if (v instanceof RadioButton) {
					// An unchecked radio button writes nothing but still resets the flags; only a
					// checked button's label is written.
					Boolean checked = ((RadioButton) v).isChecked();
					isLastEditText=false;
					isLastTextView=false;
					isLastFraction= false;
					isLastSpinner=false;
					isFirst=false;
					if (checked) {
							calcdata+= ((RadioButton)v).getText().toString();
							calcdata+= "\n\n";
					}
			} else if (v instanceof Spinner) {
				if (calcdata.endsWith("\n"))
					calcdata = calcdata.substring(0, calcdata.length()-1);
				if (calcdata.endsWith("\n"))
					calcdata = calcdata.substring(0, calcdata.length()-1);

					// Spinners always start with " = ", whatever came before, so "Unit\n\n" with
					// "ft" selected becomes "Unit = ft\n\n".
					calcdata+= " = ";
					calcdata+= ((Spinner)v).getSelectedItem().toString();
					calcdata+= "\n\n";
					isLastEditText=false;
					isLastTextView=false;
					isLastFraction= false;
					// A spinner not laid out yet (hidden) has no item view for the skip below.
					isLastSpinner=((Spinner)v).getChildCount() > 0;
					isFirst=false;
			} else if (v instanceof TextView) {
					// Buttons add no text to the report.
					if (v instanceof Button || v instanceof Spinner || v instanceof RadioButton)
						continue;
					// A Spinner is a ViewGroup, so its item view is walked right after it; the
					// flag lets that duplicate text be skipped.
					if (isLastSpinner) {
						// The spinner's own item view, walked right after it, is skipped
						isLastTextView=true;
						isLastEditText=false;
						isLastSpinner=false;
						isFirst=false;
					} else {
						if (((TextView)v).getText().toString().equals("/")) {
							isLastFraction= true;
							// A "/" joins two numbers. After "Length = 3\n\n", both newlines are
							// cut and "/" is added with no line break, and the next EditText finds
							// isLastFraction set and adds no separator, giving "Length = 3/4\n\n".
							calcdata= calcdata.substring(0,(calcdata.length()-1));
					    if (calcdata.endsWith("\n"))
					    		calcdata= calcdata.substring(0,(calcdata.length()-1));
						}	else
							isLastFraction= false;
			    	// Text containing "Note:" gets two extra line breaks to set it apart from the
			    	// values above.
			    	if (((TextView)v).getText().toString().contains("Note:")) {
			    		calcdata+= "\n";
			    		calcdata+= "\n";
			    	}
						
						calcdata+= ((TextView)v).getText().toString();
						if (!isLastFraction)
							calcdata+= "\n\n";
						// Only the first text written gets an extra line break, so the heading is
						// followed by a wider gap; that heading also becomes the note or email
						// title.
						if (isFirst)
							calcdata+= "\n";

						isLastTextView=true;
						isLastEditText=false;
						isLastSpinner=false;
						isFirst=false;
					}
			}
			if (v instanceof ViewGroup) {
				if (((ViewGroup)v).getChildCount() > 0)
					Save2Notepad_int((ViewGroup)v);
			}
		}
	}

	public void saveCalcResults_int(boolean fromMenu) {
		
		// Walks from the window's root view, so every visible view in the activity is included.
		Save2Notepad((ViewGroup)findViewById(android.R.id.content).getRootView(),fromMenu);
		BufferedReader reader;
		String title = "Calculator data";
		reader = new BufferedReader(new StringReader(calcdata));
		try {
			// The first line of the report is the title; on an empty report readLine returns null,
			// so title becomes null.
			title=reader.readLine();
		} catch (IOException e) {
		}		
		ContentResolver cr = getContentResolver();
		// An empty row is inserted first to get its Uri, and the update then fills it; setTitle
		// needs that same Uri.
		Uri mUri = cr.insert(NotesContract.Notes.contentUri, null);
		ContentValues values1 = new ContentValues();
		values1.put("modified", System.currentTimeMillis());
		values1.put("title", title);
		values1.put("note", calcdata);
		getContentResolver().update(mUri, values1, null, null);
		setTitle(mUri,title);
	}

	public void saveCalcResultsV2(String savedata) {
		// When AdConfig.adFree is true, the alert is shown and nothing is saved.
		if (AdConfig.adFree)	
			showAlert();
    else {
    	// The caller's text starts the report, and the view walk appends after it because fromMenu
    	// is false.
    	calcdata=savedata;
    	saveCalcResults_int(false);
    }
	}

	public void emailCalcResultsV2(String savedata) {
    if (AdConfig.adFree)	
    		showAlert();
    else {
    	calcdata=savedata;
			emailCalcResults_int(false);
	    }
  }
	
 public void saveCalcResults() {
     if (AdConfig.adFree)	
     				showAlert();
     else {
				saveCalcResults_int(true);
	     }
  }
  public void emailCalcResults() {
      if (AdConfig.adFree)	
 				showAlert();
      else {
				emailCalcResults_int(true);
      }
    }
  public void emailCalcResults_int(boolean fromMenu) {
	
		Save2Notepad((ViewGroup)findViewById(android.R.id.content).getRootView(),fromMenu);
    // The intent is shared as plain text, with the report's first line as the subject.
    final Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
    emailIntent.setType("text/plain");
    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"recipient@example.com"});
		BufferedReader reader;
		String title = "Calculator data";
		reader = new BufferedReader(new StringReader(calcdata));
		try {
			title=reader.readLine();
		} catch (IOException e) {
		}		
		emailIntent.putExtra(Intent.EXTRA_SUBJECT, title );
		emailIntent.putExtra(Intent.EXTRA_TEXT, calcdata );
    try {
        // Without a matching app, startActivity throws ActivityNotFoundException and a toast is
        // shown instead.
        startActivity(Intent.createChooser(emailIntent, "Send mail..."));
    } catch (ActivityNotFoundException ex) {
        Toast.makeText(getApplicationContext(), "There are no email clients installed.", Toast.LENGTH_SHORT).show();
    }
	
  }  
	public void setTitle(final Uri mUri,String title) {
  	// Stored so the click listener can build the editor intent, since this inside the listener is
  	// the listener itself.
  	context = this;
		AlertDialog.Builder myAlert = new AlertDialog.Builder(this);
    myAlert.setTitle("Note Title ");
    myAlert.setMessage("Note Title:");
    final EditText folderView = new EditText(this);
    folderView.setText(title);
    myAlert.setView(folderView);
    myAlert.setCancelable(true)
    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                String foldername = folderView.getText().toString();
                if (foldername != null) {
            				// Only the title column is rewritten; the note text from the save
            				// stays, and the same Uri then opens in NoteEditor for editing.
            				ContentValues values = new ContentValues();
                		values.put("title", foldername);
				            getContentResolver().update(mUri, values, null, null);
				    				Intent execute_on_edit = new Intent(context,
				  				  NoteEditor.class);
				    				execute_on_edit.setData(mUri);
				    				execute_on_edit.setAction(Intent.ACTION_EDIT);
				    				startActivity(execute_on_edit);
                }
            }
    })
    .create();
    myAlert.show();

	}	
		
  public void showAlert() {
		context = this;
  	AlertDialog.Builder builder = new AlertDialog.Builder(context);
  	builder
  					  .setMessage("This functionality is only supported in ad-free app!")
  					  .setCancelable(true)
  					  .setPositiveButton("Get Ad-free App key",
  					  new DialogInterface.OnClickListener() {
  					      public void onClick(DialogInterface dialog, int id) {
							  			// Any failure to start the store intent is shown to the
							  			// user as a toast with the exception message.
							  			Uri marketUri = Uri.parse("market://details?id=com.talnevan.net.android.handymancalckey");
							  			Intent marketIntent = new Intent(Intent.ACTION_VIEW,marketUri);
							  			try {
							  				startActivity(marketIntent);
							  			} catch (Exception e) {
							  			  Toast.makeText(getApplicationContext(),"Cannot start Google Play Application!! Error: " + e.getMessage(),Toast.LENGTH_LONG).show();
							  			}
  					    			}
  					  			})
  					  .setNegativeButton("Close",
  					  new DialogInterface.OnClickListener() {
						    		// Close only dismisses the dialog.
						    		public void onClick(DialogInterface dialog, int id) {
  					    			}
            		  })
							  .show();
	}
}
