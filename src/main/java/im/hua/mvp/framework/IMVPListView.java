/*
 * List view contract: replace or append items, show a loading-more state, and mark the end of
 * data.
 */
package im.hua.mvp.framework;

import java.util.List;

public interface IMVPListView<E> extends IMVPView {

    void showDatas(List<E> datas);

    void appendDatas(List<E> datas);

    void showLoadingMore();

    void noMoreData();

}
