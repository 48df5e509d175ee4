/*
 * Builds the list of completed invoices by reading every invoice_order row with is_deposited = 1,
 * newest entry first. Each row becomes a PaidInvoiceRow, placed under an InvoiceDateHeader for its
 * entry date. For each invoice it sums the items from invoice_order_item, applies the stored
 * discount and tax percentages, subtracts the paid amount, and counts the customer's invoices to
 * set the new flag. The rows are held by mAdapter; tapping one asks for confirmation, then clears
 * is_deposited in the database and edits the same list so that headers left with no rows
 * disappear.
 */
package com.talnevan.net.android.TimberAndLumberCalc.invoice;

import android.app.AlertDialog;
import android.support.v4.app.ListFragment;
import android.content.DialogInterface;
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

/**
 * List of deposited (completed) invoices, grouped under their entry date.
 */
public class InvoiceListFragment extends ListFragment {

    private InvoiceListAdapter mAdapter;

    /**
     * Formats with at most two fraction digits using US symbols, so the text always has a '.'
     * separator that Double.valueOf can parse whatever the device locale; for example 4.786
     * becomes "4.79" and then 4.79, and 3.0 becomes "3".
     */
    double roundToTwoDecimals(double number)
    {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
		otherSymbols.setDecimalSeparator('.');
        DecimalFormat df = new DecimalFormat("#.##", otherSymbols);
        String output = df.format(number);
        return Double.valueOf(output);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Assumes the host activity is MainActivity and uses its database helper rather than
        // opening a new one.
        SQLiteDatabase database = ((MainActivity)getActivity()).getDbHelper() .getReadableDatabase();

		// Rows are sorted by the entered_time text, so invoices with the same date string come out
		// next to each other, which the header logic below relies on.
		Cursor cursor = database.rawQuery("SELECT * FROM invoice_order WHERE is_deposited = 1 ORDER BY entered_time DESC", null);
        String prevDate = "";
    	List<InvoiceRow> rows = new ArrayList<InvoiceRow>();
        while(cursor.moveToNext()) {
        	String dateText = cursor.getString(cursor.getColumnIndex("entered_time"));

            // A header is added only when the date string differs from the previous row's, so each
            // run of equal dates gets one header above it.
            if(!dateText.equals(prevDate)) {
                InvoiceDateHeader header = new InvoiceDateHeader(dateText);
                rows.add(header);
            } else {
                dateText = prevDate;
            }

        	// Make the summary text fit in the space provided.
        	String summary = cursor.getString(cursor.getColumnIndex("summary"));
        	// Summaries longer than 13 characters are cut to their first 13 plus "..", 15
        	// characters in all; for example "Kitchen remodel job" shows as "Kitchen remod..".
        	if(summary.length()>13) {
        		int length = 15;
        		summary = summary.substring(0, length-2) + "..";
        	}

            int row_id = cursor.getInt(cursor.getColumnIndex("order_id"));
            String taxPercentString = cursor.getString(cursor.getColumnIndex("tax"));
        	String discountPercentString = cursor.getString(cursor.getColumnIndex("discount"));
            String paidString = cursor.getString(cursor.getColumnIndex("paid"));
            float taxPercent = 0;
            float discountPercent = 0;
            float paid = 0;
            // Each of the three stored strings is parsed on its own; a value that cannot be parsed
            // stays 0 and raises its own short toast, so one bad field does not stop the others
            // from loading.
            try {
                taxPercent  = Float.valueOf(taxPercentString );
            } catch (Exception ex)
            {
                Toast.makeText(getActivity(), "ERROR: Unable to parse tax percent. " + ex.getMessage(), Toast.LENGTH_SHORT).show();
            }
            try {
            	discountPercent  = Float.valueOf(discountPercentString );
            } catch (Exception ex)
            {
                Toast.makeText(getActivity(), "ERROR: Unable to parse discount percent. " + ex.getMessage(), Toast.LENGTH_SHORT).show();
            }
            try {
                paid = Float.valueOf(paidString);
            } catch (Exception ex)
            {
                Toast.makeText(getActivity(), "ERROR: Unable to parse paid amount. " + ex.getMessage(), Toast.LENGTH_SHORT).show();
            }
			double totalCost = 0;
            // Sums price times quantity over all items of this order; an order with no items
            // totals 0.
            Cursor c = database.rawQuery("SELECT * FROM invoice_order_item WHERE order_id = " + Integer.toString(row_id), null);
            while(c.moveToNext()) {
                float price = c.getFloat(c.getColumnIndex("item_price"));
                int quantity = c.getInt(c.getColumnIndex("item_quantity"));
                totalCost += price * quantity;
            }
            c.close();
            // The discount comes off the item total first, tax is then applied to the discounted
            // amount, and the paid amount is subtracted last; for example items 25.50, discount
            // 10, tax 8 and paid 20 give 22.95, then 24.786, then 4.786, shown as 4.79.
            totalCost = totalCost - discountPercent/100.0 * totalCost;
            totalCost = totalCost + taxPercent/100.0 * totalCost;
            totalCost = roundToTwoDecimals(totalCost-paid);

			String addresseeNameText = cursor.getString(cursor.getColumnIndex("addressee_name"));
			String phoneText = cursor.getString(cursor.getColumnIndex("phone"));
			// Counts every invoice, deposited or not, that has the same phone and addressee name;
			// a count of exactly 1 marks this customer as new.
			String query = "SELECT COUNT(*) FROM invoice_order WHERE phone = ? AND addressee_name = ?";
			Cursor c2 = database.rawQuery(query, new String[]{String.valueOf(phoneText), String.valueOf(addresseeNameText)});
			c2.moveToFirst();
			int count = c2.getInt(0);
			c2.close();

        	InvoiceRow row = new PaidInvoiceRow(summary, totalCost, count == 1,
					row_id);
        	rows.add(row);

            prevDate = dateText;
        }
        cursor.close();


        mAdapter = new InvoiceListAdapter(getActivity(), rows);
        setListAdapter(mAdapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Uses the invoice_list layout in place of the default ListFragment view; attachToRoot is
        // false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.invoice_list, container, false);
        return view;
    }
    
    @Override
    public void onListItemClick (ListView l, View v, final int position, long id) {
    	final MainActivity activity = (MainActivity)getActivity();
		// Runs only when the user answers yes: marks the tapped invoice as not deposited, then
		// removes it from the adapter's items so it disappears without running the query again.
		DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				int mRowId = ((PaidInvoiceRow)mAdapter.getItems().get(position))
				  .getOrderId();
				String query = "UPDATE invoice_order SET is_deposited = 0 WHERE" +
					" order_id = " + Integer.toString(mRowId);
				activity.getDbHelper().getWritableDatabase().execSQL(query);
				mAdapter.getItems().remove(position);
				// The row's date header is removed when the row leaves it empty: either the
				// removed row was last and the header sits just before it, or the header before it
				// is now followed directly by another header. For example, in [header A, row,
				// header B, row], removing index 1 leaves header A next to header B, so header A
				// is dropped.
				if (mAdapter.getItems().size() == position &&
					  mAdapter.getItems().get(position - 1) instanceof InvoiceDateHeader)
					mAdapter.getItems().remove(position - 1);
				else if (mAdapter.getItems().get(position - 1)
				   instanceof InvoiceDateHeader &&
				   mAdapter.getItems().get(position) instanceof InvoiceDateHeader)
					mAdapter.getItems().remove(position - 1);
				// Redraws the list from the edited items.
				mAdapter.notifyDataSetChanged();
				activity.refreshTabBadge();
			}
		};
		AlertDialog.Builder builder = new AlertDialog.Builder(activity);
		builder.setTitle(R.string.invoice_base_dialog_title);
		builder.setMessage(R.string.invoice_completed_invoice_dialog_message);
		builder.setPositiveButton(R.string.invoice_base_dialog_yes_text, listener);
		builder.setNegativeButton(R.string.invoice_base_dialog_no_text, null);
		builder.show();
    }
}
