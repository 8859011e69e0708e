package com.mellador.yly.changhuxianjianguan.util.rvwrapper;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Wraps a list adapter and adds a footer row under a list of at least one page. Showing the footer
 * asks the listener for the next page once; loadingMore() arms it again and reachEnd() stops it,
 * until a reload leaves fewer rows than before, or brings a new first page, and paging starts over.
 *
 * @param <T> the item type of the wrapped list
 */
public class LoadMoreWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ITEM_TYPE_LOAD_MORE = Integer.MAX_VALUE - 2;

    public interface OnLoadMoreListener {
        void onLoadMoreRequested();
    }

    private final Context mContext;
    private final RecyclerView mRecyclerView;
    private final RecyclerView.Adapter mInnerAdapter;
    private final int mPageSize;
    private OnLoadMoreListener mOnLoadMoreListener;
    private boolean mArmed = true;
    private boolean mEnd;
    private TextView mFooter;
    private int mLastCount;

    public LoadMoreWrapper(Context context, RecyclerView recyclerView, RecyclerView.Adapter adapter, int pageSize) {
        mContext = context;
        mRecyclerView = recyclerView;
        mInnerAdapter = adapter;
        mPageSize = pageSize;
        registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                int count = mInnerAdapter.getItemCount();
                if (count < mLastCount || count != mLastCount && count <= mPageSize) {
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
     * A page is on its way: the footer shows loading and the next showing may ask again.
     */
    public void loadingMore() {
        mEnd = false;
        mArmed = true;
        updateFooter();
    }

    /**
     * The last page has arrived: the footer says so and no more pages are asked for.
     */
    public void reachEnd() {
        mEnd = true;
        mArmed = false;
        updateFooter();
    }

    private boolean isFooter(int position) {
        return mInnerAdapter.getItemCount() >= mPageSize && position == mInnerAdapter.getItemCount();
    }

    private void updateFooter() {
        if (mFooter != null) {
            mFooter.setText(mEnd ? "没有更多了" : "加载中...");
        }
    }

    @Override
    public int getItemCount() {
        return mInnerAdapter.getItemCount() + (isFooter(mInnerAdapter.getItemCount()) ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        return isFooter(position) ? ITEM_TYPE_LOAD_MORE : mInnerAdapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ITEM_TYPE_LOAD_MORE) {
            TextView footer = new TextView(mContext);
            footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            footer.setGravity(Gravity.CENTER);
            footer.setPadding(0, 24, 0, 24);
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
            // Posted, so the request runs after this layout pass.
            mRecyclerView.post(new Runnable() {
                @Override
                public void run() {
                    mOnLoadMoreListener.onLoadMoreRequested();
                }
            });
        }
    }
}
