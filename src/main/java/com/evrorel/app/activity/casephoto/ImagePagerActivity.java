/*
 * Full-screen pager over a list of image URLs taken from the launching intent, opening at a given
 * index and keeping a "current/total" indicator in step with swipes. The adapter builds one
 * ImageDetailFragment per position and hands it the URL and the matching optional caption through
 * its arguments. Each fragment then loads its image through the ImageLoader singleton set up at
 * application start, showing a spinner until loading ends. The activity registers with
 * ActivityCollector on create and unregisters on destroy.
 */
package com.evrorel.app.activity.casephoto;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;
import com.evrorel.app.R;
import com.evrorel.app.activity.manage.ActivityCollector;

import java.util.ArrayList;

/**
 * 查看大图：左右滑动浏览 image_urls，从 image_index 开始，image_describe（可选）为每张图的描述
 */
public class ImagePagerActivity extends FragmentActivity {
	public static final String EXTRA_IMAGE_URLS = "image_urls";
	public static final String EXTRA_IMAGE_INDEX = "image_index";
	public static final String EXTRA_IMAGE_DESCRIBE = "image_describe";

	private ViewPager pager;
	private TextView indicator;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.image_detail_pager);
		ActivityCollector.addActivity(this);

		// A missing URL list is allowed: getCount then reports zero pages, so getItem is never
		// asked for a position and urls.get is not reached.
		final ArrayList<String> urls = getIntent().getStringArrayListExtra(EXTRA_IMAGE_URLS);
		final ArrayList<String> describes = getIntent().getStringArrayListExtra(EXTRA_IMAGE_DESCRIBE);
		// Defaults to the first page when the caller passes no index.
		int index = getIntent().getIntExtra(EXTRA_IMAGE_INDEX, 0);

		pager = (ViewPager) findViewById(R.id.pager);
		indicator = (TextView) findViewById(R.id.indicator);
		pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {

			@Override
			public int getCount() {
				return urls == null ? 0 : urls.size();
			}

			@Override
			public Fragment getItem(int position) {
				// Captions are matched to URLs by position, so a shorter or absent caption list
				// leaves the later pages without one. For example, 5 URLs and 3 captions give
				// pages 4 and 5 a null caption.
				String describe = describes != null && position < describes.size() ? describes
						.get(position) : null;
				// The state adapter may destroy off-screen pages and rebuild them later, so each
				// page takes its data from newInstance's arguments rather than from this
				// activity's fields.
				return ImageDetailFragment.newInstance(urls.get(position), describe);
			}
		});
		// Keeps the indicator in step with swipes; the explicit showIndicator call after
		// setCurrentItem covers the first page shown.
		pager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				showIndicator(position);
			}
		});
		pager.setCurrentItem(index);
		// Reads back getCurrentItem instead of reusing index, so the text matches the page the
		// pager actually settled on.
		showIndicator(pager.getCurrentItem());
	}

	/** 显示 “当前/总数” */
	private void showIndicator(int position) {
		// Positions count from zero while the text counts from one: position 2 of a 5-image list
		// fills the format with 3 and 5.
		indicator.setText(getString(R.string.viewpager_indicator, position + 1, pager
				.getAdapter().getCount()));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops the entry added in onCreate, so the collector no longer lists a destroyed
		// activity.
		ActivityCollector.removerActivity(this);
	}

	/**
	 * 单张大图：加载时显示进度条，有描述时显示描述
	 */
	public static class ImageDetailFragment extends Fragment {
		/**
		 * Empty URLs and failed loads both show the failure drawable. Decoded bitmaps use RGB_565
		 * and are cached in memory and on disk, so an image that has been shown before can be
		 * served again from cache.
		 */
		private DisplayImageOptions options = new DisplayImageOptions.Builder()
				.showImageForEmptyUri(R.drawable.failure).showImageOnFail(R.drawable.failure)
				.cacheInMemory(true).bitmapConfig(Bitmap.Config.RGB_565).cacheOnDisk(true).build();

		/**
		 * Packs the URL and the caption, which may be null, into the arguments bundle that the
		 * framework keeps when it recreates the fragment.
		 */
		static ImageDetailFragment newInstance(String url, String describe) {
			ImageDetailFragment fragment = new ImageDetailFragment();
			Bundle args = new Bundle();
			args.putString("url", url);
			args.putString("describe", describe);
			fragment.setArguments(args);
			return fragment;
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container,
				Bundle savedInstanceState) {
			View view = inflater.inflate(R.layout.image_detail_fragment, container, false);
			ImageView image = (ImageView) view.findViewById(R.id.image);
			final ProgressBar loading = (ProgressBar) view.findViewById(R.id.loading);
			TextView photoDescribe = (TextView) view.findViewById(R.id.photo_describe);
			// A null caption leaves the description view with no text.
			photoDescribe.setText(getArguments().getString("describe"));
			// The listener only drives the spinner: it is shown when loading starts and hidden
			// again when the load either fails or completes.
			ImageLoader.getInstance().displayImage(getArguments().getString("url"), image, options,
					new SimpleImageLoadingListener() {

						@Override
						public void onLoadingStarted(String imageUri, View view) {
							loading.setVisibility(View.VISIBLE);
						}

						@Override
						public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
							loading.setVisibility(View.GONE);
						}

						@Override
						public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
							loading.setVisibility(View.GONE);
						}
					});
			return view;
		}
	}
}
