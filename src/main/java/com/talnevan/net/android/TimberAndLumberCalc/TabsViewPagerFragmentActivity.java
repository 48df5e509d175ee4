/*
 * Runs the main screen, where a TabHost tab strip and a ViewPager of fragments stay on the same
 * index. setupTabs and setupViewPager add nine entries in matching order. onTabChanged moves the
 * pager to the chosen tab, and onPageSelected moves the tab to the shown page. onCreate reads
 * display preferences into ThemeDefaults, prepares the color list store, loads it in a background
 * task behind a progress dialog, and then builds and styles the tabs. Options menu items and the
 * action mode callback both go through runMenuAction, and onResume decides whether to show an
 * interstitial from a resume counter, a loaded flag and a stored timestamp.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.view.ActionMode;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import java.util.HashMap;
import java.util.List;
import java.util.Vector;

/**
 * Main screen: switches between the tabs of a TabHost through fragments
 * shown in a ViewPager.
 */
public class TabsViewPagerFragmentActivity extends BaseFragmentActivity implements ViewPager.OnPageChangeListener, TabHost.OnTabChangeListener {
	private TabHost tabHost;
	private ViewPager viewPager;
	private FragmentListPagerAdapter pagerAdapter;
	private MenuInflater menuInflater;
	private ActionMode actionMode;
	/**
	 * Counts onResume calls for this instance; onResume shows an interstitial only once this
	 * reaches 4.
	 */
	private int resumeCount = 0;
	/**
	 * Once set, stops onResume from showing a second interstitial in this activity instance.
	 */
	private boolean adShown = false;
	ProgressDialog progressDialog = null;
	Context context = null;
	private HorizontalScrollView tabScrollView;

	/**
	 * Keyed by tab tag, which is the tab's display string, so two tabs with the same string would
	 * leave only the later TabInfo here.
	 */
	private HashMap<String, TabInfo> tabInfos = new HashMap<String, TabInfo>();
	private com.google.android.gms.ads.InterstitialAd interstitialAd = null;
	private boolean adLoaded = false;
	/**
	 * adTime is in seconds since the epoch, matching crTime in onResume; 0 means no interstitial
	 * time has been recorded.
	 */
	long startTime = 0, adTime = 0;

