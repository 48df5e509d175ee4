/*
 * A pending-invoice list entry, drawn into the same invoice_list_row layout as paid rows, whose
 * left icon shows how close its date is. getView fills in the label and formatted total, parses
 * dateText as year, month and day, and picks an icon from the time left until that date.
 * getOrderId exposes the database id.
 */
package com.talnevan.net.android.TimberAndLumberCalc.invoice;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnevan.net.android.TimberAndLumberCalc.R;

import java.util.TimeZone;

/**
 * Object representing row in the pending invoice list in the invoice tab.
 */
public class PendingInvoiceRow extends InvoiceRow {
	private String label;
	private double totalCost;
	private String dateText;
	private boolean isNew;
	private int orderId;
	
	public PendingInvoiceRow (String label, double totalCost, String dateText, boolean isNew, int orderId) {
		this.label = label;
		this.totalCost = totalCost;
		this.dateText = dateText;
		this.isNew = isNew;
		this.orderId = orderId;
	}

	public int getOrderId() { return orderId; }
	
	@Override
	public View getView(LayoutInflater layoutInflater, View convertView) {
		View view;
		if(convertView!=null)
			view = convertView;
		else
			view = layoutInflater.inflate(R.layout.invoice_list_row, null);
		
		((TextView) view.findViewById(R.id.label)).setText(label);
		String fmtTotalCost = MainActivity.currency + java.text.NumberFormat.getNumberInstance(MainActivity.locale).format(totalCost);
		((TextView) view.findViewById(R.id.total_cost_before_tax)).setText(fmtTotalCost);
		//Adjust the imageview so alerts can be indicated.
		String[] splitDate = dateText.split("/");
		java.util.Calendar deadline = java.util.Calendar.getInstance();
        deadline.setTimeZone(TimeZone.getDefault());
        try {
        	deadline.set(Integer.valueOf(splitDate[0]), Integer.valueOf(splitDate[1])-1, Integer.valueOf(splitDate[2]), 0, 0, 0);
        } catch(Exception e) {
        	// A malformed date leaves the deadline at the current time.
        }
        java.util.Calendar now = java.util.Calendar.getInstance();
		ImageView leftImageView = (ImageView)view.findViewById(R.id.left_icon);
		// The limits are 7 and 14 days in milliseconds (604,800,000 and 1,209,600,000, both within
		// int range). A deadline less than 7 days away, or already past, shows the alert icon, 7
		// to under 14 days shows the sign icon, and anything later shows the clock. An unparseable
		// date gives a difference near 0 and so the alert icon.
		if(deadline.getTimeInMillis() - now.getTimeInMillis() < 1000 * 60 * 60 * 24 * 7)
			leftImageView.setImageResource(R.mipmap.invoice_alert);
		else if(deadline.getTimeInMillis() - now.getTimeInMillis() < 1000 * 60 * 60 * 24 * 14)
			leftImageView.setImageResource(R.mipmap.invoice_sign);
		else
			leftImageView.setImageResource(R.mipmap.invoice_clock);
		// Both branches set visibility so a recycled row never keeps another row's marker.
		if(!isNew) {
			((ImageView)view.findViewById(R.id.new_as_a_word)).setVisibility(View.INVISIBLE);
		} else {
			((ImageView)view.findViewById(R.id.new_as_a_word)).setVisibility(View.VISIBLE);
		}
		return view;
	}
}
