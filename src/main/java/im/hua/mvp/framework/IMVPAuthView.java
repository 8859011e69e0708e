/*
 * View contract that adds a forced return to login, carrying a message to show.
 */
package im.hua.mvp.framework;

public interface IMVPAuthView extends IMVPView {

    void forceToReLogin(String message);

}
