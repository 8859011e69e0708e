/*
 * Declares a per-activity-scoped component that depends on ApplicationComponent. It injects
 * ExampleActivity and exposes an ExamplePresenter whose repository must come from the parent
 * component's provision methods.
 */
package com.mellador.yly.changhuxianjianguan.di.component;

import com.mellador.yly.changhuxianjianguan.di.PerActivity;
import com.mellador.yly.changhuxianjianguan.module.wonder.example.ExampleActivity;
import com.mellador.yly.changhuxianjianguan.module.wonder.example.ExamplePresenter;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class)
public interface ExampleComponent {

    /*注入到 ExampleActivity*/
    void inject(ExampleActivity exampleActivity);

    /*提供一个 ExamplePresenter ,
    * Repository 使用 Application 级别的 Component 提供.
    * */
    ExamplePresenter getPresenter();
}
