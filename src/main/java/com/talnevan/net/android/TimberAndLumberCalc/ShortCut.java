/*
 * Shows a sorted list of calculator titles, each with an icon, and when a row is tapped offers to
 * place a launcher shortcut that opens the matching activity. onCreateView fills titles from
 * string resources, sorts them, loads every icon Drawable through loadIcons and binds them with
 * the inner IconListAdapter. For each row, that adapter's getView asks getIcon for a picture by
 * comparing the title text. onListItemClick maps the tapped title, again by its text, to a
 * drawable resource id and an activity class, and passes both to createShortcut. createShortcut
 * either hands off to the host's showAlert or asks for a name and broadcasts an install-shortcut
 * intent. The titles list and the Drawable fields are shared state that onCreateView must set up
 * before any row is bound or clicked.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.talnevan.net.android.TimberAndLumberCalc.forum2.LoginActivity;
import com.talnevan.net.android.TimberAndLumberCalc.invoice.MainActivity;

import java.util.ArrayList;
import java.util.Collections;

/**
 * A support-library ListFragment. Its list features, setListAdapter and onListItemClick, work on
 * the ListView whose id is android.R.id.list inside the view that onCreateView returns, so the
 * shortcut layout must contain a list with that id. Each onCreateView rebuilds titles, icons and
 * adapter from resources, so nothing built for an earlier view is reused.
 */
public class ShortCut extends android.support.v4.app.ListFragment {
    /**
     * Row texts in display order, created and sorted in onCreateView. Both getView and
     * onListItemClick read it by index, so a position means the same title in both places. It is
     * null until onCreateView has run, so neither method can work before then.
     */
    ArrayList<String> titles;
    /**
     * Looked up from the inflated layout under android.R.id.list. The adapter is attached through
     * setListAdapter instead, which ListFragment applies to the list with that same id, so this
     * reference and the bound list are the same widget.
     */
    ListView listView;
    /**
     * The host activity, stored in onCreateView and used only by the toast that createShortcut
     * shows after broadcasting. It stays null until the view has been created.
     */
    Context context;
    /**
     * One Drawable per picture, all meant to be assigned in loadIcons and returned by getIcon.
     * Many titles map to the same field, so one Drawable object can sit on several rows at once. A
     * field that loadIcons does not assign stays null, and getIcon returns it unchanged.
     */
    Drawable aggregateIcon, airconditioningIcon, angleIcon, asphaltIcon, exitIcon, bmiIcon, boardfootIcon, brickIcon, calculatorIcon, carpetIcon;
    Drawable circleIcon, circularSlabIcon, concreteIcon, decFractionIcon, deckBalusterIcon, diagonalIcon, drywallIcon, electricIcon, energyIcon, feetInchIcon;
    Drawable firewoodIcon, forceIcon, fracPercentIcon, grassSeedIcon, laminateIcon, liquidIcon, lumberIcon, lumberLogIcon, mulchIcon, ohmIcon;
    Drawable paintIcon, paversIcon, plantsIcon, polygonIcon, powerIcon, rafterAngleIcon, rectangleIcon, rightTriangleIcon, roofIcon, sodIcon;
    Drawable speedIcon, squareIcon, stairsIcon, tileIcon, torqueIcon, volumeFlowIcon, waterFlowIcon, woodFenceIcon, launcherIcon, lengthIcon;
    Drawable areaIcon, crownMoldIcon, pressureIcon, favoriteIcon, sdcardIcon, phoneIcon, metricsIcon, worldIcon, currencyIcon, timeIcon;
    Drawable temperatureIcon, weightIcon, distanceIcon, wallFramingIcon, tankRectIcon, tankCylindricalIcon, fractionIcon, heaterIcon, notesIcon, mpgIcon;
    Drawable wallpaperIcon, densityIcon, powerCalcIcon, percentIcon, arcIcon, phiIcon, recentIcon, speedDistanceIcon, shippingIcon, mfluxIcon;
    Drawable foamInsulationIcon, graphIcon, slopeIcon, pcbIcon, excavationIcon, computerIcon, oilDrillIcon, deckIcon, rebarIcon, trapezoidIcon;
    Drawable benderIcon, drillIcon, metalIcon, enthalpyIcon, mowerIcon, fuelIcon, refrigerantIcon, pressureWashIcon, wrenchIcon, sineIcon;
    Drawable ledIcon, sandIcon, blockIcon, silverRatioIcon, sealantIcon, ratioIcon, machineIcon, woodturningIcon, rpmIcon, sidingIcon;
    Drawable firepitIcon, brushIcon, forumIcon;
    /**
     * The adapter built in onCreateView over titles; kept as a field so it remains reachable after
     * setListAdapter.
     */
    IconListAdapter adapter;

