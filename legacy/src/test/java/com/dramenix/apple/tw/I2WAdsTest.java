package com.dramenix.apple.tw;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.widget.ListView;

import com.dramenix.data.AdUtils;
import com.dramenix.data.AdUtilsI2WImpl;
import com.torrobex.sdk.I2WAPI;
import com.torrobex.sdk.model.AdType;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * The older app with its I2W ad server serving: from the launcher, the list and the reader run
 * through the I2W ad SDK, which asks the ad server for the section's placement and gets no ad.
 */
public class I2WAdsTest extends OlderAppTest {

    /** The requests for ads of this placement and type that the ad server received. */
    static long asked(String placement, int type) {
        return server.requests("i2w").stream().filter(hit -> hit.path.endsWith("/ad")
                && placement.equals(hit.query.get("placement")) && String.valueOf(type).equals(hit.query.get("type"))).count();
    }

    @Test
    public void theListAndTheReaderAskTheAdServerForTheSectionsPlacement() throws Exception {
        server.set("i2w.serving", "true");
        String[][] adtag = {{"mastertag", "/1/news/"}, {"10001.101.detail.placement", "daily_news"},
            {"10001.101.detail.banner.tag", "daily-banner"}, {"10001.101.detail.banner.size", "320x50"}};
        for (String[] tag : adtag) server.set("androidv270.adtag." + tag[0], tag[1]);
        prefs().edit().putInt("tutorial", 0).commit();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Loading loading = Robolectric.buildActivity(Loading.class).setup().get();
        waitFor(() -> shadowOf(loading).peekNextStartedActivity() != null && I2WAPI.isAdServing(loading));
        CoreFragmentActivity core = Robolectric.buildActivity(CoreFragmentActivity.class, started(CoreFragmentActivity.class)).setup().get();
        assertTrue(AdUtils.getInstance(core) instanceof AdUtilsI2WImpl);

        JSONArray stories = new JSONObject(get("daily?sec=101")).getJSONArray("articles");
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < stories.length(); i++) titles.add(stories.getJSONObject(i).getString("title"));
        ListView list = (ListView) ((ViewPager) core.findViewById(R.id.viewPager)).getChildAt(0).findViewById(R.id.listview);
        waitFor(() -> rows(list).containsAll(titles) && asked("daily_news", AdType.FEED) > 0);

        NewsDetailFragmentActivity reader = openStory(core, 0).get();
        List<String> story = storyTexts(stories.getJSONObject(0).getInt("art_id"));
        waitFor(() -> texts(currentPage((ViewPager) reader.findViewById(R.id.viewpager_newsdetails))).containsAll(story)
                && asked("daily_news", AdType.BANNER) > 0);
    }
}
