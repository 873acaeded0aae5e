/*
 * Builds a confirm dialog with Simplified and Traditional Chinese radio buttons and pre-checks the
 * one for the current locale. On confirm, it stores the chosen language in SettingManager and
 * passes the new locale to the listener set through setLanguageSettingChangeListener. The listener
 * is told at most once and then cleared, so it has to be set again to hear about a later change.
 * Cancel stores nothing.
 */
package com.zalnodex.fragment.page.setting;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.CompoundButtonCompat;
import androidx.fragment.app.DialogFragment;

import com.zalnodex.R;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.SettingManager;

import java.util.Locale;

public class LanguageSettingFragment extends DialogFragment {
    private RadioGroup languageRadioGroup;

    /**
     * Null means no one is told about a change; it is cleared after the first confirmed choice.
     */
    LanguageSettingChangeListener languageChangeListener;

    private View createView() {
        Context context = getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent because the AlertDialog gives the view its container through
        // setView.
        final View v = inflater.inflate(R.layout.fragment_language_data_setting, null);
        languageRadioGroup = v.findViewById(R.id.language_setting_radio);

        // The first state set matches unchecked (negated attribute), the second matches checked;
        // both colours come from the same brand value, so the tint is the same in both states.
        int[][] states = new int[][]{new int[]{-android.R.attr.state_checked}, new int[]{android.R.attr.state_checked}};
        // Radio button tint colors - first is for unchecked
        int[] colors = new int[]{BrandManager.getInstance().getBrandSplashColor("1"),
                BrandManager.getInstance().getBrandSplashColor("1")};
        ColorStateList tintList = new ColorStateList(states, colors);
        // Only RadioButton children are tinted; any other child of the group is skipped.
        for (int i = 0; i < languageRadioGroup.getChildCount(); i++) {
            final View childAt = languageRadioGroup.getChildAt(i);
            if (childAt instanceof RadioButton) {
                CompoundButtonCompat.setButtonTintList((RadioButton) childAt, tintList);
            }
        }

        // Fallback, kept if reading the stored locale throws.
        Locale currentLocale = Locale.TRADITIONAL_CHINESE;
        // Once the user has confirmed a language, the stored locale is used; before that, the
        // locale of the current resource configuration is used.
        if (SettingManager.getInstance().getPreferenceIsLangSwitched()) {
            try {
                currentLocale = SettingManager.getInstance().getPreferenceLocale();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            currentLocale = getResources().getConfiguration().locale;
        }


        // Locales are compared by their uppercased language and country, e.g. "ZH" and "TW". Every
        // other locale, including other Chinese variants or English, checks Simplified.
        if (TextUtils.equals(currentLocale.getLanguage().toUpperCase(),
                Locale.TRADITIONAL_CHINESE.getLanguage().toUpperCase())
                && TextUtils.equals(currentLocale.getCountry().toUpperCase(),
                Locale.TRADITIONAL_CHINESE.getCountry().toUpperCase())) {
            ((RadioButton) languageRadioGroup.findViewById(R.id.btnTraditional)).setChecked(true);
        } else {
            ((RadioButton) languageRadioGroup.findViewById(R.id.btnSimplified)).setChecked(true);
        }

        return v;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final AlertDialog dialog = new AlertDialog.Builder(getActivity())
                .setView(createView())
                .setTitle(getString(R.string.setting_lang))
                .setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Stays null in the default branch, for example when no button is checked,
                        // so neither the preferences nor the listener are touched.
                        Locale locale = null;
                        switch (languageRadioGroup.getCheckedRadioButtonId()) {
                            case R.id.btnSimplified:
                                // Setting this flag makes the next createView read the stored
                                // locale instead of the configuration locale.
                                SettingManager.getInstance().setPreferenceIsLangSwitched(true);
                                SettingManager.getInstance().setPreferenceLang(Locale.SIMPLIFIED_CHINESE.getLanguage());
                                SettingManager.getInstance().setPreferenceCountryCode(Locale.SIMPLIFIED_CHINESE.getCountry());
                                locale = Locale.SIMPLIFIED_CHINESE;
                                break;
                            case R.id.btnTraditional:
                                SettingManager.getInstance().setPreferenceIsLangSwitched(true);
                                SettingManager.getInstance().setPreferenceLang(Locale.TRADITIONAL_CHINESE.getLanguage());
                                SettingManager.getInstance().setPreferenceCountryCode(Locale.TRADITIONAL_CHINESE.getCountry());
                                locale = Locale.TRADITIONAL_CHINESE;
                                break;
                            default:
                                break;
                        }

                        if (null != languageChangeListener && null != locale) {
                            languageChangeListener.onSettingChange(locale);
                            // Cleared so that a later confirm on the same instance does not notify
                            // again.
                            languageChangeListener = null;
                        }
                    }
                })
                .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                    // Does nothing itself; the dialog is simply dismissed and the stored language
                    // stays as it was.
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                    }
                })
                .create();
        return dialog;
    }

    public void setLanguageSettingChangeListener(LanguageSettingChangeListener languageChangeListener) {
        this.languageChangeListener = languageChangeListener;
    }

    public interface LanguageSettingChangeListener {
        void onSettingChange(Locale newLocale);
    }
}