    /**
     * Compares the title with the text of each string resource in turn using exact, case-sensitive
     * String.equals, and returns on the first match. If two resources ever held the same text, the
     * earlier test would decide the icon for both. Each test calls getString afresh, so a title
     * near the end, or one that matches nothing, costs a resource lookup for every test before it,
     * more than two hundred in all. getView repeats this whole walk each time it binds a row.
     */
    Drawable getIcon(String str){
        // Returns the list icon for a menu title, or the launcher icon if the title is not matched
        if (str.equals(getString(R.string.menu_fractioncalc)))
            return calculatorIcon;
        if (str.equals(getString(R.string.menu_smdistance)))
            return lengthIcon;
        if (str.equals(getString(R.string.menu_area)))
            return areaIcon;
        if (str.equals(getString(R.string.menu_feetinchcalc)))
            return feetInchIcon;
        if (str.equals(getString(R.string.menu_dec2frac)))
            return decFractionIcon;
        if (str.equals(getString(R.string.menu_boardfoot)))
            return boardfootIcon;
        // The lumber-weight and log-volume titles both return lumberLogIcon, the very same
        // Drawable object, so two visible rows can hold one instance. Both get the same intrinsic
        // bounds when set, so they draw alike.
        if (str.equals(getString(R.string.menu_lumberweight)))
            return lumberLogIcon;
        if (str.equals(getString(R.string.menu_logvolume)))
            return lumberLogIcon;
        if (str.equals(getString(R.string.menu_close)))
            return exitIcon;
        if (str.equals(getString(R.string.menu_deckbaluster)))
            return deckBalusterIcon;
        // The imperial and metric firewood calculators and the BTU chart all fall through to
        // firewoodIcon. Any number of titles can share a field this way, as long as loadIcons
        // assigns it before the adapter binds rows.
        if (str.equals(getString(R.string.menu_firewood)))
            return firewoodIcon;
        if (str.equals(getString(R.string.menu_firewoodmetric)))
            return firewoodIcon;
        if (str.equals(getString(R.string.menu_btuchart)))
            return firewoodIcon;
        if (str.equals(getString(R.string.menu_crown)))
            return crownMoldIcon;
        if (str.equals(getString(R.string.menu_concrete)))
            return concreteIcon;
        if (str.equals(getString(R.string.menu_circularslab)))
            return circularSlabIcon;
        if (str.equals(getString(R.string.menu_asphalt)))
            return asphaltIcon;
        if (str.equals(getString(R.string.menu_aggregate)))
            return aggregateIcon;
        if (str.equals(getString(R.string.menu_drywall)))
            return drywallIcon;
        if (str.equals(getString(R.string.menu_carpet)))
            return carpetIcon;
        if (str.equals(getString(R.string.menu_carpetmetric)))
            return carpetIcon;
        if (str.equals(getString(R.string.menu_laminate)))
            return laminateIcon;
        if (str.equals(getString(R.string.menu_laminatemetric)))
            return laminateIcon;
        if (str.equals(getString(R.string.menu_tile)))
            return tileIcon;
        // Imperial and metric pairs such as paint and paint-metric share one field here, while
        // onListItemClick still sends each to its own activity class. The row icon therefore does
        // not tell the two apart; only the title text does.
        if (str.equals(getString(R.string.menu_paint)))
            return paintIcon;
        if (str.equals(getString(R.string.menu_paintmetric)))
            return paintIcon;
        if (str.equals(getString(R.string.menu_airconditioning)))
            return airconditioningIcon;
        if (str.equals(getString(R.string.menu_roof)))
            return roofIcon;
        if (str.equals(getString(R.string.menu_rafter)))
            return rafterAngleIcon;
        if (str.equals(getString(R.string.menu_mulch)))
            return mulchIcon;
        if (str.equals(getString(R.string.menu_paver)))
            return paversIcon;
        if (str.equals(getString(R.string.menu_brick)))
            return brickIcon;
        if (str.equals(getString(R.string.menu_pavermetric)))
            return paversIcon;
        if (str.equals(getString(R.string.menu_plants)))
            return plantsIcon;
        if (str.equals(getString(R.string.menu_woodfence)))
            return woodFenceIcon;
        if (str.equals(getString(R.string.menu_seed)))
            return grassSeedIcon;
        if (str.equals(getString(R.string.menu_sod)))
            return sodIcon;
        if (str.equals(getString(R.string.menu_stairs)))
            return stairsIcon;
        if (str.equals(getString(R.string.menu_stairsmetric)))
            return stairsIcon;
        if (str.equals(getString(R.string.menu_speed)))
            return speedIcon;
        if (str.equals(getString(R.string.menu_waterflowrate)))
            return waterFlowIcon;
        if (str.equals(getString(R.string.menu_ohm)))
            return ohmIcon;
        // Three electrical calculators share electricIcon here. Further down, wire size, the
        // second voltage-drop title and the voltage divider return it as well, so changing
        // electricIcon in loadIcons changes every one of those rows together.
        if (str.equals(getString(R.string.menu_cficalc)))
            return electricIcon;
        if (str.equals(getString(R.string.menu_cfrcalc)))
            return electricIcon;
        if (str.equals(getString(R.string.menu_voltagedrop)))
            return electricIcon;

        if (str.equals(getString(R.string.menu_diagonal)))
            return diagonalIcon;
        if (str.equals(getString(R.string.menu_diagonalfeetinch)))
            return diagonalIcon;
        if (str.equals(getString(R.string.menu_righttriangle)))
            return rightTriangleIcon;
        if (str.equals(getString(R.string.menu_rectangle)))
            return rectangleIcon;
        if (str.equals(getString(R.string.menu_square)))
            return squareIcon;
        if (str.equals(getString(R.string.menu_circle)))
            return circleIcon;
        if (str.equals(getString(R.string.menu_polygon)))
            return polygonIcon;
        if (str.equals(getString(R.string.menu_fract2percent)))
            return fracPercentIcon;
        if (str.equals(getString(R.string.menu_angle)))
            return angleIcon;
        if (str.equals(getString(R.string.menu_power)))
            return powerIcon;
        if (str.equals(getString(R.string.menu_energy)))
            return energyIcon;
        if (str.equals(getString(R.string.menu_torque)))
            return torqueIcon;
        if (str.equals(getString(R.string.menu_force)))
            return forceIcon;
        if (str.equals(getString(R.string.menu_liquid)))
            return liquidIcon;
        if (str.equals(getString(R.string.menu_flowrate)))
            return volumeFlowIcon;
        if (str.equals(getString(R.string.menu_pressure)))
            return pressureIcon;
        if (str.equals(getString(R.string.menu_bmi)))
            return bmiIcon;
        if (str.equals(getString(R.string.menu_bmimetric)))
            return bmiIcon;
        if (str.equals(getString(R.string.menu_favorite)))
            return favoriteIcon;
        if (str.equals(getString(R.string.menu_adfree)))
            return metricsIcon;
        if (str.equals(getString(R.string.menu_sdcardapp)))
            return sdcardIcon;
        if (str.equals(getString(R.string.menu_dialpad)))
            return phoneIcon;
        if (str.equals(getString(R.string.menu_worldclock)))
            return worldIcon;
        if (str.equals(getString(R.string.menu_currencyconv)))
            return currencyIcon;
        if (str.equals(getString(R.string.menu_temperature)))
            return temperatureIcon;
        if (str.equals(getString(R.string.menu_distance)))
            return distanceIcon;
        if (str.equals(getString(R.string.menu_wallframingext)))
            return wallFramingIcon;
        if (str.equals(getString(R.string.menu_wallframingint)))
            return wallFramingIcon;
        if (str.equals(getString(R.string.menu_tankrect)))
            return tankRectIcon;
        if (str.equals(getString(R.string.menu_tankrectmetric)))
            return tankRectIcon;
        if (str.equals(getString(R.string.menu_tankcylindrical)))
            return tankCylindricalIcon;
        if (str.equals(getString(R.string.menu_fractsimplification)))
            return fractionIcon;
        if (str.equals(getString(R.string.menu_heater)))
            return heaterIcon;
        if (str.equals(getString(R.string.menu_tilemetric)))
            return tileIcon;
        if (str.equals(getString(R.string.menu_notepad)))
            return notesIcon;
        if (str.equals(getString(R.string.menu_mpg)))
            return mpgIcon;
        if (str.equals(getString(R.string.menu_mpgmetric)))
            return mpgIcon;
        if (str.equals(getString(R.string.menu_wallpaper)))
            return wallpaperIcon;
        if (str.equals(getString(R.string.menu_wallpapermetric)))
            return wallpaperIcon;
        if (str.equals(getString(R.string.menu_density)))
            return densityIcon;
        // The metric variants are tested well after their imperial partners. Because each test
        // compares whole strings, their order only matters when two resources share identical
        // text. For example, boardfoot and boardfoot-metric both yield boardfootIcon, whichever
        // test runs first.
        if (str.equals(getString(R.string.menu_boardfoot_metric)))
            return boardfootIcon;
        if (str.equals(getString(R.string.menu_aggregate_metric)))
            return aggregateIcon;
        if (str.equals(getString(R.string.menu_concrete_metric)))
            return concreteIcon;
        if (str.equals(getString(R.string.menu_circularslab_metric)))
            return circularSlabIcon;
        if (str.equals(getString(R.string.menu_powercalc)))
            return powerCalcIcon;
        if (str.equals(getString(R.string.menu_mcmmmcalc)))
            return feetInchIcon;
        if (str.equals(getString(R.string.menu_ftinch2mcm)))
            return feetInchIcon;
        if (str.equals(getString(R.string.menu_asphalt_metric)))
            return asphaltIcon;
        if (str.equals(getString(R.string.menu_discount)))
            return percentIcon;
        if (str.equals(getString(R.string.menu_ftmmath)))
            return feetInchIcon;
        if (str.equals(getString(R.string.menu_arc)))
            return arcIcon;
        if (str.equals(getString(R.string.menu_concrete_steps)))
            return concreteIcon;
        if (str.equals(getString(R.string.menu_concrete_steps_metric)))
            return concreteIcon;
        if (str.equals(getString(R.string.menu_concrete_curb_gutter)))
            return concreteIcon;
        if (str.equals(getString(R.string.menu_concrete_curb_gutter_metric)))
            return concreteIcon;
        if (str.equals(getString(R.string.menu_golden_ratio)))
            return phiIcon;
        if (str.equals(getString(R.string.menu_recentcalcs)))
            return recentIcon;
        if (str.equals(getString(R.string.menu_speeddistancetime)))
            return speedDistanceIcon;
        if (str.equals(getString(R.string.menu_traveltime)))
            return speedDistanceIcon;
        if (str.equals(getString(R.string.menu_bdftlnft)))
            return lumberLogIcon;
        if (str.equals(getString(R.string.menu_shipping_density)))
            return shippingIcon;
        if (str.equals(getString(R.string.menu_shipping_density_metric)))
            return shippingIcon;
        if (str.equals(getString(R.string.menu_date_duration)))
            return timeIcon;
        // The tip, loan and currency-converter titles all resolve to currencyIcon, so a change to
        // that one field in loadIcons alters all three rows at once.
        if (str.equals(getString(R.string.menu_tipcalc)))
            return currencyIcon;
        if (str.equals(getString(R.string.menu_sqftcalc)))
            return feetInchIcon;
        if (str.equals(getString(R.string.menu_cuftcalc)))
            return feetInchIcon;
        if (str.equals(getString(R.string.menu_sqftcuftcalc)))
            return feetInchIcon;
        if (str.equals(getString(R.string.menu_basiccalc)))
            return calculatorIcon;
        if (str.equals(getString(R.string.menu_loan)))
            return currencyIcon;
        if (str.equals(getString(R.string.menu_rainwater)))
            return tankRectIcon;
        if (str.equals(getString(R.string.menu_rainwater_metric)))
            return tankRectIcon;
        if (str.equals(getString(R.string.menu_oilmix)))
            return mpgIcon;
        if (str.equals(getString(R.string.menu_oilmix_metric)))
            return mpgIcon;
        if (str.equals(getString(R.string.menu_mflux)))
            return mfluxIcon;
        if (str.equals(getString(R.string.menu_rvalue)))
            return foamInsulationIcon;
        if (str.equals(getString(R.string.menu_graph)))
            return graphIcon;
        if (str.equals(getString(R.string.menu_resistor)))
            return ohmIcon;
        if (str.equals(getString(R.string.menu_resistor5)))
            return ohmIcon;
        if (str.equals(getString(R.string.menu_slope)))
            return slopeIcon;
        if (str.equals(getString(R.string.menu_pcb)))
            return pcbIcon;
        if (str.equals(getString(R.string.menu_roofpicth)))
            return roofIcon;
        if (str.equals(getString(R.string.menu_blockfill)))
            return concreteIcon;
        if (str.equals(getString(R.string.menu_excavation)))
            return excavationIcon;
        if (str.equals(getString(R.string.menu_excavation_metric)))
            return excavationIcon;
        // Six rafter-length variants, run/rise, pitch/run and pitch/rise, each in imperial and
        // metric, return roofIcon. So do roof, roof pitch and the pitch sensor, so nine or more
        // rows share one Drawable.
        if (str.equals(getString(R.string.menu_rafterlen_runrise)))
            return roofIcon;
        if (str.equals(getString(R.string.menu_rafterlen_runrise_m)))
            return roofIcon;
        if (str.equals(getString(R.string.menu_rafterlen_pitchrun)))
            return roofIcon;
        if (str.equals(getString(R.string.menu_rafterlen_pitchrun_m)))
            return roofIcon;
        if (str.equals(getString(R.string.menu_rafterlen_pitchrise)))
            return roofIcon;
        if (str.equals(getString(R.string.menu_rafterlen_pitchrise_m)))
            return roofIcon;
        if (str.equals(getString(R.string.menu_computer)))
            return computerIcon;
        if (str.equals(getString(R.string.menu_time)))
            return timeIcon;
        if (str.equals(getString(R.string.menu_bdftlnft)))
            return lumberLogIcon;
        if (str.equals(getString(R.string.menu_timetracker)))
            return timeIcon;
        // Eleven drilling calculators, from pressure gradient down to buoyancy, all return
        // oilDrillIcon, matching the group added together in onCreateView.
        if (str.equals(getString(R.string.menu_oilpressuregradient)))
            return oilDrillIcon;
        if (str.equals(getString(R.string.menu_oilhydrostaticpressure)))
            return oilDrillIcon;
        if (str.equals(getString(R.string.menu_oilpressure2mud)))
            return oilDrillIcon;
        if (str.equals(getString(R.string.menu_oilsg)))
            return oilDrillIcon;
        if (str.equals(getString(R.string.menu_eqcirculatingdensity)))
            return oilDrillIcon;
        if (str.equals(getString(R.string.menu_maxmudweight)))
            return oilDrillIcon;
        if (str.equals(getString(R.string.menu_annularvelocity)))
            return oilDrillIcon;
        if (str.equals(getString(R.string.menu_hydraulichp)))
            return oilDrillIcon;
        if (str.equals(getString(R.string.menu_formationtemp)))
            return oilDrillIcon;
        if (str.equals(getString(R.string.menu_pumpoutput)))
            return oilDrillIcon;
        if (str.equals(getString(R.string.menu_buoyancy)))
            return oilDrillIcon;
        if (str.equals(getString(R.string.menu_deckboard)))
            return deckIcon;
        if (str.equals(getString(R.string.menu_spacing)))
            return deckBalusterIcon;
        if (str.equals(getString(R.string.menu_spacing_metric)))
            return deckBalusterIcon;
        if (str.equals(getString(R.string.menu_dmstodeg)))
            return angleIcon;
        if (str.equals(getString(R.string.menu_resistanceconv)))
            return ohmIcon;
        if (str.equals(getString(R.string.menu_wiresize)))
            return electricIcon;
        if (str.equals(getString(R.string.menu_voltagedrop12N24)))
            return electricIcon;
        if (str.equals(getString(R.string.menu_rebarweight)))
            return rebarIcon;
        if (str.equals(getString(R.string.menu_metaldensity)))
            return densityIcon;
        if (str.equals(getString(R.string.menu_concreteweight)))
            return concreteIcon;
        if (str.equals(getString(R.string.menu_concreteweight_metric)))
            return concreteIcon;
        if (str.equals(getString(R.string.menu_trapezoid)))
            return trapezoidIcon;
        if (str.equals(getString(R.string.menu_trapezoid_metric)))
            return trapezoidIcon;
        if (str.equals(getString(R.string.menu_offsetbender)))
            return benderIcon;
        if (str.equals(getString(R.string.menu_offsetbender_ftin)))
            return benderIcon;
        if (str.equals(getString(R.string.menu_drillsize)))
            return drillIcon;
        if (str.equals(getString(R.string.menu_airconditioning_metric)))
            return airconditioningIcon;
        if (str.equals(getString(R.string.menu_drywall_metric)))
            return drywallIcon;
        if (str.equals(getString(R.string.menu_metalweight)))
            return metalIcon;
        if (str.equals(getString(R.string.menu_charge)))
            return mfluxIcon;
        if (str.equals(getString(R.string.menu_enthalpy)))
            return enthalpyIcon;
        if (str.equals(getString(R.string.menu_345rule)))
            return diagonalIcon;
        if (str.equals(getString(R.string.menu_345rule_metric)))
            return diagonalIcon;
        if (str.equals(getString(R.string.menu_weight)))
            return weightIcon;
        if (str.equals(getString(R.string.menu_mower)))
            return mowerIcon;
        if (str.equals(getString(R.string.menu_fuelconsumption)))
            return fuelIcon;
        if (str.equals(getString(R.string.menu_pressuretemp)))
            return refrigerantIcon;
        // The grade-to-degree and both percent-grade titles reuse rafterAngleIcon, the same field
        // the rafter-angle title gets earlier in the chain.
        if (str.equals(getString(R.string.menu_grade2degree)))
            return rafterAngleIcon;
        if (str.equals(getString(R.string.menu_percentgradeftin)))
            return rafterAngleIcon;
        if (str.equals(getString(R.string.menu_percentgrademetric)))
            return rafterAngleIcon;
        if (str.equals(getString(R.string.menu_wrenchconv)))
            return wrenchIcon;
        if (str.equals(getString(R.string.menu_powerwash)))
            return pressureWashIcon;
        if (str.equals(getString(R.string.menu_sinebar)))
            return sineIcon;
        if (str.equals(getString(R.string.menu_voltagedivider)))
            return electricIcon;
        if (str.equals(getString(R.string.menu_led_resistor)))
            return ledIcon;
        if (str.equals(getString(R.string.menu_led_resistor_series)))
            return ledIcon;
        if (str.equals(getString(R.string.menu_led_resistor_parallel)))
            return ledIcon;
        if (str.equals(getString(R.string.menu_freq_wave_energy)))
            return energyIcon;
        if (str.equals(getString(R.string.menu_sandmix)))
            return sandIcon;
        if (str.equals(getString(R.string.menu_brick_mortar)))
            return brickIcon;
        if (str.equals(getString(R.string.menu_block_mortar)))
            return blockIcon;
        if (str.equals(getString(R.string.menu_concretehole)))
            return concreteIcon;
        if (str.equals(getString(R.string.menu_greenlog)))
            return lumberLogIcon;
        if (str.equals(getString(R.string.menu_sprayfoam)))
            return foamInsulationIcon;
        if (str.equals(getString(R.string.menu_watts2amps)))
            return powerCalcIcon;
        if (str.equals(getString(R.string.menu_todo)))
            return timeIcon;
        if (str.equals(getString(R.string.menu_amps2watts)))
            return powerCalcIcon;
        // From here on the text is fetched through getActivity().getString instead of the
        // fragment's getString. While the fragment is attached, both read the same host resources
        // and give the same text. Both also need an attached host: with no activity, getActivity()
        // returns null and this call would fail.
        if (str.equals(getActivity().getString(R.string.menu_sealant_rect)))
            return sealantIcon;
        if (str.equals(getActivity().getString(R.string.menu_sealant_cyl)))
            return sealantIcon;
        if (str.equals(getActivity().getString(R.string.menu_silverratio)))
            return silverRatioIcon;
        if (str.equals(getActivity().getString(R.string.menu_ratiocalc)))
            return ratioIcon;
        if (str.equals(getActivity().getString(R.string.menu_aviationfuel_jeta1)))
            return fuelIcon;
        if (str.equals(getActivity().getString(R.string.menu_aviationfuel_100ll)))
            return fuelIcon;
        if (str.equals(getActivity().getString(R.string.menu_feedrate)))
            return machineIcon;
        if (str.equals(getActivity().getString(R.string.menu_smm)))
            return machineIcon; //Surface meters per minute
        if (str.equals(getActivity().getString(R.string.menu_sfpm)))
            return machineIcon; //Surface Feet Per Minute
        if (str.equals(getActivity().getString(R.string.menu_hptrpm)))
            return machineIcon;
        if (str.equals(getActivity().getString(R.string.menu_tapdrill)))
            return drillIcon;
        if (str.equals(getActivity().getString(R.string.menu_tapdrill_metric)))
            return drillIcon;
        if (str.equals(getActivity().getString(R.string.menu_segmentcalc)))
            return woodturningIcon;
        if (str.equals(getActivity().getString(R.string.menu_segmentcalcmetric)))
            return woodturningIcon;
        if (str.equals(getActivity().getString(R.string.menu_deckmetric)))
            return deckIcon;
        if (str.equals(getActivity().getString(R.string.menu_mpguk)))
            return mpgIcon;
        if (str.equals(getActivity().getString(R.string.menu_mph2rpm)))
            return rpmIcon;
        if (str.equals(getActivity().getString(R.string.menu_sidingsquare)))
            return sidingIcon;
        if (str.equals(getActivity().getString(R.string.menu_cumcalc)))
            return feetInchIcon;
        if (str.equals(getActivity().getString(R.string.menu_pitchsensor)))
            return roofIcon;
        if (str.equals(getActivity().getString(R.string.menu_sidingcalc)))
            return sidingIcon;
        if (str.equals(getActivity().getString(R.string.menu_cutlist)))
            return deckIcon;
        if (str.equals(getActivity().getString(R.string.menu_firepitcir)))
            return firepitIcon;
        if (str.equals(getActivity().getString(R.string.menu_firepitrect)))
            return firepitIcon;
        if (str.equals(getActivity().getString(R.string.menu_pulley_rpm)))
            return rpmIcon;
        if (str.equals(getActivity().getString(R.string.menu_concreteblock)))
            return blockIcon;
        if (str.equals(getActivity().getString(R.string.menu_matborder)))
            return squareIcon;
        if (str.equals(getActivity().getString(R.string.menu_vfd)))
            return machineIcon;
        if (str.equals(getActivity().getString(R.string.menu_plants_metric)))
            return plantsIcon;
        // The dv_name resource is matched the same way as the menu_ ones and gives brushIcon. Its
        // shortcut in onListItemClick uses the paint48x48 drawable instead, so the row and the
        // launcher icon differ.
        if (str.equals(getActivity().getString(R.string.dv_name)))
            return brushIcon;
        if (str.equals(getActivity().getString(R.string.menu_forum)))
            return forumIcon;
        // The invoice title gets notesIcon, the same Drawable the notepad title gets, since
        // loadIcons reads notesIcon from app_notes.
        if (str.equals(getActivity().getString(R.string.menu_invoice)))
            return notesIcon;
        // Reached only when no test matched. For example, a title added to the list in
        // onCreateView but not here still gets a picture: the app launcher drawable.
        return launcherIcon;
    }

