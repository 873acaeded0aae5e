/*
 * Holds app settings as one object assembled by SettingsModel.Builder, whose methods each store
 * one value and return the builder for chaining; build hands the builder to the private
 * constructor, which copies every value across. Several fields are final and many setters are
 * private, so most values are fixed at build time, while some public setters still allow changes
 * afterwards. Nested types add a banner holder that picks its web view title by the current
 * language, an enum mapping input field keys to names, and the string keys it matches.
 */
package omo.albefen.sdk.internal;

import androidx.annotation.ColorInt;

import java.util.List;

import omo.albefen.sdk.internal.AgeGroupProtos.AgeGroupProto;
import omo.albefen.sdk.internal.AppProtos.AppSettingsResponse.BannerProto.InAppBrowserTitleProto;
import omo.albefen.sdk.internal.AppProtos.AppSettingsResponse.DefaultPhoneZoneCodesProto;
import omo.albefen.sdk.internal.AppProtos.AppSettingsResponse.GoogleTagManagerProto;
import omo.albefen.sdk.internal.AppProtos.AppSettingsResponse.LotameDmpProto;
import omo.albefen.sdk.internal.AppProtos.AppSettingsResponse.reCaptchaSettingsProto;
import omo.albefen.sdk.internal.AppProtos.AppSettingsResponse.subscriptionSettingsProto;

/**
 * Package-private, so only code in this package can build or read it; any value not given to the
 * builder keeps the Java default of 0, false or null.
 */
class SettingsModel {
  @ColorInt
  private int appColor;
  private String customerServiceEmail;
  private String customerServicePhoneNumber;
  private String googlePlaySubscriptionManagement;
  private String iTunesSubscriptionManagement;
  private List<GoogleAnalyticsAppModel> googleAnalyticsApps;
  private String logoUrl;
  private boolean paymentSystemOn;
  private BannerModel bannerModel;
  private List<FieldRequirement> inputFieldModels;
  /**
   * Stored as given with no unit or range check; 0 when the builder never set it.
   */
  private int verifyValidationTime;
  private int backButtonColor;
  private int headerColor;
  private String productTag;
  private DefaultPhoneZoneCodesProto defaultZoneCodes;
  private List<GoogleTagManagerProto> tagManagerList;
  private List<SnsProviderModel> snsProviderList;
  private AppProtos.AppSettingsResponse.reCaptchaSettingsProto reCaptchaSettings;
  /**
   * Null when unset; the enum itself has only EMAIL_FIRST and SNS_FIRST.
   */
  private RegistrationFlowType registrationFlowType;
  private String registrationTnc;
  private String registrationPrivacyPolicy;
  private List<OmoMeterInformation> meterInformationList;
  private List<LotameDmpProto> lotameDmpSettings;
  /**
   * Final fields like this one are set once in the constructor and cannot change afterwards, since
   * the class offers no setter for them.
   */
  private final boolean showAgeGroup;
  private final List<AgeGroupProto> ageGroupList;
  private subscriptionSettingsProto subscriptionSettings;
  private final boolean snsProvidersEnabled;
  private final boolean registrationFlowEnabled;
  private final String unSubscribeUrl;

  /**
   * Private setters like this one are called only from the constructor, so these values cannot
   * change once the model is built.
   */
  private void setVerifyValidationTime(int verifyValidationTime) {
    this.verifyValidationTime = verifyValidationTime;
  }

  private void setLotameDmpSettings(List<LotameDmpProto> lotameDmpSettings) {
    this.lotameDmpSettings = lotameDmpSettings;
  }

  /**
   * Stores the builder's meter list reference as given; called only from the constructor.
   */
  private void setMeterInformationList2(List<OmoMeterInformation> meterInformationList) {
    this.meterInformationList = meterInformationList;
  }

