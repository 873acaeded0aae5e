/*
 * Backs the profile display screen. fillData fills the bound fields from the cached account model,
 * picks age group or birthday display from the configuration, and starts two requests: one for the
 * account type and one for the profile's display name and image. Both run on the io scheduler, and
 * their results are handled on the main thread. While registered, a local broadcast receiver hands
 * profile update intents to onProfileUpdate, which repopulates the fields from the AccountModel in
 * the intent or shows the carried error. It also starts password reset, logout and linkage
 * navigation, and handleError turns token or authentication failures into a logout.
 */
package omo.albefen.sdk.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

import androidx.databinding.Bindable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferType;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Calendar;
import java.util.List;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.R;
import omo.albefen.sdk.callback.OMOServerErrorType;
import omo.albefen.sdk.exception.OmoBusinessException;
import omo.albefen.sdk.exception.OmoException;
import omo.albefen.sdk.exception.OmoNetworkException;
import omo.albefen.sdk.exception.OmoStatusException;
import omo.albefen.sdk.request_model.OmoGender;
import omo.albefen.sdk.response_model.AccountModel;

public class OmoProfileViewModel extends BaseViewModel<ProfileContract.View> implements ProfileContract.ViewModel {

    @Bindable
    String forname;
    @Bindable
    String surname;
    private String name;
    private String birthday;
    @Bindable
    String year;
    @Bindable
    String month;
    @Bindable
    String day;
    @Bindable
    String email;
    @Bindable
    String phoneNumber;

    private OmoGender gender;
    @Bindable
    String ageGroup;
    @Bindable
    boolean advAccepted;
    @Bindable
    String displayName;
    @Bindable
    boolean ageGroupVisible;
    @Bindable
    boolean birthDayVisible;
    @Bindable
    boolean userHasSubscription;
    @Bindable
    boolean subscriptionAvailable;
    @Bindable
    boolean dateGenderVisible;

    private File profileImage;

    /**
     * Reads SdkManager.getAccount(), not the cached account model used elsewhere; only openLinkage
     * uses this id.
     */
    private String getAccountId() {
        return SdkManager.getInstance().getAccount().getAccountId();
    }

    /**
     * Parsed birthday, or null when the account has no birthday; set in fillData.
     */
    private Calendar date;

    protected OmoProfileViewModel() {
    }

    /**
     * Refills the fields from an AccountModel received by broadcast. Unlike fillData, it sets the
     * phone number without checking the verification state and takes the display name from the
     * cached profile with no default. It leaves forename, surname, date, age group and the
     * visibility flags as they were.
     */
    final void populateFromAccount(AccountModel accountModel) {
        setName(buildName(accountModel));
        setGender(accountModel.getOmoAccountGender());
        setBirthday(OmoUtil.formatDate(accountModel.getBirthday()));
        setEmail(accountModel.getEmail());
        setAdvAccepted(accountModel.isAdvAccepted());
        // An all-digit number is hidden as an empty string: 12345 becomes empty, while +12345 is
        // kept because the plus sign is not a digit.
        setPhoneNumber((TextUtils.isDigitsOnly(accountModel.getPhoneNumber())) ? "" : accountModel.getPhoneNumber());
        setDisplayName(SdkManager.getInstance().getProfile().getDisplayName());
        // The user counts as subscribed when the product list is non-empty.
        setUserHasSubscription(!accountModel.getSubscriptionProducts().isEmpty());
        view.setProfileImage(SdkManager.getInstance().getProfile().getImageUrl());

    }

