/*
 * Maps one page of items from a paged request onto the authenticated list view, using a page size
 * of 10 to detect the last page.
 */
package im.hua.mvp.framework;

import java.util.List;

public abstract class MVPListAuthPresenter<V extends IMVPListAuthView<E>, E> extends MVPPresenter<V> {

    public int getPageSize() {
        return 10;
    }

    private boolean isLoadingMore(int offset) {
        return offset > 0;
    }

    /**
     * A null page ends paging without touching the list; offset 0 with 7 items shows them, then
     * calls noMoreData because 7 < 10.
     */
    protected void resolveNext(List<E> datas, int offset) {
        getView().hideLoadingView();
        if (datas == null) {
            getView().noMoreData();
        } else {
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
