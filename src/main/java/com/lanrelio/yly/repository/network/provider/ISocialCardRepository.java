/*
 * Declares a paged card lookup filtered by zjhm and a RequestBody picture upload, both returned as
 * rx Observables that SocialCardRepository builds.
 */
package com.lanrelio.yly.repository.network.provider;

import com.lanrelio.yly.repository.network.entity.SocialCardEntity;

import java.util.List;

import okhttp3.RequestBody;

import rx.Observable;

public interface ISocialCardRepository {
    Observable<List<SocialCardEntity>> getCardList(String page, String rows, String zjhm);
    Observable<String> commitPicture(RequestBody requestBody);

}
