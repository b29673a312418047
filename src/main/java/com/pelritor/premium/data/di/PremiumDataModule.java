/*
 * Binds the subscription receipt repository interface to its implementation, so injection sites
 * get one shared instance per singleton component.
 */
package com.pelritor.premium.data.di;

import com.pelritor.premium.data.repository.SubscriptionReceiptRepositoryImpl;
import com.pelritor.premium.domain.repository.SubscriptionReceiptRepository;

import dagger.Binds;
import dagger.Module;

import javax.inject.Singleton;

@Module
public abstract class PremiumDataModule {
   @Binds
   @Singleton
   public abstract SubscriptionReceiptRepository bindSubscriptionReceiptRepository(SubscriptionReceiptRepositoryImpl impl);
}
