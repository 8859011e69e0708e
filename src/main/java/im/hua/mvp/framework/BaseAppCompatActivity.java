/*
 * Gives AppCompat screens the dependency component, two independent progress dialogs, toasts and
 * refresh-indicator control. Each dialog field holds at most one shown dialog, which the next show
 * call replaces.
 */
package im.hua.mvp.framework;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import im.hua.mvp.framework.di.FApplicationComponent;

/**
 * Base of the app's screens: the application component, progress dialogs and toasts.
 */
public abstract class BaseAppCompatActivity extends AppCompatActivity {

    private ProgressDialog mProgressDialog;

    /**
     * A second dialog, shown around the identity check.
     */
    private ProgressDialog mProgressDialogCA;

    @SuppressWarnings("unchecked")
    public <C extends FApplicationComponent> C getApplicationComponent() {
        return (C) ((FApplication<?>) getApplication()).getApplicationComponent();
    }

    /**
     * Dismissing first keeps a replaced dialog from staying on screen with no field left to close
     * it. The dialog is indeterminate, and it can be cancelled only when a listener is given.
     */
    public void showProgressDialog(String title, String message, DialogInterface.OnCancelListener listener) {
        dismissProgressDialog();
        mProgressDialog = ProgressDialog.show(this, title, message, true, listener != null, listener);
    }

    /**
     * Nulling the field makes a second call do nothing.
     */
    public void dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    /**
     * Uses its own field, so it neither closes the main dialog nor is closed by it.
     */
    public void showProgressDialogCA(String title, String message, DialogInterface.OnCancelListener listener) {
        dismissProgressDialogCA();
        mProgressDialogCA = ProgressDialog.show(this, title, message, true, listener != null, listener);
    }

    public void dismissProgressDialogCA() {
        if (mProgressDialogCA != null) {
            mProgressDialogCA.dismiss();
            mProgressDialogCA = null;
        }
    }

    public void showLongToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
    }

    public void showShortToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Only forwards to the layout, and a null layout throws.
     */
    public void setRefresh(boolean refreshing, SwipeRefreshLayout refreshLayout) {
        refreshLayout.setRefreshing(refreshing);
    }

}
