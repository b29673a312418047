package com.pelritor.workout.share.domain.usecase;

import com.pelritor.workout.share.domain.model.ShareOption;
import com.pelritor.workout.share.domain.model.ShareType;

import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

/** Filters the share options available for the current pager page. */
public final class ResolvePageOptionsUseCase {
  @Inject
  public ResolvePageOptionsUseCase() {}

  /**
   * @param allOptions All options to pick from
   * @param hasPhotos Whether the user has at least one photo
   * @param hasMap Whether map pages are available
   * @param currentPage Index of the current pager page
   * @return The options that apply to the current page
   */
  public List<ShareOption> invoke(List<? extends ShareOption> allOptions, boolean hasPhotos, boolean hasMap, int currentPage) {
    // Works on a copy, so the caller's list is never changed.
    List<ShareOption> options = CollectionsKt.toMutableList(allOptions);
    // Always remove 'image' options if there are no possible images to share
    if (!hasMap && !hasPhotos) {
      CollectionsKt.removeAll(options, ResolvePageOptionsUseCase::isImage);
      // Hybrid options stay here, since only pure IMAGE options need an image.
      return options;
    }
    // Without photos, the first page offers no image, so image and hybrid options are removed there
    if (!hasPhotos && hasMap && currentPage == 0) {
      // Page 0 is the add-photo page from BuildImagePagesUseCase, which has nothing to share. On
      // other pages, and whenever photos exist, every option is kept.
      CollectionsKt.removeAll(options, ResolvePageOptionsUseCase::isImageOrHybrid);
    }
    return options;
  }

  /**
   * HYBRID counts as needing an image here.
   */
  public static boolean isImageOrHybrid(ShareOption option) {
    return option.getShareType() == ShareType.IMAGE || option.getShareType() == ShareType.HYBRID;
  }

  public static boolean isImage(ShareOption option) {
    return option.getShareType() == ShareType.IMAGE;
  }
}
