/*
 * Converts a force typed into any one of 38 unit fields into every other unit, using newtons as
 * the common base. onCreate binds the fields and five buttons and routes all their clicks to
 * onClick. When convert is pressed, onClick scans the fields in a fixed order and parses the first
 * non-empty one. It multiplies that number by the unit's size in newtons to get baseNewtonValue
 * and passes it to displayConversions, which divides it back out for each unit and writes the
 * results. The input field is remembered in lastEditedField so its text stays as typed, and clear
 * empties every field.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

public class Force extends BaseFragmentActivity implements OnClickListener {

	//Field IDs
	EditText attonewtonField;
	EditText centinewtonField;
	EditText decifField;
	EditText decinewtonField;
	EditText dekafField;
	EditText dekanewtonField;
	EditText dyneField;
	EditText exanewtonField;
	EditText femtonewtonField;
	EditText giganewtonField;
	EditText gramforceField;
	EditText hectonewtonField;
	/**
	 * Treated as the same size as a newton: its text is taken as the base value unchanged, and it
	 * is filled with the newton value.
	 */
	EditText joulePerMeterField;
	EditText kilogramForceField;
	EditText kilonewtonField;
	EditText kilopondField;
	EditText kipField;
	EditText meganewtonField;
	EditText megapField;
	EditText micronField;
	EditText millinField;
	EditText nanonField;
	EditText newtonField;
	EditText ofField;
	EditText petanField;
	EditText picoField ;
	EditText pondField;
	EditText poundforceField;
	EditText poundalField;
	EditText sthenField;
	EditText teranewtonField;
	EditText tonforceLongField;
	EditText tonforceMetricField;
	EditText tonforceShortField;
	EditText yoctoNewtonField;
	EditText yottaNewtonField;
	/**
	 * Bound to R.id.zepn and both read and filled as zeptonewtons (1e-21 N); the field that holds
	 * zettanewtons is zettaNewtonField2, bound to R.id.zetn.
	 */
	EditText zettaNewtonField;
	EditText zettaNewtonField2;
	Button convertButton;

	Button closeButton;
	Button saveButton;
	Button emailButton;
	Button clearButton;
	// Field the value was entered in; it is not overwritten when results are shown
	EditText lastEditedField;
	
	/**
	 * Holds the force in each unit, one double per unit. onClick resets all of them to 0.0 before
	 * parsing, and displayConversions then assigns every one from the base value, so nothing in
	 * them carries over from one conversion to the next.
	 */
	double attonewtonValue;
	double centinewtonValue;
	double decifValue;
	double decinewtonValue;
	double dekafValue;
	double dekanewtonValue;
	double dyneValue;
	double exanewtonValue;
	double femtonewtonValue;
	double giganewtonValue;
	double gramforceValue;
	double hectonewtonValue;
	double kilogramForceValue;
	double kilonewtonValue;
	double kilopondValue;
	double kipValue;
	double meganewtonValue;
	double megapondValue;
	double micronewtonValue;
	double millinewtonValue;
	double nanonewtonValue;
	double newtonValue;
	/**
	 * Holds ounce-force, converted at 0.27801385 N each.
	 */
	double ofValue;
	double petanewtonValue;
	double picanewtonValue;
	double pondValue;
	double poundforceValue;
	double poundalValue;
	double sthenValue;
	double teranewtonValue;
	double tonforceLongValue;
	double tonforceMetricValue;
	double tonforceShortValue;
	double yoctonewtonValue;
	double yottanewtonValue;
	double zeptonewtonValue;
	double zettanewtonValue;

	/**
	 * Force in newtons worked out from the chosen input field; every displayed unit is derived
	 * from this single value. It is reset to 0.0 on each convert, so when every field is empty the
	 * display shows zeros.
	 */
	double baseNewtonValue;
	
	
/**
 * Inflates the layout, looks up the buttons and unit fields by id, and registers this activity as
 * the click listener for all of them. Taps on unit fields reach onClick but match none of its
 * branches, so they change nothing.
 */