    @Override
    public void fillData() {
        AccountModel accountModel = SdkManager.getInstance().getAccountModel();
        // One configuration flag decides both values. With age groups enabled, the age group shows
        // and the birthday hides, otherwise the reverse, so exactly one of them is visible.
        setAgeGroupVisible(SdkManager.getInstance().getConfiguration().isAgeGroupEnabled());
        setBirthDayVisible(!SdkManager.getInstance().getConfiguration().isAgeGroupEnabled());
        setForname(accountModel.getFirstName());
        setSurname(accountModel.getLastName());
        setGender(accountModel.getOmoAccountGender());
        // The date stays null for an empty birthday instead of parsing an empty string.
        setDate(TextUtils.isEmpty(accountModel.getBirthday()) ? null : OmoUtil.parseUtcCalendar(accountModel.getBirthday()));
        // An empty birthday gets a leading space in front of whatever formatDate returns for it; a
        // present birthday is formatted as is.
        setBirthday(TextUtils.isEmpty(accountModel.getBirthday()) ? " " + OmoUtil.formatDate(accountModel.getBirthday()) : OmoUtil.formatDate(accountModel.getBirthday()));
        // The id is resolved against the configured age groups; see formatAgeRange.
        setAgeGroup(formatAgeRange(accountModel.getAgeGroupId()));
        setName(buildName(accountModel));
        setEmail(accountModel.getEmail());
        setUserHasSubscription(!accountModel.getSubscriptionProducts().isEmpty());
        // The date and gender block hides only when the birthday is empty and the gender is
        // UNKNOWN.
        setDateGenderVisible(!TextUtils.isEmpty(accountModel.getBirthday()) || accountModel.getOmoAccountGender() != OmoGender.UNKNOWN);
        // The phone number is set only when it is present and verified; otherwise the field keeps
        // its previous value, which is null on the first fill.
        if (!TextUtils.isEmpty(accountModel.getPhoneNumber()) && (accountModel.getPhoneState() == AccountProtos.PhoneStatus.VERIFIED_NUMBER))
            setPhoneNumber((TextUtils.isDigitsOnly(accountModel.getPhoneNumber())) ? "" : accountModel.getPhoneNumber());
        setAdvAccepted(accountModel.isAdvAccepted());
        // Only ADULT_ACCOUNT and KID_WITHOUT_ELEMENT reach the view, other account types send
        // nothing, and an error sends null. The empty subscribe callbacks consume the outcome, so
        // an error does not reach RxJava's global error handler.
        addReference(SdkManager.getInstance().loadAccountType().
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                doOnSuccess(accountType -> {
                    if (accountType == AccountType.ADULT_ACCOUNT) {
                        view.setAccountType(AccountType.ADULT_ACCOUNT);
                    } else if (accountType == AccountType.KID_WITHOUT_ELEMENT) {
                        view.setAccountType(AccountType.KID_WITHOUT_ELEMENT);
                    }

                }).doOnError(throwable -> view.setAccountType(null)).subscribe(accountType -> { }, throwable -> { }));

        // Loading is shown from subscription until either success or error turns it off.
        addReference(SdkManager.getInstance().loadProfile().
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                doOnSubscribe(disposable -> view.showLoading(true)).
                doOnSuccess(displayName -> {
                    view.showLoading(false);
                    view.setProfileImage(SdkManager.getInstance().getProfile().getImageUrl());
                    // An empty cached display name falls back to the default display-name
                    // resource.
                    setDisplayName(TextUtils.isEmpty(SdkManager.getInstance().getProfile().getDisplayName()) ? AppUtil.getContext().getResources().getString(R.string.profile_default_displayName) : SdkManager.getInstance().getProfile().getDisplayName());
                    // An empty display name also counts as a failure: the view gets an
                    // OmoNetworkException with the profile auth message and the PROFILE_AUTH_ERROR
                    // status.
                    if (TextUtils.isEmpty(SdkManager.getInstance().getProfile().getDisplayName())) {
                        view.showError(new OmoNetworkException(AppUtil.getContext().getResources().getString(R.string.profile_auth_error), AccessPeriodInteractorError.PROFILE_AUTH_ERROR.getStatus()));
                    }
                }).doOnError(throwable -> {
            view.showLoading(false);
            // Every failure is reported with the same profile auth message. Network and business
            // exceptions keep their status code, and any other throwable becomes a plain
            // OmoException.
            if (throwable instanceof OmoNetworkException)
                view.showError(new OmoNetworkException(AppUtil.getContext().getResources().getString(R.string.profile_auth_error), ((OmoNetworkException) throwable).getStatus()));
            else if (throwable instanceof OmoBusinessException)
                view.showError(new OmoBusinessException(AppUtil.getContext().getResources().getString(R.string.profile_auth_error), ((OmoBusinessException) throwable).getStatus()));
            else
                view.showError(new OmoException(AppUtil.getContext().getResources().getString(R.string.profile_auth_error)));

        })
                .subscribe(result -> { }, throwable -> { })
        );
    }

