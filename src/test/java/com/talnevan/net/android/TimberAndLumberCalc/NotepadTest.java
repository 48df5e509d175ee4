/*
 * Tests the Save and Email buttons on calculator screens and the notes list and editor behind
 * them. The fixtures are a diagonal, a paver, and notes inserted straight through the content
 * resolver. Save asks for a title, stores the screen as a note, and opens NoteEditor with an
 * ACTION_EDIT intent whose data URI names the stored row. Email wraps an ACTION_SEND intent in a
 * chooser. noteText reads a note back through the same resolver, so the tests check stored rows
 * and not only views.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import static com.talnevan.net.android.TimberAndLumberCalc.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

/** Save and Email, which every calculator shares, and the notepad they go through. */
@RunWith(RobolectricTestRunner.class)
public class NotepadTest {
	/**
	 * A 3 by 4 rectangle gives a diagonal of exactly 5, so callers know the field values the note
	 * or email must carry.
	 */
	private Diagonal computed() {
		Diagonal a = start(Diagonal.class);
		type(a, R.id.width, "3");
		type(a, R.id.length, "4");
		click(a, R.id.convert);
		return a;
	}

	/**
	 * Queries the title and note columns for the URI and joins the first row's two values with a
	 * bar; the URI must name an existing row.
	 */
	private static String noteText(Uri uri) {
		Cursor c = RuntimeEnvironment.getApplication().getContentResolver().query(uri,
				new String[] { "title", "note" }, null, null, null);
		c.moveToFirst();
		String s = c.getString(0) + "|" + c.getString(1);
		c.close();
		return s;
	}

	@Test
	public void saveKeepsTheScreenAsANoteAndOpensIt() {
		Diagonal a = computed();
		click(a, R.id.save);
		// The latest dialog is the title prompt; accepting it keeps its default title, and idling
		// the main looper lets any work posted by the click run before the started activity is
		// looked up.
		AlertDialog titleDialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		titleDialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();

		Intent edit = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_EDIT, edit.getAction());
		assertEquals(NoteEditor.class.getName(), edit.getComponent().getClassName());
		// titled by the screen's name, then one "Label = value" line a field
		assertTrue(noteText(edit.getData()), noteText(edit.getData()).startsWith(
				"Diagonal|Diagonal\n\n\nWidth = 3\n\nLength = 4\n\nDiagonal = 5.0\n\n"));
	}

	@Test
	public void emailSendsTheScreenThroughAChooser() {
		Diagonal a = computed();
		click(a, R.id.email);
		Intent chooser = shadowOf(a).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the actual send intent as its EXTRA_INTENT extra.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("Width = 3\n\nLength = 4\n\nDiagonal = 5.0"));
		assertEquals("Diagonal", send.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void aFractionReadsAsOneValueInTheNote() {
		Paver a = start(Paver.class);
		type(a, R.id.pwidth, "4");
		// The whole part and the two fraction fields come out as one line of the text, joined as
		// the assertion shows.
		type(a, R.id.pwidth_fp1, "1");
		type(a, R.id.pwidth_fp2, "2");
		click(a, R.id.email);
		Intent send = shadowOf(a).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("\n\nPaver width (in, fraction) = 4  ,  1/2\n\n"));
		assertEquals("Paver", send.getStringExtra(Intent.EXTRA_SUBJECT));
	}

	@Test
	public void notesListOpensANoteAndTheEditorKeepsItsEdit() {
		ContentValues v = new ContentValues();
		v.put("title", "Deck");
		v.put("note", "12 boards");
		Uri uri = RuntimeEnvironment.getApplication().getContentResolver().insert(NotesContract.Notes.contentUri, v);

		NotesList list = start(NotesList.class);
		// Clicks the first list row, passing the adapter's id for it; the started intent must
		// carry the inserted note's URI.
		list.getListView().performItemClick(null, 0, list.getListAdapter().getItemId(0));
		Intent open = shadowOf(list).getNextStartedActivity();
		assertEquals(uri, open.getData());

		// Builds the editor with that intent and runs it through setup; the later pause is what
		// writes the edited text back, as the stored row then shows.
		ActivityController<NoteEditor> editor = Robolectric.buildActivity(NoteEditor.class, open).setup();
		EditText note = (EditText) editor.get().findViewById(R.id.note);
		assertEquals("12 boards", note.getText().toString());
		note.setText("14 boards");
		editor.pause();
		assertEquals("Deck|14 boards", noteText(uri));
	}

	@Test
	public void aLongPressOnANoteAsksAndDeletesIt() {
		for (String title : new String[] { "Deck", "Fence" }) {
			ContentValues v = new ContentValues();
			v.put("title", title);
			v.put("modified", title.length()); // Fence the newer, so listed first
			RuntimeEnvironment.getApplication().getContentResolver().insert(NotesContract.Notes.contentUri, v);
		}
		NotesList list = start(NotesList.class);
		android.widget.ListView l = list.getListView();
		// Position 1 is Deck, the older note, so the prompt names it; accepting deletes the row,
		// and after the looper is idled, the list holds Fence alone.
		l.getOnItemLongClickListener().onItemLongClick(l, l.getChildAt(1), 1, l.getItemIdAtPosition(1));
		AlertDialog ask = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("Delete Deck?", shadowOf(ask).getMessage());
		ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(1, l.getCount());
		assertEquals("Fence", ((android.widget.TextView) l.getAdapter().getView(0, null, l)).getText().toString());
	}
}
