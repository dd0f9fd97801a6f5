/*
 * Adapter for rows that show a text label beside an image, both drawn from arrays that share one
 * position index. The constructor loads the typeface once from the asset path, and every row built
 * later reuses it, so a bad path fails when the adapter is created rather than when a row is
 * drawn.
 */
package privino.minedic;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

public class CustomList extends ArrayAdapter<String> {
	private final Activity context;
	/**
	 * Read by the same position as the strings passed to the superclass, so it needs at least as
	 * many entries as that array.
	 */
	private final Integer[] imageId;
	private final Typeface font;

	public CustomList(Activity context, String[] web, Integer[] imageId, String fontPath) {
		super(context, R.layout.list_single, web);
		this.context = context;
		this.imageId = imageId;
		font = Typeface.createFromAsset(context.getAssets(), fontPath);
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		LayoutInflater inflater = context.getLayoutInflater();
		// Inflates a new row on every call rather than reusing view, passing parent only for
		// layout parameters without attaching to it.
		View rowView = inflater.inflate(R.layout.list_single, parent, false);
		TextView txtTitle = (TextView) rowView.findViewById(R.id.txt);
		ImageView imageView = (ImageView) rowView.findViewById(R.id.img);
		txtTitle.setText(getItem(position));
		txtTitle.setTypeface(font);
		// Reads the image by the list position, so the label and image stay paired only while both
		// arrays keep the same order.
		imageView.setImageResource(imageId[position]);
		return rowView;
	}
}
