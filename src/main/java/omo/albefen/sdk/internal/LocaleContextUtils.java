package omo.albefen.sdk.internal;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Reads and switches the locale of a context's resources, so that a lookup can be made in the
 * SDK's language and the previous locale put back after it.
 */
final class LocaleContextUtils {

    private LocaleContextUtils() {
    }

    static Locale getLocale(Context context) {
        return context.getResources().getConfiguration().locale;
    }

    /**
     * Switches the context's resources to the locale in place and gives the same context back.
     */
    static Context applyLocale(Context context, Locale locale) {
        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        return context;
    }
}
