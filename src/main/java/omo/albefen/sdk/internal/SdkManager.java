package omo.albefen.sdk.internal;

import android.graphics.Color;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import omo.albefen.sdk.request_model.UpdateAccountRequestModel;
import omo.albefen.sdk.response_model.AccountModel;
import omo.albefen.sdk.response_model.ProfileModel;

/**
 * The SDK's screens' access to the member's session (SessionManager) and to the app's settings on
 * the membership service. The account and profile answers of the service become the session, so a
 * screen reads the changed details from here afterwards.
 */
public final class SdkManager {

    private static SdkManager instance;

    private SettingsModel settings;

    private SdkManager() {
    }

    public static synchronized SdkManager getInstance() {
        if (instance == null) {
            instance = new SdkManager();
        }
        return instance;
    }

    public static SessionManager getSession() {
        return SessionManager.getInstance();
    }

    /**
     * Ends the session here (memory and store) without telling the service.
     */
    public static void resetSession() {
        SessionManager.getInstance().clearSession();
    }

    /**
     * Takes the account as the session, in memory and in the store.
     */
    public static void saveAccount(AccountModel account) {
        SessionManager.getInstance().startSession(account);
    }

    //region Session

    public boolean isLoggedIn() {
        return SessionManager.isLoggedIn();
    }

    public AccountModel getAccount() {
        return SessionManager.getInstance().getAccount();
    }

    public AccountModel getAccountModel() {
        return getAccount();
    }

    public AccountModel getCurrentAccount() {
        return getAccount();
    }

    public AccountModel getCurrentAccountModel() {
        return getAccount();
    }

    public AccountModel getUserProfile() {
        return getAccount();
    }

    /**
     * The active profile of the session's account.
     */
    public ProfileModel getProfile() {
        return SessionManager.getInstance().getActiveProfile();
    }

    public ProfileModel getCurrentProfile() {
        return getProfile();
    }

    public ProfileModel getCurrentUser() {
        return getProfile();
    }

    /**
     * The active profile of the given account; null when it has none.
     */
    public ProfileModel getProfile(AccountModel account) {
        for (ProfileModel profile : account.getProfiles()) {
            if (profile.getProfileId().equals(account.getActiveProfileId())) {
                return profile;
            }
        }
        return null;
    }

    /**
     * Puts an account back as the session in memory only; saveAccount also stores it.
     */
    public void restoreAccount(AccountModel account) {
        SessionManager.getInstance().setAccount(account);
    }

    /**
     * Takes changed account details (for instance a new email) into the session.
     */
    public void updateUser(AccountModel account) {
        SessionManager.getInstance().startSession(account);
    }

    public void clearSession() {
        SessionManager.getInstance().clearSession();
    }

    /**
     * Ends the session here at once; the returned Completable ends it on the service.
     */
    public Completable logout() {
        return SessionManager.getInstance().logout();
    }

    /**
     * The email verification screen that the app started is done.
     */
    public void clearExternalSession() {
        SessionManager.getInstance().closeEmailVerificationScreen();
    }

    //endregion

    //region Sign-in and registration

    public Single<AccountModel> login(EmailLoginRequestModelInternal model) {
        return SessionManager.getInstance().login(model);
    }

    public Single<AccountModel> loginWithEmail(EmailLoginRequestModelInternal model) {
        return login(model);
    }

    /**
     * Sign-in with the token of a social network login; the account becomes the session.
     */
    public Single<AccountModel> loginWithToken(final TokenLoginRequestModelInternal model) {
        return Single.fromCallable(new Callable<AccountModel>() {
            @Override
            public AccountModel call() throws Exception {
                AccountProtos.AccountResponse response = ApiClient.execute(ApiClientProvider.getInstance().getAuthService()
                        .snsTokenLogin(ApiClientProvider.url("auth/token/login"), TokenAuthProtos.TokenLoginRequest.newBuilder()
                                .setProvider(text(model.getProvider()))
                                .setAccessToken(text(model.getAccessToken()))
                                .setTokenSecret(text(model.getTokenSecret()))
                                .setClientId(text(model.getClientId()))
                                .setLoginOnly(model.isLoginOnly2())
                                .build()));
                ApiClient.check(response.getIsSuccess(), response.getError());
                return JwtClaimsReader.convertAccount(response.getResult());
            }
        }).doOnSuccess(new SaveAccountConsumer());
    }

    /**
     * Completes the signed-in member's account (a member who signed up elsewhere).
     */
    public Single<AccountModel> finalizeAccount(final RegistrationRequestModelInternal model) {
        return SessionManager.getInstance().requestAccessToken()
                .flatMap(new Function<String, SingleSource<AccountModel>>() {
                    @Override
                    public SingleSource<AccountModel> apply(String accessToken) {
                        return ApiClient.getInstance().finalizeAccount(accessToken, model);
                    }
                })
                .map(new KeepTokensFunction())
                .doOnSuccess(new SaveAccountConsumer());
    }

