/*
 * List view contract for authenticated screens: replace items, append items, show loading-more and
 * signal end of data.
 */
package im.hua.mvp.framework;

import java.util.List;

public interface IMVPListAuthView<E> extends IMVPAuthView {

    void showDatas(List<E> datas);

    void appendDatas(List<E> datas);

    void showLoadingMore();

    void noMoreData();

}
