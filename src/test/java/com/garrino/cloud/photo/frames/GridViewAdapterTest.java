/*
 * Checks that GridViewAdapter reuses a decoded bitmap per position: the same position twice gives
 * the same Bitmap object, and another position gives a different one.
 */
package com.garrino.cloud.photo.frames;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.garrino.cloud.photo.frames.constant.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GridViewAdapterTest {

	/**
	 * JUnit builds a new test instance for each test method, so each test starts with a fresh
	 * adapter and nothing decoded.
	 */
	private final GridViewAdapter adapter = new GridViewAdapter(RuntimeEnvironment.getApplication(), Constant.imageGallery, 100);

	@Test
	public void reusesTheBitmapDecodedForAPosition() {
		Object first = bitmapAt(4);
		assertSame(first, bitmapAt(4));
		assertNotSame(first, bitmapAt(5));
	}

	/**
	 * A null convertView means a new cell on each call, so a repeated bitmap cannot come from a
	 * recycled view.
	 */
	private Object bitmapAt(int position) {
		RelativeLayout cell = (RelativeLayout) adapter.getView(position, null, null);
		return ((BitmapDrawable) ((ImageView) cell.getChildAt(0)).getDrawable()).getBitmap();
	}
}
