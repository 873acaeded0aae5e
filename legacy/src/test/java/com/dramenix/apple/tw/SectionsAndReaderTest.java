package com.dramenix.apple.tw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.util.LruCache;
import android.support.v4.view.ViewPager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import com.bellavia.nxtomo.NxTomoModel;
import com.bellavia.nxtomo.loopj.android.http.RequestParams;
import com.dramenix.data.NewsUtils;
import com.dramenix.db.DbNews;
import com.dramenix.db.DbNewsFavorite;
import com.dramenix.utilities.ImageLoader;
import com.dramenix.utilities.MDUtils;
import com.dramenix.view.BitmapView;
import com.dramenix.view.RefreshableListView.OnListRefreshListener;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The older app's sections, reader, favourites and media against the stand-in server.
 */
public class SectionsAndReaderTest extends OlderAppTest {

    /** The values of the key in the server's answer to the path (not looking inside an object that has it). */
    static List<String> values(String path, String key) throws Exception {
        List<String> out = new ArrayList<>();
        collect(JsonParser.parseString(get(path)), key, out);
        return out;
    }

    static void collect(JsonElement e, String key, List<String> out) {
        if (e.isJsonArray()) e.getAsJsonArray().forEach(x -> collect(x, key, out));
        if (e.isJsonObject() && e.getAsJsonObject().has(key)) out.add(e.getAsJsonObject().get(key).getAsString());
        else if (e.isJsonObject()) e.getAsJsonObject().entrySet().forEach(x -> collect(x.getValue(), key, out));
    }

    @Test
    public void eachDrawerSectionListsTheServersStoriesForIt() throws Exception {
        CoreFragmentActivity core = mainScreen().get();
        Intent overlay = shadowOf(core).getNextStartedActivityForResult().intent;
        assertEquals(Tutorial.TUTORIAL_TYPE_SECTION, overlay.getIntExtra("tutorialType", -1));

        Object[][] sections = {
            {10002, "realtime?sec=201", "title"}, {10003, "video?sec=301", "TITLE"}, {10005, "line?sec=501", "TITLE"},
            {10017, "animation?sec=1701", "TITLE"}, {10008, "food?sec=801", "title"}, {10006, "cosmetic?sec=601", "title"},
            {10010, "fashion/detail?art=30012", "caption"}, {10004, "society", "title"}, {10007, "livesubject", "StreamTitle"}};
        for (Object[] section : sections) {
            openSection(core, (Integer) section[0]);
            List<String> stories = values((String) section[1], (String) section[2]);
            assertTrue(section[1] + " has stories", !stories.isEmpty());
            waitFor(() -> texts(core.retrieveFragment().getView()).containsAll(stories));
        }
    }

    @Test
    public void aCosmeticStoryStillOpensAfterAFailedRefresh() throws Exception {
        CoreFragmentActivity core = mainScreen().get();
        openSection(core, 10006);
        List<String> stories = values("cosmetic?sec=601", "title");
        View screen = core.retrieveFragment().getView();
        waitFor(() -> texts(screen).containsAll(stories));

        server.status("androidv270", 500);
        ((OnListRefreshListener) core.retrieveFragment()).onRefresh();
        waitFor(() -> screen.findViewById(R.id.loading_group).getVisibility() == View.GONE);
        assertEquals(core.getString(R.string.connection_failure), ShadowToast.getTextOfLatestToast());

        ListView list = (ListView) screen.findViewById(R.id.listview);
        list.getChildAt(list.getHeaderViewsCount()).findViewById(R.id.top_cover_layout).performClick();
        started(NewsDetailFragmentActivity.class);
        assertEquals(stories.get(0), NewsUtils.getInstance().getNewsList().get(0).getTitle());
    }

