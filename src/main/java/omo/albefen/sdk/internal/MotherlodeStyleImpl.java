/*
 * Keeps the SDK's UI color scheme as a single process-wide instance. A MotherlodeStyleBuilderImpl
 * first loads every color from the SDK's color resources, callers override any of them through its
 * chained setters, and init builds the scheme and stores it. getInstance only returns what init
 * stored, so it yields null until init has run, and each later init replaces the whole scheme.
 * Both static methods are synchronized on the class, while the getters on a built scheme read
 * private fields that nothing in this class changes after construction.
 */
package omo.albefen.sdk.internal;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import omo.albefen.sdk.R;

public class MotherlodeStyleImpl {

    /**
     * The shared scheme stays null until init is called, and each later init replaces it outright
     * instead of merging colors.
     */
    private static MotherlodeStyleImpl motherlodeStyle;
    @ColorInt
    private int placeHolderTextColor;
    @ColorInt
    private int screenTintColor;
    @ColorInt
    private int screenBackgroundColor;
    @ColorInt
    private int borderLineColor;
    @ColorInt
    private int titleTextColor;
    @ColorInt
    private int textColor;
    @ColorInt
    private int buttonTextColor;
    @ColorInt
    private int alertTintColor;
    @ColorInt
    private int alertTitleTextColor;
    @ColorInt
    private int alertTextColor;
    @ColorInt
    private int headerColor;
    @ColorInt
    private int backButtonColor;

    /**
     * This does not build a default scheme: callers that run before init get null.
     */
    protected static synchronized MotherlodeStyleImpl getInstance() {
        return motherlodeStyle;
    }

    /**
     * A null builder is rejected with IllegalArgumentException before the stored scheme is
     * touched, so the previous scheme survives the failed call.
     */
    protected static synchronized void init(MotherlodeStyleBuilderImpl builder) {
        if (builder == null) {
            throw new IllegalArgumentException("Motherlode style builder cannot be null.");
        }

        motherlodeStyle = builder.build();
    }

    public int getAlertTextColor() {
        return alertTextColor;
    }

    public int getAlertTintColor() {
        return alertTintColor;
    }

    public int getAlertTitleTextColor() {
        return alertTitleTextColor;
    }

    public int getBackButtonColor() {
        return backButtonColor;
    }

    public int getBorderLineColor() {
        return borderLineColor;
    }

    public int getButtonTextColor() {
        return buttonTextColor;
    }

    public int getHeaderColor() {
        return headerColor;
    }

    public int getPlaceHolderTextColor() {
        return placeHolderTextColor;
    }

    public int getScreenBackgroundColor() {
        return screenBackgroundColor;
    }

