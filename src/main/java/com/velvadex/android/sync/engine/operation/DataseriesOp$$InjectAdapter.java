package com.velvadex.android.sync.engine.operation;

import com.ua.qualevel.control.jumptest.communication.AtlasJumpTestManager;
import com.fennora.sync.engine.UacfScheduleOpBase;

import dagger.internal.Binding;
import dagger.internal.Linker;

import io.uacf.dataseries.sdk.UacfDataseriesStore;

import java.util.Set;

/**
 * Binding that creates DataseriesOp, injects its two fields, then the UacfScheduleOpBase members.
 */
public final class DataseriesOp$$InjectAdapter extends Binding<DataseriesOp> {
  private Binding<AtlasJumpTestManager> atlasJumpTestManager;
  private Binding<UacfDataseriesStore> dataseriesStore;

  private Binding<UacfScheduleOpBase> supertype;

  public DataseriesOp$$InjectAdapter() {
    // false marks it as not a singleton, so each get() yields a new op.
    super("com.velvadex.android.sync.engine.operation.DataseriesOp", "members/com.velvadex.android.sync.engine.operation.DataseriesOp", false, DataseriesOp.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    atlasJumpTestManager = (Binding<AtlasJumpTestManager>) linker.requestBinding("com.ua.qualevel.control.jumptest.communication.AtlasJumpTestManager", DataseriesOp.class, getClass().getClassLoader());
    dataseriesStore = (Binding<UacfDataseriesStore>) linker.requestBinding("io.uacf.dataseries.sdk.UacfDataseriesStore", DataseriesOp.class, getClass().getClassLoader());
    // Members-only key for UacfScheduleOpBase; false allows it to have no injectable fields.
    supertype = (Binding<UacfScheduleOpBase>) linker.requestBinding("members/com.fennora.sync.engine.UacfScheduleOpBase", DataseriesOp.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Adds the bindings for the injectable members.
   *
   * @param getBindings the target Set of Bindings.
   * @param injectMembersBindings the target set of Bindings.
   */
  @SuppressWarnings("unchecked")
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Listed only as member dependencies because DataseriesOp is built with its no-argument
    // constructor.
    injectMembersBindings.add(atlasJumpTestManager);
    injectMembersBindings.add(dataseriesStore);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns the fully provisioned instance satisfying the contract for
   * {@code Provider<T>}.
   *
   * @return The fully provisioned instance.
   */
  @Override
  public DataseriesOp get() {
    DataseriesOp result = new DataseriesOp();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * satisfying the contract for {@code Provider<T>}.
   */
  @Override
  public void injectMembers(DataseriesOp object) {
    object.atlasJumpTestManager = atlasJumpTestManager.get();
    object.dataseriesStore = dataseriesStore.get();
    // Base class members are injected after this class's fields.
    supertype.injectMembers(object);
  }

}
