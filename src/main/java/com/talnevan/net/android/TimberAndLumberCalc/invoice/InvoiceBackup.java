/*
 * Copies the app's SQLite file invoice.db to and from a fixed folder on external storage, driving
 * each step through Android dialogs. backupDatabase and restoreDatabase each check the storage
 * permission and offer to request it through requestStoragePermission. Each then shows a
 * confirmation prompt whose positive button does the work through copyFile. Backup checks that
 * storage is mounted before prompting, while restore checks only after the user confirms. Both use
 * the same location, backupDirectory plus invoice.db, which is the path backupFile holds, and that
 * name matches the one InvoiceDatabaseHelper passes to SQLiteOpenHelper.
 */
package com.talnevan.net.android.TimberAndLumberCalc.invoice;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

/**
 * This class has functions to backup/restore Invoice db.
 */
public class InvoiceBackup {
	public final static String TAG = InvoiceBackup.class.getName();

    /**
     * Fixed folder at the root of external storage; backup creates it when it is missing, and
     * backupFile below sits inside it.
     */
    protected final static File backupDirectory = new File(Environment.getExternalStorageDirectory(), "HandymanCalculatorInvoiceDB");

    /**
     * Path that restore reads; backup rebuilds the same path from backupDirectory instead of using
     * this field, so renaming the file means changing both places.
     */
    protected final static File backupFile = new File(backupDirectory, "invoice.db");

	/**
	 * Asks the system for write access to external storage; the answer arrives asynchronously, so
	 * callers cannot rely on the permission being granted when this returns.
	 */
	protected static void requestStoragePermission(Activity parentActivity) {
		// Request code that tags the permission answer when it is delivered back to the activity's
		// permission-result callback.
		int WRITE_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE = 112;

		ActivityCompat.requestPermissions(parentActivity,
				new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
				WRITE_EXTERNAL_STORAGE_PERMISSION_REQUEST_CODE);
	}

    /**
     * True only when the storage state is exactly MEDIA_MOUNTED; a read-only mount counts as not
     * mounted.
     */
    public static boolean isExternalStorageMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * Helper function to copy the database.
     * @param fileA - originating file.
     * @param fileB - destination file.
     * @throws java.io.IOException
     */
    private static void copyFile(File fileA, File fileB) throws IOException {
        // The source is opened before the try, so a missing source throws before the destination
        // is touched; if opening the destination then fails, the finally block still closes the
        // source channel.
        FileChannel inputChannel = new FileInputStream(fileA).getChannel();
        FileChannel outputChannel = null;
        
        try {
            // FileOutputStream truncates fileB, so the copy replaces its whole content rather than
            // merging; transferTo then copies from offset 0 up to the source's size at that
            // moment.
            outputChannel = new FileOutputStream(fileB).getChannel();
            inputChannel.transferTo(0, inputChannel.size(), outputChannel);
        } finally {
            if (null != inputChannel)
                inputChannel.close();

            if (null != outputChannel)
                outputChannel.close();
        }
    }
        
