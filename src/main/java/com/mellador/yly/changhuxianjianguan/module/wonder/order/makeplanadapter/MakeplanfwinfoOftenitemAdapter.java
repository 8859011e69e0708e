/*
 * Lists OrderDetailsEntity.OftenitemBean entries as checkable rows and keeps the rows the user
 * ticked in makePlanLists as MakePlanItem entries keyed by item id. Each row has two counters,
 * pincitext and shichangtext, and each counter is stepped by a minus button and a plus button.
 * Ticking a row adds an entry holding the counts shown, unticking removes every entry with that
 * id, and the buttons write the new count into the matching entry. After each such change the
 * adapter calls the registered OnItemClickListener with the row's checkbox, its position and the
 * live makePlanLists. onBindViewHolder redraws ticks and counts from makePlanLists, so a recycled
 * row shows its own state.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplanadapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellador.yly.changhuxianjianguan.R;
import com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplan.MakePlanItem;
import com.lanrelio.yly.repository.network.entity.OrderDetailsEntity;

import java.util.ArrayList;
import java.util.List;

public class MakeplanfwinfoOftenitemAdapter extends RecyclerView.Adapter<MakeplanfwinfoOftenitemAdapter.SpecHolder> {
    private List<OrderDetailsEntity.OftenitemBean> placelistBean;
    private String mIsfw = "0";
    private int mSum, mNum;
    private String mItemid;
    private android.content.Context context;
    private boolean mDisclick = true;//设置是否可以被点击
    /**
     * The selection is shared by the listeners of every row. setList does not clear it, so if a
     * new list has items with matching ids, those rows show as ticked again.
     */
    private List<MakePlanItem> makePlanLists = new ArrayList<>();
    /**
     * Each adapter, so each opening of the screen, starts with it false; once ISshuaxin sets it,
     * this adapter's checkboxes become tappable.
     */
    private boolean editEnabled = false;

    public MakeplanfwinfoOftenitemAdapter() {
    }

    @Override
    public SpecHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fwinfo_adapter, parent, false);
        return new SpecHolder(v, mOnItemClickListener);
    }

    public void setList(List<OrderDetailsEntity.OftenitemBean> list) {
        placelistBean = list;
        notifyDataSetChanged();
    }

    public void setContext(android.content.Context context) {
        this.context = context;
    }

    public void setClickState(boolean click) {
        mDisclick = click;
    }

    @Override
    public void onBindViewHolder(final SpecHolder holder, final int position) { //哪个位置 对holder赋值
        holder.tvServiceContent.setText(placelistBean.get(position).getItemname());
        // A reused holder shows this row's own tick and counts from the selection, or none.
        MakePlanItem chosen = null;
        // The loop has no break, so if an id appears more than once, the last match wins.
        for (MakePlanItem one : makePlanLists) {
            if (placelistBean.get(position).getItemid().equals(one.id)) {
                chosen = one;
            }
        }
        holder.cbSelect.setChecked(chosen != null);
        // These strings must parse as integers, because the plus and minus handlers below run
        // Integer.parseInt on the displayed text.
        holder.pincitext.setText(chosen != null ? chosen.pinci : "0");
        holder.shichangtext.setText(chosen != null ? chosen.shichang : "0");

        // Each listener captures this holder and the position given to this bind, and it reads
        // placelistBean at that position when tapped.
        holder.pincizuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The minus button stops at 0: the text "0" is kept, and anything else is parsed
                // and lowered by one, so "3" becomes "2".
                if (holder.pincitext.getText().toString().equals("0")) {
                    holder.pincitext.setText("0");
                } else {
                    holder.pincitext.setText(String.valueOf(Integer.parseInt(holder.pincitext.getText().toString()) - 1));
                }

                // Only a ticked row has an entry to update, and this loop writes the new text into
                // every entry with the row's id. For a row with no entry, the text changes but
                // makePlanLists does not.
                for (int i = 0; i < makePlanLists.size(); i++) {
                    if (placelistBean.get(position).getItemid().equals(makePlanLists.get(i).id)) {
                        makePlanLists.get(i).pinci = holder.pincitext.getText().toString();
                    }
                }

                // mOnItemClickListener must be set before any tap, because it is called here
                // without a null check.
                mOnItemClickListener.onItemClick(holder.cbSelect, position, makePlanLists);
            }
        });

        holder.pinciyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The plus button has no upper limit: "3" becomes "4".
                holder.pincitext.setText(String.valueOf(Integer.parseInt(holder.pincitext.getText().toString()) + 1));

                for (int i = 0; i < makePlanLists.size(); i++) {
                    if (placelistBean.get(position).getItemid().equals(makePlanLists.get(i).id)) {
                        makePlanLists.get(i).pinci = holder.pincitext.getText().toString();
                    }
                }

                mOnItemClickListener.onItemClick(holder.cbSelect, position, makePlanLists);
            }
        });

        // The four counter buttons are enabled only on a checked row, and only while the
        // checkboxes can be tapped; editEnabled decides whether they can.
        if (editEnabled){
            holder.cbSelect.setEnabled(true);//设置CheckBox是否可用
            holder.pincizuo.setEnabled(chosen != null);
            holder.pinciyou.setEnabled(chosen != null);
            holder.shichangzuo.setEnabled(chosen != null);
            holder.shichangyou.setEnabled(chosen != null);
        }else {
            holder.cbSelect.setEnabled(false);//设置CheckBox是否可用
            holder.pincizuo.setEnabled(false);
            holder.pinciyou.setEnabled(false);
            holder.shichangzuo.setEnabled(false);
            holder.shichangyou.setEnabled(false);
        }

        // The CheckBox flips its checked state before this listener runs, so isChecked here
        // already reports the new state.
        holder.cbSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.cbSelect.isChecked()) {   //点击即为选中
                    holder.cbSelect.setChecked(true);
                    holder.pincizuo.setEnabled(true);
                    holder.pinciyou.setEnabled(true);
                    holder.shichangzuo.setEnabled(true);
                    holder.shichangyou.setEnabled(true);
                    // The new entry takes the counts currently shown, and bind sets both to "0"
                    // for a row that had no entry.
                    MakePlanItem makePlanItem = new MakePlanItem();
                    makePlanItem.id = placelistBean.get(position).getItemid();
                    makePlanItem.pinci = holder.pincitext.getText().toString();
                    makePlanItem.shichang = holder.shichangtext.getText().toString();
                    makePlanLists.add(makePlanItem);

                } else {   //取消选中
                    holder.cbSelect.setChecked(false);
                    holder.pincizuo.setEnabled(false);
                    holder.pinciyou.setEnabled(false);
                    holder.shichangzuo.setEnabled(false);
                    holder.shichangyou.setEnabled(false);
                    // remove(i--) steps the index back, so the entry that slides into slot i is
                    // checked too. For example, with ids [A, B, B, C] and this row being B, i=1
                    // removes B, the loop returns to 1 and removes the second B, and [A, C] is
                    // left.
                    for (int i = 0; i < makePlanLists.size(); i++) {
                        if (placelistBean.get(position).getItemid().equals(makePlanLists.get(i).id)) {
                            makePlanLists.remove(i--);
                        }
                    }
                }

                // The listener gets the same list object the adapter keeps, so any edits made
                // through it change the selection here as well.
                mOnItemClickListener.onItemClick(holder.cbSelect, position, makePlanLists);
            }
        });

        holder.shichangzuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This applies the same floor of 0 as the pinci minus button, but to shichangtext.
                if (holder.shichangtext.getText().toString().equals("0")) {
                    holder.shichangtext.setText("0");
                } else {
                    holder.shichangtext.setText(String.valueOf(Integer.parseInt(holder.shichangtext.getText().toString()) - 1));
                }

                // This writes shichang, not pinci, into the matching entry.
                for (int i = 0; i < makePlanLists.size(); i++) {
                    if (placelistBean.get(position).getItemid().equals(makePlanLists.get(i).id)) {
                        makePlanLists.get(i).shichang = holder.shichangtext.getText().toString();
                    }
                }

                mOnItemClickListener.onItemClick(holder.cbSelect, position, makePlanLists);
            }
        });

        holder.shichangyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // As with the pinci plus button, there is no upper limit.
                holder.shichangtext.setText(String.valueOf(Integer.parseInt(holder.shichangtext.getText().toString()) + 1));

                for (int i = 0; i < makePlanLists.size(); i++) {
                    if (placelistBean.get(position).getItemid().equals(makePlanLists.get(i).id)) {
                        makePlanLists.get(i).shichang = holder.shichangtext.getText().toString();
                    }
                }

                mOnItemClickListener.onItemClick(holder.cbSelect, position, makePlanLists);
            }
        });

    }

    @Override
    public int getItemCount() {
        // This returns 0 when the list is null or empty, or when its first entry's name equals the
        // empty string. For example, three entries whose first name is "" give no rows, while any
        // other first name shows all three.
        return placelistBean != null && !placelistBean.isEmpty() && !placelistBean.get(0).getItemname().equals("") ? placelistBean.size() : 0;
    }

    /**
     * Sets the flag, then rebinds all rows so their checkboxes become enabled.
     */
    public void ISshuaxin() {
        editEnabled = true;
        notifyDataSetChanged();
    }

    class SpecHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.cb_select)
        CheckBox cbSelect;
        @BindView(R.id.tv_service_content)
        TextView tvServiceContent;
        @BindView(R.id.pincizuo)
        ImageView pincizuo;
        @BindView(R.id.pincitext)
        TextView pincitext;
        @BindView(R.id.pinciyou)
        ImageView pinciyou;
        @BindView(R.id.shichangzuo)
        ImageView shichangzuo;
        @BindView(R.id.shichangtext)
        TextView shichangtext;
        @BindView(R.id.shichangyou)
        ImageView shichangyou;
        @BindView(R.id.ll_detail_service)
        LinearLayout llDetailService;

        private OnItemClickListener mOnItemClickLitener;

        public SpecHolder(View itemView, OnItemClickListener onItemClickLitener) {
            super(itemView);
            // This fills the nine @BindView fields from itemView, and a missing or wrongly typed
            // view throws here.
            ButterKnife.bind(this, itemView);
            mOnItemClickLitener = onItemClickLitener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
        }
    }

    /**
     * This is called after every tick, untick and counter step, and view is always the row's
     * CheckBox, not the button that was tapped.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, List<MakePlanItem> makePlanLists);
    }

    public OnItemClickListener mOnItemClickListener;

    /**
     * The row handlers read this field at tap time, so setting it after rows exist still takes
     * effect for later taps.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickListener = mOnItemClickLitener;
    }

}
