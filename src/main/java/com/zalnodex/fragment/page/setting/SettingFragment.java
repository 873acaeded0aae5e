/*
 * Builds the settings screen. onViewCreated finds each row, fills it from SettingManager and the
 * startup model held by StartUpManager, and attaches click listeners for the contact links, the
 * alternate contact block and the shared row listener. The language and video-data dialogs call
 * back into applyLocale and updateVideoDataText, so labels on this screen update without reopening
 * it. termsLocale holds the locale resolved when the view is built, is replaced on each language
 * change, and decides which terms URL opens. The static trimCache and deleteDir helpers empty the
 * disk caches and report how much was freed.
 */
package com.zalnodex.fragment.page.setting;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import com.zalnodex.AdTestActivity;
import com.zalnodex.R;
import com.zalnodex.activity.TutorialActivity;
import com.zalnodex.fragment.base.BaseNavigationFragment;
import com.zalnodex.fragment.page.web.WebViewFragment;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.manager.APICacheManager;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.FloatingIconManager;
import com.zalnodex.manager.GeoManager;
import com.zalnodex.manager.GoogleTagManager;
import com.zalnodex.manager.MobileAdManager;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.manager.StartUpManager;
import com.zalnodex.manager.VolleyImageLoaderManager;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.network.model.motherlode.startup.Country;
import com.zalnodex.network.model.motherlode.startup.ServerPath;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.Utils;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.List;
import java.util.Locale;

public class SettingFragment extends BaseNavigationFragment {

