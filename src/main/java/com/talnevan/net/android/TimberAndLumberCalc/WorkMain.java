/*
 * Records work sessions: the user signs in and out, either at the current time or at a picked date
 * and time, and each finished session becomes a task record whose earnings come from the chosen
 * job's hourly rate. JobStore keeps the job list and the task list in static fields and stores
 * them as an XML file in app-private storage. Background tasks load, save, back up or restore that
 * file, then rebuild the spinner's job names on the UI thread. The punch state is written to
 * SharedPreferences in onPause and read back in onCreate and onResume, while a Timer refreshes the
 * elapsed time once a minute during a session. JobStore's static fields must be assigned, as
 * onCreate does, before any JobStore method runs.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.view.ActionMode;
import android.text.InputType;
import android.util.Xml;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xmlpull.v1.XmlSerializer;

public class WorkMain extends BaseFragmentActivity implements View.OnClickListener {
	static boolean debugMode = false;
	/**
	 * Static holder for the two lists that every screen in the process shares. Its methods run on
	 * background threads and report errors through toasts posted with runOnUiThread, so appContext
	 * must be an Activity.
	 */
	public static class JobStore {
		/**
		 * Jobs with their hourly rates, in file order. writeXml adds a "Default" job at 10.00 when
		 * this list is empty.
		 */
		static ArrayList<NamedValue> jobs;
		/**
		 * Task records in file order. parseXml sets each record's index to its position in this
		 * list.
		 */
		static ArrayList<WorkElem> items;
		/**
		 * Name of the data file in app-private storage. onCreate assigns it before the first load.
		 */
		static String fileName; // timetracker.xml
		static String backupFileName;
		/**
		 * Opens and creates the private file, and is cast to Activity to post toasts.
		 */
		static Context appContext;
		
		/**
		 * Checks whether the file exists by opening it, then parses it into the lists. When the
		 * file is missing, it writes a new one from the current lists, which for a first run holds
		 * only the Default job, parses that and returns false. Otherwise it returns true, also
		 * when another error was only shown as a toast.
		 */
		static boolean loadDataFile() {
			InputStream instream = null;
			try{ 
				// A missing file raises FileNotFoundException here, which leads to the
				// create-and-parse branch below.
				instream = appContext.openFileInput(fileName);
				if(instream != null) {
					// This stream is only a probe and is closed at once, because parseXml opens
					// the file again itself.
					instream.close();
				} else {
					// Create file
					writeXml();
				}
				parseXml();
			} catch  (FileNotFoundException fnf) {
				// Write before parse: parseXml needs a file to read, and the write also puts the
				// Default job into an empty job list.
				writeXml();
				parseXml();
				return false;
			}
			catch (Throwable t) {
				// Copied into a final local so the anonymous Runnable can capture it.
				final Throwable cause = t;
				((Activity)appContext).runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(appContext, "Exception: " + cause.toString(), Toast.LENGTH_LONG).show();
					}
				});
			} finally {
				// On the normal path the stream was already closed above. A second close, and any
				// error it raises, is ignored.
				if(instream != null)  {
					try {
						instream.close();
					} catch (Exception e){
						// nothing
					}
				}
			}
			return true;
		}
		
		/**
		 * Overwrites the file with the root TimeTracker, a version of 1, a joblist of job elements
		 * (jobname, hour_rate), then one item element per record (elemjob, description, start,
		 * end, elapsed, earnings). Failures show only a toast, and the method always returns 0.
		 */
		static int writeXml() {
			FileOutputStream fout = null;
			try {
				// MODE_PRIVATE replaces any existing contents of the file rather than appending.
				fout = appContext.openFileOutput(fileName,Context.MODE_PRIVATE);
			} catch(FileNotFoundException fnf) {
				((Activity)appContext).runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(appContext, "Cannot Create timesheet file.", Toast.LENGTH_LONG).show();
					}
				});
			}
			// Write XML
			if (jobs.isEmpty()) {
				NamedValue jentry = new NamedValue("Default", 10.00);
				jobs.add(jentry);
			}
			XmlSerializer xmlSerializer = Xml.newSerializer();
			try {
				xmlSerializer.setOutput(fout, "UTF-8");
				// A null encoding keeps the UTF-8 given to setOutput. True writes standalone="yes"
				// in the declaration.
				xmlSerializer.startDocument(null, Boolean.valueOf(true));
				xmlSerializer.setFeature("http://xmlpull.org/v1/doc/features.html#indent-output", true);
				xmlSerializer.startTag(null, "TimeTracker");
				// Write version
				xmlSerializer.startTag(null, "version");
				xmlSerializer.text("1");
				xmlSerializer.endTag(null, "version");
				xmlSerializer.startTag(null, "joblist");
				Iterator<NamedValue> it = jobs.iterator();
				while (it.hasNext()) {
					xmlSerializer.startTag(null, "job");
					NamedValue joblocal = it.next();
					xmlSerializer.startTag(null, "jobname");
					xmlSerializer.text(joblocal.label);
					xmlSerializer.endTag(null, "jobname");
					xmlSerializer.startTag(null, "hour_rate");
					// String.valueOf on a double writes text such as "10.0" or "12.5", which
					// parseXml reads back with Double.valueOf.
					xmlSerializer.text(String.valueOf(joblocal.amount));
					xmlSerializer.endTag(null, "hour_rate");
					xmlSerializer.endTag(null, "job");
				}
				xmlSerializer.endTag(null, "joblist");
				// Items are written as siblings of joblist directly under the root. parseXml finds
				// them by tag name wherever they sit.
				Iterator<WorkElem> items2 = items.iterator();
				while(items2.hasNext()) {
					xmlSerializer.startTag(null, "item");
					WorkElem item2 = items2.next();
					xmlSerializer.startTag(null, "elemjob");
					xmlSerializer.text(item2.job);
					xmlSerializer.endTag(null, "elemjob");
					xmlSerializer.startTag(null, "description");
					xmlSerializer.text(item2.description);
					xmlSerializer.endTag(null, "description");
					xmlSerializer.startTag(null, "start");
					// Start, end and elapsed are written as epoch milliseconds in decimal, so they
					// round-trip through Long.valueOf.
					xmlSerializer.text(String.valueOf(item2.start));
					xmlSerializer.endTag(null, "start");
					xmlSerializer.startTag(null, "end");
					xmlSerializer.text(String.valueOf(item2.end));
					xmlSerializer.endTag(null, "end");
					xmlSerializer.startTag(null, "elapsed");
					xmlSerializer.text(String.valueOf(item2.elapsed));
					xmlSerializer.endTag(null, "elapsed");
					xmlSerializer.startTag(null, "earnings");
					xmlSerializer.text(String.valueOf(item2.earnings));
					xmlSerializer.endTag(null, "earnings");
					xmlSerializer.endTag(null, "item");
				}
				xmlSerializer.endTag(null, "TimeTracker");
				xmlSerializer.endDocument();
				xmlSerializer.flush();
				// Closed here on success so the data reaches the file. The finally block closes it
				// a second time and ignores any error.
				fout.close();
			} catch (Exception e) {
				((Activity)appContext).runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(appContext, "Error occurred while creating timesheet file.", Toast.LENGTH_LONG).show();
					}
				});
			} finally {
				if(fout != null) {
					try {
						fout.close();
					} catch (IOException e) {
						// nothing
					}
				}
			}
			return 0;
		}
	
		/**
		 * Rebuilds both lists from the file with a DOM parse. Always returns 0. A missing file
		 * returns before the lists are touched. A failure in the middle shows a toast and leaves
		 * whatever entries were added before it.
		 */
		static int parseXml(){
			InputStream instream = null;
			try {
				instream = appContext.openFileInput(fileName);
				if(instream != null) {
					// The lists are cleared only after the open succeeds, so a missing file keeps
					// the lists as they were.
					jobs.clear();
					items.clear();
					DocumentBuilderFactory dbFactory = DocumentBuilderFactory.newInstance();
					DocumentBuilder dBuilder = dbFactory.newDocumentBuilder();    
					Document doc = dBuilder.parse(instream);    
					// normalize merges adjacent text nodes, so getFirstChild().getNodeValue()
					// below returns a field's whole text.
					doc.getDocumentElement().normalize();
					// getElementsByTagName searches the whole document in document order, so the
					// jobs come back in the order writeXml wrote them.
					NodeList eList = doc.getElementsByTagName("job");
					if (eList != null && eList.getLength() > 0) {
						for (int temp = 0; temp < eList.getLength(); temp++) {
							Node nNode = eList.item(temp);
							String name_elem = null;
							String hour_rate = null;
		 					// The child scan stops as soon as both fields are seen; the name may
		 					// be empty, the rate must have text. A job missing one of them reaches
		 					// the conversion below with null, which throws, and the parse stops
		 					// with only the entries read so far.
		 					for (Node cNode = nNode.getFirstChild(); cNode != null; cNode = cNode.getNextSibling())
					        {
								if (cNode.getNodeType() == Node.ELEMENT_NODE) {
									if(cNode.getNodeName().equals("jobname")) {
										name_elem = cNode.getTextContent();
									} else if(cNode.getNodeName().equals("hour_rate")) {
										hour_rate = cNode.getFirstChild().getNodeValue();
									}
								}
								if (name_elem != null && hour_rate != null) {
									break;
								}
							}
		 					jobs.add(new NamedValue(name_elem, Double.valueOf(hour_rate).doubleValue()));
						}
					}
					// For each item, the elemjob text may be empty, but start, end, elapsed,
					// earnings and description must each have a text child. A missing one either
					// throws on getFirstChild or reaches the conversions below as null and throws
					// there. Either way, the parse ends with only the records read before it.
					eList = doc.getElementsByTagName("item");
					if (eList != null && eList.getLength() > 0) {
						for (int temp = 0; temp < eList.getLength(); temp++) {
							Node nNode = eList.item(temp);
							String description = null;
							String start = null;
							String end = null;
							String elapsed = null;
							String job = null;
							String earnings = null;
		 					for (Node cNode = nNode.getFirstChild(); cNode != null; cNode = cNode.getNextSibling())
					        {
								if (cNode.getNodeType() == Node.ELEMENT_NODE) {
									if(cNode.getNodeName().equals("elemjob")) {
										job = cNode.getTextContent();
									} else if(cNode.getNodeName().equals("start")) {
										start = cNode.getFirstChild().getNodeValue();
									} else if(cNode.getNodeName().equals("end")) {
										end = cNode.getFirstChild().getNodeValue();
									} else if(cNode.getNodeName().equals("elapsed")) {
										elapsed = cNode.getFirstChild().getNodeValue();
									} else if(cNode.getNodeName().equals("earnings")) {
										earnings = cNode.getFirstChild().getNodeValue();
									} else if(cNode.getNodeName().equals("description")) {
										description = cNode.getFirstChild().getNodeValue();
									}
								}
								// The child scan stops once all six fields are set. A field
								// repeated before that point keeps the last value seen.
								if (description != null && job != null && start != null && end != null && elapsed != null && earnings != null) {
									break;
								}
							}
		 					// Long.valueOf and Double.valueOf throw on text that is not a number,
		 					// which ends the parse in the catch below.
		 					WorkElem task = new WorkElem(job, description, Long.valueOf(start), 
		 							Long.valueOf(end), Long.valueOf(elapsed), Double.valueOf(earnings));
		 					items.add(task);
		 					// Stores the list position that indexOf reports for the new record.
		 					// When no earlier record is equal to it, the third item read gets
		 					// index 2.
		 					int ret = items.indexOf(task);
		 					if(ret >= 0) {
		 						// found
		 						items.get(ret).index = ret;
		 					}
						}
					}
					instream.close();
				}
			} catch  (FileNotFoundException fnf) {
				return 0;
			} catch (Throwable t) {
				final Throwable cause = t;
				((Activity)appContext).runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(appContext, "Exception: " + cause.toString(), Toast.LENGTH_LONG).show();
					}
				});
			} finally {
				if(instream != null) {
					try {
						instream.close();
					} catch (Exception e) {
						//nothing
					}
				}

			}
			return 0;
		}
	}

	/**
	 * Spinner position restored from preferences. LoadTask applies it only when it is inside the
	 * loaded job list.
	 */
	int jobIndex = -1;
	/**
	 * Written by the spinner listener and again by punchOut from the spinner's selected item.
	 */
	String selectedJob = null;
	Context context = null;
	/**
	 * "PUNCHEDIN", "PUNCHEDOUT" or null before the first punch. It decides which buttons are
	 * enabled.
	 */
	String status = null;
	/**
	 * Epoch milliseconds, where 0 means unset. elapsedMillis is sign-out minus sign-in, or now
	 * minus sign-in while a session is open.
	 */
	long punchInMillis = 0, punchOutMillis = 0, elapsedMillis = 0;
	/**
	 * Created in punchIn and onResume, and cancelled in punchOut, cancelPunch and onPause.
	 */
	Timer timer = null;
	ElapsedTimerTask elapsedTask;
	Date signInDate;
	Date punchOutDate;
	Button punchInButton;
	Button punchOutButton;
	Button addPunchInButton;
	Button addPunchOutButton;
	Button cancelButton;
	TextView punchInTimeView;
	TextView punchOutTimeView;
	TextView elapsedTimeView;
	TextView descriptionView;
	Spinner jobSpinner;
	ArrayAdapter<String> jobAdapter;
	SimpleDateFormat timeFormat;
	ArrayList<String> jobNames;
	/**
	 * Tells applyPickedDateTime whether the picked moment is a sign-in or a sign-out.
	 */
	boolean pickingSignIn = false;
	/**
	 * Set to true once a picked time has been applied, so later time-set callbacks do nothing
	 * until an add button clears it again.
	 */
	boolean skipTimeSet = false;
	private final class ActionModeCallback implements ActionMode.Callback {
		@Override
		public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
			handleMenuItem(item.getItemId());
			return true;
		}

		@Override
		public boolean onCreateActionMode(ActionMode mode, Menu menu) {
			menuInflater.inflate(R.menu.todo_menu, menu);
			return true;
		}

		@Override
		public void onDestroyActionMode(ActionMode mode) {
		}

		@Override
		public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
			// False means the action mode's menu is left unchanged on prepare.
			return false;
		}
	}
    private MenuInflater menuInflater;
    private ActionMode actionMode;

    /**
     * Wires the views, resets JobStore's static state, restores the punch state from preferences,
     * starts the asynchronous load and asks for storage permission. The JobStore assignments must
     * come before LoadTask runs, because its background thread reads them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        menuInflater = getMenuInflater();
        ActionBar actionBar = getSupportActionBar();
        actionBar.setTitle("");
        // The action mode is finished right after it starts, so it does not stay on screen. The
        // action bar keeps the opaque background set here.
        actionMode = startSupportActionMode(new ActionModeCallback());
        final Drawable colorDrawable = new ColorDrawable(0xFF663300);
        actionBar.setBackgroundDrawable(colorDrawable);
        actionMode.finish();

		setContentView(R.layout.work_mainv1);
		if(AdConfig.adFree) {
			showAd();
		}

		// Kept so the tasks and dialogs can use this activity as their context.
		context = this;
		punchInButton = (Button) this.findViewById(R.id.punchin);
		punchInButton.setOnClickListener(this);
		punchOutButton = (Button) this.findViewById(R.id.punchout);
		punchOutButton.setOnClickListener(this);
		addPunchInButton = (Button) this.findViewById(R.id.add_punchin);
		addPunchInButton.setOnClickListener(this);
		addPunchOutButton = (Button) this.findViewById(R.id.add_punchout);
		addPunchOutButton.setOnClickListener(this);
		cancelButton = (Button) this.findViewById(R.id.cancel);
		cancelButton.setOnClickListener(this);
		punchInTimeView =  (TextView) this.findViewById(R.id.punchin_time);
		punchOutTimeView =  (TextView) this.findViewById(R.id.punchout_time);
		elapsedTimeView =  (TextView) this.findViewById(R.id.elapsed_time);
		descriptionView =  (TextView) this.findViewById(R.id.description);
		// New empty lists replace any left by an earlier instance of this activity, since
		// JobStore's fields are static.
		JobStore.appContext = this;
		JobStore.jobs = new ArrayList<NamedValue>();
		JobStore.items = new ArrayList<WorkElem>();
		JobStore.fileName = "sampleapps_timetracker.xml";
		JobStore.backupFileName = "sampleapps_timetracker.xml.bak";
		jobSpinner = (Spinner) this.findViewById(R.id.job_spinner);
		// position indexes jobNames, which LoadTask fills in the same order as the adapter.
		jobSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> arg0, View arg1,
					int position, long arg3) {
				selectedJob = jobNames.get(position);
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
        });
		
		// The same preference file and keys are written by onPause and read again by onResume.
		// checkBackupReminder and BackupTask also use this file.
		SharedPreferences prefs = 
	            this.getSharedPreferences("SAMPLE_TIMETRACKER", Context.MODE_PRIVATE); 
		status = prefs.getString("TIMETRACKER_STATUS", null);
		// The stored description defaults to a single space when none has been saved.
		String  lastdescription = prefs.getString("TIMETRACKER_DESC"," ");
		punchInMillis = prefs.getLong("TIMETRACKER_PUNCHIN", 0);
		punchOutMillis = prefs.getLong("TIMETRACKER_PUNCHOUT", 0);
		jobIndex = prefs.getInt("TIMETRACKER_JOBINDEX", -1);
		
		(new LoadTask()).execute();

		// The time format uses the device's default locale. onResume uses it too, and onResume
		// always runs after onCreate.
		timeFormat = new SimpleDateFormat("MMM dd,yyyy HH:mm");

		if(punchInMillis > 0) {
			signInDate = new Date(punchInMillis);
		}
		if(punchOutMillis > 0) {
			punchOutDate = new Date(punchOutMillis);
		}
		// Idle state: only the two sign-in buttons stay enabled, and any stored times from the
		// last session are shown.
		if(status == null || status.equals("PUNCHEDOUT")) {
			punchOutButton.setEnabled(false);
			punchOutButton.setTextColor(Color.GRAY);
			
			addPunchOutButton.setEnabled(false);
			addPunchOutButton.setTextColor(Color.GRAY);

			cancelButton.setEnabled(false);
			cancelButton.setTextColor(Color.GRAY);
			if(punchInMillis > 0) {
				punchInTimeView.setText("Sign-in time: " + timeFormat.format(signInDate) + " min");
			} else {
				punchInTimeView.setVisibility(View.INVISIBLE);
			}
			if(punchOutMillis > 0) {
				punchOutTimeView.setText("Sign-out time: " + timeFormat.format(punchOutDate) + " min");
			} else {
				punchOutTimeView.setVisibility(View.INVISIBLE);
			}
		} else {
			// A session is open. No timer starts here, because onResume, which follows onCreate,
			// starts it.
			punchInButton.setEnabled(false);
			punchInButton.setTextColor(Color.GRAY);
		
			addPunchInButton.setEnabled(false);
			addPunchInButton.setTextColor(Color.GRAY);
			
			punchOutTimeView.setVisibility(View.INVISIBLE);
			if(punchInMillis > 0) {
				punchInTimeView.setText("Sign-in time: " + timeFormat.format(signInDate));
			}
		}
		descriptionView.setText(lastdescription);
		// Example: signed in 90 minutes ago and not yet out gives 5,400,000 ms, which the text
		// shows as "1 hrs 30 min".
		if(punchInMillis > 0) {
			if(punchOutMillis > 0) {
				elapsedMillis = punchOutMillis - punchInMillis;
			} else {
				long presentTime = Calendar.getInstance().getTimeInMillis();
				elapsedMillis = presentTime - punchInMillis;
			}
		}
		if(elapsedMillis > 0) {
			elapsedTimeView.setVisibility(View.VISIBLE);
			updateElapsedText();
		} else {
			elapsedTimeView.setVisibility(View.INVISIBLE);
		}
		
	    // Presets the picker values to now, so the first date dialog opens at today's date.
	    final Calendar calender = Calendar.getInstance();
	    pickedYear = calender.get(Calendar.YEAR);
	    pickedMonth = calender.get(Calendar.MONTH);
	    pickedDay = calender.get(Calendar.DAY_OF_MONTH);
	    pickedHour = calender.get(Calendar.HOUR_OF_DAY);
	    pickedMinute = calender.get(Calendar.MINUTE);
	    // Write access to external storage is used by backup. When the system asks for a
	    // rationale, the dialog explains it before the request goes out.
	    if(ContextCompat.checkSelfPermission(this,
	            Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
	        // Should we show an explanation?
	        if(ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
	            AlertDialog.Builder builder = new AlertDialog.Builder(this);
	            builder.setMessage("Permission to access the SD-CARD is required for this app to backup data and for email option.")
	                    .setTitle("Permission required");

	            builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
	                public void onClick(DialogInterface dialog, int id) {
	                    requestStoragePermission();
	                }
	            });
	            AlertDialog dialog = builder.create();
	            dialog.show();
	        	} else	{
	            requestStoragePermission();
	        }
	    }
	}
    /**
     * Sends a menu id either to another screen or to an action on this one, and always returns
     * true. Ids that match no case do nothing.
     */
    private boolean handleMenuItem(final int menuItemItId) {
        switch (menuItemItId) {
        case R.id.alltasks:
        	Intent i1 = new Intent(this, WorkTasks.class);
        	startActivity(i1);
            break;
        case R.id.backup:
        	backupToSdCard();
            break;
        case R.id.datecalc:
        	Intent i2 = new Intent(this, DateDuration.class);
        	startActivity(i2);
        	break;
        case R.id.editjobs:
        	Intent i3 = new Intent(this, WorkListJobs.class);
        	// Started for a result so onActivityResult can refresh the spinner once jobs have been
        	// edited there.
        	startActivityForResult(i3, 0);
        	break;
        case R.id.monthly:
        	Intent i4 = new Intent(this, Work12monthReport.class);
        	startActivity(i4);
        	break;
        // Builds a two-field dialog in code. Only the Create button changes the job list.
        case R.id.newjob: {
            AlertDialog.Builder builder = new AlertDialog.Builder(this);

            builder.setTitle("Create New Job ");
            LinearLayout lila1 = new LinearLayout(getApplicationContext());
            lila1.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams linearparams =
            		new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            lila1.setLayoutParams(linearparams);
            final EditText nameText = new EditText(this);
            nameText.setHint("JOB");
            lila1.addView(nameText);
            final EditText rateText = new EditText(this);
            rateText.setHint("Hourly Rate");
            rateText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
            lila1.addView(rateText);
            builder.setView(lila1);

            builder.setCancelable(true)
                   .setPositiveButton("Create", new DialogInterface.OnClickListener() {
                       public void onClick(DialogInterface dialog, int id) {
                    	   Boolean found = false;
                    	   String namestr = nameText.getText().toString();
                    	   String ratestr = rateText.getText().toString();
                    	   double rate = 0;
                    	   // "All" is refused as a job name. The check is exact, so "all" is
                    	   // accepted.
                    	   if(namestr.equals("All")) {
              			  	Toast.makeText(getApplicationContext(), "All"+ " is a reserved key word! Action Cancelled.",
									Toast.LENGTH_LONG).show();
              			  	return;
                    	   }
                    	   // A blank rate, or one holding a single space, leaves the rate at 0.
                    	   if(ratestr == null || ratestr.equals("") || ratestr.equals(" ")) {
                    		   // default to 0
                    	   } else {
                    		   try {
                    		   		// "12.5" becomes 12.5. Text that is not a number shows a toast
                    		   		// and leaves the job list unchanged.
                    		   		rate = Double.valueOf(ratestr).doubleValue();
                    		   } catch (NumberFormatException nfe) {
                    			   	Toast.makeText(getApplicationContext(), "Error: Invalid number format!",
											Toast.LENGTH_LONG).show();
                    			   return;
                    		   }
                    	   }
                    	   // Duplicates are found by exact, case-sensitive label, so "Site" and
                    	   // "site" can both exist.
                    	   for(int ki=0; ki<JobStore.jobs.size(); ki++)	{
                    		   NamedValue jobentr = JobStore.jobs.get(ki);
                    		   if(namestr.equals(jobentr.label)) {
                    			   found = true;
                    			   break;
                    		   }
                    	   }
                    	   if(!found) {
		                    	NamedValue jobentry = new NamedValue(namestr, rate);
		                    	// New jobs go to the front of the list and are selected, so the
		                    	// next task goes to the new job.
		                    	JobStore.jobs.add(0, jobentry);
		                    	// The adapter lists the old names until SaveTask refills it. After
		                    	// the refill, position 0 holds the new job.
		                    	jobSpinner.setSelection(0);
		           			    (new SaveTask()).execute();
                    	   } else {
              			  		Toast.makeText(getApplicationContext(), "Job " + namestr + " already exist! Action Cancelled.",
									Toast.LENGTH_LONG).show();
                    	   }
                       }
                   })
                   .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                       public void onClick(DialogInterface dialog, int id) {
                    	   
                       }
                   });
            AlertDialog alert = builder.create();
            alert.show();
        }
        	
        	break;
        case R.id.restore:
        	restoreFromSdCard();
            break;
        case R.id.s30day:
        	Intent i5 = new Intent(this, Work30daysReport.class);
        	startActivity(i5);
            break;
        case R.id.s30dayt:
        	Intent i6 = new Intent(this, Work30daysTaskReport.class);
        	startActivity(i6);
            break;
        case R.id.summary:
        	Intent i7 = new Intent(this, WorkSummary.class);
        	startActivity(i7);
            break;
        case R.id.timeconv:
        	Intent i8 = new Intent(this, Time.class);
        	startActivity(i8);
            break;
        case R.id.weekly:
        	Intent i9 = new Intent(this, Work4WeeksReport.class);
        	startActivity(i9);
            break;
        }
        return true;
    }
    
	/**
	 * Rounds to at most two decimals by formatting and parsing back. The US symbols and the '.'
	 * separator keep the text readable by Double.valueOf in any device locale. For example, 2.3333
	 * becomes "2.33" and then 2.33, and 7.5 stays 7.5.
	 */
	static double roundToCents(double amtin) {
		DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
		DecimalFormat df = new DecimalFormat("#.##",otherSymbols);
		return Double.valueOf(df.format(amtin)).doubleValue();
	}

	/**
	 * Converts milliseconds to hours and multiplies by the rate of the first job whose label
	 * matches. An unknown or null job name gives 0. Example: 5,400,000 ms is 1.5 h, and at a rate
	 * of 10.0 that gives 15.0.
	 */
	static double earningsFor(String job, double elapsed) {
		double hrs = elapsed / (60 * 60 * 1000.0);
		double amount = 0.0;
		Iterator<NamedValue> it = JobStore.jobs.iterator();
		while(it.hasNext()) {
			NamedValue job1 = it.next();
			if(job1.label.equals(job)) {
				amount = job1.amount;
				break;
			}
		}
		return roundToCents(amount * hrs);
	}
	
	/**
	 * Shows a progress dialog, loads the file in the background, then on the UI thread builds
	 * jobNames and the spinner adapter, restores the saved selection and checks whether a backup
	 * reminder is due. Any exception in that last step is swallowed.
	 */
	private class LoadTask extends AsyncTask<Void, Void, Long> {
		@Override
		protected Long doInBackground(Void... args) {
			JobStore.loadDataFile();
			return Long.valueOf(0);
		}
		@Override
		protected void onPostExecute(Long result) {
			// onPreExecute sets progressDialog, so in normal flow this block runs.
			if(progressDialog != null)
				try {
					jobNames = new ArrayList<String>();
					Iterator<NamedValue> it1 = JobStore.jobs.iterator();
					while(it1.hasNext()) {
						NamedValue jobitem1 = it1.next();
						jobNames.add(jobitem1.label);
					}
					// The adapter wraps the jobNames list itself, so refillJobNames can change the
					// list in place and notify the adapter.
					jobAdapter = new ArrayAdapter<String>(JobStore.appContext, android.R.layout.simple_spinner_item, jobNames);
					jobAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
					jobSpinner.setAdapter(jobAdapter);
					// A stored position of -1, or one beyond the loaded jobs, leaves the spinner's
					// default selection.
					if(jobIndex >= 0 && JobStore.jobs.size() > jobIndex) {
						jobSpinner.setSelection(jobIndex);
					}
					progressDialog.dismiss();
					// Runs only after the load, because the reminder dialog needs this activity to
					// be showing.
					checkBackupReminder();
				} catch (Exception e) {
			}
		}
		@Override
		protected void onPreExecute() {
		    progressDialog=ProgressDialog.show(context, " ", "Initializing TimeTracker. Please wait ... ", true);
		}
	}
	
	/**
	 * Writes the lists to the file and parses them straight back. The in-memory lists therefore
	 * match what is on disk, and every record has its index set.
	 */
	private class SaveTask extends AsyncTask<Void, Void, Long> {

		@Override
		protected Long doInBackground(Void... args) {
			JobStore.writeXml();
			JobStore.parseXml();
			return Long.valueOf(0);
		}

		@Override
		protected void onPostExecute(Long result) {
			if(progressDialog != null)
				try {
					refillJobNames();
					progressDialog.dismiss();
				} catch (Exception e) {
			}
			Toast.makeText(getApplicationContext(), "Data Saved to Disk!", Toast.LENGTH_LONG).show();
			// Marks this screen's result as RESULT_OK for whatever started it.
			setResult(RESULT_OK);
		}

		@Override
		protected void onPreExecute() {
		    progressDialog=ProgressDialog.show(context, " ", "Saving data. Please wait ... ", true);
		}
	}

    /**
     * The moment chosen in the pickers. The month is zero-based, as Calendar and DatePicker use
     * it.
     */
    private int pickedYear;
    private int pickedMonth;
    private int pickedDay;
    private int pickedHour;
    private int pickedMinute;
    
    /**
     * Id 1 maps to the time picker in onCreateDialog. Activity's managed dialogs call
     * onCreateDialog only the first time an id is shown, and later shows reuse that dialog.
     */
    void showTimePicker() {
		showDialog(1);
    }
    
    /**
     * First step of the date-then-time chain: stores the chosen date, then opens the time picker.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener =
            new DatePickerDialog.OnDateSetListener() {

                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                	  pickedYear=year;
                	  pickedMonth=month;
                	  pickedDay = dayOfMonth;
                	showTimePicker();
                }
            };
	private TimePickerDialog.OnTimeSetListener timeSetListener =
        new TimePickerDialog.OnTimeSetListener() {
        public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
        	// Applies only the first time set since an add button was pressed. applyPickedDateTime
        	// then sets skipTimeSet to block repeats.
        	if(skipTimeSet == false) {
	        	pickedHour = hourOfDay;
	        	pickedMinute = minute;
	        	applyPickedDateTime();
        	}
        }
    };

    /**
     * Starts a session at the given moment. It updates only fields, views and the timer; nothing
     * reaches the file until punchOut. The first timer tick comes 60 s after the start, then one
     * every 60 s.
     */
    void punchIn(long millis) {
		status = "PUNCHEDIN";
		punchInMillis = millis;
		signInDate = new Date(punchInMillis);
		punchInTimeView.setVisibility(View.VISIBLE);
		punchInTimeView.setText("Sign-in time: " + timeFormat.format(signInDate) + " min");
		// Clearing the sign-out time makes the elapsed calculations use the current time until the
		// session ends.
		punchOutMillis = 0;
		elapsedMillis = 0;
		elapsedTimeView.setVisibility(View.VISIBLE);
		elapsedTimeView.setText("Elapsed time: 0 min");
		punchOutTimeView.setVisibility(View.INVISIBLE);
		punchOutButton.setEnabled(true);
		punchOutButton.setTextColor(Color.GREEN);
		addPunchOutButton.setEnabled(true);
		addPunchOutButton.setTextColor(Color.BLUE);
		cancelButton.setEnabled(true);
		cancelButton.setTextColor(Color.RED);
		punchInButton.setEnabled(false);
		punchInButton.setTextColor(Color.GRAY);
		addPunchInButton.setEnabled(false);
		addPunchInButton.setTextColor(Color.GRAY);
		elapsedTask = new ElapsedTimerTask();
		// The task and its timer are kept in fields. Stopping the updates means cancelling both.
		timer = new Timer();
		timer.schedule(elapsedTask, 60000, 60000);
    }

	/**
	 * Copies a file. 
	 * If the file {@code target} already exist it will be overwritten. 
	 * @param source File to be copied.
	 * @param target File to be written to.
	 * @throws IOException
	 */
	public void copyFile(File source, File target) throws IOException {
	    // Creates the target and its parent folders when missing, then copies every byte of the
	    // source. FileOutputStream truncates an existing target first, so the copy replaces it
	    // rather than merging.
	    if(!target.exists()){
		    target.getParentFile().mkdirs();
		    target.createNewFile();
		}
		FileChannel inChannel = null; 
		FileChannel outChannel = null;
		
		try {
	        inChannel = new FileInputStream(source).getChannel();
	        outChannel = new FileOutputStream(target).getChannel();
	        // transferFrom copies up to size bytes starting at position 0 of the target.
	        outChannel.transferFrom(inChannel, 0, inChannel.size());
		} finally {
		    if (inChannel != null)
		        inChannel.close(); 
		    if (outChannel != null)
				outChannel.close();  
		}
	}
    /**
     * Asks for external storage write access with request code 112.
     */
    protected void requestStoragePermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 112);
    }

    /**
     * Ends the session at the given moment, appends a record with the selected job, the
     * description and the earnings to JobStore.items, and saves in the background. Example: a
     * sign-in at 9:00 and a sign-out at 8:30 give a negative span, so the method shows a toast and
     * changes nothing. An equal time is accepted and records 0 ms.
     */
    void punchOut(long millis) {
		if(millis - punchInMillis < 0) {
			Toast.makeText(context, "ERROR: Sing-out time cannot be less than Sign-in time. Action cancelled!",
						Toast.LENGTH_LONG).show();
			return;
		}
		punchOutMillis = millis;
		punchOutDate = new Date(punchOutMillis);
		// The stored elapsed time is the raw span. Only the displayed text rounds up to whole
		// minutes.
		elapsedMillis = punchOutMillis - punchInMillis;
		punchOutButton.setEnabled(false);
		punchOutButton.setTextColor(Color.GRAY);
		addPunchOutButton.setEnabled(false);
		addPunchOutButton.setTextColor(Color.GRAY);
		cancelButton.setEnabled(false);
		cancelButton.setTextColor(Color.GRAY);
		punchInButton.setEnabled(true);
		punchInButton.setTextColor(Color.GREEN);
		addPunchInButton.setEnabled(true);
		addPunchInButton.setTextColor(Color.BLUE);

		punchOutTimeView.setVisibility(View.VISIBLE);
		elapsedTimeView.setVisibility(View.VISIBLE);
		punchInTimeView.setVisibility(View.VISIBLE);
		status = "PUNCHEDOUT";
		punchOutTimeView.setText("Sign-out time: " + timeFormat.format(punchOutDate) + " min");
		updateElapsedText();
		// Stops the per-minute refresh. Any error from a task or timer that was already cancelled
		// is ignored.
		try{
			if(elapsedTask != null)
				elapsedTask.cancel();
			if(timer != null)
				timer.cancel();
		} catch (Exception cte) {}
		//Save to file
		selectedJob = (String) jobSpinner.getSelectedItem();
		WorkElem entry1 = new WorkElem(selectedJob, 
				descriptionView.getText().toString(),
				punchInMillis, punchOutMillis, elapsedMillis, earningsFor(selectedJob, elapsedMillis));
		// The record goes into the shared list first, and SaveTask then writes the whole list to
		// the file.
		JobStore.items.add(entry1);
		(new SaveTask()).execute();	
    }
    
	/**
	 * Offers a backup when the last successful one was more than 48 hours ago. A stored value of
	 * 0, meaning never backed up, shows no prompt.
	 */
	void checkBackupReminder() {
		SharedPreferences prefs = 
	            this.getSharedPreferences("SAMPLE_TIMETRACKER", Context.MODE_PRIVATE);
		long secs = System.currentTimeMillis() / 1000;
		// BackupTask stores the time as a string of whole seconds, so it is read back with
		// Long.valueOf.
		long lastbackup = Long.valueOf(prefs.getString("BACKUPTIMEINSECS", "0"));
		// 48 hours is 172,800 seconds. For example, a backup 200,000 seconds ago triggers the
		// prompt, and one 100,000 seconds ago does not.
		if((secs - lastbackup) > (48L * 60L * 60L)) {
			// Last backup was more than 48 hours ago
			if(!(lastbackup == 0)) {
				new AlertDialog.Builder(context)
			   	.setMessage("Do you want to backup data to SD Card ?")
			   	.setCancelable(true)
			   	.setPositiveButton("Backup", 
			   			new DialogInterface.OnClickListener() {
			   		   		public void onClick(DialogInterface dialog, int id) {
			   		   			backupToSdCard();
			   		   		}
			   		   	})
			    .setNegativeButton("Cancel",
			   			new DialogInterface.OnClickListener() {
			   		   		public void onClick(DialogInterface dialog, int id) {
	
			   		   		}
			    		}).show();
			}
		}
	}
	
    /**
     * Abandons the open session without creating a record. The buttons return to the idle state
     * and the time views are hidden, but punchInMillis keeps its value.
     */
    void cancelPunch() {
		punchOutButton.setEnabled(false);
		punchOutButton.setTextColor(Color.GRAY);
		addPunchOutButton.setEnabled(false);
		addPunchOutButton.setTextColor(Color.GRAY);
		cancelButton.setEnabled(false);
		cancelButton.setTextColor(Color.GRAY);
		punchInButton.setEnabled(true);
		punchInButton.setTextColor(Color.GREEN);
		addPunchInButton.setEnabled(true);
		addPunchInButton.setTextColor(Color.BLUE);

		punchOutTimeView.setVisibility(View.INVISIBLE);
		elapsedTimeView.setVisibility(View.INVISIBLE);
		punchInTimeView.setVisibility(View.INVISIBLE);
		// The same status as after a real sign-out, so onPause and onResume treat the screen as
		// idle.
		status = "PUNCHEDOUT";
		try{
			if(elapsedTask != null)
				elapsedTask.cancel();
			if(timer != null)
				timer.cancel();
		} catch (Exception cte) {}
    }
    
	@Override
	public void onClick(View clicked) {
		// Buttons are matched by identity against the fields that onCreate set.
		if(clicked == punchInButton) {
			long millis = Calendar.getInstance().getTimeInMillis();
			punchIn(millis);
		} else if(clicked == punchOutButton) {
			long millis = Calendar.getInstance().getTimeInMillis();
			punchOut(millis);
		} else if(clicked == addPunchInButton) {
			// Each add button clears the repeat guard, presets the pickers to now and records
			// which kind of time is being picked, then opens the date dialog. The time dialog
			// follows from dateSetListener.
			skipTimeSet = false;
		    final Calendar calender = Calendar.getInstance();
		    pickedYear = calender.get(Calendar.YEAR);
		    pickedMonth = calender.get(Calendar.MONTH);
		    pickedDay = calender.get(Calendar.DAY_OF_MONTH);
		    pickedHour = calender.get(Calendar.HOUR_OF_DAY);
		    pickedMinute = calender.get(Calendar.MINUTE);
		    pickingSignIn = true;
			showDialog(0);
		} else if(clicked == addPunchOutButton) {
			skipTimeSet = false;
		    final Calendar calender = Calendar.getInstance();
		    pickedYear = calender.get(Calendar.YEAR);
		    pickedMonth = calender.get(Calendar.MONTH);
		    pickedDay = calender.get(Calendar.DAY_OF_MONTH);
		    pickedHour = calender.get(Calendar.HOUR_OF_DAY);
		    pickedMinute = calender.get(Calendar.MINUTE);
		    pickingSignIn = false;
		    showDialog(0);
		} else if(clicked == cancelButton) {
			cancelPunch();
		}
	}

	/**
	 * Id 0 builds the date picker and id 1 the time picker. Any other id returns null.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		switch (id) {
		case 1 :
			// True selects the 24-hour clock.
			dialog = new TimePickerDialog(this,timeSetListener, pickedHour, pickedMinute, true);
			break;
		case 0:
			dialog = new DatePickerDialog(this, dateSetListener, pickedYear, pickedMonth, pickedDay);
			break;	
		default :
			break;
		}
		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menuInflater.inflate(R.menu.time_menu, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		handleMenuItem(item.getItemId());
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// WorkListJobs sets RESULT_OK once it has saved an edited job. jobNames is still null only
		// in a screen created anew, whose LoadTask reads the saved jobs itself.
		if(resultCode == RESULT_OK && jobNames != null) {
			refillJobNames();
		}
	}

	/**
	 * Replaces the names in the same list object the adapter wraps, so the spinner shows the
	 * current jobs. It needs LoadTask to have set jobNames and jobAdapter first, and its callers
	 * run it inside a try.
	 */
	private void refillJobNames() {
		jobNames.clear();
		jobAdapter.notifyDataSetChanged();
		Iterator<NamedValue> it1 = JobStore.jobs.iterator();
		while(it1.hasNext()) {
			NamedValue jobitem1 = it1.next();
			jobNames.add(jobitem1.label);
		}
		jobAdapter.notifyDataSetChanged();
	}

	/**
	 * Stops the timer, since onResume creates a new one, and saves the punch state, description
	 * and spinner position. commit writes synchronously before the activity pauses.
	 */
	@Override
	protected void onPause() {
		super.onPause();
		try{
			if(elapsedTask != null)
				elapsedTask.cancel();
			if(timer != null)
				timer.cancel();
		} catch (Exception cte) {}
		SharedPreferences.Editor editor = 
				getSharedPreferences("SAMPLE_TIMETRACKER", Context.MODE_PRIVATE).edit();
		// A null status leaves the stored key as it was.
		if(status != null) {
			editor.putString("TIMETRACKER_STATUS", status);
		}
		editor.putLong("TIMETRACKER_PUNCHIN", punchInMillis);
		editor.putLong("TIMETRACKER_PUNCHOUT", punchOutMillis);
		editor.putString("TIMETRACKER_DESC", descriptionView.getText().toString());
		int position = -1;
		try {
			// getSelectedItemPosition gives -1 when nothing is selected, and onCreate and LoadTask
			// ignore that value.
			position = jobSpinner.getSelectedItemPosition();
		} catch (Exception e) {}
		editor.putInt("TIMETRACKER_JOBINDEX", position);
		editor.commit();
	}

	/**
	 * Restores the views from preferences the same way onCreate does. In addition, it restarts the
	 * per-minute timer when a session is still open and its sign-in time is known.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		SharedPreferences prefs = 
	            this.getSharedPreferences("SAMPLE_TIMETRACKER", Context.MODE_PRIVATE); 
		// The stored status goes to a local only. The status field keeps what onCreate or the last
		// punch set.
		String savedStatus = prefs.getString("TIMETRACKER_STATUS", null);
		String lastdescription = prefs.getString("TIMETRACKER_DESC"," ");
		punchInMillis = prefs.getLong("TIMETRACKER_PUNCHIN", 0);
		punchOutMillis = prefs.getLong("TIMETRACKER_PUNCHOUT", 0);
		jobIndex = prefs.getInt("TIMETRACKER_JOBINDEX", -1);

		if(punchInMillis > 0) {
			signInDate = new Date(punchInMillis);
		}
		if(punchOutMillis > 0) {
			punchOutDate = new Date(punchOutMillis);
		}
		if(savedStatus == null || savedStatus.equals("PUNCHEDOUT")) {
			punchOutButton.setEnabled(false);
			punchOutButton.setTextColor(Color.GRAY);

			cancelButton.setEnabled(false);
			cancelButton.setTextColor(Color.GRAY);

			addPunchOutButton.setEnabled(false);
			addPunchOutButton.setTextColor(Color.GRAY);
			if(punchInMillis > 0) {
				punchInTimeView.setText("Sign-in time: " + timeFormat.format(signInDate) + " min");
			} else {
				punchInTimeView.setVisibility(View.INVISIBLE);
			}
			if(punchOutMillis > 0) {
				punchOutTimeView.setText("Sign-out time: " + timeFormat.format(punchOutDate) + " min");
			} else {
				punchOutTimeView.setVisibility(View.INVISIBLE);
			}
		} else {
			punchInButton.setEnabled(false);
			punchInButton.setTextColor(Color.GRAY);

			addPunchInButton.setEnabled(false);
			addPunchInButton.setTextColor(Color.GRAY);

			punchOutTimeView.setVisibility(View.INVISIBLE);
			if(punchInMillis > 0) {
				punchInTimeView.setText("Sign-in time: " + timeFormat.format(signInDate) + " min");
				// Still signed in: keep the elapsed time ticking
				elapsedTask = new ElapsedTimerTask();
				timer = new Timer();
				timer.schedule(elapsedTask, 60000, 60000);
			}
		}
		descriptionView.setText(lastdescription);
		if(punchInMillis > 0) {
			if(punchOutMillis > 0) {
				elapsedMillis = punchOutMillis - punchInMillis;
			} else {
				long presentTime = Calendar.getInstance().getTimeInMillis();
				elapsedMillis = presentTime - punchInMillis;
			}
		}
		if(elapsedMillis > 0) {
			elapsedTimeView.setVisibility(View.VISIBLE);
			updateElapsedText();
		} else {
			elapsedTimeView.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	/**
	 * Turns the picked fields into a moment in the default time zone and applies it as a sign-in
	 * or a sign-out. The guard is set first, so later time callbacks from the same dialog are
	 * ignored.
	 */
	void applyPickedDateTime() {
		skipTimeSet = true;
		SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm",Locale.US);
		formatter.setTimeZone(TimeZone.getDefault());
		try{
			// The month gets +1 because the picker's month is zero-based and the pattern's is
			// one-based: a picked month of 0 becomes "1". Single-digit parts such as "9:5" still
			// parse, giving 09:05.
			Date timedate = formatter.parse(
					String.valueOf(pickedYear) + "-" + (pickedMonth+1) + "-" +
							String.valueOf(pickedDay) + " " + 
							String.valueOf(pickedHour) + ":" + String.valueOf(pickedMinute));

			if(pickingSignIn) {
				punchIn(timedate.getTime());
			} else {
				punchOut(timedate.getTime());
			}
		}catch(ParseException e) {
			// A parse failure is only printed, so no punch is applied.
			e.printStackTrace();
		}	
	}
	
	/**
	 * Runs on the Timer's own thread. It recomputes elapsedMillis there and posts the view update
	 * to the UI thread, because views may be changed only on that thread.
	 */
	class ElapsedTimerTask extends TimerTask {
		@Override
		public void run() {
			long presentTime;
			// With no sign-in time, elapsedMillis keeps its last value.
			if(punchInMillis > 0) {
				if(punchOutMillis > 0) {
					elapsedMillis = punchOutMillis - punchInMillis;
				} else {
					presentTime = Calendar.getInstance().getTimeInMillis();
					elapsedMillis = presentTime - punchInMillis;
				}
			}
			if(elapsedMillis > 0) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						try {
							elapsedTimeView.setVisibility(View.VISIBLE);
							updateElapsedText();
						} catch (Exception xc){
							xc.printStackTrace();
						}
					}
				});
			}
		}
	}
	/**
	 * Shows the elapsed time rounded up to whole minutes, with hours split off only above 60
	 * minutes. For example, 90,000 ms shows "2 min", exactly 60 minutes shows "60 min", and
	 * 5,400,000 ms shows "1 hrs 30 min".
	 */
	void updateElapsedText() {
		long elapsedMinutes = (long) Math.ceil(elapsedMillis/(60.0 * 1000.0));
		long elapsedHrs;
		
		// Integer division gives the whole hours, and the remainder gives the minutes: 61 minutes
		// becomes 1 hrs 1 min.
		if(elapsedMinutes > 60) {
			elapsedHrs = elapsedMinutes / 60;
			elapsedMinutes = elapsedMinutes - (elapsedHrs * 60);
		} else {
			elapsedHrs = 0;
		}
		if(elapsedHrs > 0) {
			elapsedTimeView.setText("Elapsed time: " + 
					elapsedHrs + " hrs " + elapsedMinutes + " min");
		} else {
			elapsedTimeView.setText("Elapsed time: " + 
					elapsedMinutes + " min");
		}
	}
	/**
	 * Restores from <external storage root>/sampletimetracker/<fileName>, the same path
	 * backupToSdCard writes. It asks for confirmation before RestoreTask overwrites the private
	 * file.
	 */
	public void restoreFromSdCard() {
		String state = Environment.getExternalStorageState();
		boolean mExternalStorageAvailable = false;
		File dirpath = Environment.getExternalStorageDirectory();
		// Read-only media is accepted here, because a restore only reads from external storage.
		if (Environment.MEDIA_MOUNTED.equals(state)) {
		    mExternalStorageAvailable = true;
		} else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
		    mExternalStorageAvailable = true;
		} else {
		    mExternalStorageAvailable = false;
		}
		if(!mExternalStorageAvailable) {
			Toast.makeText(getApplicationContext(), "ERROR: External storage media not mounted!!",
					Toast.LENGTH_LONG).show();
			return;
		}
		// Stored in fields so RestoreTask can use the path and the file after the dialog closes.
		restorePath = dirpath.getAbsolutePath() + File.separator +
				"sampletimetracker" +
				File.separator + WorkMain.JobStore.fileName;
		restoreFile = new File(restorePath);
		if(!restoreFile.exists()) {
			new AlertDialog.Builder(WorkMain.this)
	   		.setMessage("TimeTracker file " + restorePath + " not found in SD Card.")
	   		.setCancelable(true)
	    	.setNegativeButton("Close", 
	   			new DialogInterface.OnClickListener() {
	   				public void onClick(DialogInterface dialog, int id) {
	   		   		}
	   			}).show();
			return;
		}
		new AlertDialog.Builder(WorkMain.this)
   		.setMessage("Are you sure you want to Restore TimeTracker file from SD Card? ")
   		.setCancelable(true)
   		.setPositiveButton("Restore", 
   			new DialogInterface.OnClickListener() {
   		   		public void onClick(DialogInterface dialog, int id) {
   		   			(new RestoreTask()).execute();
   		   		}
   		   	})
    	.setNegativeButton("Cancel",
   			new DialogInterface.OnClickListener() {
   		   		public void onClick(DialogInterface dialog, int id) {
				Toast.makeText(context, "Restore Action Cancelled!",
						Toast.LENGTH_LONG).show();
   		   		}
    	}).show();
		
	}
	
	/**
	 * One reference shared by all four tasks. Each task's onPreExecute replaces it.
	 */
	ProgressDialog progressDialog = null;
	/**
	 * Set by backupToSdCard and read later by BackupTask on both threads.
	 */
	String backupPath;
	File backupFile;
	String restorePath;
	File restoreFile;
	/**
	 * Message from the last failed backup or restore. A success does not clear it.
	 */
	String lastError = null;
	
	/**
	 * Needs media mounted in writable mode. It builds the same path that restoreFromSdCard reads,
	 * then copies the file in the background.
	 */
	public void backupToSdCard() {
		String state = Environment.getExternalStorageState();
		boolean mExternalStorageAvailable = false;
		boolean mExternalStorageWriteable = false;
		File dirpath = Environment.getExternalStorageDirectory();
		if (Environment.MEDIA_MOUNTED.equals(state)) {
		    mExternalStorageAvailable = mExternalStorageWriteable = true;
		} else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
		    mExternalStorageAvailable = true;
		} else {
		    mExternalStorageAvailable = mExternalStorageWriteable = false;
		}
		if(!mExternalStorageAvailable) {
			Toast.makeText(getApplicationContext(), "ERROR: External storage media not mounted!!",
					Toast.LENGTH_LONG).show();
			return;
		}
		if(!mExternalStorageWriteable) {
			Toast.makeText(getApplicationContext(), "ERROR: External storage media is not mounted in writable mode!!",
					Toast.LENGTH_LONG).show();
			return;
		}
		backupPath = dirpath.getAbsolutePath() + File.separator +
				"sampletimetracker" +
				File.separator + WorkMain.JobStore.fileName;
		backupFile = new File(backupPath);
		if(backupFile == null) { 
  			Toast.makeText(getApplicationContext(), "Failed to Backup Password Vault to SD Card",
					Toast.LENGTH_LONG).show();
			return;
		}
  		(new BackupTask()).execute();
	}

	/**
	 * Returns 0 on success, or -1 with the exception's message kept in lastError.
	 */
	public long tryBackup(){
		long retval = 0;
		try{
			writeBackupFile();
		} catch(Exception e){
			retval = -1;
			lastError = e.getMessage();
		}
		return retval;
	}
	
	/**
	 * Copies the private data file onto the external backup file. An existing backup is first
	 * copied to a sibling ".bak" file, so the one before it is kept.
	 */
	public void writeBackupFile() throws IOException {
	    String path = JobStore.fileName;
		// On the first backup, the folders and an empty file are created.
		if(!backupFile.exists()){
		    backupFile.getParentFile().mkdirs();
		    backupFile.createNewFile();
		} else {
			// make a copy
			File bakfile = new File(backupFile.getAbsolutePath() + ".bak");
			copyFile(backupFile, bakfile);
		}
		FileChannel inChannel = null; 
		FileChannel outChannel = null;
		
		try {
	        inChannel = context.openFileInput(path).getChannel();
	        outChannel = new FileOutputStream(backupFile).getChannel();
	        // FileOutputStream truncates the backup file before this copy, so no old bytes remain
	        // beyond the new length.
	        outChannel.transferFrom(inChannel, 0, inChannel.size());
		} finally {
		    if (inChannel != null)
		        inChannel.close(); 
		    if (outChannel != null)
				outChannel.close();  
		}
	}
	
	/**
	 * Returns 0 on success, or -1 with the exception's message kept in lastError.
	 */
	public long tryRestore(){
		long retval = 0;
		try{
			copyRestoreToInternal();
		} catch(Exception e){
			retval = -1;
			lastError = e.getMessage();
		}
		return retval;
	}
	
	/**
	 * Overwrites the private data file with the external copy. The file is not parsed here;
	 * RestoreTask reloads it afterwards.
	 */
	public void copyRestoreToInternal() throws IOException {
		FileChannel inChannel = null; 
		FileChannel outChannel = null;
		
		try {
	        inChannel = new FileInputStream(restoreFile).getChannel();
		    // MODE_PRIVATE truncates the private file before the copy is written into it.
		    outChannel = context.openFileOutput(JobStore.fileName, Context.MODE_PRIVATE).getChannel();
	        outChannel.transferFrom(inChannel, 0, inChannel.size());
		} finally {
		    if (inChannel != null)
		        inChannel.close(); 
		    if (outChannel != null)
				outChannel.close();  
		}
	}
	
	/**
	 * Copies the external file in, reloads the lists from it and refreshes the spinner, then
	 * reports success or the error in a dialog.
	 */
	private class RestoreTask extends AsyncTask<Void, Void, Long> {
		@Override
		protected Long doInBackground(Void... args) {
			long retval = tryRestore();
			if(retval == 0) {
				// The lists are reloaded only after a successful copy. After a failed copy, they
				// keep their current data.
				JobStore.loadDataFile();
			}
			return Long.valueOf(retval);
		}
		@Override
		protected void onPostExecute(Long result) {
			if(progressDialog != null)
				try {
					// Runs even after a failed restore. The names then still match the lists that
					// were kept.
					refillJobNames();
					progressDialog.dismiss();
				} catch (Exception e) {
			}
			if(result.longValue() == 0) {
	    		new AlertDialog.Builder(WorkMain.this)
		   		.setMessage("TimeTracker file " + restorePath + " restored from SD Card.")
		   		.setCancelable(true)
		    	.setNegativeButton("Close", 
		   			new DialogInterface.OnClickListener() {
		   				public void onClick(DialogInterface dialog, int id) {
		   		   		}
		   			}).show();
			} else {
				if(lastError == null)
					lastError = " ";
	    		new AlertDialog.Builder(WorkMain.this)
		   		.setMessage("Error: TimeTracker file Restore failed. " + lastError)
		   		.setCancelable(true)
		    	.setNegativeButton("Close", 
		   			new DialogInterface.OnClickListener() {
		   				public void onClick(DialogInterface dialog, int id) {
		   		   		}
		   			}).show();
			}
		}
		@Override
		protected void onPreExecute() {
		    progressDialog=ProgressDialog.show(context, " ", "Restore in progress. Please wait ... ", true);
		}
	}

	/**
	 * Runs the copy in the background. On success, it records the backup time in seconds for
	 * checkBackupReminder and shows the path; otherwise it shows the last error.
	 */
	private class BackupTask extends AsyncTask<Void, Void, Long> {
	
		@Override
		protected Long doInBackground(Void... args) {
			long retval = tryBackup();
			return Long.valueOf(retval);
		}
	
		@Override
		protected void onPostExecute(Long result) {
			if(progressDialog != null)
				try {
					progressDialog.dismiss();
				} catch (Exception e) {
			}
			if(result.longValue() == 0) {
				SharedPreferences.Editor prefs = 
		                context.getSharedPreferences("SAMPLE_TIMETRACKER"
		                        , Context.MODE_PRIVATE).edit(); 
				// Whole seconds since the epoch, stored as a string, which checkBackupReminder
				// parses back with Long.valueOf.
				prefs.putString("BACKUPTIMEINSECS", String.valueOf(System.currentTimeMillis() / 1000));
				prefs.commit();
	    		new AlertDialog.Builder(WorkMain.this.context)
		   		.setMessage("TimeTracker data backedup to SD Card location: " + backupPath)
		   		.setCancelable(true)
		    	.setNegativeButton("Close", 
		   			new DialogInterface.OnClickListener() {
		   				public void onClick(DialogInterface dialog, int id) {
		   		   		}
		   			}).show();
			} else {
				if(lastError == null)
					lastError = " ";
	    		new AlertDialog.Builder(WorkMain.this.context)
		   		.setMessage("Error: TimeTracker file backedup to SD card failed. " + lastError)
		   		.setCancelable(true)
		    	.setNegativeButton("Close", 
		   			new DialogInterface.OnClickListener() {
		   				public void onClick(DialogInterface dialog, int id) {
		   		   		}
		   			}).show();
			}
		}
		
		@Override
		protected void onPreExecute() {
		    progressDialog = ProgressDialog.show(context, " ", "Backup to SD Card In Progress. Please wait ... ", true);
		}
	}
}
