/*
 * Dagger binding that creates a RecordIntroCarouselFragment and sets three of its injected fields.
 * attach resolves each dependency from the Linker by key string, and getDependencies reports them.
 * get and injectMembers then read them, so attach must run before either. Members declared by
 * BaseFragment are injected last, through the supertype binding.
 */
package com.velvadex.android.record.intro;

import com.velvadex.android.common.ImageCache;
import com.velvadex.android.config.BaseFragment;
import com.velvadex.android.record.popups.PopupSettings;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class RecordIntroCarouselFragment$$InjectAdapter extends Binding<RecordIntroCarouselFragment> {
    private Binding<WhatsNewHelper> whatsNewHelper;
    private Binding<ImageCache> imageCache;
    private Binding<PopupSettings> popupSettings;
    private Binding<BaseFragment> supertype;

    public RecordIntroCarouselFragment$$InjectAdapter() {
        // These are the provide key and the members-injection key for the fragment; false means
        // each get() builds a new instance rather than a singleton.
        super("com.velvadex.android.record.intro.RecordIntroCarouselFragment", "members/com.velvadex.android.record.intro.RecordIntroCarouselFragment", false, RecordIntroCarouselFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        whatsNewHelper = (Binding<WhatsNewHelper>) linker.requestBinding("com.velvadex.android.record.intro.WhatsNewHelper", RecordIntroCarouselFragment.class, getClass().getClassLoader());
        // The key carries the ForActivity qualifier, so this resolves the activity-scoped
        // ImageCache and not an unqualified one.
        imageCache = (Binding<ImageCache>) linker.requestBinding("@com.velvadex.android.config.qualifier.ForActivity()/com.velvadex.android.common.ImageCache", RecordIntroCarouselFragment.class, getClass().getClassLoader());
        popupSettings = (Binding<PopupSettings>) linker.requestBinding("com.velvadex.android.record.popups.PopupSettings", RecordIntroCarouselFragment.class, getClass().getClassLoader());
        // Passing false for mustHaveInjections and true for library lets linking succeed even if
        // BaseFragment declares no injectable members of its own.
        supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.velvadex.android.config.BaseFragment", RecordIntroCarouselFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // All four go into the members-injection set because they only fill fields; none is a
        // constructor argument.
        injectMembersBindings.add(whatsNewHelper);
        injectMembersBindings.add(imageCache);
        injectMembersBindings.add(popupSettings);
        injectMembersBindings.add(supertype);
    }

    @Override
    public RecordIntroCarouselFragment get() {
        RecordIntroCarouselFragment result = new RecordIntroCarouselFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(RecordIntroCarouselFragment object) {
        object.whatsNewHelper = whatsNewHelper.get();
        object.imageCache = imageCache.get();
        object.popupSettings = popupSettings.get();
        // Superclass members are injected after this class's own fields.
        supertype.injectMembers(object);
    }
}
