/*
 * Asks for logout confirmation in a title-less dialog, with the fragment itself handling both
 * button clicks. Confirming reports true to the listener registered through setOnLoginout, if any,
 * and the dialog closes in both cases.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdialog;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.mellador.yly.changhuxianjianguan.R;

public class LoginOutDialogFragment extends DialogFragment implements View.OnClickListener {

    private View view;
    private Dialog dialog;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.fragment_loginout_dialog, container);

        Button btn1 = view.findViewById(R.id.btn_login_out);
        Button btn2 = view.findViewById(R.id.btn_cancel);
        btn1.setOnClickListener(this);
        btn2.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; only the two buttons wired in onCreateView reach this method.
        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_login_out:
                // With no listener set, confirming just closes the dialog, like cancel.
                if (mOnLoginout != null) {
                    mOnLoginout.isSuccess(true);
                }
                dismiss();
                break;
        }
    }


    onLoginOut mOnLoginout;

    public interface onLoginOut {
        void isSuccess(boolean isSuccess);
    }

    /**
     * Call this before the button is pressed. The listener is held only in this field, so a
     * fragment recreated by the system starts without one.
     */
    public void setOnLoginout(onLoginOut onLoginout) {
        this.mOnLoginout = onLoginout;
    }
}
