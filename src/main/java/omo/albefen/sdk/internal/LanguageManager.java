package omo.albefen.sdk.internal;

import java.util.Locale;

import omo.albefen.sdk.publish_model.OmoLanguage;

/**
 * Holds the language the SDK shows its texts in. OmoMainModule.initSDK sets it from the app's
 * locale; until then it is DEFAULT.
 */
public final class LanguageManager {

    private static LanguageManager instance;

    private OmoLanguage language = OmoLanguage.DEFAULT;

    private LanguageManager() {
    }

    public static synchronized LanguageManager getInstance() {
        if (instance == null) {
            instance = new LanguageManager();
        }
        return instance;
    }

    public OmoLanguage getLanguage() {
        return language;
    }

    public OmoLanguage getCurrentLanguage() {
        return getLanguage();
    }

    void setLanguage(OmoLanguage language) {
        this.language = language;
    }

    /**
     * zh-TW gives TAIWAN, zh-CN SIMPLIFIED_CHINESE, any other Chinese CHINESE, English ENGLISH and
     * every other locale DEFAULT.
     */
    static OmoLanguage fromLocale(Locale locale) {
        if ("zh".equals(locale.getLanguage())) {
            if ("TW".equals(locale.getCountry())) {
                return OmoLanguage.TAIWAN;
            }
            if ("CN".equals(locale.getCountry())) {
                return OmoLanguage.SIMPLIFIED_CHINESE;
            }
            return OmoLanguage.CHINESE;
        }
        if ("en".equals(locale.getLanguage())) {
            return OmoLanguage.ENGLISH;
        }
        return OmoLanguage.DEFAULT;
    }
}
