package im.hua.mvp.framework;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Holds the attached view and the presenter's running requests; destroy() unsubscribes them, so no
 * callback reaches a view that has gone.
 */
public abstract class MVPPresenter<V extends IMVPView> implements IMVPPresenter<V> {

    private V mView;

    private final CompositeSubscription mSubscriptions = new CompositeSubscription();

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void destroy() {
        mSubscriptions.clear();
    }

    @Override
    public V getView() {
        return mView;
    }

    @Override
    public void detachView(boolean keepConversation) {
        mView = null;
    }

    protected void addSubscription(Subscription subscription) {
        mSubscriptions.add(subscription);
    }

}
