package com.talnevan.net.android.TimberAndLumberCalc;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.View.OnClickListener;

import java.util.ArrayList;

public class AdConfig extends android.support.v4.app.ListFragment implements OnClickListener {
	public static boolean adFree = false;
	ArrayList<String> menuItems;
	Drawable dvIcon;

	int counterBG = 0;
	int counterBH = 0;

	@Override
	public void onClick(View v) {
	}

	void buildMenu() {
		if (adFree) {
			counterBH++;
			menuItems.add(counterBH,
					getActivity().getString(R.string.menu_adfree));
			counterBH++;
			menuItems.add(counterBH,
					getActivity().getString(R.string.menu_invoice));
			counterBH++;
			menuItems.add(counterBH,
					getActivity().getString(R.string.menu_timetracker));
			counterBH++;
			menuItems.add(counterBH,
					getActivity().getString(R.string.menu_notepad));
			counterBH++;
			menuItems.add(counterBH,
					getActivity().getString(R.string.menu_todo));
			counterBH++;
			menuItems
					.add(counterBH, getActivity().getString(R.string.menu_forum));
			counterBH++;
			menuItems.add(counterBH, getActivity().getString(R.string.dv_name));
			counterBH++;
			menuItems.add(counterBH,
					getActivity().getString(R.string.menu_basiccalc));
			counterBH++;
			menuItems.add(counterBH,
					getActivity().getString(R.string.menu_cutlist));
			if (counterBG == 0 || counterBG == 2) {
				counterBH++;
				menuItems.add(counterBH,
						getActivity().getString(R.string.menu_sqftcalc));
				counterBH++;
				menuItems.add(counterBH,
						getActivity().getString(R.string.menu_cuftcalc));
				counterBH++;
				menuItems.add(counterBH,
						getActivity().getString(R.string.menu_feetinchcalc));
			}
			menuItems
					.add(getActivity().getString(R.string.menu_sdcardapp));
			menuItems.add(getActivity()
					.getString(R.string.menu_disclaimer));

		} else {
			counterBH++;
			menuItems.add(counterBH,
					getActivity().getString(R.string.menu_invoice));
			counterBH++;
			menuItems.add(counterBH,
					getActivity().getString(R.string.menu_timetracker));
			counterBH++;
			menuItems.add(counterBH,
					getActivity().getString(R.string.menu_notepad));
			counterBH++;
			menuItems.add(counterBH,getActivity().getString(R.string.menu_todo));
			counterBH++;
			menuItems.add(counterBH,getActivity().getString(R.string.menu_forum));
			counterBH++;
			menuItems.add(counterBH, getActivity().getString(R.string.dv_name));
			counterBH++;
			menuItems.add(counterBH,getActivity().getString(R.string.menu_basiccalc));
			counterBH++;
			menuItems.add(counterBH,getActivity().getString(R.string.menu_cutlist));
			if (counterBG == 0 || counterBG == 2) {
				counterBH++;
				menuItems.add(counterBH,getActivity().getString(R.string.menu_sqftcalc));
				counterBH++;
				menuItems.add(counterBH,getActivity().getString(R.string.menu_cuftcalc));
				counterBH++;
				menuItems.add(
						counterBH,getActivity().getString(R.string.menu_feetinchcalc));
			}
			menuItems
					.add(getActivity().getString(R.string.menu_sdcardapp));
			menuItems.add(getActivity()
					.getString(R.string.menu_disclaimer));
		}
	}

	// Puts up to the first few recent calculations at the top of the menu,
	// framed by separator entries.
	void loadRecentList() {
		int chk = 0;
		counterBH = -1;
		SharedPreferences prefsgroups = getActivity().getSharedPreferences(
				"KALYANI_CALC", Context.MODE_PRIVATE);
		String recentList = prefsgroups.getString("RECENTCALCLIST", null);
		if (recentList != null) {
			recentList.trim();
			// Before splitting, blank out any text after the last newline
			StringBuilder recentListSB = new StringBuilder(recentList);
			for (int i = recentListSB.length(); i > 0; i--) {
				if (recentListSB.charAt(i - 1) == '\n') {
					recentListSB.setLength(i);
					break;
				}
				recentListSB.setCharAt(i - 1, '\u0000');
			}

			String[] recentItem = recentListSB.toString().split("\n");
			for (String sv : recentItem) {
				if (!sv.equals("null") && !sv.equals("")
						&& sv.length() > 2) {
					if (chk == 0) {
						counterBH++;
						menuItems.add(counterBH, "--SEP--RECENT");
						chk = 1;
					}
					counterBH++;
					menuItems.add(counterBH, sv);
				}
				if (counterBH >= 5) break;
			}
			if(counterBH>=0){
				counterBH++;
				menuItems.add(counterBH, "--SEP--ALL");
			}
		}
	}

}
