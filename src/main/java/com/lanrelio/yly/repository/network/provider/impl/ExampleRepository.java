/*
 * Adapts ExampleAPI calls into domain Observables. Each method starts the matching API call, then
 * composes it with the transformer from the injected ResponseCompose's handleResponseNew, passing
 * it an anonymous Converter and the response class. The converter unwraps getResponse() from the
 * typed response, and the list methods substitute an empty list when that payload is null. Both
 * collaborators arrive through the injected constructor and are held for the repository's
 * lifetime.
 */
package com.lanrelio.yly.repository.network.provider.impl;

import com.lanrelio.yly.repository.network.api.ExampleAPI;
import com.lanrelio.yly.repository.network.entity.ExampleBodyEntity;
import com.lanrelio.yly.repository.network.entity.ExampleEntity;
import com.lanrelio.yly.repository.network.entity.ExampleListEntity;
import com.lanrelio.yly.repository.network.entity.UserInfoEntity;
import com.lanrelio.yly.repository.network.provider.IExampleRepository;
import com.lanrelio.yly.repository.network.response.ExampleBodyResponse;
import com.lanrelio.yly.repository.network.response.ExampleListResponse;
import com.lanrelio.yly.repository.network.response.ExampleResponse;
import com.lanrelio.yly.repository.network.response.LoginResponse;
import com.lanrelio.yly.repository.network.util.ResponseCompose;

import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import okhttp3.RequestBody;

import rx.Observable;

public class ExampleRepository implements IExampleRepository {
    /**
     * Source of the raw Observables; each method makes exactly one call on it.
     */
    private ExampleAPI mExampleAPI;
    /**
     * Supplies the handleResponseNew transformer; unlike LoginRepository, this class uses the
     * instance method rather than the static handleResponse.
     */
    private ResponseCompose mResponseCompose;

    @Inject
    public ExampleRepository(ExampleAPI exampleAPI, ResponseCompose responseCompose) {
        mExampleAPI = exampleAPI;
        mResponseCompose = responseCompose;
    }

    @Override
    public Observable<UserInfoEntity> postExample(String username, String password) {
        // Reuses LoginResponse and UserInfoEntity, the same pair that LoginRepository.login
        // converts, so both emit the same entity type.
        return mExampleAPI.postExample(username, password)
                .compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<LoginResponse, UserInfoEntity>() {
                    @Override
                    public UserInfoEntity convert(LoginResponse value) {
                        // Returns the payload as is, so a null payload is passed on as null,
                        // unlike in the list methods.
                        return value.getResponse();
                    }
                }, LoginResponse.class));
    }
    @Override
    public Observable<List<ExampleListEntity>> postExampleList(String instid, String pageIndex, String pageSize) {
        return mExampleAPI.postExampleList(instid, pageIndex, pageSize)
                .compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<ExampleListResponse, List<ExampleListEntity>>() {
                    @Override
                    public List<ExampleListEntity> convert(ExampleListResponse value) {
                        List<ExampleListEntity> response = value.getResponse();
                        // A missing list becomes Collections.emptyList(), which is immutable, so
                        // subscribers that try to add to it get UnsupportedOperationException.
                        if(response == null) {
                            response = Collections.emptyList();
                        }

                        return response;
                    }
                }, ExampleListResponse.class));
    }
    @Override
    public Observable<ExampleEntity> putExampleString(String newPass) {
        return mExampleAPI.putExampleString(newPass)
            .compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<ExampleResponse, ExampleEntity>() {
                @Override
                public ExampleEntity convert(ExampleResponse value) {
                    return value.getResponse();
                }
            }, ExampleResponse.class));
    }
    @Override
    public Observable<ExampleBodyEntity> putExampleBody(RequestBody paramBody) {
        // The caller builds the RequestBody, and it is forwarded to ExampleAPI as given.
        return mExampleAPI.putExampleBody(paramBody)
                .compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<ExampleBodyResponse, ExampleBodyEntity>() {
                    @Override
                    public ExampleBodyEntity convert(ExampleBodyResponse value) {
                        return value.getResponse();
                    }
                }, ExampleBodyResponse.class));
    }
    /**
     * The parameters are named page and rows here but pageIndex and pageSize in the interface;
     * only position matters, so they are forwarded in that order.
     */
    @Override
    public Observable<List<ExampleListEntity>> getExampleList(String rq, String page, String rows) {
        return mExampleAPI.getExampleList(rq, page, rows)
                .compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<ExampleListResponse, List<ExampleListEntity>>() {
                    @Override
                    public List<ExampleListEntity> convert(ExampleListResponse value) {
                        List<ExampleListEntity> response = value.getResponse();
                        // Same null-to-empty rule as postExampleList.
                        if(response == null) {
                            response = Collections.emptyList();
                        }

                        return response;
                    }
                }, ExampleListResponse.class));
    }

    @Override
    public Observable<ExampleEntity> getExample() {
        // The only call without arguments; its payload is returned without a null check.
        return mExampleAPI.getExample()
                .compose(mResponseCompose.handleResponseNew(new ResponseCompose.Converter<ExampleResponse, ExampleEntity>() {
                    @Override
                    public ExampleEntity convert(ExampleResponse value) {
                        return value.getResponse();
                    }
                }, ExampleResponse.class));
    }


}
