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
package com.talnevan.net.android.TimberAndLumberCalc;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.talnevan.net.android.TimberAndLumberCalc.forum2.LoginActivity;
import com.talnevan.net.android.TimberAndLumberCalc.invoice.MainActivity;

import java.util.ArrayList;

/**
 * A list fragment whose rows are plain string labels. All navigation is keyed on those labels, so
 * the string resources that build the rows must be the same ones compared in the click handler,
 * and in the same locale.
 */
public class MainMenuFragment extends ListFragmentBase implements View.OnClickListener {

    /**
     * Labels of the rows as they are currently listed. onListItemClick uses the tapped position as
     * a direct index into this list, so it must hold the same rows in the same order as the
     * visible list. A position past its end throws IndexOutOfBoundsException before anything is
     * recorded or launched.
     */
    ArrayList<String> filteredItems;
    Drawable clearIcon;
    Drawable aggregateIcon;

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
            final SharedPreferences pref = getActivity().getSharedPreferences("MAIN_CALC", Context.MODE_PRIVATE);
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
                                rList = rList + "\n" + s;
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
            Intent intent = new Intent(getActivity(), hp_t_rpm.class);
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
}
