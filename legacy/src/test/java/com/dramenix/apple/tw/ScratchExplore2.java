package com.dramenix.apple.tw;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ListView;

import com.dramenix.apple.tw.fragment.NewsDetailFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowToast;

import standin.server.ContentServer;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.dramenix.utilities.ApplicationManager")
public class ScratchExplore2 {
    static void idle(long ms) throws Exception {
        long until = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < until) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle(); }
    }
    @Test
    public void explore() throws Exception {
        ContentServer server = ContentServer.start(0);
        System.setProperty("legacy.server.url", server.baseUrl());
        RuntimeEnvironment.getApplication().getSharedPreferences("APPLE_DAILY", Context.MODE_PRIVATE).edit().putInt("tutorial", 0).putBoolean("sectionTutorial", false).commit();
        Loading loading = Robolectric.buildActivity(Loading.class).setup().get();
        idle(1500);
        CoreFragmentActivity core = Robolectric.buildActivity(CoreFragmentActivity.class, shadowOf(loading).getNextStartedActivity()).setup().get();
        idle(1500);
        ViewPager pager = (ViewPager) core.findViewById(R.id.viewPager);
        ListView list = (ListView) pager.getChildAt(0).findViewById(R.id.listview);
        System.out.println("headers " + list.getHeaderViewsCount() + " count " + list.getAdapter().getCount());
        list.performItemClick(list.getChildAt(1), 1, 0);
        idle(200);
        Intent detail = shadowOf(core).getNextStartedActivity();
        System.out.println("detail intent " + detail + " " + detail.getExtras());
        ActivityController<NewsDetailFragmentActivity> dc = Robolectric.buildActivity(NewsDetailFragmentActivity.class, detail).setup();
        NewsDetailFragmentActivity d = dc.get();
        idle(2000);
        System.out.println("next started from detail: " + shadowOf(d).getNextStartedActivity());
        ViewPager vp = (ViewPager) d.findViewById(R.id.viewpager_newsdetails);
        System.out.println("pages " + vp.getAdapter().getCount() + " current " + vp.getCurrentItem());
        ScratchExplore.dumpOut(vp);
        vp.setCurrentItem(1);
        idle(2000);
        System.out.println("after swipe current " + vp.getCurrentItem() + " toast " + ShadowToast.getTextOfLatestToast());
        ScratchExplore.dumpOut(vp);
        NewsDetailFragment f = (NewsDetailFragment) d.retrieveFragment();
        org.robolectric.fakes.RoboMenu m = new org.robolectric.fakes.RoboMenu(d); System.out.println("created " + d.onCreatePanelMenu(android.view.Window.FEATURE_OPTIONS_PANEL, m) + " items " + m.size()); ((org.robolectric.fakes.RoboMenuItem) m.findItem(R.id.menu_favorite)).click(); System.out.println("fav " + com.dramenix.db.DbNewsFavorite.isFavorite(d, 30002)); System.out.println("menu " + m); if (m != null) System.out.println("fav " + m.performIdentifierAction(R.id.menu_favorite, 0));
        System.out.println("toast " + ShadowToast.getTextOfLatestToast());
        System.out.println("hits: " + server.requests());
    }
}
