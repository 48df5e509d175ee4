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

	int sortMode = 0;
	int insertPosition = 0;

	@Override
	public void onClick(View v) {
	}

	void buildMenu() {
		if (adFree) {
			insertPosition++;
			menuItems.add(insertPosition,
					getActivity().getString(R.string.menu_adfree));
			insertPosition++;
			menuItems.add(insertPosition,
					getActivity().getString(R.string.menu_invoice));
			insertPosition++;
			menuItems.add(insertPosition,
					getActivity().getString(R.string.menu_timetracker));
			insertPosition++;
			menuItems.add(insertPosition,
					getActivity().getString(R.string.menu_notepad));
			insertPosition++;
			menuItems.add(insertPosition,
					getActivity().getString(R.string.menu_todo));
			insertPosition++;
			menuItems
					.add(insertPosition, getActivity().getString(R.string.menu_forum));
			insertPosition++;
			menuItems.add(insertPosition, getActivity().getString(R.string.dv_name));
			insertPosition++;
			menuItems.add(insertPosition,
					getActivity().getString(R.string.menu_basiccalc));
			insertPosition++;
			menuItems.add(insertPosition,
					getActivity().getString(R.string.menu_cutlist));
			if (sortMode == 0 || sortMode == 2) {
				insertPosition++;
				menuItems.add(insertPosition,
						getActivity().getString(R.string.menu_sqftcalc));
				insertPosition++;
				menuItems.add(insertPosition,
						getActivity().getString(R.string.menu_cuftcalc));
				insertPosition++;
				menuItems.add(insertPosition,
						getActivity().getString(R.string.menu_feetinchcalc));
			}
			menuItems
					.add(getActivity().getString(R.string.menu_sdcardapp));
			menuItems.add(getActivity()
					.getString(R.string.menu_disclaimer));

		} else {
			insertPosition++;
			menuItems.add(insertPosition,
					getActivity().getString(R.string.menu_invoice));
			insertPosition++;
			menuItems.add(insertPosition,
					getActivity().getString(R.string.menu_timetracker));
			insertPosition++;
			menuItems.add(insertPosition,
					getActivity().getString(R.string.menu_notepad));
			insertPosition++;
			menuItems.add(insertPosition,getActivity().getString(R.string.menu_todo));
			insertPosition++;
			menuItems.add(insertPosition,getActivity().getString(R.string.menu_forum));
			insertPosition++;
			menuItems.add(insertPosition, getActivity().getString(R.string.dv_name));
			insertPosition++;
			menuItems.add(insertPosition,getActivity().getString(R.string.menu_basiccalc));
			insertPosition++;
			menuItems.add(insertPosition,getActivity().getString(R.string.menu_cutlist));
			if (sortMode == 0 || sortMode == 2) {
				insertPosition++;
				menuItems.add(insertPosition,getActivity().getString(R.string.menu_sqftcalc));
				insertPosition++;
				menuItems.add(insertPosition,getActivity().getString(R.string.menu_cuftcalc));
				insertPosition++;
				menuItems.add(
						insertPosition,getActivity().getString(R.string.menu_feetinchcalc));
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
		insertPosition = -1;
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
						insertPosition++;
						menuItems.add(insertPosition, "--SEP--RECENT");
						chk = 1;
					}
					insertPosition++;
					menuItems.add(insertPosition, sv);
				}
				if (insertPosition >= 5) break;
			}
			if(insertPosition>=0){
				insertPosition++;
				menuItems.add(insertPosition, "--SEP--ALL");
			}
		}
	}

}
