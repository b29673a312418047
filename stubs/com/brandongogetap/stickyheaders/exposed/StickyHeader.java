// Stands in for com.brandongogetap:stickyheaders (StickyHeader): the marker that a list item is a
// header that sticks to the top of the list while its section scrolls.
package com.brandongogetap.stickyheaders.exposed;

public interface StickyHeader {
}
