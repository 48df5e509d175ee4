/*
 * Estimates how many balusters fit along a deck railing. The user enters the railing length in
 * feet and inches, a post count, a post size and a baluster width and gap. onClick converts the
 * length to inches, subtracts the width the posts take, and divides what is left by one baluster
 * plus one gap. The spinner listener set up in onCreate writes the chosen label into
 * selectedPostSize, and onClick reads that label to get the post width. Save and email are passed
 * to the base activity, and clear resets the inputs.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.util.ArrayList;

public class DeckBaluster extends BaseFragmentActivity implements View.OnClickListener {
	Button convertButton, saveButton, emailButton, closeButton, clearButton;
	
	EditText railingFeet, railingInches, postCount, balusterWidth, balusterSpacing, totalBalusters;
	Spinner postSizeSpinner;
	ArrayList <String> postSizes;
	ArrayAdapter <String> postSizeAdapter;
	/**
	 * Label of the chosen post size. Only the spinner listener writes it, and onClick compares it
	 * with "4x4" and "6x6".
	 */
	String selectedPostSize;
	
	/**
	 * Working values for each convert click. postSizeInches is not in the reset list below, so it
	 * keeps the width matched on the latest click.
	 */
	double railingFeetValue=0.0, railingInchesValue=0.0, postCountValue=0.0, balusterWidthValue=0.0,
			balusterSpacingValue=0.0, dummyValue=0.0, postSizeInches=0.0;

	public void onClick(View src) {
		if (src == closeButton) {
            finish();
			return;
		}
		if (src == convertButton) {
            try {
                String subValueFeet = railingFeet.getText().toString();
                String subValueInches = railingInches.getText().toString();
                String subValuePostCount = postCount.getText().toString();
                String subValueBalusterWidth = balusterWidth.getText().toString();
                String subValueBalusterSpacing = balusterSpacing.getText().toString();
                // A 4x4 post counts as 3.5 inches wide and a 6x6 as 5.5 inches. Any other label
                // leaves postSizeInches as it was.
                if (selectedPostSize.equals("4x4"))
                    postSizeInches = 3.5;
                else if (selectedPostSize.equals("6x6"))
                    postSizeInches = 5.5;
                // Now reset all values
                railingFeetValue=0.0;
                railingInchesValue=0.0;
                postCountValue=0.0;
                balusterWidthValue=0.0;
                balusterSpacingValue=0.0;
                dummyValue=0.0;
                // Only the first missing field is reported. The length needs either feet or
                // inches, and the post count may be blank, which counts as zero posts.
                if (subValueFeet.equals("") && subValueInches.equals("")) {
                    Toast.makeText(this, "Railing length value must be set!", Toast.LENGTH_LONG).show();
                } else if (subValueBalusterWidth.equals("") && subValueBalusterWidth.equals("")) {
                    Toast.makeText(this, "Baluster width value must be set!", Toast.LENGTH_LONG).show();
                } else if (subValueBalusterSpacing.equals("") && subValueBalusterSpacing.equals("")) {
                    Toast.makeText(this, "Baluster spaceing value must be set!", Toast.LENGTH_LONG).show();
                } else {
                    // Blank or single-space entries keep their zero default, so a length given
                    // only in feet or only in inches still works.
                    if (!(subValueInches.equals("") || subValueInches.equals(" ")))
                    	railingInchesValue = Double.valueOf(subValueInches);
                    if (!(subValueFeet.equals("") || subValueFeet.equals(" ")))
                    	railingFeetValue = Double.valueOf(subValueFeet);
                    if (!(subValuePostCount.equals("") || subValuePostCount.equals(" ")))
                    	postCountValue = Double.valueOf(subValuePostCount);
                    // Text here that is not a number throws NumberFormatException, which the catch
                    // below turns into a toast.
                    balusterSpacingValue = Double.valueOf(subValueBalusterSpacing);
                    balusterWidthValue = Double.valueOf(subValueBalusterWidth);
                    // A gap of exactly 4 inches is accepted. Only larger values are rejected, and
                    // then no count is shown.
                    if (balusterSpacingValue > 4.0) {
                        Toast.makeText(this, "Space between Baluster cannot be more than 4 inches!", Toast.LENGTH_LONG).show();
                    } else {
                        // From here railingFeetValue holds the run in inches. For example, 10 ft 0
                        // in becomes 120, and two 4x4 posts take 2 * 3.5 = 7, leaving 113.
                        railingFeetValue = (railingFeetValue * 12) + railingInchesValue;
                        railingFeetValue = railingFeetValue - (postCountValue*postSizeInches);
                        // Each baluster plus its gap takes width plus spacing inches. With 1.5 and
                        // 3.5 that is 5, so 113 / 5 = 22.6, which Math.round makes 23.
                        long balusterCount = Math.round(railingFeetValue / (balusterWidthValue + balusterSpacingValue));
                        totalBalusters.setText(String.valueOf(balusterCount));
                    }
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
			railingFeet.setText("");
			railingInches.setText("");
			// Clear puts 0 back into the post count rather than leaving it blank.
			postCount.setText("0");
			balusterWidth.setText("");
			balusterSpacing.setText("");
			totalBalusters.setText("");
			return;
		} else {
			railingFeet.setText("");
			railingInches.setText("");
			postCount.setText("0");
			balusterWidth.setText("");
			balusterSpacing.setText("");
			totalBalusters.setText("");
			return;
		}
	}

	/**
	 * Inflates the layout, binds the buttons and fields to this listener and fills the post-size
	 * spinner. The output field is disabled so it only shows results.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.noad_deck_baluster);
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
		railingFeet = (EditText) findViewById(R.id.railingft);
		railingInches = (EditText) findViewById(R.id.railingin);
		postCount = (EditText) findViewById(R.id.numposts);
		balusterWidth = (EditText) findViewById(R.id.balusterw);
		balusterSpacing = (EditText) findViewById(R.id.balustersp);
		totalBalusters = (EditText) findViewById(R.id.total_balusters);
		totalBalusters.setEnabled(false);
		totalBalusters.setClickable(false);
		
	
		//====== Setup Post Size Spinner. The array adapter that populates data in this spinner
        postSizes = new ArrayList<String>();
        postSizes.add("4x4");
        postSizes.add("6x6");
        postSizeSpinner = (Spinner) findViewById(R.id.postsize);
        // Stores the label at the chosen position. The adapter and this listener share postSizes,
        // so position 0 is "4x4" and position 1 is "6x6".
        postSizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
          @Override
        public void onItemSelected(AdapterView<?> parent, 
              View view, int position, long id) {
            selectedPostSize = postSizes.get(position);
           }

          @Override
        public void onNothingSelected(AdapterView<?> parent) {
           }      
          });
        postSizeAdapter = new ArrayAdapter<String>(this, 
            android.R.layout.simple_spinner_item, postSizes);
        postSizeAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        postSizeSpinner.setAdapter(postSizeAdapter);
	}

	protected void onStart() {
		super.onStart();
	}
}
