/*
 * Builds a twelve-month report of hours and earnings from the work entries in
 * WorkMain.JobStore.items, filtered by the job chosen in a spinner. Choosing a job sets
 * selectedJob and calls rebuildTable. That clears the table, the CSV text and both chart series,
 * then adds one row per month through addMonthRow. The email button checks external storage, picks
 * a file path and runs ReportSendTask, which writes the CSV text in the background and then offers
 * a send chooser. The chart buttons plot whichever series the last rebuildTable produced, so all
 * three actions depend on that shared state.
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import org.afree.chart.AFreeChart;
import org.afree.chart.ChartFactory;
import org.afree.chart.axis.NumberAxis;
import org.afree.chart.plot.PlotOrientation;
import org.afree.chart.plot.XYPlot;
import org.afree.data.xy.XYSeries;
import org.afree.data.xy.XYSeriesCollection;
import org.afree.graphics.SolidColor;

public class Work12monthReport extends BaseFragmentActivity implements
		View.OnClickListener 
{
	Context context = null;
	Spinner jobSpinner;
	Button emailButton;
	Button hoursChartButton;
	Button earningsChartButton;
	TableLayout reportTable;
	SimpleDateFormat monthFormat;
	ArrayList<String> jobNames;
	ArrayAdapter<String> jobAdapter;
	/**
	 * Both series are recreated by every rebuildTable. Each point has x set to how many months ago
	 * the month was (0 to 11) and y set to that month's rounded total.
	 */
	XYSeries hoursSeries;
	XYSeries earningsSeries;
	int jobIndex = -1;
	String selectedJob = null;
	String note = null;
	File pendingFile = null;

	String pendingName = null;
	/**
	 * reportFile and reportPath are set on the email click before the task starts. The background
	 * write uses reportFile, and the send intent is built from reportPath, so both name the same
	 * file.
	 */
	File reportFile;
	String reportPath;
	
	/**
	 * Shown in ReportSendTask.onPreExecute and dismissed in onPostExecute.
	 */
	ProgressDialog progressDialog = null;
	
	long pendingStart = 0;
	long pendingEnd = 0;
	/**
	 * Created in onCreate and reset by rebuildTable, so it holds a header line followed by one CSV
	 * record per month for the selected job.
	 */
	StringBuffer csvBuffer = null;
	
	/**
	 * Wraps ChartView so that a finished chart can be passed in at construction and placed in the
	 * dialog built by showChart.
	 */
	private class ReportChartView extends ChartView
    {
        public ReportChartView(Context context, AFreeChart c)
        {
            super(context);
            setChart(c);
        }
    }
	
	/**
	 * Builds a vertical XY line chart with a legend and tooltips, then swaps in plain NumberAxis
	 * objects for both axes so their margins and strokes can be styled. Series 0 is painted blue,
	 * and strokes are set for series 0 to 2 although each caller passes one series.
	 */
	private static AFreeChart makeChart(XYSeriesCollection dataset, String name,
            String horizontalLabel, String verticalLabel)
    {
        // Now we create the chart
        AFreeChart renderer = ChartFactory.createXYLineChart(name, horizontalLabel,
                verticalLabel, dataset, PlotOrientation.VERTICAL, true,
                true, false);
        XYPlot mrenderer = renderer.getXYPlot();
        // Customize graph
        // Set the axis names
        NumberAxis horzAxis = new NumberAxis(horizontalLabel);
        // A 0.2 upper margin leaves 20% of the range as empty space above the highest value.
        horzAxis.setUpperMargin(.2);
        horzAxis.setAxisLineStroke(1.0F);
        horzAxis.setTickMarkStroke(1);
        horzAxis.setTickMarkOutsideLength(2.0F);
        NumberAxis vertAxis = new NumberAxis(verticalLabel);
        vertAxis.setUpperMargin(.2);
        vertAxis.setAxisLineStroke(1.0F);
        vertAxis.setTickMarkStroke(1);
        vertAxis.setTickMarkOutsideLength(2.0F);
        mrenderer.setDomainAxis(horzAxis);
        mrenderer.setRangeAxis(vertAxis);
        mrenderer.getRenderer().setSeriesPaintType(0,
                new SolidColor(Color.BLUE));
        mrenderer.getRenderer().setSeriesStroke(0, (float) (3));
        mrenderer.getRenderer().setSeriesStroke(1, (float) (3));
        mrenderer.getRenderer().setSeriesStroke(2, (float) (3));
        mrenderer.setNoDataMessage("No data available");
        mrenderer.setDomainCrosshairVisible(true);
        mrenderer.setDomainCrosshairLockedOnData(true);
        mrenderer.setRangeCrosshairVisible(true);
        mrenderer.setRangeCrosshairLockedOnData(true);
        mrenderer.setDomainZeroBaselineVisible(true);
        mrenderer.setRangeZeroBaselineVisible(true);
        mrenderer.setOutlineStroke((float) (2));
        
        renderer.setBackgroundPaintType(new SolidColor(
                Color.YELLOW));
        renderer.setBorderStroke((float) (3));
        return renderer;
    }
	
	/**
	 * Formats with "#.##" and US symbols with a '.' separator, so Double.valueOf can parse the
	 * result whatever the device locale is. For example, 1.23456 becomes "1.23" and then 1.23, and
	 * 2.5 stays 2.5.
	 */
	double roundTwoDecimals(double d) {
		DecimalFormatSymbols dfs = new DecimalFormatSymbols(Locale.US);
		dfs.setDecimalSeparator('.');
		DecimalFormat twoDForm = new DecimalFormat("#.##", dfs);
		return Double.valueOf(twoDForm.format(d));
	}
	
	/**
	 * Sums elapsed time and earnings for one calendar month, where monthsAgo 0 is the current
	 * month. It appends one table row and one CSV record, and adds a point to each series.
	 */
	void addMonthRow(int monthsAgo)
	{
		double weearningsSum = 0;
		double werhoursSum = 0;
		
		Date monthEnd, monthStart;
		
		Date currentDate = new Date();
		Calendar cal = new GregorianCalendar();
        cal.setTime(currentDate);
        
        // Stepping back from today can clamp the day. For example, March 31 with monthsAgo 1
        // becomes the last day of February, and the next line then moves to that month's real last
        // day anyway.
        cal.add(Calendar.MONTH, 0 - monthsAgo);
        cal.set(Calendar.DATE, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
        // All time fields are set, so consecutive months meet without a gap.
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        cal.set(Calendar.MILLISECOND, 999);
        
        monthEnd = cal.getTime();
        
        // Reuses the same calendar, so day 1 at midnight falls in the same month as monthEnd.
        cal.set(Calendar.DATE, 1);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        
        monthStart = cal.getTime();
        
        // The filter below keeps entries with monthStart <= start <= monthEnd, so start must be an
        // epoch-millisecond timestamp.
        long monthEndMillis = monthEnd.getTime();
        long monthStartMillis = monthStart.getTime();
            
        double mLength = 0;
    	double mEarnings = 0;
		// When "All" is selected every entry counts; otherwise only entries whose job matches the
		// selected job exactly.
		for (WorkElem curry: WorkMain.JobStore.items)
		{	
			// selectedJob must be non-null here. onCreate sets it to "All" and the spinner
			// listener replaces it.
			if((!selectedJob.equals("All")) && (!curry.job.equals(selectedJob)))
				continue;
			
			// Both bounds are inclusive, so an entry that starts exactly at midnight on the 1st
			// counts in that month.
			if(curry.start <= monthEndMillis && (curry.start >= monthStartMillis))
			{
				mLength += curry.elapsed;
				mEarnings += curry.earnings;
			}			
		}
		
		// elapsed is summed in milliseconds and converted to hours below, e.g. 5400000 ms becomes
		// 1.5 hours.
		werhoursSum = mLength;
		weearningsSum = mEarnings;
		
		// Convert milliseconds to hours
		if(werhoursSum > 0)
			werhoursSum = werhoursSum / 3600000;
		
		werhoursSum = roundTwoDecimals(werhoursSum);
		weearningsSum = roundTwoDecimals(weearningsSum);
		
		String myWeek = monthFormat.format(monthEnd).toString(); 

		TableRow theRow = new TableRow(getApplicationContext());

		TextView cellText = new TextView(getApplicationContext());
		cellText.setTextColor(Color.BLACK);
		cellText.setTextSize(20);
		cellText.setText(monthFormat.format(monthEnd).toString());
		// Each cell is wrapped in double quotes. The month text contains a comma from the "MMM
		// ,yyyy" pattern, and the quotes keep it as one CSV field.
		csvBuffer.append("\""+cellText.getText()+"\"" + ",");
		cellText.setPadding(20, 20, 20, 20);
		theRow.addView(cellText);

		cellText = new TextView(getApplicationContext());
		cellText.setTextColor(Color.BLACK);
		cellText.setTextSize(20);
		cellText.setText(String.valueOf(werhoursSum));
		csvBuffer.append("\""+cellText.getText()+"\"" + ",");
		cellText.setPadding(20, 20, 20, 20);
		theRow.addView(cellText);

		cellText = new TextView(getApplicationContext());
		cellText.setTextColor(Color.BLACK);
		cellText.setTextSize(20);
		cellText.setText(String.valueOf(weearningsSum));
		// The last cell ends with a newline instead of a comma, which closes the record.
		csvBuffer.append("\""+cellText.getText()+"\"" + "\n");
		cellText.setPadding(20, 20, 20, 20);
		theRow.addView(cellText);

		reportTable.addView(theRow);
		// Using monthsAgo as x makes the chart run from 0 (the current month) to 11 (the oldest
		// month).
		hoursSeries.add(monthsAgo, Double.valueOf(werhoursSum));
		earningsSeries.add(monthsAgo, Double.valueOf(weearningsSum));
	}

	/**
	 * Puts the chart view in a full-size vertical layout inside a cancelable dialog. The Close
	 * button's empty handler relies on the dialog closing itself on a button press.
	 */
	void showChart(ReportChartView cv)
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
    	builder.setTitle("Graph");
        LinearLayout layout = new LinearLayout(getApplicationContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT));
        layout.addView(cv);
        builder.setView(layout);
        builder.setCancelable(true).setNegativeButton("Close", new DialogInterface.OnClickListener() {
            @Override
           public void onClick(DialogInterface dialog, int which){                        
            }
            });
        
        AlertDialog alert = builder.create();
        
        builder.show();
	}
	
	/**
	 * Fresh series are made here so that a chart opened later shows only the current job
	 * selection, not points carried over from earlier ones.
	 */
	void rebuildTable()
	{
		TextView cellText;
		
		hoursSeries = new XYSeries("Hours");
		earningsSeries = new XYSeries("Earnings");
		
		// The buffer is emptied before the header is written, so the CSV always starts with the
		// header line.
		csvBuffer.setLength(0);
		reportTable.removeAllViews();
		
		TableRow headerRow = new TableRow(this.getApplicationContext());
		
		cellText = new TextView(this.getApplicationContext());
		cellText.setTextSize(25);
		cellText.setText("Month");
		csvBuffer.append(cellText.getText() + ",");
		cellText.setPadding(20, 20, 20, 20);
		cellText.setTextColor(Color.BLUE);
		headerRow.addView(cellText);
		
		cellText = new TextView(this.getApplicationContext());
		cellText.setTextSize(25);
		cellText.setText("Hours");
		csvBuffer.append(cellText.getText() + ",");
		cellText.setPadding(20, 20, 20, 20);
		cellText.setTextColor(Color.BLUE);
		headerRow.addView(cellText);		

		cellText = new TextView(this.getApplicationContext());
		cellText.setTextSize(25);
		cellText.setText("Earnings");
		csvBuffer.append(cellText.getText() + "\n");
		cellText.setPadding(20, 20, 20, 20);
		cellText.setTextColor(Color.BLUE);
		headerRow.addView(cellText);		

		reportTable.addView(headerRow);
		// The loop runs i from 0 to 11, so the table lists the newest month first and the oldest
		// last.
		for (int i = 0; i < 12; i++)
		{
			addMonthRow(i);
		}
	}
	
	/**
	 * Runs in ReportSendTask.doInBackground. It returns 0 when the whole buffer was written and
	 * flushed, and 1 on any IOException. The text is encoded with the platform default charset.
	 */
	int writeCsvFile()
	{
		FileOutputStream fos = null;
		boolean status = false;
		
		File uploadDir = reportFile;
    	
    	try { 
    		if (!uploadDir.exists())
                 {
    			// Creates the sampleworklog directory the first time a report is exported.
    			uploadDir.getParentFile().mkdirs();
    			uploadDir.createNewFile();
                 }
        	fos = new FileOutputStream(uploadDir);

            fos.write(String.valueOf(csvBuffer).getBytes());
            fos.flush();
            status = true;
         } catch (final IOException e) {
        	 // Runs in the background task, so the toast is posted to the UI thread
        	 runOnUiThread(new Runnable() {
        		 public void run() {
        			 Toast.makeText(getApplicationContext(), "Failed to create tempory file!! Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
        		 }
        	 });
             e.printStackTrace();
         } finally {
          try {
          if (fos != null) fos.close();
          } catch (IOException e) {
            e.printStackTrace();
            // A failure while closing returns 1 even if the write itself succeeded, and no toast
            // is shown in that case.
            return 1;
          }
         }
    	    	
        return status ? 0:1;
	}
	
	/**
	 * onPreExecute shows the progress dialog on the UI thread. doInBackground writes the file, and
	 * onPostExecute dismisses the dialog and, on success, opens a chooser to send the file.
	 */
	private class ReportSendTask extends AsyncTask<Void, Void, Long> {

		@Override
		protected Long doInBackground(Void... arg0) {

			return Long.valueOf(writeCsvFile());
		}

		@Override
		protected void onPostExecute(Long result) {
			if(progressDialog != null)
			{
				try
				{
					progressDialog.dismiss();
				} catch (Exception e) {
				}
			}
			
			// A result of 1 from an IOException has already shown its toast inside writeCsvFile,
			// so only success is handled here.
			if (result == 0) {
				
				Intent emailIntent = new Intent(android.content.Intent.ACTION_SEND);
				emailIntent.setType("text/csv");
				Uri myUri = Uri.fromFile(new File(reportPath));
				
				emailIntent.putExtra(Intent.EXTRA_STREAM, myUri);
			
				try
				{
					// Errors from starting the chooser are caught and reported in a toast.
					startActivity(Intent.createChooser(emailIntent, "Send using:"));
				} catch (Exception e) {
					Toast.makeText(getApplicationContext(),
							"Cannot complete requested action!! Error: " + e.getMessage(),
							Toast.LENGTH_LONG).show();
				}
			} 
		}

		@Override
		protected void onPreExecute() {
			progressDialog = ProgressDialog.show(context, " ", "Emailing data. Please wait ... ", true);
		}
	}

	/**
	 * Tells the buttons apart by object identity, using the references saved in onCreate.
	 */
	@Override
	public void onClick(View v) {
		if (v == emailButton) {
			boolean mExternalStorageAvailable = false;
		    boolean mExternalStorageWriteable = false;
		    File extStagePath;

		    String state = Environment.getExternalStorageState();
		    extStagePath = Environment.getExternalStorageDirectory();

		    // Writing needs MEDIA_MOUNTED. A read-only mount passes the first check below but
		    // fails the second, so each case gets its own message.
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
		    
		    if(!mExternalStorageAvailable)
		    {
		    	Toast.makeText(getApplicationContext(),
		    			"ERROR: External storage media not mounted!!", Toast.LENGTH_LONG)
		    			.show();
		    	return;
		    }
		    
		    if(!mExternalStorageWriteable)
		    {
		    	Toast.makeText(getApplicationContext(),
		    			"ERROR: External storage media is not mounted in writable mode!!", Toast.LENGTH_LONG)
		    			.show();
		    	return;
		    		        	
		    }
		    	    
		    // The result has the form <external
		    // storage>/sampleworklog/<job>_timetrack_12months.csv, so "All" gives
		    // All_timetrack_12months.csv. The job name is used in the file name exactly as it is.
		    reportPath = extStagePath.getAbsolutePath()
		    		+ File.separator + "sampleworklog" +  File.separator;
		    reportPath += selectedJob + "_timetrack_12months.csv";
		    
		    reportFile = new File(reportPath);
		    
		    if (reportFile == null)
		    {
		    	Toast.makeText(getApplicationContext(),
						"Failed to temprary file on external stoarge",
						Toast.LENGTH_LONG).show();
		    }
		    else
		    	new ReportSendTask().execute();
	    		    
		} else if (v == hoursChartButton) {
			// Charts are refused below API level 8.
			if (Integer.valueOf(android.os.Build.VERSION.SDK_INT) < 8) {
				Toast.makeText(getApplicationContext(), "Graph is only supported in Android 2.2 and higher version!", Toast.LENGTH_LONG).show();
				
				return;
			}

			// Plots hoursSeries exactly as the last rebuildTable left it.
			XYSeriesCollection mHoursSet = new XYSeriesCollection();
			mHoursSet.addSeries(hoursSeries);

			AFreeChart mHoursChart = makeChart(mHoursSet, "12 Monts Hourly Report Graph for " + selectedJob, "Month", "Hours");
			ReportChartView cv = new ReportChartView(context, mHoursChart);
			showChart(cv);
			
		} else if (v == earningsChartButton) {
			if (Integer.valueOf(android.os.Build.VERSION.SDK_INT) < 8) {
				Toast.makeText(getApplicationContext(), "Graph is only supported in Android 2.2 and higher version!", Toast.LENGTH_LONG).show();
				
				return;
			}

	        XYSeriesCollection mEarningsSet = new XYSeriesCollection();
	        mEarningsSet.addSeries(earningsSeries);
		        

	        AFreeChart mEarningsChart = makeChart(mEarningsSet, "12 Months Earnings Report Graph for " + selectedJob, "Month", "Earnings");
	        ReportChartView cv = new ReportChartView(context, mEarningsChart);
	        showChart(cv);
		}

	}

	/**
	 * Puts "All" first in the job list, so spinner position 0 is the case that addMonthRow treats
	 * as no filter. csvBuffer and monthFormat are both set here because rebuildTable, run from the
	 * spinner listener, uses them.
	 */
	@Override
	protected void onCreate(Bundle subscriptionState)
	{
		super.onCreate(subscriptionState);
		
		setContentView(R.layout.work_report);

		if(AdConfig.adFree)
		{
			showAd();
		}

		context = this;
		jobNames = new ArrayList<String>();
		jobNames.add("All");
		for (NamedValue mjob: WorkMain.JobStore.jobs)
			jobNames.add(mjob.label);
		selectedJob = jobNames.get(0);
		
		jobSpinner = (Spinner) findViewById(R.id.job_spinner);
		reportTable = (TableLayout) findViewById(R.id.tablevw);
		emailButton = (Button) findViewById(R.id.email);
		hoursChartButton = (Button) findViewById(R.id.hchart);
		earningsChartButton = (Button) findViewById(R.id.echart);

		emailButton.setOnClickListener(this);
		hoursChartButton.setOnClickListener(this);
		earningsChartButton.setOnClickListener(this);

		csvBuffer = new StringBuffer(512);
		
		jobSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view,
					int pos, long id) {
				selectedJob = jobNames.get(pos);
 
		        rebuildTable();
			}

			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});
        
		// The pattern gives a month abbreviation, a space, a comma and a four-digit year in the
		// default locale. This text is used as the row label.
		monthFormat = new SimpleDateFormat("MMM" + " ," + "yyyy"); 
	        	
		// The adapter is built with JobStore.appContext rather than this activity, and it shares
		// the jobNames list that the listener indexes by position.
		jobAdapter = new ArrayAdapter<String>(WorkMain.JobStore.appContext,
				android.R.layout.simple_spinner_item, jobNames);

		jobAdapter.setDropDownViewResource(R.layout.spinner_row);
		jobSpinner.setAdapter(jobAdapter);
	}
	
	/**
	 * Only calls super. The report itself is built from the spinner listener, not here.
	 */
	@Override
	protected void onStart()
	{
		super.onStart();
		
	}
}
