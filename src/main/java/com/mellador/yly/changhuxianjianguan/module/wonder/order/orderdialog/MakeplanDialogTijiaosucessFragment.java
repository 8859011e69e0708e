/*
 * Shows a title-less success dialog that cannot be closed by outside touches or the back key. Its
 * single button opens MakePlanActivity and then dismisses the dialog.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.mellador.yly.changhuxianjianguan.R;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplan.MakePlanActivity;

public class MakeplanDialogTijiaosucessFragment extends DialogFragment {

    private Dialog dialog;
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        // The listener is a field initialised when the fragment is constructed, so it is already
        // set when it is attached here.
        dialog.setOnKeyListener(keylistener);
        View view = inflater.inflate(R.layout.fragment_makeplan_dialog_tijiaosucess, container);

        final Button btn = view.findViewById(R.id.btn_checked);
        final TextView checkTime = view.findViewById(R.id.tv_check_time);
        final TextView checkSuccess = view.findViewById(R.id.check_success);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts MakePlanActivity from the current host; the host activity is not finished
                // here.
                Intent intent = new Intent(getActivity(), MakePlanActivity.class);
                startActivity(intent);
                dismiss();
            }
        });

        return view;
    }

    /**
     * Blocks back-key cancellation so the button is the only way out of the dialog.
     */
    DialogInterface.OnKeyListener keylistener = new DialogInterface.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            // Key-up events also have a repeat count of zero, so both the press and the release
            // are consumed. Auto-repeat events while the key is held return false and go to the
            // default handling.
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                //监听到是返回,返回true,直接返回,不执行任何操作,阻止事件继续向下执行
                return true;
            } else {
                return false;
            }
        }
    };
}
