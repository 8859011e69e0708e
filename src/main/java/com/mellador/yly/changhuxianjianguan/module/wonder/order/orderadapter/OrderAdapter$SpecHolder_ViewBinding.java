/*
 * Fills the fifteen view fields of an OrderAdapter.SpecHolder from its item view, then clears them
 * on unbind. Fourteen lookups are TextViews or ImageViews, and the content area is looked up as a
 * RelativeLayout. The constructor must run before the holder touches any view, which is why
 * SpecHolder calls ButterKnife.bind before registering its click listener. unbind nulls every
 * field and then the target, so a second call throws IllegalStateException.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.orderadapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mellador.yly.changhuxianjianguan.R;

public class OrderAdapter$SpecHolder_ViewBinding<T extends OrderAdapter.SpecHolder> implements Unbinder {
  protected T target;

  @UiThread
  public OrderAdapter$SpecHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Field names differ from the ids they bind (mName from name_finish), so renaming a layout id
    // needs a change here.
    target.mName = Utils.findRequiredViewAsType(source, R.id.name_finish, "field 'mName'", TextView.class);
    target.mTvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender_finish, "field 'mTvGender'", TextView.class);
    target.mAge = Utils.findRequiredViewAsType(source, R.id.age_finish, "field 'mAge'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mOrderId = Utils.findRequiredViewAsType(source, R.id.order_id, "field 'mOrderId'", TextView.class);
    target.mDate = Utils.findRequiredViewAsType(source, R.id.date_finish, "field 'mDate'", TextView.class);
    target.mCheckInOutId = Utils.findRequiredViewAsType(source, R.id.check_in_out_id, "field 'mCheckInOutId'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    target.start = Utils.findRequiredViewAsType(source, R.id.start, "field 'start'", TextView.class);
    target.end = Utils.findRequiredViewAsType(source, R.id.end, "field 'end'", TextView.class);
    target.mIn = Utils.findRequiredViewAsType(source, R.id.in, "field 'mIn'", TextView.class);
    target.mOut = Utils.findRequiredViewAsType(source, R.id.out, "field 'mOut'", TextView.class);
    target.mHuanbanImageView = Utils.findRequiredViewAsType(source, R.id.huanban_image_finish, "field 'mHuanbanImageView'", ImageView.class);
    target.mHuanzhiImageView = Utils.findRequiredViewAsType(source, R.id.huanzhi_image_finish, "field 'mHuanzhiImageView'", ImageView.class);
    // The holder needs this layout non-null right after binding to attach its click listener.
    target.mItemContentLayout = Utils.findRequiredViewAsType(source, R.id.item_content_layout_finish, "field 'mItemContentLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mName = null;
    target.mTvGender = null;
    target.mAge = null;
    target.mTvAddress = null;
    target.mOrderId = null;
    target.mDate = null;
    target.mCheckInOutId = null;
    target.level = null;
    target.start = null;
    target.end = null;
    target.mIn = null;
    target.mOut = null;
    target.mHuanbanImageView = null;
    target.mHuanzhiImageView = null;
    target.mItemContentLayout = null;

    // Clearing the target makes a repeated unbind fail at the check above.
    this.target = null;
  }
}
