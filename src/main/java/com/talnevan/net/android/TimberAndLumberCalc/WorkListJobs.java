/*
 * Lists the stored job labels and lets the user edit a job's label and hourly rate in a dialog. A
 * tap opens the dialog for the JobStore.jobs entry at that position. The Edit button checks the
 * new values, replaces the entry and starts SaveJobsTask, which calls writeXml and then parseXml
 * off the UI thread. onJobsSaved then refills jobNames from the store, so the list shows the new
 * order, and sets RESULT_OK for the calling screen.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Iterator;

public class WorkListJobs extends BaseListActivity {

	ArrayAdapter<String> jobAdapter;
	ArrayList<String> jobNames;
	/**
	 * Created in SaveJobsTask.onPreExecute and dismissed in onJobsSaved.
	 */
	private ProgressDialog progressDialog;
	Context context;
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  setContentView(R.layout.work_listjobs);
	  if (AdConfig.adFree) {
		   	showAd();
	  }
	  context = this;
	  jobNames = new ArrayList<String>() ; 
	  	  	  	 
	  // jobNames keeps the same order as JobStore.jobs, so a list position is also the store
	  // index.
	  Iterator<NamedValue> iter = WorkMain.JobStore.jobs.iterator() ;
        while (iter.hasNext()) {
        	NamedValue entry = iter.next() ;
        	jobNames.add(entry.label) ;
        }
	  
	  // The adapter is backed by jobNames itself, so clearing or refilling that list shows up
	  // after notifyDataSetChanged.
	  jobAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, jobNames);
      setListAdapter(jobAdapter);
	  
	}
	
    @Override
    public void onListItemClick(ListView parent, View v, final int position, long id) {
    	EditText labelText, amountText ;
    	NamedValue je ;
    	TextView tv;
    	LinearLayout layout;
    	
    	// The list position is used directly as the store index, which relies on jobNames matching
    	// JobStore.jobs order.
    	je = WorkMain.JobStore.jobs.get(position);
    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("Edit Job ");
		
        layout = new LinearLayout(getApplicationContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
        layout.setLayoutParams(params);
        
        labelText = new EditText(this); 
        labelText.setText( je.label);
        layout.addView(labelText);
                
        amountText = new EditText(this);
        tv = new TextView(this);
        
        tv.setText("Hourly Rate:");
        layout.addView(tv);
        // Shows the current rate as text. For example, 12.5 appears as "12.5".
        amountText.setText( String.valueOf( je.amount) );
        // Only digits and '.' can be typed. Extra dots are still possible and are caught when the
        // text is parsed.
        amountText.setKeyListener(DigitsKeyListener.getInstance("0123456789."));
        amountText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);            
                  
        layout.addView(amountText);  
		builder.setView(layout) ;
        
		builder.setCancelable(true).setPositiveButton(
		        "Edit", new DialogInterface.OnClickListener() {
		        	public void onClick(DialogInterface dialog, int which) {
		       		 Boolean dupe = false;
		       		 
		       		 String rate ;		    	    	 
		       		 double dubRate;
		    	     String label = labelText.getText().toString();
		    	     
		    	     rate = amountText.getText().toString();
		    	     
		    	     // "All" is refused because the report spinner uses that label to mean every
		    	     // job.
		    	     if (label.equals("All")) {
	    	    		 Toast.makeText(getApplicationContext(), "All is a reserved key word! Action Cancelled.", Toast.LENGTH_LONG).show() ;
	    	    		 return;
	    	     	 }
		    	     
		    	     // An empty field or a single space saves a rate of 0.0. "12.5" parses to
		    	     // 12.5, while "1.2.3" throws NumberFormatException and cancels the edit with
		    	     // a toast.
		    	     if (rate != null && ! rate.equals("") && ! rate.equals(" ")) { 
		    	    	try {
		    	    		dubRate = Double.valueOf(rate);
		    	    	} catch (NumberFormatException e) {
		    	    		Toast.makeText(getApplicationContext(), "Error: Invalid number format!", Toast.LENGTH_LONG).show() ;
		    	    		return;
		    	    	}
		    	     } else 	
		    	    	dubRate = 0.0d;
		    	     
		    	     // Skips the edited entry's own index, so keeping the same label is allowed.
		    	     // Example: with jobs [A, B, C], renaming B to "C" hits index 2 and is
		    	     // refused, while renaming B to "B" passes.
		    	     for (int i = 0 ; i < WorkMain.JobStore.jobs.size() ; i++) {
		    	    	 
		    	    	 if ( i == position ) continue;
		    	    	 
		    	    	 if (label.equals(WorkMain.JobStore.jobs.get(i).label)) {
		    	    		 dupe = true;
		    	    		 break;
		    	    	 }
		    	    	 
		    	     }
		    	     
		    	     if (!dupe ) {		    	    	
		    	    	 // Removing the entry and inserting a new one at index 0 moves the edited
		    	    	 // job to the front. In the example above, saving B gives [B, A, C].
		    	    	 WorkMain.JobStore.jobs.remove(position);
		    	    	 WorkMain.JobStore.jobs.add(0, new NamedValue(label, dubRate));
		    	         new SaveJobsTask().execute() ;
		    	     } else 
		    	    	 Toast.makeText(getApplicationContext(), "Job " + label + " already exist! Action Cancelled.", Toast.LENGTH_LONG).show() ;
		    	    	    	 
		        	}
		        }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
		        	public void onClick(DialogInterface dialog, int which) {
		        	}
		        }).create(); 
		builder.show();		        
    }
	
	
  @Override
  protected void onStart() {
      super.onStart();	      
  }
  
  /**
   * Always returns 0. onPreExecute shows the progress dialog, and onPostExecute hands off to
   * onJobsSaved on the UI thread.
   */
  private class SaveJobsTask extends AsyncTask<Void, Void, Long> {

  	  @Override
        protected Long doInBackground(Void... params) {
  		  
  		Long err = 0L;

  		// writeXml runs before parseXml, so parsing reads what was just written.
  		WorkMain.JobStore.writeXml() ;
  		WorkMain.JobStore.parseXml();
  	    
  		
  		return err ;
  		
  	  }
  	  
  	  @Override
        protected void onPostExecute(Long result) {
  		  onJobsSaved(result);
  	  }
  	  
  	  @Override
        protected void onPreExecute() {
  		   progressDialog = ProgressDialog.show(context, " ", "Saving data. Please wait ... ", true);
  	  }
    }
  
  /**
   * The list refresh and the dialog dismissal happen only inside the progressDialog null check.
   * Any exception there is swallowed, but the toast and the result are still set.
   */
  void onJobsSaved(Long result) {
	  
	  if (progressDialog != null) {
		  try { 
			  // Clears and then refills jobNames from the store, which brings the moved entry to
			  // the top of the visible list.
			  jobNames.clear();
			  jobAdapter.notifyDataSetChanged();
			  
			  Iterator<NamedValue> iter = WorkMain.JobStore.jobs.iterator() ;
		      while (iter.hasNext()) {
		       	NamedValue entry = iter.next() ;
		       	jobNames.add(entry.label) ;
		      }
			  jobAdapter.notifyDataSetChanged();
			  progressDialog.dismiss() ;
		  } catch (Exception e) {}
	  }
	  Toast.makeText(getApplicationContext(), "Data Saved to Disk!",  Toast.LENGTH_LONG).show() ;
	  
	  // RESULT_OK tells the calling activity that the jobs were saved.
	  setResult(RESULT_OK) ;
  }

}
