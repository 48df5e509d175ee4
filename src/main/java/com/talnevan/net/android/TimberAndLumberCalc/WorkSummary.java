/*
 * Shows a work-time summary for one job, or for every job, chosen in a spinner. It sums each
 * matching entry's elapsed time and earnings from WorkMain.JobStore.items over several overlapping
 * periods, rounds them to two decimals, draws them in a table and writes the same cells into a CSV
 * buffer. The email button checks external storage, builds a per-job file path and starts a
 * background task that saves the buffer there and then offers the file to a send chooser. onCreate
 * must run first, because it creates the buffer, the job list and the today and month start times
 * that refreshTable reads. The file that gets sent holds whatever the last refresh wrote.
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
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The activity is its own click listener; the fields below are shared by the spinner callback,
 * refreshTable and the email task, all of which work on this one instance.
 */
public class WorkSummary extends BaseFragmentActivity implements View.OnClickListener {
	int selectedPosition=-1;
	String selectedJob=null;
	Context context=null;
	String pendingJobName=null;
	Spinner jobSpinner;
	ArrayAdapter<String> jobAdapter;
	ArrayList<String> jobNames;
	TableLayout summaryTable;
	Button emailButton;
	File tempFile=null;
	String pendingPath=null;
	ProgressDialog progressDialog=null;
	/**
	 * Epoch-millisecond times of local midnight today and of midnight on the first of this month,
	 * set once in onCreate; if parsing fails they stay 0, and then every entry with a non-negative
	 * start counts toward both totals.
	 */
	long todayStartMillis=0,monthStartMillis=0;
	private int year;
	private int month;
	private int dayOfMonth;
	SimpleDateFormat dateFormat;
	/**
	 * Holds the CSV text from the last refreshTable call; it is created in onCreate, cleared and
	 * refilled on each refresh, and read by writeCsvFile.
	 */
	StringBuffer csvBuffer=null;
	/**
	 * Rounds to at most two decimals by formatting with the pattern #.## and parsing the text
	 * back; US symbols with a '.' separator keep the text parseable by Double.valueOf on
	 * comma-decimal locales. For example 1.23456 becomes the text 1.23 and then the double 1.23.
	 */
	double round2(double value) {
		  DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		  symbols.setDecimalSeparator('.');
		  DecimalFormat df = new DecimalFormat("#.##",symbols);
		  return Double.valueOf(df.format(value));
	}
	// Totals hours and earnings per period for the selected job and fills both the table and the CSV buffer.
	void refreshTable() {
		// A week is 604,800,000 ms, which fits in an int; the month line needs 60L because four
		// weeks is 2,419,200,000 ms, which is past the int maximum of 2,147,483,647.
		long WEEK_MILLIS=60*60*1000*24*7;
		long MONTH_MILLIS=60L*60*1000*24*7*4;
		// The rolling windows count back from now: the month is 28 days and the year is 12 of
		// those, or 336 days. These differ from the calendar-based today and this-month totals.
		long calTimeMils=Calendar.getInstance().getTimeInMillis();
		long oneDayMilliS=calTimeMils-60*60*1000*24;
		long oneWeekMilliS=calTimeMils-WEEK_MILLIS;
		long twoWeekMilliS=calTimeMils-(2*WEEK_MILLIS);
		long oneMonthMilis=calTimeMils-MONTH_MILLIS;
		long oneYearMilis=calTimeMils-(12*MONTH_MILLIS);
		// Cleared first so that a new spinner selection replaces the previous CSV text instead of
		// appending to it.
		csvBuffer.setLength(0);;
		double timeAll=0,moneyAll=0;
		double timeOneDay=0,moneyOneDay=0;
		double timeOneWeek=0,moneyOneWeek=0;
		double timeTwoWeeks=0,moneyTwoWeeks=0;
		double timeOneMonth=0,moneyOneMonth=0;
		double timeOneYear=0,moneyOneyear=0;
		double timeToday=0,moneyToday=0;
		double timeMonth=0,moneyMonth=0;
		// Each entry's start is compared as an epoch-millisecond timestamp, and its elapsed is
		// summed as a duration in milliseconds. The windows overlap, so one entry can count toward
		// several totals.
		for(WorkElem lumberEntry:WorkMain.JobStore.items) {
			// "All" is the first spinner entry and matches every job; any other choice keeps only
			// entries whose job string equals it.
			if(selectedJob.equals("All") || lumberEntry.job.equals(selectedJob)) {
				timeAll+=lumberEntry.elapsed;
				moneyAll+=lumberEntry.earnings;
				if(lumberEntry.start>=todayStartMillis) {
					timeToday+=lumberEntry.elapsed;
					moneyToday+=lumberEntry.earnings;					
				}					
				if(lumberEntry.start>=monthStartMillis) {
					timeMonth+=lumberEntry.elapsed;
					moneyMonth+=lumberEntry.earnings;					
				}					
				if(lumberEntry.start>=oneDayMilliS) {
					timeOneDay+=lumberEntry.elapsed;
					moneyOneDay+=lumberEntry.earnings;					
				}	
				if(lumberEntry.start>=oneWeekMilliS) {
					timeOneWeek+=lumberEntry.elapsed;
					moneyOneWeek+=lumberEntry.earnings;					
				}	
				if(lumberEntry.start>=twoWeekMilliS) {
					timeTwoWeeks+=lumberEntry.elapsed;
					moneyTwoWeeks+=lumberEntry.earnings;					
				}	
				if(lumberEntry.start>=oneMonthMilis) {
					timeOneMonth+=lumberEntry.elapsed;
					moneyOneMonth+=lumberEntry.earnings;					
				}	
				if(lumberEntry.start>=oneYearMilis) {
					timeOneYear+=lumberEntry.elapsed;
					moneyOneyear+=lumberEntry.earnings;					
				}	
			}
		}
		// Converts summed milliseconds to hours by dividing by 3,600,000, so 5,400,000 ms becomes
		// 1.5; a zero total skips the division and stays 0.
		if(timeToday>0) timeToday=timeToday/(1000*60*60);
		if(timeMonth>0) timeMonth=timeMonth/(1000*60*60);
		if(timeOneDay>0) timeOneDay=timeOneDay/(1000*60*60);
		if(timeOneWeek>0) timeOneWeek=timeOneWeek/(1000*60*60);
		if(timeTwoWeeks>0) timeTwoWeeks=timeTwoWeeks/(1000*60*60);
		if(timeOneMonth>0) timeOneMonth=timeOneMonth/(1000*60*60);
		if(timeOneYear>0)  timeOneYear=timeOneYear/(1000*60*60);			
		// The all-time total is converted and rounded in one step; the other time totals were
		// converted above and are only rounded below.
		timeAll=round2(timeAll>0?(timeAll/(1000*60*60)):timeAll);
		timeToday=round2(timeToday);
		timeMonth=round2(timeMonth);
		timeOneDay=round2(timeOneDay);
		timeOneWeek=round2(timeOneWeek);
		timeTwoWeeks=round2(timeTwoWeeks);
		timeOneMonth=round2(timeOneMonth);
		timeOneYear=round2(timeOneYear);
		// Earnings are summed as stored and only rounded, with no change of unit.
		moneyAll=round2(moneyAll);
		moneyToday=round2(moneyToday);
		moneyMonth=round2(moneyMonth);
		moneyOneDay=round2(moneyOneDay);
        moneyOneWeek=round2(moneyOneWeek);
		moneyTwoWeeks=round2(moneyTwoWeeks);
		moneyOneMonth=round2(moneyOneMonth);
		moneyOneyear=round2(moneyOneyear);
		// Removing the old rows means each call rebuilds the whole table: one blue header row,
		// then eight rows in a fixed order, each mirrored as one CSV line.
		summaryTable.removeAllViews();		
		// The header cells go into the CSV unquoted, so the first line is Duration,Hours,Earnings.
		TableRow tableRow=new TableRow(this.getApplicationContext());
		TextView tv=new TextView(this.getApplicationContext());
		tv.setTextSize(25);
		tv.setText("Duration");
		csvBuffer.append("Duration,");
		tv.setPadding(20, 20, 20, 20);
		tv.setTextColor(Color.BLUE);
		tableRow.addView(tv);
		
		tv=new TextView(this.getApplicationContext());
		tv.setTextSize(25);
		tv.setText("Hours");
		csvBuffer.append("Hours,");
		tv.setPadding(20, 20, 20, 20);
		tv.setTextColor(Color.BLUE);
		tableRow.addView(tv);
		
		tv=new TextView(this.getApplicationContext());
		tv.setTextSize(25);
		tv.setText("Earnings");
		csvBuffer.append("Earnings"+"\n");
		tv.setPadding(20, 20, 20, 20);
		tv.setTextColor(Color.BLUE);
		tableRow.addView(tv);
		summaryTable.addView(tableRow);
		
		// Each data row has a label cell and two value cells; the label is written unquoted and
		// each value is quoted, so 1.5 hours and 30.0 earnings give the line Today,"1.5","30.0".
		tableRow=new TableRow(this.getApplicationContext());
		tv=new TextView(this.getApplicationContext());
		tv.setTextColor(Color.BLACK);
		tv.setTextSize(20);
		tv.setText("Today");
		csvBuffer.append(tv.getText()+",");
		tv.setPadding(20, 20, 20, 20);
		tableRow.addView(tv);
		
		tv=new TextView(this.getApplicationContext());
		tv.setTextColor(Color.BLACK);
		tv.setTextSize(20);
		// Concatenating with an empty string uses Double.toString, so a whole value such as 3.0
		// shows as 3.0 even though round2's text form was 3.
		tv.setText(""+timeToday);		
		csvBuffer.append("\""+tv.getText()+"\""+",");
		tv.setPadding(20, 20, 20, 20);
		tableRow.addView(tv);
		
		tv=new TextView(this.getApplicationContext());
		tv.setTextColor(Color.BLACK);
		tv.setTextSize(20);
		tv.setText(""+moneyToday);
		csvBuffer.append("\""+tv.getText()+"\""+"\n");
		tv.setPadding(20, 20, 20, 20);
		tableRow.addView(tv);
		summaryTable.addView(tableRow);
		
		tableRow=new TableRow(this.getApplicationContext());
		tv=new TextView(this.getApplicationContext());
		tv.setTextColor(Color.BLACK);
		tv.setTextSize(20);
		tv.setText("This Month");
		csvBuffer.append(tv.getText()+",");
		tv.setPadding(20, 20, 20, 20);
		tableRow.addView(tv);
		
		tv=new TextView(this.getApplicationContext());
		tv.setTextColor(Color.BLACK);
		tv.setTextSize(20);
		tv.setText(""+timeMonth);		
		csvBuffer.append("\""+tv.getText()+"\""+",");
		tv.setPadding(20, 20, 20, 20);
		tableRow.addView(tv);
		
		tv=new TextView(this.getApplicationContext());
		tv.setTextColor(Color.BLACK);
		tv.setTextSize(20);
		tv.setText(""+moneyMonth);		
		csvBuffer.append("\""+tv.getText()+"\""+"\n");
		tv.setPadding(20, 20, 20, 20);
		tableRow.addView(tv);
		summaryTable.addView(tableRow);
		
		tableRow=new TableRow(this.getApplicationContext());
		tv=new TextView(this.getApplicationContext());
		tv.setTextColor(Color.BLACK);
		tv.setTextSize(20);
		tv.setText("One Day");
		csvBuffer.append(tv.getText()+",");
		tv.setPadding(20, 20, 20, 20);
		tableRow.addView(tv);
		
		tv=new TextView(this.getApplicationContext());
		tv.setTextColor(Color.BLACK);
		tv.setTextSize(20);
		tv.setText(""+timeOneDay);
		csvBuffer.append("\""+tv.getText()+"\""+",");
		tv.setPadding(20, 20, 20, 20);
		tableRow.addView(tv);
		
		tv=new TextView(this.getApplicationContext());
		tv.setTextColor(Color.BLACK);
		tv.setTextSize(20);
		tv.setText(""+moneyOneDay);
		csvBuffer.append("\""+tv.getText()+"\""+"\n");
		tv.setPadding(20, 20, 20, 20);
		tableRow.addView(tv);
		summaryTable.addView(tableRow);
		
         tableRow=new TableRow(this.getApplicationContext());
		tv=new TextView(this.getApplicationContext());
		tv.setTextColor(Color.BLACK);
		tv.setTextSize(20);
		tv.setText("One Week");
		csvBuffer.append(tv.getText()+",");
		tv.setPadding(20, 20, 20, 20);
		tableRow.addView(tv);	
		
		tv=new TextView(this.getApplicationContext());
		tv.setTextColor(Color.BLACK);
		tv.setTextSize(20);
		tv.setText(""+timeOneWeek);
		csvBuffer.append("\""+tv.getText()+"\""+",");
		tv.setPadding(20, 20, 20, 20);
		tableRow.addView(tv);
		
		tv=new TextView(this.getApplicationContext());
		tv.setTextColor(Color.BLACK);
		tv.setTextSize(20);
		tv.setText(""+moneyOneWeek);
		csvBuffer.append("\""+tv.getText()+"\""+"\n");
		tv.setPadding(20, 20, 20, 20);
		tableRow.addView(tv);	
		summaryTable.addView(tableRow);
		
		tableRow=new TableRow(this.getApplicationContext());
		tv=new TextView(this.getApplicationContext());
		tv.setTextColor(Color.BLACK);
		tv.setTextSize(20);
		tv.setText("Two Weeks");
		csvBuffer.append(tv.getText()+",");
		tv.setPadding(20, 20, 20, 20);
		tableRow.addView(tv);
		
		tv=new TextView(this.getApplicationContext());
		tv.setTextColor(Color.BLACK);
		tv.setTextSize(20);
		tv.setText(""+timeTwoWeeks);
		csvBuffer.append("\""+tv.getText()+"\""+",");
		tv.setPadding(20, 20, 20, 20);
		tableRow.addView(tv);
		
		tv=new TextView(this.getApplicationContext());
		tv.setTextColor(Color.BLACK);
		tv.setTextSize(20);
		tv.setText(""+moneyTwoWeeks);
		csvBuffer.append("\""+tv.getText()+"\""+"\n");
		tv.setPadding(20, 20, 20, 20);
		tableRow.addView(tv);	
		summaryTable.addView(tableRow);
		
		tableRow=new TableRow(this.getApplicationContext());
		tv=new TextView(this.getApplicationContext());
		tv.setTextColor(Color.BLACK);
		tv.setTextSize(20);
		tv.setText("One Month");
		csvBuffer.append(tv.getText()+",");
		tv.setPadding(20, 20, 20, 20);
		tableRow.addView(tv);
		
		tv=new TextView(this.getApplicationContext());
		tv.setTextColor(Color.BLACK);
		tv.setTextSize(20);
		tv.setText(""+timeOneMonth);
		csvBuffer.append("\""+tv.getText()+"\""+",");
		tv.setPadding(20, 20, 20, 20);
		tableRow.addView(tv);
		
		tv=new TextView(this.getApplicationContext());
		tv.setTextColor(Color.BLACK);
		tv.setTextSize(20);
		tv.setText(""+moneyOneMonth);
		csvBuffer.append("\""+tv.getText()+"\""+"\n");
		tv.setPadding(20, 20, 20, 20);
		tableRow.addView(tv);	
		summaryTable.addView(tableRow);
		
		tableRow=new TableRow(this.getApplicationContext());
		tv=new TextView(this.getApplicationContext());
		tv.setTextColor(Color.BLACK);
		tv.setTextSize(20);
		tv.setText("One Year");
		csvBuffer.append(tv.getText()+",");
		tv.setPadding(20, 20, 20, 20);
		tableRow.addView(tv);
		
		tv=new TextView(this.getApplicationContext());
		tv.setTextColor(Color.BLACK);
		tv.setTextSize(20);
		tv.setText(""+timeOneYear);
		csvBuffer.append("\""+tv.getText()+"\""+",");
		tv.setPadding(20, 20, 20, 20);
		tableRow.addView(tv);
		
		tv=new TextView(this.getApplicationContext());
		tv.setTextColor(Color.BLACK);
		tv.setTextSize(20);
		tv.setText(""+moneyOneyear);
		csvBuffer.append("\""+tv.getText()+"\""+"\n");
		tv.setPadding(20, 20, 20, 20);
		tableRow.addView(tv);	
		summaryTable.addView(tableRow);
		
		tableRow=new TableRow(this.getApplicationContext());
		tv=new TextView(this.getApplicationContext());
		tv.setTextColor(Color.BLACK);
		tv.setTextSize(20);
		tv.setText("All Time");
		csvBuffer.append(tv.getText()+",");
		tv.setPadding(20, 20, 20, 20);
		tableRow.addView(tv);
			
		tv=new TextView(this.getApplicationContext());
		tv.setTextColor(Color.BLACK);
		tv.setTextSize(20);
		// String.valueOf gives the same text as the empty-string concatenation used in the other
		// rows.
		tv.setText(String.valueOf(timeAll));
		csvBuffer.append("\""+tv.getText()+"\""+",");
		tv.setPadding(20, 20, 20, 20);
		tableRow.addView(tv);
		
		tv=new TextView(this.getApplicationContext());
		tv.setTextColor(Color.BLACK);
		tv.setTextSize(20);
		tv.setText(String.valueOf(moneyAll));
		csvBuffer.append("\""+tv.getText()+"\""+"\n");
		tv.setPadding(20, 20, 20, 20);
		tableRow.addView(tv);	
		summaryTable.addView(tableRow);
	}
	// Writes the CSV buffer to csvFile; returns 0 on success and 1 on failure.
	int writeCsvFile() {
		   // isSuccess turns false only in the catch, so a clean write returns 0.
		   boolean isSuccess=true;
		   FileOutputStream out = null;
		 try{
		   // A missing file gets its parent folders and an empty file first; an existing file is
		   // opened for overwrite, which replaces its earlier contents.
		   if (!csvFile.exists()){
		       csvFile.getParentFile().mkdirs();
		       csvFile.createNewFile();
		    }
		    out = new FileOutputStream(csvFile);
		    // The buffer is encoded with the platform default charset.
		    out.write((""+csvBuffer).getBytes());
		    out.flush();
		} catch (IOException exception) {
			isSuccess=false;
			final String message="Failed to create tempory file!! Error: "+exception.getMessage();
			// writeCsvFile runs from the task's doInBackground on a worker thread, so the toast is
			// posted to the UI thread.
			runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Toast.makeText(getApplicationContext(),message,Toast.LENGTH_LONG).show();
				}
			});
			exception.printStackTrace();
		}   
		 finally {
			  // A failure while closing returns 1 from the finally block, which replaces the
			  // result below even if the write itself succeeded.
			  try {
			   if (out != null)
			    out.close();
			  } catch (IOException e) {
			   e.printStackTrace();
			   return 1;
			  }   
     	}
		  return isSuccess?0:1;
	}
	String csvPath;
	File csvFile;
	/**
	 * Runs the file write off the UI thread and the send step back on it; its two sendCsvFile
	 * overloads differ only by parameter type, Void... for the write and Long for handling the
	 * result.
	 */
	private class EmailTask extends AsyncTask<Void,Void,Long>{
		@Override
		protected void onPreExecute() {
			// Uses the activity stored in context by onCreate; the dialog is indeterminate and
			// spins until the send step dismisses it.
			progressDialog = ProgressDialog.show(context,
					" ", "Emailing data. Please wait ... ", true);
		}

		@Override
		protected Long doInBackground(Void... params) {
			return sendCsvFile(params);				
		}
		
		@Override
		protected void onPostExecute(Long result) {
			sendCsvFile(result);
		}
		protected Long sendCsvFile(Void... params) {
			return (long)writeCsvFile();
		}

		protected void sendCsvFile(Long result) {
			// Exceptions from dismiss are swallowed so that the send step still runs.
			if (progressDialog != null)
				try {
					progressDialog.dismiss();
				} catch (Exception exception) {
				}
			// The Long result is unboxed for the comparison; 0 means writeCsvFile succeeded, and
			// on 1 nothing is sent.
			if(result==0) {
				Intent emailIntent = new Intent(Intent.ACTION_SEND);
				emailIntent.setType("text/csv");
				// The attachment is a file Uri built from csvPath, the same path writeCsvFile
				// wrote through csvFile.
				emailIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(csvPath)));
				try {
				   // The chooser lists apps that accept text/csv; if starting it throws, the error
				   // is shown as a toast.
				   startActivity(Intent.createChooser(emailIntent, "Send using:"));
				} catch(Exception exception) {
					Toast.makeText(getApplicationContext(),"Cannot complete requested action!! Error: "+exception.getMessage(),Toast.LENGTH_LONG).show();
				}
			}
		}
	}
	@Override
	public void onClick(View view) {
		if(view==emailButton) {
			String state = Environment.getExternalStorageState();
			File file=Environment.getExternalStorageDirectory();	
    		boolean externalStorageWriteable,externalStorageAvailable;
    		if (Environment.MEDIA_MOUNTED.equals(state)) {
    			// We can read and write the media
    			externalStorageAvailable = externalStorageWriteable = true;
    		} else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
    		    // We can only read the media
    			externalStorageAvailable = true;
    		    externalStorageWriteable = false;
    		} else {
    		    // Something else is wrong. It may be one of many other states, but all we need
    		    //  to know is we can neither read nor write
    			externalStorageAvailable = externalStorageWriteable = false;
    		}
    		// A mounted but read-only card gets its own message, because the CSV has to be written
    		// before it can be sent.
    		if (!externalStorageAvailable) {
        		Toast.makeText(this.getApplicationContext(), "ERROR: External storage media not mounted!!",Toast.LENGTH_LONG).show();        			
    		} else if (!externalStorageWriteable) {
        		Toast.makeText(this.getApplicationContext(), "ERROR: External storage media is not mounted in writable mode!!",Toast.LENGTH_LONG).show();        			
    		} else {
    			// The file goes in a worktimetracker folder under the external storage root and is
    			// named after the selected job, so choosing All gives All_timetrack_summary.csv
    			// and each job keeps its own file.
    			csvPath=file.getAbsolutePath()+File.separator+"worktimetracker"+File.separator+selectedJob+"_timetrack_summary.csv";		
    			csvFile=new File(csvPath);
   				if(csvFile==null) {
    				Toast.makeText(this.getApplicationContext(), "Failed to temprary file on external stoarge", Toast.LENGTH_LONG).show();        			            					
    			} else {
    				// A new task object is made for each click because an AsyncTask instance can
    				// be executed only once.
    				new EmailTask().execute();
    			}
    		}
		}
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.work_summary);
		if(AdConfig.adFree) {
				showAd();
		}
		// Kept for the progress dialog, which is shown with this activity rather than the
		// application context.
		context=this;
		jobNames = new ArrayList<String>();
		// "All" at position 0 is the default selection and the value refreshTable treats as
		// matching every job; the store's job labels follow in their stored order.
		jobNames.add("All");
		for(NamedValue namedValue:WorkMain.JobStore.jobs) {
			jobNames.add(namedValue.label);
		}
		selectedJob=jobNames.get(0);
		
		jobSpinner = (Spinner) findViewById(R.id.job_spinner);
		summaryTable=(TableLayout)findViewById(R.id.tablevw);
		emailButton=(Button)findViewById(R.id.email);
		emailButton.setOnClickListener(this);
		// This is only the starting capacity; the buffer grows as rows are appended.
		csvBuffer=new StringBuffer(512);
		
		Calendar calendar = Calendar.getInstance();
    	year = calendar.get(Calendar.YEAR);
    	// Calendar months count from 0, which is why the strings parsed below add 1.
    	month = calendar.get(Calendar.MONTH);
    	dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
    	{
    		SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm",Locale.US);
    		dateFormat.setTimeZone(TimeZone.getDefault());
	    	try {
				// Builds today's date with a 0:0 time and parses it in the default time zone to
				// get local midnight; the unpadded fields still parse because numeric fields
				// accept fewer digits than the pattern shows.
				todayStartMillis=dateFormat.parse(year+"-"+(month+1)+"-"+dayOfMonth+" 0:0").getTime();
			    dateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm",Locale.US);
			    dateFormat.setTimeZone(TimeZone.getDefault());
	    		// The same approach with day 1 gives local midnight at the start of the month.
	    		monthStartMillis=dateFormat.parse(year+"-"+(month+1)+"-"+1+" 0:0").getTime();
			
			} catch (ParseException e) {
				e.printStackTrace();
			}
    	}

		jobSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

	        @Override
	        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            	// Each selection rebuilds the table and the CSV buffer for the chosen job; this
            	// listener is the only caller of refreshTable.
            	selectedJob=jobNames.get(position);
            	refreshTable();
	        }

	        @Override
	        public void onNothingSelected(AdapterView<?> parent) 
	        {
	        	
	        }
	    });
		dateFormat = new SimpleDateFormat("MMM dd,yyyy HH:mm");
		// The adapter reads jobNames directly, so spinner positions match the list indices used in
		// onItemSelected.
		jobAdapter = new ArrayAdapter<String>(WorkMain.JobStore.appContext, android.R.layout.simple_spinner_item, jobNames);
		jobAdapter.setDropDownViewResource(R.layout.spinner_row);
		jobSpinner.setAdapter(jobAdapter);
	}
	@Override
	protected void onStart() {
		super.onStart();
	}
}
