// Stands in for com.brandongogetap:stickyheaders (StickyHeaderHandler): an adapter that hands its
// items to StickyLayoutManager, which finds the StickyHeader items among them.
package com.brandongogetap.stickyheaders.exposed;

import java.util.List;

public interface StickyHeaderHandler {
    List<?> getAdapterData();
}
