package com.talnevan.net.android.TimberAndLumberCalc;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

/**
 * Lists the tasks from WorkMain.JobStore.items, filtered by the job chosen in the spinner and
 * sorted newest first. From here the user can export the shown tasks as CSV through a share
 * intent, or delete a task from its context menu.
 */
public class WorkTasks extends BaseListActivity implements View.OnClickListener  {

	/* UI references */
	Spinner jobSpinner;
	ArrayAdapter<String> jobAdapter;
	ArrayList<String> jobNames;
	int selectedJobIndex = -1;
	String selectedJob = null;
	Button emailButton;
	
	/**
	 * Item views for the task list. getView casts each item to WorkElem, so this adapter only
	 * works over WorkElem lists.
	 */
	private class TaskAdapter<T> extends ArrayAdapter<T> {

        int layoutResId;
        
        public TaskAdapter(Context context, int layoutResourceId, ArrayList<T> tasks) {
            super(context, layoutResourceId, tasks);
            layoutResId = layoutResourceId;
            
        }
        
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            LinearLayout taskView;
            // A recycled view is reused as is, so every field is reset below on each call. A new
            // row is built by inflating the layout into a fresh LinearLayout, and findViewById
            // then searches that wrapper.
            if (convertView == null) {
            	taskView = new LinearLayout(getContext());
                String inflater = Context.LAYOUT_INFLATER_SERVICE;
                LayoutInflater vi;
                vi = (LayoutInflater)getContext().getSystemService(inflater);
                vi.inflate(layoutResId, taskView, true);
            } else {
            	taskView = (LinearLayout) convertView;
            }
                
            TextView s = (TextView)taskView.findViewById(R.id.start);
            TextView e = (TextView)taskView.findViewById(R.id.end);
            TextView el = (TextView)taskView.findViewById(R.id.elapsed);
            TextView j = (TextView)taskView.findViewById(R.id.job);
            TextView d = (TextView)taskView.findViewById(R.id.desc);
            TextView ea = (TextView)taskView.findViewById(R.id.earnings);

            WorkElem c = (WorkElem)getItem(position);

            s.setText("Start time: " + dateFormat.format(new Date(c.start)));
            e.setText("End time: " + dateFormat.format(new Date(c.end)));
            el.setText("Elapsed time: " + formatElapsed(c.elapsed));
            ea.setText("Earnings: " + c.earnings);
            j.setText("Job: " + c.job);
            d.setText("Task Desc: "+ c.description);

