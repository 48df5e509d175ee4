/*
 * Runs the invoice screen as five action-bar tabs (All, Draft, Pending, Completed, Profile), each
 * showing its own fragment through FragmentTabListener, and owns the InvoiceDatabaseHelper that
 * the fragments reach through getDbHelper. A finished order comes back through onNewIntent as
 * extras: insertOrder writes the order row and sets lastOrderId to its row id, and insertOrderItem
 * then writes one item row per entry under that id. After saving, it clears the Draft form and
 * switches to the All tab. On each start, refreshTabBadge shows a badge when any undeposited order
 * is due within a week.
 */
package com.talnevan.net.android.TimberAndLumberCalc.invoice;

import android.support.v7.app.ActionBar;
import android.app.AlertDialog;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.os.StrictMode;
import android.text.format.DateUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.talnevan.net.android.TimberAndLumberCalc.BaseFragmentActivity;
import com.talnevan.net.android.TimberAndLumberCalc.AdConfig;
import com.talnevan.net.android.TimberAndLumberCalc.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class MainActivity extends BaseFragmentActivity {
	// e.g., $ - dollar, ₹ - rupee
	public static String currency = "$";
	
	// locale used to format currency amounts
	public static final Locale locale = Locale.US;
	
	/**
	 * Null until the end of onCreate, so getDbHelper returns null before then.
	 */
	private InvoiceDatabaseHelper dbHelper;
	// id of the most recently inserted order
	private int lastOrderId;
	// selected again after a new order has been saved
	private ActionBar.Tab everythingTab;
	/**
	 * Kept so onNewIntent can blank the Draft form's fields once an order has been saved.
	 */
	private OrderFormFragment draftFragment;
	
	
	public InvoiceDatabaseHelper getDbHelper()
	{
		return dbHelper;
	}
	
	/**
	 * Shows the badge if any undeposited order's deadline is less than a week away, past deadlines
	 * included, since their difference is negative. Example: a deadline three days ahead gives
	 * about 259,200,000 ms, which is below WEEK_IN_MILLIS (604,800,000), so the badge shows.
	 */
	public void refreshTabBadge()
	{
		SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor c = db.rawQuery("SELECT * FROM invoice_order WHERE is_deposited = 0", null);
		Calendar now = Calendar.getInstance();
		TextView badge = (TextView) findViewById(R.id.tab_badge);
		// Hidden first so the result reflects only the current rows; with no undeposited orders it
		// stays hidden.
		badge.setVisibility(View.INVISIBLE);
		
		while (c.moveToNext()) {
			String deadlineValue = c.getString(c.getColumnIndex("deadline"));
			// The deadline is expected as year/month/day split by '/'; fewer than three parts or
			// non-numeric parts make the lines below throw.
			String[] dateComponents = deadlineValue.split("/");
			String year = dateComponents[0];
			String month = dateComponents[1];
			String day = dateComponents[2];
			
			Calendar deadlineDate = Calendar.getInstance();
			// Calendar months are zero-based, hence month - 1. Hour, minute and second are zeroed,
			// but the millisecond field keeps the value from getInstance.
			deadlineDate.set(Integer.valueOf(year), Integer.valueOf(month) - 1, Integer.valueOf(day), 0,0,0);
		
			long millisBeforeDeadline = deadlineDate.getTimeInMillis() - now.getTimeInMillis(); 	
			if (millisBeforeDeadline < DateUtils.WEEK_IN_MILLIS) {
				// show tab badge
				badge.setVisibility(View.VISIBLE);
				// One near deadline is enough to show the badge, so the scan stops.
				break;
			}
		}
		c.close();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// change title
		this.setTitle(R.string.invoice_app_action_bar_title);
		setContentView(R.layout.invoice_activity_main);
		
		// style navigation mode tabs
		final ActionBar actionBar = getSupportActionBar();
		// Within the mask, only the title flag is set, so logo, home, up and custom views are
		// turned off.
		actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_TITLE, ActionBar.DISPLAY_USE_LOGO | ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_SHOW_CUSTOM);
		
		// check if currency is set in profile
		SharedPreferences pref = getSharedPreferences("INVOICE_PROFILE", MODE_PRIVATE);
		// Falls back to "$" when no currency has been saved.
		currency = pref.getString("CURRENCY", "$");
		
		// check if invoice profile has been set
		if (pref.getString("MYCOMPANY", null) == null) {
    		AlertDialog.Builder builder = new AlertDialog.Builder(this);
    		builder.setMessage("Make sure to fill invoice profile details from within PROFILE tab.")
    		       .setCancelable(true)
    		       .setNegativeButton("Close", new DialogInterface.OnClickListener() {
    		           @Override
    		           public void onClick(DialogInterface dialog, int id) {
    		           }
    		       });
    		AlertDialog alert = builder.create();
    		alert.show();
    	}
		
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_TABS);
		actionBar.setBackgroundDrawable(getResources().getDrawable(R.color.action_bar_background));
		actionBar.setStackedBackgroundDrawable(getResources().getDrawable(R.color.action_bar_background));
		
		// Tab: All
    	all:
    	{
    		// The body runs exactly once: break all leaves the labeled block on the first pass, so
    		// this acts as a plain block.
    		for(;;)
    		{
    			everythingTab = actionBar.newTab();
    			break all;
    		}
    		
    	}
		everythingTab.setText(R.string.invoice_everything_tab_text);
		// Each tab's fragment is created once here; its listener adds it on the first selection
		// and attaches or detaches it afterwards.
		OrderListFragment orderList = (OrderListFragment)Fragment.instantiate(this,
        		OrderListFragment.class.getName());
        everythingTab.setTabListener(new FragmentTabListener<OrderListFragment>(orderList));
        // As the first tab added, it becomes the selected tab.
        actionBar.addTab(everythingTab);


        // Tab: Draft
    	draft:
    	{
    		for(;;) {
    			final ActionBar.Tab tab = actionBar.newTab();
    			tab.setText(R.string.invoice_draft_tab_text);
    			draftFragment = (OrderFormFragment)Fragment.instantiate(this,
    	        		OrderFormFragment.class.getName());
    	        tab.setTabListener(new FragmentTabListener<OrderFormFragment>(draftFragment));
    	        actionBar.addTab(tab);
    	        break draft;
    		}	
    	}
    	

        // Tab: Pending
    	{
    		// Uses an inflated custom view in place of a text label, filled to match its parent.
    		final ActionBar.Tab tab = actionBar.newTab();
			// attach custom tab layout for this tab item
    		final FrameLayout layout = 
    			(FrameLayout) getLayoutInflater().inflate(R.layout.invoice_pending_invoice, null);
    		layout.setLayoutParams(new ViewGroup.LayoutParams(
	        	ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
			tab.setCustomView(layout);
			
			final PendingInvoiceListFragment pendingList = 
	        (PendingInvoiceListFragment)Fragment.instantiate(this,
	        		PendingInvoiceListFragment.class.getName());
	        tab.setTabListener(new FragmentTabListener<PendingInvoiceListFragment>(pendingList));
	        actionBar.addTab(tab);
    	}
    	
    	// Tab: Completed
    	completed:
    	{
    		for(;;)
    		{
    	       	final ActionBar.Tab tab = actionBar.newTab();
    	       	tab.setText(R.string.invoice_completed_invoice_tab_text);
    	        final InvoiceListFragment allOrders = 
    	        	(InvoiceListFragment) Fragment.instantiate(this,
    					InvoiceListFragment.class.getName());
    	        tab.setTabListener(new FragmentTabListener<InvoiceListFragment>(allOrders));
    	        actionBar.addTab(tab);
    	        break completed;
    		}
    	}
    	
    	// Tab: Profile
    	profile:
    	{
    		for(;;)
    		{
    			final ActionBar.Tab tab = actionBar.newTab();
    	       	tab.setText(R.string.invoice_profile);
	    		InvoiceProfileFragment profile = (InvoiceProfileFragment)
						 Fragment.instantiate(this,
								 InvoiceProfileFragment.class.getName());
	    		tab.setTabListener(new FragmentTabListener<InvoiceProfileFragment>(profile));
	    		actionBar.addTab(tab);
	    		break profile;
    		}
    	}
    	
    	
    	// The helper is created only after all tabs are added.
    	dbHelper = new InvoiceDatabaseHelper(this);
    	SQLiteDatabase db = dbHelper.getReadableDatabase();
		Cursor c = db.rawQuery("SELECT MAX(order_id) FROM invoice_order", null);
		c.moveToFirst();
		// MAX over an empty table yields NULL, which reads as 0 here. insertOrder sets it to each
		// new order's own row id, which its items are linked through.
		lastOrderId = c.getInt(0);
		c.close();
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.invoice_backuprestore, menu);
		return true;
	}
	

	@Override
	protected void onNewIntent(Intent i) {
		super.onNewIntent(i);
		// enforce limit on # of invoices in free version
		if (AdConfig.adFree && lastOrderId > 10)
		{
			Toast.makeText(getApplicationContext(), "ERROR: Free version only support 10 invoices.", Toast.LENGTH_LONG).show();
			showAlert();
		}
		
		// save order details
		final String enteredTime = i.getStringExtra("entered_time");
		final String deadline = i.getStringExtra("deadline");
		final String summary = i.getStringExtra("summary");
		final String addresseeName = i.getStringExtra("addressee_name");
		final String emailAddress = i.getStringExtra("email_address");
		final String note = i.getStringExtra("note");
		final String address = i.getStringExtra("address");
		final String phone = i.getStringExtra("phone");
		final String tax = i.getStringExtra("tax");
		final String discount = i.getStringExtra("discount");
		final String paid = i.getStringExtra("paid");

		// save item details, zip together these lists
		final ArrayList<String> itemNameList = i.getStringArrayListExtra("item_name_array_list");
		// Prices arrive as a float[] while the other item data arrive as lists. The same index
		// across all four describes one item, and itemNameList's size bounds the loop.
		final float[] itemPriceList = i.getFloatArrayExtra("item_price_array_list");
		final ArrayList<Integer> itemQuantityList = i.getIntegerArrayListExtra("item_quantity_array_list");
		final ArrayList<String> itemUnitList = i.getStringArrayListExtra("item_unit_array_list");
		// Must precede the loop, because it sets lastOrderId to the row id that each item
		// references; a failed insert leaves -1 there.
		insertOrder(enteredTime, deadline, summary, addresseeName, emailAddress, note, address, phone, tax, discount, paid);
		
		for (int index = 0; index < itemNameList.size(); index++)
		{
			String name = itemNameList.get(index);
			float price = itemPriceList[index];
			int quantity = itemQuantityList.get(index);
			String unit = itemUnitList.get(index);
			insertOrderItem(lastOrderId, name, price, quantity, unit);
		}
		
		// empty order form for new order
		draftFragment.setDeadline("");
		draftFragment.setSummary("");
		draftFragment.setAddresseeName("");
		draftFragment.setEmail("");
		draftFragment.setNote("");
		draftFragment.setAddress("");
		draftFragment.setPhone("");
		draftFragment.setTax("");
		draftFragment.setDiscount("");
		draftFragment.setPaid("");
		
		everythingTab.select();
	}

	/**
	 * Writes one row to invoice_order_item, linked to its order through order_id.
	 */
	private void insertOrderItem(int orderId, String itemName, float itemPrice, int itemQuantity, String itemUnit) 
	{
    	final SQLiteDatabase db = dbHelper.getWritableDatabase();
    	ContentValues entries = new ContentValues();
    	entries.put("order_id", orderId);
    	entries.put("item_name", itemName);
    	entries.put("item_price", itemPrice);
    	entries.put("item_quantity", itemQuantity);
    	entries.put("item_unit", itemUnit);
    	db.insert("invoice_order_item", null, entries);
	}
	
	/**
	 * New orders start with is_deposited 0, so they count toward refreshTabBadge. Tax, discount
	 * and paid are stored as the entered strings and parsed later by OrderListFragment.
	 */
	private void insertOrder(String enteredTime, String deadline, String summary, String addresseeName,
			String emailAddress, String note, String address, String phone, String tax, String discount,
			String paid) 
	{
		final SQLiteDatabase db = dbHelper.getWritableDatabase();
    	ContentValues entries = new ContentValues();
    	entries.put("entered_time", enteredTime);
    	entries.put("is_deposited", 0);
    	entries.put("deadline", deadline);
    	entries.put("summary", summary);
    	entries.put("addressee_name", addresseeName);
    	entries.put("email_address", emailAddress);
    	entries.put("note", note);
    	entries.put("address", address);
    	entries.put("phone", phone);
    	entries.put("tax", tax);
    	entries.put("discount", discount);
    	entries.put("paid", paid);
    	// db.insert returns the new row id as a long, or -1 on failure; it is narrowed to int
    	// here.
    	lastOrderId = (int) db.insert("invoice_order", null, entries);
		
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Stays true for the three items handled here; any other id returns super's answer.
		boolean superResult = true;
		switch(item.getItemId())
		{
		case android.R.id.home:
			finish();
			break;	
		case R.id.backup:
			InvoiceBackup.backupDatabase(MainActivity.this);			
			break;
			
		case R.id.restore:
			// Replaces the VM policy with a builder default that has no detections turned on
			// before the restore runs.
			StrictMode.VmPolicy vmPolicy =
					new StrictMode.VmPolicy.Builder().build();
			StrictMode.setVmPolicy(vmPolicy);
			
			InvoiceBackup.restoreDatabase(MainActivity.this);
			break;
			
		default:
			superResult = super.onOptionsItemSelected(item);
		}
		return superResult;
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		// Recomputed on every start, so the badge reflects orders saved or deposited while the
		// screen was hidden.
		refreshTabBadge();
	}
	
	/**
	 * Shows one fragment per tab in android.R.id.content; attached records whether that fragment
	 * has been added to the manager yet.
	 */
	private class FragmentTabListener<T extends Fragment> implements ActionBar.TabListener 
	{
		private Fragment fragment;
		private boolean attached;
		
		public FragmentTabListener(Fragment fragment)
		{
			this.fragment = fragment;
			this.attached = false;
		}
		
		@Override
		public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
			
		}

		@Override
		public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
			if (attached)
			{
				// reuse the fragment, since it retains its state
				ft.attach(fragment);
			}
			else
			{
				// add the fragment the first time
				attached = true;
				ft.add(android.R.id.content, fragment);
			}
		}

		@Override
		public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
			// Detach removes the view but keeps the fragment in the manager, so the next selection
			// can attach it again.
			ft.detach(fragment);
		}
		
	}
}
