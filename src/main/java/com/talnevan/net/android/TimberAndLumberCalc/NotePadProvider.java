/*
 * Stores notes in one SQLite table and serves them through two Uri shapes: the whole notes
 * collection, and notes/<id> for a single row. The matcher maps each Uri to a code. where() turns
 * a single-row Uri into an _id condition that query, update and delete share, while insert accepts
 * only the collection Uri. Every write notifies the content resolver, so cursors registered by
 * query see the change.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.provider.BaseColumns;

/**
 * Keeps the notes (columns _id, title, note, modified) that the calculators save, at
 * NotesContract.Notes.contentUri and contentUri/<id>.
 */
public class NotePadProvider extends ContentProvider {
	private static final String TABLE = "notes";
	private static final int NOTES = 1, NOTE_ID = 2;
	private static final UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
	static {
		matcher.addURI(NotesContract.Notes.contentUri.getAuthority(), "notes", NOTES);
		matcher.addURI(NotesContract.Notes.contentUri.getAuthority(), "notes/#", NOTE_ID);
	}
	private SQLiteOpenHelper helper;

	@Override
	public boolean onCreate() {
		// The database opens lazily: the first getReadableDatabase or getWritableDatabase call
		// creates notepad.db and runs onCreate to make the table.
		helper = new SQLiteOpenHelper(getContext(), "notepad.db", null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				db.execSQL("CREATE TABLE notes (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, note TEXT, modified INTEGER)");
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		};
		return true;
	}

	// Narrows the selection to the note a notes/<id> Uri names.
	private String where(Uri uri, String selection) {
		// For example, notes/7 with selection "title=?" becomes "_id=7 AND (title=?)". The
		// parentheses keep an OR in the caller's selection from escaping the id condition. Any
		// other Uri throws.
		if (matcher.match(uri) == NOTES)
			return selection;
		if (matcher.match(uri) != NOTE_ID)
			throw new IllegalArgumentException("Unknown URI " + uri);
		String id = BaseColumns._ID + "=" + ContentUris.parseId(uri);
		return selection == null ? id : id + " AND (" + selection + ")";
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		Cursor c = helper.getReadableDatabase().query(TABLE, projection, where(uri, selection), selectionArgs,
				null, null, sortOrder == null ? "modified DESC" : sortOrder);
		c.setNotificationUri(getContext().getContentResolver(), uri);
		return c;
	}

	@Override
	public String getType(Uri uri) {
		// Any Uri other than notes/<id>, an unknown one included, gets the directory type.
		return matcher.match(uri) == NOTE_ID ? "vnd.android.cursor.item/vnd.talnevan.note"
				: "vnd.android.cursor.dir/vnd.talnevan.note";
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		if (matcher.match(uri) != NOTES)
			throw new IllegalArgumentException("Unknown URI " + uri);
		// Works on a copy so the caller's values are not changed, and fills in modified when the
		// caller left it out.
		ContentValues v = values == null ? new ContentValues() : new ContentValues(values);
		if (!v.containsKey("modified"))
			v.put("modified", System.currentTimeMillis());
		long id = helper.getWritableDatabase().insert(TABLE, null, v);
		Uri noteUri = ContentUris.withAppendedId(NotesContract.Notes.contentUri, id);
		notifyChange(noteUri);
		return noteUri;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		int n = helper.getWritableDatabase().delete(TABLE, where(uri, selection), selectionArgs);
		// Notifies with the Uri that was passed, even when no row changed.
		notifyChange(uri);
		return n;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		int n = helper.getWritableDatabase().update(TABLE, values, where(uri, selection), selectionArgs);
		notifyChange(uri);
		return n;
	}

	private void notifyChange(Uri uri) {
		Context context = getContext();
		context.getContentResolver().notifyChange(uri, null);
	}
}
