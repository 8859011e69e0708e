/*
 * Shows a read-only list with one row per OrderDetailsEntity.LifeitemBean, each row holding the
 * item name and the values from getCs and getXss. setList swaps in the caller's list and redraws,
 * and onBindViewHolder copies the three values into the row's text views. No view in a row is
 * given a click handler.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplanadapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellador.yly.changhuxianjianguan.R;
import com.lanrelio.yly.repository.network.entity.OrderDetailsEntity;

import java.util.List;

public class YiMakeplanAdapter extends RecyclerView.Adapter<YiMakeplanAdapter.SpecHolder> {
    private List<OrderDetailsEntity.LifeitemBean> placelistBean;
    private android.content.Context context;

    public YiMakeplanAdapter() {
    }

    @Override
    public SpecHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout as YiMakeplanOftenitemAdapter, so both depend on the same three
        // view ids.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yimakeplan_adapter, parent, false);
        return new SpecHolder(v);
    }

    public void setList(List<OrderDetailsEntity.LifeitemBean> list) {
        // This keeps the caller's list itself, not a copy, so later edits to it appear only after
        // another setList or notify call.
        placelistBean = list;
        notifyDataSetChanged();
    }

    public void setContext(android.content.Context context) {
        this.context = context;
    }


    @Override
    public void onBindViewHolder(final SpecHolder holder, final int position) { //哪个位置 对holder赋值
        holder.tvServiceContent.setText(placelistBean.get(position).getItemname());
        holder.pincitext.setText(placelistBean.get(position).getCs());
        holder.shichangtext.setText(placelistBean.get(position).getXss());

    }

    @Override
    public int getItemCount() {
        // A null list, as before setList runs, gives zero rows, so onBindViewHolder is never asked
        // for a position.
        return placelistBean == null ? 0 : placelistBean.size();
    }

    class SpecHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.tv_service_content)
        TextView tvServiceContent;
        @BindView(R.id.pincitext)
        TextView pincitext;
        @BindView(R.id.shichangtext)
        TextView shichangtext;

        public SpecHolder(View itemView) {
            super(itemView);
            // This fills the three @BindView fields from itemView, and a missing id throws here.
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void onClick(View v) {
        }
    }
}
