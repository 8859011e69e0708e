package com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.mellador.yly.changhuxianjianguan.HLZApplication;
import com.mellador.yly.changhuxianjianguan.R;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplan.MakePlanFWInfoActivity;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdetail.OrderDetailsActivity;

/**
 * On-site check-in for making a plan. While it shows, an AMap client keeps HLZApplication.mLocation
 * current, started as OrderDetailsActivity's is. Confirming sends that position as "lng,lat"
 * with the application number (sqh) to the check-in request; the answer reaches the activity's
 * showmessage, which opens the success notice. It works with the activity it shows in, so the
 * fragment manager can restore it through the no-argument constructor.
 */
@SuppressLint("ValidFragment")
public class MakeplandingweiDialogFragment extends DialogFragment {

    private Dialog dialog;
    private MakePlanFWInfoActivity activity;
    private AMapLocationClient locationClient;

    public MakeplandingweiDialogFragment() {

    }

    public MakeplandingweiDialogFragment(MakePlanFWInfoActivity activity) {
        this.activity = activity;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = (MakePlanFWInfoActivity) getActivity();
        dialog = getDialog();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(false);
        View view = inflater.inflate(R.layout.fragment_makeplan_dingwei_dialog, container);

        final Button btn = view.findViewById(R.id.btn_checked);
        final Button btn_cancel = view.findViewById(R.id.btn_cancel);
        TextView check_success = view.findViewById(R.id.check_success);
        check_success.setText("是否在当前位置签到?");
        startGDlocate();

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkIn();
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

    private void startGDlocate() {
        locationClient = OrderDetailsActivity.startGDlocate(getActivity().getApplicationContext(), new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation location) {
                HLZApplication.mLocation = location;
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        locationClient.stopLocation();
    }

    private void checkIn() {
        AMapLocation location = HLZApplication.mLocation;
        if (location == null) {
            // No fix yet: nothing is sent and the dialog stays, so the worker can try again.
            activity.showShortToast("暂未获取到定位，请稍后再试");
            return;
        }
        // MakePlanFWInfoActivity.initView keeps the application number under "number".
        String sqh = activity.getSharedPreferences("serverInfo", Context.MODE_PRIVATE).getString("number", "");
        activity.showProgressDialog(null, "正在签到...", null);
        activity.getPresenter().getqiandao(location.getLongitude() + "," + location.getLatitude(), sqh);
        dismiss();
    }
}
