/*
 * Passes through the repository's Flow of PrivacySettings. invoke returns getPrivacySettings from
 * PrivacyRepository unchanged and does not collect it, so callers decide when and where collection
 * happens.
 */
package com.pelritor.privacy.domain.usecase;

import com.pelritor.privacy.domain.model.PrivacySettings;
import com.pelritor.privacy.domain.repository.PrivacyRepository;

import javax.inject.Inject;

import kotlinx.coroutines.flow.Flow;

/**
 * Use case for getting current privacy settings.
 */
public final class GetPrivacySettingsUseCase {
   private final PrivacyRepository repository;

   @Inject
   public GetPrivacySettingsUseCase(PrivacyRepository repository) {
      super();
      this.repository = repository;
   }

   public final Flow<PrivacySettings> invoke() {
      return this.repository.getPrivacySettings();
   }
}
