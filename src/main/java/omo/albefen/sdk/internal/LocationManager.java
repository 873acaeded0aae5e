/*
 * Looks up string and dimension resources in the language chosen by LanguageManager instead of the
 * device's locale. initialize must run with a non-null Context before getInstance, which otherwise
 * throws IllegalStateException. Each lookup saves the stored context's current locale, replaces
 * the stored context with one set to the app language, reads the resource, then applies the saved
 * locale again. The context field is shared by all lookups and none of them take a lock.
 */
package omo.albefen.sdk.internal;

import android.content.Context;

import androidx.annotation.StringRes;

import java.util.Locale;

public final class LocationManager {

    private static LocationManager instance;
    private Context context;

    private LocationManager(Context context) {
        this.context = context;
    }

    public static synchronized LocationManager getInstance() {
        if (instance == null) {
            throw new IllegalStateException("Must call init before using getInstance");
        }
        return instance;
    }

    /**
     * Falls back to Locale.CHINESE for any language without its own case.
     */
    private Locale currentLocale() {
        switch (LanguageManager.getInstance().getCurrentLanguage()) {
            case CHINESE:
                return Locale.CHINESE;
            case ENGLISH:
                return Locale.ENGLISH;
            case SIMPLIFIED_CHINESE:
                return Locale.SIMPLIFIED_CHINESE;
            case TAIWAN:
                return Locale.TAIWAN;
            default:
                return Locale.CHINESE;
        }
    }

    /**
     * A second call replaces the existing instance and the context it holds.
     */
    public static void initialize(Context context) {
        if (context == null) {
            throw new IllegalStateException("Context can not be null.");
        }

        instance = new LocationManager(context);
    }

    public int getDimenByResource(int dimenId) {

        Locale oldLocale = LocaleContextUtils.getLocale(context);
        // The value returned by applyLocale replaces the stored context, so later lookups start
        // from it.
        context = LocaleContextUtils.applyLocale(context, LocationManager.getInstance().currentLocale());
        // getDimension gives pixels as a float and the cast truncates toward zero, so 12.75
        // becomes 12.
        int size = (int) context.getResources().getDimension(dimenId);
        
        LocaleContextUtils.applyLocale(context, oldLocale);
        return size;
    }

    public String getStringById(@StringRes int resId, Object... formatArgs) {
        Locale oldLocale = LocaleContextUtils.getLocale(context);
        context = LocaleContextUtils.applyLocale(context, LocationManager.getInstance().currentLocale());

        // The format arguments are filled into the localized string, so the pattern used is the
        // one for the app language.
        String desiredString = context.getString(resId, formatArgs);
        LocaleContextUtils.applyLocale(context, oldLocale);
        return desiredString;
    }

    public String getStringByResource(@StringRes int resId) {

        Locale oldLocale = LocaleContextUtils.getLocale(context);
        context = LocaleContextUtils.applyLocale(context, LocationManager.getInstance().currentLocale());
        String desiredString = context.getString(resId);
        LocaleContextUtils.applyLocale(context, oldLocale);
        return desiredString;
    }

    public String getStringByResourceName(String resName) {

        Locale oldLocale = LocaleContextUtils.getLocale(context);
        context = LocaleContextUtils.applyLocale(context, LocationManager.getInstance().currentLocale());
        String pkgName = context.getPackageName();
        // getIdentifier returns 0 for an unknown name, and getString(0) then throws
        // Resources.NotFoundException before the old locale is applied again.
        int resId = context.getResources().getIdentifier(resName, "string", pkgName);
        String desiredString = context.getString(resId);
        LocaleContextUtils.applyLocale(context, oldLocale);
        return desiredString;
    }
}
