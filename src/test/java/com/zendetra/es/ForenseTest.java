/*
 * Drives the forense screen under Robolectric. Each test first registers com.koushikdutta.loggy
 * with the package manager so that Loggy's row counts as installed, and then starts the activity.
 * A test clicks a row to open that tool's dialog and presses one of its buttons. It then checks
 * what followed: a started intent, a toast or the visibility of buttons. InstallTest reuses these
 * helpers.
 */
package com.zendetra.es;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ForenseTest {

	/**
	 * Loggy's position in forense's list: the second of the eight rows.
	 */
	static final int LOGGY = 1;

	/** Installs Loggy in the package manager, then starts forense as the launcher does. */
	static forense openWithLoggyInstalled() {
		PackageInfo loggy = new PackageInfo();
		loggy.packageName = "com.koushikdutta.loggy";
		// Registered before the activity is built, so forense already sees the package while it
		// sets up.
		shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(loggy);
		return Robolectric.buildActivity(forense.class).setup().get();
	}

	/** Clicks a tool's row and returns the dialog of actions it opens. */
	static AlertDialog clickRow(forense activity, int position) {
		ListView list = activity.findViewById(R.id.listview);
		// A null view, with the position passed again as the id, runs the list's item click
		// listener as a tap on that row would.
		list.performItemClick(null, position, position);
		// The cast holds only if the click opened an AlertDialog.
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	static void clickButton(AlertDialog dialog, int which, String label) {
		assertEquals(label, dialog.getButton(which).getText().toString());
		dialog.getButton(which).performClick();
		// Idling the main looper runs the work the click posted before the caller checks started
		// intents or toasts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void listsTheEightToolsWithTheirInstalledStatus() {
		forense activity = openWithLoggyInstalled();
		ListView list = activity.findViewById(R.id.listview);
		ListAdapter adapter = list.getAdapter();
		assertEquals(8, adapter.getCount());
		int[] icons = {R.drawable.simcard, R.drawable.loggy, R.drawable.wificredentialsrecovery, R.drawable.undelete,
				R.drawable.cellid, R.drawable.alogcat, R.drawable.wifikeyrecovery, R.drawable.exifvewer};
		List<String> rows = new ArrayList<String>();
		for (int i = 0; i < 8; i++) {
			View row = adapter.getView(i, null, list);
			// Each row is recorded as its txt and cur texts joined by " / ", for example "Loggy /
			// Status: Installed".
			rows.add(((TextView) row.findViewById(R.id.txt)).getText() + " / " + ((TextView) row.findViewById(R.id.cur)).getText());
			ImageView icon = row.findViewById(R.id.flag);
			assertEquals(icons[i], shadowOf(icon.getDrawable()).getCreatedFromResId());
		}
		assertEquals("SIM Card / Status: Not installed", rows.get(0));
		assertEquals("Loggy / Status: Installed", rows.get(1));
		assertEquals("Exif Viewer / Status: Not installed", rows.get(7));

		// Both screens are launcher entries
		Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.zendetra.es");
		// Setting the package limits the query to this app's activities that take MAIN with
		// LAUNCHER.
		List<String> launched = new ArrayList<String>();
		for (ResolveInfo info : activity.getPackageManager().queryIntentActivities(launcher, 0)) {
			launched.add(info.activityInfo.name);
		}
		assertTrue(launched.contains("com.zendetra.es.forense"));
		assertTrue(launched.contains("com.zendetra.es.Bt_search"));
	}

	@Test
	public void uninstallAsksTheSystemToDeleteThatTool() {
		forense activity = openWithLoggyInstalled();
		clickButton(clickRow(activity, LOGGY), DialogInterface.BUTTON_NEUTRAL, "Uninstall");
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_DELETE, started.getAction());
		// The data is a package: URI holding Loggy's package name, which tells ACTION_DELETE which
		// package to remove.
		assertEquals("package:com.koushikdutta.loggy", started.getDataString());
	}

	@Test
	public void notInstalledToolOffersInstallAndNoLaunchOrUninstall() {
		AlertDialog dialog = clickRow(openWithLoggyInstalled(), 0);
		assertEquals("Install", dialog.getButton(DialogInterface.BUTTON_NEUTRAL).getText().toString());
		// Only "not visible" is required, so both GONE and INVISIBLE pass for the Launch button of
		// a tool that isn't installed.
		assertTrue(dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility() != View.VISIBLE);
	}

	@Test
	public void informationOpensTheScreenOfThatTool() {
		forense activity = openWithLoggyInstalled();
		String[][] tools = {{"0", "SIM Card", "Reads what is stored on the SIM card"}, {"7", "Exif Viewer", "Shows the EXIF data kept inside photos"}};
		for (String[] tool : tools) {
			clickButton(clickRow(activity, Integer.parseInt(tool[0])), DialogInterface.BUTTON_POSITIVE, "Information");
			Intent started = shadowOf(activity).getNextStartedActivity();
			// Resolving with MATCH_DEFAULT_ONLY checks that the manifest routes the INFO_ action
			// to informacion, not only that forense built such an intent.
			ResolveInfo target = activity.getPackageManager().resolveActivity(started, PackageManager.MATCH_DEFAULT_ONLY);
			assertEquals("com.zendetra.es.informacion", target.activityInfo.name);
			// The started intent is handed to a new informacion, so its action picks the row the
			// same way it would on a device.
			informacion info = Robolectric.buildActivity(informacion.class, started).setup().get();
			assertEquals(tool[1], ((TextView) info.findViewById(R.id.name)).getText().toString());
			// startsWith fixes only the opening of each tool's info text.
			assertTrue(((TextView) info.findViewById(R.id.text)).getText().toString().startsWith(tool[2]));
		}
	}

	@Test
	public void launchAnswersThatItNeedsTheProVersion() {
		forense activity = openWithLoggyInstalled();
		clickButton(clickRow(activity, LOGGY), DialogInterface.BUTTON_NEGATIVE, "Launch");
		assertEquals("You need PRO Version to use this option!", ShadowToast.getTextOfLatestToast());
		// A null result means Launch started no activity and only showed the toast.
		assertNull(shadowOf(activity).getNextStartedActivity());
	}
}
