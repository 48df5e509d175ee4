/*
 * Lets the user choose favourite calculators from a multi-select list and stores the choice in
 * shared preferences under FAVCALCLIST as one newline-separated string. onCreate reads that string
 * and builds the full list of calculator names from string resources. It sorts the list, binds it
 * to the ListView, and then checks each row whose name matches a stored favourite. onClick on save
 * walks the checked positions and maps them back to names through the same sorted list. It writes
 * the joined names, or removes the key when none are checked, and then finishes with RESULT_OK.
 * Cancel finishes with RESULT_CANCELED and leaves the stored value alone. Favourites are matched
 * by display text, so they depend on the resource strings staying the same.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.app.ListActivity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;

public class SongSelection extends ListActivity implements View.OnClickListener {
	Button saveButton;
	Button cancelButton;
	ListView listView;

	/**
	 * Backing list for the adapter. A row position is an index into this list, and both the
	 * pre-check loop and the save loop rely on that after sorting.
	 */
	ArrayList<String> calculatorNames;
	ArrayAdapter<String> listAdapter;
	/**
	 * Stays null when no favourites have been saved. Otherwise it holds the stored string split on
	 * "\n"; for example "Sod\nTile\n" splits into ["Sod", "Tile"], because String.split drops
	 * trailing empty strings.
	 */
	String[] favoriteCalcs = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.songselection);

		saveButton = (Button) findViewById(R.id.save);
		cancelButton = (Button) findViewById(R.id.cancel);
		// onClick writes the same preference file and key, so a saved selection is read back here
		// the next time the screen opens.
		SharedPreferences preferences = getSharedPreferences(
				"KALYANI_CALC", Context.MODE_PRIVATE);
		String favCalcListString = preferences.getString("FAVCALCLIST", null);
		if (favCalcListString != null)
			favoriteCalcs = favCalcListString.split("\n");

		cancelButton.setOnClickListener(this);
		saveButton.setOnClickListener(this);

		// The list holds localized display names, not identifiers, and the stored favourites are
		// compared against these exact strings.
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
		// The graph entry appears only on API level 8 or later. Its absence shifts row positions,
		// but matching is by name, so other favourites are unaffected. A stored graph favourite is
		// simply never checked on older devices.
		if (Integer.valueOf(Build.VERSION.SDK_INT) >= 8)
			calculatorNames.add(getString(R.string.menu_graph));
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
		calculatorNames.add(getString(R.string.menu_concreteblock));
		calculatorNames.add(getString(R.string.menu_vfd));
		calculatorNames.add(getString(R.string.menu_plants_metric));
		calculatorNames.add(getString(R.string.dv_name));
		calculatorNames.add(getString(R.string.menu_forum));
		calculatorNames.add(getString(R.string.menu_invoice));
		// The sort must run after every add and before the adapter and the pre-check loop.
		// Positions checked and read later refer to the sorted order, and CASE_INSENSITIVE_ORDER
		// places "apple" and "Apple" side by side.
		Collections.sort(calculatorNames, String.CASE_INSENSITIVE_ORDER);

		listAdapter = new ArrayAdapter<String>(this, R.layout.my_list_view,
				calculatorNames);
		// The adapter wraps calculatorNames itself, so a row's position and the name at that index
		// in the list stay in step.
		setListAdapter(listAdapter);

		listView = getListView();
		// Multiple-choice mode makes the ListView keep a check state per row, which
		// getCheckedItemPositions reads in onClick.
		listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
		// Rows are kept unfocusable as containers so a tap toggles the row's check state.
		listView.setItemsCanFocus(false);

		// Each stored name is compared with every list entry, and every matching position is
		// checked. A stored name that matches nothing, for example after the display language
		// changes, is ignored without a message.
		if (favoriteCalcs != null) {
			for (String favCalc : favoriteCalcs) {
				for (int i = 0; i < calculatorNames.size(); i++) {
					if (favCalc.equals((calculatorNames.get(i)))) {
						listView.setItemChecked(i, true);
					}
				}
			}
		}
	}

	@Override
	public void onClick(View v) {
		if (v == saveButton) {
			// A null result is treated as no selection. In that case the activity cancels rather
			// than overwriting the stored favourites.
			SparseBooleanArray checked = listView.getCheckedItemPositions();
			if (checked == null) {
				Toast.makeText(this, "Favorite Calculators not selected!",
						Toast.LENGTH_LONG).show();
				setResult(RESULT_CANCELED);
				finish();
			} else {
				// The sparse array can still hold positions that were checked and later unchecked,
				// with a false value. That is why each entry's value is tested below rather than
				// counting the entries.
				int size = checked.size(); // number of name-value pairs in the
											// array
				StringBuffer items = new StringBuffer(512);
				// Despite its name, this flag records whether at least one position is still
				// checked; it decides between saving the list and clearing it.
				boolean addNewLine = false;
				for (int i = 0; i < size; i++) {
					int key = checked.keyAt(i);
					boolean value = checked.valueAt(i);
					if (value) {
						addNewLine = true;
						// The key is a row position, turned back into a name through the sorted
						// list. Every name is followed by "\n", so three picks give "A\nB\nC\n",
						// which the split in onCreate reads back as three names.
						items.append(calculatorNames.get(key));
						items.append("\n");
					}
				}
				// At least one row is checked, so the joined names replace whatever was stored
				// before.
				if (addNewLine == true) {
					SharedPreferences.Editor editor = getSharedPreferences(
							"KALYANI_CALC", Context.MODE_PRIVATE).edit();
					editor.putString("FAVCALCLIST", items.toString());
					// commit writes synchronously, so the new value is in place before finish
					// returns control to the caller.
					editor.commit();
					setResult(RESULT_OK);
				} else {
					SharedPreferences.Editor editor = getSharedPreferences(
							"KALYANI_CALC", Context.MODE_PRIVATE).edit();
					// putString with null removes the key, so the next onCreate reads null and
					// checks no rows.
					editor.putString("FAVCALCLIST", null);
					editor.commit();
					// An empty selection still counts as a successful save. The caller receives
					// RESULT_OK in both branches.
					setResult(RESULT_OK);
				}
				// Both save branches reach this finish only after the preference has been written.
				finish();
			}
		} else if (v == cancelButton) {
			// Cancel writes nothing, so the previously stored favourites remain as they were.
			setResult(RESULT_CANCELED);
			finish();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

}