    @Bindable
    public String getAgeGroup() {
        return ageGroup;
    }

    @Bindable
    public String getBirthday() {
        return birthday;
    }

    @Bindable
    public String getDay() {
        return day;
    }

    @Bindable
    public String getDisplayName() {
        return displayName;
    }

    @Bindable
    public String getEmail() {
        return email;
    }

    @Bindable
    public String getForname() {
        return forname;
    }

    @Bindable
    public OmoGender getGender() {
        return gender;
    }

    @Bindable
    public String getMonth() {
        return month;
    }

    @Bindable
    public String getName() {
        return name;
    }

    @Bindable
    public String getPhoneNumber() {
        return phoneNumber;
    }

    public File getProfileImage() {
        return profileImage;
    }

    @Bindable
    public String getSurname() {
        return surname;
    }

    @Bindable
    public String getYear() {
        return year;
    }

    @Bindable
    public boolean isAdvAccepted() {
        return advAccepted;
    }

    @Bindable
    public boolean isAgeGroupVisible() {
        return ageGroupVisible;
    }

    @Bindable
    public boolean isBirthDayVisible() {
        return birthDayVisible;
    }

    @Bindable
    public boolean isDateGenderVisible() {
        return dateGenderVisible;
    }

    public boolean isSubscriptionAvailable() {
        return subscriptionAvailable;
    }

    @Bindable
    public boolean isUserHasSubscription() {
        return userHasSubscription;
    }

    /**
     * A password change is a forget-password request for the logged-in account's email; without a
     * login, the view is told to log out instead.
     */
    @Override
    public void onChangePasswordClick() {
        if (SdkManager.getInstance().isLoggedIn()) {
            ForgetPasswordRequestModelInternal forgetPasswordRequestModel = new ForgetPasswordRequestModelInternal.Builder()
                    .email(SdkManager.getInstance().getAccountModel().getEmail()).build();
            completableBridge(AuthManager.getInstance().forgetPassword(forgetPasswordRequestModel), getOnChangePasswordClickObserver(), getPasswordErrorHandler(), true);
        } else {
            view.onLogout();
        }
    }

    @Override
    public void onDetach() {
        // Cancel any pending S3 transfers before the screen goes away
        if (TransferUtilityProvider.getTransferUtility() != null) {
            TransferUtilityProvider.getTransferUtility().cancelAllWithType(TransferType.ANY);
        }

        super.onDetach();
    }

    @Override
    public void onLinkageClick() {
        // Opens linkage with the activity alone, whereas openLinkage below also passes the account
        // id.
        Navigator.openLinkage((Context) view.getSupportActivity());
    }

    void openLinkage(Context context) {
        Navigator.openLinkageForAccount(context, getAccountId());
    }

    @Override
    public void onLogoutClick() {
        // On completion the observers call the private logout below, which issues its own logout
        // request before telling the view.
        completableBridge(SdkManager.getInstance().logout(), getLogoutObserver(), getErrorObserver(), true);
    }

    /**
     * The result extra takes precedence. When it holds an AccountModel, the fields are
     * repopulated; otherwise the error extra is read and shown only while the view can show a
     * dialog.
     */
    @Override
    public void onProfileUpdate(Intent intent) {
        if (intent.getAction().equals("omoProfileUpdateNotificationKey")) {
            if (intent.getParcelableExtra("omoProfileUpdateResultNotificationKey") != null) {
                AccountModel registrationResponse = intent.getParcelableExtra("omoProfileUpdateResultNotificationKey");
                populateFromAccount(registrationResponse);
            } else {
                Throwable omoLoginError = (Throwable) intent.getSerializableExtra("omoProfileUpdateErrorResultNotificationKey");
                if (view.isCanShowDialog())
                    view.showError(omoLoginError.getMessage());
            }
        }
    }


