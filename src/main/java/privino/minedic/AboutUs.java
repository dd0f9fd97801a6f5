/*
 * Shows the about screen and applies the user's chosen font, read from G's shared preferences, to
 * its two text views.
 */
package privino.minedic;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

public class AboutUs extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
		//Font
		String font = G.prefrences.getString("Font_selector", "Nazanin");
		// The name maps to an asset, e.g. Nazanin gives font/Nazanin.ttf.
		String path = "font/" + font + ".ttf";
		Typeface myfont = Typeface.createFromAsset(getAssets(), path);
		TextView txtabout = (TextView) findViewById(R.id.txtab);
		txtabout.setTypeface(myfont);
		TextView txtVersion = (TextView) findViewById(R.id.txtVer);
		txtVersion.setTypeface(myfont);
		Log.i("LOG", "AppFont is " + font);
	}

}
