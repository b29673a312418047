/*
 * Turns a drawable resource into a Google Maps BitmapDescriptor by drawing it into a new ARGB
 * bitmap at its intrinsic size, and returns null when the resource gives no drawable.
 */
package com.pelritor.mapping.presentation.ui.internal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

public final class BitmapDescriptorFactoryExtKt {
   public static final BitmapDescriptor bitmapDescriptorFromResource(Context context, int resId) {
      Drawable drawable = ContextCompat.getDrawable(context, resId);
      if (drawable == null) {
         return null;
      } else {
         // Fall back to 1px when the drawable has no intrinsic size.
         Integer intrinsicSize = drawable.getIntrinsicWidth();
         Integer positiveSize;
         if (intrinsicSize > 0) {
            positiveSize = intrinsicSize;
         } else {
            positiveSize = null;
         }

         // A zero or negative dimension, such as the -1 reported by a drawable with no intrinsic
         // size, becomes 1, so createBitmap never receives a size below one.
         int width = positiveSize != null ? positiveSize : 1;
         intrinsicSize = drawable.getIntrinsicHeight();
         if (intrinsicSize > 0) {
            positiveSize = intrinsicSize;
         } else {
            positiveSize = null;
         }

         int height = positiveSize != null ? positiveSize : 1;
         Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
         Canvas canvas = new Canvas(bitmap);
         // Bounds must be set before drawing, because otherwise the drawable paints into its
         // default empty bounds; matching the canvas makes it fill the whole bitmap.
         drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
         drawable.draw(canvas);
         return BitmapDescriptorFactory.fromBitmap(bitmap);
      }
   }
}
