/*
 * Estimates deck materials from the deck width and length, joist spacing, and top board width and
 * spacing: frame boards, top boards, a total with a wastage percentage added, and screws. onCreate
 * chooses a layout from AdConfig.adFree, wires the buttons and disables the four result fields.
 * onClick validates and parses the inputs, runs the formulas and writes the results. The formulas
 * multiply width and length by 12 wherever those meet the spacings or the board width, so width
 * and length are read in a unit twelve times larger.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Deck extends BaseFragmentActivity implements View.OnClickListener {

	EditText widthField, lengthField, wastageField, joistSpacingField, topWidthField, boardSpacingField;
	EditText deckFrameField, deckTopField, totalBoardsField, screwsField;
	Button closeButton, convertButton, saveButton, emailButton, clearButton;

	/**
	 * Inputs and results of the last conversion. The counts stay doubles even after rounding, so
	 * they display with a trailing .0.
	 */
	double width = 0;
	double length = 0;
	long wastage = 0;
	double boardWidth = 0;
	double boardSpacing = 0;
	double joistSpacing = 0;
	double frameCount = 0;
	double topCount = 0;
	double totalBoards = 0;
	double screws = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if(AdConfig.adFree)
			setContentView(R.layout.deck);
		else
			setContentView(R.layout.noad_deck);
		
		//BUTTONS
		convertButton = (Button) findViewById(R.id.convert);
		saveButton = (Button) findViewById(R.id.save);
		saveButton.setOnClickListener(this);
		emailButton = (Button) findViewById(R.id.email);
		emailButton.setOnClickListener(this);
		closeButton = (Button) findViewById(R.id.close);
		clearButton = (Button) findViewById(R.id.clear);
		closeButton.setOnClickListener(this);
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);

		widthField = (EditText) findViewById(R.id.width);
		topWidthField = (EditText) findViewById(R.id.topwidth);
		lengthField = (EditText) findViewById(R.id.length);
		wastageField = (EditText) findViewById(R.id.wastage);
		joistSpacingField = (EditText) findViewById(R.id.spacing);
		boardSpacingField = (EditText) findViewById(R.id.topspacing);
		screwsField = (EditText) findViewById(R.id.screws);
		deckFrameField = (EditText) findViewById(R.id.deckframe);
		deckTopField = (EditText) findViewById(R.id.decktop);
		totalBoardsField = (EditText) findViewById(R.id.total_board);
		
		deckFrameField.setEnabled(false);
		deckFrameField.setClickable(false);
		deckTopField.setEnabled(false);
		deckTopField.setClickable(false);
		totalBoardsField.setEnabled(false);		
		totalBoardsField.setClickable(false);
		screwsField.setEnabled(false);
		screwsField.setClickable(false);
	}

	@Override
	public void onClick(View v) {
		if (v == closeButton)
			finish();

		else if (v == convertButton) {
			try {
				String strsWidth = widthField.getText().toString();
				String strsTopWidth = topWidthField.getText().toString();
				String strsLength = lengthField.getText().toString();
				String strsSpacing = joistSpacingField.getText().toString();
				String strsTopSpacing = boardSpacingField.getText().toString();
				String strsWastage = wastageField.getText().toString();

				// Wastage has no empty check: an empty wastage field makes Long.valueOf throw,
				// which shows the invalid number toast.
				if (strsWidth.equals("")) {
					Toast.makeText(this, "Deck Width value must be set!",
							Toast.LENGTH_LONG).show();
					return;
				}
				
				if (strsLength.equals("")) {
					Toast.makeText(this, "Deck Length value must be set!",
							Toast.LENGTH_LONG).show();
					return;
				}

				if (strsSpacing.equals("")) {
					Toast.makeText(this, "joist spacing value must be set!",
							Toast.LENGTH_LONG).show();
					return;
				}
				
				if (strsTopSpacing.equals("")) {
					Toast.makeText(this, "Top deck boards spacing value must be set!",
							Toast.LENGTH_LONG).show();
					return;
				}
				
				if (strsTopWidth.equals("")) {
					Toast.makeText(this, "op deck boards width value must be set!",
							Toast.LENGTH_LONG).show();
					return;
				}

				width = Double.valueOf(strsWidth.trim());
				boardWidth = Double.valueOf(strsTopWidth.trim());
				joistSpacing = Double.valueOf(strsSpacing.trim());					
				boardSpacing = Double.valueOf(strsTopSpacing.trim());
				length = Double.valueOf(strsLength.trim());
			
				// Wastage is a whole percentage, so text such as 5.5 fails here.
				wastage = Long.valueOf(strsWastage.trim());
				
				// frame boards: one per joist across the width, plus two rim boards
				frameCount = length * 12 / joistSpacing;
				frameCount = frameCount + 1;
				frameCount = frameCount * width;
				frameCount = frameCount + (length * 2);
				// Top boards are (width*12 - boardWidth) / (boardWidth + boardSpacing) rows plus
				// one, each multiplied by length. For the frame, length 10, joist spacing 16 and
				// width 12 give (120/16 + 1) * 12 + 20 = 122. For the top, board width 5.5 and
				// spacing 0.25 give 138.5/5.75 * 10 + 10 = 250.9.
				topCount = length * ((width * 12) - boardWidth) / (boardWidth + boardSpacing);
				topCount = topCount + length;
				// Both counts are rounded before they are summed (122 + 251 = 373). Wastage is
				// applied afterwards and is not rounded: 373 with 5 gives 391.65.
				frameCount = Math.round(frameCount);
				topCount = Math.round(topCount);
				totalBoards = frameCount + topCount;
				
				if (wastage > 0) {
					totalBoards = totalBoards + (totalBoards * ((double)wastage/100));
				}
				// Screws are 2 * (width*12 + boardSpacing) / (boardWidth + boardSpacing),
				// multiplied by (length*12 + joistSpacing) / joistSpacing, plus 4 times that same
				// ratio, then 3% more. With the numbers above: 25.087 * 2 = 50.17; times 8.5 =
				// 426.5; plus 34 = 460.5; plus 3% = 474.3, which rounds to 474.
				screws = (width * 12) + boardSpacing;				
				screws = screws / (boardWidth + boardSpacing);
				screws = 2 * screws;				
				screws = screws * (((length * 12) + joistSpacing) / joistSpacing);				
				screws = screws + (4 * ((length * 12) + joistSpacing) / joistSpacing);
				// 3% extra screws
				screws = screws + (screws * 0.03);
				screws = Math.round(screws);
								
				deckFrameField.setText(String.valueOf(frameCount));
				deckTopField.setText(String.valueOf(topCount));
				totalBoardsField.setText(String.valueOf(totalBoards));
				screwsField.setText(String.valueOf(screws));

			} catch (NumberFormatException nf) {
				Toast.makeText(this, "ERROR: Invalid number format!",
						Toast.LENGTH_LONG).show();
			}
		}

		else if (v == saveButton) {
			saveCalcResults();
		}

		else if (v == emailButton) {
			emailCalcResults();
		}
		
		else if(v == clearButton) {
			widthField.setText("");
			topWidthField.setText("");
			boardSpacingField.setText("");
			joistSpacingField.setText("");
			lengthField.setText("");
			// Clear puts wastage back to 5 rather than leaving it empty, so the next conversion
			// has a value that parses.
			wastageField.setText("5");
			screwsField.setText("");
			deckFrameField.setText("");
			deckTopField.setText("");
			totalBoardsField.setText("");
		}
		
		else {
			widthField.setText("");
			topWidthField.setText("");
			boardSpacingField.setText("");
			joistSpacingField.setText("");
			lengthField.setText("");
			wastageField.setText("5");
			screwsField.setText("");
			deckFrameField.setText("");
			deckTopField.setText("");
			totalBoardsField.setText("");
		}
	}

	@Override
	protected void onStart() {
		super.onStart();

	}
}
