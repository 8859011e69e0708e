/*
 * Gives screens built on the platform Activity the app's dependency component, long toasts,
 * refresh-indicator control and dismissal of a held progress dialog.
 */
package im.hua.mvp.framework;

import android.app.Activity;
import android.app.ProgressDialog;
import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.Toast;

import im.hua.mvp.framework.di.FApplicationComponent;

/**
 * Base of the screens built on the platform Activity.
 */
public abstract class BaseActivity extends Activity {

    private ProgressDialog mProgressDialog;

    /**
     * The caller's target type fixes C without a check, so a wrong type fails with
     * ClassCastException where the result is used. The application must be an FApplication.
     */
    @SuppressWarnings("unchecked")
    public <C extends FApplicationComponent> C getApplicationComponent() {
        return (C) ((FApplication<?>) getApplication()).getApplicationComponent();
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    public void showLongToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public void setRefresh(boolean refreshing, SwipeRefreshLayout refreshLayout) {
        refreshLayout.setRefreshing(refreshing);
    }

}