@Override
public void onCreate(Bundle savedInstanceState) {
	
super.onCreate(savedInstanceState);
setContentView(R.layout.noad_force); 

if (AdConfig.adFree)
	showAd();

// findViewById returns null when the layout lacks an id. Each id used here must therefore exist in
// R.layout.noad_force, or the setOnClickListener calls throw NullPointerException.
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


// onClick reads these same references and displayConversions writes to them, so a field bound to
// the wrong id would show and read the wrong unit.
attonewtonField = (EditText) findViewById(R.id.an);
centinewtonField = (EditText) findViewById(R.id.centin);
decifField = (EditText) findViewById(R.id.decif);
decinewtonField = (EditText) findViewById(R.id.decin);
dekafField = (EditText) findViewById(R.id.dekaf);
dekanewtonField = (EditText) findViewById(R.id.dekan);
dyneField = (EditText) findViewById(R.id.dyne);
exanewtonField = (EditText) findViewById(R.id.exan);
femtonewtonField = (EditText) findViewById(R.id.femn);
giganewtonField = (EditText) findViewById(R.id.gigan);
gramforceField = (EditText) findViewById(R.id.gramf);
hectonewtonField = (EditText) findViewById(R.id.hectn);
joulePerMeterField = (EditText) findViewById(R.id.joulem);
kilogramForceField = (EditText) findViewById(R.id.kgf);
kilonewtonField = (EditText) findViewById(R.id.kilon);
kilopondField = (EditText) findViewById(R.id.kilop);
kipField = (EditText) findViewById(R.id.kip);
meganewtonField = (EditText) findViewById(R.id.megan);
megapField = (EditText) findViewById(R.id.megap);
micronField = (EditText) findViewById(R.id.micron);
millinField = (EditText) findViewById(R.id.millin);
nanonField = (EditText) findViewById(R.id.nanon);
newtonField = (EditText) findViewById(R.id.newton);
ofField = (EditText) findViewById(R.id.of);
petanField = (EditText) findViewById(R.id.petan);
picoField = (EditText) findViewById(R.id.picon);
pondField = (EditText) findViewById(R.id.pond);
poundforceField = (EditText) findViewById(R.id.poundf);
poundalField = (EditText) findViewById(R.id.poundal);
sthenField = (EditText) findViewById(R.id.sthene);
teranewtonField = (EditText) findViewById(R.id.teran);
tonforceLongField = (EditText) findViewById(R.id.tonfl);
tonforceMetricField = (EditText) findViewById(R.id.tonfm);
tonforceShortField = (EditText) findViewById(R.id.tonfs);
yoctoNewtonField = (EditText) findViewById(R.id.yocn);
yottaNewtonField = (EditText) findViewById(R.id.yotn);
zettaNewtonField = (EditText) findViewById(R.id.zepn);
zettaNewtonField2 = (EditText) findViewById(R.id.zetn);

// Click listeners on the text fields only reach the dispatch in onClick, which does nothing for
// them.
attonewtonField.setOnClickListener(this);
centinewtonField.setOnClickListener(this);
decifField.setOnClickListener(this);
decinewtonField.setOnClickListener(this);
dekafField.setOnClickListener(this);
dekanewtonField.setOnClickListener(this);
dyneField.setOnClickListener(this);
exanewtonField.setOnClickListener(this);
femtonewtonField.setOnClickListener(this);
giganewtonField.setOnClickListener(this);
gramforceField.setOnClickListener(this);
hectonewtonField.setOnClickListener(this);
joulePerMeterField.setOnClickListener(this);
kilogramForceField.setOnClickListener(this);
kilonewtonField.setOnClickListener(this);
kilopondField.setOnClickListener(this);
kipField.setOnClickListener(this);
meganewtonField.setOnClickListener(this);
megapField.setOnClickListener(this);
micronField.setOnClickListener(this);
millinField.setOnClickListener(this);
nanonField.setOnClickListener(this);
newtonField.setOnClickListener(this);
ofField.setOnClickListener(this);
petanField.setOnClickListener(this);
picoField.setOnClickListener(this);
pondField.setOnClickListener(this);
poundforceField.setOnClickListener(this);
poundalField.setOnClickListener(this);
sthenField.setOnClickListener(this);
teranewtonField.setOnClickListener(this);
tonforceLongField.setOnClickListener(this);
tonforceMetricField.setOnClickListener(this);
tonforceShortField.setOnClickListener(this);
yoctoNewtonField.setOnClickListener(this);
yottaNewtonField.setOnClickListener(this);
zettaNewtonField.setOnClickListener(this);
zettaNewtonField2.setOnClickListener(this);

}

/**
 * Only delegates to the superclass; nothing is refreshed when the activity becomes visible.
 */
@Override
protected void onStart() {
super.onStart();
}

