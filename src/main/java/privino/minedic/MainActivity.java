/*
 * Main menu: a list of four rows, each with a label and an icon, built by CustomList with the
 * chosen font path; tapping a row opens the dictionary, about, contact or settings screen. An
 * options menu item goes to the home screen and ends the process.
 */
package privino.minedic;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

public class MainActivity extends Activity {
	ListView list;
	/**
	 * Row labels; their index order must match imageId and the label checks in onItemClick.
	 */
	String[] web = {
			"دیکشنری",
			"درباره نرم افزار",
			"ارتباط با ما",
			"تنظیمات"
	} ;
	Integer[] imageId = {
			R.drawable.image1,
			R.drawable.image2,
			R.drawable.image3,
			R.drawable.image4

	};
	
	//Settings
	 private static final int RESULT_SETTINGS = 1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_main);
		
		//Font
				String font = G.prefrences.getString("Font_selector", "Zar");
				// The default here is Zar, unlike the Nazanin default of the other screens; e.g.
				// Zar gives font/Zar.ttf.
				String path = "font/" + font + ".ttf";
		
		//Settings
				final Intent intent = new Intent(this, Setting.class);
		CustomList adapter = new 
				CustomList(MainActivity.this, web, imageId, path);
		list = (ListView)findViewById(R.id.list);
		list.setAdapter(adapter);
		list.setOnItemClickListener(new OnItemClickListener(){
			// These intents are built once with the listener and reused on each tap.
			Intent mydic = new Intent(MainActivity.this,MyDic.class);
			Intent contact = new Intent(MainActivity.this,ContactUs.class);
			Intent about = new Intent(MainActivity.this,AboutUs.class);
			
			@Override
			public void onItemClick(AdapterView<?> parent, View view,int position, long id) {
				// The tapped position picks the label, e.g. position 1 starts AboutUs; only
				// settings is started for a result, with request code 1.
				String Slecteditem = web[position];
				if (Slecteditem == "دیکشنری"){
					startActivity(mydic);
					}
				if (Slecteditem == "درباره نرم افزار") {
					startActivity(about);
				}
				if (Slecteditem == "ارتباط با ما"){
					startActivity(contact);
					}
				if (Slecteditem == "تنظیمات"){
					startActivityForResult(intent, RESULT_SETTINGS);
				}
		}
		});
		
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.abmenu, menu);
		return true;
	}
	//Exit
			@Override
			public boolean onOptionsItemSelected(MenuItem item) {
				boolean returnValue;
				switch (item.getItemId()) {
				case R.id.exit:
					// Brings up the home screen, then System.exit ends the process, so the lines
					// after it are not reached in practice.
					Intent homeIntent = new Intent(Intent.ACTION_MAIN);
	                homeIntent.addCategory(Intent.CATEGORY_HOME);
	                homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	                startActivity(homeIntent);
	                System.exit(0);
					returnValue = true;
					break;
				default:
					returnValue = super.onOptionsItemSelected(item);
					break;
				}
				return returnValue;
			}

}
