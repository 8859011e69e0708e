package com.mellador.yly.changhuxianjianguan.module.wonder.order.orderadapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mellador.yly.changhuxianjianguan.R;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.maproute.AMapActivity;
import com.lanrelio.yly.repository.network.entity.OrderListEntity;

import java.util.List;

import me.drakeet.multitype.ItemViewProvider;

/**
 * 服务计划列表的适配器: one row per planned visit with the elder's name, age, gender and address.
 * A tap on the address opens the route map; a tap elsewhere hands the order's values to the
 * listener in the Bundle OrderDetailsActivity reads.
 */
public class ChildAdapter extends ItemViewProvider<OrderListEntity, ChildAdapter.SpecHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, Bundle data);
    }

    private Context context;
    private List<OrderListEntity> placelistBean;
    private OnItemClickListener mOnItemClickListener;

    public ChildAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<OrderListEntity> list) {
        this.placelistBean = list;
    }

    /**
     * Read at tap time, so rows made before this call use it too.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    @NonNull
    protected SpecHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View v = inflater.inflate(R.layout.item_order_plan, parent, false);
        return new SpecHolder(v);
    }

    @Override
    protected void onBindViewHolder(@NonNull SpecHolder holder, @NonNull OrderListEntity entity) {
        holder.entity = entity;
        holder.mName.setText(entity.getEldername());
        holder.mAge.setText(ageText(entity.getNl()));
        String gender = genderText(entity.getEldersex());
        holder.mGender.setText(gender);
        holder.mGender.setTextColor("男".equals(gender) ? Color.parseColor("#659BFD") : Color.parseColor("#FF8E49"));
        holder.mAddress.setText(entity.getFwaddress());
    }

    /**
     * "80" shows as "80岁"; an empty age stays empty.
     */
    public static String ageText(String nl) {
        return TextUtils.isEmpty(nl) ? "" : nl + "岁";
    }

    /**
     * Sex code "1" is 男, any other code 女; no code gives an empty text.
     */
    public static String genderText(String sex) {
        if (TextUtils.isEmpty(sex)) {
            return "";
        }
        return "1".equals(sex) ? "男" : "女";
    }

    public static String nonNull(String s) {
        return s == null ? "" : s;
    }

    class SpecHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView mName;
        TextView mAge;
        TextView mGender;
        TextView mAddress;
        OrderListEntity entity;

        SpecHolder(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.tv_plan_name);
            mAge = itemView.findViewById(R.id.tv_plan_age);
            mGender = itemView.findViewById(R.id.tv_plan_gender);
            mAddress = itemView.findViewById(R.id.tv_plan_address);
            itemView.setOnClickListener(this);
            mAddress.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (entity == null) {
                return;
            }
            if (v == mAddress) {
                // The route map geocodes the address text.
                Intent intent = new Intent(v.getContext(), AMapActivity.class);
                intent.putExtra("dizhi", entity.getFwaddress());
                v.getContext().startActivity(intent);
                return;
            }
            if (mOnItemClickListener == null) {
                return;
            }
            Bundle data = new Bundle();
            data.putString("orderId", nonNull(entity.getJhlsh()));
            data.putString("checkinoutid", nonNull(entity.getCheckinoutid()));
            data.putString("fwlocation", nonNull(entity.getFwlocation()));
            data.putString("address", nonNull(entity.getFwaddress()));
            // OrderDetailsActivity switches on the level, so it is never null.
            data.putString("level", nonNull(entity.getHlxqpgdj()));
            data.putString("start", nonNull(entity.getFwksrq()));
            data.putString("end", nonNull(entity.getFwjsrq()));
            data.putString("intime", nonNull(entity.getBegintime()));
            data.putString("outtime", nonNull(entity.getEndtime()));
            data.putString("name", nonNull(entity.getEldername()));
            data.putString("age", ageText(entity.getNl()));
            data.putString("gender", genderText(entity.getEldersex()));
            // The layout position is the index in the shared list (the wrappers add no rows
            // before it).
            mOnItemClickListener.onItemClick(v, getLayoutPosition(), data);
        }
    }
}
