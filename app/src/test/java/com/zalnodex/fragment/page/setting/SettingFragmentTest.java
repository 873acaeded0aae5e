package com.zalnodex.fragment.page.setting;

import static com.zalnodex.AppDriver.await;
import static com.zalnodex.AppDriver.get;
import static com.zalnodex.AppDriver.mainPage;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.zalnodex.AppTestRunner;
import com.zalnodex.R;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.fragment.page.web.WebViewFragment;
import com.zalnodex.manager.SideMenuManager;

import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.server.ContentServer;

/** The settings page (menu 19003) as the side menu opens it. */
@RunWith(AppTestRunner.class)
public class SettingFragmentTest {

    private final ContentServer server = AppTestRunner.server();

    @After
    public void resetServer() {
        server.reset();
    }

    private static <T extends Fragment> T top(MainActivity main, Class<T> page) throws Exception {
        return await(page.getSimpleName(), main, () -> {
            Fragment top = main.getSupportFragmentManager().findFragmentById(R.id.container);
            return page.isInstance(top) && top.getView() != null ? page.cast(top) : null;
        });
    }

    private static SettingFragment settings(MainActivity main) throws Exception {
        main.triggerPageSwitch(SideMenuManager.getInstance().getMenuItem("19003"));
        return top(main, SettingFragment.class);
    }

    private static <T extends DialogFragment> T tap(MainActivity main, View row, Class<T> dialog) throws Exception {
        row.performClick();
        return await(dialog.getSimpleName(), main, () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                if (dialog.isInstance(f) && ((DialogFragment) f).getDialog() != null) return dialog.cast(f);
            }
            return null;
        });
    }

    private static String language(SettingFragment settings) {
        return ((TextView) settings.getView().findViewById(R.id.tv_lang_data_selected)).getText().toString();
    }

    @Test
    public void languageAndTextSizeChoicesAreKeptAndShownAfterARestart() throws Exception {
        server.set("geo.DFP.CC", "US");  // the language choice is offered outside the Traditional Chinese regions
        MainActivity main = mainPage();
        SettingFragment before = settings(main);
        assertEquals(main.getString(R.string.setting_simplified), language(before));

        TextSettingFragment text = tap(main, before.getView().findViewById(R.id.rl_size), TextSettingFragment.class);
        ((SeekBar) text.getDialog().findViewById(R.id.sb_text_size)).setProgress(14);
        text.dismiss();
        LanguageSettingFragment lang = tap(main, before.getView().findViewById(R.id.rl_lang), LanguageSettingFragment.class);
        ((RadioButton) lang.getDialog().findViewById(R.id.btnTraditional)).setChecked(true);
        ((AlertDialog) lang.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String traditional = main.getString(R.string.setting_traditional);
        await("the chosen language", main, () -> traditional.equals(language(before)) ? true : null);

        // A new start: the device's language again, the same stored choices.
        Locale.setDefault(Locale.US);
        server.reset();
        server.set("geo.DFP.CC", "US");
        main = mainPage();
        assertEquals("zh_TW", server.requests("startup").get(0).query.get("Lang"));
        SettingFragment after = settings(main);
        assertEquals(traditional, language(after));
        text = tap(main, after.getView().findViewById(R.id.rl_size), TextSettingFragment.class);
        assertEquals(14, ((SeekBar) text.getDialog().findViewById(R.id.sb_text_size)).getProgress());
        assertEquals(24f, ((TextView) text.getDialog().findViewById(R.id.tv)).getTextSize(), 0f);
    }

    @Test
    public void termsRowLoadsTheStartupTermsPage() throws Exception {
        MainActivity main = mainPage();
        settings(main).getView().findViewById(R.id.tv_tc).performClick();
        WebViewFragment terms = top(main, WebViewFragment.class);
        String url = get("v1/1/startup").getAsJsonObject().getAsJsonObject("content").getAsJsonObject("serverPath").get("tncSimplified").getAsString();
        assertEquals(url, shadowOf((WebView) terms.getView().findViewById(R.id.wv)).getLastLoadedUrl());
        assertEquals(main.getString(R.string.setting_tc), main.getTitle().toString());
    }
}
