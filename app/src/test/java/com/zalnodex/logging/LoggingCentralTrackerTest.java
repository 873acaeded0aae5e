package com.zalnodex.logging;

import static android.os.Looper.getMainLooper;
import static com.zalnodex.AppDriver.await;
import static com.zalnodex.AppDriver.get;
import static com.zalnodex.AppDriver.mainPage;
import static com.zalnodex.AppDriver.openArticle;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonObject;
import com.zalnodex.AppTestRunner;
import com.zalnodex.MainApplication;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.logging.provider.PixelEventHelper;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import standin.server.ContentServer;

@RunWith(AppTestRunner.class)
public class LoggingCentralTrackerTest {

    private final ContentServer server = AppTestRunner.server();

    @After
    public void resetServer() {
        server.reset();
    }

    @Test
    public void openedArticleSendsOnePageViewPixelWithItsId() throws Exception {
        server.set("startup.content.service.pixel.enable", "true");
        mainPage();
        // The startup answer's pixel switch is stored; the next start builds its page tracker with it.
        ((MainApplication) RuntimeEnvironment.getApplication()).onCreate();
        MainActivity main = mainPage();
        openArticle(main, 0);
        JsonObject first = get("v1/1/ArticleList?Type=latest").getAsJsonObject().getAsJsonArray("content").get(0).getAsJsonObject();
        String id = first.get("brandArticleId").getAsString();
        await("its page view", main, () -> pageViews(id).isEmpty() ? null : true);
        for (int i = 0; i < 25; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        List<ContentServer.Hit> views = pageViews(id);
        assertEquals(views.toString(), 1, views.size());
        assertEquals("ARTICLE", views.get(0).query.get("CONTENT"));
        assertEquals(first.get("title").getAsString(), views.get(0).query.get("TITLE"));
    }

    @Test
    public void aVideoSplashAdEventReachesTheEventPixelOnlyWhenEventPixelsAreOn() throws Exception {
        server.set("startup.content.service.pixelEvent.enable", "true");
        mainPage();
        // Built before the switch was stored: this event tracker is off.
        PixelEventHelper.onSVideoEvent(PixelEventHelper.SVideoEvent.SVideoShow, "ad-off", "15", 0);
        ((MainApplication) RuntimeEnvironment.getApplication()).onCreate();
        MainActivity main = mainPage();
        PixelEventHelper.onSVideoEvent(PixelEventHelper.SVideoEvent.SVideoShow, "ad-7", "15", 90_500);
        await("the event pixel", main, () -> server.requests("pixel").stream().anyMatch(h -> h.path.contains("/evt/")) ? true : null);
        List<ContentServer.Hit> events = server.requests("pixel").stream().filter(h -> h.path.contains("/evt/")).collect(Collectors.toList());
        assertEquals(events.toString(), 1, events.size());
        assertEquals("ad-7", events.get(0).query.get("ID"));
        assertEquals("ADSHOW", events.get(0).query.get("EACTION"));
        assertEquals("SVIDEO", events.get(0).query.get("ELABEL"));
        assertEquals("90", events.get(0).query.get("STM"));
    }

    private List<ContentServer.Hit> pageViews(String articleId) {
        return server.requests("pixel").stream()
                .filter(h -> "PAGEVIEW".equals(h.query.get("ACTION")) && articleId.equals(h.query.get("CID")))
                .collect(Collectors.toList());
    }
}
