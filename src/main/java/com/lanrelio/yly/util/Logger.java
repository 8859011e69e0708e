/*
 * Static wrappers that forward messages or throwables to Timber at debug, info, warn or error
 * level. Only d sets a tag, and ResponseCompose uses it to log raw bodies.
 */
package com.lanrelio.yly.util;

import timber.log.Timber;

public class Logger {

    public static void debug(String message) {
        Timber.d(message);
    }

    public static void d(String tag, String message) {
        // The tag applies only to this one log call.
        Timber.tag(tag).d(message);
    }

    public static void debug(Throwable t) {
        Timber.d(t);
    }

    public static void warn(String message) {
        Timber.w(message);
    }

    public static void error(String message) {
        Timber.e(message);
    }

    public static void info(String message) {
        Timber.i(message);
    }

    public static void warn(Throwable t) {
        Timber.w(t);
    }

    public static void error(Throwable t) {
        Timber.e(t);
    }

    public static void info(Throwable t) {
        Timber.i(t);
    }

}
