/*
 * Runs forense's Install against a local ToolServer process. startServer launches that process on
 * a free port with a chosen folder. It collects the process's output lines on a background thread
 * and points the JVM's HTTP proxy properties at the port, so the app's download reaches the
 * process. stopServer clears those properties and ends the process after each test. One test
 * serves the stubs folder and expects the APK to reach the installer. The other serves an empty
 * folder and expects a 404 and a failure toast.
 */
package com.zendetra.es;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Install against the download server's stand-in, stubs/ToolServer.java, reached through the proxy setting. */
@RunWith(RobolectricTestRunner.class)
public class InstallTest {

	/**
	 * The path that Install requests for row 0. The server logs it with a leading slash, and the
	 * downloaded bytes are compared with this file under stubs.
	 */
	static final String SIMCARD = "android/tools/forensic/com.gsmdev.simcard-1.apk";

	private Process server;
	private final BlockingQueue<String> serverLines = new LinkedBlockingQueue<String>();

	/** Starts the stand-in as the README does, on a free port, and points the proxy setting at it. */
	private void startServer(String folder) throws Exception {
		String java = System.getProperty("java.home") + "/bin/java";
		// Port "0" lets the server take any free port. redirectErrorStream folds its errors into
		// the lines read below, so a start-up failure appears as the first line in the assertion
		// message.
		server = new ProcessBuilder(java, "stubs/ToolServer.java", "0", folder).redirectErrorStream(true).start();
		final BufferedReader out = new BufferedReader(new InputStreamReader(server.getInputStream()));
		new Thread(() -> {
			try {
				for (String line; (line = out.readLine()) != null; ) serverLines.add(line);
			} catch (Exception e) {
				// the stand-in was stopped
			}
		}).start();
		String first = serverLines.poll(60, TimeUnit.SECONDS);
		assertTrue(first, first.startsWith("ToolServer listening on port "));
		System.setProperty("http.proxyHost", "127.0.0.1");
		// The port is the text after the last space: "ToolServer listening on port 41234" gives
		// 41234.
		System.setProperty("http.proxyPort", first.substring(first.lastIndexOf(' ') + 1));
	}

	@After
	public void stopServer() {
		System.clearProperty("http.proxyHost");
		System.clearProperty("http.proxyPort");
		if (server != null) server.destroy();
	}

	private static void clickInstall(forense activity) {
		ForenseTest.clickButton(ForenseTest.clickRow(activity, 0), DialogInterface.BUTTON_NEUTRAL, "Install");
	}

	@Test
	public void installDownloadsTheToolAndHandsItToTheInstaller() throws Exception {
		startServer("stubs");
		forense activity = ForenseTest.openWithLoggyInstalled();
		clickInstall(activity);
		Intent started = null;
		// Polls for up to 20 s, idling the looper every 50 ms, because the download finishes at no
		// fixed time and its result is handled on the main looper.
		for (long end = System.currentTimeMillis() + 20000; started == null && System.currentTimeMillis() < end; Thread.sleep(50)) {
			shadowOf(Looper.getMainLooper()).idle();
			started = shadowOf(activity).getNextStartedActivity();
		}
		assertEquals(Intent.ACTION_VIEW, started.getAction());
		assertEquals("application/vnd.android.package-archive", started.getType());
		File file = new File(started.getData().getPath());
		assertEquals("com.gsmdev.simcard-1.apk", file.getName());
		assertArrayEquals(Files.readAllBytes(Paths.get("stubs", SIMCARD)), Files.readAllBytes(file.toPath()));
		// After handing the file to the installer, forense finishes itself.
		assertTrue(activity.isFinishing());
	}

	@Test
	public void missingFileStartsNoInstallAndSaysSo() throws Exception {
		startServer(Files.createTempDirectory("empty").toString());
		forense activity = ForenseTest.openWithLoggyInstalled();
		clickInstall(activity);
		// The server's 404 line shows that the request arrived with that path.
		assertEquals("404 /" + SIMCARD, serverLines.poll(20, TimeUnit.SECONDS));
		// Gives the app time to handle the failed response before the looper runs what it posted.
		Thread.sleep(500);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(activity).getNextStartedActivity());
		assertFalse(activity.isFinishing());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
	}
}
