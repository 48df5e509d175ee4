/*
 * Presents a searchable list of calculator names inside a ListFragment and starts the matching
 * screen when a row is tapped. onCreateView fills several category lists from string resources,
 * copies the one chosen by the SORT argument into ListItems, sorts it, lets addMustCalcs pin fixed
 * entries at the top and bottom, drops labels saved as hidden, and hands a copy (AAItems) to the
 * inner adapter. The adapter draws each row with text style from MyConstants and an icon from
 * getIcon4file, and its filter replaces AAItems as the user types in the search box. Every part
 * identifies a calculator only by its displayed label, so icon lookup, hiding, recent history and
 * click dispatch all compare label strings. loadIcons has to run before the first row is drawn,
 * because getIcon4file only returns the drawables it cached.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Menu fragment whose rows are plain label strings taken from string resources. The same label
 * string is the key in four places: the list building in onCreateView, the icon chain in
 * getIcon4file, the dispatch chain in onListItemClick and the saved hide and recent lists. Adding
 * or renaming a calculator therefore means touching all of these with the same R.string id. It
 * implements View.OnClickListener, but row taps come through ListFragment's onListItemClick.
 */
public class TimberandLumberCalculatorActivity extends android.support.v4.app.ListFragment implements View.OnClickListener {
    
	boolean isMetricbtn = false;
    private static final int RESULT_SETTINGS = 1;
    private static final int RESULT_HIDEOK = 2;
    
    /**
     * Rows the adapter shows. getCount, getView and onListItemClick all read this field, so a
     * tapped position is looked up in the same list that drew the row. It starts as a copy of
     * ListItems, is refilled in place by changeList, and is swapped for the filter's result list
     * while a search is active.
     */
    ArrayList<String> AAItems;
    /**
     * ListAllItems through ListElectricItems are the category lists, built once per view in
     * registration order and never sorted; one label may appear in several of them. ListItems is a
     * sorted copy of one category with pinned entries added and hidden labels removed, and it is
     * what an empty search restores. tmpItems is a scratch snapshot used while ListItems is
     * rebuilt.
     */
    ArrayList<String> ListItems,ListAllItems, ListConvItems, ListCalcItems, ListMetricItems, ListElectricItems,tmpItems;
    
    /**
     * Adapter bound to the ListView; changeList calls notifyDataSetChanged on it after rewriting
     * AAItems so the rows are redrawn.
     */
    myArrayAdapter<String> aa;
    /**
     * Category selector read from the SORT argument. 0 picks ListAllItems, 1 ListConvItems, 2
     * ListCalcItems, 3 ListMetricItems, 4 ListElectricItems, and any other value falls back to
     * ListAllItems. addMustCalcs also reads it and pins the square-foot, cubic-foot and feet-inch
     * entries only when it is 0 or 2.
     */
    int sortOption=0;
    /**
     * Row icons cached by loadIcons so getIcon4file can hand back an existing Drawable instead of
     * loading one per row. Several labels share one icon. Only exit_img has an initializer, and it
     * is null; every field stays null until loadIcons runs.
     */
    Drawable aggregate_img,airconditioning_img,angle_img,asphalt_img,bmi_img
    ,boardfoott_img,recent_img,shipping_img,notepad_img,deckboard_img,metrics_img,sdcard_img,heater_img,wallpaper_img
    ,brick_img,calculator_img,carpet_img,circle_img,circularslab_img,concrete_img
    ,ohm_img,dec_fraction_img,deckbaluster_img,diagonal_img,drywall_img,electric_img
    ,energy_img,feetinch_img,firewood_img,force_img,frac2percent_img,favorite_img
    ,lumber_img,rafterangle_img,rectangle_img,righttriangle_img,roof_img,sod_img
    ,speed_img,square_img,stairs_img,tile_img,torque_img,volumeflow_img,mflux_img,fuel_img
    ,waterflow_img,woodfence_img,exit_img = null,iclauncher_img,length_img,area_img,crown_img
    ,grassseed_img,laminate_img,liquidunit_img,lumberlog_img,mulch_img,paint_img,density_img
    ,pavers_img,plants_img,polygon_img,power_img,pressure_img,powercalc_img
    ,bender_img,ruler_img,computer_img,metal_img,mower_img,refrigerant_img,powerwash_img,led_img,sand_img,block_img;
    Drawable wallframing_img,tankrect_img,tankcylindrical_img,btn_def,btn_pressed;
    Drawable fraction_img,pcb_img,weight_img,world_img,percent_img;
    Drawable phi_img,mpg_img,currency_img,timeconv_img,m2km_img;
    Drawable temperature_img,insulation_img,graph_img,disclaimer_img;
    Drawable slope_img,excavation_img,arc_img,oildrilling_img,rebar_img,trapezoid_img,drill_img,enthalpy_img,sealant_img,ratiocalc_img;
    Drawable silverratio_img,sine_img,phone_img,wrench_img;
    /**
     * Views found in onCreateView. listview carries the text filter driven by the search box.
     * context holds the hosting activity so the filter can read label strings through it.
     */
    ListView listview;
    EditText search;
    Context context;

    /**
     * Resolves each icon drawable once from the activity's resources and stores it in its field.
     * It needs an attached fragment, because every line goes through getActivity(). It must finish
     * before the adapter draws rows; onCreateView calls it after the lists are built and before
     * setListAdapter, so no row is drawn without its icon.
     */
    public void loadIcons() {
    	  	     	
    	aggregate_img = getActivity().getResources().getDrawable(R.drawable.aggregate48x48);
    	airconditioning_img = getActivity().getResources().getDrawable(R.drawable.airconditioning48x48);
        angle_img = getActivity().getResources().getDrawable(R.drawable.angle48x48);
        asphalt_img = getActivity().getResources().getDrawable(R.drawable.asphalt48x48);
        // exit_img is assigned here and again further down from the same resource, so the second
        // load replaces the first with an equivalent drawable.
        exit_img = getActivity().getResources().getDrawable(R.drawable.exit48x48);
        bmi_img = getActivity().getResources().getDrawable(R.drawable.bmi48x48);
    	boardfoott_img = getActivity().getResources().getDrawable(R.drawable.boardfoot48x48);
    	brick_img = getActivity().getResources().getDrawable(R.drawable.brick48x48);
    	calculator_img = getActivity().getResources().getDrawable(R.drawable.calculator48x48);
    	carpet_img = getActivity().getResources().getDrawable(R.drawable.carpet48x48);
    	circle_img = getActivity().getResources().getDrawable(R.drawable.circle48x48);
    	circularslab_img = getActivity().getResources().getDrawable(R.drawable.circularslab48x48);
    	concrete_img = getActivity().getResources().getDrawable(R.drawable.concrete48x48);
    	dec_fraction_img = getActivity().getResources().getDrawable(R.drawable.dec_fraction48x48);
    	deckbaluster_img = getActivity().getResources().getDrawable(R.drawable.deckbaluster48x48);
    	diagonal_img = getActivity().getResources().getDrawable(R.drawable.diagonal2_48x48);
        drywall_img = getActivity().getResources().getDrawable(R.drawable.drywall48x48);
        electric_img = getActivity().getResources().getDrawable(R.drawable.electric48x48);
        energy_img = getActivity().getResources().getDrawable(R.drawable.energy48x48);
    	feetinch_img = getActivity().getResources().getDrawable(R.drawable.feetinch48x48);
    	firewood_img = getActivity().getResources().getDrawable(R.drawable.firewood48x48);
    	force_img = getActivity().getResources().getDrawable(R.drawable.force48x48);
    	frac2percent_img = getActivity().getResources().getDrawable(R.drawable.frac2percent48x43);
    	grassseed_img = getActivity().getResources().getDrawable(R.drawable.grassseed48x48);
    	laminate_img = getActivity().getResources().getDrawable(R.drawable.laminate48x48);
    	liquidunit_img = getActivity().getResources().getDrawable(R.drawable.liquidunit48x48);
    	lumberlog_img = getActivity().getResources().getDrawable(R.drawable.lumberlog48x48);
    	mulch_img = getActivity().getResources().getDrawable(R.drawable.mulch48x48);
        ohm_img = getActivity().getResources().getDrawable(R.drawable.ohm48x48);
        paint_img = getActivity().getResources().getDrawable(R.drawable.paint48x48);
        pavers_img = getActivity().getResources().getDrawable(R.drawable.pavers48x48);
    	plants_img = getActivity().getResources().getDrawable(R.drawable.plants48x48);
        polygon_img = getActivity().getResources().getDrawable(R.drawable.polygon48x48);
    	power_img = getActivity().getResources().getDrawable(R.drawable.power48x48);
    	rafterangle_img = getActivity().getResources().getDrawable(R.drawable.rafterangle48x48);
    	rectangle_img = getActivity().getResources().getDrawable(R.drawable.rectangle48x48);
    	righttriangle_img = getActivity().getResources().getDrawable(R.drawable.righttriangle48x48);
    	roof_img = getActivity().getResources().getDrawable(R.drawable.roof48x48);
    	sod_img = getActivity().getResources().getDrawable(R.drawable.sod48x48);
    	// speed_img is assigned again near the end of this method from a different resource. The
    	// later assignment wins, so every speed-related row shows that later drawable.
    	speed_img = getActivity().getResources().getDrawable(R.drawable.speed48x48);
    	square_img = getActivity().getResources().getDrawable(R.drawable.square48x48);
    	stairs_img = getActivity().getResources().getDrawable(R.drawable.stairs48x48);
    	tile_img = getActivity().getResources().getDrawable(R.drawable.tile48x48);
    	torque_img = getActivity().getResources().getDrawable(R.drawable.torque48x48);
    	volumeflow_img = getActivity().getResources().getDrawable(R.drawable.volumeflow48x48);
    	waterflow_img = getActivity().getResources().getDrawable(R.drawable.waterflow48x48);
    	woodfence_img = getActivity().getResources().getDrawable(R.drawable.woodfence48x48);
        exit_img = getActivity().getResources().getDrawable(R.drawable.exit48x48);
        // lumber_img is the icon getIcon4file returns for the menu_adfree row.
        lumber_img = getActivity().getResources().getDrawable(R.drawable.lumber32x32);
        // The launcher icon is getIcon4file's fallback for any label with no branch, so an
        // unmatched row still gets an icon as long as this line has run.
        iclauncher_img = getActivity().getResources().getDrawable(R.drawable.ic_launcher);
        length_img =   getActivity().getResources().getDrawable(R.drawable.length48x48);
        area_img =     getActivity().getResources().getDrawable(R.drawable.area48x48);
        crown_img =    getActivity().getResources().getDrawable(R.drawable.crownmold48x48);
        pressure_img = getActivity().getResources().getDrawable(R.drawable.pressure48x48);
        favorite_img = getActivity().getResources().getDrawable(R.drawable.favorite48x48);
        sdcard_img = getActivity().getResources().getDrawable(R.drawable.sdcard48x48);
        phone_img = getActivity().getResources().getDrawable(R.drawable.phone48x48);
        metrics_img =   getActivity().getResources().getDrawable(R.drawable.metrics);
        wallframing_img =   getActivity().getResources().getDrawable(R.drawable.wallframing_ext48x48);
        tankrect_img =   getActivity().getResources().getDrawable(R.drawable.tankrect48x48);
        tankcylindrical_img =   getActivity().getResources().getDrawable(R.drawable.tankcylindrical48x48);
        fraction_img =   getActivity().getResources().getDrawable(R.drawable.fraction48x48);
        heater_img =   getActivity().getResources().getDrawable(R.drawable.heater48x48);
        notepad_img =   getActivity().getResources().getDrawable(R.drawable.app_notes);
        mpg_img =   getActivity().getResources().getDrawable(R.drawable.mpg48x48);
        wallpaper_img = getActivity().getResources().getDrawable(R.drawable.wallpaper32x32);
        world_img = getActivity().getResources().getDrawable(R.drawable.world48x48);
        weight_img = getActivity().getResources().getDrawable(R.drawable.weight48x48);
        powercalc_img =   getActivity().getResources().getDrawable(R.drawable.power_icon32x32);
        percent_img =   getActivity().getResources().getDrawable(R.drawable.percent32x32);
        arc_img = getActivity().getResources().getDrawable(R.drawable.arc32x32);
        phi_img = getActivity().getResources().getDrawable(R.drawable.phi);
        recent_img = getActivity().getResources().getDrawable(R.drawable.recent);
        // This overwrites the speed_img loaded earlier. menu_speed, menu_speeddistancetime and
        // menu_traveltime all show this drawable.
        speed_img = getActivity().getResources().getDrawable(R.drawable.speed);
        density_img = getActivity().getResources().getDrawable(R.drawable.density32x32);
        m2km_img = getActivity().getResources().getDrawable(R.drawable.m2km48x48);
        currency_img = getActivity().getResources().getDrawable(R.drawable.currency48x48);
        shipping_img = getActivity().getResources().getDrawable(R.drawable.shippingbox);
        timeconv_img =   getActivity().getResources().getDrawable(R.drawable.timeconv48x48);
        mflux_img = getActivity().getResources().getDrawable(R.drawable.mflux);
        temperature_img = getActivity().getResources().getDrawable(R.drawable.temprerature48x48);
        insulation_img = getActivity().getResources().getDrawable(R.drawable.foam_insulation);
        graph_img = getActivity().getResources().getDrawable(R.drawable.graph);
        slope_img = getActivity().getResources().getDrawable(R.drawable.slope);
        pcb_img = getActivity().getResources().getDrawable(R.drawable.pcb);
        excavation_img = getActivity().getResources().getDrawable(R.drawable.excavation32x32);
        disclaimer_img = getActivity().getResources().getDrawable(R.drawable.disclaimer32x32);
        computer_img =   getActivity().getResources().getDrawable(R.drawable.computer48x48);
        oildrilling_img = getActivity().getResources().getDrawable(R.drawable.oildrill);
        deckboard_img = getActivity().getResources().getDrawable(R.drawable.deck);
        rebar_img = getActivity().getResources().getDrawable(R.drawable.rebar32x32);
        trapezoid_img = getActivity().getResources().getDrawable(R.drawable.trapezoid32x32);
        bender_img = getActivity().getResources().getDrawable(R.drawable.bender);
        drill_img = getActivity().getResources().getDrawable(R.drawable.drill);
        ruler_img = getActivity().getResources().getDrawable(R.drawable.ruler);
        metal_img = getActivity().getResources().getDrawable(R.drawable.metal);
        enthalpy_img = getActivity().getResources().getDrawable(R.drawable.enthalpy32x32);
        mower_img = getActivity().getResources().getDrawable(R.drawable.mower32x32);
        fuel_img = getActivity().getResources().getDrawable(R.drawable.fuel32x32);
        refrigerant_img = getActivity().getResources().getDrawable(R.drawable.refrigerant32x32);
        wrench_img = getActivity().getResources().getDrawable(R.drawable.wrench32x32);
        powerwash_img = getActivity().getResources().getDrawable(R.drawable.pressurewash32x32);
        sine_img = getActivity().getResources().getDrawable(R.drawable.sine32x32);
        led_img = getActivity().getResources().getDrawable(R.drawable.led32x32);
        sand_img = getActivity().getResources().getDrawable(R.drawable.sand32x32);
        block_img = getActivity().getResources().getDrawable(R.drawable.block32x32);
        silverratio_img = getActivity().getResources().getDrawable(R.drawable.silver_ratio32x32);
        sealant_img = getActivity().getResources().getDrawable(R.drawable.sealant32x32);
        ratiocalc_img = getActivity().getResources().getDrawable(R.drawable.ratio32x32);
                
    	btn_def= getActivity().getResources().getDrawable(R.drawable.btn_green);
    	btn_pressed= getActivity().getResources().getDrawable(R.drawable.btn_greend);
      }
    
