/*
 * Checks the active connection through ConnectivityManager, which needs the ACCESS_NETWORK_STATE
 * permission.
 */
package com.evrorel.app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

/**
 * 网络连接检查
 */
public class CheckNetwork {

	/**
	 * Returns whether a network is connected; when none is, it also tells the user with a toast.
	 */
	public static boolean isNetworkConnected(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// getActiveNetworkInfo returns null when no default network exists, which counts as not
		// connected, as does a network that is present but not yet connected.
		NetworkInfo info = manager.getActiveNetworkInfo();
		boolean connected = info != null && info.isConnected();
		if (!connected) {
			Toast.makeText(context, "网络不可用，请检查网络连接", Toast.LENGTH_SHORT).show();
		}
		return connected;
	}
}
