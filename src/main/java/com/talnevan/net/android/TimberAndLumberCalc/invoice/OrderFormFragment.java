/*
 * Dialog screen collecting a new order's header details: the due date, summary, customer name,
 * email, address, phone, tax, discount, paid amount and a note. The fields hold the form text
 * while the fragment is paused, and onStart puts it back; setters let the caller pre-fill those
 * values before the screen starts. The tax is seeded from the stored profile tax each time the
 * view is created. The Next button checks the required fields. It then starts OrderItemActivity
 * with every value, today's date and empty item lists as intent extras.
 */
package com.talnevan.net.android.TimberAndLumberCalc.invoice;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.support.v4.app.DialogFragment;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.talnevan.net.android.TimberAndLumberCalc.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

public class OrderFormFragment extends DialogFragment {

    /**
     * Form values kept as text between onPause and onStart. They are null until a setter or
     * onPause assigns them.
     */
    private String deadline;
    private String summary;
    private String email;
    private String addressee_name;
    private String note;

    private String address;
    /**
     * Tax, discount and paid start as "0.0". onCreateView then replaces tax with the stored
     * profile value.
     */
    private String tax = "0.0";
    private String discount = "0.0";
    private String paid = "0.0";
    private String phone;

    /**
     * Setters pre-fill the form; onStart copies each value into its view.
     */
    public void setDeadline(String deadline) {
        this.deadline = deadline;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setAddresseeName(String addressee_name) {
        this.addressee_name = addressee_name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public  void setTax(String tax) {
        this.tax = tax;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setPaid(String paid) {
        this.paid = paid;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Button button;
        // The calendar button opens a date picker seeded with today's date, and the chosen date is
        // written into the deadline view.
        button = (Button) getActivity().findViewById(R.id.calendar_button);
        button.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int day) {
                        TextView textview = (TextView) getActivity().findViewById(R.id.deadline_text_view);
                        StringBuilder sb = new StringBuilder();
                        sb.append(year).append("/");
                        if (month + 1 < 10) {
                            sb.append("0");
                        }
                        sb.append(month + 1).append("/");
                        if (day < 10) {
                            sb.append("0");
                        }
                        sb.append(day);
                        textview.setText(sb.toString());
                    }
                };

                Calendar cal = Calendar.getInstance();

                DatePickerDialog dialog = new DatePickerDialog(getActivity(), listener,
                        cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE));
                dialog.show();
            }
        });

        button = (Button) getActivity().findViewById(R.id.next_button);
        // The activity is captured in a final local so the listener below can use it to build and
        // start the intent.
        final Activity activity = getActivity();
        button.setOnClickListener(new View.OnClickListener(){
            public void onClick(View v) {
                Intent intent = new Intent(activity, OrderItemActivity.class);

                TextView deadline = (TextView)
                        getActivity().findViewById(R.id.deadline_text_view);
                EditText summary = (EditText)
                        getActivity().findViewById(R.id.summary_user_input);
                EditText email = (EditText)
                        getActivity().findViewById(R.id.email_address_user_input);
                EditText addressee_name= (EditText)
                        getActivity().findViewById(R.id.addressee_name_user_input);
                EditText address = (EditText)
                        getActivity().findViewById(R.id.address);
                EditText phone = (EditText)
                        getActivity().findViewById(R.id.phone);
                EditText tax = (EditText)
                        getActivity().findViewById(R.id.tax);
                EditText discount = (EditText)
                        getActivity().findViewById(R.id.discount);
                EditText paid = (EditText)
                        getActivity().findViewById(R.id.paid);

                String deadlineStr = deadline.getText().toString();
                String summaryStr = summary.getText().toString();
                String emailStr = email.getText().toString();
                String addressee_nameStr = addressee_name.getText().toString();
                String addressStr = address.getText().toString();
                String phoneStr = phone.getText().toString();
                String taxStr = tax.getText().toString();
                String discountStr = discount.getText().toString();
                String paidStr = paid.getText().toString();

                // Checks run in the order deadline, phone, customer name, summary; the first empty
                // one shows a toast and stops. Email, address, tax and note may be empty.
                if (deadlineStr.isEmpty()) {
                    Toast.makeText(getActivity(), "Please select invoice due date!",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                if (phoneStr.isEmpty()) {
                    Toast.makeText(getActivity(), "Please input phone number!",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                if (addressee_nameStr.isEmpty()) {
                    Toast.makeText(getActivity(), "Please input customer name!",
                            Toast.LENGTH_SHORT).show();
                    return;
                }
                if (summaryStr.isEmpty()) {
                    Toast.makeText(getActivity(), "Please input invoice summary!",
                            Toast.LENGTH_SHORT).show();
                    return;
                }

                // An empty paid or discount value becomes "0", so the next screen receives a
                // number. An empty tax is passed on as an empty string.
                if (paidStr.isEmpty())
                    paidStr = "0";

                if (discountStr.isEmpty())
                    discountStr = "0";

                intent.putExtra("deadline", deadlineStr);
                intent.putExtra("summary", summaryStr);
                intent.putExtra("addressee_name", addressee_nameStr);
                intent.putExtra("email_address", emailStr);
                intent.putExtra("address", addressStr);
                intent.putExtra("phone", phoneStr);
                intent.putExtra("tax", taxStr);
                intent.putExtra("discount", discountStr);
                intent.putExtra("paid", paidStr);

                // The entry date is built in the same zero-padded yyyy/MM/dd form as the deadline,
                // using the default time zone; the padding keeps such strings sorting in date
                // order when compared as text.
                Calendar nowCalendar = Calendar.getInstance();
                TimeZone tz = TimeZone.getDefault();
                nowCalendar.setTimeZone(tz);
                StringBuilder sb = new StringBuilder();
                sb.append(nowCalendar.get(Calendar.YEAR)).append("/");
                if ((nowCalendar.get(Calendar.MONTH) + 1) < 10) {
                    sb.append("0");
                }
                sb.append(nowCalendar.get(Calendar.MONTH) + 1).append("/");
                if (nowCalendar.get(Calendar.DAY_OF_MONTH) < 10) {
                    sb.append("0");
                }
                sb.append(nowCalendar.get(Calendar.DAY_OF_MONTH));
                intent.putExtra("entered_time", sb.toString());

                EditText comments = (EditText)
                        getActivity().findViewById(R.id.note_user_input);
                // The note is read here directly from its view, not from the note field.
                intent.putExtra("note", comments.getText().toString());

                // Four empty lists are sent for item names, prices, quantities and units, so the
                // next activity starts the order with no items.
                ArrayList<String> strArray = new ArrayList<String>();
                intent.putStringArrayListExtra("item_name_array_list", strArray);

                ArrayList<Integer> intArray = new ArrayList<Integer>();
                intent.putIntegerArrayListExtra("item_price_array_list", intArray);

                intArray = new ArrayList<Integer>();
                intent.putIntegerArrayListExtra("item_quantity_array_list", intArray);

                strArray = new ArrayList<String>();
                intent.putStringArrayListExtra("item_unit_array_list", strArray);

                activity.startActivity(intent);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Runs each time the view is created. It overwrites any tax given through setTax with the
        // profile's MYTAX preference, written as String.valueOf of a float: 7.5 becomes "7.5" and
        // the default 0 becomes "0.0".
        super.onCreateView(inflater, container, savedInstanceState);

        Activity activity = getActivity();
        SharedPreferences pref = activity.getSharedPreferences("INVOICE_PROFILE",
                Context.MODE_PRIVATE);
        setTax(String.valueOf(pref.getFloat("MYTAX", 0)));

        View rootView = inflater.inflate(R.layout.invoice_order_form, container, false);
        return rootView;
    }

    /**
     * Saves every form value as text, so onStart can restore it when the fragment comes back.
     */
    @Override
    public void onPause() {
        super.onPause();

        TextView deadline = (TextView)
                getActivity().findViewById(R.id.deadline_text_view);
        EditText summary = (EditText)
                getActivity().findViewById(R.id.summary_user_input);
        EditText email = (EditText)
                getActivity().findViewById(R.id.email_address_user_input);
        EditText addressee_name= (EditText)
                getActivity().findViewById(R.id.addressee_name_user_input);
        EditText note = (EditText)
                getActivity().findViewById(R.id.note_user_input);
        EditText address = (EditText)
                getActivity().findViewById(R.id.address);
        EditText phone = (EditText)
                getActivity().findViewById(R.id.phone);
        EditText tax = (EditText)
                getActivity().findViewById(R.id.tax);
        EditText discount = (EditText)
                getActivity().findViewById(R.id.discount);
        EditText paid = (EditText)
                getActivity().findViewById(R.id.paid);

        this.deadline = deadline.getText().toString();
        this.summary = summary.getText().toString();
        this.email = email.getText().toString();
        this.addressee_name = addressee_name.getText().toString();
        this.note = note.getText().toString();
        this.address = address.getText().toString();
        this.phone = phone.getText().toString();
        this.tax = tax.getText().toString();
        this.discount = discount.getText().toString();
        this.paid = paid.getText().toString();
    }

    /**
     * Writes the saved field values back into the views. The fields are filled by the setters, by
     * onPause, or, for tax, by onCreateView.
     */
    @Override
    public void onStart() {
        super.onStart();

        TextView deadlineTextView = (TextView)
                getActivity().findViewById(R.id.deadline_text_view);
        deadlineTextView.setText(deadline);

        EditText summaryEditText = (EditText)
                getActivity().findViewById(R.id.summary_user_input);
        summaryEditText.setText(summary);

        EditText emailEditText = (EditText)
                getActivity().findViewById(R.id.email_address_user_input);
        emailEditText.setText(email);

        EditText addresseeNameEditText = (EditText)
                getActivity().findViewById(R.id.addressee_name_user_input);
        addresseeNameEditText.setText(addressee_name);

        EditText noteEditText = (EditText)
                getActivity().findViewById(R.id.note_user_input);
        noteEditText.setText(note);

        EditText addressEditText = (EditText)
                getActivity().findViewById(R.id.address);
        addressEditText.setText(address);

        EditText phoneEditText = (EditText)
                getActivity().findViewById(R.id.phone);
        phoneEditText.setText(phone);

        EditText taxEditText = (EditText)
                getActivity().findViewById(R.id.tax);
        taxEditText.setText(tax);

        EditText discountEditText = (EditText)
                getActivity().findViewById(R.id.discount);
        discountEditText.setText(discount);

        EditText paidEditText = (EditText)
                getActivity().findViewById(R.id.paid);
        paidEditText.setText(paid);
    }
}
