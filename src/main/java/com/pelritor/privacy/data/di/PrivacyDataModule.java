package com.pelritor.privacy.data.di;

import com.pelritor.privacy.data.datasource.PrivacyDataSource;
import com.pelritor.privacy.data.datasource.UacfPrivacyDataSource;
import com.pelritor.privacy.data.repository.PrivacyRepositoryImpl;
import com.pelritor.privacy.domain.repository.PrivacyRepository;

import dagger.Binds;

import javax.inject.Singleton;

/**
 * Dagger module for the privacy data layer.
 * Binds the data source and repository implementations.
 */
@dagger.Module
public abstract class PrivacyDataModule {
   /**
    * Singleton here keeps one UacfPrivacyDataSource for the component, even though its factory
    * builds a new one on each get.
    */
   @Binds
   @Singleton
   public abstract PrivacyDataSource bindPrivacyDataSource(UacfPrivacyDataSource impl);

   /**
    * Shares one PrivacyRepositoryImpl, so all use cases see the same repository.
    */
   @Binds
   @Singleton
   public abstract PrivacyRepository bindPrivacyRepository(PrivacyRepositoryImpl impl);
}
