package com.zalnodex.activity;

import static com.zalnodex.AppDriver.await;
import static com.zalnodex.AppDriver.get;
import static com.zalnodex.AppDriver.nextStarted;
import static com.zalnodex.AppDriver.texts;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalnodex.AppTestRunner;
import com.zalnodex.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.server.ContentServer;

@RunWith(AppTestRunner.class)
public class SplashScreenActivityTest {

    private final ContentServer server = AppTestRunner.server();

    @After
    public void resetServer() {
        server.reset();
    }

    private static SplashScreenActivity launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(SplashScreenActivity.class, launcher).setup().get();
    }

    private static AlertDialog awaitDialog(SplashScreenActivity splash, AlertDialog previous) throws Exception {
        return await("a dialog", splash, () -> {
            AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
            return d != previous && d != null && d.isShowing() ? d : null;
        });
    }

    @Test
    public void startChainOpensMainPageWithTheServersSideMenuAndDefaultList() throws Exception {
        SplashScreenActivity splash = launch();
        Intent next = await("the main page", splash, () -> nextStarted(splash));
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        View list = main.findViewById(R.id.container);
        List<String> titles = await("the article list", main, () -> texts(list, R.id.item_content).size() >= 3 ? texts(list, R.id.item_content) : null);
        List<String> served = new ArrayList<>();
        for (JsonElement a : get("v1/1/ArticleList?Type=latest").getAsJsonObject().getAsJsonArray("content")) {
            served.add(a.getAsJsonObject().get("title").getAsString());
        }
        assertEquals(served.subList(0, 3), titles.subList(0, 3));

        List<String> menu = new ArrayList<>();
        for (JsonElement m : get("v1/1/SideMenu").getAsJsonObject().getAsJsonArray("content")) {
            JsonObject entry = m.getAsJsonObject();
            if (entry.has("leftDisplay") && entry.get("leftDisplay").getAsString().equals("1")) {
                menu.add(entry.get("displayName").getAsString());
            }
        }
        List<String> shown = texts(main.findViewById(R.id.navigation_drawer), android.R.id.text1);
        assertTrue(shown.toString(), shown.size() >= 5);
        assertEquals(menu.subList(0, shown.size()), shown);
    }

    @Test
    public void failedStartUpOffersTwoRetriesThenQuitOnly() throws Exception {
        server.status("startup", 500);
        SplashScreenActivity splash = launch();
        AlertDialog dialog = null;
        for (int message : new int[]{R.string.error_network_1, R.string.error_network_2}) {
            dialog = awaitDialog(splash, dialog);
            assertEquals(splash.getString(message), shadowOf(dialog).getMessage().toString());
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        }
        dialog = awaitDialog(splash, dialog);
        assertEquals(splash.getString(R.string.error_network_3), shadowOf(dialog).getMessage().toString());
        assertEquals(View.GONE, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        assertNull(nextStarted(splash));
    }

    @Test
    public void serverMinimumAboveThisVersionForcesTheUpdate() throws Exception {
        server.set("startup.content.version.minVer", "5700");
        SplashScreenActivity splash = launch();
        AlertDialog dialog = awaitDialog(splash, null);
        assertEquals(splash.getString(R.string.common_update_msg_must), shadowOf(dialog).getMessage().toString());
        assertFalse(shadowOf(dialog).isCancelable());
        assertTrue(server.requests("SideMenu").isEmpty());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        Intent store = nextStarted(splash);
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(server.baseUrl() + "app/update", store.getDataString());
        assertTrue(splash.isFinishing());
        assertNull(nextStarted(splash));
    }
}
