package omo.albefen.sdk.internal;

import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmConfiguration;

import omo.albefen.sdk.BuildConfig;
import omo.albefen.sdk.R;
import omo.albefen.sdk.callback.OMOErrorType;
import omo.albefen.sdk.db.AccountDBModel;
import omo.albefen.sdk.exception.OmoBusinessException;
import omo.albefen.sdk.response_model.AccountModel;
import omo.albefen.sdk.response_model.ProfileModel;
import omo.albefen.sdk.response_model.TokenModel;

/**
 * The member's session: the signed-in account (with its refresh token and its profiles, each with
 * an access token) in memory, and the same account in the SDK's Realm store, so that a later start
 * finds it again. Nobody is signed in while the account is null. The network calls go through
 * ApiClient and run on the subscriber's scheduler; the member calls use the active profile's access
 * token and get a new one first when it has expired. The calls whose callers set no threads
 * (entitlements, one-time codes, access counts, terms) run on the io scheduler and answer on the
 * main thread.
 */
public final class SessionManager {

    private static SessionManager instance;

    private RealmConfiguration realmConfiguration;
    private AccountModel account;
    private OmoEmailVerificationScreenHandler emailVerificationScreenHandler;

    private SessionManager() {
    }

    public static synchronized SessionManager getInstance() {
        if (instance == null) {
            instance = new SessionManager();
        }
        return instance;
    }

    public static boolean isLoggedIn() {
        return getInstance().hasActiveAccount();
    }

    /**
     * True when the store holds an account with a refresh token.
     */
    public static boolean hasStoredSession() {
        AccountModel stored = getInstance().readStoredAccount();
        return stored != null && stored.getRefreshToken() != null;
    }

    /**
     * Opens the store (OmoMainModule.initSDK) and takes the account kept there as the session while
     * its refresh token is valid; an expired session is removed.
     */
    void init(Context context) {
        Realm.init(context);
        realmConfiguration = new RealmConfiguration.Builder()
                .name("omo.realm")
                .schemaVersion(BuildConfig.DB_SCHEME_VERSION)
                .modules(new OMOAllRealmModule())
                .build();
        if (AutoLoginPolicy.getInstance().isAutoLoginAllowed()) {
            setAccount(readStoredAccount());
        } else {
            clearSession();
        }
    }

    public synchronized boolean hasActiveAccount() {
        return account != null;
    }

    public synchronized AccountModel getAccount() {
        return account;
    }

    public AccountModel getActiveAccount() {
        return getAccount();
    }

    /**
     * The app's settings on the membership service (SdkManager); null before the SDK has started.
     */
    public SettingsModel getAppConfig() {
        return SdkManager.getInstance().getSettings();
    }

    /**
     * The active profile's display name; null without an active profile.
     */
    public String getUserName() {
        ProfileModel profile = getActiveProfile();
        return profile == null ? null : profile.getDisplayName();
    }

    /**
     * The profile of the account whose id is the account's active profile id; null without one.
     */
    public synchronized ProfileModel getActiveProfile() {
        if (account == null || account.getProfiles() == null) {
            return null;
        }
        for (ProfileModel profile : account.getProfiles()) {
            if (profile.getProfileId().equals(account.getActiveProfileId())) {
                return profile;
            }
        }
        return null;
    }

    public void setActiveProfile(String profileId) {
        AccountModel current = getAccount();
        if (current != null) {
            startSession(current.toBuilder().activeProfileId(profileId).build());
        }
    }

    /**
     * The active profile's access token as last issued, expired or not; null without a profile.
     */
    public String getAccessToken() {
        ProfileModel profile = getActiveProfile();
        return profile == null || profile.getAccessToken() == null ? null : profile.getAccessToken().getToken();
    }

    /**
     * Keeps a new access token of the active profile with its expiry (epoch seconds).
     */
    public synchronized void saveAccessToken(String token, long expireDate) {
        ProfileModel active = getActiveProfile();
        if (active == null) {
            return;
        }
        TokenModel accessToken = new TokenModel.Builder().token(token).timestamp(expireDate).build();
        List<ProfileModel> profiles = new ArrayList<>();
        for (ProfileModel profile : account.getProfiles()) {
            profiles.add(profile == active ? profile.toBuilder().accessToken(accessToken).build() : profile);
        }
        startSession(account.toBuilder().profiles(profiles).build());
    }

    void setEmailVerificationScreenHandler(OmoEmailVerificationScreenHandler handler) {
        this.emailVerificationScreenHandler = handler;
    }

