/*
 * Fills a three-column grid with the Constant.imageGallery images, handing GridViewAdapter that
 * array and the cell size worked out from the display width.
 */
package com.garrino.cloud.photo.frames;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

import com.garrino.cloud.photo.frames.constant.Constant;

public class CategoryActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bg_category);
		// This lookup needs setContentView to have run first, since the grid lives in that layout.
		GridView gridView = findViewById(R.id.gridView);
		// A third of the screen's width, as the grid has 3 columns, so each cell is square.
		int width = getResources().getDisplayMetrics().widthPixels / 3;
		gridView.setAdapter(new GridViewAdapter(this, Constant.imageGallery, width));
	}
}
