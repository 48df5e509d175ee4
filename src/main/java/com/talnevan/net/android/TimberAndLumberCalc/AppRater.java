/*
 * Counts app launches in the private "apprater" preferences and shows a three-button rating dialog
 * once the app has been launched at least 7 times and 3 days have passed since the first recorded
 * launch. showRateDialogIfDue updates the counters through one editor and passes that editor to
 * showRateDialog. The dialog's "No, thanks" button uses it to set the dontshowagain flag that ends
 * all later checks.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class AppRater {

    public static void showRateDialogIfDue(final Context context) { 
    	final SharedPreferences prefs = context.getSharedPreferences("apprater", 0);
        // Once the user has declined, nothing more is counted or stored.
        if (prefs.getBoolean("dontshowagain", false)) {
            return ; 
        }

        SharedPreferences.Editor editor = prefs.edit(); 
        
        // Increment launch counter
        long launch_count = prefs.getLong("launch_count", 0) + 1;
        editor.putLong("launch_count", launch_count);

        // Get date of first launch
        Long date_firstLaunch = prefs.getLong("date_firstlaunch", 0);
        // A stored 0 means no first launch has been recorded yet, so the current time starts the
        // waiting period; it is written only once.
        if (date_firstLaunch == 0) {
        	date_firstLaunch = System.currentTimeMillis();
        	editor.putLong("date_firstlaunch", date_firstLaunch);
        }
        
        // Wait at least n days & launches before prompting
        if (launch_count >= 7) {
        	// 3 days is 3 × 24 × 60 × 60 × 1000 = 259,200,000 ms, which fits in an int. Nothing
        	// resets the counter, so after "Remind me later" the dialog appears again on every
        	// following launch.
        	if (System.currentTimeMillis() >= date_firstLaunch +  
        			(3 * 24 * 60 * 60 * 1000)) {
        		showRateDialog(context, editor);
        	}
        }
        
        // dialog.show returns without waiting for a button, so the count and first-launch date are
        // saved here at once. The flag from "No, thanks" is committed later through the same
        // editor.
        editor.commit();
    }   
    
    public static void showRateDialog(final Context context, final SharedPreferences.Editor editor) {
        final Dialog dialog = new Dialog(context);
        dialog.setTitle("Rate Handyman Calculator");

        LinearLayout ll = new LinearLayout(context);
        ll.setOrientation(LinearLayout.VERTICAL);

        TextView tv = new TextView(context);
        tv.setText("If you enjoy using Handyman Calculator, please take a moment to rate it. Thanks for your support!");
        tv.setWidth(240);
        tv.setPadding(4, 0, 4, 10);
        ll.addView(tv);

        Button b1 = new Button(context);
        b1.setText("Rate Handyman Calculator");
        b1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
            	context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.TimberAndLumberCalc")));
                dialog.dismiss();
            }
        });        
        ll.addView(b1);

        Button b2 = new Button(context);
        b2.setText("Remind me later");
        b2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        ll.addView(b2);

        Button b3 = new Button(context);
        b3.setText("No, thanks");
        b3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // With a null editor, "No, thanks" only closes the dialog.
                if (editor != null) {
                    editor.putBoolean("dontshowagain", true);
                    editor.commit();
                }
                dialog.dismiss();
            }
        });
        ll.addView(b3);

        dialog.setContentView(ll);        
        dialog.show();        
    }
}
