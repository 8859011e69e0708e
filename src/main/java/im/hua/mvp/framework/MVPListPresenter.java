/*
 * Maps one page of items onto the list view with a page size of 20, showing the loading-more state
 * before handling each non-null page.
 */
package im.hua.mvp.framework;

import java.util.List;

public abstract class MVPListPresenter<V extends IMVPListView<E>, E> extends MVPPresenter<V> {

    public int getPageSize() {
        return 20;
    }

    protected boolean isLoadingMore(int offset) {
        return offset > 0;
    }

    /**
     * Offset 40 with 20 items appends them and leaves paging open; with 12 items it also calls
     * noMoreData, after showLoadingMore has already run.
     */
    protected void resolveNext(List<E> datas, int offset) {
        getView().hideLoadingView();
        if (datas == null) {
            getView().noMoreData();
        } else {
            getView().showLoadingMore();
            if (isLoadingMore(offset)) {
                getView().appendDatas(datas);
            } else {
                getView().showDatas(datas);
            }
            if (datas.size() < getPageSize()) {
                // 没有更多数据
                getView().noMoreData();
            }
        }
    }

}