  /**
   * Collects values one call at a time; each method overwrites its field and returns this, so a
   * later call for the same field wins, e.g. appColor(1).appColor(2) builds with 2.
   */
  public static final class Builder {
    private int appColor;
    private String customerServiceEmail;
    private String customerServicePhoneNumber;
    private String googlePlaySubscriptionManagement;
    private String iTunesSubscriptionManagement;
    private List<GoogleAnalyticsAppModel> googleAnalyticsApps;
    private boolean paymentSystemOn;
    private BannerModel bannerModel;
    private String logoUrl;
    private List<FieldRequirement> inputFieldModels;
    private RegistrationFlowType registrationFlowType;
    private String registrationPrivacyPolicy;
    private String registrationTnc;
    private int verifyValidationTime;
    private int backButtonColor;
    private int headerColor;
    private String productTag;
    private DefaultPhoneZoneCodesProto defaultZoneCodes;
    private List<GoogleTagManagerProto> tagManagerList;
    private List<SnsProviderModel> snsProviderList;
    private List<AgeGroupProto> ageGroupList;
    private reCaptchaSettingsProto reCaptchaSettings;
    private List<OmoMeterInformation> meterInformationList;
    private List<LotameDmpProto> lotameDmpSettings;
    private subscriptionSettingsProto subscriptionSettings;
    private boolean showAgeGroup;
    private boolean snsProvidersEnabled;
    private boolean registrationFlowEnabled;
    private String unSubscribeUrl;

    /**
     * Can be called more than once; each call makes a new model, but list values are shared by
     * reference between all models built from this builder.
     */
    public SettingsModel build() {
      return new SettingsModel(this);
    }

    /**
     * Stores the list reference as given, with no copy or null check; later changes to the list
     * show in the built model.
     */
    public Builder ageGroupList(List<AgeGroupProto> ageGroupList) {
      this.ageGroupList = ageGroupList;
      return this;
    }

    public Builder appColor(int appColor) {
      this.appColor = appColor;
      return this;
    }

    public Builder backButtonColor(int backButtonColor) {
      this.backButtonColor = backButtonColor;
      return this;
    }

    public Builder bannerModel(BannerModel bannerModel) {
      this.bannerModel = bannerModel;
      return this;
    }

    public Builder customerServiceEmail(String customerServiceEmail) {
      this.customerServiceEmail = customerServiceEmail;
      return this;
    }

    public Builder customerServicePhoneNumber(String customerServicePhoneNumber) {
      this.customerServicePhoneNumber = customerServicePhoneNumber;
      return this;
    }

    public Builder defaultZoneCodes(DefaultPhoneZoneCodesProto defaultZoneCodes) {
      this.defaultZoneCodes = defaultZoneCodes;
      return this;
    }

    public Builder googleAnalyticsApps(List<GoogleAnalyticsAppModel> googleAnalyticsApps) {
      this.googleAnalyticsApps = googleAnalyticsApps;
      return this;
    }

    public Builder googlePlaySubscriptionManagement(String googlePlaySubscriptionManagement) {
      this.googlePlaySubscriptionManagement = googlePlaySubscriptionManagement;
      return this;
    }

    public Builder headerColor(int headerColor) {
      this.headerColor = headerColor;
      return this;
    }

    public Builder iTunesSubscriptionManagement(String iTunesSubscriptionManagement) {
      this.iTunesSubscriptionManagement = iTunesSubscriptionManagement;
      return this;
    }

    public Builder inputFieldModels(List<FieldRequirement> inputFieldModels) {
      this.inputFieldModels = inputFieldModels;
      return this;
    }

    /**
     * Fills paymentSystemOn, read back through isPaymentSystemOn2 on the model.
     */
    public Builder isPaymentSystemOn(boolean paymentSystemOn) {
      this.paymentSystemOn = paymentSystemOn;
      return this;
    }

    public Builder logoUrl(String logoUrl) {
      this.logoUrl = logoUrl;
      return this;
    }

    /**
     * Fills the lotameDmpSettings field, which the constructor passes to its private setter.
     */
    public Builder lotamDmpSettings(List<LotameDmpProto> lotameDmpSettings) {
      this.lotameDmpSettings = lotameDmpSettings;
      return this;
    }

    public Builder productTag(String productTag) {
      this.productTag = productTag;
      return this;
    }

    public Builder reCaptchaSettings(reCaptchaSettingsProto reCaptchaSettings) {
      this.reCaptchaSettings = reCaptchaSettings;
      return this;
    }

    public Builder registrationFlowEnabled(boolean registrationFlowEnabled) {
      this.registrationFlowEnabled = registrationFlowEnabled;
      return this;
    }

    public Builder registrationFlowType(RegistrationFlowType registrationFlowType) {
      this.registrationFlowType = registrationFlowType;
      return this;
    }

    public Builder registrationPrivacyPolicy(String registrationPrivacyPolicy) {
      this.registrationPrivacyPolicy = registrationPrivacyPolicy;
      return this;
    }

    public Builder registrationTnc(String registrationTnc) {
      this.registrationTnc = registrationTnc;
      return this;
    }

