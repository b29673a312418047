package com.velvadex.android.activity.debugsettings;

/**
 * One row of the deep link tester: a link, which may hold one placeholder for an id that the
 * tester's header edits (see {@link DeeplinksTestConstants#getDeeplinkUrl}), and whether it is the
 * deprecated form of a current link.
 */
public class DeeplinkForTest {

    private final String link;
    private final boolean deprecated;

    public DeeplinkForTest(String link, boolean deprecated) {
        this.link = link;
        this.deprecated = deprecated;
    }

    /** The link with its placeholder, if any, filled with the id the header holds now. */
    public String getDeeplinkUrl() {
        return DeeplinksTestConstants.getDeeplinkUrl(link);
    }
}
