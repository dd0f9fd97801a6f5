/*
 * Shows the contact screen and sets the font chosen in settings, defaulting to Nazanin, on its one
 * text view.
 */
package privino.minedic;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.widget.TextView;

public class ContactUs extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.contact);
		String font = G.prefrences.getString("Font_selector", "Nazanin");
		// Must name an existing asset file, or createFromAsset fails.
		String path = "font/" + font + ".ttf";
		Typeface cfont = Typeface.createFromAsset(getAssets(), path);
		TextView privino1 = (TextView) findViewById(R.id.txtIn);
		privino1.setTypeface(cfont);
	}

}
