/*
 * Component implementation with no bindings: each inject call hands the instance to a no-op
 * members injector, so none of the four base classes receive anything.
 */
package im.hua.mvp.framework.di;

import dagger.internal.MembersInjectors;

import im.hua.mvp.framework.BaseActivity;
import im.hua.mvp.framework.BaseAppCompatActivity;
import im.hua.mvp.framework.BaseFragment;
import im.hua.mvp.framework.BaseV4Fragment;

public final class DaggerFApplicationComponent implements FApplicationComponent {
  /**
   * The builder holds no modules, so the assertion is the only work done here.
   */
  private DaggerFApplicationComponent(Builder builder) {
    assert builder != null;
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Equivalent to builder().build(), which works because no module has to be supplied.
   */
  public static FApplicationComponent create() {
    return builder().build();
  }

  @Override
  public void inject(BaseActivity baseActivity) {
    // The no-op injector leaves every field of the instance as it was.
    MembersInjectors.<BaseActivity>noOp().injectMembers(baseActivity);
  }

  @Override
  public void inject(BaseAppCompatActivity baseActivity) {
    MembersInjectors.<BaseAppCompatActivity>noOp().injectMembers(baseActivity);
  }

  @Override
  public void inject(BaseFragment baseFragment) {
    MembersInjectors.<BaseFragment>noOp().injectMembers(baseFragment);
  }

  @Override
  public void inject(BaseV4Fragment baseFragment) {
    MembersInjectors.<BaseV4Fragment>noOp().injectMembers(baseFragment);
  }

  public static final class Builder {
    private Builder() {}

    public FApplicationComponent build() {
      return new DaggerFApplicationComponent(this);
    }
  }
}