    @Test
    public void aTappedAnimationRowThatIsNoNewsItemPlaysItself() throws Exception {
        CoreFragmentActivity core = mainScreen().get();
        server.set("androidv270.items.0.ARTICLE_ID", "0");
        openSection(core, 10017);
        List<String> titles = values("animation?sec=1701", "TITLE");
        View screen = core.retrieveFragment().getView();
        waitFor(() -> texts(screen).containsAll(titles));

        GridView grid = (GridView) screen.findViewById(R.id.newsVideoListView);
        grid.performItemClick(grid.getChildAt(0), 0, 0);
        int position = started(VideoPage.class).getIntExtra("position", -1);
        assertEquals(titles.get(0), NewsUtils.getInstance().getVideoList().get(position).getTitle());
    }

    @Test
    public void aListRowOfTheDailyNewsLoadsTheLargeImageOfItsStory() throws Exception {
        Field cache = ImageLoader.class.getDeclaredField("memoryCache");
        cache.setAccessible(true);
        ((LruCache<?, ?>) cache.get(ImageLoader.getInstance())).evictAll();
        JSONObject image = new JSONObject(get("daily?sec=101")).getJSONArray("articles").getJSONObject(2)
                .getJSONArray("media:group").getJSONObject(0).getJSONObject("image");
        server.set("androidv270.articles.2.media:group.0.image.url_single", server.baseUrl() + "media/n12.png");
        // The app keeps its database between tests: without its cached lists, the daily list is fetched anew.
        DbNews.clearNews(RuntimeEnvironment.getApplication());
        CoreFragmentActivity core = mainScreen().get();
        ListView list = (ListView) ((ViewPager) core.findViewById(R.id.viewPager)).getChildAt(0).findViewById(R.id.listview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount() + 2);
        list.getAdapter().getView(list.getHeaderViewsCount() + 2, null, list);
        File large = new File(core.getCacheDir(), MDUtils.getMD5Str(image.getString("url_large")));
        File single = new File(core.getCacheDir(), MDUtils.getMD5Str(server.baseUrl() + "media/n12.png"));
        waitFor(() -> large.exists() || single.exists());
        assertTrue(large.exists());
    }

    /** Taps the reader's favourite button. */
    static void tapFavourite(NewsDetailFragmentActivity reader) {
        RoboMenu menu = new RoboMenu(reader);
        reader.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        ((RoboMenuItem) menu.findItem(R.id.menu_favorite)).click();
    }

    @Test
    public void aStoryOpensWithItsTextAndSwipesToTheNext() throws Exception {
        CoreFragmentActivity core = mainScreen().get();
        NewsDetailFragmentActivity reader = openStory(core, 0).get();
        Intent overlay = shadowOf(reader).getNextStartedActivityForResult().intent;
        assertEquals(Tutorial.TUTORIAL_TYPE_ARTICLE, overlay.getIntExtra("tutorialType", -1));

        JSONArray stories = new JSONObject(get("daily?sec=101")).getJSONArray("articles");
        ViewPager pages = (ViewPager) reader.findViewById(R.id.viewpager_newsdetails);
        assertEquals(stories.length(), pages.getAdapter().getCount());
        for (int i = 0; i < 2; i++) {
            pages.setCurrentItem(i, false);
            List<String> story = storyTexts(stories.getJSONObject(i).getInt("art_id"));
            waitFor(() -> texts(currentPage(pages)).containsAll(story));
        }
        assertEquals("2 / " + stories.length(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void prevOnTheFirstStoryAndNextOnTheLastStayOnThatStory() throws Exception {
        NewsDetailFragmentActivity reader = openStory(mainScreen().get(), 0).get();
        ViewPager pages = (ViewPager) reader.findViewById(R.id.viewpager_newsdetails);
        int last = pages.getAdapter().getCount() - 1;
        currentPage(pages).findViewById(R.id.additional_button_prev).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, pages.getCurrentItem());

        pages.setCurrentItem(last, false);
        shadowOf(Looper.getMainLooper()).idle();
        currentPage(pages).findViewById(R.id.additional_button_next).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(last, pages.getCurrentItem());
    }

    @Test
    public void withoutPhoneStateAccessAStoryOpensAndItsEventsAreSent() throws Exception {
        shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE)).setReadPhoneStatePermission(false);
        NewsDetailFragmentActivity reader = openStory(mainScreen().get(), 0).get();
        ViewPager pages = (ViewPager) reader.findViewById(R.id.viewpager_newsdetails);
        List<String> story = storyTexts(new JSONObject(get("daily?sec=101")).getJSONArray("articles").getJSONObject(0).getInt("art_id"));
        waitFor(() -> texts(currentPage(pages)).containsAll(story));
        new NxTomoModel(reader).fireEvent(new RequestParams());
    }

