/*
 * Four string constants used with a StringDef for lint checks on annotated values; SOURCE
 * retention means the annotation is not kept in the compiled class.
 */
package com.lanrelio.yly.repository.annotation;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
@StringDef(value = { NursingServiceType.FINISHED, NursingServiceType.OVERTIME, NursingServiceType.REFUSE, NursingServiceType.UNFINISH })
public @interface NursingServiceType{
    String UNFINISH = "";
    String FINISHED = "1";
    String OVERTIME = "2";
    String REFUSE = "9";
}
