/*
 * Base view contract: toggle a loading indicator, show an error text, and supply a Context.
 */
package im.hua.mvp.framework;

import android.content.Context;
import android.support.annotation.NonNull;

public interface IMVPView {

    void showLoadingView();

    void hideLoadingView();

    void showErrorMessage(@NonNull String error);

    Context context();

}
