/*
 * Shows one list header row holding an order's entry date, reusing the recycled view when the list
 * passes one in. The date string is expected as year, month and day separated by slashes.
 */
package com.talnevan.net.android.TimberAndLumberCalc.invoice;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talnevan.net.android.TimberAndLumberCalc.R;

import java.util.Calendar;
import java.util.TimeZone;

public class InvoiceDateHeader extends InvoiceRow {

    private String date;

    public InvoiceDateHeader(String date) {
        this.date = date;
    }

    @Override
    public View getView(LayoutInflater inflater, View convertView) {
        View view;

        // A null convertView means the list has no view of this type to recycle, so a fresh header
        // layout is inflated.
        if (convertView == null) {
            view = inflater.inflate(R.layout.invoice_list_header, null);
        } else {
            view = convertView;
        }

        // The date must have at least three slash-separated parts, or indexing throws; a
        // yyyy/MM/dd value splits into year, month and day.
        String[] tmp_str = date.split("/");
        String year = tmp_str[0];
        String month = tmp_str[1];
        String day = tmp_str[2];

        Calendar nowCalendar = Calendar.getInstance();
        TimeZone tz = TimeZone.getTimeZone("US");
        nowCalendar.setTimeZone(tz);
        // Integer.valueOf throws NumberFormatException on non-numeric parts; the month is reduced
        // by one because Calendar months start at zero.
        nowCalendar.set(Integer.valueOf(tmp_str[0]),
                Integer.valueOf(tmp_str[1]) - 1, Integer.valueOf(tmp_str[2]), 0, 0, 0);

        TextView title = (TextView) view.findViewById(R.id.header_title);
        // The parts are joined back with slashes plus a trailing space, so the header shows the
        // same text it was given.
        title.setText(year + "/" + month + "/" + day + " ");

        return view;
    }
}
