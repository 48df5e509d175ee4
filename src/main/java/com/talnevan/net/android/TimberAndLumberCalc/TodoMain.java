package com.talnevan.net.android.TimberAndLumberCalc;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.view.ActionMode;
import android.util.Xml;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xmlpull.v1.XmlSerializer;

/**
 * Acts as listener for its own pager and tab host. Menu picks from both the options menu and the
 * action mode are sent through onMenuAction.
 */
public class TodoMain extends BaseFragmentActivity implements
		ViewPager.OnPageChangeListener, TabHost.OnTabChangeListener,
		DraftFragment.TickListener {
	static boolean debugFlag = false;

	/**
	 * onPageSelected casts each pager page to this type, so every fragment given to the pager
	 * adapter must implement it or page selection throws ClassCastException.
	 */
	public interface Refreshable {
		void refresh();
	}

	private TabHost tabHost;
	private HorizontalScrollView scrollView;
	/**
	 * Keyed by the tab label, so two tabs with the same label string would leave only the later
	 * TabInfo in the map.
	 */
	private HashMap<String, TabInfo> tabMap = new HashMap<String, TabInfo>();
	private ViewPager pager;
	public FragmentListPagerAdapter pagerAdapter;
	Context context = null;
	SimpleDateFormat dateFormat;
	String pendingName = null;

	private MenuInflater menuInflater;
	private ActionMode actionMode;
	long timeA = 0;
	long timeB = 0;
	long timeC = 0;
	Timer timer = null;
	boolean isBusy = false;
	boolean isReady = false;

	/**
	 * Set by backup() just before BackupTask starts, and read by copyToBackup on the background
	 * thread and by the success dialog.
	 */
	String backupPath;
	File backupFile;
	/**
	 * Set by restore() before RestoreTask runs; copyFromSd reads restoreFile and the result dialog
	 * shows restorePath.
	 */
	String restorePath = null;
	File restoreFile = null;
	String errorMessage = null; // Used on Restore/Backup failures

	// Shared by all background tasks
	ProgressDialog progressDiag = null;

	/**
	 * Holds the one in-memory list and its file settings as statics, so every caller in the
	 * process shares the same list. appContext and fileName must be set before any method runs, as
	 * onCreate does. appContext must be an Activity, because each error path casts it to post a
	 * Toast on the UI thread, which lets these methods be called from background tasks.
	 */
	public static class TodoStorage {
		static ArrayList<TodoItem> items;
		static String fileName;
		static String backupFileName;
		static Context appContext;

		static int parseItems() {
			InputStream inputStream = null;
			try {
				inputStream = appContext.openFileInput(fileName);

				if (inputStream != null) {
					items.clear();

					DocumentBuilderFactory factory = DocumentBuilderFactory
							.newInstance();
					DocumentBuilder builder = factory.newDocumentBuilder();
					Document doc = builder.parse(inputStream);
					doc.getDocumentElement().normalize();

					// Matches come back in document order, so the list keeps the order in which
					// save wrote the items.
					NodeList nodeList = doc.getElementsByTagName("todoitem");
					if (nodeList != null && nodeList.getLength() > 0) {
						for (int index = 0; index < nodeList.getLength(); index++) {
							// Walks the item's children one by one; the whitespace text nodes that
							// indented output places between elements fail the ELEMENT_NODE test
							// and are skipped.
							Node node = nodeList.item(index).getFirstChild();

							// Reset for each item so values from the previous record never carry
							// over. The end element that save writes has no branch here and is
							// passed over.
							String title = null, notes = null, dueTime = null, done = null;

							boolean isComplete = false;

							while (node != null) {
								if (node.getNodeType() == Node.ELEMENT_NODE) {
									if (node.getNodeName().equals("task")) {
										// getFirstChild() is null for an element with no text, so
										// due and isComplete each need text content to be read
										// here; task and notes may be empty.
										title = node.getTextContent();
									} else if (node.getNodeName()
											.equals("notes")) {
										notes = node.getTextContent();
									} else if (node.getNodeName().equals("due")) {
										dueTime = node.getFirstChild()
												.getNodeValue();
									} else if (node.getNodeName().equals(
											"isComplete")) {
										done = node.getFirstChild()
												.getNodeValue();
										// Only the exact text "true" marks an item complete; any
										// other text leaves it open.
										isComplete = (done.equals("true")) ? true
												: false;
									}
								}

								// Stops walking the children once all four values have been read.
								if (title != null && dueTime != null
										&& notes != null && done != null) {
									break;
								}

								node = node.getNextSibling();
							}

							// Long.valueOf throws NumberFormatException when no due element was
							// found, since dueTime is still null; the Throwable handler then ends
							// the whole parse, so later records are not loaded.
							TodoItem tmpTodoItem = new TodoItem(title, notes,
									Long.valueOf(dueTime), isComplete);

							items.add(tmpTodoItem);

							// indexOf returns the first element equal to the new item, which is
							// its just-added position unless an earlier element compares equal;
							// for the third record this gives listIndex 2.
							int tmpListIndex = items.indexOf(tmpTodoItem);

							if (tmpListIndex >= 0) {
								items.get(tmpListIndex).listIndex = tmpListIndex;
							}

						}
					}

					inputStream.close();
				}
			} catch (FileNotFoundException f) {
			} catch (final Throwable t) {
				((Activity) appContext).runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(appContext,
								"Exception: " + t.toString(),
								Toast.LENGTH_LONG).show();
					}
				});
			} finally {
				try {
					if (inputStream != null) {
						inputStream.close();
					}
				} catch (Exception e) {
					;
				}
			}

			return 0;
		}

		/**
		 * Checks that the private file exists by opening and closing it, then parses it. When the
		 * file is missing it first writes the current list (empty at startup) to create the file,
		 * then parses that, and returns false; every other path returns true.
		 */
		static boolean load() {
			boolean rc = true;
			InputStream inputStream = null;
			try {
				inputStream = appContext.openFileInput(fileName);

				if (inputStream != null) {
					inputStream.close();
				} else {
					TodoStorage.save();
				}

				TodoStorage.parseItems();

			} catch (FileNotFoundException f) {
				// false tells the caller the file had to be created; InitTask and RestoreTask do
				// not check it.
				rc = false;

				TodoStorage.save();

				TodoStorage.parseItems();

			} catch (final Throwable t) {
				((Activity) appContext).runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(appContext,
								"Exception: " + t.toString(),
								Toast.LENGTH_LONG).show();
					}
				});
			} finally {
				try {
					if (inputStream != null) {
						inputStream.close();
					}
				} catch (Exception e) {
					;
				}
			}

			return rc;
		}

		/**
		 * Rewrites the whole private file from items in indented UTF-8 XML, replacing the previous
		 * content. Returns 0 on success and -1 when serializing or closing fails; SaveTask shows
		 * its saved toast only for 0.
		 */
		static int save() {
			FileOutputStream outputStream = null;
			int rc = 0;
			try {
				outputStream = appContext.openFileOutput(fileName,
						android.content.Context.MODE_PRIVATE);
			} catch (FileNotFoundException f) {
				((Activity) appContext).runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(appContext,
								"Cannot Create TODO list file.",
								Toast.LENGTH_LONG).show();
					}
				});
			}

			XmlSerializer serializer = Xml.newSerializer();

			try {
				serializer.setOutput(outputStream, "UTF-8");

				serializer.startDocument(null, Boolean.valueOf(true));

				serializer.setFeature(
						"http://xmlpull.org/v1/doc/features.html#indent-output",
						true);

				serializer.startTag(null, "TODO");

				serializer.startTag(null, "version");
				serializer.text("1");
				serializer.endTag(null, "version");

				Iterator<TodoItem> iterator = items.iterator();
				while (iterator.hasNext()) {
					serializer.startTag(null, "todoitem");

					TodoItem tmpItem = iterator.next();

					serializer.startTag(null, "task");
					serializer.text(tmpItem.title);
					serializer.endTag(null, "task");

					serializer.startTag(null, "notes");
					serializer.text(tmpItem.notes);
					serializer.endTag(null, "notes");

					serializer.startTag(null, "due");
					// Written as a decimal long, the same form parseItems reads back with
					// Long.valueOf.
					serializer.text(String.valueOf(tmpItem.dueTime));
					serializer.endTag(null, "due");

					serializer.startTag(null, "end");
					serializer.text(String.valueOf(tmpItem.reminderTime));
					serializer.endTag(null, "end");

					serializer.startTag(null, "isComplete");
					serializer.text(String.valueOf(tmpItem.done));
					serializer.endTag(null, "isComplete");

					serializer.endTag(null, "todoitem");
				}

				serializer.endTag(null, "TODO");
				serializer.endDocument();

				serializer.flush();

				outputStream.close();

			} catch (Exception e) {
				((Activity) appContext).runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(appContext,
								"Error occurred while creating TODO list file.",
								Toast.LENGTH_LONG).show();
					}
				});
				rc = -1;
			} finally {
				try {
					if (outputStream != null) {
						outputStream.close();
					}
				} catch (Exception e) {
					;
				}
			}

			return rc;
		}

	}

	static TodoStorage storage = new TodoStorage();

	/**
	 * Tag, page fragment class and its arguments for one tab, kept in tabMap.
	 */
	private class TabInfo {
		private String tag;
		private Class<?> fragmentClass;
		private Bundle args;

		TabInfo(String tag, Class<?> fragmentClass, Bundle args) {
			this.tag = tag;
			this.fragmentClass = fragmentClass;
			this.args = args;
		}
	}

	/**
	 * Gives each tab an empty view with zero minimum size; the page content lives in the
	 * ViewPager, so tabs only act as headers.
	 */
	class TabFactory implements TabHost.TabContentFactory {

		private final Context context;

		public TabFactory(Context context) {
			this.context = context;
		}

		public View createTabContent(String tag) {
			View v = new View(context);
			v.setMinimumWidth(0);
			v.setMinimumHeight(0);
			return v;
		}

	}

	String savedTab = null;
	Bundle savedState = null;
		
	/**
	 * Adds six tabs in a fixed order with ACTION values 1 to 6. That order must match setupPager,
	 * because tab index i and page index i are treated as the same list view.
	 */
	private void setupTabs(Bundle savedInstanceState) {
						
		this.tabHost = (TabHost) findViewById(android.R.id.tabhost);
		this.scrollView = (HorizontalScrollView) findViewById(R.id.hs);
		tabHost.setup();

		TabInfo tabInfo = null;
		Bundle b = null;
		b = new Bundle();
		b.putInt("ACTION", 1);
		addTab(this,
				this.tabHost,
				this.tabHost.newTabSpec(getString(R.string.stringvar_todoall))
						.setIndicator(getString(R.string.stringvar_todoall)),
				(tabInfo = new TabInfo(getString(R.string.stringvar_todoall),
						TodoListFragment.class, b)));
		this.tabMap.put(tabInfo.tag, tabInfo);

		b = new Bundle();
		b.putInt("ACTION", 2);
		addTab(this,
				this.tabHost,
				this.tabHost.newTabSpec(getString(R.string.stringvar_pastdue))
						.setIndicator(getString(R.string.stringvar_pastdue)),
				(tabInfo = new TabInfo(getString(R.string.stringvar_pastdue),
						TodoListFragment.class, b)));
		this.tabMap.put(tabInfo.tag, tabInfo);

		b = new Bundle();
		b.putInt("ACTION", 3);
		addTab(this,
				this.tabHost,
				this.tabHost.newTabSpec(getString(R.string.stringvar_today))
						.setIndicator(getString(R.string.stringvar_today)),
				(tabInfo = new TabInfo(getString(R.string.stringvar_today),
						TodoListFragment.class, b)));
		this.tabMap.put(tabInfo.tag, tabInfo);

		b = new Bundle();
		b.putInt("ACTION", 4);
		addTab(this,
				this.tabHost,
				this.tabHost.newTabSpec(getString(R.string.stringvar_tomorrow))
						.setIndicator(getString(R.string.stringvar_tomorrow)),
				(tabInfo = new TabInfo(getString(R.string.stringvar_tomorrow),
						TodoListFragment.class, b)));
		this.tabMap.put(tabInfo.tag, tabInfo);

		b = new Bundle();
		b.putInt("ACTION", 5);
		addTab(this,
				this.tabHost,
				this.tabHost.newTabSpec(getString(R.string.stringvar_week))
						.setIndicator(getString(R.string.stringvar_week)),
				(tabInfo = new TabInfo(getString(R.string.stringvar_week),
						TodoListFragment.class, b)));
		this.tabMap.put(tabInfo.tag, tabInfo);

		b = new Bundle();
		b.putInt("ACTION", 6);
		addTab(this,
				this.tabHost,
				this.tabHost.newTabSpec(getString(R.string.stringvar37))
						.setIndicator(getString(R.string.stringvar37)),
				(tabInfo = new TabInfo(getString(R.string.stringvar37),
						TodoListFragment.class, b)));
		this.tabMap.put(tabInfo.tag, tabInfo);
		
		// Set after all tabs exist and while pager is still null, because setupPager runs
		// afterwards; a listener set earlier could be reached when the first tab becomes current
		// and onTabChanged would use the null pager.
		this.tabHost.setOnTabChangedListener(this);

		if (savedTab != null) {
		}

	}

	/**
	 * Static, so it receives the activity in order to create an inner TabFactory bound to it.
	 */
	private static void addTab(TodoMain activity, TabHost tabHost,
			TabHost.TabSpec tabSpec, TabInfo tabInfo) {

		tabSpec.setContent(activity.new TabFactory(activity));
		tabHost.addTab(tabSpec);

	}

	private final class ActionCallback implements ActionMode.Callback {
		public boolean onCreateActionMode(ActionMode mode, Menu menu) {

			menuInflater.inflate(R.menu.todo_menu, menu);

			return true;
		}

		public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
			return false;
		}

		public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
			onMenuAction(item.getItemId());
			return true;
		}

		public void onDestroyActionMode(ActionMode mode) {
		}
	}

	/**
	 * Shows a progress dialog, loads the file in the background, then builds the tabs and pager on
	 * the UI thread, so that the fragments find a filled list.
	 */
	private class InitTask extends AsyncTask<Void, Void, Long> {

		@Override
		protected void onPreExecute() {
			progressDiag = ProgressDialog.show(context, " ",
					"Initializing TODO list. Please wait ... ", true);
		}

		@Override
		protected Long doInBackground(Void... arg0) {
			return work();
		}

		@Override
		protected void onPostExecute(Long result) {
			showResult(result);
		}

		protected Long work() {
			TodoStorage.load();
			return 0L;
		}

		protected void showResult(Long result) {
			if (progressDiag != null) {
				// An exception in any step below ends the rest of the setup, including
				// checkAutoBackup, with nothing shown to the user.
				try {
					progressDiag.dismiss();
					setupTabs(savedState);
					setupPager();
					for (int i = 0; i < tabHost.getTabWidget().getChildCount(); i++) {
						TextView tv2 = (TextView) tabHost.getTabWidget()
								.getChildAt(i).findViewById(android.R.id.title);

						tv2.setTextColor(getResources().getColor(
								R.color.blue_violet));
						tv2.setTypeface(null, Typeface.BOLD);
						tv2.setTextSize(20);
						tv2.setGravity(Gravity.CENTER);
						tv2.setSingleLine(false);
						tv2.setPadding(10, 5, 10, 5);
						tv2.getLayoutParams().height = FrameLayout.LayoutParams.MATCH_PARENT;
						tv2.getLayoutParams().width = FrameLayout.LayoutParams.WRAP_CONTENT;

						View view = tv2;
						view = (View) view.getParent();
						// Giving each tab's parent a width of 0 and weight 1 splits the tab
						// widget's width evenly; six tabs in a 1200 px row get 200 px each.
						if (view != null && view instanceof LinearLayout) {
							LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
									0,
									android.widget.LinearLayout.LayoutParams.MATCH_PARENT);
							param.weight = 1;
							param.gravity = Gravity.CENTER;
							view.setLayoutParams(param);
						}
					}

					// Runs last so that the backup prompt appears over a UI that is already built.
					checkAutoBackup();

				} catch (Exception e) {
				}
			}
		}

	};

	/**
	 * Creates six list fragments with ACTION 1 to 6 in the same order as setupTabs, so page i
	 * shows the same filter as tab i.
	 */
	private void setupPager() {
		List<Fragment> fragments = new Vector<Fragment>();

		Bundle b = null;

		b = new Bundle();
		b.putInt("ACTION", 1);
		fragments.add(Fragment.instantiate(this, TodoListFragment.class.getName(), b));

		b = new Bundle();
		b.putInt("ACTION", 2);
		fragments.add(Fragment.instantiate(this, TodoListFragment.class.getName(), b));

		b = new Bundle();
		b.putInt("ACTION", 3);
		fragments.add(Fragment.instantiate(this, TodoListFragment.class.getName(), b));

		b = new Bundle();
		b.putInt("ACTION", 4);
		fragments.add(Fragment.instantiate(this, TodoListFragment.class.getName(), b));

		b = new Bundle();
		b.putInt("ACTION", 5);
		fragments.add(Fragment.instantiate(this, TodoListFragment.class.getName(), b));

		b = new Bundle();
		b.putInt("ACTION", 6);
		fragments.add(Fragment.instantiate(this, TodoListFragment.class.getName(), b));

		this.pagerAdapter = new FragmentListPagerAdapter(
				super.getSupportFragmentManager(), fragments);

		this.pager = (ViewPager) super.findViewById(R.id.tabviewpager);
		this.pager.setAdapter(this.pagerAdapter);
		// Page changes report back here so onPageSelected can select the matching tab.
		this.pager.setOnPageChangeListener(this);
		
	}


	/**
	 * Required by DraftFragment.TickListener; ticks cause no action here.
	 */
	@Override
	public void onTick(long millisUntilFinished) {
	}

	/**
	 * Creates dst and its parent folders when missing, then copies the whole source through file
	 * channels starting at offset 0. Opening dst with FileOutputStream truncates it first, so an
	 * older and longer dst does not keep a tail.
	 */
	public void copyFile(File src, File dst) throws IOException {
		FileChannel inChannel = null;

		if (!dst.exists()) {
			dst.getParentFile().mkdirs();
			dst.createNewFile();
		}

		FileChannel outChannel = null;

		try {
			inChannel = new FileInputStream(src).getChannel();
			outChannel = new FileOutputStream(dst).getChannel();
			outChannel.transferFrom(inChannel, 0, inChannel.size());
		} finally {
			if (inChannel != null)
				inChannel.close();
			if (outChannel != null)
				outChannel.close();
		}
	}
	
	/**
	 * The user's answer arrives later and asynchronously, so backup() goes on with its storage
	 * checks without waiting for it. 112 is the request code.
	 */
	protected void requestStoragePermission() {
        ActivityCompat.requestPermissions(
                this,
                new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
                112);
    }

	/**
	 * Offers a backup when a previous successful backup is recorded and is more than two days old.
	 * The stored value is epoch seconds written by BackupTask; the default "0" means no backup was
	 * made, so there is no prompt. Example: last 1,000,000 and now 1,172,801 differ by 172,801,
	 * which is above 172,800, so the dialog is shown.
	 */
	void checkAutoBackup() {
		SharedPreferences sp = this.getSharedPreferences("EXAMPLE_TASKTRACKER",
				android.content.Context.MODE_PRIVATE);
		long currentTimeInSecs = System.currentTimeMillis() / 1000;
		long lastBackupInSecs = Long.valueOf(sp.getString("BACKUPTIMEINSECS", "0"));
		// 2 * 24 * 60 * 60 = 172,800 seconds.
		long days2InSecs = 2 * 24 * 60 * 60;
		
		if ((lastBackupInSecs != 0) && (currentTimeInSecs - lastBackupInSecs) >  days2InSecs) {
			
			// Check for Write External Storage Permission
			if (ContextCompat.checkSelfPermission(this,
	                android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
	        != PackageManager.PERMISSION_GRANTED) {
				;
			}
				
			// Choosing Backup goes through backup(), which does its own permission and storage
			// checks.
			new AlertDialog.Builder(context).setMessage("Do you want to backup data to SD Card ?")
			.setCancelable(true)
			.setPositiveButton("Backup",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							backup();
						}
					}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
						  public void onClick(DialogInterface dialog, int id)
						    {
						  }})
					
					.show();
			
			
		}
	}

	/**
	 * After confirmation removes every item marked done from the shared list, using
	 * iterator.remove so the loop does not throw ConcurrentModificationException. SaveTask runs
	 * only if something was removed; it writes the list and parses it back, which also renumbers
	 * listIndex for the remaining items.
	 */
	void confirmDelete() {
		new AlertDialog.Builder(TodoMain.this)
				.setMessage(R.string.alert_todo_delete)
				.setCancelable(true)
				.setPositiveButton(R.string.menu_delete,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								boolean deletedFlag = false;
								Iterator<TodoItem> iterator = TodoStorage.items
										.iterator();
								while (iterator.hasNext()) {
									TodoItem tmpItem = iterator.next();
									if (tmpItem.done == true) {
										deletedFlag = true;
										iterator.remove();
									}
								}

								if (deletedFlag == true) {
									new SaveTask().execute();
								}
							}
						})
				.setNegativeButton(R.string.stringvar143,
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								Toast.makeText(context,
										"Action Cancelled!", Toast.LENGTH_LONG)
										.show();
							}
						}).show();
	}

	/*
	 *	Refresh Tabs
	 */
	
	void refreshTabs() {
		// Finds each page by the tag form android:switcher:<pager id>:<position>, the form
		// FragmentPagerAdapter gives its fragments, and refreshes only pages that have a view.
		// Every lookup has its own try, so a failing page does not stop the rest; position 6 has
		// no page, and the null check skips it.
		TodoListFragment llf = null;
		try {
			llf = ((TodoListFragment) getSupportFragmentManager()
					.findFragmentByTag("android:switcher:"
							+ R.id.tabviewpager + ":0"));
			if (llf != null && llf.getView() != null) {
				llf.onRefresh();
			}
		} catch (Exception e) {
		}

		try {
			llf = ((TodoListFragment) getSupportFragmentManager()
					.findFragmentByTag("android:switcher:"
							+ R.id.tabviewpager + ":1"));
			if (llf != null && llf.getView() != null) {
				llf.onRefresh();
			}
		} catch (Exception e) {
		}

		try {
			llf = ((TodoListFragment) getSupportFragmentManager()
					.findFragmentByTag("android:switcher:"
							+ R.id.tabviewpager + ":2"));
			if (llf != null && llf.getView() != null) {
				llf.onRefresh();
			}
		} catch (Exception e) {
		}

		try {
			llf = ((TodoListFragment) getSupportFragmentManager()
					.findFragmentByTag("android:switcher:"
							+ R.id.tabviewpager + ":3"));
			if (llf != null && llf.getView() != null) {
				llf.onRefresh();
			}
		} catch (Exception e) {
		}

		try {
			llf = ((TodoListFragment) getSupportFragmentManager()
					.findFragmentByTag("android:switcher:"
							+ R.id.tabviewpager + ":4"));
			if (llf != null && llf.getView() != null) {
				llf.onRefresh();
			}
		} catch (Exception e) {
		}

		try {
			llf = ((TodoListFragment) getSupportFragmentManager()
					.findFragmentByTag("android:switcher:"
							+ R.id.tabviewpager + ":5"));
			if (llf != null && llf.getView() != null) {
				llf.onRefresh();
			}
		} catch (Exception e) {
		}

		try {
			llf = ((TodoListFragment) getSupportFragmentManager()
					.findFragmentByTag("android:switcher:"
							+ R.id.tabviewpager + ":6"));
			if (llf != null && llf.getView() != null) {
				llf.onRefresh();
			}
		} catch (Exception e) {
		}

		// Marks RESULT_OK as this activity's result for whoever started it.
		setResult(RESULT_OK);
	}
	
	/**
	 * Writes the list in the background and then parses the file back, so the in-memory list and
	 * listIndex values match what is on disk before the tabs refresh. Example: after deleting the
	 * first of three items, the other two get listIndex 0 and 1.
	 */
	private class SaveTask extends AsyncTask<Void, Void, Long> {

		@Override
		protected void onPreExecute() {
			progressDiag = ProgressDialog.show(context, " ",
					"Saving data. Please wait ... ", true);
		}

		@Override
		protected Long doInBackground(Void... arg0) {
			return work();
		}

		@Override
		protected void onPostExecute(Long result) {
			showResult(result);
		}

		protected Long work() {
			long rc = TodoStorage.save();
			TodoStorage.parseItems();

			return rc;
		}

		protected void showResult(Long result) {
			if (progressDiag != null) {
				try {
					progressDiag.dismiss();

					refreshTabs();
				} catch (Exception e) {
				}
			}

			// The Long result is unboxed here; only a save return of 0 shows the saved toast.
			if (result == 0) {
				Toast toast = Toast.makeText(getApplicationContext(),
						"Data Saved to Disk!", Toast.LENGTH_LONG);
				toast.show();
			}

			setResult(RESULT_OK);
		}

	};

	/**
	 * Needs external storage that is at least readable, whether mounted or mounted read-only.
	 * Reads from the same exampletimetracker folder and file name that backup writes, and asks for
	 * confirmation only when that file exists.
	 */
	public void restore() {
		String state = Environment.getExternalStorageState();
		boolean externalStorageAvailable = false;
		boolean externalStorageWriteable = false;
		File storageDir = Environment.getExternalStorageDirectory();

		if (Environment.MEDIA_MOUNTED.equals(state)) {
			externalStorageAvailable = externalStorageWriteable = true;
		} else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
			externalStorageAvailable = true;
			externalStorageWriteable = false;
		} else {
			externalStorageAvailable = externalStorageWriteable = false;
		}

		if (externalStorageAvailable) {
			restorePath = storageDir.getAbsolutePath() + File.separator
					+ "exampletimetracker" + File.separator
					+ TodoStorage.fileName;

			restoreFile = new File(restorePath);

			if (restoreFile != null && restoreFile.exists()) {
				new AlertDialog.Builder(TodoMain.this)
						.setMessage(
								"Are you sure you want to Restore Todo list file from SD Card? ")
						.setCancelable(true)
						.setPositiveButton(R.string.menu_restore,
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {
										new RestoreTask().execute();
									}
								})
						.setNegativeButton(R.string.stringvar143,
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int which) {
										Toast.makeText(context,
												"Restore Action Cancelled!",
												Toast.LENGTH_LONG).show();
									}
								}).show();

			} else {
				final AlertDialog.Builder builder2 = new AlertDialog.Builder(
						this);
				builder2.setMessage(
						"TimeTracker file " + restorePath
								+ " not found in SD Card.").setCancelable(true)
						.setNegativeButton("Close",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {
									}
								});

				final AlertDialog alert2 = builder2.create();

				alert2.show();
			}

		} else {
			Toast toast = Toast.makeText(getApplicationContext(),
					"ERROR: External storage media not mounted!!",
					Toast.LENGTH_LONG);
			toast.show();
		}
	}

	/**
	 * Turns any copy failure into -1 and keeps the exception message in errorMessage for
	 * RestoreTask to show.
	 */
	public long runRestore() {
		long rc = 0;

		try {
			copyFromSd();
		} catch (Exception e) {
			rc = -1;
			errorMessage = e.getMessage();
		}
		return rc;
	}

	/**
	 * Overwrites the private list file with the external copy; MODE_PRIVATE output truncates the
	 * old content first. Closing the channels also closes the streams they came from.
	 */
	public void copyFromSd() throws IOException {
		FileChannel inChannel = null;
		String fileName = TodoStorage.fileName;

		File src = restoreFile;

		FileChannel outChannel = null;

		try {
			inChannel = new FileInputStream(src).getChannel();
			FileOutputStream open = context
					.openFileOutput(fileName, Context.MODE_PRIVATE);
			outChannel = open.getChannel();
			outChannel.transferFrom(inChannel, 0, inChannel.size());
		} finally {
			if (inChannel != null)
				inChannel.close();
			if (outChannel != null)
				outChannel.close();
		}
	}

	/**
	 * Copies the file in the background and reloads the list only when the copy succeeded, so
	 * items shows the restored data before refreshTabs runs on the UI thread.
	 */
	private class RestoreTask extends AsyncTask<Void, Void, Long> {

		@Override
		protected void onPreExecute() {
			progressDiag = ProgressDialog.show(context, " ",
					"Restore in progress. Please wait ... ", true);
		}

		@Override
		protected Long doInBackground(Void... arg0) {
			return work();
		}

		@Override
		protected void onPostExecute(Long result) {
			showResult(result);
		}

		protected Long work() {
			long rc = runRestore();

			if (rc == 0) {
				TodoStorage.load();
			}

			return rc;
		}

		protected void showResult(Long result) {
			if (progressDiag != null) {
				try {
					progressDiag.dismiss();
				} catch (Exception e) {
				}
			}

			// On failure the list is not reloaded, so the pages keep the data they had before.
			if (result == 0) {
				refreshTabs();

				AlertDialog.Builder builder = new AlertDialog.Builder(context);

				builder.setMessage(
						"TODO list file " + restorePath + " restored from SD Card.")
						.setCancelable(true)
						.setNegativeButton(R.string.menu_close,
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {
									}
								});

				final AlertDialog alert1 = builder.create();

				alert1.show();

			} else {
				if (errorMessage == null)
					errorMessage = " ";

				final AlertDialog.Builder builder2 = new AlertDialog.Builder(
						context);
				builder2.setMessage(
						"Error: TODO list file Restore failed. " + errorMessage)
						.setCancelable(true)
						.setNegativeButton("Close",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {
									}
								});

				final AlertDialog alert2 = builder2.create();

				alert2.show();
			}
		}

	};

	/**
	 * The permission request does not block, so the storage checks and BackupTask start straight
	 * away whether or not permission has been granted yet. A drive mounted read-only is refused
	 * with its own message, because the backup must write.
	 */
	public void backup() {
		String state = Environment.getExternalStorageState();

		boolean externalStorageAvailable = false;
		boolean externalStorageWriteable = false;
		File storageDir = Environment.getExternalStorageDirectory();

		// Check for Write External Storage Permission
				if (ContextCompat.checkSelfPermission(this,
		                android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
		        != PackageManager.PERMISSION_GRANTED) {
					
					if (ActivityCompat.shouldShowRequestPermissionRationale(this,
		                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {

		                // Show an explanation to the user
		                AlertDialog.Builder builder = new AlertDialog.Builder(this);
		                builder.setMessage("Permission to access the SD-CARD is required for this app to backup data.")
		                        .setTitle("Permission required");

		                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
		                    public void onClick(DialogInterface dialog, int id) {
		                        //Prompt the user once explanation has been shown
		                        requestStoragePermission();
		                    }
		                });

		                AlertDialog dialog = builder.create();
		                dialog.show();

		            } else {
		                // Can go ahead and request the permission
		            	requestStoragePermission();
		            }
				}
				
		if (Environment.MEDIA_MOUNTED.equals(state)) {
			externalStorageAvailable = externalStorageWriteable = true;
		} else if (Environment.MEDIA_MOUNTED_READ_ONLY.equals(state)) {
			externalStorageAvailable = true;
			externalStorageWriteable = false;
		} else {
			externalStorageAvailable = externalStorageWriteable = false;
		}

		if (externalStorageAvailable == false) {
			Toast toast = Toast.makeText(getApplicationContext(),
					"ERROR: External storage media not mounted!!",
					Toast.LENGTH_LONG);
			toast.show();
		} else if (externalStorageWriteable == false) {
			Toast toast = Toast
					.makeText(
							getApplicationContext(),
							"ERROR: External storage media is not mounted in writable mode!!",
							Toast.LENGTH_LONG);
			toast.show();
		} else {
			// Same folder and file name that restore() reads, so a backup made here is what
			// restore finds.
			backupPath = storageDir.getAbsolutePath() + File.separator
					+ "exampletimetracker" + File.separator
					+ TodoStorage.fileName;
			backupFile = new File(backupPath);
			if (backupFile != null) {
				new BackupTask().execute();
			} else {
				Toast.makeText(getApplicationContext(),
						"Failed to Backup TODO list to SD Card",
						Toast.LENGTH_LONG).show();
			}

		}

	}

	/**
	 * Copies the private file in the background. On success it records the time in preferences,
	 * which restarts the two-day wait in checkAutoBackup, and shows the path written.
	 */
	private class BackupTask extends AsyncTask<Void, Void, Long> {

		@Override
		protected void onPreExecute() {
			progressDiag = ProgressDialog.show(context, " ",
					"Backup to SD Card In Progress. Please wait ... ", true);
		}

		@Override
		protected Long doInBackground(Void... arg0) {
			return work();
		}

		@Override
		protected void onPostExecute(Long result) {
			showResult(result);
		}

		protected Long work() {
			return runBackup();
		}

		protected void showResult(Long result) {
			if (progressDiag != null) {
				try {
					progressDiag.dismiss();
				} catch (Exception e) {
				}
			}

			if (result == 0) {

				SharedPreferences sp = context.getSharedPreferences(
						"EXAMPLE_TASKTRACKER", android.content.Context.MODE_PRIVATE);
				
				SharedPreferences.Editor editor = sp.edit();
				// Stored as a string of epoch seconds, because checkAutoBackup reads it with
				// getString and parses it with Long.valueOf.
				editor.putString("BACKUPTIMEINSECS", String.valueOf(System.currentTimeMillis() / 1000));
				editor.commit();
				
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setMessage(
						context.getString(R.string.alert_todo_backup) + backupPath)
						.setCancelable(true)
						.setNegativeButton("Close",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {
									}
								});

				final AlertDialog alert1 = builder.create();

				alert1.show();

			} else {
				if (errorMessage == null)
					errorMessage = " ";

				final AlertDialog.Builder builder = new AlertDialog.Builder(
						context);
				builder.setMessage(
						"Error: TODO list file backedup to SD card failed. "
								+ errorMessage).setCancelable(true)
						.setNegativeButton("Close",
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog,
											int id) {
									}
								});

				final AlertDialog alert2 = builder.create();

				alert2.show();
			}
		}

	};

	/**
	 * Turns any copy failure into -1 and keeps the exception message in errorMessage for
	 * BackupTask to show.
	 */
	public long runBackup() {
		long rc = 0;

		try {
			copyToBackup();
		} catch (Exception e) {
			rc = -1;
			errorMessage = e.getMessage();
		}
		return rc;
	}

	/**
	 * Keeps one earlier backup beside the new one, with a .bak suffix that each run overwrites,
	 * then copies the private list file over the backup. A missing private file makes
	 * openFileInput throw, and runBackup reports that as a failure.
	 */
	public void copyToBackup() throws IOException {
		final String fileName = TodoStorage.fileName;
		FileChannel inChannel = null;

		// The parent folders and an empty file are created first, because the folder may not exist
		// on the card yet.
		if (!backupFile.exists()) {
			backupFile.getParentFile().mkdirs();
			backupFile.createNewFile();
		} else {
			// File already exists. Copy existing file as file BAK.
			copyFile(backupFile, new File(backupFile.getAbsolutePath() + ".bak"));
		}

		FileChannel outChannel = null;
		try {
			FileInputStream open = context.openFileInput(fileName);
			inChannel = open.getChannel();
			outChannel = new FileOutputStream(backupFile).getChannel();
			outChannel.transferFrom(inChannel, 0, inChannel.size());
		} finally {
			if (inChannel != null)
				inChannel.close();
			if (outChannel != null)
				outChannel.close();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		refreshTabs();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.menuInflater = super.getMenuInflater();
		this.actionMode = super.startSupportActionMode(new ActionCallback());		
		
		this.savedTab = null;

		super.setContentView(R.layout.tabs_viewpager_layout);

		if (AdConfig.adFree == true) {
			showAd();
		}

		getSupportActionBar().setBackgroundDrawable((new ColorDrawable(0xFF663300)));

		this.actionMode.finish();

		this.context = this;

		TodoStorage.appContext = this;
		// Starts each creation with an empty list, which InitTask then fills from the file.
		TodoStorage.items = new ArrayList<TodoItem>();
		TodoStorage.fileName = "exampleapps_todo.xml";
		TodoStorage.backupFileName = "exampleapps_todo.xml.bak";

		new InitTask().execute();

		this.dateFormat = new SimpleDateFormat("MMM dd,yyyy HH:mm");
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		this.menuInflater.inflate(R.menu.todo_menu, menu);
		return true;
	}

	/**
	 * Reports every item as handled, since onMenuAction returns true for any id.
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (!onMenuAction(item.getItemId())) {
			;
		}
		return true;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	/**
	 * Centers the tab for the page at position arg0 in the scroll view: scrollPos = tab left -
	 * (view width - tab width) / 2. Example: width 400 with the tab at left 600 and 100 wide gives
	 * 600 - 150 = 450. HorizontalScrollView clamps values that run past either edge.
	 */
	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		View tab = tabHost.getTabWidget().getChildAt(arg0);
		if (tab != null) {
			int scrollviewWidth = this.scrollView.getWidth();
			int scrollPos = tab.getLeft()
					- (scrollviewWidth - tab.getWidth()) / 2;
			this.scrollView.scrollTo(scrollPos, 0);
		} else {
			this.scrollView.scrollBy(arg2, 0);
		}
	}

	/**
	 * Selects the tab that matches the page. instantiateItem returns that position's fragment,
	 * which is then refreshed through Refreshable.
	 */
	@Override
	public void onPageSelected(int arg0) {
		tabHost.setCurrentTab(arg0);
		Refreshable r = (Refreshable) this.pagerAdapter.instantiateItem(pager,
				arg0);
		if (r != null) {
			r.refresh();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	/**
	 * Keeps the saved tab tag in savedTab, which setupTabs tests.
	 */
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		if (savedInstanceState != null) {
			this.savedTab = savedInstanceState.getString("tab");
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// Saves the current tab tag, once the tabs exist, which onRestoreInstanceState reads back
		// into savedTab.
		if (tabHost != null) {
			outState.putString("tab", tabHost.getCurrentTabTag());
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	/**
	 * Moves the pager to the tab's position. This and onPageSelected call each other, and the loop
	 * ends because neither ViewPager nor TabHost reports a position that is already current.
	 */
	@Override
	public void onTabChanged(String tag) {
		int pos = this.tabHost.getCurrentTab();
		this.pager.setCurrentItem(pos);
	}

	/**
	 * A new task is started with request code 200, and its return is handled by onActivityResult,
	 * which refreshes the pages. Returns true for every id, including ones not listed.
	 */
	private boolean onMenuAction(int itemId) {
		switch (itemId) {
		case R.id.newtask:
			final Intent startActIntent = new Intent(TodoMain.this,
					TodoNew.class);
			TodoMain.this.startActivityForResult(startActIntent, 200);
			break;
		case R.id.backup:
			this.backup();
			break;
		case R.id.restore:
			this.restore();
			break;
		case R.id.delete:
			this.confirmDelete();
			break;
		default:
			break;
		}

		return true;
	}

}
