/*
 * Per-activity component, depending on ApplicationComponent, whose only job is injecting fields
 * into a HeaderInterceptor instance.
 */
package com.mellador.yly.changhuxianjianguan.di.component;

import com.mellador.yly.changhuxianjianguan.di.PerActivity;
import com.mellador.yly.changhuxianjianguan.util.HeaderInterceptor;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class)
public interface HttpHeaderComponent {
  void inject(HeaderInterceptor interceptor);
}
