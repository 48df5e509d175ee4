/*
 * Builds the All list from every stored order, newest entered_time first, and inserts a date
 * header whenever entered_time changes between consecutive rows. Each row's amount due is computed
 * from the order's items, discount, tax and paid amount. Each row is also flagged when its
 * addressee name and phone pair occur in only one order. Clicking a row reloads that order and its
 * items and opens DocumentFormatActivityV2 with them as extras. The fragment casts its activity to
 * MainActivity to get the database helper, so only MainActivity can host it.
 */
package com.talnevan.net.android.TimberAndLumberCalc.invoice;

import android.support.v4.app.ListFragment;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.talnevan.net.android.TimberAndLumberCalc.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class OrderListFragment extends ListFragment {

	private InvoiceListAdapter adapter;
	
	/**
	 * Formats to at most two fraction digits with a fixed '.' separator, then parses back, so
	 * Double.valueOf works whatever the device locale. Example: 7.126 becomes "7.13" and then
	 * 7.13; 5.0 becomes "5" and then 5.0.
	 */
	double roundTwoDecimals(double d)
	{
    	DecimalFormatSymbols dfSymbols = new DecimalFormatSymbols(Locale.US);
    	dfSymbols.setDecimalSeparator('.');
    	DecimalFormat twoDForm = new DecimalFormat("#.##", dfSymbols);
    	return Double.valueOf(twoDForm.format(d));
	}
	
	
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        
        MainActivity activity = (MainActivity) getActivity();
        InvoiceDatabaseHelper helper = activity.getDbHelper();
        SQLiteDatabase db = helper.getReadableDatabase();
        
     	Cursor orderCursor = db.rawQuery("SELECT * FROM invoice_order ORDER BY entered_time DESC", null);
        String currentOrderDate = "";
        List<InvoiceRow> invoiceRows = new ArrayList<InvoiceRow>();
        while (orderCursor.moveToNext())
        {
    		String enteredTime = orderCursor.getString(orderCursor.getColumnIndex("entered_time"));
    		// Check if we have moved on to a different date
        	if (!enteredTime.equals(currentOrderDate))
    		{
            	// put a date header
                invoiceRows.add(new InvoiceDateHeader(enteredTime));
                currentOrderDate = enteredTime;
    		}
    		
    		String itemSummary = orderCursor.getString(orderCursor.getColumnIndex("summary"));
    		// Summaries longer than 13 characters are cut to 13 plus "..", so a 20-character
    		// summary shows as 15 characters.
    		if (itemSummary.length() > 13)
    		{
    			itemSummary = itemSummary.substring(0, 13) + "..";
    		}
    		int orderId = orderCursor.getInt(orderCursor.getColumnIndex("order_id"));

    		String taxInPercent = orderCursor.getString(orderCursor.getColumnIndex("tax"));
    		String discountInPercent = orderCursor.getString(orderCursor.getColumnIndex("discount"));
    		String paid = orderCursor.getString(orderCursor.getColumnIndex("paid"));
    		
    		// Each value stays 0 if its text fails to parse; a toast reports the failure and the
    		// total is still computed.
    		float taxInPercentFloat = 0,
    			  discountInPercentFloat = 0,
    			  paidFloat = 0;
    		// tax %
    		try {
    			taxInPercentFloat = Float.valueOf(taxInPercent);
    		}catch (Exception e)
    		{
    			Toast.makeText(getActivity(), "ERROR: Unable to parse tax percent. " + e.getMessage(), Toast.LENGTH_SHORT).show();
    		}
    		
    		// discount
    		try {
    			discountInPercentFloat = Float.valueOf(discountInPercent);
    		}catch (Exception e)
    		{
    			Toast.makeText(getActivity(), "ERROR: Unable to parse discount percent. " + e.getMessage(), Toast.LENGTH_SHORT).show();
    		}
    		
    		// paid
    		try {
    			paidFloat = Float.valueOf(paid);
    		}catch (Exception e)
    		{
    			Toast.makeText(getActivity(), "ERROR: Unable to parse paid amount. " + e.getMessage(), Toast.LENGTH_SHORT).show();
    		}
    		
    		double totalCostBeforeTax = 0; // sum(item price * quantity)
    		double totalCostAfterDiscount = 0; // totalCostBeforeTax - discount%
    		double taxTotalAmountFloat; // totalCostAfterDiscount + tax%
    		double amountDueWithTaxDiscountAndPrevPaymentFloat; // taxTotalAmountFloat - paid
    		
    		
    		// get item details
        	Cursor itemCursor = db.rawQuery("SELECT * FROM invoice_order_item WHERE order_id = " + Integer.toString(orderId), null);
        	while (itemCursor.moveToNext())
        	{
        		totalCostBeforeTax +=  
        				itemCursor.getFloat(itemCursor.getColumnIndex("item_price")) * 
        				itemCursor.getInt(itemCursor.getColumnIndex("item_quantity"));
        	}
        	itemCursor.close();
        	
        	// Example: items 2 × 10 + 1 × 5 = 25, a 10% discount gives 22.5, 8% tax gives 24.3,
        	// and after 4.3 paid, 20.0 is due.
        	totalCostAfterDiscount = totalCostBeforeTax - totalCostBeforeTax * (discountInPercentFloat/100.0);
        	taxTotalAmountFloat = totalCostAfterDiscount + totalCostAfterDiscount * (taxInPercentFloat/100.0); 
        	amountDueWithTaxDiscountAndPrevPaymentFloat = taxTotalAmountFloat - paidFloat;
        	// finally we have the total, proceed to populate list view
        	double amountDue = roundTwoDecimals(amountDueWithTaxDiscountAndPrevPaymentFloat);
            
    		String deadline = orderCursor.getString(orderCursor.getColumnIndex("deadline"));
    		String addresseeName = orderCursor.getString(orderCursor.getColumnIndex("addressee_name"));
    		// find count
    		Cursor countCursor = db.rawQuery("SELECT COUNT(*) FROM invoice_order WHERE phone = ? AND addressee_name = ?",
    				new String[] { String.valueOf(orderCursor.getString(orderCursor.getColumnIndex("phone"))), String.valueOf(addresseeName) });
    		countCursor.moveToFirst();
    		int count = countCursor.getInt(0);
    		countCursor.close();
    		
            invoiceRows.add(new PendingInvoiceRow(itemSummary, amountDue, deadline, (count == 1), orderId)); 
        }
        orderCursor.close();
            
        
        adapter = new InvoiceListAdapter(activity, invoiceRows);
        setListAdapter(adapter);
    }
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		return inflater.inflate(R.layout.invoice_list, container, false);
	}
	
	@Override
	public void onListItemClick(ListView l, View v, int position,
			long id) {
		// Date header rows are InvoiceDateHeader, so this cast holds only for order rows.
		final int orderId = ((PendingInvoiceRow) adapter.getItems().get(position)).getOrderId();
		
		Intent i = new Intent(getActivity(), DocumentFormatActivityV2.class);
		i.putExtra("order_id", orderId);

		MainActivity activity = (MainActivity) getActivity();
		InvoiceDatabaseHelper helper = activity.getDbHelper();
		SQLiteDatabase db = helper.getReadableDatabase();
		Cursor c = db.rawQuery("SELECT * FROM invoice_order WHERE order_id = " + Integer.toString(orderId), null);
		String deadline = "";
		String emailAddress = "";
		String addresseeName = "";
		String note = "";
		String enteredTime = "";
		String address = "";
		String phone = "";
		String tax = "";
		String discount = "";
		String paid = "";

		// All fields stay "" when no order has this id.
		if (c.getCount() == 1) {
			c.moveToFirst();
			deadline = c.getString(c.getColumnIndex("deadline"));
			emailAddress = c.getString(c.getColumnIndex("email_address"));
			addresseeName = c.getString(c.getColumnIndex("addressee_name"));
			note = c.getString(c.getColumnIndex("note"));
			enteredTime = c.getString(c.getColumnIndex("entered_time"));
			address = c.getString(c.getColumnIndex("address"));
			phone = c.getString(c.getColumnIndex("phone"));
			tax = c.getString(c.getColumnIndex("tax"));
			discount = c.getString(c.getColumnIndex("discount"));
			paid = c.getString(c.getColumnIndex("paid"));
		}
		c.close();
		
		i.putExtra("deadline", deadline);
		i.putExtra("email_address", emailAddress);
		i.putExtra("addressee_name",
				addresseeName);
		i.putExtra("note", note);
		i.putExtra("entered_time",
				enteredTime);
		i.putExtra("address", address);
		i.putExtra("phone", phone);
		i.putExtra("tax", tax);
		i.putExtra("discount", discount);
		i.putExtra("paid", paid);
		
		ArrayList<String> itemNameList = new ArrayList<String>();
		ArrayList<Float> itemPriceList = new ArrayList<Float>();
		ArrayList<Integer> itemQuantityList = new ArrayList<Integer>();
		
		// The sum of price × quantity only; the next screen gets discount, tax and paid
		// separately.
		double totalCostBeforeTax = 0;
		// get item details
    	c = db.rawQuery("SELECT * FROM invoice_order_item WHERE order_id = " + Integer.toString(orderId), null);
    	while (c.moveToNext())
    	{
    		float itemPrice = c.getFloat(c.getColumnIndex("item_price"));
    		int itemQuantity = c.getInt(c.getColumnIndex("item_quantity"));
    		String itemName = c.getString(c.getColumnIndex("item_name"));
    		
    		itemNameList.add(itemName);
    		itemPriceList.add(itemPrice);
    		itemQuantityList.add(itemQuantity);
    		
    		totalCostBeforeTax += (itemPrice * itemQuantity);
    	}
    	c.close();
    	
    	i.putExtra("total_cost_before_tax", totalCostBeforeTax);
    	
    	i.putStringArrayListExtra("item_name_array_list", itemNameList);
    	// Converted to float[] because prices travel between screens as a float array, matching
    	// OrderItemActivity and MainActivity.
    	float[] primitiveItemPriceList = new float[itemPriceList.size()];
    	int index = 0;
    	for (Float price : itemPriceList)
    	{
    		primitiveItemPriceList[index++] = (price != null ? price : Float.NaN);
    	}
    	i.putExtra("item_price_array_list", primitiveItemPriceList);
    	i.putIntegerArrayListExtra("item_quantity_array_list", itemQuantityList);
    	
		getActivity().startActivity(i);
	}
}
