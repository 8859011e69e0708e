/*
 * Drives the presenter from the fragment's lifecycle: attach in onCreate, resume after
 * super.onResume, pause before super.onPause, then destroy and detach before super.onDestroy.
 */
package im.hua.mvp.framework;

import android.content.Context;
import android.os.Bundle;

/**
 * Attaches the presenter in onCreate, before the view is made and before onResume uses it.
 */
public abstract class MVPFragment<V extends IMVPView, P extends IMVPPresenter<V>> extends BaseFragment {

    public abstract P getPresenter();

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getPresenter().attachView((V) this);
    }

    @Override
    public void onResume() {
        super.onResume();
        getPresenter().resume();
    }

    @Override
    public void onPause() {
        getPresenter().pause();
        super.onPause();
    }

    @Override
    public void onDestroy() {
        // destroy runs while the view is still attached, and detachView(false) then drops the
        // view.
        getPresenter().destroy();
        getPresenter().detachView(false);
        super.onDestroy();
    }

    public Context context() {
        // Null whenever the fragment is not attached.
        return getActivity();
    }

}
