package com.dramenix.apple.tw;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.fakes.RoboMenuItem;

public class ScratchLive extends OlderAppTest {
    static void idle(long ms) throws Exception {
        long until = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < until) { Thread.sleep(25); shadowOf(android.os.Looper.getMainLooper()).idle(); }
    }
    static void tap(CoreFragmentActivity core, int group) throws Exception {
        ExpandableListView lv = (ExpandableListView) core.findViewById(R.id.mainMenuListView);
        lv.setSelection(group); idle(50);
        lv.getChildAt(group - lv.getFirstVisiblePosition()).performClick();
        idle(2500);
    }
    @Test
    public void explore() throws Exception {
        server.set("startup.adtag.mastertag", "/1/news/");
        server.set("startup.adtag.10001.101.list.fixedbanner1.tag", "list1");
        server.set("startup.adtag.10001.101.list.fixedbanner1.position", "2");
        server.set("startup.adtag.10001.101.list.splashad.tag", "splash");
        server.set("startup.adtag.10001.101.detail.banner.tag", "banner");
        server.set("startup.adtag.10001.101.detail.flipad.tag", "flip");
        server.set("startup.adtag.10001.101.detail.flipad.interval", "1");
        server.set("startup.adtag.index.tag", "index");
        RuntimeEnvironment.getApplication().getSharedPreferences("APPLE_DAILY", Context.MODE_PRIVATE).edit().putInt("tutorial", 0).commit();
        Loading loading = Robolectric.buildActivity(Loading.class).setup().get();
        idle(1500);
        ActivityController<CoreFragmentActivity> cc = Robolectric.buildActivity(CoreFragmentActivity.class, shadowOf(loading).getNextStartedActivity()).setup();
        CoreFragmentActivity core = cc.get();
        idle(2500);
        System.out.println("after core: " + shadowOf(core).getNextStartedActivityForResult() + " / " + shadowOf(core).getNextStartedActivity());
        ViewPager pager = (ViewPager) core.findViewById(R.id.viewPager);
        ListView list = (ListView) pager.getChildAt(0).findViewById(R.id.listview);
        System.out.println("list count " + list.getAdapter().getCount());
        ScratchExplore.dumpOut(list);
        list.performItemClick(list.getChildAt(1), 1, 0);
        idle(200);
        Intent di = shadowOf(core).getNextStartedActivity();
        System.out.println("detail " + di);
        NewsDetailFragmentActivity d = Robolectric.buildActivity(NewsDetailFragmentActivity.class, di).setup().get();
        idle(2500);
        ViewPager vp = (ViewPager) d.findViewById(R.id.viewpager_newsdetails);
        System.out.println("detail pages " + vp.getAdapter().getCount() + " tutorial " + shadowOf(d).getNextStartedActivityForResult());
        vp.setCurrentItem(1); idle(500); vp.setCurrentItem(2); idle(1000);
        ScratchExplore.dumpOut(vp);
        RoboMenu m = new RoboMenu(d);
        d.onCreatePanelMenu(android.view.Window.FEATURE_OPTIONS_PANEL, m);
        ((RoboMenuItem) m.findItem(R.id.menu_favorite)).click();
        // favourites
        tap(core, 11);
        System.out.println("fav fragment " + core.retrieveFragment());
        ListView fav = (ListView) core.retrieveFragment().getView().findViewById(R.id.list_favorite);
        System.out.println("fav count " + fav.getAdapter().getCount());
        // remove
        fav.performItemClick(fav.getChildAt(0), 0, 0);
        Intent fd = shadowOf(core).getNextStartedActivity();
        System.out.println("fav detail " + fd + " " + fd.getExtras());
        ActivityController<NewsDetailFragmentActivity> dc2 = Robolectric.buildActivity(NewsDetailFragmentActivity.class, fd).setup();
        idle(1500);
        m = new RoboMenu(dc2.get());
        dc2.get().onCreatePanelMenu(android.view.Window.FEATURE_OPTIONS_PANEL, m);
        ((RoboMenuItem) m.findItem(R.id.menu_favorite)).click();
        cc.pause().stop();
        dc2.pause().stop().destroy();
        cc.restart().resume();
        idle(500);
        System.out.println("fav count after " + fav.getAdapter().getCount() + " empty " + core.retrieveFragment().getView().findViewById(R.id.empty_view).getVisibility());
        // live
        tap(core, 9);
        ListView live = (ListView) core.retrieveFragment().getView().findViewById(R.id.list_news);
        live.performItemClick(live.getChildAt(1), 1, 0);
        Intent li = shadowOf(core).getNextStartedActivity();
        System.out.println("live " + li + " " + li.getExtras());
        LiveSubjectDetailActivity la = Robolectric.buildActivity(LiveSubjectDetailActivity.class, li).setup().get();
        idle(1500);
        ScratchExplore.dumpOut(la.getWindow().getDecorView());
        System.out.println("hits " + server.requests());
    }
}
