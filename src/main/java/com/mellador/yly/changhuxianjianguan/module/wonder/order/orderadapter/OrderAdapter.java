/*
 * Shows each OrderListEntity as an order row and reports taps on the row's content area.
 * onBindViewHolder copies entity fields into the holder's views, passing several through adapter
 * fields that the next bind overwrites. When the content layout is tapped, the holder builds a
 * Bundle from the text its views show and passes it, with the adapter position, to the listener it
 * got at creation. The bundle therefore holds display text, e.g. age with its 岁 suffix and sex as
 * 男 or 女, not the raw entity values.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.orderadapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellador.yly.changhuxianjianguan.R;
import com.lanrelio.yly.repository.network.entity.OrderListEntity;

import java.util.List;

import me.drakeet.multitype.ItemViewProvider;

/**
 * 订单列表的适配器
 */
public class OrderAdapter extends ItemViewProvider<OrderListEntity, OrderAdapter.SpecHolder> {

    /**
     * This is an inner, non-static class, so onClick writes the adapter's shared data field.
     */
    class SpecHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.huanban_image_finish)
        ImageView mHuanbanImageView;
        @BindView(R.id.huanzhi_image_finish)
        ImageView mHuanzhiImageView;
        @BindView(R.id.item_content_layout_finish)
        RelativeLayout mItemContentLayout;
        @BindView(R.id.name_finish)
        TextView mName;
        @BindView(R.id.tv_gender_finish)
        TextView mTvGender;
        @BindView(R.id.age_finish)
        TextView mAge;
        @BindView(R.id.tv_address)
        TextView mTvAddress;
        @BindView(R.id.order_id)
        TextView mOrderId;
        @BindView(R.id.date_finish)
        TextView mDate;
        @BindView(R.id.check_in_out_id)
        TextView mCheckInOutId;
        @BindView(R.id.in)
        TextView mIn;
        @BindView(R.id.out)
        TextView mOut;
        @BindView(R.id.level)
        TextView level;
        @BindView(R.id.start)
        TextView start;
        @BindView(R.id.end)
        TextView end;

        /**
         * Captured at creation; a listener set on the adapter later never reaches this holder.
         */
        private OnItemClickListener mOnItemClickLitener;

        public SpecHolder(View itemView, OnItemClickListener onItemClickLitener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mOnItemClickLitener = onItemClickLitener;
            // Only the content layout reacts to taps, not the whole item view.
            mItemContentLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Without a listener, a tap builds nothing and does nothing.
            if (mOnItemClickLitener != null) {
                // A new bundle on each tap means a listener that kept an earlier bundle does not
                // see it change.
                data = new Bundle();
                data.putString("name", mName.getText().toString());
                data.putString("age", mAge.getText().toString());
                data.putString("gender", mTvGender.getText().toString());
                data.putString("address", mTvAddress.getText().toString());
                data.putString("orderId", mOrderId.getText().toString());
                data.putString("checkinoutid", mCheckInOutId.getText().toString());
                // intime and outtime come from the mIn and mOut views, which show the entity's
                // begin and end times.
                data.putString("intime", mIn.getText().toString());
                data.putString("outtime", mOut.getText().toString());
                data.putString("level", level.getText().toString());
                data.putString("start", start.getText().toString());
                data.putString("end", end.getText().toString());
                // The position is read at tap time, so it reflects where the row sits now.
                mOnItemClickLitener.onItemClick(v, getPosition(), data);
            }
        }
    }

    private Context context;
    /**
     * The fields below only hold the values of the entity bound last; every bind overwrites them,
     * so they never describe a particular row.
     */
    private String name;
    private String gender;
    private String age;
    private String address;
    private String oderId;
    private String mdate;
    private String mCheckinoutid;

    private String mLevel;
    private String mStart;
    private String mEnd;

    /**
     * Bundle from the most recent tap on any holder, shared by all of them.
     */
    private Bundle data;

    public OrderAdapter(Context context) {
        this.context = context;
    }


    /**
     * 自定义的接口，业务页面实现它来响应 RecyclerView 中 item 的点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, Bundle data);
    }

    /**
     * Read in onCreateViewHolder, so it must be set before rows are created to reach them.
     */
    public OnItemClickListener mOnItemClickListener;


    @Override
    @NonNull
    protected SpecHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflates item_salary_group from the parent's context; attach is false because
        // RecyclerView adds the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_salary_group, parent, false);
        return new SpecHolder(v, mOnItemClickListener);
    }

    private List<OrderListEntity> placelistBean;

    public void setList(List<OrderListEntity> list) {
        this.placelistBean = list;
    }


    @Override
    protected void onBindViewHolder(@NonNull SpecHolder holder, @NonNull final OrderListEntity orderListEntity) {

        name = orderListEntity.getEldername();
        holder.mName.setText(name);
        gender = orderListEntity.getEldersex();
        // Sex code "1" shows 男 in blue; any other value shows 女 in orange.
        holder.mTvGender.setText(gender.equals("1") ? "男" : "女");
        int color_M = Color.parseColor("#659BFD");//男
        int color_W = Color.parseColor("#FF8E49");//女
        holder.mTvGender.setTextColor(gender.equals("1") ? color_M : color_W);
        //换班换纸图片展示
        holder.mHuanbanImageView.setVisibility(View.GONE);
        holder.mHuanzhiImageView.setVisibility(View.GONE);
        // Both images are hidden first so a recycled row starts clean. The first character of
        // changetype controls mHuanbanImageView and the rest controls mHuanzhiImageView, e.g. "10"
        // shows only the first image, "11" shows both, and a one-character "1" shows only the
        // first.
        String bandrefreshpaper = orderListEntity.getChangetype();
        if (!TextUtils.isEmpty(bandrefreshpaper)) {
            String mban = bandrefreshpaper.substring(0, 1);
            String mzhi = bandrefreshpaper.substring(1);
            if (mban.equals("1")) {
                holder.mHuanbanImageView.setVisibility(View.VISIBLE);
            } else if (mban.equals("0")) {
                holder.mHuanbanImageView.setVisibility(View.GONE);
            }
            if (mzhi.equals("1")) {
                holder.mHuanzhiImageView.setVisibility(View.VISIBLE);
            } else if (mban.equals("0")) {
                holder.mHuanzhiImageView.setVisibility(View.GONE);
            }
        }

        age = orderListEntity.getNl();
        // Age is shown with the 岁 suffix, and that suffix is what the tap bundle carries.
        holder.mAge.setText(age + "岁");
        address = orderListEntity.getFwaddress();
        holder.mTvAddress.setText(address);
        oderId = orderListEntity.getJhlsh();
        holder.mOrderId.setText(oderId);
        // The end time fills both mDate and mOut.
        mdate = orderListEntity.getEndtime();
        holder.mDate.setText(mdate);
        mCheckinoutid = orderListEntity.getCheckinoutid();
        holder.mCheckInOutId.setText(mCheckinoutid);
        holder.mIn.setText(orderListEntity.getBegintime());
        holder.mOut.setText(orderListEntity.getEndtime());

        mLevel = orderListEntity.getHlxqpgdj();
        holder.level.setText(mLevel);
        mStart = orderListEntity.getFwksrq();
        holder.start.setText(mStart);
        mEnd = orderListEntity.getFwjsrq();
        holder.end.setText(mEnd);

    }

    /**
     * This only stores the listener; holders that already exist keep the one they got at creation.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickListener = mOnItemClickLitener;
    }

}
