package com.dramenix.apple.tw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.os.PowerManager;
import android.support.v4.view.ViewPager;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.VideoView;

import com.dramenix.GCMIntentService;
import com.dramenix.config.Enumeration.ContentTypeId;
import com.dramenix.config.Enumeration.MenuId;
import com.dramenix.data.MenuParams;
import com.dramenix.view.RefreshableListView.OnListRefreshListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The older app's push (GCM and the payload broadcast), notifications, story links and its ads,
 * against the stand-in server.
 */
public class PushAndLinksTest extends OlderAppTest {

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Sends a GCM broadcast as the push service does and runs the service it reaches. */
    static void gcm(Intent intent) throws Exception {
        app().sendBroadcast(intent.addCategory("com.dramenix"));
        shadowOf(Looper.getMainLooper()).idle();
        Intent service = shadowOf(app()).getNextStartedService();
        assertEquals(GCMIntentService.class.getName(), service.getComponent().getClassName());
        Robolectric.buildService(GCMIntentService.class, service).create().startCommand(0, 1);
    }

    static NotificationManager notifications() {
        return (NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The intent a tap on the notification starts. */
    static Intent tap(Notification notification) {
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    static String tokens() {
        try {
            return fetch("push/api.php");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void theRegistrationIdGoesToThePushServerAndTurningPushOffRemovesIt() throws Exception {
        gcm(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", "device-token-1"));
        waitFor(() -> tokens().contains("\"device-token-1\""));

        SettingPage settings = Robolectric.buildActivity(SettingPage.class).setup().get();
        find(settings.getWindow().getDecorView(), CheckBox.class).performClick();
        waitFor(() -> !tokens().contains("\"device-token-1\""));
    }

    @Test
    public void aGcmMessageWithARouteOpensThatMenuPageAndOneWithoutOpensTheLauncher() throws Exception {
        gcm(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message", "颱風警報發布\n#10002"));
        waitFor(() -> shadowOf(notifications()).size() == 1);
        Notification routed = shadowOf(notifications()).getNotification(1);
        assertEquals("颱風警報發布", shadowOf(routed).getContentText().toString());
        Robolectric.buildActivity(UrlSchemeActivity.class, tap(routed)).setup();
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        assertEquals(ContentTypeId.Realtime.toInt(), started(CoreFragmentActivity.class).getIntExtra("coreContentType", -1));

        gcm(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message", "今日天氣晴"));
        waitFor(() -> "今日天氣晴".equals(shadowOf(shadowOf(notifications()).getNotification(1)).getContentText().toString()));
        assertEquals(Loading.class.getName(), tap(shadowOf(notifications()).getNotification(1)).getComponent().getClassName());
    }

    @Test
    public void aPushedStoryIsNotifiedOnceAndWithTheScreenOffPopsUpAndOpensTheStory() throws Exception {
        mainScreen().pause().stop();
        shadowOf((PowerManager) app().getSystemService(Context.POWER_SERVICE)).setIsInteractive(false);
        JSONObject story = new JSONObject(get("daily?sec=101")).getJSONArray("articles").getJSONObject(2);
        JSONObject payload = new JSONObject().put("android", new JSONObject().put("alert", story.getString("title")).put("title", "即時快訊"))
                .put("mid", "10001").put("sid", "101").put("aid", story.getString("art_id")).put("iid", story.getString("issue_id"));
        for (int i = 0; i < 2; i++) {
            app().sendBroadcast(new Intent("com.dramenix.intent.PUSH").putExtra("payload", payload.toString()));
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, shadowOf(notifications()).size());

        Robolectric.buildActivity(NotificationPopupActivity.class, started(NotificationPopupActivity.class)).setup();
        AlertDialog popup = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(story.getString("title"), shadowOf(popup).getMessage().toString());
        popup.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shadowOf(notifications()).size());

        Robolectric.buildActivity(NotificationActivity.class, started(NotificationActivity.class)).setup();
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        NewsDetailFragmentActivity reader = Robolectric.buildActivity(NewsDetailFragmentActivity.class, started(NewsDetailFragmentActivity.class)).setup().get();
        ViewPager pages = (ViewPager) reader.findViewById(R.id.viewpager_newsdetails);
        List<String> texts = storyTexts(story.getInt("art_id"));
        waitFor(() -> texts(currentPage(pages)).containsAll(texts));
    }

    @Test
    public void aPushedLiveSubjectWithoutAStreamShowsThatAndStaysOpenUnderTheDialog() throws Exception {
        // The second live subject (tile 2) is an M3U8 stream, live now; here with no stream address.
        server.set("androidv270.LiveData.1.List.0.StreamM3u8_array.0", "").set("androidv270.LiveData.1.List.0.StreamM3u8_array.1", "");
        mainScreen(); // the startup params give the live subjects' address
        Intent push = new Intent(app(), NotificationActivity.class).putExtra("mid", MenuId.LiveSubject.toInt()).putExtra("aid", 2);
        NotificationActivity opened = Robolectric.buildActivity(NotificationActivity.class, push).setup().get();
        String invalid = app().getString(R.string.livesubject_stream_invalid);
        waitFor(() -> invalid.equals(String.valueOf(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage())));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(opened.isFinishing());
    }

    @Test
    public void aStoryLinkFromTheWebOpensItsIntro() throws Exception {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://s.newsreader.example/?i=20250514&a=30003&s=101"));
        assertEquals(UrlSchemeActivity.class.getName(), app().getPackageManager().resolveActivity(link, 0).activityInfo.name);
        UrlSchemeActivity intro = Robolectric.buildActivity(UrlSchemeActivity.class, link).setup().get();
        List<String> texts = storyTexts(30003);
        waitFor(() -> texts(intro.findViewById(android.R.id.content)).containsAll(texts));
    }

    @Test
    public void aPushedStoryLinkOpensTheStoryAndItsVideoPlays() throws Exception {
        MenuParams.reset(); // the link starts the app: no menu loaded yet
        gcm(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("message", "抽水站檢修\n#http://s.newsreader.example/?i=20250514&a=30002&s=101"));
        waitFor(() -> shadowOf(notifications()).size() == 1);
        UrlSchemeActivity intro = Robolectric.buildActivity(UrlSchemeActivity.class, tap(shadowOf(notifications()).getNotification(1))).setup().get();
        List<String> texts = storyTexts(30002);
        waitFor(() -> texts(intro.findViewById(android.R.id.content)).containsAll(texts));

        intro.findViewById(R.id.av_icon).performClick();
        VideoPage video = Robolectric.buildActivity(VideoPage.class, started(VideoPage.class)).setup().get();
        String clip = new JSONObject(get("detail?art=30002")).getJSONObject("art").getJSONArray("av").getJSONObject(0).getString("quicktime");
        assertEquals(clip, shadowOf(find(video.getWindow().getDecorView(), VideoView.class)).getVideoPath());
    }

    @Test
    public void adsThatNeverFillLeaveTheListsAndTheReaderWorking() throws Exception {
        String[][] adtag = {{"mastertag", "/1/news/"}, {"index.tag", "open"}, {"10001.101.list.splashad.tag", "daily-splash"},
            {"10001.101.list.fixedbanner1.tag", "daily-list"}, {"10001.101.list.fixedbanner1.position", "2"},
            {"10001.101.detail.banner.tag", "daily-banner"}, {"10001.101.detail.banner.size", "320x50"},
            {"10001.101.detail.flipad.tag", "daily-flip"}, {"10001.101.detail.flipad.interval", "1"}};
        for (String[] tag : adtag) server.set("androidv270.adtag." + tag[0], tag[1]);
        JSONArray stories = new JSONObject(get("daily?sec=101")).getJSONArray("articles");

        CoreFragmentActivity core = mainScreen().get();
        ListView list = (ListView) ((ViewPager) core.findViewById(R.id.viewPager)).getChildAt(0).findViewById(R.id.listview);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < stories.length(); i++) titles.add(stories.getJSONObject(i).getString("title"));
        waitFor(() -> rows(list).containsAll(titles));

        NewsDetailFragmentActivity reader = openStory(core, 0).get();
        ViewPager pages = (ViewPager) reader.findViewById(R.id.viewpager_newsdetails);
        assertEquals(2 * stories.length() - 1, pages.getAdapter().getCount());
        pages.setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(find(currentPage(pages), PublisherAdView.class));
        pages.setCurrentItem(2, false);
        List<String> texts = storyTexts(stories.getJSONObject(1).getInt("art_id"));
        waitFor(() -> texts(currentPage(pages)).containsAll(texts));
    }

    @Test
    public void aListBannerWithoutAPositionLeavesTheListWorking() throws Exception {
        server.set("androidv270.adtag.mastertag", "/1/news/");
        server.set("androidv270.adtag.10001.101.list.fixedbanner1.tag", "daily-list");
        JSONArray stories = new JSONObject(get("daily?sec=101")).getJSONArray("articles");
        CoreFragmentActivity core = mainScreen().get();
        ListView list = (ListView) ((ViewPager) core.findViewById(R.id.viewPager)).getChildAt(0).findViewById(R.id.listview);
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < stories.length(); i++) titles.add(stories.getJSONObject(i).getString("title"));
        waitFor(() -> rows(list).containsAll(titles));

        // A pull to refresh places the list's banners in the reloaded list.
        int loads = server.requests().size();
        ((OnListRefreshListener) core.retrieveFragment()).onRefresh();
        waitFor(() -> server.requests().stream().skip(loads).anyMatch(hit -> hit.path.endsWith("/daily")));
        Thread.sleep(500);
        waitFor(() -> rows(list).containsAll(titles));
    }
}
