/*
 * Dagger factory that returns the Activity held by an ActivityModule, with a non-null check on the
 * way out.
 */
package com.syronex.app.di.module;

import android.app.Activity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityFactory implements Factory<Activity> {

    private final ActivityModule module;

    public ActivityFactory(ActivityModule module) {
        this.module = module;
    }

    public static ActivityFactory create(ActivityModule module) {
        return new ActivityFactory(module);
    }

    public static Activity provideInstance(ActivityModule instance) {
        return proxyProvideActivity(instance);
    }

    @Override
    public Activity get() {
        // Each get() reads the module's stored activity again.
        return provideInstance(module);
    }

    public static Activity proxyProvideActivity(ActivityModule instance) {
        // A null activity in the module fails here with a NullPointerException carrying this
        // message instead of reaching the injected field.
        return Preconditions.checkNotNull(instance.provideActivity(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