    @Override
    public void onUpdateClick() {
        // A null auth result makes the update screen run in update mode.
        Navigator.openProfileUpdate(view.getSupportActivity(), (OMOAuthActionResult) null);
    }

    @Override
    public void registerReceiver() {
        // Must be paired with unRegisterReceiver on the same activity, and the filter admits only
        // the profile update action.
        LocalBroadcastManager.getInstance(view.getSupportActivity()).registerReceiver(profileUpdateReceiver, new IntentFilter("omoProfileUpdateNotificationKey"));
    }

    public void setAdvAccepted(boolean advAccepted) {
        this.advAccepted = advAccepted;
        notifyPropertyChanged(BR.advAccepted);
    }

    public void setAgeGroup(String ageGroup) {
        this.ageGroup = ageGroup;
        notifyPropertyChanged(BR.ageGroup);
    }

    public void setAgeGroupVisible(boolean ageGroupVisible) {
        this.ageGroupVisible = ageGroupVisible;
        notifyPropertyChanged(BR.ageGroupVisible);
    }

    public void setBirthDayVisible(boolean birthDayVisible) {
        this.birthDayVisible = birthDayVisible;
        notifyPropertyChanged(BR.birthDayVisible);
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
        notifyPropertyChanged(BR.birthday);
    }

    public void setDate(Calendar date) {
        this.date = date;
        notifyPropertyChanged(BR.date);
    }

    public void setDateGenderVisible(boolean dateGenderVisible) {
        this.dateGenderVisible = dateGenderVisible;
        notifyPropertyChanged(BR.dateGenderVisible);
    }

    public void setDay(String day) {
        this.day = day;
        notifyPropertyChanged(BR.day);
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
        notifyPropertyChanged(BR.displayName);
    }

    public void setEmail(String email) {
        this.email = email;
        notifyPropertyChanged(BR.email);
    }

    public void setForname(String forname) {
        this.forname = forname;
        notifyPropertyChanged(BR.forname);
    }

    public void setGender(OmoGender gender) {
        this.gender = gender;
        notifyPropertyChanged(BR.gender);
    }

    public void setMonth(String month) {
        this.month = month;
        notifyPropertyChanged(BR.month);
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        notifyPropertyChanged(BR.phoneNumber);
    }

    public void setProfileImage(File profileImage) {
        this.profileImage = profileImage;
    }

    public void setSurname(String surname) {
        this.surname = surname;
        notifyPropertyChanged(BR.surname);
    }

    public void setUserHasSubscription(boolean userHasSubscription) {
        this.userHasSubscription = userHasSubscription;
        notifyPropertyChanged(BR.userHasSubscription);
    }

    public void setYear(String year) {
        this.year = year;
        notifyPropertyChanged(BR.year);
    }

    @Override
    public void unRegisterReceiver() {
        // Removes the same receiver instance that registerReceiver added.
        LocalBroadcastManager.getInstance(view.getSupportActivity()).unregisterReceiver(profileUpdateReceiver);
    }

    //region observer
    private StandardErrorCompletableObserver getOnChangePasswordClickObserver() {
        // Every failure hides loading, but only status exceptions are acted on:
        // CANNOT_CHANGE_PASSWORD opens the not-changeable screen, other statuses go to
        // handleError, and other throwables stop here.
        return new StandardErrorCompletableObserver() {
            @Override
            protected void onFailed(Throwable throwable) {
                view.hideLoading();
                if (throwable instanceof OmoStatusException) {
                    if ((((OmoStatusException) throwable).getStatus() == InteractorError.CANNOT_CHANGE_PASSWORD.getStatus()))
                        Navigator.openPasswordNotChangeable(view.getSupportActivity());
                    else
                        handleError(throwable);
                }

            }

            @Override
            protected void onSuccessfulComplete() {
                view.hideLoading();
                Navigator.openForgetPasswordResult(view.getSupportActivity(), true);
            }
        };
    }


    /**
     * Serves as the logout error observer: a failure goes through handleError, and a completion
     * also runs the private logout.
     */
    private StandardErrorCompletableObserver getErrorObserver() {
        return new StandardErrorCompletableObserver() {
            @Override
            protected void onFailed(Throwable throwable) {
                view.hideLoading();
                handleError(throwable);
            }

            @Override
            protected void onSuccessfulComplete() {
                view.hideLoading();
                logout();
            }

        };
    }


