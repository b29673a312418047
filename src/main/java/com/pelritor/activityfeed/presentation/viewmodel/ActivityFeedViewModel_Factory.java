/*
 * Builds ActivityFeedViewModel instances for a dependency graph from twenty dependency providers:
 * fifteen use cases, plus FeedAnalytics, CommunityTabLabel, AdGate, WorkoutsSource and
 * FitnessSessionsSource. create wraps the providers in a factory without reading them. get() later
 * asks each provider for one value and forwards all twenty to newInstance, which calls the view
 * model constructor. Every step passes arguments by position, so the fields, the constructor,
 * create, get and newInstance must list the dependencies in the same sequence. Because all twenty
 * types differ, a list in the wrong order fails to compile rather than silently swapping values.
 */
package com.pelritor.activityfeed.presentation.viewmodel;

import com.pelritor.activityfeed.domain.usecase.DeleteStoryUseCase;
import com.pelritor.activityfeed.domain.usecase.DeleteWorkoutUseCase;
import com.pelritor.activityfeed.domain.usecase.GetActivityFeedUseCase;
import com.pelritor.activityfeed.domain.usecase.HandleWorkoutsChangedUseCase;
import com.pelritor.activityfeed.domain.usecase.JoinGroupUseCase;
import com.pelritor.activityfeed.domain.usecase.LoadMoreActivityFeedUseCase;
import com.pelritor.activityfeed.domain.usecase.PrefetchActivityFeedUseCase;
import com.pelritor.activityfeed.domain.usecase.RefreshActivityFeedUseCase;
import com.pelritor.activityfeed.domain.usecase.RemoveFeedStoryUseCase;
import com.pelritor.activityfeed.domain.usecase.ReportStoryUseCase;
import com.pelritor.activityfeed.domain.usecase.RequestFriendUseCase;
import com.pelritor.activityfeed.domain.usecase.ResolveFeedErrorUseCase;
import com.pelritor.activityfeed.domain.usecase.ToggleLikeUseCase;
import com.pelritor.activityfeed.domain.usecase.UpdateFeedStoryUseCase;
import com.pelritor.activityfeed.domain.usecase.UpdateStoryPrivacyUseCase;

import unnamed.AdGate;
import unnamed.CommunityTabLabel;
import unnamed.DependencyFactory;
import unnamed.DependencyProvider;
import unnamed.FeedAnalytics;
import unnamed.FitnessSessionsSource;
import unnamed.WorkoutsSource;

/**
 * Implements DependencyFactory so the graph can ask it for a view model through get(). It holds
 * only providers, never a built view model, so it carries no state from one get() call to the
 * next.
 */
public final class ActivityFeedViewModel_Factory implements DependencyFactory<ActivityFeedViewModel> {
  /**
   * Each provider is stored unread, so every get() call fetches its dependency again. Whether that
   * yields a shared object or a new one is up to the provider.
   */
  private final DependencyProvider<GetActivityFeedUseCase> getActivityFeedProvider;

  private final DependencyProvider<RefreshActivityFeedUseCase> refreshActivityFeedProvider;

  private final DependencyProvider<LoadMoreActivityFeedUseCase> loadMoreActivityFeedProvider;

  private final DependencyProvider<PrefetchActivityFeedUseCase> prefetchActivityFeedProvider;

  private final DependencyProvider<HandleWorkoutsChangedUseCase> handleWorkoutsChangedProvider;

  private final DependencyProvider<ToggleLikeUseCase> toggleLikeProvider;

  private final DependencyProvider<DeleteStoryUseCase> deleteStoryProvider;

  private final DependencyProvider<DeleteWorkoutUseCase> deleteWorkoutProvider;

  private final DependencyProvider<UpdateFeedStoryUseCase> updateFeedStoryProvider;

  private final DependencyProvider<RemoveFeedStoryUseCase> removeFeedStoryProvider;

  private final DependencyProvider<RequestFriendUseCase> requestFriendProvider;

  private final DependencyProvider<JoinGroupUseCase> joinGroupProvider;

  private final DependencyProvider<ReportStoryUseCase> reportStoryProvider;

  private final DependencyProvider<FeedAnalytics> analyticsProvider;

  private final DependencyProvider<CommunityTabLabel> communityTabLabelProvider;

  private final DependencyProvider<AdGate> adGateProvider;

  /**
   * This provider sits after adGateProvider rather than with the other use cases because its
   * position follows the constructor's parameter list, which newInstance mirrors.
   */
  private final DependencyProvider<UpdateStoryPrivacyUseCase> updatePrivacyProvider;

  private final DependencyProvider<WorkoutsSource> workoutsProvider;

