package com.talnevan.net.android.TimberAndLumberCalc;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Map;

public class TodoListFragment extends android.support.v4.app.ListFragment implements TodoMain.Refreshable, Serializable {

	Context activity = null;
	String savedTitle = null;
	File dataFile = null;
	String dataPath = null;
	ProgressDialog progressDialog = null;
	// 2 = overdue, 3 = today, 4 = tomorrow, 5 = next 7 days, 6 = include completed
	int filterAction = 0;

	public void onRefresh() {
		refreshItems();
	}
	
	public void refresh() {
		refreshItems();
	}

	class ItemEntry {
		String label;
		int itemIndex;

		ItemEntry(String label, int itemIndex) {
			this.label = label;
			this.itemIndex = itemIndex;
		}
	}

	/**
	 * Raw list of Map.Entry<String, ItemEntry> keyed by title; its positions are the adapter's row
	 * positions.
	 */
	ArrayList visibleEntries;
	SimpleDateFormat dueFormat;
	TodoAdapter adapter;

	void refreshItems() {
		// The old rows are cleared and the view notified before any new entry is added.
		visibleEntries.clear();
		adapter.notifyDataSetChanged();

		long startTimeInMilliSeconds = 0;
		long endTimeInMilliSeconds = 0;

		// Today: from local midnight to 23:59:59 of the same day, both bounds inclusive in the
		// loop below.
		if(filterAction == 3) {			
			Date currentLocalTime = new Date();
			Calendar calendar = new GregorianCalendar();
			calendar.setTime(currentLocalTime);
			// MILLISECOND is cleared for the start bound; the end bound keeps the current millisecond.
			calendar.set(Calendar.HOUR_OF_DAY, 0);
			calendar.set(Calendar.MINUTE, 0);
			calendar.set(Calendar.SECOND, 0);
			calendar.set(Calendar.MILLISECOND, 0);
			startTimeInMilliSeconds = calendar.getTimeInMillis();
			currentLocalTime = new Date();
			calendar = new GregorianCalendar();
			calendar.setTime(currentLocalTime);
			calendar.set(Calendar.HOUR_OF_DAY, 23);
			calendar.set(Calendar.MINUTE, 59);
			calendar.set(Calendar.SECOND, 59);
			endTimeInMilliSeconds = calendar.getTimeInMillis();			
		}
		else if(filterAction == 2) {
			Calendar rightNow = Calendar.getInstance();
			startTimeInMilliSeconds = 0;
			endTimeInMilliSeconds = rightNow.getTimeInMillis();
		}
		else if(filterAction == 4) {
			Date currentLocalTime = new Date();
			Calendar calendar = new GregorianCalendar();
			calendar.setTime(currentLocalTime);
			calendar.add(Calendar.DATE, 1);
			calendar.set(Calendar.HOUR_OF_DAY, 0);
			calendar.set(Calendar.MINUTE, 0);
			calendar.set(Calendar.SECOND, 0);
			calendar.set(Calendar.MILLISECOND, 0);
			startTimeInMilliSeconds = calendar.getTimeInMillis();
			currentLocalTime = new Date();
			calendar = new GregorianCalendar();
			calendar.setTime(currentLocalTime);
			calendar.add(Calendar.DATE, 1);
			calendar.set(Calendar.HOUR_OF_DAY, 23);
			calendar.set(Calendar.MINUTE, 59);
			calendar.set(Calendar.SECOND, 59);
			endTimeInMilliSeconds = calendar.getTimeInMillis();			
		}
		else if(filterAction == 5){
			Date currentLocalTime = new Date();
			Calendar calendar = new GregorianCalendar();
			calendar.setTime(currentLocalTime);
			calendar.set(Calendar.HOUR_OF_DAY, 0);
			calendar.set(Calendar.MINUTE, 0);
			calendar.set(Calendar.SECOND, 0);
			calendar.set(Calendar.MILLISECOND, 0);
			startTimeInMilliSeconds = calendar.getTimeInMillis();
			currentLocalTime = new Date();
			calendar = new GregorianCalendar();
			calendar.setTime(currentLocalTime);
			calendar.add(Calendar.DATE, 6);
			calendar.set(Calendar.HOUR_OF_DAY, 23);
			calendar.set(Calendar.MINUTE, 59);
			calendar.set(Calendar.SECOND, 59);
			endTimeInMilliSeconds = calendar.getTimeInMillis();			
		}

		// Filters other than 2 to 5 set no window; 6 also keeps completed items, while 0 or an
		// unlisted value hides them.
		for (int i = 0; i < TodoMain.storage.items.size(); ++i) {
			TodoItem item = (TodoItem) TodoMain.storage.items.get(i);
			if(item.done == true && filterAction != 6)
				continue;
			if(filterAction == 2){
				// Overdue keeps only items due strictly before the moment computed above.
				if(item.dueTime < endTimeInMilliSeconds)
					;
				else
					continue;
			}
			if(filterAction == 3 || 
					filterAction == 4 || 
					filterAction == 5){
				if(item.dueTime >= startTimeInMilliSeconds && item.dueTime <= endTimeInMilliSeconds)
					;
				else
					continue;
			}			
			// One row per item, even when titles repeat. itemIndex is the index into storage, not
			// the list position.
			visibleEntries.add(new AbstractMap.SimpleEntry<String, ItemEntry>(item.title, new ItemEntry(getActivity().getString(R.string.stringvar_dueon) + dueFormat.format(new Date(item.dueTime)), i)));
		}
		setListAdapter(adapter);
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		refreshItems();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container , Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		View vv = inflater.inflate(R.layout.todolist, container, false);
		
		Bundle args = getArguments();
		// Bundle.getInt yields 0 for a missing "ACTION" key, which applies no date window and
		// hides completed items.
		filterAction = args.getInt("ACTION");
		
		ListView lv0 = (ListView) vv.findViewById(android.R.id.list);
		lv0.setCacheColorHint(0);

		// Month abbreviation, day, year, then the time on a 24-hour clock, in the default locale.
		dueFormat = new SimpleDateFormat("MMM dd,yyyy HH:mm");

		activity = getActivity();

		// The list and adapter must exist before refreshItems, which clears one and notifies the
		// other.
		visibleEntries = new ArrayList();

		adapter = new TodoAdapter();
		setListAdapter(adapter);

		refreshItems();
		
		return vv;
	}

