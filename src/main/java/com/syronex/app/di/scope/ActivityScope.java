package com.syronex.app.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;
import javax.inject.Singleton;

/**
 * @desc : Activity级别单例模式
 **/
@Scope
@Singleton
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ActivityScope {
}
