/*
 * Declares the HTTP endpoints for accounts, tokens, sessions, phone and email flows,
 * social-profile links and app settings as a Retrofit service interface, whose implementation
 * Retrofit builds at runtime. No annotation carries a path, so each caller passes the full or
 * base-relative address through the @Url parameter. Each method returns an unsent Call that must
 * be executed or enqueued. The request and response message types need a matching converter on the
 * Retrofit instance. Authorization values are sent exactly as given, so any scheme prefix is the
 * caller's job.
 */
package omo.albefen.sdk.internal;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Url;

interface AuthRequest {
    /**
     * A null token leaves the Authorization header out, since Retrofit skips null header values,
     * while a null body throws IllegalArgumentException once the call runs. This call and
     * finalizeSnsRegistration share request and response types and differ only in the URL passed.
     */
    @POST
    Call<AccountProtos.AccountFinalizeResponse> finalizeRegister(@Url String url, @Header("Authorization") String token,
                                                                 @Body AccountProtos.AccountFinalizeRequest request);

    @POST
    Call<AccountProtos.AccountFinalizeResponse> finalizeSnsRegistration(@Url String url,
                                                                        @Header("Authorization") String token, @Body AccountProtos.AccountFinalizeRequest request);

    /**
     * Takes no Authorization parameter, so the body and URL make up the whole request.
     */
    @POST
    Call<AccountProtos.AccountResponse> snsTokenLogin(@Url String url, @Body TokenAuthProtos.TokenLoginRequest request);

    @POST
    Call<UtilityProtos.EmptyResponse> forgetPassword(@Url String url, @Body AccountProtos.ForgetPasswordRequest request);

    @POST
    Call<TokenAuthProtos.IsUserEntitledResponse> isUserEntitled(@Url String url,
                                                                @Header("Authorization") String token);

    /**
     * This call and newAccessToken carry the refresh token inside the body and take no
     * Authorization parameter.
     */
    @POST
    Call<TokenAuthProtos.RenewRefreshTokenResponse> renewRefreshToken(@Url String url,
                                                                      @Body TokenAuthProtos.NewRefreshTokenRequest refreshToken);

    @POST
    Call<TokenAuthProtos.NewAccessTokenResponse> newAccessToken(@Url String url,
                                                                @Body TokenAuthProtos.NewAccessTokenRequest refreshToken);

    /**
     * This overload sends an Authorization header; the next one sends the same request type with
     * no header at all.
     */
    @POST
    Call<CdnTokenProtos.NewCdnTokenResponse> newCdnToken(@Url String url,
                                                         @Header("Authorization") String access,
                                                         @Body CdnTokenProtos.NewCdnTokenRequest request);

    @POST
    Call<CdnTokenProtos.NewCdnTokenResponse> newCdnToken(@Url String url,
                                                         @Body CdnTokenProtos.NewCdnTokenRequest request);

    /**
     * Here the value named refreshToken fills the Authorization header, unlike renewRefreshToken
     * and newAccessToken, which put it in the body.
     */
    @POST
    Call<CodeAuthProtos.AuthCodeAutoLoginResponse> getAutoLoginCode(@Url String url,
                                                                    @Header("Authorization") String refreshToken,
                                                                    @Body CodeAuthProtos.AuthCodeAutoLoginRequest request);

    @POST
    Call<CodeAuthProtos.AuthCodeLoginResponse> authCodeAutoLogin(@Url String url,
                                                                 @Body CodeAuthProtos.AuthCodeLoginRequest request);

    @POST
    Call<ProfileProtos.FinalizeProfileResponse> finalizeProfile(@Url String url,
                                                                @Header("Authorization") String token, @Body ProfileProtos.FinalizeProfileRequest request);

    @GET
    Call<AwsCredentialProtos.UploadTokenCredentialsResponse> cognitoCredentials(@Url String url,
                                                                                @Header("Authorization") String token);

    @POST
    Call<EmailAuthProtos.LogoutResponse> logout(@Url String url, @Header("Authorization") String token,
                                                @Body EmailAuthProtos.LogoutRequest request);

    /**
     * Email login and registration take no Authorization parameter and carry everything in the
     * body.
     */
    @POST
    Call<EmailAuthProtos.EmailLoginResponse> emailLogin(@Url String url,
                                                        @Body EmailAuthProtos.EmailLoginRequest request);

    @POST
    Call<EmailAuthProtos.EmailRegisterResponse> emailRegistration(@Url String url,
                                                                  @Body EmailAuthProtos.EmailRegisterRequest request);

