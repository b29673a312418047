/*
 * Analytics events for the share flow: screen views, option, action and image picks, section
 * scrolls and privacy prompt outcomes.
 */
package com.pelritor.workout.share.domain.service;

import com.pelritor.workout.share.domain.model.PrivacyInteractionResult;

/** Share-domain analytics contract. */
public interface ShareAnalytics {

  void trackShareScreenViewed(String screenName);

  void trackShareOptionSelected(String screenName, String option, String shareType);

  void trackShareActionSelected(String screenName, String option);

  void trackShareImageSelected(String screenName, String imageType, String source);

  void trackSectionScrolled(String screenName, String sectionName);

  /**
   * Takes only the outcome; no screen name is passed here.
   */
  void trackPrivacyInteraction(PrivacyInteractionResult result);
}
