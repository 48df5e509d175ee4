/*
 * Reads a user name and password, and stops with a toast if either is empty; otherwise it passes
 * both to ForumSignIn.signIn. A null answer shows as a failed sign-in, and any other answer as the
 * name signed in.
 */
package com.talnevan.net.android.TimberAndLumberCalc.forum2;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.talnevan.net.android.TimberAndLumberCalc.R;

/**
 * The community forum's sign-in screen: user name, password and Sign in. The forum's sign-in service
 * answers through ForumSignIn; the screen then says who is signed in.
 */
public class LoginActivity extends Activity implements View.OnClickListener {
	EditText userInput, passwordInput;
	TextView statusText;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.forum_login);
		userInput = (EditText) findViewById(R.id.username);
		passwordInput = (EditText) findViewById(R.id.password);
		statusText = (TextView) findViewById(R.id.status);
		((Button) findViewById(R.id.sign_in)).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Only the user name is trimmed, so spaces around the password are sent as typed. A name
		// made only of spaces counts as empty.
		String user = userInput.getText().toString().trim();
		String password = passwordInput.getText().toString();
		if (user.equals("") || password.equals("")) {
			Toast.makeText(this, "User name and password must be set!", Toast.LENGTH_LONG).show();
			return;
		}
		String signedIn = ForumSignIn.signIn(user, password);
		statusText.setText(signedIn == null ? "Sign in failed" : "Signed in as " + signedIn);
	}
}
