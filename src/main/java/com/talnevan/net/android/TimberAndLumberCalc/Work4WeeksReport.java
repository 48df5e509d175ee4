/*
 * Shows a report of work hours and earnings for one chosen job, or for every job, over 52
 * consecutive six-day windows counting back from today, and lets the user share the report as CSV
 * or plot it. Choosing a spinner entry runs rebuildTable. rebuildTable clears the table, the CSV
 * buffer and both chart series, then calls addWeekRow once per window. Each row goes to the
 * on-screen table, to the CSV text in output and to the two XYSeries together. The email button
 * writes that CSV text to external storage in a background task and then opens a share chooser.
 * The chart buttons plot whichever series rebuildTable last built.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemSelectedListener;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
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
import java.util.Locale;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;

import org.afree.chart.AFreeChart;
import org.afree.chart.ChartFactory;
import org.afree.chart.axis.NumberAxis;
import org.afree.chart.plot.PlotOrientation;
import org.afree.chart.plot.XYPlot;
import org.afree.data.xy.XYSeries;
import org.afree.data.xy.XYSeriesCollection;
import org.afree.graphics.SolidColor;

/**
 * The fields below are shared between the spinner callback, the row builder, the click handler and
 * the background CSV task. The chart series stay null until rebuildTable has run once.
 */
public class Work4WeeksReport extends BaseFragmentActivity implements View.OnClickListener{
	 Spinner jobSpinner;
	 ArrayAdapter<String> jobAdapter;
	 /**
	  * Label used as the filter in addWeekRow and as part of the CSV file name and the chart
	  * titles; "All" disables filtering.
	  */
	 String selectedJob;
	 int selectedIndex;
	 ArrayList<String> jobNames;
	 TableLayout tableLayout ;
	 SimpleDateFormat dateFormat;
	 Context context;
	 
	 Button emailButton, hourlyChartButton, earningsChartButton;
	 
	 /**
	  * tmpcsv is the path string and tmpCsv the File for it. Both are set in onClick before the
	  * background task starts, and are read by writeCsv and shareCsv.
	  */
	 String csvPath, tmpcsv;
	 File tmpCsv;
	 final static String sName = "timetrack_12months";
	 private ProgressDialog progressDialog;
	 /**
	  * Millisecond bounds of the window addWeekRow is currently summing. They are overwritten on
	  * every row, so after a rebuild they hold the oldest window's bounds.
	  */
	 long  beginFilter, endFilter ;
	 /**
	  * CSV text built line by line alongside the table, so the shared file matches what is on
	  * screen.
	  */
	 StringBuffer output;
	 
