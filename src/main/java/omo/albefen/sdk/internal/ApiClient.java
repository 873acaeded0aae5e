package omo.albefen.sdk.internal;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.Single;

import omo.albefen.sdk.exception.OmoNetworkException;
import omo.albefen.sdk.exception.OmoStatusException;
import omo.albefen.sdk.request_model.UpdateAccountRequestModel;
import omo.albefen.sdk.response_model.AccountModel;
import omo.albefen.sdk.response_model.ProfileModel;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The requests of the membership service, as Rx sources that run the request when subscribed (on
 * the subscriber's scheduler). A failed HTTP exchange fails with OmoNetworkException (the HTTP
 * status); an answer with is_success false fails with OmoStatusException (the service's error
 * code and message, e.g. OMOServerErrorTypeAuthInvalidMailOrPassword for a wrong password).
 * Member requests take the access token of the active profile.
 */
public class ApiClient {

    private static ApiClient instance;

    private ApiClient() {
    }

    public static synchronized ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    private static AuthRequest auth() {
        return ApiClientProvider.getInstance().getAuthService();
    }

    private static MembershipRequest membership() {
        return ApiClientProvider.getInstance().getMembershipService();
    }

    private static String url(String path) {
        return ApiClientProvider.url(path);
    }

    /**
     * Sign-in with email and password: the account with its refresh token and its profiles, each
     * with an access token.
     */
    public Single<AccountModel> login(final EmailLoginRequestModelInternal model) {
        return Single.fromCallable(new Callable<AccountModel>() {
            @Override
            public AccountModel call() throws Exception {
                EmailAuthProtos.EmailLoginResponse response = execute(auth().emailLogin(url("auth/email/login"),
                        EmailAuthProtos.EmailLoginRequest.newBuilder()
                                .setEmail(text(model.getEmail()))
                                .setPassword(text(model.getPassword()))
                                .build()));
                check(response.getIsSuccess(), response.getError());
                return JwtClaimsReader.convertAccount(response.getResult());
            }
        });
    }

    /**
     * A new account; it is not signed in (the caller signs in with the same email and password).
     */
    public Single<AccountModel> register(final RegistrationRequestModelInternal model) {
        return Single.fromCallable(new Callable<AccountModel>() {
            @Override
            public AccountModel call() throws Exception {
                EmailAuthProtos.EmailRegisterResponse response = execute(auth().emailRegistration(url("auth/email/register"),
                        EmailAuthProtos.EmailRegisterRequest.newBuilder()
                                .setEmail(text(model.getEmail()))
                                .setPassword(text(model.getPassword()))
                                .setFirstName(text(model.getFirstName()))
                                .setLastName(text(model.getSurname()))
                                .setDisplayName(text(model.getDisplayName()))
                                .setGenderValue(model.getGender().getValue())
                                .setBirthday(text(model.getBirthday()))
                                .setIsTncAccepted(model.isTncAccepted())
                                .setIsAdvAccepted(model.isAdsAccepted())
                                .setAgeGroupId(text(model.getAgeGroup()))
                                .setNotFromEu(model.isNonFromEu())
                                .build()));
                check(response.getIsSuccess(), response.getError());
                return JwtClaimsReader.convertAccount(response.getResult());
            }
        });
    }

