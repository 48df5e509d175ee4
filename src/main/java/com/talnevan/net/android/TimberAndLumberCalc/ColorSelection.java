/*
 * Lets the user tick any number of calculator names and give all of them one picked text color.
 * onCreate builds the names from string resources, sorts them case-insensitively and binds them to
 * a multiple-choice list through ColorAdapter, which draws each row in the color stored for its
 * name in ColorListData.ColorListStore.cache, or in ThemeDefaults.textColor when there is none.
 * The add-color button opens ColorPickerDialog. Its callback, colorPickedListener, writes the
 * chosen color into the cache for every checked row and unchecks those rows. If anything changed,
 * it starts SaveColorTask, which saves the cache off the UI thread behind a progress dialog and
 * then shows a confirmation.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.app.AlertDialog;
import android.app.ListActivity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The activity is its own click listener for both buttons. The list, names and adapter fields are
 * filled in onCreate and read later by the color callback and the adapter.
 */
public class ColorSelection extends ListActivity implements View.OnClickListener {

	/**
	 * Although its id is save, onCreate relabels it with the add-color string. Clicking it opens
	 * the color picker; nothing is stored until a color is picked.
	 */
	Button saveButton;
	Button cancelButton;

	ListView calculatorList;
	/**
	 * Position in this list is the row position in the ListView, so the checked positions reported
	 * by the list index straight into it.
	 */
	ArrayList<String> calculatorNames;
	ArrayAdapter<String> calculatorAdapter;
	private Map<String, Integer> colorMap;

	/**
	 * Set in onCreate so the anonymous listener and SaveColorTask can show toasts and dialogs
	 * against this activity.
	 */
	Context activityContext = null;
	//ProgressDialog Object
	ProgressDialog progressDialog = null;
	
	/**
	 * Uses a double-brace initializer, which creates an anonymous HashMap subclass holding one
	 * entry.
	 */
	private void initColorMap() {
		colorMap = new HashMap<String, Integer>() {{
			put("color_picker", 1827005926);
		}};
	}

