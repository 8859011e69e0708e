/*
 * Shows a title-less confirmation dialog for submitting a plan. Confirming calls TijiaoMethod on
 * the host MakePlanFWInfoActivity before dismissing, and cancelling only dismisses. The host is
 * looked up each time the view is created rather than kept from the constructor.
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

import com.mellador.yly.changhuxianjianguan.R;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplan.MakePlanFWInfoActivity;

/**
 * Confirms a plan submission. Confirming calls TijiaoMethod on the activity it shows in, then
 * closes. The no-argument constructor lets the fragment manager restore it with its activity.
 */
@SuppressLint("ValidFragment")
public class MakeplanDialogTIjiaoFragment extends DialogFragment {

    private Dialog dialog;
    private View view;
    private MakePlanFWInfoActivity context;

    public MakeplanDialogTIjiaoFragment() {

    }

    /**
     * The context passed here is overwritten in onCreateView, so the current host activity is what
     * the confirm button finally calls.
     */
    public MakeplanDialogTIjiaoFragment(MakePlanFWInfoActivity context) {
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The cast fails with ClassCastException if this dialog is shown from any activity other
        // than MakePlanFWInfoActivity.
        context = (MakePlanFWInfoActivity) getActivity();
        dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Outside touches do not close the dialog; the back key still can, as no key listener is
        // set.
        dialog.setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.fragment_makeplan_dialog_tijiao, container);

        final Button btn = view.findViewById(R.id.btn_checked);
        final Button btn_cancel = view.findViewById(R.id.btn_cancel);
        final TextView checkSuccess = view.findViewById(R.id.check_success);


        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TijiaoMethod runs before dismiss(), so the host does its work while the dialog
                // is still showing.
                context.TijiaoMethod();
                dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return view;
    }
}
