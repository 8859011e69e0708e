package com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplanadapter;

import android.content.Context;

/**
 * 已制定计划列表的适配器: the same row as the to-be-planned list; a tap hands the Bundle
 * YiMakePlanActivity.initView reads.
 */
public class YiZhiDingAdapter extends DaizhidingAdapter {

    public YiZhiDingAdapter(Context context) {
        super(context);
    }
}
