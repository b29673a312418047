package com.velvadex.android.ui.view;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.common.ImageCache;

import javax.inject.Inject;

/**
 * Base of the app's RecyclerView adapters: it holds the injected {@link ImageCache} and an
 * {@link BaseViewHolder.ImageLoader} over it that the adapter hands to its holders.
 */
public abstract class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    @Inject
    ImageCache imageCache;

    protected final BaseViewHolder.ImageLoader imageLoader = new AdapterImageLoader();

    public BaseRecyclerAdapter() {
        super();
    }

    /**
     * Gives a {@link BaseViewHolder} the adapter's image loader. Subclasses that bind data call
     * this first through super.
     */
    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (holder instanceof BaseViewHolder) {
            ((BaseViewHolder) holder).setImageLoader(imageLoader);
        }
    }

    /**
     * Reads the cache at each call, so it works for holders made before the cache was injected.
     */
    private class AdapterImageLoader implements BaseViewHolder.ImageLoader {
        @Override
        public void loadImage(ImageView view, int resId) {
            imageCache.loadImage(view, resId);
        }

        @Override
        public void loadImage(ImageView view, String uri) {
            imageCache.loadImage(view, uri);
        }

        @Override
        public void loadImage(ImageView view, String uri, int placeholderResId) {
            imageCache.loadImage(view, uri, placeholderResId);
        }

        @Override
        public void loadImageRoundedCorners(ImageView view, String uri, int data, int dataType) {
            imageCache.loadRoundedCornerImage(view, uri, data, dataType);
        }

        @Override
        public ImageCache getCache() {
            return imageCache;
        }
    }
}
