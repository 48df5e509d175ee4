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
package com.talnevan.net.android.TimberAndLumberCalc;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * Because it implements View.OnClickListener, an instance can be registered directly as the click
 * handler of the views it manages. The body holds only the icon fields and the title-to-icon
 * lookup.
 */
public class MainMenuFragment extends BaseListFragment implements View.OnClickListener
{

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
	Drawable boardFootIcon;
	Drawable dialpadIcon;
	Drawable firewoodIcon;
	Drawable drywallIcon;
	Drawable carpetIcon;
	Drawable laminateIcon;
	Drawable tileIcon;
	Drawable paintIcon;
	/**
	 * roofIcon serves the roof and roof pitch entries, the pitch sensor, and all six rafter-length
	 * variants. The plain rafter entry uses rafterIcon instead.
	 */
	Drawable roofIcon;
	Drawable mulchIcon;
	Drawable brickIcon;
	Drawable plantsIcon;
	Drawable woodFenceIcon;
	Drawable seedIcon;
	Drawable sodIcon;
	Drawable stairsIcon;
	/**
	 * lumberIcon is returned for lumber weight, log volume, board-foot to linear-foot and green
	 * log, each from its own branch.
	 */
	Drawable lumberIcon;
	Drawable speedIcon;
	Drawable paverIcon;
	/**
	 * ohmIcon is reached from three places: the ohm entry, the two resistor titles (menu_resistor
	 * and menu_resistor5) and resistance conversion.
	 */
	Drawable ohmIcon;
	Drawable diagonalIcon;
	Drawable rightTriangleIcon;
	Drawable polygonIcon;
	Drawable circleIcon;
	Drawable squareIcon;
	Drawable rectangleIcon;
	Drawable fractionPercentIcon;
	Drawable angleIcon;
	/**
	 * concreteIcon is the most reused single drawable. It covers concrete, concrete steps, curb
	 * and gutter, block fill, concrete weight and concrete hole, in imperial and metric forms
	 * where both exist.
	 */
	Drawable concreteIcon;
	Drawable energyIcon;
	Drawable rafterIcon;
	Drawable powerIcon;
	Drawable pressureIcon;
	Drawable torqueIcon;
	Drawable forceIcon;
	Drawable liquidIcon;
	Drawable flowRateIcon;
	Drawable waterFlowIcon;
	Drawable circularSlabIcon;
	Drawable asphaltIcon;
	Drawable aggregateIcon;
	Drawable heaterIcon;
	Drawable fractionIcon;
	Drawable rectTankIcon;
	Drawable wallpaperIcon;
	/**
	 * electricIcon covers the cfi/cfr entries, both voltage-drop titles, wire size and the voltage
	 * divider.
	 */
	Drawable electricIcon;
	Drawable bmiIcon;
	/**
	 * favoriteIcon, adFreeIcon, sdCardAppIcon, disclaimerIcon and forumIcon each belong to exactly
	 * one non-calculator title. None of them is shared.
	 */
	Drawable favoriteIcon;
	Drawable worldClockIcon;
	Drawable mpgIcon;
	Drawable notepadIcon;
	Drawable cylindricalTankIcon;
	Drawable wallFramingIcon;
	Drawable adFreeIcon;
	Drawable powerCalcIcon;
	Drawable discountIcon;
	Drawable weightIcon;
	Drawable crownIcon;
	Drawable areaIcon;
	/**
	 * defaultIcon is returned only from the final else, so it marks every title that matched none
	 * of the comparisons.
	 */
	Drawable defaultIcon;
	Drawable smDistanceIcon;
	Drawable sdCardAppIcon;
	Drawable sidingIcon;
	Drawable firePitIcon;
	Drawable goldenRatioIcon;
	Drawable recentCalcsIcon;
	Drawable distanceIcon;
	/**
	 * currencyIcon is shared by currency conversion, the tip calculator and the loan entry.
	 */
	Drawable currencyIcon;
	Drawable shippingDensityIcon;
	Drawable densityIcon;
	Drawable timeIcon;
	/**
	 * brushIcon is the one icon whose title is looked up under R.string.dv_name rather than a
	 * menu_ string.
	 */
	Drawable brushIcon;
	Drawable fluxIcon;
	Drawable temperatureIcon;
	Drawable foamInsulationIcon;
	Drawable graphIcon;
	Drawable disclaimerIcon;
	Drawable slopeIcon;
	Drawable pcbIcon;
	Drawable forumIcon;
	Drawable excavationIcon;
	Drawable computerIcon;
	Drawable drillingFluidIcon;
	Drawable deckBoardIcon;
	Drawable deckBalusterIcon;
	Drawable rebarIcon;
	Drawable trapezoidIcon;
	Drawable benderIcon;
	Drawable drillIcon;
	Drawable metalWeightIcon;
	Drawable enthalpyIcon;
	Drawable mowerIcon;
	Drawable fuelIcon;
	Drawable pressureTempIcon;
	Drawable powerWashIcon;
	Drawable wrenchIcon;
	Drawable sineBarIcon;
	Drawable ledIcon;
	Drawable sandMixIcon;
	Drawable sealantIcon;
	Drawable silverRatioIcon;
	Drawable ratioIcon;
	/**
	 * feedRateIcon groups the machining entries: feed rate, smm, sfpm, hp-torque-rpm and vfd.
	 */
	Drawable feedRateIcon;
	Drawable segmentIcon;
	Drawable rpmIcon;
	Drawable blockIcon;
	Drawable airConditioningIcon;
	Drawable arcIcon;
	/**
	 * closeIcon is returned for the menu_close title, so the close entry is drawn through the same
	 * lookup as the calculators.
	 */
	Drawable closeIcon;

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

}
