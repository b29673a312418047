package com.ua.jalriro.api.gaitCoachingTest

import com.ua.jalriro.api.UrlBuilderProvider
import com.ua.jalriro.api.retrofit.AuthenticatedRetrofitClient

/** Implementation for GaitCoachingTestManager, over the authenticated client, as its siblings are. */
class GaitCoachingTestManagerImpl(private val retrofitClient: AuthenticatedRetrofitClient,
                                  private val urlBuilderProvider: UrlBuilderProvider) : GaitCoachingTestManager
