/*
 * Static wrapper around one SharedPreferences file, named after the app package and opened lazily
 * on first use. Readers catch any exception, such as a stored type mismatch, and return the
 * caller's default; writers save asynchronously with apply. String sets are stored as a count key
 * name#LENGTH plus one string key per item, name[0] to name[n-1], rather than as native sets.
 * getStringSet, putStringSet and remove all rely on this layout.
 */
package com.zalnodex.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.zalnodex.MainApplication;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class PrefsManager {
	
	/**
	 * Set only by getPreferences. putStringSet reads this field directly, which works because its
	 * first line calls getPreferences.
	 */
	private static SharedPreferences sharedPreferences;
	
	public static boolean contains(String name) {
		return getPreferences().contains(name);
	}

	@SuppressWarnings("unchecked")
	public static Map<String, ?> getAll() {
		// Starting from an empty map means a failure returns an empty map rather than null.
		Map<String, ?> all = new HashMap<String, Object>();
		try {
			all = getPreferences().getAll();
		} catch (Exception e) {
			e.printStackTrace();
		}

		return all;
	}

	public static boolean getBoolean(String name, boolean defaultValue) {
		try {
			return getPreferences().getBoolean(name, defaultValue);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return defaultValue;
	}

	public static float getFloat(String name, float defaultValue) {
		try {
			return getPreferences().getFloat(name, defaultValue);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return defaultValue;
	}

	public static int getInt(String name, int defaultValue) {
		try {
			return getPreferences().getInt(name, defaultValue);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return defaultValue;
	}

	public static long getLong(String name, long defaultValue) {
		try {
			return getPreferences().getLong(name, defaultValue);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return defaultValue;
	}

	/**
	 * Synchronized so that two threads arriving on first use cannot both open the file; later
	 * calls just return the cached instance. Requires MainApplication's instance to exist.
	 */
	public synchronized static SharedPreferences getPreferences() {
		if (sharedPreferences == null) {
			sharedPreferences = MainApplication.getInstance().getSharedPreferences(MainApplication.getInstance().getPackageName(), Context.MODE_PRIVATE);
		}

		return sharedPreferences;
	}

	public static String getString(String name, String defaultValue) {
		try {
			return getPreferences().getString(name, defaultValue);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return defaultValue;
	}

	/**
	 * Returns the caller's default only when no count key exists. Otherwise a new set is built;
	 * for example, a count of 2 reads name[0] and name[1]. A negative count gives an empty set,
	 * and a missing item key adds null.
	 */
	public static Set<String> getStringSet(final String name, Set<String> defaultValue) {
		SharedPreferences preferences = getPreferences();

		if (preferences.contains(name + "#LENGTH")) {
			defaultValue = new HashSet<String>();

			int numItems = preferences.getInt(name + "#LENGTH", -1);

			if (numItems >= 0) {
				for (int i = 0; i < numItems; i++) {
					String value = preferences.getString(name + "[" + i + "]", null);
					defaultValue.add(value);
				}
			}
		}

		return defaultValue;
	}

	public static void putBoolean(String name, boolean value) {
		getPreferences().edit().putBoolean(name, value).apply();
	}

	public static void putFloat(String name, float value) {
		getPreferences().edit().putFloat(name, value).apply();
	}

	public static void putInt(String name, int value) {
		getPreferences().edit().putInt(name, value).apply();
	}

	public static void putLong(String name, long value) {
		getPreferences().edit().putLong(name, value).apply();
	}

	public static void putString(String name, String value) {
		getPreferences().edit().putString(name, value).apply();
	}

	/**
	 * Indexes follow the set's iteration order. Item keys beyond the new size are removed: with an
	 * old count of 5 and a new set of 2, it writes [0] and [1] and removes [2] to [4]. All changes
	 * go through one editor, so they are applied together.
	 */
	public static void putStringSet(final String name, final Set<String> values) {
		SharedPreferences.Editor editor = getPreferences().edit();
		int oldValuesLength = 0;
		
		if (sharedPreferences.contains(name + "#LENGTH")) {
			oldValuesLength = sharedPreferences.getInt(name + "#LENGTH", -1);
		}

		editor.putInt(name + "#LENGTH", values.size());

		int i = 0;

		for (String value : values) {
			editor.putString(name + "[" + i + "]", value);
			i++;
		}

		for (; i < oldValuesLength; i++) {
			editor.remove(name + "[" + i + "]");
		}

		editor.apply();
	}
	
	/**
	 * Clears both storage forms for the name: the plain key and, if a valid count exists, the
	 * count key and its item keys.
	 */
	public static void remove(String name) {
		SharedPreferences preferences = getPreferences();
		
		SharedPreferences.Editor editor = preferences.edit();
		
		if (preferences.contains(name + "#LENGTH")) {
			int numItems = preferences.getInt(name + "#LENGTH", -1);

			if (numItems >= 0) {
				editor.remove(name + "#LENGTH");
				
				for (int i = 0; i < numItems; i++) {
					editor.remove(name + "[" + i + "]");
				}
			}
		}
		
		editor.remove(name);
		editor.apply();
	}
}
