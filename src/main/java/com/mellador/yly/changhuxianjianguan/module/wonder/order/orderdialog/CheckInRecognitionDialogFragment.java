/*
 * Shows a title-less confirmation dialog whose message text comes from the "checkinout" argument.
 * Confirming calls checkInMethod with an empty string on the host activity and then dismisses,
 * while cancelling only dismisses.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdialog;

import android.annotation.SuppressLint;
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

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mellador.yly.changhuxianjianguan.R;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdetail.OrderDetailsActivity;

/**
 * Confirmation dialog. The confirm button calls back into the OrderDetailsActivity that shows it,
 * also when the system has made the dialog again after the screen was recreated.
 */
@SuppressLint("ValidFragment")
public class CheckInRecognitionDialogFragment extends DialogFragment {
    Unbinder unbinder;

    private Dialog dialog;
    private View view;
    private OrderDetailsActivity orderDetailsActivity;

    public CheckInRecognitionDialogFragment() {

    }

    /**
     * Whatever is passed here is overwritten in onCreateView, so this constructor and the empty
     * one end up with the same host.
     */
    public CheckInRecognitionDialogFragment(OrderDetailsActivity orderDetailsActivity) {
        this.orderDetailsActivity = orderDetailsActivity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Taking the host from getActivity() each time the view is created ties the callback to
        // the live activity after recreation. The cast throws ClassCastException if any other
        // activity shows this dialog.
        orderDetailsActivity = (OrderDetailsActivity) getActivity();
        dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Touches outside are ignored, so the dialog closes only through its buttons or the back
        // key.
        dialog.setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.fragment_recognition_dialog, container);

        final Button btn = view.findViewById(R.id.btn_checked);
        final Button btn_cancel = view.findViewById(R.id.btn_cancel);
        final TextView check_success = view.findViewById(R.id.check_success);

        // Arguments holding a "checkinout" string must be set before the dialog is shown; the
        // value is displayed unchanged.
        String checkinout = getArguments().getString("checkinout");
        check_success.setText(checkinout);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty string is this dialog's argument to checkInMethod; the complaint
                // dialog calls the same method with "complain".
                orderDetailsActivity.checkInMethod("");
                dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        unbinder = ButterKnife.bind(this, view);
        return view;
    }
}
