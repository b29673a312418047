/*
 * Exposes the repository's list of available countries or regions as a suspending call. invoke
 * passes the continuation straight to PrivacyRepository.getAvailableCountries and returns its
 * result unchanged, adding no logic of its own.
 */
package com.pelritor.privacy.domain.usecase;

import com.pelritor.privacy.domain.model.CountryRegion;
import com.pelritor.privacy.domain.repository.PrivacyRepository;

import java.util.List;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

/**
 * Use case for getting available countries/regions.
 */
public final class GetAvailableCountriesUseCase {
   private final PrivacyRepository repository;

   @Inject
   public GetAvailableCountriesUseCase(PrivacyRepository repository) {
      super();
      this.repository = repository;
   }

   public final Object invoke(Continuation<? super List<CountryRegion>> continuation) {
      return this.repository.getAvailableCountries(continuation);
   }
}
