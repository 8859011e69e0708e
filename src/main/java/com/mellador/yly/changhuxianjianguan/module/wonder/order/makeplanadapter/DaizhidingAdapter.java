package com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplanadapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mellador.yly.changhuxianjianguan.R;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.orderadapter.ChildAdapter;
import com.lanrelio.yly.repository.network.entity.OrderListEntity;

import java.util.List;

import me.drakeet.multitype.ItemViewProvider;

/**
 * 待制定计划列表的适配器: one row per application whose care plan is still to be made, showing the
 * elder's name, gender, age, care level, address and service end date. A tap hands these values
 * to the listener in the Bundle MakePlanFWInfoActivity.initView reads ("name", "age", "gender",
 * "address", "dengji", "end").
 */
public class DaizhidingAdapter extends ItemViewProvider<OrderListEntity, DaizhidingAdapter.SpecHolder> {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, Bundle data);
    }

    private Context context;
    private List<OrderListEntity> placelistBean;
    private OnItemClickListener mOnItemClickListener;

    public DaizhidingAdapter(Context context) {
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
        View v = inflater.inflate(R.layout.item_make_plan, parent, false);
        return new SpecHolder(v);
    }

    @Override
    protected void onBindViewHolder(@NonNull SpecHolder holder, @NonNull OrderListEntity entity) {
        holder.entity = entity;
        holder.mName.setText(entity.getEldername());
        String gender = ChildAdapter.genderText(entity.getEldersex());
        holder.mGender.setText(gender);
        holder.mGender.setTextColor("男".equals(gender) ? Color.parseColor("#659BFD") : Color.parseColor("#FF8E49"));
        holder.mAge.setText(ChildAdapter.ageText(entity.getNl()));
        holder.mLevel.setText(levelText(entity.getHlxqpgdj()));
        holder.mAddress.setText(entity.getFwaddress());
        holder.mEnd.setText(entity.getFwjsrq());
    }

    /**
     * Care level "1".."6" shows as 一级..六级; any other value as given.
     */
    static String levelText(String level) {
        if (level == null) {
            return "";
        }
        switch (level) {
            case "1":
                return "一级";
            case "2":
                return "二级";
            case "3":
                return "三级";
            case "4":
                return "四级";
            case "5":
                return "五级";
            case "6":
                return "六级";
            default:
                return level;
        }
    }

    class SpecHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView mName;
        TextView mGender;
        TextView mAge;
        TextView mLevel;
        TextView mAddress;
        TextView mEnd;
        OrderListEntity entity;

        SpecHolder(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.tv_make_plan_name);
            mGender = itemView.findViewById(R.id.tv_make_plan_gender);
            mAge = itemView.findViewById(R.id.tv_make_plan_age);
            mLevel = itemView.findViewById(R.id.tv_make_plan_level);
            mAddress = itemView.findViewById(R.id.tv_make_plan_address);
            mEnd = itemView.findViewById(R.id.tv_make_plan_end);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (entity == null || mOnItemClickListener == null) {
                return;
            }
            Bundle data = new Bundle();
            data.putString("name", ChildAdapter.nonNull(entity.getEldername()));
            data.putString("age", ChildAdapter.ageText(entity.getNl()));
            data.putString("gender", ChildAdapter.genderText(entity.getEldersex()));
            data.putString("address", ChildAdapter.nonNull(entity.getFwaddress()));
            data.putString("dengji", levelText(entity.getHlxqpgdj()));
            data.putString("end", ChildAdapter.nonNull(entity.getFwjsrq()));
            // The fragment reads sqh and the locations from its list at this position; the
            // wrappers add no rows before the items, so the layout position is that index.
            mOnItemClickListener.onItemClick(v, getLayoutPosition(), data);
        }
    }
}
