/*
 * Shows a 30-day report of hours and earnings taken from WorkMain.JobStore.items, filtered by a
 * job chosen in a spinner. onCreate fills the spinner with "All" plus every job label, and
 * selecting an item sets selectedJob and calls buildTable. buildTable resets csvBuffer and both
 * XYSeries, writes a header row, then calls addDayRow for offsets 0 to 29; each call appends one
 * table row, one CSV line and one point to each series. The chart buttons wrap one series in a
 * dataset, style it with buildChart and show it with showChart, so the series must already exist
 * from a buildTable run. The email button checks external storage, sets csvPath and csvFile, then
 * runs ExportTask, which writes csvBuffer off the UI thread and offers the file through a send
 * chooser.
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
import android.widget.AdapterView;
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

import org.afree.chart.AFreeChart;
import org.afree.chart.ChartFactory;
import org.afree.chart.axis.NumberAxis;
import org.afree.chart.plot.PlotOrientation;
import org.afree.chart.plot.XYPlot;
import org.afree.data.xy.XYSeries;
import org.afree.data.xy.XYSeriesCollection;
import org.afree.graphics.SolidColor;

/**
 * Acts as the click listener for all three buttons; onClick tells them apart by comparing the view
 * reference.
 */
public class Work30daysReport extends BaseFragmentActivity implements
		android.view.View.OnClickListener {

	// Declarations
	Spinner jobSpinner;
	TableLayout tableLayout;
	Button emailButton,hoursChartButton,earningsChartButton;
	ArrayAdapter<String> adapter;
	ArrayList<String> jobNames;
	SimpleDateFormat dateFormat;
	int selectedIndex=-1;
	/**
	 * Either "All" or a job label from jobNames; addDayRow filters on it, and the chart titles and
	 * CSV file name include it verbatim.
	 */
	String selectedJob=null;
	Context context=null;       
	String label=null;
	File cacheFile=null;       
	String outputName=null;
	/**
	 * Shown in ExportTask.onPreExecute and dismissed in onExportDone.
	 */
	ProgressDialog progressDialog=null;  
	long startTime=0,endTime=0;
	/**
	 * CSV text of the table currently on screen; buildTable clears and refills it, and
	 * writeCsvFile reads it on the background thread.
	 */
	StringBuffer csvBuffer=null;
	/**
	 * X is the day offset (0 is today, 29 the oldest day) and Y is the rounded daily total;
	 * buildTable replaces both with new objects.
	 */
	XYSeries hoursSeries,earningsSeries;
	/**
	 * Set by onClick just before ExportTask starts; writeCsvFile writes csvFile and onExportDone
	 * attaches csvPath.
	 */
	File csvFile;      
	String csvPath; 

	/**
	 * Builds an XY line chart with legend and tooltips, then swaps in fresh NumberAxis objects so
	 * both axes get the same margin and stroke settings. Callers pass one series, so only series
	 * index 0 is actually drawn, although strokes are set for indices 0 to 2.
	 */
	private static AFreeChart buildChart(XYSeriesCollection dataset, String chartTitle, String xaxisTitle, String yaxisTitle) {
		// Generate the graph
		AFreeChart chart = 
			ChartFactory.createXYLineChart(chartTitle, xaxisTitle, yaxisTitle,dataset, PlotOrientation.VERTICAL, true, true, false);
		XYPlot plot = chart.getXYPlot();
		// Domain axis
		NumberAxis domainAxis = new NumberAxis(xaxisTitle);
		// A margin of 0.2 adds 20% of the data range above the largest value, so the top point is
		// not drawn on the plot edge.
		domainAxis.setUpperMargin(0.2);
		domainAxis.setAxisLineStroke(1f);
		domainAxis.setTickMarkStroke(1);
		domainAxis.setTickMarkOutsideLength(2f);
		plot.setDomainAxis(domainAxis);
		// Range axis
		NumberAxis rangeAxis = new NumberAxis(yaxisTitle);
		rangeAxis.setUpperMargin(0.2);
		rangeAxis.setAxisLineStroke(1f);
		rangeAxis.setTickMarkStroke(1);
		rangeAxis.setTickMarkOutsideLength(2f);
		plot.setRangeAxis(rangeAxis);

		plot.getRenderer().setSeriesPaintType(0, new SolidColor( 0xFF0000FF ));
		plot.getRenderer().setSeriesStroke(0, 3.0f);
		plot.getRenderer().setSeriesStroke(1, 3.0f);
		plot.getRenderer().setSeriesStroke(2, 3.0f);


		// Shown instead of a line when the dataset has no points.
		plot.setNoDataMessage("No data available");
		// Crosshairs snap to the nearest data point rather than following the touch freely.
		plot.setDomainCrosshairVisible(true);
		plot.setDomainCrosshairLockedOnData(true);
		plot.setRangeCrosshairVisible(true);
		plot.setRangeCrosshairLockedOnData(true);
		plot.setDomainZeroBaselineVisible(true);
		plot.setRangeZeroBaselineVisible(true);
		plot.setOutlineStroke(2.0f);

		// Make background yellow
		chart.setBackgroundPaintType(new SolidColor(Color.YELLOW));
		chart.setBorderStroke(3.0f);

		return chart;
	}

	// Formats the double value - rounding off to two decimal points
	double roundValue(double d)
	{
		// US symbols with '.' force a decimal point whatever the default locale is, because
		// Double.valueOf only accepts '.'.
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		symbols.setDecimalSeparator('.');
		DecimalFormat decimalFormat = new DecimalFormat("#.##",symbols);

		d=Double.valueOf(decimalFormat.format(d));
		return(d);
	} 



	// Adds a row with the totals of the day that lies the given number of days back
	void addDayRow(int day)
	{
		// These locals hide the fields of the same names, so the fields are left untouched.
		long startTime,endTime;
		Date date=new Date();
		Date endDate,startDate;
		double lengthSum,earningSum;

		// The day's window runs from 00:00 to 23:59 of the day `day` days before today. Hour,
		// minute, second and millisecond are all set, so consecutive windows meet without gaps.
		Calendar cal=new GregorianCalendar();
		cal.setTime(date);
		// Adding a negative DATE rolls across month and year boundaries; for example, offset 5 on
		// the 3rd of a month lands in the previous month.
		cal.add(Calendar.DATE,-day);
		cal.set(Calendar.HOUR_OF_DAY, 23);
		cal.set(Calendar.MINUTE, 59);
		cal.set(Calendar.SECOND, 59);
		cal.set(Calendar.MILLISECOND, 999);
		endDate=cal.getTime();


		cal.setTime(date);
		cal.add(Calendar.DATE,-day);
		cal.set(Calendar.HOUR_OF_DAY, 0);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		cal.set(Calendar.MILLISECOND, 0);

		startDate=cal.getTime();
		endTime=endDate.getTime();
		startTime=startDate.getTime();

		lengthSum=earningSum=0.0;
		// Every item is scanned once per day, so one table build makes 30 full passes over the
		// store.
		for(WorkElem job : WorkMain.JobStore.items)
		{
			// "All" turns off the job filter. Any other value must match job exactly.
			if(!selectedJob.equals("All"))
				if(!job.job.equals(selectedJob))
					continue;

			// An entry counts when startTime <= time <= endTime, so one stamped at midnight
			// counts on the day it starts.
			if(job.start>endTime)
				continue;
			// Example: with a window from 00:00 to 23:59:59.999 of a day, an entry started at
			// 23:30 that day counts there even if it runs past midnight, because only the start
			// time is tested.
			if(job.start<startTime)
				continue;

			lengthSum+=job.elapsed;
			earningSum+=job.earnings;
		}
		// Elapsed time is in milliseconds; for example, 5,400,000 ms divided by 3,600,000 gives
		// 1.5 hours.
		if(lengthSum>0.0)
			lengthSum/=(1000.0*60.0*60.0);  // Convert milliseconds to hours


		// Rounding happens once, after summing, so small fractions are not lost entry by entry.
		lengthSum=roundValue(lengthSum);
		earningSum=roundValue(earningSum);

		dateFormat.format(endDate).toString();

		// Each cell's text is also written to csvBuffer in double quotes; the date from "MMM
		// dd,yyyy" contains a comma, and the quotes keep it one CSV field.
		TableRow tableRow=new TableRow(getApplicationContext());

		TextView tv=new TextView(getApplicationContext());
		tv.setTextColor(Color.BLACK); 
		tv.setTextSize(20);
		tv.setText(dateFormat.format(endDate).toString());    //add day
		csvBuffer.append("\""+tv.getText()+"\",");
		tv.setPadding(20,20,20,20);
		tableRow.addView(tv);

		tv=new TextView(getApplicationContext());
		tv.setTextColor(Color.BLACK); 
		tv.setTextSize(20);
		tv.setText(String.valueOf(lengthSum));        // add hours
		csvBuffer.append("\""+tv.getText()+"\",");
		tv.setPadding(20,20,20,20);
		tableRow.addView(tv);

		tv=new TextView(getApplicationContext());
		tv.setTextColor(Color.BLACK); 
		tv.setTextSize(20);
		tv.setText(String.valueOf(earningSum));       // add earnings
		csvBuffer.append("\""+tv.getText()+"\"\n");
		tv.setPadding(20,20,20,20);
		tableRow.addView(tv);

		tableLayout.addView(tableRow);     


		// Points use the day offset rather than a date, so on the chart's Day axis 0 is today and
		// larger numbers are further back.
		hoursSeries.add(day,lengthSum);
		earningsSeries.add(day,earningSum);
	}

	/**
	 * ChartView that receives its chart at construction, so showChart can add it directly to a
	 * layout.
	 */
	private class ChartPopup extends ChartView
	{

		public ChartPopup(Context context, AFreeChart chart) 
		{
			super(context);
			setChart(chart);        
		}
	}

	/**
	 * Places the chart view in a vertical LinearLayout that fills its parent, inside an
	 * AlertDialog titled "Graph". The Close button's handler is empty because an AlertDialog
	 * button dismisses the dialog by itself.
	 */
	void showChart(ChartPopup graph)
	{
		AlertDialog.Builder alertDialog=new AlertDialog.Builder(this);
		alertDialog.setTitle("Graph");

		LinearLayout ll=new LinearLayout(getApplicationContext());
		ll.setOrientation(LinearLayout.VERTICAL);    
		ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT,LinearLayout.LayoutParams.FILL_PARENT));    
		ll.addView(graph);

		alertDialog.setView(ll);    
		alertDialog.setCancelable(true).setNegativeButton("Close",              
				new DialogInterface.OnClickListener() {             
			@Override
			public void onClick(DialogInterface dialog, int id) {                                                               
			}         
		}).create();

		alertDialog.show();      // Show the popup dialog     
	}


	// Removes current table and rebuilds it from the start - used when spinner value is changed
	void buildTable()
	{
		TableRow tableRow;
		TextView tv;


		hoursSeries=new XYSeries("Hours");
		earningsSeries=new XYSeries("Earnings");
		csvBuffer.setLength(0);

		tableLayout.removeAllViews();

		// Add header
		tableRow=new TableRow(getApplicationContext());

		tv=new TextView(getApplicationContext());
		tv.setTextSize(25);
		tv.setText("Date");
		csvBuffer.append(tv.getText()+",");
		tv.setPadding(20,20,20,20);
		tv.setTextColor(Color.BLUE); 
		tableRow.addView(tv);

		tv=new TextView(getApplicationContext());
		tv.setTextSize(25);
		tv.setText("Hours");
		csvBuffer.append(tv.getText()+",");
		tv.setPadding(20,20,20,20);
		tv.setTextColor(Color.BLUE); 
		tableRow.addView(tv);


		tv=new TextView(getApplicationContext());
		tv.setTextSize(25);
		tv.setText("Earnings");
		csvBuffer.append(tv.getText()+"\n");
		tv.setPadding(20,20,20,20);
		tv.setTextColor(Color.BLUE); 
		tableRow.addView(tv);

		tableLayout.addView(tableRow);     

		// Offset 0 is today, so the first data row shows today and the last shows 29 days ago.
		for(int i=0;i<30;++i)
			addDayRow(i);       // add a row for each of the last 30 days
	}    



	// Creates a temporary csv file which is later emailed
	int writeCsvFile()
	{   
		FileOutputStream fos;  

		boolean status=false;
		fos=null;
		try
		{
			if(!csvFile.exists())
			{
				// Only done when the file is missing, so the sampletimetracker folder is created
				// the first time a report for that job is written.
				csvFile.getParentFile().mkdirs();  // Make temporary directories
				csvFile.createNewFile();    // Create temporary file on card
			}

			fos = new FileOutputStream(csvFile);  // Open it for writing
			fos.write(String.valueOf(csvBuffer).getBytes());   // Write report data into it 
			fos.flush();
			status=true;
		} catch (final IOException ex)
		{
			// Toasts have to be shown on the UI thread
			runOnUiThread(new Runnable() {
				public void run() {
					Toast.makeText(getApplicationContext(),"Failed to create tempory file!! Error: "+ex.getMessage(),Toast.LENGTH_LONG).show();
				}
			});
			ex.printStackTrace();
		} finally
		{
			try
			{
				if(fos!=null)
					fos.close();
			} catch (IOException ex)
			{
				// A failed close also reports failure even if the write succeeded.
				status=false;
				ex.printStackTrace();
			}
		}

		return(status?0:1);   
	}

	/**
	 * onPreExecute and onPostExecute run on the UI thread, and doInBackground runs on a worker
	 * thread, so only writeCsvFile runs off the UI thread.
	 */
	private class ExportTask extends AsyncTask<Void, Void, Long>
	{
		/**
		 * Called before executing the process
		 */
		@Override
		protected void onPreExecute()
		{
			// Uses the context field set in onCreate; the final true makes the dialog
			// indeterminate.
			progressDialog=ProgressDialog.show(context, " ","Emailing data. Please wait ... ",true);
		}

		/**
		 * Called to run expensive operations in a thread
		 */
		@Override
		protected Long doInBackground(Void... params)
		{
			return(exportInBackground(params));
		}

		/**
		 * Method which is executed in a thread
		 */
		protected Long exportInBackground(Void... params)
		{ 
			return Long.valueOf(writeCsvFile());
		}


		/**
		 * Called after the thread has finished processing
		 */
		@Override
		protected void onPostExecute(Long mLong)
		{
			onExportDone(mLong);
		}

		/**
		 * Called after the thread has finished processing
		 */
		protected void onExportDone(Long mLong)
		{
			// Exceptions from dismiss are swallowed so that the send step still runs.
			if(progressDialog !=null)
				try
				{
					progressDialog.dismiss();
				}
			catch(Exception e) {}

			// The Long result unboxes for the comparison, so only a writeCsvFile return of 0 leads
			// to sending.
			if(mLong==0) // No error
			{
				Intent intent = new Intent(Intent.ACTION_SEND); 
				intent.setType("text/csv");
				// The attachment is the file URI built from csvPath, the path writeCsvFile just
				// wrote.
				intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(csvPath)));  // Attach file

				try {
					// The chooser lets the user pick any app that handles ACTION_SEND with
					// text/csv; if none can start, a toast shows the exception message.
					startActivity(Intent.createChooser(intent,"Send using:"));
				} catch (Exception e) {
					Toast.makeText(getApplicationContext(),"Cannot complete requested action!! Error: "+e.getMessage(),Toast.LENGTH_LONG).show();
				} 
			}
		}
	}

	// Methods implemented to monitor button clicks
	@Override
	public void onClick(View v)
	{
		ExportTask exportTask;    

		if(v==emailButton)
		{
			// MEDIA_MOUNTED gives read and write, MEDIA_MOUNTED_READ_ONLY gives read only, and any
			// other state leaves both flags false, which ends at the first check below.
			String state = Environment.getExternalStorageState();          
			File root = Environment.getExternalStorageDirectory();  
			boolean mExternalStorageAvailable = false; 
			boolean mExternalStorageWriteable = false;

			if (Environment.MEDIA_MOUNTED.equals(state)) {             
				mExternalStorageAvailable = mExternalStorageWriteable = true;         
			} else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {             
				mExternalStorageAvailable = true;             
				mExternalStorageWriteable = false;         
			} 

			if(!mExternalStorageAvailable)
			{
				Toast.makeText(getApplicationContext(),"ERROR: External storage media not mounted!!",Toast.LENGTH_LONG).show();
				return;
			}

			if(!mExternalStorageWriteable)
			{
				Toast.makeText(getApplicationContext(),"ERROR: External storage media is not mounted in writable mode!!",Toast.LENGTH_LONG).show();
				return;
			}

			// Example: with "All" selected, the path is <external
			// root>/sampletimetracker/All_timetrack_30days.csv; any characters in the job label go
			// into the name unchanged.
			csvPath =root.getAbsolutePath() + File.separator + "sampletimetracker"+ File.separator +selectedJob+"_timetrack_30days.csv";
			csvFile=new File(csvPath);      


			if(csvFile==null)
			{
				Toast.makeText(getApplicationContext(),"Failed to temprary file on external stoarge",Toast.LENGTH_LONG).show();
				return;
			}

			// Launch the email task
			exportTask=new ExportTask();
			exportTask.execute();
		}
		else if(v==hoursChartButton)
		{
			Integer Integer ;

			// Charts need API level 8 or higher; lower levels only get a toast.
			Integer=Build.VERSION.SDK_INT;

			if(Integer < 8)
			{     
				Toast.makeText(getApplicationContext(),"Graph is only supported in Android 2.2 and higher version!",Toast.LENGTH_LONG).show();
			}
			else
			{    
				XYSeriesCollection dataset;

				dataset=new XYSeriesCollection();
				// Uses the series from the most recent buildTable, that is, the job selected last.
				dataset.addSeries(hoursSeries);  // Add series

				// Generate the graph
				AFreeChart chart = buildChart(dataset,"30 days Hourly Report Graph for "+selectedJob,"Day","Hours");
				// Show the chart in a popup dialog
				showChart(new ChartPopup(context,chart));        
			}        
		}
		else if(v==earningsChartButton)
		{
			Integer Integer ;
			Integer=Build.VERSION.SDK_INT;

			if(Integer < 8)
			{     
				Toast.makeText(getApplicationContext(),"Graph is only supported in Android 2.2 and higher version!",Toast.LENGTH_LONG).show();
			}
			else
			{    
				XYSeriesCollection dataset;

				dataset=new XYSeriesCollection();
				dataset.addSeries(earningsSeries);  // Add series

				// Generate the graph
				AFreeChart chart = buildChart(dataset,"30 days Earnings Report Graph for "+selectedJob,"Day","Earnings");
				// Show the chart in a popup dialog
				showChart(new ChartPopup(context,chart));        
			}      
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);        

		setContentView(R.layout.work_report);

        if(AdConfig.adFree)
        	showAd();

		context=this;

		// "All" is always at index 0, so spinner position pos maps directly into this list, and
		// the default selection turns the job filter off.
		jobNames=new ArrayList<String>();    // Create empty job list
		jobNames.add("All");     
		for(NamedValue job : WorkMain.JobStore.jobs) // insert jobs into list
			jobNames.add(job.label);

		selectedJob=jobNames.get(0);    // By default select All

		jobSpinner =(Spinner)findViewById(R.id.job_spinner); 
		tableLayout=(TableLayout)findViewById(R.id.tablevw);
		emailButton=(Button)findViewById(R.id.email);
		hoursChartButton=(Button)findViewById(R.id.hchart);
		earningsChartButton=(Button)findViewById(R.id.echart);
		emailButton.setOnClickListener(this);
		hoursChartButton.setOnClickListener(this);
		earningsChartButton.setOnClickListener(this);


		// Created once here and reused; buildTable empties it with setLength(0) instead of
		// allocating a new buffer.
		csvBuffer=new StringBuffer(512);


		// Creating onItemSelectedListener
		jobSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
		{
			@Override       
			public void onItemSelected(AdapterView<?> parent,View arg1, int pos,long id) 
			{
				// pos indexes jobNames because the adapter below is built from the same list.
				selectedJob=jobNames.get(pos);
				buildTable(); 
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent)
			{
			}
		});  

		// create our date format
		dateFormat = new SimpleDateFormat("MMM dd,yyyy");


		// create our adapter
		adapter = new ArrayAdapter<String>(WorkMain.JobStore.appContext,android.R.layout.simple_spinner_item, jobNames);//selected item will look like a spinner set from XML
		adapter.setDropDownViewResource(R.layout.spinner_row);
		jobSpinner.setAdapter(adapter);

	}

	@Override
	protected void onStart()
	{ 
		super.onStart();
	}
}
