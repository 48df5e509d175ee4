/*
 * Estimates how many deck boards cover a rectangular deck, plus a wastage allowance. onClick turns
 * the deck length and width, each given in feet plus inches, into an area in square inches. It
 * then works out the strip each board covers from its whole-inch width, an optional width fraction
 * and an optional gap fraction. The area is divided by that strip times the board length, raised
 * by the wastage percentage and rounded up. Save and email are passed to the base activity, and
 * clear empties the inputs and restores a 10 percent wastage.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class DeckBoard extends BaseFragmentActivity implements View.OnClickListener {
	Button convertButton, saveButton, emailButton, closeButton, clearButton;
	
	EditText lengthFeet, widthFeet, lengthInches, widthInches, boardWidth, boardWidthNumerator,
			boardWidthDenominator, boardLengthFeet, boardLengthInches, spacingNumerator, 
			spacingDenominator, boardCount, wastagePercent;
	double dummyValueOne=0.0, dummyValueTwo=0.0;


	public void onClick(View src) {
		if (src == closeButton) {
            finish();
			return;
		}
		if (src == convertButton) {
            try {
                String subValueLengthFeet = lengthFeet.getText().toString();
                String subValueWidthFeet = widthFeet.getText().toString();
                String subValueLengthInches = lengthInches.getText().toString();
                String subValueWidthInches = widthInches.getText().toString();
                String subValueBoardWidth = boardWidth.getText().toString();
                String subValueBoardWidthNumerator = boardWidthNumerator.getText().toString();
                String subValueBoardWidthDenominator = boardWidthDenominator.getText().toString();
                String subValueBoardLengthFeet = boardLengthFeet.getText().toString();
                String subValueBoardLengthInches = boardLengthInches.getText().toString();
                String subValueSpacingNumerator = spacingNumerator.getText().toString();
                String subValueSpacingDenominator = spacingDenominator.getText().toString();
                String subValueWastagePercent = wastagePercent.getText().toString();
                
                // Every value starts at zero, so an optional field left blank adds nothing. That
                // covers the inches, the fractions and the wastage.
                double widthFeetValue = 0.0;
                double widthInchesValue = 0.0;
                double lengthFeetValue = 0.0;
                double lengthInchesValue = 0.0;
                double boardWidthValue = 0.0;
                double boardWidthNumeratorValue = 0.0;
                double boardWidthDenominatorValue = 0.0;
                double boardLengthFeetValue = 0.0;
                double boardLengthInchesValue = 0.0;
                double spacingNumeratorValue = 0.0;
                double spacingDenominatorValue = 0.0;
                double wastagePercentValue = 0.0;
                
                // Checks run in this order and only the first gap is reported. Deck width, deck
                // length and board length each need feet or inches, while the board width needs
                // its whole-inch part.
                if (subValueWidthFeet.equals("") && subValueWidthInches.equals("")) {
                    Toast.makeText(this, "Deck Width value must be set!", Toast.LENGTH_LONG).show();
                } else if (subValueLengthFeet.equals("") && subValueLengthInches.equals("")) {
                    Toast.makeText(this, "Deck Length value must be set!", Toast.LENGTH_LONG).show();
                } else if (subValueBoardLengthFeet.equals("") && subValueBoardLengthInches.equals("")) {
                    Toast.makeText(this, "Deck Board Length value must be set!", Toast.LENGTH_LONG).show();
                } else if (subValueBoardWidth.equals("")) {
                    Toast.makeText(this, "Deck Board Width value must be set!", Toast.LENGTH_LONG).show();
                } else {
                	// Each field is parsed only when non-empty. Text that is not a number throws
                	// NumberFormatException, and the catch below then shows a toast and no count.
                	if (!subValueWastagePercent.equals(""))
                		wastagePercentValue = Double.valueOf(subValueWastagePercent.trim());
                	if (!subValueWidthFeet.equals(""))
                		widthFeetValue = Double.valueOf(subValueWidthFeet);
                	if (!subValueWidthInches.equals(""))
                		widthInchesValue = Double.valueOf(subValueWidthInches);
                	if (!subValueLengthFeet.equals(""))
                		lengthFeetValue = Double.valueOf(subValueLengthFeet);
                	if (!subValueLengthInches.equals(""))
                		lengthInchesValue = Double.valueOf(subValueLengthInches);
                	if (!subValueBoardWidth.equals(""))
                		boardWidthValue = Double.valueOf(subValueBoardWidth);
                	if (!subValueBoardWidthNumerator.equals(""))
                		boardWidthNumeratorValue = Double.valueOf(subValueBoardWidthNumerator);
                	if (!subValueBoardWidthDenominator.equals(""))
                		boardWidthDenominatorValue = Double.valueOf(subValueBoardWidthDenominator);
                	if (!subValueSpacingNumerator.equals(""))
                		spacingNumeratorValue = Double.valueOf(subValueSpacingNumerator);
                	if (!subValueSpacingDenominator.equals(""))
                		spacingDenominatorValue = Double.valueOf(subValueSpacingDenominator);
                	if (!subValueBoardWidthDenominator.equals(""))
                		boardWidthDenominatorValue = Double.valueOf(subValueBoardWidthDenominator);
                	if (!subValueBoardLengthFeet.equals(""))
                		boardLengthFeetValue = Double.valueOf(subValueBoardLengthFeet);
                	if (!subValueBoardLengthInches.equals(""))
                		boardLengthInchesValue = Double.valueOf(subValueBoardLengthInches);
                	// Both sides are converted to inches first, so the area is in square inches. A
                	// 10 ft by 12 ft deck gives 120 * 144 = 17280.
                	double total_area = ((lengthFeetValue*12) + lengthInchesValue)*((widthFeetValue * 12) + widthInchesValue);
                	// Board length in inches; for example, 12 ft 0 in gives 144.
                	double bd_length = (boardLengthFeetValue * 12) + boardLengthInchesValue;
                	// The fraction is added only when numerator and denominator are both positive,
                	// which also keeps a zero denominator out of the division. For example, 5 and
                	// 1/2 gives 5.5.
                	if (boardWidthNumeratorValue > 0 && boardWidthDenominatorValue > 0)
                		boardWidthValue += (boardWidthNumeratorValue/boardWidthDenominatorValue);
                	// spacer is the width each laid board covers: its own width plus the gap, e.g.
                	// 5.5 + 1/8 = 5.625 inches. With no gap fraction it equals the board width.
                	double spacer = boardWidthValue;
                	if (spacingNumeratorValue > 0 && spacingDenominatorValue > 0)
                		spacer = spacer + (spacingNumeratorValue/spacingDenominatorValue);
                    // Each board covers spacer * bd_length square inches, which is 5.625 * 144 =
                    // 810 in the example. So 17280 / 810 gives about 21.33 boards.
                    double boardsNeeded = total_area/(spacer*bd_length);
                    // Wastage is added as a percentage before rounding up
                    if (wastagePercentValue > 0)
                        boardsNeeded = boardsNeeded + wastagePercentValue / 100 * boardsNeeded;
                    // Rounding up buys any part board as a whole one. In the example, 21.33 plus
                    // 10 percent is about 23.47, which becomes 24.
                    long bd_count = (long) Math.ceil(boardsNeeded);
                    boardCount.setText(String.valueOf(bd_count));
                }
            } catch (NumberFormatException ne) {
                Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG).show();
            }
			return;
		} else if (src == saveButton) {
			saveCalcResults();
		} else if (src == emailButton) {
			emailCalcResults();
		} else if (src == clearButton) {
			lengthFeet.setText("");
			widthFeet.setText("");
			lengthInches.setText("");
			widthInches.setText("");
			boardWidth.setText("");
			boardWidthNumerator.setText("");
			boardWidthDenominator.setText("");
			boardLengthFeet.setText("");
			boardLengthInches.setText("");
			spacingNumerator.setText("");
			spacingDenominator.setText("");
			boardCount.setText("");
			// Clear sets the wastage back to 10 rather than empty, so the next estimate includes
			// 10 percent unless the user changes it.
			wastagePercent.setText("10");
			return;
		} else {
			lengthFeet.setText("");
			widthFeet.setText("");
			lengthInches.setText("");
			widthInches.setText("");
			boardWidth.setText("");
			boardWidthNumerator.setText("");
			boardWidthDenominator.setText("");
			boardLengthFeet.setText("");
			boardLengthInches.setText("");
			spacingNumerator.setText("");
			spacingDenominator.setText("");
			boardCount.setText("");
			wastagePercent.setText("10");
			return;
		}
	}

	/**
	 * Inflates the deck board layout, binds the five buttons to this listener and looks up all
	 * inputs. The board count field is disabled so it only shows results.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.deck_board);
		if (AdConfig.adFree)
			showAd();
		//====== Define Our Buttons
		convertButton = (Button) findViewById(R.id.convert);
    	saveButton = (Button) findViewById(R.id.save);
		saveButton.setOnClickListener(this);
    	emailButton = (Button) findViewById(R.id.email);
		emailButton.setOnClickListener(this);
		closeButton = (Button) findViewById(R.id.close);
    	clearButton = (Button) findViewById(R.id.clear);
    	//====== Add listeners for events on our buttons
		closeButton.setOnClickListener(this);
		convertButton.setOnClickListener(this);
		clearButton.setOnClickListener(this);
		
		//====== Define Our Editable Fields
		lengthFeet = (EditText) findViewById(R.id.dlengthft);
		widthFeet = (EditText) findViewById(R.id.dwidthft);
		lengthInches = (EditText) findViewById(R.id.dlengthin);
		widthInches = (EditText) findViewById(R.id.dwidthin);
		boardWidth = (EditText) findViewById(R.id.bwidth);
		boardWidthNumerator = (EditText) findViewById(R.id.bwidth_fp1);
		boardWidthDenominator = (EditText) findViewById(R.id.bwidth_fp2);
		boardLengthFeet = (EditText) findViewById(R.id.blengthft);
		boardLengthInches = (EditText) findViewById(R.id.blengthin);
		spacingNumerator = (EditText) findViewById(R.id.swidth_fp1);
		spacingDenominator =(EditText) findViewById(R.id.swidth_fp2);
		boardCount = (EditText) findViewById(R.id.numboards);
		wastagePercent = (EditText) findViewById(R.id.wastage);
		boardCount.setEnabled(false);
		boardCount.setClickable(false);
	}

	protected void onStart() {
		super.onStart();
	}
}
