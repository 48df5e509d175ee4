/*
 * Lets the user pick calculators to hide from a multi-choice list, and stores that choice as
 * newline-joined display names in shared preferences under HIDECALCLIST. onCreateView builds the
 * calculator titles from string resources, sorts them alphabetically, binds them to the fragment's
 * list and checks every row whose text matches a stored name; onStart repeats that read and check.
 * On Save, onClick turns the checked positions back into names through the same sorted items list.
 * It writes those names, or removes the key when nothing is checked, copies them into the static
 * ThemeDefaults.names list and sets the activity result to 2. Because positions are translated
 * through items, the list must keep the same order between building and saving.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Implements OnClickListener itself, so both buttons share one onClick that tells them apart by
 * reference.
 */
public class HideSelection extends android.support.v4.app.ListFragment
implements View.OnClickListener
{
   /**
    * Found through android.R.id.list in the inflated layout and set to multiple choice, so each
    * row keeps its own checked state, which Save reads back.
    */
   ListView listView;
   Button saveButton;
   Button cancelButton;
   /**
    * Sorted titles in row order; a position from the ListView indexes straight into this list,
    * both when restoring checks and when saving.
    */
   ArrayList<String> items;
   /**
    * Kept as a field so onStart can call notifyDataSetChanged after re-checking rows.
    */
   ArrayAdapter<String> adapter;
   /**
    * Stays null until a saved list is read. onCreateView and onStart reset it to null when the
    * preference is gone, so no earlier array is kept.
    */
   String [] savedNames = null;

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState)
   {
     super.onCreateView(inflater, container, savedInstanceState);

      // Inflate the layout of the screen.
      View v = inflater.inflate( R.layout.songselection, container, false );

      // Hook up our event handlers.
      saveButton = (Button) v.findViewById(R.id.save );
      // The cancel button is hidden right away; its listener is still attached below, and a click
      // on it would only set RESULT_CANCELED.
      cancelButton = (Button) v.findViewById(R.id.cancel );
      cancelButton.setVisibility(View.GONE);
      // Reads the same preferences file and key that onClick writes; a missing key yields null and
      // leaves savedNames null, so no row is checked.
      SharedPreferences prefs = getActivity().getSharedPreferences("KALYANI_CALC", Context.MODE_PRIVATE);
      String hiddenList = prefs.getString("HIDECALCLIST",null);
      savedNames = null;
      if ( hiddenList != null )
      {
         // split drops trailing empty strings, so a stored value such as "A\nB\n" yields the two
         // names A and B, not a third empty one.
         savedNames = hiddenList.split("\n");
      }
      cancelButton.setOnClickListener( this );
      saveButton.setOnClickListener( this );

      // Rebuilt on every onCreateView from the current resource text; saved names are matched
      // against it by exact text, so a name only checks a row whose title is identical.
      items = new ArrayList<String>();

     	//Data
		items.add(getString(R.string.menu_fractioncalc));
		items.add(getString(R.string.menu_smdistance));
		items.add(getString(R.string.menu_area));
		items.add(getString(R.string.menu_feetinchcalc));
		items.add(getString(R.string.menu_dec2frac));
		items.add(getString(R.string.menu_boardfoot));
		items.add(getString(R.string.menu_lumberweight));
		items.add(getString(R.string.menu_logvolume));
		items.add(getString(R.string.menu_deckbaluster));
		items.add(getString(R.string.menu_firewood));
		items.add(getString(R.string.menu_firewoodmetric));
		items.add(getString(R.string.menu_btuchart));
		items.add(getString(R.string.menu_crown));
		items.add(getString(R.string.menu_concrete));
		items.add(getString(R.string.menu_circularslab));
		items.add(getString(R.string.menu_asphalt));
		items.add(getString(R.string.menu_aggregate));
		items.add(getString(R.string.menu_drywall));
		items.add(getString(R.string.menu_carpet));
		items.add(getString(R.string.menu_carpetmetric));
		items.add(getString(R.string.menu_laminate));
		items.add(getString(R.string.menu_laminatemetric));
		items.add(getString(R.string.menu_tile));
		items.add(getString(R.string.menu_paint));
		items.add(getString(R.string.menu_paintmetric));
		items.add(getString(R.string.menu_airconditioning));
		items.add(getString(R.string.menu_roof));
		items.add(getString(R.string.menu_rafter));
		items.add(getString(R.string.menu_mulch));
		items.add(getString(R.string.menu_paver));
		items.add(getString(R.string.menu_brick));
		items.add(getString(R.string.menu_pavermetric));
		items.add(getString(R.string.menu_plants));
		items.add(getString(R.string.menu_woodfence));
		items.add(getString(R.string.menu_seed));
		items.add(getString(R.string.menu_sod));
		items.add(getString(R.string.menu_stairs));
		items.add(getString(R.string.menu_stairsmetric));
		items.add(getString(R.string.menu_speed));
		items.add(getString(R.string.menu_waterflowrate));
		items.add(getString(R.string.menu_ohm));
		items.add(getString(R.string.menu_cficalc));
		items.add(getString(R.string.menu_cfrcalc));
		items.add(getString(R.string.menu_voltagedrop));
		items.add(getString(R.string.menu_diagonal));
		items.add(getString(R.string.menu_righttriangle));
		items.add(getString(R.string.menu_rectangle));
		items.add(getString(R.string.menu_square));
		items.add(getString(R.string.menu_circle));
		items.add(getString(R.string.menu_polygon));
		items.add(getString(R.string.menu_fract2percent));
		items.add(getString(R.string.menu_angle));
		items.add(getString(R.string.menu_power));
		items.add(getString(R.string.menu_energy));
		items.add(getString(R.string.menu_torque));
		items.add(getString(R.string.menu_force));
		items.add(getString(R.string.menu_liquid));
		items.add(getString(R.string.menu_flowrate));
		items.add(getString(R.string.menu_pressure));
		items.add(getString(R.string.menu_bmi));
		items.add(getString(R.string.menu_bmimetric));
		items.add(getString(R.string.menu_diagonalfeetinch));
		items.add(getString(R.string.menu_wallframingext));
		items.add(getString(R.string.menu_wallframingint));
		items.add(getString(R.string.menu_tankrect));
		items.add(getString(R.string.menu_tankrectmetric));
		items.add(getString(R.string.menu_tankcylindrical));
		items.add(getString(R.string.menu_fractsimplification));
		items.add(getString(R.string.menu_heater));
		items.add(getString(R.string.menu_tilemetric));
		items.add(getString(R.string.menu_notepad));
		items.add(getString(R.string.menu_mpg));
		items.add(getString(R.string.menu_mpgmetric));
		items.add(getString(R.string.menu_wallpaper));
		items.add(getString(R.string.menu_wallpapermetric));
		items.add(getString(R.string.menu_worldclock));
		items.add(getString(R.string.menu_weight));
		items.add(getString(R.string.menu_boardfoot_metric));
		items.add(getString(R.string.menu_aggregate_metric));
		items.add(getString(R.string.menu_concrete_metric));
		items.add(getString(R.string.menu_circularslab_metric));
		items.add(getString(R.string.menu_powercalc));
		items.add(getString(R.string.menu_mcmmmcalc));
		items.add(getString(R.string.menu_ftinch2mcm));
		items.add(getString(R.string.menu_asphalt_metric));
		items.add(getString(R.string.menu_discount));
		items.add(getString(R.string.menu_ftmmath));
		items.add(getString(R.string.menu_arc));
		items.add(getString(R.string.menu_concrete_steps));
		items.add(getString(R.string.menu_concrete_steps_metric));
		items.add(getString(R.string.menu_concrete_curb_gutter));
		items.add(getString(R.string.menu_concrete_curb_gutter_metric));
		items.add(getString(R.string.menu_golden_ratio));
		items.add(getString(R.string.menu_speeddistancetime));
		items.add(getString(R.string.menu_density));
		items.add(getString(R.string.menu_distance)); 
		items.add(getString(R.string.menu_shipping_density)); 
		items.add(getString(R.string.menu_shipping_density_metric));
		items.add(getString(R.string.menu_currencyconv));
		items.add(getString(R.string.menu_date_duration));
		items.add(getString(R.string.menu_tipcalc));
		items.add(getString(R.string.menu_sqftcalc));
		items.add(getString(R.string.menu_cuftcalc));
		items.add(getString(R.string.menu_sqftcuftcalc));
		items.add(getString(R.string.menu_basiccalc));
		items.add(getString(R.string.menu_loan));
		items.add(getString(R.string.menu_rainwater));
		items.add(getString(R.string.menu_rainwater_metric));
		items.add(getString(R.string.menu_oilmix));
		items.add(getString(R.string.menu_oilmix_metric));
		items.add(getString(R.string.menu_mflux));
		items.add(getString(R.string.menu_temperature));
		items.add(getString(R.string.menu_rvalue));
		
		// The graph entry is listed only on API level 8 or higher, so the list, and with it the
		// sorted positions after that entry, differs by one row between older and newer devices.
		Integer version = Integer.valueOf(Build.VERSION.SDK_INT);
		if ( version >= 8 )//android version 2.2+
		{
		   items.add(getString(R.string.menu_graph));
		}
		 
		items.add(getString(R.string.menu_resistor));
		items.add(getString(R.string.menu_resistor5));
		items.add(getString(R.string.menu_slope));
		items.add(getString(R.string.menu_pcb));
		items.add(getString(R.string.menu_roofpicth));
		items.add(getString(R.string.menu_blockfill));
		items.add(getString(R.string.menu_excavation));
		items.add(getString(R.string.menu_excavation_metric));
		items.add(getString(R.string.menu_rafterlen_runrise));
		items.add(getString(R.string.menu_rafterlen_runrise_m));
		items.add(getString(R.string.menu_rafterlen_pitchrun));
		items.add(getString(R.string.menu_rafterlen_pitchrun_m));
		items.add(getString(R.string.menu_rafterlen_pitchrise));
		items.add(getString(R.string.menu_rafterlen_pitchrise_m));
		items.add(getString(R.string.menu_computer));
		items.add(getString(R.string.menu_time));
		items.add(getString(R.string.menu_bdftlnft));
		items.add(getString(R.string.menu_timetracker));
		items.add(getString(R.string.menu_oilpressuregradient));
		items.add(getString(R.string.menu_oilhydrostaticpressure));
		items.add(getString(R.string.menu_oilpressure2mud));
		items.add(getString(R.string.menu_oilsg));
		items.add(getString(R.string.menu_eqcirculatingdensity));
		items.add(getString(R.string.menu_maxmudweight));
		items.add(getString(R.string.menu_annularvelocity));
		items.add(getString(R.string.menu_hydraulichp));
		items.add(getString(R.string.menu_formationtemp));
		items.add(getString(R.string.menu_pumpoutput));
		items.add(getString(R.string.menu_buoyancy));
	   items.add(getString(R.string.menu_deckboard));
		items.add(getString(R.string.menu_spacing));
		items.add(getString(R.string.menu_spacing_metric));
		items.add(getString(R.string.menu_dmstodeg));
		items.add(getString(R.string.menu_resistanceconv));
		items.add(getString(R.string.menu_wiresize));
		items.add(getString(R.string.menu_voltagedrop12N24));
		items.add(getString(R.string.menu_rebarweight));
		items.add(getString(R.string.menu_traveltime));
		items.add(getString(R.string.menu_metaldensity));
		items.add(getString(R.string.menu_concreteweight));
		items.add(getString(R.string.menu_concreteweight_metric));
		items.add(getString(R.string.menu_trapezoid));
		items.add(getString(R.string.menu_trapezoid_metric));
		items.add(getString(R.string.menu_offsetbender));
		items.add(getString(R.string.menu_offsetbender_ftin));
		items.add(getString(R.string.menu_drillsize));
		items.add(getString(R.string.menu_airconditioning_metric));
		items.add(getString(R.string.menu_drywall_metric));
		items.add(getString(R.string.menu_345rule));
		items.add(getString(R.string.menu_345rule_metric));
		items.add(getString(R.string.menu_metalweight));
		items.add(getString(R.string.menu_charge));
		items.add(getString(R.string.menu_enthalpy));
		items.add(getString(R.string.menu_mower));
		items.add(getString(R.string.menu_fuelconsumption));
		items.add(getString(R.string.menu_pressuretemp));
		items.add(getString(R.string.menu_grade2degree));
		items.add(getString(R.string.menu_percentgradeftin));
		items.add(getString(R.string.menu_percentgrademetric));
		items.add(getString(R.string.menu_powerwash)); 
		items.add(getString(R.string.menu_sinebar));  
		items.add(getString(R.string.menu_wrenchconv));  
		items.add(getString(R.string.menu_voltagedivider)); 
		items.add(getString(R.string.menu_led_resistor)); 
		items.add(getString(R.string.menu_led_resistor_series));
		items.add(getString(R.string.menu_led_resistor_parallel));
		items.add(getString(R.string.menu_freq_wave_energy));
		items.add(getString(R.string.menu_brick_mortar));
		items.add(getString(R.string.menu_block_mortar));
		items.add(getString(R.string.menu_sandmix));
		items.add(getString(R.string.menu_concretehole));
		items.add(getString(R.string.menu_greenlog));
		items.add(getString(R.string.menu_sprayfoam));
		items.add(getString(R.string.menu_watts2amps));
		items.add(getString(R.string.menu_todo));
		items.add(getString(R.string.menu_amps2watts));
		items.add(getString(R.string.menu_sealant_rect));
		items.add(getString(R.string.menu_sealant_cyl));
		items.add(getString(R.string.menu_silverratio));
		items.add(getString(R.string.menu_ratiocalc));
		items.add(getString(R.string.menu_aviationfuel_jeta1));
		items.add(getString(R.string.menu_aviationfuel_100ll));
		items.add(getString(R.string.menu_feedrate));
		items.add(getString(R.string.menu_smm));
		items.add(getString(R.string.menu_hptrpm));
		items.add(getString(R.string.menu_sfpm));
		items.add(getString(R.string.menu_tapdrill));
		items.add(getString(R.string.menu_tapdrill_metric));
		items.add(getString(R.string.menu_segmentcalc));
		items.add(getString(R.string.menu_segmentcalcmetric));
		items.add(getString(R.string.menu_lumenswatts));
		items.add(getString(R.string.menu_deckmetric));
	   items.add(getString(R.string.menu_mpguk)); 
	   items.add(getString(R.string.menu_mph2rpm));
	   items.add(getString(R.string.menu_sidingsquare));
	   items.add(getString(R.string.menu_cumcalc));
	   items.add(getString(R.string.menu_pitchsensor));
	   items.add(getString(R.string.menu_sidingcalc));
	   items.add(getString(R.string.menu_cutlist));
	   items.add(getString(R.string.menu_firepitcir));
	   items.add(getString(R.string.menu_firepitrect));
	   items.add(getString(R.string.menu_concreteblock));
	   items.add(getString(R.string.menu_matborder));
	   items.add(getString(R.string.dv_name));
	   items.add(getString(R.string.menu_forum));
	   items.add(getString(R.string.menu_invoice));
	   
      // Sorting happens before the adapter is built, so adapter rows and items indexes share the
      // same order.
      Collections.sort(items);
      
      adapter = new ArrayAdapter<String>(
         this.getActivity(), R.layout.my_list_view, items);
      // The adapter must be set before setItemChecked below, since checks are made by position in
      // this adapter's data.
      setListAdapter(adapter);

      listView = (ListView) v.findViewById(android.R.id.list);
      listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
      listView.setItemsCanFocus(false);

      // Every saved name is compared with every title; a name with no matching title is ignored,
      // and a duplicate name just checks the same row again.
      if ( savedNames !=  null)
      {
         // Look through all of the available calculators.  If we find one in the
         // previously saved list of hidden calculators, check it.
         for( String item : savedNames )
            for( int i = 0; i < items.size(); i++ )
               if ( item.equals( items.get( i ) ) )
                  listView.setItemChecked( i, true );
      }
      
      return v;  
   }
   
   // Handles clicks on the Save, Cancel buttons.
   @Override
   public void onClick( View v )
   {
      if ( v == saveButton )
      {
    	  // While AdConfig.adFree is true, Save only calls the host activity's showAlert and
    	  // neither reads the checks nor writes preferences; the host must be a
    	  // BaseFragmentActivity or the cast fails.
    	  if (AdConfig.adFree)
 	      {
    		 ((BaseFragmentActivity) getActivity()).showAlert();
 	      }
    	  else
    	  {
    		  // This local items shadows the field, which is reached as this.items below. The
    		  // array can hold false entries for rows that were checked and then unchecked, which
    		  // is why each value is tested before its name is used.
    		  SparseBooleanArray items = listView.getCheckedItemPositions();
	               
    		  if ( items == null )
    		  {
    			  Toast toast = 
    			   Toast.makeText( getActivity(), "Calculators to hide not selected!", Toast.LENGTH_LONG );
    			  toast.show();
    			  // Only the result is set; preferences and ThemeDefaults.names stay as they were.
    			  getActivity().setResult(Activity.RESULT_CANCELED);
    		  }
    		  else
    		  {
    			  int count = items.size();

    			  // Each checked title is appended with a trailing newline; checking titles A and
    			  // C gives "A\nC\n", the format the split in onCreateView and onStart reads back.
    			  StringBuffer hiddenNames = new StringBuffer( 512 );

    			  boolean anClicked = false;
    			  // ThemeDefaults.names is shared static state; it is emptied here and refilled in
    			  // the loop with the same checked titles, so code that reads it sees the new set.
    			  if(ThemeDefaults.names.size() > 0)
    			  {
    				  ThemeDefaults.names.clear();
    			  }   
    			  for( int i = 0; i < count; i++ )
    			  {
    				  // keyAt gives the list position, which indexes this.items correctly because
    				  // items holds the rows in the adapter's order.
    				  int pos = items.keyAt( i );
    				  if ( items.valueAt( i ) == true )
    				  {
    					  String name = this.items.get( pos );
    					  anClicked = true;
    					  hiddenNames.append( name );
    					  hiddenNames.append( "\n" );
    					  ThemeDefaults.names.add(name);
    				  }
    			  }

    			  // If they selected at least one calculator, then write out all of the
    			  // selected calculator names.
    			  if ( anClicked == true )
    			  {   
    				  // Result code 2 tells the launching activity that the hidden set changed; it
    				  // is sent on both the non-empty and the empty save.
    				  SharedPreferences prefs = getActivity().getSharedPreferences( "KALYANI_CALC", Context.MODE_PRIVATE );
    				  SharedPreferences.Editor editor = prefs.edit();
    				  editor.putString( "HIDECALCLIST", hiddenNames.toString() );
    				  // commit writes synchronously, so the stored list is in place before the
    				  // result is set and the toast is shown.
    				  editor.commit();            

    				  // Let the caller know that the list has changed.
    				  getActivity().setResult( 2 );
    				  Toast toast = 
    					  Toast.makeText( getActivity(), "Saved!", Toast.LENGTH_LONG );
    				  toast.show();  
    			  }
    			  else
    			  {
    				  SharedPreferences prefs = getActivity().getSharedPreferences( "KALYANI_CALC", Context.MODE_PRIVATE );
    				  SharedPreferences.Editor editor = prefs.edit();
    				  // Passing null to putString removes the key, so the next read returns null
    				  // and no row is checked; this path shows no toast.
    				  editor.putString( "HIDECALCLIST", null);
    				  editor.commit();            

    				  // Let the caller know that the list has changed.
    				  getActivity().setResult( 2 );
    			  }
    		  }

    	  }
      }
      else if ( v == cancelButton )
      {
         // Only the result is set; the screen is not closed here.
         getActivity().setResult( Activity.RESULT_CANCELED);
      }
   }   
   
	// Re-check the saved calculators whenever the fragment starts.
	@Override
	public void onStart()
	{
	   super.onStart();
	   
	   // Reloads from preferences because a save may have changed them since onCreateView. This
	   // pass only sets checks and never clears one, so a row the user checked but did not save
	   // stays checked.
	   SharedPreferences prefs = getActivity().getSharedPreferences("KALYANI_CALC", Context.MODE_PRIVATE);
	   String hiddenList = prefs.getString("HIDECALCLIST",null);
	   savedNames = null;
	   if ( hiddenList != null )
	   {
	      savedNames = hiddenList.split("\n");
	   }	   
		
		if ( savedNames !=  null)
		{
			// Look through all of the available calculators.  If we find one in the
			// previously saved list of hidden calculators, check it.
			for( String item : savedNames )
				for( int i = 0; i < items.size(); i++ )
					if ( item.equals( items.get( i ) ) )
						listView.setItemChecked( i, true );
		}
	   // Redraws the rows so the restored checks appear.
	   adapter.notifyDataSetChanged();
	}


}
