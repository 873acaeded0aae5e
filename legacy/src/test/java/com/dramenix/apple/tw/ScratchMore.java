package com.dramenix.apple.tw;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.VideoView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class ScratchMore extends OlderAppTest {
    static void idle(long ms) throws Exception {
        long until = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < until) { Thread.sleep(25); shadowOf(android.os.Looper.getMainLooper()).idle(); }
    }
    static <T extends View> T find(View v, Class<T> c) {
        if (c.isInstance(v)) return c.cast(v);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) { T t = find(((ViewGroup) v).getChildAt(i), c); if (t != null) return t; }
        return null;
    }
    @Test
    public void explore() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("APPLE_DAILY", Context.MODE_PRIVATE).edit().putInt("tutorial", 0).putBoolean("sectionTutorial", false).putBoolean("articleTutorial", false).commit();
        Loading loading = Robolectric.buildActivity(Loading.class).setup().get();
        idle(1500);
        CoreFragmentActivity core = Robolectric.buildActivity(CoreFragmentActivity.class, shadowOf(loading).getNextStartedActivity()).setup().get();
        idle(1500);
        ViewPager pager = (ViewPager) core.findViewById(R.id.viewPager);
        ListView list = (ListView) pager.getChildAt(0).findViewById(R.id.listview);
        list.performItemClick(list.getChildAt(2), 2, 0);
        idle(200);
        NewsDetailFragmentActivity d = Robolectric.buildActivity(NewsDetailFragmentActivity.class, shadowOf(core).getNextStartedActivity()).setup().get();
        idle(3000);
        ViewPager vp = (ViewPager) d.findViewById(R.id.viewpager_newsdetails);
        View page = null;
        for (int i = 0; i < vp.getChildCount(); i++) { View c = vp.getChildAt(i); if (((android.widget.TextView) c.findViewById(R.id.news_header)).getText().toString().startsWith("防汛")) page = c; }
        com.dramenix.view.BitmapView bv = find(page.findViewById(R.id.body_container), com.dramenix.view.BitmapView.class);
        System.out.println("bitmapview " + bv + " clickable " + (bv != null && bv.hasOnClickListeners()));
        if (bv != null) bv.performClick();
        Intent gal = shadowOf(d).getNextStartedActivity();
        System.out.println("gallery intent " + gal + (gal != null ? gal.getExtras() : ""));
        if (gal != null) {
            GalleryPage g = Robolectric.buildActivity(GalleryPage.class, gal).setup().get();
            ScratchExplore.dumpOut(g.getWindow().getDecorView());
        }
        page.findViewById(R.id.av_icon).performClick();
        Intent vid = shadowOf(d).getNextStartedActivity();
        System.out.println("video intent " + vid);
        VideoPage v = Robolectric.buildActivity(VideoPage.class, vid).setup().get();
        idle(500);
        VideoView vv = find(v.getWindow().getDecorView(), VideoView.class);
        System.out.println("video " + vv + " uri " + (vv != null ? shadowOf(vv).getVideoPath() : null) + " " + (vv != null ? shadowOf(vv).getVideoURIString() : null));
        // url scheme
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("http://s.newsreader.example/?i=20250514&a=30003&s=101"));
        UrlSchemeActivity u = Robolectric.buildActivity(UrlSchemeActivity.class, link).setup().get();
        idle(2000);
        ScratchExplore.dumpOut(u.findViewById(android.R.id.content));
        System.out.println("hits " + server.requests());
    }
}
