/*
 * Shows one row per service item of an order, each with a checkbox and two counters, and keeps the
 * ticked rows and their counts in an adapter-owned list of MakePlanItem entries keyed by item id.
 * setList supplies the rows and ISshuaxin turns on editing. onBindViewHolder restores a row's tick
 * and counts from that list and attaches the tap handlers that change it. After every tick, untick
 * or counter tap, the handlers pass the whole list to the registered OnItemClickListener, which
 * they call without a null check, so a listener must be set before the first tap.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.makeplanadapter;

import android.content.Context;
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

public class MakeplanfwinfoAdapter extends RecyclerView.Adapter<MakeplanfwinfoAdapter.SpecHolder> {
    private List<OrderDetailsEntity.LifeitemBean> placelistBean;
    public OnItemClickListener mOnItemClickListener;  //声明接口对象
    private Context context;
    private boolean mDisclick = true;
    /**
     * Each adapter, so each opening of the screen, starts with it false until ISshuaxin sets it.
     */
    private boolean editEnabled = false;
    private String mIsfw = "0";
    private String mItemid;
    /**
     * setList does not clear this list, so entries whose ids match items of a new list show as
     * ticked again. The same list object is handed to the listener on every change.
     */
    private List<MakePlanItem> makePlanLists = new ArrayList<>();
    public interface OnItemClickListener {
        public void onItemClick(View view, int position,List<MakePlanItem> makePlanLists);
    }

    @Override
    public SpecHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is still passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fwinfo_adapter, parent, false);
        return new SpecHolder(view, mOnItemClickListener);
    }

    public void setList(List<OrderDetailsEntity.LifeitemBean> placelistBean) {
        // The list is stored by reference, and the full refresh rebinds every visible row.
        this.placelistBean = placelistBean;
        notifyDataSetChanged();
    }


    public void setContext(Context context) {
        this.context = context;

    }
    public void setClickState(boolean disclick) {
        this.mDisclick = disclick;  //是否可以点击
    }

    @Override
    public void onBindViewHolder(final SpecHolder holder, final int position) {
        holder.tvServiceContent.setText(placelistBean.get(position).getItemname());
        // A reused holder shows this row's own tick and counts from the selection, or none.
        MakePlanItem chosen = null;
        // The loop does not stop at the first match, so if two entries shared an id, the later one
        // would be shown.
        for (MakePlanItem one : makePlanLists) {
            if (placelistBean.get(position).getItemid().equals(one.id)) {
                chosen = one;
            }
        }
        holder.cbSelect.setChecked(chosen != null);
        holder.pincitext.setText(chosen != null ? chosen.pinci : "0");
        holder.shichangtext.setText(chosen != null ? chosen.shichang : "0");
        //减 频次
        holder.pincizuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The count stops at zero: at "0" the text is rewritten unchanged, and otherwise
                // it is parsed and lowered by one, so "3" becomes "2".
                if(holder.pincitext.getText().toString().equals("0")){
                    holder.pincitext.setText("0");
                }else {
                    holder.pincitext.setText(String.valueOf(Integer.parseInt(holder.pincitext.getText().toString())-1));
                }
                // Copies the shown count into every selection entry with this row's id. On an
                // unticked row no entry matches, so only the text changes.
                for (int i=0;i<makePlanLists.size();i++){
                    if(placelistBean.get(position).getItemid().equals(makePlanLists.get(i).id)){
                        makePlanLists.get(i).pinci = holder.pincitext.getText().toString();
                    }

                }
                // Reports the checkbox view, the bound position and the whole selection list, even
                // when no entry matched.
                mOnItemClickListener.onItemClick(holder.cbSelect,position,makePlanLists);
            }
        });
        //加 频次
        holder.pinciyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Raising has no upper limit, so "2" becomes "3". The text must stay a plain
                // integer for parseInt to succeed.
                holder.pincitext.setText(String.valueOf(Integer.parseInt(holder.pincitext.getText().toString())+1));
                for (int i=0;i<makePlanLists.size();i++){
                    if(placelistBean.get(position).getItemid().equals(makePlanLists.get(i).id)){
                        makePlanLists.get(i).pinci = holder.pincitext.getText().toString();
                    }

                }
                mOnItemClickListener.onItemClick(holder.cbSelect,position,makePlanLists);
            }
        });

        // The four counter buttons are enabled only on a checked row, and only while the
        // checkboxes can be tapped.
        if (editEnabled) {
            // The enabled states are set again on every bind because a recycled holder keeps
            // whatever state its previous row left.
            holder.cbSelect.setEnabled(true);
            holder.pincizuo.setEnabled(chosen != null);
            holder.pinciyou.setEnabled(chosen != null);
            holder.shichangzuo.setEnabled(chosen != null);
            holder.shichangyou.setEnabled(chosen != null);
        } else {
            // Until ISshuaxin runs, every control is disabled, and nothing in this class sets
            // editEnabled back to false.
            holder.cbSelect.setEnabled(false);
            holder.pincizuo.setEnabled(false);
            holder.pinciyou.setEnabled(false);
            holder.shichangzuo.setEnabled(false);
            holder.shichangyou.setEnabled(false);

        }
        //点击子项
        holder.cbSelect.setOnClickListener(new View.OnClickListener() {
            // A CheckBox toggles itself before its click listener runs, so isChecked below already
            // holds the new state.
            @Override
            public void onClick(View view) {
                //选择保存
                if(holder.cbSelect.isChecked()){
                    holder.cbSelect.setChecked(true);
                    holder.pincizuo.setEnabled(true);
                    holder.pinciyou.setEnabled(true);
                    holder.shichangzuo.setEnabled(true);
                    holder.shichangyou.setEnabled(true);
                    // Ticking adds an entry with the counts the row shows at that moment, without
                    // checking whether this id already has one.
                    MakePlanItem makePlanItem = new MakePlanItem();
                    makePlanItem.id = placelistBean.get(position).getItemid();
                    makePlanItem.pinci = holder.pincitext.getText().toString();
                    makePlanItem.shichang = holder.shichangtext.getText().toString();
                    makePlanLists.add(makePlanItem);
                }else {//取消保存
                    holder.cbSelect.setChecked(false);
                    holder.pincizuo.setEnabled(false);
                    holder.pinciyou.setEnabled(false);
                    holder.shichangzuo.setEnabled(false);
                    holder.shichangyou.setEnabled(false);
                    for (int i=0;i<makePlanLists.size();i++){
                        if(placelistBean.get(position).getItemid().equals(makePlanLists.get(i).id)){
                            // Every entry with this id is removed. The i-- steps back so the
                            // element that slid into slot i is checked too; for ids [A, A, B],
                            // both A entries go.
                            makePlanLists.remove(i--);
                        }

                    }
                }
                mOnItemClickListener.onItemClick(holder.cbSelect,position,makePlanLists);

            }
        });
        //减 时常
        holder.shichangzuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(holder.shichangtext.getText().toString().equals("0")){
                    holder.shichangtext.setText("0");
                }else {
                    // This applies the same zero floor as the first counter to the second count.
                    holder.shichangtext.setText(String.valueOf(Integer.parseInt(holder.shichangtext.getText().toString())-1));
                }
                for (int i=0;i<makePlanLists.size();i++){
                    if(placelistBean.get(position).getItemid().equals(makePlanLists.get(i).id)){
                        makePlanLists.get(i).shichang = holder.shichangtext.getText().toString();
                    }

                }
                mOnItemClickListener.onItemClick(holder.cbSelect,position,makePlanLists);
            }
        });
        //加 时常
        holder.shichangyou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This raises the count without a limit, as the first counter does, and mirrors
                // the result into the matching entry's shichang.
                holder.shichangtext.setText(String.valueOf(Integer.parseInt(holder.shichangtext.getText().toString())+1));
                for (int i=0;i<makePlanLists.size();i++){
                    if(placelistBean.get(position).getItemid().equals(makePlanLists.get(i).id)){
                        makePlanLists.get(i).shichang = holder.shichangtext.getText().toString();
                    }

                }
                mOnItemClickListener.onItemClick(holder.cbSelect,position,makePlanLists);
            }
        });

    }


    @Override
    public int getItemCount() {
        // Returns 0 when the list is missing, empty, or its first item's name is the empty string,
        // which hides every row even if later items have names. For three items named "", "x" and
        // "y", the count is 0.
        return (placelistBean == null || placelistBean.isEmpty() || placelistBean.get(0).getItemname().equals("") == true)? 0 : placelistBean.size();
    }




    /**
     * Enables the checkboxes on every row of this adapter.
     */
    public void ISshuaxin(){
        // The refresh is needed so that rows already on screen rebind and pick up the new enabled
        // states.
        editEnabled = true;
        notifyDataSetChanged();
    }


    public void setOnItemClickListener(OnItemClickListener mOnItemClickLitener) {
        // Existing holders keep the listener they were created with, but the row handlers read
        // this field at tap time, so a later call still reaches them.
        this.mOnItemClickListener = mOnItemClickLitener;
    }

    /**
     * Holds the views of one row, filled in by the generated binding through ButterKnife.bind. The
     * fields are not private so that the binding class can assign them.
     */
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
            ButterKnife.bind(this, itemView);
            this.mOnItemClickLitener = onItemClickLitener;
            itemView.setOnClickListener(this);

        }

        @Override
        public void onClick(View view) {

        }



    }
}
