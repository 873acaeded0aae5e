/*
 * Backs the profile edit screen. fillData copies the cached account into the bound fields, listens
 * on the event bus for a chosen profile image, and loads the profile to fill in the display name
 * and image. onUpdateClick requires a non-empty display name, shows a loading dialog, and has
 * submitUpdate send a profile update and an account update combined with Single.zip. The update
 * observer then refreshes and finishes the view, or dismisses the dialog and passes the error to
 * handleError. Token and authentication errors close the screen through a back press instead of
 * showing a message, and onDetach cancels S3 transfers.
 */
package omo.albefen.sdk.internal;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferType;

import io.reactivex.Single;

import java.io.File;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.R;
import omo.albefen.sdk.callback.OMOServerErrorType;
import omo.albefen.sdk.exception.OmoBusinessException;
import omo.albefen.sdk.exception.OmoException;
import omo.albefen.sdk.exception.OmoNetworkException;
import omo.albefen.sdk.exception.OmoStatusException;
import omo.albefen.sdk.request_model.OmoGender;
import omo.albefen.sdk.request_model.UpdateAccountRequestModel;
import omo.albefen.sdk.response_model.AccountModel;

public class OmoProfileUpdateViewModel extends BaseViewModel<OmoProfileUpdateContract.View> implements OmoProfileUpdateContract.ViewModel {

    //region fields
    public static final String IMAGE_CHOOSER_DIALOG = "imageChooserDialog";
    @Bindable
    String name;
    @Bindable
    String email;
    @Bindable
    String displayName;
    @Bindable
    String birthDay;
    @Bindable
    OmoGender gender;
    @Bindable
    boolean advAccepted;
    /**
     * Image file picked through the event bus; it goes into the profile update request and stays
     * null when no image was chosen.
     */
    private File profileImage;
    /**
     * A null value here means update mode; see isUpdateMode.
     */
    OMOAuthActionResult authResult;
    //endregion

    //region lifeCylce
    private void subscribeEventBus() {
        // The subscription is handed to addReference; only ChosenImage events aimed at the
        // CHOOSE_PROFILE_IMAGE dialog replace the stored file, and every other event is ignored.
        addReference(RxEventBus.getInstance().subscribe(event -> {
            if (event.getData() instanceof ChosenImage) {
                ChosenImage profileImage = (ChosenImage) event.getData();
                if (profileImage.getTargetDialog().equals(ImageChooseDialog.CHOOSE_PROFILE_IMAGE))
                    setProfileImage(profileImage.getFile());
            }
        }));
    }

    @Override
    public void onDetach() {
        // Cancel any pending S3 transfers before the screen goes away
        if (TransferUtilityProvider.getTransferUtility() != null) {
            // TransferType.ANY covers uploads and downloads, so transfers in both directions are
            // cancelled.
            TransferUtilityProvider.getTransferUtility().cancelAllWithType(TransferType.ANY);
        }
        super.onDetach();
    }
    //endregion

    @Override
    public void fillData() {
        // The name, gender, birthday, email and consent fields come from the cached account model;
        // only the display name and image come from loadProfile below.
        AccountModel omoRegisterIn = SdkManager.getInstance().getAccountModel();
        setName(buildName(omoRegisterIn));
        setGender(omoRegisterIn.getOmoAccountGender());
        birthDay = OmoUtil.formatDate(omoRegisterIn.getBirthday());
        setEmail(omoRegisterIn.getEmail());
        setAdvAccepted(omoRegisterIn.isAdvAccepted());
        // Call fillData once per attach, because each call registers one more event bus
        // subscription.
        subscribeEventBus();
        // The loaded display name goes to getDisplayNameObserver, which also sets the profile
        // image.
        singleBridge(SdkManager.getInstance().loadProfile(), getDisplayNameObserver(), true);
    }

    //region getter & setter

