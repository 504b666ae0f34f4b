/*
 * Compile-time build constants: package name, version, debug flag, build type and distribution
 * channel. As static final primitives and strings, they are inlined into the code that uses them.
 */
package com.syronex.app;

/**
 * 参数
 *
 */
public final class AppConfig {
    public static final String PACKAGE_NAME = "com.syronex.app";
    public static final String VERSION_NAME = "3.0.1";
    public static final int VERSION_CODE = 16 ;
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";
    public static final String CHANNEL = "ali";
}
