/*
 * Wires the order, comment, plan and recognition screens to caches and a presenter taken from an
 * ApplicationComponent. initialize adapts the parent's Realm, SharedPreferences and
 * IWonderRepository into providers. From these it builds an OffLineCheckCache factory, shared by
 * the order details, comment and order plan injectors. It also builds a LoginUserInfoCache
 * factory, used by the LTCI injector and, together with the repository, by the WonderPresenter
 * factory. Six of the ten inject methods do nothing, and parent values are fetched only when an
 * injector or getPresenter pulls them, not when build() runs.
 */
package com.mellador.yly.changhuxianjianguan.di.component;

import android.content.SharedPreferences;

import com.mellador.yly.changhuxianjianguan.cache.LoginUserInfoCache;
import com.mellador.yly.changhuxianjianguan.cache.LoginUserInfoCache_Factory;
import com.mellador.yly.changhuxianjianguan.cache.OffLineCheckCache;
import com.mellador.yly.changhuxianjianguan.cache.OffLineCheckCache_Factory;
import com.mellador.yly.changhuxianjianguan.module.wonder.WonderPresenter;
import com.mellador.yly.changhuxianjianguan.module.wonder.WonderPresenter_Factory;
import com.mellador.yly.changhuxianjianguan.module.wonder.comment.CommentActivity;
import com.mellador.yly.changhuxianjianguan.module.wonder.comment.CommentActivity_MembersInjector;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.LTCIActivity;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.LTCIActivity_MembersInjector;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplan.MakePlanActivity;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplan.MakePlanFWInfoActivity;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplan.YiMakePlanActivity;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.orderList.OrderPlanFragment;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.orderList.OrderPlanFragment_MembersInjector;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdetail.OrderDetailsActivity;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdetail.OrderDetailsActivity_MembersInjector;
import com.mellador.yly.changhuxianjianguan.module.wonder.recognition.RecognitionHintActivity;
import com.mellador.yly.changhuxianjianguan.module.wonder.recognition.RecognitionMessageActivity;
import com.mellador.yly.changhuxianjianguan.module.wonder.recognition.RecognitionSuccessActivity;
import com.lanrelio.yly.repository.network.provider.IWonderRepository;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerWonderComponent implements WonderComponent {
  /**
   * These are shared inputs to both cache factories below. Each get() queries the
   * ApplicationComponent again rather than holding a value.
   */
  private Provider<Realm> getRealmProvider;

  private Provider<SharedPreferences> getSharedPreferencesProvider;

  /**
   * Feeds three injectors: order details, comment and the order plan fragment.
   */
  private Provider<OffLineCheckCache> offLineCheckCacheProvider;

  private MembersInjector<OrderDetailsActivity> orderDetailsActivityMembersInjector;

  private MembersInjector<CommentActivity> commentActivityMembersInjector;

  private MembersInjector<OrderPlanFragment> orderPlanFragmentMembersInjector;

  /**
   * Feeds both the LTCI activity injector and the presenter factory.
   */
  private Provider<LoginUserInfoCache> loginUserInfoCacheProvider;

  private MembersInjector<LTCIActivity> lTCIActivityMembersInjector;

  private Provider<IWonderRepository> getIWonderRepositoryProvider;

  private Provider<WonderPresenter> wonderPresenterProvider;

  private DaggerWonderComponent(Builder builder) {
    // Builder.build has already rejected a missing ApplicationComponent before this runs; the
    // assert is checked only when assertions are enabled.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.getRealmProvider =
        new Factory<Realm>() {
          // Captured from the builder when initialize runs, so later changes to the builder do not
          // reach this component.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public Realm get() {
            Realm provided = applicationComponent.getRealm();
            // A null from the parent fails here, on the first get(), instead of during build(), so
            // the error appears only when a dependent injector or factory pulls the value.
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

    // Both cache factories are created after the Realm and SharedPreferences providers, because
    // create takes the fields' current values; reordering would hand them null.
    this.offLineCheckCacheProvider =
        OffLineCheckCache_Factory.create(getRealmProvider, getSharedPreferencesProvider);

    this.orderDetailsActivityMembersInjector =
        OrderDetailsActivity_MembersInjector.create(offLineCheckCacheProvider);

    this.commentActivityMembersInjector =
        CommentActivity_MembersInjector.create(offLineCheckCacheProvider);

    this.orderPlanFragmentMembersInjector =
        OrderPlanFragment_MembersInjector.create(offLineCheckCacheProvider);

    // This is a separate factory from the offline cache, built over the same two parent providers.
    this.loginUserInfoCacheProvider =
        LoginUserInfoCache_Factory.create(getRealmProvider, getSharedPreferencesProvider);

    this.lTCIActivityMembersInjector =
        LTCIActivity_MembersInjector.create(loginUserInfoCacheProvider);

    this.getIWonderRepositoryProvider =
        new Factory<IWonderRepository>() {
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public IWonderRepository get() {
            IWonderRepository provided = applicationComponent.getIWonderRepository();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // The presenter is constructed from the repository and login cache providers, and the noOp
    // injector means nothing is injected into its fields afterwards. It must come last because it
    // reads two fields assigned above.
    this.wonderPresenterProvider =
        WonderPresenter_Factory.create(
            MembersInjectors.<WonderPresenter>noOp(),
            getIWonderRepositoryProvider,
            loginUserInfoCacheProvider);
  }

  @Override
  public void inject(OrderDetailsActivity orderDetailsActivity) {
    orderDetailsActivityMembersInjector.injectMembers(orderDetailsActivity);
  }

  @Override
  public void inject(CommentActivity commentActivity) {
    commentActivityMembersInjector.injectMembers(commentActivity);
  }

  @Override
  public void inject(OrderPlanFragment orderPlanFragment) {
    orderPlanFragmentMembersInjector.injectMembers(orderPlanFragment);
  }

  /**
   * Unlike the order screens, the LTCI activity receives the login user cache rather than the
   * offline check cache.
   */
  @Override
  public void inject(LTCIActivity ltciActivity) {
    lTCIActivityMembersInjector.injectMembers(ltciActivity);
  }

  @Override
  public void inject(MakePlanActivity makePlanActivity) {
    // MakePlanActivity, MakePlanFWInfoActivity and YiMakePlanActivity have no injectable members
    // here, so these calls return without touching the instance.
    MembersInjectors.<MakePlanActivity>noOp().injectMembers(makePlanActivity);
  }

  @Override
  public void inject(MakePlanFWInfoActivity makePlanFWInfoActivity) {
    MembersInjectors.<MakePlanFWInfoActivity>noOp().injectMembers(makePlanFWInfoActivity);
  }

  @Override
  public void inject(YiMakePlanActivity yiMakePlanActivity) {
    MembersInjectors.<YiMakePlanActivity>noOp().injectMembers(yiMakePlanActivity);
  }

  @Override
  public void inject(RecognitionHintActivity recognitionHintActivity) {
    // The three recognition screens likewise receive no fields; each method only satisfies
    // WonderComponent's signature.
    MembersInjectors.<RecognitionHintActivity>noOp().injectMembers(recognitionHintActivity);
  }

  @Override
  public void inject(RecognitionMessageActivity recognitionMessageActivity) {
    MembersInjectors.<RecognitionMessageActivity>noOp().injectMembers(recognitionMessageActivity);
  }

  @Override
  public void inject(RecognitionSuccessActivity recognitionSuccessActivity) {
    MembersInjectors.<RecognitionSuccessActivity>noOp().injectMembers(recognitionSuccessActivity);
  }

  @Override
  public WonderPresenter getPresenter() {
    // Not scoped here, so every call defers to the factory's get().
    return wonderPresenterProvider.get();
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public WonderComponent build() {
      // Throws IllegalStateException when applicationComponent was never set, naming the missing
      // type by its canonical class name.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerWonderComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      // Null is rejected immediately by checkNotNull, and a second call overwrites the first.
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
