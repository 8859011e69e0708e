/*
 * Gives platform fragments the dependency component, one progress dialog, long toasts and
 * refresh-indicator control, all through the hosting activity.
 */
package im.hua.mvp.framework;

import android.app.Fragment;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.Toast;

import im.hua.mvp.framework.di.FApplicationComponent;

/**
 * Base of the tab fragments, which the screens add through the platform FragmentManager.
 */
public abstract class BaseFragment extends Fragment {

    private ProgressDialog mProgressDialog;

    @SuppressWarnings("unchecked")
    public <C extends FApplicationComponent> C getApplicationComponent() {
        // getActivity() is null before the fragment is attached and after it is detached, so a
        // call at those times throws NullPointerException.
        return (C) ((FApplication<?>) getActivity().getApplication()).getApplicationComponent();
    }

    /**
     * Replaces any shown dialog, and the dialog can be cancelled only when a listener is given.
     * Like the component, it needs an attached activity.
     */
    public void showProgressDialog(String title, String message, DialogInterface.OnCancelListener listener) {
        dismissProgressDialog();
        mProgressDialog = ProgressDialog.show(getActivity(), title, message, true, listener != null, listener);
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    public void showLongToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    public void setRefresh(boolean refreshing, SwipeRefreshLayout refreshLayout) {
        refreshLayout.setRefreshing(refreshing);
    }

}