    /**
     * The link, unlink and update calls each need the token header and send their own request
     * type.
     */
    @POST
    Call<SnsLinkProtos.LinkSnsResponse> linkSnsProfile(@Url String url, @Header("Authorization") String token,
                                                       @Body SnsLinkProtos.LinkSnsRequest request);

    @POST
    Call<SnsLinkProtos.UnlinkSnsResponse> unlinkSnsProfile(@Url String url,
                                                           @Header("Authorization") String token, @Body SnsLinkProtos.UnlinkSnsRequest request);

    @POST
    Call<SnsLinkProtos.UpdateSnsResponse> updateSnsProfile(@Url String url,
                                                           @Header("Authorization") String token, @Body SnsLinkProtos.UpdateSnsRequest request);

    /**
     * From here through phoneLoginVerify no call takes an Authorization parameter; phoneEditVerify
     * is the only phone call that does.
     */
    @POST
    Call<PhoneZoneCodeProtos.PhoneZoneCodeListResponse> getPhoneCodesList(@Url String url,
                                                                           @Body PhoneZoneCodeProtos.PhoneZoneCodeRequestProto request);

    @POST
    Call<PhoneAuthProtos.PhoneRegisterResponse> phoneRegistration(@Url String url,
                                                                  @Body PhoneAuthProtos.PhoneRegisterRequest request);

    @POST
    Call<PhoneAuthProtos.PhoneLoginResponse> phoneLogin(@Url String url,
                                                        @Body PhoneAuthProtos.PhoneLoginRequest request);

    @POST
    Call<PhoneAuthProtos.PhoneVerificationResendResponse> phoneResendVerification(@Url String url,
                                                                                  @Body PhoneAuthProtos.PhoneVerificationResendRequest request);

    @POST
    Call<PhoneAuthProtos.PhoneRegisterVerifyResponse> phoneRegistrationVerify(@Url String url,
                                                                              @Body PhoneAuthProtos.PhoneRegisterVerifyRequest request);

    @POST
    Call<PhoneAuthProtos.PhoneLoginVerifyResponse> phoneLoginVerify(@Url String url,
                                                                    @Body PhoneAuthProtos.PhoneLoginVerifyRequest request);

    @POST
    Call<PhoneAuthProtos.PhoneEditVerifyResponse> phoneEditVerify(@Url String url,
                                                                  @Header("Authorization") String token, @Body PhoneAuthProtos.PhoneEditVerifyRequest request);

    @POST
    Call<UtilityProtos.EmptyResponse> acceptTnc(@Url String url,
                                                @Header("Authorization") String token, @Body TNCProtos.TNCAcceptRequest request);

    /**
     * This overload adds an Authorization header; the next one sends the same body without it.
     */
    @POST
    Call<UtilityProtos.EmptyResponse> resendEmailVerification(@Url String url,
                                                              @Header("Authorization") String token, @Body EmailAuthProtos.VerificationEmailRequest request);

    @POST
    Call<UtilityProtos.EmptyResponse> resendEmailVerification(@Url String url,
                                                              @Body EmailAuthProtos.VerificationEmailRequest request);

    /**
     * appSettings and tncUrls have neither header nor body, so the URL alone shapes each request.
     */
    @GET
    Call<AppProtos.AppSettingsResponse> appSettings(@Url String url);

    @GET
    Call<TNCProtos.TNCResponse> tncUrls(@Url String url);

    /**
     * The four session calls share one shape: a token header plus a request body, each with its
     * own reply type.
     */
    @POST
    Call<SessionProtos.CheckSessionCountResponse> checkSessionCount(@Url String url,
                                                                    @Header("Authorization") String token,
                                                                    @Body SessionProtos.CheckSessionCountRequest request);

    @POST
    Call<SessionProtos.SwitchOverSessionResponse> switchOverSession(@Url String url,
                                                                    @Header("Authorization") String token,
                                                                    @Body SessionProtos.SwitchOverSessionRequest request);

    @POST
    Call<SessionProtos.CheckAccessCountResponse> checkAccessCount(@Url String url,
                                                                  @Header("Authorization") String token,
                                                                  @Body SessionProtos.CheckAccessCountRequest request);

    @POST
    Call<SessionProtos.SwitchOverAccessResponse> switchOverAccess(@Url String url,
                                                                  @Header("Authorization") String token,
                                                                  @Body SessionProtos.SwitchOverAccessRequest request);

    /**
     * Retrofit matches parameters by annotation rather than position, so listing the body before
     * the header does not change the request.
     */
    @POST
    Call<TokenAuthProtos.IsUserEntitledResponse> isUserEntitled(@Url String url,
                                                                @Body TokenAuthProtos.IsUserEntitledRequest request,
                                                                @Header("Authorization") String token);

}
