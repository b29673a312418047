package com.velvadex.android.activity.feed;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

/**
 * Hilt entry point that Hilt_CreatePostIntentService casts its component to in order to
 * inject fields.
 */
@EntryPoint
@InstallIn(SingletonComponent.class)
public interface CreatePostIntentService_GeneratedInjector {
  void injectCreatePostIntentService(CreatePostIntentService createPostIntentService);
}
