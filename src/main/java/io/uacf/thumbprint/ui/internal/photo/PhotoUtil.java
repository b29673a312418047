/*
 * Loads, orients, mirrors, crops and writes photos as Bitmaps and JPEG files. Both decoding paths
 * read each image twice: first through ExifInterface to get the orientation tag, then again to
 * decode the pixels. They then pass the decoded bitmap through Bitmap.createBitmap with a Matrix
 * built from that tag. saveImageFromCamera chains that decode with createJpegImageFile and
 * saveBitmapToFileAsJpeg, so a captured frame ends up both as an in-memory Bitmap and as a
 * timestamp-named JPEG in the app's files directory. Depending on the method, IOExceptions are
 * logged and swallowed, thrown to the caller, or rethrown unchecked through sneakyThrow.
 */
package io.uacf.thumbprint.ui.internal.photo;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.net.Uri;

import androidx.exifinterface.media.ExifInterface;

import com.fennora.core.util.Ln;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Pair;

public final class PhotoUtil {
    /**
     * Degree values handed to Matrix.preRotate for each EXIF rotation case; ROTATION_0 leaves the
     * new matrix as identity for upright or untagged images.
     */
    private static final int ROTATION_0 = 0;
    private static final int ROTATION_90 = 90;
    private static final int ROTATION_180 = 180;
    private static final int ROTATION_270 = 270;

    /**
     * The class keeps no per-call state, only constants, so this one instance serves every caller.
     */
    public static final PhotoUtil INSTANCE = new PhotoUtil();

    private PhotoUtil() {
        // singleton
    }

    /**
     * Returns a bitmap rotated upright per its EXIF orientation. It returns null when the context
     * or its resolver is null, when decoding yields nothing, when the URI is not found, or when
     * read permission is missing; other IOExceptions escape unchecked through sneakyThrow.
     */
    public final Bitmap loadImageFromUri(Context context, Uri imageUri) {
        Bitmap rotatedBitmap = null;
        if (context != null) {
            final ContentResolver cr = context.getContentResolver();
            if (cr != null) {
                try {
                    // This first stream is used by ExifInterface only for metadata; the pixels are
                    // decoded from a second stream opened below.
                    BufferedInputStream originalInputStream = new BufferedInputStream(cr.openInputStream(imageUri));
                    try {
                        ExifInterface ei = new ExifInterface(originalInputStream);

                        // An untagged image reads as ORIENTATION_UNDEFINED and takes the default
                        // branch; flip and transpose tags also land there and get no correction.
                        int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                                             ExifInterface.ORIENTATION_UNDEFINED);

                        Matrix m = new Matrix();

                        switch (orientation) {
                            case ExifInterface.ORIENTATION_ROTATE_90:
                                m.preRotate(ROTATION_90);
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_180:
                                m.preRotate(ROTATION_180);
                                break;
                            case ExifInterface.ORIENTATION_ROTATE_270:
                                m.preRotate(ROTATION_270);
                                break;
                            default:
                                m.preRotate(ROTATION_0);
                                break;
                        }

                        // Reopened because the first stream has already been advanced by
                        // ExifInterface, so decoding starts again from a fresh stream.
                        BufferedInputStream rotatedInputStream = new BufferedInputStream(
                                cr.openInputStream(imageUri));
                        try {
                            Bitmap image = BitmapFactory.decodeStream(rotatedInputStream);
                            if (image != null) {
                                // Passing true filters pixels while the matrix rotates them; for
                                // example, a 4000x3000 image tagged ROTATE_90 comes out 3000x4000.
                                rotatedBitmap = Bitmap.createBitmap(image,
                                                                    0,
                                                                    0,
                                                                    image.getWidth(),
                                                                    image.getHeight(),
                                                                    m,
                                                                    true);
                            } else {
                                rotatedBitmap = null;
                            }
                        } finally {
                            rotatedInputStream.close();
                        }
                    } finally {
                        originalInputStream.close();
                    }
                } catch (FileNotFoundException e) {
                    Ln.e(e, "Failed to load image from uri: " + imageUri);
                } catch (SecurityException e) {
                    Ln.e(e, "Missing permission to load image from uri: " + imageUri);
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
            }
        }

        return rotatedBitmap;
    }

