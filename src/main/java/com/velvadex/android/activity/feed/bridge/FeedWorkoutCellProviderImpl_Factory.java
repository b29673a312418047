/*
 * Supplies FeedWorkoutCellProviderImpl objects from nine providers that create stores. get
 * resolves eight of them immediately and passes them to newInstance. For StoryComposerHelper it
 * hands over the provider itself, so the constructed object decides when, and how often, to obtain
 * one. newInstance mirrors that shape: it takes a Provider for that one parameter and plain values
 * for the rest, and forwards all nine in order to the constructor.
 */
package com.velvadex.android.activity.feed.bridge;

import com.velvadex.android.activity.feed.list.item.WorkoutHighlightConverter;
import com.velvadex.android.activity.feed.map.FeedRouteGeometryLoader;
import com.velvadex.android.common.ImageCache;
import com.velvadex.android.rollout.RolloutManager;
import com.velvadex.android.social.AttachmentCompositionManager;
import com.velvadex.android.social.StoryComposerHelper;
import com.velvadex.android.uacf.UacfAuth;
import com.velvadex.android.user.UserManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class FeedWorkoutCellProviderImpl_Factory implements Factory<FeedWorkoutCellProviderImpl> {
  private final Provider<ImageCache> imageCacheProvider;

  /**
   * Unlike the other fields, this provider is never resolved here. It is passed as-is into
   * FeedWorkoutCellProviderImpl.
   */
  private final Provider<StoryComposerHelper> storyComposerHelperProvider;

  private final Provider<WorkoutHighlightConverter> highlightConverterProvider;

  private final Provider<AttachmentCompositionManager> attachmentCompositionManagerProvider;

  private final Provider<FeedRouteGeometryLoader> feedRouteGeometryLoaderProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<RolloutManager> rolloutManagerProvider;

  private final Provider<UserManager> userManagerProvider;

  private final Provider<UacfAuth> uacfAuthProvider;

  /**
   * The constructor is private, so instances come only from create, which passes the nine
   * providers in the constructor's order.
   */
  private FeedWorkoutCellProviderImpl_Factory(Provider<ImageCache> imageCacheProvider,
      Provider<StoryComposerHelper> storyComposerHelperProvider,
      Provider<WorkoutHighlightConverter> highlightConverterProvider,
      Provider<AttachmentCompositionManager> attachmentCompositionManagerProvider,
      Provider<FeedRouteGeometryLoader> feedRouteGeometryLoaderProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<UacfAuth> uacfAuthProvider) {
    this.imageCacheProvider = imageCacheProvider;
    this.storyComposerHelperProvider = storyComposerHelperProvider;
    this.highlightConverterProvider = highlightConverterProvider;
    this.attachmentCompositionManagerProvider = attachmentCompositionManagerProvider;
    this.feedRouteGeometryLoaderProvider = feedRouteGeometryLoaderProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.rolloutManagerProvider = rolloutManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.uacfAuthProvider = uacfAuthProvider;
  }

  @Override
  public FeedWorkoutCellProviderImpl get() {
    // Only storyComposerHelperProvider is passed unresolved. The other eight dependencies are
    // obtained here, when the cell provider is built. StoryComposerHelper is obtained later by the
    // cell provider, if it asks for one at all.
    return newInstance(imageCacheProvider.get(), storyComposerHelperProvider, highlightConverterProvider.get(), attachmentCompositionManagerProvider.get(), feedRouteGeometryLoaderProvider.get(), dispatcherProvider.get(), rolloutManagerProvider.get(), userManagerProvider.get(), uacfAuthProvider.get());
  }

  /**
   * All nine provider types differ, so a call with arguments in the wrong order fails to compile
   * instead of silently swapping dependencies. Nothing is resolved until get runs.
   */
  public static FeedWorkoutCellProviderImpl_Factory create(Provider<ImageCache> imageCacheProvider,
      Provider<StoryComposerHelper> storyComposerHelperProvider,
      Provider<WorkoutHighlightConverter> highlightConverterProvider,
      Provider<AttachmentCompositionManager> attachmentCompositionManagerProvider,
      Provider<FeedRouteGeometryLoader> feedRouteGeometryLoaderProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<RolloutManager> rolloutManagerProvider,
      Provider<UserManager> userManagerProvider, Provider<UacfAuth> uacfAuthProvider) {
    return new FeedWorkoutCellProviderImpl_Factory(imageCacheProvider, storyComposerHelperProvider, highlightConverterProvider, attachmentCompositionManagerProvider, feedRouteGeometryLoaderProvider, dispatcherProvider, rolloutManagerProvider, userManagerProvider, uacfAuthProvider);
  }

  /**
   * Callers building the cell provider by hand must supply a Provider for StoryComposerHelper
   * rather than an instance, matching what the constructor accepts. All other parameters are ready
   * values.
   */
  public static FeedWorkoutCellProviderImpl newInstance(ImageCache imageCache,
      Provider<StoryComposerHelper> storyComposerHelperProvider,
      WorkoutHighlightConverter highlightConverter,
      AttachmentCompositionManager attachmentCompositionManager,
      FeedRouteGeometryLoader feedRouteGeometryLoader, CoroutineDispatcher dispatcher,
      RolloutManager rolloutManager, UserManager userManager, UacfAuth uacfAuth) {
    return new FeedWorkoutCellProviderImpl(imageCache, storyComposerHelperProvider, highlightConverter, attachmentCompositionManager, feedRouteGeometryLoader, dispatcher, rolloutManager, userManager, uacfAuth);
  }
}
