package com.talnevan.net.android.TimberAndLumberCalc;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

/**
 * Edits one graph formula in x. GraphMain passes its number, "1" to "3", as extra FORMULA_NO; OK
 * stores the text as GRAPH_FORMULA<n> in the "KALYANI_GRAPH" preferences, which GraphMain reads
 * back on resume, and closes the screen.
 */
public class FxCalc extends Activity implements View.OnClickListener {
	String formulaNo;
	EditText formulaField;
	Button okButton;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fxcalc);
		formulaNo = getIntent().getStringExtra("FORMULA_NO");
		SharedPreferences preferences = getSharedPreferences("KALYANI_GRAPH", MODE_PRIVATE);
		formulaField = (EditText) findViewById(R.id.formula);
		formulaField.setText(preferences.getString("GRAPH_FORMULA" + formulaNo, ""));
		okButton = (Button) findViewById(R.id.buttonOk);
		okButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		SharedPreferences.Editor editor = getSharedPreferences("KALYANI_GRAPH", MODE_PRIVATE).edit();
		editor.putString("GRAPH_FORMULA" + formulaNo, formulaField.getText().toString());
		editor.commit();
		finish();
	}
}
