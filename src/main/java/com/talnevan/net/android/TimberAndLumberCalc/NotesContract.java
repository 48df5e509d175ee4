/*
 * Names the content URI of the notes table. Inheriting BaseColumns gives the table the standard
 * _ID and _COUNT column names.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.net.Uri;
import android.provider.BaseColumns;

public final class NotesContract {
	// Content URI of the notes table
	public static final class Notes implements BaseColumns {
		public static final Uri contentUri = Uri
			.parse("content://com.talnevan.net.android.TimberAndLumberCalc/notes");
	}
}
