/*
 * Settings screen whose preferences come from an XML resource.
 */
package privino.minedic;

import android.os.Bundle;
import android.preference.PreferenceActivity;

public class Setting extends PreferenceActivity {
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Kept in the default SharedPreferences, which G.prefrences reads.
		addPreferencesFromResource(R.xml.prosettings);
	}
}
