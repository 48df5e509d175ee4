/*
 * Dialog screen for editing the business profile used on invoices: company name, email, address,
 * phone, tax percent, currency symbol and payment instructions. onStart loads the stored values
 * from the INVOICE_PROFILE preferences into the form and fills the currency spinner. The Save
 * button reads the form back and writes every value in one commit. It also publishes the chosen
 * currency symbol through MainActivity.currency. The views are looked up through the activity, so
 * the fragment's layout must be attached before these callbacks run.
 */
package com.talnevan.net.android.TimberAndLumberCalc.invoice;

import android.support.v4.app.DialogFragment;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import com.talnevan.net.android.TimberAndLumberCalc.R;

import java.util.ArrayList;

public class InvoiceProfileFragment extends DialogFragment {

    /**
     * In-memory copies of the form values. They are filled by onStart, onPause and the Save
     * handler.
     */
    private String companyName;
    private String email;
    private String address;
    private String phone;
    private float tax = 0;
    /**
     * The currency symbol picked in the spinner. It is stored as its one-character string.
     */
    private Character currency = '$';
    private String paymentInstructions;

    /**
     * Currency choices, in spinner order. The list is rebuilt on every onStart.
     */
    ArrayList<Character> currencyList;
    ArrayAdapter<Character> adapter;
    Spinner currencySpinner;
    /**
     * Position of the stored currency in currencyList. It falls back to 0 ('$') when the symbol is
     * not in the list.
     */
    int currency_index = 0;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Button button;
        // The save button is found in the activity's view tree, so this needs the fragment's view
        // to be attached already.
        button = (Button) getActivity().findViewById(R.id.save_button);

        button.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                EditText editText = (EditText)
                        getActivity().findViewById(R.id.company_user_input);
                companyName = editText.getText().toString();

                editText = (EditText)
                        getActivity().findViewById(R.id.email_address_user_input);
                email = editText.getText().toString();

                editText = (EditText)
                        getActivity().findViewById(R.id.address);
                address = editText.getText().toString();

                editText = (EditText)
                        getActivity().findViewById(R.id.phone);
                phone = editText.getText().toString();

                editText = (EditText)
                        getActivity().findViewById(R.id.tax);
                // A tax value that cannot be parsed shows a toast and stops the handler before
                // anything is written, so no field is saved.
                try {
                    tax = Float.parseFloat(editText.getText().toString());
                } catch (Exception ex) {
                    Toast.makeText(
                            getActivity(),
                            "ERROR: Invalid value for tax!",
                            Toast.LENGTH_LONG).show();
                    return;
                }

                editText = (EditText)
                        getActivity().findViewById(R.id.payment);
                paymentInstructions = editText.getText().toString();