    /**
     * Fills meterInformationList, which the constructor hands to setMeterInformationList2.
     */
    public Builder setMeterInformationList(List<OmoMeterInformation> meterInformationList) {
      this.meterInformationList = meterInformationList;
      return this;
    }

    public Builder showAgeGroup(boolean showAgeGroup) {
      this.showAgeGroup = showAgeGroup;
      return this;
    }

    public Builder snsProviderList(List<SnsProviderModel> snsProviderList) {
      this.snsProviderList = snsProviderList;
      return this;
    }

    public Builder snsProvidersEnabled(boolean snsProvidersEnabled) {
      this.snsProvidersEnabled = snsProvidersEnabled;
      return this;
    }

    /**
     * Fills subscriptionSettings, which the constructor assigns directly and
     * getSubscriptionSettings returns.
     */
    public Builder subscripotionSettings(subscriptionSettingsProto subscriptionSettings) {
      this.subscriptionSettings = subscriptionSettings;
      return this;
    }

    public Builder tagManagerList(List<GoogleTagManagerProto> tagManagerList) {
      this.tagManagerList = tagManagerList;
      return this;
    }

    public Builder unSubscribeUrl(String unSubscribeUrl) {
      this.unSubscribeUrl = unSubscribeUrl;
      return this;
    }

    public Builder verifyValidationTime(int verifyValidationTime) {
      this.verifyValidationTime = verifyValidationTime;
      return this;
    }

    /**
     * Private, so a Builder can only come from SettingsModel.builder().
     */
    private Builder() {
    }
  }

  /**
   * Sole entry point for building a model, since both the Builder and model constructors are
   * private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Returns the age group list stored at build time, null if the builder never received one.
   */
  public List<AgeGroupProto> getAgeGroups() {
    return ageGroupList;
  }

  /**
   * Package-private, and the field is not final, so same-package code can swap the tag manager
   * list after build.
   */
  void setTagManagerList(List<GoogleTagManagerProto> tagManagerList) {
    this.tagManagerList = tagManagerList;
  }

  public int getBackButtonColor() {
    return backButtonColor;
  }

  List<GoogleTagManagerProto> getTagManagerList() {
    return tagManagerList;
  }

  public int getHeaderColor() {
    return headerColor;
  }

  public List<FieldRequirement> getInputFieldModels() {
    return inputFieldModels;
  }

  /**
   * Returns logoUrl, the value set by the builder's logoUrl or later by setLogoUrl.
   */
  public String getTitleIcon() {
    return logoUrl;
  }

  public List<LotameDmpProto> getLotameDmpSettings() {
    return lotameDmpSettings;
  }

  public List<OmoMeterInformation> getMeterInformationList() {
    return meterInformationList;
  }

  public String getProductTag() {
    return productTag;
  }

  public reCaptchaSettingsProto getReCaptchaSettings() {
    return reCaptchaSettings;
  }

  public RegistrationFlowType getRegistrationFlowType() {
    return registrationFlowType;
  }

  /**
   * Returns the value given to registrationPrivacyPolicy on the builder.
   */
  public String getPrivacyPolicyUrl() {
    return registrationPrivacyPolicy;
  }

  /**
   * Returns the value given to registrationTnc on the builder.
   */
  public String getTncUrl() {
    return registrationTnc;
  }

  public List<SnsProviderModel> getSnsProviders() {
    return snsProviderList;
  }

  public subscriptionSettingsProto getSubscriptionSettings() {
    return subscriptionSettings;
  }

  public String getUnSubscribeUrl() {
    return unSubscribeUrl;
  }

  public int getVerifyValidationTime() {
    return verifyValidationTime;
  }

  /**
   * Reads paymentSystemOn, set through isPaymentSystemOn on the builder or setPaymentSystemOn on
   * the model.
   */
  public boolean isPaymentSystemOn2() {
    return paymentSystemOn;
  }

  public boolean isSnsProvidersEnabled() {
    return snsProvidersEnabled;
  }

  /**
   * Both this and isAgeGroupMode return the same final showAgeGroup flag, so they always agree.
   */
  public boolean isAgeGroupEnabled() {
    return showAgeGroup;
  }

  public boolean isAgeGroupMode() {
    return showAgeGroup;
  }

  public boolean isRegistrationFlowEnabled() {
    return registrationFlowEnabled;
  }

