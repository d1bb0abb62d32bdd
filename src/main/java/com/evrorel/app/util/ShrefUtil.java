/*
 * Wraps one private preferences file chosen by name. Each save opens its own editor and commits
 * synchronously, so two saves mean two writes. The reads return the default when the key is
 * missing, and reading a key stored with another type throws ClassCastException.
 */
package com.evrorel.app.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 读写
 */
public class ShrefUtil {

	private SharedPreferences preferences;

	public ShrefUtil(Context context, String name) {
		preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public void save(String key, String value) {
		preferences.edit().putString(key, value).commit();
	}

	public void save(String key, boolean value) {
		preferences.edit().putBoolean(key, value).commit();
	}

	public void save(String key, int value) {
		preferences.edit().putInt(key, value).commit();
	}

	public String read(String key, String defValue) {
		return preferences.getString(key, defValue);
	}

	public boolean read(String key, boolean defValue) {
		return preferences.getBoolean(key, defValue);
	}

	public int read(String key, int defValue) {
		return preferences.getInt(key, defValue);
	}
}
