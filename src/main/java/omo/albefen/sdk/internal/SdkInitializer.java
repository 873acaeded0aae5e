package omo.albefen.sdk.internal;

import omo.albefen.sdk.publish_model.OmoLanguage;

/**
 * The configuration the app started the SDK with (OmoMainModule.initSDK); getInstance is null
 * before that.
 */
final class SdkInitializer {

    private static SdkInitializer instance;

    private final OMOSDKConfiguration configuration;

    private SdkInitializer(OMOSDKConfiguration configuration) {
        this.configuration = configuration;
    }

    static synchronized void init(OMOSDKConfiguration configuration) {
        instance = new SdkInitializer(configuration);
    }

    static synchronized SdkInitializer getInstance() {
        return instance;
    }

    /**
     * The app's name in the SDK's language: English, Taiwanese or else the Hong Kong name.
     */
    String getServiceName() {
        OmoLanguage language = LanguageManager.getInstance().getLanguage();
        if (language == OmoLanguage.ENGLISH) {
            return configuration.getAppNameEng();
        }
        if (language == OmoLanguage.TAIWAN) {
            return configuration.getAppNameZhTw();
        }
        return configuration.getAppNameZhHk();
    }
}
