/*
 * Builds StoryDetailViewModel instances for a dependency graph from five dependency providers.
 * create stores the providers in a factory object, and each get() call asks every provider for a
 * value and hands the values to newInstance, which calls the view model constructor. newInstance
 * is static, so a caller that already holds the five dependencies can build the view model without
 * any providers.
 */
package com.pelritor.activityfeed.presentation.detail;

import com.pelritor.activityfeed.domain.usecase.ReportStoryUseCase;

import unnamed.CommentFormatter;
import unnamed.CommentsSource;
import unnamed.DependencyFactory;
import unnamed.DependencyProvider;
import unnamed.FeedAnalytics;
import unnamed.SocialSource;

public final class StoryDetailViewModel_Factory implements DependencyFactory<StoryDetailViewModel> {
  private final DependencyProvider<CommentsSource> commentsProvider;

  private final DependencyProvider<SocialSource> socialProvider;

  private final DependencyProvider<ReportStoryUseCase> reportStoryUseCaseProvider;

  private final DependencyProvider<CommentFormatter> commentFormatterProvider;

  private final DependencyProvider<FeedAnalytics> analyticsProvider;

  /**
   * Private, so instances come only from create. The providers are stored as given and are not
   * asked for values until get() runs.
   */
  private StoryDetailViewModel_Factory(DependencyProvider<CommentsSource> commentsProvider,
      DependencyProvider<SocialSource> socialProvider, DependencyProvider<ReportStoryUseCase> reportStoryUseCaseProvider,
      DependencyProvider<CommentFormatter> commentFormatterProvider, DependencyProvider<FeedAnalytics> analyticsProvider) {
    this.commentsProvider = commentsProvider;
    this.socialProvider = socialProvider;
    this.reportStoryUseCaseProvider = reportStoryUseCaseProvider;
    this.commentFormatterProvider = commentFormatterProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public StoryDetailViewModel get() {
    // Each call reads all five providers once, in the constructor's parameter order, and returns a
    // newly constructed view model. If a provider throws, the constructor is never reached.
    return newInstance(commentsProvider.get(), socialProvider.get(), reportStoryUseCaseProvider.get(), commentFormatterProvider.get(), analyticsProvider.get());
  }

  public static StoryDetailViewModel_Factory create(DependencyProvider<CommentsSource> commentsProvider,
      DependencyProvider<SocialSource> socialProvider, DependencyProvider<ReportStoryUseCase> reportStoryUseCaseProvider,
      DependencyProvider<CommentFormatter> commentFormatterProvider, DependencyProvider<FeedAnalytics> analyticsProvider) {
    return new StoryDetailViewModel_Factory(commentsProvider, socialProvider, reportStoryUseCaseProvider, commentFormatterProvider, analyticsProvider);
  }

  /**
   * get() also funnels through here, so construction happens in one place.
   */
  public static StoryDetailViewModel newInstance(CommentsSource comments,
      SocialSource social, ReportStoryUseCase reportStoryUseCase, CommentFormatter commentFormatter,
      FeedAnalytics analytics) {
    return new StoryDetailViewModel(comments, social, reportStoryUseCase, commentFormatter, analytics);
  }
}
