/*
 * Presenter lifecycle: bind a view, follow pause, resume and destroy, then unbind it.
 */
package im.hua.mvp.framework;

public interface IMVPPresenter<V extends IMVPView> {

    void attachView(V base) ;

    void pause();

    void resume();

    void destroy();

    V getView();

    void detachView(boolean keepConversation);

}
