/*
 * Backs a profile form that serves two flows, selected by mode: updating the logged-in account (0)
 * and finishing a registration (1). fillData seeds the public LiveData fields from the SDK account
 * model, the profile and the field configuration. onUpdateClick then reads those fields back into
 * request builders, validates them and hands the resulting Rx Single to singleBridge with a
 * callback object that receives this view model. The view is signalled through integer events on
 * getEvents, for example 4 for unauthorized. Because mode defaults to 0, setMode must run before
 * fillData and onUpdateClick for the registration branches to be taken.
 */
package omo.albefen.sdk.internal;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import omo.albefen.sdk.R;
import omo.albefen.sdk.callback.OMOServerErrorType;
import omo.albefen.sdk.exception.OmoBusinessException;
import omo.albefen.sdk.exception.OmoNetworkException;
import omo.albefen.sdk.request_model.OmoGender;
import omo.albefen.sdk.request_model.UpdateAccountRequestModel;
import omo.albefen.sdk.response_model.AccountModel;

public class OmoSmsProfileUpdateViewModel extends ParentArchViewModel implements OmoProfileUpdateContract.ViewModel {

    /**
     * Form values that the view edits; both submit methods read them back when building requests.
     */
    public MutableLiveData<String> displayName = new MutableLiveData<>();
    public MutableLiveData<String> firstName = new MutableLiveData<>();
    public MutableLiveData<String> lastName = new MutableLiveData<>();
    public MutableLiveData<String> email = new MutableLiveData<>();
    public MutableLiveData<String> birthDay = new MutableLiveData<>();
    public MutableLiveData<String> imageUrl = new MutableLiveData<>();
    public MutableLiveData<OmoGender> gender = new MutableLiveData<>();
    public MutableLiveData<Boolean> advAccepted = new MutableLiveData<>();
    public MutableLiveData<Boolean> isEmailVisible = new MutableLiveData<>();
    public MutableLiveData<Boolean> isPhoneVisible = new MutableLiveData<>();
    public MutableLiveData<String> phoneNumber = new MutableLiveData<>();
    public MutableLiveData<String> year = new MutableLiveData<>();
    public MutableLiveData<String> month = new MutableLiveData<>();
    public MutableLiveData<String> day = new MutableLiveData<>();
    public MutableLiveData<Boolean> isAddEmailVisible = new MutableLiveData<>();
    public MutableLiveData<Boolean> isAddPhoneVisible = new MutableLiveData<>();
    public MutableLiveData<Boolean> isEmailTitleVisible = new MutableLiveData<>();
    public MutableLiveData<Boolean> isPhoneTitleVisible = new MutableLiveData<>();

    /**
     * Created and given defaults in the constructor; fillData and applyFieldVisibility only adjust
     * them afterwards.
     */
    public MutableLiveData<Boolean> regEmailVisible;
    public MutableLiveData<Boolean> firstNameVisible;
    public MutableLiveData<Boolean> lastNameVisible;
    public MutableLiveData<Boolean> displayNameVisible;
    public final MutableLiveData<Boolean> genderVisible;
    public MutableLiveData<Boolean> birthDayVisible;
    public MutableLiveData<Boolean> promotionVisible;
    public MutableLiveData<String> displayNameLabel;
    public MutableLiveData<String> surNameLabel;
    public MutableLiveData<String> nameLabel;
    public MutableLiveData<String> birthDayLabel;
    public MutableLiveData<String> genderLabel;
    public MutableLiveData<Boolean> requiredTextVisible;
    public MutableLiveData<String> emailLabel;
    public MutableLiveData<Boolean> ageGroupVisible;
    public MutableLiveData<String> ageGroupText;
    public MutableLiveData<String> ageGroupTitle;



    // 0 = account update, 1 = registration
    private int mode;
    AccountModel accountModel;
    /**
     * Stays null until setProfileImage is called; it is sent as the image in both the registration
     * and the update profile request.
     */
    private File profileImage;
    OMOAuthActionResult authResult;

    /**
     * Seeded from the account model in fillData and replaceable through setAgeGroupId; it is sent
     * unchanged in both request types.
     */
    private String ageGroupId;

