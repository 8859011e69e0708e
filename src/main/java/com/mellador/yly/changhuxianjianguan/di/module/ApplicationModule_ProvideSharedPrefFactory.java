/*
 * Dagger factory for the preferences: get() calls the module's provideSharedPref every time and
 * turns a null result into a NullPointerException with the given message.
 */
package com.mellador.yly.changhuxianjianguan.di.module;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSharedPrefFactory implements Factory<SharedPreferences> {

    private final ApplicationModule module;

    public ApplicationModule_ProvideSharedPrefFactory(ApplicationModule module) {
        // With assertions disabled a null module passes here and fails only when get() runs.
        assert module != null;
        this.module = module;
    }

    @Override
    public SharedPreferences get() {
        return Preconditions.checkNotNull(module.provideSharedPref(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SharedPreferences> create(ApplicationModule module) {
        return new ApplicationModule_ProvideSharedPrefFactory(module);
    }
}
