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

public class TodoNew extends BaseFragmentActivity implements View.OnClickListener, TodoMain.Refreshable, DraftFragment.DueDateListener
{
	/**
	 * Static so SaveNewTask can build its progress dialog. Set in onCreate and cleared in
	 * onDestroy only while it still points to this instance, so destroying an older instance does
	 * not clear a newer one's reference.
	 */
	static Context appContext=null;
	Button saveButton;
	Button dueDateButton;
	EditText taskInput;
	EditText notesInput;
	SimpleDateFormat dateFormat;
    TextView dueOnView;
    ProgressDialog progressDialog = null;
    /**
     * Due instant in epoch milliseconds; 0 means none chosen and blocks saving.
     */
    long dueTime;
    private int pickedYear;
    private int pickedMonth;
    private int pickedDay;
    private int pickedHour;
    private int pickedMinute;
    
    /**
     * Becomes true once a picked time is applied and false when the date dialog opens, so each
     * opening of the date dialog lets at most one time callback update the due date.
     */
    boolean pickerBusy=false;
	/**
	 * Non-null once the due-date fragment has been shown; on Honeycomb and later, save refuses to
	 * proceed while it is null.
	 */
	DraftFragment dueDateFragment=null;
	final int requestCode = 100;
    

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
	
	private class SaveNewTask extends AsyncTask<Void, Void, Long>
	{
		@Override
        protected void onPreExecute()
        {
        	progressDialog = ProgressDialog.show(appContext, " ", "Saving data. Please wait ... ", true);
        }

        @Override
        protected Long doInBackground(Void... params)
        {
        	// Runs off the UI thread; onClick has already inserted the item on the UI thread
        	// before execute is called.
        	TodoMain.storage.save();
        	return 0L;
        }

        @Override
        protected void onPostExecute(Long result)
        {
        	onSaveComplete( result );
        }
        
        protected void onSaveComplete(Long result)
        {
        	// The form is reset only when a progress dialog exists, but the saved toast is shown
        	// either way, and this screen stays open for the next entry.
        	if( progressDialog != null )
        	{
        		try {
	        		progressDialog.dismiss();

					taskInput.setText("");
					notesInput.setText("");
			        dueOnView.setText("");
    		        dueTime = 0;
    		        dueDateFragment = null;
    		        
   					setResult(Activity.RESULT_OK,
								null );
        		}catch( Exception e )
        		{}
        	}
			Toast.makeText(getApplicationContext(), 
					"Data Saved to Disk!", Toast.LENGTH_LONG).show(); 
        }

	}

	private void showTimePickerDialog()
	{
		// Id 1 is built by onCreateDialog as a 24-hour time dialog; Android creates a managed
		// dialog once per id and reuses it on later calls.
		showDialog(1);
	}
	
	// callback received when the user "sets" the due date in the due date fragment
	@Override
	public void onDueDateSelected(long dueTime) {
		this.dueTime = dueTime;
		// update textview to show the formatted time
		dueOnView.setText( dateFormat.format(this.dueTime) );
	}	
	
	@SuppressLint("SimpleDateFormat")
	public void updateDueDateFromPicker()
	{
		pickerBusy=true;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US);
		sdf.setTimeZone(TimeZone.getDefault());

		// DatePicker months start at 0, hence the +1, so month index 0 becomes "1". The text is
		// parsed in the default time zone to epoch milliseconds; if parsing fails, dueTime keeps
		// its previous value.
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
	
	@Override
	public void refresh()
	{	
		// Dropping the fragment makes the next save on Honeycomb and later demand a new due date.
		dueDateFragment = null;
	}	
	
	@Override
	@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
	protected Dialog onCreateDialog(int id ) {
		Dialog dialog = null;
		// Id 0 is the date dialog seeded with the picked date, id 1 the time dialog; any other id
		// returns null.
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

	void showDatePickerDialog()
	{ 
		pickerBusy=false;
		// Seeds the pickers with the current date and time before the date dialog opens; its
		// listener then opens the time dialog.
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
	    // Reads the "dtime" extra with 0 as the default, so an intent without it leaves no due
	    // date set.
	    if (requestCode == 100) 
	    {
	    	dueTime = data.getLongExtra("dtime", 0 );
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
				Toast.makeText(appContext, "Error: Task name must be specified!", Toast.LENGTH_LONG).show();
				return;
			}

			String dueDateString="";
			// On newer versions the fragment supplies both the time and its display text; on older
			// versions the text is formatted from the dueTime the picker dialogs set.
			if( Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB )
			{ 
				if( dueDateFragment == null )
				{
					Toast.makeText(appContext, "Error: Task Due Date must be set!", Toast.LENGTH_LONG).show();
					return;
				}
				dueTime = dueDateFragment.getDueTime();
				dueDateString = dueDateFragment.getDueDateString();						
			}
			else	
				dueDateString =   dateFormat.format(dueTime);
			
		    if( dueTime == 0 )
		    {
		    	Toast.makeText(appContext, "Error: Task Due Date must be set!", Toast.LENGTH_LONG).show();
		    	return;
		    }
		    
		    dueOnView.setText( dueDateString );
		    
			// Empty notes are stored as a single space.
			String notes = " ";
			if( notesInput.getText() != null && !notesInput.getText().toString().equals( "") )
				notes = notesInput.getText().toString();
				
		    TodoItem tdi = new TodoItem(taskInput.getText().toString(), notes, dueTime, false);	    
	    
		    boolean inserted = false;
			// Inserts before the first item due strictly later, keeping the list ascending. With
			// due times 10, 20 and 30, a new item due 20 goes to index 2, after the existing 20,
			// and one due 40 falls through to the append.
			for( int i=0; i<TodoMain.storage.items.size(); i++ )
			{
				if( TodoMain.storage.items.get(i).dueTime > tdi.dueTime )
				{
					TodoMain.storage.items.add(i, tdi );
					inserted = true;
					break;
				}
			}
			if( !inserted )
				TodoMain.storage.items.add( tdi );	    

			new SaveNewTask().execute();
		}    
	}   
	
	@Override
	public void onCreate( Bundle savedInstanceState ) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.todonew);
		
		TodoNew.appContext = this;
		this.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(0xFF663300));
		dateFormat = new SimpleDateFormat("MMM dd,yyyy HH:mm");
        dueTime = 0;
        if( AdConfig.adFree )
			showAd( );		
		saveButton = (Button) findViewById(R.id.save);
		dueDateButton = (Button) findViewById(R.id.duedate);
		dueOnView =  (TextView) findViewById(R.id.dueon);

		dueDateButton.setOnClickListener(this);
		saveButton.setOnClickListener(this);
		
		notesInput = (EditText) findViewById( R.id.notes );
		taskInput = (EditText) findViewById(R.id.task);
		TextView taskView = (TextView) findViewById(R.id.tasktxt );
		TextView notesView = (TextView) findViewById(R.id.notestxt );

		// Numbers the labels 1 to 4 in the order the form is filled in.
		taskView.setText( "1) "+taskView.getText() );
		notesView.setText( "2) "+notesView.getText() );
		dueDateButton.setText( "3) "+dueDateButton.getText() );
		saveButton.setText( "4) "+saveButton.getText() );
	}
	
	@Override
	public void onStart()
	{
		super.onStart();
	}		

	@Override
	protected void onDestroy()
	{
		if( TodoNew.appContext == this )
			TodoNew.appContext = null;
		super.onDestroy();
	}
}
