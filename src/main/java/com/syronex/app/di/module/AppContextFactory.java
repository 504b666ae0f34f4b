/*
 * Dagger factory that supplies the Application-qualified Context from an AppModule and refuses
 * null.
 */
package com.syronex.app.di.module;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppContextFactory implements Factory<Context> {
    private final AppModule module;

    public AppContextFactory(AppModule module) {
        this.module = module;
    }

    public static AppContextFactory create(AppModule module) {
        return new AppContextFactory(module);
    }

    public static Context provideInstance(AppModule instance) {
        return proxyProvideApplicationContext(instance);
    }

    @Override
    public Context get() {
        // Nothing is cached: each get() calls the module again.
        return provideInstance(module);
    }

    public static Context proxyProvideApplicationContext(AppModule instance) {
        // If getApplicationContext() yields null, Preconditions throws NullPointerException with
        // this message instead of returning it.
        return Preconditions.checkNotNull(instance.provideApplicationContext(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
