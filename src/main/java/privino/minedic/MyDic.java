/*
 * Dictionary screen that loads every word and its definition from a raw text resource into an
 * ordered map, lists the words, and narrows the list to those that start with what is typed in the
 * search box. The adapter always shows a subset of the map's keys in file order. A tap takes the
 * word from the adapter, not from the map, so the right word opens even after filtering, and it
 * passes the word and its definition to WordActivity.
 */
package privino.minedic;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class MyDic extends ListActivity {
	/** Words of R.raw.definitions, in file order, each with its definition. */
	private final Map<String, String> words = new LinkedHashMap<String, String>();
	private ArrayAdapter<String> adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dic);
		// One entry a line: "word - definition".
		try (BufferedReader in = new BufferedReader(new InputStreamReader(
				getResources().openRawResource(R.raw.definitions), StandardCharsets.UTF_8))) {
			String line;
			while ((line = in.readLine()) != null) {
				// The limit of 2 keeps any later " - " inside the definition; for example "cat - a
				// - b" gives "cat" and "a - b".
				String[] entry = line.split(" - ", 2);
				// Lines without the separator are skipped. A repeated word replaces the earlier
				// definition but keeps its first position in the map.
				if (entry.length == 2) {
					words.put(entry[0].trim(), entry[1].trim());
				}
			}
		} catch (IOException e) {
			// A read failure ends activity creation instead of showing a partial list.
			throw new RuntimeException(e);
		}
		adapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1);
		adapter.addAll(words.keySet());
		setListAdapter(adapter);
		EditText search = (EditText) findViewById(R.id.editText1);
		search.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Empty or blank input makes the prefix empty, and every word starts with that, so
				// clearing the box brings back the full list.
				String typed = s.toString().trim().toLowerCase();
				adapter.clear();
				for (String word : words.keySet()) {
					// The match ignores case on both sides: typing "CA" keeps "car" and "cat".
					if (word.toLowerCase().startsWith(typed)) {
						adapter.add(word);
					}
				}
			}
		});
	}

	@Override
	protected void onListItemClick(ListView l, View v, int position, long id) {
		// position indexes the filtered adapter, which may differ from the word's place in the
		// map.
		String word = adapter.getItem(position);
		Intent intent = new Intent(this, WordActivity.class);
		intent.putExtra("word", word);
		intent.putExtra("definition", words.get(word));
		startActivity(intent);
	}
}
