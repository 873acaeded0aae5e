package com.zalnodex.manager;

import static com.zalnodex.AppDriver.await;
import static com.zalnodex.AppDriver.awaitArticle;
import static com.zalnodex.AppDriver.get;
import static com.zalnodex.AppDriver.mainPage;
import static com.zalnodex.AppDriver.nextStarted;
import static com.zalnodex.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalnodex.AppTestRunner;
import com.zalnodex.R;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.fragment.dialog.ForegroundPushFragment;
import com.zalnodex.fragment.page.listing.container.ArticleListContainerFragment;
import com.zalnodex.fragment.page.setting.SettingFragment;
import com.zalnodex.manager.ad.SplashAdManager;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuActionModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.service.AppleDailyFirebaseMessageService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import standin.server.ContentServer;

/** Links from outside, from a push and from a menu entry, as DeepLinkManager carries them out. */
@RunWith(AppTestRunner.class)
public class DeepLinkManagerTest {

    private final ContentServer server = AppTestRunner.server();

    @After
    public void resetServer() {
        server.reset();
    }

    /** Starts the screen the manifest gives the intent and follows the screens it starts up to the main page. */
    @SuppressWarnings("unchecked")
    private static MainActivity follow(Intent intent) throws Exception {
        ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo;
        intent.setClassName(target.packageName, target.name);
        SplashAdManager.getInstance().releaseAdManagerAdView();  // as in AppDriver.mainPage
        while (true) {
            Activity activity = Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
            if (activity instanceof MainActivity) return (MainActivity) activity;
            intent = await("the next screen", activity, () -> nextStarted(activity));
        }
    }

