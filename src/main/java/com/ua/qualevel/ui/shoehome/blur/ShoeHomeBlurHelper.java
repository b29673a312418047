package com.ua.qualevel.ui.shoehome.blur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Helper for separating the logic of the actual Blur Calls
 *
 * For this implementation, the BlurHelper maintains its own context - and not the context from any view
 * This allows us to perform blurs without worrying the status or context of the parent view maintaining the Blur call
 *
 **/

public class ShoeHomeBlurHelper {

    private static ShoeHomeBlurHelper instance;
    /**
     * Lazily created and unsynchronized, so it should only be called from one thread.
     */
    public static ShoeHomeBlurHelper getInstance() {
        if (instance == null) {
            instance = new ShoeHomeBlurHelper();
        }
        return instance;
    }

    private ShoeHomeBlurHelper() { }

    private RenderScript renderScript;

    public void setupBlurHelper(@NonNull Context context) {
        this.renderScript = RenderScript.create(context);
    }

    public Bitmap createBitmapForView(@NonNull View viewToRender) {
        DisplayMetrics metrics = new DisplayMetrics();
        // The density is fixed rather than taken from the device, so the bitmap's scaling does not
        // depend on the screen.
        metrics.density = 120f;
        return Bitmap.createBitmap(metrics, viewToRender.getWidth(), viewToRender.getHeight(), Bitmap.Config.ARGB_8888);
    }

    public void captureView(@NonNull Bitmap captureBitmap,
                            @NonNull View targetViewToBlur,
                            @NonNull View parentViewContainer) {

        final Canvas canvas = new Canvas(captureBitmap);
        // set the position and bounds for the layout we're drawing out
        targetViewToBlur.layout(parentViewContainer.getLeft(),
                                parentViewContainer.getTop(),
                                parentViewContainer.getRight(),
                                parentViewContainer.getBottom());
        // The target is laid out to the parent's bounds first so it draws at the parent's size.
        targetViewToBlur.draw(canvas);
    }

    public void blurBitmapWithRenderscript(@NonNull Bitmap bitmapToBlur) {

        // Does nothing until setupBlurHelper has run, and skips recycled bitmaps, which cannot be
        // read or written.
        if (renderScript == null || bitmapToBlur.isRecycled()) {
            return;
        }

        final Allocation input = Allocation.createFromBitmap(renderScript, bitmapToBlur);
        final Allocation output = Allocation.createTyped(renderScript, input.getType());

        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(renderScript,
                                                                Element.U8_4(renderScript));

        // 25 is the largest radius the intrinsic blur accepts; larger values make setRadius throw.
        script.setRadius(25f);
        script.setInput(input);
        script.forEach(output);
        // The blur writes into a separate allocation, then copies back, so the caller's bitmap is
        // overwritten in place.
        output.copyTo(bitmapToBlur);
        script.destroy();
        output.destroy();
        input.destroy();
    }
}
