/*
 * Implements ApplicationDependencies from an AppModule supplied through the Builder. initialize
 * wraps the AppContextFactory provider in DoubleCheck, so the first getApplicationContext call
 * creates the Context. Every later call on this component returns that same instance.
 */
package com.syronex.app.di.component;

import android.content.Context;

import com.syronex.app.di.module.AppContextFactory;
import com.syronex.app.di.module.AppModule;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerApplicationDependencies implements ApplicationDependencies {
    private Provider<Context> contextProvider;

    private DaggerApplicationDependencies(DaggerApplicationDependencies.Builder builder) {
        initialize(builder);
    }

    public static DaggerApplicationDependencies.Builder builder() {
        return new DaggerApplicationDependencies.Builder();
    }

    private void initialize(Builder builder) {
        // DoubleCheck only wraps the factory here and nothing runs yet. The factory is first
        // called on get(), and double-checked locking keeps concurrent first calls to a single
        // instance.
        this.contextProvider = DoubleCheck.provider(AppContextFactory.create(builder.contextModule));
    }

    @Override
    public Context getApplicationContext() {
        return contextProvider.get();
    }

    public static final class Builder {
        private AppModule contextModule;

        private Builder() {
        }

        public DaggerApplicationDependencies.Builder appModule(AppModule contextModule) {
            // A null module fails immediately with a NullPointerException instead of surviving
            // until build().
            this.contextModule = Preconditions.checkNotNull(contextModule);
            return this;
        }

        public ApplicationDependencies build() {
            // Calling build() without first calling appModule(...) throws IllegalStateException,
            // and the message names the module class.
            if (contextModule == null) {
                throw new IllegalStateException(AppModule.class.getCanonicalName()
                        + " must be set");
            }
            return new DaggerApplicationDependencies(this);
        }
    }
}
