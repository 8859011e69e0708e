/*
 * Base application whose subclasses supply the dependency-injection component, typed to their own
 * component subtype.
 */
package im.hua.mvp.framework;

import android.app.Application;

import im.hua.mvp.framework.di.FApplicationComponent;

public abstract class FApplication<C extends FApplicationComponent> extends Application {

    public abstract C getApplicationComponent();

}
