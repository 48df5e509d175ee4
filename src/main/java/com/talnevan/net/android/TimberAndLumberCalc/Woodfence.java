/*
 * Estimates fence materials from four typed inputs: fence length, section length, picket width and
 * rail count. Pressing calculate reads the inputs and rejects any empty one with a toast. It then
 * writes picket, rail, post, rot-board and concrete counts into read-only fields. Clear empties
 * the results and restores the defaults 8, 6 and 3. onCreate must bind every view and listener
 * before onClick can run, because onClick identifies the clicked view by comparing it with those
 * fields.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Woodfence extends BaseFragmentActivity  implements View.OnClickListener {
	Button			convertButton;
	Button			saveButton;
	Button			emailButton;
	Button			closeButton;
	Button			clearButton;
	EditText		fenceLengthInput;
	EditText		sectionLengthInput;
	EditText		picketWidthInput;
	EditText		railsCountInput;
	EditText		totalPicketsOutput;
	EditText		rails2x4Output;
	EditText		posts4x4Output;
	EditText		rotboards2x8Output;
	EditText		concreteOutput;
	double			fenceSections;
	double			railsNeeded;
	double			postCount;
	double			boardCount;
	double			concreteVolume;
	double			fenceLengthInches;
	double			picketTotal;

	@Override
	public void onClick(View v) {
		// Post count. It stays 0 when the fence length is not positive, which also makes the
		// concrete count 0.
		double count = 0.0;
		if (v == closeButton) {
			finish();
		} else if (v == convertButton) {
			try {
				String strFenceLength = fenceLengthInput.getText().toString();
				String strSectionLength = sectionLengthInput.getText().toString();
				String strPicketWidth = picketWidthInput.getText().toString();
				String strRailsCount = railsCountInput.getText().toString();

				if (strFenceLength.equals("")) {
					Toast.makeText(this, "Fence length value must be set!", Toast.LENGTH_LONG).show();
				} else if (strSectionLength.equals("")) {
					Toast.makeText(this, "Section length value must be set!", Toast.LENGTH_LONG).show();
				} else if (strPicketWidth.equals("")) {
					Toast.makeText(this, "Picket width value must be set!", Toast.LENGTH_LONG).show();
				} else if (strRailsCount.equals("")) {
					Toast.makeText(this, "Number of Rails value must be set!", Toast.LENGTH_LONG).show();
				} else {
					// Values are trimmed before parsing, and text such as "abc" throws
					// NumberFormatException, which is caught below. Division is done in doubles,
					// so a section length or picket width of 0 yields Infinity rather than
					// throwing.
					double fenceLength = Double.valueOf(strFenceLength.trim());
					double sectionLength = Double.valueOf(strSectionLength.trim());
					double picketWidth = Double.valueOf(strPicketWidth.trim());
					double railsCount = Double.valueOf(strRailsCount.trim());
					double rotBoards;
					// Rails per section are multiplied by the fractional section count and rounded
					// up once. With 100 and 8 there are 12.5 sections, so 3 rails give ceil(37.5)
					// = 38.
					double railsTotal = Math.ceil(railsCount * (fenceLength / sectionLength));
					// Posts: one per section plus one at the end
					if (fenceLength > 0) {
						// One post per section plus one at the end. 100 and 8 give ceil(13.5) = 14
						// posts.
						count = Math.ceil((fenceLength / sectionLength) + 1);
					}
					// One rot board per started section, so 12.5 sections need 13.
					rotBoards = Math.ceil(fenceLength  / sectionLength);
					// The fence length is multiplied by 12 before it is divided by the picket
					// width, so 100 and 6 give 1200 / 6 = 200 pickets.
					double totalPickets = Math.ceil((fenceLength * 12) / picketWidth);;
					// This local shadows the concreteVolume field. It allows one unit of concrete
					// per 1.5 posts, rounded up, so 14 posts need ceil(9.33) = 10.
					double concreteVolume = Math.ceil(count / 1.5);

					// String.valueOf on a double always prints a decimal part, so results appear
					// as "10.0".
					concreteOutput.setText(String.valueOf(concreteVolume));
					rotboards2x8Output.setText(String.valueOf(rotBoards));
					posts4x4Output.setText(String.valueOf(count));
					rails2x4Output.setText(String.valueOf(railsTotal));
					totalPicketsOutput.setText(String.valueOf(totalPickets));
				}
			} catch (NumberFormatException nfe) {
				Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
			}
		} else if (v == saveButton) {
			// Save input and output to a file
			saveCalcResults();
		} else if (v == emailButton) {
			// Email input and output
			emailCalcResults();
		} else if (v == clearButton) {
			concreteOutput.setText("");
			rotboards2x8Output.setText("");
			posts4x4Output.setText("");
			rails2x4Output.setText("");
			totalPicketsOutput.setText("");
			fenceLengthInput.setText("");
			// Clearing restores the default section length, picket width and rail count instead of
			// emptying those fields.
			sectionLengthInput.setText("8");
			picketWidthInput.setText("6");
			railsCountInput.setText("3");
		} else {
			concreteOutput.setText("");
			rotboards2x8Output.setText("");
			posts4x4Output.setText("");
			rails2x4Output.setText("");
			totalPicketsOutput.setText("");
			fenceLengthInput.setText("");
			sectionLengthInput.setText("8");
			picketWidthInput.setText("6");
			railsCountInput.setText("3");
		}
	}

	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.noad_woodfence);

		
		// Remove ads when ad-free
		if (AdConfig.adFree) {
			showAd();
		}

		// Calculate button
		convertButton = (Button)findViewById(R.id.convert);

		// Save button
		saveButton  = (Button) findViewById(R.id.save);
		saveButton.setOnClickListener(this);

		// Email button
		emailButton = (Button) findViewById(R.id.email);
		emailButton.setOnClickListener(this);

		// Close button
		closeButton = (Button)findViewById(R.id.close);
		clearButton = (Button)findViewById(R.id.clear);

		// Set the OnClickListener for the button, this
		// and super use the OnClickListener interface.
		closeButton.setOnClickListener(this);
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);

		fenceLengthInput    = (EditText)findViewById(R.id.flength);
		sectionLengthInput  = (EditText)findViewById(R.id.slength);
		picketWidthInput    = (EditText)findViewById(R.id.pwidth);
		railsCountInput     = (EditText)findViewById(R.id.rails);

		totalPicketsOutput  = (EditText)findViewById(R.id.total_pickets);
		rails2x4Output      = (EditText)findViewById(R.id.rails2x4);
		posts4x4Output      = (EditText)findViewById(R.id.posts4x4);
		rotboards2x8Output  = (EditText)findViewById(R.id.rotboards2x8);
		concreteOutput      = (EditText)findViewById(R.id.concrete);
		// The result fields are disabled and not clickable, so they only display computed values.
		concreteOutput.setEnabled(false);
		concreteOutput.setClickable(false);

		rotboards2x8Output.setEnabled(false);
		rotboards2x8Output.setClickable(false);

		posts4x4Output.setEnabled(false);
		posts4x4Output.setClickable(false);

		rails2x4Output.setEnabled(false);
		rails2x4Output.setClickable(false);

		totalPicketsOutput.setEnabled(false);
		totalPicketsOutput.setClickable(false);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}
}
