/*
 * Base type for the rows in the invoice list, each of which supplies its own view.
 */
package com.talnevan.net.android.TimberAndLumberCalc.invoice;

import android.view.LayoutInflater;
import android.view.View;

public abstract class InvoiceRow {

    public abstract View getView(LayoutInflater inflater, View convertView);
}
