/*
 * Creates a media-metrics track-change event builder for the given int track type.
 */
package unnamed;

import android.media.metrics.TrackChangeEvent;

public final class TrackChangeEventBuilderFactory {

    public static TrackChangeEvent.Builder create(int type) {
        TrackChangeEvent.Builder result =  new TrackChangeEvent.Builder(type);
        return result;
    }
}
