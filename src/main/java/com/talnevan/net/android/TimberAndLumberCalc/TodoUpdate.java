package com.talnevan.net.android.TimberAndLumberCalc;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TodoUpdate extends BaseFragmentActivity implements View.OnClickListener, DraftFragment.DueDateListener
{
	/**
	 * Static so SaveUpdateTask can build its progress dialog; onDestroy clears it only while it
	 * still refers to this instance.
	 */
	static Context appContext=null;
	Button saveButton;
	Button dueDateButton;
	Button deleteButton;
	CheckBox completeCheckBox;
	EditText taskInput;
	EditText notesInput;
	SimpleDateFormat dateFormat;
    TextView dueOnView;
    ProgressDialog progressDialog = null;
    long dueTime;
    private int pickedYear;
    private int pickedMonth;
    private int pickedDay;
    private int pickedHour;
    private int pickedMinute;
    
    boolean pickerBusy=false;
    /**
     * Set by either date-picking path; tells save whether the item must move to a new sorted
     * position or can be edited where it is.
     */
    boolean dateChanged=false;
	DraftFragment dueDateFragment=null;
	final int requestCode = 100;
	int position=0;
	TodoItem taskItem=null;

	// the callback received when the user "sets" the date in the dialog
	private DatePickerDialog.OnDateSetListener dateSetListener = new
			DatePickerDialog.OnDateSetListener() {
			public void onDateSet(DatePicker view, int year,
				int monthOfYear, int dayOfMonth) {
				pickedYear = year;
				pickedMonth=monthOfYear;
				pickedDay = dayOfMonth;
				showTimePickerDialog();
			}
		};
		
		// the callback received when the user "sets" the time in the dialog
	private TimePickerDialog.OnTimeSetListener timeSetListener = new
		TimePickerDialog.OnTimeSetListener() {
		public void onTimeSet(TimePicker view, int hh,
			int mm) {
			// After one time is applied, later callbacks are ignored until showDatePickerDialog
			// clears pickerBusy.
			if( !pickerBusy )
			{
				pickedHour=hh;
				pickedMinute=mm;
				updateDueDateFromPicker();
			}
		}
	};

	private void showDueDateFragment()
	{
		FragmentManager fm = getSupportFragmentManager();
	    dueDateFragment = new DraftFragment( this );
	    dueDateFragment.show(fm, "Set Due Date for Task");		
	}
	
	private class SaveUpdateTask extends AsyncTask<Void, Void, Long>
	{
		@Override
        protected void onPreExecute()
        {
        	progressDialog = ProgressDialog.show(appContext, " ", "Saving data. Please wait ... ", true);
        }

        @Override
        protected Long doInBackground(Void... params)
        {
        	TodoMain.storage.save();
        	return 0L;
        }

        @Override
        protected void onPostExecute(Long result)
        {
        	onSaveComplete( result );
        }
        
        /**
         * Dismisses the progress dialog, reports RESULT_OK and closes the screen; the toast shows
         * even when no progress dialog was created.
         */
        protected void onSaveComplete(Long result)
        {
        	if( progressDialog != null )
        	{
        		try {
	        		progressDialog.dismiss();
					setResult(Activity.RESULT_OK,
								null );
					// finish() only requests the close; the resets below still run.
					finish();	
					
					taskInput.setText("");
					notesInput.setText("");
			        dueOnView.setText("");
    		        dueTime = 0;
    		        dueDateFragment = null;
        		}catch( Exception e )
        		{}
        	}
    		Toast.makeText(getApplicationContext(), 
					"Data Saved to Disk!", Toast.LENGTH_LONG).show();
        }

	}

	private void showTimePickerDialog()
	{
		showDialog(1);
	}
	
	// callback received when the user "sets" the due date in the due date fragment
	@Override
	public void onDueDateSelected(long dueTime) {
		this.dueTime = dueTime;
		// update textview to show the formatted time
		dueOnView.setText( dateFormat.format(this.dueTime) );
		dateChanged = true;
	}	
	
	@SuppressLint("SimpleDateFormat")
	public void updateDueDateFromPicker()
	{
		pickerBusy=true;
		// Marking the change here makes save reinsert the item at its new sorted place. Months get
		// +1 because DatePicker counts them from 0.
		dateChanged = true;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
		sdf.setTimeZone(TimeZone.getDefault());

		String dt = pickedYear +"-"
					+(pickedMonth+1) +"-"
					+pickedDay +" "
					+pickedHour +":"
					+pickedMinute;		
		Date d;
		try {
			d = sdf.parse( dt );
			dueTime = d.getTime();
			// update textview to show the formatted time
			dueOnView.setText( dateFormat.format(dueTime) );			
		} catch (ParseException e) {
			e.printStackTrace();
		}
		
	}
	
	void showDatePickerDialog()
	{ 
		pickerBusy=false;
		final Calendar c = Calendar.getInstance();
	    pickedYear = c.get(Calendar.YEAR);
		pickedMonth = c.get(Calendar.MONTH);
		pickedDay  = c.get(Calendar.DAY_OF_MONTH);
	    pickedHour=c.get(Calendar.HOUR_OF_DAY);
	    pickedMinute = c.get(Calendar.MINUTE);	    
		showDialog(0);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
	    if (requestCode == 100) 
	    {
	    	// Replaces the due time with the "dtime" extra, defaulting to 0, and rebuilds the
	    	// display format before showing it.
	    	dueTime = data.getLongExtra("dtime", 0 );
	        dateFormat = new SimpleDateFormat("MMM dd,yyyy HH:mm");
	        dueOnView.setText( dateFormat.format(dueTime) );	  
	    }
	}

	@Override
	public void onClick(View v) 
	{ 
		
		if( v == dueDateButton )
	    {	
  			if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB )
				showDueDateFragment();
			else
			{
				showDatePickerDialog();
			}
	    }
		else if( v == saveButton )
    	{
			if( taskInput.getText() == null || taskInput.getText().toString().equals("") )
			{
				Toast.makeText(this, "Error: Task name must be specified!", Toast.LENGTH_LONG).show();
				return;
			}
			// dueTime is loaded from the item in onCreate, so this fails only when the stored item
			// had no due time or a returned result set it to 0.
			if( dueTime == 0 )
			{
				Toast.makeText(this, "Error: Task Due Date must be set!", Toast.LENGTH_LONG).show();
				return;
			}
			
			
			
			String notes = " ";
			if( notesInput.getText() != null && !notesInput.getText().toString().equals( "") )
				notes = notesInput.getText().toString();
			
			if( dateChanged )
			{
				TodoMain.storage.items.remove(position);
				TodoItem tdi = new TodoItem(taskInput.getText().toString(), notes, dueTime, completeCheckBox.isChecked());
				
				boolean inserted = false;
				for( int i=0; i<TodoMain.storage.items.size(); i++ )
				{
					if( TodoMain.storage.items.get(i).dueTime > tdi.dueTime )
					{
						TodoMain.storage.items.add( i, tdi );
						inserted = true;
						break;
					}
				}
				if( !inserted )
					TodoMain.storage.items.add( tdi );			
				new SaveUpdateTask().execute();
			}
			else
			{

				// An unchanged due time leaves the order intact, so the fields are updated on the
				// existing object.
				TodoMain.storage.items.get(position).title = taskInput.getText().toString();
				TodoMain.storage.items.get(position).notes = notes;
				TodoMain.storage.items.get(position).done = completeCheckBox.isChecked();
				new SaveUpdateTask().execute();			
			}
    	}	
		else if( v == deleteButton )
		{
			// Removes the item at position, then saves and closes through SaveUpdateTask.
			TodoMain.storage.items.remove(position);
			new SaveUpdateTask().execute();
		}
	}   
	
	@Override
	public void onCreate( Bundle savedInstanceState ) 
	{
		super.onCreate(savedInstanceState);
		// getExtras() must be non-null; Bundle.getInt returns 0 when POSITION is absent.
		position = getIntent().getExtras().getInt("POSITION");
		dateChanged = false;
		
		setContentView(R.layout.todoupdate);
		TodoUpdate.appContext = this;
		this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(0xFF663300));

		dateFormat = new SimpleDateFormat("MMM dd,yyyy HH:mm");
        dueTime = 0;
        if( AdConfig.adFree )
			showAd( );		
		saveButton = (Button) findViewById(R.id.save);
		deleteButton = (Button) findViewById(R.id.delete);
		dueDateButton = (Button) findViewById(R.id.duedate);
		dueOnView =  (TextView) findViewById(R.id.dueon);

		dueDateButton.setOnClickListener(this);
		saveButton.setOnClickListener(this);
		deleteButton.setOnClickListener(this);
		
		completeCheckBox = (CheckBox) findViewById(R.id.complete_check);
		
		// An index past the end shows an error and finishes, leaving the form unfilled.
		if( TodoMain.storage.items.size() <= this.position )
		{
			Toast.makeText(this, "Error: Task cannot be found!", Toast.LENGTH_LONG).show();
			finish();
		}
		else
		{
			taskItem = TodoMain.storage.items.get(position);
			if( taskItem == null )
			{
				Toast.makeText(this, "Error: Task cannot be found!", Toast.LENGTH_LONG).show();
			}
			else
			{
		        dueOnView.setText( dateFormat.format(taskItem.dueTime) );
		        // Seeding dueTime from the item lets an unchanged date pass the save check.
		        dueTime = taskItem.dueTime;
		        
		        if( taskItem.done )
		        {
		        	completeCheckBox.setChecked(true);
		        }
		        else
		        {
		        	completeCheckBox.setChecked(false);
		        }
			
				notesInput = (EditText) findViewById( R.id.notes );
				taskInput = (EditText) findViewById(R.id.task);
				TextView taskView = (TextView) findViewById(R.id.tasktxt );
				TextView notesView = (TextView) findViewById(R.id.notestxt );

				taskInput.setText(taskItem.title);
		        
				// Notes stored as "" or as the single-space placeholder for empty notes leave the
				// notes field blank.
				if( !taskItem.notes.equals("") && !taskItem.notes.equals( " ") )
				{
					notesInput.setText(taskItem.notes);
				}	
			}
		}
	}
	
	@Override
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	protected Dialog onCreateDialog(int id ) {
		Dialog dialog = null;
		// Id 0 builds the date dialog from the picked date and id 1 the 24-hour time dialog; any
		// other id returns null.
		switch (id) {
		case 0:
			dialog = new DatePickerDialog(this, 
					dateSetListener,
					pickedYear, pickedMonth, pickedDay);
			break;
		case 1:
			dialog = new TimePickerDialog(this, 
					timeSetListener,
					pickedHour, pickedMinute, true);			
			break;
		}

		return dialog;
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
	}		

	@Override
	protected void onDestroy()
	{
		if( TodoUpdate.appContext == this )
			TodoUpdate.appContext = null;
		super.onDestroy();
	}
}