  /**
   * Runs once per build; the order of steps does not matter, as each line sets a distinct field
   * from the builder's current value.
   */
  private SettingsModel(Builder builder) {
    setAppColor(builder.appColor);
    setLogoUrl(builder.logoUrl);
    setInputFieldModels(builder.inputFieldModels);
    setCustomerServiceEmail(builder.customerServiceEmail);
    setCustomerServicePhoneNumber(builder.customerServicePhoneNumber);
    setGooglePlaySubscriptionManagement(builder.googlePlaySubscriptionManagement);
    setITunesSubscriptionManagement(builder.iTunesSubscriptionManagement);
    setSnsProviderList(builder.snsProviderList);
    setGoogleAnalyticsApps(builder.googleAnalyticsApps);
    setPaymentSystemOn(builder.paymentSystemOn);
    // These fields, like the final ones below, have no setters, so they are assigned directly; the
    // final ones must be assigned here or the class does not compile.
    registrationFlowType = builder.registrationFlowType;
    registrationPrivacyPolicy = builder.registrationPrivacyPolicy;
    registrationTnc = builder.registrationTnc;
    setBannerModel(builder.bannerModel);
    setVerifyValidationTime(builder.verifyValidationTime);
    setBackButtonColor(builder.backButtonColor);
    setHeaderColor(builder.headerColor);
    setProductTag(builder.productTag);
    setDefaultZoneCodes(builder.defaultZoneCodes);
    setTagManagerList(builder.tagManagerList);
    setReCaptchaSettings(builder.reCaptchaSettings);
    setMeterInformationList2(builder.meterInformationList);
    setLotameDmpSettings(builder.lotameDmpSettings);
    subscriptionSettings = builder.subscriptionSettings;
    showAgeGroup = builder.showAgeGroup;
    ageGroupList = builder.ageGroupList;
    snsProvidersEnabled = builder.snsProvidersEnabled;
    registrationFlowEnabled = builder.registrationFlowEnabled;
    unSubscribeUrl = builder.unSubscribeUrl;
  }

  private void setReCaptchaSettings(reCaptchaSettingsProto reCaptchaSettings) {
    this.reCaptchaSettings = reCaptchaSettings;
  }

  private void setBackButtonColor(int backButtonColor) {
    this.backButtonColor = backButtonColor;
  }

  private void setHeaderColor(int headerColor) {
    this.headerColor = headerColor;
  }

  private void setProductTag(String productTag) {
    this.productTag = productTag;
  }

  /**
   * Public, so the logo URL, and thus getTitleIcon, can change after build.
   */
  public void setLogoUrl(String logoUrl) {
    this.logoUrl = logoUrl;
  }

  public DefaultPhoneZoneCodesProto getDefaultZoneCodes() {
    return defaultZoneCodes;
  }

  /**
   * Package-private setter for defaultZoneCodes; the constructor uses it too.
   */
  void setDefaultZoneCodes(DefaultPhoneZoneCodesProto defaultZoneCodes) {
    this.defaultZoneCodes = defaultZoneCodes;
  }

  /**
   * Each constant carries a fixed int, EMAIL_FIRST 0 and SNS_FIRST 1, returned by getValue
   * regardless of declaration order.
   */
  public enum RegistrationFlowType {
    EMAIL_FIRST(0),
    SNS_FIRST(1);

    private int value;

    private RegistrationFlowType(int value) {
      this.value = value;
    }

    public int getValue() {
      return value;
    }
  }


  public int getAppColor() {
    return appColor;
  }

  /**
   * Public setters from here on replace values after build; they store references without copying.
   */
  public void setInputFieldModels(List<FieldRequirement> inputFieldModels) {
    this.inputFieldModels = inputFieldModels;
  }

  public void setSnsProviderList(List<SnsProviderModel> snsProviderList) {
    this.snsProviderList = snsProviderList;
  }

  public void setITunesSubscriptionManagement(String iTunesSubscriptionManagement) {
    this.iTunesSubscriptionManagement = iTunesSubscriptionManagement;
  }

  public List<GoogleAnalyticsAppModel> getGoogleAnalyticsApps() {
    return googleAnalyticsApps;
  }

  public void setBannerModel(BannerModel bannerModel) {
    this.bannerModel = bannerModel;
  }

  public void setCustomerServicePhoneNumber(String customerServicePhoneNumber) {
    this.customerServicePhoneNumber = customerServicePhoneNumber;
  }

