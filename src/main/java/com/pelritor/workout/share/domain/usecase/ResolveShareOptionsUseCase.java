/*
 * Builds the list of share options the caller offers by starting from every ShareOption entry and
 * removing some in place. The injected availability check rules on three social entries, and the
 * two flags passed to invoke rule on the image entries.
 */
package com.pelritor.workout.share.domain.usecase;

import androidx.annotation.NonNull;

import com.pelritor.workout.share.domain.model.ShareOption;
import com.pelritor.workout.share.domain.model.ShareType;
import com.pelritor.workout.share.domain.service.ShareAppAvailability;

import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;

/**
 * Resolves the share options. Instagram, Twitter and Facebook are dropped when
 * [ShareAppAvailability] reports them unavailable, and image options are dropped
 * when neither flag is set.
 */
public final class ResolveShareOptionsUseCase {
  @NonNull
  private final ShareAppAvailability availability;

  @Inject
  public ResolveShareOptionsUseCase(@NonNull final ShareAppAvailability availability) {
    this.availability = availability;
  }

  public static boolean isImageOption(ShareOption option) {
    return option.getShareType() == ShareType.IMAGE;
  }

  @NonNull
  public final List<ShareOption> invoke(boolean shareImageAvailable, boolean hasRouteData) {
    // A mutable copy is required because entries are removed below. Removal keeps the remaining
    // entries in their enum order.
    final List<ShareOption> options = CollectionsKt.toMutableList(ShareOption.getEntries());
    for (ShareOption social : CollectionsKt.listOf(ShareOption.INSTAGRAM, ShareOption.TWITTER, ShareOption.FACEBOOK)) {
      if (!availability.isAvailable(social)) {
        options.remove(social);
      }
    }
    // Image options stay if either flag is true. For example, shareImageAvailable false with
    // hasRouteData true keeps them, and false with false drops every IMAGE-typed option.
    if (!shareImageAvailable && !hasRouteData) {
      CollectionsKt.removeAll(options, ResolveShareOptionsUseCase::isImageOption);
    }
    return options;
  }
}
