/*
 * Dagger factory that returns the fragment a FragmentModule was built with, checked to be
 * non-null.
 */
package com.syronex.app.di.module;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentFactory implements Factory<Fragment> {
    private final FragmentModule module;

    public FragmentFactory(FragmentModule module) {
        this.module = module;
    }

    public static FragmentFactory create(FragmentModule module) {
        return new FragmentFactory(module);
    }

    public static Fragment provideInstance(FragmentModule instance) {
        return proxyProvideFragment(instance);
    }

    @Override
    public Fragment get() {
        // Each get() returns the module's stored fragment, and no instance is created here.
        return provideInstance(module);
    }

    public static Fragment proxyProvideFragment(FragmentModule instance) {
        // A module built with a null fragment fails here with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(instance.provideFragment(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
