/*
 * A completed-invoice list entry that draws itself into the invoice_list_row layout, reusing a
 * recycled view when one is passed in. It shows the summary label, the amount prefixed with
 * MainActivity.currency and formatted for MainActivity.locale, a check icon, and the "new" marker
 * only when isNew is set. getOrderId lets the list find the database row to update.
 */
package com.talnevan.net.android.TimberAndLumberCalc.invoice;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.talnevan.net.android.TimberAndLumberCalc.R;

/**
 * Object representing row in the completed invoice list in the invoice tab.
 */
public class PaidInvoiceRow extends InvoiceRow {
	private String label;
	private double totalCost;
	private boolean isNew;
	private int orderId;
	
	public PaidInvoiceRow (String label, double totalCost, boolean isNew, int orderId) {
		this.label = label;
		this.totalCost = totalCost;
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
		((ImageView)view.findViewById(R.id.left_icon)).setImageResource(R.mipmap.invoice_check);
		// INVISIBLE rather than GONE keeps the marker's space, so new and old rows line up; both
		// branches set visibility because a recycled view may carry the other state.
		if(!isNew) {
			((ImageView)view.findViewById(R.id.new_as_a_word)).setVisibility(View.INVISIBLE);
		} else {
			((ImageView)view.findViewById(R.id.new_as_a_word)).setVisibility(View.VISIBLE);
		}
		return view;
	}
}
