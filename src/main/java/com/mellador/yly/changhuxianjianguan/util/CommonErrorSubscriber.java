package com.mellador.yly.changhuxianjianguan.util;

import com.lanrelio.yly.repository.network.util.MyException;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import im.hua.mvp.framework.IMVPAuthView;

import rx.Subscriber;

/**
 * Shared error handling of the list requests: a failed authorisation (status 999) makes the user
 * log in again. Subclasses show the message themselves.
 */
public abstract class CommonErrorSubscriber<T> extends Subscriber<T> {

    public abstract IMVPAuthView getMVPView();

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof MyException
                && ((MyException) e).getCode() == Integer.parseInt(ResponseCompose.RESPONSE_CODE_AUTHORIZE_FAIL)) {
            getMVPView().forceToReLogin(e.getMessage());
        }
    }

}
