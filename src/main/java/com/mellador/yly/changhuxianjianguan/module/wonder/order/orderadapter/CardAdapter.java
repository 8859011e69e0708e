/*
 * Shows each SocialCardEntity as a row with the take time and photo, the return status, and the
 * return time and photo. onCreateViewHolder inflates item_card and gives each holder the listener
 * set at that moment. onBindViewHolder fills the row from the entity and from the name passed to
 * the constructor. Tapping either photo opens PhotoActivity with that photo's path under the "img"
 * extra, but only when the path is non-empty. The return photo and time stay hidden until the
 * entity has a return time.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.order.orderadapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellador.yly.changhuxianjianguan.R;
import com.mellador.yly.changhuxianjianguan.module.wonder.mine.socail.PhotoActivity;
import com.mellador.yly.changhuxianjianguan.util.imageloader.ImageViewLoader;
import com.lanrelio.yly.repository.network.entity.SocialCardEntity;

import java.util.List;

import me.drakeet.multitype.ItemViewProvider;

/**
 * 社保卡领取与归还记录的适配器
 */
public class CardAdapter extends ItemViewProvider<SocialCardEntity, CardAdapter.SpecHolder> {

    /**
     * Row views are filled by ButterKnife.bind in the constructor through the generated binding
     * class.
     */
    class SpecHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tx_connect)
        TextView tx_connect;
        @BindView(R.id.tx_connect_time)
        TextView tx_connect_time;
        @BindView(R.id.img_jie)
        ImageView img_jie;
        @BindView(R.id.img_huan)
        ImageView img_huan;
        @BindView(R.id.tx_bottom)
        TextView tx_bottom;
        @BindView(R.id.tx_bottom_time)
        TextView tx_bottom_time;


        private OnItemClickListener mOnItemClickLitener;

        public SpecHolder(View itemView, OnItemClickListener onItemClickLitener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mOnItemClickLitener = onItemClickLitener;
        }

    }

    /**
     * Label put between 【】 at the start of every row's first line, e.g. "A" gives "【A】护理员领取".
     */
    private String name;

    /**
     * Used to load both photos and to start PhotoActivity from a click.
     */
    private Context context;
    /**
     * Read only in onCreateViewHolder, so it reaches only holders created after it is set.
     */
    public OnItemClickListener mOnItemClickListener;



    /**
     * 自定义的接口，业务页面实现它来响应 RecyclerView 中 item 的点击事件
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, Bundle data);
    }


    /**
     * The name is fixed for the adapter's lifetime and is shared by all rows.
     */
    public CardAdapter(Context context, String name) {
        this.context = context;
        this.name = name;
    }


    @Override
    @NonNull
    protected SpecHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Inflates from the parent's context instead of the given inflater; attach is false
        // because RecyclerView adds the row itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_card, parent, false);
        return new SpecHolder(v, mOnItemClickListener);
    }

    private List<SocialCardEntity> placelistBean;

    public void setList(List<SocialCardEntity> list) {
        this.placelistBean = list;
    }


    @Override
    protected void onBindViewHolder(@NonNull SpecHolder holder, @NonNull final SocialCardEntity socialCardEntity) {

        holder.tx_connect.setText("【"+name+"】护理员领取");
        holder.tx_connect_time.setText(socialCardEntity.getTaketime());
        ImageViewLoader.load(context,holder.img_jie,socialCardEntity.getTakefilepos(), R.mipmap.ic_shehuibaozhangka);
        ImageViewLoader.load(context,holder.img_huan,socialCardEntity.getReturnfilepos(), R.mipmap.ic_shehuibaozhangka);
        // A null or empty return time means the card is still out. Both branches set visibility
        // explicitly because holders are reused, so a row recycled from a returned card must not
        // keep its return photo and time.
        if (TextUtils.isEmpty(socialCardEntity.getReturntime())){
            holder.tx_bottom.setText("尚未归还社保卡");
            holder.tx_bottom_time.setVisibility(View.GONE);
            holder.img_huan.setVisibility(View.GONE);
        }else {
            holder.tx_bottom.setText("社保卡已归还");
            holder.img_huan.setVisibility(View.VISIBLE);
            holder.tx_bottom_time.setVisibility(View.VISIBLE);
            holder.tx_bottom_time.setText(socialCardEntity.getReturntime());
        }
        // Listeners are replaced on every bind, so a click always uses the entity bound last; the
        // parameter is final so the anonymous class can capture it.
        holder.img_jie.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no take photo path, the tap does nothing.
                if (!TextUtils.isEmpty(socialCardEntity.getTakefilepos())){
                    Intent intent = new Intent(context, PhotoActivity.class);
                    intent.putExtra("img",socialCardEntity.getTakefilepos());
                    context.startActivity(intent);
                }

            }
        });
        holder.img_huan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This mirrors the take-photo check, using the return photo path.
                if (!TextUtils.isEmpty(socialCardEntity.getReturnfilepos())){
                    Intent intent = new Intent(context, PhotoActivity.class);
                    intent.putExtra("img",socialCardEntity.getReturnfilepos());
                    context.startActivity(intent);
                }

            }
        });
    }

    /**
     * Must be called before holders are created, because each holder keeps the listener it got at
     * creation.
     */
    public void setOnItemClickListener(OnItemClickListener mOnItemClickLitener) {
        this.mOnItemClickListener = mOnItemClickLitener;
    }



}
