/*
 * Loads font files from the app assets once and shares them from a synchronized Hashtable keyed by
 * file name. A load failure is logged, returns null and caches nothing, so the next call retries.
 */
package de.melteza.mobilesecurity.util;

import android.content.Context;
import android.graphics.Typeface;

import java.util.Hashtable;

public class TypeFaces {
  private static final Hashtable<String, Typeface> typefaceCache = new Hashtable<String, Typeface>();

  public static Typeface getTypeFace(Context c, String fileName) {

    synchronized (typefaceCache) {
      if (!typefaceCache.containsKey(fileName)) {
        try {
          Typeface t = Typeface.createFromAsset(c.getAssets(), fileName);
          typefaceCache.put(fileName, t);
        } catch (Exception e) {
          MyLog.e("Typeface not loaded.");
          return null;
        }
      }
      return typefaceCache.get(fileName);
    }
  }
}
