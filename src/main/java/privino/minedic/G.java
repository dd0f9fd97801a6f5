/*
 * Application subclass that sets a static app context and the default shared preferences in
 * onCreate; the activities read these for their font and screen settings.
 */
package privino.minedic;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class G extends Application {
	 public static Context context;
	 public static SharedPreferences prefrences;
	@Override
	public void onCreate() {
		super.onCreate();
		context = getApplicationContext();
		prefrences = PreferenceManager.getDefaultSharedPreferences(context);
	}

}