	/**
	 * Tabs are added in the same order as setupViewPager adds fragments, because tab i and page i
	 * are linked only by index; adding or moving a tab here without the matching fragment there
	 * makes tabs open the wrong page.
	 */
	private void setupTabs(Bundle savedInstanceState) {
		tabHost = (TabHost) findViewById(android.R.id.tabhost);
		tabScrollView = (HorizontalScrollView) findViewById(R.id.hs);
		tabHost.setup();

		Bundle bundle = new Bundle();
		bundle.putString("ACTION", "FAVORITE");

		TabInfo tinfo = new TabInfo(getString(R.string.stringvar294),
				FavoriteCalc.class, bundle);
		addTab(this, this.tabHost, tabHost.newTabSpec(getString(R.string.stringvar294))
				.setIndicator(getString(R.string.stringvar294)), tinfo);

		this.tabInfos.put(tinfo.tag, tinfo);

		bundle = new Bundle();
		// SORT values run 0, 1, 3, 4, 2 in tab order rather than ascending, and setupViewPager
		// repeats the same sequence.
		bundle.putInt("SORT", 0);
		tinfo = new TabInfo(getString(R.string.stringvar37),
				MainMenuFragment.class, bundle);
		addTab(this, this.tabHost, tabHost.newTabSpec(getString(R.string.stringvar37)).setIndicator(
				getString(R.string.stringvar37)), tinfo);

		this.tabInfos.put(tinfo.tag, tinfo);

		bundle = new Bundle();
		bundle.putInt("SORT", 1);
		tinfo = new TabInfo(getString(R.string.stringvar183),
				MainMenuFragment.class, bundle);
		addTab(this, this.tabHost, tabHost.newTabSpec(getString(R.string.stringvar183)).setIndicator(
				getString(R.string.stringvar183)), tinfo);

		this.tabInfos.put(tinfo.tag, tinfo);

		//Recently used
		bundle = new Bundle();
		bundle.putString("ACTION", "RECENT");

		tinfo = new TabInfo(getString(R.string.stringvar688),
				FavoriteCalc.class, bundle);
		addTab(this, this.tabHost, tabHost.newTabSpec(getString(R.string.stringvar688))
				.setIndicator(getString(R.string.stringvar688)), tinfo);

		this.tabInfos.put(tinfo.tag, tinfo);

		bundle = new Bundle();
		bundle.putInt("SORT", 3);
		tinfo = new TabInfo(getString(R.string.menu_metric),
				MainMenuFragment.class, bundle);
		addTab(this, this.tabHost, tabHost.newTabSpec(getString(R.string.menu_metric)).setIndicator(
				getString(R.string.menu_metric)), tinfo);

		this.tabInfos.put(tinfo.tag, tinfo);

		bundle = new Bundle();
		bundle.putInt("SORT", 4);
		tinfo = new TabInfo(getString(R.string.menu_electric),
				MainMenuFragment.class, bundle);
		addTab(this, this.tabHost, tabHost.newTabSpec(getString(R.string.menu_electric))
				.setIndicator(getString(R.string.menu_electric)), tinfo);

		this.tabInfos.put(tinfo.tag, tinfo);

		bundle = new Bundle();
		bundle.putInt("SORT", 2);
		tinfo = new TabInfo(getString(R.string.stringvar136),
				MainMenuFragment.class, bundle);
		addTab(this, this.tabHost,
				tabHost.newTabSpec(getString(R.string.stringvar136)).setIndicator(getString(R.string.stringvar136)),
				tinfo);

		this.tabInfos.put(tinfo.tag, tinfo);

		// These two TabInfos carry savedInstanceState as args, which is null on a fresh start,
		// while their pager fragments are created with no arguments.
		tinfo = new TabInfo(getString(R.string.stringvar359),
				HideSelection.class, savedInstanceState);
		addTab(this, this.tabHost, tabHost.newTabSpec(getString(R.string.stringvar359)).setIndicator(
				getString(R.string.stringvar359)), tinfo);

		this.tabInfos.put(tinfo.tag, tinfo);

		tinfo = new TabInfo(getString(R.string.stringvar34),
				ShortCut.class, savedInstanceState);
		addTab(this, this.tabHost, tabHost.newTabSpec(getString(R.string.stringvar34)).setIndicator(
				getString(R.string.stringvar34)), tinfo);

		this.tabInfos.put(tinfo.tag, tinfo);
		// The change listener is attached only after every tab exists; onTabChanged dereferences
		// viewPager, which setupViewPager assigns later.
		tabHost.setOnTabChangedListener(this);
	}

	/**
	 * A simple factory that returns dummy views to the Tabhost
	 */
	class EmptyTabContent implements TabHost.TabContentFactory {
 
    	private final Context context;
 
    	public EmptyTabContent(Context context) {
    		this.context = context;
    	}
 
    	@Override
    	public View createTabContent(String tag) {
    		// Each tab gets an empty zero-size view because the visible page comes from the
    		// ViewPager, not from the TabHost content area.
    		View v = new View(context);
    		v.setMinimumWidth(0);
    		v.setMinimumHeight(0);
    		return v;
    	}
    }

	/**
	 * Shared by the options menu and the action mode callback; ids not listed fall through and do
	 * nothing, and true is returned in every case, so callers treat every item as handled.
	 */
	private boolean runMenuAction(int itemId) {
		switch (itemId) {
		case R.id.pref:
            // Started for a result with request code 1.
            startActivityForResult(new Intent(this, MyPreferenceActivity.class), 1 );
			break;
		case R.id.metal:
			startActivity(new Intent(this, MetalDetector.class));
			break;
		case R.id.pitch:
			startActivity(new Intent(this, PitchSensor.class));
			break;
		case R.id.torch:
			startActivity(new Intent(this, TorchActivity.class));
			break;
		case R.id.community:
			openSpreadsheet();
			break;
		case R.id.addcolor:
			startActivity(new Intent(this, ColorSelection.class));
			break;
		case R.id.share: {
			Intent sendIntent = new Intent(Intent.ACTION_SEND);
			sendIntent.setType("text/html");
			sendIntent.putExtra(Intent.EXTRA_TEXT,
					"Handyman Calculator (https://play.google.com/store/apps/details?id=com.talnevan.net.android.TimberAndLumberCalc)");
			startActivity(Intent.createChooser(sendIntent, "Share using:"));
			}
			break;
		case R.id.sdcardapp:
			Uri marketUri = Uri.parse("market://details?id=com.talnevan.net.android.storagereport");
			Intent myIntent = new Intent(Intent.ACTION_VIEW, marketUri);
			// Starting a market URI throws when no installed app handles it; the error text is
			// shown in a long toast instead of ending the activity.
			try {
				startActivity(myIntent);
			} catch (Exception ex) {
				Toast.makeText(getApplicationContext(),
						"Cannot start Google play Application!! Error: " + ex.getMessage(), Toast.LENGTH_LONG).show();
			}
			break;
		}
		return true;
	}

