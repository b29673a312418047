/*
 * Routes image loading for views, targets and background callers through one GlideWrapper: each
 * method checks the model, attaches a logging listener, then applies placeholders, transformations
 * or sizes before starting the request. Most String overloads reject both null and blank URLs,
 * while some check only null, so a blank string still reaches Glide there. Rejected input is
 * logged and returns null or does nothing, except in getLoadRequest, which returns null without
 * logging. Every request except the plain drawable-target load, the BitmapDrawable adapter and
 * prefetching carries a MyRequestListener, which logs failures and can forward both outcomes to a
 * caller's listener.
 */
package com.velvadex.android.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.ContextThemeWrapper;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.velvadex.android.R;

import java.io.File;
import java.util.concurrent.ExecutionException;

/**
 * Utility class for loading and caching images using Glide.
 */

public class ImageCache {
    /**
     * Built from the same activity or context as this cache, so requests are tied to whatever
     * lifecycle Glide.with binds for it.
     */
    private final GlideWrapper glide;

    public ImageCache(Activity activity) {
        this.glide = new GlideWrapper(activity);
    }

    public ImageCache(Context context) {
        this.glide = new GlideWrapper(context);
    }

    public void clear(Context context) {
        glide.clear(context);
    }

    /**
     * Cancels the view's pending load and releases its resource, using the view's own context.
     */
    public void clear(ImageView imageView) {
        glide.clearView(imageView.getContext(), imageView);
    }

    public GlideWrapper getGlideInstance() {
        return glide;
    }

    /**
     * Returns an unstarted raw builder with the logging listener attached, or null for a null or
     * blank URL, so callers must check for null before calling into.
     */
    public RequestBuilder getLoadRequest(String url) {
        if (url != null && url.trim().length() > 0) {
            return glide.load(url)
                    .listener(new ImageCache.MyRequestListener<>(url));
        }
        return null;
    }

    /**
     * Same as the one-argument form, plus a placeholder resource shown while the load runs.
     */
    public RequestBuilder getLoadRequest(String url, int placeHolderDrawable) {
        if (url != null && url.trim().length() > 0) {
            return glide.load(url)
                    .listener(new ImageCache.MyRequestListener<>(url))
                    .placeholder(placeHolderDrawable);
        }
        return null;
    }

    /**
     * Blocks the calling thread until the bitmap is decoded at its original size; failures are
     * logged by the listener and surface from get as ExecutionException.
     */
    public Bitmap loadImage(String url) throws ExecutionException, InterruptedException {
        if (url != null) {
            return glide.asBitmap()
                    .load(url)
                    .listener(new ImageCache.MyRequestListener<>(url))
                    .submit()
                    .get();
        } else {
            MmfLogger.warn(ImageCache.class, "ImageCache url is null. Abort");
            return null;
        }
    }

    /**
     * Same blocking load, but submit(width, height) asks for a bitmap sized to those dimensions,
     * for example 300x300 for a thumbnail, instead of the original size.
     */
    public Bitmap loadImage(String url, int width, int height) throws ExecutionException, InterruptedException {
        if (url != null) {
            return glide.asBitmap()
                    .load(url)
                    .listener(new ImageCache.MyRequestListener<>(url))
                    .submit(width, height)
                    .get();
        } else {
            MmfLogger.warn(ImageCache.class, "ImageCache url is null. Abort");
            return null;
        }
    }

    /**
     * Starts an asynchronous drawable load into the caller's target without the logging listener
     * and returns that same target, or null for a null URL.
     */
    public SimpleTarget<Drawable> loadImage(String url, SimpleTarget<Drawable> target) {
        if (url != null) {
            return glide.load(url)
                    .into(target);
        } else {
            MmfLogger.warn(ImageCache.class, "ImageCache url is null. Abort.");
            return null;
        }
    }

