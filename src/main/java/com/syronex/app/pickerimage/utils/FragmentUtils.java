/*
 * Calls a named method on an object through reflection.
 */
package com.syronex.app.pickerimage.utils;

import java.lang.reflect.Method;

public class FragmentUtils {

    /**
     * 按名字调用对象（含父类）上的无参或带参方法，args 为 null 时按无参调用；找不到或失败时返回 null
     */
    public static Object invokeMethod(Object target, String methodName, Object[] args) {
        int count = args == null ? 0 : args.length;
        // The search starts at the runtime class and climbs through the superclasses, so the
        // nearest declaring class wins. Among overloads with the same parameter count, the first
        // one in getDeclaredMethods order is used, and that order is unspecified.
        for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
            for (Method method : cls.getDeclaredMethods()) {
                if (method.getName().equals(methodName) && method.getParameterTypes().length == count) {
                    try {
                        method.setAccessible(true);
                        return method.invoke(target, args);
                    } catch (Exception e) {
                        // Exceptions thrown by the method itself also end up here, so a null
                        // result cannot be told apart from a void or null-returning call.
                        return null;
                    }
                }
            }
        }
        return null;
    }
}
