/*
 * Lists saved favourite words, reading the entries that WordActivity appends to the same
 * preferences file.
 */
package privino.minedic;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;

public class Favourites extends Activity{
	/**
	 * Must match WordActivity's name so both use one store.
	 */
	private String MY_FAV = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fav);
		ListView lv = (ListView)findViewById(R.id.favList);
		SharedPreferences myPrefs;
		myPrefs = getSharedPreferences(MY_FAV, Context.MODE_PRIVATE);
		ArrayList<String> myAList = new ArrayList<String>();
		// Entries sit under keys MY_FAV0 to MY_FAV(size-1); with size 2 the loop reads MY_FAV0 and
		// MY_FAV1, and with nothing stored the list is empty.
		int size = myPrefs.getInt("size", 0);
		for (int i = 0; i < size; i++) {
		  myAList.add(myPrefs.getString("MY_FAV"+i, ""));
		  }
		final ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1,myAList);
        lv.setAdapter(arrayAdapter);
        }
	}
