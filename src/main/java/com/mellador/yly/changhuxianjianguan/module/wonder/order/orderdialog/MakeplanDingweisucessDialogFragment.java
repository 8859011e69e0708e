/*
 * Displays a title-less, information-only dialog with a check time and a check-in or check-out
 * message taken from its arguments. Its one button dismisses it, and nothing is reported back to
 * the host.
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
import android.widget.TextView;

import com.mellador.yly.changhuxianjianguan.R;

public class MakeplanDingweisucessDialogFragment extends DialogFragment {


    private Dialog dialog;
    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.fragment_makeplan_dingweisucess_dialog, container);

        final Button btn = view.findViewById(R.id.btn_checked);
        TextView tv_check_time = view.findViewById(R.id.tv_check_time);
        TextView check_success = view.findViewById(R.id.check_success);
        // Arguments with "checktime" and "checkinout" string entries must be set before the dialog
        // is shown; a missing key yields null from getString.
        Bundle arguments = getArguments();
        String checktime = arguments.getString("checktime");
        String checkinout = arguments.getString("checkinout");
        // Both strings are shown as given, with no formatting of the time.
        check_success.setText(checkinout);
        tv_check_time.setText(checktime);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return view;
    }
}
