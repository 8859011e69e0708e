/*
 * Int constants for gender, checked by lint through IntDef; source retention keeps the annotation
 * out of compiled classes.
 */
package com.lanrelio.xyy.common.annotation;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@IntDef(value = {Gender.MALE, Gender.FEMALE})
@Retention(RetentionPolicy.SOURCE)
public @interface Gender {
    int MALE = 0;
    int FEMALE = 1;
}
