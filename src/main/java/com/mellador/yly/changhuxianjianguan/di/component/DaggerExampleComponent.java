/*
 * Wires ExampleActivity and ExamplePresenter from instances pulled out of an ApplicationComponent.
 * The Builder demands that component, and the constructor runs initialize once. initialize wraps
 * each needed provision method in a Factory, then chains those into a LoginUserInfoCache factory,
 * an ExampleActivity member injector and an ExamplePresenter factory. inject fills the activity's
 * members, and getPresenter asks the presenter factory for a presenter.
 */
package com.mellador.yly.changhuxianjianguan.di.component;

import android.content.SharedPreferences;

import com.mellador.yly.changhuxianjianguan.cache.LoginUserInfoCache;
import com.mellador.yly.changhuxianjianguan.cache.LoginUserInfoCache_Factory;
import com.mellador.yly.changhuxianjianguan.module.wonder.example.ExampleActivity;
import com.mellador.yly.changhuxianjianguan.module.wonder.example.ExampleActivity_MembersInjector;
import com.mellador.yly.changhuxianjianguan.module.wonder.example.ExamplePresenter;
import com.mellador.yly.changhuxianjianguan.module.wonder.example.ExamplePresenter_Factory;
import com.lanrelio.yly.repository.network.provider.IExampleRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * 依赖 ApplicationComponent，从中获取全局实例并注入 ExampleActivity。
 */
public final class DaggerExampleComponent implements ExampleComponent {
  /**
   * The anonymous factories below call back into ApplicationComponent on every get() and keep
   * nothing themselves.
   */
  private Provider<Realm> getRealmProvider;

  private Provider<SharedPreferences> getSharedPreferencesProvider;

  private Provider<LoginUserInfoCache> loginUserInfoCacheProvider;

  private MembersInjector<ExampleActivity> exampleActivityMembersInjector;

  private Provider<IExampleRepository> getIExampleRepositoryProvider;

  private Provider<ExamplePresenter> examplePresenterProvider;

  private DaggerExampleComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: the Realm and SharedPreferences providers must be assigned before the cache
   * factory receives them, and the cache provider before the injector and presenter factory that
   * share it. Otherwise those would capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.getRealmProvider = new Factory<Realm>() {
      // Copies the component out of the builder once, so get() never reads the builder again.
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Realm get() {
        // A null from ApplicationComponent throws NullPointerException with this message instead
        // of reaching consumers.
        return Preconditions.checkNotNull(
            applicationComponent.getRealm(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.getSharedPreferencesProvider = new Factory<SharedPreferences>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public SharedPreferences get() {
        return Preconditions.checkNotNull(
            applicationComponent.getSharedPreferences(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    this.loginUserInfoCacheProvider =
        LoginUserInfoCache_Factory.create(getRealmProvider, getSharedPreferencesProvider);
    this.exampleActivityMembersInjector =
        ExampleActivity_MembersInjector.create(loginUserInfoCacheProvider);
    this.getIExampleRepositoryProvider = new Factory<IExampleRepository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public IExampleRepository get() {
        return Preconditions.checkNotNull(
            applicationComponent.getIExampleRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // With the no-op members injector, the presenter gets only its constructor inputs, the
    // repository and the cache.
    this.examplePresenterProvider =
        ExamplePresenter_Factory.create(
            MembersInjectors.<ExamplePresenter>noOp(),
            getIExampleRepositoryProvider,
            loginUserInfoCacheProvider);
  }

  /**
   * The injector was created with only the cache provider, so the members set here come from
   * LoginUserInfoCache.
   */
  @Override
  public void inject(ExampleActivity loginActivity) {
    exampleActivityMembersInjector.injectMembers(loginActivity);
  }

  /**
   * Delegates to the factory's get() on each call; no caching wrapper is applied here.
   */
  @Override
  public ExamplePresenter getPresenter() {
    return examplePresenterProvider.get();
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Fails fast when applicationComponent() was never called, since every anonymous factory reads
     * it.
     */
    public ExampleComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerExampleComponent(this);
    }

    /**
     * Rejects null at once, so build() sees null only when this setter was skipped.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