  public void setGooglePlaySubscriptionManagement(String googlePlaySubscriptionManagement) {
    this.googlePlaySubscriptionManagement = googlePlaySubscriptionManagement;
  }

  public BannerModel getBannerModel() {
    return bannerModel;
  }

  public void setAppColor(int appColor) {
    this.appColor = appColor;
  }

  public void setCustomerServiceEmail(String customerServiceEmail) {
    this.customerServiceEmail = customerServiceEmail;
  }

  public void setGoogleAnalyticsApps(List<GoogleAnalyticsAppModel> googleAnalyticsApps) {
    this.googleAnalyticsApps = googleAnalyticsApps;
  }

  public void setPaymentSystemOn(boolean paymentSystemOn) {
    this.paymentSystemOn = paymentSystemOn;
  }

  /**
   * Banner image and link plus a per-language web view title; the fields are package-private and
   * start null.
   */
  public static class BannerModel {
    String imageUrl;
    String link;
    InAppBrowserTitleProto webViewTitle;

    public String getImageUrl() {
      return imageUrl;
    }

    public String getLink() {
      return link;
    }

    /**
     * Reads the current language at each call: ENGLISH gives en, CHINESE and SIMPLIFIED_CHINESE
     * both give zhHk, TAIWAN gives zhTw, and any other language falls through to en. webViewTitle
     * must be set first, as every path calls a method on it.
     */
    public String getWebViewTitle() {
      switch (LanguageManager.getInstance().getLanguage()) {
        case ENGLISH:
          return webViewTitle.getEn();
        case CHINESE:
          return webViewTitle.getZhHk();
        case SIMPLIFIED_CHINESE:
          return webViewTitle.getZhHk();
        case TAIWAN:
          return webViewTitle.getZhTw();
      }
      return webViewTitle.getEn();
    }

    public void setImageUrl(String imageUrl) {
      this.imageUrl = imageUrl;
    }

    public void setLink(String link) {
      this.link = link;
    }

    public void setWebViewTitle(InAppBrowserTitleProto webViewTitle) {
      this.webViewTitle = webViewTitle;
    }
  }

  /**
   * Maps each form input key to a name; DEFAULT covers every key not listed.
   */
  public enum InputName {
    LAST_NAME(Constants.LAST_NAME_VALUE),
    DISPLAY_NAME(Constants.DISPLAY_NAME_VALUE),
    GENDER(Constants.GENDER_VALUE),
    BIRTH_DAY(Constants.BIRTHDAY_VALUE),
    FIRST_NAME(Constants.FIRST_NAME_VALUE),
    PROMOTION(Constants.PROMOTION_VALUE),
    AGE_GROUP(Constants.AGE_GROUP),
    DEFAULT(Constants.DEFAULT_VALUE);


    private String value;

    InputName(String value) {
      this.value = value;
    }

    /**
     * Exact, case-sensitive match on the key string: "firstName" gives FIRST_NAME, while
     * "FirstName" or "email" gives DEFAULT. A null value throws NullPointerException, since a
     * string switch calls hashCode on it.
     */
    public static InputName getInputName(String value) {
      switch (value) {
        case Constants.LAST_NAME_VALUE:
          return LAST_NAME;
        case Constants.DISPLAY_NAME_VALUE:
          return DISPLAY_NAME;
        case Constants.GENDER_VALUE:
          return GENDER;
        case Constants.BIRTHDAY_VALUE:
          return BIRTH_DAY;
        case Constants.FIRST_NAME_VALUE:
          return FIRST_NAME;
        case Constants.PROMOTION_VALUE:
          return PROMOTION;
        case Constants.AGE_GROUP:
          return AGE_GROUP;
        default:
          return DEFAULT;

      }
    }

    /**
     * Returns the Constants key the constant was declared with, so getInputName(x.getValue())
     * gives x back for each constant.
     */
    public String getValue() {
      return value;
    }
  }

  /**
   * Keys the InputName switch matches; as compile-time constants they can serve as case labels.
   */
  public static class Constants {
    public static final String LAST_NAME_VALUE = "lastName";
    public static final String DISPLAY_NAME_VALUE = "displayName";
    public static final String GENDER_VALUE = "gender";
    public static final String BIRTHDAY_VALUE = "birthday";
    public static final String FIRST_NAME_VALUE = "firstName";
    public static final String PROMOTION_VALUE = "promotion";
    public static final String AGE_GROUP = "ageGroup";
    public static final String DEFAULT_VALUE = "default";


  }
}
