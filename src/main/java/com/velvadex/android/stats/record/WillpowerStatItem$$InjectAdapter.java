package com.velvadex.android.stats.record;

import com.velvadex.android.common.RecordStatsStorage;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding<WillpowerStatItem>} implementation which satisfies
 * Dagger's requirements for aot-compatible
 * {@code dagger.ObjectGraph#injectStatics static} and {@code dagger.ObjectGraph#inject member} injections.
 *
 */
public final class WillpowerStatItem$$InjectAdapter extends Binding<WillpowerStatItem> {
  private Binding<RecordStatsStorage> recordStatsStorage;
  private Binding<RecordStatItem> supertype;

  /** Injection Constructor */
  public WillpowerStatItem$$InjectAdapter() {
    // The false flag marks this binding as not a singleton, so every get() yields a fresh stat
    // item.
    super("com.velvadex.android.stats.record.WillpowerStatItem", "members/com.velvadex.android.stats.record.WillpowerStatItem", false, WillpowerStatItem.class);
  }

  /** Initialize and link all dependencies */
  @Override
  @SuppressWarnings("unchecked") // Casting Binding<?> to Binding<T> is generally unsafe but guaranteed in this case
  public void attach(Linker linker) {
    recordStatsStorage = (Binding<RecordStatsStorage>)linker.requestBinding("com.velvadex.android.common.RecordStatsStorage", WillpowerStatItem.class, getClass().getClassLoader());
    // The members/ key requests field injection of RecordStatItem only, so inherited fields get
    // filled without constructing the superclass.
    supertype = (Binding<RecordStatItem>)linker.requestBinding("members/com.velvadex.android.stats.record.RecordStatItem", WillpowerStatItem.class, getClass().getClassLoader(), false, true);
  }

  /** Resolve and construct dependencies once linking is finished */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(recordStatsStorage);
    // Listing supertype links the superclass's dependencies together with this class's own.
    injectMembersBindings.add(supertype);
  }

  /** Member injection variant */
  @Override
  public void injectMembers(WillpowerStatItem object) {
    object.recordStatsStorage = recordStatsStorage.get();
    // The subclass field is set first, then the inherited fields. The constructor has already run
    // by then, so it can use neither.
    supertype.injectMembers(object);
  }

  /** Full injection variant */
  @Override
  public WillpowerStatItem get() {
    // The constructor calls init() before any field is injected.
    WillpowerStatItem result = new WillpowerStatItem();
    injectMembers(result);
    return result;
  }
}
