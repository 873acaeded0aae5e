package com.zalnodex.manager.ad;

import static com.zalnodex.AppDriver.await;
import static com.zalnodex.AppDriver.mainPage;
import static com.zalnodex.AppDriver.openArticle;
import static com.zalnodex.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.zalnodex.AppTestRunner;
import com.zalnodex.R;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.adapter.SingleTabPagerAdapter;
import com.zalnodex.adapter.holder.AdvertHolder;
import com.zalnodex.fragment.page.detail.ArticleDetailFlipAdFragment;
import com.zalnodex.fragment.page.detail.ArticleDetailFragment;
import com.zalnodex.manager.SettingManager;
import com.zalnodex.manager.TutorialManager;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import standin.server.ContentServer;

@RunWith(AppTestRunner.class)
public class NoFillAdsTest {

    private final ContentServer server = AppTestRunner.server();

    @After
    public void reset() throws Exception {
        server.reset();
        // As in a new process, the next test's first run holds the ads back until the tutorial is closed.
        Field tutorial = TutorialManager.class.getDeclaredField("instance");
        tutorial.setAccessible(true);
        tutorial.set(null, null);
    }

    @Test
    public void adsThatFailToLoadLeaveTheListAndTheArticlesWorking() throws Exception {
        // A returning reader who closed the tutorial for good: the pages load their ads.
        SettingManager.getInstance().increaseTutorialScreenCounter(RuntimeEnvironment.getApplication(), 3);
        // The headline menu's flip ad gets a page after the first article.
        server.set("Adtag.menus.0.adTags.3.position", "2").set("Adtag.menus.0.adTags.3.startPos", "2");
        MainActivity main = mainPage();
        ViewPager tabs = main.findViewById(R.id.displayViewPager);
        RecyclerView list = ((SingleTabPagerAdapter) tabs.getAdapter()).getItem(tabs.getCurrentItem()).getView().findViewById(R.id.fragment_listing_listview);

        // The banner slot at position 3 stays collapsed between the articles.
        RecyclerView.ViewHolder slot = await("the banner slot", main, () -> list.findViewHolderForAdapterPosition(3) != null ? list.findViewHolderForAdapterPosition(2) : null);
        assertTrue(slot instanceof AdvertHolder);
        assertEquals(0, slot.itemView.getHeight());
        assertEquals(1, texts(list.findViewHolderForAdapterPosition(3).itemView, R.id.item_content).size());
        assertTrue(find(list, AdManagerAdView.class).isEmpty());

        ArticleDetailFragment first = openArticle(main, 0);
        assertTrue(find(first.getView(), AdManagerAdView.class).isEmpty());

        // The flip ad page shows the house image in place of the ad; the next article follows it.
        Fragment articles = main.getSupportFragmentManager().findFragmentById(R.id.container);
        ViewPager pages = articles.getView().findViewById(R.id.articleViewPager);
        pages.setCurrentItem(1, false);
        ArticleDetailFlipAdFragment flip = await("the flip ad page", main, () -> shown(articles, ArticleDetailFlipAdFragment.class));
        ViewGroup slotView = flip.getView().findViewById(R.id.layout_flip_ad_container);
        await("the house image", main, () -> slotView.getChildCount() == 1 && slotView.getChildAt(0) instanceof ImageView ? true : null);
        assertNull(FlipAdManager.getInstance().getFlipAdBanner());
        pages.setCurrentItem(2, false);
        ArticleDetailFragment next = await("the next article", main, () -> {
            ArticleDetailFragment page = shown(articles, ArticleDetailFragment.class);
            return page != null && page.getArticleDetailModel() != null ? page : null;
        });
        assertEquals(next.getArticleDetailModel().getTitle(), texts(next.getView(), R.id.tv_article_title).get(0));
    }

    /** The page of this type that the article pager shows, once its view exists. */
    private static <T extends Fragment> T shown(Fragment articles, Class<T> type) {
        for (Fragment page : articles.getChildFragmentManager().getFragments()) {
            if (type.isInstance(page) && page.getUserVisibleHint() && page.getView() != null) return type.cast(page);
        }
        return null;
    }

    private static <T> List<T> find(View view, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(find(((ViewGroup) view).getChildAt(i), type));
        }
        return out;
    }
}
