/*
 * Dagger factory for the Realm: get() delegates to the module's provideRealm and rejects a null
 * result with a NullPointerException.
 */
package com.mellador.yly.changhuxianjianguan.di.module;

import io.realm.Realm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideRealmFactory implements Factory<Realm> {

    private final ApplicationModule module;

    public ApplicationModule_ProvideRealmFactory(ApplicationModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public Realm get() {
        // The factory keeps no instance, so each get() calls provideRealm and thus
        // Realm.getDefaultInstance again.
        return Preconditions.checkNotNull(module.provideRealm(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<Realm> create(ApplicationModule module) {
        return new ApplicationModule_ProvideRealmFactory(module);
    }
}
