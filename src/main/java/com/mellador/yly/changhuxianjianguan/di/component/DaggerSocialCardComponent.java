/*
 * Builds the object graph for the social card screens from an ApplicationComponent. The builder
 * checks that one was supplied, then initialize wires providers that pull Realm, SharedPreferences
 * and the social card repository from it. Those providers feed a LoginUserInfoCache factory and a
 * SocialCardPresenter factory. Both inject methods hand the activity to a members injector backed
 * by that login cache provider, and getPresenter asks the presenter factory for an instance on
 * each call. Nothing is resolved at build time: application-level values are fetched only when an
 * injector or getPresenter pulls them.
 */
package com.mellador.yly.changhuxianjianguan.di.component;

import android.content.SharedPreferences;

import com.mellador.yly.changhuxianjianguan.cache.LoginUserInfoCache;
import com.mellador.yly.changhuxianjianguan.cache.LoginUserInfoCache_Factory;
import com.mellador.yly.changhuxianjianguan.module.wonder.mine.socail.SocialCardActivity;
import com.mellador.yly.changhuxianjianguan.module.wonder.mine.socail.SocialCardActivity_MembersInjector;
import com.mellador.yly.changhuxianjianguan.module.wonder.mine.socail.SocialCardDetailActivity;
import com.mellador.yly.changhuxianjianguan.module.wonder.mine.socail.SocialCardDetailActivity_MembersInjector;
import com.mellador.yly.changhuxianjianguan.module.wonder.mine.socail.SocialCardPresenter;
import com.mellador.yly.changhuxianjianguan.module.wonder.mine.socail.SocialCardPresenter_Factory;
import com.lanrelio.yly.repository.network.provider.ISocialCardRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSocialCardComponent implements SocialCardComponent {
  /**
   * The Realm and SharedPreferences providers are the two inputs of the login cache factory. Both
   * are adapters that query the ApplicationComponent on every get() rather than holding a value.
   */
  private Provider<Realm> getRealmProvider;

  private Provider<SharedPreferences> getSharedPreferencesProvider;

  /**
   * One provider feeds both activity injectors, so both activities get their LoginUserInfoCache
   * through the same factory.
   */
  private Provider<LoginUserInfoCache> loginUserInfoCacheProvider;

  private MembersInjector<SocialCardActivity> socialCardActivityMembersInjector;

  private MembersInjector<SocialCardDetailActivity> socialCardDetailActivityMembersInjector;

  private Provider<ISocialCardRepository> getISocialCardRepositoryProvider;

  private Provider<SocialCardPresenter> socialCardPresenterProvider;

  /**
   * Reached only through Builder.build, which has already rejected a missing ApplicationComponent;
   * the assert is checked only when assertions are enabled.
   */
  private DaggerSocialCardComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getRealmProvider =
        new Factory<Realm>() {
          // The ApplicationComponent is read from the builder when this factory is created, so
          // setting a different one on the builder afterwards does not affect this component.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Realm get() {
            Realm provided = applicationComponent.getRealm();
            // A null from the parent becomes an exception on the first get() rather than when
            // build() runs, so a missing Realm surfaces only when a dependent injector or factory
            // pulls it.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.getSharedPreferencesProvider =
        new Factory<SharedPreferences>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public SharedPreferences get() {
            SharedPreferences provided = applicationComponent.getSharedPreferences();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Must follow the two providers above, because create receives their current field values;
    // moving it earlier would pass nulls.
    this.loginUserInfoCacheProvider =
        LoginUserInfoCache_Factory.create(getRealmProvider, getSharedPreferencesProvider);

    this.socialCardActivityMembersInjector =
        SocialCardActivity_MembersInjector.create(loginUserInfoCacheProvider);

    this.socialCardDetailActivityMembersInjector =
        SocialCardDetailActivity_MembersInjector.create(loginUserInfoCacheProvider);

    this.getISocialCardRepositoryProvider =
        new Factory<ISocialCardRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public ISocialCardRepository get() {
            ISocialCardRepository provided = applicationComponent.getISocialCardRepository();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // The noOp injector means the presenter gets no field injection after construction; the
    // repository provider is its only dependency here.
    this.socialCardPresenterProvider =
        SocialCardPresenter_Factory.create(
            MembersInjectors.<SocialCardPresenter>noOp(), getISocialCardRepositoryProvider);
  }

  @Override
  public void inject(SocialCardActivity socialCardActivity) {
    socialCardActivityMembersInjector.injectMembers(socialCardActivity);
  }

  @Override
  public void inject(SocialCardDetailActivity socialCardDetailActivity) {
    socialCardDetailActivityMembersInjector.injectMembers(socialCardDetailActivity);
  }

  @Override
  public SocialCardPresenter getPresenter() {
    // No scoping wrapper is applied, so each call returns whatever the factory's get() yields.
    return socialCardPresenterProvider.get();
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public SocialCardComponent build() {
      // Fails fast with IllegalStateException, naming ApplicationComponent by its canonical class
      // name, if the setter was never called; passing null to the setter is rejected even earlier
      // by checkNotNull.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSocialCardComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // A second call overwrites the first; the value is read only when build() creates the
      // component.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
