package com.pelritor.workout.share.domain.usecase;

import androidx.annotation.NonNull;

import com.pelritor.workout.share.domain.model.ShareImageType;

import javax.inject.Inject;

/**
 * The image type for one share page. With a map, the two pages after the image pages
 * are the plain and the styled map; with no image pages, page 1 is the plain map and
 * every other page the styled one. Everything else is [ShareImageType.IMAGE].
 */
public final class ShareImageTypeForPageUseCase {
  @Inject
  public ShareImageTypeForPageUseCase() {

  }

  @NonNull
  public final ShareImageType invoke(int page, int imagePageCount, boolean hasMap) {
    if (hasMap) {
      // In this branch IMAGE is never returned, so even page 0 is the styled map.
      if (imagePageCount == 0) {
        if (page == 1) {
          return ShareImageType.PLAIN_MAP;
        }
        return ShareImageType.STYLED_MAP;
      }
      // For example, with 3 image pages, page 3 is the plain map, page 4 the styled map, and pages
      // 0 to 2 and 5 onward are IMAGE.
      if (page == imagePageCount) {
        return ShareImageType.PLAIN_MAP;
      }
      if (page == imagePageCount + 1) {
        return ShareImageType.STYLED_MAP;
      }
    }
    return ShareImageType.IMAGE;
  }
}
