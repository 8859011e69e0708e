/*
 * Per-activity component contract depending on ApplicationComponent, covering the order, comment,
 * plan and recognition screens plus the WonderPresenter. DaggerWonderComponent implements it,
 * building its caches from the parent's Realm and SharedPreferences.
 */
package com.mellador.yly.changhuxianjianguan.di.component;

import com.mellador.yly.changhuxianjianguan.di.PerActivity;
import com.mellador.yly.changhuxianjianguan.module.wonder.WonderPresenter;
import com.mellador.yly.changhuxianjianguan.module.wonder.comment.CommentActivity;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.LTCIActivity;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplan.MakePlanActivity;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplan.MakePlanFWInfoActivity;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplan.YiMakePlanActivity;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.orderList.OrderPlanFragment;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdetail.OrderDetailsActivity;
import com.mellador.yly.changhuxianjianguan.module.wonder.recognition.RecognitionHintActivity;
import com.mellador.yly.changhuxianjianguan.module.wonder.recognition.RecognitionMessageActivity;
import com.mellador.yly.changhuxianjianguan.module.wonder.recognition.RecognitionSuccessActivity;

import dagger.Component;

@PerActivity
@Component(dependencies = ApplicationComponent.class)
public interface WonderComponent {

  /**
   * In DaggerWonderComponent, the order details, comment and order plan overloads all receive the
   * OffLineCheckCache, while the LTCI overload receives the LoginUserInfoCache.
   */
  void inject(OrderDetailsActivity orderDetailsActivity);

  void inject(CommentActivity commentActivity);

  void inject(OrderPlanFragment orderPlanFragment);

  void inject(LTCIActivity ltciActivity);

  /**
   * From here down, DaggerWonderComponent implements each overload as a no-op. An injected field
   * added to one of these screens therefore takes effect only once the implementation supplies an
   * injector for it.
   */
  void inject(MakePlanActivity makePlanActivity);

  void inject(MakePlanFWInfoActivity makePlanActivity);

  void inject(YiMakePlanActivity makePlanActivity);

  void inject(RecognitionHintActivity recognitionHintActivity);

  void inject(RecognitionMessageActivity recognitionMessageActivity);

  void inject(RecognitionSuccessActivity recognitionSuccessActivity);

  /*提供一个 WonderPresenter ,
  * Repository 使用 Application 级别的 Component 提供.
  * */
  WonderPresenter getPresenter();
}