	 /**
	  * One point per window, with the window index as x, where 0 is the most recent window.
	  */
	 XYSeries hourSeries, earningSeries ;
	 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.work_report);
        if (AdConfig.adFree) {
   			showAd();
   		}
        selectedIndex = -1 ;
        selectedJob = null;
        context = this;
        tmpcsv = null;
        tmpCsv = null;
        csvPath = null;
        progressDialog =null;
        beginFilter = endFilter = 0;
        output = null;
        
        jobNames = new ArrayList<String>() ; 
        // Position 0 is the pseudo-job "All", which turns off the job filter. Spinner position k
        // is JobStore.jobs entry k-1. WorkListJobs refuses "All" as a label, so no real job can
        // clash with it.
        jobNames.add("All");
        
        // Labels are copied in store order after "All", which keeps the spinner offset of one.
        Iterator<NamedValue> iter = WorkMain.JobStore.jobs.iterator() ;
        while (iter.hasNext()) {
        	NamedValue entry = iter.next() ;
        	jobNames.add(entry.label) ;
        }
  	  
  	    selectedJob = jobNames.get(0);
  	    
        jobSpinner = (Spinner) findViewById(R.id.job_spinner);
        tableLayout = (TableLayout) findViewById(R.id.tablevw);
        
        emailButton = (Button) findViewById(R.id.email);
        hourlyChartButton = (Button) findViewById(R.id.hchart);
        earningsChartButton = (Button) findViewById(R.id.echart);
        
        emailButton.setOnClickListener(this);
        hourlyChartButton.setOnClickListener(this);
        earningsChartButton.setOnClickListener(this);
        
        output = new StringBuffer(512);
        
        OnItemSelectedListener jobListener = new OnItemSelectedListener() {
        	@Override
        	public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
        		 // Every selection rebuilds the table, the CSV text and both series from scratch.
        		 selectedJob = jobNames.get(position);
        		 rebuildTable();
        	}

        	@Override
        	public void onNothingSelected(AdapterView<?> arg0) {
        	}
        	
    	};
    	
    
    	jobSpinner.setOnItemSelectedListener(jobListener);
    	
    	//Create dateformat instance for date to string conversion
    	dateFormat = new SimpleDateFormat( "dd, MMM ,yyyy, HH");
    	
    	jobAdapter = new ArrayAdapter<String>(WorkMain.JobStore.appContext, android.R.layout.simple_spinner_item, jobNames);
        jobAdapter.setDropDownViewResource(R.layout.spinner_row);
        jobSpinner.setAdapter(jobAdapter);
   
    }
	
	@Override
	protected void onStart() {
	      super.onStart();	      
	}
	
	/**
	 * Sums hours and earnings for window index and appends the results to the table, to output and
	 * to both series. It relies on rebuildTable having already created the series and written the
	 * header row.
	 */
	void addWeekRow (int index) {    		
		Date now;
		Date begin = null;
		Calendar cal ;
		int toDays, fromDays;
		now = new Date() ;		
		
		// These values match the general formula with index 0, so window 0 runs from 23:59 six
		// days ago to 23:59 today.
		if (index == 0 ) {
			fromDays = 6;
			toDays = 0;
		}
		else {
			// For index > 0, begin is 23:59 index*6 days ago and end is 23:59 (index+1)*6 days
			// ago. For example, index 2 gives begin at 23:59 twelve days ago and end at 23:59
			// eighteen days ago, so the windows join without a gap or an overlap.
			fromDays = ((index + 1 ) * 6);
			toDays = index * 6;				
		}
		
		// Only the hour and minute are forced to 23:59; the seconds and milliseconds of the
		// current time are kept. Example: index 1 gives begin at 23:59 six days ago and end at
		// 23:59 twelve days ago.
		cal = new GregorianCalendar();
		cal.setTime(now);
		cal.add(Calendar.DATE, -toDays);
		cal.set(Calendar.HOUR_OF_DAY, 23);
		cal.set(Calendar.MINUTE, 59);
		begin = cal.getTime() ;
		
		cal.setTime(now);
		cal.add(Calendar.DATE, -fromDays);
		cal.set(Calendar.HOUR_OF_DAY, 23);
		cal.set(Calendar.MINUTE, 59);
		
		// beginFilter is the later instant and endFilter the earlier one.
		beginFilter = begin.getTime();
		endFilter = cal.getTimeInMillis();
		
		double hours = 0;
		double earnings = 0;
		// Every row scans the whole item list, so one rebuild makes 52 passes.
		Iterator<WorkElem> iter = WorkMain.JobStore.items.iterator() ;
	    while (iter.hasNext()) {
	    	WorkElem entry = iter.next() ;
	    	// Job labels are compared exactly, so a case difference excludes an entry.
	    	if (!selectedJob.equals("All") && !entry.job.equals(selectedJob))
	    		 continue ;
	    	
	    	// A task counts when its start timestamp is after endFilter and no later than
	    	// beginFilter. Its elapsed time is summed as milliseconds and its earnings as money.
	    	if ( entry.start <= beginFilter && entry.start > endFilter ) {
	    		hours = hours + entry.elapsed;
	    		earnings = earnings + entry.earnings;
	    	}

	    }
	    
	    //Round to 2 places of decimal
	   
	    if ( hours > 0 ) {
	    	// elapsed is in milliseconds. For example, 5,400,000 ms divided by 3,600,000 gives 1.5
	    	// hours, and 7,000,000 ms gives 1.9444, which rounds to 1.94.
	    	hours = (hours / ( 60 * 60 * 1000));
	    }
	    
	    hours = round(hours);
	    earnings = round(earnings);
	    dateFormat.format(endFilter).toString();
	    
		TableRow tableRow = new TableRow(getApplicationContext());
		TextView tv;
		tv =  new TextView(getApplicationContext());
		tv.setTextColor(Color.BLACK);
		tv.setTextSize(20);
		// Shows the later date first, then the earlier one, each down to the hour.
		tv.setText(dateFormat.format(begin).toString()+ " - " +  dateFormat.format(endFilter).toString());
		// Each cell is wrapped in double quotes. Commas end the first two cells and a newline ends
		// the earnings cell.
		output.append("\"" + tv.getText() + "\"" + ",");
		int pad = 20;
		tv.setPadding(pad,pad,pad,pad);
		tableRow.addView(tv);
		
		tv =  new TextView(getApplicationContext());
		tv.setTextColor(Color.BLACK);
		tv.setTextSize(20);
		tv.setText(String.valueOf(hours));
		output.append("\"" + tv.getText() + "\"" + ",");
		tv.setPadding(pad,pad,pad,pad);
		tableRow.addView(tv);
		
		
		tv =  new TextView(getApplicationContext());
		tv.setTextColor(Color.BLACK);
		tv.setTextSize(20);
		tv.setText(String.valueOf(earnings));
		output.append("\"" + tv.getText() + "\"" + "\n");
		tv.setPadding(pad,pad,pad,pad);
		tableRow.addView(tv);
		
		tableLayout.addView(tableRow);
		
		// The x value is the row index, so the chart's horizontal axis counts windows back from
		// now.
		hourSeries.add(index, Double.valueOf(hours));
		earningSeries.add(index, Double.valueOf(earnings));
		     
	}
	
	/**
	 * Wraps the chart view in a full-size vertical layout inside a cancelable dialog. The Close
	 * button's listener is empty because an AlertDialog button press dismisses the dialog by
	 * itself.
	 */
	void showChart(ChartDialogView chartDialogView) {
		AlertDialog.Builder builder;
		Context mContext = getApplicationContext() ;	
		builder = new AlertDialog.Builder(this);
		builder.setTitle("Graph");
        LinearLayout layout;
        layout = new LinearLayout(mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        layout.setLayoutParams(params);
        
        layout.addView(chartDialogView) ;
    	
		builder.setView(layout) ;
		
		builder.setCancelable(true).setNegativeButton(
		        "Close", new DialogInterface.OnClickListener() {
		        	public void onClick(DialogInterface dialog, int which) {
		        	}
		        }).create(); 

		AlertDialog alert = builder.create();

		alert.show();	        
	}

	/**
	 * Builds a vertical XY line chart from the dataset. It then replaces the default axes with
	 * fresh NumberAxis objects, each given a 0.2 upper margin so there is 20% headroom above the
	 * largest value.
	 */
	private static AFreeChart buildChart(XYSeriesCollection dataset, String chartLabel, String xAxisTitle, String yAxisTitle){
        boolean legend = true;
        boolean multilineLabels = true;
        boolean tooltips = false;
        
        AFreeChart chart = ChartFactory.createXYLineChart(chartLabel, xAxisTitle, yAxisTitle, 
        		dataset, PlotOrientation.VERTICAL, legend, multilineLabels, tooltips);
        
        XYPlot plot = chart.getXYPlot();
        
        NumberAxis xAxis = new NumberAxis(xAxisTitle);
        xAxis.setUpperMargin(0.2);
        xAxis.setAxisLineStroke(1.0f);
        xAxis.setTickMarkStroke(1);
        xAxis.setTickMarkOutsideLength(2.0f);
        
        NumberAxis yAxis = new NumberAxis(yAxisTitle);
        yAxis.setUpperMargin(0.2);
        yAxis.setAxisLineStroke(1.0f);
        yAxis.setTickMarkStroke(1);
        yAxis.setTickMarkOutsideLength(2.0f);
        
        plot.setDomainAxis(xAxis);
        plot.setRangeAxis(yAxis);
        
        // Each dataset passed in holds one series, so series 0 is the line drawn, in blue with a
        // 3.0 stroke.
        plot.getRenderer().setSeriesPaintType(0, new SolidColor(Color.BLUE));
        plot.getRenderer().setSeriesStroke(0, Float.valueOf(3.0f));
        plot.getRenderer().setSeriesStroke(1, Float.valueOf(3.0f));
        plot.getRenderer().setSeriesStroke(2, Float.valueOf(3.0f));
        plot.setNoDataMessage("No data available");
        plot.setDomainCrosshairVisible(true);
        plot.setDomainCrosshairLockedOnData(true);
        plot.setRangeCrosshairVisible(true);
        plot.setRangeCrosshairLockedOnData(true);
        plot.setDomainZeroBaselineVisible(true);
        plot.setRangeZeroBaselineVisible(true);
        plot.setOutlineStroke(2.0f);

        chart.setBackgroundPaintType(new SolidColor(Color.YELLOW));
        chart.setBorderStroke(3.0f);

        return chart;
  }

	/**
	 * Formats with "#.##" using US symbols, so the separator is always '.' and Double.valueOf can
	 * parse the result whatever the device locale. DecimalFormat rounds half-even by default.
	 * Examples: 1.94444 becomes "1.94", and 3.0 becomes "3", which parses back as 3.0.
	 */
	double round(double d) {

		DecimalFormatSymbols symb = new DecimalFormatSymbols(Locale.US);
		symb.setDecimalSeparator('.');
	    DecimalFormat df = new DecimalFormat("#.##", symb);	    
	    String roundNumber = df.format(d);
	    return Double.valueOf(roundNumber);
			
	}
	
	 /**
	  * Recreates both series and resets output before rebuilding. Without this, a new selection
	  * would append to the old rows and points.
	  */
	 void rebuildTable() {
		 int i;
		 hourSeries = new XYSeries("Hours");
		 earningSeries = new XYSeries("Earnings");
		 TableRow tableRow;
			TextView tv;
			int pad;
			
		 output.setLength(0);
		 tableLayout.removeAllViews();
		 
		 	tableRow = new TableRow(getApplicationContext());
			tv =  new TextView(getApplicationContext());
			tv.setTextSize(25);
			tv.setText("Week");
			// The header line Week,Hours,Earnings is written without quotes.
			output.append(tv.getText() + ",");
			pad = 20;
			tv.setPadding(pad, pad, pad, pad);
			tv.setTextColor(Color.BLUE);
		    tableRow.addView(tv);
			
			tv =  new TextView(getApplicationContext());
			tv.setTextSize(25);
			tv.setText("Hours");
			output.append(tv.getText() + ",");
			tv.setPadding(pad, pad,pad, pad);
			tv.setTextColor(Color.BLUE);
		    tableRow.addView(tv);
		    
		    tv =  new TextView(getApplicationContext());
			tv.setTextSize(25);
			tv.setText("Earnings");
			output.append(tv.getText() + "\n");
			tv.setPadding(pad, pad,pad, pad);
			tv.setTextColor(Color.BLUE);
		    tableRow.addView(tv); 
		    
		    tableLayout.addView(tableRow);
		   
		 
		 // Rows cover indexes 0 to 51, which is 52 windows of six days each, or 312 days.
		 for (i=0; i < 52 ; i++) {		 
			 addWeekRow(i);		 
		 }
		 
	 }
	 /**
	  * Runs on the background task's thread and returns 0 on success or 1 on any IOException,
	  * including a failure to close. tmpCsv must already be set by onClick.
	  */
	 int writeCsv()  {
		 FileOutputStream fout;
		 boolean error;
		  
		  error =false;
		  fout = null;
		  try {
			  if (!tmpCsv.exists()) {
		    	// Creates the worktimetracker directory if it is missing, so createNewFile has a
		    	// parent.
		    	tmpCsv.getParentFile().mkdirs();
		    	tmpCsv.createNewFile();
		      }
			  
			  // FileOutputStream truncates an existing file, so re-sharing the same job replaces
			  // its earlier CSV.
			  fout = new FileOutputStream(tmpCsv);					 
			  // String.getBytes uses the platform default charset.
			  fout.write(String.valueOf(output).getBytes());				 				 
			  fout.flush() ; 		
			      	
			 } catch (IOException e) {
				final String message = "Failed to create tempory file!! Error: " + e.getMessage();
				// Runs in the background task, so the toast is posted to the UI thread
				runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show() ;
					}
				});
				e.printStackTrace();
				error = true;
			 } finally {
					
				try {
					 if (fout != null) fout.close() ;
				} catch (IOException e) {
					e.printStackTrace();
					return 1;
				}
			 }
		  
		  if (error ) return 1; else return 0;
	 }
	@Override
	public void onClick(View v) {
		// Sharing needs external storage mounted read-write. A read-only mount or any other state
		// stops with a toast before any file work starts.
		if ( v == emailButton ) {
			boolean mExternalStorageAvailable = false;
		    boolean mExternalStorageWriteable = false;
		    String state = Environment.getExternalStorageState();
		    File fdir;
		    
		    fdir = Environment.getExternalStorageDirectory();

		     if (Environment.MEDIA_MOUNTED.equals(state)) {
		        // We can read and write the media
		        mExternalStorageAvailable = mExternalStorageWriteable = true;
		     } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
		        // We can only read the media
		    	 mExternalStorageAvailable = true;
		         mExternalStorageWriteable = false;
		     } else {
		        // Something else is wrong. It may be one of many other states, but all we need to 
		        //  know is we can neither read nor write
		         mExternalStorageAvailable = mExternalStorageWriteable = false;
		     }
		     
		     if (!mExternalStorageAvailable) {
		    	Toast.makeText(getApplicationContext(), "ERROR: External storage media not mounted!!", Toast.LENGTH_LONG).show() ;
		    	return; 
		     }
		     if (!mExternalStorageWriteable) {
		    	Toast.makeText(getApplicationContext(), "ERROR: External storage media is not mounted in writable mode!!", Toast.LENGTH_LONG).show() ;
		    	return; 
		     }
			
			// The path is built from the job label. For example, "All" gives
			// <storage>/worktimetracker/All_timetrack_12months.csv.
			tmpcsv = fdir.getAbsolutePath() + File.separator + "worktimetracker" + File.separator + selectedJob +"_"+ sName + ".csv";
			tmpCsv = new File(tmpcsv);
			if ( tmpCsv == null ) {
				Toast.makeText(getApplicationContext(), "Failed to temprary file on external stoarge", Toast.LENGTH_LONG).show() ;
				return;
			}
			 
		   new EmailCsvTask().execute() ;
		   
		} else if ( v == hourlyChartButton) {
			// Charts are only built on API level 8 or higher. Older devices get a toast instead.
			if (Integer.valueOf(Build.VERSION.SDK_INT) >= 8) {
				XYSeriesCollection dataset = new XYSeriesCollection();
				dataset.addSeries(hourSeries);
	            // Each chart shows one series from the last rebuild, titled with the current job.
	            AFreeChart chart  = buildChart (dataset,"12 Monts Hourly Report Graph for " + selectedJob, "Month", "Hours");
	            ChartDialogView chartdialogView = new ChartDialogView(context, chart) ;
	            showChart(chartdialogView) ;
			} else {
	       		Toast.makeText(getApplicationContext(), "Graph is only supported in Android 2.2 and higher version!", Toast.LENGTH_LONG).show() ;
	       		return ;
			}
			
		}else if ( v == earningsChartButton) {
			if (Integer.valueOf(Build.VERSION.SDK_INT) >= 8) {
				XYSeriesCollection dataset = new XYSeriesCollection();
				dataset.addSeries(earningSeries);
	            AFreeChart chart = buildChart (dataset, "12 Months Earnings Report Graph for " + selectedJob, "Month", "Earnings");
	            ChartDialogView chartdialogView = new ChartDialogView(context, chart) ;
	            showChart(chartdialogView) ;
			} else {
	       		Toast.makeText(getApplicationContext(), "Graph is only supported in Android 2.2 and higher version!", Toast.LENGTH_LONG).show() ;
	       		return ;
			}
			
			
		}
		
	}
	
	
	 /**
	  * onPreExecute shows a progress dialog on the UI thread. doInBackground writes the CSV, and
	  * onPostExecute passes writeCsv's code to shareCsv on the UI thread.
	  */
	 private class EmailCsvTask extends AsyncTask<Void, Void, Long> {

   	  @Override
         protected Long doInBackground(Void... params) {
   		  
   		return Long.valueOf(writeCsv()) ;
   		
   	  }
   	  
   	  @Override
        protected void onPostExecute(Long result) {
   		  shareCsv(result);
   	  }
   	  
   	  @Override
        protected void onPreExecute() {
   		   progressDialog = ProgressDialog.show(context, " ", "Emailing data. Please wait ... ", true);
   	  }
     }
	 
	 /**
	  * Dismisses the progress dialog first so it closes on failure as well as success. Only a
	  * result of 0 goes on to build the share intent.
	  */
	 void shareCsv(Long result) {
		 Intent shareIntent;
			
			if (progressDialog != null) {
			  try { progressDialog.dismiss() ;} catch (Exception e) {}
			}
			
			if ( result == 0 ) {
				 shareIntent = new Intent(Intent.ACTION_SEND);					 
				 shareIntent.setType("text/csv");
				 // Attaches the file written by writeCsv as a file URI stream with type text/csv.
				 shareIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(tmpcsv)));
				 try {
					 // The chooser lets the user pick any app that handles ACTION_SEND. If
					 // starting it throws, the error is shown as a toast.
					 startActivity(Intent.createChooser(shareIntent, "Send using:"));  ;
				 } catch (Exception e1 ) {
					 Toast.makeText(getApplicationContext(), "Cannot complete requested action!! Error: " + e1.getMessage(), Toast.LENGTH_LONG).show() ;
				 }						
								 				 
						 
		    }
	 }
	 
	 private class ChartDialogView extends ChartView {

		 /**
		  * Hands the prebuilt chart to the inherited ChartView through setChart.
		  */
		 public ChartDialogView(Context context, AFreeChart chart) {
		        super(context);
		        
		        super.setChart(chart);
			      
		    }
		 
		 
	 }

}
