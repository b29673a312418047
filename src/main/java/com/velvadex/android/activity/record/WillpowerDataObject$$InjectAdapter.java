package com.velvadex.android.activity.record;

import com.velvadex.android.common.RecordStatsStorage;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<WillpowerDataObject>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Bindings for {@code @Inject} annotated fields
 * <li>Access to the {@link Binding} for the parent class' {@code @Inject} fields
 * </ul>
 */
public final class WillpowerDataObject$$InjectAdapter extends Binding<WillpowerDataObject> {
  private Binding<RecordStatsStorage> recordStatsStorage;
  private Binding<StatDataObject> supertype;

  public WillpowerDataObject$$InjectAdapter() {
    // false means not a singleton, so every get() returns a new WillpowerDataObject.
    super("com.velvadex.android.activity.record.WillpowerDataObject", "members/com.velvadex.android.activity.record.WillpowerDataObject", false, WillpowerDataObject.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    recordStatsStorage = (Binding<RecordStatsStorage>) linker.requestBinding("com.velvadex.android.common.RecordStatsStorage", WillpowerDataObject.class, getClass().getClassLoader());
    // library true brings in StatDataObject's field injection even if StatDataObject declares no
    // @Inject fields.
    supertype = (Binding<StatDataObject>) linker.requestBinding("members/com.velvadex.android.activity.record.StatDataObject", WillpowerDataObject.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies at run time.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // The @Inject constructor takes no arguments, so getBindings stays empty and only members
    // bindings are listed.
    injectMembersBindings.add(recordStatsStorage);
    injectMembersBindings.add(supertype);
  }

  @Override
  public WillpowerDataObject get() {
    // Construction needs no bindings. recordStatsStorage and the superclass fields are set only
    // after the constructor returns.
    WillpowerDataObject result = new WillpowerDataObject();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(WillpowerDataObject object) {
    object.recordStatsStorage = recordStatsStorage.get();
    // StatDataObject's fields are injected after recordStatsStorage, through its own members
    // binding.
    supertype.injectMembers(object);
  }

}
