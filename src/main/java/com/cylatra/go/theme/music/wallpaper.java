/*
 * Reads each wallpaper name from the two string arrays and turns it into a pair of drawable ids:
 * the full image goes to mImages and its _thumb drawable to mThumbs at the same index. Both lists
 * are filled in onCreate before the gallery gets its adapter. After that, a gallery position
 * indexes both lists. onItemSelected records the position in mSelected and previews the full
 * image. onClick hands that image to WallpaperManager and then always closes the chooser.
 */
package com.cylatra.go.theme.music;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.ImageView;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Wallpaper chooser. The gallery shows the thumbnails of the wallpapers named in the wallpapers and
 * extra_wallpapers arrays (each thumbnail is the wallpaper's name with _thumb), the selected one is
 * shown in the preview, and set makes it the device wallpaper.
 */
@SuppressWarnings("deprecation")
public class wallpaper extends Activity implements AdapterView.OnItemSelectedListener,
		View.OnClickListener {

	/**
	 * Kept index-aligned with mThumbs: entry i of each list is the same wallpaper.
	 */
	private final ArrayList<Integer> mImages = new ArrayList<Integer>();
	private final ArrayList<Integer> mThumbs = new ArrayList<Integer>();
	private ImageView mImageView;
	/**
	 * Stays 0 until a selection event arrives, so a click on set before any selection uses the
	 * first wallpaper.
	 */
	private int mSelected;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The extra array is appended after the main one, so its wallpapers follow at higher
		// positions. Both calls must come before setAdapter, since getCount reads mThumbs.
		findWallpapers(R.array.wallpapers);
		findWallpapers(R.array.extra_wallpapers);
		setContentView(R.layout.wallpaper_chooser);

		Gallery gallery = (Gallery) findViewById(R.id.gallery);
		gallery.setAdapter(new ImageAdapter());
		gallery.setOnItemSelectedListener(this);
		mImageView = (ImageView) findViewById(R.id.wallpaper);
		findViewById(R.id.set).setOnClickListener(this);
	}

	private void findWallpapers(int list) {
		Resources resources = getResources();
		String packageName = getPackageName();
		for (String name : resources.getStringArray(list)) {
			// The lookup is by name at run time, so each array entry must match a drawable's file
			// name.
			mImages.add(resources.getIdentifier(name, "drawable", packageName));
			mThumbs.add(resources.getIdentifier(name + "_thumb", "drawable", packageName));
		}
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		mSelected = position;
		mImageView.setImageResource(mImages.get(position));
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	@Override
	public void onClick(View view) {
		try {
			// The id is taken from mImages at mSelected, the same list the preview draws from.
			WallpaperManager.getInstance(this).setResource(mImages.get(mSelected));
		} catch (IOException e) {
			Log.e("wallpaper", "Failed to set wallpaper", e);
		}
		// Runs whether or not setResource threw, so a failure is only logged and the chooser still
		// closes.
		finish();
	}

	private class ImageAdapter extends BaseAdapter {
		public int getCount() {
			return mThumbs.size();
		}

		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		public View getView(int position, View convertView, ViewGroup parent) {
			// A recycled view is reused and only its image is swapped. The cast relies on the
			// wallpaper_item layout having an ImageView as its root.
			ImageView image = (ImageView) convertView;
			if (image == null) {
				image = (ImageView) getLayoutInflater().inflate(R.layout.wallpaper_item, parent, false);
			}
			image.setImageResource(mThumbs.get(position));
			return image;
		}
	}
}