    public int getScreenTintColor() {
        return screenTintColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTitleTextColor() {
        return titleTextColor;
    }

    /**
     * When the tint still equals the SDK's default resource, black is returned; otherwise the
     * screen background color is reused for the toolbar title. For example, an app that overrides
     * only the background keeps the default tint and gets black.
     */
    public int getToolbarTitleColor(Context context) {
        if (isContainsDefaultColor(context)) {
            return Color.BLACK;
        }
        return getScreenBackgroundColor();

    }

    /**
     * The resource is read from the given context at call time, so the answer follows that
     * context's resources. Only the tint is compared; the other eleven colors play no part.
     */
    public boolean isContainsDefaultColor(Context context) {
        return screenTintColor == ContextCompat.getColor(context, R.color.screenTintColor);
    }

    /**
     * Built only through {@link MotherlodeStyleBuilderImpl}.
     */
    private MotherlodeStyleImpl(int screenTintColor
            , int screenBackgroundColor
            , int borderLineColor
            , int titleTextColor
            , int textColor
            , int buttonTextColor
            , int alertTintColor
            , int alertTitleTextColor
            , int alertTextColor
            , int placeHolderTextColor
            , int headerColor
            , int backButtonColor) {

        // These are plain copies. The parameter order differs from the field order, so build must
        // pass its arguments in exactly the constructor's order: all twelve are ints, and a swap
        // would still compile.
        this.placeHolderTextColor = placeHolderTextColor;
        this.screenTintColor = screenTintColor;
        this.screenBackgroundColor = screenBackgroundColor;
        this.borderLineColor = borderLineColor;
        this.titleTextColor = titleTextColor;
        this.textColor = textColor;
        this.buttonTextColor = buttonTextColor;
        this.alertTintColor = alertTintColor;
        this.alertTitleTextColor = alertTitleTextColor;
        this.alertTextColor = alertTextColor;
        this.headerColor = headerColor;
        this.backButtonColor = backButtonColor;
    }

    /**
     * starts from the SDK's default colors; setters override them.
     */
    protected static class MotherlodeStyleBuilderImpl {

        /**
         * Builder-side copies of the twelve colors. They hold the resource defaults from the
         * constructor until a setter replaces them.
         */
        private int placeHolderTextColor;
        private int screenTintColor;
        private int screenBackgroundColor;
        private int borderLineColor;
        private int titleTextColor;
        private int textColor;
        private int buttonTextColor;
        private int alertTintColor;
        private int alertTitleTextColor;
        private int alertTextColor;
        private int headerColor;
        private int backButtonColor;

        /**
         * @param context
         * @throws IllegalArgumentException will be thrown when <code>context</code> is null.
         */
        public MotherlodeStyleBuilderImpl(Context context) {
            // Checked first so that no resource lookup runs on a null context.
            if (context == null) {
                throw new IllegalArgumentException("Context cannot be null.");
            }

            // Each default is stored through its setter, so the builder starts complete and build
            // gives a full scheme even if no setter is called afterwards. The colors are resolved
            // once here, so later resource changes do not reach an existing builder.
            setScreenTintColor(ContextCompat.getColor(context, R.color.screenTintColor));
            setScreenBackgroundColor(ContextCompat.getColor(context, R.color.screenBackgroundColor));
            setBorderLineColor(ContextCompat.getColor(context, R.color.borderLineColor));
            setTitleTextColor(ContextCompat.getColor(context, R.color.titleTextColor));
            setTextColor(ContextCompat.getColor(context, R.color.textColor));
            setButtonTextColor(ContextCompat.getColor(context, R.color.buttonTextColor));
            setAlertTintColor(ContextCompat.getColor(context, R.color.alertTintColor));
            setAlertTitleTextColor(ContextCompat.getColor(context, R.color.alertTitleTextColor));
            setAlertTextColor(ContextCompat.getColor(context, R.color.alertTextColor));
            setPlaceHolderTextColor(ContextCompat.getColor(context, R.color.placeholderTextColor));
            setHeaderColor(ContextCompat.getColor(context, R.color.alertTitleTextColor));
            setBackButtonColor(ContextCompat.getColor(context, R.color.titleTextColor));
        }


        /**
         * Makes a new scheme from the current values on each call. The builder can keep being
         * changed and built again without affecting schemes already built.
         */
        public MotherlodeStyleImpl build() {
            return new MotherlodeStyleImpl(this.screenTintColor
                    , this.screenBackgroundColor
                    , this.borderLineColor
                    , this.titleTextColor
                    , this.textColor
                    , this.buttonTextColor
                    , this.alertTintColor
                    , this.alertTitleTextColor
                    , this.alertTextColor
                    , this.placeHolderTextColor
                    , this.headerColor
                    , this.backButtonColor);
        }

        public MotherlodeStyleBuilderImpl setAlertTextColor(@ColorInt int alertTextColor) {
            this.alertTextColor = alertTextColor;
            return this;
        }

        public MotherlodeStyleBuilderImpl setAlertTintColor(@ColorInt int alertTintColor) {
            this.alertTintColor = alertTintColor;
            return this;
        }

        public MotherlodeStyleBuilderImpl setAlertTitleTextColor(@ColorInt int alertTitleTextColor) {
            this.alertTitleTextColor = alertTitleTextColor;
            return this;
        }

        public MotherlodeStyleBuilderImpl setBackButtonColor(int backButtonColor) {
            this.backButtonColor = backButtonColor;
            return this;
        }

        public MotherlodeStyleBuilderImpl setBorderLineColor(@ColorInt int borderLineColor) {
            this.borderLineColor = borderLineColor;
            return this;
        }

        public MotherlodeStyleBuilderImpl setButtonTextColor(@ColorInt int buttonTextColor) {
            this.buttonTextColor = buttonTextColor;
            return this;
        }

        public MotherlodeStyleBuilderImpl setHeaderColor(int headerColor) {
            this.headerColor = headerColor;
            return this;
        }

        public MotherlodeStyleBuilderImpl setPlaceHolderTextColor(@ColorInt int placeHolderTextColor) {
            this.placeHolderTextColor = placeHolderTextColor;
            return this;
        }

        public MotherlodeStyleBuilderImpl setScreenBackgroundColor(@ColorInt int screenBackgroundColor) {
            this.screenBackgroundColor = screenBackgroundColor;
            return this;
        }

        public MotherlodeStyleBuilderImpl setScreenTintColor(@ColorInt int screenTintColor) {
            this.screenTintColor = screenTintColor;
            return this;
        }

        public MotherlodeStyleBuilderImpl setTextColor(@ColorInt int textColor) {
            this.textColor = textColor;
            return this;
        }

        public MotherlodeStyleBuilderImpl setTitleTextColor(@ColorInt int titleTextColor) {
            this.titleTextColor = titleTextColor;
            return this;
        }

    }
}
