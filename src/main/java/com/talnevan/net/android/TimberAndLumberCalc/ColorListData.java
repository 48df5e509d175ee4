/*
 * Keeps a map from calculator title to colour value in memory and mirrors it to an XML file in the
 * app's private storage. load reads the file and merges its entries into cache, and save rewrites
 * the whole file from cache, so a change made to cache is lost unless save runs after it. Both
 * need the static context set first, since every file call goes through it.
 */
package com.talnevan.net.android.TimberAndLumberCalc;

import android.content.Context;
import android.util.Xml;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xmlpull.v1.XmlSerializer;

/**
 * The text colour of each calculator, keyed by its displayed menu title, kept in the internal
 * file fileName as <colorlist><color name="title" value="int"/>...</colorlist>.
 */
public class ColorListData {
	public static class ColorListStore {
		static Context context;
		static String fileName = "kalyaniapps_colorlist.xml";
		static Map<String, Integer> cache = new HashMap<String, Integer>();

		/** Adds the stored colours to cache; no file yet means no colours. */
		static void load() {
			try {
				InputStream in = context.openFileInput(fileName);
				NodeList list = DocumentBuilderFactory.newInstance().newDocumentBuilder()
						.parse(in).getElementsByTagName("color");
				in.close();
				for (int i = 0; i < list.getLength(); i++) {
					Element e = (Element) list.item(i);
					// put replaces a title already in cache; a value that is not an integer
					// throws, and the entries read before it stay in cache.
					cache.put(e.getAttribute("name"), Integer.valueOf(e.getAttribute("value")));
				}
			} catch (Exception e) {
			}
		}

		static void save() {
			try {
				// MODE_PRIVATE replaces any earlier file, so the document written below holds
				// exactly the current cache.
				FileOutputStream out = context.openFileOutput(fileName, Context.MODE_PRIVATE);
				XmlSerializer serializer = Xml.newSerializer();
				serializer.setOutput(out, "UTF-8");
				serializer.startDocument(null, Boolean.valueOf(true));
				serializer.startTag(null, "colorlist");
				for (Map.Entry<String, Integer> entry : cache.entrySet()) {
					serializer.startTag(null, "color");
					serializer.attribute(null, "name", entry.getKey());
					serializer.attribute(null, "value", String.valueOf(entry.getValue()));
					serializer.endTag(null, "color");
				}
				serializer.endTag(null, "colorlist");
				serializer.endDocument();
				out.close();
			} catch (Exception e) {
			}
		}
	}
}