    /**
     * The visibility flags start true so that applyFieldVisibility only has to switch off hidden
     * fields; advAccepted starts false so registration sends an explicit value.
     */
    public OmoSmsProfileUpdateViewModel(){
        isEmailTitleVisible.setValue(true);
        isPhoneTitleVisible.setValue(true);

        regEmailVisible = new MutableLiveData<>();
        firstNameVisible = new MutableLiveData<>();
        firstNameVisible.setValue(true);
        lastNameVisible = new MutableLiveData<>();
        lastNameVisible.setValue(true);
        displayNameVisible = new MutableLiveData<>();
        displayNameVisible.setValue(true);
        genderVisible = new MutableLiveData<>();
        genderVisible.setValue(true);
        birthDayVisible = new MutableLiveData<>();
        birthDayVisible.setValue(true);
        promotionVisible = new MutableLiveData<>();
        promotionVisible.setValue(true);
        displayNameLabel = new MutableLiveData<>();
        surNameLabel = new MutableLiveData<>();
        nameLabel = new MutableLiveData<>();
        birthDayLabel = new MutableLiveData<>();
        genderLabel = new MutableLiveData<>();
        requiredTextVisible = new MutableLiveData<>();
        emailLabel = new MutableLiveData<>();

        // Needs a non-null value because fillData unboxes it when building emailLabel; it only
        // becomes true in registration mode for an account with neither email nor phone.
        regEmailVisible.setValue(false);

        advAccepted.setValue(false);
        ageGroupVisible = new MutableLiveData<>();
        ageGroupVisible.setValue(false);
        ageGroupText = new MutableLiveData<>();
        ageGroupTitle = new MutableLiveData<>();
    }

    /**
     * Any mode other than 0 or 1 makes the click do nothing.
     */
    @Override
    public void onUpdateClick() {
        switch (mode){
            case 0:
                submitAccountUpdate();
                break;
            case 1:
                submitRegistration();
                break;
        }
    }

    /**
     * Terms acceptance is always sent as true here; only the form values and ageGroupId vary.
     */
    private void submitRegistration(){
        RegistrationRequestModelInternal registrationReq = new RegistrationRequestModelInternal.Builder()
                .adsAccepted(advAccepted.getValue())
                .birthday(buildBirthday())
                .email(email.getValue())
                .tncAccepted(true)
                .gender(gender.getValue())
                .firstName(firstName.getValue())
                .surname(lastName.getValue())
                .displayName(displayName.getValue())
                .phone(phoneNumber.getValue())
                .ageGroup(ageGroupId)
                .build();
        // Validation runs before any network call, so an invalid form never reaches
        // SdkManager.register.
        Validator.Result res = Validator.validateProfileFields(registrationReq);
        if(res.isValid()){
            // The profile request takes its display name from the displayName field.
            // The image stays null unless setProfileImage was called.
            UpdateProfileRequestModelInternal updateProfileReq = new UpdateProfileRequestModelInternal.Builder()
                    .displayName(displayName.getValue())

                    .image(profileImage)
                    .build();

            // Registration and the profile request go out together through one Single whose result
            // is handled by RegistrationSuccessCallback.
            singleBridge(SdkManager.getInstance().register(registrationReq, updateProfileReq),
                    new RegistrationSuccessCallback(this), true);

        } else {
            // The validator returns a string resource id, which is resolved to localized text
            // before it is shown.
            showError(locationManager.getStringById(res.getErrorMessage()));
        }
    }
    /**
     * Email and terms acceptance come from the current account model rather than the form, so
     * edits to the email field are not sent by this path.
     */
    private void submitAccountUpdate(){
        if(SdkManager.getInstance().isLoggedIn()) {
            UpdateProfileRequestModelInternal updateProfileReq = new UpdateProfileRequestModelInternal.Builder()
                    .displayName(displayName.getValue())
                    .image(profileImage)
                    .build();
            AccountModel profile = SdkManager.getInstance().getCurrentAccountModel();
            UpdateAccountRequestModel request = new UpdateAccountRequestModel.Builder()
                    .advAccepted(advAccepted.getValue())
                    .birthday(buildBirthday())
                    .email(profile.getEmail())
                    .firstName(firstName.getValue())
                    .lastName(lastName.getValue())
                    .gender(gender.getValue())
                    .tncAccepted(profile.isTncAccepted())
                    .ageGroupId(ageGroupId)
                    .build();
            // Both calls are combined through AccountZipFunction, so success is reported only once
            // both the profile and the account updates have produced results; the zipped Single is
            // only handed to singleBridge when validation passes.
            Single single = Single.zip(SdkManager.getInstance().updateProfile(updateProfileReq),
                    SdkManager.getInstance().updateAccount(request),
                    new AccountZipFunction(this));
            Validator.Result res = Validator.validateUpdateAccount(request, updateProfileReq);
            if(res.isValid()){
               // Event 9 is posted and the click is logged before the request starts, so the view
               // is notified even if the request fails later.
               getEvents().postValue(9);
               AnalyticsTracker.getInstance().logeEvents(OmoGtmProfileEventCreator.profileUpdateClick());
               singleBridge(single, new AccountUpdateSuccessCallback(this), false);
            } else {
                showError(locationManager.getStringById(res.getErrorMessage()));
            }
        } else {
            // not logged in: report as unauthorized
            getEvents().setValue(4);
        }


    }