    //endregion

    //region privateMethod
    private String formatAgeRange(String ageGroupId) {
        // Searches the configured age groups for a matching id, so a match with min 18 and max 24
        // gives 18 - 24. No match, including a null id, gives a dash between two spaces.
        List<AgeGroupProtos.AgeGroupProto> ageGroups = SdkManager.getInstance().getConfiguration().getAgeGroups();
        for (AgeGroupProtos.AgeGroupProto ageGroup : ageGroups) {
            if (ageGroup.getAgeGroupId().equals(ageGroupId)) {
                return ageGroup.getMinAge() + " - " + ageGroup.getMaxAge();
            }
        }
        return " - ";
    }

    /**
     * Both the value path and the completion path release the bridge, run the private logout and
     * hide loading, in slightly different orders.
     */
    private StandardObserver<Void> getLogoutObserver() {
        return new StandardObserver<Void>() {
            @Override
            protected void onSuccessfulNext(Void aVoid) {
                whenDetachWorkingBridge();
                logout();
                view.hideLoading();
            }

            @Override
            protected void onSuccessfulComplete() {
                whenDetachWorkingBridge();
                view.hideLoading();
                logout();

            }

        };
    }

    /**
     * Password errors go through handleError before the bridge is released and loading is hidden.
     */
    private Consumer<Throwable> getPasswordErrorHandler() {
        return throwable -> {
            handleError(throwable);
            whenDetachWorkingBridge();
            view.hideLoading();
        };
    }

    /**
     * A business exception with one of the four token statuses, or a network exception with the
     * authentication-required status, triggers logout. Other business or network statuses produce
     * no action here, and only throwables of other types reach showError.
     */
    private void handleError(Throwable throwable) {
        if (throwable instanceof OmoBusinessException) {
            OmoStatusException OmoStatusException = (OmoBusinessException) throwable;
            if (OmoStatusException.getStatus() == OMOServerErrorType.OMOServerErrorTypeTokenInvalidParams.getValue() ||
                    OmoStatusException.getStatus() == OMOServerErrorType.OMOServerErrorTypeTokenMissingAccount.getValue() ||
                    OmoStatusException.getStatus() == OMOServerErrorType.OMOServerErrorTypeTokenInvalidRefreshToken.getValue() ||
                    OmoStatusException.getStatus() == OMOServerErrorType.OMOServerErrorTypeTokenInvalidProfileId.getValue()) {
                logout();
            }
        } else if (throwable instanceof OmoNetworkException) {
            OmoNetworkException OmoNetworkException = (OmoNetworkException) throwable;

            if (OmoNetworkException.getStatus() == OMOServerErrorType.OMOServerErrorTypeAuthenticationIsRequired.getValue())
                logout();
        } else {
            super.showError(throwable);
        }
    }

    private void logout() {
        // Loading is shown at once and again on subscription. doAfterTerminate hides it and calls
        // onLogout after success and after failure alike, and the empty callbacks consume the
        // result.
        view.showLoading(true);
        addReference(SdkManager.getInstance().logout().doOnSubscribe(disposable -> view.showLoading(true)).
        subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
        doAfterTerminate(() -> {
            view.showLoading(false);
            view.onLogout();
        }).
        subscribe(() -> { }, throwable -> { }));
    }

    /**
     * Puts the last name first, so Ann and Lee give Lee Ann. Both parts empty or null give an
     * empty string, and a single empty part leaves a leading or trailing space.
     */
    private String buildName(AccountModel accountModel) {
        if (TextUtils.isEmpty(accountModel.getFirstName()) && TextUtils.isEmpty(accountModel.getLastName())) {
            return "";
        } else {
            return accountModel.getLastName() + " " + accountModel.getFirstName();
        }
    }
    //endregion


    private BroadcastReceiver profileUpdateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Forwards every received intent, since onProfileUpdate checks the action itself.
            onProfileUpdate(intent);
        }
    };
}
