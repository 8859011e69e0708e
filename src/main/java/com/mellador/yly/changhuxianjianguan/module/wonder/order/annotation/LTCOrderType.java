/*
 * Defines order type values as int constants: 0 unfinished, 1 finished, kept only in source.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 定义订单类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface LTCOrderType {
    int UN_FINISHED = 0;
    int FINISHED = 1;
}
