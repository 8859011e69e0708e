/*
 * Creates and binds row views for ExampleListEntity items inside a MultiTypeAdapter.
 * onCreateViewHolder inflates item_example and gives the new SpecHolder whatever click listener is
 * set at that moment. Each holder listens for clicks on its whole row and reports the view and its
 * position to that listener. onBindViewHolder leaves the views unchanged.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.example;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mellador.yly.changhuxianjianguan.R;
import com.lanrelio.yly.repository.network.entity.ExampleListEntity;

import me.drakeet.multitype.ItemViewProvider;

public class ExampleViewProvider extends ItemViewProvider<ExampleListEntity, ExampleViewProvider.SpecHolder> {

    private Context context;
    public OnItemClickListener mOnItemClickListener;

    public ExampleViewProvider(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    protected SpecHolder onCreateViewHolder(@NonNull LayoutInflater inflater
            , @NonNull ViewGroup parent) {
        // The parent is passed so the row gets its layout params, with attachToRoot false because
        // the RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_example, parent, false);
        // Captures the current listener; changing mOnItemClickListener later does not update
        // holders that already exist.
        SpecHolder vh = new SpecHolder(view, mOnItemClickListener);
        return vh;
    }

    @Override
    protected void onBindViewHolder(@NonNull SpecHolder holder, @NonNull ExampleListEntity exampleListEntity) {

    }


    public void setOnItemClickListener(OnItemClickListener mOnItemClickLitener) {
        mOnItemClickListener = mOnItemClickLitener;
    }

    class SpecHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        @BindView(R.id.item_img)
        ImageView item_img;
        @BindView(R.id.item_img2)
        ImageView item_img2;

        private OnItemClickListener mOnItemClickLitener;

        public SpecHolder(View itemView, OnItemClickListener onItemClickLitener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mOnItemClickLitener = onItemClickLitener;
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // A holder created before any listener was set ignores clicks.
            if (mOnItemClickLitener != null) {
                mOnItemClickLitener.onItemClick(view, getPosition());
            }
        }
    }

    public interface OnItemClickListener {
        // click
        void onItemClick(View view, int position);
    }
}
