/*
 * Dagger 1 binding that creates StudioRecorderFragment instances and fills their injected fields.
 * attach() resolves each dependency through the Linker, getDependencies() reports them, and
 * injectMembers() copies each value into the fragment and then runs the BaseFragment members
 * binding; attach() must run before any injection.
 */
package com.velvadex.android.debug;

import android.content.Context;

import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.record.EventLogHarness;
import com.velvadex.android.studio.StudioManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class StudioRecorderFragment$$InjectAdapter extends Binding<StudioRecorderFragment> {
  private Binding<Context> context;
  private Binding<StudioManager> studioManager;
  private Binding<EventLogHarness> eventLogHarness;
  private Binding<BaseFragment> supertype;

  public StudioRecorderFragment$$InjectAdapter() {
    // A non-null provide key lets get() build fragments; false means not a singleton, so each
    // get() returns a new fragment.
    super("com.velvadex.android.debug.StudioRecorderFragment", "members/com.velvadex.android.debug.StudioRecorderFragment", false, StudioRecorderFragment.class);
  }

  /**
   * Used internally to initialize each binding's.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    // Qualified key: it resolves only to the Context bound with ForApplication.
    context = (Binding<Context>)linker.requestBinding("@com.velvadex.android.config.qualifier.ForApplication()/android.content.Context", StudioRecorderFragment.class, getClass().getClassLoader());
    studioManager = (Binding<StudioManager>)linker.requestBinding("com.velvadex.android.studio.StudioManager", StudioRecorderFragment.class, getClass().getClassLoader());
    eventLogHarness = (Binding<EventLogHarness>)linker.requestBinding("com.velvadex.android.record.EventLogHarness", StudioRecorderFragment.class, getClass().getClassLoader());
    // The flags let the BaseFragment binding have no injected fields of its own and mark it as a
    // library binding.
    supertype = (Binding<BaseFragment>)linker.requestBinding("members/com.velvadex.android.config.BaseFragment", StudioRecorderFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to add dependencies.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Field dependencies go in the members-injection set; getBindings is left empty because there
    // is no constructor injection.
    injectMembersBindings.add(context);
    injectMembersBindings.add(studioManager);
    injectMembersBindings.add(eventLogHarness);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a fully-initialized instance of {@code StudioRecorderFragment}.
   */
  @Override public StudioRecorderFragment get() {
    StudioRecorderFragment result = new StudioRecorderFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance.
   */
  @Override public void injectMembers(StudioRecorderFragment object) {
    object.context = context.get();
    object.studioManager = studioManager.get();
    object.eventLogHarness = eventLogHarness.get();
    // Superclass fields are injected last, after this class's own three.
    supertype.injectMembers(object);
  }
}