    @Test
    public void theCommentsOfAStoryOpenInAWebPage() throws Exception {
        NewsDetailFragmentActivity reader = openStory(mainScreen().get(), 0).get();
        JSONObject art = new JSONObject(get("detail?art=30001")).getJSONObject("art");
        List<String> story = storyTexts(30001);
        View page = currentPage((ViewPager) reader.findViewById(R.id.viewpager_newsdetails));
        waitFor(() -> texts(page).containsAll(story));

        page.findViewById(R.id.additional_button_fb_comment).performClick();
        WebDialog comments = Robolectric.buildActivity(WebDialog.class, started(WebDialog.class)).setup().get();
        String base = new JSONObject(get("startup")).getJSONObject("data").getJSONObject("facebookpath").getString("fbCommentBaseURL");
        assertEquals(base + art.getJSONObject("social").getString("facebook"), shadowOf(find(comments.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
    }

    /** The first view under the root that shows the text. */
    static View withText(View root, CharSequence text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    @Test
    public void aRelatedStoryOpensFromTheReaderAndThePollRowOpensThePoll() throws Exception {
        NewsDetailFragmentActivity reader = openStory(mainScreen().get(), 0).get();
        JSONObject detail = new JSONObject(get("detail?art=30001"));
        JSONObject related = detail.getJSONArray("crn").getJSONObject(1);
        JSONObject poll = detail.getJSONArray("poll").getJSONObject(0);
        View page = currentPage((ViewPager) reader.findViewById(R.id.viewpager_newsdetails));
        waitFor(() -> texts(page).containsAll(List.of(related.optString("title"), poll.optString("title"))));

        withText(page, poll.getString("title")).performClick();
        WebPage pollPage = Robolectric.buildActivity(WebPage.class, started(WebPage.class)).setup().get();
        assertEquals(poll.getString("poll_url"), shadowOf(find(pollPage.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
        assertTrue(fetch(poll.getString("poll_url").replace(server.baseUrl(), "")).contains("你會改搭新幹線嗎？"));

        withText(page, related.getString("title")).performClick();
        NewsDetailFragmentActivity opened = Robolectric.buildActivity(NewsDetailFragmentActivity.class, started(NewsDetailFragmentActivity.class)).setup().get();
        List<String> story = storyTexts(related.getInt("art_id"));
        waitFor(() -> texts(currentPage((ViewPager) opened.findViewById(R.id.viewpager_newsdetails))).containsAll(story));
    }

    @Test
    public void theSettingsShowTheTermsAndKeepTheAutoPlaySwitch() throws Exception {
        openSection(mainScreen().get(), 50047);
        ActivityController<SettingPage> settings = Robolectric.buildActivity(SettingPage.class, started(SettingPage.class)).setup();
        View screen = settings.get().getWindow().getDecorView();
        withText(screen, settings.get().getString(R.string.setting_terms)).performClick();
        TNCPage terms = Robolectric.buildActivity(TNCPage.class, started(TNCPage.class)).setup().get();
        String url = new JSONObject(get("startup")).getJSONObject("data").getJSONObject("others").getString("tncUrl");
        assertEquals(url, shadowOf(find(terms.getWindow().getDecorView(), WebView.class)).getLastLoadedUrl());
        assertTrue(fetch(url.replace(server.baseUrl(), "")).contains("使用條款"));

        CheckBox autoNext = (CheckBox) withText(screen, settings.get().getString(R.string.setting_auto_next));
        assertTrue(autoNext.isChecked());
        autoNext.performClick();
        settings.pause().stop().destroy();
        SettingPage again = Robolectric.buildActivity(SettingPage.class).setup().get();
        assertFalse(((CheckBox) withText(again.getWindow().getDecorView(), again.getString(R.string.setting_auto_next))).isChecked());
        assertFalse(prefs().getBoolean("autoNextTomo", true));
    }

    @Test
    public void aSavedFavouriteIsListedAfterARestartAndRemovedAgain() throws Exception {
        NewsDetailFragmentActivity reader = openStory(mainScreen().get(), 0).get();
        String title = new JSONObject(get("daily?sec=101")).getJSONArray("articles").getJSONObject(0).getString("title");
        waitFor(() -> texts(currentPage((ViewPager) reader.findViewById(R.id.viewpager_newsdetails))).contains(title));
        tapFavourite(reader);

        ActivityController<CoreFragmentActivity> again = mainScreen();
        openSection(again.get(), 50048);
        ListView favourites = (ListView) again.get().retrieveFragment().getView().findViewById(R.id.list_favorite);
        waitFor(() -> texts(favourites).contains(title));

        favourites.performItemClick(favourites.getChildAt(0), 0, 0);
        ActivityController<NewsDetailFragmentActivity> saved = Robolectric.buildActivity(NewsDetailFragmentActivity.class, started(NewsDetailFragmentActivity.class)).setup();
        again.pause().stop();
        tapFavourite(saved.get());
        saved.pause().stop().destroy();
        again.restart().resume();
        waitFor(() -> !texts(favourites).contains(title));
        assertEquals(View.VISIBLE, again.get().retrieveFragment().getView().findViewById(R.id.empty_view).getVisibility());
    }

    @Test
    public void theFavouriteButtonOfAFashionPageSavesThePicture() throws Exception {
        CoreFragmentActivity core = mainScreen().get();
        openSection(core, 10010);
        List<String> captions = values("fashion/detail?art=30012", "caption");
        waitFor(() -> texts(core.retrieveFragment().getView()).containsAll(captions));
        RoboMenu menu = new RoboMenu(core);
        core.retrieveFragment().onCreateOptionsMenu(menu, core.getMenuInflater());
        ((RoboMenuItem) menu.findItem(R.id.menu_favorite)).click();
        assertEquals(core.getString(R.string.text_favorite_add), ShadowToast.getTextOfLatestToast());
        assertEquals(1, DbNewsFavorite.getList(core).size());
    }

    @Test
    public void theGalleryShowsTheStorysImagesAndItsVideoPlays() throws Exception {
        // Each test has a new cache folder but the same image loader: it loads the images anew.
        Field cache = ImageLoader.class.getDeclaredField("memoryCache");
        cache.setAccessible(true);
        ((LruCache<?, ?>) cache.get(ImageLoader.getInstance())).evictAll();
        NewsDetailFragmentActivity reader = openStory(mainScreen().get(), 1).get();
        JSONObject art = new JSONObject(get("detail?art=30002")).getJSONObject("art");
        String title = art.getString("title");
        List<String> images = values("detail?art=30002", "image_path");
        View page = currentPage((ViewPager) reader.findViewById(R.id.viewpager_newsdetails));
        waitFor(() -> texts(page).contains(title)
                && images.stream().allMatch(url -> new File(reader.getCacheDir(), MDUtils.getMD5Str(url)).exists()));

        find(page.findViewById(R.id.body_container), BitmapView.class).performClick();
        GalleryPage gallery = Robolectric.buildActivity(GalleryPage.class, started(GalleryPage.class)).setup().get();
        assertEquals(title, ((TextView) gallery.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(images.size(), ((ViewPager) gallery.findViewById(R.id.images_pager)).getAdapter().getCount());
        assertEquals("1 / " + images.size(), ((TextView) gallery.findViewById(R.id.tv_page_indicator)).getText().toString());

        page.findViewById(R.id.av_icon).performClick();
        VideoPage video = Robolectric.buildActivity(VideoPage.class, started(VideoPage.class)).setup().get();
        assertEquals(art.getJSONArray("av").getJSONObject(0).getString("quicktime"), shadowOf(find(video.getWindow().getDecorView(), VideoView.class)).getVideoPath());
    }

    @Test
    public void theGalleryOpensAtTheTappedImageWhenImagesBeforeItAreNotLoadedYet() throws Exception {
        String[] urls = new String[4];
        for (int i = 0; i < urls.length; i++) urls[i] = server.baseUrl() + "gallery-" + i + ".jpg";
        for (int i : new int[] {0, 3}) new File(RuntimeEnvironment.getApplication().getCacheDir(), MDUtils.getMD5Str(urls[i])).createNewFile();
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GalleryPage.class).putExtra("title", "相簿")
                .putExtra("imgUrl", urls).putExtra("caption", new String[] {"一", "二", "三", "四"}).putExtra("position", 3);
        GalleryPage gallery = Robolectric.buildActivity(GalleryPage.class, open).setup().get();
        assertEquals(1, ((ViewPager) gallery.findViewById(R.id.images_pager)).getCurrentItem());
        assertEquals("2 / 2", ((TextView) gallery.findViewById(R.id.tv_page_indicator)).getText().toString());
    }

    @Test
    public void aLiveSubjectShowsItsMessagesAndASentMessageComesBack() throws Exception {
        CoreFragmentActivity core = mainScreen().get();
        openSection(core, 10007);
        ListView subjects = (ListView) core.retrieveFragment().getView().findViewById(R.id.list_news);
        waitFor(() -> subjects.getChildCount() == 3);
        subjects.performItemClick(subjects.getChildAt(1), 1, 0);
        Intent withChat = started(LiveSubjectDetailActivity.class);
        ActivityController<LiveSubjectDetailActivity> live = Robolectric.buildActivity(LiveSubjectDetailActivity.class, withChat).setup();
        List<String> said = new ArrayList<>();
        collect(JsonParser.parseString(fetch("chat/council")), "message", said);
        ListView messages = (ListView) live.get().findViewById(R.id.message_list);
        waitFor(() -> rows(messages).containsAll(said));

        ((EditText) live.get().findViewById(R.id.input_message)).setText("幾點開始表決？");
        live.get().SendMessage(null);
        ((EditText) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.name_input)).setText("港灣讀者");
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        live.get().SendMessage(null);
        waitFor(() -> rows(messages).contains("幾點開始表決？") && server.requests("chat").stream().anyMatch(hit -> "幾點開始表決？".equals(hit.query.get("message"))));
        live.pause().stop().destroy();

        ActivityController<LiveSubjectDetailActivity> again = Robolectric.buildActivity(LiveSubjectDetailActivity.class, withChat).setup();
        waitFor(() -> rows((ListView) again.get().findViewById(R.id.message_list)).containsAll(List.of(said.get(0), "港灣讀者", "幾點開始表決？")));
        again.pause().stop().destroy();

        // A subject without a chat plays in the stream player.
        subjects.performItemClick(subjects.getChildAt(2), 2, 0);
        StreamVideoPage stream = Robolectric.buildActivity(StreamVideoPage.class, started(StreamVideoPage.class)).setup().get();
        JSONObject subject = new JSONObject(get("livesubject")).getJSONArray("LiveData").getJSONObject(1).getJSONArray("List").getJSONObject(0);
        String url = subject.getJSONArray("StreamM3u8_array").getString(new JSONObject(get("iplookup")).getInt("TELCOM"));
        assertEquals(url, shadowOf(find(stream.getWindow().getDecorView(), VideoView.class)).getVideoPath());
    }
}
