/*
 * Retrofit endpoint that fetches one comment object by id, asking only for the listed fields, and
 * emits it as an Observable.
 */
package com.zalnodex.retrofit;

import com.zalnodex.network.model.facebook.FacebookComment;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FacebookGraphApi {

    @GET(".")
    Observable<FacebookComment> getFacebookComment(@Query("id") String id, @Query("fields") String fields);

}
