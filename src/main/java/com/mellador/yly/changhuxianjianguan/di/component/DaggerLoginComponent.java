/*
 * Serves the login, settings and mine screens and hands out LoginPresenter instances, all fed from
 * an ApplicationComponent. initialize wraps getRealm, getSharedPreferences and getILoginRepository
 * in factories. It then builds one LoginUserInfoCache factory, which is shared by the MineActivity
 * injector and the LoginPresenter factory. Of the three inject methods, only the MineActivity one
 * sets members.
 */
package com.mellador.yly.changhuxianjianguan.di.component;

import android.content.SharedPreferences;

import com.mellador.yly.changhuxianjianguan.cache.LoginUserInfoCache;
import com.mellador.yly.changhuxianjianguan.cache.LoginUserInfoCache_Factory;
import com.mellador.yly.changhuxianjianguan.module.login.LoginActivity;
import com.mellador.yly.changhuxianjianguan.module.login.LoginPresenter;
import com.mellador.yly.changhuxianjianguan.module.login.LoginPresenter_Factory;
import com.mellador.yly.changhuxianjianguan.module.wonder.mine.MineActivity;
import com.mellador.yly.changhuxianjianguan.module.wonder.mine.MineActivity_MembersInjector;
import com.mellador.yly.changhuxianjianguan.module.wonder.mine.SettingActivity;
import com.lanrelio.yly.repository.network.provider.ILoginRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * 依赖 ApplicationComponent，为登录、设置及我的页面提供注入。
 */
public final class DaggerLoginComponent implements LoginComponent {
  /**
   * Each of these anonymous providers calls ApplicationComponent again on every get().
   */
  private Provider<Realm> getRealmProvider;

  private Provider<SharedPreferences> getSharedPreferencesProvider;

  private Provider<LoginUserInfoCache> loginUserInfoCacheProvider;

  private MembersInjector<MineActivity> mineActivityMembersInjector;

  private Provider<ILoginRepository> getILoginRepositoryProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private DaggerLoginComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order; a factory created before its inputs would capture
   * null fields.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.getRealmProvider = new Factory<Realm>() {
      // Copies the component out of the builder once for use in get().
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public Realm get() {
        // A null result becomes a NullPointerException with this message.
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
    // One cache factory feeds both MineActivity injection and LoginPresenter, so both read the
    // same Realm and preferences sources.
    this.loginUserInfoCacheProvider =
        LoginUserInfoCache_Factory.create(getRealmProvider, getSharedPreferencesProvider);
    this.mineActivityMembersInjector =
        MineActivity_MembersInjector.create(loginUserInfoCacheProvider);
    this.getILoginRepositoryProvider = new Factory<ILoginRepository>() {
      private final ApplicationComponent applicationComponent = builder.applicationComponent;

      @Override
      public ILoginRepository get() {
        return Preconditions.checkNotNull(
            applicationComponent.getILoginRepository(),
            "Cannot return null from a non-@Nullable component method");
      }
    };
    // Built with a no-op members injector, so LoginPresenter receives only its repository and
    // cache through the factory.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(
            MembersInjectors.<LoginPresenter>noOp(),
            getILoginRepositoryProvider,
            loginUserInfoCacheProvider);
  }

  /**
   * Sets no members; the call exists only to satisfy LoginComponent.
   */
  @Override
  public void inject(SettingActivity settingActivity) {
    MembersInjectors.<SettingActivity>noOp().injectMembers(settingActivity);
  }

  @Override
  public void inject(LoginActivity loginActivity) {
    // Likewise injects nothing into LoginActivity.
    MembersInjectors.<LoginActivity>noOp().injectMembers(loginActivity);
  }

  @Override
  public void inject(MineActivity mineActivity) {
    // Sets members backed by LoginUserInfoCache, the only provider this injector was given.
    mineActivityMembersInjector.injectMembers(mineActivity);
  }

  /**
   * Each call delegates straight to the factory; nothing here caches the result.
   */
  @Override
  public LoginPresenter getPresenter() {
    return loginPresenterProvider.get();
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException if applicationComponent() was skipped, since all wrapped
     * providers depend on it.
     */
    public LoginComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    /**
     * Null is rejected immediately with NullPointerException.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
