/*
 * Holds the app settings model in a lazily created process-wide instance and answers settings
 * questions from it. setSettingsModel must run before the lookups: only isPaymentSystemOn checks
 * for a missing model and answers false, while the other methods read through the model directly.
 */
package omo.albefen.sdk.internal;

import java.util.List;

public class OMOAppSettings {

    private static OMOAppSettings omoAppSettings;
    private SettingsModel settingsModel;

    private OMOAppSettings() {

    }

    /**
     * Synchronized so that two first calls cannot create two instances.
     */
    public static synchronized OMOAppSettings getInstance() {
        if (omoAppSettings == null) {
            omoAppSettings = new OMOAppSettings();
        }

        return omoAppSettings;
    }

    void setSettingsModel(SettingsModel settingsModel) {
        this.settingsModel = settingsModel;
    }

    PhoneZoneCodeProtos.PhoneZoneCodeProto getDefaultPhoneZoneCode() {
        // Only Taiwan and English pick their own zone code; every other language, including
        // simplified Chinese and default, falls back to the zhHk code.
        switch (LanguageManager.getInstance().getCurrentLanguage()) {
            case TAIWAN:
                return settingsModel.getDefaultZoneCodes().getZhTw();
            case CHINESE:
                return settingsModel.getDefaultZoneCodes().getZhHk();
            case ENGLISH:
                return settingsModel.getDefaultZoneCodes().getEn();
            case SIMPLIFIED_CHINESE:
                return settingsModel.getDefaultZoneCodes().getZhHk();
            case DEFAULT:
                return settingsModel.getDefaultZoneCodes().getZhHk();
            default:
                return settingsModel.getDefaultZoneCodes().getZhHk();
        }
    }

    public List<OmoMeterInformation> getMeterInformationList() {
        return settingsModel.getMeterInformationList();
    }

    public boolean isPaymentSystemOn() {
        return settingsModel != null && settingsModel.isPaymentSystemOn2();
    }

    public boolean isSubscriptionEnabled() {
        return settingsModel.getSubscriptionSettings().getIsSubscriptionOn();
    }
}
