/*
 * Four string constants grouped under a StringDef, so lint flags other strings passed where this
 * annotation marks a value; SOURCE retention drops it after compilation.
 */
package com.lanrelio.yly.repository.annotation;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@StringDef(value = {DailyCareType.BINDED, DailyCareType.UNBINDED, DailyCareType.ALL, DailyCareType.NONE})
@Retention(RetentionPolicy.SOURCE)
public @interface DailyCareType {
    String NONE = "";
    String BINDED = "binded";
    String UNBINDED = "unbinded";
    String ALL = "all";
}