    /**
     * Ends an email verification screen that the app started: its handler is told and dropped.
     */
    void closeEmailVerificationScreen() {
        if (emailVerificationScreenHandler != null) {
            emailVerificationScreenHandler.onEmailVerificationScreenClosed();
            emailVerificationScreenHandler = null;
        }
    }

    /**
     * A login screen reports a finished login: the session in memory is written to the store.
     */
    void onLoggedIn() {
        store(getAccount());
    }

    /**
     * A profile screen reports changed details: the session in memory is written to the store.
     */
    void onProfileUpdated() {
        store(getAccount());
    }

    /**
     * Takes the account as the session, in memory and in the store.
     */
    void startSession(AccountModel accountModel) {
        setAccount(accountModel);
        store(accountModel);
    }

    /**
     * Ends the session here (memory and store) without telling the service.
     */
    void clearSession() {
        setAccount(null);
        store(null);
    }

    //region Sign-in

    Single<AccountModel> login(EmailLoginRequestModelInternal model) {
        return ApiClient.getInstance().login(model).doOnSuccess(new StartSessionConsumer());
    }

    /**
     * Signs in again with the stored account: a new access token for its active profile, then the
     * account as the service has it now (the stored refresh token kept).
     */
    Single<AccountModel> autoLogin() {
        final AccountModel stored = readStoredAccount();
        final String refreshToken = stored.getRefreshToken().getToken();
        return ApiClient.getInstance().newAccessToken(stored.getActiveProfileId(), refreshToken)
                .flatMap(new Function<String, SingleSource<AccountModel>>() {
                    @Override
                    public SingleSource<AccountModel> apply(String accessToken) {
                        return ApiClient.getInstance().getAccount(accessToken);
                    }
                })
                .map(new Function<AccountModel, AccountModel>() {
                    @Override
                    public AccountModel apply(AccountModel fetched) {
                        return fetched.toBuilder().refreshToken(stored.getRefreshToken()).build();
                    }
                })
                .doOnSuccess(new StartSessionConsumer());
    }