	/**
	 * Maps a row label to its icon by comparing it, one branch at a time, with menu string
	 * resources until one matches. The first match wins, and text that matches nothing gets the
	 * launcher icon. One call may fetch well over a hundred strings before it finds its branch,
	 * and getView calls it for every row it draws. A new calculator without a branch here still
	 * shows, but with the launcher icon.
	 */
	Drawable getIcon4file(String listtext)
	{
		Drawable image;
		
		// The comparison is exact and case-sensitive. It still holds under any locale or wording
		// change, because the row text and the compared text come from the same resource id.
		if (listtext.equals(getActivity().getString(R.string.menu_fractioncalc))) {
			image = calculator_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_smdistance))) {
			image = length_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_area))) {
			image = area_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_feetinchcalc))) {
			image = feetinch_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_dec2frac))) {
			image = dec_fraction_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_boardfoot))) {
			image = boardfoott_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_lumberweight))) {
			// Lumber weight and log volume share lumberlog_img; menu_bdftlnft and menu_greenlog
			// further down map to it as well.
			image = lumberlog_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_logvolume))) {
			image = lumberlog_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_close))) {
			// menu_close has an icon here and is excluded from recent history in onListItemClick.
			// onCreateView and addMustCalcs never add it, so it can only appear if a list passed
			// to changeList contains it.
			image = exit_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_deckbaluster))) {
			image = deckbaluster_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_firewood))) {
			image = firewood_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_firewoodmetric))) {
			// The metric firewood entry and the BTU chart reuse firewood_img rather than having
			// icons of their own.
			image = firewood_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_btuchart))) {
			image = firewood_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_crown))) {
			image = crown_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_concrete))) {
			image = concrete_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_circularslab))) {
			image = circularslab_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_asphalt))) {
			image = asphalt_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_aggregate))) {
			image = aggregate_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_drywall))) {
			image = drywall_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_carpet))) {
			// Carpet, laminate, paint, stairs and tile each have a metric twin that returns the
			// same drawable as the imperial entry.
			image = carpet_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_carpetmetric))) {
			image = carpet_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_laminate))) {
			image = laminate_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_laminatemetric))) {
			image = laminate_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_tile))) {
			image = tile_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_paint))) {
			image = paint_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_paintmetric))) {
			image = paint_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_airconditioning))) {
			image = airconditioning_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_roof))) {
			image = roof_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_rafter))) {
			image = rafterangle_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_mulch))) {
			image = mulch_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_paver))) {
			image = pavers_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_brick))) {
			image = brick_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_pavermetric))) {
			image = pavers_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_plants))) {
			image = plants_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_woodfence))) {
			image = woodfence_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_seed))) {
			image = grassseed_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_sod))) {
			image = sod_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_stairs))) {
			image = stairs_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_stairsmetric))) {
			image = stairs_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_speed))) {
			image = speed_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_waterflowrate))) {
			image = waterflow_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_ohm))) {
			image = ohm_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_cficalc))) {
			// menu_cficalc, menu_cfrcalc and menu_voltagedrop share electric_img. Wire size,
			// menu_voltagedrop12N24 and the voltage divider use it too.
			image = electric_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_cfrcalc))) {
			image = electric_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_voltagedrop))) {
			image = electric_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_diagonal))) {
			image = diagonal_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_diagonalfeetinch))) {
			image = diagonal_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_righttriangle))) {
			image = righttriangle_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_rectangle))) {
			image = rectangle_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_square))) {
			image = square_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_circle))) {
			image = circle_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_polygon))) {
			image = polygon_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_fract2percent))) {
			image = frac2percent_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_angle))) {
			image = angle_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_power))) {
			image = power_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_energy))) {
			image = energy_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_torque))) {
			image = torque_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_force))) {
			image = force_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_liquid))) {
			image = liquidunit_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_flowrate))) {
			image = volumeflow_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_pressure))) {
			image = pressure_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_bmi))) {
			image = bmi_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_bmimetric))) {
			image = bmi_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_favorite))) {
			// menu_favorite and menu_recentcalcs have icons and click branches, but no list built
			// in this class contains them; they show only if changeList is given a list that does.
			image = favorite_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_adfree))) {
			// The pinned menu_adfree row uses lumber_img, which loadIcons loads from a 32x32
			// resource.
			image = lumber_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_sdcardapp))) {
			// menu_sdcardapp and menu_dialpad are pinned at the bottom by addMustCalcs. On tap,
			// each opens a store page instead of a calculator.
			image = sdcard_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_dialpad))) {
			image = phone_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_wallframingext))) {
			image = wallframing_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_wallframingint))) {
			image = wallframing_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_tankrect))) {
			image = tankrect_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_tankrectmetric))) {
			image = tankrect_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_tankcylindrical))) {
			image = tankcylindrical_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_fractsimplification))) {
			image = fraction_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_heater))) {
			image = heater_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_tilemetric))) {
			image = tile_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_notepad))) {
			image = notepad_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_mpg))) {
			image = mpg_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_mpgmetric))) {
			image = mpg_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_wallpaper))) {
			image = wallpaper_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_wallpapermetric))) {
			image = wallpaper_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_weight))) {
			image = weight_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_worldclock))) {
			image = world_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_boardfoot_metric))) {
			image = boardfoott_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_aggregate_metric))) {
			image = aggregate_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_concrete_metric))) {
			image = concrete_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_circularslab_metric))) {
			image = circularslab_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_powercalc))) {
			image = powercalc_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_mcmmmcalc))) {
			// Several unrelated entries reuse feetinch_img: menu_mcmmmcalc, menu_ftinch2mcm,
			// menu_ftmmath and the three square or cubic foot calculators.
			image = feetinch_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_ftinch2mcm))) {
			image = feetinch_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_asphalt_metric))) {
			image = asphalt_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_discount))) {
			image = percent_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_ftmmath))) {
			image = feetinch_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_arc))) {
			image = arc_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_concrete_steps))) {
			image = concrete_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_concrete_steps_metric))) {
			image = concrete_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_concrete_curb_gutter))) {
			image = concrete_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_concrete_curb_gutter_metric))) {
			image = concrete_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_golden_ratio))) {
			image = phi_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_recentcalcs))) {
			image = recent_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_speeddistancetime))) {
			image = speed_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_traveltime))) {
			image = speed_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_distance))) {
			image = m2km_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_density))) {
			image = density_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_currencyconv))) {
			image = currency_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_shipping_density))) {
			image = shipping_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_shipping_density_metric))) {
			image = shipping_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_date_duration))) {
			image = timeconv_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_tipcalc))) {
			// The tip calculator and the loan calculator share currency_img with the currency
			// converter.
			image = currency_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_sqftcalc))) {
			image = feetinch_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_cuftcalc))) {
			image = feetinch_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_sqftcuftcalc))) {
			image = feetinch_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_basiccalc))) {
			// menu_basiccalc and menu_fractioncalc share calculator_img, although they open
			// different activities in onListItemClick.
			image = calculator_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_loan))) {
			image = currency_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_rainwater))) {
			// Both rainwater entries reuse the rectangular tank icon.
			image = tankrect_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_rainwater_metric))) {
			image = tankrect_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_oilmix))) {
			// Both oil mix entries reuse mpg_img.
			image = mpg_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_oilmix_metric))) {
			image = mpg_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_mflux))) {
			image = mflux_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_temperature))) {
			image = temperature_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_rvalue))) {
			image = insulation_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_graph))) {
			image = graph_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_resistor))) {
			// Both resistor entries and menu_resistanceconv show ohm_img.
			image = ohm_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_resistor5))) {
			image = ohm_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_slope))) {
			image = slope_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_pcb))) {
			image = pcb_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_roofpicth))) {
			// Roof pitch and all six rafter length variants below share roof_img with the roof
			// calculator.
			image = roof_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_blockfill))) {
			// Block fill shows concrete_img, like every concrete calculator and menu_concretehole.
			image = concrete_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_excavation))) {
			image = excavation_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_excavation_metric))) {
			image = excavation_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_disclaimer))) {
			image = disclaimer_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_rafterlen_runrise))) {
			image = roof_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_rafterlen_runrise_m))) {
			image = roof_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_rafterlen_pitchrun))) {
			image = roof_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_rafterlen_pitchrun_m))) {
			image = roof_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_rafterlen_pitchrise))) {
			image = roof_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_rafterlen_pitchrise_m))) {
			image = roof_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_computer))) {
			image = computer_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_time))) {
			// menu_time, menu_timetracker, menu_todo and menu_date_duration all return
			// timeconv_img.
			image = timeconv_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_bdftlnft))) {
			image = lumberlog_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_timetracker))) {
			image = timeconv_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_oilpressuregradient))) {
			// Each label from menu_oilpressuregradient through menu_buoyancy returns the same
			// oildrilling_img.
			image = oildrilling_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_oilhydrostaticpressure))) {
			image = oildrilling_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_oilpressure2mud))) {
			image = oildrilling_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_oilsg))) {
			image = oildrilling_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_eqcirculatingdensity))) {
			image = oildrilling_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_maxmudweight))) {
			image = oildrilling_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_annularvelocity))) {
			image = oildrilling_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_hydraulichp))) {
			image = oildrilling_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_formationtemp))) {
			image = oildrilling_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_pumpoutput))) {
			image = oildrilling_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_buoyancy))) {
			image = oildrilling_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_deckboard))) {
			image = deckboard_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_spacing))) {
			// Both spacing entries reuse the deck baluster icon.
			image = deckbaluster_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_spacing_metric))) {
			image = deckbaluster_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_dmstodeg))) {
			image = angle_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_resistanceconv))) {
			image = ohm_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_wiresize))) {
			image = electric_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_voltagedrop12N24))) {
			image = electric_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_rebarweight))) {
			image = rebar_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_metaldensity))) {
			// Metal density shares density_img with the general density converter.
			image = density_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_concreteweight))) {
			image = concrete_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_concreteweight_metric))) {
			image = concrete_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_trapezoid))) {
			image = trapezoid_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_trapezoid_metric))) {
			image = trapezoid_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_offsetbender))) {
			image = bender_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_offsetbender_ftin))) {
			image = bender_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_drillsize))) {
			image = drill_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_airconditioning_metric))) {
			image = airconditioning_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_drywall_metric))) {
			image = drywall_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_345rule))) {
			// The 3-4-5 rule entries use diagonal_img, matching the diagonal calculators whose
			// activities they share.
			image = diagonal_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_345rule_metric))) {
			image = diagonal_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_metalweight))) {
			image = metal_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_charge))) {
			image = mflux_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_enthalpy))) {
			image = enthalpy_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_mower))) {
			image = mower_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_fuelconsumption))) {
			image = fuel_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_pressuretemp))) {
			image = refrigerant_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_grade2degree))) {
			// The grade and percent-grade entries reuse rafterangle_img.
			image = rafterangle_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_percentgradeftin))) {
			image = rafterangle_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_percentgrademetric))) {
			image = rafterangle_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_wrenchconv))) {
			image = wrench_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_powerwash))) {
			image = powerwash_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_sinebar))) {
			image = sine_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_voltagedivider))) {
			image = electric_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_led_resistor))) {
			image = led_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_led_resistor_series))) {
			image = led_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_led_resistor_parallel))) {
			image = led_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_freq_wave_energy))) {
			image = energy_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_sandmix))) {
			image = sand_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_brick_mortar))) {
			image = brick_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_block_mortar))) {
			image = block_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_concretehole))) {
			image = concrete_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_greenlog))) {
			image = lumberlog_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_sprayfoam))) {
			image = insulation_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_watts2amps))) {
			// menu_watts2amps and menu_amps2watts reuse powercalc_img.
			image = powercalc_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_todo))) {
			image = timeconv_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_amps2watts))) {
			image = powercalc_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_sealant_rect))) {
			image = sealant_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_sealant_cyl))) {
			image = sealant_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_silverratio))) {
			image = silverratio_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_ratiocalc))) {
			image = ratiocalc_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_aviationfuel_jeta1))) {
			// Both aviation fuel entries share fuel_img with fuel consumption.
			image = fuel_img;
		} else if (listtext.equals(getActivity().getString(R.string.menu_aviationfuel_100ll))) {
			image = fuel_img;
		} else 			  	
			image = iclauncher_img;
		
		// After loadIcons has run, every branch, the fallback included, has assigned a loaded
		// drawable. The null check in getView only matters if rows are drawn before that.
		return(image);
	}

	/**
	 * Builds the whole menu each time the fragment's view is created. It inflates the layout,
	 * reads SORT, fills the category lists, derives ListItems, pins the fixed entries, loads
	 * icons, applies the saved hide list, copies font preferences into MyConstants, installs the
	 * adapter and wires the search box. getArguments() is used without a null check, so the
	 * fragment must carry a SORT argument, as newInstance sets up.
	 */
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	    super.onCreateView(inflater, container, savedInstanceState);
        
		// attachToRoot is false because the fragment framework attaches the returned view to the
		// container itself.
		final View v=inflater.inflate(R.layout.noad_calclist,container,false);
    	// Missing SORT in a non-null bundle reads as 0, the all-calculators menu.
    	sortOption=this.getArguments().getInt("SORT");
		isMetricbtn=false;
        
        // android.R.id.list is the id ListFragment looks for, so setListAdapter and
        // onListItemClick act on this ListView.
        listview = (ListView) v.findViewById(android.R.id.list);
        search = (EditText) v.findViewById(R.id.searched);
        this.context = getActivity();
        
        // Puts the system search icon at the left edge of the search box, at its intrinsic size.
        search.setCompoundDrawablesWithIntrinsicBounds(this.getActivity()
				.getResources()
				.getDrawable(android.R.drawable.ic_menu_search), null, null,
				null);
	    
        // The lists are recreated on every view creation, so recreating the view does not append
        // duplicate labels. MyConstants.HideListItems is also reset to an empty list here, so
        // nothing is hidden unless the saved hide list is loaded below.
        ListAllItems = new ArrayList<String>();
        ListConvItems = new ArrayList<String>();
        ListCalcItems = new ArrayList<String>();
        ListMetricItems = new ArrayList<String>();
        ListElectricItems = new ArrayList<String>();
        tmpItems = new ArrayList<String>();
        MyConstants.HideListItems = new ArrayList<String>();
        
        // Each calculator is added to ListAllItems plus every category it belongs to. The order of
        // these calls survives only in ListAllItems, which the search filter walks unsorted; the
        // displayed category is sorted later. A new calculator needs an entry here, a branch in
        // getIcon4file and a branch in onListItemClick, all using the same string resource.
        ListAllItems.add(getActivity().getString(R.string.menu_fractioncalc));
        ListCalcItems.add(getActivity().getString(R.string.menu_fractioncalc));
        ListMetricItems.add(getActivity().getString(R.string.menu_fractioncalc));
        ListAllItems.add(getActivity().getString(R.string.menu_smdistance));
        ListConvItems.add(getActivity().getString(R.string.menu_smdistance));
        ListMetricItems.add(getActivity().getString(R.string.menu_smdistance));
        ListAllItems.add(getActivity().getString(R.string.menu_area));
        ListConvItems.add(getActivity().getString(R.string.menu_area));
        ListMetricItems.add(getActivity().getString(R.string.menu_area));
        ListAllItems.add(getActivity().getString(R.string.menu_dec2frac));
        ListCalcItems.add(getActivity().getString(R.string.menu_dec2frac));
        ListMetricItems.add(getActivity().getString(R.string.menu_dec2frac));
        // Board foot, lumber weight and log volume go into the calculator category only. An entry
        // left out of ListMetricItems is not shown when sortOption is 3, except through search.
        ListAllItems.add(getActivity().getString(R.string.menu_boardfoot));
        ListCalcItems.add(getActivity().getString(R.string.menu_boardfoot));
        ListAllItems.add(getActivity().getString(R.string.menu_lumberweight));
        ListCalcItems.add(getActivity().getString(R.string.menu_lumberweight));
        ListAllItems.add(getActivity().getString(R.string.menu_logvolume));
        ListCalcItems.add(getActivity().getString(R.string.menu_logvolume));
        ListAllItems.add(getActivity().getString(R.string.menu_deckbaluster));
        ListCalcItems.add(getActivity().getString(R.string.menu_deckbaluster));
        ListAllItems.add(getActivity().getString(R.string.menu_firewood));
        ListCalcItems.add(getActivity().getString(R.string.menu_firewood));
        // Metric twins of imperial calculators go into ListMetricItems as well as ListCalcItems,
        // while the imperial original stays out of the metric list.
        ListAllItems.add(getActivity().getString(R.string.menu_firewoodmetric));
        ListCalcItems.add(getActivity().getString(R.string.menu_firewoodmetric));
        ListMetricItems.add(getActivity().getString(R.string.menu_firewoodmetric));
        ListAllItems.add(getActivity().getString(R.string.menu_btuchart));
        ListCalcItems.add(getActivity().getString(R.string.menu_btuchart));
        ListMetricItems.add(getActivity().getString(R.string.menu_btuchart));
       
        // Crown and the entries above without unit variants, such as the fraction and decimal
        // tools, are also placed in the metric list.
        ListAllItems.add(getActivity().getString(R.string.menu_crown));
        ListCalcItems.add(getActivity().getString(R.string.menu_crown));
        ListMetricItems.add(getActivity().getString(R.string.menu_crown));
        ListAllItems.add(getActivity().getString(R.string.menu_concrete));
        ListCalcItems.add(getActivity().getString(R.string.menu_concrete));
        ListAllItems.add(getActivity().getString(R.string.menu_circularslab));
        ListCalcItems.add(getActivity().getString(R.string.menu_circularslab));
        ListAllItems.add(getActivity().getString(R.string.menu_asphalt));
        ListCalcItems.add(getActivity().getString(R.string.menu_asphalt));
        ListAllItems.add(getActivity().getString(R.string.menu_aggregate));
        ListCalcItems.add(getActivity().getString(R.string.menu_aggregate));
        ListAllItems.add(getActivity().getString(R.string.menu_drywall));
        ListCalcItems.add(getActivity().getString(R.string.menu_drywall));
        ListAllItems.add(getActivity().getString(R.string.menu_carpet));
        ListCalcItems.add(getActivity().getString(R.string.menu_carpet));
        ListAllItems.add(getActivity().getString(R.string.menu_carpetmetric));
        ListCalcItems.add(getActivity().getString(R.string.menu_carpetmetric));
        ListMetricItems.add(getActivity().getString(R.string.menu_carpetmetric));
        ListAllItems.add(getActivity().getString(R.string.menu_laminate));
        ListCalcItems.add(getActivity().getString(R.string.menu_laminate));
        ListAllItems.add(getActivity().getString(R.string.menu_laminatemetric));
        ListCalcItems.add(getActivity().getString(R.string.menu_laminatemetric));
        ListMetricItems.add(getActivity().getString(R.string.menu_laminatemetric));
        ListAllItems.add(getActivity().getString(R.string.menu_tile));
        ListCalcItems.add(getActivity().getString(R.string.menu_tile));
        ListAllItems.add(getActivity().getString(R.string.menu_paint));
        ListCalcItems.add(getActivity().getString(R.string.menu_paint));
        ListAllItems.add(getActivity().getString(R.string.menu_paintmetric));
        ListCalcItems.add(getActivity().getString(R.string.menu_paintmetric));
        ListMetricItems.add(getActivity().getString(R.string.menu_paintmetric));
        // Air conditioning is the first label put into ListElectricItems. That category holds only
        // labels explicitly added to it, so sortOption 4 shows a short list plus the pinned
        // entries.
        ListAllItems.add(getActivity().getString(R.string.menu_airconditioning));
        ListCalcItems.add(getActivity().getString(R.string.menu_airconditioning));
        ListElectricItems.add(getActivity().getString(R.string.menu_airconditioning));
        ListAllItems.add(getActivity().getString(R.string.menu_roof));
        ListCalcItems.add(getActivity().getString(R.string.menu_roof));
        ListAllItems.add(getActivity().getString(R.string.menu_rafter));
        ListCalcItems.add(getActivity().getString(R.string.menu_rafter));
        ListAllItems.add(getActivity().getString(R.string.menu_mulch));
        ListCalcItems.add(getActivity().getString(R.string.menu_mulch));
        ListAllItems.add(getActivity().getString(R.string.menu_paver));
        ListCalcItems.add(getActivity().getString(R.string.menu_paver));
        ListAllItems.add(getActivity().getString(R.string.menu_brick));
        ListCalcItems.add(getActivity().getString(R.string.menu_brick));
        ListAllItems.add(getActivity().getString(R.string.menu_pavermetric));
        ListCalcItems.add(getActivity().getString(R.string.menu_pavermetric));
        ListMetricItems.add(getActivity().getString(R.string.menu_pavermetric));
        ListAllItems.add(getActivity().getString(R.string.menu_plants));
        ListCalcItems.add(getActivity().getString(R.string.menu_plants));
        ListAllItems.add(getActivity().getString(R.string.menu_woodfence));
        ListCalcItems.add(getActivity().getString(R.string.menu_woodfence));
        ListAllItems.add(getActivity().getString(R.string.menu_seed));
        ListCalcItems.add(getActivity().getString(R.string.menu_seed));
        ListAllItems.add(getActivity().getString(R.string.menu_sod));
        ListCalcItems.add(getActivity().getString(R.string.menu_sod));
        ListAllItems.add(getActivity().getString(R.string.menu_stairs));
        ListCalcItems.add(getActivity().getString(R.string.menu_stairs));
        ListAllItems.add(getActivity().getString(R.string.menu_stairsmetric));
        ListCalcItems.add(getActivity().getString(R.string.menu_stairsmetric));
        ListMetricItems.add(getActivity().getString(R.string.menu_stairsmetric));
        // menu_speed goes into the conversion category only, not the metric one.
        ListAllItems.add(getActivity().getString(R.string.menu_speed));
        ListConvItems.add(getActivity().getString(R.string.menu_speed));
        
        ListAllItems.add(getActivity().getString(R.string.menu_waterflowrate));
        ListCalcItems.add(getActivity().getString(R.string.menu_waterflowrate));
        // Ohm's law is one of the entries registered in four lists at once: all, calculators,
        // metric and electric.
        ListAllItems.add(getActivity().getString(R.string.menu_ohm));
        ListCalcItems.add(getActivity().getString(R.string.menu_ohm));
        ListMetricItems.add(getActivity().getString(R.string.menu_ohm));
        ListElectricItems.add(getActivity().getString(R.string.menu_ohm));
        ListAllItems.add(getActivity().getString(R.string.menu_cficalc));
        ListCalcItems.add(getActivity().getString(R.string.menu_cficalc));
        ListMetricItems.add(getActivity().getString(R.string.menu_cficalc));
        ListElectricItems.add(getActivity().getString(R.string.menu_cficalc));
        ListAllItems.add(getActivity().getString(R.string.menu_cfrcalc));
        ListCalcItems.add(getActivity().getString(R.string.menu_cfrcalc));
        ListMetricItems.add(getActivity().getString(R.string.menu_cfrcalc));
        ListElectricItems.add(getActivity().getString(R.string.menu_cfrcalc));
        ListAllItems.add(getActivity().getString(R.string.menu_voltagedrop));
        ListCalcItems.add(getActivity().getString(R.string.menu_voltagedrop));
        ListMetricItems.add(getActivity().getString(R.string.menu_voltagedrop));
        ListElectricItems.add(getActivity().getString(R.string.menu_voltagedrop));
        ListAllItems.add(getActivity().getString(R.string.menu_diagonal));
        ListCalcItems.add(getActivity().getString(R.string.menu_diagonal));
        ListMetricItems.add(getActivity().getString(R.string.menu_diagonal));
        ListAllItems.add(getActivity().getString(R.string.menu_righttriangle));
        ListCalcItems.add(getActivity().getString(R.string.menu_righttriangle));
        ListMetricItems.add(getActivity().getString(R.string.menu_righttriangle));
        ListAllItems.add(getActivity().getString(R.string.menu_rectangle));
        ListCalcItems.add(getActivity().getString(R.string.menu_rectangle));
        ListMetricItems.add(getActivity().getString(R.string.menu_rectangle));
        ListAllItems.add(getActivity().getString(R.string.menu_square));
        ListCalcItems.add(getActivity().getString(R.string.menu_square));
        ListAllItems.add(getActivity().getString(R.string.menu_circle));
        ListCalcItems.add(getActivity().getString(R.string.menu_circle));
        ListMetricItems.add(getActivity().getString(R.string.menu_circle));
        ListAllItems.add(getActivity().getString(R.string.menu_polygon));
        ListCalcItems.add(getActivity().getString(R.string.menu_polygon));
        ListMetricItems.add(getActivity().getString(R.string.menu_polygon));
        ListAllItems.add(getActivity().getString(R.string.menu_fract2percent));
        ListCalcItems.add(getActivity().getString(R.string.menu_fract2percent));
        ListMetricItems.add(getActivity().getString(R.string.menu_fract2percent));
        // From angle through pressure the entries are unit conversions, so they go into
        // ListConvItems instead of ListCalcItems; flow rate is the one of them left out of the
        // metric list.
        ListAllItems.add(getActivity().getString(R.string.menu_angle));
        ListConvItems.add(getActivity().getString(R.string.menu_angle));
        ListMetricItems.add(getActivity().getString(R.string.menu_angle));
        ListAllItems.add(getActivity().getString(R.string.menu_power));
        ListConvItems.add(getActivity().getString(R.string.menu_power));
        ListMetricItems.add(getActivity().getString(R.string.menu_power));
        ListElectricItems.add(getActivity().getString(R.string.menu_power));
        ListAllItems.add(getActivity().getString(R.string.menu_energy));
        ListConvItems.add(getActivity().getString(R.string.menu_energy));
        ListMetricItems.add(getActivity().getString(R.string.menu_energy));
        ListAllItems.add(getActivity().getString(R.string.menu_torque));
        ListConvItems.add(getActivity().getString(R.string.menu_torque));
        ListMetricItems.add(getActivity().getString(R.string.menu_torque));
        ListAllItems.add(getActivity().getString(R.string.menu_force));
        ListConvItems.add(getActivity().getString(R.string.menu_force));
        ListMetricItems.add(getActivity().getString(R.string.menu_force));
        ListAllItems.add(getActivity().getString(R.string.menu_liquid));        
        ListConvItems.add(getActivity().getString(R.string.menu_liquid));
        ListMetricItems.add(getActivity().getString(R.string.menu_liquid));
        ListAllItems.add(getActivity().getString(R.string.menu_flowrate));
        ListConvItems.add(getActivity().getString(R.string.menu_flowrate));
        ListAllItems.add(getActivity().getString(R.string.menu_pressure));
        ListConvItems.add(getActivity().getString(R.string.menu_pressure));
        ListMetricItems.add(getActivity().getString(R.string.menu_pressure));
        ListAllItems.add(getActivity().getString(R.string.menu_bmi));
        ListCalcItems.add(getActivity().getString(R.string.menu_bmi));
        ListAllItems.add(getActivity().getString(R.string.menu_bmimetric));
        ListCalcItems.add(getActivity().getString(R.string.menu_bmimetric));
        ListMetricItems.add(getActivity().getString(R.string.menu_bmimetric));
        ListAllItems.add(getActivity().getString(R.string.menu_diagonalfeetinch));
        ListCalcItems.add(getActivity().getString(R.string.menu_diagonalfeetinch));
        
        // Wall framing, the tanks and the heater follow the same pattern; the heater is also
        // listed as electric.
        ListAllItems.add(getActivity().getString(R.string.menu_wallframingext));
        ListCalcItems.add(getActivity().getString(R.string.menu_wallframingext));
        ListAllItems.add(getActivity().getString(R.string.menu_wallframingint));
        ListCalcItems.add(getActivity().getString(R.string.menu_wallframingint));
        ListAllItems.add(getActivity().getString(R.string.menu_tankrect));
        ListCalcItems.add(getActivity().getString(R.string.menu_tankrect));
        ListAllItems.add(getActivity().getString(R.string.menu_tankrectmetric));
        ListCalcItems.add(getActivity().getString(R.string.menu_tankrectmetric));
        ListMetricItems.add(getActivity().getString(R.string.menu_tankrectmetric));
        ListAllItems.add(getActivity().getString(R.string.menu_tankcylindrical));
        ListCalcItems.add(getActivity().getString(R.string.menu_tankcylindrical));
        ListAllItems.add(getActivity().getString(R.string.menu_fractsimplification));
        ListCalcItems.add(getActivity().getString(R.string.menu_fractsimplification));
        ListMetricItems.add(getActivity().getString(R.string.menu_fractsimplification));
        ListAllItems.add(getActivity().getString(R.string.menu_heater));
        ListCalcItems.add(getActivity().getString(R.string.menu_heater));
        ListElectricItems.add(getActivity().getString(R.string.menu_heater));
        ListAllItems.add(getActivity().getString(R.string.menu_tilemetric));
        ListCalcItems.add(getActivity().getString(R.string.menu_tilemetric));
        ListMetricItems.add(getActivity().getString(R.string.menu_tilemetric));
        ListAllItems.add(getActivity().getString(R.string.menu_mpg));
        ListCalcItems.add(getActivity().getString(R.string.menu_mpg));
        ListAllItems.add(getActivity().getString(R.string.menu_mpgmetric));
        ListCalcItems.add(getActivity().getString(R.string.menu_mpgmetric));
        ListMetricItems.add(getActivity().getString(R.string.menu_mpgmetric));
        ListAllItems.add(getActivity().getString(R.string.menu_wallpaper));
        ListCalcItems.add(getActivity().getString(R.string.menu_wallpaper));
        ListAllItems.add(getActivity().getString(R.string.menu_wallpapermetric));
        ListCalcItems.add(getActivity().getString(R.string.menu_wallpapermetric));
        ListMetricItems.add(getActivity().getString(R.string.menu_wallpapermetric));
        // World clock and weight are conversions that also appear in the metric category.
        ListAllItems.add(getActivity().getString(R.string.menu_worldclock));
        ListConvItems.add(getActivity().getString(R.string.menu_worldclock));
        ListMetricItems.add(getActivity().getString(R.string.menu_worldclock));
        ListAllItems.add(getActivity().getString(R.string.menu_weight));
        ListConvItems.add(getActivity().getString(R.string.menu_weight));
        ListMetricItems.add(getActivity().getString(R.string.menu_weight));
        ListAllItems.add(getActivity().getString(R.string.menu_boardfoot_metric));
        ListCalcItems.add(getActivity().getString(R.string.menu_boardfoot_metric));
        ListMetricItems.add(getActivity().getString(R.string.menu_boardfoot_metric));
        ListAllItems.add(getActivity().getString(R.string.menu_aggregate_metric));
        ListCalcItems.add(getActivity().getString(R.string.menu_aggregate_metric));
        ListMetricItems.add(getActivity().getString(R.string.menu_aggregate_metric));
        ListAllItems.add(getActivity().getString(R.string.menu_concrete_metric));
        ListCalcItems.add(getActivity().getString(R.string.menu_concrete_metric));
        ListMetricItems.add(getActivity().getString(R.string.menu_concrete_metric));
        ListAllItems.add(getActivity().getString(R.string.menu_circularslab_metric));
        ListCalcItems.add(getActivity().getString(R.string.menu_circularslab_metric));
        ListMetricItems.add(getActivity().getString(R.string.menu_circularslab_metric));
        // The power calculator appears in four lists, like the other electric calculators
        // registered with ListElectricItems.
        ListAllItems.add(getActivity().getString(R.string.menu_powercalc));
        ListCalcItems.add(getActivity().getString(R.string.menu_powercalc));
        ListMetricItems.add(getActivity().getString(R.string.menu_powercalc));
        ListElectricItems.add(getActivity().getString(R.string.menu_powercalc));
        ListAllItems.add(getActivity().getString(R.string.menu_mcmmmcalc));
        ListCalcItems.add(getActivity().getString(R.string.menu_mcmmmcalc));
        ListMetricItems.add(getActivity().getString(R.string.menu_mcmmmcalc));
        ListAllItems.add(getActivity().getString(R.string.menu_ftinch2mcm));
        ListConvItems.add(getActivity().getString(R.string.menu_ftinch2mcm));
        ListMetricItems.add(getActivity().getString(R.string.menu_ftinch2mcm));
        ListAllItems.add(getActivity().getString(R.string.menu_asphalt_metric));
        ListCalcItems.add(getActivity().getString(R.string.menu_asphalt_metric));
        ListMetricItems.add(getActivity().getString(R.string.menu_asphalt_metric));
        ListAllItems.add(getActivity().getString(R.string.menu_discount));
        ListCalcItems.add(getActivity().getString(R.string.menu_discount));
        ListMetricItems.add(getActivity().getString(R.string.menu_discount));
        ListAllItems.add(getActivity().getString(R.string.menu_ftmmath));
        ListCalcItems.add(getActivity().getString(R.string.menu_ftmmath));
        ListMetricItems.add(getActivity().getString(R.string.menu_ftmmath));
        ListAllItems.add(getActivity().getString(R.string.menu_arc));
        ListCalcItems.add(getActivity().getString(R.string.menu_arc));
        ListMetricItems.add(getActivity().getString(R.string.menu_arc));
        ListAllItems.add(getActivity().getString(R.string.menu_concrete_steps));
        ListCalcItems.add(getActivity().getString(R.string.menu_concrete_steps));
        ListAllItems.add(getActivity().getString(R.string.menu_concrete_steps_metric));
        ListCalcItems.add(getActivity().getString(R.string.menu_concrete_steps_metric));
        ListMetricItems.add(getActivity().getString(R.string.menu_concrete_steps_metric));
        ListAllItems.add(getActivity().getString(R.string.menu_concrete_curb_gutter));
        ListCalcItems.add(getActivity().getString(R.string.menu_concrete_curb_gutter));
        ListAllItems.add(getActivity().getString(R.string.menu_concrete_curb_gutter_metric));
        ListCalcItems.add(getActivity().getString(R.string.menu_concrete_curb_gutter_metric));
        ListMetricItems.add(getActivity().getString(R.string.menu_concrete_curb_gutter_metric));
        ListAllItems.add(getActivity().getString(R.string.menu_golden_ratio));
        ListCalcItems.add(getActivity().getString(R.string.menu_golden_ratio));
        ListMetricItems.add(getActivity().getString(R.string.menu_golden_ratio));
        ListAllItems.add(getActivity().getString(R.string.menu_speeddistancetime));
        ListCalcItems.add(getActivity().getString(R.string.menu_speeddistancetime));
        ListMetricItems.add(getActivity().getString(R.string.menu_speeddistancetime));
        ListAllItems.add(getActivity().getString(R.string.menu_traveltime));
        ListCalcItems.add(getActivity().getString(R.string.menu_traveltime));
        ListMetricItems.add(getActivity().getString(R.string.menu_traveltime));
        ListAllItems.add(getActivity().getString(R.string.menu_density));
        ListConvItems.add(getActivity().getString(R.string.menu_density));
        ListMetricItems.add(getActivity().getString(R.string.menu_density));
        ListAllItems.add(getActivity().getString(R.string.menu_distance));
        ListConvItems.add(getActivity().getString(R.string.menu_distance));
        ListMetricItems.add(getActivity().getString(R.string.menu_distance));
        ListAllItems.add(getActivity().getString(R.string.menu_shipping_density));
        ListCalcItems.add(getActivity().getString(R.string.menu_shipping_density));
        ListAllItems.add(getActivity().getString(R.string.menu_shipping_density_metric));
        ListCalcItems.add(getActivity().getString(R.string.menu_shipping_density_metric));
        ListMetricItems.add(getActivity().getString(R.string.menu_shipping_density_metric));
        ListAllItems.add(getActivity().getString(R.string.menu_currencyconv));
        ListConvItems.add(getActivity().getString(R.string.menu_currencyconv));
        ListMetricItems.add(getActivity().getString(R.string.menu_currencyconv));
        ListAllItems.add(getActivity().getString(R.string.menu_date_duration));
        ListCalcItems.add(getActivity().getString(R.string.menu_date_duration));
        ListMetricItems.add(getActivity().getString(R.string.menu_date_duration));
        ListAllItems.add(getActivity().getString(R.string.menu_tipcalc));
        ListCalcItems.add(getActivity().getString(R.string.menu_tipcalc));
        ListMetricItems.add(getActivity().getString(R.string.menu_tipcalc));
        
        // menu_sqftcuftcalc is registered here, but menu_sqftcalc, menu_cuftcalc and
        // menu_feetinchcalc are not. Those three reach the menu only through addMustCalcs, and
        // only when sortOption is 0 or 2.
        ListAllItems.add(getActivity().getString(R.string.menu_sqftcuftcalc));
        ListCalcItems.add(getActivity().getString(R.string.menu_sqftcuftcalc));
        ListAllItems.add(getActivity().getString(R.string.menu_loan));
        ListCalcItems.add(getActivity().getString(R.string.menu_loan));
        ListMetricItems.add(getActivity().getString(R.string.menu_loan));
        ListAllItems.add(getActivity().getString(R.string.menu_rainwater));
        ListCalcItems.add(getActivity().getString(R.string.menu_rainwater));
        ListAllItems.add(getActivity().getString(R.string.menu_rainwater_metric));
        ListCalcItems.add(getActivity().getString(R.string.menu_rainwater_metric));
        ListMetricItems.add(getActivity().getString(R.string.menu_rainwater_metric));
        ListAllItems.add(getActivity().getString(R.string.menu_oilmix));
        ListCalcItems.add(getActivity().getString(R.string.menu_oilmix));
        ListAllItems.add(getActivity().getString(R.string.menu_oilmix_metric));
        ListCalcItems.add(getActivity().getString(R.string.menu_oilmix_metric));
        ListMetricItems.add(getActivity().getString(R.string.menu_oilmix_metric));
        // menu_mflux is a conversion that also counts as electric, so it shows under sortOption 1,
        // 3 and 4.
        ListAllItems.add(getActivity().getString(R.string.menu_mflux));
        ListConvItems.add(getActivity().getString(R.string.menu_mflux));
        ListMetricItems.add(getActivity().getString(R.string.menu_mflux));
        ListElectricItems.add(getActivity().getString(R.string.menu_mflux));
        ListAllItems.add(getActivity().getString(R.string.menu_temperature));
        ListConvItems.add(getActivity().getString(R.string.menu_temperature));
        ListMetricItems.add(getActivity().getString(R.string.menu_temperature));
        ListAllItems.add(getActivity().getString(R.string.menu_rvalue));
        ListCalcItems.add(getActivity().getString(R.string.menu_rvalue));
        ListAllItems.add(getActivity().getString(R.string.menu_resistor));
        ListCalcItems.add(getActivity().getString(R.string.menu_resistor));
        ListMetricItems.add(getActivity().getString(R.string.menu_resistor));
        ListElectricItems.add(getActivity().getString(R.string.menu_resistor));
        ListAllItems.add(getActivity().getString(R.string.menu_resistor5));
        ListCalcItems.add(getActivity().getString(R.string.menu_resistor5));
        ListMetricItems.add(getActivity().getString(R.string.menu_resistor5));
        ListElectricItems.add(getActivity().getString(R.string.menu_resistor5));
        ListAllItems.add(getActivity().getString(R.string.menu_slope));
        ListCalcItems.add(getActivity().getString(R.string.menu_slope));
        ListMetricItems.add(getActivity().getString(R.string.menu_slope));
        ListAllItems.add(getActivity().getString(R.string.menu_pcb));
        ListCalcItems.add(getActivity().getString(R.string.menu_pcb));
        ListMetricItems.add(getActivity().getString(R.string.menu_pcb));
        ListElectricItems.add(getActivity().getString(R.string.menu_pcb));
        ListAllItems.add(getActivity().getString(R.string.menu_roofpicth));
        ListCalcItems.add(getActivity().getString(R.string.menu_roofpicth));
        ListMetricItems.add(getActivity().getString(R.string.menu_roofpicth));
        ListAllItems.add(getActivity().getString(R.string.menu_blockfill));
        ListCalcItems.add(getActivity().getString(R.string.menu_blockfill));
        ListAllItems.add(getActivity().getString(R.string.menu_excavation));
        ListCalcItems.add(getActivity().getString(R.string.menu_excavation));
        ListAllItems.add(getActivity().getString(R.string.menu_excavation_metric));
        ListCalcItems.add(getActivity().getString(R.string.menu_excavation_metric));
        ListMetricItems.add(getActivity().getString(R.string.menu_excavation_metric));
        ListAllItems.add(getActivity().getString(R.string.menu_rafterlen_runrise));
        ListCalcItems.add(getActivity().getString(R.string.menu_rafterlen_runrise));
        ListAllItems.add(getActivity().getString(R.string.menu_rafterlen_runrise_m));
        ListCalcItems.add(getActivity().getString(R.string.menu_rafterlen_runrise_m));
        ListMetricItems.add(getActivity().getString(R.string.menu_rafterlen_runrise_m));
        ListAllItems.add(getActivity().getString(R.string.menu_rafterlen_pitchrun));
        ListCalcItems.add(getActivity().getString(R.string.menu_rafterlen_pitchrun));
        ListAllItems.add(getActivity().getString(R.string.menu_rafterlen_pitchrun_m));
        ListCalcItems.add(getActivity().getString(R.string.menu_rafterlen_pitchrun_m));
        ListMetricItems.add(getActivity().getString(R.string.menu_rafterlen_pitchrun_m));
        ListAllItems.add(getActivity().getString(R.string.menu_rafterlen_pitchrise));
        ListCalcItems.add(getActivity().getString(R.string.menu_rafterlen_pitchrise));
        ListAllItems.add(getActivity().getString(R.string.menu_rafterlen_pitchrise_m));
        ListCalcItems.add(getActivity().getString(R.string.menu_rafterlen_pitchrise_m));
        ListMetricItems.add(getActivity().getString(R.string.menu_rafterlen_pitchrise_m));
        ListAllItems.add(getActivity().getString(R.string.menu_computer));
        ListConvItems.add(getActivity().getString(R.string.menu_computer));
        ListMetricItems.add(getActivity().getString(R.string.menu_computer));
        ListAllItems.add(getActivity().getString(R.string.menu_time));
        ListConvItems.add(getActivity().getString(R.string.menu_time));
        ListMetricItems.add(getActivity().getString(R.string.menu_time));
        // menu_bdftlnft is added to both ListCalcItems and ListConvItems, so it shows under either
        // of those categories.
        ListAllItems.add(getActivity().getString(R.string.menu_bdftlnft));
        ListCalcItems.add(getActivity().getString(R.string.menu_bdftlnft));
        ListConvItems.add(getActivity().getString(R.string.menu_bdftlnft));
        // Of the labels that use oildrilling_img, only some join the metric list;
        // menu_maxmudweight, menu_annularvelocity, menu_formationtemp and menu_pumpoutput stay out
        // of it.
        ListAllItems.add(getActivity().getString(R.string.menu_oilpressuregradient));
        ListCalcItems.add(getActivity().getString(R.string.menu_oilpressuregradient));
        ListMetricItems.add(getActivity().getString(R.string.menu_oilpressuregradient));
        ListAllItems.add(getActivity().getString(R.string.menu_oilhydrostaticpressure));
        ListCalcItems.add(getActivity().getString(R.string.menu_oilhydrostaticpressure));
        ListMetricItems.add(getActivity().getString(R.string.menu_oilhydrostaticpressure));
        ListAllItems.add(getActivity().getString(R.string.menu_oilpressure2mud));
        ListCalcItems.add(getActivity().getString(R.string.menu_oilpressure2mud));
        ListMetricItems.add(getActivity().getString(R.string.menu_oilpressure2mud));
        ListAllItems.add(getActivity().getString(R.string.menu_oilsg));
        ListCalcItems.add(getActivity().getString(R.string.menu_oilsg));
        ListMetricItems.add(getActivity().getString(R.string.menu_oilsg));
        ListAllItems.add(getActivity().getString(R.string.menu_eqcirculatingdensity));
        ListCalcItems.add(getActivity().getString(R.string.menu_eqcirculatingdensity));
        ListMetricItems.add(getActivity().getString(R.string.menu_eqcirculatingdensity));
        ListAllItems.add(getActivity().getString(R.string.menu_maxmudweight));
        ListCalcItems.add(getActivity().getString(R.string.menu_maxmudweight));
        ListAllItems.add(getActivity().getString(R.string.menu_annularvelocity));
        ListCalcItems.add(getActivity().getString(R.string.menu_annularvelocity));
        ListAllItems.add(getActivity().getString(R.string.menu_hydraulichp));
        ListCalcItems.add(getActivity().getString(R.string.menu_hydraulichp));
        ListMetricItems.add(getActivity().getString(R.string.menu_hydraulichp));
        ListAllItems.add(getActivity().getString(R.string.menu_formationtemp));
        ListCalcItems.add(getActivity().getString(R.string.menu_formationtemp));
        ListAllItems.add(getActivity().getString(R.string.menu_pumpoutput));
        ListCalcItems.add(getActivity().getString(R.string.menu_pumpoutput));
        ListAllItems.add(getActivity().getString(R.string.menu_buoyancy));
        ListCalcItems.add(getActivity().getString(R.string.menu_buoyancy));
        ListMetricItems.add(getActivity().getString(R.string.menu_buoyancy));
        ListAllItems.add(getActivity().getString(R.string.menu_deckboard));
        ListCalcItems.add(getActivity().getString(R.string.menu_deckboard));
        ListAllItems.add(getActivity().getString(R.string.menu_spacing));
        ListCalcItems.add(getActivity().getString(R.string.menu_spacing));
        ListAllItems.add(getActivity().getString(R.string.menu_spacing_metric));
        ListCalcItems.add(getActivity().getString(R.string.menu_spacing_metric));
        ListMetricItems.add(getActivity().getString(R.string.menu_spacing_metric));
        ListAllItems.add(getActivity().getString(R.string.menu_dmstodeg));
        ListConvItems.add(getActivity().getString(R.string.menu_dmstodeg));
        ListMetricItems.add(getActivity().getString(R.string.menu_dmstodeg));
        ListAllItems.add(getActivity().getString(R.string.menu_resistanceconv));
        ListConvItems.add(getActivity().getString(R.string.menu_resistanceconv));
        ListMetricItems.add(getActivity().getString(R.string.menu_resistanceconv));
        ListElectricItems.add(getActivity().getString(R.string.menu_resistanceconv));
        ListAllItems.add(getActivity().getString(R.string.menu_wiresize));
        ListCalcItems.add(getActivity().getString(R.string.menu_wiresize));
        ListElectricItems.add(getActivity().getString(R.string.menu_wiresize));
        ListAllItems.add(getActivity().getString(R.string.menu_voltagedrop12N24));
        ListCalcItems.add(getActivity().getString(R.string.menu_voltagedrop12N24));
        ListMetricItems.add(getActivity().getString(R.string.menu_voltagedrop12N24));
        ListElectricItems.add(getActivity().getString(R.string.menu_voltagedrop12N24));
        
        // The graph entry is added only on API level 8 or newer. Inserting at index 6 matters only
        // for ListAllItems, whose order the search filter keeps; there it lands just before
        // menu_logvolume. ListCalcItems and ListMetricItems are copied and sorted before display,
        // so the position is lost there. All three lists already hold more than six items, so the
        // index is in range.
        if (Integer.valueOf(Build.VERSION.SDK_INT) >= 8) {
        	ListAllItems.add(6, getActivity().getString(R.string.menu_graph));
            ListCalcItems.add(6,getActivity().getString(R.string.menu_graph));
            ListMetricItems.add(6,getActivity().getString(R.string.menu_graph));
        }
   
        // Entries added after the graph insert are appended normally; if the graph entry was
        // inserted, each of the three lists is one item longer than the add calls alone suggest.
        ListAllItems.add(getActivity().getString(R.string.menu_rebarweight));
        ListCalcItems.add(getActivity().getString(R.string.menu_rebarweight));
        ListMetricItems.add(getActivity().getString(R.string.menu_rebarweight));
        ListAllItems.add(getActivity().getString(R.string.menu_metaldensity));
        ListCalcItems.add(getActivity().getString(R.string.menu_metaldensity));
        ListMetricItems.add(getActivity().getString(R.string.menu_metaldensity));
        ListAllItems.add(getActivity().getString(R.string.menu_concreteweight));
        ListCalcItems.add(getActivity().getString(R.string.menu_concreteweight));
        ListAllItems.add(getActivity().getString(R.string.menu_concreteweight_metric));
        ListCalcItems.add(getActivity().getString(R.string.menu_concreteweight_metric));
        ListMetricItems.add(getActivity().getString(R.string.menu_concreteweight_metric));
        ListAllItems.add(getActivity().getString(R.string.menu_trapezoid));
        ListCalcItems.add(getActivity().getString(R.string.menu_trapezoid));
        ListAllItems.add(getActivity().getString(R.string.menu_trapezoid_metric));
        ListCalcItems.add(getActivity().getString(R.string.menu_trapezoid_metric));
        ListMetricItems.add(getActivity().getString(R.string.menu_trapezoid_metric));
        ListAllItems.add(getActivity().getString(R.string.menu_offsetbender));
        ListCalcItems.add(getActivity().getString(R.string.menu_offsetbender));
        ListMetricItems.add(getActivity().getString(R.string.menu_offsetbender));
        ListAllItems.add(getActivity().getString(R.string.menu_offsetbender_ftin));
        ListCalcItems.add(getActivity().getString(R.string.menu_offsetbender_ftin));
        ListAllItems.add(getActivity().getString(R.string.menu_drillsize));
        ListCalcItems.add(getActivity().getString(R.string.menu_drillsize));
        ListMetricItems.add(getActivity().getString(R.string.menu_drillsize));
        ListAllItems.add(getActivity().getString(R.string.menu_airconditioning_metric));
        ListCalcItems.add(getActivity().getString(R.string.menu_airconditioning_metric));
        ListMetricItems.add(getActivity().getString(R.string.menu_airconditioning_metric));
        ListElectricItems.add(getActivity().getString(R.string.menu_airconditioning_metric));
        ListAllItems.add(getActivity().getString(R.string.menu_drywall_metric));
        ListCalcItems.add(getActivity().getString(R.string.menu_drywall_metric));
        ListMetricItems.add(getActivity().getString(R.string.menu_drywall_metric));
        ListAllItems.add(getActivity().getString(R.string.menu_345rule));
        ListCalcItems.add(getActivity().getString(R.string.menu_345rule));
        ListAllItems.add(getActivity().getString(R.string.menu_345rule_metric));
        ListCalcItems.add(getActivity().getString(R.string.menu_345rule_metric));
        ListMetricItems.add(getActivity().getString(R.string.menu_345rule_metric));
        ListAllItems.add(getActivity().getString(R.string.menu_metalweight));
        ListCalcItems.add(getActivity().getString(R.string.menu_metalweight));
        ListMetricItems.add(getActivity().getString(R.string.menu_metalweight));
        // menu_charge is listed under conversions, metric and electric, but not under
        // ListCalcItems.
        ListAllItems.add(getActivity().getString(R.string.menu_charge));
        ListConvItems.add(getActivity().getString(R.string.menu_charge));
        ListMetricItems.add(getActivity().getString(R.string.menu_charge));
        ListElectricItems.add(getActivity().getString(R.string.menu_charge));
        ListAllItems.add(getActivity().getString(R.string.menu_enthalpy));
        ListConvItems.add(getActivity().getString(R.string.menu_enthalpy));
        ListMetricItems.add(getActivity().getString(R.string.menu_enthalpy));
        ListAllItems.add(getActivity().getString(R.string.menu_mower));
        ListCalcItems.add(getActivity().getString(R.string.menu_mower));
        ListAllItems.add(getActivity().getString(R.string.menu_fuelconsumption));
        ListConvItems.add(getActivity().getString(R.string.menu_fuelconsumption));
        ListMetricItems.add(getActivity().getString(R.string.menu_fuelconsumption));
        ListAllItems.add(getActivity().getString(R.string.menu_pressuretemp));
        ListCalcItems.add(getActivity().getString(R.string.menu_pressuretemp));
        ListMetricItems.add(getActivity().getString(R.string.menu_pressuretemp));
        ListAllItems.add(getActivity().getString(R.string.menu_grade2degree));
        ListConvItems.add(getActivity().getString(R.string.menu_grade2degree));
        ListMetricItems.add(getActivity().getString(R.string.menu_grade2degree));
        ListAllItems.add(getActivity().getString(R.string.menu_percentgradeftin));
        ListCalcItems.add(getActivity().getString(R.string.menu_percentgradeftin));
        ListAllItems.add(getActivity().getString(R.string.menu_percentgrademetric));
        ListCalcItems.add(getActivity().getString(R.string.menu_percentgrademetric));
        ListMetricItems.add(getActivity().getString(R.string.menu_percentgrademetric));
        ListAllItems.add(getActivity().getString(R.string.menu_powerwash));
        ListCalcItems.add(getActivity().getString(R.string.menu_powerwash));
        ListAllItems.add(getActivity().getString(R.string.menu_sinebar));
        ListCalcItems.add(getActivity().getString(R.string.menu_sinebar));
        ListMetricItems.add(getActivity().getString(R.string.menu_sinebar));
        ListAllItems.add(getActivity().getString(R.string.menu_wrenchconv));
        ListConvItems.add(getActivity().getString(R.string.menu_wrenchconv));
        ListMetricItems.add(getActivity().getString(R.string.menu_wrenchconv));
        ListAllItems.add(getActivity().getString(R.string.menu_voltagedivider));
        ListCalcItems.add(getActivity().getString(R.string.menu_voltagedivider));
        ListMetricItems.add(getActivity().getString(R.string.menu_voltagedivider));
        ListElectricItems.add(getActivity().getString(R.string.menu_voltagedivider));
        ListAllItems.add(getActivity().getString(R.string.menu_led_resistor));
        ListCalcItems.add(getActivity().getString(R.string.menu_led_resistor));
        ListMetricItems.add(getActivity().getString(R.string.menu_led_resistor));
        ListElectricItems.add(getActivity().getString(R.string.menu_led_resistor));
        ListAllItems.add(getActivity().getString(R.string.menu_led_resistor_series));
        ListCalcItems.add(getActivity().getString(R.string.menu_led_resistor_series));
        ListMetricItems.add(getActivity().getString(R.string.menu_led_resistor_series));
        ListElectricItems.add(getActivity().getString(R.string.menu_led_resistor_series));
        ListAllItems.add(getActivity().getString(R.string.menu_led_resistor_parallel));
        ListCalcItems.add(getActivity().getString(R.string.menu_led_resistor_parallel));
        ListMetricItems.add(getActivity().getString(R.string.menu_led_resistor_parallel));
        ListElectricItems.add(getActivity().getString(R.string.menu_led_resistor_parallel));
        ListAllItems.add(getActivity().getString(R.string.menu_freq_wave_energy));
        ListConvItems.add(getActivity().getString(R.string.menu_freq_wave_energy));
        ListMetricItems.add(getActivity().getString(R.string.menu_freq_wave_energy));
        ListElectricItems.add(getActivity().getString(R.string.menu_freq_wave_energy));
        // The mortar and sand entries are calculators; brick and block mortar also appear in the
        // metric list, the sand mix does not.
        ListAllItems.add(getActivity().getString(R.string.menu_brick_mortar));
        ListCalcItems.add(getActivity().getString(R.string.menu_brick_mortar));
        ListMetricItems.add(getActivity().getString(R.string.menu_brick_mortar));
        ListAllItems.add(getActivity().getString(R.string.menu_block_mortar));
        ListCalcItems.add(getActivity().getString(R.string.menu_block_mortar));
        ListMetricItems.add(getActivity().getString(R.string.menu_block_mortar));
        ListAllItems.add(getActivity().getString(R.string.menu_sandmix));
        ListCalcItems.add(getActivity().getString(R.string.menu_sandmix));
        ListAllItems.add(getActivity().getString(R.string.menu_concretehole));
        ListCalcItems.add(getActivity().getString(R.string.menu_concretehole));
        ListAllItems.add(getActivity().getString(R.string.menu_greenlog));
        ListCalcItems.add(getActivity().getString(R.string.menu_greenlog));
        ListAllItems.add(getActivity().getString(R.string.menu_sprayfoam));
        ListCalcItems.add(getActivity().getString(R.string.menu_sprayfoam));
        ListAllItems.add(getActivity().getString(R.string.menu_watts2amps));
        ListCalcItems.add(getActivity().getString(R.string.menu_watts2amps));
        ListMetricItems.add(getActivity().getString(R.string.menu_watts2amps));
        ListElectricItems.add(getActivity().getString(R.string.menu_watts2amps));
        ListAllItems.add(getActivity().getString(R.string.menu_amps2watts));
        ListCalcItems.add(getActivity().getString(R.string.menu_amps2watts));
        ListMetricItems.add(getActivity().getString(R.string.menu_amps2watts));
        ListElectricItems.add(getActivity().getString(R.string.menu_amps2watts));
        ListAllItems.add(getActivity().getString(R.string.menu_sealant_rect));
        ListCalcItems.add(getActivity().getString(R.string.menu_sealant_rect));
        ListAllItems.add(getActivity().getString(R.string.menu_sealant_cyl));
        ListCalcItems.add(getActivity().getString(R.string.menu_sealant_cyl));
        ListAllItems.add(getActivity().getString(R.string.menu_silverratio));
        ListCalcItems.add(getActivity().getString(R.string.menu_silverratio));
        ListMetricItems.add(getActivity().getString(R.string.menu_silverratio));
        ListAllItems.add(getActivity().getString(R.string.menu_ratiocalc));
        ListCalcItems.add(getActivity().getString(R.string.menu_ratiocalc));
        ListMetricItems.add(getActivity().getString(R.string.menu_ratiocalc));
        // The two aviation fuel entries are the last registrations, so they end ListAllItems and
        // therefore come last among plain matches in search results.
        ListAllItems.add(getActivity().getString(R.string.menu_aviationfuel_jeta1));
        ListConvItems.add(getActivity().getString(R.string.menu_aviationfuel_jeta1));
        ListMetricItems.add(getActivity().getString(R.string.menu_aviationfuel_jeta1));
        ListAllItems.add(getActivity().getString(R.string.menu_aviationfuel_100ll));
        ListConvItems.add(getActivity().getString(R.string.menu_aviationfuel_100ll));
        ListMetricItems.add(getActivity().getString(R.string.menu_aviationfuel_100ll));
        
        // Copies the chosen category so that sorting and the pinned entries added by addMustCalcs
        // never change the category lists, which changeList and the search filter read later.
        // Example: SORT 3 copies ListMetricItems; SORT 7 matches no branch and copies
        // ListAllItems.
        if (sortOption == 0) ListItems = new ArrayList<String>(ListAllItems);
        else if (sortOption == 1) ListItems = new ArrayList<String>(ListConvItems);
        else if (sortOption == 2) ListItems = new ArrayList<String>(ListCalcItems);
        else if (sortOption == 3) ListItems = new ArrayList<String>(ListMetricItems);
        else if (sortOption == 4) ListItems = new ArrayList<String>(ListElectricItems);
        else ListItems = new ArrayList<String>(ListAllItems);
           
        // Case-insensitive order keeps labels that differ only in letter case together. The pinned
        // entries are added after the sort, so they stay at the top and bottom instead of being
        // sorted in.
        Collections.sort(ListItems, String.CASE_INSENSITIVE_ORDER);
        // Pinning happens before the hide pass below, so pinned entries can be hidden like any
        // other label.
        addMustCalcs();
        // Icons are loaded before setListAdapter so the first getView call finds them.
        loadIcons();
        
            // The saved hide list is applied only when APP_LITE_VERSION is false, which is its
            // declared value. When it is true, HideListItems stays empty and every row shows.
            if (!APP_LITE_VERSION) {
                // HIDECALCLIST holds hidden labels joined by newlines in the app's private
                // preferences file, mode 0. A missing key gives null, and then nothing is hidden.
                SharedPreferences settings2 = getActivity().getSharedPreferences("KALYANI_CALC", 0);
            	String songlist = settings2.getString("HIDECALCLIST", null);
            	
            	if (songlist != null) {
            		songlist.trim();
            		// Keeps the text up to and including its last newline and drops what follows.
            		// Scanning from the end, each character after the last newline is overwritten
            		// with the NUL character, and setLength then cuts the text right after that
            		// newline. Example: "Tile\nSod\nxy" becomes "Tile\nSod\n", which splits into
            		// Tile and Sod. Without any newline, every character turns into NUL and the
            		// length is kept, so the one resulting element matches no label.
            		StringBuilder sb=new StringBuilder(songlist);
            		// drop everything after the last line break
        		    for (int i=sb.length();i > 0;i--) {
            			if ( sb.charAt(i-1) == '\n' ){
            				sb.setLength(i);
            				break;
            			}else sb.setCharAt(i-1, '\0');
            		}
            		// split drops trailing empty strings, so the final newline adds no blank
            		// entry. Wrapping the result in an ArrayList gives a resizable list instead of
            		// the fixed-size Arrays.asList view.
            		MyConstants.HideListItems = new ArrayList<String>(Arrays.asList(sb.toString().split("\n")));

            	}
            
            	// Rebuilds ListItems from a snapshot and keeps each label that binarySearch does
            	// not find in HideListItems. A null comparator means natural, case-sensitive
            	// String order, and the search gives a defined answer only when HideListItems is
            	// sorted that way. Reading the snapshot while refilling ListItems avoids changing
            	// the list being iterated.
            	if (MyConstants.HideListItems.size() > 0) {
                    tmpItems = new ArrayList<String>(ListItems);
            		ListItems.clear();
                	for (String foo: tmpItems) {
                		if (Collections.binarySearch(MyConstants.HideListItems, foo, null) < 0)	
                			ListItems.add(foo);
                	}
                }
            }
            // AAItems is a separate copy, so the filter and changeList can clear and replace the
            // displayed rows while ListItems keeps the list that an empty search restores.
            AAItems = new ArrayList<String>(ListItems);
            // Font settings are read from the default shared preferences and copied into
            // MyConstants, which getView reads for every row. fontsize is stored as text, so
            // "18.5" parses to 18.5f. If any read or parse throws, color falls back to black and
            // size to 25; fontFamily is not touched by the catch and keeps whatever value it had
            // before.
            SharedPreferences sharedPrefs = PreferenceManager.getDefaultSharedPreferences(getActivity());
         try {   
            	MyConstants.fontColor = sharedPrefs.getInt("color_picker", Color.BLACK);
            	MyConstants.fontSize = Float.parseFloat(sharedPrefs.getString("fontsize", "25"));
            	// The stored family name defaults to "DEFAULT_BOLD", and the value returned here
            	// is what getView passes to setTypeface.
            	MyConstants.fontFamily = MyPreferenceActivity.fontFromName(sharedPrefs.getString("fontfamily", "DEFAULT_BOLD"));
            }catch (Exception e){
            	MyConstants.fontColor = Color.BLACK;
            	MyConstants.fontSize = 25;
            }
            // The adapter is given AAItems itself, and ArrayAdapter keeps the list it is given as
            // its data. So clearing AAItems in place, as changeList does, also empties the
            // adapter's data until a search swaps AAItems for another list.
            aa = new myArrayAdapter<String>(getActivity(), R.layout.simplelistelement, AAItems);
            setListAdapter(aa);
            // Each change to the search text hands the whole current text to the ListView's text
            // filter, which passes it to the adapter's Filterable filter. That filter builds the
            // matches on a worker thread and publishes them into AAItems.
            search.addTextChangedListener(new TextWatcher() {
    	       	 @Override
    	       	 public void onTextChanged(CharSequence s, int start, int before, int count) {
    	       		// Enabling the text filter lets the ListView drive its Filterable adapter.
    	       		// setFilterText passes the full box content, not just the typed character, so
    	       		// each keystroke filters again from scratch.
    	       		listview.setTextFilterEnabled(true); 
    	    	   	listview.setFilterText(s.toString());
    	       	 }
    	       	 @Override
    	       	 public void beforeTextChanged(CharSequence s, int start, int count, int after) { }
    	       	 @Override
	       	 public void afterTextChanged(final Editable s) {
	       		 // An emptied search box clears the ListView's filter text instead of leaving the
	       		 // last search applied.
	       		 if (s.length() == 0) {
	       			 listview.clearTextFilter();
	       		 }
    	       	 }
    	     });
        // The inflated layout becomes the fragment's view; ListFragment finds its list in it by
        // id.
        return v;
	}
	
	/**
	 * Required by View.OnClickListener. Row taps arrive through onListItemClick, so this does
	 * nothing.
	 */
	@Override
	public void onClick(View v) { }
	
	/**
	 * Replaces the shown rows with another category list, repeating the pipeline of onCreateView:
	 * copy, case-insensitive sort, pinned entries, hide pass, then refill AAItems in place. The
	 * text filter is cleared first so the new rows are not narrowed by an old search. Pinned
	 * entries follow this fragment's sortOption, not fromList, so passing ListConvItems to a
	 * fragment created with SORT 0 still pins the square-foot and cubic-foot entries.
	 */
	public void changeList(ArrayList<String> fromList) {
		listview.clearTextFilter();
		// ListItems is a private copy in every assignment in this class, so emptying it leaves the
		// category lists intact.
		ListItems.clear();
		// AAItems is emptied in place rather than replaced, and the notify that follows redraws
		// the list empty before it is refilled.
		AAItems.clear();
		aa.notifyDataSetChanged();
		// Copying fromList keeps the caller's list unchanged by the sort and by the pinned
		// entries.
		ListItems = new ArrayList<String>(fromList);
		Collections.sort(ListItems, String.CASE_INSENSITIVE_ORDER);
		addMustCalcs();
        // Same hide pass as in onCreateView. The one-argument binarySearch uses the same natural
        // String order as the null comparator there, so HideListItems must be sorted that way here
        // too.
        if (MyConstants.HideListItems.size() > 0) {
     	   tmpItems = new ArrayList<String>(ListItems);
     	   ListItems.clear();
     	   for(String foo: tmpItems) {
     		   if (Collections.binarySearch(MyConstants.HideListItems, foo) < 0)	
     			   ListItems.add(foo);
     	   }
        }
		// Labels are copied into the existing AAItems object so getCount and getView see them,
		// then the adapter is told to redraw.
		for(int i = 0; i < ListItems.size(); i++) {
       		AAItems.add(ListItems.get(i));
       }
		aa.notifyDataSetChanged();
	}

	
    void addMustCalcs() {
    	  
// Adjust the item number (int) after removing/adding more rows above it
 		  
 		  if (APP_LITE_VERSION) {
  	    	// In the lite branch menu_adfree takes index 0 and the other entries shift down by
  	    	// one. menu_feetinchcalc is then inserted at index 6 while menu_cuftcalc sits there,
  	    	// pushing cuftcalc to 7, so this branch ends with sqftcalc, feetinchcalc, cuftcalc.
  	    	ListItems.add(0,getActivity().getString(R.string.menu_adfree));
  	    	ListItems.add(1,getActivity().getString(R.string.menu_timetracker));
  	    	ListItems.add(2,getActivity().getString(R.string.menu_notepad));
  	    	ListItems.add(3,getActivity().getString(R.string.menu_todo));
  	    	ListItems.add(4,getActivity().getString(R.string.menu_basiccalc));
  	    	if (sortOption==0 || sortOption==2) {
  		    	ListItems.add(5,getActivity().getString(R.string.menu_sqftcalc));
  		    	ListItems.add(6,getActivity().getString(R.string.menu_cuftcalc));
  		    	ListItems.add(6,getActivity().getString(R.string.menu_feetinchcalc));
  			}
  		  } else {
  	    	// Without the lite flag the four always-present entries start at index 0, and the
  	    	// category-dependent trio follows in the order sqftcalc, cuftcalc, feetinchcalc.
  	    	ListItems.add(0,getActivity().getString(R.string.menu_timetracker));
  	    	ListItems.add(1,getActivity().getString(R.string.menu_notepad));
  	    	ListItems.add(2,getActivity().getString(R.string.menu_todo));
  	    	ListItems.add(3,getActivity().getString(R.string.menu_basiccalc));
  			if (sortOption==0 ||sortOption==2) {
  		    	ListItems.add(4,getActivity().getString(R.string.menu_sqftcalc));
  		    	ListItems.add(5,getActivity().getString(R.string.menu_cuftcalc));
  		    	ListItems.add(6,getActivity().getString(R.string.menu_feetinchcalc));
  			}
  		  }
  		  // These three are appended after the sorted labels and so sit at the bottom of every
  		  // menu; onListItemClick leaves all three out of recent history.
  		  ListItems.add(getActivity().getString(R.string.menu_sdcardapp));
  	   	  ListItems.add(getActivity().getString(R.string.menu_dialpad));
    	  ListItems.add(getActivity().getString(R.string.menu_disclaimer));
    }   
    
    /**
     * Looks up the tapped label in AAItems, which is the list currently on screen, filtered or
     * not. It records the label in the recent history, then compares it against every menu string
     * and starts each matching activity. The tests are separate ifs, not else-ifs, so every branch
     * is checked on each tap, and a label equal to two resources would start two screens. Three
     * labels open store pages, and a failure there shows a toast.
     */
    @Override
    public void onListItemClick(ListView parent,View v, int position, long id) {
    		
    		// Eight labels are kept out of the history: menu_favorite, menu_recentcalcs,
    		// menu_adfree, menu_sdcardapp, menu_notepad, menu_close, menu_disclaimer and
    		// menu_dialpad. Pinned entries such as menu_timetracker and menu_todo are recorded
    		// like ordinary calculators.
    		if (!AAItems.get(position).equals(getActivity().getString(R.string.menu_favorite)) && !AAItems.get(position).equals(getActivity().getString(R.string.menu_recentcalcs)) &&
    			!AAItems.get(position).equals(getActivity().getString(R.string.menu_adfree)) && !AAItems.get(position).equals(getActivity().getString(R.string.menu_sdcardapp)) && 
    			!AAItems.get(position).equals(getActivity().getString(R.string.menu_notepad)) && !AAItems.get(position).equals(getActivity().getString(R.string.menu_close)) &&
    			!AAItems.get(position).equals(getActivity().getString(R.string.menu_disclaimer)) && !AAItems.get(position).equals(getActivity().getString(R.string.menu_dialpad))) {
    		    // RECENTCALCLIST is a newline-joined list of labels with the most recent first,
    		    // stored in the same private preferences file as the hide list.
    		    SharedPreferences settings = getActivity().getSharedPreferences("KALYANI_CALC", 0);
    		    String callist_str = settings.getString("RECENTCALCLIST", null);
    		    String new_callist_str = null;
    		    
    		    // The literal text "null" is treated like a missing key, and both lead to the
    		    // first-entry branch below.
    		    if ( callist_str != null && !callist_str.equals("null") ) {
    	    		// Rebuilds the history without the tapped label, so a repeat moves to the
    	    		// front instead of being duplicated. Example: stored "Tile\nSod\nArea\n", tap
    	    		// Sod; the loop yields "Tile\nArea\n" and the saved value becomes
    	    		// "Sod\nTile\nArea\n". An empty stored string splits into one empty element,
    	    		// which differs from any label and is kept.
    	    		String[] fileList = callist_str.split("\n");
    	    		if (fileList != null) {
    	    			for(String filestr: fileList) {
    	    				if (!filestr.equals(AAItems.get(position))) {
	   			            	if ( new_callist_str != null )
   	   				            	new_callist_str = new_callist_str + filestr + "\n";
	   			            	else new_callist_str =  filestr+"\n";
    	    				}
    	    			}
    	    		}
   		            // If every stored entry equalled the tapped label, new_callist_str is still
   		            // null, and the saved value is just the label followed by a newline.
   		            new_callist_str = AAItems.get(position) + "\n"+ (new_callist_str != null ? new_callist_str : "");
    	            SharedPreferences.Editor editor = settings.edit();
    	            editor.putString("RECENTCALCLIST", new_callist_str);
   		            // commit writes the preferences before returning, on the thread handling the
   		            // tap; its boolean result is not checked.
   		            editor.commit();  
    	        } else if (callist_str == null || callist_str.equals("null") ) {
    	        		// First history entry: the label with a trailing newline, the same shape
    	        		// as every later entry.
    	        		callist_str = AAItems.get(position) + "\n";
    	                SharedPreferences.Editor editor = settings.edit();
    	                editor.putString("RECENTCALCLIST", callist_str);
    		            editor.commit();  

    	        }
    		}

    	// Recent and favorites both open FavoriteCalc; the ACTION extra, RECENT or FAVORITE, is
    	// the only difference between the two launches.
    	if (AAItems.get(position).equals(getActivity().getString(R.string.menu_recentcalcs))) {
		   	Intent recentItent = new Intent(getActivity(),FavoriteCalc.class);
	    	recentItent.putExtra("ACTION", "RECENT");
	        startActivity(recentItent);
		}
		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_favorite))) {
		   	Intent favItent = new Intent(getActivity(),FavoriteCalc.class);
	    	favItent.putExtra("ACTION", "FAVORITE");
	        startActivity(favItent);
		}
		
		// menu_fractioncalc opens NewFractionCalc, while menu_basiccalc further down opens
		// FractionCalc.
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_fractioncalc))) {
            Intent FractionCalcI = new Intent(getActivity(),NewFractionCalc.class);
        	startActivity(FractionCalcI);
		}

    	// menu_smdistance opens C_I_F_M_C, and menu_distance further down opens KandM; the search
    	// shortcut for "len" offers both.
    	if (AAItems.get(position).equals(getActivity().getString(R.string.menu_smdistance))) {
		   	Intent CIFMCItent = new Intent(getActivity(),C_I_F_M_C.class);
	        startActivity(CIFMCItent);
		}
		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_feetinchcalc))) {
		   	Intent FeetinchcalcItent = new Intent(getActivity(),Feetinchcalc.class);
	        startActivity(FeetinchcalcItent);
		}

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_boardfoot))) {
		   	Intent BoardfootItent = new Intent(getActivity(),Boardfoot.class);
	        startActivity(BoardfootItent);
		}		

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_lumberweight))) {
		   	Intent LumberWeightItent = new Intent(getActivity(),LumberWeight.class);
	        startActivity(LumberWeightItent);
		}		

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_logvolume))) {
		   	Intent WoodlogvolumeItent = new Intent(getActivity(),Woodlogvolume.class);
	        startActivity(WoodlogvolumeItent);
		}

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_firewood))) {
		   	Intent FirewoodItent = new Intent(getActivity(),Firewood.class);
	        startActivity(FirewoodItent);
		}		

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_firewoodmetric))) {
		   	Intent FirewoodMetricItent = new Intent(getActivity(),FirewoodMetric.class);
	        startActivity(FirewoodMetricItent);
		}		

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_crown))) {
		   	Intent CrownItent = new Intent(getActivity(),Crown.class);
	        startActivity(CrownItent);
		}		

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_circularslab))) {
		   	Intent CircularSlabItent = new Intent(getActivity(),CircularSlab.class);
	        startActivity(CircularSlabItent);
		}		

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_concrete))) {
		   	Intent ConcreteCalcItent = new Intent(getActivity(),ConcreteCalc.class);
	        startActivity(ConcreteCalcItent);
		}		

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_asphalt))) {
		   	Intent AsphaltCalcItent = new Intent(getActivity(),AsphaltCalc.class);
	        startActivity(AsphaltCalcItent);
		}
		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_aggregate))) {
		   	Intent AggregateItent = new Intent(getActivity(),Aggregate.class);
	        startActivity(AggregateItent);
		}	
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_drywall))) {
		   	Intent intent = new Intent(getActivity(),Drywall.class);
	        startActivity(intent);
		}	
		
		// Both carpet entries open the CarpetV2 activities, the metric label its metric twin.
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_carpet))) {
		   	Intent intent = new Intent(getActivity(),CarpetV2.class);
	        startActivity(intent);
		}	

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_carpetmetric))) {
		   	Intent intent = new Intent(getActivity(),CarpetV2Metric.class);
	        startActivity(intent);
		}	
		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_laminate))) {
			Intent laminateItent = new Intent(getActivity(),Laminate.class);
	        startActivity(laminateItent);
		}	

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_laminatemetric))) {
			Intent intent = new Intent(getActivity(),Laminatemetric.class);
	        startActivity(intent);
		}	

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_tile))) {
		   	Intent TileItent = new Intent(getActivity(),Tile.class);
	        startActivity(TileItent);
		}
		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_paint))) {
			Intent PaintItent = new Intent(getActivity(),Paint.class);
	        startActivity(PaintItent);
		}			
		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_paintmetric))) {
			Intent PaintMItent = new Intent(getActivity(),PaintMetric.class);
	        startActivity(PaintMItent);
		}			

		// menu_area opens sqfya; the search shortcut for "area" offers it together with
		// menu_sqftcalc.
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_area))) {
		   	Intent sqftyaItent = new Intent(getActivity(),sqfya.class);
	        startActivity(sqftyaItent);
		}	
		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_airconditioning))) {
			Intent AirconditioningItent = new Intent(getActivity(),Airconditioning.class);
	        startActivity(AirconditioningItent);
		}	
		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_roof))) {
		   	Intent RoofItent = new Intent(getActivity(),Roof.class);
	        startActivity(RoofItent);
		}		

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_rafter))) {
		   	Intent RafterItent = new Intent(getActivity(),Rafter.class);
	        startActivity(RafterItent);
		}		

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_mulch))) {
		   	Intent MulchItent = new Intent(getActivity(),Mulch.class);
	        startActivity(MulchItent);
		}		
 
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_seed))) {
			Intent GrassseedItent = new Intent(getActivity(),Seed.class);
	        startActivity(GrassseedItent);
		}		

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_stairs))) {
		   	Intent StairsItent = new Intent(getActivity(),Stairs.class);
	        startActivity(StairsItent);
		}	
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_stairsmetric))) {
		   	Intent StairsMetricItent = new Intent(getActivity(),StairsMetric.class);
	        startActivity(StairsMetricItent);
		}	
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_ohm))) {
		   	Intent ohmsItent = new Intent(getActivity(),Ohms.class);
	        startActivity(ohmsItent);
		}	

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_dec2frac))) {
		   	Intent d2fItent = new Intent(getActivity(),Decimal2fraction.class);
	        startActivity(d2fItent);
		}			

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_diagonal))) {
		   	Intent DiagItent = new Intent(getActivity(),Diagonal.class);
	        startActivity(DiagItent);
		}			
		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_rectangle))) {
		   	Intent RectItent = new Intent(getActivity(),Rectangle.class);
	        startActivity(RectItent);
		}			
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_square))) {
		   	Intent SquareItent = new Intent(getActivity(),Square.class);
	        startActivity(SquareItent);
		}	
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_circle))) {
		   	Intent CircleItent = new Intent(getActivity(),Circle.class);
	        startActivity(CircleItent);
		}	
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_polygon))) {
		   	Intent PolygonItent = new Intent(getActivity(),Polygon.class);
	        startActivity(PolygonItent);
		}	
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_righttriangle))) {
		   	Intent RightTriItent = new Intent(getActivity(),RightTriangle.class);
	        startActivity(RightTriItent);
		}													
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_fract2percent))) {
		   	Intent Fract2PercentItent = new Intent(getActivity(),Fract2Percent.class);
	        startActivity(Fract2PercentItent);
		}	
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_angle))) {
		   	Intent AngleItent = new Intent(getActivity(),AngleConv.class);
	        startActivity(AngleItent);
		}	
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_power))) {
		   	Intent PowerItent = new Intent(getActivity(),Power.class);
	        startActivity(PowerItent);
		}	
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_speed))) {
		   	Intent SpeedItent = new Intent(getActivity(),Speed.class);
	        startActivity(SpeedItent);
		}	
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_deckbaluster))) {
		   	Intent DeckBalusterItent = new Intent(getActivity(),DeckBaluster.class);
	        startActivity(DeckBalusterItent);
		}		
		
		// The BTU chart is a calculator entry that opens FireWoodBTUChart and also shares the
		// firewood icon.
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_btuchart))) {
        	Intent FireWoodBTUChartItent = new Intent(getActivity(),FireWoodBTUChart.class);
        	startActivity(FireWoodBTUChartItent);
		}
		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_paver))) {
		   	Intent PaverItent = new Intent(getActivity(),Paver.class);
	        startActivity(PaverItent);
		}	
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_pavermetric))) {
		   	Intent PavermetricItent = new Intent(getActivity(),Pavermetric.class);
	        startActivity(PavermetricItent);
		}	
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_woodfence))) {
		   	Intent WoodfenceItent = new Intent(getActivity(),Woodfence.class);
	        startActivity(WoodfenceItent);
		}	
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_waterflowrate))) {
		   	Intent WaterFlowRateItent = new Intent(getActivity(),WaterFlowRate.class);
	        startActivity(WaterFlowRateItent);
		}
		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_plants))) {
			Intent PlantsItent = new Intent(getActivity(),Plants.class);
	        startActivity(PlantsItent);
		}	
		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_sod))) {
		   	Intent sod_intent = new Intent(getActivity(),Sod.class);
	        startActivity(sod_intent);
		}	
		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_voltagedrop))) {
			Intent VoltageDropItent = new Intent(getActivity(),VoltageDrop.class);
	        startActivity(VoltageDropItent);
		}	
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_bmi))) {
			Intent BmiAdultItent = new Intent(getActivity(),BmiAdult.class);
	        startActivity(BmiAdultItent);
		}	
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_bmimetric))) {
			Intent BmiAdultItent = new Intent(getActivity(),BmiAdultMetric.class);
	        startActivity(BmiAdultItent);
		}	
		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_cficalc))) {
		   	Intent CFICalcItent = new Intent(getActivity(),CFI_Calc.class);
	        startActivity(CFICalcItent);
		}	
		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_cfrcalc))) {
		   	Intent CFRCalcItent = new Intent(getActivity(),CFR_Calc.class);
	        startActivity(CFRCalcItent);
		}

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_energy))) {
		   	Intent EnergyItent = new Intent(getActivity(),Energy.class);
	        startActivity(EnergyItent);
		}

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_torque))) {
		   	Intent TorqueItent = new Intent(getActivity(),Torque.class);
	        startActivity(TorqueItent);
		}

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_force))) {
		   	Intent ForceItent = new Intent(getActivity(),Force.class);
	        startActivity(ForceItent);
		}

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_flowrate))) {
		   	Intent FlowrateItent = new Intent(getActivity(),Flowrate.class);
	        startActivity(FlowrateItent);
		}	
		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_pressure))) {
		   	Intent PressureItent = new Intent(getActivity(),Pressure.class);
	        startActivity(PressureItent);
		}

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_liquid))) {
		   	Intent GandLItent = new Intent(getActivity(),GandL.class);
	        startActivity(GandLItent);
		}
		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_brick))) {
			Intent BrickItent = new Intent(getActivity(),Brick.class);
	        startActivity(BrickItent);
		}	
		
		// Diagonal_feetinch is reached from two labels, this one and menu_345rule further down.
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_diagonalfeetinch))) {
		   	Intent DiagonalfeetinchItent = new Intent(getActivity(),Diagonal_feetinch.class);
	        startActivity(DiagonalfeetinchItent);
		}	

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_wallframingext))) {
		   	Intent wfeItent = new Intent(getActivity(),Wallframing_exterior.class);
	        startActivity(wfeItent);
		}	

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_wallframingint))) {
		   	Intent wfiItent = new Intent(getActivity(),Wallframing_interior.class);
	        startActivity(wfiItent);
		}	

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_tankrect))) {
		   	Intent tankrectItent = new Intent(getActivity(),TankRect.class);
	        startActivity(tankrectItent);
		}	

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_tankrectmetric))) {
		   	Intent tankrectItent = new Intent(getActivity(),TankRectMetric.class);
	        startActivity(tankrectItent);
		}	

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_tankcylindrical))) {
		   	Intent tankcylindricalItent = new Intent(getActivity(),TankCylindrical.class);
	        startActivity(tankcylindricalItent);
		}	

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_fractsimplification))) {
		   	Intent FractSimplificationItent = new Intent(getActivity(),FractSimplification.class);
	        startActivity(FractSimplificationItent);
		}	
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_heater))) {
		   	Intent HeaterItent = new Intent(getActivity(),Heater.class);
	        startActivity(HeaterItent);
		}	
		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_tilemetric))) {
			Intent Tilemetric = new Intent(getActivity(),TileMetric.class);
	        startActivity(Tilemetric);
		}
		
		// The notepad opens NotesList; it is pinned by addMustCalcs and never recorded in recent
		// history.
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_notepad))) {
		   	Intent NotesList = new Intent(getActivity(),NotesList.class);
	        startActivity(NotesList);
		}		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_mpg))) {
		   	Intent mpgItent = new Intent(getActivity(),mpg.class);
	        startActivity(mpgItent);
		}	
		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_mpgmetric))) {
		   	Intent mpgmetricItent = new Intent(getActivity(),mpg_metric.class);
	        startActivity(mpgmetricItent);
		}
		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_wallpaper))) {
		   	Intent WallpaperItent = new Intent(getActivity(),Wallpaper.class);
	        startActivity(WallpaperItent);
		}	
		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_wallpapermetric))) {
		   	Intent WallpapermetricItent = new Intent(getActivity(),Wallpaper_metric.class);
	        startActivity(WallpapermetricItent);
		}
		
		// menu_weight opens KandP and menu_temperature opens CandF; the activity names do not
		// follow the resource names, so check this chain when renaming.
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_weight))) {
		   	Intent KandPItent = new Intent(getActivity(),KandP.class);
	        startActivity(KandPItent);
		}
		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_worldclock))) {
		   	Intent WorldclockItent = new Intent(getActivity(),worldclock.class);
	        startActivity(WorldclockItent);
		}	
		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_boardfoot_metric))) {
		   	Intent BoardfootmetricItent = new Intent(getActivity(),Boardfoot_metric.class);
	        startActivity(BoardfootmetricItent);
		}	
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_aggregate_metric))) {
		   	Intent Aggregate_metricItent = new Intent(getActivity(),Aggregate_metric.class);
	        startActivity(Aggregate_metricItent);
		}	
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_concrete_metric))) {
		   	Intent Concrete_metricItent = new Intent(getActivity(),Concrete_metric.class);
	        startActivity(Concrete_metricItent);
		}	
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_circularslab_metric))) {
		   	Intent CircularSlab_metricItent = new Intent(getActivity(),CircularSlab_metric.class);
	        startActivity(CircularSlab_metricItent);
		}	
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_powercalc))) {
		   	Intent PowerCalcItent = new Intent(getActivity(),PowerCalc.class);
	        startActivity(PowerCalcItent);
		}
		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_mcmmmcalc))) {
		   	Intent McmmmCalcItent = new Intent(getActivity(),McmmmCalc.class);
	        startActivity(McmmmCalcItent);
		}
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_ftinch2mcm))) {
		   	Intent FtInch2MCMConvItent = new Intent(getActivity(),FtInch2MCMConv.class);
	        startActivity(FtInch2MCMConvItent);
		}
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_asphalt_metric))) {
		   	Intent Asphalt_metricItent = new Intent(getActivity(),Asphalt_metric.class);
	        startActivity(Asphalt_metricItent);
		}	

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_discount))) {
		   	Intent DiscountCalcItent = new Intent(getActivity(),DiscountCalc.class);
	        startActivity(DiscountCalcItent);
		}	

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_ftmmath))) {
		   	Intent FTMMathItent = new Intent(getActivity(),FTMMath.class);
	        startActivity(FTMMathItent);
		}	

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_arc))) {
		   	Intent ArcItent = new Intent(getActivity(),Arc.class);
	    	startActivity(ArcItent);
		}	 
		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_concrete_steps))) {
		   	Intent ConcreteStepsCalcItent = new Intent(getActivity(),ConcreteStepsCalc.class);
	    	startActivity(ConcreteStepsCalcItent);
		}	
		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_concrete_steps_metric))) {
		   	Intent ConcreteStepMetricCalcItent = new Intent(getActivity(),ConcreteStepMetricCalc.class);
	    	startActivity(ConcreteStepMetricCalcItent);
		}	
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_concrete_curb_gutter))) {
		   	Intent ConcreteCurbGutterCalcItent = new Intent(getActivity(),ConcreteCurbGutter.class);
	    	startActivity(ConcreteCurbGutterCalcItent);
		}	
		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_concrete_curb_gutter_metric))) {
		   	Intent ConcreteCurbGutterMetricCalcItent = new Intent(getActivity(),ConcreteCurbGutterMetric.class);
	    	startActivity(ConcreteCurbGutterMetricCalcItent);
		}	

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_golden_ratio))) {
		   	Intent GoldenRatioItent = new Intent(getActivity(),GoldenRatio.class);
	    	startActivity(GoldenRatioItent);
		}	

		// menu_speeddistancetime and menu_traveltime both start SpeedDistanceTime, with no extra
		// to tell the two apart.
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_speeddistancetime))) {
		   	Intent SpeedDistanceTimeCalcItent = new Intent(getActivity(),SpeedDistanceTime.class);
	    	startActivity(SpeedDistanceTimeCalcItent);
		}	
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_traveltime))) {
		   	Intent SpeedDistanceTimeCalcItent = new Intent(getActivity(),SpeedDistanceTime.class);
	    	startActivity(SpeedDistanceTimeCalcItent);
		}	
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_density))) {
		   	Intent DensityItent = new Intent(getActivity(),Density.class);
	    	startActivity(DensityItent);
		}
		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_distance))) {
		   	Intent KandMItent = new Intent(getActivity(),KandM.class);
	    	startActivity(KandMItent);
		}
		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_shipping_density))) {
		   	Intent ShippingDensityItent = new Intent(getActivity(),ShippingDensity.class);
	    	startActivity(ShippingDensityItent);
		}
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_shipping_density_metric))) {
		   	Intent ShippingDensityMetricItent = new Intent(getActivity(),ShippingDensityMetric.class);
	    	startActivity(ShippingDensityMetricItent);
		}
		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_currencyconv))) {
		   	Intent CurrencyConvItent = new Intent(getActivity(),CurrencyConv.class);
	    	startActivity(CurrencyConvItent);
		}
		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_date_duration))) {
		   	Intent DateDurationItent = new Intent(getActivity(),DateDuration.class);
	    	startActivity(DateDurationItent);
		}

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_tipcalc))) {
		   	Intent TipCalcItent = new Intent(getActivity(),TipCalc.class);
	    	startActivity(TipCalcItent);
		}
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_sqftcalc))) {
		   	Intent SqftCalcItent = new Intent(getActivity(),SqftCalc.class);
	    	startActivity(SqftCalcItent);
		}
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_cuftcalc))) {
		   	Intent CuftCalcItent = new Intent(getActivity(),CuftCalc.class);
	    	startActivity(CuftCalcItent);
		}
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_sqftcuftcalc))) {
		   	Intent SqftCuftCalcItent = new Intent(getActivity(),SqftCuftCalc.class);
	    	startActivity(SqftCuftCalcItent);
		}
		// menu_basiccalc is pinned by addMustCalcs and opens FractionCalc.
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_basiccalc))) {
		   	Intent FractionCalcItent = new Intent(getActivity(),FractionCalc.class);
	    	startActivity(FractionCalcItent);
		}
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_loan))) {
		   	Intent LoanItent = new Intent(getActivity(),Loan.class);
	    	startActivity(LoanItent);
		}
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_rainwater))) {
		   	Intent RainwaterItent = new Intent(getActivity(),Rainwater.class);
	    	startActivity(RainwaterItent);
		}		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_rainwater_metric))) {
		   	Intent Rainwater_metricItent = new Intent(getActivity(),Rainwater_metric.class);
	    	startActivity(Rainwater_metricItent);
		}		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_oilmix))) {
		   	Intent OilmixItent = new Intent(getActivity(),Oilmix.class);
	    	startActivity(OilmixItent);
		}		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_oilmix_metric))) {
		   	Intent Oilmix_metricItent = new Intent(getActivity(),Oilmix_metric.class);
	    	startActivity(Oilmix_metricItent);
		}		
		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_mflux))) {
		   	Intent MfluxItent = new Intent(getActivity(),Mflux.class);
	    	startActivity(MfluxItent);
		}

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_temperature))) {
		   	Intent CandFItent = new Intent(getActivity(),CandF.class);
	    	startActivity(CandFItent);
		}
	
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_rvalue))) {
		   	Intent RvalueItent = new Intent(getActivity(),Rvalue.class);
	    	startActivity(RvalueItent);
		}		
		
		// The graph branch is reached only when the graph label is listed, which needs API level 8
		// or newer.
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_graph))) {
		   	Intent GraphMainItent = new Intent(getActivity(),GraphMain.class);
	    	startActivity(GraphMainItent);
		}		

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_resistor))) {
		   	Intent ResistorCalcItent = new Intent(getActivity(),ResistorCalc.class);
	    	startActivity(ResistorCalcItent);
		}	
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_resistor5))) {
		   	Intent Resistor6CalcItent = new Intent(getActivity(),Resistor6Calc.class);
	    	startActivity(Resistor6CalcItent);
		}	
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_slope))) {
		   	Intent SlopeItent = new Intent(getActivity(),Slope.class);
	    	startActivity(SlopeItent);
		}		

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_pcb))) {
		   	Intent PcbItent = new Intent(getActivity(),Pcb.class);
	    	startActivity(PcbItent);
		}		

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_roofpicth))) {
		   	Intent RoofPitchAngleItent = new Intent(getActivity(),RoofPitchAngle.class);
	    	startActivity(RoofPitchAngleItent);
		}			
		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_blockfill))) {
		   	Intent BlockFillItent = new Intent(getActivity(),BlockFill.class);
	    	startActivity(BlockFillItent);
		}		

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_excavation))) {
		   	Intent ExcavationItent = new Intent(getActivity(),Excavation.class);
	    	startActivity(ExcavationItent);
		}			
		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_excavation_metric))) {
		   	Intent ExcavationMetricItent = new Intent(getActivity(),ExcavationMetric.class);
	    	startActivity(ExcavationMetricItent);
		}		

		// The pinned menu_disclaimer entry opens StorageHelp.
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_disclaimer))) {
		   	Intent StorageInfo = new Intent(getActivity(),StorageHelp.class);
	    	startActivity(StorageInfo);
		}

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_rafterlen_runrise))) {
		   	Intent RafterLen_RunRiseItent = new Intent(getActivity(),RafterLen_RunRise.class);
	    	startActivity(RafterLen_RunRiseItent);
		}
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_rafterlen_runrise_m))) {
		   	Intent RafterLen_RunRiseItent = new Intent(getActivity(),RafterLen_RunRise_m.class);
	    	startActivity(RafterLen_RunRiseItent);
		}

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_rafterlen_pitchrun))) {
		   	Intent RafterLen_PitchRunItent = new Intent(getActivity(),RafterLen_PitchRun.class);
	    	startActivity(RafterLen_PitchRunItent);
		}

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_rafterlen_pitchrun_m))) {
		   	Intent RafterLen_PitchRunItent = new Intent(getActivity(),RafterLen_PitchRun_m.class);
	    	startActivity(RafterLen_PitchRunItent);
		}

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_rafterlen_pitchrise))) {
		   	Intent RafterLen_PitchRiseItent = new Intent(getActivity(),RafterLen_PitchRise.class);
	    	startActivity(RafterLen_PitchRiseItent);
		}

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_rafterlen_pitchrise_m))) {
		   	Intent RafterLen_PitchRiseItent = new Intent(getActivity(),RafterLen_PitchRise_m.class);
	    	startActivity(RafterLen_PitchRiseItent);
		}					
		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_computer))) {
		   	Intent Computer = new Intent(getActivity(),Computer.class);
	    	startActivity(Computer);
		}
		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_time))) {
		   	Intent Time_Intent = new Intent(getActivity(),Time.class);
	    	startActivity(Time_Intent);
		}

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_bdftlnft))) {
		   	Intent BdftLnft_Intent = new Intent(getActivity(),BdftLnft.class);
	    	startActivity(BdftLnft_Intent);
		}
		// The pinned time tracker opens WorkMain.
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_timetracker))) {
		   	Intent WorkMainIntent = new Intent(getActivity(),WorkMain.class);
	    	startActivity(WorkMainIntent);
		}		 

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_oilpressuregradient))) {
		   	Intent OilPDIntent = new Intent(getActivity(),OilPD.class);
	    	startActivity(OilPDIntent);
		}		 
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_oilhydrostaticpressure))) {
		   	Intent OilHPIntent = new Intent(getActivity(),OilHP.class);
	    	startActivity(OilHPIntent);
		}		 
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_oilpressure2mud))) {
		   	Intent OilPMudIntent = new Intent(getActivity(),OilPMud.class);
	    	startActivity(OilPMudIntent);
		}
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_oilsg))) {
		   	Intent OilSGIntent = new Intent(getActivity(),OilSG.class);
	    	startActivity(OilSGIntent);
		}
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_eqcirculatingdensity))) {
		   	Intent OilECDIntent = new Intent(getActivity(),OilECD.class);
	    	startActivity(OilECDIntent);
		}
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_maxmudweight))) {
		   	Intent OilMaxMWIntent = new Intent(getActivity(),OilMaxMW.class);
	    	startActivity(OilMaxMWIntent);
		}
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_annularvelocity))) {
		   	Intent OilAnnularVelIntent = new Intent(getActivity(),OilAnnularVel.class);
	    	startActivity(OilAnnularVelIntent);
		}
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_hydraulichp))) {
		   	Intent OilHydraulicIntent = new Intent(getActivity(),OilHydraulic.class);
	    	startActivity(OilHydraulicIntent);
		}
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_formationtemp))) {
		   	Intent OilFTIntent = new Intent(getActivity(),OilFT.class);
	    	startActivity(OilFTIntent);
		}
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_pumpoutput))) {
		   	Intent OilPumpOutputIntent = new Intent(getActivity(),OilPumpOutput.class);
	    	startActivity(OilPumpOutputIntent);
		}
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_buoyancy))) {
		   	Intent OilBuoyancyIntent = new Intent(getActivity(),OilBuoyancy.class);
	    	startActivity(OilBuoyancyIntent);
		}
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_deckboard))) {
		   	Intent DeckBoardIntent = new Intent(getActivity(),DeckBoard.class);
	    	startActivity(DeckBoardIntent);
		}
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_spacing))) {
		   	Intent SpacingIntent = new Intent(getActivity(),Spacing.class);
	    	startActivity(SpacingIntent);
		}
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_spacing_metric))) {
		   	Intent SpacingmetricIntent = new Intent(getActivity(),Spacing_metric.class);
	    	startActivity(SpacingmetricIntent);
		}
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_dmstodeg))) {
		   	Intent Dms2decdItent = new Intent(getActivity(),Dms2decd.class);
	    	startActivity(Dms2decdItent);
		}
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_resistanceconv))) {
		   	Intent ResistanceConvIntent = new Intent(getActivity(),ResistanceConv.class);
	    	startActivity(ResistanceConvIntent);
		}
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_wiresize))) {
		   	Intent WireSizeIntent = new Intent(getActivity(),WireSize.class);
	    	startActivity(WireSizeIntent);
		}
		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_voltagedrop12N24))) {
		   	Intent VoltageDropAcDCIntent = new Intent(getActivity(),VoltDropAcDC.class);
	    	startActivity(VoltageDropAcDCIntent);
		}
		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_rebarweight))) {
		   	Intent Rebar_weightItent = new Intent(getActivity(),Rebar_weight.class);
	    	startActivity(Rebar_weightItent);
		}
		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_metaldensity))) {
		   	Intent MetalDensityItent = new Intent(getActivity(),MetalDensity.class);
	    	startActivity(MetalDensityItent);
		}

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_concreteweight))) {
		   	Intent ConcreteWeightIntent = new Intent(getActivity(),ConcreteWeight.class);
	    	startActivity(ConcreteWeightIntent);
		}
		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_concreteweight_metric))) {
		   	Intent ConcreteWeightMetricIntent = new Intent(getActivity(),ConcreteWeightMetric.class);
	    	startActivity(ConcreteWeightMetricIntent);
		}

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_trapezoid))) {
		   	Intent TrapezoidIntent = new Intent(getActivity(),Trapezoid.class);
	    	startActivity(TrapezoidIntent);
		}
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_trapezoid_metric))) {
		   	Intent Trapezoid_metricItent = new Intent(getActivity(),Trapezoid_metric.class);
	    	startActivity(Trapezoid_metricItent);
		}
				
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_offsetbender))) {
		   	Intent OffsetBendsItent = new Intent(getActivity(),OffsetBends.class);
	    	startActivity(OffsetBendsItent);
		}
		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_offsetbender_ftin))) {
		   	Intent OffsetBendsFtinItent = new Intent(getActivity(),OffsetBendsFtin.class);
	    	startActivity(OffsetBendsFtinItent);
		}
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_drillsize))) {
		   	Intent intent = new Intent(getActivity(),DrillbitSizeV2.class);
	    	startActivity(intent);
		}

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_airconditioning_metric))) {
		   	Intent AirconditioningMetricItent = new Intent(getActivity(),AirconditioningMetric.class);
	    	startActivity(AirconditioningMetricItent);
		}		
		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_drywall_metric))) {
		   	Intent DrywallMetricItent = new Intent(getActivity(),DrywallMetric.class);
	    	startActivity(DrywallMetricItent);
		}			
		
		// The imperial 3-4-5 rule reuses Diagonal_feetinch, and the metric one opens
		// Diagonal_metric.
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_345rule))) {
		   	Intent Diagonal_feetinchItent = new Intent(getActivity(),Diagonal_feetinch.class);
	    	startActivity(Diagonal_feetinchItent);
		}
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_345rule_metric))) {
		   	Intent Diagonal_metricItent = new Intent(getActivity(),Diagonal_metric.class);
	    	startActivity(Diagonal_metricItent);
		}
		
		// menu_metalweight opens SteelWeight.
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_metalweight))) {
		   	Intent SteelWeightItent = new Intent(getActivity(),SteelWeight.class);
	    	startActivity(SteelWeightItent);
		}
		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_charge))) {
		   	Intent ChargeItent = new Intent(getActivity(),Charge.class);
	    	startActivity(ChargeItent);
		}

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_enthalpy))) {
		   	Intent EnthalpyIntent = new Intent(getActivity(),Enthalpy.class);
	    	startActivity(EnthalpyIntent);
		}

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_mower))) {
		   	Intent MowerIntent = new Intent(getActivity(),Mower.class);
	    	startActivity(MowerIntent);
		}

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_fuelconsumption))) {
		   	Intent FuelConsumptionIntent = new Intent(getActivity(),FuelConsumption.class);
	    	startActivity(FuelConsumptionIntent);
		}

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_pressuretemp))) {
		   	Intent intent = new Intent(getActivity(),PressureTempChart.class);
	    	startActivity(intent);
		}
		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_grade2degree))) {
		   	Intent intent = new Intent(getActivity(),Grade2Degrees.class);
	    	startActivity(intent);
		}
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_percentgradeftin))) {
		   	Intent intent = new Intent(getActivity(),PercentGrade.class);
	    	startActivity(intent);
		}
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_percentgrademetric))) {
		   	Intent intent = new Intent(getActivity(),PercentGradeMetric.class);
	    	startActivity(intent);
		}
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_powerwash))) {
		   	Intent intent = new Intent(getActivity(),PressureWash.class);
	    	startActivity(intent);
		}
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_sinebar))) {
		   	Intent intent = new Intent(getActivity(),SineBar.class);
	    	startActivity(intent);
		}
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_wrenchconv))) {
		   	Intent intent = new Intent(getActivity(),WrenchConvChart.class);
	    	startActivity(intent);
		}

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_voltagedivider))) {
		   	Intent intent = new Intent(getActivity(),VoltageDivider.class);
	    	startActivity(intent);
		}

    	if (AAItems.get(position).equals(getActivity().getString(R.string.menu_led_resistor))) {
		   	Intent intent = new Intent(getActivity(),LedResistor.class);
	    	startActivity(intent);
		}
    	if (AAItems.get(position).equals(getActivity().getString(R.string.menu_led_resistor_series))) {
		   	Intent intent = new Intent(getActivity(),LedResistorSeries.class);
	    	startActivity(intent);
		}
    	if (AAItems.get(position).equals(getActivity().getString(R.string.menu_led_resistor_parallel))) {
		   	Intent intent = new Intent(getActivity(),LedResistorParallel.class);
	    	startActivity(intent);
		}
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_freq_wave_energy))) {
		   	Intent intent = new Intent(getActivity(),FreqWaveEnergy.class);
	    	startActivity(intent);
		}
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_brick_mortar))) {
		   	Intent intent = new Intent(getActivity(),MortarBrick.class);
	    	startActivity(intent);
		}
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_block_mortar))) {
		   	Intent intent = new Intent(getActivity(),MortarBlock.class);
	    	startActivity(intent);
		}
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_sandmix))) {
		   	Intent intent = new Intent(getActivity(),Sand.class);
	    	startActivity(intent);
		}

		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_concretehole))) {
		   	Intent intent = new Intent(getActivity(),ConcretePost.class);
	    	startActivity(intent);
		}
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_greenlog))) {
		   	Intent intent = new Intent(getActivity(),WoodGreenLogWeight.class);
	    	startActivity(intent);
		}
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_sprayfoam))) {
		   	Intent intent = new Intent(getActivity(),Sprayfoam.class);
	    	startActivity(intent);
		}
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_watts2amps))) {
		   	Intent intent = new Intent(getActivity(),Watts2Amps.class);
	    	startActivity(intent);
		}
		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_todo))) {
		   	Intent intent = new Intent(getActivity(),TodoMain.class);
	    	startActivity(intent);
		}		
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_amps2watts))) {
		   	Intent intent = new Intent(getActivity(),Amps2Watts.class);
	    	startActivity(intent);
		}
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_sealant_rect))) {
		   	Intent intent = new Intent(getActivity(),Sealant_rect.class);
	    	startActivity(intent);
		}
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_sealant_cyl))) {
		   	Intent intent = new Intent(getActivity(),Sealant_cyl.class);
	    	startActivity(intent);
		}
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_silverratio))) {
		   	Intent intent = new Intent(getActivity(),SilverRatio.class);
	    	startActivity(intent);
		}
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_ratiocalc))) {
		   	Intent intent = new Intent(getActivity(),RatioCalc.class);
	    	startActivity(intent);
		}
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_aviationfuel_jeta1))) {
		   	Intent intent = new Intent(getActivity(),AviationFuel.class);
	    	startActivity(intent);
		}
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_aviationfuel_100ll))) {
		   	Intent intent = new Intent(getActivity(),AviationFuel100ll.class);
	    	startActivity(intent);
		}
		
		// Opens the store page through a market: URI with ACTION_VIEW. If no installed app handles
		// that scheme, startActivity throws ActivityNotFoundException; the catch turns it into a
		// long toast with the exception message instead of a crash.
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_adfree))) {
			Uri marketURI = Uri.parse("market://details?id=com.talnevan.net.android.handymancalckey");
			Intent marketIntent = new Intent(Intent.ACTION_VIEW,marketURI);
			try {
				startActivity(marketIntent);
			} catch (Exception e) {
				Toast.makeText(getActivity(), 
						"Cannot start Google Play Application!! Error: " 
						+ e.getMessage(), Toast.LENGTH_LONG).show();
			}
		}		

		// Same store-page launch as above, for the pinned menu_sdcardapp entry.
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_sdcardapp))) {
			Uri marketURI = Uri.parse("market://details?id=com.talnevan.net.android.storagereport");
			Intent marketIntent = new Intent(Intent.ACTION_VIEW,marketURI);
			try {
				startActivity(marketIntent);
			} catch (Exception e) {
				Toast.makeText(getActivity(), 
						"Cannot start Google Play Application!! Error: " 
						+ e.getMessage(), Toast.LENGTH_LONG).show();
			}
		}	

		// Same store-page launch for the pinned menu_dialpad entry.
		if (AAItems.get(position).equals(getActivity().getString(R.string.menu_dialpad))) {
			Uri marketURI = Uri.parse("market://details?id=com.talnevan.net.android.onetouchdialpadlite");
			Intent marketIntent = new Intent(Intent.ACTION_VIEW,marketURI);
			try {
				startActivity(marketIntent);
			} catch (Exception e) {
				Toast.makeText(getActivity(), 
						"Cannot start Google Play Application!! Error: " 
						+ e.getMessage(), Toast.LENGTH_LONG).show();
			}
		}	
}
   
   	/**
   	 * Static switch read by onCreateView and addMustCalcs. When it is true, menu_adfree is pinned
   	 * first and the saved hide list is skipped. It is static and not final, so one value applies
   	 * to every instance of this fragment.
   	 */
   	static boolean APP_LITE_VERSION = false;
   
	/**
	 * Creates the fragment with its category stored under SORT in the arguments bundle, which
	 * onCreateView reads. The framework keeps the arguments when it recreates a fragment through
	 * its no-argument constructor, so the category survives recreation. Example: newInstance(4)
	 * builds the electric menu.
	 */
	public static TimberandLumberCalculatorActivity newInstance(int someInt) {
	       TimberandLumberCalculatorActivity myFragment = new TimberandLumberCalculatorActivity();
	  
	       Bundle args = new Bundle();
	       args.putInt("SORT", someInt);
	       myFragment.setArguments(args);
	  
	       return myFragment;
	}
	/**
	 * Adapter whose row data is the outer AAItems field rather than ArrayAdapter's list alone:
	 * getCount and getView read AAItems, and the custom filter swaps AAItems for its results. As
	 * an inner class it reaches AAItems, ListItems, ListAllItems, context and getIcon4file. T is
	 * only ever String in this class, and the unchecked casts rely on that.
	 */
	@SuppressWarnings("unchecked")
    private class myArrayAdapter<T> extends ArrayAdapter<T> {
	    /**
	     * Layout id inflated for each new row.
	     */
	    int resource;
	    /**
	     * Built on the first getFilter call and reused afterwards, so every search runs through
	     * the same Filter instance.
	     */
	    Filter newFilter;
	    public myArrayAdapter(Context context, int _resource, ArrayList<T> items) {
	           super(context, _resource, items);
	           resource = _resource;
	    }
	   
	    /**
	     * Reuses convertView when the ListView offers one; otherwise it inflates the row layout
	     * into a new LinearLayout with attachToRoot true, so the row becomes its child. Text,
	     * size, color, typeface and icon are set on every call, so a recycled row never keeps the
	     * previous label's look, and MyConstants changes show on the next redraw.
	     */
	    @Override
        public View getView(int position, View convertView, ViewGroup parent) {
	           LinearLayout newView;

	           if (convertView == null) {
	                  // Inflate a new view
	        	   newView = new LinearLayout(getContext());
	        	   // The inflater is fetched from the adapter's context each time a new row is
	        	   // built rather than cached.
	        	   LayoutInflater vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	        	   vi.inflate(resource, newView, true);
	              
	           } else {
	                  // Return an existing view
	                  newView = (LinearLayout) convertView;
	           }
                // The row layout must contain a TextView with id test4listelem; otherwise
                // findViewById returns null and the next line fails.
                TextView textView = (TextView) newView.findViewById(R.id.test4listelem);
                textView.setText(AAItems.get(position).toString());
                // The one-argument setTextSize treats fontSize as scaled pixels, so the default 25
                // means 25sp.
                textView.setTextSize(MyConstants.fontSize);
   			 	textView.setTextColor(MyConstants.fontColor);
   			 	textView.setTypeface(MyConstants.fontFamily);
   			 	// The icon goes to the left of the label at its intrinsic size, looked up by the
   			 	// same label text the row shows.
   			 	Drawable image = getIcon4file(AAItems.get(position).toString());
			 	if (image != null)
		        	textView.setCompoundDrawablesWithIntrinsicBounds(image, null, null,null);
                
                return newView;
	    }
	   
	    /**
	     * Counting AAItems keeps the ListView's row count in step with the list getView and
	     * onListItemClick index; super's count is used only while AAItems is null.
	     */
	    @Override
        public int getCount() {
	           return AAItems != null ? AAItems.size() : super.getCount();
	    }
	   
	    /**
	     * Returns the search filter the ListView uses once text filtering is enabled.
	     */
	    @Override
        public Filter getFilter() {
	           if (newFilter == null) {
	                  newFilter = new Filter() {
	                        
                       // Runs on the UI thread with the list built by performFiltering. The
                       // previous AAItems is emptied, and any exception from that is swallowed.
                       // AAItems then points at the result list, and the adapter's own data is
                       // cleared and refilled with the same labels so ArrayAdapter's state matches
                       // what getCount and getView report. On the first search the old AAItems is
                       // the very list given to the constructor, so emptying it also empties the
                       // adapter's data.
                       @Override
                       protected void publishResults(CharSequence constraint, FilterResults results) {
                    	   	try {
                    	   		AAItems.clear();
                    	   	}
                    	   	catch (Exception e){
                    	   		
                    	   	}
                        	   // results.values is the ArrayList built in performFiltering, so the
                        	   // cast holds.
                        	   AAItems = (ArrayList<String>)results.values;
                               	   // Let the adapter know about the updated list
                               	   notifyDataSetChanged();
                               	   // clear and add act on ArrayAdapter's own data; the notify
                               	   // after the loop redraws with the final contents.
                               	   clear();
                                   if(AAItems != null){
                                          for(int i=0; i<AAItems.size(); i++){
                                                 add((T)AAItems.get(i).toString());
                                          }
                                   }
                                   notifyDataSetChanged();
                        }

                        // Runs on a worker thread and builds a fresh list, reading ListItems and
                        // ListAllItems without changing them. The search text is lowercased, and
                        // so is each label before the contains test, so matching ignores case.
                        @Override
                        protected FilterResults performFiltering(CharSequence constraint) {
                               FilterResults results = new FilterResults();
                               
                               // An empty search shows the current list; otherwise keyword
                               // shortcuts come first, then every calculator whose name
                               // contains the search text.
                               CharSequence filterString = constraint.toString().toLowerCase();
                               // The result list is new on each call, so publishResults can take
                               // it over as AAItems without sharing it with anything else.
                               ArrayList<T> filteredFriendList = new ArrayList<T>();

                               // Empty text returns the current ListItems, which still holds the
                               // pinned entries and leaves out hidden labels.
                               if (filterString.equals("")) {
                               	for(int i = 0; i < ListItems.size(); i++) {
                           			filteredFriendList.add((T)ListItems.get(i).toString());
                                }
                              } else {
                            	 	// Only the first matching keyword adds its shortcuts, because
                            	 	// the checks are chained with else. Example: "metric area"
                            	 	// contains "area", which is tested before "metric", so
                            	 	// menu_sqftcalc and menu_area are added and menu_mcmmmcalc is
                            	 	// not. A shortcut label can appear a second time if its own
                            	 	// text also contains the search text.
                            	 	if (filterString.toString().contains("len")) {
                            	 		filteredFriendList.add((T)context.getString(R.string.menu_smdistance)); 
                            	 		filteredFriendList.add((T)context.getString(R.string.menu_distance));
                            	 	} else 
                            	 	if (filterString.toString().contains("area")) {
                            	 		filteredFriendList.add((T)context.getString(R.string.menu_sqftcalc)); 
                            	 		filteredFriendList.add((T)context.getString(R.string.menu_area));
                            	 	} else 
                            	 	if (filterString.toString().contains("volume")) {
                            	 		filteredFriendList.add((T)context.getString(R.string.menu_liquid));
                            	 	} else 
                            	 	if (filterString.toString().contains("gras")) {
                            	 		filteredFriendList.add((T)context.getString(R.string.menu_sod));		
                            	 	} else 
                            	 	if (filterString.toString().contains("metric")) {
                            	 		filteredFriendList.add((T)context.getString(R.string.menu_mcmmmcalc));     		
                            	 	}
                            	 	
                            	 	// Scans ListAllItems, not ListItems, so a search finds
                            	 	// calculators outside the current category and labels the hide
                            	 	// list removed. Entries added only by addMustCalcs are not in
                            	 	// ListAllItems and turn up only through the shortcuts. Matches
                            	 	// follow registration order, not alphabetical order. Example:
                            	 	// typing "Tile" matches each registered label containing
                            	 	// "tile" in any letter case.
                            	 	for (int i = 0 ;i < ListAllItems.size(); i++) {
                            	 		T newFriend = (T)ListAllItems.get(i);
                            	 		
                            	 		// Labels and search text are both lowercased with the
                            	 		// default locale before comparing.
                            	 		String newFriend1 = newFriend.toString().toLowerCase();
                            	 		
                            		 if(newFriend1.toString().contains(filterString.toString())) 
                            			 filteredFriendList.add(newFriend);
                            	 	}
                              }
                               // The count is set along with the values so the Filter machinery
                               // has the result size.
                               results.count = filteredFriendList.size();
                               results.values = filteredFriendList;
                               
                               return results;
                        }
	                  };
	           }
               return newFilter;
	    }

	}

}