  private final DependencyProvider<FitnessSessionsSource> fitnessSessionsProvider;

  /**
   * Last of the twenty providers and the last one read in get().
   */
  private final DependencyProvider<ResolveFeedErrorUseCase> resolveFeedErrorProvider;

  /**
   * Private, so instances come only from create. It stores the twenty providers without checking
   * them, so a null provider surfaces only when get() calls get() on it and throws.
   */
  private ActivityFeedViewModel_Factory(DependencyProvider<GetActivityFeedUseCase> getActivityFeedProvider,
      DependencyProvider<RefreshActivityFeedUseCase> refreshActivityFeedProvider,
      DependencyProvider<LoadMoreActivityFeedUseCase> loadMoreActivityFeedProvider,
      DependencyProvider<PrefetchActivityFeedUseCase> prefetchActivityFeedProvider,
      DependencyProvider<HandleWorkoutsChangedUseCase> handleWorkoutsChangedProvider,
      DependencyProvider<ToggleLikeUseCase> toggleLikeProvider, DependencyProvider<DeleteStoryUseCase> deleteStoryProvider,
      DependencyProvider<DeleteWorkoutUseCase> deleteWorkoutProvider,
      DependencyProvider<UpdateFeedStoryUseCase> updateFeedStoryProvider,
      DependencyProvider<RemoveFeedStoryUseCase> removeFeedStoryProvider,
      DependencyProvider<RequestFriendUseCase> requestFriendProvider, DependencyProvider<JoinGroupUseCase> joinGroupProvider,
      DependencyProvider<ReportStoryUseCase> reportStoryProvider, DependencyProvider<FeedAnalytics> analyticsProvider,
      DependencyProvider<CommunityTabLabel> communityTabLabelProvider, DependencyProvider<AdGate> adGateProvider,
      DependencyProvider<UpdateStoryPrivacyUseCase> updatePrivacyProvider, DependencyProvider<WorkoutsSource> workoutsProvider,
      DependencyProvider<FitnessSessionsSource> fitnessSessionsProvider,
      DependencyProvider<ResolveFeedErrorUseCase> resolveFeedErrorProvider) {
    // Each assignment keeps the provider reference as given. The fields are final, so after
    // construction the factory always draws from these same providers.
    this.getActivityFeedProvider = getActivityFeedProvider;
    this.refreshActivityFeedProvider = refreshActivityFeedProvider;
    this.loadMoreActivityFeedProvider = loadMoreActivityFeedProvider;
    this.prefetchActivityFeedProvider = prefetchActivityFeedProvider;
    this.handleWorkoutsChangedProvider = handleWorkoutsChangedProvider;
    this.toggleLikeProvider = toggleLikeProvider;
    this.deleteStoryProvider = deleteStoryProvider;
    this.deleteWorkoutProvider = deleteWorkoutProvider;
    this.updateFeedStoryProvider = updateFeedStoryProvider;
    this.removeFeedStoryProvider = removeFeedStoryProvider;
    this.requestFriendProvider = requestFriendProvider;
    this.joinGroupProvider = joinGroupProvider;
    this.reportStoryProvider = reportStoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.communityTabLabelProvider = communityTabLabelProvider;
    this.adGateProvider = adGateProvider;
    this.updatePrivacyProvider = updatePrivacyProvider;
    this.workoutsProvider = workoutsProvider;
    this.fitnessSessionsProvider = fitnessSessionsProvider;
    this.resolveFeedErrorProvider = resolveFeedErrorProvider;
  }

  @Override
  public ActivityFeedViewModel get() {
    // One call makes twenty provider get() calls, left to right in parameter order, then one
    // constructor call. If any provider throws, the later providers are not asked and no view
    // model is built.
    return newInstance(getActivityFeedProvider.get(), refreshActivityFeedProvider.get(), loadMoreActivityFeedProvider.get(), prefetchActivityFeedProvider.get(), handleWorkoutsChangedProvider.get(), toggleLikeProvider.get(), deleteStoryProvider.get(), deleteWorkoutProvider.get(), updateFeedStoryProvider.get(), removeFeedStoryProvider.get(), requestFriendProvider.get(), joinGroupProvider.get(), reportStoryProvider.get(), analyticsProvider.get(), communityTabLabelProvider.get(), adGateProvider.get(), updatePrivacyProvider.get(), workoutsProvider.get(), fitnessSessionsProvider.get(), resolveFeedErrorProvider.get());
  }

