/*
 * Lays out a photo card as stacked layers: a center-cropped base photo, a gradient overlay, a
 * multi-photo badge, a one-page ViewPager holding three stat views, an edit prompt, and a
 * full-size click catcher. Callers supply the photo through setBaseImage, which loads it via
 * ImageCache, and three stat models through setStats. Most state changes call
 * notifyDataSetChanged, and because the adapter returns POSITION_NONE, the page is thrown away and
 * rebuilt from the current fields. In display mode, taps go to DisplayClickListener. Otherwise, a
 * tap on the click catcher turns on editing, and later stat taps highlight the chosen stat and
 * report it to PhotoComposerListener.
 */
package com.velvadex.android.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.velvadex.android.R;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.common.MmfLogger;
import com.velvadex.android.ui.model.ComposerStatModel;
import com.velvadex.android.ui.model.LayoutStatType;

import java.util.ArrayList;
import java.util.List;

public class PhotoComposer extends FrameLayout {

	/**
	 * Given to any stat view whose model type is MAP each time the page is built.
	 */
	private RequestListener<Bitmap> mapCallback;

	private PhotoComposerListener listener;
	private boolean useRoundedCorners = true;
	private ImageCache imageCache;
	private DisplayClickListener displayClickListener;

	/**
	 * stats is the list last accepted by setStats; statViews is rebuilt with each page and holds
	 * only the stat views that were found and filled; selectedView is the stat view last tapped
	 * while editable, compared by identity to detect a second tap.
	 */
	private List<ComposerStatModel> stats;
	private List<ComposerStatView> statViews;
	private View selectedView;

	private final ImageView baseImage;
	private final ImageView gradImage;
	private final ImageView multPhotoImage;
	private final ViewPager layoutViewPager;
	private final View editImage;

	private ComposerViewAdapter adapter;

	private View rootView;

	/**
	 * The first three entries of the list given to setStats; they stay null until a list of at
	 * least three arrives.
	 */
	private ComposerStatModel stat1;
	private ComposerStatModel stat2;
	private ComposerStatModel stat3;
	private String baseImageUri;

	/**
	 * Chooses how onMeasure derives the height spec.
	 */
	public enum ComposerMode {
		EMPTY, SQUARE, RECTANGLE, DEFAULT
	}

	ComposerMode mode = ComposerMode.DEFAULT;

	public PhotoComposer(Context context) {
		this(context, null);
	}

