package com.mellador.yly.changhuxianjianguan.util.rvwrapper;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Wraps a list adapter and adds a footer row once the list holds at least one page. Binding the
 * footer asks the listener for the next page, once per armed state: loadingMore() arms it again
 * (footer "加载中..."), reachEnd() stops it (footer "没有更多了") until a reload leaves fewer rows
 * than before. Rows are handed to the inner adapter, so notifyDataSetChanged on this wrapper
 * refreshes them; changes the inner adapter reports are passed on as a full refresh.
 *
 * @param <T> the item type of the wrapped list (only documents the use)
 */
public class LoadMoreWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type of the footer, far from the small types the inner adapters use.
     */
    public static final int ITEM_TYPE_LOAD_MORE = Integer.MAX_VALUE - 2;

    public interface OnLoadMoreListener {
        void onLoadMoreRequested();
    }

    private final Context mContext;
    private final RecyclerView mRecyclerView;
    private final RecyclerView.Adapter mInnerAdapter;
    private final int mPageSize;
    private OnLoadMoreListener mOnLoadMoreListener;
    /**
     * True while a request may be made; cleared when one is made and by reachEnd().
     */
    private boolean mArmed = true;
    private boolean mEnd = false;
    private TextView mFooter;
    /**
     * Row count of the inner adapter at the last change, to tell a reload from an append.
     */
    private int mLastCount;
    private GridLayoutManager.SpanSizeLookup mOldLookup;

    public LoadMoreWrapper(Context context, RecyclerView recyclerView, RecyclerView.Adapter adapter, int pageSize) {
        mContext = context;
        mRecyclerView = recyclerView;
        mInnerAdapter = adapter;
        mPageSize = pageSize;
        mInnerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
        mLastCount = mInnerAdapter.getItemCount();
        // A change that leaves fewer rows than before is a reload from the first page, so paging
        // starts over; appends (more rows) keep the current state.
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                int count = mInnerAdapter.getItemCount();
                if (count < mLastCount) {
                    mEnd = false;
                    mArmed = true;
                }
                mLastCount = count;
            }
        });
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    /**
     * A page is on its way: the footer shows loading and the next bind may ask again.
     */
    public void loadingMore() {
        mEnd = false;
        mArmed = true;
        updateFooter();
    }

    /**
     * The last page has arrived: the footer says so and no more requests are made.
     */
    public void reachEnd() {
        mEnd = true;
        mArmed = false;
        updateFooter();
    }

    /**
     * The footer is shown only under a list of at least one page, so a short list (or the empty
     * row of an inner EmptyWrapper) never asks for more.
     */
    private boolean hasFooter() {
        return mInnerAdapter.getItemCount() >= Math.max(mPageSize, 1);
    }

    private boolean isFooter(int position) {
        return hasFooter() && position == mInnerAdapter.getItemCount();
    }

    private void updateFooter() {
        // Only the text changes; no notify, since these calls may come during a layout pass.
        if (mFooter != null) {
            mFooter.setText(mEnd ? "没有更多了" : "加载中...");
        }
    }

    @Override
    public int getItemCount() {
        return mInnerAdapter.getItemCount() + (hasFooter() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return isFooter(position) ? ITEM_TYPE_LOAD_MORE : mInnerAdapter.getItemViewType(position);
    }

    @Override
    @SuppressWarnings("unchecked")
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_LOAD_MORE) {
            TextView footer = new TextView(mContext != null ? mContext : parent.getContext());
            footer.setLayoutParams(new RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            footer.setGravity(Gravity.CENTER);
            int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
            footer.setPadding(padding, padding, padding, padding);
            footer.setTextColor(Color.GRAY);
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!isFooter(position)) {
            mInnerAdapter.onBindViewHolder(holder, position);
            return;
        }
        mFooter = (TextView) holder.itemView;
        updateFooter();
        if (mArmed && !mEnd && mOnLoadMoreListener != null) {
            mArmed = false;
            final OnLoadMoreListener listener = mOnLoadMoreListener;
            // Posted, so the request (and any notify it leads to) runs after this layout pass.
            Runnable request = new Runnable() {
                @Override
                public void run() {
                    listener.onLoadMoreRequested();
                }
            };
            if (mRecyclerView != null) {
                mRecyclerView.post(request);
            } else {
                holder.itemView.post(request);
            }
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        mInnerAdapter.onAttachedToRecyclerView(recyclerView);
        // In a grid the footer takes the whole width.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layoutManager;
            final GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
            mOldLookup = old;
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isFooter(position) ? grid.getSpanCount() : old.getSpanSize(position);
                }
            });
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        // Puts back the lookup found on attach, so a later adapter does not inherit this one.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (mOldLookup != null && layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(mOldLookup);
        }
        mOldLookup = null;
        mInnerAdapter.onDetachedFromRecyclerView(recyclerView);
    }
}
