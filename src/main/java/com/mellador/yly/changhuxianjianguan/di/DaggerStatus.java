/*
 * Qualifier that tags injected bindings by environment, with PROD (1) and DEBUG (0) as the allowed
 * values.
 */
package com.mellador.yly.changhuxianjianguan.di;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Qualifier;

/**
 * 通过 @Qualifier 注解来携带状态限定
 */
@Qualifier
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface DaggerStatus {
  int value() default 1;
  /**
   * 生产环境
   */
  int PROD = 1;
  /**
   * 调试环境
   */
  int DEBUG = 0;
}
