/*
 * Declares the check-in and check-out check type values as string constants, kept only in source.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LTCCheckType {
    String CHECK_IN = "checkIn";
    String CHECK_OUT = "checkOut";

}
