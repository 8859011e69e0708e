/*
 * Shows OrderDetailsEntity.OftenitemBean entries read-only, one row per entry, with the item name
 * and the getCs and getXss values in the item_yimakeplan_adapter layout. It takes the same bean
 * type as MakeplanfwinfoOftenitemAdapter but has no checkbox, no counter buttons and no listener.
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

public class YiMakeplanOftenitemAdapter extends RecyclerView.Adapter<YiMakeplanOftenitemAdapter.SpecHolder> {
    private List<OrderDetailsEntity.OftenitemBean> placelistBean;
    private android.content.Context context;

    public YiMakeplanOftenitemAdapter() {
    }

    @Override
    public SpecHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_yimakeplan_adapter, parent, false);
        return new SpecHolder(v);
    }

    public void setList(List<OrderDetailsEntity.OftenitemBean> list) {
        // This stores the given list reference and redraws every row, and passing null empties the
        // list.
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
        // Unlike MakeplanfwinfoOftenitemAdapter, an entry with an empty name still counts, so
        // every entry in a non-null list gets a row.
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
            // Because binding happens at construction, each recycled holder keeps its three views,
            // and onBindViewHolder only changes their text.
            ButterKnife.bind(this, itemView);

        }

        @Override
        public void onClick(View v) {
        }
    }

}
