/*
 * Declares the example endpoints as rx Observables. ExampleRepository implements each one by
 * composing an ExampleAPI call with an injected ResponseCompose transformer and a converter that
 * unwraps the typed response.
 */
package com.lanrelio.yly.repository.network.provider;

import com.lanrelio.yly.repository.network.entity.ExampleBodyEntity;
import com.lanrelio.yly.repository.network.entity.ExampleEntity;
import com.lanrelio.yly.repository.network.entity.ExampleListEntity;
import com.lanrelio.yly.repository.network.entity.UserInfoEntity;

import java.util.List;

import okhttp3.RequestBody;

import rx.Observable;

public interface IExampleRepository {
    Observable<ExampleEntity> getExample();
    /**
     * ExampleRepository's converter maps a null list to an empty one, so it never hands back null
     * here.
     */
    Observable<List<ExampleListEntity>> getExampleList(String rq,String pageIndex,String pageSize);
    Observable<ExampleEntity> putExampleString(String newPass);
    Observable<ExampleBodyEntity> putExampleBody(RequestBody paramBody);
    Observable<List<ExampleListEntity>> postExampleList(String instid,String pageIndex,String pageSize);
    Observable<UserInfoEntity> postExample(String username, String password);
}