    /**
     * iconid is a drawable resource id in this app's package that becomes the launcher icon,
     * iterationcalc is the default shortcut name, and key is the activity class the shortcut
     * opens. Nothing is returned. The effect is either the host's alert or, after the user presses
     * Create, a broadcast to the launcher. The fragment must be attached when this runs and also
     * when the button is pressed, since both paths call getActivity().
     */
    public void createShortcut(int iconid, final String iterationcalc,final Class<?> key) {
        // Shortcut creation is blocked: let the base fragment handle it instead
        if (AdConfig.adFree) {
            ((BaseFragmentActivity) getActivity()).showAlert();
        }else{
            // Ask for the shortcut title, then ask the launcher to install the shortcut
            AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());
            // Title, message and button text are fixed English strings written in the code, unlike
            // the list titles, which come from string resources.
            alert.setTitle("ShortCut Title ");
            alert.setMessage("ShortCut Title:");
            // A fresh EditText is made for each call, so text typed into an earlier dialog never
            // leaks into a later one.
            final EditText input = new EditText(getActivity());
            // Prefilled with the tapped title, so pressing Create without editing uses the
            // calculator's own name as the shortcut label.
            input.setText(iterationcalc);
            alert.setView(input);
            // Cancelable with only a positive button: back or a tap outside closes the dialog and
            // sends nothing. The broadcast happens only inside this listener.
            alert.setCancelable(true).setPositiveButton("Create", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {

                    // Read when Create is pressed, so any edit the user made is used. An emptied
                    // field is passed to the launcher as an empty name, since nothing here checks
                    // it.
                    String value = input.getText().toString();
                    // This action asks the home-screen launcher to install a shortcut described by
                    // the extras that follow. Which launcher answers, if any, depends on the
                    // device.
                    Intent shortcutintent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
                    // The duplicate extra set to false asks the launcher not to add a second
                    // shortcut when one with the same name and intent already exists.
                    shortcutintent.putExtra("duplicate", false);
                    shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_NAME, value);
                    // ShortcutIconResource records this app's package and the resource name rather
                    // than pixels, so the launcher loads the image itself. iconid must therefore
                    // name a resource in this package.
                    Parcelable icon = Intent.ShortcutIconResource.fromContext(getActivity(), iconid);
                    shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
                    // An explicit intent for the class in key. Tapping the shortcut opens that
                    // activity directly, so key must be an activity this app declares.
                    shortcutintent.putExtra(Intent.EXTRA_SHORTCUT_INTENT,new Intent(getActivity(), key));
                    shortcutintent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
                    // sendBroadcast returns at once and carries no reply, so nothing here learns
                    // whether a shortcut was actually created.
                    getActivity().sendBroadcast(shortcutintent);
                    // The toast follows the broadcast unconditionally. It uses the context field
                    // set in onCreateView, which is already set because a row can only be tapped
                    // after the view exists.
                    Toast.makeText(context, "Shortcut created!", Toast.LENGTH_LONG).show();
                }
            }).create();
            // AlertDialog.Builder.show creates a dialog from the builder's settings and shows it;
            // this is the dialog the user sees.
            alert.show();

        }

    }

    /**
     * Assigns the Drawable fields that getIcon returns. onCreateView calls it after sorting and
     * before creating the adapter, so getView never binds a row before these fields are set. It
     * needs an attached fragment for getResources and getActivity, and it reloads every image each
     * time the view is recreated.
     */
    public void loadIcons(){
        // Resources.getDrawable(int) returns a new Drawable on each call, so each field gets its
        // own object. Sharing happens only where getIcon hands one field to several titles.
        aggregateIcon=getResources().getDrawable(R.drawable.aggregate48x48);
        airconditioningIcon=getResources().getDrawable(R.drawable.airconditioning48x48);
        angleIcon=getResources().getDrawable(R.drawable.angle48x48);
        asphaltIcon=getResources().getDrawable(R.drawable.asphalt48x48);
        exitIcon=getResources().getDrawable(R.drawable.exit48x48);
        bmiIcon=getResources().getDrawable(R.drawable.bmi48x48);
        boardfootIcon=getResources().getDrawable(R.drawable.boardfoot48x48);
        brickIcon=getResources().getDrawable(R.drawable.brick48x48);
        calculatorIcon=getResources().getDrawable(R.drawable.calculator48x48);
        carpetIcon=getResources().getDrawable(R.drawable.carpet48x48);
        circleIcon=getResources().getDrawable(R.drawable.circle48x48);
        circularSlabIcon=getResources().getDrawable(R.drawable.circularslab48x48);
        concreteIcon=getResources().getDrawable(R.drawable.concrete48x48);
        decFractionIcon=getResources().getDrawable(R.drawable.dec_fraction48x48);
        deckBalusterIcon=getResources().getDrawable(R.drawable.deckbaluster48x48);
        // diagonalIcon comes from diagonal2_48x48. The diagonal shortcuts in onListItemClick use
        // the diagonal48x48 resource, and only the 3-4-5 rule shortcuts use diagonal2_48x48.
        diagonalIcon=getResources().getDrawable(R.drawable.diagonal2_48x48);
        drywallIcon=getResources().getDrawable(R.drawable.drywall48x48);
        electricIcon=getResources().getDrawable(R.drawable.electric48x48);
        energyIcon=getResources().getDrawable(R.drawable.energy48x48);
        feetInchIcon=getResources().getDrawable(R.drawable.feetinch48x48);
        firewoodIcon=getResources().getDrawable(R.drawable.firewood48x48);
        forceIcon=getResources().getDrawable(R.drawable.force48x48);
        fracPercentIcon=getResources().getDrawable(R.drawable.frac2percent48x43);
        grassSeedIcon=getResources().getDrawable(R.drawable.grassseed48x48);
        laminateIcon=getResources().getDrawable(R.drawable.laminate48x48);
        liquidIcon=getResources().getDrawable(R.drawable.liquidunit48x48);
        // lumberLogIcon backs several rows: lumber weight, log volume, the board-foot/linear-foot
        // title and green log weight.
        lumberLogIcon=getResources().getDrawable(R.drawable.lumberlog48x48);
        mulchIcon=getResources().getDrawable(R.drawable.mulch48x48);
        ohmIcon=getResources().getDrawable(R.drawable.ohm48x48);
        paintIcon=getResources().getDrawable(R.drawable.paint48x48);
        paversIcon=getResources().getDrawable(R.drawable.pavers48x48);
        plantsIcon=getResources().getDrawable(R.drawable.plants48x48);
        polygonIcon=getResources().getDrawable(R.drawable.polygon48x48);
        powerIcon=getResources().getDrawable(R.drawable.power48x48);
        rafterAngleIcon=getResources().getDrawable(R.drawable.rafterangle48x48);
        rectangleIcon=getResources().getDrawable(R.drawable.rectangle48x48);
        rightTriangleIcon=getResources().getDrawable(R.drawable.righttriangle48x48);
        roofIcon=getResources().getDrawable(R.drawable.roof48x48);
        sodIcon=getResources().getDrawable(R.drawable.sod48x48);
        speedIcon=getResources().getDrawable(R.drawable.speed48x48);
        squareIcon=getResources().getDrawable(R.drawable.square48x48);
        stairsIcon=getResources().getDrawable(R.drawable.stairs48x48);
        tileIcon=getResources().getDrawable(R.drawable.tile48x48);
        torqueIcon=getResources().getDrawable(R.drawable.torque48x48);
        volumeFlowIcon=getResources().getDrawable(R.drawable.volumeflow48x48);
        waterFlowIcon=getResources().getDrawable(R.drawable.waterflow48x48);
        woodFenceIcon=getResources().getDrawable(R.drawable.woodfence48x48);
        exitIcon=getResources().getDrawable(R.drawable.exit48x48);
        lumberIcon=getResources().getDrawable(R.drawable.lumber48x48);
        // launcherIcon is getIcon's fallback for a title that matches no test, so it must be
        // loaded for unmatched rows to get an image.
        launcherIcon=getResources().getDrawable(R.drawable.ic_launcher);
        lengthIcon=getResources().getDrawable(R.drawable.length48x48);
        areaIcon=getResources().getDrawable(R.drawable.area48x48);
        crownMoldIcon=getResources().getDrawable(R.drawable.crownmold48x48);
        pressureIcon=getResources().getDrawable(R.drawable.pressure48x48);
        favoriteIcon=getResources().getDrawable(R.drawable.favorite48x48);
        sdcardIcon=getResources().getDrawable(R.drawable.sdcard48x48);
        phoneIcon=getResources().getDrawable(R.drawable.phone48x48);
        // metricsIcon is read from the resource named metrics, with no size suffix, unlike most
        // neighbours.
        metricsIcon=getResources().getDrawable(R.drawable.metrics);
        worldIcon=getResources().getDrawable(R.drawable.world48x48);
        currencyIcon=getResources().getDrawable(R.drawable.currency48x48);
        // timeIcon serves the date-duration, time-tracker and to-do rows, among others.
        timeIcon=getResources().getDrawable(R.drawable.timeconv48x48);
        temperatureIcon=getResources().getDrawable(R.drawable.temprerature48x48);
        weightIcon=getResources().getDrawable(R.drawable.weight48x48);
        distanceIcon=getResources().getDrawable(R.drawable.m2km48x48);
        wallFramingIcon=getResources().getDrawable(R.drawable.wallframing_ext48x48);
        tankRectIcon=getResources().getDrawable(R.drawable.tankrect48x48);
        tankCylindricalIcon=getResources().getDrawable(R.drawable.tankcylindrical48x48);
        fractionIcon=getResources().getDrawable(R.drawable.fraction48x48);
        heaterIcon=getResources().getDrawable(R.drawable.heater48x48);
        // notesIcon, from app_notes, is returned for both the notepad and the invoice titles;
        // their shortcuts also both use app_notes.
        notesIcon=getResources().getDrawable(R.drawable.app_notes);
        mpgIcon=getResources().getDrawable(R.drawable.mpg48x48);
        // From here several assets carry a 32x32 suffix instead of 48x48. The adapter sets icons
        // with intrinsic bounds, so each row shows its image at the drawable's own size, and rows
        // can differ if the assets do.
        wallpaperIcon=getResources().getDrawable(R.drawable.wallpaper32x32);
        densityIcon=getResources().getDrawable(R.drawable.density32x32);
        powerCalcIcon=getResources().getDrawable(R.drawable.power_icon32x32);
        percentIcon=getResources().getDrawable(R.drawable.percent32x32);
        arcIcon=getResources().getDrawable(R.drawable.arc32x32);
        phiIcon=getResources().getDrawable(R.drawable.phi);
        recentIcon=getResources().getDrawable(R.drawable.recent);
        speedDistanceIcon=getResources().getDrawable(R.drawable.speed);
        mfluxIcon=getResources().getDrawable(R.drawable.mflux);
        foamInsulationIcon=getResources().getDrawable(R.drawable.foam_insulation);
        graphIcon=getResources().getDrawable(R.drawable.graph);
        slopeIcon=getResources().getDrawable(R.drawable.slope);
        pcbIcon=getResources().getDrawable(R.drawable.pcb);
        excavationIcon=getResources().getDrawable(R.drawable.excavation32x32);
        computerIcon=getResources().getDrawable(R.drawable.computer48x48);
        oilDrillIcon=getResources().getDrawable(R.drawable.oildrill);
        deckIcon=getResources().getDrawable(R.drawable.deck);
        rebarIcon=getResources().getDrawable(R.drawable.rebar32x32);
        trapezoidIcon=getResources().getDrawable(R.drawable.trapezoid32x32);
        benderIcon=getResources().getDrawable(R.drawable.bender);
        drillIcon=getResources().getDrawable(R.drawable.drill);
        metalIcon=getResources().getDrawable(R.drawable.metal);
        enthalpyIcon=getResources().getDrawable(R.drawable.enthalpy32x32);
        mowerIcon=getResources().getDrawable(R.drawable.mower32x32);
        fuelIcon=getResources().getDrawable(R.drawable.fuel32x32);
        refrigerantIcon=getResources().getDrawable(R.drawable.refrigerant32x32);
        wrenchIcon=getResources().getDrawable(R.drawable.wrench32x32);
        pressureWashIcon=getResources().getDrawable(R.drawable.pressurewash32x32);
        sineIcon=getResources().getDrawable(R.drawable.sine32x32);
        ledIcon=getResources().getDrawable(R.drawable.led32x32);
        sandIcon=getResources().getDrawable(R.drawable.sand32x32);
        blockIcon=getResources().getDrawable(R.drawable.block32x32);
        // The remaining loads go through getActivity().getResources(), which gives the same
        // Resources as the fragment's getResources while attached. With no host, getActivity()
        // returns null and this line would throw.
        silverRatioIcon=getActivity().getResources().getDrawable(R.drawable.silver_ratio32x32);
        sealantIcon=getActivity().getResources().getDrawable(R.drawable.sealant32x32);
        ratioIcon=getActivity().getResources().getDrawable(R.drawable.ratio32x32);
        machineIcon=getActivity().getResources().getDrawable(R.drawable.machine32x32);
        woodturningIcon=getActivity().getResources().getDrawable(R.drawable.woodturning32x32);
        rpmIcon=getActivity().getResources().getDrawable(R.drawable.rpm32x32);
        sidingIcon=getActivity().getResources().getDrawable(R.drawable.siding);
        firepitIcon=getActivity().getResources().getDrawable(R.drawable.firepit);
        // brushIcon comes from ic_action_brush and is the row icon for the dv_name title.
        brushIcon=getActivity().getResources().getDrawable(R.drawable.ic_action_brush);
        // forumIcon is the last field assigned; getIcon returns it for the forum title.
        forumIcon=getActivity().getResources().getDrawable(R.drawable.forum32x32);
    }

    /**
     * Builds the list for each new view: it inflates the layout, collects the titles, sorts them,
     * loads icons and binds the adapter, in that order. The returned view becomes the fragment's
     * content, so the shortcut layout has to hold the ListView with id android.R.id.list that
     * ListFragment uses.
     */
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Called for ListFragment's own setup; the view it may build is not kept, because the
        // fragment's view is the shortcut layout inflated next.
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot false: the container only supplies layout parameters. The fragment manager
        // adds the returned view itself, and attaching it here too would give it a parent too
        // early.
        View v = inflater.inflate(R.layout.shortcut, container, false);
        // Stored for the toast in createShortcut.
        context = getActivity();
        listView = (ListView) v.findViewById(android.R.id.list);
        // Add a new list of items here.. also add it to getIcon to determine if it has an icon
        titles=new ArrayList<String>();
        // Insertion order does not set the display order, since the list is sorted below.
        // Collections.sort is stable, though, so two titles that compare equal ignoring case, such
        // as Tile and tile, keep the order in which they are added here.
        titles.add(getString(R.string.menu_fractioncalc));
        titles.add(getString(R.string.menu_temperature));
        titles.add(getString(R.string.menu_weight));
        titles.add(getString(R.string.menu_distance));
        titles.add(getString(R.string.menu_feetinchcalc));
        titles.add(getString(R.string.menu_dec2frac));
        titles.add(getString(R.string.menu_smdistance));
        titles.add(getString(R.string.menu_area));
        titles.add(getString(R.string.menu_liquid));
        titles.add(getString(R.string.menu_pressure));
        titles.add(getString(R.string.menu_power));
        titles.add(getString(R.string.menu_speed));
        titles.add(getString(R.string.menu_angle));
        titles.add(getString(R.string.menu_energy));
        titles.add(getString(R.string.menu_torque));
        titles.add(getString(R.string.menu_force));
        titles.add(getString(R.string.menu_flowrate));
        titles.add(getString(R.string.menu_currencyconv));
        titles.add(getString(R.string.menu_worldclock));
        titles.add(getString(R.string.menu_boardfoot));
        titles.add(getString(R.string.menu_lumberweight));
        titles.add(getString(R.string.menu_logvolume));
        titles.add(getString(R.string.menu_deckbaluster));
        // The two firewood titles and the BTU chart are separate entries. Each one needs its own
        // block in onListItemClick, and all three share firewoodIcon in getIcon.
        titles.add(getString(R.string.menu_firewood));
        titles.add(getString(R.string.menu_firewoodmetric));
        titles.add(getString(R.string.menu_btuchart));
        titles.add(getString(R.string.menu_crown));
        titles.add(getString(R.string.menu_concrete));
        titles.add(getString(R.string.menu_circularslab));
        titles.add(getString(R.string.menu_asphalt));
        titles.add(getString(R.string.menu_aggregate));
        titles.add(getString(R.string.menu_drywall));
        titles.add(getString(R.string.menu_carpet));
        titles.add(getString(R.string.menu_carpetmetric));
        titles.add(getString(R.string.menu_laminate));
        titles.add(getString(R.string.menu_laminatemetric));
        titles.add(getString(R.string.menu_tile));
        titles.add(getString(R.string.menu_paint));
        titles.add(getString(R.string.menu_paintmetric));
        titles.add(getString(R.string.menu_airconditioning));
        titles.add(getString(R.string.menu_roof));
        titles.add(getString(R.string.menu_rafter));
        titles.add(getString(R.string.menu_mulch));
        titles.add(getString(R.string.menu_paver));
        titles.add(getString(R.string.menu_brick));
        titles.add(getString(R.string.menu_pavermetric));
        titles.add(getString(R.string.menu_plants));
        titles.add(getString(R.string.menu_woodfence));
        titles.add(getString(R.string.menu_seed));
        titles.add(getString(R.string.menu_sod));
        titles.add(getString(R.string.menu_stairs));
        titles.add(getString(R.string.menu_stairsmetric));
        titles.add(getString(R.string.menu_waterflowrate));
        titles.add(getString(R.string.menu_fract2percent));
        titles.add(getString(R.string.menu_ohm));
        // Each new entry needs a matching block in onListItemClick to do anything on tap. Without
        // a getIcon test, it only falls back to the launcher icon.
        titles.add(getString(R.string.menu_cficalc));
        titles.add(getString(R.string.menu_cfrcalc));
        titles.add(getString(R.string.menu_voltagedrop));
        titles.add(getString(R.string.menu_diagonal));
        titles.add(getString(R.string.menu_righttriangle));
        titles.add(getString(R.string.menu_rectangle));
        titles.add(getString(R.string.menu_square));
        titles.add(getString(R.string.menu_circle));
        titles.add(getString(R.string.menu_polygon));
        titles.add(getString(R.string.menu_bmi));
        titles.add(getString(R.string.menu_bmimetric));
        titles.add(getString(R.string.menu_diagonalfeetinch));
        titles.add(getString(R.string.menu_wallframingext));
        titles.add(getString(R.string.menu_wallframingint));
        titles.add(getString(R.string.menu_tankrect));
        titles.add(getString(R.string.menu_tankrectmetric));
        titles.add(getString(R.string.menu_tankcylindrical));
        titles.add(getString(R.string.menu_fractsimplification));
        titles.add(getString(R.string.menu_heater));
        titles.add(getString(R.string.menu_tilemetric));
        titles.add(getString(R.string.menu_notepad));
        titles.add(getString(R.string.menu_mpg));
        titles.add(getString(R.string.menu_mpgmetric));
        titles.add(getString(R.string.menu_wallpaper));
        titles.add(getString(R.string.menu_wallpapermetric));
        titles.add(getString(R.string.menu_density));
        // The metric variants are added after the imperial ones, but the sort interleaves them by
        // name, so a metric title sits next to its partner only if their texts sort that way.
        titles.add(getString(R.string.menu_boardfoot_metric));
        titles.add(getString(R.string.menu_aggregate_metric));
        titles.add(getString(R.string.menu_concrete_metric));
        titles.add(getString(R.string.menu_circularslab_metric));
        titles.add(getString(R.string.menu_powercalc));
        titles.add(getString(R.string.menu_mcmmmcalc));
        titles.add(getString(R.string.menu_ftinch2mcm));
        titles.add(getString(R.string.menu_asphalt_metric));
        titles.add(getString(R.string.menu_discount));
        titles.add(getString(R.string.menu_ftmmath));
        titles.add(getString(R.string.menu_arc));
        titles.add(getString(R.string.menu_concrete_steps));
        titles.add(getString(R.string.menu_concrete_steps_metric));
        titles.add(getString(R.string.menu_concrete_curb_gutter));
        titles.add(getString(R.string.menu_concrete_curb_gutter_metric));
        titles.add(getString(R.string.menu_golden_ratio));
        titles.add(getString(R.string.menu_speeddistancetime));
        titles.add(getString(R.string.menu_date_duration));
        titles.add(getString(R.string.menu_tipcalc));
        titles.add(getString(R.string.menu_sqftcalc));
        titles.add(getString(R.string.menu_cuftcalc));
        titles.add(getString(R.string.menu_sqftcuftcalc));
        titles.add(getString(R.string.menu_basiccalc));
        titles.add(getString(R.string.menu_loan));
        titles.add(getString(R.string.menu_rainwater));
        titles.add(getString(R.string.menu_rainwater_metric));
        titles.add(getString(R.string.menu_oilmix));
        titles.add(getString(R.string.menu_oilmix_metric));
        titles.add(getString(R.string.menu_mflux));
        titles.add(getString(R.string.menu_rvalue));
        // Integer.valueOf boxes SDK_INT and >= unboxes it again, so this is a plain int
        // comparison. On SDK 7 or lower the graph title is never added, so its branches in getIcon
        // and onListItemClick are never reached there.
        if (Integer.valueOf(Build.VERSION.SDK_INT) >= 8) {
            // The graph calculator needs SDK 8 or later
            titles.add(getString(R.string.menu_graph));
        }
        titles.add(getString(R.string.menu_resistor));
        titles.add(getString(R.string.menu_resistor5));
        titles.add(getString(R.string.menu_slope));
        titles.add(getString(R.string.menu_pcb));
        titles.add(getString(R.string.menu_roofpicth));
        titles.add(getString(R.string.menu_blockfill));
        titles.add(getString(R.string.menu_excavation));
        titles.add(getString(R.string.menu_excavation_metric));
        titles.add(getString(R.string.menu_rafterlen_runrise));
        titles.add(getString(R.string.menu_rafterlen_runrise_m));
        titles.add(getString(R.string.menu_rafterlen_pitchrun));
        titles.add(getString(R.string.menu_rafterlen_pitchrun_m));
        titles.add(getString(R.string.menu_rafterlen_pitchrise));
        titles.add(getString(R.string.menu_rafterlen_pitchrise_m));
        // The board-foot/linear-foot title is added once. Its text also appears twice in getIcon
        // and twice in onListItemClick, so each copy of a block that matches runs.
        titles.add(getString(R.string.menu_bdftlnft));
        titles.add(getString(R.string.menu_timetracker));
        // Oil drill calc start
        titles.add(getString(R.string.menu_oilpressuregradient));
        titles.add(getString(R.string.menu_oilhydrostaticpressure));
        titles.add(getString(R.string.menu_oilpressure2mud));
        titles.add(getString(R.string.menu_oilsg));
        titles.add(getString(R.string.menu_eqcirculatingdensity));
        titles.add(getString(R.string.menu_maxmudweight));
        titles.add(getString(R.string.menu_annularvelocity));
        titles.add(getString(R.string.menu_hydraulichp));
        titles.add(getString(R.string.menu_formationtemp));
        titles.add(getString(R.string.menu_pumpoutput));
        titles.add(getString(R.string.menu_buoyancy));
        // Oil drill calc end
        titles.add(getString(R.string.menu_deckboard));
        titles.add(getString(R.string.menu_spacing));
        titles.add(getString(R.string.menu_dmstodeg));
        titles.add(getString(R.string.menu_resistanceconv));
        titles.add(getString(R.string.menu_rebarweight));
        // Travel time is added far from speed-distance-time, but both open SpeedDistanceTime in
        // onListItemClick. The sort decides where each one appears.
        titles.add(getString(R.string.menu_traveltime));
        titles.add(getString(R.string.menu_metaldensity));
        titles.add(getString(R.string.menu_concreteweight));
        titles.add(getString(R.string.menu_concreteweight_metric));
        titles.add(getString(R.string.menu_trapezoid));
        titles.add(getString(R.string.menu_trapezoid_metric));
        titles.add(getString(R.string.menu_offsetbender));
        titles.add(getString(R.string.menu_offsetbender_ftin));
        titles.add(getString(R.string.menu_drillsize));
        titles.add(getString(R.string.menu_airconditioning_metric));
        titles.add(getString(R.string.menu_drywall_metric));
        titles.add(getString(R.string.menu_345rule));
        titles.add(getString(R.string.menu_345rule_metric));
        titles.add(getString(R.string.menu_charge));
        titles.add(getString(R.string.menu_enthalpy));
        titles.add(getString(R.string.menu_mower));
        titles.add(getString(R.string.menu_pressuretemp));
        titles.add(getString(R.string.menu_powerwash));
        titles.add(getString(R.string.menu_sinebar));
        titles.add(getString(R.string.menu_wrenchconv));
        titles.add(getString(R.string.menu_voltagedivider));
        titles.add(getString(R.string.menu_led_resistor));
        titles.add(getString(R.string.menu_led_resistor_series));
        titles.add(getString(R.string.menu_led_resistor_parallel));
        titles.add(getString(R.string.menu_freq_wave_energy));
        titles.add(getString(R.string.menu_brick_mortar));
        titles.add(getString(R.string.menu_block_mortar));
        titles.add(getString(R.string.menu_sandmix));
        titles.add(getString(R.string.menu_concretehole));
        titles.add(getString(R.string.menu_greenlog));
        titles.add(getString(R.string.menu_sprayfoam));
        titles.add(getString(R.string.menu_todo));
        // Text is now fetched through getActivity(); the result is the same as getString while
        // attached, and every call needs the host present.
        titles.add(getActivity().getString(R.string.menu_amps2watts));
        titles.add(getActivity().getString(R.string.menu_sealant_rect));
        titles.add(getActivity().getString(R.string.menu_sealant_cyl));
        titles.add(getActivity().getString(R.string.menu_silverratio));
        titles.add(getActivity().getString(R.string.menu_ratiocalc));
        titles.add(getActivity().getString(R.string.menu_aviationfuel_jeta1));
        titles.add(getActivity().getString(R.string.menu_aviationfuel_100ll));
        // The feed-rate and machining titles go back to the fragment's getString. Mixing the two
        // sources has no effect on the text, because both read the host's resources.
        titles.add(getString(R.string.menu_feedrate));
        titles.add(getString(R.string.menu_smm));
        titles.add(getString(R.string.menu_hptrpm));
        titles.add(getString(R.string.menu_sfpm));
        titles.add(getActivity().getString(R.string.menu_tapdrill));
        titles.add(getActivity().getString(R.string.menu_tapdrill_metric));
        titles.add(getActivity().getString(R.string.menu_segmentcalc));
        titles.add(getActivity().getString(R.string.menu_deckmetric));
        titles.add(getActivity().getString(R.string.menu_sidingsquare));
        titles.add(getActivity().getString(R.string.menu_cumcalc));
        titles.add(getActivity().getString(R.string.menu_pitchsensor));
        titles.add(getActivity().getString(R.string.menu_sidingcalc));
        titles.add(getActivity().getString(R.string.menu_cutlist));
        titles.add(getActivity().getString(R.string.menu_firepitcir));
        titles.add(getActivity().getString(R.string.menu_firepitrect));
        titles.add(getActivity().getString(R.string.menu_pulley_rpm));
        titles.add(getActivity().getString(R.string.menu_concreteblock));
        titles.add(getActivity().getString(R.string.menu_matborder));
        titles.add(getActivity().getString(R.string.menu_vfd));
        titles.add(getActivity().getString(R.string.menu_plants_metric));
        // dv_name is added like the menu_ titles and is handled by its own branch in both getIcon
        // and onListItemClick.
        titles.add(getActivity().getString(R.string.dv_name));
        titles.add(getActivity().getString(R.string.menu_forum));
        // The last title added. Any new title placed after it still gets sorted into position, and
        // it needs a matching block in onListItemClick, because an unmatched title does nothing on
        // tap.
        titles.add(getActivity().getString(R.string.menu_invoice));
        // Case-insensitive order: for example, area sorts before BMI here, while plain String
        // order would put BMI first, since upper-case letters have lower char codes. Rows follow
        // this sorted order, so a position passed to onListItemClick refers to the sorted list.
        Collections.sort(titles, java.lang.String.CASE_INSENSITIVE_ORDER);
        // Run before the adapter is created so that every Drawable field getIcon may return is
        // already set when the first row binds.
        loadIcons();
        // Built over the sorted titles with simplelistelement as the row layout. getView inflates
        // that layout itself for each new row.
        adapter =new IconListAdapter(getActivity(),R.layout.simplelistelement,titles);
        // Hands the adapter to ListFragment, which attaches it to the list with id
        // android.R.id.list and sends taps to onListItemClick.
        setListAdapter(adapter);
        // The inflated shortcut layout becomes the fragment's view.
        return v;
    }
    /**
     * Only position is used, to fetch the tapped title; the list, the row view and the id are
     * ignored. The checks are separate ifs, not an else chain, so every test runs after a match,
     * and createShortcut is called once for each block whose resource text equals the title. A
     * title with no block does nothing.
     */
    public void onListItemClick(ListView l, View v, int position, long id) {
        // First check what we clicked on
        if (titles.get(position).equals(getString(R.string.menu_temperature))) {
            // createShortcut takes a resource id, not one of the Drawable fields, because the
            // launcher icon is passed as a ShortcutIconResource naming the resource.
            int iconid = R.drawable.temprerature48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            // For a row whose text equals the temperature resource, the dialog opens prefilled
            // with that text and the shortcut it creates opens CandF.
            createShortcut(iconid,calc, CandF.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_fractioncalc))) {
            int iconid = R.drawable.calculator48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, NewFractionCalc.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_weight))) {
            int iconid = R.drawable.weight48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, KandP.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_distance))) {
            // The distance shortcut uses length48x48, while its list row shows distanceIcon, which
            // loadIcons reads from m2km48x48; the two pictures differ.
            int iconid = R.drawable.length48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, KandM.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_feetinchcalc))) {
            int iconid = R.drawable.feetinch48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Feetinchcalc.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_liquid))) {
            // liquidunit48x48 is the shortcut icon; the list icon for this title comes from
            // liquidIcon, which loadIcons reads from the same drawable.
            int iconid = R.drawable.liquidunit48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, GandL.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_smdistance))) {
            int iconid = R.drawable.length48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, C_I_F_M_C.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_boardfoot))) {
            int iconid = R.drawable.boardfoot48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Boardfoot.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_lumberweight))) {
            // The lumber-weight shortcut uses the lumber48x48 resource, while its list row shows
            // lumberLogIcon, loaded from lumberlog48x48.
            int iconid = R.drawable.lumber48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, LumberWeight.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_logvolume))) {
            int iconid = R.drawable.lumberlog48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Woodlogvolume.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_firewood))) {
            int iconid = R.drawable.firewood48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Firewood.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_firewoodmetric))) {
            int iconid = R.drawable.firewood48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, FirewoodMetric.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_area))) {
            int iconid = R.drawable.area48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, sqfya.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_pressure))) {
            int iconid = R.drawable.pressure48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Pressure.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_power))) {
            int iconid = R.drawable.power48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Power.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_speed))) {
            int iconid = R.drawable.speed48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Speed.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_angle))) {
            int iconid = R.drawable.angle48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, AngleConv.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_worldclock))) {
            int iconid = R.drawable.world48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, worldclock.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_currencyconv))) {
            int iconid = R.drawable.currency48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, CurrencyConv.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_crown))) {
            int iconid = R.drawable.crownmold48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Crown.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_circularslab))) {
            int iconid = R.drawable.circularslab48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, CircularSlab.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_concrete))) {
            int iconid = R.drawable.concrete48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, ConcreteCalc.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_asphalt))) {
            int iconid = R.drawable.asphalt48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, AsphaltCalc.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_aggregate))) {
            int iconid = R.drawable.aggregate48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Aggregate.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_drywall))) {
            int iconid = R.drawable.drywall48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Drywall.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_carpet))) {
            int iconid = R.drawable.carpet48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            // The carpet title opens CarpetV2; its metric partner in the next block opens
            // CarpetV2Metric with the same drawable.
            createShortcut(iconid,calc, CarpetV2.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_carpetmetric))) {
            int iconid = R.drawable.carpet48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, CarpetV2Metric.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_laminate))) {
            int iconid = R.drawable.laminate48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Laminate.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_laminatemetric))) {
            int iconid = R.drawable.laminate48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Laminatemetric.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_tile))) {
            int iconid = R.drawable.tile48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Tile.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_paint))) {
            int iconid = R.drawable.paint48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Paint.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_paintmetric))) {
            int iconid = R.drawable.paint48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, PaintMetric.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_airconditioning))) {
            int iconid = R.drawable.airconditioning48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Airconditioning.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_roof))) {
            int iconid = R.drawable.roof48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Roof.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_rafter))) {
            int iconid = R.drawable.rafterangle48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Rafter.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_mulch))) {
            int iconid = R.drawable.mulch48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Mulch.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_seed))) {
            int iconid = R.drawable.grassseed48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Seed.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_stairs))) {
            int iconid = R.drawable.stairs48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Stairs.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_stairsmetric))) {
            int iconid = R.drawable.stairs48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, StairsMetric.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_ohm))) {
            int iconid = R.drawable.ohm48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Ohms.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_dec2frac))) {
            int iconid = R.drawable.dec_fraction48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Decimal2fraction.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_diagonal))) {
            // The diagonal shortcut uses diagonal48x48, while the row icon diagonalIcon comes from
            // diagonal2_48x48.
            int iconid = R.drawable.diagonal48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Diagonal.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_rectangle))) {
            int iconid = R.drawable.rectangle48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Rectangle.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_square))) {
            int iconid = R.drawable.square48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Square.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_righttriangle))) {
            int iconid = R.drawable.righttriangle48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, RightTriangle.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_circle))) {
            int iconid = R.drawable.circle48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Circle.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_fract2percent))) {
            int iconid = R.drawable.frac2percent48x43;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Fract2Percent.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_polygon))) {
            int iconid = R.drawable.polygon48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Polygon.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_deckbaluster))) {
            int iconid = R.drawable.deckbaluster48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, DeckBaluster.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_btuchart))) {
            int iconid = R.drawable.firewood48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            // The BTU chart shares the firewood drawable with both firewood calculators, so on the
            // home screen these shortcuts differ only by name.
            createShortcut(iconid,calc, FireWoodBTUChart.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_paver))) {
            int iconid = R.drawable.pavers48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Paver.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_pavermetric))) {
            int iconid = R.drawable.pavers48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Pavermetric.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_woodfence))) {
            int iconid = R.drawable.woodfence48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Woodfence.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_waterflowrate))) {
            int iconid = R.drawable.waterflow48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, WaterFlowRate.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_plants))) {
            int iconid = R.drawable.plants48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Plants.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_sod))) {
            int iconid = R.drawable.sod48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Sod.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_voltagedrop))) {
            int iconid = R.drawable.electric48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, VoltageDrop.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_bmi))) {
            int iconid = R.drawable.bmi48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            // The adult BMI title and its metric partner open BmiAdult and BmiAdultMetric and
            // share bmi48x48.
            createShortcut(iconid,calc, BmiAdult.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_bmimetric))) {
            int iconid = R.drawable.bmi48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, BmiAdultMetric.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_cficalc))) {
            int iconid = R.drawable.electric48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, CFI_Calc.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_cfrcalc))) {
            int iconid = R.drawable.electric48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, CFR_Calc.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_energy))) {
            int iconid = R.drawable.energy48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Energy.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_torque))) {
            int iconid = R.drawable.torque48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Torque.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_force))) {
            int iconid = R.drawable.force48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Force.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_flowrate))) {
            int iconid = R.drawable.volumeflow48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Flowrate.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_brick))) {
            int iconid = R.drawable.brick48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Brick.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_diagonalfeetinch))) {
            int iconid = R.drawable.diagonal48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Diagonal_feetinch.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_wallframingext))) {
            int iconid = R.drawable.wallframing_ext48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Wallframing_exterior.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_wallframingint))) {
            int iconid = R.drawable.wallframing_ext48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Wallframing_interior.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_tankrect))) {
            int iconid = R.drawable.tankrect48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, TankRect.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_tankrectmetric))) {
            int iconid = R.drawable.tankrect48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, TankRectMetric.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_tankcylindrical))) {
            int iconid = R.drawable.tankcylindrical48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, TankCylindrical.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_fractsimplification))) {
            int iconid = R.drawable.fraction48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, FractSimplification.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_heater))) {
            int iconid = R.drawable.heater48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Heater.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_tilemetric))) {
            int iconid = R.drawable.tile48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, TileMetric.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_notepad))) {
            int iconid = R.drawable.app_notes;
            String calc = titles.get(position).toString(); //Name for the calculator
            // The notepad shortcut opens NotesList with app_notes, the same drawable the invoice
            // shortcut uses at the end.
            createShortcut(iconid,calc, NotesList.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_mpg))) {
            int iconid = R.drawable.mpg48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, mpg.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_mpgmetric))) {
            int iconid = R.drawable.mpg48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, mpg_metric.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_wallpaper))) {
            int iconid = R.drawable.wallpaper32x32;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Wallpaper.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_wallpapermetric))) {
            int iconid = R.drawable.wallpaper32x32;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Wallpaper_metric.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_density))) {
            int iconid = R.drawable.density32x32;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Density.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_boardfoot_metric))) {
            int iconid = R.drawable.boardfoot48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Boardfoot_metric.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_aggregate_metric))) {
            int iconid = R.drawable.aggregate48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Aggregate_metric.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_concrete_metric))) {
            int iconid = R.drawable.concrete48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Concrete_metric.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_circularslab_metric))) {
            int iconid = R.drawable.circularslab48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, CircularSlab_metric.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_mcmmmcalc))) {
            int iconid = R.drawable.feetinch48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, McmmmCalc.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_ftinch2mcm))) {
            int iconid = R.drawable.feetinch48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, FtInch2MCMConv.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_asphalt_metric))) {
            int iconid = R.drawable.asphalt48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Asphalt_metric.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_discount))) {
            int iconid = R.drawable.percent32x32;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, DiscountCalc.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_ftmmath))) {
            int iconid = R.drawable.feetinch48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, FTMMath.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_arc))) {
            int iconid = R.drawable.arc32x32;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Arc.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_concrete_steps))) {
            int iconid = R.drawable.concrete48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, ConcreteStepsCalc.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_concrete_steps_metric))) {
            int iconid = R.drawable.concrete48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, ConcreteStepMetricCalc.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_concrete_curb_gutter))) {
            int iconid = R.drawable.concrete48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, ConcreteCurbGutter.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_concrete_curb_gutter_metric))) {
            int iconid = R.drawable.concrete48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, ConcreteCurbGutterMetric.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_golden_ratio))) {
            // The shortcut drawable is golden_ratio, while getIcon gives the row phiIcon, loaded
            // from the phi resource.
            int iconid = R.drawable.golden_ratio;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, GoldenRatio.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_speeddistancetime))) {
            int iconid = R.drawable.speed48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            // This title and travel time in the next block both open SpeedDistanceTime with
            // speed48x48, so the two shortcuts differ only in their default names.
            createShortcut(iconid,calc, SpeedDistanceTime.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_traveltime))) {
            int iconid = R.drawable.speed48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, SpeedDistanceTime.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_bdftlnft))) {
            int iconid = R.drawable.lumberlog48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, BdftLnft.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_shipping_density))) {
            int iconid = R.drawable.shippingbox;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, ShippingDensity.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_shipping_density_metric))) {
            int iconid = R.drawable.shippingbox;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, ShippingDensityMetric.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_date_duration))) {
            int iconid = R.drawable.timeconv48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, DateDuration.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_tipcalc))) {
            int iconid = R.drawable.percent32x32;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, TipCalc.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_sqftcalc))) {
            int iconid = R.drawable.feetinch48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, SqftCalc.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_cuftcalc))) {
            int iconid = R.drawable.feetinch48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, CuftCalc.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_sqftcuftcalc))) {
            int iconid = R.drawable.feetinch48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, SqftCuftCalc.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_basiccalc))) {
            int iconid = R.drawable.calculator48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            // The basic-calculator title opens FractionCalc, while the fraction-calculator title
            // opens NewFractionCalc. Both use calculator48x48, so the launcher icons match but the
            // activities differ.
            createShortcut(iconid,calc, FractionCalc.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_loan))) {
            int iconid = R.drawable.currency48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Loan.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_rainwater))) {
            int iconid = R.drawable.tankrect48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Rainwater.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_rainwater_metric))) {
            int iconid = R.drawable.tankrect48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Rainwater_metric.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_oilmix))) {
            int iconid = R.drawable.mpg48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Oilmix.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_oilmix_metric))) {
            int iconid = R.drawable.mpg48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Oilmix_metric.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_mflux))) {
            int iconid = R.drawable.mflux;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Mflux.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_rvalue))) {
            int iconid = R.drawable.foam_insulation;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Rvalue.class);
        }
        // Reachable only where the graph title was added, which is SDK 8 and up.
        if (titles.get(position).equals(getString(R.string.menu_graph))) {
            int iconid = R.drawable.graph;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, GraphMain.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_resistor))) {
            int iconid = R.drawable.ohm48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, ResistorCalc.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_resistor5))) {
            int iconid = R.drawable.ohm48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Resistor6Calc.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_slope))) {
            int iconid = R.drawable.slope;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Slope.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_pcb))) {
            int iconid = R.drawable.pcb;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Pcb.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_roofpicth))) {
            int iconid = R.drawable.roof48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, RoofPitchAngle.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_blockfill))) {
            int iconid = R.drawable.concrete48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, BlockFill.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_excavation))) {
            int iconid = R.drawable.excavation32x32;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Excavation.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_excavation_metric))) {
            int iconid = R.drawable.excavation32x32;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, ExcavationMetric.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_rafterlen_runrise))) {
            int iconid = R.drawable.roof48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, RafterLen_RunRise.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_rafterlen_runrise_m))) {
            int iconid = R.drawable.roof48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, RafterLen_RunRise_m.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_rafterlen_pitchrun))) {
            int iconid = R.drawable.roof48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, RafterLen_PitchRun.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_rafterlen_pitchrun_m))) {
            int iconid = R.drawable.roof48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, RafterLen_PitchRun_m.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_rafterlen_pitchrise))) {
            int iconid = R.drawable.roof48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, RafterLen_PitchRise.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_rafterlen_pitchrise_m))) {
            int iconid = R.drawable.roof48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, RafterLen_PitchRise_m.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_computer))) {
            int iconid = R.drawable.computer48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Computer.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_time))) {
            int iconid = R.drawable.timeconv48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Time.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_bdftlnft))) {
            int iconid = R.drawable.lumberlog48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, BdftLnft.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_timetracker))) {
            int iconid = R.drawable.timeconv48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, WorkMain.class);
        }
        // Eleven drilling blocks follow with the oildrill drawable; each one opens its own Oil
        // activity class.
        if (titles.get(position).equals(getString(R.string.menu_oilpressuregradient))) {
            int iconid = R.drawable.oildrill;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, OilPD.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_oilhydrostaticpressure))) {
            int iconid = R.drawable.oildrill;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, OilHP.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_oilpressure2mud))) {
            int iconid = R.drawable.oildrill;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, OilPMud.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_oilsg))) {
            int iconid = R.drawable.oildrill;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, OilSG.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_eqcirculatingdensity))) {
            int iconid = R.drawable.oildrill;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, OilECD.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_maxmudweight))) {
            int iconid = R.drawable.oildrill;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, OilMaxMW.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_annularvelocity))) {
            int iconid = R.drawable.oildrill;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, OilAnnularVel.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_hydraulichp))) {
            int iconid = R.drawable.oildrill;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, OilHydraulic.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_formationtemp))) {
            int iconid = R.drawable.oildrill;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, OilFT.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_pumpoutput))) {
            int iconid = R.drawable.oildrill;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, OilPumpOutput.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_buoyancy))) {
            int iconid = R.drawable.oildrill;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, OilBuoyancy.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_deckboard))) {
            int iconid = R.drawable.deck;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, DeckBoard.class);
        }
        // The spacing title reuses deckbaluster48x48, the same drawable as the deck-baluster
        // shortcut, but opens Spacing.
        if (titles.get(position).equals(getString(R.string.menu_spacing))) {
            int iconid = R.drawable.deckbaluster48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Spacing.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_spacing_metric))) {
            int iconid = R.drawable.deckbaluster48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Spacing_metric.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_dmstodeg))) {
            int iconid = R.drawable.angle48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Dms2decd.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_resistanceconv))) {
            int iconid = R.drawable.ohm48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, ResistanceConv.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_wiresize))) {
            int iconid = R.drawable.electric48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, WireSize.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_voltagedrop12N24))) {
            int iconid = R.drawable.electric48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, VoltDropAcDC.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_rebarweight))) {
            int iconid = R.drawable.rebar32x32;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Rebar_weight.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_metaldensity))) {
            int iconid = R.drawable.density32x32;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, MetalDensity.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_concreteweight))) {
            int iconid = R.drawable.concrete48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, ConcreteWeight.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_concreteweight_metric))) {
            int iconid = R.drawable.concrete48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, ConcreteWeightMetric.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_trapezoid))) {
            int iconid = R.drawable.trapezoid32x32;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Trapezoid.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_trapezoid_metric))) {
            int iconid = R.drawable.trapezoid32x32;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Trapezoid_metric.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_offsetbender))) {
            int iconid = R.drawable.bender;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, OffsetBends.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_offsetbender_ftin))) {
            int iconid = R.drawable.bender;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, OffsetBendsFtin.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_drillsize))) {
            int iconid = R.drawable.drill;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, DrillbitSizeV2.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_airconditioning_metric))) {
            int iconid = R.drawable.airconditioning48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, AirconditioningMetric.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_drywall_metric))) {
            int iconid = R.drawable.drywall48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, DrywallMetric.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_345rule))) {
            int iconid = R.drawable.diagonal2_48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            // The 3-4-5 rule title opens Diagonal_feetinch, the same class the diagonal feet-inch
            // title opens, but with the diagonal2_48x48 drawable. Its metric partner opens
            // Diagonal_metric.
            createShortcut(iconid,calc, Diagonal_feetinch.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_345rule_metric))) {
            int iconid = R.drawable.diagonal2_48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Diagonal_metric.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_metalweight))) {
            int iconid = R.drawable.metal;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, SteelWeight.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_charge))) {
            int iconid = R.drawable.mflux;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Charge.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_enthalpy))) {
            int iconid = R.drawable.enthalpy32x32;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Enthalpy.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_mower))) {
            int iconid = R.drawable.mower32x32;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Mower.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_fuelconsumption))) {
            int iconid = R.drawable.fuel32x32;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, FuelConsumption.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_pressuretemp))) {
            int iconid = R.drawable.refrigerant32x32;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, PressureTempChart.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_grade2degree))) {
            int iconid = R.drawable.rafterangle48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Grade2Degrees.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_percentgradeftin))) {
            int iconid = R.drawable.rafterangle48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, PercentGrade.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_percentgrademetric))) {
            int iconid = R.drawable.rafterangle48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, PercentGradeMetric.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_powerwash))) {
            int iconid = R.drawable.pressurewash32x32;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, PressureWash.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_sinebar))) {
            int iconid = R.drawable.sine32x32;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, SineBar.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_wrenchconv))) {
            int iconid = R.drawable.wrench32x32;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, WrenchConvChart.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_voltagedivider))) {
            int iconid = R.drawable.electric48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, VoltageDivider.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_led_resistor))) {
            int iconid = R.drawable.led32x32;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, LedResistor.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_led_resistor_series))) {
            int iconid = R.drawable.led32x32;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, LedResistorSeries.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_led_resistor_parallel))) {
            int iconid = R.drawable.led32x32;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, LedResistorParallel.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_freq_wave_energy))) {
            int iconid = R.drawable.energy48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, FreqWaveEnergy.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_brick_mortar))) {
            int iconid = R.drawable.brick48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, MortarBrick.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_block_mortar))) {
            int iconid = R.drawable.block32x32;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, MortarBlock.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_sandmix))) {
            int iconid = R.drawable.sand32x32;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Sand.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_concretehole))) {
            int iconid = R.drawable.concrete48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, ConcretePost.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_greenlog))) {
            int iconid = R.drawable.lumberlog48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, WoodGreenLogWeight.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_sprayfoam))) {
            int iconid = R.drawable.foam_insulation;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Sprayfoam.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_watts2amps))) {
            int iconid = R.drawable.power_icon32x32;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Watts2Amps.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_powercalc))) {
            int iconid = R.drawable.power_icon32x32;
            String calc = titles.get(position).toString(); //Name for the calculator
            // The power-calculator and amps-to-watts shortcuts share power_icon32x32, as does the
            // watts-to-amps block.
            createShortcut(iconid,calc, PowerCalc.class);
        }
        if (titles.get(position).equals(getString(R.string.menu_todo))) {
            int iconid = R.drawable.timeconv48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, TodoMain.class);
        }
        if (titles.get(position).equals(getActivity().getString(R.string.menu_amps2watts))) {
            int iconid = R.drawable.power_icon32x32;
            String calc = titles.get(position).toString(); //Name for the calculator
            // The blocks from here compare against getActivity().getString, which needs an
            // attached host when the tap arrives; the text matched is the same.
            createShortcut(iconid,calc, Amps2Watts.class);
        }
        if (titles.get(position).equals(getActivity().getString(R.string.menu_sealant_rect))) {
            int iconid = R.drawable.sealant32x32;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Sealant_rect.class);
        }
        if (titles.get(position).equals(getActivity().getString(R.string.menu_sealant_cyl))) {
            int iconid = R.drawable.sealant32x32;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Sealant_cyl.class);
        }
        if (titles.get(position).equals(getActivity().getString(R.string.menu_silverratio))) {
            int iconid = R.drawable.silver_ratio32x32;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, SilverRatio.class);
        }
        if (titles.get(position).equals(getActivity().getString(R.string.menu_ratiocalc))) {
            int iconid = R.drawable.ratio32x32;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, RatioCalc.class);
        }
        if (titles.get(position).equals(getActivity().getString(R.string.menu_aviationfuel_jeta1))) {
            int iconid = R.drawable.fuel32x32;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, AviationFuel.class);
        }
        if (titles.get(position).equals(getActivity().getString(R.string.menu_aviationfuel_100ll))) {
            int iconid = R.drawable.fuel32x32;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, AviationFuel100ll.class);
        }
        if (titles.get(position).equals(getActivity().getString(R.string.menu_feedrate))) {
            int iconid = R.drawable.machine32x32;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Feedrate.class);
        }
        if (titles.get(position).equals(getActivity().getString(R.string.menu_smm))) {
            int iconid = R.drawable.machine32x32;
            String calc = titles.get(position).toString(); //Name for the calculator
            // The smm and sfpm titles open smm_rpm and sfpm_rpm; both use the machine32x32
            // drawable, like the feed-rate, HP/torque/RPM and VFD blocks.
            createShortcut(iconid,calc, smm_rpm.class);
        }
        if (titles.get(position).equals(getActivity().getString(R.string.menu_sfpm))) {
            int iconid = R.drawable.machine32x32;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, sfpm_rpm.class);
        }
        if (titles.get(position).equals(getActivity().getString(R.string.menu_hptrpm))) {
            int iconid = R.drawable.machine32x32;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, HpTorqueRpmActivity.class);
        }
        if (titles.get(position).equals(getActivity().getString(R.string.menu_tapdrill))) {
            int iconid = R.drawable.drill;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Tapdrill.class);
        }
        if (titles.get(position).equals(getActivity().getString(R.string.menu_tapdrill_metric))) {
            int iconid = R.drawable.drill;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Tapdrill_metric.class);
        }
        if (titles.get(position).equals(getActivity().getString(R.string.menu_segmentcalc))) {
            int iconid = R.drawable.woodturning32x32;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, SegmentCalc.class);
        }
        if (titles.get(position).equals(getActivity().getString(R.string.menu_segmentcalcmetric))) {
            int iconid = R.drawable.woodturning32x32;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, SegmentCalcMetric.class);
        }
        if (titles.get(position).equals(getActivity().getString(R.string.menu_lumenswatts))) {
            int iconid = R.drawable.power48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, LumensWatts.class);
        }
        if (titles.get(position).equals(getActivity().getString(R.string.menu_deckmetric))) {
            int iconid = R.drawable.deck;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, DeckMetric.class);
        }
        if (titles.get(position).equals(getActivity().getString(R.string.menu_mpguk))) {
            int iconid = R.drawable.mpg48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, mpguk.class);
        }
        if (titles.get(position).equals(getActivity().getString(R.string.menu_mph2rpm))) {
            int iconid = R.drawable.rpm32x32;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, MPH2RPM.class);
        }

        if (titles.get(position).equals(getActivity().getString(R.string.menu_sidingsquare))) {
            int iconid = R.drawable.siding;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, SidingSquare.class);
        }
        if (titles.get(position).equals(getActivity().getString(R.string.menu_cumcalc))) {
            int iconid = R.drawable.feetinch48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, CuMCalc.class);
        }
        if (titles.get(position).equals(getActivity().getString(R.string.menu_pitchsensor))) {
            int iconid = R.drawable.roof48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, PitchSensor.class);
        }

        if (titles.get(position).equals(getActivity().getString(R.string.menu_sidingcalc))) {
            int iconid = R.drawable.siding;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, SidingCalc.class);
        }
        if (titles.get(position).equals(getActivity().getString(R.string.menu_cutlist))) {
            int iconid = R.drawable.deck;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, CutList.class);
        }
        if (titles.get(position).equals(getActivity().getString(R.string.menu_firepitcir))) {
            int iconid = R.drawable.firepit;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, FirePitCir.class);
        }
        if (titles.get(position).equals(getActivity().getString(R.string.menu_firepitrect))) {
            int iconid = R.drawable.firepit;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, FirePitRect.class);
        }
        if (titles.get(position).equals(getActivity().getString(R.string.menu_pulley_rpm))) {
            int iconid = R.drawable.rpm32x32;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, PulleyRPM.class);
        }
        if (titles.get(position).equals(getActivity().getString(R.string.menu_concreteblock))) {
            int iconid = R.drawable.block32x32;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, BlockWallCalc.class);
        }
        if (titles.get(position).equals(getActivity().getString(R.string.menu_matborder))) {
            int iconid = R.drawable.square48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, Matborder.class);
        }
        if (titles.get(position).equals(getActivity().getString(R.string.menu_vfd))) {
            int iconid = R.drawable.machine32x32;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, vfd_rpm.class);
        }
        if (titles.get(position).equals(getActivity().getString(R.string.menu_plants_metric))) {
            int iconid = R.drawable.plants48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            createShortcut(iconid,calc, PlantsMetric.class);
        }
        if (titles.get(position).equals(getActivity().getString(R.string.dv_name))) {
            int iconid = R.drawable.paint48x48;
            String calc = titles.get(position).toString(); //Name for the calculator
            // The dv_name shortcut uses paint48x48 and opens DVActivity, while its list row shows
            // brushIcon.
            createShortcut(iconid,calc, DVActivity.class);
        }
        if (titles.get(position).equals(getActivity().getString(R.string.menu_forum))) {
            int iconid = R.drawable.forum32x32;
            String calc = titles.get(position).toString(); //Name for the calculator
            // Opens LoginActivity from the forum2 package, imported at the top because it is
            // outside this package.
            createShortcut(iconid,calc, LoginActivity.class);
        }
        if (titles.get(position).equals(getActivity().getString(R.string.menu_invoice))) {
            int iconid = R.drawable.app_notes;
            String calc = titles.get(position).toString(); //Name for the calculator
            // Opens the invoice package's MainActivity, imported by simple name, with app_notes as
            // its launcher icon.
            createShortcut(iconid,calc, MainActivity.class);
        }
    }
    /**
     * A non-static inner class, so getView can read the fragment's titles and call its getIcon. It
     * exists to put a per-title icon beside each row's text, which a plain ArrayAdapter does not
     * do.
     */
    private class IconListAdapter extends ArrayAdapter<String>{
        /**
         * The row layout to inflate, kept so getView can build rows itself.
         */
        int layoutId;
        public IconListAdapter(Context context,int layoutId,ArrayList<String> items){
            // The items passed here are the fragment's titles. ArrayAdapter takes its row count
            // from them, while getView reads the text straight from the titles field.
            super(context,layoutId,items);
            this.layoutId=layoutId;
        }
        @Override
        public View getView(int pos,View convertView,ViewGroup parent){
            LinearLayout ll;
            // A null convertView means there is no row to reuse, so a new wrapper is made and
            // filled.
            if(convertView==null){
                ll=new LinearLayout(getContext());
                LayoutInflater vi;
                vi = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // attachToRoot true adds the inflated layout as a child of ll, so ll is the view
                // returned and later passed back as convertView.
                vi.inflate(layoutId, ll, true);
            }else{
                // The cast holds because every row this adapter returns is a LinearLayout built in
                // the branch above, and the list hands back only views that this adapter made.
                ll=(LinearLayout)convertView;
            }
            // The row layout must contain a TextView with id test4listelem; findViewById searches
            // the wrapper's children for it.
            TextView textView = (TextView)ll.findViewById(R.id.test4listelem);
            // Reads titles by the same index that onListItemClick uses, so the text shown on a row
            // is the text that a tap on it will match.
            textView.setText(titles.get(pos).toString());
            // Size, color and typeface are set on every bind, not only on new rows, so recycled
            // rows pick up the current ThemeDefaults values.
            textView.setTextSize(ThemeDefaults.textSize);
            textView.setTextColor(ThemeDefaults.textColor);
            textView.setTypeface(ThemeDefaults.typeface);
            // Runs the whole equals chain in getIcon for every bind. For example, a title matched
            // only by the last test goes through every earlier test first.
            Drawable image=getIcon(titles.get(pos).toString());
            // getIcon returns a field as it stands, which is null for any field loadIcons has not
            // assigned; a null result sets nothing here.
            if(image!=null){
                // Puts the icon to the left of the text, sized from the drawable's own intrinsic
                // width and height.
                textView.setCompoundDrawablesWithIntrinsicBounds(image, null, null, null);
            }
            // The wrapper is returned, not the inner TextView, so a later convertView for this row
            // is again a LinearLayout.
            return ll;
        }
    }
}