    public Single<AccountModel> register(RegistrationRequestModelInternal model) {
        return finalizeAccount(model);
    }

    /**
     * Completes the account, then sets the profile's details.
     */
    public Single<AccountModel> register(RegistrationRequestModelInternal model, final UpdateProfileRequestModelInternal profileModel) {
        return finalizeAccount(model).flatMap(new Function<AccountModel, SingleSource<AccountModel>>() {
            @Override
            public SingleSource<AccountModel> apply(AccountModel account) {
                return updateProfile(profileModel);
            }
        });
    }

    /**
     * Completes the active profile (display name and consents); gives the account with it.
     */
    public Single<AccountModel> finalizeProfile(final FinalizeProfileRequestModelInternal model) {
        return SessionManager.getInstance().requestAccessToken()
                .flatMap(new Function<String, SingleSource<ProfileModel>>() {
                    @Override
                    public SingleSource<ProfileModel> apply(String accessToken) {
                        return ApiClient.getInstance().finalizeProfile(accessToken, model);
                    }
                })
                .map(new ProfileToAccountFunction());
    }

    //endregion

    //region Account and profile

    public Single<AccountModel> syncAccount() {
        return SessionManager.getInstance().syncAccount();
    }

    /**
     * Reads the account again in the background, so that a verified email shows.
     */
    public void refreshEmailVerification() {
        syncAccount().ignoreElement().onErrorComplete().subscribeOn(Schedulers.io()).subscribe();
    }

    public Single<AccountModel> updateAccount(final UpdateAccountRequestModel model) {
        return SessionManager.getInstance().requestAccessToken()
                .flatMap(new Function<String, SingleSource<AccountModel>>() {
                    @Override
                    public SingleSource<AccountModel> apply(String accessToken) {
                        return ApiClient.getInstance().updateAccount(accessToken, model);
                    }
                })
                .map(new KeepTokensFunction())
                .doOnSuccess(new SaveAccountConsumer());
    }

    /**
     * Changes the active profile; gives the account with the changed profile.
     */
    public Single<AccountModel> updateProfile(final UpdateProfileRequestModelInternal model) {
        return SessionManager.getInstance().requestAccessToken()
                .flatMap(new Function<String, SingleSource<ProfileModel>>() {
                    @Override
                    public SingleSource<ProfileModel> apply(String accessToken) {
                        return ApiClient.getInstance().updateProfile(accessToken, model);
                    }
                })
                .map(new ProfileToAccountFunction());
    }

    /**
     * Reads the active profile again; gives its display name.
     */
    public Single<String> loadProfile() {
        return SessionManager.getInstance().requestAccessToken()
                .flatMap(new Function<String, SingleSource<ProfileModel>>() {
                    @Override
                    public SingleSource<ProfileModel> apply(String accessToken) {
                        return ApiClient.getInstance().getProfile(accessToken);
                    }
                })
                .map(new Function<ProfileModel, String>() {
                    @Override
                    public String apply(ProfileModel profile) {
                        SessionManager.getInstance().replaceProfile(profile);
                        return profile.getDisplayName();
                    }
                });
    }

    /**
     * A kid's account carries the "kid" role; every other account is an adult's.
     */
    public Single<AccountType> loadAccountType() {
        return Single.fromCallable(new Callable<AccountType>() {
            @Override
            public AccountType call() {
                List<String> roles = getAccount().getRoles();
                return roles != null && roles.contains("kid") ? AccountType.KID_WITHOUT_ELEMENT : AccountType.ADULT_ACCOUNT;
            }
        });
    }

    /**
     * Adds a phone number to the account; gives the changed account.
     */
    public Single<AccountModel> addPhone(final AccountProtos.AddPhoneRequest request) {
        return SessionManager.getInstance().requestAccessToken()
                .map(new Function<String, AccountModel>() {
                    @Override
                    public AccountModel apply(String accessToken) throws Exception {
                        AccountProtos.AddPhoneResponse response = ApiClient.execute(ApiClientProvider.getInstance().getMembershipService()
                                .addPhone(ApiClientProvider.url("account/phone"), AuthUtils.toBearerToken(accessToken), request));
                        ApiClient.check(response.getIsSuccess(), response.getError());
                        return JwtClaimsReader.convertAccount(response.getResult());
                    }
                })
                .map(new KeepTokensFunction())
                .doOnSuccess(new SaveAccountConsumer());
    }

    //endregion

    //region Settings

    /**
     * The app's settings as last loaded from the service; null before the SDK has started.
     */
    public synchronized SettingsModel getSettings() {
        return settings;
    }

    public SettingsModel getSettingsModel() {
        return getSettings();
    }

    public SettingsModel getConfiguration() {
        return getSettings();
    }

    public SettingsModel getSdkConfig() {
        return getSettings();
    }

    public SettingsModel getConfig() {
        return getSettings();
    }

