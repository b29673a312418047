package com.velvadex.android.stats.record;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code dagger.internal.Binding<RecordStatsHelper>} implementation which satisfies
 * Dagger's requirements for aot-compatible
 * {@code dagger.ObjectGraph#injectStatics static} and {@code dagger.ObjectGraph#inject member} injections.
 *
 */
public final class RecordStatsHelper$$InjectAdapter extends Binding<RecordStatsHelper> {
  private Binding<Context> context;

  /** Injection Constructor */
  public RecordStatsHelper$$InjectAdapter() {
    // The false flag marks this binding as not a singleton, so every get() builds a new helper.
    super("com.velvadex.android.stats.record.RecordStatsHelper", "members/com.velvadex.android.stats.record.RecordStatsHelper", false, RecordStatsHelper.class);
  }

  /** Initialize and link all dependencies */
  @Override
  @SuppressWarnings("unchecked") // Casting Binding<?> to Binding<T> is generally unsafe but guaranteed in this case
  public void attach(Linker linker) {
    // The key carries the ForApplication qualifier, so only a Context bound under that qualifier
    // satisfies this dependency.
    context = (Binding<Context>)linker.requestBinding("@com.velvadex.android.config.qualifier.ForApplication()/android.content.Context", RecordStatsHelper.class, getClass().getClassLoader());
  }

  /** Resolve and construct dependencies once linking is finished */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings,
      Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(context);
  }

  /** Member injection variant */
  @Override
  public void injectMembers(RecordStatsHelper object) {
    // The field is package-private, which is why this adapter lives in the same package.
    object.context = context.get();
  }

  /** Full injection variant */
  @Override
  public RecordStatsHelper get() {
    // The constructor runs first and fields are injected after it, so getSharedPref() would fail
    // if the constructor called it.
    RecordStatsHelper result = new RecordStatsHelper();
    injectMembers(result);
    return result;
  }
}
