/*
 * One helper that opens a drawable's raw stream, decodes it with RGB_565 preferred, and closes the
 * stream afterwards.
 */
package com.evrorel.app.util;

import java.io.IOException;
import java.io.InputStream;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes a drawable straight from its raw resource stream, at its stored size and in RGB_565,
 * which costs half the memory of the default ARGB_8888 decode through getDrawable.
 */
public class ReadResourcesBitmap {

	/**
	 * @return the decoded bitmap, or null when the resource is not an image
	 */
	public static Bitmap readBitMap(Context context, int resId) {
		BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inPreferredConfig = Bitmap.Config.RGB_565;
		// An id with no resource throws Resources.NotFoundException here, before the try, so there
		// is nothing to close in that case.
		InputStream is = context.getResources().openRawResource(resId);
		try {
			return BitmapFactory.decodeStream(is, null, opt);
		} finally {
			// Runs whether decoding returned or threw, so the stream is closed in both cases.
			try {
				is.close();
			} catch (IOException ignored) {
				// nothing was written; the decode result stands
			}
		}
	}
}
