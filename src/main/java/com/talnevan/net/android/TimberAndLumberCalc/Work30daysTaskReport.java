/*
 * Shows work entries from the last 30 days in a table, filtered by a job chosen from a spinner,
 * and lets the user share the same data as a CSV file. Choosing a spinner item sets selectedJob
 * and calls refreshReport. refreshReport clears the table and csvBuffer, adds a header row, then
 * has populateRows add one table row and one CSV line for each matching entry in
 * WorkMain.JobStore.items. The email button checks that external storage is writable, builds the
 * file path from the selected job and runs EmailReportTask. That task writes csvBuffer via
 * writeCsvFile on a background thread, then opens a share chooser.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

public class Work30daysTaskReport extends BaseFragmentActivity implements View.OnClickListener {

	int selectedIndex = -1;
	TableLayout tableLayout;
	Button hChartButton;
	Button emailButton;
	Button eChartButton;
	ArrayList<String> jobNames;
	/**
	 * Label of the current spinner choice. The exact text "All" matches every job in populateRows,
	 * and the label also prefixes the CSV file name. It must be non-null before populateRows runs;
	 * onCreate sets it to "All".
	 */
	String selectedJob = null;
	Spinner jobSpinner;
	SimpleDateFormat dateFormat;
	/**
	 * The activity itself, kept so EmailReportTask can attach its ProgressDialog to the activity.
	 */
	Context context = null;
	ArrayAdapter<String> jobAdapter;
	String pendingText = null;
	/**
	 * Full CSV path, set in onClick before the task starts and read again in onPostExecute to
	 * build the shared file Uri.
	 */
	String csvPath;
	File tempFile = null;
	String outputPath = null;
	File csvFile;
	ProgressDialog progressDialog = null;
	long startMillis = 0;
	long endMillis = 0;
	/**
	 * CSV text built alongside the table: an unquoted header line, then one line of six
	 * double-quoted fields per entry. refreshReport resets it and writeCsvFile writes it out.
	 */
	StringBuffer csvBuffer = null;

    
	/**
	 * Rounds up to whole minutes, then splits off hours only when the count is above 60. Example:
	 * 3,725,000 ms is 62.08 minutes, ceil gives 63, so the result is "1 hrs 3 min"; exactly
	 * 3,600,000 ms gives "60 min" because 60 is not greater than 60.
	 */
	String formatElapsed(long elapsedTime) {		
		long etMins= (long)Math.ceil((double)elapsedTime/(1000*60));
		long etHours = 0;
		if (etMins > 60) {
			etHours = etMins / 60;
			etMins %= 60;
		}
		if (etHours > 0)
			return etHours + " hrs " + etMins + " min";
		return etMins + " min";
	}

	/**
	 * Keeps entries whose start time lies between midnight dayCount days ago and the end of today,
	 * both bounds inclusive. With dayCount 29 on the 30th of a month, the window runs from the 1st
	 * at 00:00:00.000 to the 30th at 23:59:59.999, which is 30 calendar days. Only the start time
	 * is tested, so an entry that ends after the window still appears. Rows follow the order of
	 * JobStore.items.
	 */
	void populateRows(int dayCount) {	
		long startMils, endMils;	
		java.util.Date currentDt = new java.util.Date();
		Calendar cal = new GregorianCalendar();
		cal.setTime(currentDt);
		cal.add(Calendar.DAY_OF_MONTH, 0);
		// The end bound is the last millisecond of today.
		cal.set(Calendar.HOUR_OF_DAY, 23);
		cal.set(Calendar.MINUTE, 59);
		cal.set(Calendar.SECOND, 59);
		cal.set(Calendar.MILLISECOND, 999);
		endMils = cal.getTime().getTime();
		// Reset to the current moment before stepping back, because the calendar was moved to the
		// end of today above.
		cal.setTime(currentDt);
		cal.add(Calendar.DAY_OF_MONTH, -dayCount);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);
		startMils = cal.getTime().getTime();
		
		for( WorkElem ti : WorkMain.JobStore.items) {
			// If report for all the jobs is reqd or for a single job that is selected
			if( (selectedJob.equals("All") || ti.job.equals(selectedJob)) && (ti.start <= endMils && ti.start >= startMils)) { 
				TableRow tbRow = new TableRow(getApplicationContext());
				TextView stTime = new TextView(getApplicationContext());
				stTime.setTextColor(Color.BLACK);
				stTime.setTextSize(20);
				stTime.setText(dateFormat.format(new java.util.Date(ti.start)));
				// Each field is wrapped in double quotes and followed by a comma, except the task
				// field, which ends the line. CSV columns follow the same order as the table
				// cells.
				csvBuffer.append("\"" + stTime.getText() + "\"" + ",");
				stTime.setPadding(20, 20, 20, 20);
				tbRow.addView(stTime);
				TextView edTime = new TextView(getApplicationContext());
				edTime.setTextColor(Color.BLACK);
				edTime.setTextSize(20);
				edTime.setText(dateFormat.format(new java.util.Date(ti.end)));
				csvBuffer.append("\"" + edTime.getText() + "\"" + ",");
				edTime.setPadding(20, 20, 20, 20);
				tbRow.addView(edTime);
				TextView etTime = new TextView(getApplicationContext());
				etTime.setTextColor(Color.BLACK);
				etTime.setTextSize(20);
				// Elapsed text comes from the stored ti.elapsed value, not from end minus start.
				etTime.setText(formatElapsed(ti.elapsed));
				csvBuffer.append("\"" + etTime.getText() + "\"" + ",");
				etTime.setPadding(20, 20, 20, 20);
				tbRow.addView(etTime);
				TextView earnings = new TextView(getApplicationContext());
				earnings.setTextColor(Color.BLACK);
				earnings.setTextSize(20);
				earnings.setText(String.valueOf(ti.earnings));
				csvBuffer.append("\"" + earnings.getText() + "\"" + ",");	
				earnings.setPadding(20, 20, 20, 20);
				tbRow.addView(earnings);
				TextView job = new TextView(getApplicationContext());
				job.setTextColor(Color.BLACK);
				job.setTextSize(20);
				job.setText(ti.job);
				csvBuffer.append("\"" + job.getText() + "\"" + ",");	
				job.setPadding(20, 20, 20, 20);
				tbRow.addView(job);
				TextView task = new TextView(getApplicationContext());
				task.setTextColor(Color.BLACK);
				task.setTextSize(20);
				task.setText(ti.description);
				csvBuffer.append("\"" + task.getText() + "\"" + "\n");	
				task.setPadding(20, 20, 20, 20);
				tbRow.addView(task);
				tableLayout.addView(tbRow);				
			}
		}	
	}
	/**
	 * Rebuilds the table and CSV from scratch, so repeated spinner selections do not stack rows.
	 * The header goes in first, both as blue size-25 cells and as an unquoted CSV line.
	 * populateRows(29) then adds today plus the 29 days before it.
	 */
	void refreshReport() {
		csvBuffer.setLength(0);
        tableLayout.removeAllViews(); 
        TableRow tbRow = new TableRow(getApplicationContext());
        TextView stTime = new TextView(getApplicationContext());
        stTime.setTextSize(25);
        stTime.setText("Start Time");
        csvBuffer.append(stTime.getText() + ",");
        stTime.setPadding(20, 20, 20, 20);
        stTime.setTextColor(Color.BLUE);
        tbRow.addView(stTime);
        TextView edTime = new TextView(getApplicationContext());
        edTime.setTextSize(25);
        edTime.setText("End Time");
        csvBuffer.append(edTime.getText() + ",");
        edTime.setPadding(20, 20, 20, 20);
        edTime.setTextColor(Color.BLUE);
        tbRow.addView(edTime);
        TextView etTime = new TextView(getApplicationContext());
        etTime.setTextSize(25);
        etTime.setText("Elapsed Time");
        csvBuffer.append(etTime.getText() + ",");
        etTime.setPadding(20, 20, 20, 20);
        etTime.setTextColor(Color.BLUE);
        tbRow.addView(etTime);
        TextView earnings = new TextView(getApplicationContext());
        earnings.setTextSize(25);
        earnings.setText("Earnings");
        csvBuffer.append(earnings.getText() + ",");
        earnings.setPadding(20, 20, 20, 20);
        earnings.setTextColor(Color.BLUE);
        tbRow.addView(earnings);
        TextView job = new TextView(getApplicationContext());
        job.setTextSize(25);
        job.setText("Job");
        csvBuffer.append(job.getText() + ",");
        job.setPadding(20, 20, 20, 20);
        job.setTextColor(Color.BLUE);
        tbRow.addView(job);
        TextView task = new TextView(getApplicationContext());
        task.setTextSize(25);
        task.setText("Task");
        csvBuffer.append(task.getText() + "\n");        
        task.setPadding(20, 20, 20, 20);
        task.setTextColor(Color.BLUE);
        tbRow.addView(task);
        tableLayout.addView(tbRow);               
        populateRows(29);
	}

	/**
	 * Writes csvBuffer to csvFile, creating any missing parent folders and the file first; an
	 * existing file is overwritten, not appended to. Returns 0 on success and 1 if opening,
	 * writing or closing fails, and EmailReportTask passes this on as its Long result. getBytes()
	 * encodes the text with the platform default charset.
	 */
	int writeCsvFile() {
		FileOutputStream outputStream = null; 
        boolean result = true;
		try {
            if (!csvFile.exists()) {
            	csvFile.getParentFile().mkdirs();
            	csvFile.createNewFile();
            }
            outputStream = new FileOutputStream(csvFile);
            outputStream.write(String.valueOf(csvBuffer).getBytes());    
            outputStream.flush();
        } catch (final IOException e) {
            result = false;
            // Runs in the background task, so the toast is posted to the UI thread
            runOnUiThread(new Runnable() {
            	public void run() {
            		Toast.makeText(getApplicationContext(), "Failed to create tempory file!! Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
            	}
            });
            e.printStackTrace();
        } finally {
        	try {
        		if (outputStream != null) outputStream.close();
        	} catch (IOException e) {
        		result = false;
        		e.printStackTrace();
        	}
        }
        if (result)
        	return 0;
        else
        	return 1;		
	}
	@Override
	public void onClick(View v) {
		// Only the email button is handled. The two chart buttons are registered but hidden in
		// onCreate, so their clicks have no effect.
		if(v.equals(emailButton)) {
	        boolean mExternalStorageAvailable = false;
	        boolean mExternalStorageWriteable = false;
	        String state = Environment.getExternalStorageState();
	        File extStore = Environment.getExternalStorageDirectory();
	        if (Environment.MEDIA_MOUNTED.equals(state)) {
	            // We can read and write the media
	            mExternalStorageAvailable = mExternalStorageWriteable = true;
	        } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
	            // We can only read the media
	            mExternalStorageAvailable = true;
	            mExternalStorageWriteable = false;
	        } else {
	            // Something else is wrong. It may be one of many other states, but all we need
	            //  to know is we can neither read nor write
	            mExternalStorageAvailable = mExternalStorageWriteable = false;
	        }
	        // Both read and write access are needed to create the CSV on external storage. Each
	        // failure shows its own toast and returns before any task starts.
	        if(! mExternalStorageAvailable) {
            	Toast.makeText(getApplicationContext(), "ERROR: External storage media not mounted!!", Toast.LENGTH_LONG).show();
            	return;
	        }   
	        if(! mExternalStorageWriteable) {
            	Toast.makeText(getApplicationContext(), "ERROR: External storage media is not mounted in writable mode!!", Toast.LENGTH_LONG).show();
            	return;
	        }
			// The file name depends on the selected job, so each job gets its own file. With "All"
			// selected, the path ends in kalyanitimetracker/All_timetrack_30days.csv under the
			// external storage root.
			csvPath = extStore.getAbsolutePath() + File.separator + "kalyanitimetracker" + File.separator + selectedJob + "_timetrack_30days.csv";
        	csvFile = new File(csvPath);
        	if(csvFile == null) {
        		Toast.makeText(getApplicationContext(), "Failed to temprary file on external stoarge", Toast.LENGTH_LONG).show();
        		return;
        	}        		
			// csvPath and csvFile must be set before execute, because writeCsvFile and
			// onPostExecute read them from the fields.
			new EmailReportTask().execute();
		}
	}

	/**
	 * Moves the CSV write off the UI thread. onPreExecute shows an indeterminate progress dialog,
	 * doInBackground calls writeCsvFile, and onPostExecute dismisses the dialog and shares the
	 * file.
	 */
	private class EmailReportTask extends AsyncTask<Void, Void, Long> 
	{	
		@Override
		protected Long doInBackground(Void... params) {	
			// onPostExecute offers the share chooser only when the write succeeded.
			return Long.valueOf(writeCsvFile());
		}	
		@Override
		protected void onPostExecute(Long result) {
			// Errors from dismiss are ignored so that the share step still runs.
			if(progressDialog != null) {
				try { 
					progressDialog.dismiss();
				} catch(Exception e) {/* ignore */}
			}
			if(result == 0) {
		    	Intent in = new Intent(Intent.ACTION_SEND);
		    	in.setType("text/csv");
		    	// Shares the file as a file Uri of type text/csv, so any app that accepts such a
		    	// stream can be picked from the chooser.
		    	in.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(csvPath)));
				try {			
					startActivity(Intent.createChooser(in, "Send using:"));
				} catch (Exception e) {
					Toast.makeText(getApplicationContext(), "Cannot complete requested action!! Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
				}
			}
		}
		@Override
		protected void onPreExecute() {
			// Uses the activity context saved in onCreate; the dialog stays up until onPostExecute
			// dismisses it.
			progressDialog = ProgressDialog.show(context, " " , "Emailing data. Please wait ... ", true);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.work_report);
		if (AdConfig.adFree)
			showAd();
		context = this;
		// "All" must stay first: it is the default selection, and populateRows treats that exact
		// label as matching every job. The remaining entries are the job labels from
		// WorkMain.JobStore.jobs, in store order.
		jobNames = new ArrayList<String>();
		jobNames.add("All");
		for (NamedValue ji : WorkMain.JobStore.jobs) 
			jobNames.add(ji.label);
		selectedJob = jobNames.get(0);
		jobSpinner = (Spinner) findViewById(R.id.job_spinner);				
		tableLayout = (TableLayout) findViewById(R.id.tablevw);
		emailButton = (Button) findViewById(R.id.email);
		hChartButton = (Button) findViewById(R.id.hchart);
		eChartButton = (Button) findViewById(R.id.echart);
		emailButton.setOnClickListener(this);
		hChartButton.setOnClickListener(this);
		eChartButton.setOnClickListener(this);		
		hChartButton.setVisibility(View.GONE);
		eChartButton.setVisibility(View.GONE);
		// csvBuffer and dateFormat are created before the adapter is attached. Attaching it can
		// set off the spinner's first selection callback, which calls refreshReport, and
		// refreshReport uses both.
		csvBuffer = new StringBuffer(512);
		jobSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> spinner, View view,
					int position, long pos) {
				selectedJob = jobNames.get(position);
				refreshReport();							
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {}
		});
		dateFormat = new SimpleDateFormat("MMM dd yyyy HH:mm");
		// The adapter wraps the same jobNames list, so the spinner position passed to
		// onItemSelected indexes jobNames directly.
		jobAdapter = new ArrayAdapter<String>(WorkMain.JobStore.appContext, android.R.layout.simple_spinner_item, jobNames);
		jobAdapter.setDropDownViewResource(R.layout.spinner_row);
		jobSpinner.setAdapter(jobAdapter);
	}
	@Override
	protected void onStart() {
		super.onStart();
	}	
}
