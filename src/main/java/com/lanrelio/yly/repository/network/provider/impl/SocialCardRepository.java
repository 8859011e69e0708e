/*
 * Adapts SocialCardAPI calls into domain Observables using the injected ResponseCompose's
 * handleResponseNew. The card list unwraps getResponse() with an empty-list fallback, and the
 * picture upload reduces the reply to its message text.
 */
package com.lanrelio.yly.repository.network.provider.impl;

import com.lanrelio.yly.repository.network.api.SocialCardAPI;
import com.lanrelio.yly.repository.network.entity.SocialCardEntity;
import com.lanrelio.yly.repository.network.provider.ISocialCardRepository;
import com.lanrelio.yly.repository.network.response.SocialCardListResponse;
import com.lanrelio.yly.repository.network.response.base.BaseResponse;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observable;

public class SocialCardRepository implements ISocialCardRepository {

    /**
     * Supplies the raw card-list and upload Observables.
     */
    private SocialCardAPI mAPI;
    private ResponseCompose mResponseCompose;

    @Inject
    public SocialCardRepository(SocialCardAPI api, ResponseCompose responseCompose) {
        mAPI = api;
        mResponseCompose = responseCompose;
    }


    @Override
    public Observable<List<SocialCardEntity>> getCardList(String page, String rows, String zjhm) {
        return mAPI.getCardList(page,rows,zjhm)
                .compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<SocialCardListResponse, List<SocialCardEntity>>() {
                    @Override
                    public List<SocialCardEntity> convert(SocialCardListResponse value) {
                        // A null payload becomes the immutable Collections.emptyList(), so
                        // subscribers get an empty list rather than null but cannot add to it.
                        List<SocialCardEntity> response = value.getResponse();
                        if(response == null) {
                            response = Collections.emptyList();
                        }
                        return response;
                    }
                }, SocialCardListResponse.class));
    }

    @Override
    public Observable<String> commitPicture(RequestBody body) {
        // The upload uses BaseResponse as both the converter input and the response class, so no
        // typed payload is read, only the message.
        return mAPI.commitPicture(body).compose(
                mResponseCompose.handleResponseNew(new ResponseCompose.Converter<BaseResponse, String>() {
                    @Override
                    public String convert(BaseResponse value) {
                        // Emits the message field itself, with no null check.
                        return value.getMessage();
                    }
                }, BaseResponse.class));

    }
}