	/**
	 * Builds the nine pages with the same argument bundles and order as setupTabs, so adapter
	 * position i always answers tab i.
	 */
	private void setupViewPager() {
		List<Fragment> fragments = new Vector<Fragment>();

		Bundle bundle = new Bundle();
		bundle.putString("ACTION", "FAVORITE");
		fragments.add(Fragment.instantiate(this,
				FavoriteCalc.class.getName(), bundle));

		bundle = new Bundle();
		bundle.putInt("SORT", 0);
		fragments.add(Fragment.instantiate(this,
				MainMenuFragment.class.getName(), bundle));

		bundle = new Bundle();
		bundle.putInt("SORT", 1);
		fragments.add(Fragment.instantiate(this, MainMenuFragment.class.getName(), bundle));

		bundle = new Bundle();
		bundle.putString("ACTION", "RECENT");
		fragments.add(Fragment.instantiate(this,
				FavoriteCalc.class.getName(), bundle));

		bundle = new Bundle();
		bundle.putInt("SORT", 3);
		fragments.add(Fragment.instantiate(this,
				MainMenuFragment.class.getName(), bundle));

		bundle = new Bundle();
		bundle.putInt("SORT", 4);
		fragments.add(Fragment.instantiate(this, MainMenuFragment.class.getName(), bundle));

		bundle = new Bundle();
		bundle.putInt("SORT", 2);
		fragments.add(Fragment.instantiate(this,
			MainMenuFragment.class.getName(), bundle));
		fragments.add(Fragment.instantiate(this, HideSelection.class.getName()));
		fragments.add(Fragment.instantiate(this, ShortCut.class.getName()));
		this.pagerAdapter = new FragmentListPagerAdapter(
				super.getSupportFragmentManager(), fragments);

		this.viewPager = (ViewPager) super.findViewById(R.id.tabviewpager);
		this.viewPager.setAdapter(this.pagerAdapter);
		// Page changes report back to this activity, which keeps the tab strip in step through
		// onPageScrolled and onPageSelected.
		this.viewPager.setOnPageChangeListener(this);
	}

	/**
	 * TabHost rejects a spec without content, so every spec is given a placeholder factory before
	 * it is added.
	 */
	private static void addTab(TabsViewPagerFragmentActivity activity,
			TabHost tabHost, TabHost.TabSpec tabSpec, TabInfo tabInfo) {
		tabSpec.setContent(activity.new EmptyTabContent(activity));
		tabHost.addTab(tabSpec);
	}

	/**
	 * Inflates the same menu as the options menu and routes every click to runMenuAction;
	 * onPrepareActionMode returns false, so the menu is not refreshed after creation.
	 */
	private final class ActionModeCallback implements
			android.support.v7.view.ActionMode.Callback {
		@Override
		public boolean onActionItemClicked(final ActionMode mode,
				final MenuItem item) {
			runMenuAction(item.getItemId());
			return true;
		}

		@Override
		public boolean onCreateActionMode(final ActionMode mode,
				final Menu menu) {
			menuInflater.inflate(R.menu.m_menu, menu);
			return true;
		}

		@Override
		public void onDestroyActionMode(final ActionMode mode) {
		}

		@Override
		public boolean onPrepareActionMode(final ActionMode mode,
				final Menu menu) {
			return false;
		}
	}

	private class TabInfo {
		private String tag;
		private Class<?> fragmentClass;
		private Bundle args;

		TabInfo(String tag, Class<?> clazz, Bundle args) {
			this.tag = tag;
			this.fragmentClass = clazz;
			this.args = args;
		}
	}

