/*
 * Feeds a view pager from a fixed list of fragments, where page count and order follow the list,
 * which is held by reference rather than copied.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentListPagerAdapter extends FragmentPagerAdapter {
	private List<Fragment> fragments;

	public FragmentListPagerAdapter(
		FragmentManager fm,
		List<Fragment> fragments) {
		super(fm);
		this.fragments = fragments;
	}

	@Override
	public int getCount() {
		return fragments.size();
	}

	@Override
	public Fragment getItem(int position) {
		// position must be within the list's range, or the list lookup throws.
		return fragments.get(position);
	}
}
