/*
 * Dagger module that wraps one Activity and provides it under ActivityScope, both as Activity and
 * as the Activity-qualified Context.
 */
package com.syronex.app.di.module;

import android.app.Activity;
import android.content.Context;

import com.syronex.app.di.scope.ActivityScope;
import com.syronex.app.di.scope.ContextQualifier;

import dagger.Module;
import dagger.Provides;

/**
 * @desc : Acivity Module
 * 提供Activity和Context
 **/
@Module
public class ActivityModule {

    /**
     * Both providers return this object, so a null here fails the null checks of both factories.
     */
    private Activity activity;

    public ActivityModule(Activity activity) {
        this.activity = activity;
    }

    @ActivityScope
    @Provides
    public Activity provideActivity() {
        return this.activity;
    }

    @ActivityScope
    @Provides
    @ContextQualifier("Activity")
    public Context provideActivityContext() {
        return this.activity;
    }
}
