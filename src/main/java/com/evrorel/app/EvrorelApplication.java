/*
 * Runs before any activity of the process is created and initialises the shared ImageLoader
 * singleton with its default configuration, built from this application context; the image pager's
 * fragments call displayImage on that same instance.
 */
package com.evrorel.app;

import android.app.Application;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/**
 * Sets up the image loader once, before any screen displays or clears images.
 */
public class EvrorelApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
	}
}