            return taskView;

        }
    }
	
	/* Data structs */
	SimpleDateFormat dateFormat;
	ArrayList<WorkElem> tasks;
	TaskAdapter<WorkElem> taskAdapter;
	
	/* Operations */
    String formatElapsed(long elapsedMillis) {
        // Rounds up to whole minutes, so 1 ms shows as "1 min" and 0 shows as "0 min". For
        // example, 3,660,000 ms is 61 min, shown as "1 hrs 1 min".
        long elapsed = (long) Math.ceil((double)elapsedMillis / 60000.0);
        long hours = 0;
        // The test is strictly greater, so exactly 60 minutes prints as "60 min", not "1 hrs 0
        // min".
        if(elapsed > 60) {
            hours = elapsed / 60;
            elapsed = elapsed % 60;
        }
        
        String elapsedStr;
        if(hours > 0) {
            elapsedStr = hours+" hrs "+elapsed+" min";
        } else {
            elapsedStr = elapsed+" min";
        }
       
        return elapsedStr;
    }
    
    /**
     * Rebuilds the shown list from the store on each spinner change. selectedJob must be non-null.
     * "All" must match the literal put first in jobNames.
     */
    void filterTasks() {
    	tasks.clear();
    	taskAdapter.notifyDataSetChanged();
    	if(selectedJob.equals("All")) {
	        for(WorkElem task : WorkMain.JobStore.items) {
	            tasks.add(task);
	        }
    	} else {
        	for(WorkElem task : WorkMain.JobStore.items) {
	            if(task.job.equals(selectedJob)) {
	            	tasks.add(task);
	            }
	        }
        }
        // Newest first, by start. Collections.sort is stable, so tasks with equal start
        // times keep their store order.
        Collections.sort(tasks, new Comparator() {
            
            public int compare(Object e1, Object e2) {
                WorkElem task1 = (WorkElem)e1;
                WorkElem task2 = (WorkElem)e2;
                
                // Compares with less-than and greater-than instead of subtracting, because the
                // difference of two long millisecond values cannot be returned as an int.
                if(task2.start < task1.start)
                    return -1;
                else if(task2.start > task1.start)
                    return 1;
                else
                    return 0;
            }
            
        });
        taskAdapter.notifyDataSetChanged();
    }
    
    File unusedFile = null;
    String csvPath;
    File csvFile;
    String unusedString = null;
    // CSV file writing
    int writeCsv() {
    	FileOutputStream out = null;
    	try {
            if(!csvFile.exists()) {
            	// The worktimetracker folder may not exist yet, so its parent directories are
            	// created before the file.
            	csvFile.getParentFile().mkdirs();
            	csvFile.createNewFile();
            }
    		
            StringBuffer entries = new StringBuffer(512);
            
            // Column headers are passed
            entries.append("Start time,");
            entries.append("End time,");
            entries.append("Elapsed time,");
            entries.append("Earnings,");
            entries.append("Job,");
            entries.append("Task Description\n");
            
            // Every row is terminated by a newline
            for (WorkElem c : tasks) {
            	// A comma separated list of entries
            	entries.append("\""+dateFormat.format(new Date(c.start))+"\"" + ",");
            	entries.append("\""+dateFormat.format(new Date(c.end))+"\"" + ",");
            	entries.append("\""+formatElapsed(c.elapsed)+"\"" + ",");
            	entries.append("\""+c.earnings+"\"" + ",");
            	entries.append("\""+c.job+"\"" + ",");
            	entries.append("\""+c.description+"\"" + "\n");
            }

            // Write the content to the file
    		out = new FileOutputStream(csvFile);
    		// getBytes() with no argument encodes in the platform default charset.
    		byte[] data = String.valueOf(entries).getBytes();
			out.write(data);
			out.flush();
    	}
    	catch(final IOException e) {
    		// Runs in the background task, so the toast is posted to the UI thread
    		runOnUiThread(new Runnable() {
    			public void run() {
    				Toast.makeText(getApplicationContext(), "Failed to create tempory file!! Error: "+e.getMessage(), Toast.LENGTH_LONG).show();
    			}
    		});
    		e.printStackTrace();
    		return 1;
        } finally {
			// A failure in close also returns 1, even when the write itself succeeded.
			try {
				if(out != null)
					out.close();
			} catch (IOException e) {
				e.printStackTrace();
				return 1;
			}
        }
    	
    	return 0;
    }
	
    /**
     * Saves JobStore off the UI thread after a delete. The progress dialog opens in onPreExecute
     * and is dismissed in onPostExecute, both on the UI thread. The result is always 0.
     */
    private class SaveTask extends AsyncTask<Void,Void,Long> { // params, progress, result
        // Runs on the worker thread
        protected Long saveData(Void... nothing) {
            // Writes first, then re-reads, so the in-memory store matches what is now on disk.
            WorkMain.JobStore.writeXml();
            WorkMain.JobStore.parseXml();
            return (long) 0;
        }
        
        // Runs on the UI thread with the result from doInBackground()
        protected void onSaveFinished(Long result) {
            try {
                if(progressDialog != null) {
                    progressDialog.dismiss();
                }
            } catch(Exception e) {
                // Bad things here, but do nothing for now
            }
            
            Toast.makeText(getApplicationContext(), "Data Saved to Disk!", Toast.LENGTH_LONG).show();
            
            // Send positive result to the calling activity
            setResult(RESULT_OK);
        }
        
        
        protected Long doInBackground(Void... nothing) {
            return saveData();
        }
       
        // The system calls this to perform work in the UI thread after the background work
        protected void onPostExecute(Long result) {
        	onSaveFinished(result);
        }
        
        protected void onPreExecute() {
            progressDialog = ProgressDialog.show(context, " ","Saving data. Please wait ... ",true);
        }
    }
    
    /**
     * Exports the CSV on the worker thread, then offers it through a share chooser on the UI
     * thread. exportCsv returns what writeCsv returns.
     */
    private class EmailTask extends AsyncTask<Void,Void,Long> { // params, progress, result
        // Runs on the worker thread
        protected Long exportCsv(Void... nothing) {
            return (long) writeCsv();
        }
        
        // Runs on the UI thread with the result from doInBackground()
        protected void shareCsv(Long result) {
            try {
                if(progressDialog != null) {
                    progressDialog.dismiss();
                }
            } catch(Exception e) {
                // Bad things here, but do nothing for now
            }
            
            // Sharing only happens when the result is 0, that is when writeCsv succeeded.
            if(result == 0) {
	            Intent itShare = new Intent(Intent.ACTION_SEND);
	            itShare.setType("text/csv");
	            // csvPath was set in onClick before this task started, so it names the file
	            // writeCsv wrote.
	            itShare.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(csvPath)));
	            try {
	            	// startActivity can throw if nothing can handle the intent. That case shows a
	            	// toast instead of crashing.
	            	startActivity(Intent.createChooser(itShare, "Send using:"));
	            } catch(Exception e) {
	            	Toast.makeText(getApplicationContext(), "Cannot complete requested action!! Error: "+e.getMessage(), Toast.LENGTH_LONG).show();
	            }
            }
        }
        
        
        protected Long doInBackground(Void... nothing) {
            return exportCsv();
        }
       
        // The system calls this to perform work in the UI thread after the background work
        protected void onPostExecute(Long result) {
        	shareCsv(result);
        }
        
        protected void onPreExecute() {
            progressDialog = ProgressDialog.show(context, " ","Emailing data. Please wait ... ",true);
        }
    }
    
    public void onClick(View v) {
        // Export needs external storage mounted read-write. A read-only mount and an unmounted
        // card are reported as separate errors.
        if (v == emailButton) {
        	// Check for presence of external storage media
        	String state = Environment.getExternalStorageState();
        	boolean mExternalStorageAvailable = false;
            boolean mExternalStorageWriteable = false;
            File mExternalStorage = Environment.getExternalStorageDirectory();

        	if (Environment.MEDIA_MOUNTED.equals(state)) {
                // We can read and write the media
                mExternalStorageAvailable = mExternalStorageWriteable = true;
            } else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
                // We can only read the media
                mExternalStorageAvailable = true;
                mExternalStorageWriteable = false;
            } else {
                // Something else is wrong
                mExternalStorageAvailable = mExternalStorageWriteable = false;
            }
        	
            if(mExternalStorageAvailable == false) {
            	Toast.makeText(getApplicationContext(), "ERROR: External storage media not mounted!!", Toast.LENGTH_LONG).show();
            	return;
            } else if(mExternalStorageWriteable == false) {
            	Toast.makeText(getApplicationContext(), "ERROR: External storage media is not mounted in writable mode!!", Toast.LENGTH_LONG).show();
            	return;
            }
            
            // Create temporary file on the external storage for CSV export
            csvPath = mExternalStorage.getAbsolutePath() + File.separator + "worktimetracker" + File.separator + selectedJob + "_timetrack_alltasks.csv";
            csvFile = new File(csvPath);
            if(csvFile == null) {
            	Toast.makeText(getApplicationContext(), "Failed to temprary file on external stoarge", Toast.LENGTH_LONG).show();
                return;
            }
            
            // Call the async task to do data export
            new EmailTask().execute();
        }
    }
    
    Context context = null;
    ProgressDialog progressDialog = null;
	
	@Override
	protected void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.work_tasks);
		
		if(AdConfig.adFree) {
			showAd();
		}
		
		context = this;

		// Setup email button
		emailButton = (Button) this.findViewById(R.id.email);
		emailButton.setOnClickListener(this);

		// Populate spinner with jobs names
		jobNames = new ArrayList<String>();
		// "All" sits at index 0, so spinner position p maps to jobs[p - 1] for p > 0.
		jobNames.add("All");	// Populate the spinner with a "dummy" element
		for (NamedValue c : WorkMain.JobStore.jobs) {
            jobNames.add(c.label);
        }
		// The default must be set before the spinner fires its first selection, because
		// filterTasks reads selectedJob.
		selectedJob = jobNames.get(0);			// Default selection is "All"
		
		// Setup job selection spinner
		jobSpinner = (Spinner) findViewById(R.id.job_spinner);
		// The spinner reports its initial selection after layout, once onCreate has finished. That
		// first callback fills the list, because taskAdapter exists by then.
		jobSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> spinner, View view, int position, long rowId) {
				selectedJob = jobNames.get(position);
				filterTasks();
			}

			public void onNothingSelected(AdapterView<?> arg0) {
				return;
			}
		});
        
        dateFormat = new SimpleDateFormat("MMM dd,yyyy HH:mm");

		// Setup adapter for job spinner
        jobAdapter = new ArrayAdapter<String>(WorkMain.JobStore.appContext,
                                                   android.R.layout.simple_spinner_item,
                                                   jobNames);
        jobAdapter.setDropDownViewResource(R.layout.spinner_row);
        jobSpinner.setAdapter(jobAdapter);
		
		// Finally setup the list view 
		tasks = new ArrayList<WorkElem>();
        taskAdapter = new TaskAdapter<WorkElem>(this, R.layout.work_taskobj, tasks);
        setListAdapter(taskAdapter);
		getListView().setOnCreateContextMenuListener(this);
	}

	// Create context menu for listitems
	@Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) { 
        AdapterView.AdapterContextMenuInfo info;
        try {
             info = (AdapterView.AdapterContextMenuInfo) menuInfo;
        } catch (ClassCastException e) {
            return;
        }
        // info.position indexes the adapter, which wraps the tasks list, not JobStore.items.
        WorkElem task = (WorkElem) getListAdapter().getItem(info.position);
        if(task == null) {
        	return;
        }
        // A blank or single-space description falls back to a generic header.
        if(task.description != null && !task.description.equals("") && !task.description.equals(" "))
        	menu.setHeaderTitle(task.description);
        else
        	menu.setHeaderTitle("Task Menu");
        // Item id 0 is the id handled as Delete in onContextItemSelected.
        menu.add(0,0,0,"Delete");
    }
	
	@Override 
	public boolean onContextItemSelected(MenuItem item) {
	    AdapterView.AdapterContextMenuInfo info;
	    try {
	         info = (AdapterView.AdapterContextMenuInfo) item.getMenuInfo();
	    } catch (ClassCastException e) {
	        return false;
	    }

	    switch (item.getItemId()) {
	        case 0:
	            WorkElem task = (WorkElem)getListAdapter().getItem(info.position);
	            if(task == null) {
	            	return false;
	            }
	            // The task leaves both lists: the shown list by position and the store by object.
	            // Only the store is written to disk, in the background.
	            tasks.remove(info.position);
	            taskAdapter.notifyDataSetChanged();
	            
	            // Save all data to disk
	    		WorkMain.JobStore.items.remove(task);
	    		Toast.makeText(this, "Task Deleted!", Toast.LENGTH_LONG).show();
	    		new SaveTask().execute();
	            return true;
	    }
	    return false;
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

}
