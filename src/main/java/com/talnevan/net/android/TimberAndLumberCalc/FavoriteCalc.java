/*
 * Shows a list of calculator names and starts the matching calculator activity when a row is
 * tapped. The list is either the user's favorites or the recently used calculators, chosen by the
 * ACTION argument. onCreateView reads a newline-separated list from the KALYANI_CALC shared
 * preferences into items, loads every icon and attaches a FavoriteAdapter that draws each row with
 * a colour, font and icon looked up by its label. A tap moves the label to the front of
 * RECENTCALCLIST, may show a one-time key dialog, then compares the label with string resources to
 * pick an activity. Icons and launch targets are keyed by exact label text.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.talnevan.net.android.TimberAndLumberCalc.forum2.LoginActivity;
import com.talnevan.net.android.TimberAndLumberCalc.invoice.MainActivity;

import java.util.ArrayList;

/**
 * List fragment that also handles clicks for its own two buttons, configureButton and
 * shortcutButton, through the onClick below. Nearly every method calls getActivity(), so they only
 * work while the fragment is attached. That holds for the lifecycle callbacks and for the
 * adapter's getView, which iconFor is called from.
 */
public class FavoriteCalc extends android.support.v4.app.ListFragment
implements android.view.View.OnClickListener {
	/**
	 * The ListView found under android.R.id.list in the inflated layout. onActivityResult uses it
	 * to force a redraw after the list data changes in place.
	 */
	ListView listView;
	/**
	 * Labels shown in the list, in display order. The adapter is built on this same list object,
	 * so a position from onListItemClick or getView indexes it directly. Changing its contents
	 * needs adapter.notifyDataSetChanged() before the screen shows the change.
	 */
	ArrayList<String> items;
	/**
	 * Adapter over items. It is created once per onCreateView and reused by onActivityResult.
	 */
	FavoriteAdapter<String> adapter;
	/**
	 * Pieces of the last preference string that was split on '\n'. It stays null when the
	 * preference key was missing, which skips the copy into items.
	 */
	String entries[];
	/**
	 * Set by onCreateView to record which list this instance shows. isFavoriteList picks the
	 * wording of the key dialog in showKeyDialog.
	 */
	boolean isFavoriteList=false;
	boolean isRecentList=false;
	int count=0;
	/**
	 * Value of the "ACTION" argument, replaced in onCreateView. Any value that contains "RECENT"
	 * selects the recent-calculators mode, and anything else, including null, selects favorites.
	 */
	String action="FAVOTITE";
	/**
	 * Static, so it is shared by every instance of this fragment in the process. It starts true,
	 * is cleared in onCreateView when AdConfig.adFree is false, and is cleared after the key
	 * dialog has been shown once from a row tap.
	 */
	static boolean showPrompt=true;
	/**
	 * Icons for list rows. loadIcons fills them and iconFor returns one of them per label. Several
	 * labels share one field, and launcherIcon is the fallback for labels that match nothing.
	 */
	Drawable aggregateIcon;
	Drawable airConditioningIcon;
	Drawable angleIcon;
	Drawable asphaltIcon;
	Drawable exitIcon;
	Drawable bmiIcon;
	Drawable boardFootIcon;
	Drawable brickIcon;
	Drawable calculatorIcon;
	Drawable carpetIcon;
	Drawable circleIcon;
	Drawable circularSlabIcon;
	Drawable concreteIcon;
	Drawable decFractionIcon;
	Drawable deckBalusterIcon;
	Drawable diagonalIcon;
	Drawable drywallIcon;
	Drawable electricIcon;
	Drawable energyIcon;
	Drawable feetInchIcon;
	Drawable firewoodIcon;
	Drawable forceIcon;
	Drawable fractionToPercentIcon;
	Drawable grassSeedIcon;
	Drawable laminateIcon;
	Drawable liquidIcon;
	Drawable lumberIcon;
	Drawable lumberLogIcon;
	Drawable mulchIcon;
	Drawable ohmIcon;
	Drawable paintIcon;
	Drawable paverIcon;
	Drawable plantsIcon;
	Drawable polygonIcon;
	Drawable powerIcon;
	Drawable rafterIcon;
	Drawable rectangleIcon;
	Drawable rightTriangleIcon;
	Drawable roofIcon;
	Drawable sodIcon;
	Drawable speedIcon;
	Drawable squareIcon;
	Drawable stairsIcon;
	Drawable tileIcon;
	Drawable torqueIcon;
	Drawable volumeFlowIcon;
	Drawable waterFlowIcon;
	Drawable woodFenceIcon;
	Drawable launcherIcon;
	Drawable lengthIcon;
	Drawable areaIcon;
	Drawable crownMoldIcon;
	Drawable pressureIcon;
	Drawable favoriteIcon;
	Drawable wallFramingIcon;
	Drawable tankRectIcon;
	Drawable tankCylindricalIcon;
	Drawable fractionIcon;
	Drawable heaterIcon;
	Drawable notesIcon;
	Drawable mpgIcon;
	Drawable wallpaperIcon;
	Drawable weightIcon;
	Drawable worldIcon;
	Drawable powerCalcIcon;
	Drawable percentIcon;
	Drawable arcIcon;
	Drawable phiIcon;
	Drawable recentIcon;
	Drawable speedPlainIcon;
	Drawable densityIcon;
	Drawable m2kmIcon;
	Drawable shippingBoxIcon;
	Drawable currencyIcon;
	Drawable timeIcon;
	Drawable mfluxIcon;
	Drawable temperatureIcon;
	Drawable foamInsulationIcon;
	Drawable graphIcon;
	Drawable slopeIcon;
	Drawable pcbIcon;
	Drawable excavationIcon;
	Drawable disclaimerIcon;
	Drawable computerIcon;
	Drawable oilDrillIcon;
	Drawable deckIcon;
	Drawable rebarIcon;
	Drawable trapezoidIcon;
	Drawable benderIcon;
	Drawable drillIcon;
	Drawable metalIcon;
	Drawable enthalpyIcon;
	Drawable mowerIcon;
	Drawable fuelIcon;
	Drawable refrigerantIcon;
	Drawable wrenchIcon;
	Drawable pressureWashIcon;
	Drawable sineIcon;
	Drawable ledIcon;
	Drawable sandIcon;
	Drawable blockIcon;
	Drawable silverRatioIcon;
	Drawable sealantIcon;
	Drawable ratioIcon;
	Drawable machineIcon;
	Drawable woodTurningIcon;
	Drawable rpmIcon;
	Drawable sidingIcon;
	Drawable firePitIcon;
	Drawable brushIcon;
	Drawable forumIcon;
	/**
	 * Resolves every icon field from the activity's resources. It must run before the adapter
	 * draws any row, because getView calls iconFor, which returns these fields. onCreateView calls
	 * it just before creating the adapter. Each call loads fresh Drawable objects and overwrites
	 * the previous ones.
	 */
	public void loadIcons() {
		aggregateIcon = getActivity().getResources().getDrawable(R.drawable.aggregate48x48);
		airConditioningIcon = getActivity().getResources().getDrawable(R.drawable.airconditioning48x48);
		angleIcon = getActivity().getResources().getDrawable(R.drawable.angle48x48);
		asphaltIcon = getActivity().getResources().getDrawable(R.drawable.asphalt48x48);
		exitIcon = getActivity().getResources().getDrawable(R.drawable.exit48x48);
		bmiIcon = getActivity().getResources().getDrawable(R.drawable.bmi48x48);
		boardFootIcon = getActivity().getResources().getDrawable(R.drawable.boardfoot48x48);
		brickIcon = getActivity().getResources().getDrawable(R.drawable.brick48x48);
		calculatorIcon = getActivity().getResources().getDrawable(R.drawable.calculator48x48);
		carpetIcon = getActivity().getResources().getDrawable(R.drawable.carpet48x48);
		circleIcon = getActivity().getResources().getDrawable(R.drawable.circle48x48);
		circularSlabIcon = getActivity().getResources().getDrawable(R.drawable.circularslab48x48);
		concreteIcon = getActivity().getResources().getDrawable(R.drawable.concrete48x48);
		decFractionIcon = getActivity().getResources().getDrawable(R.drawable.dec_fraction48x48);
		deckBalusterIcon = getActivity().getResources().getDrawable(R.drawable.deckbaluster48x48);
		diagonalIcon = getActivity().getResources().getDrawable(R.drawable.diagonal2_48x48);
		drywallIcon = getActivity().getResources().getDrawable(R.drawable.drywall48x48);
		electricIcon = getActivity().getResources().getDrawable(R.drawable.electric48x48);
		energyIcon = getActivity().getResources().getDrawable(R.drawable.energy48x48);
		feetInchIcon = getActivity().getResources().getDrawable(R.drawable.feetinch48x48);
		firewoodIcon = getActivity().getResources().getDrawable(R.drawable.firewood48x48);
		forceIcon = getActivity().getResources().getDrawable(R.drawable.force48x48);
		fractionToPercentIcon = getActivity().getResources().getDrawable(R.drawable.frac2percent48x43);
		grassSeedIcon = getActivity().getResources().getDrawable(R.drawable.grassseed48x48);
		laminateIcon = getActivity().getResources().getDrawable(R.drawable.laminate48x48);
		liquidIcon = getActivity().getResources().getDrawable(R.drawable.liquidunit48x48);
		lumberLogIcon = getActivity().getResources().getDrawable(R.drawable.lumberlog48x48);
		mulchIcon = getActivity().getResources().getDrawable(R.drawable.mulch48x48);
		ohmIcon = getActivity().getResources().getDrawable(R.drawable.ohm48x48);
		paintIcon = getActivity().getResources().getDrawable(R.drawable.paint48x48);
		paverIcon = getActivity().getResources().getDrawable(R.drawable.pavers48x48);
		plantsIcon = getActivity().getResources().getDrawable(R.drawable.plants48x48);
		polygonIcon = getActivity().getResources().getDrawable(R.drawable.polygon48x48);
		powerIcon = getActivity().getResources().getDrawable(R.drawable.power48x48);
		rafterIcon = getActivity().getResources().getDrawable(R.drawable.rafterangle48x48);
		rectangleIcon = getActivity().getResources().getDrawable(R.drawable.rectangle48x48);
		rightTriangleIcon = getActivity().getResources().getDrawable(R.drawable.righttriangle48x48);
		roofIcon = getActivity().getResources().getDrawable(R.drawable.roof48x48);
		sodIcon = getActivity().getResources().getDrawable(R.drawable.sod48x48);
		speedIcon = getActivity().getResources().getDrawable(R.drawable.speed48x48);
		squareIcon = getActivity().getResources().getDrawable(R.drawable.square48x48);
		stairsIcon = getActivity().getResources().getDrawable(R.drawable.stairs48x48);
		tileIcon = getActivity().getResources().getDrawable(R.drawable.tile48x48);
		torqueIcon = getActivity().getResources().getDrawable(R.drawable.torque48x48);
		volumeFlowIcon = getActivity().getResources().getDrawable(R.drawable.volumeflow48x48);
		waterFlowIcon = getActivity().getResources().getDrawable(R.drawable.waterflow48x48);

		woodFenceIcon = getActivity().getResources().getDrawable(R.drawable.woodfence48x48);
		exitIcon = getActivity().getResources().getDrawable(R.drawable.exit48x48);
		lumberIcon = getActivity().getResources().getDrawable(R.drawable.lumber48x48);
		// launcherIcon is the default that iconFor returns for any label it does not recognise.
		launcherIcon = getActivity().getResources().getDrawable(R.drawable.ic_launcher);
		lengthIcon = getActivity().getResources().getDrawable(R.drawable.length48x48);
		areaIcon = getActivity().getResources().getDrawable(R.drawable.area48x48);
		crownMoldIcon = getActivity().getResources().getDrawable(R.drawable.crownmold48x48);
		pressureIcon = getActivity().getResources().getDrawable(R.drawable.pressure48x48);
		// favoriteIcon goes with the menu_favorite label in iconFor.
		favoriteIcon = getActivity().getResources().getDrawable(R.drawable.favorite48x48);
		wallFramingIcon = getActivity().getResources().getDrawable(R.drawable.wallframing_ext48x48);
		tankRectIcon = getActivity().getResources().getDrawable(R.drawable.tankrect48x48);
		tankCylindricalIcon = getActivity().getResources().getDrawable(R.drawable.tankcylindrical48x48);
		fractionIcon = getActivity().getResources().getDrawable(R.drawable.fraction48x48);
		heaterIcon = getActivity().getResources().getDrawable(R.drawable.heater48x48);
		notesIcon = getActivity().getResources().getDrawable(R.drawable.app_notes);
		mpgIcon = getActivity().getResources().getDrawable(R.drawable.mpg48x48);
		wallpaperIcon = getActivity().getResources().getDrawable(R.drawable.wallpaper32x32);
		worldIcon = getActivity().getResources().getDrawable(R.drawable.world48x48);
		weightIcon = getActivity().getResources().getDrawable(R.drawable.weight48x48);
		powerCalcIcon = getActivity().getResources().getDrawable(R.drawable.power_icon32x32);
		percentIcon = getActivity().getResources().getDrawable(R.drawable.percent32x32);
		arcIcon = getActivity().getResources().getDrawable(R.drawable.arc32x32);
		phiIcon = getActivity().getResources().getDrawable(R.drawable.phi);
		recentIcon = getActivity().getResources().getDrawable(R.drawable.recent);
		speedPlainIcon = getActivity().getResources().getDrawable(R.drawable.speed);
		densityIcon = getActivity().getResources().getDrawable(R.drawable.density32x32);
		m2kmIcon = getActivity().getResources().getDrawable(R.drawable.m2km48x48);
		currencyIcon = getActivity().getResources().getDrawable(R.drawable.currency48x48);
		shippingBoxIcon = getActivity().getResources().getDrawable(R.drawable.shippingbox);
		timeIcon = getActivity().getResources().getDrawable(R.drawable.timeconv48x48);
		mfluxIcon = getActivity().getResources().getDrawable(R.drawable.mflux);
		temperatureIcon = getActivity().getResources().getDrawable(R.drawable.temprerature48x48);
		foamInsulationIcon = getActivity().getResources().getDrawable(R.drawable.foam_insulation);
		graphIcon = getActivity().getResources().getDrawable(R.drawable.graph);
		slopeIcon = getActivity().getResources().getDrawable(R.drawable.slope);
		pcbIcon = getActivity().getResources().getDrawable(R.drawable.pcb);
		excavationIcon = getActivity().getResources().getDrawable(R.drawable.excavation32x32);
		disclaimerIcon = getActivity().getResources().getDrawable(R.drawable.disclaimer32x32);
		computerIcon = getActivity().getResources().getDrawable(R.drawable.computer48x48);
		oilDrillIcon = getActivity().getResources().getDrawable(R.drawable.oildrill);
		deckIcon = getActivity().getResources().getDrawable(R.drawable.deck);
		rebarIcon = getActivity().getResources().getDrawable(R.drawable.rebar32x32);
		trapezoidIcon = getActivity().getResources().getDrawable(R.drawable.trapezoid32x32);
		benderIcon = getActivity().getResources().getDrawable(R.drawable.bender);
		drillIcon = getActivity().getResources().getDrawable(R.drawable.drill);
		metalIcon = getActivity().getResources().getDrawable(R.drawable.metal);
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
		machineIcon = getActivity().getResources().getDrawable(R.drawable.machine32x32);
		woodTurningIcon = getActivity().getResources().getDrawable(R.drawable.woodturning32x32);
		rpmIcon = getActivity().getResources().getDrawable(R.drawable.rpm32x32);
		sidingIcon = getActivity().getResources().getDrawable(R.drawable.siding);
		firePitIcon = getActivity().getResources().getDrawable(R.drawable.firepit);
		brushIcon = getActivity().getResources().getDrawable(R.drawable.ic_action_brush);
		forumIcon = getActivity().getResources().getDrawable(R.drawable.forum32x32);
	}
	/**
	 * Maps a row label to its icon by comparing it with string resources in an else-if chain. The
	 * first equal string wins, and a label equal to none of them gets launcherIcon. The comparison
	 * is exact and case-sensitive against the current resource strings. A label that was saved
	 * under different string resources therefore matches nothing here. It also starts nothing in
	 * onListItemClick. Each branch calls getString again, so a label near the end of the chain
	 * costs one resource lookup per earlier branch.
	 */
	Drawable iconFor(String name) {
		String EntryC = name;
		// The purchase row that onCreateView adds when AdConfig.adFree is true is drawn with the
		// lumber icon.
		if (EntryC.equals(getActivity().getString(R.string.menu_adfree))) {
			return lumberIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_fractioncalc))) {
			return calculatorIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_smdistance))) {
			return lengthIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_area))) {
			return areaIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_feetinchcalc))) {
			return feetInchIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_dec2frac))) {
			return decFractionIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_boardfoot))) {
			return boardFootIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_lumberweight))) {
			return lumberLogIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_logvolume))) {
			return lumberLogIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_close))) {
			return exitIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_deckbaluster))) {
			return deckBalusterIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_firewood))) {
			return firewoodIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_firewoodmetric))) {
			return firewoodIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_btuchart))) {
			return firewoodIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_crown))) {
			return crownMoldIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_concrete))) {
			return concreteIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_circularslab))) {
			return circularSlabIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_asphalt))) {
			return asphaltIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_aggregate))) {
			return aggregateIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_drywall))) {
			return drywallIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_carpet))) {
			return carpetIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_carpetmetric))) {
			return carpetIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_laminate))) {
			return laminateIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_laminatemetric))) {
			return laminateIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_tile))) {
			return tileIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_paint))) {
			return paintIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_paintmetric))) {
			return paintIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_airconditioning))) {
			return airConditioningIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_roof))) {
			return roofIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_rafter))) {
			return rafterIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_mulch))) {
			return mulchIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_paver))) {
			return paverIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_brick))) {
			return brickIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_pavermetric))) {
			return paverIcon;
		}else if (EntryC.equals(getActivity().getString(R.string.menu_plants))) {
			return plantsIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_woodfence))) {
			return woodFenceIcon;
		}else if (EntryC.equals(getActivity().getString(R.string.menu_seed))) {
			return grassSeedIcon;
		}  else if ((EntryC.equals(getActivity().getString(R.string.menu_sod)))) {
			return sodIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_stairs))) {
			return stairsIcon;
		}  else if (EntryC.equals(getActivity().getString(R.string.menu_stairsmetric))) {
			return stairsIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_speed))) {
			return speedIcon;
		}else if (EntryC.equals(getActivity().getString(R.string.menu_waterflowrate))) {
			return waterFlowIcon;
		}else if (EntryC.equals(getActivity().getString(R.string.menu_ohm))) {
			return ohmIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_cficalc))) {
			return electricIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_cfrcalc))) {
			return electricIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_voltagedrop))) {
			return electricIcon;
		}else if (EntryC.equals(getActivity().getString(R.string.menu_diagonal))) {
			return diagonalIcon;
		}else if (EntryC.equals(getActivity().getString(R.string.menu_diagonalfeetinch))) {
			return diagonalIcon;
		}else if (EntryC.equals(getActivity().getString(R.string.menu_righttriangle))) {
			return rightTriangleIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_rectangle))) {
			return rectangleIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_square))) {
			return squareIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_circle))) {
			return circleIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_polygon))) {
			return polygonIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_fract2percent))) {
			return fractionToPercentIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_angle))) {
			return angleIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_power))) {
			return powerIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_energy))) {
			return energyIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_torque))) {
			return torqueIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_force))) {
			return forceIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_liquid))) {
			return liquidIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_flowrate))) {
			return volumeFlowIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_pressure))) {
			return pressureIcon;
		}else if (EntryC.equals(getActivity().getString(R.string.menu_bmi))) {
			return bmiIcon;
		}else if (EntryC.equals(getActivity().getString(R.string.menu_bmimetric))) {
			return bmiIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_favorite))) {
			return favoriteIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_wallframingext))) {
			return wallFramingIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_wallframingint))) {
			return wallFramingIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_tankrect))) {
			return tankRectIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_tankrectmetric))) {
			return tankRectIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_tankcylindrical))) {
			return tankCylindricalIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_fractsimplification))) {
			return fractionIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_heater))) {
			return heaterIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_tilemetric))) {
			return tileIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_notepad))) {
			return notesIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_mpg))) {
			return mpgIcon;
		}else if (EntryC.equals(getActivity().getString(R.string.menu_mpgmetric))) {
			return mpgIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_wallpaper))) {
			return wallpaperIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_wallpapermetric))) {
			return wallpaperIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_weight))) {
			return weightIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_worldclock))) {
			return worldIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_boardfoot_metric))) {
			return boardFootIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_aggregate_metric))) {
			return aggregateIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_concrete_metric))) {
			return concreteIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_circularslab_metric))) {
			return circularSlabIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_powercalc))) {
			return powerCalcIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_mcmmmcalc))) {
			return feetInchIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_ftinch2mcm))) {
			return feetInchIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_asphalt_metric))) {
			return asphaltIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_discount))) {
			return percentIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_ftmmath))) {
			return feetInchIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_arc))) {
			return arcIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_concrete_steps))) {
			return concreteIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_concrete_steps_metric))) {
			return concreteIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_concrete_curb_gutter))) {
			return concreteIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_concrete_curb_gutter_metric))) {
			return concreteIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_golden_ratio))) {
			return phiIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_recentcalcs))) {
			return recentIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_speeddistancetime))) {
			return speedIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_traveltime))) {
			return speedIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_distance))) {
			return m2kmIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_density))) {
			return densityIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_currencyconv))) {
			return currencyIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_shipping_density))) {
			return shippingBoxIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_shipping_density_metric))) {
			return shippingBoxIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_date_duration))) {
			return timeIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_tipcalc))) {
			return currencyIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_sqftcalc))) {
			return feetInchIcon;	
		} else if (EntryC.equals(getActivity().getString(R.string.menu_cuftcalc))) {
			return feetInchIcon;	
		} else if (EntryC.equals(getActivity().getString(R.string.menu_sqftcuftcalc))) {
			return feetInchIcon;	
		} else if (EntryC.equals(getActivity().getString(R.string.menu_basiccalc))) {
			return calculatorIcon;	
		} else if (EntryC.equals(getActivity().getString(R.string.menu_loan))) {
			return currencyIcon;	
		} else if (EntryC.equals(getActivity().getString(R.string.menu_rainwater))) {
			return tankRectIcon;	
		} else if (EntryC.equals(getActivity().getString(R.string.menu_rainwater_metric))) {
			return tankRectIcon;		
		} else if (EntryC.equals(getActivity().getString(R.string.menu_oilmix))) {
			return mpgIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_oilmix_metric))) {
			return mpgIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_mflux))) {
			return mfluxIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_temperature))) {
			return temperatureIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_rvalue))) {
			return foamInsulationIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_graph))) {
			return graphIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_resistor))) {
			return ohmIcon;	
		} else if (EntryC.equals(getActivity().getString(R.string.menu_resistor5))) {
			return ohmIcon;		
		} else if (EntryC.equals(getActivity().getString(R.string.menu_slope))) {
			return slopeIcon;		
		} else if (EntryC.equals(getActivity().getString(R.string.menu_pcb))) {
			return pcbIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_roofpicth))) {
			return roofIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_blockfill))) {
			return concreteIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_excavation))) {
			return excavationIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_excavation_metric))) {
			return excavationIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_disclaimer))) {
			return disclaimerIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_rafterlen_runrise))) {
			return roofIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_rafterlen_runrise_m))) {
			return roofIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_rafterlen_pitchrun))) {
			return roofIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_rafterlen_pitchrun_m))) {
			return roofIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_rafterlen_pitchrise))) {
			return roofIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_rafterlen_pitchrise_m))) {
			return roofIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_computer))) {
			return computerIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_time))) {
			return timeIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_bdftlnft))) {
			return lumberLogIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_timetracker))) {
			return timeIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_oilpressuregradient))) {
			return oilDrillIcon;
		}  else if (EntryC.equals(getActivity().getString(R.string.menu_oilhydrostaticpressure))) {
			return oilDrillIcon;		
		} else if (EntryC.equals(getActivity().getString(R.string.menu_oilpressure2mud))) {
			return oilDrillIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_oilsg))) {
			return oilDrillIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_eqcirculatingdensity))) {
			return oilDrillIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_maxmudweight))) {
			return oilDrillIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_annularvelocity))) {
			return oilDrillIcon;			
		} else if (EntryC.equals(getActivity().getString(R.string.menu_hydraulichp))) {
			return oilDrillIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_formationtemp))) {
			return oilDrillIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_pumpoutput))) {
			return oilDrillIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_buoyancy))) {
			return oilDrillIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_deckboard))) {
			return deckIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_spacing))) {
			return deckBalusterIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_spacing_metric))) {
			return deckBalusterIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_dmstodeg))) {
			return angleIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_dmstodeg))) {
			return angleIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_wiresize))) {
			return electricIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_voltagedrop12N24))) {
			return electricIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_resistanceconv))) {
			return ohmIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_rebarweight))) {
			return rebarIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_metaldensity))) {
			return densityIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_concreteweight))) {
			return concreteIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_concreteweight_metric))) {
			return concreteIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_trapezoid))) {
			return trapezoidIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_trapezoid_metric))) {
			return trapezoidIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_offsetbender))) {
			return benderIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_offsetbender_ftin))) {
			return benderIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_drillsize))) {
			return drillIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_airconditioning_metric))) {
			return airConditioningIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_drywall_metric))) {
			return drywallIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_345rule))) {
			return diagonalIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_345rule_metric))) {
			return diagonalIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_metalweight))) {
			return metalIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_charge))) {
			return mfluxIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_enthalpy))) {
			return enthalpyIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_mower))) {
			return mowerIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_fuelconsumption))) {
			return fuelIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_pressuretemp))) {
			return refrigerantIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_grade2degree))) {
			return rafterIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_percentgradeftin))) {
			return rafterIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_percentgrademetric))) {
			return rafterIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_wrenchconv))) {
			return wrenchIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_powerwash))) {
			return pressureWashIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_sinebar))) {
			return sineIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_voltagedivider))) {
			return electricIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_led_resistor))) {
			return ledIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_led_resistor_series))) {
			return ledIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_led_resistor_parallel))) {
			return ledIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_freq_wave_energy))) {
			return energyIcon;	
		} else if (EntryC.equals(getActivity().getString(R.string.menu_sandmix))) {
			return sandIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_brick_mortar))) {
			return brickIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_block_mortar))) {
			return blockIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_concretehole))) {
			return concreteIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_greenlog))) {
			return lumberLogIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_sprayfoam))) {
			return foamInsulationIcon;	
		} else if (EntryC.equals(getActivity().getString(R.string.menu_watts2amps))) {
			return powerCalcIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_todo))) {
			return timeIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_amps2watts))) {
			return powerCalcIcon;	
		} else if (EntryC.equals(getActivity().getString(R.string.menu_sealant_rect))) {
			return sealantIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_sealant_cyl))) {
			return sealantIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_silverratio))) {
			return silverRatioIcon;	
		} else if (EntryC.equals(getActivity().getString(R.string.menu_ratiocalc))) {
			return ratioIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_aviationfuel_jeta1))) {
			return fuelIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_aviationfuel_100ll))) {
			return fuelIcon;		
		} else if (EntryC.equals(getActivity().getString(R.string.menu_feedrate))) {
			return machineIcon;	
		} else if (EntryC.equals(getActivity().getString(R.string.menu_smm))) {
			return machineIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_sfpm))) {
			return machineIcon;	
		} else if (EntryC.equals(getActivity().getString(R.string.menu_hptrpm))) {
			return machineIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_tapdrill))) {
			return drillIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_tapdrill_metric))) {
			return drillIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_segmentcalc))) {
			return woodTurningIcon;	
		} else if (EntryC.equals(getActivity().getString(R.string.menu_segmentcalcmetric))) {
			return woodTurningIcon;	
		} else if (EntryC.equals(getActivity().getString(R.string.menu_lumenswatts))) {
			return powerIcon;	
		} else if (EntryC.equals(getActivity().getString(R.string.menu_deckmetric))) {
			return deckIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_mpguk))) {
			return mpgIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_mph2rpm))) {
			return rpmIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_sidingsquare))) {
			return sidingIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_cumcalc))) {
			return feetInchIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_pitchsensor))) {
			return roofIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_sidingcalc))) {
			return sidingIcon;	
		} else if (EntryC.equals(getActivity().getString(R.string.menu_cutlist))) {
			return deckIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_firepitcir))) {
			return firePitIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_firepitrect))) {
			return firePitIcon;	
		} else if (EntryC.equals(getActivity().getString(R.string.menu_pulley_rpm))) {
			return rpmIcon;	
		} else if (EntryC.equals(getActivity().getString(R.string.menu_concreteblock))) {
			return blockIcon;	
		} else if (EntryC.equals(getActivity().getString(R.string.menu_matborder))) {
			return squareIcon;	
		} else if (EntryC.equals(getActivity().getString(R.string.menu_vfd))) {
			return machineIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_plants_metric))) {
			return plantsIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.dv_name))) {
			return brushIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_forum))) {
			return forumIcon;
		} else if (EntryC.equals(getActivity().getString(R.string.menu_invoice))) {
			return notesIcon;
		}
		// Reached only when no branch matched. A stored label that is not a known menu string
		// still gets an icon instead of null.
		return launcherIcon;
	}

	/**
	 * Asks the user for a shortcut title, then broadcasts a launcher install-shortcut request.
	 * ResourceID is the icon resource and activityName is the class the shortcut's launch intent
	 * targets. Nothing is sent until the Create button is pressed. Cancelling or dismissing the
	 * dialog sends nothing, because only a positive button is set and the dialog is cancelable.
	 */
	public  void createShortcut(final int ResourceID, String AppName, final Class<?> activityName){
		AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
		builder.setTitle("ShortCut Title ");
		builder.setMessage("ShortCut Title:");
		// Use an EditText view to get user input. 
		final EditText input = new EditText(getActivity());
		// Prefilled with AppName, so pressing Create without editing uses it as the title. The
		// text is read when Create is clicked, so edits made in the dialog are picked up.
		input.setText(AppName);
		builder.setView(input);
		builder.setCancelable(true).
		setPositiveButton("Create", new Dialog.OnClickListener(){
			public void onClick(DialogInterface dialog, int id) {
				String shortCutTitle=input.getText().toString();
				// The action string names the launcher's install-shortcut broadcast. It is set
				// again by setAction further down, so the intent carries the same action either
				// way.
				Intent shortCutIntent=new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
				// The "duplicate" extra is false, which asks the launcher not to add a second
				// shortcut with the same name.
				shortCutIntent.putExtra("duplicate", false); 
				shortCutIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, shortCutTitle);
				// ShortcutIconResource identifies the icon by package and resource id instead of
				// sending bitmap data.
				Parcelable icon = Intent.ShortcutIconResource.fromContext(getActivity(), ResourceID);
				shortCutIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, icon);
				// The explicit intent that the shortcut fires when tapped. It is placed in the
				// broadcast under the shortcut-intent extra key.
				Intent intent=new Intent(getActivity(), activityName);
				shortCutIntent.putExtra("android.intent.extra.shortcut.INTENT", intent);
				shortCutIntent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");
				// The broadcast goes out through the hosting activity. The toast is shown right
				// after sending, whether or not a launcher handles the request.
				getActivity().sendBroadcast(shortCutIntent);
				Toast.makeText(getActivity(), "Shortcut created!",Toast.LENGTH_LONG).show();
			}
		});
		builder.create();
		// show() displays the dialog built by the builder.
		builder.show();
	}
	/**
	 * Both buttons are looked up in onCreateView. onClick tells them apart by comparing
	 * references, so these fields must hold the exact View objects that were given this fragment
	 * as listener.
	 */
	Button shortcutButton;
	Button configureButton;
	/**
	 * Builds an untitled-layout Dialog in code: a message, a buy button and a dismiss button
	 * stacked vertically in a LinearLayout. The context is captured by the click listeners, so it
	 * must be able to start activities. The dialog must still be valid when a button is pressed.
	 */
	public void showKeyDialog(final Context context) {
		final Dialog dialog = new Dialog(context);
		dialog.setTitle("Get "+"Handyman Calculator Key");

		LinearLayout ll = new LinearLayout(context);
		ll.setOrientation(LinearLayout.VERTICAL);

		TextView tv = new TextView(context);
		// isFavoriteList is set only in onCreateView. The favorites wording is used in favorites
		// mode and the recently-used wording otherwise.
		if (isFavoriteList)
			tv.setText("Favorite Calculator list is a paid app feature! Consider buying paid app key");
		else
			tv.setText("Recently Used Calculator list is a paid app feature! Consider buying paid app key");
		// setWidth takes pixels. The padding order is left, top, right, bottom, giving 10 pixels
		// of space between the text and the first button.
		tv.setWidth(240);
		tv.setPadding(4, 0, 4, 10);
		ll.addView(tv);

		Button buyB = new Button(context);
		buyB.setText("Buy "+"Handyman Calculator Key");
		buyB.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i;
				// ACTION_VIEW with a market: details URI, handled by whatever store app is
				// installed. Unlike the purchase row in onListItemClick, this call has no
				// try/catch around startActivity.
				i = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.android.handymancalckey"));
				context.startActivity(i);
				// The dialog is dismissed after the store activity is requested, so returning to
				// the app shows the list without the prompt.
				dialog.dismiss();
			}
		});
		ll.addView(buyB);


		Button testB = new Button(context);
		testB.setText("No, thanks. Continue.");
		testB.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				// Only closes the dialog. The calculator that the triggering tap selected is
				// started by onListItemClick whichever button is chosen.
				dialog.dismiss();
			}
		});
		ll.addView(testB);



		// The LinearLayout is the whole content view, so the text and the two buttons appear in
		// the order they were added.
		dialog.setContentView(ll);
		dialog.show();
	}
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode==Activity.RESULT_OK && requestCode==1123){
			// Same preference file and key that onCreateView reads in favorites mode. The
			// configure button is hidden in recent mode, so this path is reached only from the
			// favorites list.
			SharedPreferences settings = getActivity().getSharedPreferences("KALYANI_CALC", 0);
			String favoriteCalcList=settings.getString("FAVCALCLIST", null);
			// A missing key means no favorites are saved. entries is cleared so the loop below
			// adds nothing and the list ends up empty.
			if (favoriteCalcList==null)
			{
				Toast.makeText(getActivity(), "Favorite Calculator list is empty!", Toast.LENGTH_LONG).show();
				entries=null;
			}
			else
			{
				// Every piece of the split is added as stored. Trailing empty strings are dropped
				// by String.split. For example, "A\nB\n" gives the rows A and B.
				entries=favoriteCalcList.split("\n");
			}
			// items is the list the adapter was built with, so it is cleared and refilled in place
			// rather than replaced. A new list object would not be seen by the adapter.
			items.clear();
			if (entries!=null)
			{
				for (String e:entries){
					items.add(e);
				}
			}
			// Dropping the drawing cache and toggling visibility forces the ListView to redraw.
			// notifyDataSetChanged then makes the adapter re-read items, so the row count and
			// labels match the new favorites.
			listView.destroyDrawingCache();
			listView.setVisibility(View.INVISIBLE);
			listView.setVisibility(View.VISIBLE);
			adapter.notifyDataSetChanged();
		}
	}
	@Override
	public void onClick(View v) {
		if (v==configureButton) {
			// The request code 1123 here must match the one checked in onActivityResult, or the
			// reload after configuration never happens.
			startActivityForResult(new Intent(getActivity(), SongSelection.class),1123);
		}
		else if (v==shortcutButton) {
			// The shortcut is created when AdConfig.adFree is false. When it is true the
			// key-purchase dialog is shown instead. The shortcut button is hidden in onCreateView,
			// so this branch only runs if that button is made visible again.
			if (AdConfig.adFree==false)
				createShortcut(R.drawable.lumber48x48, "FavoriteCalcs", FavoriteCalc.class);
			else {
				showKeyDialog(getActivity());
			}
		}
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		// Inflated with attachToRoot false; the fragment framework adds the returned view to the
		// container.
		View rootView = inflater.inflate(R.layout.noad_favoritecalc, container, false);
		// With AdConfig.adFree false, the one-time key prompt in onListItemClick is turned off for
		// the rest of the process, because showPrompt is static.
		if (AdConfig.adFree==false)
			showPrompt=false;
		// getArguments() is read without a null check, so this fragment expects to be created with
		// an arguments Bundle.
		Bundle arguments = getArguments();
		action=arguments.getString("ACTION");

		// Both buttons use this fragment as their OnClickListener. onClick compares the clicked
		// view with these two fields.
		configureButton=(Button)rootView.findViewById(R.id.configure);
		configureButton.setOnClickListener(this);	
		shortcutButton=(Button)rootView.findViewById(R.id.shortcut);
		shortcutButton.setOnClickListener(this);	
		// The shortcut button starts hidden in both modes. Nothing in this fragment makes it
		// visible again.
		shortcutButton.setVisibility(View.GONE);
		// A fresh list for every view creation, so a recreated view does not keep labels from an
		// earlier one.
		items = new ArrayList<String>();

		// Recent mode: the configure button is hidden because the recent list is built from taps
		// in onListItemClick, not edited by the user.
		if (action!=null && (action.contains("RECENT")))
		{
			configureButton.setVisibility(View.GONE);
			shortcutButton.setVisibility(View.GONE); 
			SharedPreferences settings = getActivity().getSharedPreferences("KALYANI_CALC", 0);
			// RECENTCALCLIST holds labels separated by '\n', newest first. onListItemClick writes
			// it in that format. A missing key leaves entries as it was, null on first creation.
			String sp = settings.getString("RECENTCALCLIST",null);
			if (sp!=null) {
				sp.trim();
				String s1=sp;
				StringBuilder sb=new StringBuilder(s1);
				// blank out any characters after the last line break
				for (int i=sb.length(); i>0; i--) {
					if (sb.charAt(i-1)=='\n') {
						sb.setLength(i);
						break;
					}
					else
						sb.setCharAt(i-1, '\0');
				}
				s1=sb.toString();
				// The loop above keeps the text only up to and including its last '\n'. For
				// example, "A\nB\nC" becomes "A\nB\n" and splits into A and B. A value that
				// already ends in '\n' is unchanged. A value with no '\n' at all has every
				// character replaced by '\0' and keeps its length.
				entries=s1.split("\n");
			}
			// Recorded so this instance knows it is showing the recent list.
			isRecentList=true;
		}
		else
		{
			SharedPreferences settings = getActivity().getSharedPreferences("KALYANI_CALC", 0);
			// Favorites mode reads FAVCALCLIST from the same preference file. onActivityResult
			// rereads that key after configuration.
			String sp = settings.getString("FAVCALCLIST",null);
			if (sp!=null) {
				sp.trim();
				String s=sp;
				StringBuilder sb=new StringBuilder(s);
				// blank out any characters after the last line break
				for (int i=sb.length(); i>0; i--) {
					if (sb.charAt(i-1)=='\n') {
						sb.setLength(i);
						break;
					}
					else
						sb.setCharAt(i-1, '\0');
				}
				s=sb.toString();
				// The same last-line-break trimming as in the recent branch is applied before
				// splitting. For example, "X\nY\nZ" gives X and Y.
				entries=s.split("\n");
			}
			// Makes showKeyDialog use the favorites wording.
			isFavoriteList=true;
		}

		// When AdConfig.adFree is true, the purchase row is placed first, before any stored label.
		// onListItemClick opens the store for it.
		if (AdConfig.adFree==true)
			items.add(getActivity().getString(R.string.menu_adfree));
		if (entries!=null)
		{
			// Pieces equal to "null" or empty are skipped, so an empty line or a literal "null" in
			// the stored list never becomes a row. Duplicate labels are kept, and each one gets
			// its own row.
			for (String str:entries)
				if (!str.equals("null")&&!str.equals(""))
					items.add(str);
		}
		if (action!=null && (action.contains("RECENT")))
		{

		}
		// Must run before the adapter is attached, because getView asks iconFor for each row's
		// icon and iconFor returns fields that this call fills.
		loadIcons();
		// R.layout.simplelistelement is inflated into each row by FavoriteAdapter.getView. That
		// layout must contain a TextView with id test4listelem.
		adapter = new FavoriteAdapter<String>(getActivity(),R.layout.simplelistelement,items);
		setListAdapter(adapter);
		// ListFragment expects its ListView under android.R.id.list. The same view is kept here
		// for the forced redraw in onActivityResult.
		listView=(ListView)rootView.findViewById(android.R.id.list);
		return rootView;
	}

	@Override
	public void onListItemClick(ListView l, View v, int position, long id) {
		SharedPreferences settings;
		// These rows are not recorded as recent calculators: favorites, recent, purchase, storage
		// app, notepad, close and dialpad. Any other label is recorded, even one that starts no
		// activity below.
		if ((!items.get(position).equals(getActivity().getString(R.string.menu_favorite))) &&
				!(items.get(position).equals(getActivity().getString(R.string.menu_recentcalcs))) &&
				!(items.get(position).equals(getActivity().getString(R.string.menu_adfree))) &&
				!(items.get(position).equals(getActivity().getString(R.string.menu_sdcardapp))) &&
				!(items.get(position).equals(getActivity().getString(R.string.menu_notepad)))&&
				!(items.get(position).equals(getActivity().getString(R.string.menu_close))) &&
				!(items.get(position).equals(getActivity().getString(R.string.menu_dialpad))))
		{
			settings = getActivity().getSharedPreferences("KALYANI_CALC", 0);

			// A null value means no recent list exists yet. That case is handled in the else
			// branch by storing just this label.
			String tempStr=settings.getString("RECENTCALCLIST", null);
			String newStr=null;
			if (tempStr!=null)
			{
				// Splitting drops trailing empty pieces. For example, "A\nB\n" gives A and B
				// before the tapped label is filtered out.
				String recentCalcsArray[]=tempStr.split("\n");
				if (recentCalcsArray!=null)
				{
					// Every copy of the tapped name is left out, so after it is moved to the front
					// it appears only once. Each kept name is followed by '\n'. Example: stored
					// "A\nB\nC\n" and a tap on B gives "B\nA\nC\n".
					for (String universalName:recentCalcsArray)
					{
						// Equality is by exact text, matching how labels are stored and compared
						// everywhere else in this fragment.
						if (!universalName.equals(items.get(position))) 
						{
							if (newStr!=null)
								newStr+=universalName+"\n";
							else
								newStr=universalName+"\n";
						}
					}
				}
				// If every stored name equalled the tapped one, newStr is still null here, and the
				// stored value becomes the tapped name and a line break. Nothing here limits how
				// many names the list holds.
				newStr=items.get(position)+"\n"+(newStr!=null ? newStr : "");
				// commit() writes synchronously, so the new order is on disk before any activity
				// below is started. items is not changed, so a recent list on screen keeps its
				// order until the view is rebuilt.
				SharedPreferences.Editor editor = settings.edit();
				editor.putString("RECENTCALCLIST", newStr);
				editor.commit();
			} 
			else
			{
				if (tempStr==null)
				{
					// First recorded tap: the list becomes the label followed by '\n', the format
					// onCreateView expects.
					String newStr2=items.get(position)+"\n";
					SharedPreferences.Editor editor = settings.edit();
					editor.putString("RECENTCALCLIST", newStr2);
					editor.commit();
				}
			}

		}
		// The one-time key dialog appears on the first tap of any row except close, then
		// showPrompt is cleared for the whole process. The dispatch below still runs, so the
		// chosen activity starts while the dialog is showing.
		if (showPrompt) {
			if (!items.get(position).equals(getActivity().getString(R.string.menu_close))) {
				showKeyDialog(getActivity());
				showPrompt=false;
			}
		}
		// Each following if compares the tapped label with one string resource and starts the
		// matching activity. These are separate ifs, not else-if, so every branch is checked on
		// every tap, and any branch whose string equals the label starts its activity. A label
		// matching none of them starts nothing.
		if (items.get(position).equals(getActivity().getString(R.string.menu_smdistance))) {
			Intent i= new Intent(getActivity(),C_I_F_M_C.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_fractioncalc))) {
			Intent i= new Intent(getActivity(),NewFractionCalc.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_feetinchcalc))) {
			Intent i= new Intent(getActivity(),Feetinchcalc.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_boardfoot))) {
			Intent i= new Intent(getActivity(),Boardfoot.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_lumberweight))) {
			Intent i= new Intent(getActivity(),LumberWeight.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_logvolume))) {
			Intent i= new Intent(getActivity(),Woodlogvolume.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_firewood))) {
			Intent i= new Intent(getActivity(),Firewood.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_firewoodmetric))) {
			Intent i= new Intent(getActivity(),FirewoodMetric.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_crown))) {
			Intent i= new Intent(getActivity(),Crown.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_circularslab))) {
			Intent i= new Intent(getActivity(),CircularSlab.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_concrete))) {
			Intent i= new Intent(getActivity(),ConcreteCalc.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_asphalt))) {
			Intent i= new Intent(getActivity(),AsphaltCalc.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_aggregate))) {
			Intent i= new Intent(getActivity(),Aggregate.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_drywall))) {
			Intent i= new Intent(getActivity(),Drywall.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_carpet))) {
			Intent i= new Intent(getActivity(),CarpetV2.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_carpetmetric))) {
			Intent i= new Intent(getActivity(),CarpetV2Metric.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_laminate))) {
			Intent i= new Intent(getActivity(),Laminate.class);
			startActivity(i);
		}	
		if (items.get(position).equals(getActivity().getString(R.string.menu_laminatemetric))) {
			Intent i= new Intent(getActivity(),Laminatemetric.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_tile))) {
			Intent i= new Intent(getActivity(),Tile.class);
			startActivity(i);
		}	
		if (items.get(position).equals(getActivity().getString(R.string.menu_paint))) {
			Intent i= new Intent(getActivity(),Paint.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_paintmetric))) {
			Intent i= new Intent(getActivity(),PaintMetric.class);
			startActivity(i);
		}	
		// The area label starts the sqfya activity.
		if (items.get(position).equals(getActivity().getString(R.string.menu_area))) {
			Intent i= new Intent(getActivity(),sqfya.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_airconditioning))) {
			Intent i= new Intent(getActivity(),Airconditioning.class);
			startActivity(i);
		}	
		if (items.get(position).equals(getActivity().getString(R.string.menu_roof))) {
			Intent i= new Intent(getActivity(),Roof.class);
			startActivity(i);
		}	
		if (items.get(position).equals(getActivity().getString(R.string.menu_rafter))) {
			Intent i= new Intent(getActivity(),Rafter.class);
			startActivity(i);
		}	
		if (items.get(position).equals(getActivity().getString(R.string.menu_mulch))) {
			Intent i= new Intent(getActivity(),Mulch.class);
			startActivity(i);
		}	
		if (items.get(position).equals(getActivity().getString(R.string.menu_seed))) {
			Intent i= new Intent(getActivity(),Seed.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_stairs))) {
			Intent i= new Intent(getActivity(),Stairs.class);
			startActivity(i);
		}	
		if (items.get(position).equals(getActivity().getString(R.string.menu_stairsmetric))) {
			Intent i= new Intent(getActivity(),StairsMetric.class);
			startActivity(i);
		}	
		if (items.get(position).equals(getActivity().getString(R.string.menu_ohm))) {
			Intent i= new Intent(getActivity(),Ohms.class);
			startActivity(i);
		}	
		if (items.get(position).equals(getActivity().getString(R.string.menu_dec2frac))) {
			Intent i= new Intent(getActivity(),Decimal2fraction.class);
			startActivity(i);
		}	
		if (items.get(position).equals(getActivity().getString(R.string.menu_diagonal))) {
			Intent i= new Intent(getActivity(),Diagonal.class);
			startActivity(i);
		}	
		if (items.get(position).equals(getActivity().getString(R.string.menu_rectangle))) {
			Intent i= new Intent(getActivity(),Rectangle.class);
			startActivity(i);
		}	
		if (items.get(position).equals(getActivity().getString(R.string.menu_square))) {
			Intent i= new Intent(getActivity(),Square.class);
			startActivity(i);
		}	
		if (items.get(position).equals(getActivity().getString(R.string.menu_circle))) {
			Intent i= new Intent(getActivity(),Circle.class);
			startActivity(i);
		}	
		if (items.get(position).equals(getActivity().getString(R.string.menu_polygon))) {
			Intent i= new Intent(getActivity(),Polygon.class);
			startActivity(i);
		}	
		if (items.get(position).equals(getActivity().getString(R.string.menu_righttriangle))) {
			Intent i= new Intent(getActivity(),RightTriangle.class);
			startActivity(i);
		}	
		if (items.get(position).equals(getActivity().getString(R.string.menu_fract2percent))) {
			Intent i= new Intent(getActivity(),Fract2Percent.class);
			startActivity(i);
		}	
		if (items.get(position).equals(getActivity().getString(R.string.menu_angle))) {
			Intent i= new Intent(getActivity(),AngleConv.class);
			startActivity(i);
		}	
		if (items.get(position).equals(getActivity().getString(R.string.menu_power))) {
			Intent i= new Intent(getActivity(),Power.class);
			startActivity(i);
		}	
		if (items.get(position).equals(getActivity().getString(R.string.menu_speed))) {
			Intent i= new Intent(getActivity(),Speed.class);
			startActivity(i);
		}	
		if (items.get(position).equals(getActivity().getString(R.string.menu_deckbaluster))) {
			Intent i= new Intent(getActivity(),DeckBaluster.class);
			startActivity(i);
		}	
		if (items.get(position).equals(getActivity().getString(R.string.menu_btuchart))) {
			Intent i= new Intent(getActivity(),FireWoodBTUChart.class);
			startActivity(i);
		}	
		if (items.get(position).equals(getActivity().getString(R.string.menu_paver))) {
			Intent i= new Intent(getActivity(),Paver.class);
			startActivity(i);
		}	
		if (items.get(position).equals(getActivity().getString(R.string.menu_pavermetric))) {
			Intent i= new Intent(getActivity(),Pavermetric.class);
			startActivity(i);
		}	
		if (items.get(position).equals(getActivity().getString(R.string.menu_woodfence))) {
			Intent i= new Intent(getActivity(),Woodfence.class);
			startActivity(i);
		}	
		if (items.get(position).equals(getActivity().getString(R.string.menu_waterflowrate))) {
			Intent i= new Intent(getActivity(),WaterFlowRate.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_plants))) {
			Intent i= new Intent(getActivity(),Plants.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_sod))) {
			Intent i= new Intent(getActivity(),Sod.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_voltagedrop))) {
			Intent i= new Intent(getActivity(),VoltageDrop.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_bmi))) {
			Intent i= new Intent(getActivity(),BmiAdult.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_bmimetric))) {
			Intent i= new Intent(getActivity(),BmiAdultMetric.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_cficalc))) {
			Intent i= new Intent(getActivity(),CFI_Calc.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_cfrcalc))) {
			Intent i= new Intent(getActivity(),CFR_Calc.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_energy))) {
			Intent i= new Intent(getActivity(),Energy.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_torque))) {
			Intent i= new Intent(getActivity(),Torque.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_force))) {
			Intent i= new Intent(getActivity(),Force.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_pressure))) {
			Intent i= new Intent(getActivity(),Pressure.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_flowrate))) {
			Intent i= new Intent(getActivity(),Flowrate.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_liquid))) {
			Intent i= new Intent(getActivity(),GandL.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_brick))) {
			Intent i= new Intent(getActivity(),Brick.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_diagonalfeetinch))) {
			Intent i= new Intent(getActivity(),Diagonal_feetinch.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_wallframingext))) {
			Intent i= new Intent(getActivity(),Wallframing_exterior.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_wallframingint))) {
			Intent i= new Intent(getActivity(),Wallframing_interior.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_tankrect))) {
			Intent i= new Intent(getActivity(),TankRect.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_tankrectmetric))) {
			Intent i= new Intent(getActivity(),TankRectMetric.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_tankcylindrical))) {
			Intent i= new Intent(getActivity(),TankCylindrical.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_fractsimplification))) {
			Intent i= new Intent(getActivity(),FractSimplification.class);
			startActivity(i);
		}	
		if (items.get(position).equals(getActivity().getString(R.string.menu_heater))) {
			Intent i= new Intent(getActivity(),Heater.class);
			startActivity(i);
		}	
		if (items.get(position).equals(getActivity().getString(R.string.menu_tilemetric))) {
			Intent i= new Intent(getActivity(),TileMetric.class);
			startActivity(i);
		}
		// The notepad row is excluded from the recent list above, but it is still dispatched here.
		if (items.get(position).equals(getActivity().getString(R.string.menu_notepad))) {
			Intent i= new Intent(getActivity(),NotesList.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_mpg))) {
			Intent i= new Intent(getActivity(),mpg.class);
			startActivity(i);
		}	
		if (items.get(position).equals(getActivity().getString(R.string.menu_mpgmetric))) {
			Intent i= new Intent(getActivity(),mpg_metric.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_wallpaper))) {
			Intent i= new Intent(getActivity(),Wallpaper.class);
			startActivity(i);
		}	
		if (items.get(position).equals(getActivity().getString(R.string.menu_wallpapermetric))) {
			Intent i= new Intent(getActivity(),Wallpaper_metric.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_weight))) {
			Intent i= new Intent(getActivity(),KandP.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_worldclock))) {
			Intent i= new Intent(getActivity(),worldclock.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_boardfoot_metric))) {
			Intent i= new Intent(getActivity(),Boardfoot_metric.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_aggregate_metric))) {
			Intent i= new Intent(getActivity(),Aggregate_metric.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_concrete_metric))) {
			Intent i= new Intent(getActivity(),Concrete_metric.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_circularslab_metric))) {
			Intent i= new Intent(getActivity(),CircularSlab_metric.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_powercalc))) {
			Intent i= new Intent(getActivity(),PowerCalc.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_mcmmmcalc))) {
			Intent i= new Intent(getActivity(),McmmmCalc.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_ftinch2mcm))) {
			Intent i= new Intent(getActivity(),FtInch2MCMConv.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_asphalt_metric))) {
			Intent i= new Intent(getActivity(),Asphalt_metric.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_discount))) {
			Intent i= new Intent(getActivity(),DiscountCalc.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_ftmmath))) {
			Intent i= new Intent(getActivity(),FTMMath.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_arc))) {
			Intent i= new Intent(getActivity(),Arc.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_concrete_steps))) {
			Intent i= new Intent(getActivity(),ConcreteStepsCalc.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_concrete_steps_metric))) {
			Intent i= new Intent(getActivity(),ConcreteStepMetricCalc.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_concrete_curb_gutter))) {
			Intent i= new Intent(getActivity(),ConcreteCurbGutter.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_concrete_curb_gutter_metric))) {
			Intent i= new Intent(getActivity(),ConcreteCurbGutterMetric.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_golden_ratio))) {
			Intent i= new Intent(getActivity(),GoldenRatio.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_speeddistancetime))) {
			Intent i= new Intent(getActivity(),SpeedDistanceTime.class);
			startActivity(i);
		}
		// Travel time and speed/distance/time are two labels for the same SpeedDistanceTime
		// activity.
		if (items.get(position).equals(getActivity().getString(R.string.menu_traveltime))) {
			Intent i= new Intent(getActivity(),SpeedDistanceTime.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_density))) {
			Intent i= new Intent(getActivity(),Density.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_distance))) {
			Intent i= new Intent(getActivity(),KandM.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_shipping_density))) {
			Intent i= new Intent(getActivity(),ShippingDensity.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_shipping_density_metric))) {
			Intent i= new Intent(getActivity(),ShippingDensityMetric.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_currencyconv))) {
			Intent i= new Intent(getActivity(),CurrencyConv.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_date_duration))) {
			Intent i= new Intent(getActivity(),DateDuration.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_tipcalc))) {
			Intent i= new Intent(getActivity(),TipCalc.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_sqftcalc))) {
			Intent i= new Intent(getActivity(),SqftCalc.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_cuftcalc))) {
			Intent i= new Intent(getActivity(),CuftCalc.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_sqftcuftcalc))) {
			Intent i= new Intent(getActivity(),SqftCuftCalc.class);
			startActivity(i);
		}
		// The basic calculator label starts FractionCalc. The fraction calculator label, near the
		// top of the chain, starts NewFractionCalc.
		if (items.get(position).equals(getActivity().getString(R.string.menu_basiccalc))) {
			Intent i= new Intent(getActivity(),FractionCalc.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_loan))) {
			Intent i= new Intent(getActivity(),Loan.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_rainwater))) {
			Intent i= new Intent(getActivity(),Rainwater.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_rainwater_metric))) {
			Intent i= new Intent(getActivity(),Rainwater_metric.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_oilmix))) {
			Intent i= new Intent(getActivity(),Oilmix.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_oilmix_metric))) {
			Intent i= new Intent(getActivity(),Oilmix_metric.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_mflux))) {
			Intent i= new Intent(getActivity(),Mflux.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_temperature))) {
			Intent i= new Intent(getActivity(),CandF.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_rvalue))) {
			Intent i= new Intent(getActivity(),Rvalue.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_graph))) {
			Intent i= new Intent(getActivity(),GraphMain.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_resistor))) {
			Intent i= new Intent(getActivity(),ResistorCalc.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_resistor5))) {
			Intent i= new Intent(getActivity(),Resistor6Calc.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_slope))) {
			Intent i= new Intent(getActivity(),Slope.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_pcb))) {
			Intent i= new Intent(getActivity(),Pcb.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_roofpicth))) {
			Intent i= new Intent(getActivity(),RoofPitchAngle.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_blockfill))) {
			Intent i= new Intent(getActivity(),BlockFill.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_excavation))) {
			Intent i= new Intent(getActivity(),Excavation.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_excavation_metric))) {
			Intent i= new Intent(getActivity(),ExcavationMetric.class);
			startActivity(i);
		}
		// The disclaimer label starts StorageHelp.
		if (items.get(position).equals(getActivity().getString(R.string.menu_disclaimer))) {
			Intent i= new Intent(getActivity(),StorageHelp.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_rafterlen_runrise))) {
			Intent i= new Intent(getActivity(),RafterLen_RunRise.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_rafterlen_runrise_m))) {
			Intent i= new Intent(getActivity(),RafterLen_RunRise_m.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_rafterlen_pitchrun))) {
			Intent i= new Intent(getActivity(),RafterLen_PitchRun.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_rafterlen_pitchrun_m))) {
			Intent i= new Intent(getActivity(),RafterLen_PitchRun_m.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_rafterlen_pitchrise))) {
			Intent i= new Intent(getActivity(),RafterLen_PitchRise.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_rafterlen_pitchrise_m))) {
			Intent i= new Intent(getActivity(),RafterLen_PitchRise_m.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_computer))) {
			Intent i= new Intent(getActivity(),Computer.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_time))) {
			Intent i= new Intent(getActivity(),Time.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_bdftlnft))) {
			Intent i= new Intent(getActivity(),BdftLnft.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_timetracker))) {
			Intent i= new Intent(getActivity(),WorkMain.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_oilpressuregradient))) {
			Intent i= new Intent(getActivity(),OilPD.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_oilhydrostaticpressure))) {
			Intent i= new Intent(getActivity(),OilHP.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_oilpressure2mud))) {
			Intent i= new Intent(getActivity(),OilPMud.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_oilsg))) {
			Intent i= new Intent(getActivity(),OilSG.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_eqcirculatingdensity))) {
			Intent i= new Intent(getActivity(),OilECD.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_maxmudweight))) {
			Intent i= new Intent(getActivity(),OilMaxMW.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_annularvelocity))) {
			Intent i= new Intent(getActivity(),OilAnnularVel.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_hydraulichp))) {
			Intent i= new Intent(getActivity(),OilHydraulic.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_formationtemp))) {
			Intent i= new Intent(getActivity(),OilFT.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_pumpoutput))) {
			Intent i= new Intent(getActivity(),OilPumpOutput.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_buoyancy))) {
			Intent i= new Intent(getActivity(),OilBuoyancy.class);
			startActivity(i);
		}	
		if (items.get(position).equals(getActivity().getString(R.string.menu_deckboard))) {
			Intent i= new Intent(getActivity(),DeckBoard.class);
			startActivity(i);
		}	
		if (items.get(position).equals(getActivity().getString(R.string.menu_spacing))) {
			Intent i= new Intent(getActivity(),Spacing.class);
			startActivity(i);
		}	
		if (items.get(position).equals(getActivity().getString(R.string.menu_spacing_metric))) {
			Intent i= new Intent(getActivity(),Spacing_metric.class);
			startActivity(i);
		}
		// Only one dms-to-degrees branch exists here, so this label starts exactly one Dms2decd
		// activity.
		if (items.get(position).equals(getActivity().getString(R.string.menu_dmstodeg))) {
			Intent i= new Intent(getActivity(),Dms2decd.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_resistanceconv))) {
			Intent i= new Intent(getActivity(),ResistanceConv.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_wiresize))) {
			Intent i= new Intent(getActivity(),WireSize.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_voltagedrop12N24))) {
			Intent i= new Intent(getActivity(),VoltDropAcDC.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_rebarweight))) {
			Intent i= new Intent(getActivity(),Rebar_weight.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_metaldensity))) {
			Intent i= new Intent(getActivity(),MetalDensity.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_concreteweight))) {
			Intent i= new Intent(getActivity(),ConcreteWeight.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_concreteweight_metric))) {
			Intent i= new Intent(getActivity(),ConcreteWeightMetric.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_trapezoid))) {
			Intent i= new Intent(getActivity(),Trapezoid.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_trapezoid_metric))) {
			Intent i= new Intent(getActivity(),Trapezoid_metric.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_offsetbender))) {
			Intent i= new Intent(getActivity(),OffsetBends.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_offsetbender_ftin))) {
			Intent i= new Intent(getActivity(),OffsetBendsFtin.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_drillsize))) {
			Intent i= new Intent(getActivity(),DrillbitSizeV2.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_airconditioning_metric))) {
			Intent i= new Intent(getActivity(),AirconditioningMetric.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_drywall_metric))) {
			Intent i= new Intent(getActivity(),DrywallMetric.class);
			startActivity(i);
		}
		// The 3-4-5 rule label opens the same Diagonal_feetinch activity as the diagonal feet/inch
		// label. Its metric version opens Diagonal_metric.
		if (items.get(position).equals(getActivity().getString(R.string.menu_345rule))) {
			Intent i= new Intent(getActivity(),Diagonal_feetinch.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_345rule_metric))) {
			Intent i= new Intent(getActivity(),Diagonal_metric.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_metalweight))) {
			Intent i= new Intent(getActivity(),SteelWeight.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_charge))) {
			Intent i= new Intent(getActivity(),Charge.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_enthalpy))) {
			Intent i= new Intent(getActivity(),Enthalpy.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_mower))) {
			Intent i= new Intent(getActivity(),Mower.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_fuelconsumption))) {
			Intent i= new Intent(getActivity(),FuelConsumption.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_pressuretemp))) {
			Intent i= new Intent(getActivity(),PressureTempChart.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_grade2degree))) {
			Intent i= new Intent(getActivity(),Grade2Degrees.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_percentgradeftin))) {
			Intent i= new Intent(getActivity(),PercentGrade.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_percentgrademetric))) {
			Intent i= new Intent(getActivity(),PercentGradeMetric.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_powerwash))) {
			Intent i= new Intent(getActivity(),PressureWash.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_sinebar))) {
			Intent i= new Intent(getActivity(),SineBar.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_wrenchconv))) {
			Intent i= new Intent(getActivity(),WrenchConvChart.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_voltagedivider))) {
			Intent i= new Intent(getActivity(),VoltageDivider.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_led_resistor))) {
			Intent i= new Intent(getActivity(),LedResistor.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_led_resistor_series))) {
			Intent i= new Intent(getActivity(),LedResistorSeries.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_led_resistor_parallel))) {
			Intent i= new Intent(getActivity(),LedResistorParallel.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_freq_wave_energy))) {
			Intent i= new Intent(getActivity(),FreqWaveEnergy.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_brick_mortar))) {
			Intent i= new Intent(getActivity(),MortarBrick.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_block_mortar))) {
			Intent i= new Intent(getActivity(),MortarBlock.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_sandmix))) {
			Intent i= new Intent(getActivity(),Sand.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_concretehole))) {
			Intent i= new Intent(getActivity(),ConcretePost.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_greenlog))) {
			Intent i= new Intent(getActivity(),WoodGreenLogWeight.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_sprayfoam))) {
			Intent i= new Intent(getActivity(),Sprayfoam.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_watts2amps))) {
			Intent i= new Intent(getActivity(),Watts2Amps.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_todo))) {
			Intent i= new Intent(getActivity(),TodoMain.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_amps2watts))) {
			Intent i= new Intent(getActivity(),Amps2Watts.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_sealant_rect))) {
			Intent i= new Intent(getActivity(),Sealant_rect.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_sealant_cyl))) {
			Intent i= new Intent(getActivity(),Sealant_cyl.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_silverratio))) {
			Intent i= new Intent(getActivity(),SilverRatio.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_ratiocalc))) {
			Intent i= new Intent(getActivity(),RatioCalc.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_aviationfuel_jeta1))) {
			Intent i= new Intent(getActivity(),AviationFuel.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_aviationfuel_100ll))) {
			Intent i= new Intent(getActivity(),AviationFuel100ll.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_feedrate))) {
			Intent i= new Intent(getActivity(),Feedrate.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_smm))) {
			Intent i= new Intent(getActivity(),smm_rpm.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_sfpm))) {
			Intent i= new Intent(getActivity(),sfpm_rpm.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_hptrpm))) {
			Intent i= new Intent(getActivity(),HpTorqueRpmActivity.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_tapdrill))) {
			Intent i= new Intent(getActivity(),Tapdrill.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_tapdrill_metric))) {
			Intent i= new Intent(getActivity(),Tapdrill_metric.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_segmentcalc))) {
			Intent i= new Intent(getActivity(),SegmentCalc.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_segmentcalcmetric))) {
			Intent i= new Intent(getActivity(),SegmentCalcMetric.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_lumenswatts))) {
			Intent i= new Intent(getActivity(),LumensWatts.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_deckmetric))) {
			Intent i= new Intent(getActivity(),DeckMetric.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_mpguk))) {
			Intent i= new Intent(getActivity(),mpguk.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_mph2rpm))) {
			Intent i= new Intent(getActivity(),MPH2RPM.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_sidingsquare))) {
			Intent i= new Intent(getActivity(),SidingSquare.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_cumcalc))) {
			Intent i= new Intent(getActivity(),CuMCalc.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_pitchsensor))) {
			Intent i= new Intent(getActivity(),PitchSensor.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_sidingcalc))) {
			Intent i= new Intent(getActivity(),SidingCalc.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_cutlist))) {
			Intent i= new Intent(getActivity(),CutList.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_firepitcir))) {
			Intent i= new Intent(getActivity(),FirePitCir.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_firepitrect))) {
			Intent i= new Intent(getActivity(),FirePitRect.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_pulley_rpm))) {
			Intent i= new Intent(getActivity(),PulleyRPM.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_concreteblock))) {
			Intent i= new Intent(getActivity(),BlockWallCalc.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_matborder))) {
			Intent i= new Intent(getActivity(),Matborder.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_vfd))) {
			Intent i= new Intent(getActivity(),vfd_rpm.class);
			startActivity(i);
		}
		if (items.get(position).equals(getActivity().getString(R.string.menu_plants_metric))) {
			Intent i= new Intent(getActivity(),PlantsMetric.class);
			startActivity(i);
		}
		// This branch matches dv_name, not a menu_ string, consistent with the icon lookup in
		// iconFor.
		if (items.get(position).equals(getActivity().getString(R.string.dv_name))) {
			Intent i= new Intent(getActivity(),DVActivity.class);
			startActivity(i);
		}
		// The forum row starts LoginActivity from the forum2 package.
		if (items.get(position).equals(getActivity().getString(R.string.menu_forum))) {
			Intent i= new Intent(getActivity(),LoginActivity.class);
			startActivity(i);
		}
		// MainActivity here is the invoice package's activity imported above, not an activity of
		// this package.
		if (items.get(position).equals(getActivity().getString(R.string.menu_invoice))) {
			Intent i= new Intent(getActivity(),MainActivity.class);
			startActivity(i);
		}
		// The purchase row opens a store details page through a market: URI instead of starting an
		// activity of this app.
		if (items.get(position).equals(getActivity().getString(R.string.menu_adfree))) {
			Uri marketUri = Uri.parse("market://details?id=com.example.android.handymancalckey");
			Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
			// startActivity throws ActivityNotFoundException when no app handles market: URIs. The
			// catch turns that into a toast carrying the exception message instead of a crash.
			try {
				startActivity(marketIntent);              
			} catch (Exception e) {
				Toast.makeText(getActivity(), "Cannot start Google Play Application!! Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
			}
		}
		// The storage-app row also opens a store page, with the same toast fallback when no store
		// app can handle the URI.
		if (items.get(position).equals(getActivity().getString(R.string.menu_sdcardapp))) {
			Uri marketUri = Uri.parse("market://details?id=com.example.android.storagereport");
			Intent marketIntent = new Intent(Intent.ACTION_VIEW, marketUri);
			try {
				startActivity(marketIntent);              
			} catch (Exception e) {
				Toast.makeText(getActivity(), "Cannot start Google Play Application!! Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
			}
		}
	}
	/**
	 * ArrayAdapter whose rows show the label, a colour from ColorListData, the ThemeDefaults font
	 * and size, and an icon from iconFor. It reads labels from the outer fragment's items list,
	 * which is the same list passed to the constructor. The inner class is not static, so it needs
	 * the enclosing fragment for items and iconFor.
	 */
	private class FavoriteAdapter<T> extends ArrayAdapter<T> {

		/**
		 * Layout resource inflated inside each new row wrapper in getView.
		 */
		int layoutResource;

		/**
		 * The list passed as workers is kept by ArrayAdapter and drives getCount. The fragment
		 * passes items, so edits to items followed by notifyDataSetChanged change the rows.
		 */
		public FavoriteAdapter(Context context, int layoutResource, ArrayList<T> workers) {
			super(context, layoutResource, workers);
			this.layoutResource = layoutResource;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup viewGroup) {
			View row = convertView;
			// A new row is a LinearLayout wrapper with layoutResource inflated into it
			// (attachToRoot true). The cast to LinearLayout below therefore holds for new rows and
			// for rows this adapter recycles.
			if (row == null) {
				LayoutInflater layoutInflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				row = new LinearLayout(getContext());
				layoutInflater.inflate(layoutResource, (LinearLayout)row, true);
			}
			LinearLayout linearLayout = (LinearLayout) row;
			
				// findViewById searches the wrapper's children, so the layout must contain a
				// TextView with id test4listelem, or textView is null and the next line throws.
				TextView textView = (TextView)linearLayout.findViewById(R.id.test4listelem);
				// The label comes from the outer items list at the same position the list view
				// asked for. That list is the adapter's own data.
				textView.setText(items.get(position).toString());
				// Size and typeface come from static ThemeDefaults values read on every bind, so
				// rows drawn after those values change pick up the new ones.
				textView.setTextSize(ThemeDefaults.textSize);
				// Colour is looked up by the exact label. Labels with no entry use
				// ThemeDefaults.textColor.
				if (ColorListData.ColorListStore.cache.containsKey(items.get(position).toString()))
					textView.setTextColor(ColorListData.ColorListStore.cache.get(items.get(position).toString()));
				else
					textView.setTextColor(ThemeDefaults.textColor);
				textView.setTypeface(ThemeDefaults.typeface);
				// iconFor falls back to launcherIcon, so a label with no matching resource still
				// shows an icon.
				Drawable icon = iconFor(items.get(position).toString());
				if (icon != null){
		            // The icon is placed on the left of the text at its intrinsic size. The top,
		            // right and bottom drawable slots are cleared.
		            textView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
				}
			return linearLayout;
		}
	}
}
