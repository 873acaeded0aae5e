package com.zalnodex.activity;

import static android.os.Looper.getMainLooper;
import static com.zalnodex.AppDriver.mainPage;
import static com.zalnodex.AppDriver.nextStarted;
import static com.zalnodex.AppDriver.openArticle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import com.zalnodex.AppTestRunner;
import com.zalnodex.R;
import com.zalnodex.fragment.page.detail.ArticleDetailFragment;
import com.zalnodex.video.MotherLodeVideoView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import standin.server.ContentServer;

/** Past the meter, the full-screen video shows the video paywall instead of playing. */
@RunWith(AppTestRunner.class)
public class FullScreenVideoPaywallTest {

    @Test
    public void aMeteredVideoPastTheMeterShowsTheVideoPaywallToAGuest() throws Exception {
        ContentServer server = AppTestRunner.server();
        server.set("startup.content.paywall.enable_paywall", "true");
        server.set("startup.content.paywall.meter", "0P30D");
        server.set("ArticleDetail.content.subscriptionContent", "METER");
        MainActivity main = mainPage();
        ArticleDetailFragment article = openArticle(main, 1);

        article.getView().findViewById(R.id.iv_video_mask).performClick();
        shadowOf(getMainLooper()).idle(); // the pre-roll's no fill, then the clip with its controls
        article.getView().findViewById(R.id.btnCenterToggleFullScreen).performClick();
        FullScreenVideoActivity full = Robolectric.buildActivity(FullScreenVideoActivity.class, nextStarted(main)).setup().get();
        assertEquals(View.VISIBLE, full.findViewById(R.id.vgPaywall).getVisibility());
        assertEquals("登入會員即可觀看完整影片", ((TextView) full.findViewById(R.id.paywall_video_title)).getText().toString());
        assertFalse(((MotherLodeVideoView) full.findViewById(R.id.videoView)).isPlaying());

        full.findViewById(R.id.paywall_back_button).performClick();
        assertTrue(full.isFinishing());
    }
}
