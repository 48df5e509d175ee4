/*
 * Feeds a ListView from a list of invoice rows that mixes date headers with order rows, letting
 * each row build its own view. It reports two view types so that recycled views are only handed
 * back to rows of the same kind. It also disables header rows, so only order rows can be clicked.
 */
package com.talnevan.net.android.TimberAndLumberCalc.invoice;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public class InvoiceListAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private List<InvoiceRow> items;

    public InvoiceListAdapter(Context context, List<InvoiceRow> items) {
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    /**
     * Returns the live backing list rather than a copy, so callers can edit rows in place and then
     * call notifyDataSetChanged.
     */
    public List<InvoiceRow> getItems() {
        return items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Headers are type 0 and all other rows are type 1. These values must stay below
        // getViewTypeCount.
        return (items.get(position) instanceof InvoiceDateHeader) ? 0 : 1;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        InvoiceRow item = items.get(position);
        // The convertView passed on is always of the row's own type, because of getItemViewType.
        return item.getView(inflater, view);
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public boolean isEnabled(int position) {
        // Header rows report as disabled, so clicks on them never reach onListItemClick.
        return !(items.get(position) instanceof InvoiceDateHeader) && super.isEnabled(position);
    }
}
