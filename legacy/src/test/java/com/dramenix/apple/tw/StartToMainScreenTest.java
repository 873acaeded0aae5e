package com.dramenix.apple.tw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.ExpandableListView;
import android.widget.ListView;

import com.dramenix.apple.tw.fragment.NewsDailyFragment;
import com.dramenix.data.MenuParams;
import com.dramenix.utilities.ApplicationManager;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The older app starts from its launcher: startup params and menu from a small content server on
 * this machine, the general tutorial, then the daily news of the menu's default row with the
 * drawer menu.
 */
@RunWith(RobolectricTestRunner.class)
public class StartToMainScreenTest {

    static HttpServer server;

    static final String COLORS = "\"color_theme\":\"#1A1A1A\",\"color_theme_highlight\":\"#FF5252\"";

    static final String MENU = "[{\"id\":10001,\"name\":\"Daily\",\"menu_name\":\"Daily\",\"type\":1,\"startup_load\":\"1\","
            + "\"color_theme\":\"#1A1A1A\",\"color_theme_highlight\":\"#FF5252\",\"category\":["
            + "{\"cat_id\":1,\"cat_name\":\"Headlines\",\"1x1_cat_name\":\"HIGHLIGHT\",\"startup_load\":1},"
            + "{\"cat_id\":2,\"cat_name\":\"World\",\"1x1_cat_name\":\"INTERNATIONAL\"}]},"
            + "{\"id\":10002,\"name\":\"Realtime\",\"menu_name\":\"Realtime\",\"type\":1," + COLORS + ",\"category\":[{\"cat_id\":101,\"cat_name\":\"Politics\"}]},"
            + "{\"id\":50047,\"name\":\"Settings\",\"menu_name\":\"Settings\",\"type\":1," + COLORS + "}]";

    static String list(String query) {
        String sec = query.replaceAll(".*sec=(\\d+).*", "$1");
        StringBuilder articles = new StringBuilder();
        for (int i = 1; i <= 3; i++) {
            articles.append(i > 1 ? "," : "").append("{\"issue_id\":20240101,\"sec_id\":").append(sec).append(",\"art_id\":").append(sec).append(i)
                    .append(",\"title\":\"Story ").append(i).append(" of section ").append(sec).append("\",\"pub_date\":1704067200,\"layout_type\":4}");
        }
        return "{\"channel\":{\"bg_img\":\"\",\"current_servertimestamp\":1704067200},\"articles\":[" + articles + "]}";
    }

    @BeforeClass
    public static void startServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        final String base = "http://localhost:" + server.getAddress().getPort() + "/";
        System.setProperty("legacy.server.url", base);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String body = null;
            if (path.equals("/androidv270/startup")) {
                body = "{\"issue\":20240101,\"last_update_ts\":1,\"top_color_theme\":\"#C62828\",\"adtag\":{},\"nielsen_tag\":{},"
                        + "\"data\":{\"serverpath\":{\"apiBaseURL\":\"" + base + "androidv270/\",\"imgBaseURL\":\"" + base + "img/\","
                        + "\"marqueeURL\":\"" + base + "androidv270/marquee\",\"NgsLogServerPath\":\"\"},\"newsTTL\":{\"10001\":300}}}";
            } else if (path.equals("/androidv270/menu")) {
                body = MENU;
            } else if (path.equals("/androidv270/daily")) {
                body = list(exchange.getRequestURI().getQuery());
            } else if (path.equals("/androidv270/marquee")) {
                body = "{\"marquee\":[{\"Title\":\"Quick news\",\"URL\":\"\",\"mid\":\"\",\"sid\":\"\",\"iid\":\"\",\"aid\":\"\"}]}";
            }
            byte[] bytes = (body != null ? body : "").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(body != null ? 200 : 404, bytes.length > 0 ? bytes.length : -1);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    /** Runs the main looper until the condition holds (network answers arrive on other threads). */
    static void waitFor(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    @Test
    public void launcherLeadsThroughTheTutorialToTheDailyNews() throws Exception {
        org.robolectric.shadows.ShadowLog.stream = System.out;
        assertTrue(RuntimeEnvironment.getApplication() instanceof ApplicationManager);

        final Loading loading = Robolectric.buildActivity(Loading.class).setup().get();
        waitFor(() -> shadowOf(loading).peekNextStartedActivityForResult() != null);
        Intent tutorial = shadowOf(loading).getNextStartedActivityForResult().intent;
        assertEquals(Tutorial.class.getName(), tutorial.getComponent().getClassName());
        assertEquals(3, MenuParams.getInstance().getMenuList().size());
        Intent register = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("com.google.android.c2dm.intent.REGISTER", register.getAction());

        Tutorial tutorialPage = Robolectric.buildActivity(Tutorial.class, tutorial).setup().get();
        tutorialPage.findViewById(R.id.tutorial_skip).performClick();
        assertTrue(tutorialPage.isFinishing());
        shadowOf(loading).receiveResult(tutorial, Activity.RESULT_CANCELED, null);

        Intent main = shadowOf(loading).getNextStartedActivity();
        assertEquals(CoreFragmentActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(loading.isFinishing());

        ActivityController<CoreFragmentActivity> controller = Robolectric.buildActivity(CoreFragmentActivity.class, main).setup();
        final CoreFragmentActivity core = controller.get();
        ExpandableListView menu = (ExpandableListView) core.findViewById(R.id.mainMenuListView);
        assertEquals(3, menu.getExpandableListAdapter().getGroupCount());
        assertTrue(core.retrieveFragment() instanceof NewsDailyFragment);

        final ViewPager pager = (ViewPager) core.findViewById(R.id.viewPager);
        assertEquals(2, pager.getAdapter().getCount());
        waitFor(() -> {
            ListView list = (ListView) pager.getChildAt(0).findViewById(R.id.listview);
            return list.getAdapter() != null && list.getAdapter().getCount() > 3;
        });
        ListView list = (ListView) pager.getChildAt(0).findViewById(R.id.listview);
        assertNotNull(list.getAdapter().getItem(1));
    }
}
