/*
 * Turns a workout's photo URLs and map availability into the ordered page list for the image
 * picker.
 */
package com.pelritor.workout.share.domain.usecase;

import com.pelritor.workout.share.domain.model.ShareImagePage;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

/** Builds the ordered picker-page list for the image share sheet. */
public final class BuildImagePagesUseCase {
  @Inject public BuildImagePagesUseCase() {}

  /**
   * An AddPhoto page appears only when there are no photos; map pages, when present, always come
   * last as PlainMap then StyledMap, and with no photos and no map only AddPhoto is returned.
   */
  public List<ShareImagePage> invoke(List<String> photoUrls, boolean hasMap) {
      if (photoUrls.isEmpty() && !hasMap) return CollectionsKt.listOf(ShareImagePage.AddPhoto.INSTANCE);
      if (photoUrls.isEmpty() && hasMap) {
        return CollectionsKt.listOf(
            ShareImagePage.AddPhoto.INSTANCE,
            ShareImagePage.PlainMap.INSTANCE,
            ShareImagePage.StyledMap.INSTANCE);
      }
      List<ShareImagePage> photos = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(photoUrls, 10));
      for (String url : photoUrls) {
        photos.add(new ShareImagePage.Photo(url));
      }
      if (!hasMap) return photos;
    // Example: photos a and b with a map give Photo(a), Photo(b), PlainMap, StyledMap.
    return CollectionsKt.plus(photos, CollectionsKt.listOf(ShareImagePage.PlainMap.INSTANCE, ShareImagePage.StyledMap.INSTANCE));
  }
}
