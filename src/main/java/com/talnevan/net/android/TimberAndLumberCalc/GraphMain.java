/*
 * Front screen for graphing up to three stored formulas over an x range. The formulas and the
 * range live in a private preferences file; onCreate fills the labels and range fields from it,
 * onResume refreshes the labels, and onClick saves the three range fields back before starting the
 * chart, table or formula-editing activity. Because the range is written on every click, the
 * launched activity reads the values currently on screen.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

public class GraphMain extends BaseFragmentActivity implements View.OnClickListener {
	static String defaultText = "";
	String savedText = "", savedAltText = "";

	Button drawButton, drawBarButton, drawTableButton, editFormula1Button, editFormula2Button, editFormula3Button;
	EditText xMinField, intervalField, xMaxField;
	TextView formula1Label, formula2Label, formula3Label;
	@Override
	public void onClick(View view) {
			// The range is saved before any branch, including the edit buttons, so typed values
			// persist while another activity is on top. commit writes synchronously, so the keys
			// are stored before startActivity runs.
			SharedPreferences preferences = getSharedPreferences("KALYANI_GRAPH", MODE_PRIVATE);
			SharedPreferences.Editor sp1 = preferences.edit();
			sp1.putString("GRAPH_XMIN", xMinField.getText().toString());
			sp1.putString("GRAPH_XMAX", xMaxField.getText().toString());
			sp1.putString("GRAPH_XINTVL", intervalField.getText().toString());
			sp1.commit();
			if (view == drawButton) {
				Intent graphXYAxesActivity = new Intent(this, GraphXYAxes.class);
				// Both chart buttons open the same activity; the GRAPH_TYPE extra, "XYChart" or
				// "BARChart", selects which view it shows.
				graphXYAxesActivity.putExtra("GRAPH_TYPE", "XYChart");
				startActivity(graphXYAxesActivity);
			}
			if (view == drawBarButton) {
				Intent graphXYAxesActivity = new Intent(this, GraphXYAxes.class);
				graphXYAxesActivity.putExtra("GRAPH_TYPE", "BARChart");
				startActivity(graphXYAxesActivity);
			} 
			// This chain is separate from the two chart checks above; a chart-button click passes
			// through it without matching, so each button starts exactly one activity.
			if (view == drawTableButton) {
				Intent graphXYTableActivity = new Intent(this, GraphXYTable.class);
				startActivity(graphXYTableActivity);
			} 
			else if (view == editFormula1Button) {
				Intent fxCalcActivity = new Intent(this, FxCalc.class);
				// FORMULA_NO is passed as a String ("1", "2" or "3"), not an int.
				fxCalcActivity.putExtra("FORMULA_NO", "1");
				startActivity(fxCalcActivity);
			}
			else if (view == editFormula2Button) {
				Intent fxCalcActivity = new Intent(this, FxCalc.class);
				fxCalcActivity.putExtra("FORMULA_NO", "2");
				startActivity(fxCalcActivity);
			}
			else if (view == editFormula3Button) {
				Intent fxCalcActivity = new Intent(this, FxCalc.class);
				fxCalcActivity.putExtra("FORMULA_NO", "3");
				startActivity(fxCalcActivity);
			}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.graph_main_noad);
		if (AdConfig.adFree) {
			showAd();
		}
		// Missing keys come back as null; each label or field keeps its layout text unless the
		// stored value is non-null and non-empty.
		SharedPreferences preferences = getSharedPreferences("KALYANI_GRAPH", MODE_PRIVATE);
		String formula1Str = preferences.getString("GRAPH_FORMULA1", null);
		String formula2Str = preferences.getString("GRAPH_FORMULA2", null);
		String formula3Str = preferences.getString("GRAPH_FORMULA3", null);
		String xMinStr = preferences.getString("GRAPH_XMIN", null);
		String xMaxStr = preferences.getString("GRAPH_XMAX", null);
		String xIntStr = preferences.getString("GRAPH_XINTVL", null);
		drawButton = (Button) findViewById(R.id.draw); 
		drawButton.setOnClickListener(this);
		drawBarButton = (Button) findViewById(R.id.draw_bar); 
		drawBarButton.setOnClickListener(this);
		drawTableButton = (Button) findViewById(R.id.draw_tab); 
		drawTableButton.setOnClickListener(this);
		editFormula1Button = (Button) findViewById(R.id.button1Edit); 
		editFormula1Button.setOnClickListener(this);
		editFormula2Button = (Button) findViewById(R.id.button2Edit); 
		editFormula2Button.setOnClickListener(this);
		editFormula3Button = (Button) findViewById(R.id.button3Edit); 
		editFormula3Button.setOnClickListener(this);
		formula1Label = (TextView) findViewById(R.id.formula1); 
		formula2Label = (TextView) findViewById(R.id.formula2); 
		formula3Label = (TextView) findViewById(R.id.formula3);
		if (formula1Str != null && !formula1Str.equals("")) {
			formula1Label.setText("f1(x)" + formula1Str);
		}
		if (formula2Str != null && !formula2Str.equals("")) {
			formula2Label.setText("f2(x)" + formula2Str);
		}
		if (formula3Str != null && !formula3Str.equals("")) {
			formula3Label.setText("f3(x)" + formula3Str);
		}
		xMinField = (EditText) findViewById(R.id.xminval);
		xMaxField = (EditText) findViewById(R.id.xmaxval);
		intervalField = (EditText) findViewById(R.id.intvl);
		if (xMinStr != null && !xMinStr.equals("")) {
			xMinField.setText(xMinStr);
		}
		if (xIntStr != null && !xIntStr.equals("")) {
			intervalField.setText(xIntStr);
		}
		if (xMaxStr != null && !xMaxStr.equals("")) {
			xMaxField.setText(xMaxStr);
		}
		
	}
    @Override
    protected void onResume() {
        super.onResume();

		SharedPreferences preferences = getSharedPreferences("KALYANI_GRAPH", MODE_PRIVATE);
		String formula1Str = preferences.getString("GRAPH_FORMULA1", null);
		String formula2Str = preferences.getString("GRAPH_FORMULA2", null);
		String formula3Str = preferences.getString("GRAPH_FORMULA3", null);
		if (formula1Str != null) {
			formula1Label.setText("f1(x)=" + formula1Str);
		} 
		if (formula2Str != null) {
			formula2Label.setText("f2(x)=" + formula2Str);
		} 
		if (formula3Str != null) {
			formula3Label.setText("f3(x)=" + formula3Str);
		}
    }
	@Override
    protected void onStart() {
        super.onStart();
    }
}
