/*
 * Builds an out-of-range warning for a check-in or check-out from three string arguments, picking
 * the heading, question and note text by comparing them with "0" and "1". On confirm it calls
 * checkInMethod("") on the host OrderDetailsActivity when checkinout is "0", and checkOutMethod
 * otherwise, then dismisses. Cancelling only dismisses.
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
 * Asks whether to go on with a check-in or check-out whose distance is out of range. Confirming
 * runs the matching method of the OrderDetailsActivity that shows it.
 */
@SuppressLint("ValidFragment")
public class LocationDialogFragment extends DialogFragment {
    Unbinder unbinder;

    private Dialog dialog;
    private View view;
    private OrderDetailsActivity orderDetailsActivity;

    public LocationDialogFragment() {

    }

    public LocationDialogFragment(OrderDetailsActivity orderDetailsActivity) {
        this.orderDetailsActivity = orderDetailsActivity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The host is taken from getActivity() rather than the constructor argument, so the
        // confirm branch below reaches the current activity; a different host type fails the cast.
        orderDetailsActivity = (OrderDetailsActivity) getActivity();
        dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.fragment_location_dialog, container);

        final Button btn = view.findViewById(R.id.btn_checked);
        final Button btn_cancel = view.findViewById(R.id.btn_cancel);
        TextView check_message = view.findViewById(R.id.check_message);
        final TextView check_success = view.findViewById(R.id.check_success);
        TextView check_text = view.findViewById(R.id.check_text);
        // All three values are read with getString and compared through "0".equals or "1".equals,
        // so a missing key gives null and simply falls into the else branches.
        Bundle arguments = getArguments();
        final String checkinout = arguments.getString("checkinout");
        String checkHasLocation = arguments.getString("checkHasLocation");
        String checkRange = arguments.getString("checkRange");


        check_success.setText(checkinout);
        // "0" selects the check-in wording; any other value, null included, gets the check-out
        // wording.
        if ("0".equals(checkinout)) {
            if ("0".equals(checkHasLocation)) {
                // Only checkHasLocation "0" together with checkRange "1" gets the note that this
                // check-in's coordinates become the standard for later ones. For example,
                // checkHasLocation "1" or checkRange "0" shows the abnormal-coordinates note
                // instead.
                if ("1".equals(checkRange)) {
                    check_message.setText("签到超出范围");
                    check_success.setText("签到距离超出范围，是否继续签到？");
                    check_text.setText("(本次签到经纬度将作为以后签到的标准)");
                } else {
                    check_message.setText("签到超出范围");
                    check_success.setText("签到距离超出范围，是否继续签到？");
                    check_text.setText("(本次签到经纬度异常)");
                }
            } else {
                check_message.setText("签到超出范围");
                check_success.setText("签到距离超出范围，是否继续签到？");
                check_text.setText("(本次签到经纬度异常)");
            }
        } else {
            if ("0".equals(checkHasLocation)) {
                // Mirrors the check-in rule: "0" and "1" give the note that these coordinates
                // become the check-out standard, and every other combination gives the
                // abnormal-coordinates note.
                if ("1".equals(checkRange)) {
                    check_message.setText("签退超出范围");
                    check_success.setText("签退距离超出范围，是否继续签退？");
                    check_text.setText("(本次签退经纬度将作为以后签退的标准)");
                } else {
                    check_message.setText("签退超出范围");
                    check_success.setText("签退距离超出范围，是否继续签退？");
                    check_text.setText("(本次签退经纬度异常)");
                }
            } else {
                check_message.setText("签退超出范围");
                check_success.setText("签退距离超出范围，是否继续签退？");
                check_text.setText("(本次签退经纬度异常)");
            }
        }

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Uses the same final checkinout test as the text choice, so the action always
                // matches the wording. For example, "0" shows check-in text and calls
                // checkInMethod(""), while "1" shows check-out text and calls checkOutMethod().
                if ("0".equals(checkinout)) {
                    orderDetailsActivity.checkInMethod("");
                } else {
                    orderDetailsActivity.checkOutMethod();
                }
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
