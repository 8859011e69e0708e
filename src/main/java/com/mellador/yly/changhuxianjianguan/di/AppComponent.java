package com.mellador.yly.changhuxianjianguan.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * 自定义作用域注解
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface AppComponent {
}