	public PhotoComposer(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	/**
	 * Children are added in drawing order, so later ones sit on top: photo, gradient, badge,
	 * pager, edit prompt, click catcher. While the click catcher is visible it takes taps before
	 * the stat views underneath.
	 */
	public PhotoComposer(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		baseImage = new ImageView(context);
		baseImage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		baseImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
		addView(baseImage);

		gradImage = new ImageView(context);
		gradImage.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		gradImage.setImageResource(R.drawable.composer_gradient_rounded);
		gradImage.setVisibility(View.GONE);
		addView(gradImage);

		multPhotoImage = new ImageView(context);

		RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
		// The margin places the badge fragment_margin in from the top and start edges.
		int margin = getResources().getDimensionPixelSize(R.dimen.fragment_margin);
		layoutParams.setMargins(margin, margin, 0, 0);

		multPhotoImage.setLayoutParams(layoutParams);
		multPhotoImage.setVisibility(GONE);
		addView(multPhotoImage);

		layoutViewPager = new ViewPager(context);
		layoutViewPager.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// Transparent so the photo and gradient beneath the page stay visible.
		layoutViewPager.setBackgroundColor(ContextCompat.getColor(context, android.R.color.transparent));

		adapter = new ComposerViewAdapter(context);
		layoutViewPager.setAdapter(adapter);
		addView(layoutViewPager);

		LayoutInflater inflater = LayoutInflater.from(context);
		// Inflated without attaching, so it is added by hand; it starts hidden and setBaseImage
		// shows it at most once, outside display mode.
		editImage = inflater.inflate(R.layout.edit_image_view, this, false);
		addView(editImage);
		editImage.setVisibility(View.GONE);

		clickView = new View(context);
		clickView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		// Reacts only when a PhotoComposerListener is set; otherwise the tap does nothing and the
		// catcher stays up. It hides itself and the prompt, sets editable and rebuilds the page.
		clickView.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View view) {
				if (listener != null) {
					editImage.setVisibility(View.GONE);
					clickView.setVisibility(View.GONE);

					editable = true;
					listener.onEditImageClick();
					adapter.notifyDataSetChanged();
				}
			}
		});
		addView(clickView);
		clickView.setVisibility(View.GONE);

	}

	/**
	 * displayMode gives square corners, no edit prompt or click catcher, display click routing and
	 * the badge; editMode outlines stats when the page is built; editable gates stat selection and
	 * is set by a click-catcher tap or setEdit.
	 */
	private boolean displayMode;
	private boolean editMode;

	private boolean editable;

	/**
	 * The click catcher comes back only when a photo is set, so the user must tap the photo again
	 * to resume editing.
	 */
	public void disableEdit() {
		this.editable = false;
		adapter.notifyDataSetChanged();
		if (hasImage) {
			clickView.setVisibility(View.VISIBLE);
		} else {
			clickView.setVisibility(View.GONE);
		}
	}

	private View clickView;

	/**
	 * Keeps the edit prompt to the first photo; later setBaseImage calls leave its visibility
	 * unchanged, and clearBaseImage hides it only once it has been shown.
	 */
	private boolean editImageShownOnce;

	/**
	 * hasImage is left as is, so the rebuilt page keeps its current colors and guideline.
	 */
	public void showLoading() {
		baseImage.setImageResource(R.drawable.loading_photo);
		editImage.setVisibility(View.GONE);
		adapter.notifyDataSetChanged();
	}

	private boolean hasImage;

	/**
	 * Relies on an ImageCache given earlier through setBaseImage or setStats, since the field
	 * starts null.
	 */
	public void clear() {
		imageCache.clear(baseImage);
	}

	/**
	 * With hasImage false, the next page build uses the 0.6 guideline and dark text and icons.
	 */
	public void clearBaseImage() {
		baseImage.setImageDrawable(null);
		gradImage.setVisibility(GONE);
		if (editImageShownOnce) {
			editImage.setVisibility(View.GONE);
		}
		clickView.setVisibility(View.INVISIBLE);
		hasImage = false;
		adapter.notifyDataSetChanged();
	}

	public void setBaseImage(ImageCache imageCache, String baseImageUri) {
		setBaseImage(imageCache, baseImageUri, null);
	}

	private void drawBaseImage(boolean useRoundedCorners, boolean shouldForceResize) {
		drawBaseImage(useRoundedCorners, shouldForceResize, null);
	}

	/**
	 * Does nothing unless the corner style changes or a resize is forced; every caller in this
	 * class forces it. Without a photo it falls back to clearBaseImage. Rounded loads use radius 8
	 * and the rounded gradient so the overlay matches the photo's corners.
	 */
	private void drawBaseImage(boolean useRoundedCorners, boolean shouldForceResize, RequestListener<Drawable> requestListener) {
		if (useRoundedCorners != this.useRoundedCorners || shouldForceResize) {
			this.useRoundedCorners = useRoundedCorners;
			if (hasImage) {
				if (useRoundedCorners) {
					if (requestListener == null) {
						imageCache.loadRoundedCornerImage(baseImage, baseImageUri, 8);
					} else {
						// The rounded load reports a bitmap; the listener gets it as a drawable.
						imageCache.loadRoundedCornerImageWithCallback(baseImage, baseImageUri, 8, new RequestListener<Bitmap>() {
							@Override
							public boolean onLoadFailed(GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
								return requestListener.onLoadFailed(e, model, new DrawableImageViewTarget(baseImage), isFirstResource);
							}

							@Override
							public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
								// Wrapped with this view's resources so the drawable uses the
								// display density.
								return requestListener.onResourceReady(new BitmapDrawable(getResources(), resource), model, new DrawableImageViewTarget(baseImage), dataSource, isFirstResource);
							}
						});
					}
					gradImage.setImageResource(R.drawable.composer_gradient_rounded);
				} else {
					if (requestListener == null) {
						imageCache.loadImage(baseImage, baseImageUri);
					} else {
						imageCache.loadImageWithCallback(baseImage, baseImageUri, requestListener);
					}
					gradImage.setImageResource(R.drawable.composer_gradient);
				}
				gradImage.setVisibility(View.VISIBLE);
			} else {
				clearBaseImage();
			}
		}
	}

	/**
	 * Rounded corners unless in display mode. Example: displayMode false gives drawBaseImage(true,
	 * true, listener), a rounded load, the rounded gradient, the edit prompt on the first call,
	 * and a visible click catcher.
	 */
	public void setBaseImage(ImageCache imageCache, String baseImageUri, RequestListener<Drawable> requestListener) {
		hasImage = true;
		this.baseImageUri = baseImageUri;
		this.imageCache = imageCache;

		drawBaseImage(!displayMode, true, requestListener);

		if (displayMode) {
			editImage.setVisibility(GONE);
		} else {
			if (!editImageShownOnce) {
				editImage.setVisibility(VISIBLE);
				editImageShownOnce = true;
			}
		}
		clickView.setVisibility(displayMode ? GONE : VISIBLE);

		adapter.notifyDataSetChanged();
	}

	/**
	 * Always loads square corners with the callback, and leaves the edit prompt, the click catcher
	 * and the stored corner style untouched.
	 */
	public void setBaseImageForShareAsync(ImageCache imageCache, String baseImageUri, RequestListener<Drawable> requestListener) {
		hasImage = true;
		this.baseImageUri = baseImageUri;
		this.imageCache = imageCache;


		imageCache.loadImageWithCallback(baseImage, baseImageUri, requestListener);

		gradImage.setImageResource(R.drawable.composer_gradient);
		gradImage.setVisibility(View.VISIBLE);

		adapter.notifyDataSetChanged();
	}

	/**
	 * Reloads the URI and cache stored by the last setBaseImage call using the given corner style.
	 */
	public void drawBaseImage(boolean useRoundedCorners) {
		drawBaseImage(useRoundedCorners, true);
	}

	public void setPhotoComposerListener(PhotoComposerListener listener) {
		this.listener = listener;
	}

	public void setMapCallback(RequestListener<Bitmap> callback) {
		this.mapCallback = callback;
	}

	/**
	 * Applied on the next measure pass; this call does not request a layout.
	 */
	public void setMode(ComposerMode mode) {
		this.mode = mode;
	}

	@Override
	public void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
		super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
	}

	public void setDisplayMode(boolean displayMode) {
		this.displayMode = displayMode;
		adapter.notifyDataSetChanged();
	}

	/**
	 * Unlike disableEdit, this neither rebuilds the page nor changes the click catcher.
	 */
	public void setEdit(boolean editable) {
		this.editable = editable;
	}

	public void setDisplayClickListener(DisplayClickListener displayClickListener) {
		this.displayClickListener = displayClickListener;
	}

	public void setEditMode(boolean editMode) {
		this.editMode = editMode;
		adapter.notifyDataSetChanged();
	}

	public boolean isEditMode() {
		return editMode;
	}

	/**
	 * The page view inflated most recently by instantiateItem; null before the first page is
	 * built.
	 */
	public View getLocalRootView() {
		return this.rootView;
	}

	public List<ComposerStatModel> getStats() {
		return stats;
	}

	public void setStats(List<ComposerStatModel> stats) {
		setStats(stats, null);
	}

	/**
	 * A null list or one with fewer than three entries is logged and ignored, and the previous
	 * stats stay. Entries after the third are kept in stats but not shown. The cache is replaced
	 * only when non-null.
	 */
	public void setStats(List<ComposerStatModel> stats, ImageCache imageCache) {
		if (stats != null && stats.size() >= 3) {
			this.stats = stats;
			stat1 = stats.get(0);
			stat2 = stats.get(1);
			stat3 = stats.get(2);

			if (imageCache != null) {
				this.imageCache = imageCache;
			}

			adapter.notifyDataSetChanged();
		} else {
			MmfLogger.error(PhotoComposer.class, "The list of models must contain at least 3 stats");
		}
	}

	public interface DisplayClickListener {
		void onImageClick();

		void onStatClick();
	}

	public interface PhotoComposerListener {
		void onStatSelection(ComposerStatModel stat, int viewPosition);

		void onStatSelectedTwice(ComposerStatModel stat, int viewPosition);

		void onEditImageClick();
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

		// One spec is passed for both dimensions. DEFAULT reuses the width spec as the height,
		// giving a square sized by the width. SQUARE reuses the height spec for both, giving a
		// square sized by the height. EMPTY measures normally.
		switch (mode) {
			case EMPTY:
				super.onMeasure(widthMeasureSpec, heightMeasureSpec);
				break;
			case SQUARE:
				super.onMeasure(heightMeasureSpec, heightMeasureSpec);
				break;
			case RECTANGLE:
				super.onMeasure(widthMeasureSpec, widthMeasureSpec - 400);
				break;
			case DEFAULT:
			default:
				super.onMeasure(widthMeasureSpec, widthMeasureSpec);
				break;
		}
	}

	public ImageView getBaseImage() {
		return baseImage;
	}

	/**
	 * The badge shows only in display mode: 0 or 1 hides it, 2 to 4 pick the matching icon, and
	 * any other value, including counts above four, uses the fifth icon.
	 */
	public void updateImageCount(int imageCount) {
		if (displayMode) {
			switch (imageCount) {
				case 0:
				case 1:
					multPhotoImage.setVisibility(GONE);
					break;
				case 2:
					multPhotoImage.setVisibility(View.VISIBLE);
					multPhotoImage.setImageResource(R.drawable.multiple_photo_icon_2);
					break;
				case 3:
					multPhotoImage.setVisibility(View.VISIBLE);
					multPhotoImage.setImageResource(R.drawable.multiple_photo_icon_3);
					break;
				case 4:
					multPhotoImage.setVisibility(View.VISIBLE);
					multPhotoImage.setImageResource(R.drawable.multiple_photo_icon_4);
					break;
				default:
					multPhotoImage.setVisibility(View.VISIBLE);
					multPhotoImage.setImageResource(R.drawable.multiple_photo_icon_5);
					break;
			}
		} else {
			multPhotoImage.setVisibility(GONE);
		}
	}

	/**
	 * PagerAdapter for Composer.
	 */
	public class ComposerViewAdapter extends PagerAdapter {

		/**
		 * Builds the single page that shows the three stats.
		 */
		private LayoutInflater layoutInflater;

		public ComposerViewAdapter(Context context) {
			layoutInflater = LayoutInflater.from(context);
		}

		/**
		 * Makes ViewPager destroy and re-instantiate the page on every notifyDataSetChanged, so
		 * the stat views always reflect the current fields.
		 */
		@Override
		public int getItemPosition(Object item) {
			return POSITION_NONE;
		}

		@Override
		public boolean isViewFromObject(View view, Object o) {
			return view == o;
		}

		@Override
		public int getCount() {
			// A single page; the pager serves as a container that can be rebuilt.
			return 1;
		}

		@Override
		public Object instantiateItem(ViewGroup container, int position) {
			// Each build replaces rootView and statViews, so outside references to an older page
			// go stale.
			rootView = layoutInflater.inflate(R.layout.composer_layout_3_stats, container, false);
			getLocalRootView().setOnClickListener(new ImageLayerClickListener());

			Guideline statRowGuideline = getLocalRootView().findViewById(R.id.stat_row_guideline);

			// With no photo and not in display mode, the stat row guideline moves to 60% instead
			// of 75%.
			if (!hasImage && !displayMode) {
				ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) statRowGuideline.getLayoutParams();
				layoutParams.guidePercent = 0.6f;
				statRowGuideline.setLayoutParams(layoutParams);
			} else {
				ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) statRowGuideline.getLayoutParams();
				layoutParams.guidePercent = 0.75f;
				statRowGuideline.setLayoutParams(layoutParams);
			}

			// White text and icons over a photo; black text and the drawerItemIcon color on an
			// empty background.
			int textColor = ContextCompat.getColor(getContext(), hasImage ? R.color.white : R.color.black);
			int iconColor = ContextCompat.getColor(getContext(), hasImage ? R.color.white : R.color.drawerItemIcon);
			statViews = new ArrayList<>();

			ComposerStatView stat1 = getLocalRootView().findViewById(R.id.composer_stat_1);

			// Views are filled by index: the position given to setViewPosition and to the click
			// listener is the model's index in the stats list. A MAP model gets mapCallback before
			// setStat.
			if (stat1 != null && PhotoComposer.this.stat1 != null) {
				if (PhotoComposer.this.stat1.type == LayoutStatType.MAP) {
					if (mapCallback != null) {
						stat1.setSocialShareCallback(mapCallback);
					}
				}
				stat1.setStat(PhotoComposer.this.stat1, true, imageCache);
				stat1.setViewPosition(0);

				ComposerStatModel model = PhotoComposer.this.stat1;
				stat1.setOnClickListener(new ComposerStatOnClickListener(model, 0));
				stat1.updateColor(textColor, iconColor);
				// Outlined in edit mode; 0 removes any background.
				stat1.setBackgroundResource(editMode ? R.drawable.bg_edit_image : 0);
				statViews.add(stat1);
			}

			ComposerStatView stat2 = getLocalRootView().findViewById(R.id.composer_stat_2);
			if (stat2 != null && PhotoComposer.this.stat1 != null) {
				if (PhotoComposer.this.stat2.type == LayoutStatType.MAP) {
					if (mapCallback != null) {
						stat2.setSocialShareCallback(mapCallback);
					}
				}
				stat2.setStat(PhotoComposer.this.stat2, true, imageCache);
				stat2.setViewPosition(1);

				ComposerStatModel model = PhotoComposer.this.stat2;
				stat2.setOnClickListener(new ComposerStatOnClickListener(model, 1));
				stat2.updateColor(textColor, iconColor);
				stat2.setBackgroundResource(editMode ? R.drawable.bg_edit_image : 0);
				statViews.add(stat2);
			}

			ComposerStatView stat3 = getLocalRootView().findViewById(R.id.composer_stat_3);
			if (stat3 != null && PhotoComposer.this.stat1 != null) {
				if (PhotoComposer.this.stat3.type == LayoutStatType.MAP) {
					if (mapCallback != null) {
						stat3.setSocialShareCallback(mapCallback);
					}
				}
				stat3.setStat(PhotoComposer.this.stat3, true, imageCache);
				stat3.setViewPosition(2);

				ComposerStatModel model = PhotoComposer.this.stat3;
				stat3.setOnClickListener(new ComposerStatOnClickListener(model, 2));
				stat3.updateColor(textColor, iconColor);
				stat3.setBackgroundResource(editMode ? R.drawable.bg_edit_image : 0);
				statViews.add(stat3);
			}

			// Adding to the container and returning the same view satisfies the identity test in
			// isViewFromObject.
			container.addView(getLocalRootView());
			return getLocalRootView();
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}
	}

	/**
	 * Listens for a click on the full expanded composer image.
	 */
	public class ImageLayerClickListener implements OnClickListener {

		/**
		 * Only PhotoComposer can create it; the adapter attaches one to each page root, and it
		 * reacts only in display mode.
		 */
		private ImageLayerClickListener() {
		}

		@Override
		public void onClick(View view) {
			if (displayMode && displayClickListener != null) {
				displayClickListener.onImageClick();
			}
		}
	}

	/**
	 * Listens for a click on a stat view of the composer.
	 */
	public class ComposerStatOnClickListener implements OnClickListener {

		private final int position;
		private final ComposerStatModel stat;

		public ComposerStatOnClickListener(ComposerStatModel model, int position) {
			this.stat = model;
			this.position = position;
		}

		@Override
		public void onClick(View view) {
			// In display mode an EMPTY stat counts as an image click. This routing does not
			// return, so the editable check below still runs.
			if (displayMode) {
				if (displayClickListener != null) {
					if (stat.type != LayoutStatType.EMPTY) {
						displayClickListener.onStatClick();
					} else {
						displayClickListener.onImageClick();
					}
				}
			}

			if (!editable) {
				return;
			}

			// A second tap on the same view reports onStatSelectedTwice and then still falls
			// through to onStatSelection, so the listener gets both calls.
			if (selectedView == view) {
				if (listener != null)
					listener.onStatSelectedTwice(stat, ((ComposerStatView) view).getViewPosition());
			}

			if (listener != null) {

				// Every stat is reset to the plain edit outline, then the tapped one gets the
				// selected background.
				for (View statView : statViews) {
					statView.setBackgroundResource(R.drawable.bg_edit_image);
				}

				selectedView = view;

				view.setBackgroundResource(R.drawable.bg_edit_image_selected);

				listener.onStatSelection(stat, position);

			} else {
				MmfLogger.warn("PhotoComposer: Listener was null");
			}
		}
	}
}
