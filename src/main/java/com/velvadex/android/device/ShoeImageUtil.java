package com.velvadex.android.device;

import android.content.Context;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ua.dalnelia.DeviceLog;

import java.util.Arrays;
import java.util.List;

/**
 * This class contains functionality to for how we return the shoe image url
 * for a particular {@link com.ua.dalnelia.device.ShoeType}.
 */
public class ShoeImageUtil {
    /**
     * The raw URL must split on commas into exactly this many parts, or the default URL is
     * returned.
     */
    public static final int EXPECTED_LENGTH_OF_SPLITS = 5;
    public static final int STARTING_POSITION = 0;
    /**
     * Length of "{{width}}". Stripping it from the end of "w_{{width}}" leaves "w_" so the pixel
     * width can be appended.
     */
    public static final int SIZE_OF_WIDTH_PLACE_HOLDER = 9;
    /**
     * Length of "{{height}}". Stripping it from "h_{{height}}" leaves "h_" so the pixel height can
     * be appended.
     */
    public static final int SIZE_OF_HEIGHT_PLACE_HOLDER = 10;
    public static final String IMAGE_URL_COMMA = ",";
    /**
     * Equals the length of IMAGE_URL_HEIGHT_PARAM, so the second part must be exactly the height
     * placeholder.
     */
    public static final int SECOND_PART_EXPECTED_LENGTH = 12;
    public static final String IMAGE_URL_WIDTH_PARAM = "w_{{width}}";
    public static final String IMAGE_URL_HEIGHT_PARAM = "h_{{height}}";
    /**
     * Returned whenever the input cannot be formatted, and then passed on to Glide as the load
     * target.
     */
    public static final String DEFAULT_URL = "";

    private static final String TAG = ShoeImageUtil.class.getSimpleName();

    /**
     * This method takes the image view and imageUrl format to build the shoe image url.
     * The imageUrl is a comma separated string and we need to modify the
     * splits to replace the placeHolder parameters with actual width/height -
     * @param noFormattedImageUrl comma separated string of image url(no width/height mentioned)
     * @param imageView ImageView in which the shoe image is set
     * @return A formatted imageUrl(with width/height) if the number of splits equals to {@link ShoeImageUtil#EXPECTED_LENGTH_OF_SPLITS}
     *         otherwise return default image url.
     */
    public static String getFormattedImageUrl(final String noFormattedImageUrl, final ImageView imageView) {
        if (imageView == null || noFormattedImageUrl == null) {
            DeviceLog.error(TAG + ": ImageView or image url is null");
            return DEFAULT_URL;
        }

        // Arrays.asList wraps the split result, so the list size is the number of comma-separated
        // parts.
        final List<String> splitsList = Arrays.asList(noFormattedImageUrl.split(IMAGE_URL_COMMA));

        //Check to see if the url has the expected number of splits
        if (splitsList.size() != EXPECTED_LENGTH_OF_SPLITS) {
            DeviceLog.error(TAG + ": Unexpected number of splits");
            return DEFAULT_URL;
        }

        final String firstSplit = splitsList.get(0);
        final String secondSplit = splitsList.get(1);
        final String thirdSplit = splitsList.get(2);
        final String fourthSplit = splitsList.get(3);
        final String fifthSplit = splitsList.get(4);

        if (firstSplit.length() < IMAGE_URL_WIDTH_PARAM.length()) {
            DeviceLog.error(TAG + ": Unexpected first split length");
            return DEFAULT_URL;
        }

        // Takes the trailing characters of the first part, as many as the width placeholder is
        // long, to compare against "w_{{width}}".
        final String lastElementFirstSplit = firstSplit.substring(firstSplit.length() - IMAGE_URL_WIDTH_PARAM.length(), firstSplit.length());

        //Check to see if the split is as expected and one of the 2 params we are searching for is present
        if (secondSplit.length() != SECOND_PART_EXPECTED_LENGTH || (!(lastElementFirstSplit.equals(IMAGE_URL_WIDTH_PARAM)) && !(secondSplit.equals(IMAGE_URL_HEIGHT_PARAM)))) {
            DeviceLog.error(TAG + ": Unexpected split length or width/height params do not match");
            return DEFAULT_URL;
        }

        //Replace the placeHolder with actual width/height
        String modifiedFirstSplit = firstSplit.substring(STARTING_POSITION, firstSplit.length() - SIZE_OF_WIDTH_PLACE_HOLDER);
        // Example: "h_{{height}}" becomes "h_", and a measured height of 200 later gives "h_200".
        String modifiedSecondSplit = secondSplit.substring(STARTING_POSITION, secondSplit.length() - SIZE_OF_HEIGHT_PLACE_HOLDER);

        final StringBuilder formattedImageUrlBuilder = new StringBuilder(modifiedFirstSplit);

        //We need to add ImageView width and add the "," back for the split
        formattedImageUrlBuilder.append(imageView.getMeasuredWidth()).append(",");
        formattedImageUrlBuilder.append(modifiedSecondSplit).append(imageView.getMeasuredHeight());

        //Add the remaining imageString splits and return the formatted imageUrl
        return formattedImageUrlBuilder.append(IMAGE_URL_COMMA)
                .append(thirdSplit)
                .append(IMAGE_URL_COMMA)
                .append(fourthSplit)
                .append(IMAGE_URL_COMMA)
                .append(fifthSplit).toString();
    }

    /**
     * Loads the shoe image into the imageView using Glide
     *
     * @param context            Context of the calling Activity/Fragment
     * @param noFormattedImageUrl Image url(no width/height mentioned)
     * @param imageView          ImageView to put the shoe image in
     * @param fallbackImage      Placeholder image shown while the image from the url loads
     */
    public static void loadShoeImage(final Context context, final String noFormattedImageUrl, final ImageView imageView, final int fallbackImage) {
        // Formatting waits until just before the first draw, because the view's measured width and
        // height are zero before layout.
        imageView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The listener is removed first so the URL is built and the load is started only
                // once per call.
                imageView.getViewTreeObserver().removeOnPreDrawListener(this);

                String formattedImageUrl = ShoeImageUtil.getFormattedImageUrl(noFormattedImageUrl, imageView);
                RequestOptions options = new RequestOptions()
                        .placeholder(fallbackImage);

                Glide.with(context)
                        .load(formattedImageUrl)
                        .apply(options)
                        .into(imageView);
                // Returning true lets the current draw pass continue.
                return true;
            }
        });
    }
}
