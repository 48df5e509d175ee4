/*
 * Builds the species table in code: a header row, then one row per entry of Firewood.SPECIES in
 * array order.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

/**
 * The firewood species table: weight in pounds and heat in million BTU per cord.
 */
public class FireWoodBTUChart extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.firewood_chart);
		TableLayout table = (TableLayout) findViewById(R.id.chart);
		addRow(table, "Species", "lb/cord", "MBTU/cord");
		for (FirewoodObj wood : Firewood.SPECIES)
			addRow(table, wood.common_name + " (" + wood.species_name + ")", String.valueOf(wood.pounds_cord),
					String.valueOf(wood.mbtu));
	}

	/**
	 * Each argument becomes one padded TextView cell, so the header and every species row have
	 * three cells and line up in columns.
	 */
	private void addRow(TableLayout table, String... cells) {
		TableRow row = new TableRow(this);
		for (String cell : cells) {
			TextView text = new TextView(this);
			text.setText(cell);
			text.setPadding(4, 4, 12, 4);
			row.addView(text);
		}
		table.addView(row);
	}
}
