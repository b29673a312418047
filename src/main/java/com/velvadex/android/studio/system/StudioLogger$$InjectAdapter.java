package com.velvadex.android.studio.system;

import com.velvadex.android.record.EventLogHarness;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Binding for StudioLogger; it has no superclass members binding because StudioLogger only
 * implements an interface.
 */
public final class StudioLogger$$InjectAdapter extends Binding<StudioLogger> {
  private Binding<EventLogHarness> eventLogHarness;

  public StudioLogger$$InjectAdapter() {
    // false marks it as not a singleton, so each get() gives a new logger.
    super("com.velvadex.android.studio.system.StudioLogger", "members/com.velvadex.android.studio.system.StudioLogger", false, StudioLogger.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    eventLogHarness = (Binding<EventLogHarness>) linker.requestBinding("com.velvadex.android.record.EventLogHarness", StudioLogger.class, getClass().getClassLoader());
  }

  /**
   * Adds the bindings for the injectable members.
   *
   * @param getBindings the target Set of Bindings.
   * @param injectMembersBindings the target set of Bindings.
   */
  @SuppressWarnings("unchecked")
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The constructor takes no arguments, so the harness is the only dependency, and it is a
    // member dependency.
    injectMembersBindings.add(eventLogHarness);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<T>}.
   *
   * @return The fully provisioned instance.
   */
  @Override
  public StudioLogger get() {
    StudioLogger result = new StudioLogger();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code Provider<T>}.
   */
  @Override
  public void injectMembers(StudioLogger object) {
    object.eventLogHarness = eventLogHarness.get();
  }

}