    /**
     * Loads the image at url as a bitmap drawable into target (the watch host's profile photo).
     */
    public SimpleTarget<BitmapDrawable> loadImage(final SimpleTarget<BitmapDrawable> target, String url) {
        if (url == null) {
            MmfLogger.warn(ImageCache.class, "ImageCache url is null. Abort.");
            return null;
        }
        // Glide delivers a Drawable, and only a BitmapDrawable is passed on; any other drawable
        // type is reported to the caller's target as a failure with no error drawable.
        glide.load(url).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                if (resource instanceof BitmapDrawable) {
                    target.onResourceReady((BitmapDrawable) resource, null);
                } else {
                    target.onLoadFailed(null);
                }
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                target.onLoadFailed(errorDrawable);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
                target.onLoadCleared(placeholder);
            }

            // Request storage is delegated to the caller's target, so the request lives there
            // rather than on this short-lived adapter and can be read or cleared through it.
            @Override
            public void setRequest(Request request) {
                target.setRequest(request);
            }

            @Override
            public Request getRequest() {
                return target.getRequest();
            }
        });
        // Returns the caller's target at once; the image arrives later through its callbacks.
        return target;
    }

    /**
     * Returns the target Glide creates for the view, which callers can pass back to clear; null
     * when uri is null.
     */
    public Target<Drawable> loadImage(ImageView iv, String uri, int placeHolderDrawable) {
        if (uri != null) {
            return glide.load(uri)
                    .listener(new ImageCache.MyRequestListener<>(uri))
                    .placeholder(placeHolderDrawable)
                    .into(iv);
        } else {
            MmfLogger.warn(ImageCache.class, "ImageCache url is null. Abort. " + "iv = " + iv);
            return null;
        }
    }

    /**
     * The caller's listener sees every result after the failure log; returning true from it stops
     * Glide from updating the view itself.
     */
    public Target<Drawable> loadImage(ImageView iv, String uri, int placeHolderDrawable,
                                      RequestListener<Drawable> listener) {
        if (uri != null) {
            return glide.load(uri)
                    .listener(new ImageCache.MyRequestListener<>(uri, listener))
                    .placeholder(placeHolderDrawable)
                    .into(iv);
        } else {
            MmfLogger.warn(ImageCache.class, "ImageCache url is null. Abort. " + "iv = " + iv);
            return null;
        }
    }

    /**
     * Loads a drawable resource id; the log label includes the id because there is no URL to
     * identify a failure.
     */
    public void loadImage(ImageView iv, int identifier) {
        glide.load(identifier)
                .listener(new ImageCache.MyRequestListener<>("Android resource id = " + identifier))
                .into(iv);
    }

    public void loadImage(ImageView iv, int defaultDrawable, String url) {
        if (url != null && url.trim().length() > 0) {
            // The placeholder is resolved against a context themed with R.style.Ua, so theme
            // attributes inside the drawable come from that style, and AppCompatResources also
            // lets it be a vector drawable.
            Context context = new ContextThemeWrapper(iv.getContext(), R.style.Ua);
            glide.load(url)
                    .placeholder(AppCompatResources.getDrawable(context, defaultDrawable))
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .listener(new ImageCache.MyRequestListener<>(url))
                    .into(iv);
        } else {
            MmfLogger.warn(ImageCache.class, "ImageCache uri is null or empty. Abort. " + "iv=" + iv);
        }
    }

    public void loadImage(ImageView iv, Uri uri) {
        if (uri != null) {
            glide.load(uri)
                    .listener(new ImageCache.MyRequestListener<>(uri.toString()))
                    .into(iv);
        } else {
            MmfLogger.warn(ImageCache.class, "ImageCache uri is null or empty. Abort. " + "iv=" + iv);
        }
    }

    /**
     * fitCenter with override scales the image to fit inside scaledWidth by scaledHeight and keeps
     * its aspect ratio: a 400x200 image with 100x100 becomes 100x50.
     */
    public void loadImage(ImageView iv, File file, int scaledWidth, int scaledHeight) {
        if (file != null) {
            glide.load(file)
                    .listener(new ImageCache.MyRequestListener<>(file.toString()))
                    .fitCenter()
                    .override(scaledWidth, scaledHeight)
                    .into(iv);
        } else {
            MmfLogger.warn(ImageCache.class, "ImageCache file is null. Abort. " + "iv=" + iv);
        }
    }

    public void loadImage(ImageView iv, String url) {

        if (url != null && url.trim().length() > 0) {
            glide.load(url)
                    .listener(new ImageCache.MyRequestListener<>(url))
                    .into(iv);
        } else {
            MmfLogger.warn(ImageCache.class, "ImageCache url is null or empty. Abort. " + "iv=" + iv);
        }
    }

    /**
     * The placeholder shows while the load runs, and errorDrawableId replaces it on failure unless
     * the caller's listener returns true from onLoadFailed.
     */
    public void loadImage(ImageView iv, String url, int placeholderDrawableId, int errorDrawableId,
                          RequestListener requestListener) {
        if (url != null) {
            glide.load(url)
                    .listener(new ImageCache.MyRequestListener<>(url, requestListener))
                    .placeholder(placeholderDrawableId)
                    .error(errorDrawableId)
                    .into(iv);
        } else {
            MmfLogger.warn(ImageCache.class, "ImageCache url is null. Abort");
        }
    }

    /**
     * The caller's options, such as transformations or cache strategy, are merged into the request
     * after the listener is set.
     */
    public void loadImage(ImageView iv, String url, RequestOptions options) {
        if (url != null && url.trim().length() > 0) {
            glide.load(url)
                    .listener(new ImageCache.MyRequestListener<>(url))
                    .apply(options)
                    .into(iv);
        } else {
            MmfLogger.warn(ImageCache.class, "ImageCache url is null or empty. Abort. " + "iv=" + iv);
        }
    }

    /**
     * Loads into any Glide target; because the type is raw, the target receives the Drawable this
     * request produces.
     */
    public void loadImage(Target target, String url) {
        if (url != null && url.trim().length() > 0) {
            glide.load(url)
                    .listener(new ImageCache.MyRequestListener<>(url))
                    .into(target);
        } else {
            MmfLogger.warn(ImageCache.class, "ImageCache url is null or empty. Abort. " + "target=" + target);
        }
    }

    public void loadImage(Target target, String url, int width, int height, int placeHolderDrawable) {
        if (url != null) {
            glide.load(url)
                    .listener(new ImageCache.MyRequestListener<>(url))
                    .placeholder(placeHolderDrawable)
                    .into(target);
        } else {
            MmfLogger.warn(ImageCache.class, "ImageCache url is null. Abort. " + "target=" + target);
        }
    }

    /**
     * Unlike the listener overload that takes a placeholder, this one also rejects blank URLs and
     * sets no placeholder.
     */
    public void loadImageWithCallback(ImageView iv, String uri, RequestListener<Drawable> requestListener) {
        if (uri != null && uri.trim().length() > 0) {
            glide.load(uri)
                    .listener(new ImageCache.MyRequestListener<>(uri, requestListener))
                    .into(iv);
        } else {
            MmfLogger.warn(ImageCache.class, "ImageCache url is null or empty. Abort. " + "iv=" + iv);
        }
    }

    public void loadRoundImage(ImageView iv, String url) {
        if (url != null && url.trim().length() > 0) {
            // The view receives a square bitmap whose side is the source's shorter side,
            // transparent outside the circle.
            glide.load(url)
                    .listener(new ImageCache.MyRequestListener<>(url))
                    .transform(glide.roundImageTransformation())
                    .into(iv);
        } else {
            MmfLogger.warn(ImageCache.class, "ImageCache url is null or empty. Abort. " + "iv=" + iv);
        }
    }

    public void loadRoundImageWithCallback(ImageView iv, String url, RequestListener<Drawable> requestListener) {
        if (url != null && url.trim().length() > 0) {
            glide.load(url)
                    .listener(new ImageCache.MyRequestListener<>(url, requestListener))
                    .transform(glide.roundImageTransformation())
                    .into(iv);
        } else {
            MmfLogger.warn(ImageCache.class, "ImageCache url is null or empty. Abort. " + "iv=" + iv);
        }
    }

    /**
     * Converts the dp radius to pixels for this view's display through Utils.calculateDpiPixels,
     * center-crops the bitmap and hands it to a target that draws it with rounded corners.
     * asBitmap is needed because that target takes a Bitmap, not a Drawable.
     */
    public void loadRoundedCornerImage(ImageView iv, String url, int roundedRadiusDp) {
        if (url != null && url.trim().length() > 0) {
            float roundedRadiusPx = Utils.calculateDpiPixels(iv.getContext(), roundedRadiusDp);
            glide.asBitmap()
                    .load(url)
                    .listener(new ImageCache.MyRequestListener<>(url))
                    .centerCrop()
                    .into(glide.roundedCornerImageTarget(iv, roundedRadiusPx));
        } else {
            MmfLogger.warn(ImageCache.class, "ImageCache url is null or empty. Abort. " + "iv=" + iv);
        }
    }

    public void loadRoundedCornerImage(ImageView iv, String url, int roundedRadiusDp,
                                       int placeHolderDrawable) {
        if (url != null && url.trim().length() > 0) {
            float roundedRadiusPx = Utils.calculateDpiPixels(iv.getContext(), roundedRadiusDp);
            // Same rounded-corner load, but nothing is written to the disk cache, so a load not
            // already in memory fetches the source again, and a placeholder shows meanwhile.
            glide.asBitmap()
                    .load(url)
                    .listener(new ImageCache.MyRequestListener<>(url))
                    .centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(placeHolderDrawable)
                    .into(glide.roundedCornerImageTarget(iv, roundedRadiusPx));
        } else {
            MmfLogger.warn(ImageCache.class, "ImageCache url is null or empty. Abort. " + "iv=" + iv);
        }
    }

    /**
     * The caller's listener is typed for Bitmap because this is a bitmap request.
     */
    public void loadRoundedCornerImageWithCallback(ImageView iv, String url, int roundedRadiusDp,
                                                   RequestListener<Bitmap> requestListener) {
        if (url != null && url.trim().length() > 0) {
            float roundedRadiusPx = Utils.calculateDpiPixels(iv.getContext(), roundedRadiusDp);
            glide.asBitmap()
                    .load(url)
                    .listener(new ImageCache.MyRequestListener<>(url, requestListener))
                    .centerCrop()
                    .into(glide.roundedCornerImageTarget(iv, roundedRadiusPx));
        } else {
            MmfLogger.warn(ImageCache.class, "ImageCache url is null or empty. Abort. " + "iv=" + iv);
        }
    }

    /**
     * Preloads an image into the cache.
     *
     * @param image The image url
     */
    public void prefetchImage(String image) {
        if (image != null) {
            // preload fetches and decodes into Glide's caches with no view, at the original image
            // size.
            glide.load(image).preload();
        } else {
            MmfLogger.warn(ImageCache.class, "ImageCache url is null or empty. Abort.");
        }
    }

    /**
     * Logs each failed load with its identifier and, if a listener was wrapped, returns that
     * listener's result; without one it returns false, so Glide goes on to update the target
     * itself, including the error drawable on failure.
     */
    public static class MyRequestListener<T> implements RequestListener<T> {
        private final String identifier;
        /**
         * May be null; when set it receives both callbacks unchanged, and its return value is
         * passed back to Glide.
         */
        private RequestListener wrappedListener;

        public MyRequestListener(String identifier) {
            this(identifier, null);
        }

        public MyRequestListener(String identifier, RequestListener wrappedListener) {
            this.identifier = identifier;
            this.wrappedListener = wrappedListener;
        }

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<T> target, boolean isFirstResource) {
            MmfLogger.warn(ImageCache.class, "Failed to load image. Image identifier : " + identifier, e);

            if (wrappedListener != null) {
                return wrappedListener.onLoadFailed(e, model, target, isFirstResource);
            }
            return false;
        }

        @Override
        public boolean onResourceReady(T resource, Object model, Target<T> target, DataSource dataSource,
                                       boolean isFirstResource) {
            // Successful loads are not logged; only the wrapped listener, if any, is told.
            if (wrappedListener != null) {
                return wrappedListener.onResourceReady(resource, model, target, dataSource, isFirstResource);
            }
            return false;
        }
    }
}