    /**
     * In age-group mode the stored birthday is reused and the form's year, month and day are
     * ignored. Otherwise the three parts are joined with hyphens when at least one is non-empty:
     * year "1990", month "05" and day "07" give "1990-05-07". When all three are empty the result
     * is "".
     */
    private String buildBirthday(){
        String birthday = "";
        if(SdkManager.getInstance().getSdkConfig().isAgeGroupMode()){
            birthday = SdkManager.getInstance().getAccountModel().getBirthday();
        } else {
            if(hasBirthdayValues()){
                birthday = year.getValue() + "-" + month.getValue() + "-" + day.getValue();
            }
        }
        return birthday;
    }

    final boolean isUpdateMode(){
        return mode == 0;
    }

    /**
     * The subscription is handed to addDisposeAble so it is tracked with this view model's other
     * disposables; each call to fillData adds one more subscription.
     */
    private void subscribeToEvents(){
        Disposable disposable = RxEventBus.getInstance().subscribe(new EventBusSubscriber(this));
        addDisposeAble(disposable);
    }

    /**
     * Only used in registration mode. Each flag is only ever switched off here, except
     * ageGroupVisible, which is set either way from the configuration.
     */
    private void applyFieldVisibility(){
        if(!OmoFieldConfig.getFirstNameField().isVisible()){
            firstNameVisible.setValue(false);
        }
        if(!OmoFieldConfig.getLastNameField().isVisible()){
            lastNameVisible.setValue(false);
        }
        if(!OmoFieldConfig.getDisplayNameField().isVisible()){
            displayNameVisible.setValue(false);
        }
        if(!OmoFieldConfig.getGenderField().isVisible()){
            genderVisible.setValue(false);
        }
        if(!OmoFieldConfig.getBirthdayField().isVisible()){
            birthDayVisible.setValue(false);
        }
        ageGroupVisible.setValue(OmoFieldConfig.getAgeGroupField().isVisible());
        if(!OmoFieldConfig.getPromotionField().isVisible()){
            promotionVisible.setValue(false);
        }
    }

