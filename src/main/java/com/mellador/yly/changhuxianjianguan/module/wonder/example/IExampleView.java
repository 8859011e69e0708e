/*
 * Callbacks that ExamplePresenter uses to hand each request's result to the screen, on top of the
 * list, loading, load-more and error callbacks from IMVPListAuthView.
 */
package com.mellador.yly.changhuxianjianguan.module.wonder.example;

import com.lanrelio.yly.repository.network.entity.ExampleBodyEntity;
import com.lanrelio.yly.repository.network.entity.ExampleEntity;
import com.lanrelio.yly.repository.network.entity.ExampleListEntity;
import com.lanrelio.yly.repository.network.entity.UserInfoEntity;

import im.hua.mvp.framework.IMVPListAuthView;

import java.util.List;

public interface IExampleView extends IMVPListAuthView<ExampleListEntity> {

    void showPostExample(UserInfoEntity userInfoEntity);

    void showPutExampleString(ExampleEntity exampleEntity);

    void showPutExampleBody(ExampleBodyEntity exampleBodyEntity);

    void showGetExampleList(List<ExampleListEntity> exampleListEntities);

    void showGetExample(ExampleEntity exampleEntity);

}
