/*
 * Starts CategoryActivity under Robolectric through its full lifecycle, then checks the grid's
 * adapter: all thirty gallery ids in order, a last cell as tall as a third of the screen width,
 * and a bitmap scaled down by six.
 */
package com.garrino.cloud.photo.frames;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;

import com.garrino.cloud.photo.frames.constant.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CategoryActivityTest {

	@Test
	public void showsTheGalleryInSquareCellsAtASixthOfEachImage() {
		CategoryActivity activity = Robolectric.buildActivity(CategoryActivity.class).setup().get();
		GridView gridView = activity.findViewById(R.id.gridView);
		ListAdapter adapter = gridView.getAdapter();
		assertEquals(30, adapter.getCount());
		for (int i = 0; i < Constant.imageGallery.length; i++) {
			// getItem must return the boxed resource id itself for these equality checks to pass.
			assertEquals(Constant.imageGallery[i], adapter.getItem(i));
		}

		// Position 29 is the last image, and a null convertView makes the adapter build a new
		// cell.
		View cell = adapter.getView(29, null, gridView);
		assertEquals(activity.getResources().getDisplayMetrics().widthPixels / 3, cell.getLayoutParams().height);
		ImageView imageView = (ImageView) ((RelativeLayout) cell.findViewById(R.id.galleryLayout)).getChildAt(0);
		Bitmap bitmap = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
		// The placeholders are 48x36.
		assertEquals(8, bitmap.getWidth());
		assertEquals(6, bitmap.getHeight());
	}
}
