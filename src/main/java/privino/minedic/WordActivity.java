/*
 * Shows one word and its definition, passed as intent extras, in the user's font, and can keep the
 * screen on. A toggle appends the word to the favourites store that Favourites lists, then opens
 * that list. Back navigation uses a slide animation.
 */
package privino.minedic;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

public class WordActivity extends Activity {
	private TextView mWord;
	/**
	 * Static, so each new instance replaces the views these refer to.
	 */
	public static TextView mDefinition;
	public static TextView nosearch;

	ToggleButton AddtoFav;
	private String MY_FAV = "";
	SharedPreferences myPrefs;
	
	@SuppressWarnings("deprecation")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// Get Lights status
		Boolean lights = G.prefrences.getBoolean("LIGHTS", true);
		if (lights) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
		//Font selector
		String font = G.prefrences.getString("Font_selector", "Nazanin");
		String path = "font/" + font + ".ttf";
		final Typeface myfont = Typeface.createFromAsset(getAssets(), path);
		
		setContentView(R.layout.word);
		mWord = (TextView) findViewById(R.id.word);
		mDefinition = (TextView) findViewById(R.id.definition);
		nosearch = (TextView) findViewById(R.id.nosearch);
		nosearch.setTypeface(myfont);
		mDefinition.setTypeface(myfont);
		
		//toggle button
		AddtoFav = (ToggleButton)findViewById(R.id.AddToFav);
		AddtoFav.setVisibility(View.INVISIBLE);
		AddtoFav.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Checking appends the word without testing for duplicates, so adding a word twice
				// stores it twice; unchecking only shows a toast and leaves stored entries as they
				// are.
				if (AddtoFav.isChecked()){
					String myfavtxt = mWord.getText().toString();
					SharedPreferences myPrefs = getSharedPreferences(MY_FAV, Context.MODE_PRIVATE);
					Editor prefsEditor = myPrefs.edit();
					// Appended after the saved favourites, under the keys Favourites reads.
					int size = myPrefs.getInt("size", 0);
					// With size 3 the word goes to MY_FAV3 and size becomes 4.
					prefsEditor.putString("MY_FAV"+size, myfavtxt);
					prefsEditor.putInt("size", size + 1);
					// commit writes synchronously, so Favourites, started next, already sees the
					// new entry.
					prefsEditor.commit();
					
					Intent mi = new Intent(WordActivity.this,Favourites.class);
		       		startActivity(mi);
					Toast.makeText(WordActivity.this, "به موارد علاقه مندی اضافه شد", Toast.LENGTH_SHORT).show();
				}else {
					Toast.makeText(WordActivity.this, "از موارد علاقه مندی حذف شد", Toast.LENGTH_SHORT).show();
				}
			}
		});
		
	
		
		Button BackB = (Button)findViewById(R.id.BackB);
		BackB.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
				// Called right after finish so the screen closes with the slide animation instead
				// of the default one.
				overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
			}
		});
		Intent intent = getIntent();

		// Either extra is null if the caller left it out.
		String word = intent.getStringExtra("word");
		String definition = intent.getStringExtra("definition");

		mWord.setText(word);
		mDefinition.setText(definition);
		
	
	}
	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}
	
}
