/*
 * Dagger qualifier that tells Context bindings apart by their string value.
 */
package com.syronex.app.di.scope;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * @desc : 返回不同能力的Context
 **/
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ContextQualifier {
    String value() default "Application";
}
