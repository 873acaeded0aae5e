package com.zalnodex.activity;

import static android.os.Looper.getMainLooper;
import static com.zalnodex.AppDriver.get;
import static com.zalnodex.AppDriver.mainPage;
import static com.zalnodex.AppDriver.nextStarted;
import static com.zalnodex.AppDriver.openArticle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.SurfaceHolder;

import com.google.gson.JsonElement;
import com.zalnodex.AppTestRunner;
import com.zalnodex.R;
import com.zalnodex.fragment.page.detail.ArticleDetailFragment;
import com.zalnodex.video.MotherLodeVideoView;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.util.DataSource;

@RunWith(AppTestRunner.class)
public class FullScreenVideoActivityTest {

    @Test
    public void playsTheArticleVideoInPlaceAfterThePrerollsNoFillThenFullScreenAndHandsBackItsPosition() throws Exception {
        AppTestRunner.server().set("startup.service.comscore.enable", "true");
        MainActivity main = mainPage();
        ArticleDetailFragment article = openArticle(main, 1);
        MotherLodeVideoView inPlace = article.getView().findViewById(R.id.videoView);
        String clip = null;
        for (JsonElement media : get("v1/1/ArticleDetail/" + article.getArticleDetailModel().getMlArticleId()).getAsJsonObject()
                .getAsJsonObject("content").getAsJsonArray("mediaGroup")) {
            if (media.getAsJsonObject().get("type").getAsString().equals("videos")) clip = media.getAsJsonObject().get("url").getAsString();
        }
        // The host's player decodes nothing: it knows this one source, 2 s long.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(clip), new ShadowMediaPlayer.MediaInfo(2000, 0));

        article.getView().findViewById(R.id.iv_video_mask).performClick();
        // The menu's pre-roll is asked for first; no ad fills, and the ad error starts the clip.
        assertEquals(MotherLodeVideoView.VideoType.AD_PREROLL, inPlace.getVideoType());
        play(inPlace, 500);
        assertEquals(clip, inPlace.getCurrentPath());
        assertTrue(inPlace.isPlaying());
        int handedOver = inPlace.getCurrentPosition();
        assertTrue(handedOver >= 500);

        article.getView().findViewById(R.id.btnCenterToggleFullScreen).performClick();
        Intent open = nextStarted(main);
        FullScreenVideoActivity full = Robolectric.buildActivity(FullScreenVideoActivity.class, open).setup().get();
        MotherLodeVideoView fullView = full.findViewById(R.id.videoView);
        play(fullView, 300);
        assertEquals(clip, fullView.getCurrentPath());
        int closedAt = fullView.getCurrentPosition();
        assertTrue(closedAt + " after " + handedOver, closedAt >= handedOver + 300 && closedAt < handedOver + 500);

        full.findViewById(R.id.btnCenterToggleFullScreen).performClick();
        assertTrue(full.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(full).getResultCode());
        Intent back = shadowOf(full).getResultIntent();
        assertEquals(closedAt, back.getIntExtra("arg_video_time", -1));
        assertEquals(clip, back.getStringExtra("arg_cuurent_video_url"));
        shadowOf(main).receiveResult(open, Activity.RESULT_OK, back);
        play(inPlace, 0);
        assertEquals(clip, inPlace.getCurrentPath());
        assertTrue(inPlace.isPlaying());
        assertTrue(inPlace.getCurrentPosition() + " after " + closedAt, inPlace.getCurrentPosition() >= closedAt && inPlace.getCurrentPosition() < closedAt + 200);
    }

    @Test
    public void recreatedFullScreenStillHandsBackTheListsPagingCounts() throws Exception {
        MainActivity main = mainPage();
        ArticleDetailFragment article = openArticle(main, 1);
        MotherLodeVideoView inPlace = article.getView().findViewById(R.id.videoView);
        for (JsonElement media : get("v1/1/ArticleDetail/" + article.getArticleDetailModel().getMlArticleId()).getAsJsonObject()
                .getAsJsonObject("content").getAsJsonArray("mediaGroup")) {
            if (media.getAsJsonObject().get("type").getAsString().equals("videos"))
                ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(media.getAsJsonObject().get("url").getAsString()), new ShadowMediaPlayer.MediaInfo(2000, 0));
        }
        article.getView().findViewById(R.id.iv_video_mask).performClick();
        play(inPlace, 500);
        article.getView().findViewById(R.id.btnCenterToggleFullScreen).performClick();
        Intent open = nextStarted(main);
        int lastCount = open.getIntExtra("arg_last_response_article_count", -1), totalCount = open.getIntExtra("art_total_cat_article_count", -1);
        assertTrue(lastCount + " / " + totalCount, lastCount >= 0 && totalCount >= 0);

        // A rotation recreates the screen from its saved state.
        ActivityController<FullScreenVideoActivity> controller = Robolectric.buildActivity(FullScreenVideoActivity.class, open).setup();
        controller.recreate();
        FullScreenVideoActivity full = controller.get();
        full.onBackPressed();
        Intent back = shadowOf(full).getResultIntent();
        assertEquals(lastCount, back.getIntExtra("arg_last_response_article_count", -1));
        assertEquals(totalCount, back.getIntExtra("art_total_cat_article_count", -1));
    }

    /** The window (re)creates the player's surface, as on showing it; then the clock runs on by ms. */
    private static void play(MotherLodeVideoView player, int ms) {
        ShadowSurfaceView.FakeSurfaceHolder surface = ((ShadowSurfaceView) Shadow.extract(player)).getFakeSurfaceHolder();
        for (SurfaceHolder.Callback callback : new ArrayList<>(surface.getCallbacks())) callback.surfaceCreated(surface);
        shadowOf(getMainLooper()).idle();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
    }
}