/**
 * Converts a force in newtons into each unit by dividing by that unit's size in newtons. It stores
 * each result in its value field and writes it to every field except lastEditedField. For example,
 * 4448.2216 N gives a kipValue of 1.0 and a poundforceValue of about 1000. Text comes from
 * String.valueOf, so very large or very small results appear in exponent form, such as 1.0E18 for
 * one newton in attonewtons.
 */
public void displayConversions(double newtonValue) {

	// 1 attonewton = 0.000000000000000001 newton, so divide value by  0.000000000000000001 
	 attonewtonValue = newtonValue / 0.000000000000000001;

	 // 1 centinewton = 0.01 newton, so divide value by  0.01 
	 centinewtonValue = newtonValue / 0.01;

	 // 1 decif = 0.000980665 newton, so divide value by  0.000980665 
	 decifValue = newtonValue / 0.0009806650000000001;

	// 1 decinewton = 0.1 newton, so divide value by  0.1 
	 decinewtonValue = newtonValue / 0.1;

	// 1 dekaf = 0.0980665 newton, so divide value by  0.0980665 
	 dekafValue = newtonValue / 0.0980665;

	 // 1 dekanewton = 10 newtons, so divide value by  10 
	 dekanewtonValue = newtonValue / 10.0;

	 // 1 dyne = 0.00001 newton, so divide value by  0.00001 
	 dyneValue = newtonValue / 0.00001;

	 // 1 exanewton = 1000000000000000000 newtons, so divide value by  1000000000000000000 
	 exanewtonValue = newtonValue / 1000000000000000000.0;

	 // 1 femtonewton = 0.000000000000001 newton, so divide value by  0.000000000000001 
	 femtonewtonValue = newtonValue / 0.000000000000001;

	 // 1 giganewton = 1000000000 newtons, so divide value by  1000000000 
	 giganewtonValue = newtonValue / 1000000000.0;

	// 1 gram-force = 0.00980665 newton, so divide value by  0.00980665 
	 gramforceValue = newtonValue / 0.00980665;

	 // 1 hectonewton = 100 newtons, so divide value by  100
	 hectonewtonValue = newtonValue / 100.0;

	// 1 kilogram-force = 9.80665 newtons, so divide value by  9.80665 
	 kilogramForceValue = newtonValue / 9.80665;

	 // 1 kilonewton = 1000 newtons, so divide value by  1000
	 kilonewtonValue = newtonValue / 1000.0;

	// 1 kilopond = 9.80665 newtons, so divide value by  9.80665 
	 kilopondValue = newtonValue / 9.80665;

	 // 1 kip = 4448.2216 newtons, so divide value by  4448.2216
	 kipValue = newtonValue / 4448.2216;

	// 1 meganewton = 1000000 newtons, so divide value by  1000000
	 meganewtonValue = newtonValue / 1000000.0;

	// 1 megapond = 9806.65 newtons, so divide value by  9806.65 
	 megapondValue = newtonValue / 9806.65;

	// 1 micronewton = 0.000001 newton, so divide value by  0.000001
	 micronewtonValue = newtonValue / 0.000001;

	// 1 millinewton = 0.001 newton, so divide value by  0.001
	 millinewtonValue = newtonValue / 0.001;

	 // 1 nanonewton = 0.000000001 newton, so divide value by  0.000000001
	 nanonewtonValue = newtonValue / 0.000000001;

	// The newton value itself
	 this.newtonValue = newtonValue;

	// 1 ounce-force = 0.27801385 newton, so divide value by  0.27801385
	 ofValue = newtonValue / 0.27801385;

	 // 1 petanewton = 1000000000000000 newtons, so divide value by  1000000000000000 
	 petanewtonValue = newtonValue / 1000000000000000.0;

	// 1 piconewton = 0.000000000001 newton, so divide value by  0.000000000001
	 picanewtonValue = newtonValue / 0.000000000001;

	// 1 pond = 0.00980665 newton, so divide value by  0.00980665 
	 pondValue = newtonValue / 0.00980665;

	// 1 pound-force = 4.4482216 newtons, so divide value by 4.4482216  
	 poundforceValue = newtonValue / 4.4482216;

	 // 1 poundal = 0.13825495 newton, so divide value by 0.13825495
	 poundalValue = newtonValue / 0.13825495;

	// 1 sthene = 1000 newtons, so divide value by 1000
	 sthenValue = newtonValue / 1000.0;

		// 1 teranewton = 1000000000000 newtons, so divide value by 1000000000000
	 teranewtonValue = newtonValue / 1000000000000.0;

	 // 1 ton-force (long) = 9964.016384 newtons, so divide value by  9964.016384 
	 tonforceLongValue = newtonValue / 9964.016384;

	 // 1 ton-force (metric) = 9806.65 newtons, so divide value by  9806.65 
	 tonforceMetricValue = newtonValue / 9806.65;

	 // 1 ton-force (short) = 8896.4432 newtons, so divide value by  8896.4432 
	 tonforceShortValue = newtonValue / 8896.4432;

		// 1 yoctonewton = 0.000000000000000000000001 newton, so divide value by 0.000000000000000000000001
	 yoctonewtonValue = newtonValue / 0.000000000000000000000001;

	 // 1 yottanewton = 1000000000000000000000000 newtons, so divide value by 1000000000000000000000000.0
	 yottanewtonValue = newtonValue / 1000000000000000000000000.0;

	 // 1 zeptonewton = 0.000000000000000000001 newton, so divide value by 0.000000000000000000001
	 zeptonewtonValue = newtonValue / 0.000000000000000000001;


		// 1 zettanewton = 1000000000000000000000 newtons, so divide value by 1000000000000000000000.0
	 zettanewtonValue = newtonValue / 1000000000000000000000.0;

 // Each field is written only when it is not the input field, so the typed text is kept instead of
 // being replaced by its value after a multiply and a divide, which can differ in the last digits.
 if (lastEditedField != zettaNewtonField2) 
 zettaNewtonField2.setText(String.valueOf(zettanewtonValue));

// This field gets the zeptonewton result, which matches how onClick reads it.
if (lastEditedField != zettaNewtonField) 
zettaNewtonField.setText(String.valueOf(zeptonewtonValue));

// Yottanewton results are tiny for everyday forces: 1 N shows as 1.0E-24.
if (lastEditedField != yottaNewtonField) 
yottaNewtonField.setText(String.valueOf(yottanewtonValue));

if (lastEditedField != yoctoNewtonField) 
yoctoNewtonField.setText(String.valueOf(yoctonewtonValue));

if (lastEditedField != tonforceShortField) 
tonforceShortField.setText(String.valueOf(tonforceShortValue));

if (lastEditedField != tonforceMetricField) 
tonforceMetricField.setText(String.valueOf(tonforceMetricValue));

if (lastEditedField != tonforceLongField) 
tonforceLongField.setText(String.valueOf(tonforceLongValue));

 if (lastEditedField != teranewtonField) 
 teranewtonField.setText(String.valueOf(teranewtonValue));

if (lastEditedField != sthenField) 
sthenField.setText(String.valueOf(sthenValue));

if (lastEditedField != poundalField) 
poundalField.setText(String.valueOf(poundalValue));

if (lastEditedField != poundforceField) 
poundforceField.setText(String.valueOf(poundforceValue));

if (lastEditedField != pondField) 
pondField.setText(String.valueOf(pondValue));

if (lastEditedField != picoField) 
picoField.setText(String.valueOf(picanewtonValue));

if (lastEditedField != petanField) 
petanField.setText(String.valueOf(petanewtonValue));

if (lastEditedField != ofField) 
ofField.setText(String.valueOf(ofValue));

// Uses this.newtonValue, assigned from the parameter above, so it equals the base value.
if (lastEditedField != newtonField) 
	newtonField.setText(String.valueOf(this.newtonValue));

if (lastEditedField != nanonField) 
nanonField.setText(String.valueOf(nanonewtonValue));

if (lastEditedField != millinField) 
millinField.setText(String.valueOf(millinewtonValue));

if (lastEditedField != micronField) 
micronField.setText(String.valueOf(micronewtonValue));

if (lastEditedField != megapField) 
megapField.setText(String.valueOf(megapondValue));

if (lastEditedField != meganewtonField) 
meganewtonField.setText(String.valueOf(meganewtonValue));

if (lastEditedField != kipField) 
kipField.setText(String.valueOf(kipValue));

if (lastEditedField != kilopondField) 
kilopondField.setText(String.valueOf(kilopondValue));

if (lastEditedField != kilonewtonField) 
kilonewtonField.setText(String.valueOf(kilonewtonValue));

if (lastEditedField != kilogramForceField) 
kilogramForceField.setText(String.valueOf(kilogramForceValue));

if (lastEditedField != hectonewtonField) 
hectonewtonField.setText(String.valueOf(hectonewtonValue));

if (lastEditedField != gramforceField) 
gramforceField.setText(String.valueOf(gramforceValue));

if (lastEditedField != giganewtonField) 
giganewtonField.setText(String.valueOf(giganewtonValue));

if (lastEditedField != femtonewtonField) 
femtonewtonField.setText(String.valueOf(femtonewtonValue));

if (lastEditedField != exanewtonField) 
exanewtonField.setText(String.valueOf(exanewtonValue));

if (lastEditedField != dyneField) 
dyneField.setText(String.valueOf(dyneValue));

if (lastEditedField != dekanewtonField) 
dekanewtonField.setText(String.valueOf(dekanewtonValue));

if (lastEditedField != dekafField) 
dekafField.setText(String.valueOf(dekafValue));

if (lastEditedField != decinewtonField) 
decinewtonField.setText(String.valueOf(decinewtonValue));

if (lastEditedField != decifField) 
decifField.setText(String.valueOf(decifValue));

if (lastEditedField != centinewtonField) 
centinewtonField.setText(String.valueOf(centinewtonValue));

// Written last among the unit fields, but the order does not matter because each field gets its
// own value.
if (lastEditedField != attonewtonField) 
attonewtonField.setText(String.valueOf(attonewtonValue));

// Gets the parameter newtonValue unchanged, since this field is treated one to one with newtons.
if (lastEditedField != joulePerMeterField) 
joulePerMeterField.setText(String.valueOf(newtonValue));

}