     /**
     * The activity from which this functionality is invoked
     * @param activity Activity to launch the backup prompt
     * @return Status of whether backup is possible
     */
    protected static boolean backupDatabase(final Activity activity) {
    	// Becomes false only on the unmounted path; when storage is mounted this returns true as
    	// soon as the prompt is shown, before the user picks Backup or Cancel, so it does not
    	// report whether a copy happened.
    	boolean isBackupPossible = true;
        if(!isExternalStorageMounted()) {
            isBackupPossible = false;
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setMessage("ERROR: External storage isn't mounted").setCancelable(true).setNegativeButton("Close",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
					}
				});
			builder.show();
        } else
        {
			// Ask for the Write External Storage permission if it hasn't been granted earlier
			int hasWriteExternalStoragePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
			// When permission is missing, the explanation dialog and the backup prompt below are
			// both shown; the backup prompt does not wait for the answer to the permission
			// request.
			if (hasWriteExternalStoragePermission != PackageManager.PERMISSION_GRANTED) {
				AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				builder.setMessage("Permission to access the SD-CARD is required for backup.").setTitle("Permission required");
				builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							requestStoragePermission(activity);
						}
					}
				);
				builder.create().show();
			}
			AlertDialog.Builder alert = new AlertDialog.Builder(activity);
			alert.setMessage("Backup invoice database ? ").setCancelable(true).setPositiveButton("Backup",
				new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
						try {
							// Resolves the app's private database file by the same name
							// InvoiceDatabaseHelper uses, so the copy is taken from the live
							// database file.
							File dbFile = activity.getDatabasePath("invoice.db"); // the name given to InvoiceDatabaseHelper
							File backDir = backupDirectory;
							// The result of mkdirs is not checked; if the folder still does not
							// exist, createNewFile below throws IOException and the catch reports
							// it.
							if (!backDir.exists()) {
								backDir.mkdirs();
							}
							File backFile = new File(backDir, "invoice.db");
							// createNewFile returns false without error when an earlier backup
							// exists; copyFile then overwrites it, so each backup replaces the
							// previous one.
							backFile.createNewFile();
							copyFile(dbFile, backFile);

							AlertDialog.Builder builder = new AlertDialog.Builder(activity);
							builder.setMessage("Backup operation succeeded! File:"
									+ backFile.getAbsolutePath()).setCancelable(true)
									.setNegativeButton("Close", new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
										}
									});
							builder.show();
						} catch (IOException ioe) {
							// Any failure while creating the folder or copying is reported as a
							// long toast carrying the exception message.
							Toast.makeText(activity, "ERROR: Unable to backup invoice database. " + ioe.getMessage(), Toast.LENGTH_LONG).show();
							ioe.printStackTrace();
						}
					}
				}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int whichButton) {
						Toast.makeText(activity, "Backup Action Cancelled!", Toast.LENGTH_LONG).show();
					}
				});
			alert.show();
		}
        return isBackupPossible;
    }
    
    /**
     * Always returns true, whatever the user chooses; it overwrites the live database file with
     * the backup copy only after the user confirms Restore.
     */
    protected static boolean restoreDatabase(final Activity activity) {

		// Ask for the Write External Storage permission if it hasn't been granted earlier
		int hasWriteExternalStoragePermission = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE);
		// Same permission flow as backup: the explanation dialog and the restore prompt are shown
		// together.
		if (hasWriteExternalStoragePermission != PackageManager.PERMISSION_GRANTED) {
			AlertDialog.Builder builder = new AlertDialog.Builder(activity);
			builder.setMessage("Permission to access the SD-CARD is required for backup.").setTitle("Permission required");
			builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						requestStoragePermission(activity);
					}
				}
			);
			builder.create().show();
		}
		AlertDialog.Builder alert = new AlertDialog.Builder(activity);
        alert.setMessage("Restore operation deletes existing invoices. Are you sure you want to Restore invoice database from external storage ? ").setCancelable(true).setPositiveButton("Restore",
                new DialogInterface.OnClickListener() { 
                    @Override
                    public void onClick(DialogInterface dialog, int whichButton) {
				        // Checked when the user taps Restore, so storage that was unmounted after
				        // the prompt appeared is caught here.
				        if(!isExternalStorageMounted()) {
							AlertDialog.Builder builder = new AlertDialog.Builder(activity);
							builder.setMessage("ERROR: External storage isn't mounted").setCancelable(true).setNegativeButton("Close",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
									}
								});
							builder.show();
				        } else {
				        	
		                    File dbFile = activity.getDatabasePath("invoice.db");
				            File backFile = backupFile;
				            // A missing backup is logged and reported with its full path, and the
				            // live database file is left untouched.
				            if(!backFile.exists()) {
				                Log.d(TAG, "File does not exist");
								AlertDialog.Builder builder = new AlertDialog.Builder(activity);
								builder.setMessage("ERROR: Cannot find backup invoice database: " + backFile.getAbsolutePath()).setCancelable(true).setNegativeButton("Close",
									new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
										}
									});
								builder.show();
				            } else                  	
				            {
				                try {
				                	// The copy truncates and rewrites the database file in place;
				                	// nothing here reopens the helper's database, and the success
				                	// message tells the user a restart may be needed.
				                	dbFile.createNewFile();
				                    copyFile(backFile, dbFile);
				                    AlertDialog.Builder builder = new AlertDialog.Builder(activity);
				                    builder.setMessage("Restore operation succeeded! You may need to restart the app. Make sure to update your invoice profile information.").setCancelable(true).setNegativeButton("Close",
				                            new DialogInterface.OnClickListener() { 
				                                public void onClick(DialogInterface dialog, int which) {
				                                }
				                            });
				                    builder.show(); 
				                } catch (IOException ioe) {
				                    Toast.makeText(activity, "ERROR: Unable to restore invoice database. " + ioe.getMessage(), Toast.LENGTH_LONG).show();
				                    ioe.printStackTrace();
				                }
				            }
				        }
                    }
                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() { 
                   public void onClick(DialogInterface dialog, int whichButton) {
                    Toast.makeText(activity, "Restore Action Cancelled!", Toast.LENGTH_LONG).show();
                   }
                });
        alert.show();
        return true;
     }
}