    /**
     * Log tag used when the package version lookup fails.
     */
    public static final String TAG = SettingFragment.class.getSimpleName();

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_setting;
    }

    View memoryLayout;

    TextView serviceTimeText,termsText,languageSelectedText ,videoDataSelectedText,telText,emailText;
    TextView userGuideText;
    /**
     * Counts taps on the version row; the sixth tap triggers the device-info action and resets it
     * to 0.
     */
    int versionTapCount = 0;

    /**
     * Locale used to pick the terms URL; updated when the language is changed.
     */
    Locale termsLocale;

    /**
     * Region list copied from StartUpManager each time the view is built.
     */
    public List<Country.Region> allCountryRegions;
    private RelativeLayout notificationLayout, sizeLayout, languageLayout, videoDataLayout, autoNextLayout, newsInterestLayout;
    TextView newestVersionText;
    TextView versionNumText;
    Switch autoNextSwitch, bluetoothSwitch;
    View autoBluetoothGroup;

    @Override
    public boolean isShowActionbarBackArrow() {
        // The back arrow is shown only when a non-default brand is active.
        return !BrandManager.getInstance().isCurrentDefaultBrand();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Opts the fragment into options-menu callbacks as soon as it is attached.
        this.setHasOptionsMenu(true);
    }



    @Override
    public void onDetach() {
        super.onDetach();
        // Reverts the brand action-bar colour applied in onViewCreated once the fragment leaves
        // its activity.
        BrandManager.getInstance().resetBrandTheme(getMainActivity());
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View rootView) {
        // Brand colour is applied before the title is set; onDetach undoes it.
        BrandManager.getInstance().setActionBarBrandColor(getActivity(), "1");
        setFragmentTitle(getString(R.string.setting_page_title));

        // Removes floating buttons left by the previous page so none overlay the settings list.
        FloatingIconManager.getInstance().clearAllButton();

        userGuideText = rootView.findViewById(R.id.tv_user_guide);
        languageSelectedText = rootView.findViewById(R.id.tv_lang_data_selected);
        autoNextLayout = rootView.findViewById(R.id.rl_auto_next);
        sizeLayout = rootView.findViewById(R.id.rl_size);

        notificationLayout = rootView.findViewById(R.id.rl_notification);
        languageLayout = rootView.findViewById(R.id.rl_lang);
        videoDataLayout = rootView.findViewById(R.id.rl_video_data);
        newsInterestLayout = rootView.findViewById(R.id.rl_news_interest);
        videoDataSelectedText = rootView.findViewById(R.id.tv_video_data_selected);
        telText = rootView.findViewById(R.id.tv_tel);
        emailText = rootView.findViewById(R.id.tv_email);
        serviceTimeText = rootView.findViewById(R.id.tv_service_time);
        memoryLayout = rootView.findViewById(R.id.rl_memory);
        autoNextSwitch = rootView.findViewById(R.id.iv_auto_next);
        autoBluetoothGroup = rootView.findViewById(R.id.vg_auto_bluetooth);
        bluetoothSwitch = rootView.findViewById(R.id.iv_bluetooth);
        // The auto-next row is always shown and the news-interest row always hidden here, whatever
        // the layout says; the hidden row still gets the row listener but cannot be tapped while
        // GONE.
        autoNextLayout.setVisibility(View.VISIBLE);
        newsInterestLayout.setVisibility(View.GONE);

        // The saved state is applied before the listener is attached, so restoring it does not
        // write the same value back to SettingManager.
        autoNextSwitch.setChecked(SettingManager.getInstance().isAutoNextOn());
        autoNextSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                SettingManager.getInstance().setAutoNextOn(isChecked);
            }
        });

        rootView.findViewById(R.id.rl_version).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps one to five raise the count from 0 to 5; the sixth sees 5 > 4, shows device
                // info and resets to 0, so every sixth tap fires.
                if (versionTapCount > 4) {
                    Utils.showDeviceInfo(getActivity());
                    // Each trigger flips the DFP debug-menu flag, but only while the ad manager's
                    // rule allows it.
                    if (MobileAdManager.getInstance().isMatchRuleForOpenDFPMenu()) {
                        SettingManager.getInstance().setOpenDFPDebugMenu(!SettingManager.getInstance().isAllowOpenDFPDebugMenu());
                    }
                    versionTapCount = 0;
                } else {
                    versionTapCount++;
                }
            }
        });

        rootView.findViewById(R.id.rl_version).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                startActivity(new Intent(getActivity(), AdTestActivity.class));
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

        newestVersionText = rootView.findViewById(R.id.tv_newest_version);
        versionNumText = rootView.findViewById(R.id.tv_version_num);

        // Contact lines are filled only when the startup model has a server path; otherwise the
        // inflated layout text stays. Service hours hide their line when null or empty.
        if (StartUpManager.getInstance().getStartUpModel().serverPath != null) {
            telText.setText(String.format(getString(R.string.setting_tel), StartUpManager.getInstance().getStartUpModel().serverPath.adContact));
            emailText.setText(String.format(getString(R.string.setting_email), StartUpManager.getInstance().getStartUpModel().serverPath.adEmail));

            if (TextUtils.isEmpty(StartUpManager.getInstance().getStartUpModel().serverPath.adServiceHours)) {
                serviceTimeText.setVisibility(View.GONE);
            } else {
                serviceTimeText.setVisibility(View.VISIBLE);
                serviceTimeText.setText(String.format(getString(R.string.setting_service_time), StartUpManager.getInstance().getStartUpModel().serverPath.adServiceHours));
            }
        }
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_tel:
                        // A tel: URI with ACTION_VIEW opens the dialer with the number filled in;
                        // nothing is dialled.
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + StartUpManager.getInstance().getStartUpModel().serverPath.adContact));
                        startActivity(intent);
                        break;
                    case R.id.tv_email:
                        String subject = getString(R.string.setting_advert);
                        // Uri.fromParts encodes the address, and ACTION_SENDTO with a mailto URI
                        // limits the chooser to mail apps; the subject is prefilled and the body
                        // left empty.
                        intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                                "mailto", StartUpManager.getInstance().getStartUpModel().serverPath.adEmail, null));
                        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                        intent.putExtra(Intent.EXTRA_TEXT, "");
                        startActivity(Intent.createChooser(intent, subject));
                        break;
                }
            }
        };

        telText.setOnClickListener(onClickListener);
        emailText.setOnClickListener(onClickListener);

        try {
            // The installed versionCode is compared with the server's curVer parsed as an int; for
            // example versionCode 120 against "125" hides the newest-version label. A missing or
            // non-numeric curVer throws, which is logged and leaves the label as inflated.
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            versionNumText.setText(pInfo.versionName);
            if (pInfo.versionCode < Integer.parseInt(StartUpManager.getInstance().getStartUpModel().version.curVer)) {
                newestVersionText.setVisibility(View.INVISIBLE);
            }
        } catch (Exception e) {
            LogUtil.ERROR(TAG, e, "Fail to fetch version info");
        }

        // Fills the video-data label from the saved option before its dialog is ever opened.
        updateVideoDataText();
        termsText = rootView.findViewById(R.id.tv_tc);
        allCountryRegions = StartUpManager.getInstance().getCountryRegions();
        SettingManager.selectedCountryOrRegion();
        // The row is hidden when language selection is unsupported; its listener is still attached
        // below.
        if (!SettingManager.getInstance().isSupportLangSelect()) {
            languageLayout.setVisibility(View.GONE);
        }

        // Resolves the locale shown: the system default when the user never switched language or
        // the latest geo data is in a Traditional Chinese region, otherwise the saved preference.
        // If reading the preference throws, Traditional Chinese stays.
        Locale locale = Locale.TRADITIONAL_CHINESE; // Default
        if (!SettingManager.getInstance().getPreferenceIsLangSwitched() || GeoManager.INSTANCE.isInTraditionalChineseRegion(GeoManager.INSTANCE.getLatestGeoData())) {
            locale = Locale.getDefault();
        } else {
            try {
                locale = SettingManager.getInstance().getPreferenceLocale();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // A substring match on upper-cased names, so "zh_TW" and any longer name containing it
        // show Traditional, while "zh_CN" or "en_US" show Simplified.
        if (locale.toString().toUpperCase().contains(Locale.TRADITIONAL_CHINESE.toString().toUpperCase())) {
            languageSelectedText.setText(getResources().getString(R.string.setting_traditional));
        } else {
            languageSelectedText.setText(getResources().getString(R.string.setting_simplified));
        }

        // When the server supplies US contact info, the default contact block is hidden and the
        // alternate block, if present in this layout, is filled and shown instead.
        if (StartUpManager.getInstance().getStartUpModel().serverPath != null && StartUpManager.getInstance().getStartUpModel().serverPath.usContactInfo != null) {
            rootView.findViewById(R.id.ll_contact).setVisibility(View.GONE);
            final ServerPath.UsContactInfo usContactInfo = StartUpManager.getInstance().getStartUpModel().serverPath.usContactInfo;
            View aboutUsLayout = rootView.findViewById(R.id.rl_us_contact);
            if (aboutUsLayout != null) {
                aboutUsLayout.setVisibility(View.VISIBLE);
                TextView text = aboutUsLayout.findViewById(R.id.tv_about_us_tel);
                text.setText(String.format(getString(R.string.setting_tel), usContactInfo.hotline));
                TextView fax = aboutUsLayout.findViewById(R.id.tv_about_us_fax);
                fax.setText(String.format(getString(R.string.setting_fax), usContactInfo.fax));
                TextView email = aboutUsLayout.findViewById(R.id.tv_about_us_email);
                email.setText(String.format(getString(R.string.setting_email), usContactInfo.email));
                View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only the phone and email lines have cases; a tap on the fax line matches
                        // neither and does nothing.
                        switch (view.getId()) {
                            case R.id.tv_about_us_tel:
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + usContactInfo.hotline));
                                startActivity(intent);
                                break;
                            case R.id.tv_about_us_email:
                                String subject = getString(R.string.setting_about_us);
                                intent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts(
                                        "mailto", usContactInfo.email, null));
                                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                                intent.putExtra(Intent.EXTRA_TEXT, "");
                                startActivity(Intent.createChooser(intent, subject));
                                break;
                        }
                    }
                };
                text.setOnClickListener(listener);
                fax.setOnClickListener(listener);
                email.setOnClickListener(listener);
            }
        }

        // Kept in a field so a language change made through applyLocale also changes which terms
        // URL is picked.
        termsLocale = locale;

        // One listener serves every row and branches on the view id; dialogs go through the
        // activity's fragment manager, and full pages are swapped in through mMainActivity.
        View.OnClickListener rowClickListener = v -> {
            FragmentManager fm = mMainActivity.getSupportFragmentManager();
            switch (v.getId()) {
                case R.id.rl_notification:
                case R.id.rl_news_interest:
                    PushSettingFragment pageFragment = new PushSettingFragment();
                    mMainActivity.switchFragment(pageFragment, 0);
                    break;
                case R.id.rl_lang:
                    LanguageSettingFragment languageSettingFragment = new LanguageSettingFragment();
                    // A language picked in the dialog is applied at once through applyLocale,
                    // which also refreshes termsLocale and the label.
                    languageSettingFragment.setLanguageSettingChangeListener(new LanguageSettingFragment.LanguageSettingChangeListener() {
                        @Override
                        public void onSettingChange(Locale locale) {
                            applyLocale(locale);

                        }
                    });
                    languageSettingFragment.show(fm, null);
                    break;
                case R.id.rl_video_data:
                case R.id.tv_video_data_selected:
                    VideoDataSettingFragment videoDataSettingFragment = new VideoDataSettingFragment();
                    // Re-reads the saved option after the dialog changes it so the label matches.
                    videoDataSettingFragment.setVideoDataSettingChangeListener(new VideoDataSettingFragment.VideoDataSettingChangeListener() {
                        @Override
                        public void onSettingChange() {
                            updateVideoDataText();
                        }
                    });
                    videoDataSettingFragment.show(fm, null);
                    break;
                case R.id.rl_memory:
                    try {
                        // Cache clearing runs on the main activity's context; any failure is
                        // printed and the screen stays as it is.
                        trimCache(mMainActivity);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.rl_size:
                    new TextSettingFragment().show(fm, null);
                    break;
                case R.id.tv_tc:
                    // Uses termsLocale rather than the current default, so it follows the locale
                    // resolved at build time or the last one chosen in the dialog. A null or empty
                    // URL falls back to the in-app TandCFragment text.
                    boolean isChineseLanguage = termsLocale.toString().toUpperCase().contains(Locale.TRADITIONAL_CHINESE.toString().toUpperCase());
                    if (!TextUtils.isEmpty(StartUpManager.getInstance().getTACUrl(isChineseLanguage))) {
                        WebViewFragment webViewFragment = new WebViewFragment();
                        Bundle bundle = new Bundle();
                        // The URL and title go to WebViewFragment as "arg_url" and "arg_title"
                        // arguments.
                        bundle.putString("arg_url", StartUpManager.getInstance().getTACUrl(isChineseLanguage));
                        bundle.putString("arg_title", getString(R.string.setting_tc));
                        webViewFragment.setArguments(bundle);
                        mMainActivity.switchFragment(
                                webViewFragment,
                                0);
                    } else {
                        TandCFragment fragment = new TandCFragment();
                        mMainActivity.switchFragment(fragment, 0);
                    }
                    break;
                case R.id.tv_user_guide:
                    Intent tutorialIntent = new Intent(getActivity(), TutorialActivity.class);
                    // Opens the tutorial with its prompt button turned off.
                    tutorialIntent.putExtra("arg_show_prompt_button", false);
                    getActivity().startActivity(tutorialIntent);
                    break;
            }
        };
        userGuideText.setOnClickListener(rowClickListener);
        sizeLayout.setOnClickListener(rowClickListener);
        newsInterestLayout.setOnClickListener(rowClickListener);
        notificationLayout.setOnClickListener(rowClickListener);
        memoryLayout.setOnClickListener(rowClickListener);
        termsText.setOnClickListener(rowClickListener);
        languageLayout.setOnClickListener(rowClickListener);
        videoDataLayout.setOnClickListener(rowClickListener);

        // Records a screen view tagged with the current brand id and the parent menu entry that
        // SideMenuManager finds for that id.
        LoggingCentralTracker.LogTrackerInfo info = new LoggingCentralTracker.LogTrackerInfo();
        info.BrandId = BrandManager.getInstance().getCurrentBrand();
        SideMenuModel model = SideMenuManager.getInstance().findMenuParent("19003");
        GoogleTagManager.trackerScreenView(getContext(), null, model, info, "OTHER");
    }

    @Override
    public void updateDataByNetwork() {

    }

    /**
     * Deletes a file or directory tree depth first and returns the total bytes of the regular
     * files removed; directories add nothing themselves. A null or missing path returns 0. For
     * example, a folder holding files of 100 and 300 bytes returns 400.
     */
    public static long deleteDir(File dir) {
        long size = 0;
        if (dir != null) {
            if (dir.isDirectory()) {
                String[] children = dir.list();
                for (int i = 0; i < children.length; i++) {
                    size = size + deleteDir(new File(dir, children[i]));
                }

                // The directory is now empty so delete it
                dir.delete();
            } else if (dir.isFile()) {
                // A file is measured before it is deleted, so its length counts towards the
                // returned total.
                if (dir.exists()) {
                    size = dir.length();
                    dir.delete();
                }
            }
        }
        return size;
    }

    /**
     * Deletes the internal and external cache directories, clears the image loaders' and the API
     * caches, then shows the freed size. Each directory step has its own catch, so a failure on
     * one still lets the later steps run.
     */
    public static void trimCache(Context context) {
        long size = 0;
        try {
            File dir = context.getCacheDir();
            if (dir != null && dir.isDirectory()) {
                // The cache directory itself goes too, because deleteDir deletes the root once its
                // contents are gone.
                size += deleteDir(dir);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            try {
                File dir = context.getExternalCacheDir();
                if (dir != null && dir.isDirectory()) {
                    size += deleteDir(dir);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // These in-memory and library caches are cleared, but their sizes are not added to the
            // reported total.
            ImageLoader.getInstance().clearDiskCache();
            ImageLoader.getInstance().clearMemoryCache();
            // Clean up image and API caches
            VolleyImageLoaderManager.getInstance().clearCache();
            APICacheManager.getInstance().clearAllCache();

            // Bytes are shown in megabytes to two decimals, for example 3,145,728 bytes shows as
            // "3.00MB". If any clearing call above throws, no toast appears.
            Toast.makeText(context, context.getString(R.string.settings_cache) + String.format(": %.2fMB", size/(1024*1024.0d)), Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps the stored auto-play option to its label; "autoPlayWifi" and any unrecognised value
     * both show the Wi-Fi-only text.
     */
    final void updateVideoDataText(){
        String videoDataText;
        switch (SettingManager.getInstance().getAutoPlayOption()) {

            case "autoPlayWifiDataNetwork":
                videoDataText = getString(R.string.setting_auto_play_use_wifi_and_data);
                break;
            case "autoPlayNone":
                videoDataText = getString(R.string.setting_auto_play_none);
                break;
            case "autoPlayWifi":
            default:
                videoDataText = getString(R.string.setting_auto_play_use_wifi_only);
                break;
        }

        videoDataSelectedText.setText(videoDataText);
    }

   @SuppressLint("NewApi")
   final void applyLocale(Locale locale){
        Configuration configuration = getResources().getConfiguration();
        Locale.setDefault(locale);
        configuration.locale = locale;
        termsLocale = locale;
        // Resources are updated before the layout-direction step, so newly read strings use the
        // new locale.
        getResources().updateConfiguration(configuration, null);

        // On API 17 and above only the layout direction is set; older versions rebuild the view
        // through redrawLayout instead.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)  {
            configuration.setLayoutDirection(configuration.locale);
        } else {
            redrawLayout();
        }

       reloadAPIWhenChangeLangOrRegion();

       // Unlike the substring check in onViewCreated, this needs an exact match, so only a locale
       // named exactly "zh_TW" shows Traditional.
       if (TextUtils.equals(locale.toString().toUpperCase(), Locale.TRADITIONAL_CHINESE.toString().toUpperCase())) {
            languageSelectedText.setText(getResources().getString(R.string.setting_traditional));
        } else {
            languageSelectedText.setText(getResources().getString(R.string.setting_simplified));
        }
    }

    @Override
    public void redrawLayout() {
        FragmentManager fm = mMainActivity.getSupportFragmentManager();
        fm.beginTransaction().detach(this).commit();
        fm.beginTransaction().attach(this).commit();
    }
}
