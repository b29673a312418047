/*
 * Builds RatingCampaignChecker instances for Dagger and fills their injected fields. attach
 * resolves the two manager bindings plus a members-only binding for Checker, and getDependencies
 * reports all three as field dependencies. get calls the no-argument constructor and then
 * injectMembers. injectMembers sets this class's own fields and then hands the object to the
 * Checker binding for the inherited fields, so attach must run before either.
 */
package com.velvadex.android.checker;

import com.ua.zenvenix.internal.workoutrating.RatingBadgeManager;
import com.ua.zenvenix.internal.workoutrating.RatingCampaignManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class RatingCampaignChecker$$InjectAdapter extends Binding<RatingCampaignChecker> {
  private Binding<RatingCampaignManager> ratingCampaignManager;
  private Binding<RatingBadgeManager> ratingBadgeManager;
  private Binding<Checker> supertype;

  public RatingCampaignChecker$$InjectAdapter() {
    // The false flag means the binding is not a singleton, so every get call yields a new checker.
    super("com.velvadex.android.checker.RatingCampaignChecker", "members/com.velvadex.android.checker.RatingCampaignChecker", false, com.velvadex.android.checker.RatingCampaignChecker.class);
  }

  @Override
  public void attach(Linker linker) {
    ratingCampaignManager = (Binding<RatingCampaignManager>)linker.requestBinding("com.ua.zenvenix.internal.workoutrating.RatingCampaignManager", com.velvadex.android.checker.RatingCampaignChecker.class, getClass().getClassLoader());
    ratingBadgeManager = (Binding<RatingBadgeManager>)linker.requestBinding("com.ua.zenvenix.internal.workoutrating.RatingBadgeManager", com.velvadex.android.checker.RatingCampaignChecker.class, getClass().getClassLoader());
    // The members-only key asks the linker for a binding that injects Checker's fields into an
    // existing object rather than building one.
    supertype = (Binding<Checker>)linker.requestBinding("members/com.velvadex.android.checker.Checker", com.velvadex.android.checker.RatingCampaignChecker.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(ratingCampaignManager);
    injectMembersBindings.add(ratingBadgeManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public RatingCampaignChecker get() {
    RatingCampaignChecker result = new RatingCampaignChecker();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RatingCampaignChecker object) {
    object.ratingCampaignManager = ratingCampaignManager.get();
    object.ratingBadgeManager = ratingBadgeManager.get();
    supertype.injectMembers(object);
  }

}
