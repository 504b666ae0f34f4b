/*
 * Dagger factory that yields the Activity-qualified Context of a given ActivityModule and never
 * returns null.
 */
package com.syronex.app.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityContextFactory implements Factory<Context> {

    private final ActivityModule module;

    public ActivityContextFactory(ActivityModule module) {
        this.module = module;
    }

    public static ActivityContextFactory create(ActivityModule module) {
        return new ActivityContextFactory(module);
    }

    public static Context provideInstance(ActivityModule instance) {
        return proxyProvideActivityContext(instance);
    }

    @Override
    public Context get() {
        // Nothing is cached here: every get() asks the module again.
        return provideInstance(module);
    }

    public static Context proxyProvideActivityContext(ActivityModule instance) {
        // Preconditions throws NullPointerException with this message if the module returns null,
        // for instance when the module was built with a null activity.
        return Preconditions.checkNotNull(instance.provideActivityContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
