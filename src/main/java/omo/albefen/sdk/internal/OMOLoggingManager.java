/*
 * Singleton front for page-view and event logging that validates the logging data and passes it to
 * an OmoLogger and, for page views, to an optional pixel log manager. init has to run first: it
 * replaces the instance with one whose logger is built, initialised and started, and it stores the
 * callback, whereas getInstance alone yields an instance without a logger. initPixelLogging then
 * attaches the pixel manager to that instance. The additional-data paths let the callback rewrite
 * or drop the data before it is logged, and each logged event clears the new-registration flag.
 */
package omo.albefen.sdk.internal;

import android.content.Context;

public class OMOLoggingManager {

    private static OMOLoggingManager instance;

    private OmoLogger logger;
    private OmoLoggingCallback callback;
    private PixelLogManager pixelLogManager;
    private String provider = "";
    private static boolean initialized = false;
    private boolean newRegistration;
    private boolean sendRegisterCustomDimensions;

    /**
     * The logger is initialised before it is started.
     */
    private OMOLoggingManager(Context context) {
        this.logger = new OmoLogger(context);
        initLogger();
        startLogger();
    }

    /**
     * Used by getInstance when init has not run; logger, callback and pixel manager all stay null.
     */
    private OMOLoggingManager() {
        initialized = false;
    }

    private void setCallback(OmoLoggingCallback callback) {
        this.callback = callback;
    }

    public static synchronized OMOLoggingManager getInstance() {
        if (instance == null) {
            instance = new OMOLoggingManager();
        }
        return instance;
    }

    /**
     * Always replaces any existing instance, so provider, flags and pixel manager set on an
     * earlier instance are lost; initPixelLogging has to be called after this.
     */
    public static synchronized void init(Context context, OmoLoggingCallback callback) {
        instance = new OMOLoggingManager(context);
        instance.setCallback(callback);
        initialized = true;
    }

    /**
     * Needs an existing instance; the pixel manager is built from the region, product, site and
     * request URL of the given config.
     */
    public static synchronized void initPixelLogging(Context context, PixelConfig pixelConfig) {
        if (instance == null) {
            throw new RuntimeException("You must call OMOLoggingManager.init(); method first, otherwise you won't be able to use OMOLoggingManager's methods.");
        }

        instance.pixelLogManager = new PixelLogManager(context, pixelConfig.getPixelRegion(),
                pixelConfig.getPixelProduct(),
                pixelConfig.getPixelSite(),
                pixelConfig.getRequestUrl());
    }

    void startLogger() {
        if (logger != null) {
            logger.start();
        }
    }

    public PixelLogManager getPixelLogManager() {
        return pixelLogManager;
    }

    public String getProvider() {
        return provider;
    }

    public boolean isNewRegistration() {
        return newRegistration;
    }

    public boolean isSendRegisterCustomDimensions() {
        return sendRegisterCustomDimensions;
    }

    public void logOmoEventWithEventData(OmoEventLoggingData omoEventLoggingData) {
        // Each logging entry point returns immediately when isReady() reports false.
        if (!isReady()) return;

        if (omoEventLoggingData != null) {
            // The data is validated before conversion, and each logged event resets
            // newRegistration to false, so the flag applies to a single event.
            omoEventLoggingData.validate();
            if (logger != null) {
                logger.logEvent(LogDataConverter.convert(omoEventLoggingData));
                setNewRegistration(false);
            }
        }
    }

    /**
     * Page views go to the logger and, when configured, to the pixel manager; the event methods
     * never pass anything to the pixel manager.
     */
    public void logOmoPageWithLogData(OmoLoggingData omoLoggingData) {
        if (!isReady()) return;

        if (omoLoggingData != null) {
            omoLoggingData.validate();
            if (logger != null) {
                logger.logPage(LogDataConverter.convert(omoLoggingData));
            }
            if (pixelLogManager != null) {
                pixelLogManager.logPage(omoLoggingData);
            }
        }
    }

    public void setNewRegistration(boolean newRegistration) {
        this.newRegistration = newRegistration;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }


    /**
     * Also forwards the flag to the logger, so a logger must exist when this is called.
     */
    public void setSendRegisterCustomDimensions(boolean sendRegisterCustomDimensions) {
        this.sendRegisterCustomDimensions = sendRegisterCustomDimensions;
        logger.setSendCustomDimensions(sendRegisterCustomDimensions);
    }

    void initLogger() {
        if (logger != null) {
            logger.init();
        }
    }

    /**
     * The callback may return replacement data or null; null means nothing is logged, and without
     * a callback nothing is logged at all.
     */
    void logAdditionalPageData(OmoLoggingData omoLoggingData) {
        if (!isReady()) return;

        if (callback != null) {
            omoLoggingData = callback.additionalDataForPageViewLogging(omoLoggingData);
            if (omoLoggingData != null) {
                omoLoggingData.validate();
                if (logger != null) {
                    logger.logPage(LogDataConverter.convert(omoLoggingData));
                }
                if (pixelLogManager != null) {
                    pixelLogManager.logPage(omoLoggingData);
                }
            }
        }
    }

    /**
     * Event counterpart of logAdditionalPageData: the callback may replace or drop the data, and a
     * logged event resets newRegistration.
     */
    void logAdditionalEventData(OmoEventLoggingData omoEventLoggingData) {
        if (!isReady()) return;

        if (callback != null) {
            omoEventLoggingData = callback.additionalDataForEventLogging(omoEventLoggingData);
            if (omoEventLoggingData != null) {
                omoEventLoggingData.validate();
                logger.logEvent(LogDataConverter.convert(omoEventLoggingData));
                setNewRegistration(false);
            }
        }
    }

    private static boolean isReady() {
        return false;
    }
}