	/**
	 * Buttons are told apart by reference. The picker opens with black preselected, and the result
	 * arrives asynchronously through colorPickedListener.
	 */
	public void onClick(View buttonClick) {
		if (buttonClick == saveButton) {
			ColorPickerDialog colorPicker = new ColorPickerDialog(this, this.colorPickedListener, Color.BLACK);
			colorPicker.show();
		} else if(buttonClick == cancelButton){
			// Cancelling returns RESULT_CANCELED to the caller without touching the color cache.
			setResult(RESULT_CANCELED);
			finish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must provide the save and cancel buttons and the list view that getListView
		// returns.
		setContentView(R.layout.songselection);

		saveButton = (Button) findViewById(R.id.save);
		cancelButton = (Button) findViewById(R.id.cancel);

		// Only the label is changed; the click still goes through onClick's saveButton branch.
		saveButton.setText(getString(R.string.stringvar_addcolor));

		// Builds colorMap before anything else in this method.
		initColorMap();
		
		// Captured before the listeners can fire, so the callbacks never see a null context.
		activityContext = this;

		cancelButton.setOnClickListener(this);
		saveButton.setOnClickListener(this);

		// Each name added here is also the key under which its color is stored, so a row's color
		// follows its text, not its position.
		calculatorNames = new ArrayList<String>();
		calculatorNames.add(getString(R.string.menu_fractioncalc));
		calculatorNames.add(getString(R.string.menu_smdistance));
		calculatorNames.add(getString(R.string.menu_area));
		calculatorNames.add(getString(R.string.menu_feetinchcalc));
		calculatorNames.add(getString(R.string.menu_dec2frac));
		calculatorNames.add(getString(R.string.menu_boardfoot));
		calculatorNames.add(getString(R.string.menu_lumberweight));
		calculatorNames.add(getString(R.string.menu_logvolume));
		calculatorNames.add(getString(R.string.menu_deckbaluster));
		calculatorNames.add(getString(R.string.menu_firewood));
		calculatorNames.add(getString(R.string.menu_firewoodmetric));
		calculatorNames.add(getString(R.string.menu_btuchart));
		calculatorNames.add(getString(R.string.menu_crown));
		calculatorNames.add(getString(R.string.menu_concrete));
		calculatorNames.add(getString(R.string.menu_circularslab));
		calculatorNames.add(getString(R.string.menu_asphalt));
		calculatorNames.add(getString(R.string.menu_aggregate));
		calculatorNames.add(getString(R.string.menu_drywall));
		calculatorNames.add(getString(R.string.menu_carpet));
		calculatorNames.add(getString(R.string.menu_carpetmetric));
		calculatorNames.add(getString(R.string.menu_laminate));
		calculatorNames.add(getString(R.string.menu_laminatemetric));
		calculatorNames.add(getString(R.string.menu_tile));
		calculatorNames.add(getString(R.string.menu_paint));
		calculatorNames.add(getString(R.string.menu_paintmetric));
		calculatorNames.add(getString(R.string.menu_airconditioning));
		calculatorNames.add(getString(R.string.menu_roof));
		calculatorNames.add(getString(R.string.menu_rafter));
		calculatorNames.add(getString(R.string.menu_mulch));
		calculatorNames.add(getString(R.string.menu_paver));
		calculatorNames.add(getString(R.string.menu_brick));
		calculatorNames.add(getString(R.string.menu_pavermetric));
		calculatorNames.add(getString(R.string.menu_plants));
		calculatorNames.add(getString(R.string.menu_woodfence));
		calculatorNames.add(getString(R.string.menu_seed));
		calculatorNames.add(getString(R.string.menu_sod));
		calculatorNames.add(getString(R.string.menu_stairs));
		calculatorNames.add(getString(R.string.menu_stairsmetric));
		calculatorNames.add(getString(R.string.menu_speed));
		calculatorNames.add(getString(R.string.menu_waterflowrate));
		calculatorNames.add(getString(R.string.menu_ohm));
		calculatorNames.add(getString(R.string.menu_cficalc));
		calculatorNames.add(getString(R.string.menu_cfrcalc));
		calculatorNames.add(getString(R.string.menu_voltagedrop));
		calculatorNames.add(getString(R.string.menu_diagonal));
		calculatorNames.add(getString(R.string.menu_righttriangle));
		calculatorNames.add(getString(R.string.menu_rectangle));
		calculatorNames.add(getString(R.string.menu_square));
		calculatorNames.add(getString(R.string.menu_circle));
		calculatorNames.add(getString(R.string.menu_polygon));
		calculatorNames.add(getString(R.string.menu_fract2percent));
		calculatorNames.add(getString(R.string.menu_angle));
		calculatorNames.add(getString(R.string.menu_power));
		calculatorNames.add(getString(R.string.menu_energy));
		calculatorNames.add(getString(R.string.menu_torque));
		calculatorNames.add(getString(R.string.menu_force));
		calculatorNames.add(getString(R.string.menu_liquid));
		calculatorNames.add(getString(R.string.menu_flowrate));
		calculatorNames.add(getString(R.string.menu_pressure));
		calculatorNames.add(getString(R.string.menu_bmi));
		calculatorNames.add(getString(R.string.menu_bmimetric));
		calculatorNames.add(getString(R.string.menu_diagonalfeetinch));
		calculatorNames.add(getString(R.string.menu_wallframingext));
		calculatorNames.add(getString(R.string.menu_wallframingint));
		calculatorNames.add(getString(R.string.menu_tankrect));
		calculatorNames.add(getString(R.string.menu_tankrectmetric));
		calculatorNames.add(getString(R.string.menu_tankcylindrical));
		calculatorNames.add(getString(R.string.menu_fractsimplification));
		calculatorNames.add(getString(R.string.menu_heater));
		calculatorNames.add(getString(R.string.menu_tilemetric));
		calculatorNames.add(getString(R.string.menu_notepad));
		calculatorNames.add(getString(R.string.menu_mpg));
		calculatorNames.add(getString(R.string.menu_mpgmetric));
		calculatorNames.add(getString(R.string.menu_wallpaper));
		calculatorNames.add(getString(R.string.menu_wallpapermetric));
		calculatorNames.add(getString(R.string.menu_worldclock));
		calculatorNames.add(getString(R.string.menu_weight));
		calculatorNames.add(getString(R.string.menu_boardfoot_metric));
		calculatorNames.add(getString(R.string.menu_aggregate_metric));
		calculatorNames.add(getString(R.string.menu_concrete_metric));
		calculatorNames.add(getString(R.string.menu_circularslab_metric));
		calculatorNames.add(getString(R.string.menu_powercalc));
		calculatorNames.add(getString(R.string.menu_mcmmmcalc));
		calculatorNames.add(getString(R.string.menu_ftinch2mcm));
		calculatorNames.add(getString(R.string.menu_asphalt_metric));
		calculatorNames.add(getString(R.string.menu_discount));
		calculatorNames.add(getString(R.string.menu_ftmmath));
		calculatorNames.add(getString(R.string.menu_arc));
		calculatorNames.add(getString(R.string.menu_concrete_steps));
		calculatorNames.add(getString(R.string.menu_concrete_steps_metric));
		calculatorNames.add(getString(R.string.menu_concrete_curb_gutter));
		calculatorNames.add(getString(R.string.menu_concrete_curb_gutter_metric));
		calculatorNames.add(getString(R.string.menu_golden_ratio));
		calculatorNames.add(getString(R.string.menu_speeddistancetime));
		calculatorNames.add(getString(R.string.menu_density));
		calculatorNames.add(getString(R.string.menu_distance));
		calculatorNames.add(getString(R.string.menu_shipping_density));
		calculatorNames.add(getString(R.string.menu_shipping_density_metric));
		calculatorNames.add(getString(R.string.menu_currencyconv));
		calculatorNames.add(getString(R.string.menu_date_duration));
		calculatorNames.add(getString(R.string.menu_tipcalc));
		calculatorNames.add(getString(R.string.menu_sqftcalc));
		calculatorNames.add(getString(R.string.menu_cuftcalc));
		calculatorNames.add(getString(R.string.menu_sqftcuftcalc));
		calculatorNames.add(getString(R.string.menu_basiccalc));
		calculatorNames.add(getString(R.string.menu_loan));
		calculatorNames.add(getString(R.string.menu_rainwater));
		calculatorNames.add(getString(R.string.menu_rainwater_metric));
		calculatorNames.add(getString(R.string.menu_oilmix));
		calculatorNames.add(getString(R.string.menu_oilmix_metric));
		calculatorNames.add(getString(R.string.menu_mflux));
		calculatorNames.add(getString(R.string.menu_temperature));
		calculatorNames.add(getString(R.string.menu_rvalue));
		// The graph entry is added only on API level 8 and above. On older devices the list simply
		// has one fewer row.
		if (Integer.valueOf(Build.VERSION.SDK_INT) >= 8) {
			calculatorNames.add(getString(R.string.menu_graph));
		}
		calculatorNames.add(getString(R.string.menu_resistor));
		calculatorNames.add(getString(R.string.menu_resistor5));
		calculatorNames.add(getString(R.string.menu_slope));
		calculatorNames.add(getString(R.string.menu_pcb));
		calculatorNames.add(getString(R.string.menu_roofpicth));
		calculatorNames.add(getString(R.string.menu_blockfill));
		calculatorNames.add(getString(R.string.menu_excavation));
		calculatorNames.add(getString(R.string.menu_excavation_metric));
		calculatorNames.add(getString(R.string.menu_rafterlen_runrise));
		calculatorNames.add(getString(R.string.menu_rafterlen_runrise_m));
		calculatorNames.add(getString(R.string.menu_rafterlen_pitchrun));
		calculatorNames.add(getString(R.string.menu_rafterlen_pitchrun_m));
		calculatorNames.add(getString(R.string.menu_rafterlen_pitchrise));
		calculatorNames.add(getString(R.string.menu_rafterlen_pitchrise_m));
		calculatorNames.add(getString(R.string.menu_computer));
		calculatorNames.add(getString(R.string.menu_time));
		calculatorNames.add(getString(R.string.menu_bdftlnft));
		calculatorNames.add(getString(R.string.menu_timetracker));
		calculatorNames.add(getString(R.string.menu_oilpressuregradient));
		calculatorNames.add(getString(R.string.menu_oilhydrostaticpressure));
		calculatorNames.add(getString(R.string.menu_oilpressure2mud));
		calculatorNames.add(getString(R.string.menu_oilsg));
		calculatorNames.add(getString(R.string.menu_eqcirculatingdensity));
		calculatorNames.add(getString(R.string.menu_maxmudweight));
		calculatorNames.add(getString(R.string.menu_annularvelocity));
		calculatorNames.add(getString(R.string.menu_hydraulichp));
		calculatorNames.add(getString(R.string.menu_formationtemp));
		calculatorNames.add(getString(R.string.menu_pumpoutput));
		calculatorNames.add(getString(R.string.menu_buoyancy));
		calculatorNames.add(getString(R.string.menu_deckboard));
		calculatorNames.add(getString(R.string.menu_spacing));
		calculatorNames.add(getString(R.string.menu_spacing_metric));
		calculatorNames.add(getString(R.string.menu_dmstodeg));
		calculatorNames.add(getString(R.string.menu_resistanceconv));
		calculatorNames.add(getString(R.string.menu_wiresize));
		calculatorNames.add(getString(R.string.menu_voltagedrop12N24));
		calculatorNames.add(getString(R.string.menu_rebarweight));
		calculatorNames.add(getString(R.string.menu_traveltime));
		calculatorNames.add(getString(R.string.menu_metaldensity));
		calculatorNames.add(getString(R.string.menu_concreteweight));
		calculatorNames.add(getString(R.string.menu_concreteweight_metric));
		calculatorNames.add(getString(R.string.menu_trapezoid));
		calculatorNames.add(getString(R.string.menu_trapezoid_metric));
		calculatorNames.add(getString(R.string.menu_offsetbender));
		calculatorNames.add(getString(R.string.menu_offsetbender_ftin));
		calculatorNames.add(getString(R.string.menu_drillsize));
		calculatorNames.add(getString(R.string.menu_airconditioning_metric));
		calculatorNames.add(getString(R.string.menu_drywall_metric));
		calculatorNames.add(getString(R.string.menu_345rule));
		calculatorNames.add(getString(R.string.menu_345rule_metric));
		calculatorNames.add(getString(R.string.menu_metalweight));
		calculatorNames.add(getString(R.string.menu_charge));
		calculatorNames.add(getString(R.string.menu_enthalpy));
		calculatorNames.add(getString(R.string.menu_mower));
		calculatorNames.add(getString(R.string.menu_fuelconsumption));
		calculatorNames.add(getString(R.string.menu_pressuretemp));
		calculatorNames.add(getString(R.string.menu_grade2degree));
		calculatorNames.add(getString(R.string.menu_percentgradeftin));
		calculatorNames.add(getString(R.string.menu_percentgrademetric));
		calculatorNames.add(getString(R.string.menu_powerwash));
		calculatorNames.add(getString(R.string.menu_sinebar));
		calculatorNames.add(getString(R.string.menu_wrenchconv));
		calculatorNames.add(getString(R.string.menu_voltagedivider));
		calculatorNames.add(getString(R.string.menu_led_resistor));
		calculatorNames.add(getString(R.string.menu_led_resistor_series));
		calculatorNames.add(getString(R.string.menu_led_resistor_parallel));
		calculatorNames.add(getString(R.string.menu_freq_wave_energy));
		calculatorNames.add(getString(R.string.menu_brick_mortar));
		calculatorNames.add(getString(R.string.menu_block_mortar));
		calculatorNames.add(getString(R.string.menu_sandmix));
		calculatorNames.add(getString(R.string.menu_concretehole));
		calculatorNames.add(getString(R.string.menu_greenlog));
		calculatorNames.add(getString(R.string.menu_sprayfoam));
		calculatorNames.add(getString(R.string.menu_watts2amps));
		calculatorNames.add(getString(R.string.menu_todo));
		calculatorNames.add(getString(R.string.menu_amps2watts));
		calculatorNames.add(getString(R.string.menu_sealant_rect));
		calculatorNames.add(getString(R.string.menu_sealant_cyl));
		calculatorNames.add(getString(R.string.menu_silverratio));
		calculatorNames.add(getString(R.string.menu_ratiocalc));
		calculatorNames.add(getString(R.string.menu_aviationfuel_jeta1));
		calculatorNames.add(getString(R.string.menu_aviationfuel_100ll));
		calculatorNames.add(getString(R.string.menu_feedrate));
		calculatorNames.add(getString(R.string.menu_smm));
		calculatorNames.add(getString(R.string.menu_hptrpm));
		calculatorNames.add(getString(R.string.menu_sfpm));
		calculatorNames.add(getString(R.string.menu_tapdrill));
		calculatorNames.add(getString(R.string.menu_tapdrill_metric));
		calculatorNames.add(getString(R.string.menu_segmentcalc));
		calculatorNames.add(getString(R.string.menu_segmentcalcmetric));
		calculatorNames.add(getString(R.string.menu_lumenswatts));
		calculatorNames.add(getString(R.string.menu_deckmetric));
		calculatorNames.add(getString(R.string.menu_mpguk));
		calculatorNames.add(getString(R.string.menu_mph2rpm));
		calculatorNames.add(getString(R.string.menu_sidingsquare));
		calculatorNames.add(getString(R.string.menu_cumcalc));
		calculatorNames.add(getString(R.string.menu_pitchsensor));
		calculatorNames.add(getString(R.string.menu_sidingcalc));
		calculatorNames.add(getString(R.string.menu_cutlist));
		calculatorNames.add(getString(R.string.menu_firepitcir));
		calculatorNames.add(getString(R.string.menu_firepitrect));
		calculatorNames.add(getString(R.string.menu_pulley_rpm));
		calculatorNames.add(getString(R.string.menu_vfd));
		calculatorNames.add(getString(R.string.menu_plants_metric));

		// Sorting runs after every add, so the displayed order is alphabetical whatever order the
		// names were added in. Case is ignored, so "a" comes before "B".
		Collections.sort(calculatorNames, String.CASE_INSENSITIVE_ORDER);

		// The adapter shares calculatorNames with this activity, so calculatorNames.get(position)
		// and the row drawn at that position always agree.
		calculatorAdapter = new ColorAdapter<String>(this, R.layout.my_list_view, calculatorNames);
		setListAdapter(calculatorAdapter);

		calculatorList = getListView();
		// Multiple choice lets several rows stay ticked, so getCheckedItemPositions can report all
		// of them to the color callback.
		calculatorList.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		// Items are not focusable, so touches and key presses act on the row as a whole and toggle
		// its check state.
		calculatorList.setItemsCanFocus(false);
		
	}

	@Override
	protected void onStart() {
		super.onStart();
		
	}

	/**
	 * Runs when the picker delivers a color. It is declared as a field so onClick can pass it to
	 * ColorPickerDialog.
	 */
	ColorPickerDialog.OnColorPickedListener colorPickedListener = new ColorPickerDialog.OnColorPickedListener() {
		/*
		 * On callback, sets Color selected by color picker
		 */
		@Override
		public void colorPicked(int color) {
			try {
				int changed = 0;
				String key = null;
				// Maps list positions to checked state. Rows that were ticked and then unticked
				// can stay in it with the value false, which is why isChecked is tested below.
				SparseBooleanArray checked = calculatorList.getCheckedItemPositions();
				// The list returns null when it is not in a choice mode. This branch tells the
				// user, returns RESULT_CANCELED and closes the screen.
				if (checked == null) {
					Toast.makeText(activityContext, "Calculators not selected for color change!", Toast.LENGTH_LONG).show();
					setResult(RESULT_CANCELED);
					finish();
				} else {
					final int size = checked.size(); // number of name-value pairs in the array
					StringBuffer keyValue = new StringBuffer(512);
					for (int i = 0; i < size; i++) {
						// keyAt gives the list position of the i-th entry, not i itself. For
						// example, ticks on rows 3 and 7 give keys 3 and 7 at i = 0 and 1.
						final int index = checked.keyAt(i);
						final boolean isChecked = checked.valueAt(i);
						if (isChecked) {
							// Because calculatorNames backs the adapter, the position yields the
							// row's display name, which is the cache key.
							key = calculatorNames.get(index);
							try {
								// Any exception from removing the old entry is swallowed, so the
								// put below still runs.
								ColorListData.ColorListStore.cache.remove(key);
							} catch (Exception e) {
							}
							ColorListData.ColorListStore.cache.put(key, color);
							// Unticking each updated row clears the selection, so the next pick
							// starts from nothing selected.
							calculatorList.setItemChecked(index, false);
							// A flag rather than a count. Any number of updated rows starts a
							// single save.
							changed = 1;
						}
					}
					// Saves once per pick, and only when at least one row was ticked. With rows 3
					// and 7 ticked, two cache entries change and one SaveColorTask runs; with none
					// ticked, nothing is saved.
					if (changed == 1) {
						new SaveColorTask().execute();
					}
				}
			} catch(Exception e) {
				// Any exception in the block above ends up here. The user sees its message and the
				// activity stays open.
				Toast.makeText(getApplicationContext(),
						"Error: Failed to change Font color! Error: " + e.getMessage(),
						Toast.LENGTH_LONG).show();
			}
		}
	};

	/*
	 * Save task to save the calculators' colors in a new thread.
	 */
	private class SaveColorTask extends AsyncTask<Void, Void, Long> {

		/**
		 * The returned 0L reaches onPostExecute, but showSaveResult does not inspect it, so the
		 * confirmation is shown after every save.
		 */
		protected Long doInBackground(Void... params) {
			/*
			 * Save new color settings in a separate thread. This code executes
			 * in a separate thread so as to not block main UI thread.
			 */
			ColorListData.ColorListStore.save();
			
			return 0L;
		}

		/**
		 * The dialog is indeterminate and is stored in the activity field, so onPostExecute can
		 * dismiss it when the save finishes.
		 */
		protected void onPreExecute() {
			// Executes in main UI thread
			progressDialog = ProgressDialog.show(activityContext, " ", "Saving changes. Please wait ... ", true);
		}

		protected void onPostExecute(Long result) {
			/*
			 * Executes when task finishes in main UI thread: closes the
			 * progress dialog and tells the user the changes were saved.
			 */
			if (progressDialog != null) {
				// If dismiss throws, for example because the window is no longer attached, the
				// exception is ignored and the confirmation is still shown.
				try {
					progressDialog.dismiss();
				}
				catch (Exception e) {
				}
			}
			// Runs on the UI thread after the progress dialog is gone, so the two dialogs never
			// show together.
			showSaveResult(result);
		}
		
		private void showSaveResult(Long result) {
			// The dialog is built on the activity context, because dialogs need an activity
			// window.
			AlertDialog.Builder builder = new AlertDialog.Builder(activityContext);
			builder.setMessage("Color changes saved. You may need to restart the app to see the changes.")
				.setCancelable(true)
				.setNegativeButton(R.string.menu_close, new DialogInterface.OnClickListener() {
					// The close button only lets the dialog dismiss itself; the handler does
					// nothing else.
					public void onClick(DialogInterface dialog, int id) {
						return;
					}
				});
				AlertDialog alert = builder.create();
				alert.show();
		}
	}

	/**
	 * Reuses row views and colors each row's text from the shared cache when the row is drawn.
	 */
	private class ColorAdapter<T> extends ArrayAdapter<T> {
		int layoutResId;

		public ColorAdapter(Context context, int layoutResourceId, List<T> objects) {
			super(context, layoutResourceId, objects);
			// Kept so getView can inflate the same row layout whenever no recycled view is
			// supplied.
			this.layoutResId = layoutResourceId;
		}

		@Override
		public View getView(int position, View v, ViewGroup parent) {
			View listItemView = v;
			TextView rowTextView;

			// A null view means nothing is being recycled, so a fresh row is inflated; otherwise
			// the old row is refilled.
			if (listItemView == null) {
				LayoutInflater li = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				listItemView = li.inflate(layoutResId, null);
			}

			// The row layout must contain a TextView with id android.R.id.text1. If it does not,
			// the lookup gives null and setText throws.
			rowTextView = (TextView) listItemView.findViewById(android.R.id.text1);

			/*
			 * Get calculator name of corresponding row and show it in its saved color
			 */
			final Object rowItem = getItem(position);
			rowTextView.setText(rowItem.toString());
			// The lookup is by the row's text, so a row shows whatever color was last stored under
			// its name. Both branches set a color, so a recycled row never keeps the previous
			// row's color.
			if(ColorListData.ColorListStore.cache.containsKey(rowItem)) {
				rowTextView.setTextColor(ColorListData.ColorListStore.cache.get(rowItem));
			} else {
				rowTextView.setTextColor(ThemeDefaults.textColor);
			}
			return listItemView;

		}

		/**
		 * ArrayAdapter's getItemId returns the position, and the list's contents do not change
		 * after onCreate, so each position keeps its id.
		 */
		@Override
		public boolean hasStableIds() {
			return true;
		}
	}	
}