	@Override
	public void onListItemClick(ListView parent, View view, int position, long id) {
		Intent intent = new Intent(getActivity(), TodoUpdate.class);
		// Passes the storage index rather than the row position, so the right item opens under any
		// filter; the result for request 200 comes back to onActivityResult, which rebuilds the
		// list.
		intent.putExtra("POSITION", ((ItemEntry) (((Map.Entry) visibleEntries.get(position)).getValue())).itemIndex);
		startActivityForResult(intent, 200);
	}

	/**
	 * Rows show the title with a checkbox drawable chosen by the item's done flag, and the due
	 * text below it.
	 */
	public class TodoAdapter extends BaseAdapter {

		public Map.Entry<String, ItemEntry> getEntry(int position) {
			return (Map.Entry<String, ItemEntry>) visibleEntries.get(position);
		}

		@Override
		public int getCount() {
			return visibleEntries.size();
		}

		@Override
		public Object getItem(int position) {
			return getEntry(position);
		}

		@Override
		public long getItemId(int position) {
			// Every row reports id 0; clicks are resolved by position instead.
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_adapter_item, parent, false);
			}
			Map.Entry<String, ItemEntry> item = getEntry(position);
			((TextView) convertView.findViewById(android.R.id.text1)).setText(item.getKey());
			((TextView) convertView.findViewById(android.R.id.text2)).setText(item.getValue().label);
			// The stored index holds only while storage is unchanged since the last refreshItems,
			// so storage edits need a refresh before rows are redrawn.
			int ind = item.getValue().itemIndex;
			TodoItem todoItem = (TodoItem) TodoMain.storage.items.get(ind);
			Drawable img;
			if(todoItem.done) {
				img = getActivity().getResources().getDrawable(android.R.drawable.checkbox_on_background);
			} else {
				img = getActivity().getResources().getDrawable(android.R.drawable.checkbox_off_background);
			}
			
			if( img != null ) {
				((TextView)convertView.findViewById(android.R.id.text1)).setCompoundDrawablesWithIntrinsicBounds(img, null, null, null);
			}

			return convertView;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

}
