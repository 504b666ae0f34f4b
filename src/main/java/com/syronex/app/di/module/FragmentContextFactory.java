/*
 * Dagger factory that provides the Activity-qualified Context of a FragmentModule, which is the
 * fragment's host activity, and never returns null.
 */
package com.syronex.app.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FragmentContextFactory implements Factory<Context> {
    private final FragmentModule module;

    public FragmentContextFactory(FragmentModule module) {
        this.module = module;
    }

    public static FragmentContextFactory create(FragmentModule module) {
        return new FragmentContextFactory(module);
    }

    public static Context provideInstance(FragmentModule instance) {
        return proxyProvideContext(instance);
    }

    @Override
    public Context get() {
        // Nothing is cached: each get() queries the module again.
        return provideInstance(module);
    }

    public static Context proxyProvideContext(FragmentModule instance) {
        // A detached fragment makes getActivity() return null, and Preconditions then throws
        // NullPointerException with this message.
        return Preconditions.checkNotNull(instance.provideActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