    /**
     * True if any single part is non-empty, so a partly filled date still counts and reaches
     * buildBirthday's join.
     */
    private boolean hasBirthdayValues(){
        return !TextUtils.isEmpty(year.getValue()) || !TextUtils.isEmpty(month.getValue()) || !TextUtils.isEmpty(day.getValue());
    }
    /**
     * Order matters: labels and base values come first, then the registration-mode overrides, then
     * the mode-specific tail, and emailLabel comes last because it depends on the final
     * regEmailVisible.
     */
    @Override
    public void fillData() {
       subscribeToEvents();
       // The required hint depends on whether this is registration (mode other than 0);
       // registration mode may force it to true further down.
       requiredTextVisible.setValue(OmoFieldConfig.isRequiredTextVisible(mode != 0));
       AccountModel profile = SdkManager.getInstance().getAccountModel();
       this.ageGroupId = profile.getAgeGroupId();
       // Each label gets a star suffix when its field is configured as required, for example
       // forename plus the star text for a mandatory first name.
       surNameLabel.setValue(LocationManager.getInstance().getStringByResource(R.string.surname) + getRequiredSuffix(OmoFieldConfig.getLastNameField()));
       nameLabel.setValue(LocationManager.getInstance().getStringByResource(R.string.forename) + getRequiredSuffix(OmoFieldConfig.getFirstNameField()));
       displayNameLabel.setValue(LocationManager.getInstance().getStringByResource(R.string.display_name) + getRequiredSuffix(OmoFieldConfig.getDisplayNameField()));
       birthDayLabel.setValue(LocationManager.getInstance().getStringByResource(R.string.birthday) + getRequiredSuffix(OmoFieldConfig.getBirthdayField()));
       genderLabel.setValue(LocationManager.getInstance().getStringByResource(R.string.gender) + getRequiredSuffix(OmoFieldConfig.getGenderField()));
       ageGroupTitle.setValue(LocationManager.getInstance().getStringById(R.string.age_group_title) + getRequiredSuffix(OmoFieldConfig.getAgeGroupField()));
       firstName.setValue(profile.getFirstName());
       lastName.setValue(profile.getLastName());
       gender.setValue(profile.getOmoAccountGender());
       setupBirthDayValues(profile);
       setUpPhoneAndEmailVisibility(profile);
       // The registration branch redoes the contact visibility. An account with an email shows
       // only email, and one with a phone shows only the phone. Because the phone check runs
       // second, an account with both ends up showing only the phone. With neither, the
       // registration email field is shown and the required hint is forced on.
       if(mode == 1){
            setupBirthDayValues(profile);
            if(!TextUtils.isEmpty(profile.getEmail())){
                this.isEmailVisible.setValue(true);
                this.isPhoneVisible.setValue(false);
                this.isAddPhoneVisible.setValue(false);
                this.isPhoneTitleVisible.setValue(false);
                this.email.setValue(profile.getEmail());
            }
            if(!TextUtils.isEmpty(profile.getPhoneNumber())){
                this.isEmailVisible.setValue(false);
                this.isPhoneVisible.setValue(true);
                this.isAddEmailVisible.setValue(false);
                this.isEmailTitleVisible.setValue(false);
                this.phoneNumber.setValue(profile.getPhoneNumber());
            }
            if(TextUtils.isEmpty(profile.getPhoneNumber()) && TextUtils.isEmpty(profile.getEmail())){
                this.isEmailTitleVisible.setValue(true);
                this.isEmailVisible.setValue(false);
                this.isPhoneVisible.setValue(false);
                this.isAddPhoneVisible.setValue(false);
                this.isPhoneTitleVisible.setValue(false);
                this.email.setValue(profile.getEmail());
                regEmailVisible.setValue(true);
                requiredTextVisible.setValue(true);
            }
            // Field configuration is applied after the contact logic so that it has the final say.
            // Promotion consent is then preset to true whenever the promotion field is still
            // visible.
            applyFieldVisibility();
            if (promotionVisible.getValue()) {
                advAccepted.setValue(true);
            }
       }
       email.setValue(profile.getEmail());
       // In update mode the age group replaces the birthday when the SDK runs in age-group mode,
       // and the age group list is fetched and handled by AgeGroupLoadCallback.
       if(mode == 0) {
           this.advAccepted.setValue(profile.isAdvAccepted());
           this.ageGroupVisible.setValue(SdkManager.getInstance().getSdkConfig().isAgeGroupMode());
           this.ageGroupText.setValue(getAgeGroupLabel(SdkManager.getInstance().getAccountModel().getAgeGroupId()));
           this.birthDayVisible.setValue(!SdkManager.getInstance().getSdkConfig().isAgeGroupMode());
           singleBridge(SdkManager.getInstance().fetchAgeGroups(), new AgeGroupLoadCallback(this), true);
       } else {
           this.displayName.setValue(SdkManager.getInstance().getProfile().getDisplayName());
           this.displayName.setValue(SdkManager.getInstance().getProfile().getDisplayName());
           this.displayName.setValue(SdkManager.getInstance().getProfile().getDisplayName());
           this.imageUrl.setValue(SdkManager.getInstance().getProfile().getImageUrl());
       }
        // The email label gets a star only when the registration email field is shown.
        emailLabel.setValue((regEmailVisible.getValue()? LocationManager.getInstance().getStringByResource(R.string.email)+LocationManager.getInstance().getStringById(R.string.star): LocationManager.getInstance().getStringByResource(R.string.email)));
    }

