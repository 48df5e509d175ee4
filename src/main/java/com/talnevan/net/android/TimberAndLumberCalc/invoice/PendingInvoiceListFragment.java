/*
 * Lists the orders not yet marked as deposited, newest entry date first, with a date header before
 * each group of orders entered on the same day. For each order it sums the item lines from
 * invoice_order_item, applies the discount and the tax, and subtracts the amount paid to get the
 * amount due. It also counts the orders sharing that phone and customer name. Clicking an order
 * asks for confirmation. On yes, the order is marked deposited in the database and removed from
 * the adapter's list, and any header left with no rows under it is removed too.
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

public class PendingInvoiceListFragment extends ListFragment {

    /**
     * Kept as a field so the click handler can edit the rows it shows.
     */
    private InvoiceListAdapter adapter;

    /**
     * Rounds by formatting with at most two decimals and parsing the text back: 3.14159 becomes
     * "3.14" and then 3.14. US symbols with a '.' separator keep the text parseable by
     * Double.valueOf whatever the device locale.
     */
    double roundToTwoDecimals(double d) {
        DecimalFormatSymbols otherSymbols = new DecimalFormatSymbols(Locale.US);
        otherSymbols.setDecimalSeparator('.');
        DecimalFormat twoDForm = new DecimalFormat("#.##", otherSymbols);
        return Double.valueOf(twoDForm.format(d));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final SQLiteDatabase db = ((MainActivity) getActivity()).getDbHelper().getReadableDatabase();

        int order_id;
        float tax, discount, paid;
        String deadline, summary, phone, entered_time = "";
        String str_current_date = "";
        double total;
        // Only orders with is_deposited = 0 are read, newest entered_time first, so rows with the
        // same entry date come out next to each other.
        Cursor c = db.rawQuery("SELECT * FROM invoice_order WHERE is_deposited = 0 " +
                "ORDER BY entered_time DESC", null);
        List<InvoiceRow> itemList = new ArrayList<InvoiceRow>();
        while (c.moveToNext()) {
            str_current_date = c.getString(c.getColumnIndex("entered_time"));
            // A header is added whenever the entry date differs from the previous row's. Because
            // of the sort order, each date gets one header.
            if (!str_current_date.equals(entered_time)) {
                InvoiceRow item = new InvoiceDateHeader(str_current_date);
                itemList.add(item);
                entered_time = str_current_date;
            }
            c.getString(c.getColumnIndex("company"));

            summary = c.getString(c.getColumnIndex("summary"));
            // Summaries longer than 13 characters are cut to 13 and ".." is added.
            if (summary.length() > 13) {
                summary = summary.substring(0, 13) + "..";
            }
            phone = c.getString(c.getColumnIndex("phone"));
            order_id = c.getInt(c.getColumnIndex("order_id"));

            String tmp;
            tmp = c.getString(c.getColumnIndex("tax"));
            // Each stored tax, discount or paid value that fails to parse counts as 0, and a toast
            // reports the error.
            try {
                tax = Float.valueOf(tmp);
            } catch (Exception ex) {
                tax = 0;
                Toast.makeText(getActivity(), "ERROR: Unable to parse tax percent. " +
                        ex.getMessage(), Toast.LENGTH_SHORT).show();
            }
            tmp = c.getString(c.getColumnIndex("discount"));
            try {
                discount = Float.valueOf(tmp);
            } catch (Exception ex) {
                discount = 0;
                Toast.makeText(getActivity(), "ERROR: Unable to parse discount percent. " +
                        ex.getMessage(), Toast.LENGTH_SHORT).show();
            }
            tmp = c.getString(c.getColumnIndex("paid"));
            try {
                paid = Float.valueOf(tmp);
            } catch (Exception ex) {
                paid = 0;
                Toast.makeText(getActivity(), "ERROR: Unable to parse paid amount. " +
                        ex.getMessage(), Toast.LENGTH_SHORT).show();
            }

            total = 0;
            // The amount due is the sum of price times quantity, less the discount percent, plus
            // the tax percent of the discounted amount, less paid. For example, items 100 with a
            // 10% discount give 90, a 5% tax gives 94.5, and 20 paid leaves 74.5.
            Cursor item = db.rawQuery("SELECT * FROM invoice_order_item WHERE order_id = " +
                    Integer.toString(order_id), null);
            while (item.moveToNext()) {
                total += (double)
                        (item.getFloat(item.getColumnIndex("item_price")) *
                        item.getInt(item.getColumnIndex("item_quantity")));
            }
            item.close();

            total -= (total * (discount / 100.0));
            total += (total * (tax / 100.0));
            total -= paid;
            total = roundToTwoDecimals(total);

            deadline = c.getString(c.getColumnIndex("deadline"));

            int matchCount = 0;

            String addresseeName = c.getString(c.getColumnIndex("addressee_name"));
            // Counts the orders, deposited or not, with this phone and customer name; a count of 1
            // means this is the customer's only order. That flag is passed to the row.
            Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM invoice_order " +
                    "WHERE phone = ? AND addressee_name = ?",
                    new String[]{String.valueOf(phone), String.valueOf(addresseeName)});
            cursor.moveToFirst();
            matchCount = cursor.getInt(0);
            cursor.close();

            InvoiceRow item1 =
                    new PendingInvoiceRow(summary, total, deadline, (matchCount == 1), order_id);
            itemList.add(item1);
        }
        c.close();

        adapter = new InvoiceListAdapter(getActivity(), itemList);
        setListAdapter(adapter);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.invoice_list, container, false);
        return rootView;
    }

    @Override
    public void onListItemClick(ListView l, View v, final int position, long id) {
        final MainActivity mainActivity = (MainActivity) getActivity();
        DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                // The cast relies on headers being disabled in the adapter, so only order rows
                // reach this handler.
                int order_id = ((PendingInvoiceRow) adapter.getItems().get(position)).getOrderId();
                SQLiteDatabase db = mainActivity.getDbHelper().getWritableDatabase();
                db.execSQL("UPDATE invoice_order SET is_deposited = 1 " +
                        "WHERE order_id = " + Integer.toString(order_id));

                // After the row is removed, a header left with nothing under it is dropped. With
                // [H, A, H, B], clicking B at 3 leaves size 3 with a header at 2, so it is
                // removed, leaving [H, A]. Clicking A at 1 leaves [H, H, B], and the header at 0
                // is removed.
                adapter.getItems().remove(position);
                if ((adapter.getItems().size() == (position))
                            && (adapter.getItems().get(position - 1) instanceof InvoiceDateHeader)) {
                    adapter.getItems().remove(position - 1);
                } else {
                    if ((adapter.getItems().get(position - 1) instanceof InvoiceDateHeader)
                            && (adapter.getItems().get(position) instanceof InvoiceDateHeader)) {
                        adapter.getItems().remove(position - 1);
                    }
                }
                // notifyDataSetChanged makes the list redraw from the edited backing list.
                adapter.notifyDataSetChanged();

                mainActivity.refreshTabBadge();
            }
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(mainActivity);
        builder.setTitle(R.string.invoice_base_dialog_title);
        builder.setMessage(R.string.invoice_pending_invoice_dialog_message);
        builder.setPositiveButton(R.string.invoice_base_dialog_yes_text, listener);
        builder.setNegativeButton(R.string.invoice_base_dialog_no_text, null);
        builder.show();
    }
}
