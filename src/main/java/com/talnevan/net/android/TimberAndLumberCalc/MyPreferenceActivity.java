/*
 * Shows the app's preference screen from R.xml.preferences. Changes are pushed into the shared
 * ThemeDefaults values and into the default SharedPreferences. A click on a key listed in
 * colorKeys opens a ColorPickerDialog seeded with the stored or default color, and colorListener
 * saves the chosen color. A click on fontsize or fontfamily attaches a change listener to that
 * preference. From then on, value changes update ThemeDefaults and are written under the
 * preference's key. prefs and colorKeys are set in onCreate and must exist before any click.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceActivity;
import android.preference.PreferenceManager;
import android.preference.PreferenceScreen;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

public class MyPreferenceActivity extends PreferenceActivity{

	SharedPreferences prefs;
	private Map<String, Integer> colorKeys;
    
    /**
     * Maps a stored font name to a built-in Typeface. Any name not listed falls back to
     * DEFAULT_BOLD, the same face set when a font family change fails.
     */
    static Typeface fontFromName(String font){
    	Typeface tp;
    	if(font.equals("DEFAULT")){
    		tp = Typeface.DEFAULT;
        } else if(font.equals("DEFAULT_BOLD")){
        	tp = Typeface.DEFAULT_BOLD;
        } else if(font.equals("MONOSPACE")){
        	tp = Typeface.MONOSPACE;
        } else if(font.equals("SANS_SERIF")){
        	tp = Typeface.SANS_SERIF;
        } else if(font.equals("SERIF")){
        	tp = Typeface.SERIF;
        } else{
        	tp = Typeface.DEFAULT_BOLD;
        }
		return tp;
    	
    }    
    
    ColorPickerDialog.ColorSelectedListener colorListener = new ColorPickerDialog.ColorSelectedListener(){
		@Override
		public void onColorSelected(Preference preference, int newColor) {
			// If saving fails, the text color is reset to black and the size to 25, and the error
			// is shown. The summary is updated either way and shows the color as a signed decimal
			// int, so opaque black reads -16777216.
			try{
			ThemeDefaults.textColor = newColor;
			prefs.edit().putInt(preference.getKey(),newColor).commit();
			}catch(Exception e){
				ThemeDefaults.textColor = Color.BLACK;
				ThemeDefaults.textSize = 25;
				Toast.makeText(getApplicationContext(), "Failed to change Font color! Error: "+ e.getMessage() , Toast.LENGTH_LONG).show();
			}
			MyPreferenceActivity.this.findPreference(preference.getKey()).setSummary("Color: " + newColor);
		}
	};
	
	/**
	 * Maps each preference key that should open the color picker to the color used when nothing is
	 * stored yet for that key.
	 */
	private void initColorKeys(){//key, default colors
		colorKeys = new HashMap<String, Integer>(){
			{put("color_picker", 0x6CE5E5E6);}
		};
	}
	
	private boolean hasColorKey(String key){
		if(colorKeys.containsKey(key)){
			return true;
		}else return false;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prefs = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
		addPreferencesFromResource(R.xml.preferences);		
		initColorKeys();
	}
	
    @Override
    public boolean onPreferenceTreeClick(PreferenceScreen preferenceScreen, final Preference preference) {
        super.onPreferenceTreeClick(preferenceScreen, preference);
        String key = preference.getKey();
        if (hasColorKey(key)) {
            ColorPickerDialog picker = new ColorPickerDialog(this, colorListener, preference,
                    prefs.getInt(key, colorKeys.get(key)));
            picker.show();
        } else{
        	// Listeners are attached only when the preference is clicked. Each click replaces the
        	// previous listener with an equivalent one.
        	if(key.equalsIgnoreCase("fontsize")){
        		preference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
        	        @Override
        	        public boolean onPreferenceChange(Preference preference, Object newValue) {
        	        	try{
        					// A value that is not a number makes parseFloat throw. The catch then
        					// resets the color to black and the size to 25 and shows the error.
        					// The listener returns true either way, so the preference accepts the
        					// new value.
        					ThemeDefaults.textSize = Float.parseFloat(newValue.toString());
        					prefs.edit().putString(preference.getKey(),newValue.toString()).commit();
        				}catch(Exception e){
        					ThemeDefaults.textColor = Color.BLACK;
        					ThemeDefaults.textSize = 25;
        					Toast.makeText(getApplicationContext(), "Failed to change Font size Error: "+ e.getMessage() , Toast.LENGTH_LONG).show();
        				}
        				
        	    		return true;
        	    	}
        		}); 
        	}else if(key.equalsIgnoreCase("fontfamily")){
        		preference.setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
        	        @Override
        	        public boolean onPreferenceChange(Preference preference, Object newValue) {
        	        	try{
        					ThemeDefaults.typeface = MyPreferenceActivity.fontFromName(newValue.toString());
        					prefs.edit().putString(preference.getKey(),newValue.toString()).commit();
        				}catch(Exception e){
        					ThemeDefaults.typeface = Typeface.DEFAULT_BOLD;
        					ThemeDefaults.textSize = 25;
        					Toast.makeText(getApplicationContext(), "Failed to change Font family Error: "+ e.getMessage() , Toast.LENGTH_LONG).show();
        				}
        	    		return true;
        	    	}
        		});
        	}
        }
        // Returning false reports that this method did not consume the click.
        return false;
    }
}
