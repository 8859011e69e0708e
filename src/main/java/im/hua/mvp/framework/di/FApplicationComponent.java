/*
 * Singleton-scoped Dagger component interface with no modules, declaring member injection for two
 * activity base classes and two fragment base classes.
 */
package im.hua.mvp.framework.di;

import dagger.Component;

import im.hua.mvp.framework.BaseActivity;
import im.hua.mvp.framework.BaseAppCompatActivity;
import im.hua.mvp.framework.BaseFragment;
import im.hua.mvp.framework.BaseV4Fragment;

import javax.inject.Singleton;

@Component
@Singleton
public interface FApplicationComponent {


    void inject(BaseActivity activity);

    void inject(BaseAppCompatActivity activity);

    void inject(BaseFragment fragment);

    void inject(BaseV4Fragment fragment);



}
