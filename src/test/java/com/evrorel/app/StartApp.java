/*
 * Renders the four tab pages of ActivityMenu and saves each as a PNG. It starts the server from
 * stub.SiteServer and builds the menu activity visible so its window is laid out. For each tab it
 * switches to it and keeps settling background work for three seconds. It then draws the window's
 * decor view into a bitmap written as tabN.png.
 */
package com.evrorel.app;

import static org.robolectric.annotation.GraphicsMode.Mode.NATIVE;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TabHost;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.evrorel.app.activity.casephoto.CaseSelectionActivityTest;
import com.evrorel.app.activity.manage.ActivityMenu;

/**
 * The start command (see README): runs the app in Robolectric against the stand-in server in
 * stubs/, lets each tab load, and saves a PNG of each of the four tab pages under target/screens.
 * Its name keeps it out of the normal test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(NATIVE)
public class StartApp {

	@Test
	public void start() throws Exception {
		System.out.println("stand-in server on port " + stub.SiteServer.start());
		// visible() attaches the window, so the decor view has a size to draw.
		ActivityMenu menu = Robolectric.buildActivity(ActivityMenu.class).setup().visible().get();
		TabHost tabHost = (TabHost) menu.findViewById(android.R.id.tabhost);
		File dir = new File("target/screens");
		dir.mkdirs();
		for (int tab = 0; tab < 4; tab++) {
			tabHost.setCurrentTab(tab);
			long end = System.currentTimeMillis() + 3000;
			// The loop always runs the full three seconds, even when loading ends early.
			while (System.currentTimeMillis() < end) {
				CaseSelectionActivityTest.settle();
				Thread.sleep(100);
			}
			View root = menu.getWindow().getDecorView();
			Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
			root.draw(new Canvas(bitmap));
			File png = new File(dir, "tab" + (tab + 1) + ".png");
			FileOutputStream out = new FileOutputStream(png);
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
			out.close();
			System.out.println("saved " + png.getAbsolutePath());
		}
	}
}