    /**
     * Decodes raw camera bytes, applies optional horizontal mirroring plus the EXIF rotation,
     * writes the result as a JPEG into a new file, and returns both. If decoding yields null, the
     * file is still created but left empty, and the pair carries a null bitmap.
     */
    public final Pair<File, Bitmap> saveImageFromCamera(Context context,
                                                        byte[] imageData,
                                                        boolean mirrorPhoto) {
        Bitmap finalImage;

        try {
            BufferedInputStream originalInputStream = new BufferedInputStream(new ByteArrayInputStream(imageData));
            try {
                ExifInterface ei = new ExifInterface(originalInputStream);
                int orientation = ei.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                                                     ExifInterface.ORIENTATION_UNDEFINED);

                Matrix m = new Matrix();
                if (mirrorPhoto) {
                    // Mirrors across the vertical axis, then shifts right by the EXIF image width
                    // so that negated x values move back toward the non-negative range; when the
                    // width tag is absent, its default of 0 makes the shift a no-op.
                    m.setScale(-1, 1);
                    m.postTranslate(ei.getAttributeInt(ExifInterface.TAG_IMAGE_WIDTH,
                                                       0), 0);
                }
                // preRotate prepends, so each point is rotated first, then mirrored by the scale,
                // then shifted by the translate set above.
                switch (orientation) {
                    case ExifInterface.ORIENTATION_ROTATE_90:
                        m.preRotate(ROTATION_90);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_180:
                        m.preRotate(ROTATION_180);
                        break;
                    case ExifInterface.ORIENTATION_ROTATE_270:
                        m.preRotate(ROTATION_270);
                        break;
                    default:
                        m.preRotate(ROTATION_0);
                        break;
                }

                BufferedInputStream originalInputStream2 = new BufferedInputStream(new ByteArrayInputStream(imageData));
                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // RGB_565 stores 2 bytes per pixel instead of 4 and has no alpha channel,
                    // which halves memory for full-size camera frames.
                    options.inPreferredConfig = Bitmap.Config.RGB_565;

                    Bitmap image = BitmapFactory.decodeStream(originalInputStream2, null, options);
                    if (image != null) {
                        finalImage = Bitmap.createBitmap(image,
                                                         0,
                                                         0,
                                                         image.getWidth(),
                                                         image.getHeight(),
                                                         m,
                                                         true);
                    } else {
                        finalImage = null;
                    }
                } finally {
                    originalInputStream2.close();
                }
            } finally {
                originalInputStream.close();
            }
        } catch (IOException e) {
            throw sneakyThrow(e);
        }

        // Runs after both streams are closed; a write failure is only logged inside
        // saveBitmapToFileAsJpeg, so the returned file may be empty or partial.
        final File targetFile = createJpegImageFile(context);
        final File imageFile = saveBitmapToFileAsJpeg(finalImage, targetFile);

        return new Pair<>(imageFile, finalImage);
    }

    /**
     * Creates an empty file in the app's private files directory named JPEG_yyyyMMdd_HHmmss.jpg
     * from the current time; Locale.US keeps the digits ASCII on any device. Two calls within the
     * same second resolve to the same path; createNewFile then leaves the existing file in place,
     * and because its boolean result is not checked, that file is returned.
     */
    public final File createJpegImageFile(Context context) {
        try {
            // Create an image file name
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(new Date());
            String imageFileName = "JPEG_" + timeStamp + ".jpg";
            File mediaStorageDir = new File(context.getFilesDir(), imageFileName);
            mediaStorageDir.createNewFile();
            return mediaStorageDir;
        } catch (IOException e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns a new square ARGB bitmap whose side is the shorter source edge, showing the source
     * inside the inscribed circle and transparency outside it. The square is taken from the
     * top-left corner, not the center: a 400x300 source gives 300x300 drawn from columns 0 to 299,
     * dropping the rightmost 100.
     */
    public final Bitmap cropBitmapToCircle(Bitmap sourceBitmap) {
        final int targetWidth = Math.min(sourceBitmap.getWidth(), sourceBitmap.getHeight());
        final Bitmap outputBitmap = Bitmap.createBitmap(targetWidth,
                                                        targetWidth,
                                                        Bitmap.Config.ARGB_8888);

        final Canvas canvas = new Canvas(outputBitmap);
        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, targetWidth, targetWidth);

        paint.setAntiAlias(true);
        // Clears to fully transparent so the corners outside the circle stay see-through after
        // compositing.
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawCircle(
                targetWidth / 2f,
                targetWidth / 2f,
                targetWidth / 2f,
                paint);
        // SRC_IN keeps source pixels only where the destination already has alpha, which is inside
        // the circle just drawn, so the circle must be drawn before the bitmap.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(sourceBitmap, rect, rect, paint);

        return outputBitmap;
    }

    /**
     * Writes the bitmap as JPEG at quality 100, the maximum. A null bitmap leaves the file empty,
     * because opening the FileOutputStream already truncates it. IOExceptions are logged and
     * swallowed, so targetFile is returned in every case.
     */
    public final File saveBitmapToFileAsJpeg(Bitmap bitmap, File targetFile) {
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(targetFile));
            try {
                if (bitmap != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG,
                                    100,
                                    bos);
                }

            } finally {
                bos.close();
            }
        } catch (IOException e) {
            Ln.e(e, "Failed to save image to file");
        }

        return targetFile;
    }

    /**
     * Writes already-encoded bytes exactly as given, with no decoding or recompression; unlike
     * saveBitmapToFileAsJpeg, it passes IOExceptions to the caller.
     */
    public final File writeJpegByteArrayDataToFile(byte[] thumbnailImageData, File targetFile) throws IOException {
        OutputStream output = new BufferedOutputStream(new FileOutputStream(targetFile));
        try {
            output.write(thumbnailImageData);
        } finally {
            output.close();
        }
        return targetFile;
    }

    // Rethrows a checked exception without declaring it in the signature.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at runtime, so the original checked exception is thrown
        // unchanged. The RuntimeException return type is never produced; it only lets callers
        // write throw sneakyThrow(e) so the compiler sees that branch end.
        throw (T) throwable;
    }
}
