/*
 * Test helpers for timing background work under Robolectric. until polls the main looper, queued
 * holds AsyncTask's serial queue around an action, and offline points the proxy port at a closed
 * port so HTTP calls fail.
 */
package com.evrorel.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.ServerSocket;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Lets background work (AsyncTask, the image loader) finish, then runs the main looper. */
public final class Await {

	private Await() {
	}

	/** Idles the main looper until the condition holds, failing after ten seconds. */
	public static void until(BooleanSupplier condition) {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			// Idling first runs posted results, such as onPostExecute, before each check.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				fail("condition not met within 10 s");
			}
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		}
	}

	/**
	 * Runs the action while AsyncTask's queue is held, so the tasks it starts wait, as on a slow
	 * network; then lets their background work end. Their results are left for the main looper.
	 */
	public static void queued(Runnable action) {
		CountDownLatch hold = new CountDownLatch(1);
		CountDownLatch done = new CountDownLatch(1);
		// AsyncTask.execute uses the shared serial executor, so this blocking task holds every
		// task queued after it until hold is released.
		AsyncTask.execute(() -> {
			try {
				hold.await();
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
		});
		try {
			action.run();
		} finally {
			// Released in finally, so a failing action cannot leave the queue blocked.
			hold.countDown();
		}
		// Queued behind the action's tasks, this runs only after their background work ends; the
		// wait below gives up silently after ten seconds.
		AsyncTask.execute(done::countDown);
		try {
			done.await(10, TimeUnit.SECONDS);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
	}

	/** Runs the action with the stand-in server out of reach, as when the network is down. */
	public static void offline(Runnable action) {
		String port = System.getProperty("http.proxyPort");
		// Binding port 0 picks a free port, and closing the socket leaves nothing listening there,
		// so connections through that proxy port are refused.
		try (ServerSocket closed = new ServerSocket(0)) {
			System.setProperty("http.proxyPort", String.valueOf(closed.getLocalPort()));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		try {
			action.run();
		} finally {
			System.setProperty("http.proxyPort", port);
		}
	}
}
