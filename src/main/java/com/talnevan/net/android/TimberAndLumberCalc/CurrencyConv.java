/*
 * Converts an amount between two currencies using per-currency rates kept in the "CURRENCY" shared
 * preferences, and refreshes those rates from a web service. onCreate builds the currency list,
 * wires two spinners and two buttons, and offers a refresh when the stored refresh timestamp is
 * more than a day old. A refresh runs CurrencyRefreshTask, which fetches one rate per code over
 * HTTP on a background thread, advances a ProgressDialog, commits the fetched rates together and
 * records the refresh time only when no fetch failed. convertAmount reads the committed rates for
 * the two selected codes and scales the entered amount through them. The refreshIncomplete flag is
 * shared between the task's fetches and its completion step.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Activity that is also the click listener for both of its buttons; onClick tells them apart by
 * identity.
 */
public class CurrencyConv extends Activity implements View.OnClickListener {

	Button getCurrencyButton, convertButton;
	TextView refreshTimeView; 
	EditText resultField,fromValueField; 
	Spinner fromSpinner,toSpinner;
	/**
	 * Display strings for both spinners; the two adapters share this one list, so a position from
	 * either spinner indexes it directly.
	 */
	ArrayList<String> currencyList;
	/**
	 * Three-letter codes of the current spinner selections, set by the spinner listeners and used
	 * by convertAmount as preference keys for the stored rates.
	 */
	String fromCurrency,toCurrency;
	ArrayAdapter<String> fromAdapter,toAdapter;
	/**
	 * Rebound in onCreate and onStart; used for toasts and dialogs, including from the refresh
	 * task's UI-thread callbacks.
	 */
	Context context;
	/**
	 * Created anew by each refresh's onPreExecute and dismissed either in finishRefresh or, if the
	 * activity goes away first, in onDestroy.
	 */
	ProgressDialog progressDialog;
	