                SharedPreferences pref =
                        getActivity().getSharedPreferences("INVOICE_PROFILE", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = pref.edit();
                // Only non-null strings are written. Tax is always written, as a float.
                if (companyName != null) {
                    editor.putString("MYCOMPANY", companyName);
                }
                if (email != null) {
                    editor.putString("MYEMAIL", email);
                }
                if (address != null) {
                    editor.putString("MYADDRESS", address);
                }
                if (phone != null) {
                    editor.putString("MYPHONE", phone);
                }
                if (paymentInstructions != null) {
                    editor.putString("PAYMENT_INSTRUCTIONS", paymentInstructions);
                }
                editor.putFloat("MYTAX", tax);
                // The symbol is stored as a string, and MainActivity.currency is updated too, so
                // the new symbol takes effect without reloading preferences.
                if (currency != null) {
                    editor.putString("CURRENCY", currency.toString());
                    MainActivity.currency = currency.toString();
                }
                // commit writes synchronously, so the values are on disk before the confirmation
                // toast shows.
                editor.commit();
                Toast.makeText(
                        getActivity(),
                        "Profile information saved to disk.",
                        Toast.LENGTH_LONG).show();
            }
        });

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.invoice_profile, container, false);
        return rootView;
    }

    /**
     * Copies the current form text into the fields. If the tax is invalid it stops early, leaving
     * paymentInstructions at its previous value. The next onStart replaces all of these fields
     * with the stored preferences.
     */
    @Override
    public void onPause() {
        super.onPause();

        EditText editText = (EditText)
                getActivity().findViewById(R.id.company_user_input);
        companyName = editText.getText().toString();

        editText = (EditText)
                getActivity().findViewById(R.id.email_address_user_input);
        email = editText.getText().toString();

        editText = (EditText)
                getActivity().findViewById(R.id.address);
        address = editText.getText().toString();

        editText = (EditText)
                getActivity().findViewById(R.id.phone);
        phone = editText.getText().toString();

        editText = (EditText)
                getActivity().findViewById(R.id.tax);
        try {
            tax = Float.parseFloat(editText.getText().toString());
        } catch (Exception ex) {
            Toast.makeText(getActivity(), "ERROR: Invalid value for tax!",
                    Toast.LENGTH_LONG).show();
            return;
        }
        currencySpinner = (Spinner) getActivity().findViewById(R.id.currency);

        editText = (EditText)
                getActivity().findViewById(R.id.payment);
        paymentInstructions = editText.getText().toString();
    }

    @Override
    public void onStart() {
        super.onStart();

        // Reads the profile with defaults. The company name defaults to null, and email, address
        // and phone default to a single space. Tax defaults to 0, which the form shows as "0.0".
        // The currency defaults to "$", and only its first character is used.
        SharedPreferences pref = getActivity().getSharedPreferences(
                "INVOICE_PROFILE", Context.MODE_PRIVATE);

        companyName = pref.getString("MYCOMPANY", null);
        email = pref.getString("MYEMAIL", " ");
        address = pref.getString("MYADDRESS", " ");
        phone = pref.getString("MYPHONE", " ");
        tax = pref.getFloat("MYTAX", 0);
        currency = pref.getString("CURRENCY", "$").charAt(0);
        paymentInstructions = pref.getString("PAYMENT_INSTRUCTIONS", "");

        EditText editText = (EditText)
                getActivity().findViewById(R.id.company_user_input);
        editText.setText(companyName);

        editText = (EditText)
                getActivity().findViewById(R.id.email_address_user_input);
        editText.setText(email);

        editText = (EditText)
                getActivity().findViewById(R.id.address);
        editText.setText(address);

        editText = (EditText)
                getActivity().findViewById(R.id.phone);
        editText.setText(phone);

        editText = (EditText)
                getActivity().findViewById(R.id.tax);
        editText.setText(String.valueOf(tax));

        editText = (EditText)
                getActivity().findViewById(R.id.payment);
        editText.setText(paymentInstructions);

        // Symbols are added in a fixed order, and the spinner positions follow that order; for
        // example the euro sign added as the ninth entry is at index 8.
        currencyList = new ArrayList<Character>();
        currencyList.add('$');
        currencyList.add('\u00A3'); // pound
        currencyList.add('\u00A5'); // yen, yuan
        currencyList.add('\u20B9'); // indian rupee
        currencyList.add('\u20A0'); // euro-currency sign
        currencyList.add('\u20A3'); // french franc
        currencyList.add('\u20BD'); // ruble
        currencyList.add('\u20BA'); // turkish lira
        currencyList.add('\u20AC'); // euro
        currencyList.add('\u20B0'); // german penny
        currencyList.add('\u20A9'); // won
        currencyList.add('\u0E3F'); // baht
        currencyList.add('\u00A2'); // cent
        currencyList.add('\u20B1'); // philippine peso

        currency_index = 0;
        // Linear search for the stored symbol. If the loop runs off the end, the index equals the
        // list size and is reset to 0 below.
        for ( ; currency_index < currencyList.size(); currency_index++) {
            if (currencyList.get(currency_index).equals(currency)) {
                break;
            }
        }
        if (currency_index == currencyList.size()) {
            currency_index = 0;
        }

        currencySpinner = (Spinner) getActivity().findViewById(R.id.currency);
        // Choosing an item only changes the in-memory currency. It is persisted only when Save is
        // pressed.
        currencySpinner.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view,
                                               int position, long id) {
                        currency = currencyList.get(position);
                    }
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
        adapter = new ArrayAdapter<Character>(
                getActivity(), android.R.layout.simple_spinner_item, currencyList);
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        currencySpinner.setAdapter(adapter);
        // setSelection is posted to the view's message queue so it runs on a later UI-thread pass,
        // after the adapter has been attached.
        currencySpinner.post(new Runnable() {
            public void run() {
                currencySpinner.setSelection(currency_index);
            }
        });
    }
}