    public AccountModel getAccountModel() {
        return accountModel;
    }

    /**
     * Events 2 and 3 ask the view to start adding a phone number or an email address.
     */
    public void onAddPhoneClick(){
        getEvents().setValue(2);
    }

    public void onAddEmailClick(){
        getEvents().setValue(3);
    }

    @Override
    public void onEmailClick() {

    }

    @Override
    public void onNameClick() {

    }

    /**
     * Later blocks override earlier ones. Email only: email shown with add-phone. Phone only:
     * phone shown with add-email. Both: both shown and neither add button. The last block then
     * hides the phone and shows add-phone whenever the phone is empty or its state is
     * TEMPORARY_NUMBER. For example, an account with an email and a temporary phone first gets
     * both shown, then ends with the email and the add-phone button.
     */
    public void setUpPhoneAndEmailVisibility(AccountModel accountModel){
        if(!TextUtils.isEmpty(accountModel.getEmail())){
            this.isEmailVisible.setValue(true);
            this.isPhoneVisible.setValue(false);
            this.isAddPhoneVisible.setValue(true);
            this.isAddEmailVisible.setValue(false);
            this.email.setValue(accountModel.getEmail());
        }
        if(!TextUtils.isEmpty(accountModel.getPhoneNumber())){
            this.isEmailVisible.setValue(false);
            this.isPhoneVisible.setValue(true);
            this.isAddEmailVisible.setValue(true);
            this.isAddPhoneVisible.setValue(false);
            this.phoneNumber.setValue(accountModel.getPhoneNumber());
        }
        if(!TextUtils.isEmpty(accountModel.getPhoneNumber()) && !TextUtils.isEmpty(accountModel.getEmail())){
            this.isEmailVisible.setValue(true);
            this.isPhoneVisible.setValue(true);
            this.isAddPhoneVisible.setValue(false);
            this.isAddEmailVisible.setValue(false);
        }
        if(TextUtils.isEmpty(accountModel.getPhoneNumber()) || accountModel.getPhoneState() == AccountProtos.PhoneStatus.TEMPORARY_NUMBER ){
            this.isPhoneVisible.setValue(false);
            this.isAddPhoneVisible.setValue(true);
        }
    }

    public void setAgeGroupId(String ageGroupId) {
        this.ageGroupId = ageGroupId;
    }

    /**
     * Year, month and day are only overwritten when the birthday is non-empty, so an empty
     * birthday keeps the previous values. The age group fields are read from SdkManager's account
     * model, not from the parameter.
     */
    public void setupBirthDayValues(AccountModel accountModel){
        if (!TextUtils.isEmpty(accountModel.getBirthday())) {
            this.year.setValue(OmoUtil.getYear(accountModel.getBirthday()));
            this.month.setValue(OmoUtil.getMonthOfYear(accountModel.getBirthday()));
            this.day.setValue(OmoUtil.getDayOfMonth(accountModel.getBirthday()));
        }

        this.ageGroupVisible.setValue(SdkManager.getInstance().getSdkConfig().isAgeGroupMode());
        this.ageGroupText.setValue(getAgeGroupLabel(SdkManager.getInstance().getAccountModel().getAgeGroupId()));
    }

    /**
     * Returns an empty string for optional fields and the localized star for required ones.
     */
    private String getRequiredSuffix(FieldRequirement requirement){
        if(requirement.isOptional()){
            return "";
        }
        return LocationManager.getInstance().getStringByResource(R.string.star);
    }

