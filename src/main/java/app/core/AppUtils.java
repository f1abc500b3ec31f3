/*
 * Static helpers: a reflective permission check, a JSON copy that tolerates null and failures, an
 * emptiness test, and name normalization built on that test. Warnings from the JSON copy go to the
 * shared logLevel broadcaster.
 */
package app.core;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Method;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import logging.Logger;

public final class AppUtils {

	public static Logger.TreeBroadcaster logLevel = Logger.broadcaster;
	
	// Calls checkSelfPermission reflectively; any failure counts as not granted.
	public static boolean hasPermission(Context context, String permission) {
		boolean result = false;
		
        try {
			// The method is looked up on Activity, so for a context that is not an Activity,
			// invoke throws and the result stays false.
			Method method = Activity.class.getMethod("checkSelfPermission", String.class);
			// A return of 0 is PackageManager.PERMISSION_GRANTED.
			int i = Integer.parseInt(method.invoke(context, permission).toString());
			if (i == 0) {
				result = true;
			}
        } catch (Exception err) {

        }
        
        return result;
	}
	
	public static JSONObject copyJson(JSONObject obj) {
		if (obj == null) {
			return null;
		}
		
		if (obj.length() == 0) {
			return new JSONObject();
		}
		
		JSONArray array = null;
		try {
			array = obj.names();
		} catch (ArrayIndexOutOfBoundsException err) {
			AppUtils.logLevel.warn(err.toString());
		}
		
		int length = 0;
		if (array != null) {
			length = array.length();
		}
		
		String[] names = new String[length];
		
		for (int i = 0;i < length;i++) {
			names[i] = array.optString(i);
		}
		
		// Stays null if the copy throws, so callers must handle null even for non-null input.
		JSONObject copy = null;
		
		try {
			copy = new JSONObject(obj, names);
		} catch (JSONException err) {
			AppUtils.logLevel.warn(err.toString());
		}
		
		return copy;
	}
	
	public static boolean isEmpty(String val) {
		boolean result = true;
		
		if (val != null) {
			result = val.length() == 0 ? true : false;
		}
		
		return result;
	}
	
	public static String normalizeName(String name) {
		if (AppUtils.isEmpty(name)) {
			// Null and "" both become "$default_instance" before lowercasing; "Main" gives "main".
			name = "$default_instance";
		}
		
		String nm = name.toLowerCase();
		
		return nm;
	}
	
}
