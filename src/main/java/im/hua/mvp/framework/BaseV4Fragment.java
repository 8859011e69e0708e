package im.hua.mvp.framework;

import android.support.v4.app.Fragment;

/**
 * Base for support-library fragments; the application component can inject it.
 */
public abstract class BaseV4Fragment extends Fragment {
}
