/*
 * Dagger module that binds the App's application context as the Application-qualified Context,
 * scoped to ApplicationScope.
 */
package com.syronex.app.di.module;

import android.content.Context;

import com.syronex.app.App;
import com.syronex.app.di.scope.ApplicationScope;
import com.syronex.app.di.scope.ContextQualifier;

import dagger.Module;
import dagger.Provides;

/**
 * @desc : Application Module
 * 提供Context
 **/
@Module
public class AppModule {

    /**
     * provideApplicationContext dereferences this field, so it must not be null.
     */
    private App app;

    public AppModule(App app) {
        this.app = app;
    }

    @ApplicationScope
    @Provides
    @ContextQualifier("Application")
    public Context provideApplicationContext() {
        return app.getApplicationContext();
    }
}
