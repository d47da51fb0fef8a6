/*
 * Checks the Bt_search screen under Robolectric. The activity is built and set up once per test
 * instance. Each test reads what ListView08 shows by asking its adapter for every row, and takes
 * the name from TextView08 and the icon from ImageView08. The first test checks all 192 names, the
 * ends of the list and some icons. The second types into EditText08 and checks that the list keeps
 * only the names that start with the text, ignoring case.
 */
package com.zendetra.es;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BtSearchTest {

	private final Bt_search activity = Robolectric.buildActivity(Bt_search.class).setup().get();
	private final ListView list = activity.findViewById(R.id.ListView08);

	private List<String> shownNames() {
		ListAdapter adapter = list.getAdapter();
		List<String> names = new ArrayList<String>();
		for (int i = 0; i < adapter.getCount(); i++) {
			// A null view to reuse makes the adapter build a row for this position alone.
			TextView name = adapter.getView(i, null, list).findViewById(R.id.TextView08);
			names.add(name.getText().toString());
		}
		return names;
	}

	private int shownIcon(int position) {
		ImageView icon = list.getAdapter().getView(position, null, list).findViewById(R.id.ImageView08);
		// getCreatedFromResId gives the resource the drawable was loaded from, so icons compare as
		// R.drawable ids.
		return shadowOf(icon.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void opensWithEveryToolAndItsIcon() {
		List<String> names = shownNames();
		assertEquals(192, names.size());
		assertEquals("123people", names.get(0));
		assertEquals("zonerantivirus", names.get(191));
		assertEquals(R.drawable.people, shownIcon(0));
		assertEquals(R.drawable.jazztel, shownIcon(names.indexOf("jazztel")));
		assertEquals(R.drawable.jetty, shownIcon(names.indexOf("Jetty")));
		assertEquals(R.drawable.zonerantivirus, shownIcon(191));
	}

	@Test
	public void typingKeepsNamesStartingWithTheTextIgnoringCase() {
		EditText field = activity.findViewById(R.id.EditText08);
		field.setText("NMAP");
		assertEquals(Arrays.asList("nmapkit", "nmap"), shownNames());
		// Position 1 is "nmap", whose icon is nmap_android, so an icon's resource need not share
		// the tool's name.
		assertEquals(R.drawable.nmap_android, shownIcon(1));
		field.setText("");
		assertEquals(192, shownNames().size());
		field.setText("xyz");
		assertEquals(0, shownNames().size());
	}
}
