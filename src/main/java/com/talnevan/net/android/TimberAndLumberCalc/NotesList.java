/*
 * Lists saved notes by title through a cursor adapter over the provider, re-querying on each
 * resume so that edits made in NoteEditor show up. A tap opens the note's Uri for editing. A long
 * press asks for confirmation, deletes the note and rebuilds the list.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.content.ContentUris;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;
import android.widget.TextView;

/**
 * Lists the saved notes by title, newest first; a tap opens the note in NoteEditor, and a long
 * press asks whether to delete it.
 */
public class NotesList extends ListActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getListView().setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
			// id is the row's _id, which SimpleCursorAdapter takes from the _id column requested
			// in showNotes. The message reads the title from the row view, which is a TextView in
			// simple_list_item_1.
			public boolean onItemLongClick(AdapterView<?> parent, View v, int position, final long id) {
				new AlertDialog.Builder(NotesList.this)
						.setMessage(getString(R.string.menu_delete) + " " + ((TextView) v).getText() + "?")
						.setCancelable(true)
						.setPositiveButton(R.string.menu_delete,
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int which) {
										getContentResolver().delete(ContentUris.withAppendedId(NotesContract.Notes.contentUri, id), null, null);
										showNotes();
									}
								})
						.setNegativeButton(R.string.stringvar143, null).show();
				return true;
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		showNotes();
	}

	private void showNotes() {
		if (getListAdapter() != null)
			((SimpleCursorAdapter) getListAdapter()).changeCursor(null);
		// A null sort order leaves the order to the provider, most recently modified first.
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