    private static MainActivity view(String link) throws Exception {
        return follow(new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE));
    }

    private static <T extends Fragment> T page(MainActivity main, Class<T> page) throws Exception {
        return await(page.getSimpleName(), main, () -> {
            Fragment top = main.getSupportFragmentManager().findFragmentById(R.id.container);
            return page.isInstance(top) && top.getView() != null ? page.cast(top) : null;
        });
    }

    @Test
    public void articleLinkOpensThatArticle() throws Exception {
        MainActivity main = view("twmotherlode://article?a=1_100105&m=10002");
        String title = get("v1/1/ArticleDetail/1_100105").getAsJsonObject().getAsJsonObject("content").get("title").getAsString();
        assertEquals(title, texts(awaitArticle(main).getView(), R.id.tv_article_title).get(0));
    }

    @Test
    public void webShareLinkOpensTheSameArticleLink() throws Exception {
        MainActivity main = view("https://www.news.example/local/20240101/100105");
        assertEquals("twmotherlode://article?a=1_100105&m=10002", main.getIntent().getStringExtra(MainActivity.KEY_ACTION_SCHEME));
    }

    @Test
    public void menuLinkOpensThatMenu() throws Exception {
        MainActivity main = view("twmotherlode://menu?m=19003");
        page(main, SettingFragment.class);
        assertEquals(SideMenuManager.getInstance().getMenuItem("19003").getDisplayName(), main.getTitle().toString());
    }

    @Test
    public void articleLinkWithoutArticleFallsBackToTheLandingList() throws Exception {
        MainActivity main = view("twmotherlode://article?m=99999");
        ArticleListContainerFragment list = page(main, ArticleListContainerFragment.class);
        assertEquals(SideMenuManager.getInstance().getLandlingSubMenuId(SideMenuManager.getInstance().getLandingMenuModel()),
                list.getArguments().getString("arg_side_menu_id"));
        await("the landing list", main, () -> texts(list.getView(), R.id.item_content).isEmpty() ? null : true);
        assertTrue(server.requests("ArticleDetail").isEmpty());
    }

    @Test
    public void openedPushDeepLinkReachesTheMainPageThroughTheSplash() throws Exception {
        Bundle push = new Bundle();
        push.putString("com.urbanairship.push.ALERT", "light rail opens");
        push.putString("com.urbanairship.actions", "{\"^d\":\"com.zalnodex.apple.tw.push://twmotherlode/article?a=1_100105&m=10002\"}");
        Robolectric.buildService(AppleDailyFirebaseMessageService.class).create().get().onMessageReceived(new RemoteMessage(push));
        NotificationManager notifications = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification posted = shadowOf(notifications).getAllNotifications().get(0);
        assertEquals("light rail opens", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Opening it runs the push's deep-link action, as Airship does: a view intent into this app.
        String deepLink = new JSONObject(shadowOf(posted.contentIntent).getSavedIntent().getStringExtra("com.urbanairship.actions")).getString("^d");
        MainActivity main = follow(new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink)).setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        assertEquals("twmotherlode://article?a=1_100105&m=10002", main.getIntent().getStringExtra(MainActivity.KEY_ACTION_SCHEME));
    }

    @Test
    public void foregroundPushDialogRecreatedWithoutItsMessageClosesOnProceed() throws Exception {
        MainActivity main = mainPage();
        // The system recreates the dialog through its no-argument constructor, as after a rotation.
        ForegroundPushFragment dialog = new ForegroundPushFragment();
        dialog.show(main.getSupportFragmentManager(), ForegroundPushFragment.TAG);
        AlertDialog shown = await("the push dialog", main, () -> (AlertDialog) dialog.getDialog());
        shown.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        await("the dialog to close", main, () -> shown.isShowing() ? null : true);
        assertFalse(main.isFinishing());
    }

    @Test
    public void brandMenuEntryRestartsOnTheNewBrandsSideMenu() throws Exception {
        MainActivity before = mainPage();
        server.reset();
        SideMenuModel brandEntry = new SideMenuModel();
        brandEntry.setAction("twmotherlode://brand?b=2");
        before.triggerPageSwitch(brandEntry);
        assertTrue(before.isFinishing());

        MainActivity after = follow(nextStarted(before));
        assertEquals("2", BrandManager.getInstance().getCurrentBrand());
        assertEquals("/v1/2/SideMenu", server.requests("SideMenu").get(0).path);
        List<String> menu = new ArrayList<>();
        for (JsonElement m : get("v1/2/SideMenu").getAsJsonObject().getAsJsonArray("content")) {
            JsonObject entry = m.getAsJsonObject();
            if (entry.has("leftDisplay") && entry.get("leftDisplay").getAsString().equals("1")) menu.add(entry.get("displayName").getAsString());
        }
        List<String> shown = texts(after.findViewById(R.id.navigation_drawer), android.R.id.text1);
        assertTrue(shown.toString(), shown.size() >= 5);
        assertEquals(menu.subList(0, shown.size()), shown);
    }

    @Test
    public void menuActionLinkWithoutAnImageShowsItsName() throws Exception {
        MainActivity main = mainPage();
        SideMenuActionModel item = new SideMenuActionModel();
        item.setDisplayImage("twmotherlode://menu?m=70051");
        item.setDisplayName("我的收藏");
        View view = DeepLinkManager.getInstance().getLocalMenuActionView(main, item);
        assertEquals(Collections.singletonList("我的收藏"), texts(view, R.id.menuitem_texticon_title));
    }

    @Test
    public void pushWebViewLinkKeepsTheWholePageAddress() {
        String page = "https://www.news.example/event?id=7&lang=zh";
        Intent push = new Intent(Intent.ACTION_VIEW, Uri.parse("com.zalnodex.apple.tw.push://twmotherlode/webview?link=" + Uri.encode(page) + "&title=" + Uri.encode("活動")));
        String link = UrbanAirshipManager.getInstance().parseSimplePushDeepLink(push);
        assertEquals(page, DeepLinkManager.getInstance().parseDeepLink(link).getLink());
    }

    @Test
    public void dtLinkKeepsAnEncodedAmpersandInTheQuery() {
        String page = "https://www.news.example/search?q=" + Uri.encode("R&D") + "&dt=";
        String link = DeepLinkManager.getInstance().parseDeepLink("twmotherlode://webview?link=" + Uri.encode(page)).getDTLink();
        assertEquals("R&D", Uri.parse(link).getQueryParameter("q"));
    }
}
