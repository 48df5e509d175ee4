/*
 * Shows the calculator's main menu as a list that can be searched. The inner adapter always draws
 * rows from filteredItems. Its filter builds a new list in performFiltering: the full menuItems
 * when the query is empty, otherwise keyword shortcuts plus every entry of allItems whose text
 * contains the query. publishResults then swaps that list in and reloads the adapter's own
 * contents from it. Rows whose text starts with "--SEP--" become centred section headers; all
 * other rows get ThemeDefaults styling, an optional colour from ColorListData and an icon.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.regex.Pattern;

public class MainMenuFragment extends ListFragmentBase implements View.OnClickListener {
	
	private class SearchAdapter<T> extends ArrayAdapter<T> {
		private ArrayList<T> items;
		private LayoutInflater inflater;
		Filter filter;
		public SearchAdapter(Context ctx, ArrayList<T> items) {
			// Resource id 0 is passed because getView inflates its own layouts.
			super(ctx, 0, items);
			this.items = items;
			inflater = (LayoutInflater)ctx.getSystemService(android.content.Context.LAYOUT_INFLATER_SERVICE);
		}
		
		@Override
		public int getCount() {
			// Once a filter has run, the count follows filteredItems rather than the array given
			// to the constructor.
			return (filteredItems != null) ? filteredItems.size() : super.getCount();
		}
		@Override
		public Filter getFilter() {
			if (filter == null) {
				filter = new Filter() {

					@Override
					protected void publishResults(CharSequence constraint,
							FilterResults results) {
						//reset our visible items..
						try {
							// filteredItems is null before the first filter run, so any exception
							// from clearing is swallowed.
							filteredItems.clear();
						}
						catch (Exception e) {
							
						}
						
						   filteredItems = (ArrayList<String>)results.values;
			                // Let the adapter know about the updated list
			                notifyDataSetChanged();
			                // The adapter's contents are rebuilt from the new list so
			                // ArrayAdapter's data matches what getView reads from filteredItems.
			                clear();
			                
			                if (filteredItems != null) {
			                	for(int i =0; i < filteredItems.size();i++) {
			                		add((T)filteredItems.get(i).toString());
			                	}
			                }
			                notifyDataSetChanged();
						
					}

					@Override
					protected FilterResults performFiltering(CharSequence constraint) {
						// Lowercased so matching ignores case, since each item is also lowercased
						// before comparison.
						CharSequence searchFor = constraint.toString().toLowerCase();
						
						ArrayList<String> newItems = new ArrayList<String>();
						
						if (searchFor.equals("")) {
							for(int i =0;  i < menuItems.size(); i++) {
								newItems.add(menuItems.get(i).toString());
							}
						}
						else {
							// Only the first keyword found adds shortcuts, so "area volume" adds
							// only the area entries; a shortcut may appear twice if the loop below
							// also matches it.
							if (searchFor.toString().contains("len")) {
								newItems.add(context.getString(R.string.menu_smdistance));
								newItems.add(context.getString(R.string.menu_distance));
							}
							else if (searchFor.toString().contains("area")) {
								newItems.add(context.getString(R.string.menu_sqftcalc));
								newItems.add(context.getString(R.string.menu_area));
							}
							else if (searchFor.toString().contains("volume")) {
								newItems.add(context.getString(R.string.menu_liquid));
							}
							else if (searchFor.toString().contains("gras")) {
								newItems.add(context.getString(R.string.menu_sod));
							}
							else if (searchFor.toString().contains("metric")) {
								newItems.add(context.getString(R.string.menu_mcmmmcalc));
							}
							//search in all items
							for (int i =0; i < allItems.size(); i++) {
								Object item = allItems.get(i);
								
								String s = item.toString().toLowerCase().toString();
								
								// Pattern.quote makes regex characters in the query literal, so
								// this is a plain substring test.
								if (s.matches(".*"+Pattern.quote(searchFor.toString())+".*")) {
									// The item's original casing is kept for display.
									newItems.add((String)item);
								}
							}
						}
						
						FilterResults results = new FilterResults();
						results.count = newItems.size();
						results.values = newItems;
						
						return results;
					}};
			}
			return filter;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View v;
			
			if (filteredItems.get(position).startsWith("--SEP--")) {
				//it's a separator..
				v = this.inflater.inflate(R.layout.list_section, null);
				// Listeners are removed so a header row does not react to taps.
				v.setOnClickListener(null);
				v.setOnLongClickListener(null);
				v.setLongClickable(false);
				
				final TextView sectionView = (TextView) v.findViewById(R.id.list_item_section_text);
				// The seven-character marker is cut off, so "--SEP--Wood" shows "Wood".
				sectionView.setText(filteredItems.get(position).substring(7));
				sectionView.setGravity(Gravity.CENTER);
			}
			else {
				v = this.inflater.inflate(R.layout.simplelistelement, null);
				
				TextView text2 = (TextView) v.findViewById(R.id.test4listelem);
				text2.setText(filteredItems.get(position).toString());
				text2.setTextSize(ThemeDefaults.textSize);
				
				// Colour overrides are keyed by the exact display text; other rows use the shared
				// ThemeDefaults colour.
				if (ColorListData.ColorListStore.cache.containsKey(filteredItems.get(position).toString())) {
					int xxx = ColorListData.ColorListStore.cache.get(filteredItems.get(position).toString()).intValue();
					text2.setTextColor(xxx);
				}
				else 
					text2.setTextColor(ThemeDefaults.textColor);
				
				text2.setTypeface(ThemeDefaults.typeface);
				
				Drawable icon = getIconForMenu(filteredItems.get(position).toString());
				// When an icon exists, it is drawn to the left of the text.
				if (icon != null)
					text2.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
				
			}
			return v;
			
		}
	}
	
	Drawable aggregateIcon;
	
	Drawable rebarDrawable;
	
	/**
	 * filteredItems holds the rows shown, menuItems the default list for an empty query, allItems
	 * the pool that a query is searched against.
	 */
	ArrayList<String> filteredItems;
	ArrayList<String> menuItems;
	ArrayList<String> allItems;
	/**
	 * Used by the filter to read the shortcut menu strings.
	 */
	Context context;
	EditText inputField;
}
