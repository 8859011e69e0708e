package com.mellador.yly.changhuxianjianguan.module.wonder.order.orderdetail;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.mellador.yly.changhuxianjianguan.R;

import java.util.List;

/**
 * An order's service items: one row per item with its name and a tick, ticked where isfw is "1".
 * Ticking is possible only after setClickState(true) (the order is checked in); each tick toggles
 * the item's isfw and reports the new value ("1" ticked, "0" not) with the item id to the listener.
 */
abstract class ServiceItemAdapter<B> extends RecyclerView.Adapter<ServiceItemAdapter<B>.SpecHolder> {

    public interface OnItemClickListener {
        void onItemClick(View v, int position, String itemid, String isfw);
    }

    private List<B> placelistBean;
    private Context context;
    private boolean mClickState;
    private OnItemClickListener mOnItemClickListener;

    abstract String itemid(B bean);

    abstract String itemname(B bean);

    abstract String isfw(B bean);

    abstract void setIsfw(B bean, String isfw);

    public void setList(List<B> list) {
        this.placelistBean = list;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    /**
     * true enables the ticks (the order is checked in); the rows are redrawn to match.
     */
    public void setClickState(boolean clickState) {
        this.mClickState = clickState;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public SpecHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_content, parent, false);
        return new SpecHolder(v);
    }

    @Override
    public void onBindViewHolder(final SpecHolder holder, int position) {
        B bean = placelistBean.get(position);
        holder.tvItemName.setText(itemname(bean));
        holder.cbItem.setChecked("1".equals(isfw(bean)));
        holder.cbItem.setEnabled(mClickState);
    }

    @Override
    public int getItemCount() {
        // A null list (before the details arrive, or when the server leaves it out) shows nothing.
        return placelistBean == null ? 0 : placelistBean.size();
    }

    class SpecHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tvItemName;
        CheckBox cbItem;

        SpecHolder(View itemView) {
            super(itemView);
            tvItemName = itemView.findViewById(R.id.tv_item_name);
            cbItem = itemView.findViewById(R.id.cb_item);
            cbItem.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getLayoutPosition();
            if (placelistBean == null || position < 0 || position >= placelistBean.size()) {
                return;
            }
            if (!mClickState) {
                // Not checked in yet: a tick made anyway (e.g. by performClick) is undone.
                if (v == cbItem) {
                    cbItem.setChecked(!cbItem.isChecked());
                }
                if (context != null) {
                    Toast.makeText(context, "请先签到", Toast.LENGTH_SHORT).show();
                }
                return;
            }
            if (v != cbItem) {
                // A tap on the row toggles the tick like a tap on the tick itself.
                cbItem.setChecked(!cbItem.isChecked());
            }
            B bean = placelistBean.get(position);
            String isfw = cbItem.isChecked() ? "1" : "0";
            setIsfw(bean, isfw);
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, position, itemid(bean), isfw);
            }
        }
    }
}
