/*
 * Collects .jpg and .png files under a directory tree, and sorts a file list newest first by
 * modification time.
 */
package com.talnevan.net.android.TimberAndLumberCalc.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class ImageFileUtils
{
    public static String FILES_DIR_NAME = "/FILES";
    public static String APPOINTMENTS_FILE_NAME = "/pet_appointments.json";


    public static List<File> findImages(File root)
    {
        File[] paths;

        List<File> imageList = new ArrayList<File>();

        // This is null when root is not a readable directory; the loop then throws
        // NullPointerException, and the catch returns an empty list.
        paths = root.listFiles();

        try
        {
            for (File path : paths)
            {
                // Names are lowercased, so "Thumbnails" is skipped too, and "myandroid" is skipped
                // as well; hidden files still reach the extension check.
                if (path.isDirectory() && !path.getName().toLowerCase().endsWith("android") && !path.getName().toLowerCase().endsWith("thumbnails") && !path.getName().toLowerCase().startsWith(("."))) 
                { // Skip android, thumbnail and hidden folders

                    File[] children = path.listFiles();
                    if (children != null && children.length > 0) // skip for empty or unreadable lists
                        imageList.addAll(ImageFileUtils.findImages(path));
                }
                else
                {
                    // Matched by extension, so "jpeg" files are not kept.
                    if (!path.isDirectory() && (path.getName().toLowerCase().endsWith(".jpg") || path.getName().toLowerCase().endsWith(".png"))) // keep jpg and png files only
                    {
                        imageList.add(path);
                    }
                }

            }
        }
        catch (Exception e)
        {
            // A failure ends only this folder's loop; entries added before it are still returned.
            e.printStackTrace();
        }
        return imageList;
    }


    public static List<File> sortByModified(List<File> toSort)
    {
        File[] temp = new File[toSort.size()];

        for(int i=0;i<temp.length;i++)
        {
            temp[i]=toSort.get(i);
        }

        Arrays.sort(temp, new Comparator()
        {
            public int compare(Object o1, Object o2)
            {
                // Times 100, 300, 200 come out as 300, 200, 100; an unreadable file reports 0 and
                // sorts last.
                if (((File) o1).lastModified() > ((File) o2).lastModified())
                {
                    return -1;
                } else if (((File) o1).lastModified() < ((File) o2).lastModified())
                {
                    return 1;
                } else
                {
                    return 0;
                }
            }
        });
        // The result is a fixed-size view of the copy; the input list is left unchanged.
        return Arrays.asList(temp);
    }
}