    /**
     * Linear search over the configured age groups; the first group whose id matches is formatted,
     * and " - " is returned when none match or the list is empty.
     */
    private String getAgeGroupLabel(String currentAgeGroupId){
        List<AgeGroupProtos.AgeGroupProto> rangeList = SdkManager.getInstance().getSdkConfig().getAgeGroups();
        for(AgeGroupProtos.AgeGroupProto ageGroup: rangeList){
            if(ageGroup.getAgeGroupId().equals(currentAgeGroupId)){
                 return formatAgeGroup(ageGroup);
            }
        }
        return " - ";
    }

    /**
     * A zero bound is treated as open. Min 0 and max 18 gives "< 18", min 65 and max 0 gives ">
     * 65", min 18 and max 30 gives "18 - 30", and both zero gives "0 - 0".
     */
    private String formatAgeGroup(AgeGroupProtos.AgeGroupProto ageGroup){
        String result;
        if(ageGroup.getMinAge()  ==0 && ageGroup.getMaxAge() != 0){
            result = "< " + ageGroup.getMaxAge();
        } else if (ageGroup.getMinAge() != 0 && ageGroup.getMaxAge() == 0) {
            result = "> " + ageGroup.getMinAge();
        } else {
            result = ageGroup.getMinAge() + " - " + ageGroup.getMaxAge();
        }
        return result;
    }

    /**
     * Only the four token statuses and the network authentication status lead to event 4; other
     * business or network statuses produce no event. Any other throwable sets event 6 with
     * setValue, which needs the main thread.
     */
    private void handleError(Throwable throwable){
        // token and authentication errors are reported as unauthorized
        if(throwable instanceof OmoBusinessException){
            OmoBusinessException serverError = (OmoBusinessException) throwable;
            if(serverError.getStatus() == OMOServerErrorType.OMOServerErrorTypeTokenInvalidParams.getValue() ||
                    serverError.getStatus() == OMOServerErrorType.OMOServerErrorTypeTokenMissingAccount.getValue() ||
                    serverError.getStatus() == OMOServerErrorType.OMOServerErrorTypeTokenInvalidRefreshToken.getValue() ||
                    serverError.getStatus() == OMOServerErrorType.OMOServerErrorTypeTokenInvalidProfileId.getValue()){
                getEvents().postValue(4);
            }
        } else if(throwable instanceof OmoNetworkException){

            OmoNetworkException omoNetworkException = (OmoNetworkException) throwable;

            if(omoNetworkException.getStatus() == OMOServerErrorType.OMOServerErrorTypeAuthenticationIsRequired.getValue()){
                getEvents().postValue(4);
            }
        } else {
            getEvents().setValue(6);
        }
    }

    /**
     * Repeats the data part of fillData for a freshly synced account, but always takes advAccepted
     * from the account and displayName and imageUrl from the profile, regardless of mode.
     */
    public void refresh(AccountModel accountModel) {
        this.firstName.setValue(accountModel.getFirstName());
        this.lastName.setValue(accountModel.getLastName());
        this.gender.setValue(accountModel.getOmoAccountGender());
        setupBirthDayValues(accountModel);
        setUpPhoneAndEmailVisibility(accountModel);
        this.email.setValue(accountModel.getEmail());
        this.advAccepted.setValue(accountModel.isAdvAccepted());
        this.displayName.setValue(SdkManager.getInstance().getProfile().getDisplayName());
        this.imageUrl.setValue(SdkManager.getInstance().getProfile().getImageUrl());
    }

    public OMOAuthActionResult getAuthResult() {
        return authResult;
    }

    /**
     * The sync runs on the io scheduler and delivers to the main thread, which keeps handleError's
     * setValue on the main thread. The success value is ignored. The callback runs after either
     * success or error, and the disposable is tracked through addDisposeAble.
     */
    void subscribeAfterTerminate(Action afterTerminateCallback){
        Disposable disposable = SdkManager.getInstance().syncAccount()
                .doAfterTerminate(afterTerminateCallback)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        handleError(throwable);
                    }
                });
        addDisposeAble(disposable);
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Uses postValue, so it may be called from a background thread, such as an Rx callback.
     */
    public void setAgeGroupText(String t) {
        this.ageGroupText.postValue(t);
    }

    public void setProfileImage(File profileImage) {
        this.profileImage = profileImage;
    }

    public void setAuthResult(OMOAuthActionResult authResult) {
        this.authResult = authResult;
    }
}
