/*
 * Holds the icons for a main-menu list fragment: one Drawable field per menu entry or action, all
 * filled in one pass by loadDrawables from the hosting activity's resources. The fields start null
 * and stay null until loadDrawables has run, so any code that builds rows or buttons from them has
 * to run after it. Every load goes through getActivity(), so the fragment must be attached to an
 * activity when loading happens. Nothing else in the class reads or changes the fields; they are
 * package-private, so other code in this package sees the same references.
 */
package com.talnevan.net.android.TimberAndLumberCalc;
import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * A list fragment that also acts as a View.OnClickListener; its only shown state is the Drawable
 * fields below, which loadDrawables fills and which are read elsewhere.
 */
public class MainMenuFragment extends BaseListFragment implements View.OnClickListener {

	/**
	 * One field per icon, left null until loadDrawables assigns it. The declaration order does not
	 * match the load order, and every name here gets an assignment in loadDrawables. closeIcon and
	 * speedIcon are each assigned twice, and the later assignment decides which Drawable they end
	 * up holding.
	 */
	Drawable ratioIcon, aggregateIcon, airConditioningIcon, angleIcon, asphaltIcon, bmiIcon, goldenRatioIcon,
			silverRatioIcon, deckBoardIcon, enthalpyIcon, fuelIcon, refrigerantIcon, mowerIcon, boardFootIcon, brickIcon,
			calculatorIcon, carpetIcon, circleIcon, circularSlabIcon, concreteIcon, decimalFractionIcon, deckBalusterIcon,
			diagonalIcon, drywallIcon, electricIcon, energyIcon, feetInchIcon, firewoodIcon, forceIcon,
			fractionPercentIcon, grassSeedIcon, laminateIcon, liquidUnitIcon, lumberLogIcon, mulchIcon, ohmIcon, paintIcon,
			paversIcon, plantsIcon, polygonIcon, powerIcon, rafterAngleIcon, rectangleIcon, rightTriangleIcon, roofIcon,
			sodIcon, speedIcon, squareIcon, stairsIcon, tileIcon, torqueIcon, flowRateIcon, waterFlowIcon, woodFenceIcon,
			closeIcon, adFreeIcon, appLauncherIcon, lengthIcon, areaIcon, crownIcon, pressureIcon, favoriteIcon, sdCardIcon,
			dialpadIcon, metricsIcon, wallFramingIcon, rectangularTankIcon, cylindricalTankIcon, fractionIcon, heaterIcon,
			notesIcon, mpgIcon, wallpaperIcon, worldIcon, weightIcon, powerIconSmall, discountIcon, arcIcon, recentIcon,
			densityIcon, distanceIcon, currencyIcon, shippingBoxIcon, timeConversionIcon, fluxIcon, foamInsulationIcon,
			temperatureIcon, powerRatingIcon, slopeIcon, pcbIcon, disclaimerIcon, supportIcon, darkGreenButtonIcon,
			clearIcon, excavationIcon, drillingFluidIcon, sidingIcon, rebarIcon, trapezoidIcon, benderIcon, drillIcon,
			rulerIcon, metalIcon, wrenchIcon, pressureWashIcon, sineIcon, ledIcon, sandIcon, blockIcon, sealantIcon,
			feedRateIcon, woodTurningIcon, rpmIcon, firePitIcon, brushIcon, forumIcon;
	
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
		grassSeedIcon = getActivity().getResources().getDrawable(
				R.drawable.grassseed48x48);
		laminateIcon = getActivity().getResources()
				.getDrawable(R.drawable.laminate48x48);
		liquidUnitIcon = getActivity().getResources().getDrawable(R.drawable.liquidunit48x48);
		lumberLogIcon = getActivity().getResources().getDrawable(R.drawable.lumberlog48x48);
		mulchIcon = getActivity().getResources().getDrawable(R.drawable.mulch48x48);
		ohmIcon = getActivity().getResources().getDrawable(R.drawable.ohm48x48);
		paintIcon = getActivity().getResources().getDrawable(R.drawable.paint48x48);
		paversIcon = getActivity().getResources().getDrawable(R.drawable.pavers48x48);
		plantsIcon = getActivity().getResources().getDrawable(R.drawable.plants48x48);
		polygonIcon = getActivity().getResources().getDrawable(
				R.drawable.polygon48x48);
		powerIcon = getActivity().getResources().getDrawable(R.drawable.power48x48);
		rafterAngleIcon = getActivity().getResources().getDrawable(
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
		// adFreeIcon comes from the lumber32x32 image and appLauncherIcon from ic_launcher, so
		// both reuse existing drawables rather than having resources named after themselves.
		adFreeIcon = getActivity().getResources().getDrawable(R.drawable.lumber32x32);
		appLauncherIcon = getActivity().getResources().getDrawable(R.drawable.ic_launcher);
		lengthIcon = getActivity().getResources().getDrawable(R.drawable.length48x48);
		areaIcon = getActivity().getResources().getDrawable(R.drawable.area48x48);
		crownIcon = getActivity().getResources().getDrawable(R.drawable.crownmold48x48);
		pressureIcon = getActivity().getResources().getDrawable(R.drawable.pressure48x48);
		favoriteIcon = getActivity().getResources().getDrawable(R.drawable.favorite48x48);
		sdCardIcon = getActivity().getResources().getDrawable(R.drawable.sdcard48x48);
		// dialpadIcon is taken from phone48x48, and metricsIcon just below uses a resource name
		// with no size suffix.
		dialpadIcon = getActivity().getResources().getDrawable(R.drawable.phone48x48);
		metricsIcon = getActivity().getResources().getDrawable(R.drawable.metrics);
		// The wall-framing and tank icons use the resource names wallframing_ext48x48,
		// tankrect48x48 and tankcylindrical48x48, so a search for a name like wallFraming will not
		// find these files.
		wallFramingIcon = getActivity().getResources().getDrawable(R.drawable.wallframing_ext48x48);
		rectangularTankIcon = getActivity().getResources().getDrawable(R.drawable.tankrect48x48);
		cylindricalTankIcon = getActivity().getResources().getDrawable(R.drawable.tankcylindrical48x48);
		fractionIcon = getActivity().getResources().getDrawable(R.drawable.fraction48x48);
		heaterIcon = getActivity().getResources().getDrawable(R.drawable.heater48x48);
		notesIcon = getActivity().getResources().getDrawable(R.drawable.app_notes);
		mpgIcon = getActivity().getResources().getDrawable(R.drawable.mpg48x48);
		wallpaperIcon = getActivity().getResources().getDrawable(R.drawable.wallpaper32x32);
		worldIcon = getActivity().getResources().getDrawable(R.drawable.world48x48);
		weightIcon = getActivity().getResources().getDrawable(R.drawable.weight48x48);
		// powerIconSmall uses power_icon32x32 and is kept separate from powerIcon, which was
		// loaded earlier from power48x48; the two fields hold different resources.
		powerIconSmall = getActivity().getResources().getDrawable(R.drawable.power_icon32x32);
		discountIcon = getActivity().getResources().getDrawable(R.drawable.percent32x32);
		arcIcon = getActivity().getResources().getDrawable(R.drawable.arc32x32);
		goldenRatioIcon = getActivity().getResources().getDrawable(R.drawable.phi);
		recentIcon = getActivity().getResources().getDrawable(R.drawable.recent);
		// Final assignment of speedIcon; R.drawable.speed replaces the speed48x48 Drawable stored
		// earlier in this method.
		speedIcon = getActivity().getResources().getDrawable(R.drawable.speed);
		densityIcon = getActivity().getResources().getDrawable(R.drawable.density32x32);
		distanceIcon = getActivity().getResources().getDrawable(R.drawable.m2km48x48);
		currencyIcon = getActivity().getResources().getDrawable(R.drawable.currency48x48);
		shippingBoxIcon = getActivity().getResources().getDrawable(R.drawable.shippingbox);
		timeConversionIcon = getActivity().getResources().getDrawable(R.drawable.timeconv48x48);
		fluxIcon = getActivity().getResources().getDrawable(R.drawable.mflux);
		// The resource ID is spelled temprerature48x48; any rename has to change the resource file
		// and this reference together.
		temperatureIcon = getActivity().getResources().getDrawable(R.drawable.temprerature48x48);
		foamInsulationIcon = getActivity().getResources().getDrawable(R.drawable.foam_insulation);
		// powerRatingIcon is loaded from the graph drawable and slopeIcon from slope, neither of
		// which carries a size suffix.
		powerRatingIcon = getActivity().getResources().getDrawable(R.drawable.graph);
		slopeIcon = getActivity().getResources().getDrawable(R.drawable.slope);
		pcbIcon = getActivity().getResources().getDrawable(R.drawable.pcb);
		excavationIcon = getActivity().getResources().getDrawable(R.drawable.excavation32x32);
		disclaimerIcon = getActivity().getResources().getDrawable(R.drawable.disclaimer32x32);
		// supportIcon comes from computer48x48 and drillingFluidIcon from oildrill, so the field
		// names and resource names differ here.
		supportIcon = getActivity().getResources().getDrawable(R.drawable.computer48x48);
		drillingFluidIcon = getActivity().getResources().getDrawable(
				R.drawable.oildrill);
		deckBoardIcon = getActivity().getResources().getDrawable(R.drawable.deck);
		rebarIcon = getActivity().getResources().getDrawable(R.drawable.rebar32x32);
		trapezoidIcon = getActivity().getResources().getDrawable(R.drawable.trapezoid32x32);
		benderIcon = getActivity().getResources().getDrawable(R.drawable.bender);
		drillIcon = getActivity().getResources().getDrawable(R.drawable.drill);
		rulerIcon = getActivity().getResources().getDrawable(R.drawable.ruler);
		metalIcon = getActivity().getResources().getDrawable(R.drawable.metal);
		// The icons from here to the end mostly come from 32x32-suffixed resources. Mixed sizes
		// are loaded as they are, because this method applies no bounds or scaling to any
		// Drawable.
		enthalpyIcon = getActivity().getResources().getDrawable(R.drawable.enthalpy32x32);
		mowerIcon = getActivity().getResources().getDrawable(R.drawable.mower32x32);
		fuelIcon = getActivity().getResources().getDrawable(R.drawable.fuel32x32);
		refrigerantIcon = getActivity().getResources().getDrawable(R.drawable.refrigerant32x32);
		wrenchIcon = getActivity().getResources().getDrawable(R.drawable.wrench32x32);
		pressureWashIcon = getActivity().getResources().getDrawable(R.drawable.pressurewash32x32);
		sineIcon = getActivity().getResources().getDrawable(R.drawable.sine32x32);
		ledIcon = getActivity().getResources().getDrawable(R.drawable.led32x32);
		sandIcon = getActivity().getResources().getDrawable(R.drawable.sand32x32);
		blockIcon = getActivity().getResources().getDrawable(R.drawable.block32x32);
		silverRatioIcon = getActivity().getResources().getDrawable(R.drawable.silver_ratio32x32);
		sealantIcon = getActivity().getResources().getDrawable(R.drawable.sealant32x32);
		ratioIcon = getActivity().getResources().getDrawable(R.drawable.ratio32x32);
		feedRateIcon = getActivity().getResources().getDrawable(R.drawable.machine32x32);
		woodTurningIcon = getActivity().getResources().getDrawable(R.drawable.woodturning32x32);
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
	
	
}
