package com.pelritor.workout.share.domain.service;

import com.pelritor.workout.share.domain.model.ShareOption;

/** Queries whether the app behind a [ShareOption] is available on the device. */
public interface ShareAppAvailability {

  /**
   * Lets callers hide options whose app is not on the device.
   */
  boolean isAvailable(ShareOption option);
}
