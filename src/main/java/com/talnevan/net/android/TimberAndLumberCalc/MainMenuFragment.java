/*
 * Declares the state of a list-based menu fragment: many drawable icons, a list view with a string
 * search adapter, a text input field, a filter flag, two saved integers and several string lists
 * that group menu entries. The fragment can also be registered as a click listener for views.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.talnevan.net.android.TimberAndLumberCalc.forum2.LoginActivity;
import com.talnevan.net.android.TimberAndLumberCalc.invoice.MainActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.regex.Pattern;

public class MainMenuFragment extends AdConfig implements View.OnClickListener
{

    Drawable deckBoardIcon, fractionPercentIcon, concreteIcon, firewoodIcon, fractionIcon, squareIcon, boardFootIcon, cylindricalTankIcon, rightTriangleIcon;
    Drawable circleIcon, rectangleIcon, diagonalIcon, discountIcon, deckBalusterIcon, mulchIcon, energyIcon, tileIcon;
    Drawable clearIcon, darkGreenButtonIcon, carpetIcon, adFreeIcon, arcIcon, aggregateIcon, airConditioningIcon, paintIcon, angleIcon;
    Drawable foamInsulationIcon, asphaltIcon, graphIcon, torqueIcon, speedIcon, rpmIcon, horsePowerIcon, flowRateIcon, rebarIcon, slopeIcon;
    Drawable drywallIcon, powerIcon, excavationIcon, feedRateIcon, mpgIcon, trapezoidIcon, sealantIcon, polygonIcon, drillIcon;
    Drawable benderIcon, fluxIcon, energyLightIcon, densityIcon, roofIcon, laminateIcon, ledIcon, temperatureIcon, distanceIcon;
    Drawable closeIcon, bmiIcon, wallFramingIcon, woodFenceIcon, dialpadIcon, brickIcon, stairsIcon, wallpaperIcon, electricIcon;
    /**
     * Because adFree is static, every instance of this fragment class shares one value, and it
     * keeps that value when a new instance is created; it starts false.
     */

    Drawable drillingFluidIcon, favoriteIcon, weightIcon, drawingIcon, forumIcon, computerIcon, pcbIcon;
    Drawable disclaimerIcon, sidingIcon, appLauncherIcon, currencyIcon, pressureIcon, forceIcon, brushIcon, sodIcon, areaIcon,crownIcon,plantsIcon;
    Drawable enthalpyIcon, fuelIcon, wrenchIcon, blockIcon, goldenRatioIcon, silverRatioIcon, ratioIcon;
    Drawable lumberIcon, timberIcon, logIcon, sawIcon, plywoodIcon, beamIcon, joistIcon, rafterIcon, studIcon;
    Drawable lengthIcon, volumeIcon, costIcon, settingsIcon, helpIcon, shareIcon, rateIcon, emailIcon;
    Context context;
    Drawable heaterIcon, firePitIcon;
    ListView listView;
    SearchAdapter<String> adapter;
    EditText inputField;
    /**
     * These start at false and zero, the same values Java would give the fields by default.
     */
    boolean filterActive = false;
    int listPosition = 0;
    int listOffset = 0;
    /**
     * None of these lists is created here, so each stays null until assigned, and calling add or
     * size on one first throws a NullPointerException.
     */
    ArrayList<String> savedItems;
    ArrayList<String> filteredItems;

    ArrayList<String> allItems;
    ArrayList<String> imperialItems;
    ArrayList<String> metricItems;
    ArrayList<String> physicsItems;
    ArrayList<String> electricalItems;


	// ---- from MainMenuFragment.2.java ----
	/*
	 * Maps the displayed title of a calculator menu entry to the icon Drawable that goes with it,
	 * inside a list fragment built on BaseListFragment that can also act as a View.OnClickListener.
	 * The class keeps one package-private Drawable field per icon and a single lookup, getIconForMenu.
	 * That lookup walks an ordered else-if chain, comparing the title with localized strings fetched
	 * from the hosting activity's resources. Many titles, such as imperial and metric variants of one
	 * calculator, share a field, and anything unmatched falls through to defaultIcon. The only shared
	 * state is those fields, which are read here but never written, so they must be assigned and the
	 * fragment attached to an activity before the lookup runs.
	 */
	/**
	 * Because it implements View.OnClickListener, an instance can be registered directly as the click
	 * handler of the views it manages. The body holds only the icon fields and the title-to-icon
	 * lookup.
	 */


	/**
	 * None of the icon fields has an initializer, so each stays null until something assigns it.
	 * getIconForMenu hands back whatever the field holds at the moment of the call, so calling it
	 * before the fields are filled returns null.
	 */
	Drawable calculatorIcon;
	/**
	 * feetInchIcon is shared by the widest set of titles: feet-inch math, the mcm/mm and
	 * feet-inch-to-mcm pair, square feet, cubic feet, square-cubic feet and the cum calculator.
	 * Replacing this drawable changes every one of them.
	 */
	Drawable feetInchIcon;
	Drawable decimalFractionIcon;








	/**
	 * roofIcon serves the roof and roof pitch entries, the pitch sensor, and all six rafter-length
	 * variants. The plain rafter entry uses rafterIcon instead.
	 */





	Drawable seedIcon;


	/**
	 * lumberIcon is returned for lumber weight, log volume, board-foot to linear-foot and green
	 * log, each from its own branch.
	 */


	Drawable paverIcon;
	/**
	 * ohmIcon is reached from three places: the ohm entry, the two resistor titles (menu_resistor
	 * and menu_resistor5) and resistance conversion.
	 */
	Drawable ohmIcon;








	/**
	 * concreteIcon is the most reused single drawable. It covers concrete, concrete steps, curb
	 * and gutter, block fill, concrete weight and concrete hole, in imperial and metric forms
	 * where both exist.
	 */







	Drawable liquidIcon;

	Drawable waterFlowIcon;
	Drawable circularSlabIcon;




	Drawable rectTankIcon;

	/**
	 * electricIcon covers the cfi/cfr entries, both voltage-drop titles, wire size and the voltage
	 * divider.
	 */


	/**
	 * favoriteIcon, adFreeIcon, sdCardAppIcon, disclaimerIcon and forumIcon each belong to exactly
	 * one non-calculator title. None of them is shared.
	 */

	Drawable worldClockIcon;

	Drawable notepadIcon;



	Drawable powerCalcIcon;




	/**
	 * defaultIcon is returned only from the final else, so it marks every title that matched none
	 * of the comparisons.
	 */
	Drawable defaultIcon;
	Drawable smDistanceIcon;
	Drawable sdCardAppIcon;



	Drawable recentCalcsIcon;

	/**
	 * currencyIcon is shared by currency conversion, the tip calculator and the loan entry.
	 */

	Drawable shippingDensityIcon;

	Drawable timeIcon;
	/**
	 * brushIcon is the one icon whose title is looked up under R.string.dv_name rather than a
	 * menu_ string.
	 */


















	Drawable metalWeightIcon;

	Drawable mowerIcon;

	Drawable pressureTempIcon;
	Drawable powerWashIcon;

	Drawable sineBarIcon;

	Drawable sandMixIcon;



	/**
	 * feedRateIcon groups the machining entries: feed rate, smm, sfpm, hp-torque-rpm and vfd.
	 */

	Drawable segmentIcon;




	/**
	 * closeIcon is returned for the menu_close title, so the close entry is drawn through the same
	 * lookup as the calculators.
	 */


	// Picks the icon for a menu entry by its title; unknown titles get the default icon.
	Drawable getIconForMenu(String menu)
	{
		// The chain ends in a plain else, so every path assigns res exactly once. The Java
		// compiler accepts the single return at the end only because of that.
		Drawable res;

		if(menu.equals(getActivity().getString(R.string.menu_fractioncalc)))
		{
			// Each test calls getActivity().getString again, so the fragment must be attached;
			// getActivity() returns null otherwise and the first comparison throws. A null title
			// also throws here, on menu.equals. The comparison is exact and case-sensitive against
			// the current locale's text, so an unknown title runs every comparison before reaching
			// the default.
			res = calculatorIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_smdistance)))
		{
			res = smDistanceIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_area)))
		{
			res = areaIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_feetinchcalc)) || 
				menu.equals(getActivity().getString(R.string.menu_ftmmath)))
		{
			// A branch joined with || returns its icon if any one of its titles matches, and
			// short-circuiting stops at the first hit. For example, a menu_ftmmath title fails the
			// menu_feetinchcalc test, passes the second and yields feetInchIcon.
			res = feetInchIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_dec2frac)))
		{
			res = decimalFractionIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_boardfoot)) || 
				menu.equals(getActivity().getString(R.string.menu_boardfoot_metric)))
    	{
    		// Imperial and metric board-foot titles share one icon. Metric variants are usually
    		// listed in the same branch as their imperial twin.
    		res = boardFootIcon;
    	}
		else if (menu.equals(getActivity().getString(R.string.menu_lumberweight)))
    	{
    		// Lumber weight and log volume sit in separate branches that give the same icon. If
    		// two resources resolved to identical text in some locale, the earlier branch in this
    		// chain would decide.
    		res = lumberIcon;
    	}
		else if (menu.equals(getActivity().getString(R.string.menu_logvolume)))
    	{
    		res = lumberIcon;
    	}
		else if (menu.equals(getActivity().getString(R.string.menu_close)))
        {
        	// The close entry is tested this early, so a title matching menu_close never reaches
        	// the calculator branches below.
        	res = closeIcon;
        }
		else if (menu.equals(getActivity().getString(R.string.menu_deckbaluster)))
        {
        	res = deckBalusterIcon;
        }
		else if (menu.equals(getActivity().getString(R.string.menu_firewood)) ||
				menu.equals(getActivity().getString(R.string.menu_firewoodmetric)) ||
				menu.equals(getActivity().getString(R.string.menu_btuchart)))
		{
			// Three titles, both firewood units and the BTU chart, share firewoodIcon.
			res = firewoodIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_crown)))
		{
			res = crownIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_concrete)) || 
				menu.equals(getActivity().getString(R.string.menu_concrete_metric)))
		{
			// Only the exact concrete or metric concrete strings match here. A concrete steps
			// title fails both tests, continues down the chain and is caught later at the
			// concrete-steps branch, still yielding concreteIcon.
			res = concreteIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_circularslab)) || 
				menu.equals(getActivity().getString(R.string.menu_circularslab_metric)))
		{
			res = circularSlabIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_asphalt)) || 
				menu.equals(getActivity().getString(R.string.menu_asphalt_metric)))
		{
			res = asphaltIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_aggregate)) || 
				menu.equals(getActivity().getString(R.string.menu_aggregate_metric)))
		{
			res = aggregateIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_drywall)) ||
				menu.equals(getActivity().getString(R.string.menu_drywall_metric)))
		{
			res = drywallIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_carpet)) || 
				menu.equals(getActivity().getString(R.string.menu_carpetmetric)))
		{
			res = carpetIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_laminate)) || 
				menu.equals(getActivity().getString(R.string.menu_laminatemetric)))
		{
			res = laminateIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_tile)) || 
				menu.equals(getActivity().getString(R.string.menu_tilemetric)))
		{
			res = tileIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_paint)) || 
				menu.equals(getActivity().getString(R.string.menu_paintmetric)))
		{
			res = paintIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_airconditioning)) || 
				menu.equals(getActivity().getString(R.string.menu_airconditioning_metric)))
		{
			// Air conditioning has imperial and metric titles under one branch, as with the
			// flooring and paint entries above it.
			res = airConditioningIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_roof)))
		{
			res = roofIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_rafter)))
		{
			// The rafter calculator gets its own rafterIcon, distinct from the roofIcon used for
			// the rafter-length entries further down.
			res = rafterIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_mulch)))
		{
			res = mulchIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_paver)) || 
				menu.equals(getActivity().getString(R.string.menu_pavermetric)))
		{
			res = paverIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_brick)))
		{
			res = brickIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_plants)) ||
					menu.equals(getActivity().getString(R.string.menu_plants_metric)))
		{
			res = plantsIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_woodfence)))
		{
			res = woodFenceIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_seed)))
		{
			res = seedIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_sod)))
		{
			res = sodIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_stairs)) || 
				menu.equals(getActivity().getString(R.string.menu_stairsmetric)))
		{
			// Stairs and metric stairs share stairsIcon.
			res = stairsIcon;
		}
		else if(menu.equals(getActivity().getString(R.string.menu_speed)))
		{
			// speedIcon is returned here for speed, and again later for speed-distance-time and
			// travel time.
			res = speedIcon;
		}
		else if(menu.equals(getActivity().getString(R.string.menu_waterflowrate)))
		{
			res = waterFlowIcon;
		}
		else if(menu.equals(getActivity().getString(R.string.menu_ohm)))
		{
			res = ohmIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_cficalc)) ||
				menu.equals(getActivity().getString(R.string.menu_cfrcalc)) ||
				menu.equals(getActivity().getString(R.string.menu_voltagedrop)))
		{
			// The cfi, cfr and voltage-drop titles share electricIcon through one three-way
			// branch.
			res = electricIcon;
		}
		else if(menu.equals(getActivity().getString(R.string.menu_diagonal)) || 
				menu.equals(getActivity().getString(R.string.menu_diagonalfeetinch)))
		{
			// Diagonal and diagonal feet-inch share diagonalIcon, which the 3-4-5 rule entries
			// reuse further down.
			res = diagonalIcon;
		}
		else if(menu.equals(getActivity().getString(R.string.menu_righttriangle)))
		{
			res = rightTriangleIcon;
		}
		else if(menu.equals(getActivity().getString(R.string.menu_rectangle)))
		{
			// The basic shapes, rectangle, square, circle and polygon, each have their own icon.
			// squareIcon is reused later for the mat border entry.
			res = rectangleIcon;
		}
		else if(menu.equals(getActivity().getString(R.string.menu_square)))
		{
			res = squareIcon;
		}
		else if(menu.equals(getActivity().getString(R.string.menu_circle)))
		{
			res = circleIcon;
		}
		else if(menu.equals(getActivity().getString(R.string.menu_polygon)))
		{
			res = polygonIcon;
		}
		else if(menu.equals(getActivity().getString(R.string.menu_fract2percent)))
		{
			res = fractionPercentIcon;
		}
		else if(menu.equals(getActivity().getString(R.string.menu_angle)))
		{
			res = angleIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_power)))
		{
			res = powerIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_energy)))
		{
			res = energyIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_torque)))
		{
			res = torqueIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_force)))
		{
			res = forceIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_liquid)))
		{
			res = liquidIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_flowrate)))
		{
			res = flowRateIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_pressure)))
		{
			res = pressureIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_bmi)) || 
				menu.equals(getActivity().getString(R.string.menu_bmimetric)))
		{
			// BMI and metric BMI share bmiIcon.
			res = bmiIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_favorite)))
		{
			res = favoriteIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_adfree)))
		{
			res = adFreeIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_sdcardapp)))
		{
			res = sdCardAppIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_dialpad)))
		{
			res = dialpadIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_wallframingext)) ||
				menu.equals(getActivity().getString(R.string.menu_wallframingint)))
		{
			// Exterior and interior wall framing both yield wallFramingIcon.
			res = wallFramingIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_tankrect)) ||
				menu.equals(getActivity().getString(R.string.menu_tankrectmetric)))
		{
			// rectTankIcon serves the rectangular tank titles here and is reused for the rainwater
			// entries.
			res = rectTankIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_tankcylindrical)))
		{
			res = cylindricalTankIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_fractsimplification)))
		{
			res = fractionIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_heater)))
		{
			res = heaterIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_tilemetric)))
		{
			res = tileIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_notepad)))
		{
			res = notepadIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_mpg)) || 
				menu.equals(getActivity().getString(R.string.menu_mpgmetric)))
		{
			res = mpgIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_wallpaper)) ||
				menu.equals(getActivity().getString(R.string.menu_wallpapermetric)))
		{
			res = wallpaperIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_weight)))
		{
			res = weightIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_worldclock)))
		{
			res = worldClockIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_concrete_steps)) || 
				menu.equals(getActivity().getString(R.string.menu_concrete_steps_metric)))
		{
			// This is where a concrete steps title finally lands. Having failed every earlier
			// concrete test, which compare other strings, it matches here and gets concreteIcon.
			res = concreteIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_concrete_curb_gutter)) || 
				menu.equals(getActivity().getString(R.string.menu_concrete_curb_gutter_metric)))
		{
			res = concreteIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_powercalc)))
		{
			res = powerCalcIcon;
		}
		else if(menu.equals(getActivity().getString(R.string.menu_mcmmmcalc)) || 
				menu.equals(getActivity().getString(R.string.menu_ftinch2mcm)))
		{
			// The mcm/mm calculator and its feet-inch conversion reuse feetInchIcon rather than a
			// dedicated drawable.
			res = feetInchIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_discount)))
		{
			res = discountIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_arc)))
		{
			res = arcIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_golden_ratio)))
		{
			res = goldenRatioIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_recentcalcs)))
		{
			res = recentCalcsIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_speeddistancetime)) || 
				menu.equals(getActivity().getString(R.string.menu_traveltime)))
		{
			// Speed-distance-time and travel time reuse speedIcon, so three titles in the chain
			// share it.
			res = speedIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_distance)))
		{
			res = distanceIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_density)))
		{
			res = densityIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_currencyconv)))
		{
			res = currencyIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_shipping_density)) ||
					menu.equals(getActivity().getString(R.string.menu_shipping_density_metric)))
		{
			res = shippingDensityIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_date_duration)))
		{
			res = timeIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_tipcalc)))
		{
			res = currencyIcon;
		}		
		else if (menu.equals(getActivity().getString(R.string.menu_sqftcalc)))
		{
			res = feetInchIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_cuftcalc)))
		{
			res = feetInchIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_sqftcuftcalc)))
		{
			res = feetInchIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_basiccalc)))
		{
			// The basic calculator reuses calculatorIcon, the same drawable as the fraction
			// calculator at the top of the chain.
			res = calculatorIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_loan)))
		{
			res = currencyIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_rainwater)) || 
				menu.equals(getActivity().getString(R.string.menu_rainwater_metric)))
		{
			// Rainwater titles, imperial and metric, reuse rectTankIcon.
			res = rectTankIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_oilmix)) ||
				menu.equals(getActivity().getString(R.string.menu_oilmix_metric)))
		{
			// The oil-mix pair reuses mpgIcon, as do the mpg titles and the UK mpg entry.
			res = mpgIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_mflux)))
		{
			res = fluxIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_temperature)))
		{
			res = temperatureIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_rvalue)))
		{
			// The R-value entry uses foamInsulationIcon, which spray foam shares later.
			res = foamInsulationIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_graph)))
		{
			res = graphIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_resistor)) ||
				menu.equals(getActivity().getString(R.string.menu_resistor5)))
		{
			// menu_resistor and menu_resistor5 both return ohmIcon.
			res = ohmIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_slope)))
		{
			res = slopeIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_pcb)))
		{
			res = pcbIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_roofpicth)))
		{
			res = roofIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_blockfill)))
		{
			res = concreteIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_excavation)) ||
				menu.equals(getActivity().getString(R.string.menu_excavation_metric)))
		{
			res = excavationIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_disclaimer)))
		{
			res = disclaimerIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_rafterlen_runrise)) || 
				menu.equals(getActivity().getString(R.string.menu_rafterlen_runrise_m)) ||
				menu.equals(getActivity().getString(R.string.menu_rafterlen_pitchrun)) ||
				menu.equals(getActivity().getString(R.string.menu_rafterlen_pitchrun_m)) || 
				menu.equals(getActivity().getString(R.string.menu_rafterlen_pitchrise)) || 
				menu.equals(getActivity().getString(R.string.menu_rafterlen_pitchrise_m)))
		{
			// Six rafter-length variants, three calculation modes each with a metric (_m) twin,
			// must all be listed in this one branch to get roofIcon. A new variant left out of it
			// falls to defaultIcon.
			res = roofIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_computer)))
		{
			res = computerIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_time)))
		{
			res = timeIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_bdftlnft)))
		{
			res = lumberIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_timetracker)))
		{
			res = timeIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_oilpressuregradient)) || 
				menu.equals(getActivity().getString(R.string.menu_oilhydrostaticpressure)) || 
				menu.equals(getActivity().getString(R.string.menu_oilpressure2mud)) || 
				menu.equals(getActivity().getString(R.string.menu_oilsg)) ||
				menu.equals(getActivity().getString(R.string.menu_eqcirculatingdensity)) || 
				menu.equals(getActivity().getString(R.string.menu_maxmudweight)) || 
				menu.equals(getActivity().getString(R.string.menu_annularvelocity)) ||
				menu.equals(getActivity().getString(R.string.menu_hydraulichp)) ||  
				menu.equals(getActivity().getString(R.string.menu_formationtemp)) ||  
				menu.equals(getActivity().getString(R.string.menu_pumpoutput)) ||  
				menu.equals(getActivity().getString(R.string.menu_buoyancy)) )
		{
			// Eleven drilling-fluid and well titles share drillingFluidIcon. Adding another such
			// calculator means adding one more equals test to this ||, otherwise the new title
			// gets the default icon.
			res = drillingFluidIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_deckboard)))
		{
			res = deckBoardIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_spacing)) || 
				menu.equals(getActivity().getString(R.string.menu_spacing_metric)) )
		{
			// The spacing calculators reuse deckBalusterIcon, the same drawable as the deck
			// baluster entry.
			res = deckBalusterIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_dmstodeg)))
		{
			// The degrees-minutes-seconds converter reuses angleIcon from the angle entry.
			res = angleIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_resistanceconv)))
		{
			res = ohmIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_wiresize)))
		{
			res = electricIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_voltagedrop12N24)))
		{
			res = electricIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_rebarweight)))
		{
			res = rebarIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_metaldensity)))
		{
			res = densityIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_concreteweight)) || 
				menu.equals(getActivity().getString(R.string.menu_concreteweight_metric)))
		{
			// Concrete weight in both unit systems adds to the set of titles on concreteIcon.
			res = concreteIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_trapezoid)) || 
				menu.equals(getActivity().getString(R.string.menu_trapezoid_metric)))
		{
			res = trapezoidIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_offsetbender)) || 
				menu.equals(getActivity().getString(R.string.menu_offsetbender_ftin)))
		{
			// The two offset bender titles share benderIcon.
			res = benderIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_drillsize)))
		{
			res = drillIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_345rule)) || 
				menu.equals(getActivity().getString(R.string.menu_345rule_metric)))
		{
			// The 3-4-5 rule titles reuse diagonalIcon.
			res = diagonalIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_metalweight)))
		{
			res = metalWeightIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_charge)))
		{
			// The charge entry reuses fluxIcon, the same drawable as the magnetic flux entry.
			res = fluxIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_enthalpy)))
		{
			res = enthalpyIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_mower)))
		{
			res = mowerIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_fuelconsumption)))
		{
			res = fuelIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_pressuretemp)))
		{
			res = pressureTempIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_grade2degree)) ||
					menu.equals(getActivity().getString(R.string.menu_percentgradeftin)) || 
					menu.equals(getActivity().getString(R.string.menu_percentgrademetric)))
		{
			// Grade-to-degree and both percent-grade titles return rafterIcon, not slopeIcon,
			// which is kept for the slope entry alone.
			res = rafterIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_wrenchconv)))
		{
			res = wrenchIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_powerwash)))
		{
			res = powerWashIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_sinebar)))
		{
			res = sineBarIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_voltagedivider)))
		{
			res = electricIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_led_resistor)) ||  
					menu.equals(getActivity().getString(R.string.menu_led_resistor_series)) ||
					menu.equals(getActivity().getString(R.string.menu_led_resistor_parallel)))
		{
			// The three LED resistor titles (single, series, parallel) share ledIcon.
			res = ledIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_freq_wave_energy)))
		{
			res = energyIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_sandmix)))
		{
			res = sandMixIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_brick_mortar)))
		{
			// Brick mortar reuses brickIcon, while block mortar just below gets blockIcon, so the
			// two mortar entries look different.
			res = brickIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_block_mortar)))
		{
			res = blockIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_concretehole)))
		{
			res = concreteIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_greenlog)))
		{
			res = lumberIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_sprayfoam)))
		{
			res = foamInsulationIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_watts2amps)))
		{
			// Watts-to-amps and amps-to-watts both use powerCalcIcon. Lumens-to-watts below uses
			// powerIcon instead.
			res = powerCalcIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_todo)))
		{
			res = timeIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_amps2watts)))
		{
			res = powerCalcIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_sealant_rect)) || 
				menu.equals(getActivity().getString(R.string.menu_sealant_cyl)))
		{
			// The rectangular and cylindrical sealant titles share sealantIcon.
			res = sealantIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_silverratio)))
		{
			res = silverRatioIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_ratiocalc)))
		{
			res = ratioIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_aviationfuel_jeta1)) || 
				menu.equals(getActivity().getString(R.string.menu_aviationfuel_100ll)))
		{
			// Both aviation fuel titles reuse fuelIcon from the fuel consumption entry.
			res = fuelIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_feedrate)) ||
					menu.equals(getActivity().getString(R.string.menu_smm)) || 
					menu.equals(getActivity().getString(R.string.menu_sfpm)) || 
					menu.equals(getActivity().getString(R.string.menu_hptrpm)) || 
					menu.equals(getActivity().getString(R.string.menu_vfd)))
		{
			// Five machining titles, including menu_vfd, reach feedRateIcon through this branch.
			res = feedRateIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_tapdrill)) || 
				menu.equals(getActivity().getString(R.string.menu_tapdrill_metric)))
		{
			// The tap drill pair reuses drillIcon from the drill size entry.
			res = drillIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_segmentcalc)) || 
				menu.equals(getActivity().getString(R.string.menu_segmentcalcmetric)))
		{
			res = segmentIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_lumenswatts)))
		{
			res = powerIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_deckmetric)))
		{
			res = deckBoardIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_mpguk)))
		{
			res = mpgIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_mph2rpm)))
		{
			// mph-to-rpm and pulley rpm share rpmIcon.
			res = rpmIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_sidingsquare)))
		{
			res = sidingIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_cumcalc)))
		{
			res = feetInchIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_pitchsensor)))
		{
			res = roofIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_sidingcalc)))
		{
			res = sidingIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_cutlist)))
		{
			// The cut list reuses deckBoardIcon, which also covers the deck board and metric deck
			// entries.
			res = deckBoardIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_firepitcir)) ||
				menu.equals(getActivity().getString(R.string.menu_firepitrect)))
		{
			// The circular and rectangular fire pit titles share firePitIcon.
			res = firePitIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_pulley_rpm)))
		{
			res = rpmIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_concreteblock)))
		{
			res = blockIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_matborder)))
		{
			// The mat border entry reuses squareIcon.
			res = squareIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_vfd)))
		{
			res = feedRateIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_plants_metric)))
		{
			res = plantsIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.dv_name)))
		{
			// This title is fetched from R.string.dv_name, so renaming that resource changes which
			// title matches here.
			res = brushIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_forum)))
		{
			res = forumIcon;
		}
		else if (menu.equals(getActivity().getString(R.string.menu_invoice)))
		{
			// The invoice entry reuses notepadIcon.
			res = notepadIcon;
		}
		else 
		{
			// Any title that matched nothing lands here, for example one whose case differs from
			// the resource text or that carries an extra space, since every test above uses exact
			// equals.
			res = defaultIcon;
		}
		// The method returns the field reference itself and never copies it, so every matching
		// title hands back the same Drawable object.
		return res;
	}


	// ---- from MainMenuFragment.3.java ----
	/*
	 * Holds the icons for a main-menu list fragment: one Drawable field per menu entry or action, all
	 * filled in one pass by loadDrawables from the hosting activity's resources. The fields start null
	 * and stay null until loadDrawables has run, so any code that builds rows or buttons from them has
	 * to run after it. Every load goes through getActivity(), so the fragment must be attached to an
	 * activity when loading happens. Nothing else in the class reads or changes the fields; they are
	 * package-private, so other code in this
	/**
	 * A list fragment that also acts as a View.OnClickListener; its only shown state is the Drawable
	 * fields below, which loadDrawables fills and which are read elsewhere.
	 */


	/**
	 * One field per icon, left null until loadDrawables assigns it. The declaration order does not
	 * match the load order, and every name here gets an assignment in loadDrawables. closeIcon and
	 * speedIcon are each assigned twice, and the later assignment decides which Drawable they end
	 * up holding.
	 */
	Drawable metricsIcon, rulerIcon;
	
	/**
	 * Each statement resolves one R.drawable ID through the activity's Resources and stores the
	 * result in a field, so a call costs about one resource lookup per field. The statements do
	 * not depend on each other, so their order matters only for the two names that are assigned
	 * twice. Calling the method again replaces every reference with newly returned objects. If any
	 * lookup throws, the method stops there and every field after that point keeps its previous
	 * value, which is null on the first call.
	 */
	public void loadDrawables(){
		// getActivity() returns null while the fragment is detached; in that case this first
		// statement throws a NullPointerException before any field is set.
		aggregateIcon = getActivity().getResources().getDrawable(
				R.drawable.aggregate48x48);
		airConditioningIcon = getActivity().getResources().getDrawable(
				R.drawable.airconditioning48x48);
		angleIcon = getActivity().getResources().getDrawable(R.drawable.angle48x48);
		asphaltIcon = getActivity().getResources().getDrawable(R.drawable.asphalt48x48);
		// closeIcon is loaded here and again further down from the same exit48x48 ID; the later
		// statement replaces this reference, so the field ends up holding the object from the
		// second load.
		closeIcon = getActivity().getResources().getDrawable(R.drawable.exit48x48);
		bmiIcon = getActivity().getResources().getDrawable(R.drawable.bmi48x48);
		boardFootIcon = getActivity().getResources().getDrawable(
				R.drawable.boardfoot48x48);
		brickIcon = getActivity().getResources().getDrawable(R.drawable.brick48x48);
		calculatorIcon = getActivity().getResources().getDrawable(
				R.drawable.calculator48x48);
		carpetIcon = getActivity().getResources().getDrawable(R.drawable.carpet48x48);
		circleIcon = getActivity().getResources().getDrawable(R.drawable.circle48x48);
		circularSlabIcon = getActivity().getResources().getDrawable(
				R.drawable.circularslab48x48);
		concreteIcon = getActivity().getResources().getDrawable(R.drawable.concrete48x48);
		decimalFractionIcon = getActivity().getResources().getDrawable(
				R.drawable.dec_fraction48x48);
		deckBalusterIcon = getActivity().getResources().getDrawable(
				R.drawable.deckbaluster48x48);
		diagonalIcon = getActivity().getResources().getDrawable(
				R.drawable.diagonal2_48x48);
		drywallIcon = getActivity().getResources().getDrawable(R.drawable.drywall48x48);
		electricIcon = getActivity().getResources().getDrawable(
				R.drawable.electric48x48);
		energyIcon = getActivity().getResources().getDrawable(R.drawable.energy48x48);
		feetInchIcon = getActivity().getResources().getDrawable(
				R.drawable.feetinch48x48);
		firewoodIcon = getActivity().getResources().getDrawable(
				R.drawable.firewood48x48);
		forceIcon = getActivity().getResources().getDrawable(R.drawable.force48x48);
		// The resource name frac2percent48x43 is used as it stands. R.drawable constants are
		// generated from the project's resources, so a misspelled name fails at compile time
		// rather than at runtime.
		fractionPercentIcon = getActivity().getResources().getDrawable(
				R.drawable.frac2percent48x43);
		seedIcon = getActivity().getResources().getDrawable(
				R.drawable.grassseed48x48);
		laminateIcon = getActivity().getResources()
				.getDrawable(R.drawable.laminate48x48);
		liquidIcon = getActivity().getResources().getDrawable(R.drawable.liquidunit48x48);
		lumberIcon = getActivity().getResources().getDrawable(R.drawable.lumberlog48x48);
		mulchIcon = getActivity().getResources().getDrawable(R.drawable.mulch48x48);
		ohmIcon = getActivity().getResources().getDrawable(R.drawable.ohm48x48);
		paintIcon = getActivity().getResources().getDrawable(R.drawable.paint48x48);
		paverIcon = getActivity().getResources().getDrawable(R.drawable.pavers48x48);
		plantsIcon = getActivity().getResources().getDrawable(R.drawable.plants48x48);
		polygonIcon = getActivity().getResources().getDrawable(
				R.drawable.polygon48x48);
		powerIcon = getActivity().getResources().getDrawable(R.drawable.power48x48);
		rafterIcon = getActivity().getResources().getDrawable(
				R.drawable.rafterangle48x48);
		rectangleIcon = getActivity().getResources().getDrawable(
				R.drawable.rectangle48x48);
		rightTriangleIcon = getActivity().getResources().getDrawable(
				R.drawable.righttriangle48x48);
		roofIcon = getActivity().getResources().getDrawable(R.drawable.roof48x48);
		sodIcon = getActivity().getResources().getDrawable(R.drawable.sod48x48);
		// This speed48x48 load does not last: speedIcon is reassigned later from R.drawable.speed,
		// and that later Drawable is the one the field keeps.
		speedIcon = getActivity().getResources().getDrawable(R.drawable.speed48x48);
		squareIcon = getActivity().getResources().getDrawable(R.drawable.square48x48);
		stairsIcon = getActivity().getResources().getDrawable(R.drawable.stairs48x48);
		tileIcon = getActivity().getResources().getDrawable(R.drawable.tile48x48);
		torqueIcon = getActivity().getResources()
				.getDrawable(R.drawable.torque48x48);
		flowRateIcon = getActivity().getResources().getDrawable(
				R.drawable.volumeflow48x48);
		waterFlowIcon = getActivity().getResources().getDrawable(R.drawable.waterflow48x48);
		woodFenceIcon = getActivity().getResources().getDrawable(
				R.drawable.woodfence48x48);
		// Second assignment of closeIcon from exit48x48; it replaces the reference stored earlier.
		closeIcon = getActivity().getResources().getDrawable(R.drawable.exit48x48);
		// adFreeIcon comes from the lumber32x32 image and defaultIcon from ic_launcher, so
		// both reuse existing drawables rather than having resources named after themselves.
		adFreeIcon = getActivity().getResources().getDrawable(R.drawable.lumber32x32);
		defaultIcon = getActivity().getResources().getDrawable(R.drawable.ic_launcher);
		smDistanceIcon = getActivity().getResources().getDrawable(R.drawable.length48x48);
		areaIcon = getActivity().getResources().getDrawable(R.drawable.area48x48);
		crownIcon = getActivity().getResources().getDrawable(R.drawable.crownmold48x48);
		pressureIcon = getActivity().getResources().getDrawable(R.drawable.pressure48x48);
		favoriteIcon = getActivity().getResources().getDrawable(R.drawable.favorite48x48);
		sdCardAppIcon = getActivity().getResources().getDrawable(R.drawable.sdcard48x48);
		// dialpadIcon is taken from phone48x48, and metricsIcon just below uses a resource name
		// with no size suffix.
		dialpadIcon = getActivity().getResources().getDrawable(R.drawable.phone48x48);
		metricsIcon = getActivity().getResources().getDrawable(R.drawable.metrics);
		// The wall-framing and tank icons use the resource names wallframing_ext48x48,
		// tankrect48x48 and tankcylindrical48x48, so a search for a name like wallFraming will not
		// find these files.
		wallFramingIcon = getActivity().getResources().getDrawable(R.drawable.wallframing_ext48x48);
		rectTankIcon = getActivity().getResources().getDrawable(R.drawable.tankrect48x48);
		cylindricalTankIcon = getActivity().getResources().getDrawable(R.drawable.tankcylindrical48x48);
		fractionIcon = getActivity().getResources().getDrawable(R.drawable.fraction48x48);
		heaterIcon = getActivity().getResources().getDrawable(R.drawable.heater48x48);
		notepadIcon = getActivity().getResources().getDrawable(R.drawable.app_notes);
		mpgIcon = getActivity().getResources().getDrawable(R.drawable.mpg48x48);
		wallpaperIcon = getActivity().getResources().getDrawable(R.drawable.wallpaper32x32);
		worldClockIcon = getActivity().getResources().getDrawable(R.drawable.world48x48);
		weightIcon = getActivity().getResources().getDrawable(R.drawable.weight48x48);
		// powerCalcIcon uses power_icon32x32 and is kept separate from powerIcon, which was
		// loaded earlier from power48x48; the two fields hold different resources.
		powerCalcIcon = getActivity().getResources().getDrawable(R.drawable.power_icon32x32);
		discountIcon = getActivity().getResources().getDrawable(R.drawable.percent32x32);
		arcIcon = getActivity().getResources().getDrawable(R.drawable.arc32x32);
		goldenRatioIcon = getActivity().getResources().getDrawable(R.drawable.phi);
		recentCalcsIcon = getActivity().getResources().getDrawable(R.drawable.recent);
		// Final assignment of speedIcon; R.drawable.speed replaces the speed48x48 Drawable stored
		// earlier in this method.
		speedIcon = getActivity().getResources().getDrawable(R.drawable.speed);
		densityIcon = getActivity().getResources().getDrawable(R.drawable.density32x32);
		distanceIcon = getActivity().getResources().getDrawable(R.drawable.m2km48x48);
		currencyIcon = getActivity().getResources().getDrawable(R.drawable.currency48x48);
		shippingDensityIcon = getActivity().getResources().getDrawable(R.drawable.shippingbox);
		timeIcon = getActivity().getResources().getDrawable(R.drawable.timeconv48x48);
		fluxIcon = getActivity().getResources().getDrawable(R.drawable.mflux);
		// The resource ID is spelled temprerature48x48; any rename has to change the resource file
		// and this reference together.
		temperatureIcon = getActivity().getResources().getDrawable(R.drawable.temprerature48x48);
		foamInsulationIcon = getActivity().getResources().getDrawable(R.drawable.foam_insulation);
		// graphIcon is loaded from the graph drawable and slopeIcon from slope, neither of
		// which carries a size suffix.
		graphIcon = getActivity().getResources().getDrawable(R.drawable.graph);
		slopeIcon = getActivity().getResources().getDrawable(R.drawable.slope);
		pcbIcon = getActivity().getResources().getDrawable(R.drawable.pcb);
		excavationIcon = getActivity().getResources().getDrawable(R.drawable.excavation32x32);
		disclaimerIcon = getActivity().getResources().getDrawable(R.drawable.disclaimer32x32);
		// computerIcon comes from computer48x48 and drillingFluidIcon from oildrill, so the field
		// names and resource names differ here.
		computerIcon = getActivity().getResources().getDrawable(R.drawable.computer48x48);
		drillingFluidIcon = getActivity().getResources().getDrawable(
				R.drawable.oildrill);
		deckBoardIcon = getActivity().getResources().getDrawable(R.drawable.deck);
		rebarIcon = getActivity().getResources().getDrawable(R.drawable.rebar32x32);
		trapezoidIcon = getActivity().getResources().getDrawable(R.drawable.trapezoid32x32);
		benderIcon = getActivity().getResources().getDrawable(R.drawable.bender);
		drillIcon = getActivity().getResources().getDrawable(R.drawable.drill);
		rulerIcon = getActivity().getResources().getDrawable(R.drawable.ruler);
		metalWeightIcon = getActivity().getResources().getDrawable(R.drawable.metal);
		// The icons from here to the end mostly come from 32x32-suffixed resources. Mixed sizes
		// are loaded as they are, because this method applies no bounds or scaling to any
		// Drawable.
		enthalpyIcon = getActivity().getResources().getDrawable(R.drawable.enthalpy32x32);
		mowerIcon = getActivity().getResources().getDrawable(R.drawable.mower32x32);
		fuelIcon = getActivity().getResources().getDrawable(R.drawable.fuel32x32);
		pressureTempIcon = getActivity().getResources().getDrawable(R.drawable.refrigerant32x32);
		wrenchIcon = getActivity().getResources().getDrawable(R.drawable.wrench32x32);
		powerWashIcon = getActivity().getResources().getDrawable(R.drawable.pressurewash32x32);
		sineBarIcon = getActivity().getResources().getDrawable(R.drawable.sine32x32);
		ledIcon = getActivity().getResources().getDrawable(R.drawable.led32x32);
		sandMixIcon = getActivity().getResources().getDrawable(R.drawable.sand32x32);
		blockIcon = getActivity().getResources().getDrawable(R.drawable.block32x32);
		silverRatioIcon = getActivity().getResources().getDrawable(R.drawable.silver_ratio32x32);
		sealantIcon = getActivity().getResources().getDrawable(R.drawable.sealant32x32);
		ratioIcon = getActivity().getResources().getDrawable(R.drawable.ratio32x32);
		feedRateIcon = getActivity().getResources().getDrawable(R.drawable.machine32x32);
		segmentIcon = getActivity().getResources().getDrawable(R.drawable.woodturning32x32);
		rpmIcon = getActivity().getResources().getDrawable(R.drawable.rpm32x32);
		sidingIcon = getActivity().getResources().getDrawable(R.drawable.siding);
		firePitIcon = getActivity().getResources().getDrawable(R.drawable.firepit);
		// brushIcon uses ic_action_brush, which does not follow the size-suffix naming that most
		// other resources here use.
		brushIcon = getActivity().getResources().getDrawable(R.drawable.ic_action_brush);
		forumIcon = getActivity().getResources().getDrawable(R.drawable.forum32x32);
		// clearIcon and darkGreenButtonIcon come from the button drawables btn_green and
		// btn_greend. These are the last statements, so a failed lookup anywhere earlier in the
		// method leaves both of them unset.
		clearIcon = getActivity().getResources().getDrawable(R.drawable.btn_green);
		darkGreenButtonIcon = getActivity().getResources().getDrawable(R.drawable.btn_greend);
	}
	
	

	// ---- from MainMenuFragment.4.java ----
	/*
	 * Builds the calculator menu when the view is created. Every calculator title is read from string
	 * resources into one master list and several category lists. The list named by the SORT argument
	 * is copied and sorted case-insensitively. Unless adFree is set, titles named in the HIDECALCLIST
	 * preference are then removed. The result is copied into filteredItems, which backs a
	 * SearchAdapter, and text typed in the search field drives the ListView's text filter. Colour,
	 * size and typeface preferences are loaded into the static ThemeDefaults fields before the adapter is
	 * attached.
	 */
	/**
	 * A list fragment whose whole setup runs in onCreateView. Every per-instance list is rebuilt on
	 * each call, so a recreated view starts from fresh lists. Only the static fields, adFree and
	 * ThemeDefaults.names, outlive one creation.
	 */

	/**
	 * Category selector taken from the SORT argument. 0 selects allItems, 1 physicsItems, 2
	 * imperialItems, 3 metricItems and 4 electricalItems. Any other value falls back to allItems.
	 */

	/**
	 * Starts at 0, but onCreateView sets it to -1 before loadRecentList and buildMenu are called.
	 */


	/**
	 * The titles shown before any search: a sorted copy of one source list, minus hidden titles.
	 * Because it is a copy, sorting and hiding never touch the source lists.
	 */

	/**
	 * Master list. Every title is added here exactly once; the graph title is added only on API
	 * level 8 and later.
	 */

	/**
	 * Scratch copy of menuItems, used only while hidden titles are removed. When hiding runs it is
	 * replaced, so the empty list created earlier in onCreateView is dropped.
	 */

	/**
	 * Category lists. A title can be added to none, one or several of them, so the same title can
	 * appear under more than one sort mode.
	 */




	/**
	 * Adapter over filteredItems. It is created only after sorting and hiding have finished, so it
	 * is built on the final title set.
	 */




	/**
	 * Backing list for the adapter: a separate copy of menuItems, so the adapter and menuItems
	 * never share one list object.
	 */



	Drawable menuIcon;
	/**
	 * Static, so every instance sees the same value. While it is true the HIDECALCLIST preference
	 * is never read, and every title of the chosen category is listed.
	 */


	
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
		
		allItems.add(getActivity().getString(R.string.menu_currencyconv));
		physicsItems.add(getActivity().getString(R.string.menu_currencyconv));
		metricItems.add(getActivity().getString(R.string.menu_currencyconv));
		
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
		insertPosition = -1;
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
					"KALYANI_CALC", Context.MODE_PRIVATE);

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

	

	// ---- from MainMenuFragment.5.java ----
	/*
	 * Turns a tap on a row of the main list into navigation by comparing the row's label text with
	 * string resources and starting whichever screen matches. Before any launch, a tap on an ordinary
	 * row is recorded at the head of a newline-separated recent list, stored in the private MAIN_CALC
	 * preferences under RECENTCALCLIST, and any older copy of that label is removed. Rows whose label
	 * starts with --SEP-- are ignored entirely. Eight special rows are launched but never recorded.
	 * Three rows open app-store pages through market: URIs and show a toast when no app can take them;
	 * every other match starts an in-app activity by class. The only state the handler reads is
	 * filteredItems, which it indexes directly by the tapped position.
	 */
	/**
	 * A list fragment whose rows are plain string labels. All navigation is keyed on those labels, so
	 * the string resources that build the rows must be the same ones compared in the click handler,
	 * and in the same locale.
	 */


    /**
     * Labels of the rows as they are currently listed. onListItemClick uses the tapped position as
     * a direct index into this list, so it must hold the same rows in the same order as the
     * visible list. A position past its end throws IndexOutOfBoundsException before anything is
     * recorded or launched.
     */




    /**
     * List-click callback. Only position is used; l, v and id are ignored. Work runs in two
     * phases: the tap is first written into the recent list, then a long chain of independent if
     * statements each compares the label with one string resource and starts a screen on a match.
     * Every getActivity() call assumes the fragment is still attached, because a detached fragment
     * gets null and the first comparison throws NullPointerException.
     */
    @Override
    public void onListItemClick(ListView l, View v, int position, long id) {

        // separator rows are not calculators; clicks on them are ignored

        if(filteredItems.get(position).startsWith("--SEP--"))
            return;

        // Matching is by the localized text of each resource, not by a resource id. Rows equal to
        // any of these eight labels are never written to the recent list. Every other
        // non-separator row is recorded, including rows that no block below launches. A new
        // special row that must stay out of the recent list needs its own clause here.
        if((!filteredItems.get(position).equals(getActivity().getString(R.string.menu_favorite)))
                && (!(filteredItems.get(position).equals(getActivity().getString(R.string.menu_recentcalcs))))
                && (!(filteredItems.get(position).equals(getActivity().getString(R.string.menu_adfree))))
                && (!(filteredItems.get(position).equals(getActivity().getString(R.string.menu_sdcardapp))))
                && (!(filteredItems.get(position).equals(getActivity().getString(R.string.menu_notepad))))
                && (!(filteredItems.get(position).equals(getActivity().getString(R.string.menu_close))))
                && (!(filteredItems.get(position).equals(getActivity().getString(R.string.menu_disclaimer))))
                && (!(filteredItems.get(position).equals(getActivity().getString(R.string.menu_dialpad))))
                )
        {

            // save the clicked item in preferences as the most recent entry of the recent list
            final SharedPreferences pref = getActivity().getSharedPreferences("KALYANI_CALC", Context.MODE_PRIVATE);
            // Null when nothing has been stored yet. The branch below treats the literal text
            // "null" the same way, so either state starts a fresh list rather than splitting a
            // meaningless value.
            final String strRecentItems = pref.getString("RECENTCALCLIST", null);
            // rList gathers the older entries that survive the rebuild, and rListnew is the
            // complete value written back. Both stay null until the branches below assign them.
            String rList = null;
            String rListnew = null;

            // An existing list is rebuilt with the tapped label taken out and then placed in
            // front, so the label appears once and always first.
            if(strRecentItems != null && !strRecentItems.equals("null")) {
                // String.split drops trailing empty strings, so the final newline on a stored
                // value such as "A\n" yields just the single element A, not A plus an empty entry.
                String[] rListArray = strRecentItems.split("\n");

                if (rListArray != null) {
                    // Each stored entry is compared exactly and case-sensitively with the tapped
                    // label. Equal entries are left out, which is how a repeated tap moves an item
                    // to the front instead of duplicating it.
                    for (String s : rListArray) {
                        // Only entries different from the tapped label reach rList. With stored
                        // "A\n" and B tapped, A survives. With A tapped, nothing survives and
                        // rList stays null.
                        if (!s.equals(filteredItems.get(position))) {
                            if (rList != null) {
                                rList = rList + s + "\n";
                            } else {
                                // The first surviving entry gets its own trailing newline.
                                // Continuing the example with stored "A\n" and B tapped, rList
                                // becomes "A\n" after the loop.
                                rList = s + "\n";
                            }
                        }
                    }
                    // The tapped label goes in front, followed by whatever survived. Stored "A\n"
                    // with B tapped gives "B\nA\n". Stored "A\n" with A tapped leaves rList null,
                    // so the value is rewritten as "A\n" and a repeated tap on the newest entry
                    // leaves the list unchanged.
                    rListnew = filteredItems.get(position) + "\n" + (rList != null ? rList : "");

                    // A fresh editor is taken for this single write, and only the RECENTCALCLIST
                    // key is changed.
                    final SharedPreferences.Editor editor = pref.edit();
                    editor.putString("RECENTCALCLIST", rListnew);
                    // commit writes synchronously and returns a success flag that is ignored here.
                    // Because it finishes before any startActivity below, the tap is already
                    // stored even if the launch that follows throws.
                    editor.commit();

                }
            } else if(strRecentItems == null || strRecentItems.equals("null")) {
                // First entry ever, or the stored text was "null": the list becomes the single
                // label with the trailing newline that every value written by this method ends
                // with.
                rListnew = filteredItems.get(position) + "\n";

                final SharedPreferences.Editor editor = pref.edit();
                editor.putString("RECENTCALCLIST", rListnew);
                editor.commit();
            }
        }

        // Recent and favourites both start FavoriteCalc, and only the ACTION extra, RECENT or
        // FAVORITE, tells them apart. The receiving screen must read that key and value with
        // exactly this spelling. Both labels are in the exclusion list above, so opening either
        // list never records itself.
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_recentcalcs))) {
            Intent intent = new Intent(getActivity(), FavoriteCalc.class);
            intent.putExtra("ACTION", "RECENT");
            // Started with startActivity, not for a result, so this fragment neither waits for nor
            // receives anything back from the opened screen.
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_favorite))) {
            Intent intent = new Intent(getActivity(), FavoriteCalc.class);
            // Same target class as the recent branch; only the extra value differs.
            intent.putExtra("ACTION", "FAVORITE");
            startActivity(intent);
        }

        // Each block from here on is an independent if, not an else-if. A tap is compared with
        // every remaining resource even after a match, so two resources with identical text would
        // start two activities from one tap. Each block builds an explicit intent naming a class,
        // and that class must be declared as an activity in the manifest, or startActivity throws
        // ActivityNotFoundException. Nothing in these blocks catches that exception, so it
        // propagates after the recent list has already been committed.
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_fractioncalc))) {
            Intent intent = new Intent(getActivity(), NewFractionCalc.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_smdistance))) {
            // The target class name is unrelated to the resource name. When tracing or renaming
            // this row, search by the class, not by the label.
            Intent intent = new Intent(getActivity(), C_I_F_M_C.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_feetinchcalc))) {
            Intent intent = new Intent(getActivity(), Feetinchcalc.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_boardfoot))) {
            // Recorded in the recent list under its display label, like every row below that is
            // not in the exclusion list.
            Intent intent = new Intent(getActivity(), Boardfoot.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_lumberweight))) {
            Intent intent = new Intent(getActivity(), LumberWeight.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_logvolume))) {
            Intent intent = new Intent(getActivity(), Woodlogvolume.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_firewood))) {
            Intent intent = new Intent(getActivity(), Firewood.class);
            startActivity(intent);
        }
        // Imperial and metric variants are separate rows with their own labels and their own
        // activities. Each is recorded in the recent list separately, and tapping one never opens
        // the other.
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_firewoodmetric))) {
            Intent intent = new Intent(getActivity(), FirewoodMetric.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_crown))) {
            Intent intent = new Intent(getActivity(), Crown.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_circularslab))) {
            Intent intent = new Intent(getActivity(), CircularSlab.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_concrete))) {
            Intent intent = new Intent(getActivity(), ConcreteCalc.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_asphalt))) {
            Intent intent = new Intent(getActivity(), AsphaltCalc.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_aggregate))) {
            // Aggregate and its metric counterpart, further down, are matched independently. There
            // is no shared unit switch here.
            Intent intent = new Intent(getActivity(), Aggregate.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_drywall))) {
            Intent intent = new Intent(getActivity(), Drywall.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_carpet))) {
            Intent intent = new Intent(getActivity(), CarpetV2.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_carpetmetric))) {
            // Another metric pairing: a distinct resource text selects a distinct class, so both
            // resources need different wording for each to launch only its own screen.
            Intent intent = new Intent(getActivity(), CarpetV2Metric.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_laminate))) {
            Intent intent = new Intent(getActivity(), Laminate.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_laminatemetric))) {
            Intent intent = new Intent(getActivity(), Laminatemetric.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_tile))) {
            Intent intent = new Intent(getActivity(), Tile.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_paint))) {
            // Paint resolves to the class in this package because android.graphics.Paint is not
            // imported. Adding that import would make this intent name the graphics class instead
            // of an activity.
            Intent intent = new Intent(getActivity(), Paint.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_paintmetric))) {
            Intent intent = new Intent(getActivity(), PaintMetric.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_area))) {
            // The target class name does not follow the resource name, so the mapping can only be
            // found by reading this block.
            Intent intent = new Intent(getActivity(), sqfya.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_airconditioning))) {
            Intent intent = new Intent(getActivity(), Airconditioning.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_roof))) {
            Intent intent = new Intent(getActivity(), Roof.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_rafter))) {
            Intent intent = new Intent(getActivity(), Rafter.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_mulch))) {
            Intent intent = new Intent(getActivity(), Mulch.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_seed))) {
            Intent intent = new Intent(getActivity(), Seed.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_stairs))) {
            Intent intent = new Intent(getActivity(), Stairs.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_stairsmetric))) {
            // Metric stairs is its own row and own class, like the other metric pairs.
            Intent intent = new Intent(getActivity(), StairsMetric.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_ohm))) {
            Intent intent = new Intent(getActivity(), Ohms.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_dec2frac))) {
            Intent intent = new Intent(getActivity(), Decimal2fraction.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_diagonal))) {
            Intent intent = new Intent(getActivity(), Diagonal.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_rectangle))) {
            // Rectangle, Square, Circle and Polygon here are same-package classes. No geometry
            // library is imported, so each name refers to an activity defined alongside this
            // fragment.
            Intent intent = new Intent(getActivity(), Rectangle.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_square))) {
            Intent intent = new Intent(getActivity(), Square.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_circle))) {
            Intent intent = new Intent(getActivity(), Circle.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_polygon))) {
            Intent intent = new Intent(getActivity(), Polygon.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_righttriangle))) {
            Intent intent = new Intent(getActivity(), RightTriangle.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_fract2percent))) {
            Intent intent = new Intent(getActivity(), Fract2Percent.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_angle))) {
            // AngleConv is reached only from this label; nothing else in this method opens it.
            Intent intent = new Intent(getActivity(), AngleConv.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_power))) {
            Intent intent = new Intent(getActivity(), Power.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_speed))) {
            Intent intent = new Intent(getActivity(), Speed.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_deckbaluster))) {
            Intent intent = new Intent(getActivity(), DeckBaluster.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_btuchart))) {
            // Chart screens are launched exactly like calculators and enter the recent list the
            // same way.
            Intent intent = new Intent(getActivity(), FireWoodBTUChart.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_paver))) {
            Intent intent = new Intent(getActivity(), Paver.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_pavermetric))) {
            Intent intent = new Intent(getActivity(), Pavermetric.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_woodfence))) {
            Intent intent = new Intent(getActivity(), Woodfence.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_waterflowrate))) {
            Intent intent = new Intent(getActivity(), WaterFlowRate.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_plants))) {
            Intent intent = new Intent(getActivity(), Plants.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_sod))) {
            Intent intent = new Intent(getActivity(), Sod.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_voltagedrop))) {
            Intent intent = new Intent(getActivity(), VoltageDrop.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_bmi))) {
            Intent intent = new Intent(getActivity(), BmiAdult.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_bmimetric))) {
            Intent intent = new Intent(getActivity(), BmiAdultMetric.class);
            // Same explicit launch as the imperial BMI row above, only with the metric class.
            startActivity( intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_cficalc))) {
            Intent intent = new Intent(getActivity(), CFI_Calc.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_cfrcalc))) {
            Intent intent = new Intent(getActivity(), CFR_Calc.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_energy))) {
            Intent intent = new Intent(getActivity(), Energy.class);
            startActivity(intent);
        }

        // Block order carries no meaning. With distinct labels at most one block matches, so new
        // entries can be inserted anywhere in the chain without changing behaviour.
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_torque))) {
            Intent intent = new Intent(getActivity(), Torque.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_force))) {
            Intent intent = new Intent(getActivity(), Force.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_flowrate))) {
            Intent intent = new Intent(getActivity(), Flowrate.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_pressure))) {
            Intent intent = new Intent(getActivity(), Pressure.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_liquid))) {
            // The target class name is unrelated to the resource name, so this row can only be
            // traced through this block.
            Intent intent = new Intent(getActivity(), GandL.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_brick))) {
            Intent intent = new Intent(getActivity(), Brick.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_diagonalfeetinch))) {
            // Diagonal_feetinch is also started by the menu_345rule row further down. Two labels
            // reach one class and nothing tells the screen which row opened it.
            Intent intent = new Intent(getActivity(), Diagonal_feetinch.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_wallframingext))) {
            Intent intent = new Intent(getActivity(), Wallframing_exterior.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_wallframingint))) {
            Intent intent = new Intent(getActivity(), Wallframing_interior.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_tankrect))) {
            // Tank variants are split by shape and unit into separate rows and classes, each
            // recorded under its own label.
            Intent intent = new Intent(getActivity(), TankRect.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_tankrectmetric))) {
            Intent intent = new Intent(getActivity(), TankRectMetric.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_tankcylindrical))) {
            Intent intent = new Intent(getActivity(), TankCylindrical.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_fractsimplification))) {
            Intent intent = new Intent(getActivity(), FractSimplification.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_heater))) {
            Intent intent = new Intent(getActivity(), Heater.class);
            startActivity(intent);
        }

        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_tilemetric))) {
            Intent intent = new Intent(getActivity(), TileMetric.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_notepad))) {
            // The notepad row is in the exclusion list, so NotesList opens without the tap being
            // added to the recent list.
            Intent intent = new Intent(getActivity(), NotesList.class);
            startActivity(intent);
        }
        // This resource does not follow the menu_ naming used elsewhere but is matched the same
        // way. It is not in the exclusion list, so this row is recorded in the recent list.
        if (filteredItems.get(position).equals(getActivity().getString(R.string.dv_name))) {
            Intent intent = new Intent(getActivity(), DVActivity.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_mpg))) {
            Intent intent = new Intent(getActivity(), mpg.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_mpgmetric))) {
            Intent intent = new Intent(getActivity(), mpg_metric.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_wallpaper))) {
            Intent intent = new Intent(getActivity(), Wallpaper.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_wallpapermetric))) {
            Intent intent = new Intent(getActivity(), Wallpaper_metric.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_weight))) {
            // The target class name is unrelated to the resource name; use the class when tracing
            // this row.
            Intent intent = new Intent(getActivity(), KandP.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_worldclock))) {
            Intent intent = new Intent(getActivity(), worldclock.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_boardfoot_metric))) {
            // Metric board foot gets its own label and class, separate from the imperial row near
            // the top.
            Intent intent = new Intent(getActivity(), Boardfoot_metric.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_aggregate_metric))) {
            Intent intent = new Intent(getActivity(), Aggregate_metric.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_concrete_metric))) {
            Intent intent = new Intent(getActivity(), Concrete_metric.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_circularslab_metric))) {
            Intent intent = new Intent(getActivity(), CircularSlab_metric.class);
            startActivity(intent);
        }



        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_powercalc))) {
            // Matched by label text like every other row. Resource names that merely look alike
            // still need distinct text to avoid a double launch.
            Intent intent = new Intent(getActivity(), PowerCalc.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_mcmmmcalc))) {
            Intent intent = new Intent(getActivity(), McmmmCalc.class);
            startActivity(intent);
        }

        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_ftinch2mcm))) {
            // Converter screens follow the same explicit-intent pattern and are recorded in the
            // recent list.
            Intent intent = new Intent(getActivity(), FtInch2MCMConv.class);
            startActivity(intent);
        }

        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_asphalt_metric))) {
            Intent intent = new Intent(getActivity(), Asphalt_metric.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_discount))) {
            Intent intent = new Intent(getActivity(), DiscountCalc.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_ftmmath))) {
            Intent intent = new Intent(getActivity(), FTMMath.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_arc))) {
            Intent intent = new Intent(getActivity(), Arc.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_concrete_steps))) {
            // Concrete steps and curb-and-gutter each come in imperial and metric rows, every one
            // mapped to its own class.
            Intent intent = new Intent(getActivity(), ConcreteStepsCalc.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_concrete_steps_metric))) {
            Intent intent = new Intent(getActivity(), ConcreteStepMetricCalc.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_concrete_curb_gutter))) {
            Intent intent = new Intent(getActivity(), ConcreteCurbGutter.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_concrete_curb_gutter_metric))) {
            Intent intent = new Intent(getActivity(), ConcreteCurbGutterMetric.class);
            startActivity(intent);
        }

        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_golden_ratio))) {
            Intent intent = new Intent(getActivity(), GoldenRatio.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_speeddistancetime))) {
            Intent intent = new Intent(getActivity(), SpeedDistanceTime.class);
            startActivity(intent);
        }
        // menu_speeddistancetime above and menu_traveltime here both start SpeedDistanceTime with
        // no extra, so the screen cannot tell which row opened it. The recent list still stores
        // each under its own label.
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_traveltime))) {
            Intent intent = new Intent(getActivity(), SpeedDistanceTime.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_density))) {
            Intent intent = new Intent(getActivity(), Density.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_distance))) {
            // The target class name is unrelated to the resource name.
            Intent intent = new Intent(getActivity(), KandM.class);
            startActivity(intent);
        }

        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_shipping_density))) {
            Intent intent = new Intent(getActivity(), ShippingDensity.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_shipping_density_metric))) {
            Intent intent = new Intent(getActivity(), ShippingDensityMetric.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_currencyconv))) {
            Intent intent = new Intent(getActivity(), CurrencyConv.class);
            // Launched with no extras, so the screen sets up its own initial state.
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_date_duration))) {
            Intent intent = new Intent(getActivity(), DateDuration.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_tipcalc))) {
            Intent intent = new Intent(getActivity(), TipCalc.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_sqftcalc))) {
            Intent intent = new Intent(getActivity(), SqftCalc.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_cuftcalc))) {
            Intent intent = new Intent(getActivity(), CuftCalc.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_sqftcuftcalc))) {
            Intent intent = new Intent(getActivity(), SqftCuftCalc.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_basiccalc))) {
            // menu_basiccalc starts FractionCalc, while menu_fractioncalc near the top starts
            // NewFractionCalc. The two rows reach different classes.
            Intent intent = new Intent(getActivity(), FractionCalc.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_loan))) {
            Intent intent = new Intent(getActivity(), Loan.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_rainwater))) {
            Intent intent = new Intent(getActivity(), Rainwater.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_rainwater_metric))) {
            Intent intent = new Intent(getActivity(), Rainwater_metric.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_oilmix))) {
            Intent intent = new Intent(getActivity(), Oilmix.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_oilmix_metric))) {
            Intent intent = new Intent(getActivity(), Oilmix_metric.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_mflux))) {
            Intent intent = new Intent(getActivity(), Mflux.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_temperature))) {
            // The target class name is unrelated to the resource name.
            Intent intent = new Intent(getActivity(), CandF.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_rvalue))) {
            Intent intent = new Intent(getActivity(), Rvalue.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_graph))) {
            // Non-calculator screens such as this one are recorded in the recent list, because
            // only the eight labels checked at the start are excluded.
            Intent intent = new Intent(getActivity(), GraphMain.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_resistor))) {
            Intent intent = new Intent(getActivity(), ResistorCalc.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_resistor5))) {
            // menu_resistor5 starts Resistor6Calc. The resource and class names differ, so search
            // by class when following this row.
            Intent intent = new Intent(getActivity(), Resistor6Calc.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_slope))) {
            Intent intent = new Intent(getActivity(), Slope.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_pcb))) {
            Intent intent = new Intent(getActivity(), Pcb.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_roofpicth))) {
            Intent intent = new Intent(getActivity(), RoofPitchAngle.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_blockfill))) {
            Intent intent = new Intent(getActivity(), BlockFill.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_excavation))) {
            Intent intent = new Intent(getActivity(), Excavation.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_excavation_metric))) {
            Intent intent = new Intent(getActivity(), ExcavationMetric.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_disclaimer))) {
            // The disclaimer row opens StorageHelp and, being in the exclusion list, is never
            // added to the recent list.
            Intent intent = new Intent(getActivity(), StorageHelp.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_rafterlen_runrise))) {
            // Rafter-length rows come in imperial and metric pairs, with the _m classes taking the
            // metric rows. Each of the six has its own label.
            Intent intent = new Intent(getActivity(), RafterLen_RunRise.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_rafterlen_runrise_m))) {
            Intent intent = new Intent(getActivity(), RafterLen_RunRise_m.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_rafterlen_pitchrun))) {
            Intent intent = new Intent(getActivity(), RafterLen_PitchRun.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_rafterlen_pitchrun_m))) {
            Intent intent = new Intent(getActivity(), RafterLen_PitchRun_m.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_rafterlen_pitchrise))) {
            Intent intent = new Intent(getActivity(), RafterLen_PitchRise.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_rafterlen_pitchrise_m))) {
            Intent intent = new Intent(getActivity(), RafterLen_PitchRise_m.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_computer))) {
            Intent intent = new Intent(getActivity(), Computer.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_time))) {
            // Time resolves to the class in this package, since no other Time is imported. An
            // import of a different Time would silently change which class this intent targets.
            Intent intent = new Intent(getActivity(), Time.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_bdftlnft))) {
            Intent intent = new Intent(getActivity(), BdftLnft.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_timetracker))) {
            // The time tracker is recorded in the recent list like any calculator row.
            Intent intent = new Intent(getActivity(), WorkMain.class);
            startActivity(intent);
        }
        //Oil and Gas
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_oilpressuregradient))) {
            Intent intent = new Intent(getActivity(), OilPD.class);
            startActivity(intent);
        }
        // Each oil-and-gas row maps to its own class. None is in the exclusion list, so all of
        // them are recorded.
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_oilhydrostaticpressure))) {
            Intent intent = new Intent(getActivity(), OilHP.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_oilpressure2mud))) {
            Intent intent = new Intent(getActivity(), OilPMud.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_oilsg))) {
            Intent intent = new Intent(getActivity(), OilSG.class);
            startActivity(intent);
        }

        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_eqcirculatingdensity))) {
            Intent intent = new Intent(getActivity(), OilECD.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_maxmudweight))) {
            Intent intent = new Intent(getActivity(), OilMaxMW.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_annularvelocity))) {
            Intent intent = new Intent(getActivity(), OilAnnularVel.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_hydraulichp))) {
            Intent intent = new Intent(getActivity(), OilHydraulic.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_formationtemp))) {
            Intent intent = new Intent(getActivity(), OilFT.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_pumpoutput))) {
            Intent intent = new Intent(getActivity(), OilPumpOutput.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_buoyancy))) {
            Intent intent = new Intent(getActivity(), OilBuoyancy.class);
            startActivity(intent);
        }

        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_deckboard))) {
            // Launched the same way as every other explicit-intent row above.
            Intent intent = new Intent(getActivity(), DeckBoard.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_spacing))) {
            Intent intent = new Intent(getActivity(), Spacing.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_spacing_metric))) {
            Intent intent = new Intent(getActivity(), Spacing_metric.class);
            startActivity(intent);
        }

        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_dmstodeg))) {
            // The target class name is unrelated to the resource name.
            Intent intent = new Intent(getActivity(), Dms2decd.class);
            startActivity(intent);
        }

        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_resistanceconv))) {
            Intent intent = new Intent(getActivity(), ResistanceConv.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_wiresize))) {
            Intent intent = new Intent(getActivity(), WireSize.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_voltagedrop12N24))) {
            // The resource name and the class name differ here; tracing this row needs the class
            // name, not the resource.
            Intent intent = new Intent(getActivity(), VoltDropAcDC.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_rebarweight))) {
            Intent intent = new Intent(getActivity(), Rebar_weight.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_metaldensity))) {
            Intent intent = new Intent(getActivity(), MetalDensity.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_concreteweight))) {
            // Weight rows for concrete come in imperial and metric versions with separate classes.
            Intent intent = new Intent(getActivity(), ConcreteWeight.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_concreteweight_metric))) {
            Intent intent = new Intent(getActivity(), ConcreteWeightMetric.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_trapezoid))) {
            Intent intent = new Intent(getActivity(), Trapezoid.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_trapezoid_metric))) {
            Intent intent = new Intent(getActivity(), Trapezoid_metric.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_offsetbender))) {
            Intent intent = new Intent(getActivity(), OffsetBends.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_offsetbender_ftin))) {
            // Two offset-bend rows, one per unit style, each with its own class.
            Intent intent = new Intent(getActivity(), OffsetBendsFtin.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_drillsize))) {
            Intent intent = new Intent(getActivity(), DrillbitSizeV2.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_airconditioning_metric))) {
            Intent intent = new Intent(getActivity(), AirconditioningMetric.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_drywall_metric))) {
            Intent intent = new Intent(getActivity(), DrywallMetric.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_345rule))) {
            // Same target as menu_diagonalfeetinch above. The metric 3-4-5 row below instead uses
            // Diagonal_metric.
            Intent intent = new Intent(getActivity(), Diagonal_feetinch.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_345rule_metric))) {
            Intent intent = new Intent(getActivity(), Diagonal_metric.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_metalweight))) {
            // The resource says metal weight while the class says steel. Only this block ties them
            // together.
            Intent intent = new Intent(getActivity(), SteelWeight.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_charge))) {
            Intent intent = new Intent(getActivity(), Charge.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_enthalpy))) {
            Intent intent = new Intent(getActivity(), Enthalpy.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_mower))) {
            Intent intent = new Intent(getActivity(), Mower.class);
            startActivity(intent);
        }

        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_fuelconsumption))) {
            // Launched with no extras, like the other calculator rows.
            Intent intent = new Intent(getActivity(), FuelConsumption.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_pressuretemp))) {
            Intent intent = new Intent(getActivity(), PressureTempChart.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_grade2degree))) {
            Intent intent = new Intent(getActivity(), Grade2Degrees.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_percentgradeftin))) {
            Intent intent = new Intent(getActivity(), PercentGrade.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_percentgrademetric))) {
            // Percent grade has an imperial row and a metric row, each with its own class.
            Intent intent = new Intent(getActivity(), PercentGradeMetric.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_powerwash))) {
            Intent intent = new Intent(getActivity(), PressureWash.class);
            startActivity(intent);
        }

        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_sinebar))) {
            Intent intent = new Intent(getActivity(), SineBar.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_wrenchconv))) {
            Intent intent = new Intent(getActivity(), WrenchConvChart.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_voltagedivider))) {
            Intent intent = new Intent(getActivity(), VoltageDivider.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_led_resistor))) {
            // The three LED resistor rows are distinct labels with distinct classes.
            Intent intent = new Intent(getActivity(), LedResistor.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_led_resistor_series))) {
            Intent intent = new Intent(getActivity(), LedResistorSeries.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_led_resistor_parallel))) {
            Intent intent = new Intent(getActivity(), LedResistorParallel.class);
            startActivity(intent);
        }

        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_freq_wave_energy))) {
            Intent intent = new Intent(getActivity(), FreqWaveEnergy.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_brick_mortar))) {
            // The mortar rows for brick and for block start different classes.
            Intent intent = new Intent(getActivity(), MortarBrick.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_block_mortar))) {
            Intent intent = new Intent(getActivity(), MortarBlock.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_sandmix))) {
            Intent intent = new Intent(getActivity(), Sand.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_concretehole))) {
            Intent intent = new Intent(getActivity(), ConcretePost.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_greenlog))) {
            // The resource name and the class name differ; use the class when tracing this row.
            Intent intent = new Intent(getActivity(), WoodGreenLogWeight.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_sprayfoam))) {
            Intent intent = new Intent(getActivity(), Sprayfoam.class);
            startActivity(intent);
        }

        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_watts2amps))) {
            Intent intent = new Intent(getActivity(), Watts2Amps.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_todo))) {
            // The to-do screen is recorded in the recent list, since its label is not excluded.
            Intent intent = new Intent(getActivity(), TodoMain.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_amps2watts))) {
            Intent intent = new Intent(getActivity(), Amps2Watts.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_sealant_rect))) {
            Intent intent = new Intent(getActivity(), Sealant_rect.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_sealant_cyl))) {
            Intent intent = new Intent(getActivity(), Sealant_cyl.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_silverratio))) {
            Intent intent = new Intent(getActivity(), SilverRatio.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_ratiocalc))) {
            Intent intent = new Intent(getActivity(), RatioCalc.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_aviationfuel_jeta1))) {
            // The aviation fuel rows start separate classes, one per fuel resource.
            Intent intent = new Intent(getActivity(), AviationFuel.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_aviationfuel_100ll))) {
            Intent intent = new Intent(getActivity(), AviationFuel100ll.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_feedrate))) {
            Intent intent = new Intent(getActivity(), Feedrate.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_smm))) {
            // The target class names here are lower-case same-package classes. They are resolved
            // just like the capitalised ones.
            Intent intent = new Intent(getActivity(), smm_rpm.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_sfpm))) {
            Intent intent = new Intent(getActivity(), sfpm_rpm.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_hptrpm))) {
            Intent intent = new Intent(getActivity(), HpTorqueRpmActivity.class);
            startActivity(intent);
        }

        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_tapdrill))) {
            // Tap drill has imperial and metric rows, each with its own class.
            Intent intent = new Intent(getActivity(), Tapdrill.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_tapdrill_metric))) {
            Intent intent = new Intent(getActivity(), Tapdrill_metric.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_segmentcalc))) {
            Intent intent = new Intent(getActivity(), SegmentCalc.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_segmentcalcmetric))) {
            Intent intent = new Intent(getActivity(), SegmentCalcMetric.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_lumenswatts))) {
            Intent intent = new Intent(getActivity(), LumensWatts.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_deckmetric))) {
            Intent intent = new Intent(getActivity(), DeckMetric.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_mpguk))) {
            Intent intent = new Intent(getActivity(), mpguk.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_mph2rpm))) {
            // Another independent block: it runs its comparison even if an earlier block already
            // matched.
            Intent intent = new Intent(getActivity(), MPH2RPM.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_sidingsquare))) {
            Intent intent = new Intent(getActivity(), SidingSquare.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_cumcalc))) {
            Intent intent = new Intent(getActivity(), CuMCalc.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_pitchsensor))) {
            // Launched without extras, like the surrounding calculator rows.
            Intent intent = new Intent(getActivity(), PitchSensor.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_sidingcalc))) {
            Intent intent = new Intent(getActivity(), SidingCalc.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_cutlist))) {
            Intent intent = new Intent(getActivity(), CutList.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_firepitcir))) {
            Intent intent = new Intent(getActivity(), FirePitCir.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_firepitrect))) {
            Intent intent = new Intent(getActivity(), FirePitRect.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_pulley_rpm))) {
            Intent intent = new Intent(getActivity(), PulleyRPM.class);
            startActivity(intent);
        }

        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_concreteblock))) {
            // The resource name and the class name differ; the class is the one to search for.
            Intent intent = new Intent(getActivity(), BlockWallCalc.class);
            startActivity(intent);
        }

        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_matborder))) {
            Intent intent = new Intent(getActivity(), Matborder.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_vfd))) {
            Intent intent = new Intent(getActivity(), vfd_rpm.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_plants_metric))) {
            Intent intent = new Intent(getActivity(), PlantsMetric.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_forum))) {
            // LoginActivity comes from the forum2 package through the explicit import at the top,
            // not from this package.
            Intent intent = new Intent(getActivity(), LoginActivity.class);
            startActivity(intent);
        }
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_invoice))) {
            // MainActivity resolves to the invoice package through the explicit import, not to any
            // same-named class elsewhere.
            Intent intent = new Intent(getActivity(), MainActivity.class);
            startActivity(intent);
        }

        // The three store rows use an implicit ACTION_VIEW intent with a market: URI, so which app
        // opens depends on what is installed on the device. All three labels are in the exclusion
        // list and are never recorded. menu_close is excluded too, but no block in this method
        // matches it, so tapping that row does nothing here.
        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_adfree))) {
            // open the app's page in Google Play
            Uri uri = Uri.parse("market://details?id=com.example.android.handymancalckey");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                // If no installed app can handle the market: URI, startActivity throws
                // ActivityNotFoundException. It is caught below as Exception, so this launch
                // cannot crash the fragment.
                startActivity(intent);
            } catch(Exception e) {
                // The toast uses the activity as its context and shows for the long duration. A
                // null exception message is concatenated as the text null.
                Toast.makeText(getActivity(),
                        "Cannot start Google Play Application!! Error: " + e.getMessage(),
                        Toast.LENGTH_LONG).show();
            }
        }

        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_sdcardapp))) {
            // open the storage report app's page in Google Play
            Uri uri = Uri.parse("market://details?id=com.example.android.storagereport");
            // Same implicit-intent launch and toast fallback as the block above, only with a
            // different store page.
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(intent);
            } catch(Exception e) {
                Toast.makeText(getActivity(),
                        "Cannot start Google Play Application!! Error: " + e.getMessage(),
                        Toast.LENGTH_LONG).show();
            }
        }

        if (filteredItems.get(position).equals(getActivity().getString(R.string.menu_dialpad))) {
            // open the dial pad app's page in Google Play
            Uri uri = Uri.parse("market://details?id=com.example.android.onetouchdialpadlite");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            try {
                // Same failure handling as the two store blocks above: an unresolvable URI shows a
                // toast instead of propagating.
                startActivity(intent);
            } catch(Exception e) {
                Toast.makeText(getActivity(),
                        "Cannot start Google Play Application!! Error: " + e.getMessage(),
                        Toast.LENGTH_LONG).show();
            }
        }
    }

	// ---- from MainMenuFragment.6.java ----
	/*
	 * Shows the calculator's main menu as a list that can be searched. The inner adapter always draws
	 * rows from filteredItems. Its filter builds a new list in performFiltering: the full menuItems
	 * when the query is empty, otherwise keyword shortcuts plus every entry of allItems whose text
	 * contains the query. publishResults then swaps that list in and reloads the adapter's own
	 * contents from it. Rows whose text starts with "--SEP--" become centred section headers; all
	 * other rows get ThemeDefaults styling, an optional colour from ColorListData and an icon.
	 */

	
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
					int rowColor = ColorListData.ColorListStore.cache.get(filteredItems.get(position).toString()).intValue();
					text2.setTextColor(rowColor);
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
	

	
	Drawable rebarDrawable;
	
	/**
	 * filteredItems holds the rows shown, menuItems the default list for an empty query, allItems
	 * the pool that a query is searched against.
	 */



	/**
	 * Used by the filter to read the shortcut menu strings.
	 */


}