    Single<AccountModel> autoLoginWithCode(final String code) {
        return Single.fromCallable(new Callable<AccountModel>() {
            @Override
            public AccountModel call() throws Exception {
                CodeAuthProtos.AuthCodeLoginResponse response = ApiClient.execute(ApiClientProvider.getInstance().getAuthService()
                        .authCodeAutoLogin(ApiClientProvider.url("auth/code/login"),
                                CodeAuthProtos.AuthCodeLoginRequest.newBuilder().setCode(code).build()));
                ApiClient.check(response.getIsSuccess(), response.getError());
                return JwtClaimsReader.convertAccount(response.getResult());
            }
        }).doOnSuccess(new StartSessionConsumer())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * A one-time sign-in code for the account, asked for with the account's refresh token.
     */
    Single<OmoAuthCodeResponse> requestAuthCode(final String accountId) {
        return Single.fromCallable(new Callable<OmoAuthCodeResponse>() {
            @Override
            public OmoAuthCodeResponse call() throws Exception {
                CodeAuthProtos.AuthCodeAutoLoginResponse response = ApiClient.execute(ApiClientProvider.getInstance().getAuthService()
                        .getAutoLoginCode(ApiClientProvider.url("auth/code"),
                                AuthUtils.toBearerToken(requireAccount().getRefreshToken().getToken()),
                                CodeAuthProtos.AuthCodeAutoLoginRequest.newBuilder().setAccountId(accountId).build()));
                ApiClient.check(response.getIsSuccess(), response.getError());
                return new OmoAuthCodeResponse(response.getResult());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Ends the session here at once and then on the service (with the tokens it had).
     */
    Completable logout() {
        AccountModel current = getAccount();
        String accessToken = getAccessToken();
        String refreshToken = current == null || current.getRefreshToken() == null ? null : current.getRefreshToken().getToken();
        clearSession();
        return ApiClient.getInstance().logout(accessToken, refreshToken);
    }

    //endregion

    //region Tokens and entitlements

    /**
     * The active profile's access token; a new one when it has expired.
     */
    Single<String> requestAccessToken() {
        return Single.defer(new Callable<SingleSource<String>>() {
            @Override
            public SingleSource<String> call() throws Exception {
                ProfileModel profile = requireActiveProfile();
                if (profile.getAccessToken() != null && !profile.getAccessToken().isTokenExpired()) {
                    return Single.just(profile.getAccessToken().getToken());
                }
                return refreshAccessToken();
            }
        });
    }

    /**
     * A new access token for the active profile, kept as its token.
     */
    Single<String> refreshAccessToken() {
        return Single.defer(new Callable<SingleSource<String>>() {
            @Override
            public SingleSource<String> call() throws Exception {
                ProfileModel profile = requireActiveProfile();
                return ApiClient.getInstance()
                        .newAccessToken(profile.getProfileId(), requireAccount().getRefreshToken().getToken())
                        .map(new Function<String, String>() {
                            @Override
                            public String apply(String token) throws Exception {
                                saveAccessToken(token, JwtClaimsReader.getExpirationTime(token));
                                return token;
                            }
                        });
            }
        });
    }

    Single<Boolean> isUserEntitled(OmoUserEntitledRequest request) {
        return isUserEntitled(Collections.singletonList(request.getEntitlement()));
    }

    /**
     * Whether the active profile holds the account's entitlements.
     */
    Single<Boolean> isUserEntitled() {
        return isUserEntitled(Collections.<String>emptyList());
    }

    private Single<Boolean> isUserEntitled(final List<String> entitlements) {
        return requestAccessToken().flatMap(new Function<String, SingleSource<Boolean>>() {
            @Override
            public SingleSource<Boolean> apply(String accessToken) {
                return ApiClient.getInstance().isUserEntitled(accessToken, entitlements);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    //endregion

    //region Account

    /**
     * The account as the service has it now, taken as the session (the refresh token kept).
     */
    Single<AccountModel> syncAccount() {
        return requestAccessToken().flatMap(new Function<String, SingleSource<AccountModel>>() {
            @Override
            public SingleSource<AccountModel> apply(String accessToken) {
                return ApiClient.getInstance().getAccount(accessToken);
            }
        }).map(new Function<AccountModel, AccountModel>() {
            @Override
            public AccountModel apply(AccountModel fetched) {
                return keepTokens(fetched);
            }
        }).doOnSuccess(new StartSessionConsumer());
    }

    /**
     * Records the member's acceptance of the terms (and that the member lives outside the EU), then
     * reads the account again.
     */
    Completable acceptTnc(final boolean tncAccepted, final boolean nonFromEu) {
        return requestAccessToken().flatMapCompletable(new Function<String, CompletableSource>() {
            @Override
            public CompletableSource apply(String accessToken) {
                return ApiClient.getInstance().acceptTnc(accessToken, tncAccepted, nonFromEu);
            }
        }).andThen(syncAccount().ignoreElement())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * An account answer of the service carries no tokens of this device: the refresh token and the
     * profiles' access tokens of the session are kept.
     */
    synchronized AccountModel keepTokens(AccountModel fetched) {
        if (account == null) {
            return fetched;
        }
        List<ProfileModel> profiles = new ArrayList<>();
        for (ProfileModel profile : fetched.getProfiles()) {
            ProfileModel known = findProfile(profile.getProfileId());
            profiles.add(profile.getAccessToken() == null && known != null
                    ? profile.toBuilder().accessToken(known.getAccessToken()).build() : profile);
        }
        return fetched.toBuilder()
                .refreshToken(fetched.getRefreshToken() == null ? account.getRefreshToken() : fetched.getRefreshToken())
                .profiles(profiles)
                .build();
    }

    /**
     * Takes a changed profile into the session's account.
     */
    synchronized void replaceProfile(ProfileModel changed) {
        if (account == null) {
            return;
        }
        List<ProfileModel> profiles = new ArrayList<>();
        for (ProfileModel profile : account.getProfiles()) {
            if (profile.getProfileId().equals(changed.getProfileId())) {
                profiles.add(changed.getAccessToken() == null
                        ? changed.toBuilder().accessToken(profile.getAccessToken()).build() : changed);
            } else {
                profiles.add(profile);
            }
        }
        setAccount(account.toBuilder().profiles(profiles).build());
    }

    private ProfileModel findProfile(String profileId) {
        for (ProfileModel profile : account.getProfiles()) {
            if (profile.getProfileId().equals(profileId)) {
                return profile;
            }
        }
        return null;
    }

    //endregion

    //region Session and access counts

    /**
     * Whether this device (the request's fingerprint) is over the account's device limit.
     */
    Single<OMOSessionLimitExceededModel> checkAccessCount(final SessionProtos.CheckAccessCountRequest request) {
        return requestAccessToken().map(new Function<String, OMOSessionLimitExceededModel>() {
            @Override
            public OMOSessionLimitExceededModel apply(String accessToken) throws Exception {
                SessionProtos.CheckAccessCountResponse response = ApiClient.execute(ApiClientProvider.getInstance().getAuthService()
                        .checkAccessCount(ApiClientProvider.url("session/access/check"), AuthUtils.toBearerToken(accessToken), request));
                ApiClient.check(response.getIsSuccess(), response.getError());
                return toLimitModel(response.getResult());
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Moves the account's access to this device (the request's fingerprint).
     */
    Single<Boolean> switchOverAccess(final SessionProtos.SwitchOverAccessRequest request) {
        return requestAccessToken().map(new Function<String, Boolean>() {
            @Override
            public Boolean apply(String accessToken) throws Exception {
                SessionProtos.SwitchOverAccessResponse response = ApiClient.execute(ApiClientProvider.getInstance().getAuthService()
                        .switchOverAccess(ApiClientProvider.url("session/access/switch"), AuthUtils.toBearerToken(accessToken), request));
                ApiClient.check(response.getIsSuccess(), response.getError());
                return response.getIsSuccess();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    Single<List<SessionLimitStatusModel>> checkSessionCount(final SessionProtos.CheckSessionCountRequest request) {
        return checkSessionCountForAccount(request).map(new Function<OMOSessionLimitExceededModel, List<SessionLimitStatusModel>>() {
            @Override
            public List<SessionLimitStatusModel> apply(OMOSessionLimitExceededModel limit) {
                return Collections.singletonList(new SessionLimitStatusModel.Builder()
                        .identifier(request.getFingerprint())
                        .sessionLimitExceeded(limit.isSessionLimitExceeded())
                        .build());
            }
        });
    }

    Single<OMOSessionLimitExceededModel> checkSessionCountForAccount(final SessionProtos.CheckSessionCountRequest request) {
        return requestAccessToken().map(new Function<String, OMOSessionLimitExceededModel>() {
            @Override
            public OMOSessionLimitExceededModel apply(String accessToken) throws Exception {
                SessionProtos.CheckSessionCountResponse response = ApiClient.execute(ApiClientProvider.getInstance().getAuthService()
                        .checkSessionCount(ApiClientProvider.url("session/count/check"), AuthUtils.toBearerToken(accessToken), request));
                ApiClient.check(response.getIsSuccess(), response.getError());
                return toLimitModel(response.getResult());
            }
        });
    }

    Single<Boolean> switchOverSession(final SessionProtos.SwitchOverSessionRequest request) {
        return requestAccessToken().map(new Function<String, Boolean>() {
            @Override
            public Boolean apply(String accessToken) throws Exception {
                SessionProtos.SwitchOverSessionResponse response = ApiClient.execute(ApiClientProvider.getInstance().getAuthService()
                        .switchOverSession(ApiClientProvider.url("session/switch"), AuthUtils.toBearerToken(accessToken), request));
                ApiClient.check(response.getIsSuccess(), response.getError());
                return response.getIsSuccess();
            }
        });
    }

    private static OMOSessionLimitExceededModel toLimitModel(SessionProtos.SessionLimitProto proto) {
        return OMOSessionLimitExceededModel.newBuilder()
                .sessionLimitExceeded(proto.getSessionLimitExceeded())
                .firstLoginDevice(proto.getFirstLoginDevice())
                .build();
    }

    //endregion

    //region Memory and store

    /**
     * Takes the account as the session in memory only.
     */
    synchronized void setAccount(AccountModel accountModel) {
        this.account = accountModel;
    }

    private AccountModel requireAccount() throws OmoBusinessException {
        AccountModel current = getAccount();
        if (current == null) {
            throw new OmoBusinessException(LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue());
        }
        return current;
    }

    private ProfileModel requireActiveProfile() throws OmoBusinessException {
        requireAccount();
        ProfileModel profile = getActiveProfile();
        if (profile == null) {
            throw new OmoBusinessException(LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue());
        }
        return profile;
    }

    AccountModel readStoredAccount() {
        Realm realm = Realm.getInstance(realmConfiguration);
        try {
            AccountDBModel stored = realm.where(AccountDBModel.class).findFirst();
            return stored == null ? null : stored.toModel();
        } finally {
            realm.close();
        }
    }

    /**
     * Replaces the stored account with the given one; null leaves the store empty.
     */
    private void store(final AccountModel accountModel) {
        Realm realm = Realm.getInstance(realmConfiguration);
        try {
            realm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm r) {
                    r.deleteAll();
                    if (accountModel != null) {
                        r.copyToRealmOrUpdate(AccountDBModel.create(accountModel));
                    }
                }
            });
        } finally {
            realm.close();
        }
    }

    /**
     * Takes a signed-in account as the session.
     */
    private final class StartSessionConsumer implements Consumer<AccountModel> {
        @Override
        public void accept(AccountModel accountModel) {
            startSession(accountModel);
        }
    }

    //endregion
}