  /**
   * Static entry point used to wire the factory into the graph. It only forwards the providers and
   * reads none of them.
   */
  public static ActivityFeedViewModel_Factory create(
      DependencyProvider<GetActivityFeedUseCase> getActivityFeedProvider,
      DependencyProvider<RefreshActivityFeedUseCase> refreshActivityFeedProvider,
      DependencyProvider<LoadMoreActivityFeedUseCase> loadMoreActivityFeedProvider,
      DependencyProvider<PrefetchActivityFeedUseCase> prefetchActivityFeedProvider,
      DependencyProvider<HandleWorkoutsChangedUseCase> handleWorkoutsChangedProvider,
      DependencyProvider<ToggleLikeUseCase> toggleLikeProvider, DependencyProvider<DeleteStoryUseCase> deleteStoryProvider,
      DependencyProvider<DeleteWorkoutUseCase> deleteWorkoutProvider,
      DependencyProvider<UpdateFeedStoryUseCase> updateFeedStoryProvider,
      DependencyProvider<RemoveFeedStoryUseCase> removeFeedStoryProvider,
      DependencyProvider<RequestFriendUseCase> requestFriendProvider, DependencyProvider<JoinGroupUseCase> joinGroupProvider,
      DependencyProvider<ReportStoryUseCase> reportStoryProvider, DependencyProvider<FeedAnalytics> analyticsProvider,
      DependencyProvider<CommunityTabLabel> communityTabLabelProvider, DependencyProvider<AdGate> adGateProvider,
      DependencyProvider<UpdateStoryPrivacyUseCase> updatePrivacyProvider, DependencyProvider<WorkoutsSource> workoutsProvider,
      DependencyProvider<FitnessSessionsSource> fitnessSessionsProvider,
      DependencyProvider<ResolveFeedErrorUseCase> resolveFeedErrorProvider) {
    // Arguments reach the private constructor in the order they arrive, so a change to one
    // parameter list needs the matching change here.
    return new ActivityFeedViewModel_Factory(getActivityFeedProvider, refreshActivityFeedProvider, loadMoreActivityFeedProvider, prefetchActivityFeedProvider, handleWorkoutsChangedProvider, toggleLikeProvider, deleteStoryProvider, deleteWorkoutProvider, updateFeedStoryProvider, removeFeedStoryProvider, requestFriendProvider, joinGroupProvider, reportStoryProvider, analyticsProvider, communityTabLabelProvider, adGateProvider, updatePrivacyProvider, workoutsProvider, fitnessSessionsProvider, resolveFeedErrorProvider);
  }

  /**
   * Bypasses providers entirely: the caller supplies ready objects, and each call returns a new
   * ActivityFeedViewModel from the constructor.
   */
  public static ActivityFeedViewModel newInstance(GetActivityFeedUseCase getActivityFeedUseCase,
      RefreshActivityFeedUseCase refreshActivityFeedUseCase,
      LoadMoreActivityFeedUseCase loadMoreActivityFeedUseCase,
      PrefetchActivityFeedUseCase prefetchActivityFeedUseCase,
      HandleWorkoutsChangedUseCase handleWorkoutsChangedUseCase,
      ToggleLikeUseCase toggleLikeUseCase, DeleteStoryUseCase deleteStoryUseCase,
      DeleteWorkoutUseCase deleteWorkoutUseCase, UpdateFeedStoryUseCase updateFeedStoryUseCase,
      RemoveFeedStoryUseCase removeFeedStoryUseCase, RequestFriendUseCase requestFriendUseCase,
      JoinGroupUseCase joinGroupUseCase, ReportStoryUseCase reportStoryUseCase,
      FeedAnalytics analytics, CommunityTabLabel communityTabLabel, AdGate adGate,
      UpdateStoryPrivacyUseCase updatePrivacyUseCase, WorkoutsSource workouts, FitnessSessionsSource fitnessSessions,
      ResolveFeedErrorUseCase resolveFeedErrorUseCase) {
    // Constructor arguments follow this method's parameter order: analytics is 14th,
    // communityTabLabel 15th, adGate 16th and resolveFeedErrorUseCase 20th. Adding a dependency
    // means extending the field list, the constructor, create, get and this call together.
    return new ActivityFeedViewModel(getActivityFeedUseCase, refreshActivityFeedUseCase, loadMoreActivityFeedUseCase, prefetchActivityFeedUseCase, handleWorkoutsChangedUseCase, toggleLikeUseCase, deleteStoryUseCase, deleteWorkoutUseCase, updateFeedStoryUseCase, removeFeedStoryUseCase, requestFriendUseCase, joinGroupUseCase, reportStoryUseCase, analytics, communityTabLabel, adGate, updatePrivacyUseCase, workouts, fitnessSessions, resolveFeedErrorUseCase);
  }
}
