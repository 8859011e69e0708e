/*
 * Shows a title-less dialog with the "checkinout" argument as its message. On confirm it calls
 * checkInMethod("complain") on the host OrderDetailsActivity and dismisses. Apart from the layout
 * resource and that argument string, its flow matches the check-in recognition dialog.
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
 * Same layout contract as the check-in dialog, but confirming calls checkInMethod with "complain"
 * on the OrderDetailsActivity that shows it.
 */
@SuppressLint("ValidFragment")
public class ComplainDialogFragment extends DialogFragment {
    Unbinder unbinder;

    private Dialog dialog;
    private View view;
    private OrderDetailsActivity orderDetailsActivity;

    public ComplainDialogFragment() {

    }

    /**
     * The stored activity is replaced when the view is created, so it only matters until
     * onCreateView runs.
     */
    public ComplainDialogFragment(OrderDetailsActivity orderDetailsActivity) {
        this.orderDetailsActivity = orderDetailsActivity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host is read again each time the view is built, which keeps the confirm callback
        // pointing at the current activity after recreation. A host of another type fails the
        // cast.
        orderDetailsActivity = (OrderDetailsActivity) getActivity();
        dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        // The layout uses the same ids as the check-in dialog, so fragment_complain_dialog must
        // define btn_checked, btn_cancel and check_success, or the lookups below yield null.
        View view = inflater.inflate(R.layout.fragment_complain_dialog, container);

        final Button btn = view.findViewById(R.id.btn_checked);
        final Button btn_cancel = view.findViewById(R.id.btn_cancel);
        final TextView check_success = view.findViewById(R.id.check_success);

        // Requires arguments with a "checkinout" entry to be set before the dialog is shown.
        String checkinout = getArguments().getString("checkinout");
        check_success.setText(checkinout);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orderDetailsActivity.checkInMethod("complain");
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
