/*
 * Dagger injection adapter that builds GaitCoachingFragment instances and fills their injected
 * fields. The linker first calls attach, which looks up one binding per dependency by its string
 * key; getDependencies then reports those bindings so the graph can be checked, and get or
 * injectMembers copies a value from each binding into the fragment. Because the binding fields are
 * only assigned in attach, calling get or injectMembers before attach would dereference null
 * bindings.
 */
package com.velvadex.android.workout;

import android.content.Context;

import com.velvadex.android.activity.format.CadenceFormat;
import com.velvadex.android.activity.format.DateTimeFormat;
import com.velvadex.android.activity.format.StrideLengthFormat;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.workout.coaching.GaitCoachingHelper;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.jalriro.api.workout.InsightConfigManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<GaitCoachingFragment>} implementation which satisfies dependencies
 * of instances of this class.
 */
public final class GaitCoachingFragment$$InjectAdapter extends Binding<GaitCoachingFragment> {
  private Binding<Context> context;
  private Binding<UserManager> userManager;
  private Binding<DateTimeFormat> dateTimeFormat;
  private Binding<GaitCoachingHelper> coachingHelper;
  private Binding<StrideLengthFormat> strideLengthFormat;
  private Binding<CadenceFormat> cadenceFormat;
  private Binding<InsightConfigManager> insightConfigManager;
  private Binding<BaseFragment> supertype;

  public GaitCoachingFragment$$InjectAdapter() {
    // The provide key is the plain class name and the members key adds the "members/" prefix;
    // false marks the binding as not a singleton, so every get call builds a new fragment.
    super("com.velvadex.android.workout.GaitCoachingFragment", "members/com.velvadex.android.workout.GaitCoachingFragment", false, GaitCoachingFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // The key carries the ForApplication qualifier, so this resolves the application-scoped
    // Context rather than an unqualified one; it must match the qualifier on the fragment's
    // context field.
    context = (Binding<Context>) linker.requestBinding("@com.velvadex.android.config.qualifier.ForApplication()/android.content.Context", GaitCoachingFragment.class, getClass().getClassLoader());
    userManager = (Binding<UserManager>) linker.requestBinding("com.ua.zenvenix.premium.user.UserManager", GaitCoachingFragment.class, getClass().getClassLoader());
    dateTimeFormat = (Binding<DateTimeFormat>) linker.requestBinding("com.velvadex.android.activity.format.DateTimeFormat", GaitCoachingFragment.class, getClass().getClassLoader());
    coachingHelper = (Binding<GaitCoachingHelper>) linker.requestBinding("com.velvadex.android.workout.coaching.GaitCoachingHelper", GaitCoachingFragment.class, getClass().getClassLoader());
    strideLengthFormat = (Binding<StrideLengthFormat>) linker.requestBinding("com.velvadex.android.activity.format.StrideLengthFormat", GaitCoachingFragment.class, getClass().getClassLoader());
    cadenceFormat = (Binding<CadenceFormat>) linker.requestBinding("com.velvadex.android.activity.format.CadenceFormat", GaitCoachingFragment.class, getClass().getClassLoader());
    insightConfigManager = (Binding<InsightConfigManager>) linker.requestBinding("com.ua.jalriro.api.workout.InsightConfigManager", GaitCoachingFragment.class, getClass().getClassLoader());
    // Requests the members binding of BaseFragment rather than a provider, so the superclass's own
    // injected fields are filled by the same pass.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.velvadex.android.config.BaseFragment", GaitCoachingFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies for injected members.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Every binding goes into the members set and none into the get set, because the fragment is
    // built with its no-argument constructor and receives all dependencies through fields.
    injectMembersBindings.add(context);
    injectMembersBindings.add(userManager);
    injectMembersBindings.add(dateTimeFormat);
    injectMembersBindings.add(coachingHelper);
    injectMembersBindings.add(strideLengthFormat);
    injectMembersBindings.add(cadenceFormat);
    injectMembersBindings.add(insightConfigManager);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the constructed instance.
   */
  @Override
  public GaitCoachingFragment get() {
    GaitCoachingFragment result = new GaitCoachingFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields or methods in the supplied object.
   *
   * @param object the object whose members to inject.
   */
  @Override
  public void injectMembers(GaitCoachingFragment object) {
    // Each get call asks its binding for a value at injection time, so the fragment receives
    // whatever instance each provider hands out then.
    object.context = context.get();
    object.userManager = userManager.get();
    object.dateTimeFormat = dateTimeFormat.get();
    object.coachingHelper = coachingHelper.get();
    object.strideLengthFormat = strideLengthFormat.get();
    object.cadenceFormat = cadenceFormat.get();
    object.insightConfigManager = insightConfigManager.get();
    // Runs after the subclass fields are set, so BaseFragment's fields are injected last on the
    // same object.
    supertype.injectMembers(object);
  }

}
