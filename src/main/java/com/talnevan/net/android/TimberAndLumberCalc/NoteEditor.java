/*
 * Loads the title and text of one note from the content provider through the intent's Uri.
 * Whenever the screen pauses, it writes both back with a fresh modified time.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.app.Activity;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.widget.EditText;

/**
 * Shows the note whose Uri the intent carries (ACTION_EDIT) and keeps the edits when it is left.
 */
public class NoteEditor extends Activity {
	private Uri noteUri;
	private EditText titleText, noteText;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.note_editor);
		titleText = (EditText) findViewById(R.id.title);
		noteText = (EditText) findViewById(R.id.note);
		noteUri = getIntent().getData();
		Cursor c = getContentResolver().query(noteUri, new String[] { "title", "note" }, null, null, null);
		if (c != null && c.moveToFirst()) {
			// Cursor columns follow the projection order: 0 is title and 1 is note. If the Uri
			// matches no row, both fields stay empty.
			titleText.setText(c.getString(0));
			noteText.setText(c.getString(1));
		}
		if (c != null)
			c.close();
	}

	@Override
	protected void onPause() {
		super.onPause();
		ContentValues values = new ContentValues();
		values.put("title", titleText.getText().toString());
		values.put("note", noteText.getText().toString());
		// This runs on every pause, even without changes, so leaving the screen moves the note to
		// the top of the newest-first list.
		values.put("modified", System.currentTimeMillis());
		getContentResolver().update(noteUri, values, null, null);
	}
}
