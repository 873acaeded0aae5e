package com.zalnodex.fragment.page.listing;

import static com.zalnodex.AppDriver.await;
import static com.zalnodex.AppDriver.get;
import static com.zalnodex.AppDriver.mainPage;
import static com.zalnodex.AppDriver.texts;
import static com.zalnodex.fragment.page.listing.ArticleListFragmentTest.servedTitles;
import static com.zalnodex.fragment.page.listing.ArticleListFragmentTest.shownList;
import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalnodex.AppDriver;
import com.zalnodex.AppTestRunner;
import com.zalnodex.R;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.adapter.BreakingNewsRecyclerAdapter;
import com.zalnodex.fragment.base.BaseArticleListFragment;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.network.model.motherlode.BreakingNewsMarqueeModel;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;

/** Topics (from the main page's topic bubble) and hot topics (the main page's second tab). */
@RunWith(AppTestRunner.class)
public class TopicListsTest {

    private static Fragment top(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static <T extends Fragment> T awaitTop(MainActivity main, Class<T> page) throws InterruptedException {
        return await(page.getSimpleName(), main, () -> page.isInstance(top(main)) && top(main).getView() != null ? page.cast(top(main)) : null);
    }

    private static List<String> awaitTexts(MainActivity main, Fragment page, int id) throws InterruptedException {
        return await("the texts of " + page, main, () -> texts(page.getView(), id).isEmpty() ? null : texts(page.getView(), id));
    }

    private static void tapFirstRow(MainActivity main, Fragment page) throws InterruptedException {
        RecyclerView rows = page.getView().findViewById(R.id.fragment_listing_listview);
        await("the first row", main, () -> rows.findViewHolderForAdapterPosition(0)).itemView.performClick();
    }

    @Test
    public void topicBubbleListsTheServersTopicsAndATopicListsItsArticles() throws Exception {
        MainActivity main = mainPage();
        BaseArticleListFragment landing = await("the main list", main, () -> shownList(main));
        RecyclerView bubbles = landing.getView().findViewById(R.id.bubble_recycler_view);
        JsonObject bubble = null;
        for (JsonElement m : get("v1/1/SideMenu").getAsJsonObject().getAsJsonArray("content")) {
            if (m.getAsJsonObject().has("bubbleItem")) bubble = m.getAsJsonObject().getAsJsonArray("bubbleItem").get(0).getAsJsonObject();
        }
        assertEquals("twmotherlode://menu?m=10008&b=1", bubble.get("action").getAsString());
        await("the bubbles", main, () -> bubbles.getChildAt(0)).performClick();

        TopicTagListFragment tags = awaitTop(main, TopicTagListFragment.class);
        assertEquals(servedTitles("v1/1/Theme/TagList"), awaitTexts(main, tags, R.id.item_title));
        tapFirstRow(main, tags);

        TopicArticleListFragment topic = awaitTop(main, TopicArticleListFragment.class);
        JsonObject first = get("v1/1/Theme/TagList").getAsJsonObject().getAsJsonArray("content").get(0).getAsJsonObject();
        assertEquals(first.get("themeName").getAsString(), texts(topic.getView(), R.id.topic_title).get(0));
        String themeId = first.get("themeId").getAsString();
        assertEquals(servedTitles("v1/1/ArticleList?Type=theme&ThemeId=" + themeId), awaitTexts(main, topic, R.id.item_content));
    }

    @Test
    public void hotTopicTabListsTopicsWhoseListShowsTheMarqueeThatOpensItsArticle() throws Exception {
        MainActivity main = mainPage();
        await("the main list", main, () -> shownList(main));
        ViewPager tabs = main.findViewById(R.id.displayViewPager);
        tabs.setCurrentItem(1);
        BaseArticleListFragment hot = await("the hot topic tab", main, () -> shownList(main));
        JsonObject first = get("v1/1/ArticleList?Type=hottopic").getAsJsonObject().getAsJsonArray("content").get(0).getAsJsonObject();
        assertEquals(servedTitles("v1/1/ArticleList?Type=hottopic"), awaitTexts(main, hot, R.id.tv_article_label));
        tapFirstRow(main, hot);

        HotTopicArticleListFragment topic = awaitTop(main, HotTopicArticleListFragment.class);
        assertEquals(main.getString(R.string.hot_topic) + " - " + first.get("themeName").getAsString(), main.getTitle().toString());
        assertEquals(servedTitles(first.get("api").getAsString()), awaitTexts(main, topic, R.id.item_content));
        JsonObject marquee = get("v1/1/MarqueeList").getAsJsonObject().getAsJsonObject("content").getAsJsonArray("marquees").get(0).getAsJsonObject();
        assertEquals(marquee.get("title").getAsString(), awaitTexts(main, topic, R.id.breaking_news_title).get(0));

        topic.getView().findViewById(R.id.breaking_news_title).performClick();
        Fragment article = AppDriver.awaitArticle(main);
        assertEquals(marquee.get("title").getAsString(), texts(article.getView(), R.id.tv_article_title).get(0));
    }

    @Test
    public void marqueeHeadlineWhoseLinkEndsAtTheArticleIdOpensThatArticle() throws Exception {
        MainActivity main = mainPage();
        JsonObject marquee = get("v1/1/MarqueeList").getAsJsonObject().getAsJsonObject("content").getAsJsonArray("marquees").get(0).getAsJsonObject();
        String link = marquee.get("link").getAsString();
        BreakingNewsMarqueeModel headline = new BreakingNewsMarqueeModel();
        headline.setTitle(marquee.get("title").getAsString());
        headline.setBrandId(1);
        // The same link without the parameters after the article id.
        headline.setLink(link.substring(0, link.indexOf('&')));
        new BreakingNewsRecyclerAdapter(Collections.singletonList(headline), SideMenuManager.getInstance().getMenuItem("10001"), main).startDetailFragment(0);

        Fragment article = AppDriver.awaitArticle(main);
        assertEquals(marquee.get("title").getAsString(), texts(article.getView(), R.id.tv_article_title).get(0));
    }
}
