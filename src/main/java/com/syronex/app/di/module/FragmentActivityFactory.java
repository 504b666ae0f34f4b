/*
 * Dagger factory that hands out the host Activity of the fragment wrapped by a FragmentModule, and
 * never returns null.
 */
package com.syronex.app.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentActivityFactory implements Factory<Activity> {
    private final FragmentModule module;

    public FragmentActivityFactory(FragmentModule module) {
        this.module = module;
    }

    public static FragmentActivityFactory create(FragmentModule module) {
        return new FragmentActivityFactory(module);
    }

    public static Activity provideInstance(FragmentModule instance) {
        return proxyProvideActivity(instance);
    }

    @Override
    public Activity get() {
        // Each get() calls getActivity() on the fragment again.
        return provideInstance(module);
    }

    public static Activity proxyProvideActivity(FragmentModule instance) {
        // Throws NullPointerException with this message when the fragment is detached and
        // getActivity() returns null.
        return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
