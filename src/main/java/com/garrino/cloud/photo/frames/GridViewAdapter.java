/*
 * Supplies a grid with one cell per entry. Each cell is inflated from the gallery layout, given an
 * image view stretched to the height passed in, and filled with a bitmap decoded from
 * Constant.imageGallery at the same position. Decoded bitmaps are shrunk and kept in a per-adapter
 * map, so scrolling back to a cell reuses its bitmap.
 */
package com.garrino.cloud.photo.frames;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garrino.cloud.photo.frames.constant.Constant;

import java.util.HashMap;

public class GridViewAdapter extends BaseAdapter{

	Context context;
	/**
	 * Pixel height shared by the image view and every grid cell.
	 */
	int width;
	private int[] images;

	public GridViewAdapter(Context con, int[] images, int width) {
		context = con;
		this.images = images;
		this.width = width;
	}

	@Override
	public int getCount() {
		// The cell count follows the array passed in, while bitmaps come from
		// Constant.imageGallery, so a position indexes both.
		return images.length;
	}

	@Override
	public Object getItem(int position) {
		return images[position];
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View v = layoutInflater.inflate(R.layout.galleryadapter,	null);
		RelativeLayout layout = v.findViewById(R.id.galleryLayout);
		ImageView imageView = new ImageView(context);
		layout.addView(imageView, new RelativeLayout.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT, width));
		imageView.setScaleType(ImageView.ScaleType.FIT_XY);
		// Every cell gets the same height whatever the bitmap's shape, since FIT_XY stretches the
		// bitmap to fill it.
		layout.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, width));

		imageView.setImageBitmap(cacheImage(position));
		return v;
	}

	/**
	 * Keyed by position; entries are removed only all at once, on out of memory.
	 */
	private HashMap<Integer, Bitmap> cache = new HashMap<Integer, Bitmap>();

	// Decodes the gallery image at a sixth of its size and keeps it for reuse; on out of memory the cache is dropped.
	private Bitmap cacheImage(Integer position) {
		Bitmap captureBitmap = null;
		try {
			if (cache.containsKey(position)) {
				captureBitmap = cache.get(position);
			} else {
				BitmapFactory.Options options = new BitmapFactory.Options();
				options.inPurgeable = true;
				captureBitmap = BitmapFactory.decodeResource(context.getResources(),Constant.imageGallery[position], options);

				// Integer division: a 1200 by 900 resource becomes 200 by 150, and a width of 1000
				// gives 166.
				captureBitmap = Bitmap.createScaledBitmap(captureBitmap,captureBitmap.getWidth() / 6,captureBitmap.getHeight() / 6, true);
				cache.put(position, captureBitmap);
			}
		} catch (OutOfMemoryError err) {
			cache.clear();
		}
		// Null if decoding failed; if only scaling failed, this is the full-size bitmap, which is
		// not cached.
		return captureBitmap;
	}
}