    public Completable sendForgotPasswordEmail(final ForgetPasswordRequestModelInternal model) {
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                UtilityProtos.EmptyResponse response = execute(auth().forgetPassword(url("auth/password/forget"),
                        AccountProtos.ForgetPasswordRequest.newBuilder().setEmail(text(model.getEmail())).build()));
                check(response.getIsSuccess(), response.getError());
                return response;
            }
        });
    }

    public Completable sendVerificationEmail(final VerificationEmailRequestModelInternal model) {
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                UtilityProtos.EmptyResponse response = execute(auth().resendEmailVerification(url("auth/email/verification"),
                        EmailAuthProtos.VerificationEmailRequest.newBuilder().setEmail(text(model.getEmail())).build()));
                check(response.getIsSuccess(), response.getError());
                return response;
            }
        });
    }

    /**
     * The addresses of the terms, the privacy policy and the other legal pages.
     */
    public Single<TNCProtos.TNCResponse> getTnc() {
        return Single.fromCallable(new Callable<TNCProtos.TNCResponse>() {
            @Override
            public TNCProtos.TNCResponse call() throws Exception {
                TNCProtos.TNCResponse response = execute(auth().tncUrls(url("app/tnc")));
                check(response.getIsSuccess(), response.getError());
                return response;
            }
        });
    }

    public Completable acceptTnc(final String accessToken, final boolean tncAccepted, final boolean notFromEu) {
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                UtilityProtos.EmptyResponse response = execute(auth().acceptTnc(url("tnc/accept"), AuthUtils.toBearerToken(accessToken),
                        TNCProtos.TNCAcceptRequest.newBuilder().setIsTncAccepted(tncAccepted).setNotFromEu(notFromEu).build()));
                check(response.getIsSuccess(), response.getError());
                return response;
            }
        });
    }

    /**
     * Ends the session of the refresh token on the service.
     */
    public Completable logout(final String accessToken, final String refreshToken) {
        return Completable.fromCallable(new Callable<Object>() {
            @Override
            public Object call() throws Exception {
                EmailAuthProtos.LogoutResponse response = execute(auth().logout(url("auth/logout"), AuthUtils.toBearerToken(accessToken),
                        EmailAuthProtos.LogoutRequest.newBuilder().setRefreshToken(text(refreshToken)).build()));
                check(response.getIsSuccess(), response.getError());
                return response;
            }
        });
    }

    /**
     * A new access token (a JWT) for the profile.
     */
    public Single<String> newAccessToken(final String profileId, final String refreshToken) {
        return Single.fromCallable(new Callable<String>() {
            @Override
            public String call() throws Exception {
                TokenAuthProtos.NewAccessTokenResponse response = execute(ApiClientProvider.getInstance().getTokenAuthService()
                        .newAccessToken(AuthUtils.getClientHeader(), AccessTokenMapper.toRequest(new NewAccessTokenRequestModelInternal.Builder()
                                .profileId(profileId)
                                .refreshToken(refreshToken)
                                .build())));
                check(response.getIsSuccess(), response.getError());
                return response.getResult();
            }
        });
    }

    /**
     * Whether the active profile holds the entitlements (all of the account's when the list is empty).
     */
    public Single<Boolean> isUserEntitled(final String accessToken, final List<String> entitlements) {
        return Single.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                TokenAuthProtos.IsUserEntitledResponse response = execute(auth().isUserEntitled(url("token/entitled"),
                        TokenAuthProtos.IsUserEntitledRequest.newBuilder().addAllEntitlements(entitlements).build(),
                        AuthUtils.toBearerToken(accessToken)));
                check(response.getIsSuccess(), response.getError());
                return response.getResult();
            }
        });
    }

    public Single<AccountModel> getAccount(final String accessToken) {
        return Single.fromCallable(new Callable<AccountModel>() {
            @Override
            public AccountModel call() throws Exception {
                AccountProtos.AccountResponse response = execute(membership().getCurrentAccount(url("account"), AuthUtils.toBearerToken(accessToken)));
                check(response.getIsSuccess(), response.getError());
                return JwtClaimsReader.convertAccount(response.getResult());
            }
        });
    }

    public Single<AccountModel> updateAccount(final String accessToken, final UpdateAccountRequestModel model) {
        return Single.fromCallable(new Callable<AccountModel>() {
            @Override
            public AccountModel call() throws Exception {
                AccountProtos.AccountResponse response = execute(membership().updateCurrentAccount(url("account"), AuthUtils.toBearerToken(accessToken),
                        AccountProtos.UpdateAccountRequest.newBuilder()
                                .setEmail(text(model.getEmail()))
                                .setFirstName(text(model.getFirstName()))
                                .setLastName(text(model.getLastName()))
                                .setGenderValue(model.getGender().getValue())
                                .setBirthday(text(model.getBirthday()))
                                .setIsTncAccepted(model.isTncAccepted())
                                .setIsAdvAccepted(model.isAdvAccepted())
                                .setAgeGroupId(text(model.getAgeGroupId()))
                                .build()));
                check(response.getIsSuccess(), response.getError());
                return JwtClaimsReader.convertAccount(response.getResult());
            }
        });
    }

    /**
     * Completes the account of a member who signed up elsewhere (names, gender, birthday, consents).
     */
    public Single<AccountModel> finalizeAccount(final String accessToken, final RegistrationRequestModelInternal model) {
        return Single.fromCallable(new Callable<AccountModel>() {
            @Override
            public AccountModel call() throws Exception {
                AccountProtos.AccountFinalizeResponse response = execute(auth().finalizeRegister(url("account/finalize"), AuthUtils.toBearerToken(accessToken),
                        AccountProtos.AccountFinalizeRequest.newBuilder()
                                .setEmail(text(model.getEmail()))
                                .setFirstName(text(model.getFirstName()))
                                .setLastName(text(model.getSurname()))
                                .setDisplayName(text(model.getDisplayName()))
                                .setGenderValue(model.getGender().getValue())
                                .setBirthday(text(model.getBirthday()))
                                .setIsTncAccepted(model.isTncAccepted())
                                .setIsAdvAccepted(model.isAdsAccepted())
                                .build()));
                check(response.getIsSuccess(), response.getError());
                return JwtClaimsReader.convertAccount(response.getResult());
            }
        });
    }

    public Single<ProfileModel> getProfile(final String accessToken) {
        return Single.fromCallable(new Callable<ProfileModel>() {
            @Override
            public ProfileModel call() throws Exception {
                ProfileProtos.ProfileResponse response = execute(membership().getCurrentProfile(url("profile"), AuthUtils.toBearerToken(accessToken)));
                check(response.getIsSuccess(), response.getError());
                return JwtClaimsReader.convertProfile(response.getResult());
            }
        });
    }

    public Single<ProfileModel> updateProfile(final String accessToken, final UpdateProfileRequestModelInternal model) {
        return Single.fromCallable(new Callable<ProfileModel>() {
            @Override
            public ProfileModel call() throws Exception {
                ProfileProtos.ProfileResponse response = execute(membership().updateCurrentProfile(url("profile"), AuthUtils.toBearerToken(accessToken),
                        ProfileProtos.UpdateProfileRequest.newBuilder()
                                .setDisplayName(text(model.getDisplayName()))
                                .build()));
                check(response.getIsSuccess(), response.getError());
                return JwtClaimsReader.convertProfile(response.getResult());
            }
        });
    }

    /**
     * Completes the profile of the app (display name and consents).
     */
    public Single<ProfileModel> finalizeProfile(final String accessToken, final FinalizeProfileRequestModelInternal model) {
        return Single.fromCallable(new Callable<ProfileModel>() {
            @Override
            public ProfileModel call() throws Exception {
                ProfileProtos.FinalizeProfileResponse response = execute(auth().finalizeProfile(url("profile/finalize"), AuthUtils.toBearerToken(accessToken),
                        ProfileProtos.FinalizeProfileRequest.newBuilder()
                                .setDisplayName(text(model.getDisplayName()))
                                .setIsTncAccepted(model.getTnc())
                                .setIsAdvAccepted(model.getAdvAccepted())
                                .build()));
                check(response.getIsSuccess(), response.getError());
                return JwtClaimsReader.convertProfile(response.getResult());
            }
        });
    }

    /**
     * The app's settings on the service (colours, legal pages, age groups, default phone codes ...).
     */
    public Single<AppProtos.AppSettingsResponse> getAppSettings() {
        return Single.fromCallable(new Callable<AppProtos.AppSettingsResponse>() {
            @Override
            public AppProtos.AppSettingsResponse call() throws Exception {
                AppProtos.AppSettingsResponse response = execute(auth().appSettings(url("app/settings")));
                check(response.getIsSuccess(), response.getError());
                return response;
            }
        });
    }

    /**
     * Runs the call; an HTTP status other than 2xx fails with that status.
     */
    static <T> T execute(Call<T> call) throws IOException, OmoNetworkException {
        Response<T> response = call.execute();
        if (!response.isSuccessful()) {
            throw new OmoNetworkException(response.message(), response.code());
        }
        return response.body();
    }

    /**
     * An answer the service marked as failed fails with its error.
     */
    static void check(boolean success, UtilityProtos.Error error) throws OmoStatusException {
        if (!success) {
            throw new OmoStatusException(error.getMessage(), error.getCode());
        }
    }

    /**
     * Proto strings take no null: an unset value goes as "".
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }
}
