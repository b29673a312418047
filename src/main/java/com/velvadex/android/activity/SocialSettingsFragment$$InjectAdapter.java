/*
 * Dagger binding that builds and fills a SocialSettingsFragment: attach asks the linker for
 * bindings of SocialManager, UserManager and BaseFragment's members binding, getDependencies
 * reports all three as members-injection dependencies, and get constructs the fragment with its
 * no-arg constructor and then runs injectMembers. attach has to run first, since the binding
 * fields stay null until then.
 */
package com.velvadex.android.activity;

import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.social.SocialManager;
import com.ua.zenvenix.premium.user.UserManager;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SocialSettingsFragment$$InjectAdapter extends Binding<SocialSettingsFragment> {
  private Binding<SocialManager> socialManager;
  private Binding<UserManager> userManager;
  private Binding<BaseFragment> supertype;

  public SocialSettingsFragment$$InjectAdapter() {
    super("com.velvadex.android.activity.SocialSettingsFragment", "members/com.velvadex.android.activity.SocialSettingsFragment", false, SocialSettingsFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    socialManager = (Binding<SocialManager>) linker.requestBinding("com.velvadex.android.social.SocialManager", SocialSettingsFragment.class, getClass().getClassLoader());
    userManager = (Binding<UserManager>) linker.requestBinding("com.ua.zenvenix.premium.user.UserManager", SocialSettingsFragment.class, getClass().getClassLoader());
    // The members/ key asks for BaseFragment's field-injection binding rather than a provider, so
    // the inherited fields are filled through that binding.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.velvadex.android.config.BaseFragment", SocialSettingsFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(socialManager);
    injectMembersBindings.add(userManager);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SocialSettingsFragment get() {
    SocialSettingsFragment result = new SocialSettingsFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SocialSettingsFragment object) {
    object.socialManager = socialManager.get();
    object.userManager = userManager.get();
    // The fragment's own fields are set before the supertype binding injects the base class
    // members.
    supertype.injectMembers(object);
  }

}
