// Stands in for com.brandongogetap:stickyheaders (StickyLayoutManager): a vertical
// LinearLayoutManager that reads the adapter's items through a StickyHeaderHandler and knows which
// positions are headers (items that implement StickyHeader), so the header of the section at the
// top of the list can be found.
package com.brandongogetap.stickyheaders;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.brandongogetap.stickyheaders.exposed.StickyHeader;
import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;

import java.util.ArrayList;
import java.util.List;

public class StickyLayoutManager extends LinearLayoutManager {
    private final StickyHeaderHandler headerHandler;

    public StickyLayoutManager(Context context, StickyHeaderHandler headerHandler) {
        this(context, VERTICAL, false, headerHandler);
    }

    public StickyLayoutManager(Context context, int orientation, boolean reverseLayout,
            StickyHeaderHandler headerHandler) {
        super(context, orientation, reverseLayout);
        this.headerHandler = headerHandler;
    }

    /** Adapter positions of the items that are sticky headers. */
    public List<Integer> getHeaderPositions() {
        List<Integer> positions = new ArrayList<>();
        List<?> data = headerHandler.getAdapterData();
        if (data == null) {
            return positions;
        }
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i) instanceof StickyHeader) {
                positions.add(i);
            }
        }
        return positions;
    }

    /** Position of the header that governs the first visible item, or -1 when there is none. */
    public int getStickyHeaderPosition() {
        int first = findFirstVisibleItemPosition();
        int header = -1;
        for (int position : getHeaderPositions()) {
            if (position <= first) {
                header = position;
            } else {
                break;
            }
        }
        return header;
    }
}
