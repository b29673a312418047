/*
 * Fills the width and height placeholders of a five-part, comma-separated image URL template with
 * an ImageView's measured size, then loads the result with Glide. Loading waits for the view's
 * next pre-draw pass, when its size has been measured, and runs the formatter once. Input that
 * does not match the expected shape is logged and becomes the empty DEFAULT_URL instead of
 * throwing.
 */
package com.ua.qualevel.ui;

import android.content.Context;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ua.dalnelia.DeviceLog;

import java.util.Arrays;
import java.util.List;

public class AtlasShoeImageUtil {

    /*
        The backend generated image url is expected to be made of 5 parts separated by commas:

        1. The base url, ending with the width parameter w_{{width}}

        2. The height parameter h_{{height}}

        3. The version

        4. The unique shoe id

        5. The image file name

        The width and height placeholders are replaced with the measured size of the ImageView.
     */


    private static final String TAG = AtlasShoeImageUtil.class.getSimpleName();
    public static final String IMAGE_URL_COMMA = ",";
    public static final String IMAGE_URL_HEIGHT_PARAM = "h_{{height}}";
    public static final String IMAGE_URL_WIDTH_PARAM = "w_{{width}}";
    public static final String DEFAULT_URL = "";
    public static final int STARTING_POSITION = 0;
    public static final int SIZE_OF_WIDTH_PLACE_HOLDER = 9;
    public static final int SIZE_OF_HEIGHT_PLACE_HOLDER = 10;
    public static final int EXPECTED_LENGTH_OF_SPLITS = 5;
    public static final int SECOND_PART_EXPECTED_LENGTH = 12;

    /**
     * fallbackImage is used as Glide's placeholder while the request loads.
     */
    public static void loadShoeImage(final Context context, final String noFormattedImageUrl, final ImageView imageView, final @DrawableRes int fallbackImage) {
        imageView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // Removed first so the formatting and load happen on a single pre-draw, not on
                // every frame.
                imageView.getViewTreeObserver().removeOnPreDrawListener(this);

                final String formattedImageUrl = getFormattedImageUrl(noFormattedImageUrl, imageView);

                final RequestOptions requestOptions = new RequestOptions()
                        .placeholder(fallbackImage);
                Glide.with(context)
                        .load(formattedImageUrl)
                        .apply(requestOptions)
                        .into(imageView);

                // Returning true lets the current draw go ahead.
                return true;
            }
        });
    }

    /**
     * Example: "base/w_{{width}},h_{{height}},v1,id,file.png" on a view measured 300 by 200 gives
     * "base/w_300,h_200,v1,id,file.png". A null view or URL, a part count other than five, a first
     * part under 11 characters, or mismatched placeholders all log and return DEFAULT_URL.
     */
    public static String getFormattedImageUrl(final String noFormattedImageUrl, final ImageView imageView) {
        if (imageView == null || noFormattedImageUrl == null) {
            DeviceLog.error(TAG + ": ImageView or image url is null");
            return DEFAULT_URL;
        }

        // String.split drops trailing empty strings, so a template ending in a comma yields four
        // parts and fails the five-part check.
        List<String> splits = Arrays.asList(noFormattedImageUrl.split(IMAGE_URL_COMMA));
        if (splits.size() != EXPECTED_LENGTH_OF_SPLITS) {
            DeviceLog.error(TAG + ": Unexpected number of splits");
            return DEFAULT_URL;
        }

        final String firstHalf = splits.get(0);
        final String secondHalf = splits.get(1);
        final String v1 = splits.get(2);
        final String shoeId = splits.get(3);
        final String lastHalf = splits.get(4);
        // Keeps the substring below from starting at a negative index.
        if (firstHalf.length() < IMAGE_URL_WIDTH_PARAM.length()) {
            DeviceLog.error(TAG + ": Unexpected first split length");
            return DEFAULT_URL;
        }
        // Takes the last 11 characters, the length of "w_{{width}}".
        final String firstPartSubstring = firstHalf.substring(firstHalf.length() - 11, firstHalf.length());

        // Both placeholders have to match, and the second part must be exactly
        // 12 characters long.
        if (secondHalf.length() == SECOND_PART_EXPECTED_LENGTH && (firstPartSubstring.equals(IMAGE_URL_WIDTH_PARAM) && secondHalf.equals(IMAGE_URL_HEIGHT_PARAM))) {
            // Cuts off the 9-character "{{width}}" and the 10-character "{{height}}", keeps the
            // "w_" and "h_" prefixes, appends the measured pixel sizes and rejoins the last three
            // parts unchanged.
            return firstHalf.substring(STARTING_POSITION, firstHalf.length() - SIZE_OF_WIDTH_PLACE_HOLDER) + imageView.getMeasuredWidth() +
                    IMAGE_URL_COMMA +
                    secondHalf.substring(STARTING_POSITION, secondHalf.length() - SIZE_OF_HEIGHT_PLACE_HOLDER) + imageView.getMeasuredHeight() +
                    IMAGE_URL_COMMA + v1 + IMAGE_URL_COMMA + shoeId + IMAGE_URL_COMMA + lastHalf;
        }

        // Reached when the second part is not 12 characters long or either placeholder does not
        // match.
        DeviceLog.error(TAG + ": Unexpected split length or width/height params do not match");
        return DEFAULT_URL;
    }
}
