/*
 * Keeps a region code and a local phone number as live data for a phone-entry screen. On send it
 * joins the two, checks the result against Android's Patterns.PHONE, and either submits an
 * add-phone request through SdkManager or shows a localized error message. The region button only
 * posts START_REGION_SELECTOR on the events stream, and the screen decides how to open the
 * selector.
 */
package omo.albefen.sdk.internal;

import android.util.Patterns;

import androidx.lifecycle.MutableLiveData;

import omo.albefen.sdk.R;

public class OmoRegionUpdaterViewModel extends ParentArchViewModel {
  public static final int START_REGION_SELECTOR = 1;
  public static final int START_SMS_VERIFY = 2;
  public MutableLiveData<String> selectedRegionCode = new MutableLiveData<>();
  public MutableLiveData<String> phoneNumber;

  {
    // Starting the region code as an empty string keeps the joined number from beginning with the
    // text "null" before any region is picked.
    selectedRegionCode.setValue("");
    phoneNumber = new MutableLiveData<>();
  }

  private String buildFullPhoneNumber() {
    return selectedRegionCode.getValue() + phoneNumber.getValue();
  }

  /**
   * Validation checks the same concatenation that buildFullPhoneNumber later sends, so what passes
   * the pattern is exactly what goes into the request.
   */
  private boolean isPhoneNumberValid() {
    return Patterns.PHONE
      .matcher(selectedRegionCode.getValue() + phoneNumber.getValue())
      .matches();
  }

  public void onRegionClick() {
    getEvents().postValue(START_REGION_SELECTOR);
  }

  public void onSendClick() {
    if (isPhoneNumberValid()) {
      final AccountProtos.AddPhoneRequest request = AccountProtos.AddPhoneRequest.newBuilder()
        .setPhone(buildFullPhoneNumber())
        .build();
      singleBridge(SdkManager.getInstance().addPhone(request), new PhoneRequestObserver(this), true);
    } else {
      showMessage(new Message(1, locationManager.getStringById(R.string.omo_error_status_28011)));
    }
  }
}
