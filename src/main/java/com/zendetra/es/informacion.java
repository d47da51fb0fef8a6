/*
 * Shows one tool's details, chosen by the launching intent's action. The index of the entry in
 * actions that matches picks the icon and name from forense's arrays and the text from texts.
 */
package com.zendetra.es;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The screen that forense's Information button starts: it shows the tool that the intent's
 * android.intent.action.INFO_* action names, with its icon and name as forense lists them.
 */
public class informacion extends Activity
{
	// Parallel to forense's names and icons: the end of each tool's action and its text
	String[] actions = {"SIMCARD","LOGGY","WIFICREDENTIAL","UNDELETE","CELLID","ALOGCAT","WIFIKEY","EXIF"};
	int   [] texts   = {R.string.info_simcard, R.string.info_loggy, R.string.info_wificredential, R.string.info_undelete, R.string.info_cellid, R.string.info_alogcat, R.string.info_wifikey, R.string.info_exif};
	
	@Override
	public void onCreate (Bundle savedInstanceState)
	{
		super.onCreate (savedInstanceState);
		setContentView (R.layout.informacion);
		
		for (int i=0; i < actions.length; i++){
			// A null action never equals the built string, so nothing is set and the layout's own
			// contents stay. Example: android.intent.action.INFO_EXIF matches i = 7, which gives
			// forense.icons[7], forense.names[7] and texts[7].
			if (("android.intent.action.INFO_" + actions[i]).equals(getIntent().getAction())) {
				((ImageView) findViewById(R.id.icon)).setImageResource(forense.icons[i]);
				((TextView) findViewById(R.id.name)).setText(forense.names[i]);
				((TextView) findViewById(R.id.text)).setText(texts[i]);
			}
		}
	}
}
