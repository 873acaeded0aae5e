package com.dramenix.apple.tw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.VideoView;

import com.dramenix.view.video.VideoPlayer;
import com.google.ads.interactivemedia.v3.api.player.AdMediaInfo;
import com.google.ads.interactivemedia.v3.api.player.VideoAdPlayer;

import java.time.Duration;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * A story's video with a pre-roll ad tag: the ad is tried once and, as it never fills, the video
 * itself plays.
 */
public class VideoPrerollTest extends OlderAppTest {

    @Test
    public void theVideoPlaysAfterItsPrerollFails() throws Exception {
        server.set("androidv270.adtag.mastertag", "/1/news/")
                .set("androidv270.adtag.10001.101.video.preroll", server.baseUrl() + "gampad/ads?iu=/1/news/preroll");
        NewsDetailFragmentActivity reader = openStory(mainScreen().get(), 1).get();
        JSONObject art = new JSONObject(get("detail?art=30002")).getJSONObject("art");
        String title = art.getString("title");
        View page = currentPage((ViewPager) reader.findViewById(R.id.viewpager_newsdetails));
        waitFor(() -> texts(page).contains(title));

        page.findViewById(R.id.av_icon).performClick();
        VideoPage video = Robolectric.buildActivity(VideoPage.class, started(VideoPage.class)).setup().get();
        String clip = art.getJSONArray("av").getJSONObject(0).getString("quicktime");
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            return clip.equals(shadowOf(find(video.getWindow().getDecorView(), VideoView.class)).getVideoPath());
        });
    }

    @Test
    public void aClipShorterThanFiveSecondsPlaysToItsEnd() throws Exception {
        NewsDetailFragmentActivity reader = openStory(mainScreen().get(), 1).get();
        String title = new JSONObject(get("detail?art=30002")).getJSONObject("art").getString("title");
        View page = currentPage((ViewPager) reader.findViewById(R.id.viewpager_newsdetails));
        waitFor(() -> texts(page).contains(title));

        page.findViewById(R.id.av_icon).performClick();
        VideoPage video = Robolectric.buildActivity(VideoPage.class, started(VideoPage.class)).setup().get();
        VideoView clip = find(video.getWindow().getDecorView(), VideoView.class);
        shadowOf(clip).setDuration(3000);
        clip.seekTo(3000);
        // The player reports the position once a second.
        long until = System.currentTimeMillis() + 2500;
        waitFor(() -> System.currentTimeMillis() > until);
        assertFalse(video.isFinishing());
    }

    @Test
    public void eachAdOfAPodPlaysItsOwnVideo() {
        VideoPlayer player = new VideoPlayer(RuntimeEnvironment.getApplication());
        VideoAdPlayer ads = player.getVideoAdPlayer();
        AdMediaInfo first = () -> server.baseUrl() + "ad1.mp4";
        AdMediaInfo second = () -> server.baseUrl() + "ad2.mp4";
        ads.loadAd(first, null);
        ads.playAd(first);
        player.complete();
        ads.loadAd(second, null);
        ads.playAd(second);
        assertEquals(second.getUrl(), shadowOf(find(player, VideoView.class)).getVideoPath());
    }
}
