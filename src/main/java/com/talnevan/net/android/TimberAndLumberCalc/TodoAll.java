package com.talnevan.net.android.TimberAndLumberCalc;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.io.File;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.Map;

public class TodoAll extends android.support.v4.app.ListFragment implements TodoMain.YourFragmentInterface,TodoUpdate.TodoListUpdateListener,Serializable { 

    /**
     * Created in onCreateView before the first getReport, which calls notifyDataSetChanged on it.
     */
    MyAdapter adapter;
    /**
     * Raw list of Map.Entry<String, ValData> rows, filled only by getReport.
     */
    ArrayList mData; 
     
    String srcSDFileStr,destSDFileStr;
    File srcSDFile,destSDFile;
    Context context=null;
    LinkedHashMap<String, ValData> todolistmap;
    SimpleDateFormat sdf;
    String exception_msg=null;
    ProgressDialog MyDialog=null;
    /**
     * Picks the filter in getReport: 3 is today, 2 is due before now, 4 is tomorrow, 5 is today
     * through six days ahead, and 6 includes completed items with no time window. Any other value
     * shows every incomplete item.
     */
    int action_id=0;
     
    
    @Override
	public void onActivityResult(int requestCode, int resultCode, Intent intent) {
   	  super.onActivityResult(requestCode, resultCode, intent); 
   		  getReport();
   			  
      }
    public void onFinishActivityUpdate(){
	     getReport();  
    }  
    @Override
    public void fragmentBecameVisible() {
    	getReport();
    }
    
    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
    	 
    	super.onCreateView(inflater, container, savedInstanceState);
		View v = inflater.inflate(R.layout.todolist, container, false);    	 			
		 action_id=getArguments().getInt("ACTION");
		
