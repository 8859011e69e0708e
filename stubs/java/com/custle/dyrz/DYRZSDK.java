// Stand-in for the identity-check SDK: passes a check that names a person and an ID card number.
package com.custle.dyrz;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class DYRZSDK {

    private final Handler main = new Handler(Looper.getMainLooper());

    private DYRZSDK() {
    }

    public static DYRZSDK getInstance(String appId, String prikey, String build) {
        return new DYRZSDK();
    }

    public void userInfoAuth(Context context, String name, String idCardNo, String timestamp,
                             final DYRZResult result) {
        final DYRZResultBean bean;
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idCardNo)) {
            bean = new DYRZResultBean("1", "姓名或身份证号为空", "");
        } else {
            bean = new DYRZResultBean("0", "认证成功", timestamp);
        }
        main.post(new Runnable() {
            @Override
            public void run() {
                if (result != null) {
                    result.dyrzResultCallBack(bean);
                }
            }
        });
    }
}
