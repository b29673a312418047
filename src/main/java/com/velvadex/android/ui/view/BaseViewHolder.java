package com.velvadex.android.ui.view;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.velvadex.android.common.ImageCache;

/**
 * The app's plain RecyclerView holder. Holders that show images get an {@link ImageLoader} from
 * their adapter (see {@link BaseRecyclerAdapter}) before they are bound.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    protected ImageLoader imageLoader;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /**
     * Loads images into a holder's views; backed by the screen's {@link ImageCache}.
     */
    public interface ImageLoader {
        void loadImage(ImageView view, int resId);

        void loadImage(ImageView view, String uri);

        void loadImage(ImageView view, String uri, int placeholderResId);

        /**
         * @param data     the corner radius in dp
         * @param dataType the placeholder drawable
         */
        void loadImageRoundedCorners(ImageView view, String uri, int data, int dataType);

        ImageCache getCache();
    }
}
