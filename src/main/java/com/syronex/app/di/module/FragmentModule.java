/*
 * Dagger module that wraps one fragment and provides, all under FragmentScope, the fragment
 * itself, its host Activity, and that Activity as the Activity-qualified Context.
 */
package com.syronex.app.di.module;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.syronex.app.di.scope.ContextQualifier;
import com.syronex.app.di.scope.FragmentScope;

import dagger.Module;
import dagger.Provides;

/**
 * @desc : Fragment Module
 * 提供Fragment和Context
 **/
@Module
public class FragmentModule {

    private Fragment fragment;

    public FragmentModule(Fragment fragment) {
        this.fragment = fragment;
    }

    @FragmentScope
    @Provides
    public Fragment provideFragment() {
        return this.fragment;
    }

    @FragmentScope
    @Provides
    public Activity provideActivity() {
        // getActivity() is null before attach and after detach, so these bindings must be resolved
        // while the fragment is attached.
        return this.fragment.getActivity();
    }

    @FragmentScope
    @Provides
    @ContextQualifier("Activity")
    public Context provideActivityContext() {
        return fragment.getActivity();
    }
}
