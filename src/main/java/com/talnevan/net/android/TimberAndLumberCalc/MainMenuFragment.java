/*
 * Declares the state of a list-based menu fragment: many drawable icons, a list view with a string
 * search adapter, a text input field, a filter flag, two saved integers and several string lists
 * that group menu entries. The fragment can also be registered as a click listener for views.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import java.util.ArrayList;

public class MainMenuFragment extends android.support.v4.app.ListFragment implements View.OnClickListener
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
    public static boolean adFree=false;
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
    ArrayList<String> menuItems;
    ArrayList<String> allItems;
    ArrayList<String> imperialItems;
    ArrayList<String> metricItems;
    ArrayList<String> physicsItems;
    ArrayList<String> electricalItems;

}