/**
 * Dispatches by comparing the clicked view against each button reference. Any other view,
 * including the unit fields, falls through with no effect.
 */
@Override
public void onClick(View view) 
{

// Close ends the activity through finish.
if (view == closeButton)
{
finish();
}

else if (view == convertButton) {

// Only NumberFormatException from the parse steps is caught. When it is, the Toast reports it,
// displayConversions is not reached and every field keeps its text.
try {


	// All texts are read first so the if-else chain below can test them in one fixed priority
	// order.
	String attonewton = attonewtonField.getText().toString();
	String centinewton = centinewtonField.getText().toString();
	String decif = decifField.getText().toString();
	String decinewton = decinewtonField.getText().toString();
	String dekaf = dekafField.getText().toString();
	String dekanewton = dekanewtonField.getText().toString();
	String dyne = dyneField.getText().toString();
	String exanewton = exanewtonField.getText().toString();
	String femtonewton = femtonewtonField.getText().toString();
	String giganewton= giganewtonField.getText().toString();
	String gramforce= gramforceField.getText().toString();
	String hectonewton = hectonewtonField.getText().toString();
	String joulePerMeter = joulePerMeterField.getText().toString();
	String kilogramForce= kilogramForceField.getText().toString();
	String kilonewton= kilonewtonField.getText().toString();
	String kilopond= kilopondField.getText().toString();
	String kip= kipField.getText().toString();
	String meganewton= meganewtonField.getText().toString();
	String megap= megapField.getText().toString();
	String micron= micronField.getText().toString();
	String millin= millinField.getText().toString();
	String nanon= nanonField.getText().toString();
	String newton= newtonField.getText().toString();
	String of= ofField.getText().toString();
	String petan= petanField.getText().toString();
	String picon= picoField.getText().toString();
	String pond= pondField.getText().toString();
	String poundforce= poundforceField.getText().toString();
	String poundal= poundalField.getText().toString();
	String sthene= sthenField.getText().toString();
	String teranewton = teranewtonField.getText().toString();
	String tonforceLong= tonforceLongField.getText().toString();
	String tonforceMetric= tonforceMetricField.getText().toString();
	String tonforceShort= tonforceShortField.getText().toString();
	String yoctoNewton= yoctoNewtonField.getText().toString();
	String yottaNewton= yottaNewtonField.getText().toString();
	String zetteNewton= zettaNewtonField.getText().toString();
	String zetteNewton2= zettaNewtonField2.getText().toString();
	// Zeroing every value before the parse means only the parsed unit holds a typed number until
	// displayConversions recomputes the rest.
	attonewtonValue = 0.0;
	centinewtonValue = 0.0;
	decifValue = 0.0;
	decinewtonValue = 0.0;
	dekafValue = 0.0;
	dekanewtonValue = 0.0;
	dyneValue = 0.0;
	exanewtonValue = 0.0;
	femtonewtonValue = 0.0;
	giganewtonValue = 0.0;
	gramforceValue  = 0.0;
	hectonewtonValue = 0.0;
	// If every field is empty, no branch below runs and this stays 0.0. Every field other than
	// lastEditedField is then filled with 0.0, or every field when none was chosen before.
	baseNewtonValue = 0.0;
	kilogramForceValue = 0.0;
	kilonewtonValue = 0.0;
	kilopondValue = 0.0;
	kipValue = 0.0;
	meganewtonValue = 0.0;
	megapondValue = 0.0;
	micronewtonValue = 0.0;
	millinewtonValue =  0.0;
	nanonewtonValue = 0.0;
	newtonValue = 0.0;
	ofValue = 0.0;
	petanewtonValue = 0.0;
	picanewtonValue = 0.0;
	pondValue = 0.0;
	poundforceValue = 0.0;
	poundalValue = 0.0;
	sthenValue = 0.0;
	teranewtonValue = 0.0;
	tonforceLongValue = 0.0;
	tonforceMetricValue= 0.0;
	tonforceShortValue = 0.0;
	yoctonewtonValue = 0.0;
	yottanewtonValue = 0.0;
	zeptonewtonValue = 0.0;
	zettanewtonValue = 0.0;


	// The first non-empty field is converted to newtons
	if (!attonewton.equals(""))
	{
		// Only the first non-empty field in this order is used, and later ones are ignored. After
		// a conversion every field holds text, so pressing convert again without clearing picks
		// this attonewton field and recomputes from its displayed text. Text that is only spaces
		// passes the empty check but trims to "", so Double.valueOf throws and the error Toast is
		// shown.
		attonewtonValue = Double.valueOf(attonewton.trim());
		baseNewtonValue = attonewtonValue * 0.000000000000000001;
		// Assigned only after the parse succeeds, so a bad number leaves the previous input field
		// in place.
		lastEditedField = attonewtonField; 

	}

	else if (!centinewton.equals("")) {
		// Example: 250 centinewtons times 0.01 gives about 2.5 N.
		centinewtonValue = Double.valueOf(centinewton.trim());
		baseNewtonValue = centinewtonValue * 0.01;
		lastEditedField = centinewtonField; 
	}

	else if (!decif.equals("")) {
		decifValue = Double.valueOf(decif.trim());
		// This factor must match the divisor used for decifValue in displayConversions, or the
		// other fields would not agree with the typed value.
		baseNewtonValue = decifValue * 0.0009806650000000001;
		lastEditedField = decifField; 

	}

	
	else if (!decinewton.equals("")) {
		decinewtonValue = Double.valueOf(decinewton.trim());
		baseNewtonValue = decinewtonValue * 0.1;
		lastEditedField = decinewtonField; 
	}
	
	else if (!dekaf.equals("")) {
		dekafValue = Double.valueOf(dekaf.trim());
		baseNewtonValue = dekafValue * 0.0980665;
		lastEditedField = dekafField; 
	}

	else if (!dekanewton.equals("")) {
		dekanewtonValue = Double.valueOf(dekanewton.trim());
		baseNewtonValue = dekanewtonValue * 10.0;
		lastEditedField = dekanewtonField; 
	}

	else if (!dyne.equals("")) {
		dyneValue = Double.valueOf(dyne.trim());
		baseNewtonValue = dyneValue * 0.00001;
		lastEditedField = dyneField; 
	}

	else if (!exanewton.equals("")) {
		exanewtonValue = Double.valueOf(exanewton.trim());
		baseNewtonValue = exanewtonValue * 1000000000000000000.0;
		lastEditedField = exanewtonField; 
	}
	
	else if (!femtonewton.equals("")) {
		femtonewtonValue = Double.valueOf(femtonewton.trim());
		baseNewtonValue = femtonewtonValue * 0.000000000000001;
		lastEditedField = femtonewtonField; 
	}
	
	else if (!giganewton.equals("")) {
		giganewtonValue = Double.valueOf(giganewton.trim());
		baseNewtonValue = giganewtonValue * 1000000000.0;
		lastEditedField = giganewtonField; 
	}

	  else if (!gramforce.equals("")) {
		  // Gram-force and pond use the same 0.00980665 factor, so those two fields always show
		  // the same number.
		  gramforceValue = Double.valueOf(gramforce.trim());
		  baseNewtonValue = gramforceValue * 0.00980665;
		  lastEditedField = gramforceField; 
	}

	  else if (!hectonewton.equals("")) {
		  hectonewtonValue = Double.valueOf(hectonewton.trim());
		  baseNewtonValue = hectonewtonValue * 100;
		  lastEditedField = hectonewtonField; 
	}

	else if (!joulePerMeter.equals("")) {
		  // Joules per metre are taken as newtons one to one, so no unit value is stored and the
		  // parsed text goes straight into baseNewtonValue.
		  baseNewtonValue = Double.valueOf(joulePerMeter.trim());
		  lastEditedField = joulePerMeterField; 
	}

	  else if (!kilogramForce.equals("")) {
		  kilogramForceValue = Double.valueOf(kilogramForce.trim());
		  // Same factor as the kilopond branch, so the kilogram-force and kilopond fields always
		  // match.
		  baseNewtonValue = kilogramForceValue * 9.80665;
		  lastEditedField = kilogramForceField; 
	}

	    else if (!kilonewton.equals("")) {
		    kilonewtonValue = Double.valueOf(kilonewton.trim());
		    baseNewtonValue = kilonewtonValue * 1000;
		    lastEditedField = kilonewtonField; 
	}
	    
	    else if (!kilopond.equals("")) {
	    	 kilopondValue = Double.valueOf(kilopond.trim());
	    	 baseNewtonValue = kilopondValue * 9.80665;
	    	 lastEditedField = kilopondField; 
	}
	    
	    else if (!kip.equals("")) {
	    	kipValue = Double.valueOf(kip.trim());
	    	// Example: 2 kips times 4448.2216 gives 8896.4432 N, which displayConversions shows as
	    	// 1.0 short ton-force.
	    	baseNewtonValue = kipValue * 4448.2216;
	    	lastEditedField = kipField; 
	}

	    else if (!meganewton.equals("")) {
	    	 meganewtonValue = Double.valueOf(meganewton.trim());
	    	 baseNewtonValue = meganewtonValue * 1000000;
	    	 lastEditedField = meganewtonField; 
	}

	    else if (!megap.equals("")) {
	    	 megapondValue = Double.valueOf(megap.trim());
	    	 // Megapond and metric ton-force share the 9806.65 factor, so they always show the
	    	 // same number.
	    	 baseNewtonValue = megapondValue * 9806.65;
	    	 lastEditedField = megapField; 
	}

	    else if (!micron.equals("")) {
	    	micronewtonValue = Double.valueOf(micron.trim());
	    	baseNewtonValue = micronewtonValue * 0.000001;
	    	lastEditedField = micronField; 
	}

	    else if (!millin.equals("")) {
	    	millinewtonValue = Double.valueOf(millin.trim());
	    	baseNewtonValue = millinewtonValue * 0.001;
	    	lastEditedField = millinField; 
	}

	    else if (!nanon.equals("")) {
	    	nanonewtonValue = Double.valueOf(nanon.trim());
	    	baseNewtonValue = nanonewtonValue * 0.000000001;
	    	lastEditedField = nanonField; 
	}

	    else if (!newton.equals("")) {
	    	// Newton input passes through unchanged as the base value.
	    	newtonValue = Double.valueOf(newton.trim());
	    	baseNewtonValue = newtonValue * 1.0;
	    	lastEditedField = newtonField; 
	}

	    else if (!of.equals("")) {
	    	ofValue = Double.valueOf(of.trim());
	    	baseNewtonValue = ofValue * 0.27801385;
	    	lastEditedField = ofField; 
	}

	   else if (!petan.equals("")) {
	    	petanewtonValue = Double.valueOf(petan.trim());
	    	baseNewtonValue = petanewtonValue * 1000000000000000.0;
	    	lastEditedField = petanField; 
	}	
	   else if (!picon.equals("")) {
		   picanewtonValue = Double.valueOf(picon.trim());
		   baseNewtonValue = picanewtonValue * 0.000000000001;
		   lastEditedField = picoField; 
	}

	   else if (!pond.equals("")) {
		   pondValue = Double.valueOf(pond.trim());
		   baseNewtonValue = pondValue * 0.00980665;
		   lastEditedField = pondField; 
	}

	   else if (!poundforce.equals("")) {
		   poundforceValue = Double.valueOf(poundforce.trim());
		   baseNewtonValue = poundforceValue * 4.4482216;
		   lastEditedField = poundforceField; 
	}
	    else if (!poundal.equals("")) {
	    	poundalValue = Double.valueOf(poundal.trim());
	    	baseNewtonValue = poundalValue * 0.13825495;
	    	lastEditedField = poundalField; 
	}

	   else if (!sthene.equals("")) {
		   sthenValue = Double.valueOf(sthene.trim());
		   // Uses the same 1000 factor as kilonewton, so the sthene and kilonewton fields match.
		   baseNewtonValue = sthenValue * 1000.0;
		   lastEditedField = sthenField; 
	}
	    else if (!teranewton.equals("")) {
	    	teranewtonValue = Double.valueOf(teranewton.trim());
	    	baseNewtonValue = teranewtonValue * 1000000000000.0;
	    	lastEditedField = teranewtonField; 
	}
	   else if (!tonforceLong.equals("")) {
		   tonforceLongValue = Double.valueOf(tonforceLong.trim());
		   baseNewtonValue = tonforceLongValue * 9964.016384;
		   lastEditedField = tonforceLongField; 
	}
	    else if (!tonforceMetric.equals("")) {
	    	tonforceMetricValue = Double.valueOf(tonforceMetric.trim());
	    	baseNewtonValue = tonforceMetricValue * 9806.65;
	    	lastEditedField = tonforceMetricField; 
	}
	    else if (!tonforceShort.equals("")) {
	    	tonforceShortValue = Double.valueOf(tonforceShort.trim());
	    	baseNewtonValue = tonforceShortValue * 8896.4432;
	    	lastEditedField = tonforceShortField; 
	}
	    else if (!yoctoNewton.equals("")) {
	    	yoctonewtonValue = Double.valueOf(yoctoNewton.trim());
	    	baseNewtonValue = yoctonewtonValue * 0.000000000000000000000001;
	    	lastEditedField = yoctoNewtonField; 
	}
	    else if (!yottaNewton.equals("")) {
	    	yottanewtonValue = Double.valueOf(yottaNewton.trim());
	    	// Large inputs can overflow. For example, 1e300 yottanewtons times 1e24 gives
	    	// Infinity, which is not rejected here, and the fields then display Infinity or 0.0.
	    	baseNewtonValue = yottanewtonValue * 1000000000000000000000000.0;
	    	lastEditedField = yottaNewtonField; 
	}

	    else if (!zetteNewton.equals("")) {
	    	// This field is read as zeptonewtons (times 1e-21), matching the zeptonewtonValue it
	    	// is filled with.
	    	zeptonewtonValue = Double.valueOf(zetteNewton.trim());
	    	baseNewtonValue = zeptonewtonValue * 0.000000000000000000001;
	    	lastEditedField = zettaNewtonField; 
	}

	    else if (!zetteNewton2.equals("")) {
	    	zettanewtonValue = Double.valueOf(zetteNewton2.trim());
	    	baseNewtonValue = zettanewtonValue * 1000000000000000000000.0;
	    	lastEditedField = zettaNewtonField2; 
	}
	    
	 // Runs whichever branch was taken, including when none was taken.
	 displayConversions(baseNewtonValue);

            }
                                         catch (NumberFormatException e) {
                                                     // The message is fixed and does not name the field
                                                     // that failed to parse.
                                                     Toast.makeText(this, "ERROR: Invalid number format!", Toast.LENGTH_LONG)
                                                          .show();
                                         }
                     }                          
else if (view == saveButton)
{
	// Passes nothing to saveCalcResults; the results are whatever the fields currently show.
	saveCalcResults();
}
else if (view == emailButton)
{
	emailCalcResults();
}
else if (view == clearButton)
{
	// Empties every field but leaves the value fields and lastEditedField as they were. The next
	// convert resets the values, and lastEditedField changes only when that convert finds a
	// non-empty field.
	attonewtonField.setText("");
	centinewtonField.setText("");
	decifField.setText("");
	decinewtonField.setText("");
	dekafField.setText("");
	dekanewtonField.setText("");
	dyneField.setText("");
	exanewtonField.setText("");
	femtonewtonField.setText("");
	giganewtonField.setText("");
	gramforceField.setText("");
	hectonewtonField.setText("");
	joulePerMeterField.setText("");
	kilogramForceField.setText("");
	kilonewtonField.setText("");
	kilopondField.setText("");
	kipField.setText("");
	meganewtonField.setText("");
	megapField.setText("");
	   micronField.setText("");
	   millinField.setText("");
	   nanonField.setText("");
	   newtonField .setText("");
	   ofField.setText("");
	   petanField.setText("");
	    picoField.setText("");
	   pondField.setText("");
	  poundforceField.setText("");  
	  poundalField.setText("");  
	   sthenField.setText("");  
		teranewtonField.setText("");  
		tonforceLongField.setText("");  
		tonforceMetricField.setText("");  
		tonforceShortField.setText("");  
		yoctoNewtonField.setText("");  
		yottaNewtonField.setText("");  
		zettaNewtonField.setText("");  
		zettaNewtonField2.setText("");  
} 


                                                                                    }
}
