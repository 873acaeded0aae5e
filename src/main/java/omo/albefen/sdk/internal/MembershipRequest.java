/*
 * Declares the Retrofit calls for account and profile lookups and updates. Every method takes its
 * full request URL through @Url, so the caller builds the address for each call. All but the
 * profile lookup by id send the given access token string unchanged as the Authorization header,
 * and the POST methods send a protobuf request body.
 */
package omo.albefen.sdk.internal;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

interface MembershipRequest {

    /**
     * The string passed here is used as the whole request URL, despite its parameter name, and no
     * Authorization header is sent.
     */
    @GET
    Call<ProfileProtos.ProfileResponse> getProfileForProfileId(@Url String profileId);

    @GET
    Call<AccountProtos.AccountResponse> getCurrentAccount(@Url String fullUrl, @Header("Authorization") String accessToken);

    @POST
    Call<AccountProtos.AccountResponse> updateCurrentAccount(@Url String fullUrl, @Header("Authorization") String accessToken, @Body AccountProtos.UpdateAccountRequest updateAccountRequest);

    @GET
    Call<ProfileProtos.ProfileResponse> getCurrentProfile(@Url String fullUrl, @Header("Authorization") String accessToken);

    @POST
    Call<ProfileProtos.ProfileResponse> updateCurrentProfile(@Url String fullUrl, @Header("Authorization") String accessToken, @Body ProfileProtos.UpdateProfileRequest updateProfileRequest);

    @POST
    Call<ProfileProtos.ProfileResponse> createProfile(@Url String fullUrl, @Header("Authorization") String accessToken, @Body ProfileProtos.CreateProfileRequest createProfileRequest);

    @POST
    Call<AccountProtos.AddPhoneResponse> addPhone(@Url String fullUrl, @Header("Authorization") String accessToken, @Body AccountProtos.AddPhoneRequest addPhoneRequest);

    @POST
    Call<AccountProtos.AddEmailResponse> addEmail(@Url String fullUrl, @Header("Authorization") String accessToken, @Body AccountProtos.AddEmailRequest addEmailRequest);


}