	/**
	 * When true at the end of onCreate, a refresh starts without asking; onStart and the prompt's
	 * Cancel button set it to false.
	 */
	boolean refreshPending;
	/**
	 * Set by fetchRate when a fetch gets a non-200 status or an IOException; finishRefresh reads
	 * it to choose between the success toast and the warning dialog.
	 */
	boolean refreshIncomplete;
	/**
	 * Rounds to at most four decimal places by formatting and reparsing; for example 1.234567
	 * formats as "1.2346" and returns 1.2346, and trailing zeros are dropped. US symbols with '.'
	 * as separator keep the formatted text parseable by Double.valueOf whatever the device locale,
	 * which in some locales would otherwise write a comma.
	 */
	double roundRate(double inputRate)
	{
		DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.US);
		symbols.setDecimalSeparator('.');
		DecimalFormat f = new DecimalFormat("#.####",symbols);
		Double newRate = Double.valueOf(f.format(inputRate));
		return newRate;
	}
	
	/**
	 * Treats each stored rate as units of that currency per one US dollar and computes amount /
	 * source rate * target rate. For example, 100 with EUR stored as 0.9 and JPY as 150 gives
	 * 111.111... * 150 = 16666.666..., shown as 16666.6667. The result field is cleared first, so
	 * any error leaves it empty; a NumberFormatException from a stored rate or the amount
	 * propagates to onClick.
	 */
	void convertAmount()
	{
		resultField.setText("");
		SharedPreferences prefs = getSharedPreferences("CURRENCY", 0);
		// A code that was never fetched reads as "0", which the checks below report as missing
		// data; the check on the source rate also keeps the division below from dividing by zero.
		String sourceCurPerUSDStr = prefs.getString(fromCurrency, "0");
		String targetCurPerUSDStr = prefs.getString(toCurrency, "0");
		double sourceCurPerUSD = Double.valueOf(sourceCurPerUSDStr);
		double targetCurPerUSD = Double.valueOf(targetCurPerUSDStr);
		if(sourceCurPerUSD == 0)
		{
			Toast.makeText(context, "Error: Currency information not available for "+fromCurrency, Toast.LENGTH_LONG).show();
		}
		else if(targetCurPerUSD == 0)
		{
			Toast.makeText(context, "Error: Currency information not available for "+toCurrency, Toast.LENGTH_LONG).show();
		}
		else
		{
			// Only an empty or all-blank amount is caught here; other non-numeric text fails later
			// inside Double.valueOf.
			String tmp = fromValueField.getText().toString();
			tmp = tmp.trim();
			if(tmp.equals(""))
			{
				Toast.makeText(context, "From Currency value is empty!", Toast.LENGTH_LONG).show();
			}
			else
			{
				// Parses the untrimmed text; Double.valueOf ignores leading and trailing
				// whitespace, so " 5 " still parses as 5.
				double calculatedValue = (Double.valueOf(fromValueField.getText().toString()) / sourceCurPerUSD) * targetCurPerUSD;
				resultField.setText(String.valueOf(roundRate(calculatedValue)));
			}
		}
	}
	
	/**
	 * Formats the current time in the device's locale; the text is only shown and stored for
	 * display, while the staleness check in onCreate uses REFRESHTIMEINSECS instead.
	 */
	public String getCurrentTimeString()
	{
		String retValue;
		Calendar calendar = Calendar.getInstance();
		java.util.Date now = calendar.getTime();
		retValue = now.toLocaleString();
		return retValue;
	}
	
	/**
	 * Every refresh request, from the button, the startup prompt or refreshPending, is gated on
	 * this result, which comes from the Wi-Fi and mobile entries of the connectivity service.
	 */
	boolean isNetworkConnected()
	{
		ConnectivityManager connMgr = (ConnectivityManager)getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo wifiNetwork = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobileNetwork = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        if (wifiNetwork == null || wifiNetwork.isConnected() ||
        	mobileNetwork == null || mobileNetwork.isConnected()) 
        	return true;
        else
        	return false;
	}
	/**
	 * Dispatches by comparing the clicked view with the two button fields, so both fields must be
	 * assigned in onCreate before a click can be handled.
	 */
	@Override
	public void onClick(View clickedview) {
		if(clickedview == convertButton)
		{
			// A non-numeric amount or stored rate surfaces here as a NumberFormatException and
			// becomes a toast rather than an uncaught exception.
			try {
				convertAmount();
			}
			catch(NumberFormatException e)
			{
				Toast.makeText(this, "ERROR: Invalid number format! Currency value not numeric!", Toast.LENGTH_LONG).show();
			}
		}
		else if(clickedview == getCurrencyButton)
		{
			if(isNetworkConnected())
			{
				// An AsyncTask instance can execute only once, so each refresh creates a new task.
				new CurrencyRefreshTask().execute();
     		}
			else{
				// The Close listener is empty; pressing it just dismisses the dialog.
				new AlertDialog.Builder(context).setMessage("Network state is inactive! Enable WIFI or MOBILE Network Connection.").setCancelable(true)
		       	 .setNegativeButton("Close",
		       			 new DialogInterface.OnClickListener() {
		       	       public void onClick(DialogInterface dialog, int id) {
		       	      }
		       }).show();
			}
		}
	}
	
	public void onCreate(Bundle savedInstanceState) {
		
		context = this;
		super.onCreate(savedInstanceState);
		if(AdConfig.adFree)
		{
			setContentView(R.layout.currencyconv);
			AdView adView = (AdView)this.findViewById(R.id.ad);
			AdRequest adRequest = new AdRequest.Builder()
			.addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
			.addTestDevice("4BFAE0172A8CF77DBBCBB98082EFE7A1")
			.build();
			adView.loadAd(adRequest);
		}
		else {
			setContentView(R.layout.noad_currencyconv);
		}
		// Cleared again in onStart and at the start of each refresh in onPreExecute.
		refreshIncomplete = false;
		// Each entry begins with its three-letter code, which the spinner listeners cut out with
		// substring(0, 3); a new entry must keep that prefix, and its code only has a rate if the
		// refresh task fetches it.
		currencyList = new ArrayList<String>();
		currencyList.add("USD - US$ United States of America dollar");
		currencyList.add("EUR - European euro");
		currencyList.add("CAD - $ Canadian dollar");
		currencyList.add("KRW - W South Korean won");
		currencyList.add("CNY - Chinese renminbi ");
		currencyList.add("INR - Indian rupee");
		currencyList.add("MXN - $ Mexican peso");
		currencyList.add("GBP - British pound");
		currencyList.add("JPY - Japanese yen");
		currencyList.add("TWD - NT$ Taiwan dollar");
		currencyList.add("AED - UAE dirham ");
		currencyList.add("AUD - $ Australian dollar");
		currencyList.add("RUB - R Russian ruble ");
		currencyList.add("HKD - HK$ Hong Kong dollar ");
		currencyList.add("SGD - S$ Singapore dollar");
		currencyList.add("MYR - RM Malaysian ringgit");
		currencyList.add("JMD - J$ Jamaican dollar ");
		currencyList.add("VEF - Bs Venezuelan bolivar");
		currencyList.add("NZD - NZ$ New Zealand dollar");
		currencyList.add("SAR - SR Saudi Arabia riyal");
		currencyList.add("EGP - Egyptian pound");
		currencyList.add("ILS - Israeli new sheqel");
		currencyList.add("MUR - Rs Mauritian rupee");
		currencyList.add("XCD - EC$ dollar Caribbean East dollar");
		currencyList.add("AFN - Afghan afghani ");
		currencyList.add("ALL - Albanian lek");
		currencyList.add("DZD - Algerian dinar ");
		currencyList.add("AOA - Angolan kwanza ");
		currencyList.add("ARS - Argentine peso ");
		currencyList.add("AMD - Armenian dram ");
		currencyList.add("AWG - Aruban florin");
		currencyList.add("AZN - Azerbaijani manat ");
		currencyList.add("BSD - B$ Bahamian dollar");
		currencyList.add("BHD - Bahraini dinar ");
		currencyList.add("BDT - Bangladeshi taka");
		currencyList.add("BBD - Bds$ Barbadian dollar ");
		currencyList.add("BYR - Br Belarusian ruble");
		currencyList.add("BZD - BZ$ Belize dollar ");
		currencyList.add("XOF - West African CFA franc");
		currencyList.add("BMD - BD$ Bermudian dollar ");
		currencyList.add("BTN - Nu. Bhutanese ngultrum ");
		currencyList.add("BOB - Bs. Bolivian boliviano ");
		currencyList.add("BAM - KM Bosnia and Herzegovina konvertibilna marka");
		currencyList.add("BWP - P Botswana pula");
		currencyList.add("BRL - R$ Brazilian real");
		currencyList.add("BND - B$ Brunei dollar ");
		currencyList.add("BGN - Bulgarian lev");
		currencyList.add("BIF - Burundi franc");
		currencyList.add("KHR - Cambodian riel");
		currencyList.add("XAF - Central African CFA franc");
		currencyList.add("CVE - Esc Cape Verdean escudo");
		currencyList.add("KYD - KY$ Cayman Islands dollar");
		currencyList.add("CLP - $ Chilean peso ");
		currencyList.add("COP - Col$ Colombian peso ");
		currencyList.add("KMF - Comorian franc ");
		currencyList.add("CDF - F Congolese Republic Democratic franc");
		currencyList.add("CRC -  Costa Rican colon");
		currencyList.add("HRK - kn Croatian kuna");
		currencyList.add("CUP - $ Cuban peso ");
		currencyList.add("CZK - Czech Republic");
		currencyList.add("DKK - Kr Danish krone ");
		currencyList.add("DJF - Fdj Djiboutian franc ");
		currencyList.add("DOP - RD$ Dominican Republic peso");
		currencyList.add("EEK - KR Estonian kroon ");
		currencyList.add("ETB - Br Ethiopian birr ");
		currencyList.add("FKP - Falkland Islands pound    ");
		currencyList.add("FJD - FJ$ Fijian dollar ");
		currencyList.add("XPF - F French Polynesia CFP franc");
		currencyList.add("GMD - D Gambian dalasi");
		currencyList.add("GEL - Georgian lari");
		currencyList.add("GHS - Ghanaian cedi");
		currencyList.add("GIP - Gibraltar pound ");
		currencyList.add("GTQ - Q Guatemalan quetzal ");
		currencyList.add("GNF - FG Guinean franc ");
		currencyList.add("GYD - GY$ Guyanese dollar");
		currencyList.add("HTG - G Haitian gourde ");
		currencyList.add("HNL - L Honduran lempira ");
		currencyList.add("HUF - Ft Hungarian forint ");
		currencyList.add("ISK - kr Icelandic krna ");
		currencyList.add("IDR - Rp Indonesian rupiah ");
		currencyList.add("XDR - SDR Special Drawing Rights. International Monetary Fund");
		currencyList.add("IRR - Iranian rial");
		currencyList.add("IQD - Iraqi dinar ");
		currencyList.add("JOD - Jordanian dinar");
		currencyList.add("KZT - T Kazakhstani tenge ");
		currencyList.add("KES - KSh Kenyan shilling ");
		currencyList.add("KPW - W North  Korean won ");
		currencyList.add("KWD - Kuwaiti dinar");
		currencyList.add("KGS - Kyrgyzstani som ");
		currencyList.add("LAK - KN Lao kip ");
		currencyList.add("LVL - Ls Latvian lats");
		currencyList.add("LBP - Lebanese lira ");
		currencyList.add("LSL - M Lesotho loti ");
		currencyList.add("LRD - L$ Liberian dollar ");
		currencyList.add("LYD - LD Libyan dinar ");
		currencyList.add("LTL - Lt Lithuanian litas ");
		currencyList.add("MOP - P Macanese pataca ");
		currencyList.add("MKD - Macedonian denar");
		currencyList.add("MGA - FMG Malagasy ariary");
		currencyList.add("MWK - MK Malawian kwacha ");
		currencyList.add("MVR - Rf Maldivian rufiyaa");
		currencyList.add("MRO - UM Mauritanian ouguiya ");
		currencyList.add("MDL - Moldovan leu");
		currencyList.add("MNT - Mongolian tugrik ");
		currencyList.add("MAD - Moroccan dirham");
		currencyList.add("MZN - MTn Mozambican metical");
		currencyList.add("MMK - K Myanma kyat");
		currencyList.add("NAD - N$ Namibian dollar ");
		currencyList.add("NPR - NRs Nepalese rupee");
		currencyList.add("ANG - Netherlands Antillean gulden");
		currencyList.add("XPF - F New Caledonia CFP franc");
		currencyList.add("NIO - C$ Nicaraguan crdoba ");
		currencyList.add("NGN - Nigerian naira ");
		currencyList.add("NOK - kr Norwegian krone ");
		currencyList.add("OMR - Omani rial");
		currencyList.add("PKR - Rs. Pakistani rupee ");
		currencyList.add("PAB - B./ Panamanian balboa");
		currencyList.add("PGK - K Papua New Guinean kina");
		currencyList.add("PYG - Paraguayan guarani ");
		currencyList.add("PEN - S/. Peruvian nuevo sol");
		currencyList.add("PHP - Philippine peso");
		currencyList.add("PLN -  Polishzloty ");
		currencyList.add("QAR - QR Qatari riyal ");
		currencyList.add("RON - L Romanian leu");
		currencyList.add("RWF - RF Rwandan franc ");
		currencyList.add("STD - S\uFFFDo Tom\uFFFD and Pr\uFFFDncipe dobra");
		currencyList.add("RSD - din.  Serbian dinar");
		currencyList.add("SCR - SR Seychellois rupee ");
		currencyList.add("SLL - Le Sierra Leonean leone");
		currencyList.add("SBD - SI$ Solomon Islands dollar");
		currencyList.add("SOS - Sh. Somali shilling ");
		currencyList.add("ZAR - R South Africa rand ");
		currencyList.add("LKR - Rs Sri Lanka rupee");
		currencyList.add("SHP - Saint Helena pound");
		currencyList.add("SDG - Sudanese pound ");
		currencyList.add("SRD - $ Surinamese dollar");
		currencyList.add("SZL - E Swazi lilangeni");
		currencyList.add("SEK - kr Swedish krona ");
		currencyList.add("CHF - Fr. Swiss franc");
		currencyList.add("SYP - Syrian pound");
		currencyList.add("TJS - Tajikistani somoni");
		currencyList.add("TZS - Tanzanian shilling ");
		currencyList.add("THB - Thai baht");
		currencyList.add("TTD - TT$ Trinidad and Tobago dollar");
		currencyList.add("TND - DT Tunisian Tunisian      ");
		currencyList.add("TRY - YTL Turkish new lira");
		currencyList.add("TMT - m Turkmen manat");
		currencyList.add("UGX - USh Ugandan shilling ");
		currencyList.add("UAH - Ukrainian hryvnia ");
		currencyList.add("UYU - $U Uruguayan peso ");
		currencyList.add("UZS - Uzbekistani som ");
		currencyList.add("VUV - VT Vanuatu vatu ");
		currencyList.add("VND - Vietnamese dong");
		currencyList.add("XPF - F Wallis and Futuna Islands");
		currencyList.add("WST - WS$ Samoan tala");
		currencyList.add("YER - Yemeni rial");
		currencyList.add("ZMK - ZK Zambian kwacha ");
		currencyList.add("ZWD - Z$ Zimbabwean dollar");
		// Both spinners show the same list through separate adapters, so a position in either maps
		// to the same entry.
		fromSpinner = (Spinner)findViewById(R.id.from_cur);
		toSpinner = (Spinner)findViewById(R.id.to_cur);
		fromSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// The first three characters of an entry are the currency code
				fromCurrency = currencyList.get(position).substring(0, 3); 
			}

			public void onNothingSelected(AdapterView<?> parent) {
				
			}
			
		});
		fromAdapter = new ArrayAdapter<String> (this, android.R.layout.simple_spinner_item, currencyList);
		fromAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		fromSpinner.setAdapter(fromAdapter);
		toSpinner.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {

			public void onItemSelected(AdapterView<?> parent, View view,
					int position, long id) {
				// Same code extraction as the source spinner; for example "EUR - European euro"
				// yields "EUR".
				toCurrency = currencyList.get(position).substring(0, 3); 
			}

			public void onNothingSelected(AdapterView<?> parent) {
				
			}
			
		});
		toAdapter = new ArrayAdapter<String> (this, android.R.layout.simple_spinner_item, currencyList);
		toAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
		toSpinner.setAdapter(toAdapter);
		// Both buttons route to this activity's onClick.
		getCurrencyButton = (Button)findViewById(R.id.getcurrency);
		getCurrencyButton.setOnClickListener(this);
		convertButton = (Button)findViewById(R.id.convert_cur);
		convertButton.setOnClickListener(this);
		refreshTimeView = (TextView)findViewById(R.id.refreshtime);
		// This one preferences file holds the rates keyed by currency code, plus REFRESHTIME and
		// REFRESHTIMEINSECS written by finishRefresh.
		SharedPreferences prefs = getSharedPreferences("CURRENCY",0);
		// Shows "NEVER" until a refresh has completed with no failed fetch.
		String refreshTimeStr = prefs.getString("REFRESHTIME", "NEVER");
		refreshTimeView.setText("Currency data last refreshed at: "+refreshTimeStr);
		resultField = (EditText)findViewById(R.id.result);
		// The result field is output only; convertAmount writes it.
		resultField.setEnabled(false);
		resultField.setClickable(false);
		fromValueField = (EditText)findViewById(R.id.fromcurval);
		// Both times are whole seconds; a missing REFRESHTIMEINSECS reads as 0, so on first launch
		// the difference is the whole epoch time and far exceeds a day.
		long currentTimeSecs = System.currentTimeMillis()/1000;
		long prevTimeSecs = Long.valueOf(prefs.getString("REFRESHTIMEINSECS", "0"));
		// For example, a stored 1,000,000 and a current 1,090,000 give 90,000, which exceeds
		// 86,400 and raises the prompt; 80,000 would not.
		long differenceSecs = currentTimeSecs - prevTimeSecs;
		// Offer a refresh when the stored rates are older than one day
		if(differenceSecs > (60*60*24))
		{
			String message;
			// A zero timestamp means no fully successful refresh was ever recorded, so the message
			// says a refresh is required.
			if(prevTimeSecs == 0)
			{
				message = "Must refresh currency data to use currency conversion. Do you want to refresh currency data?";
			}
			else
			{
				message = "Currency data is more than a day old. Do you want to refresh currency data?";
			}
			// show() returns at once; the rest of onCreate runs before the user answers, which is
			// why the Refresh handler checks the network itself at the time it is pressed.
			new AlertDialog.Builder(context).setMessage(message).setCancelable(true)
		       	 .setPositiveButton("Refresh",
		       			 new DialogInterface.OnClickListener() {
		       	       public void onClick(DialogInterface dialog, int id) {
		       	    	   if(isNetworkConnected())
			       	    	new CurrencyRefreshTask().execute();
			       	       else {
			       	    	   Toast.makeText(context, "ERROR: Network state is inactive! Enable WIFI or MOBILE Network Connection.", Toast.LENGTH_LONG).show();
			       	       }
		       	       }
		       })
		       	 .setNegativeButton("Cancel",
		       			 new DialogInterface.OnClickListener() {
		       	       public void onClick(DialogInterface dialog, int id) {
		       	    	   // Cancel only clears refreshPending; the stored rates and timestamps
		       	    	   // stay as they were.
		       	    	   refreshPending = false;
		       	      }
		       }).show();
		}
		// Evaluated immediately after the prompt is shown, independently of the user's answer to
		// it.
		if(refreshPending)
		{
			if(isNetworkConnected())
				new CurrencyRefreshTask().execute();
			else{
				new AlertDialog.Builder(context).setMessage("Network state is inactive! Enable WIFI or MOBILE Network Connection.").setCancelable(true)
		       	 .setNegativeButton("Close",
		       			 new DialogInterface.OnClickListener() {
		       	       public void onClick(DialogInterface dialog, int id) {
		       	      }
		       }).show();
			}

		}
	}
	/**
	 * A ProgressDialog still on screen when the activity is destroyed is dismissed here; any
	 * exception from dismissing is ignored, as in finishRefresh.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(progressDialog != null)
		{
			try {
				progressDialog.dismiss();
			}
			catch(Exception e)
			{
				
			}
		}
	}
	/**
	 * Runs after onCreate each time the activity becomes visible, rebinding context and clearing
	 * both flags.
	 */
	protected void onStart() {
		super.onStart();
		context = this;
		refreshPending = false;
		refreshIncomplete = false;
	}
	/**
	 * Fetches rates on a background thread and writes them through one preferences editor; its
	 * UI-thread callbacks drive the progress dialog and the final message.
	 */
	private class CurrencyRefreshTask extends AsyncTask<Void, Integer, Long> {
		/**
		 * Both are created in doInBackground and used by fetchRate, so fetchRate must only run
		 * after that setup.
		 */
		SharedPreferences prefs;
		SharedPreferences.Editor prefsEditor;
		/**
		 * Fetches the codes one after another, publishing a step count after each so the dialog's
		 * bar advances. Each fetchRate call blocks on its own HTTP request, so the run's duration
		 * grows with the number of codes. The return value is 0 in every case, so finishRefresh
		 * decides success from refreshIncomplete alone.
		 */
		protected Long doInBackground(Void... params) {
			long retValue = 0;
			prefs = getSharedPreferences("CURRENCY", 0);
			prefsEditor = prefs.edit();
			fetchRate("YER");
			publishProgress(1);
			fetchRate("SZL");
			publishProgress(2);
			fetchRate("MYR");
			publishProgress(3);
			fetchRate("MXN");
			publishProgress(4);
			fetchRate("OMR");
			publishProgress(5);
			fetchRate("QAR");
			publishProgress(6);
			fetchRate("EGP");
			publishProgress(7);
			fetchRate("MVR");
			publishProgress(8);
			fetchRate("VUV");
			publishProgress(9);
			fetchRate("STD");
			publishProgress(10);
			fetchRate("BAM");
			publishProgress(11);
			fetchRate("NZD");
			publishProgress(12);
			fetchRate("FJD");
			publishProgress(13);
			fetchRate("TRY");
			publishProgress(14);
			fetchRate("KZT");
			publishProgress(15);
			fetchRate("XCD");
			publishProgress(16);
			fetchRate("ZWD");
			publishProgress(17);
			fetchRate("KWD");
			publishProgress(18);
			fetchRate("PHP");
			publishProgress(19);
			fetchRate("HRK");
			publishProgress(20);
			fetchRate("MRO");
			publishProgress(21);
			fetchRate("KMF");
			publishProgress(22);
			fetchRate("EEK");
			publishProgress(23);
			fetchRate("ALL");
			publishProgress(24);
			fetchRate("DOP");
			publishProgress(25);
			fetchRate("NAD");
			publishProgress(26);
			fetchRate("WST");
			publishProgress(27);
			fetchRate("RUB");
			publishProgress(28);
			fetchRate("LTL");
			publishProgress(29);
			fetchRate("RWF");
			publishProgress(30);
			fetchRate("JOD");
			publishProgress(31);
			fetchRate("DEM");
			publishProgress(32);
			fetchRate("BZD");
			publishProgress(33);
			fetchRate("HUF");
			publishProgress(34);
			fetchRate("CZK");
			publishProgress(35);
			fetchRate("XEU");
			publishProgress(36);
			fetchRate("TWD");
			publishProgress(37);
			fetchRate("BEF");
			publishProgress(38);
			fetchRate("ILS");
			publishProgress(39);
			fetchRate("PYG");
			publishProgress(40);
			fetchRate("PLN");
			publishProgress(41);
			fetchRate("SVC");
			publishProgress(42);
			fetchRate("IRR");
			publishProgress(43);
			fetchRate("CLP");
			publishProgress(44);
			fetchRate("CHF");
			publishProgress(45);
			fetchRate("JPY");
			publishProgress(46);
			fetchRate("LKR");
			publishProgress(47);
			fetchRate("DZD");
			publishProgress(48);
			fetchRate("ZWL");
			publishProgress(49);
			fetchRate("GHS");
			publishProgress(50);
			fetchRate("NPR");
			publishProgress(51);
			fetchRate("TZS");
			publishProgress(52);
			fetchRate("COP");
			publishProgress(53);
			fetchRate("XOF");
			publishProgress(54);
			fetchRate("RON");
			publishProgress(55);
			fetchRate("SEK");
			publishProgress(56);
			fetchRate("LSL");
			publishProgress(57);
			fetchRate("FRF");
			publishProgress(58);
			fetchRate("UAH");
			publishProgress(59);
			fetchRate("LVL");
			publishProgress(60);
			fetchRate("AED");
			publishProgress(61);
			fetchRate("PEN");
			publishProgress(62);
			fetchRate("ITL");
			publishProgress(63);
			fetchRate("PKR");
			publishProgress(64);
			fetchRate("MWK");
			publishProgress(65);
			fetchRate("GTQ");
			publishProgress(66);
			fetchRate("FIM");
			publishProgress(67);
			fetchRate("MAD");
			publishProgress(68);
			fetchRate("SBD");
			publishProgress(69);
			fetchRate("BBD");
			publishProgress(70);
			fetchRate("SCR");
			publishProgress(71);
			fetchRate("TTD");
			publishProgress(72);
			fetchRate("EUR");
			publishProgress(73);
			fetchRate("CNY");
			publishProgress(74);
			fetchRate("SGD");
			publishProgress(75);
			fetchRate("BGN");
			publishProgress(76);
			fetchRate("BHD");
			publishProgress(77);
			fetchRate("MKD");
			publishProgress(78);
			fetchRate("PTE");
			publishProgress(79);
			fetchRate("SLL");
			publishProgress(80);
			fetchRate("GNF");
			publishProgress(81);
			fetchRate("BSD");
			publishProgress(82);
			fetchRate("BRL");
			publishProgress(83);
			fetchRate("ANG");
			publishProgress(84);
			fetchRate("KES");
			publishProgress(85);
			fetchRate("TOP");
			publishProgress(88);
			fetchRate("PGK");
			publishProgress(89);
			fetchRate("NGN");
			publishProgress(90);
			fetchRate("UGX");
			publishProgress(91);
			fetchRate("XPF");
			publishProgress(92);
			fetchRate("IQD");
			publishProgress(93);
			fetchRate("ZAR");
			publishProgress(94);
			fetchRate("AUD");
			publishProgress(95);
			fetchRate("IEP");
			publishProgress(96);
			fetchRate("IDR");
			publishProgress(97);
			fetchRate("SKK");
			publishProgress(98);
			fetchRate("LBP");
			publishProgress(98);
			fetchRate("CAD");
			publishProgress(99);
			fetchRate("MGA");
			publishProgress(100);
			fetchRate("INR");
			publishProgress(101);
			fetchRate("NLG");
			publishProgress(102);
			fetchRate("ZMK");
			publishProgress(103);
			fetchRate("MUR");
			publishProgress(104);
			fetchRate("NOK");
			publishProgress(105);
			fetchRate("BWP");
			publishProgress(106);
			fetchRate("DKK");
			publishProgress(107);
			fetchRate("JMD");
			publishProgress(108);
			fetchRate("TND");
			publishProgress(109);
			fetchRate("THB");
			publishProgress(110);
			fetchRate("BYR");
			publishProgress(111);
			fetchRate("ISK");
			publishProgress(112);
			fetchRate("VEF");
			publishProgress(113);
			fetchRate("MDL");
			publishProgress(114);
			fetchRate("BDT");
			publishProgress(115);
			fetchRate("ATS");
			publishProgress(116);
			fetchRate("BOB");
			publishProgress(117);
			fetchRate("VND");
			publishProgress(118);
			fetchRate("KRW");
			publishProgress(119);
			fetchRate("USD");
			publishProgress(120);
			fetchRate("SAR");
			publishProgress(121);
			fetchRate("UYU");
			publishProgress(122);
			fetchRate("ESP");
			publishProgress(123);
			fetchRate("GBP");
			publishProgress(124);
			fetchRate("MNT");
			publishProgress(125);
			fetchRate("HKD");
			publishProgress(126);
			fetchRate("ARS");
			publishProgress(127);
			fetchRate("MOP");
			publishProgress(128);
			fetchRate("GEL");
			publishProgress(129);
			fetchRate("SRD");
			publishProgress(130);
			fetchRate("AZN");
			publishProgress(131);
			fetchRate("XAF");
			publishProgress(132);
			fetchRate("XDR");
			publishProgress(133);
			fetchRate("MMK");
			publishProgress(134);
			fetchRate("LYD");
			publishProgress(135);
			fetchRate("TJS");
			publishProgress(136);
			fetchRate("CUP");
			publishProgress(137);
			fetchRate("TMT");
			publishProgress(138);
			fetchRate("CRC");
			publishProgress(139);
			fetchRate("MZN");
			publishProgress(140);
			fetchRate("SYP");
			publishProgress(141);
			fetchRate("NIO");
			publishProgress(142);
			fetchRate("BMD");
			publishProgress(143);
			fetchRate("BIF");
			publishProgress(144);
			fetchRate("LAK");
			publishProgress(145);
			fetchRate("SHP");
			publishProgress(146);
			fetchRate("LRD");
			publishProgress(147);
			fetchRate("CDF");
			publishProgress(148);
			fetchRate("SOS");
			publishProgress(149);
			fetchRate("FKP");
			publishProgress(150);
			fetchRate("KYD");
			publishProgress(151);
			fetchRate("AFN");
			publishProgress(152);
			fetchRate("DJF");
			publishProgress(153);
			fetchRate("ETB");
			publishProgress(154);
			fetchRate("KPW");
			publishProgress(155);
			fetchRate("GIP");
			publishProgress(156);
			fetchRate("BND");
			publishProgress(158);
			fetchRate("HNL");
			publishProgress(159);
			fetchRate("RSD");
			publishProgress(160);
			fetchRate("PAB");
			publishProgress(161);
			fetchRate("HTG");
			publishProgress(162);
			fetchRate("AMD");
			publishProgress(163);
			fetchRate("KHR");
			publishProgress(164);
			fetchRate("SDG");
			publishProgress(165);
			fetchRate("CLF");
			publishProgress(166);
			fetchRate("BTN");
			publishProgress(167);
			fetchRate("AOA");
			publishProgress(168);
			fetchRate("CVE");
			publishProgress(169);
			fetchRate("KGS");
			publishProgress(170);
			fetchRate("GYD");
			publishProgress(171);
			fetchRate("UZS");
			publishProgress(172);
			fetchRate("GMD");
			publishProgress(173);
			fetchRate("AWG");
			publishProgress(174);
			fetchRate("SIL");
			publishProgress(175);
			fetchRate("GOL");
			publishProgress(176);
			fetchRate("PAL");
			publishProgress(177);
			fetchRate("PLA");
			publishProgress(178);
			// One commit writes every rate fetched in this run, also when some fetches failed;
			// codes whose fetch failed keep their earlier stored values because fetchRate puts
			// nothing for them. Until this commit, convertAmount still reads the previous rates.
			prefsEditor.commit();
			return retValue;
		}
		/**
		 * Runs on the UI thread through onProgressUpdate; only the first published value is used.
		 */
		protected void updateProgress(Integer... progress) {
			if(progressDialog != null)
				progressDialog.setProgress(progress[0]);
		}
		/**
		 * Runs on the UI thread through onPostExecute, after doInBackground has committed the
		 * rates.
		 */
		protected void finishRefresh(Long result) {
			if(progressDialog != null)
			{
				try {
					progressDialog.dismiss();
				}
				catch(Exception e)
				{
					
				}
			}
		    // result is always 0, so this branch turns on refreshIncomplete; only a run with no
		    // failed fetch updates the timestamps, so after a partial run the day-old prompt still
		    // appears on the next launch.
		    if(result == 0 && (refreshIncomplete == false))
		    {
		    	Toast.makeText(context, "Currency data refreshed successfully!", Toast.LENGTH_LONG).show();
		    	refreshTimeView.setText("Currency data last refreshed at: "+getCurrentTimeString());
		    	SharedPreferences prefs = getSharedPreferences("CURRENCY", 0);
		    	SharedPreferences.Editor prefsEditor = prefs.edit();
		    	// REFRESHTIME is for display; REFRESHTIMEINSECS, in whole seconds, is what
		    	// onCreate compares against one day.
		    	prefsEditor.putString("REFRESHTIME", getCurrentTimeString());
		    	prefsEditor.putString("REFRESHTIMEINSECS", String.valueOf(System.currentTimeMillis()/1000));
		    	prefsEditor.commit();
		    }
		    else{
		    	if(refreshIncomplete)
		    	{
		    		// Cleared before showing the warning so the flag does not carry into the next
		    		// run.
		    		refreshIncomplete = false;
		    		new AlertDialog.Builder(context).setMessage("Warning: Currency refresh operation incomplete!").setCancelable(true)
			       	 .setNegativeButton("Close",
			       			 new DialogInterface.OnClickListener() {
			       	       public void onClick(DialogInterface dialog, int id) {
			       	      }
			       }).show();
		    	}
		    }
		}
		
		@Override
		protected void onPreExecute() {
			// Runs on the UI thread before doInBackground; clearing here keeps failures from an
			// earlier run out of this run's result.
			refreshIncomplete = false; 
			progressDialog = new ProgressDialog(context);
			progressDialog.setMessage("Refreshing Currency data. Please wait ...");
			progressDialog.setIndeterminate(false);
			// 178 matches the last value doInBackground publishes, so the bar is full once the
			// last code has been fetched.
			progressDialog.setMax(178);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			progressDialog.show();
		}
		
		@Override
		protected void onProgressUpdate(Integer... progress) {
			updateProgress(progress);
		}
		
		protected void onPostExecute(Long result) {
			finishRefresh(result);
		}
		// Stores the raw response body as the rate for the given currency code
		public  void fetchRate(String currency)
		{
			// Runs on the background thread and writes only to the pending editor, so nothing it
			// stores is visible until doInBackground commits.
			try
	       	{
				// Replaced by the first byte read; an empty 200 response therefore stores "0",
				// which convertAmount treats as missing data.
				String retValue="0";
	            // The service address is the CURRENCY preference SERVICEURL, by default the service's own.
	            URL url = new URL(prefs.getString("SERVICEURL", "http://www.currency-service.example/currencyapi/") + "index.php?curr="+currency);
	            HttpURLConnection connection= (HttpURLConnection)url.openConnection();
	            try {
	            int responseCode=connection.getResponseCode();
	            // Any other status, or an IOException, leaves the previously stored rate for this
	            // code unchanged and marks the refresh incomplete.
	            if(responseCode==HttpURLConnection.HTTP_OK)
	            {
	                // Each byte becomes one char, so the body must be single-byte text such as
	                // "0.9215"; characters encoded in more than one byte would not come through
	                // intact.
	                InputStream in=connection.getInputStream();
	                try {
	                int ch;
	                boolean firstTime = true;
	                while((ch=in.read())!=-1)
	                {
	                	if(firstTime)
	                	{
	                		firstTime = false;
	                		retValue = Character.toString((char)ch);
	                	}
	                	else
	                	{
	                		retValue = retValue + Character.toString((char)ch);
	                	}
	                }
	                // Stored as text without checking; convertAmount parses it with
	                // Double.valueOf, so a non-numeric body is saved here and fails only later as
	                // a NumberFormatException.
	                prefsEditor.putString(currency, retValue);
	                }
	                finally
	                {
	                	// Closed in finally so a failed read still releases the stream; an
	                	// IOException from reading or closing reaches the outer catch.
	                	in.close();
	                }
	            }
	            else
	            	refreshIncomplete = true;
	            }
	            finally
	            {
	            	// Disconnects whether or not the status was 200 and whether or not reading
	            	// failed.
	            	connection.disconnect();
	            }
	        }
	        catch (MalformedURLException e)
	       	{
	            e.printStackTrace();
	        } 
	       	catch (IOException e)
	       	{
	            // A network or read failure marks the run incomplete, and doInBackground goes on
	            // with the next code.
	            e.printStackTrace();
	            refreshIncomplete = true;
	        } 
		}
	}
}
