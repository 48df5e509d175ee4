package com.talnevan.net.android.TimberAndLumberCalc;

import android.app.ListActivity;
import android.content.ContentUris;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

/**
 * Lists the saved notes by title, newest first; a tap opens the note in NoteEditor.
 */
public class NotesList extends ListActivity {
	@Override
	protected void onResume() {
		super.onResume();
		Cursor c = getContentResolver().query(NotesContract.Notes.contentUri,
				new String[] { "_id", "title" }, null, null, null);
		setListAdapter(new SimpleCursorAdapter(this, android.R.layout.simple_list_item_1, c,
				new String[] { "title" }, new int[] { android.R.id.text1 }, 0));
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		Intent edit = new Intent(Intent.ACTION_EDIT, ContentUris.withAppendedId(NotesContract.Notes.contentUri, id));
		edit.setClass(this, NoteEditor.class);
		startActivity(edit);
	}
}
