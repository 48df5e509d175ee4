/*
 * Collects an order's items one screen at a time. Each Next press starts a new instance of this
 * activity carrying every earlier extra, plus the new item appended to four parallel lists: names,
 * prices, quantities and units. Saving sends the collected extras to MainActivity with CLEAR_TOP
 * and SINGLE_TOP, so the running MainActivity receives them in onNewIntent and the item screens
 * above it close. Both paths go through appendItemExtras, which refuses empty input.
 */
package com.talnevan.net.android.TimberAndLumberCalc.invoice;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.talnevan.net.android.TimberAndLumberCalc.R;

import java.util.ArrayList;
import java.util.Arrays;

public class OrderItemActivity extends Activity {


	/**
	 * Returns false and leaves i untouched when any of the four inputs is empty. Otherwise it
	 * copies the order fields unchanged from the incoming intent and appends this screen's item to
	 * each list.
	 */
	private boolean appendItemExtras(Intent i)
	{
		final Intent current = getIntent();
		final String name = ((EditText) findViewById(R.id.item_name_user_input)).getText().toString();
		final String price = ((EditText) findViewById(R.id.item_price_user_input)).getText().toString();
		final String quantity = ((EditText) findViewById(R.id.item_quantity_user_input)).getText().toString();
		final String unit = ((EditText) findViewById(R.id.item_unit_user_input)).getText().toString();
		// check for empty input
		boolean proceed = true;
		if (name.isEmpty() || price.isEmpty() || quantity.isEmpty() || unit.isEmpty())
		{
			Toast.makeText(this, "Please fill the details...", Toast.LENGTH_SHORT).show();
			proceed = false;
		}else 
		{
			// pass previous extras
			i.putExtra("deadline", current.getStringExtra("deadline"));
			i.putExtra("entered_time", current.getStringExtra("entered_time"));
			i.putExtra("summary", current.getStringExtra("summary"));
			i.putExtra("addressee_name", current.getStringExtra("addressee_name"));
			i.putExtra("email_address", current.getStringExtra("email_address"));
			i.putExtra("note", current.getStringExtra("note"));
			i.putExtra("address", current.getStringExtra("address"));
			i.putExtra("phone", current.getStringExtra("phone"));
			i.putExtra("tax", current.getStringExtra("tax"));
			i.putExtra("discount", current.getStringExtra("discount"));
			i.putExtra("paid", current.getStringExtra("paid"));
			// add new item details. 
			final ArrayList<String> itemNameList = new ArrayList<String>(current.getStringArrayListExtra("item_name_array_list")); 
			itemNameList.add(name);
			i.putStringArrayListExtra("item_name_array_list", itemNameList);
			
			// can't pass arraylist of float value directly, so pass as array 
			float[] itemPriceList = getIntent().getFloatArrayExtra("item_price_array_list");
			if (itemPriceList != null)
			{
				// Grows the array by one slot for the new price. Example: [2.5, 4.0] plus "3"
				// becomes [2.5, 4.0, 3.0].
				itemPriceList = Arrays.copyOf(itemPriceList, itemPriceList.length + 1);
				// Non-numeric price or quantity text makes Float.valueOf and Integer.parseInt
				// throw.
				itemPriceList[itemPriceList.length - 1] = Float.valueOf(price); 
			}
			else 
			{
				itemPriceList = new float[] { Float.valueOf(price) };
			}
			i.putExtra("item_price_array_list", itemPriceList);
			
			final ArrayList<Integer> itemQuantityList = new ArrayList<Integer>(current.getIntegerArrayListExtra("item_quantity_array_list"));
			itemQuantityList.add(Integer.parseInt(quantity));
			i.putIntegerArrayListExtra("item_quantity_array_list", itemQuantityList);
			
			final ArrayList<String> itemUnitList = new ArrayList<String>(current.getStringArrayListExtra("item_unit_array_list"));
			itemUnitList.add(unit);
			i.putStringArrayListExtra("item_unit_array_list", itemUnitList);
			
			
		}
		return proceed;
	}
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setContentView(R.layout.invoice_order_item_form);
        
     // style top action bar
    	ActionBar bar = getActionBar();
    	// Among the masked flags, only home-as-up is shown.
    	bar.setDisplayOptions(
    			ActionBar.DISPLAY_HOME_AS_UP,
    			ActionBar.DISPLAY_USE_LOGO | ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_HOME_AS_UP | ActionBar.DISPLAY_SHOW_TITLE | ActionBar.DISPLAY_SHOW_CUSTOM);
    	bar.setBackgroundDrawable(getResources().getDrawable(R.color.action_bar_background));
        
        final Activity activity = this;
        // next button listener
        ((Button) findViewById(R.id.order_item_next_button)).setOnClickListener(
        		new View.OnClickListener(){

					@Override
					public void onClick(View v) {
						// Each Next pushes another item screen on top, so Back returns to the
						// previous item's form.
						final Intent i = new Intent(activity, OrderItemActivity.class);
						if (appendItemExtras(i))
						{
							startActivity(i);
						}
					}
						
				
        });
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
    	getMenuInflater().inflate(R.menu.invoice_save_order_action_bar, menu);
    	return true;
    }

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean superResult = true;
		switch(item.getItemId())
		{
		case android.R.id.home:
			finish();
			break;
		case R.id.save_order:
			// Save the order to database in parent activity
	    	Intent i = new Intent(OrderItemActivity.this, MainActivity.class);
	    	// With SINGLE_TOP, the running MainActivity gets this intent in onNewIntent instead of
	    	// a new instance being created; CLEAR_TOP finishes the item screens above it.
	    	i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
	    	if (appendItemExtras(i))
	    	{
	    		startActivity(i);
	    	}
	    	break;
		
		default:
			superResult = super.onOptionsItemSelected(item);
		}
		return superResult;
	}
}
