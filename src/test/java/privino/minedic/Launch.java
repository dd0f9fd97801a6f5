/*
 * Starts the app the way a launcher would. It asks the package manager for the package's launch
 * intent and loads the activity class named in it. It then starts that activity with the intent
 * and prints its title, followed by one numbered line per menu row.
 */
package privino.minedic;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: opens the app as a home screen does, from its launcher entry, and prints its menu. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
	@Test
	public void start() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("privino.minedic");
		// The class comes from the manifest, not from a fixed type, so a change to the launcher
		// activity is picked up here.
		Class<? extends Activity> main = Class.forName(launch.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(main, launch).setup().visible().get();
		ListView list = (ListView) activity.findViewById(R.id.list);
		System.out.println(activity.getTitle());
		// Only rows that were laid out are counted, which needs the visible() call above.
		for (int i = 0; i < list.getChildCount(); i++) {
			System.out.println((i + 1) + ". " + ((TextView) list.getChildAt(i).findViewById(R.id.txt)).getText());
		}
	}
}
