/*
 * Supplies ResponseCompose objects by calling ApplicationModule.provideResponseCompose on every
 * get call. That method takes no dependencies, so the factory stores only the module.
 */
package com.mellador.yly.changhuxianjianguan.di.module;

import com.lanrelio.yly.repository.network.util.ResponseCompose;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideResponseComposeFactory implements Factory<ResponseCompose> {

    private final ApplicationModule module;

    public ApplicationModule_ProvideResponseComposeFactory(ApplicationModule module) {
        assert module != null;
        this.module = module;
    }

    @Override
    public ResponseCompose get() {
        // A null from the module method becomes a NullPointerException here instead of being
        // passed to the class that injects ResponseCompose.
        return Preconditions.checkNotNull(module.provideResponseCompose(),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ResponseCompose> create(ApplicationModule module) {
        return new ApplicationModule_ProvideResponseComposeFactory(module);
    }
}
