/*
 * Works as an ItemViewProvider for a multitype RecyclerView adapter: onCreateViewHolder makes a
 * holder from item_old, and onBindViewHolder fills it with an OrderListEntity. Each holder keeps
 * the entity it is bound to, so its click handler can build the Bundle from that entity. The
 * handler then passes the Bundle to whatever listener is set at the moment of the tap.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.orderadapter;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mellador.yly.changhuxianjianguan.R;
import com.lanrelio.yly.repository.network.entity.OrderListEntity;

import java.util.List;

import me.drakeet.multitype.ItemViewProvider;

/**
 * 老人列表的适配器: one tile per elder in the chooser's grid, showing the name. A tap hands the
 * elder's id number ("zjhm") and name to the listener.
 */
public class OldAdapter extends ItemViewProvider<OrderListEntity, OldAdapter.SpecHolder> {

    /**
     * The Bundle carries the strings "zjhm" and "name"; position is the holder's layout position
     * at the time of the tap.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, Bundle data);
    }

    private Context context;
    private List<OrderListEntity> placelistBean;
    private OnItemClickListener mOnItemClickListener;

    public OldAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<OrderListEntity> list) {
        this.placelistBean = list;
    }

    /**
     * Read at tap time, so tiles made before this call use it too.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    @NonNull
    protected SpecHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View v = inflater.inflate(R.layout.item_old, parent, false);
        return new SpecHolder(v);
    }

    @Override
    protected void onBindViewHolder(@NonNull SpecHolder holder, @NonNull OrderListEntity entity) {
        // Holders are recycled, so the entity is replaced on every bind; a tap then reports the
        // row that is shown now, not the first one bound.
        holder.entity = entity;
        holder.mName.setText(entity.getEldername());
    }

    /**
     * An inner, non-static class, so onClick reads the adapter's current mOnItemClickListener.
     */
    class SpecHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView mName;
        OrderListEntity entity;

        SpecHolder(View itemView) {
            super(itemView);
            mName = itemView.findViewById(R.id.tv_old_name);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A holder that has not been bound yet, or a missing listener, makes the tap do
            // nothing.
            if (entity == null || mOnItemClickListener == null) {
                return;
            }
            Bundle data = new Bundle();
            data.putString("zjhm", entity.getZjhm());
            data.putString("name", entity.getEldername());
            // getLayoutPosition gives the position as laid out, which can differ from the adapter
            // position while an update is still pending.
            mOnItemClickListener.onItemClick(v, getLayoutPosition(), data);
        }
    }
}
