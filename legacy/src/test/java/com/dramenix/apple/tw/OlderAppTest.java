package com.dramenix.apple.tw;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.dramenix.unit.MenuRow;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import standin.server.ContentServer;

/**
 * Base of the older app's tests: the stand-in content server, started once for all of them (the
 * app reads its address, AppParams.SERVER_URL, once per sandbox), and the waits on the main
 * looper. ApplicationManager is instrumented so that its clock is Robolectric's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.dramenix.utilities.ApplicationManager")
public abstract class OlderAppTest {

    static ContentServer server;

    @BeforeClass
    public static void startServer() {
        if (server == null) {
            server = ContentServer.start(0);
            System.setProperty("legacy.server.url", server.baseUrl());
        }
    }

    @After
    public void resetServer() {
        server.reset();
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("APPLE_DAILY", Context.MODE_PRIVATE);
    }

    /** From the launcher (general tutorial turned off) to the main screen. */
    static ActivityController<CoreFragmentActivity> mainScreen() throws Exception {
        prefs().edit().putInt("tutorial", 0).commit();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Loading loading = Robolectric.buildActivity(Loading.class).setup().get();
        waitFor(() -> shadowOf(loading).peekNextStartedActivity() != null);
        return Robolectric.buildActivity(CoreFragmentActivity.class, started(CoreFragmentActivity.class)).setup();
    }

    /** The next activity of this class started since the last look (the others in between are dropped). */
    static Intent started(Class<?> type) {
        Intent next;
        do {
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        } while (next != null && !next.getComponent().getClassName().equals(type.getName()));
        assertNotNull(type.getSimpleName() + " started", next);
        return next;
    }

    /** Taps the story at this index of the daily list's first section and opens the reader it starts. */
    static ActivityController<NewsDetailFragmentActivity> openStory(CoreFragmentActivity core, int index) throws Exception {
        ListView list = (ListView) ((ViewPager) core.findViewById(R.id.viewPager)).getChildAt(0).findViewById(R.id.listview);
        int row = list.getHeaderViewsCount() + index;
        waitFor(() -> list.getChildCount() > row);
        list.performItemClick(list.getChildAt(row), row, 0);
        return Robolectric.buildActivity(NewsDetailFragmentActivity.class, started(NewsDetailFragmentActivity.class)).setup();
    }

    /** The page on screen: the one the pager has scrolled to. */
    static View currentPage(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) return pager.getChildAt(i);
        }
        throw new AssertionError("no page at " + pager.getScrollX());
    }

    /** The texts of all rows of the list, shown or not. */
    static List<String> rows(ListView list) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getCount(); i++) texts.addAll(texts(list.getAdapter().getView(i, null, list)));
        return texts;
    }

    /** The first view of this class under the view. */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the drawer's row of this menu id. */
    static void openSection(CoreFragmentActivity core, int menuId) {
        ExpandableListView drawer = (ExpandableListView) core.findViewById(R.id.mainMenuListView);
        for (int i = 0; i < drawer.getExpandableListAdapter().getGroupCount(); i++) {
            if (((MenuRow) drawer.getExpandableListAdapter().getGroup(i)).getId() == menuId) {
                drawer.setSelection(i);
                shadowOf(Looper.getMainLooper()).idle();
                drawer.getChildAt(i - drawer.getFirstVisiblePosition()).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        throw new AssertionError("no row " + menuId);
    }

    /** The texts of the shown text views under the view. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return texts;
        if (view instanceof TextView) texts.add(((TextView) view).getText().toString());
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** The story's title and texts as the server gives them. */
    static List<String> storyTexts(int articleId) throws Exception {
        JSONObject art = new JSONObject(get("detail?art=" + articleId)).getJSONObject("art");
        List<String> texts = new ArrayList<>(List.of(art.getString("title")));
        for (int i = 0; i < art.getJSONArray("blocks").length(); i++) texts.add(art.getJSONArray("blocks").getJSONObject(i).getString("content"));
        return texts;
    }

    /** The server's answer to a path of the older app's API. */
    static String get(String path) throws Exception {
        return fetch("androidv270/" + path);
    }

    /** The server's answer to a path. */
    static String fetch(String path) throws Exception {
        try (InputStream in = new URL(server.baseUrl() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