	/**
	 * The only place in this class that sets adLoaded; it never goes back to false, and onResume
	 * reads it before showing an interstitial.
	 */
	public void checkAdLoaded() {
		if (interstitialAd.isLoaded()) {
			adLoaded = true;
		}
	}

	public void verifySignature() {
		AdConfig.adFree = false;
		try {
			if (getPackageManager().checkSignatures("com.talnevan.net.android.TimberAndLumberCalc",
					"com.talnevan.net.android.handymancalckey") == PackageManager.SIGNATURE_MATCH)
				AdConfig.adFree = false;
		} catch (Exception e) {
		}
	}

	void openSpreadsheet() {
		String URL = "https://docs.google.com/spreadsheets/d/EXAMPLE_SHEET_ID/edit?usp=sharing";
		Intent shtIntent = new Intent(Intent.ACTION_VIEW);
		shtIntent.setData(Uri.parse(URL));
		shtIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// If no app can open the URL, the exception message is shown in a toast.
		try {
			startActivity(shtIntent);
		} catch (Exception ex) {
			Toast.makeText(getApplicationContext(),
					"Cannot open Google sheet!! Error: " + ex.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		return;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Runs first so that AdConfig.adFree is settled before it is read for showAd and for
		// loading adTime.
		verifySignature();

		this.menuInflater = getMenuInflater();
		// startSupportActionMode calls onCreateActionMode, which uses menuInflater, so the
		// inflater has to be assigned on the line above first.
		this.actionMode = startSupportActionMode(new ActionModeCallback());

		setContentView(R.layout.tabs_viewpager_layout);
		if (AdConfig.adFree) {
			showAd();
		}
		// To set the background color on title bar
		ColorDrawable d = new ColorDrawable(0xFF663300);
		getSupportActionBar().setBackgroundDrawable(d);

		// finish the action mode!
		this.actionMode.finish();

		// The store's static context, file name and fresh cache are set before InitTask starts,
		// because that task calls ColorListStore.load() on a background thread.
		ColorListData.ColorListStore.context = this;
		ColorListData.ColorListStore.fileName = "kalyaniapps_colorlist.xml";
		ColorListData.ColorListStore.cache = new HashMap<String, Integer>();
		// InitTask.onPreExecute runs when execute is called and builds its progress dialog from
		// this field, so it must be set first.
		context = this;

		new InitTask().execute();

		SharedPreferences sharedPrefs = PreferenceManager
				.getDefaultSharedPreferences(this);
		// fontsize is stored as a string and parsed; a value such as "abc" throws, the catch
		// resets color to black and size to 25, and the typeface line after the failed parse is
		// skipped, so ThemeDefaults.typeface keeps its previous value.
		try {
			ThemeDefaults.textColor = sharedPrefs.getInt("color_picker",
					Color.BLACK);
			ThemeDefaults.textSize = Float.parseFloat(sharedPrefs.getString(
					"fontsize", "25"));
			ThemeDefaults.typeface = MyPreferenceActivity
					.fontFromName(sharedPrefs.getString("fontfamily",
							"DEFAULT_BOLD"));
			if (AdConfig.adFree) {
				// adTime is read back only when adFree is true; otherwise it stays 0, which
				// onResume treats as no earlier interstitial.
				adTime = sharedPrefs.getLong("iadTime", 0);
			}
		} catch (Exception ex) {
			ThemeDefaults.textColor = Color.BLACK;
			ThemeDefaults.textSize = 25;
		}
		
		setupTabs(savedInstanceState);
		setupViewPager();
		// Depends on setupTabs having run; each tab's title TextView is restyled to bold,
		// centered, multi-line text.
		for (int x = 0; x < tabHost.getTabWidget().getChildCount(); x++) {
			TextView tv = (TextView) tabHost.getTabWidget().getChildAt(x)
					.findViewById(android.R.id.title);
			tv.setTextColor(getResources().getColor(R.color.blue_violet));
			tv.setTypeface(null, Typeface.BOLD);
			tv.setTextSize(20);
			tv.setGravity(Gravity.CENTER);
			tv.setSingleLine(false);
			tv.setPadding(10, 5, 10, 5);
			tv.getLayoutParams().height = LayoutParams.MATCH_PARENT;
			tv.getLayoutParams().width = LayoutParams.WRAP_CONTENT;

			// Align to center tabs
			View tab = (View) tv.getParent();
			// Width 0 with weight 1 on every tab makes the tabs share the strip width equally.
			if (tab instanceof LinearLayout) {
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						0, LayoutParams.MATCH_PARENT);
				params.weight = 1;
				params.gravity = Gravity.CENTER;
				tab.setLayoutParams(params);
			}
		}
		if (AdConfig.adFree) {
		}
		// Called last, after the content view, tabs and pager are all set up.
		AppRater.showRateDialogIfDue(this);
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		menuInflater.inflate(R.menu.m_menu, menu);
		return true;
	}

	@Override
		public boolean onKeyDown(int keyCode, KeyEvent event) {
		return super.onKeyDown(keyCode,  event);
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		// runMenuAction always returns true, so both branches are empty and every item is reported
		// as handled.
		if (runMenuAction(item.getItemId())) {
		} else {
		}
		return true;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// keep the selected tab centered in the scrolling tab strip
		View tabView = tabHost.getTabWidget().getChildAt(position);
		if (tabView != null) {
			int width = tabScrollView.getWidth();
			// Centers the tab in the scroll view; with a scroll width of 400, a tab left of 500
			// and a tab width of 100, scrollPos is 500 - 150 = 350, putting the tab's center at
			// 550, the middle of the visible 350–750 range.
			int scrollPos = tabView.getLeft() - (width - tabView.getWidth()) / 2;
			tabScrollView.scrollTo(scrollPos, 0);
		} else {
			// When no tab view exists at that position, the strip scrolls by the pager's pixel
			// offset instead.
			tabScrollView.scrollBy(positionOffsetPixels, 0);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		return;
	}

	@Override
	public void onPageSelected(int position) {
		// Page to tab; together with onTabChanged this keeps both widgets on the same index.
		tabHost.setCurrentTab(position);
	}

	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			// Selects the tab by the tag saved under "tab" in onSaveInstanceState; the tab change
			// listener then moves the pager to match.
			tabHost.setCurrentTabByTag(savedInstanceState.getString("tab"));
		}
		super.onRestoreInstanceState(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();
		resumeCount++;
		long crTime = System.currentTimeMillis() / 1000;
		// Shows at most one interstitial per instance, from the fourth resume on, once loaded;
		// with adTime 1000 and crTime 2900 the gap is 1900 seconds, over 1800, so it shows and
		// adTime becomes 2900.
		if (adShown == false && resumeCount >= 4 && adLoaded) {
			// show advertisement
			if ((adTime == 0) || ((crTime - adTime) > 1800)) {
				interstitialAd.show();
				adShown = true;
				adTime = crTime;
			}
		}
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		outState.putString("tab", tabHost.getCurrentTabTag());
		super.onSaveInstanceState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onStop() {
		// Persists adTime under the same "iadTime" key and the same adFree condition used to read
		// it in onCreate; a write failure is ignored.
		if (AdConfig.adFree) {
			try {
				SharedPreferences sharedPrefs = PreferenceManager
						.getDefaultSharedPreferences(this);
				sharedPrefs.edit().putLong("iadTime", adTime).commit();
			} catch (Exception ex) {
			}
		}
		super.onStop();
	}

	@Override
	public void onTabChanged(String tabId) {
		// Tab to pager, using the tab index as the page index.
		int pos = tabHost.getCurrentTab();
		this.viewPager.setCurrentItem(pos);
	}

	/**
	 * Shows a progress dialog, loads the color list store off the UI thread, then dismisses the
	 * dialog on the UI thread.
	 */
	private class InitTask extends AsyncTask<Void, Void, Long> {
		@Override
		protected Long doInBackground(Void... params) {
			return loadData(params);
		}

		@Override
		protected void onPostExecute(Long result) {
			dismissProgress(result);
		}

		@Override
		protected void onPreExecute() {
			progressDialog = ProgressDialog.show(context, " ",
					"Initializing. Please wait ... ", true);
		}

		protected Long loadData(Void... params) {
			ColorListData.ColorListStore.load();
			// The constant 0 result is passed to dismissProgress, which does not read it.
			return 0L;
		}

		protected void dismissProgress(Long result) {
			if (progressDialog != null) {
				try {
					// Any exception from dismiss is ignored, so the task ends quietly even if the
					// dialog cannot be dismissed.
					progressDialog.dismiss();
				} catch (Exception ex) {
				}
			}
		}
	}
}
