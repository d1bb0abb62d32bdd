/*
 * Calls CheckNetwork.isNetworkConnected twice on the application context. With the default shadow
 * network it reports connected and shows no toast. After the active network info is cleared to
 * null it returns false, and its warning is the latest toast.
 */
package com.evrorel.app.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The network check the photo tab runs on start (J2): silent when connected, a toast when not. */
@RunWith(RobolectricTestRunner.class)
public class CheckNetworkTest {

	@Test
	public void onlyAMissingNetworkIsToldToTheUser() {
		Context context = RuntimeEnvironment.getApplication();
		assertTrue(CheckNetwork.isNetworkConnected(context));
		assertNull(ShadowToast.getTextOfLatestToast());
		shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		assertFalse(CheckNetwork.isNetworkConnected(context));
		assertEquals("网络不可用，请检查网络连接", ShadowToast.getTextOfLatestToast());
	}
}