    /**
     * Loads the app's settings from the service and keeps them (here and in OMOAppSettings).
     */
    Single<SettingsModel> loadSettings() {
        return ApiClient.getInstance().getAppSettings().map(new Function<AppProtos.AppSettingsResponse, SettingsModel>() {
            @Override
            public SettingsModel apply(AppProtos.AppSettingsResponse response) {
                SettingsModel settingsModel = toSettings(response);
                synchronized (SdkManager.this) {
                    settings = settingsModel;
                }
                OMOAppSettings.getInstance().setSettingsModel(settingsModel);
                return settingsModel;
            }
        });
    }

    /**
     * The age groups the service offers for the app.
     */
    public Single<List<AgeGroupProtos.AgeGroupProto>> fetchAgeGroups() {
        return ApiClient.getInstance().getAppSettings().map(new Function<AppProtos.AppSettingsResponse, List<AgeGroupProtos.AgeGroupProto>>() {
            @Override
            public List<AgeGroupProtos.AgeGroupProto> apply(AppProtos.AppSettingsResponse response) {
                return response.getAgeGroupsList();
            }
        });
    }

    /**
     * Proto strings take no null: an unset value goes as "".
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }

    private static SettingsModel toSettings(AppProtos.AppSettingsResponse response) {
        List<SnsProviderModel> snsProviders = new ArrayList<>();
        for (AppProtos.AppSettingsResponse.SnsProviderProto provider : response.getSnsProvidersList()) {
            snsProviders.add(new SnsProviderModel.Builder().provider(provider.getProvider()).enabled(provider.getEnabled()).build());
        }
        List<FieldRequirement> inputFields = new ArrayList<>();
        for (AppProtos.AppSettingsResponse.InputFieldProto field : response.getInputFieldsList()) {
            inputFields.add(new FieldRequirement(SettingsModel.InputName.getInputName(field.getName()), field.getOptional()));
        }
        List<OmoMeterInformation> meterInformation = new ArrayList<>();
        for (int i = 0; i < response.getMeterInformationCount(); i++) {
            meterInformation.add(new OmoMeterInformation());
        }
        List<GoogleAnalyticsAppModel> analyticsApps = new ArrayList<>();
        for (AppProtos.AppSettingsResponse.GoogleAnalyticsAppProto app : response.getGoogleAnalyticsAppsList()) {
            analyticsApps.add(new GoogleAnalyticsAppModel.Builder().name(app.getName()).trackerId(app.getTrackerId()).build());
        }
        SettingsModel.BannerModel banner = new SettingsModel.BannerModel();
        banner.setImageUrl(response.getBanner().getImageUrl());
        banner.setLink(response.getBanner().getLink());
        banner.setWebViewTitle(response.getBanner().getInAppBrowserTitle());
        return SettingsModel.builder()
                .appColor(TextUtils.isEmpty(response.getAppColor()) ? 0 : Color.parseColor(response.getAppColor()))
                .customerServiceEmail(response.getCustomerServiceEmail())
                .customerServicePhoneNumber(response.getCustomerServicePhoneNumber())
                .logoUrl(response.getLogoUrl())
                .isPaymentSystemOn(response.getIsPaymentSystemOn())
                .bannerModel(banner)
                .defaultZoneCodes(response.getDefaultPhoneZoneCodes())
                .tagManagerList(response.getGoogleTagManagersList())
                .reCaptchaSettings(response.getRecaptchaSettings())
                .lotamDmpSettings(response.getLotameDmpList())
                .showAgeGroup(response.getShowAgeGroup())
                .ageGroupList(response.getAgeGroupsList())
                .subscripotionSettings(response.getSubscriptionSettings())
                .registrationTnc(response.getRegistrationTnc())
                .registrationPrivacyPolicy(response.getRegistrationPrivacyPolicy())
                .unSubscribeUrl(response.getUnsubscribeUrl())
                .snsProviderList(snsProviders)
                .inputFieldModels(inputFields)
                .setMeterInformationList(meterInformation)
                .googleAnalyticsApps(analyticsApps)
                .build();
    }

    //endregion

    /**
     * An account answer keeps the session's tokens.
     */
    private static final class KeepTokensFunction implements Function<AccountModel, AccountModel> {
        @Override
        public AccountModel apply(AccountModel account) {
            return SessionManager.getInstance().keepTokens(account);
        }
    }

    /**
     * A changed profile goes into the session's account, which is stored and given on.
     */
    private static final class ProfileToAccountFunction implements Function<ProfileModel, AccountModel> {
        @Override
        public AccountModel apply(ProfileModel profile) {
            SessionManager.getInstance().replaceProfile(profile);
            AccountModel account = SessionManager.getInstance().getAccount();
            SessionManager.getInstance().startSession(account);
            return account;
        }
    }

    private static final class SaveAccountConsumer implements Consumer<AccountModel> {
        @Override
        public void accept(AccountModel account) {
            SessionManager.getInstance().startSession(account);
        }
    }
}
