package im.hua.mvp.framework;

import android.content.Context;
import android.os.Bundle;

/**
 * Attaches the presenter in onCreate, so subclasses can use it, and the fields that getPresenter
 * injects, right after super.onCreate.
 */
public abstract class MVPAppCompatActivity<V extends IMVPView, P extends IMVPPresenter<V>> extends BaseAppCompatActivity {

    public abstract P getPresenter();

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPresenter().attachView((V) this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        getPresenter().resume();
    }

    @Override
    protected void onPause() {
        getPresenter().pause();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        getPresenter().destroy();
        getPresenter().detachView(false);
        super.onDestroy();
    }

    public Context context() {
        return this;
    }

}
