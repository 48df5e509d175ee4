/*
 * Creates and versions the SQLite schema for invoices: one invoice_order row per invoice, with
 * invoice_order_item rows linked to it by order_id. The file name invoice.db and version 1 passed
 * to SQLiteOpenHelper decide when onCreate or onUpgrade runs, and the backup code copies that same
 * file.
 */
package com.talnevan.net.android.TimberAndLumberCalc.invoice;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class InvoiceDatabaseHelper extends SQLiteOpenHelper {

	public InvoiceDatabaseHelper(Context context) {
		super(context, "invoice.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		StringBuilder query = new StringBuilder();
				
		// Tax, discount and paid are stored as TEXT and parsed into numbers by the list code;
		// is_deposited is read as 1 for completed invoices, and tapping a completed invoice sets
		// it back to 0.
		query.append("CREATE TABLE invoice_order (");
		query.append("order_id INTEGER PRIMARY KEY AUTOINCREMENT,");
		query.append("entered_time TEXT,");
		query.append("is_deposited INTEGER,");
		query.append("deadline TEXT,");
		query.append("company TEXT,");
		query.append("summary TEXT,");
		query.append("addressee_name TEXT,");
		query.append("email_address TEXT,");
		query.append("note TEXT,");
		query.append("address TEXT,");
		query.append("phone TEXT,");
		query.append("tax TEXT,");
		query.append("discount TEXT,");
		query.append("paid TEXT,");
		query.append("tbd1 TEXT,");
		query.append("tbd2 TEXT,");
		query.append("tbd3 TEXT)");
		db.execSQL(query.toString());
				
		query = new StringBuilder();
		query.append("CREATE TABLE invoice_order_item (");
		query.append("item_id INTEGER PRIMARY KEY AUTOINCREMENT,");
		query.append("order_id INTEGER,");
		query.append("item_name TEXT,");
		query.append("item_price FLOAT,");
		query.append("item_quantity INTEGER,");
		query.append("item_unit TEXT,");
		query.append("item_discount TEXT,");
		query.append("tbd1 TEXT,");
		query.append("tbd2 TEXT,");
		query.append("tbd3 TEXT,");
		// Each item points at its order; RESTRICT rejects deleting an order, or changing its id,
		// while items still reference it, whenever SQLite enforces the constraint.
		query.append("FOREIGN KEY (order_id) REFERENCES invoice_order (order_id) ON UPDATE RESTRICT ON DELETE RESTRICT)");
		db.execSQL(query.toString());
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Any version bump drops both tables and recreates them empty, so every stored invoice and
		// item is lost on upgrade.
		db.execSQL("DROP TABLE IF EXISTS invoice_order");
		db.execSQL("DROP TABLE IF EXISTS invoice_order_item");
		onCreate(db);
	}
}
