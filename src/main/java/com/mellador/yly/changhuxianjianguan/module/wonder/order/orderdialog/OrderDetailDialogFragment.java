/*
 * Shows a titled notice filled from two optional string arguments, with one button that dismisses
 * it. The caller passes the texts through setArguments before showing it.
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

/**
 * Check-in success notice of the order detail screen: shows the arguments "checkinout" (e.g.
 * 签到成功) and "checktime" (e.g. 签到时间2017-..); its single button only closes it.
 */
public class OrderDetailDialogFragment extends DialogFragment {

    private Dialog dialog;

    public OrderDetailDialogFragment() {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // getDialog is non-null only when the fragment is shown as a dialog. requestWindowFeature
        // must run before the dialog gets its content, which DialogFragment attaches after
        // onCreateView returns.
        dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A touch outside is ignored; the back key can still cancel, since setCancelable is left
        // at its default.
        dialog.setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.fragment_order_detail_dialog, container);

        final Button btn = view.findViewById(R.id.btn_checked);
        TextView tv_check_time = view.findViewById(R.id.tv_check_time);
        TextView check_success = view.findViewById(R.id.check_success);
        Bundle arguments = getArguments();
        // Without arguments, both text views keep whatever text the layout gives them.
        if (arguments != null) {
            check_success.setText(arguments.getString("checkinout"));
            tv_check_time.setText(arguments.getString("checktime"));
        }
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }
}
