package com.dramenix.apple.tw;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.AdapterView;

import com.dramenix.apple.tw.adapter.MenuViewAdapter;
import com.dramenix.unit.MenuRow;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import standin.server.ContentServer;

@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.dramenix.utilities.ApplicationManager")
public class ScratchExplore {
    static void idle(long ms) throws Exception {
        long until = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < until) { Thread.sleep(25); shadowOf(Looper.getMainLooper()).idle(); }
    }
    static void dump(View v, String indent, StringBuilder sb, int[] n) {
        if (n[0]++ > 120) return;
        String extra = "";
        if (v instanceof TextView) extra = " \"" + ((TextView) v).getText() + "\"";
        if (v instanceof AdapterView && ((AdapterView) v).getAdapter() != null) extra = " count=" + ((AdapterView) v).getAdapter().getCount();
        if (v.getVisibility() != View.VISIBLE) extra += " (hidden)";
        sb.append(indent).append(v.getClass().getSimpleName()).append(v.getId() > 0x7f000000 ? " #" + v.getResources().getResourceEntryName(v.getId()) : "").append(extra).append('\n');
        if (v instanceof ViewGroup && v.getVisibility() == View.VISIBLE) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), indent + " ", sb, n);
    }
    static void dumpOut(View v) { StringBuilder sb = new StringBuilder(); dump(v, "", sb, new int[1]); System.out.println(sb); }
    @Test
    public void explore() throws Exception {
        ContentServer server = ContentServer.start(0);
        System.setProperty("legacy.server.url", server.baseUrl());
        RuntimeEnvironment.getApplication().getSharedPreferences("APPLE_DAILY", Context.MODE_PRIVATE).edit().putInt("tutorial", 0).putBoolean("sectionTutorial", false).commit();
        Loading loading = Robolectric.buildActivity(Loading.class).setup().get();
        idle(1500);
        Intent main = shadowOf(loading).getNextStartedActivity();
        CoreFragmentActivity core = Robolectric.buildActivity(CoreFragmentActivity.class, main).setup().get();
        idle(1500);
        ExpandableListView lv = (ExpandableListView) core.findViewById(R.id.mainMenuListView);
        MenuViewAdapter a = (MenuViewAdapter) lv.getExpandableListAdapter();
        for (int i = 0; i < a.getGroupCount(); i++) {
            MenuRow row = (MenuRow) a.getGroup(i);
            System.out.println("=== row " + i + " " + row.getId() + " " + row.getMenuName() + " " + row.getType());
            try {
                lv.setSelection(i); idle(50);
                View g = lv.getChildAt(i - lv.getFirstVisiblePosition());
                g.performClick();
                idle(2500);
                Intent started = shadowOf(core).getNextStartedActivity();
                if (started != null) System.out.println("started " + started);
                System.out.println("fragment " + core.retrieveFragment());
                StringBuilder sb = new StringBuilder();
                View fv = core.retrieveFragment() == null ? null : core.retrieveFragment().getView();
                if (fv != null) dump(fv, "", sb, new int[1]);
                System.out.println(sb);
            } catch (Throwable t) { t.printStackTrace(System.out); }
        }
        System.out.println("hits: " + server.requests());
    }
}
