/*
 * Wraps a Glide RequestManager bound to an Activity or Context and adds three image helpers as
 * inner classes: a string-array cache signature, a circular-crop bitmap transformation, and an
 * ImageView target that shows bitmaps with rounded corners. Callers start requests through load or
 * asBitmap, then attach the transformation or target obtained from roundImageTransformation and
 * roundedCornerImageTarget. The inner classes have private constructors, so those factory methods
 * are the only way to get them. Clearing memory and views goes through Glide for the given context
 * rather than through the stored manager.
 */
package com.velvadex.android.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.ListPreloader;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.integration.recyclerview.RecyclerViewPreloader;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.signature.ObjectKey;

import java.security.MessageDigest;
import java.util.Arrays;

public class GlideWrapper {
    private static final String TAG = "GlideWrapper";

    /**
     * Taken from Glide.with at construction; asBitmap and load start every request from it.
     */
    private final RequestManager requests;

    public GlideWrapper(Activity activity) {
        requests = Glide.with(activity);
    }

    public GlideWrapper(Context context) {
        requests = Glide.with(context);
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return requests.asBitmap();
    }

    /**
     * Empties Glide's in-memory cache for the whole app, not only for requests made through this
     * wrapper.
     */
    public void clear(Context context) {
        Glide.get(context).clearMemory();
    }

    /**
     * Cancels any pending load for the view and releases its resource, using a manager for the
     * given context.
     */
    public void clearView(Context context, View iv) {
        Glide.with(context).clear(iv);
    }

    public RecyclerViewPreloader getRecyclerViewPreloader(Context context,
                                                          ListPreloader.PreloadModelProvider preloadModelProvider,
                                                          ListPreloader.PreloadSizeProvider preloadSizeProvider,
                                                          int routeImageMaxPreload) {
        // routeImageMaxPreload caps how many items ahead of the scroll position are fetched, using
        // the models and sizes the two providers supply.
        return new RecyclerViewPreloader<>(Glide.with(context),
                preloadModelProvider,
                preloadSizeProvider,
                routeImageMaxPreload);
    }

    /**
     * A null model is logged and gives null, so callers chaining on the result must check it. With
     * no signatures the plain builder is returned; otherwise the strings become a signature, so
     * the same model loaded with different signature values is cached as separate entries.
     */
    public RequestBuilder<Drawable> load(Object glideUrl, String... signatures) {
        if (glideUrl == null) {
            MmfLogger.warn("GlideWrapper you've been warned.  don't send me null requests when you load");
            return null;
        }
        RequestBuilder<Drawable> builder = requests.load(glideUrl);

        if (signatures.length == 0) {
            return builder;
        }

        return builder
                .signature(new ObjectKey(new StringSignature(signatures)));
    }

    /**
     * Cache key made of an ordered string array; two keys are equal only when the arrays hold
     * equal strings in the same order, and the constructor throws NullPointerException for a null
     * array.
     */
    public class StringSignature implements Key {
        private final String[] signature;

        public StringSignature(String[] signature) {
            if (signature == null) {
                throw new NullPointerException("Signature cannot be null!");
            }
            this.signature = signature;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            } else if (o == null || getClass() != o.getClass()) {
                return false;
            }

            StringSignature that = (StringSignature) o;

            return Arrays.equals(signature, that.signature);
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(signature);
        }

        @Override
        public String toString() {
            return "StringSignature{" +
                    "signature='" + signature.toString() + '\'' +
                    '}';
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            // Joins the strings with commas before hashing, so {"a", "b"} feeds the bytes of "a,b"
            // to the digest.
            StringBuilder builder = new StringBuilder();
            for (String sig : signature) {
                if (builder.length() > 0) {
                    builder.append(",");
                }
                builder.append(sig);
            }
            messageDigest.update(builder.toString().getBytes());
        }
    }

    public RoundImageTransformation roundImageTransformation() {
        return new RoundImageTransformation();
    }

    /**
     * Crops the incoming bitmap into a circle whose diameter is the shorter side.
     */
    public class RoundImageTransformation extends BitmapTransformation {

        private RoundImageTransformation() {
        }

        @Override
        public Bitmap transform(BitmapPool pool, Bitmap inBitmap, int width, int height) {

            int x = inBitmap.getWidth();
            int y = inBitmap.getHeight();

            Bitmap sbmp = null;
            // The output is a square of the shorter side: a 200x100 input gives a 100x100 bitmap.
            if (x > y) {
                sbmp = Bitmap.createBitmap(y, y, Bitmap.Config.ARGB_8888);
            } else {
                sbmp = Bitmap.createBitmap(x, x, Bitmap.Config.ARGB_8888);
            }

            Canvas canvas = new Canvas(sbmp);

            final int color = 0xff424242;

            Paint paint = new Paint();
            final Rect rect = new Rect(0, 0, x, y);

            // Integer division happens before the float conversion, so a 101-pixel side gives a
            // radius of 50, not 50.5.
            float roundPx = 0;
            if (x > y) {
                roundPx = y / 2;
            } else {
                roundPx = x / 2;
            }

            paint.setAntiAlias(true);
            canvas.drawARGB(0, 0, 0, 0);
            paint.setColor(color);
            canvas.drawCircle(roundPx, roundPx, roundPx, paint);
            // SRC_IN keeps source pixels only where the opaque circle was painted, leaving
            // everything outside it transparent; the source is drawn at its own coordinates, so
            // its top-left square is what falls inside the circle.
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            canvas.drawBitmap(inBitmap, rect, rect, paint);

            return sbmp;
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            // Every instance writes the same constant bytes, so all circle transformations
            // contribute one shared disk-cache key.
            messageDigest.update("circle".getBytes());
        }
    }

    public RoundedCornerImageTarget roundedCornerImageTarget(ImageView roundImageView,
                                                             float roundedRadius) {
        return new RoundedCornerImageTarget(roundImageView, roundedRadius);
    }

    /**
     * Displays each loaded bitmap as a RoundedBitmapDrawable with the given corner radius in
     * pixels.
     */
    public class RoundedCornerImageTarget extends BitmapImageViewTarget {
        private float radius;

        private RoundedCornerImageTarget(ImageView view, float radius) {
            super(view);
            this.radius = radius;
        }

        @Override
        public void setResource(Bitmap resource) {
            RoundedBitmapDrawable circularBitmapDrawable =
                    RoundedBitmapDrawableFactory.create(view.getContext().getResources(), resource);
            circularBitmapDrawable.setCornerRadius(radius);
            view.setImageDrawable(circularBitmapDrawable);
        }
    }
}
