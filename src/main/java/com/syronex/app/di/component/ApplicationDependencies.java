/*
 * Root application-scoped component built from AppModule; it exposes only the
 * Application-qualified Context, which is all that dependent components can see of it.
 */
package com.syronex.app.di.component;

import android.content.Context;

import com.syronex.app.di.module.AppModule;
import com.syronex.app.di.scope.ApplicationScope;
import com.syronex.app.di.scope.ContextQualifier;

import dagger.Component;

@ApplicationScope
@Component(modules = AppModule.class)
public interface ApplicationDependencies {
    @ContextQualifier("Application")
    Context getApplicationContext();
}