		ListView lv = (ListView) v.findViewById(android.R.id.list);
		lv.setCacheColorHint(0);
    	sdf = new SimpleDateFormat("MMM dd,yyyy HH:mm");
    	context= getActivity();
    	todolistmap = new LinkedHashMap<String, ValData>();
      mData=new ArrayList();
	    adapter=new MyAdapter();
	    setListAdapter(adapter);
	    getReport(); 	 
	    return v;
    }
    @Override
	public void onStart() {
		super.onStart();	
			
	}

    @Override
	public void onResume() {
		super.onResume();
	}
     
	public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {}
	
    /**
     * US symbols force '.' as the separator, so Double.valueOf can parse the text whatever the
     * device locale is, e.g. 3.14159 formats to "3.14" and returns 3.14.
     */
    double roundTwoDecimals(double d) {
    	DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
    	symbols.setDecimalSeparator('.');
    	DecimalFormat twoDForm = new DecimalFormat("#.##",symbols);
    	return Double.valueOf(twoDForm.format(d));
    }
    
    
	/**
	 * Clears the rows first, then computes start_time and end_time in epoch milliseconds for
	 * action_id and keeps the workList items that match.
	 */
	void getReport(){
		todolistmap.clear();
		mData.clear();
		adapter.notifyDataSetChanged();
		long start_time=0,end_time=0;
		// Today from midnight to 23:59:59; for example, at 14:30 on day D the window is D 00:00:00
		// to D 23:59:59.
		if(action_id ==3){
			   Date today=new Date();
			  Calendar cal = new GregorianCalendar();
			    cal.setTime(today); 
			    // Hour, minute, second and millisecond are zeroed.
			    cal.set(Calendar.HOUR_OF_DAY, 0);
	             cal.set(Calendar.MINUTE,0);
	               cal.set(Calendar.SECOND,0);
	               cal.set(Calendar.MILLISECOND,0);
	               start_time=cal.getTimeInMillis();
	                 
	                   Date today_end=new Date();
	               Calendar  cal2 = new GregorianCalendar();
	                cal2.setTime(today_end); 
	                 cal2.set(Calendar.HOUR_OF_DAY, 23);
	                 cal2.set(Calendar.MINUTE,59);
	                  cal2.set(Calendar.SECOND,59);
	               end_time=cal2.getTimeInMillis();
	              
		 }  
		  else if(action_id ==2){
			   // Only the due < end_time test below applies here, so the items shown are those
			   // whose due time has already passed.
			   start_time=0;
			   end_time=Calendar.getInstance().getTimeInMillis();
			       
		 }
		  else if(action_id ==4){
			   
			  Date today=new Date();
			  Calendar cal = new GregorianCalendar();
			    cal.setTime(today); 
			    // The day is advanced before the fields are zeroed, so at 14:30 on day D the
			    // window is D+1 00:00:00 to D+1 23:59:59.
			    cal.add(Calendar.DAY_OF_MONTH, 1);
			    cal.set(Calendar.HOUR_OF_DAY, 0);
	             cal.set(Calendar.MINUTE,0);
	               cal.set(Calendar.SECOND,0);
	               cal.set(Calendar.MILLISECOND,0);
	               start_time=cal.getTimeInMillis();
	                 
	                   Date today_end=new Date();
	               Calendar  cal2 = new GregorianCalendar();
	                cal2.setTime(today_end); 
	                cal2.add(Calendar.DAY_OF_MONTH, 1);
	                 cal2.set(Calendar.HOUR_OF_DAY, 23);
	                 cal2.set(Calendar.MINUTE,59);
	                  cal2.set(Calendar.SECOND,59);
	               end_time=cal2.getTimeInMillis();
	              
			      
		 }
		 else if(action_id ==5){
			   
			  Date today=new Date();
			  Calendar cal = new GregorianCalendar();
			    cal.setTime(today); 
			    cal.set(Calendar.HOUR_OF_DAY, 0);
	             cal.set(Calendar.MINUTE,0);
	               cal.set(Calendar.SECOND,0);
	               cal.set(Calendar.MILLISECOND,0);
	               start_time=cal.getTimeInMillis();
	                 
	                   Date today_end=new Date();
	               Calendar  cal2 = new GregorianCalendar();
	                cal2.setTime(today_end); 
	                // The start stays at today's midnight while the end moves six days ahead,
	                // giving seven calendar days that include today.
	                cal2.add(Calendar.DAY_OF_MONTH, 6);
	                 cal2.set(Calendar.HOUR_OF_DAY, 23);
	                 cal2.set(Calendar.MINUTE,59);
	                  cal2.set(Calendar.SECOND,59);
	               end_time=cal2.getTimeInMillis();
	              
			      
		 } 
			
			for(int pos=0;pos < TodoMain.todoStaticData.workList.size();pos++){
				    final TodoElem foo= TodoMain.todoStaticData.workList.get(pos);
						// Completed items are skipped unless action_id is 6.
						if(!foo.isComplete|| action_id==6){
			    		
							// Action 2 needs due < end_time, and actions 3, 4 and 5 need
							// start_time <= due <= end_time. Any other action passes both tests.
							if( (action_id!=2 || (foo.due< end_time) ) 
							    && ( ( (action_id!=3 && action_id!=4 && action_id!=5) || ( (foo.due >=start_time) &&
		    						 ( foo.due<= end_time ) )
								    	   )									    		
								  )
								){ 
	    		       	   // Each matching item gets its own row, even when task names repeat.
	    		       	   // pos keeps the workList index for clicks and the checkbox.
	    		       	   mData.add(new AbstractMap.SimpleEntry<String, ValData>(foo.task, new ValData(getActivity().getString(R.string.stringvar_dueon)+sdf.format(new Date(foo.due)), pos)));
	    				   
			      		   // The adapter reads the mData field directly, so these rows are what
			      		   // it shows.
	    		    } 
						}
			 } 
			 	 
	
			// The adapter is attached again and notified so the list redraws from the rebuilt
			// mData.
			setListAdapter(adapter); 
			adapter.notifyDataSetChanged();
	}
	
	 /**
	  * Translates the clicked row into its workList index, because rows are a filtered subset and
	  * their positions differ from workList positions.
	  */
	 public void onListItemClick(ListView l, View v, int position, long id){
	    	final Intent intent = new Intent(getActivity(), TodoUpdate.class);
	    	int pos=((ValData)((Map.Entry)mData.get(position)).getValue()).pos;
	    	intent.putExtra("POSITION", pos);
			startActivityForResult(intent,200);
	 } 

	 
	 public class MyAdapter extends BaseAdapter {

	        public int getCount() {
	            return mData.size();
	        }

	        public Map.Entry<String,ValData>  getItem(int position) {
	            return (Map.Entry<String, ValData>) mData.get(position);
	      
	        }

			/**
			 * Always 0; rows are told apart by ValData.pos, not by this id.
			 */
			public long getItemId(int position) {
	            return 0;
	        }

	        /**
	         * Reuses convertView when one is given. It shows a checked or unchecked box from the
	         * workList item's isComplete flag, read at draw time, not when the row was built.
	         */
	        public View getView(int position, View convertView, ViewGroup parent) {
	            View v;
	            Drawable image=null;
	            if (convertView == null) 
	                v = LayoutInflater.from(((View)parent).getContext()).inflate(R.layout.my_adapter_item, parent, false); 
	           	            else    
	                v = convertView; 
	           
	           
	            Map.Entry<String,ValData> item = getItem(position);
	            ((TextView) v.findViewById(android.R.id.text1)).setText( item.getKey());
	            ((TextView) v.findViewById(android.R.id.text2)).setText(item.getValue().dueon);
	               int  _pos=item.getValue().pos;
	                    
            		   if(TodoMain.todoStaticData.workList.get(_pos).isComplete)
	            		   image=(Drawable)getActivity().getResources().getDrawable(android.R.drawable.checkbox_on_background);
	            		 else
	            			 image=(Drawable)getActivity().getResources().getDrawable(android.R.drawable.checkbox_off_background) ;
	                    
	            // Set the Drawable on the TextView with image on the left
	            if(image!=null)	
	            			((TextView) v.findViewById(android.R.id.text1)).setCompoundDrawablesWithIntrinsicBounds(image, null, null, null);
            
	                    
	            return v;
	        } 

	    }
	 /**
	  * One row's display data: the due-date text and the index into workList.
	  */
	 class ValData {
		 String dueon;
		 int pos;
		 ValData(String _dueon,int _pos){
		 dueon=_dueon;
		 pos=_pos;
		 
		 }
	 }

}
