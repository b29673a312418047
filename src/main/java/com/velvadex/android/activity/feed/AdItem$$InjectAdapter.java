package com.velvadex.android.activity.feed;

import com.sharethrough.sdk.Sharethrough;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code Binding<AdItem>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Bindings for {@code @Inject} annotated fields
 * <li>Access to the {@link Binding} for the parent class' {@code @Inject} fields
 * </ul>
 */
public final class AdItem$$InjectAdapter extends Binding<AdItem> {
  private Binding<Sharethrough> sharethrough;
  private Binding<FeedItem> supertype;

  public AdItem$$InjectAdapter() {
    // false means not a singleton, so each get() creates a separate AdItem.
    super("com.velvadex.android.activity.feed.AdItem", "members/com.velvadex.android.activity.feed.AdItem", false, AdItem.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    sharethrough = (Binding<Sharethrough>) linker.requestBinding("com.sharethrough.sdk.Sharethrough", AdItem.class, getClass().getClassLoader());
    // library true brings in FeedItem's own field injection even if FeedItem declares no @Inject
    // fields.
    supertype = (Binding<FeedItem>) linker.requestBinding("members/com.velvadex.android.activity.feed.FeedItem", AdItem.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies at run time.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Only members bindings are added, because AdItem is built through its no-arg constructor.
    injectMembersBindings.add(sharethrough);
    injectMembersBindings.add(supertype);
  }

  @Override
  public AdItem get() {
    AdItem result = new AdItem();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AdItem object) {
    object.sharethrough = sharethrough.get();
    // FeedItem's fields are filled after sharethrough, through FeedItem's members binding.
    supertype.injectMembers(object);
  }

}
