/*
 * Dagger binding that creates ShareWorkoutDialog instances and fills their injected fields. The
 * linker first calls attach, which looks up one binding per dependency by key and stores it in a
 * field. getDependencies then reports those bindings as members-injection dependencies. get and
 * injectMembers read the stored bindings, so they only work after attach has run. injectMembers
 * assigns the dialog's own seven fields and then hands off to the BaseDialogFragment members
 * binding for inherited fields.
 */
package com.velvadex.android.activity.dialog;

import com.velvadex.android.activity.format.ActionToVerbFormat;
import com.velvadex.android.analytics.ActivityFeedAnalyticsHelper;
import com.velvadex.android.config.BaseDialogFragment;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.velvadex.android.social.SocialManager;
import com.ua.zenvenix.activitytype.ActivityTypeManager;
import com.ua.zenvenix.premium.user.UserManager;
import com.ua.zenvenix.workout.WorkoutManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<ShareWorkoutDialog>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Bindings for {@code @Inject} annotated fields
 * <li>Access to the {@link Binding} for the parent class' {@code @Inject} fields
 * </ul>
 */
public final class ShareWorkoutDialog$$InjectAdapter extends Binding<ShareWorkoutDialog> {
  /**
   * Each of these fields holds the binding for one injected field of the dialog and stays null
   * until attach runs.
   */
  private Binding<SocialManager> socialManager;
  private Binding<WorkoutManager> workoutManager;
  private Binding<UserManager> userManager;
  private Binding<ActivityTypeManagerHelper> activityTypeManagerHelper;
  private Binding<ActivityTypeManager> activityTypeManager;
  private Binding<ActionToVerbFormat> actionToVerbFormat;
  private Binding<ActivityFeedAnalyticsHelper> activityFeedAnalyticsHelper;
  /**
   * Binding used only to inject the fields the dialog inherits from BaseDialogFragment, never to
   * create an object.
   */
  private Binding<BaseDialogFragment> supertype;

  public ShareWorkoutDialog$$InjectAdapter() {
    // The provide key is the class name, the members key is the same name with a "members/"
    // prefix, false marks the binding as not a singleton, and the class is recorded as the
    // requester.
    super("com.velvadex.android.activity.dialog.ShareWorkoutDialog", "members/com.velvadex.android.activity.dialog.ShareWorkoutDialog", false, ShareWorkoutDialog.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    // Keys are fully qualified type names; the dialog class is passed as the requester, and the
    // adapter's own class loader is used to resolve the type.
    socialManager = (Binding<SocialManager>) linker.requestBinding("com.velvadex.android.social.SocialManager", ShareWorkoutDialog.class, getClass().getClassLoader());
    workoutManager = (Binding<WorkoutManager>) linker.requestBinding("com.ua.zenvenix.workout.WorkoutManager", ShareWorkoutDialog.class, getClass().getClassLoader());
    userManager = (Binding<UserManager>) linker.requestBinding("com.ua.zenvenix.premium.user.UserManager", ShareWorkoutDialog.class, getClass().getClassLoader());
    activityTypeManagerHelper = (Binding<ActivityTypeManagerHelper>) linker.requestBinding("com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper", ShareWorkoutDialog.class, getClass().getClassLoader());
    activityTypeManager = (Binding<ActivityTypeManager>) linker.requestBinding("com.ua.zenvenix.activitytype.ActivityTypeManager", ShareWorkoutDialog.class, getClass().getClassLoader());
    actionToVerbFormat = (Binding<ActionToVerbFormat>) linker.requestBinding("com.velvadex.android.activity.format.ActionToVerbFormat", ShareWorkoutDialog.class, getClass().getClassLoader());
    activityFeedAnalyticsHelper = (Binding<ActivityFeedAnalyticsHelper>) linker.requestBinding("com.velvadex.android.analytics.ActivityFeedAnalyticsHelper", ShareWorkoutDialog.class, getClass().getClassLoader());
    // The "members/" key asks for members injection of the superclass rather than a provider; the
    // trailing false means the superclass is not required to declare injectable members.
    supertype = (Binding<BaseDialogFragment>) linker.requestBinding("members/com.velvadex.android.config.BaseDialogFragment", ShareWorkoutDialog.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies at run time.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All eight bindings, supertype included, go into the members-injection set. The getBindings
    // set gets nothing because construction uses the no-argument constructor.
    injectMembersBindings.add(socialManager);
    injectMembersBindings.add(workoutManager);
    injectMembersBindings.add(userManager);
    injectMembersBindings.add(activityTypeManagerHelper);
    injectMembersBindings.add(activityTypeManager);
    injectMembersBindings.add(actionToVerbFormat);
    injectMembersBindings.add(activityFeedAnalyticsHelper);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ShareWorkoutDialog get() {
    // Construction needs no bindings, and every field is filled immediately afterwards by
    // injectMembers.
    ShareWorkoutDialog result = new ShareWorkoutDialog();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ShareWorkoutDialog object) {
    // Each get() asks the matching binding for a value; whether that value is shared or new
    // depends on how that binding is scoped.
    object.socialManager = socialManager.get();
    object.workoutManager = workoutManager.get();
    object.userManager = userManager.get();
    object.activityTypeManagerHelper = activityTypeManagerHelper.get();
    object.activityTypeManager = activityTypeManager.get();
    object.actionToVerbFormat = actionToVerbFormat.get();
    object.activityFeedAnalyticsHelper = activityFeedAnalyticsHelper.get();
    // Inherited fields are injected last, after the subclass's own fields.
    supertype.injectMembers(object);
  }

}
