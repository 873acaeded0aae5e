/*
 * Forwards each locale reported through LanguageSettingFragment's change listener to the held
 * SettingFragment's applyLocale, adding no logic of its own.
 */
package com.zalnodex.fragment.page.setting;

import java.util.Locale;

class LanguageSettingChangeBridge implements LanguageSettingFragment.LanguageSettingChangeListener {

    final SettingFragment settingFragment;

    LanguageSettingChangeBridge(SettingFragment fragment) {
        settingFragment = fragment;
    }

    @Override
    public void onSettingChange(Locale newLanguageSetting) {
        settingFragment.applyLocale(newLanguageSetting);
    }
}
