/*
 * Tells Dagger how to build RecordEventAnalyticsManager and fill its six injected fields. attach()
 * looks up one binding per field by key. get() constructs the object and then calls
 * injectMembers(), which copies each binding's value into the matching package-private field.
 * attach() must run before get() or injectMembers(), because until then the binding fields here
 * are null.
 */
package com.velvadex.android.analytics;

import android.content.Context;

import com.velvadex.android.common.RecordSettingsStorage;
import com.velvadex.android.dal.settings.voice.VoiceSettingsDao;
import com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper;
import com.ua.zenvenix.activitytype.ActivityTypeManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class RecordEventAnalyticsManager$$InjectAdapter extends Binding<RecordEventAnalyticsManager> {
  private Binding<Context> context;
  private Binding<AnalyticsManager> analyticsManager;
  private Binding<VoiceSettingsDao> voiceSettingsDao;
  private Binding<RecordSettingsStorage> recordSettingsStorage;
  private Binding<ActivityTypeManagerHelper> activityTypeManagerHelper;
  private Binding<ActivityTypeManager> activityTypeManager;

  public RecordEventAnalyticsManager$$InjectAdapter() {
    // The true flag registers the binding as a singleton, matching the @Singleton on the class, so
    // the graph keeps one shared manager.
    super("com.velvadex.android.analytics.RecordEventAnalyticsManager", "members/com.velvadex.android.analytics.RecordEventAnalyticsManager", true, RecordEventAnalyticsManager.class);
  }

  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    // Keys are fully qualified type names. The Context key carries the ForApplication qualifier,
    // so the application context is injected rather than any unqualified Context binding.
    context = (Binding<Context>) linker.requestBinding("@com.velvadex.android.config.qualifier.ForApplication()/android.content.Context", RecordEventAnalyticsManager.class, getClass().getClassLoader());
    analyticsManager = (Binding<AnalyticsManager>) linker.requestBinding("com.velvadex.android.analytics.AnalyticsManager", RecordEventAnalyticsManager.class, getClass().getClassLoader());
    voiceSettingsDao = (Binding<VoiceSettingsDao>) linker.requestBinding("com.velvadex.android.dal.settings.voice.VoiceSettingsDao", RecordEventAnalyticsManager.class, getClass().getClassLoader());
    recordSettingsStorage = (Binding<RecordSettingsStorage>) linker.requestBinding("com.velvadex.android.common.RecordSettingsStorage", RecordEventAnalyticsManager.class, getClass().getClassLoader());
    activityTypeManagerHelper = (Binding<ActivityTypeManagerHelper>) linker.requestBinding("com.velvadex.android.dal.workouts.pending.ActivityTypeManagerHelper", RecordEventAnalyticsManager.class, getClass().getClassLoader());
    activityTypeManager = (Binding<ActivityTypeManager>) linker.requestBinding("com.ua.zenvenix.activitytype.ActivityTypeManager", RecordEventAnalyticsManager.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All six bindings go to the members-injection set rather than getBindings because the
    // constructor takes no arguments and every dependency arrives through field assignment.
    injectMembersBindings.add(context);
    injectMembersBindings.add(analyticsManager);
    injectMembersBindings.add(voiceSettingsDao);
    injectMembersBindings.add(recordSettingsStorage);
    injectMembersBindings.add(activityTypeManagerHelper);
    injectMembersBindings.add(activityTypeManager);
  }

  @Override
  public RecordEventAnalyticsManager get() {
    RecordEventAnalyticsManager result = new RecordEventAnalyticsManager();
    // Fields are filled only after construction, so the manager's constructor cannot use any of
    // them.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RecordEventAnalyticsManager object) {
    object.context = context.get();
    object.analyticsManager = analyticsManager.get();
    object.voiceSettingsDao = voiceSettingsDao.get();
    object.recordSettingsStorage = recordSettingsStorage.get();
    object.activityTypeManagerHelper = activityTypeManagerHelper.get();
    object.activityTypeManager = activityTypeManager.get();
  }
}
