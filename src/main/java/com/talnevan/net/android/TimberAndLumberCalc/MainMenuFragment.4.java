/*
 * Builds the calculator menu when the view is created. Every calculator title is read from string
 * resources into one master list and several category lists. The list named by the SORT argument
 * is copied and sorted case-insensitively. Unless adFree is set, titles named in the HIDECALCLIST
 * preference are then removed. The result is copied into filteredItems, which backs a
 * SearchAdapter, and text typed in the search field drives the ListView's text filter. Colour,
 * size and typeface preferences are loaded into the static ThemeDefaults fields before the adapter is
 * attached.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * A list fragment whose whole setup runs in onCreateView. Every per-instance list is rebuilt on
 * each call, so a recreated view starts from fresh lists. Only the static fields, adFree and
 * ThemeDefaults.names, outlive one creation.
 */
public class MainMenuFragment extends BaseListFragment implements
		View.OnClickListener {
	/**
	 * Category selector taken from the SORT argument. 0 selects allItems, 1 physicsItems, 2
	 * imperialItems, 3 metricItems and 4 electricalItems. Any other value falls back to allItems.
	 */
	int sortMode = 0;
	/**
	 * Starts at 0, but onCreateView sets it to -1 before loadRecentList and buildMenu are called.
	 */
	int selectedPosition = 0;

	/**
	 * The titles shown before any search: a sorted copy of one source list, minus hidden titles.
	 * Because it is a copy, sorting and hiding never touch the source lists.
	 */
	ArrayList<String> menuItems;
	/**
	 * Master list. Every title is added here exactly once; the graph title is added only on API
	 * level 8 and later.
	 */
	ArrayList<String> allItems;
	/**
	 * Scratch copy of menuItems, used only while hidden titles are removed. When hiding runs it is
	 * replaced, so the empty list created earlier in onCreateView is dropped.
	 */
	ArrayList<String> savedItems;
	/**
	 * Category lists. A title can be added to none, one or several of them, so the same title can
	 * appear under more than one sort mode.
	 */
	ArrayList<String> physicsItems;
	ArrayList<String> imperialItems;
	ArrayList<String> metricItems;
	ArrayList<String> electricalItems;
	/**
	 * Adapter over filteredItems. It is created only after sorting and hiding have finished, so it
	 * is built on the final title set.
	 */
	SearchAdapter<String> adapter;
	Drawable aggregateIcon;
	Drawable clearIcon;
	EditText inputField;
	/**
	 * Backing list for the adapter: a separate copy of menuItems, so the adapter and menuItems
	 * never share one list object.
	 */
	ArrayList<String> filteredItems;
	ListView listView;
	boolean filterActive = false;
	Drawable menuIcon;
	/**
	 * Static, so every instance sees the same value. While it is true the HIDECALCLIST preference
	 * is never read, and every title of the chosen category is listed.
	 */
	public static boolean adFree = false;
	Context context;
	
	/**
	 * Order matters here. First the source lists are filled, then one is copied and sorted, and
	 * hidden titles are removed. The survivors are copied into filteredItems, display defaults are
	 * read, and only then is the adapter attached and the search watcher registered. The fragment
	 * needs an arguments Bundle, because getArguments() is dereferenced without a null check.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The view returned by the parent is ignored; this method inflates its own layout and
		// returns that instead.
		super.onCreateView(inflater, container, savedInstanceState);
		View rootView = inflater.inflate(R.layout.noad_calclist, container,
				false);

		// Bundle.getInt returns 0 when SORT is absent, so a fragment created without that key
		// shows the full list.
		int index = getArguments().getInt("SORT");
		sortMode = index;
		filterActive = false;

		// A ListFragment using its own layout needs its list to carry the android.R.id.list id, or
		// setListAdapter has no list to bind to.
		listView = (ListView) rootView.findViewById(android.R.id.list);
		inputField = (EditText) rootView.findViewById(R.id.searched);
		context = getActivity();
		// Puts the platform search icon at the start of the search field. The three nulls leave
		// the top, end and bottom positions without icons.
		inputField.setCompoundDrawablesWithIntrinsicBounds(getActivity().getResources().getDrawable(android.R.drawable.ic_menu_search),null,null,null);
		// New lists on every call, so a recreated view does not append every title a second time.
		allItems = new ArrayList<String>();
		physicsItems=new ArrayList<String>();
		imperialItems=new ArrayList<String>();
		metricItems=new ArrayList<String>();
		electricalItems=new ArrayList<String>();
		savedItems=new ArrayList<String>();
	
		// Cleared before the preference is read. If HIDECALCLIST is missing, ThemeDefaults.names stays
		// empty and the hide step is skipped, instead of reusing names left from an earlier
		// creation.
		ThemeDefaults.names = new ArrayList<String>();

		// Titles are fetched as localized resource text. Hiding and searching therefore compare
		// against the displayed words, not resource ids. Each title goes into allItems, and the
		// extra adds decide which category modes also show it.
		allItems.add(getActivity().getString(R.string.menu_fractioncalc));
		imperialItems.add(getActivity().getString(R.string.menu_fractioncalc));
		metricItems.add(getActivity().getString(R.string.menu_fractioncalc));
		// A title added to physicsItems and metricItems appears in sort modes 0, 1 and 3, but not
		// in 2 or 4.
		allItems.add(getActivity().getString(R.string.menu_smdistance));
		physicsItems.add(getActivity().getString(R.string.menu_smdistance));
		metricItems.add(getActivity().getString(R.string.menu_smdistance));
		allItems.add(getActivity().getString(R.string.menu_area));
		physicsItems.add(getActivity().getString(R.string.menu_area));
		metricItems.add(getActivity().getString(R.string.menu_area));
		allItems.add(getActivity().getString(R.string.menu_dec2frac));
		imperialItems.add(getActivity().getString(R.string.menu_dec2frac));
		metricItems.add(getActivity().getString(R.string.menu_dec2frac));
		// A title added only to allItems and imperialItems appears in sort modes 0 and 2 alone.
		allItems.add(getActivity().getString(R.string.menu_boardfoot));
		imperialItems.add(getActivity().getString(R.string.menu_boardfoot));
		allItems.add(getActivity().getString(R.string.menu_lumberweight));
		imperialItems.add(getActivity().getString(R.string.menu_lumberweight));
		allItems.add(getActivity().getString(R.string.menu_logvolume));
		imperialItems.add(getActivity().getString(R.string.menu_logvolume));
		allItems.add(getActivity().getString(R.string.menu_deckbaluster));
		imperialItems.add(getActivity().getString(R.string.menu_deckbaluster));
		allItems.add(getActivity().getString(R.string.menu_firewood));
		imperialItems.add(getActivity().getString(R.string.menu_firewood));
		// Titles whose resource names mark them as metric are still added to imperialItems as well
		// as metricItems, so mode 2 lists them too.
		allItems.add(getActivity().getString(R.string.menu_firewoodmetric));
		imperialItems.add(getActivity().getString(R.string.menu_firewoodmetric));
		metricItems.add(getActivity().getString(R.string.menu_firewoodmetric));
		allItems.add(getActivity().getString(R.string.menu_btuchart));
		imperialItems.add(getActivity().getString(R.string.menu_btuchart));
		metricItems.add(getActivity().getString(R.string.menu_btuchart));
		allItems.add(getActivity().getString(R.string.menu_crown));
		imperialItems.add(getActivity().getString(R.string.menu_crown));
		metricItems.add(getActivity().getString(R.string.menu_crown));
		allItems.add(getActivity().getString(R.string.menu_concrete));
		imperialItems.add(getActivity().getString(R.string.menu_concrete));
		allItems.add(getActivity().getString(R.string.menu_circularslab));
		imperialItems.add(getActivity().getString(R.string.menu_circularslab));
		allItems.add(getActivity().getString(R.string.menu_asphalt));
		imperialItems.add(getActivity().getString(R.string.menu_asphalt));
		allItems.add(getActivity().getString(R.string.menu_aggregate));
		imperialItems.add(getActivity().getString(R.string.menu_aggregate));
		allItems.add(getActivity().getString(R.string.menu_drywall));
		imperialItems.add(getActivity().getString(R.string.menu_drywall));
		allItems.add(getActivity().getString(R.string.menu_carpet));
		imperialItems.add(getActivity().getString(R.string.menu_carpet));
		allItems.add(getActivity().getString(R.string.menu_carpetmetric));
		imperialItems.add(getActivity().getString(R.string.menu_carpetmetric));
		metricItems.add(getActivity().getString(R.string.menu_carpetmetric));
		allItems.add(getActivity().getString(R.string.menu_laminate));
		imperialItems.add(getActivity().getString(R.string.menu_laminate));
		allItems.add(getActivity().getString(R.string.menu_laminatemetric));
		imperialItems.add(getActivity().getString(R.string.menu_laminatemetric));
		metricItems.add(getActivity().getString(R.string.menu_laminatemetric));
		allItems.add(getActivity().getString(R.string.menu_tile));
		imperialItems.add(getActivity().getString(R.string.menu_tile));
		allItems.add(getActivity().getString(R.string.menu_paint));
		imperialItems.add(getActivity().getString(R.string.menu_paint));
		allItems.add(getActivity().getString(R.string.menu_paintmetric));
		imperialItems.add(getActivity().getString(R.string.menu_paintmetric));
		metricItems.add(getActivity().getString(R.string.menu_paintmetric));
		// Electrical membership is independent of the other categories. This title goes into
		// allItems, imperialItems and electricalItems, so it shows in modes 0, 2 and 4 and not in
		// mode 3.
		allItems.add(getActivity().getString(R.string.menu_airconditioning));
		imperialItems.add(getActivity().getString(R.string.menu_airconditioning));
		electricalItems.add(getActivity().getString(R.string.menu_airconditioning));
		allItems.add(getActivity().getString(R.string.menu_roof));
		imperialItems.add(getActivity().getString(R.string.menu_roof));
		allItems.add(getActivity().getString(R.string.menu_rafter));
		imperialItems.add(getActivity().getString(R.string.menu_rafter));
		allItems.add(getActivity().getString(R.string.menu_mulch));
		imperialItems.add(getActivity().getString(R.string.menu_mulch));
		allItems.add(getActivity().getString(R.string.menu_paver));
		imperialItems.add(getActivity().getString(R.string.menu_paver));
		
		allItems.add(getActivity().getString(R.string.menu_brick));
		imperialItems.add(getActivity().getString(R.string.menu_brick));
		allItems.add(getActivity().getString(R.string.menu_pavermetric));
		imperialItems.add(getActivity().getString(R.string.menu_pavermetric));
		metricItems.add(getActivity().getString(R.string.menu_pavermetric));
		
		allItems.add(getActivity().getString(R.string.menu_plants));
		imperialItems.add(getActivity().getString(R.string.menu_plants));
		allItems.add(getActivity().getString(R.string.menu_woodfence));
		imperialItems.add(getActivity().getString(R.string.menu_woodfence));
		allItems.add(getActivity().getString(R.string.menu_seed));
		imperialItems.add(getActivity().getString(R.string.menu_seed));
		allItems.add(getActivity().getString(R.string.menu_sod));
		imperialItems.add(getActivity().getString(R.string.menu_sod));
		allItems.add(getActivity().getString(R.string.menu_stairs));
		imperialItems.add(getActivity().getString(R.string.menu_stairs));
		allItems.add(getActivity().getString(R.string.menu_stairsmetric));
		imperialItems.add(getActivity().getString(R.string.menu_stairsmetric));
		metricItems.add(getActivity().getString(R.string.menu_stairsmetric));
		// Added to physicsItems only, so of the category modes it appears just in mode 1.
		allItems.add(getActivity().getString(R.string.menu_speed));
		physicsItems.add(getActivity().getString(R.string.menu_speed));
		
		allItems.add(getActivity().getString(R.string.menu_waterflowrate));
		imperialItems.add(getActivity().getString(R.string.menu_waterflowrate));
		// Added to four lists, so it appears in modes 0, 2, 3 and 4 and is missing only from mode
		// 1.
		allItems.add(getActivity().getString(R.string.menu_ohm));
		imperialItems.add(getActivity().getString(R.string.menu_ohm));
		metricItems.add(getActivity().getString(R.string.menu_ohm));
		electricalItems.add(getActivity().getString(R.string.menu_ohm));
		allItems.add(getActivity().getString(R.string.menu_cficalc));
		imperialItems.add(getActivity().getString(R.string.menu_cficalc));
		metricItems.add(getActivity().getString(R.string.menu_cficalc));
		electricalItems.add(getActivity().getString(R.string.menu_cficalc));
		allItems.add(getActivity().getString(R.string.menu_cfrcalc));
		imperialItems.add(getActivity().getString(R.string.menu_cfrcalc));
		metricItems.add(getActivity().getString(R.string.menu_cfrcalc));
		electricalItems.add(getActivity().getString(R.string.menu_cfrcalc));

		allItems.add(getActivity().getString(R.string.menu_voltagedrop));
		imperialItems.add(getActivity().getString(R.string.menu_voltagedrop));
		metricItems.add(getActivity().getString(R.string.menu_voltagedrop));
		electricalItems.add(getActivity().getString(R.string.menu_voltagedrop));
		
		allItems.add(getActivity().getString(R.string.menu_diagonal));
		imperialItems.add(getActivity().getString(R.string.menu_diagonal));
		metricItems.add(getActivity().getString(R.string.menu_diagonal));
		allItems.add(getActivity().getString(R.string.menu_righttriangle));
		imperialItems.add(getActivity().getString(R.string.menu_righttriangle));
		metricItems.add(getActivity().getString(R.string.menu_righttriangle));
		allItems.add(getActivity().getString(R.string.menu_rectangle));
		imperialItems.add(getActivity().getString(R.string.menu_rectangle));
		metricItems.add(getActivity().getString(R.string.menu_rectangle));
		allItems.add(getActivity().getString(R.string.menu_square));
		imperialItems.add(getActivity().getString(R.string.menu_square));
		allItems.add(getActivity().getString(R.string.menu_circle));
		imperialItems.add(getActivity().getString(R.string.menu_circle));
		metricItems.add(getActivity().getString(R.string.menu_circle));
		allItems.add(getActivity().getString(R.string.menu_polygon));
		imperialItems.add(getActivity().getString(R.string.menu_polygon));
		metricItems.add(getActivity().getString(R.string.menu_polygon));

		allItems.add(getActivity().getString(R.string.menu_fract2percent));
		imperialItems.add(getActivity().getString(R.string.menu_fract2percent));
		metricItems.add(getActivity().getString(R.string.menu_fract2percent));
	
		// A run of titles starts here that mostly go to physicsItems and metricItems, making them
		// visible in modes 0, 1 and 3.
		allItems.add(getActivity().getString(R.string.menu_angle));
		physicsItems.add(getActivity().getString(R.string.menu_angle));
		metricItems.add(getActivity().getString(R.string.menu_angle));
		allItems.add(getActivity().getString(R.string.menu_power));
		physicsItems.add(getActivity().getString(R.string.menu_power));
		metricItems.add(getActivity().getString(R.string.menu_power));
		electricalItems.add(getActivity().getString(R.string.menu_power));
		allItems.add(getActivity().getString(R.string.menu_energy));
		physicsItems.add(getActivity().getString(R.string.menu_energy));
		metricItems.add(getActivity().getString(R.string.menu_energy));
		allItems.add(getActivity().getString(R.string.menu_torque));
		physicsItems.add(getActivity().getString(R.string.menu_torque));
		metricItems.add(getActivity().getString(R.string.menu_torque));
		allItems.add(getActivity().getString(R.string.menu_force));
		physicsItems.add(getActivity().getString(R.string.menu_force));
		metricItems.add(getActivity().getString(R.string.menu_force));
		allItems.add(getActivity().getString(R.string.menu_liquid));
		physicsItems.add(getActivity().getString(R.string.menu_liquid));
		metricItems.add(getActivity().getString(R.string.menu_liquid));
		allItems.add(getActivity().getString(R.string.menu_flowrate));
		physicsItems.add(getActivity().getString(R.string.menu_flowrate));
		allItems.add(getActivity().getString(R.string.menu_pressure));
		physicsItems.add(getActivity().getString(R.string.menu_pressure));
		metricItems.add(getActivity().getString(R.string.menu_pressure));
	
	
		allItems.add(getActivity().getString(R.string.menu_bmi));
		imperialItems.add(getActivity().getString(R.string.menu_bmi));
		allItems.add(getActivity().getString(R.string.menu_bmimetric));
		imperialItems.add(getActivity().getString(R.string.menu_bmimetric));
		metricItems.add(getActivity().getString(R.string.menu_bmimetric));
	
	
		allItems.add(getActivity().getString(R.string.menu_diagonalfeetinch));
		imperialItems
				.add(getActivity().getString(R.string.menu_diagonalfeetinch));

	
		allItems.add(getActivity().getString(R.string.menu_wallframingext));
		imperialItems.add(getActivity().getString(R.string.menu_wallframingext));
		allItems.add(getActivity().getString(R.string.menu_wallframingint));
		imperialItems.add(getActivity().getString(R.string.menu_wallframingint));
	
	
		allItems.add(getActivity().getString(R.string.menu_tankrect));
		imperialItems.add(getActivity().getString(R.string.menu_tankrect));
		allItems.add(getActivity().getString(R.string.menu_tankrectmetric));
		imperialItems.add(getActivity().getString(R.string.menu_tankrectmetric));
		metricItems.add(getActivity().getString(R.string.menu_tankrectmetric));
		allItems.add(getActivity().getString(R.string.menu_tankcylindrical));
		imperialItems.add(getActivity()
				.getString(R.string.menu_tankcylindrical));

		allItems.add(getActivity().getString(R.string.menu_fractsimplification));
		imperialItems.add(getActivity().getString(R.string.menu_fractsimplification));
		metricItems.add(getActivity().getString(R.string.menu_fractsimplification));
		
		// Goes into allItems, imperialItems and electricalItems only, so it shows in modes 0, 2
		// and 4.
		allItems.add(getActivity().getString(R.string.menu_heater));
		imperialItems.add(getActivity().getString(R.string.menu_heater));
		electricalItems.add(getActivity().getString(R.string.menu_heater));

		allItems.add(getActivity().getString(R.string.menu_tilemetric));
		imperialItems.add((getActivity().getString(R.string.menu_tilemetric)));
		metricItems.add((getActivity().getString(R.string.menu_tilemetric)));
		
		allItems.add(getActivity().getString(R.string.menu_mpg));
		imperialItems.add((getActivity().getString(R.string.menu_mpg)));
		allItems.add(getActivity().getString(R.string.menu_mpgmetric));
		imperialItems.add((getActivity().getString(R.string.menu_mpgmetric)));
		metricItems.add((getActivity().getString(R.string.menu_mpgmetric)));
		
		allItems.add(getActivity().getString(R.string.menu_wallpaper));
		imperialItems.add((getActivity().getString(R.string.menu_wallpaper)));
		allItems.add(getActivity().getString(R.string.menu_wallpapermetric));
		imperialItems.add((getActivity().getString(R.string.menu_wallpapermetric)));
		metricItems.add((getActivity().getString(R.string.menu_wallpapermetric)));
		
	
		allItems.add(getActivity().getString(R.string.menu_worldclock));
		physicsItems.add(getActivity().getString(R.string.menu_worldclock));
		metricItems.add(getActivity().getString(R.string.menu_worldclock));

		allItems.add(getActivity().getString(R.string.menu_weight));
		physicsItems.add(getActivity().getString(R.string.menu_weight));
		metricItems.add(getActivity().getString(R.string.menu_weight));

		allItems.add(getActivity().getString(R.string.menu_boardfoot_metric));
		imperialItems.add(getActivity().getString(R.string.menu_boardfoot_metric));
		metricItems.add(getActivity().getString(R.string.menu_boardfoot_metric));

		allItems.add(getActivity().getString(R.string.menu_aggregate_metric));
		imperialItems.add(getActivity().getString(R.string.menu_aggregate_metric));
		metricItems.add(getActivity().getString(R.string.menu_aggregate_metric));

		allItems.add(getActivity().getString(R.string.menu_concrete_metric));
		imperialItems.add(getActivity().getString(R.string.menu_concrete_metric));
		metricItems.add(getActivity().getString(R.string.menu_concrete_metric));

		allItems.add(getActivity().getString(R.string.menu_circularslab_metric));
		imperialItems.add(getActivity().getString(R.string.menu_circularslab_metric));
		metricItems.add(getActivity().getString(R.string.menu_circularslab_metric));
		
		// Placed in imperialItems, metricItems and electricalItems, so only mode 1 leaves it out.
		allItems.add(getActivity().getString(R.string.menu_powercalc));
		imperialItems.add(getActivity().getString(R.string.menu_powercalc));
		metricItems.add(getActivity().getString(R.string.menu_powercalc));
		electricalItems.add(getActivity().getString(R.string.menu_powercalc));
		

		allItems.add(getActivity().getString(R.string.menu_mcmmmcalc));
		imperialItems.add(getActivity().getString(R.string.menu_mcmmmcalc));
		metricItems.add(getActivity().getString(R.string.menu_mcmmmcalc));

		allItems.add(getActivity().getString(R.string.menu_ftinch2mcm));
		physicsItems.add(getActivity().getString(R.string.menu_ftinch2mcm));
		metricItems.add(getActivity().getString(R.string.menu_ftinch2mcm));

		allItems.add(getActivity().getString(R.string.menu_asphalt_metric));
		imperialItems.add(getActivity().getString(R.string.menu_asphalt_metric));
		metricItems.add(getActivity().getString(R.string.menu_asphalt_metric));
		
		allItems.add(getActivity().getString(R.string.menu_discount));
		imperialItems.add(getActivity().getString(R.string.menu_discount));
		metricItems.add(getActivity().getString(R.string.menu_discount));
	
		allItems.add(getActivity().getString(R.string.menu_ftmmath));
		imperialItems.add(getActivity().getString(R.string.menu_ftmmath));
		metricItems.add(getActivity().getString(R.string.menu_ftmmath));
		
		allItems.add(getActivity().getString(R.string.menu_arc));
		imperialItems.add(getActivity().getString(R.string.menu_arc));
		metricItems.add(getActivity().getString(R.string.menu_arc));
		
		allItems.add(getActivity().getString(R.string.menu_concrete_steps));
		imperialItems.add(getActivity().getString(R.string.menu_concrete_steps));
		
		allItems.add(getActivity().getString(R.string.menu_concrete_steps_metric));
		imperialItems.add(getActivity().getString(R.string.menu_concrete_steps_metric));
		metricItems.add(getActivity().getString(R.string.menu_concrete_steps_metric));
		
		allItems.add(getActivity().getString(R.string.menu_concrete_curb_gutter));
		imperialItems.add(getActivity().getString(R.string.menu_concrete_curb_gutter));
		
		allItems.add(getActivity().getString(R.string.menu_concrete_curb_gutter_metric));
		imperialItems.add(getActivity().getString(R.string.menu_concrete_curb_gutter_metric));
		metricItems.add(getActivity().getString(R.string.menu_concrete_curb_gutter_metric));
		
		allItems.add(getActivity().getString(R.string.menu_golden_ratio));
		imperialItems.add(getActivity().getString(R.string.menu_golden_ratio));
		metricItems.add(getActivity().getString(R.string.menu_golden_ratio));
		
		allItems.add(getActivity().getString(R.string.menu_speeddistancetime));
		imperialItems.add(getActivity().getString(R.string.menu_speeddistancetime));
		metricItems.add(getActivity().getString(R.string.menu_speeddistancetime));
		
		allItems.add(getActivity().getString(R.string.menu_traveltime));
		imperialItems.add(getActivity().getString(R.string.menu_traveltime));
		metricItems.add(getActivity().getString(R.string.menu_traveltime));
		
		allItems.add(getActivity().getString(R.string.menu_density));
		physicsItems.add(getActivity().getString(R.string.menu_density));
		metricItems.add(getActivity().getString(R.string.menu_density));
		
		allItems.add(getActivity().getString(R.string.menu_distance));
		physicsItems.add(getActivity().getString(R.string.menu_distance));
		metricItems.add(getActivity().getString(R.string.menu_distance));
		
		allItems.add(getActivity().getString(R.string.menu_shipping_density));
		imperialItems.add(getActivity().getString(R.string.menu_shipping_density));
		
		allItems.add(getActivity().getString(R.string.menu_shipping_density_metric));
		imperialItems.add(getActivity().getString(R.string.menu_shipping_density_metric));
		metricItems.add(getActivity().getString(R.string.menu_shipping_density_metric));
		
		allItems.add(getActivity().getString(R.string.menu_date_duration));
		imperialItems.add(getActivity().getString(R.string.menu_date_duration));
		metricItems.add(getActivity().getString(R.string.menu_date_duration));
		
		allItems.add(getActivity().getString(R.string.menu_tipcalc));
		imperialItems.add(getActivity().getString(R.string.menu_tipcalc));
		metricItems.add(getActivity().getString(R.string.menu_tipcalc));
		
		allItems.add(getActivity().getString(R.string.menu_sqftcuftcalc));
		imperialItems.add(getActivity().getString(R.string.menu_sqftcuftcalc));
		
		allItems.add(getActivity().getString(R.string.menu_loan));
		imperialItems.add(getActivity().getString(R.string.menu_loan));
		metricItems.add(getActivity().getString(R.string.menu_loan));
		
		allItems.add(getActivity().getString(R.string.menu_rainwater));
		imperialItems.add(getActivity().getString(R.string.menu_rainwater));
		
		allItems.add(getActivity().getString(R.string.menu_rainwater_metric));
		imperialItems.add(getActivity().getString(R.string.menu_rainwater_metric));
		metricItems.add(getActivity().getString(R.string.menu_rainwater_metric));
		allItems.add(getActivity().getString(R.string.menu_oilmix));
		imperialItems.add(getActivity().getString(R.string.menu_oilmix));
		allItems.add(getActivity().getString(R.string.menu_oilmix_metric));
		imperialItems.add(getActivity().getString(R.string.menu_oilmix_metric));
		metricItems.add(getActivity().getString(R.string.menu_oilmix_metric));
		// Added to physicsItems, metricItems and electricalItems but not imperialItems, so it
		// shows in every mode except 2.
		allItems.add(getActivity().getString(R.string.menu_mflux));
		physicsItems.add(getActivity().getString(R.string.menu_mflux));
		metricItems.add(getActivity().getString(R.string.menu_mflux));
		electricalItems.add(getActivity().getString(R.string.menu_mflux));
		allItems.add(getActivity().getString(R.string.menu_temperature));
		physicsItems.add(getActivity().getString(R.string.menu_temperature));
		metricItems.add(getActivity().getString(R.string.menu_temperature));
		allItems.add(getActivity().getString(R.string.menu_rvalue));
		imperialItems.add(getActivity().getString(R.string.menu_rvalue));
		allItems.add(getActivity().getString(R.string.menu_resistor));
		imperialItems.add(getActivity().getString(R.string.menu_resistor));
		metricItems.add(getActivity().getString(R.string.menu_resistor));
		electricalItems.add(getActivity().getString(R.string.menu_resistor));
		allItems.add(getActivity().getString(R.string.menu_resistor5));
		imperialItems.add(getActivity().getString(R.string.menu_resistor5));
		metricItems.add(getActivity().getString(R.string.menu_resistor5));
		electricalItems.add(getActivity().getString(R.string.menu_resistor5));
		
		allItems.add(getActivity().getString(R.string.menu_slope));
		imperialItems.add(getActivity().getString(R.string.menu_slope));
		metricItems.add(getActivity().getString(R.string.menu_slope));
		allItems.add(getActivity().getString(R.string.menu_pcb));
		imperialItems.add(getActivity().getString(R.string.menu_pcb));
		metricItems.add(getActivity().getString(R.string.menu_pcb));
		electricalItems.add(getActivity().getString(R.string.menu_pcb));
		
		allItems.add(getActivity().getString(R.string.menu_roofpicth));
		imperialItems.add(getActivity().getString(R.string.menu_roofpicth));
		metricItems.add(getActivity().getString(R.string.menu_roofpicth));
		allItems.add(getActivity().getString(R.string.menu_blockfill));
		imperialItems.add(getActivity().getString(R.string.menu_blockfill));
		
		allItems.add(getActivity().getString(R.string.menu_excavation));
		imperialItems.add(getActivity().getString(R.string.menu_excavation));
		allItems.add(getActivity().getString(R.string.menu_excavation_metric));
		imperialItems.add(getActivity().getString(R.string.menu_excavation_metric));
		metricItems.add(getActivity().getString(R.string.menu_excavation_metric));
		
		allItems.add(getActivity().getString(R.string.menu_rafterlen_runrise));
		imperialItems.add(getActivity().getString(R.string.menu_rafterlen_runrise));
		allItems.add(getActivity().getString(R.string.menu_rafterlen_runrise_m));
		imperialItems.add(getActivity().getString(R.string.menu_rafterlen_runrise_m));
		metricItems.add(getActivity().getString(R.string.menu_rafterlen_runrise_m));
		
		allItems.add(getActivity().getString(R.string.menu_rafterlen_pitchrun));
		imperialItems.add(getActivity().getString(R.string.menu_rafterlen_pitchrun));
		allItems.add(getActivity().getString(R.string.menu_rafterlen_pitchrun_m));
		imperialItems.add(getActivity().getString(R.string.menu_rafterlen_pitchrun_m));
		metricItems.add(getActivity().getString(R.string.menu_rafterlen_pitchrun_m));
		
		allItems.add(getActivity().getString(R.string.menu_rafterlen_pitchrise));
		imperialItems.add(getActivity().getString(R.string.menu_rafterlen_pitchrise));
		allItems.add(getActivity().getString(R.string.menu_rafterlen_pitchrise_m));
		imperialItems.add(getActivity().getString(R.string.menu_rafterlen_pitchrise_m));
		metricItems.add(getActivity().getString(R.string.menu_rafterlen_pitchrise_m));
		
		allItems.add(getActivity().getString(R.string.menu_computer));
		physicsItems.add(getActivity().getString(R.string.menu_computer));
		metricItems.add(getActivity().getString(R.string.menu_computer));
		allItems.add(getActivity().getString(R.string.menu_time));
		physicsItems.add(getActivity().getString(R.string.menu_time));
		metricItems.add(getActivity().getString(R.string.menu_time));
		// Goes into imperialItems and physicsItems but not metricItems, so it appears in modes 0,
		// 1 and 2.
		allItems.add(getActivity().getString(R.string.menu_bdftlnft));
		imperialItems.add(getActivity().getString(R.string.menu_bdftlnft));
		physicsItems.add(getActivity().getString(R.string.menu_bdftlnft));
		allItems.add(getActivity().getString(R.string.menu_oilpressuregradient));
		imperialItems.add(getActivity().getString(R.string.menu_oilpressuregradient));
		metricItems.add(getActivity().getString(R.string.menu_oilpressuregradient));
		
		allItems.add(getActivity().getString(R.string.menu_oilhydrostaticpressure));
		imperialItems.add(getActivity().getString(R.string.menu_oilhydrostaticpressure));
		metricItems.add(getActivity().getString(R.string.menu_oilhydrostaticpressure));
		
		allItems.add(getActivity().getString(R.string.menu_oilpressure2mud));
		imperialItems.add(getActivity().getString(R.string.menu_oilpressure2mud));
		metricItems.add(getActivity().getString(R.string.menu_oilpressure2mud));
		
		allItems.add(getActivity().getString(R.string.menu_oilsg));
		imperialItems.add(getActivity().getString(R.string.menu_oilsg));
		metricItems.add(getActivity().getString(R.string.menu_oilsg));
		
		allItems.add(getActivity().getString(R.string.menu_eqcirculatingdensity));
		imperialItems.add(getActivity().getString(R.string.menu_eqcirculatingdensity));
		metricItems.add(getActivity().getString(R.string.menu_eqcirculatingdensity));
		
		allItems.add(getActivity().getString(R.string.menu_maxmudweight));
		imperialItems.add(getActivity().getString(R.string.menu_maxmudweight));
		
		allItems.add(getActivity().getString(R.string.menu_annularvelocity));
		imperialItems.add(getActivity().getString(R.string.menu_annularvelocity));
		
		allItems.add(getActivity().getString(R.string.menu_hydraulichp));
		imperialItems.add(getActivity().getString(R.string.menu_hydraulichp));
		metricItems.add(getActivity().getString(R.string.menu_hydraulichp));
		
		allItems.add(getActivity().getString(R.string.menu_formationtemp));
		imperialItems.add(getActivity().getString(R.string.menu_formationtemp));
		
		allItems.add(getActivity().getString(R.string.menu_pumpoutput));
		imperialItems.add(getActivity().getString(R.string.menu_pumpoutput));
		
		allItems.add(getActivity().getString(R.string.menu_buoyancy));
		imperialItems.add(getActivity().getString(R.string.menu_buoyancy));
		metricItems.add(getActivity().getString(R.string.menu_buoyancy));
		allItems.add(getActivity().getString(R.string.menu_deckboard));
		imperialItems.add(getActivity().getString(R.string.menu_deckboard));
		allItems.add(getActivity().getString(R.string.menu_spacing));
		imperialItems.add(getActivity().getString(R.string.menu_spacing));
		allItems.add(getActivity().getString(R.string.menu_spacing_metric));
		imperialItems.add(getActivity().getString(R.string.menu_spacing_metric));
		metricItems.add(getActivity().getString(R.string.menu_spacing_metric));
		allItems.add(getActivity().getString(R.string.menu_dmstodeg));
		physicsItems.add(getActivity().getString(R.string.menu_dmstodeg));
		metricItems.add(getActivity().getString(R.string.menu_dmstodeg));
		allItems.add(getActivity().getString(R.string.menu_resistanceconv));
		physicsItems.add(getActivity().getString(R.string.menu_resistanceconv));
		metricItems.add(getActivity().getString(R.string.menu_resistanceconv));
		electricalItems.add(getActivity().getString(R.string.menu_resistanceconv));
		allItems.add(getActivity().getString(R.string.menu_wiresize));
		imperialItems.add(getActivity().getString(R.string.menu_wiresize));
		electricalItems.add(getActivity().getString(R.string.menu_wiresize));
		// Listed under imperialItems, metricItems and electricalItems, so mode 1 is the only mode
		// without it.
		allItems.add(getActivity().getString(R.string.menu_voltagedrop12N24));
			imperialItems.add(getActivity().getString(R.string.menu_voltagedrop12N24));
			metricItems.add(getActivity().getString(R.string.menu_voltagedrop12N24));
			electricalItems.add(getActivity().getString(R.string.menu_voltagedrop12N24));
			// The graph title is added only when the API level is at least 8. It is inserted at
			// index 6 of three lists, each of which already holds more than six titles here, so
			// the insert stays in range. The case-insensitive sort below reorders menuItems
			// anyway, so the index matters only in the unsorted sources. physicsItems and
			// electricalItems never receive this title.
			if ((Integer.valueOf(android.os.Build.VERSION.SDK_INT)).intValue()>=8) {
			allItems.add(6,getActivity().getString(R.string.menu_graph));
			imperialItems.add(6,getActivity().getString(R.string.menu_graph));
			metricItems.add(6,getActivity().getString(R.string.menu_graph));
			}
			allItems.add(getActivity().getString(R.string.menu_rebarweight));
			imperialItems.add(getActivity().getString(R.string.menu_rebarweight));
			metricItems.add(getActivity().getString(R.string.menu_rebarweight));
			allItems.add(getActivity().getString(R.string.menu_metaldensity));
			imperialItems.add(getActivity().getString(R.string.menu_metaldensity));
			metricItems.add(getActivity().getString(R.string.menu_metaldensity));
			allItems.add(getActivity().getString(R.string.menu_concreteweight));
			imperialItems.add(getActivity().getString(R.string.menu_concreteweight));
			allItems.add(getActivity().getString(R.string.menu_concreteweight_metric));
			imperialItems.add(getActivity().getString(R.string.menu_concreteweight_metric));
			metricItems.add(getActivity().getString(R.string.menu_concreteweight_metric));
			allItems.add(getActivity().getString(R.string.menu_trapezoid));
			imperialItems.add(getActivity().getString(R.string.menu_trapezoid));
			allItems.add(getActivity().getString(R.string.menu_trapezoid_metric));
			imperialItems.add(getActivity().getString(R.string.menu_trapezoid_metric));
			metricItems.add(getActivity().getString(R.string.menu_trapezoid_metric));
			allItems.add(getActivity().getString(R.string.menu_offsetbender));
			imperialItems.add(getActivity().getString(R.string.menu_offsetbender));
			metricItems.add(getActivity().getString(R.string.menu_offsetbender));
			allItems.add(getActivity().getString(R.string.menu_offsetbender_ftin));
			imperialItems.add(getActivity().getString(R.string.menu_offsetbender_ftin));
			allItems.add(getActivity().getString(R.string.menu_drillsize));
			imperialItems.add(getActivity().getString(R.string.menu_drillsize));
			metricItems.add(getActivity().getString(R.string.menu_drillsize));
			allItems.add(getActivity().getString(R.string.menu_airconditioning_metric));
			imperialItems.add(getActivity().getString(R.string.menu_airconditioning_metric));
			metricItems.add(getActivity().getString(R.string.menu_airconditioning_metric));
			electricalItems.add(getActivity().getString(R.string.menu_airconditioning_metric));
			allItems.add(getActivity().getString(R.string.menu_drywall_metric));
			imperialItems.add(getActivity().getString(R.string.menu_drywall_metric));
			metricItems.add(getActivity().getString(R.string.menu_drywall_metric));
			allItems.add(getActivity().getString(R.string.menu_345rule));
			imperialItems.add(getActivity().getString(R.string.menu_345rule));
			allItems.add(getActivity().getString(R.string.menu_345rule_metric));
			imperialItems.add(getActivity().getString(R.string.menu_345rule_metric));
			metricItems.add(getActivity().getString(R.string.menu_345rule_metric));
			allItems.add(getActivity().getString(R.string.menu_metalweight));
			imperialItems.add(getActivity().getString(R.string.menu_metalweight));
			metricItems.add(getActivity().getString(R.string.menu_metalweight));
			// Shared by physicsItems, metricItems and electricalItems, so it appears in modes 0,
			// 1, 3 and 4.
			allItems.add(getActivity().getString(R.string.menu_charge));
			physicsItems.add(getActivity().getString(R.string.menu_charge));
			metricItems.add(getActivity().getString(R.string.menu_charge));
			electricalItems.add(getActivity().getString(R.string.menu_charge));
			allItems.add(getActivity().getString(R.string.menu_enthalpy));
			physicsItems.add(getActivity().getString(R.string.menu_enthalpy));
			metricItems.add(getActivity().getString(R.string.menu_enthalpy));
			allItems.add(getActivity().getString(R.string.menu_mower));
			imperialItems.add(getActivity().getString(R.string.menu_mower));
			allItems.add(getActivity().getString(R.string.menu_fuelconsumption));
			physicsItems.add(getActivity().getString(R.string.menu_fuelconsumption));
			metricItems.add(getActivity().getString(R.string.menu_fuelconsumption));
			allItems.add(getActivity().getString(R.string.menu_pressuretemp));
			imperialItems.add(getActivity().getString(R.string.menu_pressuretemp));
			metricItems.add(getActivity().getString(R.string.menu_pressuretemp));
			allItems.add(getActivity().getString(R.string.menu_grade2degree));
			physicsItems.add(getActivity().getString(R.string.menu_grade2degree));
			metricItems.add(getActivity().getString(R.string.menu_grade2degree));
			allItems.add(getActivity().getString(R.string.menu_percentgradeftin));
			imperialItems.add(getActivity().getString(R.string.menu_percentgradeftin));
			allItems.add(getActivity().getString(R.string.menu_percentgrademetric));
			imperialItems.add(getActivity().getString(R.string.menu_percentgrademetric));
			metricItems.add(getActivity().getString(R.string.menu_percentgrademetric));
			allItems.add(getActivity().getString(R.string.menu_powerwash));
			imperialItems.add(getActivity().getString(R.string.menu_powerwash));
			allItems.add(getActivity().getString(R.string.menu_sinebar));
			imperialItems.add(getActivity().getString(R.string.menu_sinebar));
			metricItems.add(getActivity().getString(R.string.menu_sinebar));
			allItems.add(getActivity().getString(R.string.menu_wrenchconv));
			physicsItems.add(getActivity().getString(R.string.menu_wrenchconv));
			metricItems.add(getActivity().getString(R.string.menu_wrenchconv));
			allItems.add(getActivity().getString(R.string.menu_voltagedivider));
			imperialItems.add(getActivity().getString(R.string.menu_voltagedivider));
			metricItems.add(getActivity().getString(R.string.menu_voltagedivider));
			electricalItems.add(getActivity().getString(R.string.menu_voltagedivider));
			allItems.add(getActivity().getString(R.string.menu_led_resistor));
			imperialItems.add(getActivity().getString(R.string.menu_led_resistor));
			metricItems.add(getActivity().getString(R.string.menu_led_resistor));
			electricalItems.add(getActivity().getString(R.string.menu_led_resistor));
			allItems.add(getActivity().getString(R.string.menu_led_resistor_series));
			imperialItems.add(getActivity().getString(R.string.menu_led_resistor_series));
			metricItems.add(getActivity().getString(R.string.menu_led_resistor_series));
			electricalItems.add(getActivity().getString(R.string.menu_led_resistor_series));
			allItems.add(getActivity().getString(R.string.menu_led_resistor_parallel));
			imperialItems.add(getActivity().getString(R.string.menu_led_resistor_parallel));
			metricItems.add(getActivity().getString(R.string.menu_led_resistor_parallel));
			electricalItems.add(getActivity().getString(R.string.menu_led_resistor_parallel));
			// Added to physicsItems, metricItems and electricalItems, leaving it out of mode 2
			// only.
			allItems.add(getActivity().getString(R.string.menu_freq_wave_energy));
			physicsItems.add(getActivity().getString(R.string.menu_freq_wave_energy));
			metricItems.add(getActivity().getString(R.string.menu_freq_wave_energy));
			electricalItems.add(getActivity().getString(R.string.menu_freq_wave_energy));
			allItems.add(getActivity().getString(R.string.menu_brick_mortar));
			imperialItems.add(getActivity().getString(R.string.menu_brick_mortar));
			metricItems.add(getActivity().getString(R.string.menu_brick_mortar));
			allItems.add(getActivity().getString(R.string.menu_block_mortar));
			imperialItems.add(getActivity().getString(R.string.menu_block_mortar));
			metricItems.add(getActivity().getString(R.string.menu_block_mortar));
			allItems.add(getActivity().getString(R.string.menu_sandmix));
			imperialItems.add(getActivity().getString(R.string.menu_sandmix));
			allItems.add(getActivity().getString(R.string.menu_concretehole));
			imperialItems.add(getActivity().getString(R.string.menu_concretehole));
			allItems.add(getActivity().getString(R.string.menu_greenlog));
			imperialItems.add(getActivity().getString(R.string.menu_greenlog));
			allItems.add(getActivity().getString(R.string.menu_sprayfoam));
			imperialItems.add(getActivity().getString(R.string.menu_sprayfoam));
			allItems.add(getActivity().getString(R.string.menu_watts2amps));
			imperialItems.add(getActivity().getString(R.string.menu_watts2amps));
			metricItems.add(getActivity().getString(R.string.menu_watts2amps));
			electricalItems.add(getActivity().getString(R.string.menu_watts2amps));
			allItems.add(getActivity().getString(R.string.menu_amps2watts));
			imperialItems.add(getActivity().getString(R.string.menu_amps2watts));
			metricItems.add(getActivity().getString(R.string.menu_amps2watts));
			electricalItems.add(getActivity().getString(R.string.menu_amps2watts));
			allItems.add(getActivity().getString(R.string.menu_sealant_rect));
			imperialItems.add(getActivity().getString(R.string.menu_sealant_rect));
			allItems.add(getActivity().getString(R.string.menu_sealant_cyl));
			imperialItems.add(getActivity().getString(R.string.menu_sealant_cyl));
			allItems.add(getActivity().getString(R.string.menu_silverratio));
			imperialItems.add(getActivity().getString(R.string.menu_silverratio));
			metricItems.add(getActivity().getString(R.string.menu_silverratio));
			allItems.add(getActivity().getString(R.string.menu_ratiocalc));
			imperialItems.add(getActivity().getString(R.string.menu_ratiocalc));
			metricItems.add(getActivity().getString(R.string.menu_ratiocalc));
			allItems.add(getActivity().getString(R.string.menu_aviationfuel_jeta1));
			physicsItems.add(getActivity().getString(R.string.menu_aviationfuel_jeta1));
			metricItems.add(getActivity().getString(R.string.menu_aviationfuel_jeta1));
			allItems.add(getActivity().getString(R.string.menu_aviationfuel_100ll));
			physicsItems.add(getActivity().getString(R.string.menu_aviationfuel_100ll));
			metricItems.add(getActivity().getString(R.string.menu_aviationfuel_100ll));
			allItems.add(getActivity().getString(R.string.menu_feedrate));
			imperialItems.add(getActivity().getString(R.string.menu_feedrate));
			allItems.add(getActivity().getString(R.string.menu_smm));
			imperialItems.add(getActivity().getString(R.string.menu_smm));
			metricItems.add(getActivity().getString(R.string.menu_smm));
			allItems.add(getActivity().getString(R.string.menu_hptrpm));
			imperialItems.add(getActivity().getString(R.string.menu_hptrpm));
			metricItems.add(getActivity().getString(R.string.menu_hptrpm));
			allItems.add(getActivity().getString(R.string.menu_sfpm));
			imperialItems.add(getActivity().getString(R.string.menu_sfpm));
			allItems.add(getActivity().getString(R.string.menu_tapdrill));
			imperialItems.add(getActivity().getString(R.string.menu_tapdrill));
			// Added to imperialItems and physicsItems but not metricItems, so it shows in modes 0,
			// 1 and 2. Its metric counterpart just below is also added to metricItems.
			physicsItems.add(getActivity().getString(R.string.menu_tapdrill));
			allItems.add(getActivity().getString(R.string.menu_tapdrill_metric));
			imperialItems.add(getActivity().getString(R.string.menu_tapdrill_metric));
			physicsItems.add(getActivity().getString(R.string.menu_tapdrill_metric));
			metricItems.add(getActivity().getString(R.string.menu_tapdrill_metric));
			allItems.add(getActivity().getString(R.string.menu_segmentcalc));
			imperialItems.add(getActivity().getString(R.string.menu_segmentcalc));
			allItems.add(getActivity().getString(R.string.menu_segmentcalcmetric));
			imperialItems.add(getActivity().getString(R.string.menu_segmentcalcmetric));
			metricItems.add(getActivity().getString(R.string.menu_segmentcalcmetric));
			// Belongs to imperialItems, physicsItems and metricItems, so only mode 4 omits it.
			allItems.add(getActivity().getString(R.string.menu_lumenswatts));
			imperialItems.add(getActivity().getString(R.string.menu_lumenswatts));
			physicsItems.add(getActivity().getString(R.string.menu_lumenswatts));
			metricItems.add(getActivity().getString(R.string.menu_lumenswatts));
			allItems.add(getActivity().getString(R.string.menu_deckmetric));
			imperialItems.add(getActivity().getString(R.string.menu_deckmetric));
			metricItems.add(getActivity().getString(R.string.menu_deckmetric));
			allItems.add(getActivity().getString(R.string.menu_mpguk));
			imperialItems.add(getActivity().getString(R.string.menu_mpguk));
			metricItems.add(getActivity().getString(R.string.menu_mpguk));
			allItems.add(getActivity().getString(R.string.menu_mph2rpm));
			imperialItems.add(getActivity().getString(R.string.menu_mph2rpm));
			physicsItems.add(getActivity().getString(R.string.menu_mph2rpm));
			metricItems.add(getActivity().getString(R.string.menu_mph2rpm));
			allItems.add(getActivity().getString(R.string.menu_sidingsquare));
			imperialItems.add(getActivity().getString(R.string.menu_sidingsquare));
			allItems.add(getActivity().getString(R.string.menu_cumcalc));
			imperialItems.add(getActivity().getString(R.string.menu_cumcalc));
			metricItems.add(getActivity().getString(R.string.menu_cumcalc));
			allItems.add(getActivity().getString(R.string.menu_pitchsensor));
			imperialItems.add(getActivity().getString(R.string.menu_pitchsensor));
			physicsItems.add(getActivity().getString(R.string.menu_pitchsensor));
			metricItems.add(getActivity().getString(R.string.menu_pitchsensor));
			allItems.add(getActivity().getString(R.string.menu_sidingcalc));
			imperialItems.add(getActivity().getString(R.string.menu_sidingcalc));
			allItems.add(getActivity().getString(R.string.menu_firepitcir));
			imperialItems.add(getActivity().getString(R.string.menu_firepitcir));
			allItems.add(getActivity().getString(R.string.menu_firepitrect));
			imperialItems.add(getActivity().getString(R.string.menu_firepitrect));
			allItems.add(getActivity().getString(R.string.menu_pulley_rpm));
			imperialItems.add(getActivity().getString(R.string.menu_pulley_rpm));
			metricItems.add(getActivity().getString(R.string.menu_pulley_rpm));
			allItems.add(getActivity().getString(R.string.menu_concreteblock));
			imperialItems.add(getActivity().getString(R.string.menu_concreteblock));
			allItems.add(getActivity().getString(R.string.menu_matborder));
			imperialItems.add(getActivity().getString(R.string.menu_matborder));
			allItems.add(getActivity().getString(R.string.menu_vfd));
			imperialItems.add(getActivity().getString(R.string.menu_vfd));
			physicsItems.add(getActivity().getString(R.string.menu_vfd));
			metricItems.add(getActivity().getString(R.string.menu_vfd));
			allItems.add(getActivity().getString(R.string.menu_plants_metric));
			imperialItems.add(getActivity().getString(R.string.menu_plants_metric));
			metricItems.add(getActivity().getString(R.string.menu_plants_metric));
			// The last title goes into allItems, imperialItems, physicsItems and metricItems, so
			// it shows in every mode except 4.
			allItems.add(getActivity().getString(R.string.menu_invoice));
			imperialItems.add(getActivity().getString(R.string.menu_invoice));
			physicsItems.add(getActivity().getString(R.string.menu_invoice));
			metricItems.add(getActivity().getString(R.string.menu_invoice));

			
			// Copies the source list for the chosen mode, so the sort and hide steps below never
			// change the sources. For example, SORT 3 copies metricItems, while SORT 9 reaches the
			// final else and copies allItems.
			if (sortMode == 0) {
			menuItems = new ArrayList<String>(allItems);
			} else if (sortMode == 1) {
				menuItems = new ArrayList<String>(physicsItems);
			} else if (sortMode == 2) {
				menuItems = new ArrayList<String>(imperialItems);
			} else if (sortMode == 3) {
				menuItems = new ArrayList<String>(metricItems);
			} else if (sortMode == 4) {
				menuItems = new ArrayList<String>(electricalItems);
			} else {
				menuItems = new ArrayList<String>(allItems);
			}
		
		// CASE_INSENSITIVE_ORDER compares titles with case folded, so a title starting in
		// lowercase sorts among the others instead of after every uppercase one. Insertion order,
		// including the index-6 graph entry, no longer affects the display.
		Collections.sort(menuItems, String.CASE_INSENSITIVE_ORDER);
		// Set to -1 before the parent's loadRecentList and buildMenu run, and both are called only
		// after the list has been sorted.
		selectedPosition = -1;
		loadRecentList();
		buildMenu();
		

		// Called after the menu lists are built and before the adapter exists.
		loadDrawables();
		// Hidden titles apply only while adFree is false. When it is true, the whole chosen
		// category reaches the adapter.
		if (!adFree) {
			// Reads the private preferences file SAMPLE_CALC, which is separate from the default
			// preferences used further down for display settings.
			SharedPreferences prefs = getActivity().getSharedPreferences(
					"SAMPLE_CALC", Context.MODE_PRIVATE);

			// A missing key returns null, which skips rebuilding ThemeDefaults.names and leaves it as
			// the empty list created earlier.
			String restoredText = prefs.getString("HIDECALCLIST", null);
			if (restoredText != null) {
				restoredText.trim();
				// Scans backwards from the end. Each character after the last newline is set to
				// NUL, and on reaching that newline the length is cut to just past it. For
				// example, A, newline, B, newline, xy becomes A, newline, B, newline. If there is
				// no newline at all, the loop runs out, every character becomes NUL and the length
				// is unchanged.
				StringBuilder sb = new StringBuilder(restoredText);
				// Blank out any text after the last newline
				for (int i = sb.length(); i > 0; i--) {
					if (sb.charAt((i - 1)) == '\n') {
						sb.setLength(i);
						break;
					}
					sb.setCharAt((i - 1), (char) 0);
				}

				// The text now ends at its last newline, or consists only of NUL characters when
				// it had none.
				String restoredText2 = sb.toString();

				// String.split drops trailing empty strings, so the final newline adds no empty
				// name, and the example above yields the names A and B. Wrapping Arrays.asList in
				// a new ArrayList gives a list that can be resized.
				ThemeDefaults.names = new ArrayList<String>(
						Arrays.asList(restoredText2.split("\n")));
			}

			// Runs only when at least one name was stored. The sorted titles are copied into
			// savedItems, menuItems is emptied, and it is refilled in the same sorted order with
			// every title not found among the names.
			if (ThemeDefaults.names.size() > 0) {
				savedItems=new ArrayList<String>(menuItems);
				menuItems.clear();
				for (String animal : savedItems) {
					// A null comparator makes binarySearch use String's natural, case-sensitive
					// ordering. Its answer is dependable only when ThemeDefaults.names is sorted that
					// way, and any negative result counts as not found. For example, names Area
					// and Paint with the title Paint give index 1, so Paint is left out.
					if (Collections.binarySearch(ThemeDefaults.names, animal, null) < 0) {
						menuItems.add(animal);
					}
				}

			}
		}
		// Copied after hiding, so searching starts from exactly the titles the menu shows.
		filteredItems = new ArrayList<String>(menuItems);
		// Display settings come from the default shared preferences, not from SAMPLE_CALC.
		SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
		try {
			// getInt throws ClassCastException if color_picker was stored as something other than
			// an int, which sends control to the catch below.
			ThemeDefaults.textColor=prefs.getInt("color_picker", Color.BLACK);
			// fontsize is stored as text. Float.parseFloat throws NumberFormatException on text
			// that is not a number, and the fontfamily line then never runs.
			ThemeDefaults.textSize = Float.parseFloat(prefs.getString("fontsize", "25"));
			ThemeDefaults.typeface=MyPreferenceActivity.fontFromName(prefs.getString("fontfamily","DEFAULT_BOLD"));
		} catch (Exception ex) {
			ThemeDefaults.textColor=Color.BLACK;
			ThemeDefaults.textSize=25f;
		}
		
		// The adapter is built over filteredItems and attached only after the ThemeDefaults display
		// fields have been assigned.
		adapter = new SearchAdapter<String>(getActivity(), filteredItems);
		setListAdapter(adapter);

		
		// Search wiring: every edit passes the full current text of the field to the ListView's
		// text filter.
		inputField.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence cs, int arg1, int arg2,
					int arg3) {
				
				// Enabling is repeated on each change because AbsListView.setFilterText has no
				// effect unless text filtering is enabled.
				listView.setTextFilterEnabled(true);
				listView.setFilterText(cs.toString()); 
				
			}

			@Override
			public void beforeTextChanged(CharSequence arg0, int arg1,
					int arg2, int arg3) {
			}

			@Override
			public void afterTextChanged(Editable arg0) {
				// setFilterText ignores empty text, so when the field is emptied the filter is
				// cleared here to bring back every title.
				if (arg0.length() == 0) {
					
					listView.clearTextFilter();
				}
			}
		});
	
	
		return rootView;
	}

	
}
