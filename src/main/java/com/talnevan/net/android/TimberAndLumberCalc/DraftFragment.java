/*
 * Shows a date picker, then from its callback a time picker, and combines both answers in the
 * Calendar due, which starts at the current time. onTimeSet stores the result in dueTime and
 * passes it to the listener, if one was given.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.DatePicker;
import android.widget.TimePicker;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The due-date dialog of TodoNew and TodoUpdate: a date picker, then a time picker. getDueTime()
 * is 0 until a time is set.
 */
public class DraftFragment extends DialogFragment implements
		DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

	public interface DueDateListener {
		void onDueDateSelected(long dueTime);
	}

	public interface TickListener {
		void onTick(long millisUntilFinished);
	}

	DueDateListener listener;
	Calendar due = Calendar.getInstance();
	long dueTime = 0;

	/**
	 * The empty constructor leaves listener null, which onTimeSet checks; the framework uses it
	 * when it recreates the fragment.
	 */
	public DraftFragment() {
	}

	public DraftFragment(DueDateListener listener) {
		this.listener = listener;
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		return new DatePickerDialog(getActivity(), this, due.get(Calendar.YEAR),
				due.get(Calendar.MONTH), due.get(Calendar.DAY_OF_MONTH));
	}

	public void onDateSet(DatePicker view, int year, int month, int day) {
		due.set(year, month, day);
		// The last argument asks for a 24-hour clock; the picker opens at the hour and minute due
		// already holds.
		new TimePickerDialog(getActivity(), this, due.get(Calendar.HOUR_OF_DAY),
				due.get(Calendar.MINUTE), true).show();
	}

	public void onTimeSet(TimePicker view, int hour, int minute) {
		due.set(Calendar.HOUR_OF_DAY, hour);
		due.set(Calendar.MINUTE, minute);
		// Zeroing seconds and milliseconds makes dueTime an exact minute.
		due.set(Calendar.SECOND, 0);
		due.set(Calendar.MILLISECOND, 0);
		dueTime = due.getTimeInMillis();
		if (listener != null)
			listener.onDueDateSelected(dueTime);
	}

	public long getDueTime() {
		return dueTime;
	}

	public String getDueDateString() {
		return new SimpleDateFormat("MMM dd,yyyy HH:mm").format(dueTime);
	}
}