    public OMOAuthActionResult getAuthResult() {
        return authResult;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getEmail() {
        return email;
    }

    public OmoGender getGender() {
        return gender;
    }

    public String getName() {
        return name;
    }

    public File getProfileImage() {
        return profileImage;
    }

    public boolean isAdvAccepted() {
        return advAccepted;
    }

    /**
     * Update mode is the case where no auth result was set, as when the profile screen opens this
     * one with a null result.
     */
    public boolean isUpdateMode() {
        return authResult == null;
    }

    public void setAdvAccepted(boolean advAccepted) {
        this.advAccepted = advAccepted;
        notifyPropertyChanged(BR.advAccepted);
    }

    public void setAuthResult(OMOAuthActionResult authResult) {
        this.authResult = authResult;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
        notifyPropertyChanged(BR.displayName);
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setGender(OmoGender gender) {
        this.gender = gender;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProfileImage(File profileImage) {
        this.profileImage = profileImage;
    }

    //endregion

    //region publicMethod
    @Override
    public void onEmailClick() {
        if (SdkManager.getInstance().isLoggedIn())
            OmoFullTextDialog.createDialog(SdkManager.getInstance().getCurrentAccount().getEmail()).show(view.getSupportActivity().getSupportFragmentManager(), "fullTextDialog");
    }

    @Override
    public void onNameClick() {
        if (SdkManager.getInstance().isLoggedIn())
            OmoFullTextDialog.createDialog(SdkManager.getInstance().getCurrentAccount().getFirstName().concat(" ").concat(SdkManager.getInstance().getCurrentAccount().getLastName())).show(view.getSupportActivity().getSupportFragmentManager(), "fullTextDialog");
    }

    @Override
    public void onUpdateClick() {
        // TextUtils.isEmpty treats null and empty alike, so a missing display name shows the
        // empty-name error and sends nothing, while a name such as Ann shows the loading dialog
        // and submits.
        if (!TextUtils.isEmpty(getDisplayName())) {
            view.showUpdateLoadingDialog();
            submitUpdate();
        } else {
            showError(new OmoException(LocationManager.getInstance().getStringByResource(R.string.empty_profile_name_error_message)));
        }
    }
    //endregion

    //region privateMethod
    private void submitUpdate() {
        // Without a login nothing is sent, and the screen closes through a back press.
        if (SdkManager.getInstance().isLoggedIn()) {
            // The image is the file from the event bus, or null when none was chosen.
            UpdateProfileRequestModelInternal updateProfileRequestModel = new UpdateProfileRequestModelInternal.Builder().displayName(getDisplayName()).image(getProfileImage()).build();
            AccountModel accountModel = SdkManager.getInstance().getAccountModel();
            // Each account field is copied from the cached account except advAccepted, which comes
            // from the screen's toggle.
            UpdateAccountRequestModel updateAccountRequestModel = new UpdateAccountRequestModel.Builder()
                    .advAccepted(isAdvAccepted())
                    .birthday(accountModel.getBirthday())
                    .email(accountModel.getEmail())
                    .firstName(accountModel.getFirstName())
                    .lastName(accountModel.getLastName())
                    .gender(accountModel.getOmoAccountGender())
                    .tncAccepted(accountModel.isTncAccepted())
                    .build();
            // Single.zip subscribes to both requests and emits only after both succeed; if either
            // fails, the zip fails with that error. The combiner keeps the account update's result
            // when both results are non-null.
            Single<AccountModel> updateRequest = Single.zip(SdkManager.getInstance().updateProfile(updateProfileRequestModel),
                    SdkManager.getInstance().updateAccount(updateAccountRequestModel), (accountModel1, accountModel2) -> {
                        if (accountModel1 != null && accountModel2 != null)
                            return accountModel2;
                        else
                            return null;
                    });
            singleBridge(updateRequest, getUpdateObserver(), false);
        } else {
            view.getSupportActivity().onBackPressed();
        }

    }

    /**
     * Joins first and last name with a space, so Ann and Lee give Ann Lee. The placeholder string
     * comes back only when both parts are empty or null, so a single empty part leaves a trailing
     * or leading space.
     */
    private String buildName(AccountModel omoRegisterIn) {
        if (TextUtils.isEmpty(omoRegisterIn.getFirstName()) && TextUtils.isEmpty(omoRegisterIn.getLastName())) {
            return LocationManager.getInstance().getStringByResource(R.string.empty_profile_line);
        } else {
            return omoRegisterIn.getFirstName() + " " + omoRegisterIn.getLastName();
        }
    }
    //endregion

    //region observer
    private StandardObserver<AccountModel> getUpdateObserver() {
        // Success refreshes the calling activity, releases the bridge through
        // whenDetachWorkingBridge, and then finishes the update screen.
        return new StandardObserver<AccountModel>() {
            @Override
            protected void onSuccessfulNext(AccountModel accountModel) {
                view.refreshActivity();
                whenDetachWorkingBridge();
                view.finishUpdate();
            }

            @Override
            protected void onFailed(Throwable throwable) {
                // Failure releases the bridge and dismisses the loading dialog before handleError
                // decides between closing the screen and showing the error.
                whenDetachWorkingBridge();
                view.dismissUpdateLoadingDialog();
                handleError(throwable);
            }
        };
    }


    /**
     * Only a non-empty name is applied, and the image URL is then read from the profile cached in
     * SdkManager, not from the emitted value. An empty name leaves both the field and the image
     * untouched.
     */
    private StandardObserver<String> getDisplayNameObserver() {
        return new StandardObserver<String>() {
            @Override
            protected void onSuccessfulNext(String displayName) {
                if (!TextUtils.isEmpty(displayName)) {
                    setDisplayName(displayName);
                    view.setProfileImage(SdkManager.getInstance().getProfile().getImageUrl());
                }
            }
        };
    }


    private void handleError(Throwable throwable) {
        if (throwable instanceof OmoBusinessException) {
            // The cast compiles because OmoBusinessException is an OmoStatusException, which gives
            // access to getStatus.
            OmoStatusException OmoStatusException = (OmoBusinessException) throwable;
            // These four token statuses close the screen rather than show a message; any other
            // business status is shown through showError.
            if (OmoStatusException.getStatus() == OMOServerErrorType.OMOServerErrorTypeTokenInvalidParams.getValue() ||
                    OmoStatusException.getStatus() == OMOServerErrorType.OMOServerErrorTypeTokenMissingAccount.getValue() ||
                    OmoStatusException.getStatus() == OMOServerErrorType.OMOServerErrorTypeTokenInvalidRefreshToken.getValue() ||
                    OmoStatusException.getStatus() == OMOServerErrorType.OMOServerErrorTypeTokenInvalidProfileId.getValue()) {
                view.getSupportActivity().onBackPressed();
            } else {
                super.showError(throwable);
            }
        } else if (throwable instanceof OmoNetworkException) {
            OmoNetworkException OmoNetworkException = (OmoNetworkException) throwable;

            // Only the authentication-required status closes the screen; other network statuses,
            // and every throwable that is neither kind, go to showError.
            if (OmoNetworkException.getStatus() == OMOServerErrorType.OMOServerErrorTypeAuthenticationIsRequired.getValue())
                view.getSupportActivity().onBackPressed();
            else
                super.showError(throwable);
        } else {
            super.showError(throwable);
        }
    }
    //endregion

}
