package com.zalnodex.fragment.page.listing;

import static com.zalnodex.AppDriver.await;
import static com.zalnodex.AppDriver.get;
import static com.zalnodex.AppDriver.mainPage;
import static com.zalnodex.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.zalnodex.AppTestRunner;
import com.zalnodex.R;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.adapter.SingleTabPagerAdapter;
import com.zalnodex.adapter.holder.ArticlesListCellItemMagazineHolder;
import com.zalnodex.fragment.base.BaseArticleListFragment;
import com.zalnodex.fragment.page.listing.container.ArticleListContainerFragment;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.server.ContentServer;

@RunWith(AppTestRunner.class)
public class ArticleListFragmentTest {

    private final ContentServer server = AppTestRunner.server();

    @After
    public void resetServer() {
        server.reset();
    }

    /** The list of the main page's selected tab, once its view exists. */
    static BaseArticleListFragment shownList(MainActivity main) {
        ViewPager tabs = main.findViewById(R.id.displayViewPager);
        if (tabs == null || tabs.getAdapter() == null) return null;
        BaseArticleListFragment list = ((SingleTabPagerAdapter) tabs.getAdapter()).getItem(tabs.getCurrentItem());
        return list.getView() != null ? list : null;
    }

    static List<String> servedTitles(String path) throws Exception {
        List<String> titles = new ArrayList<>();
        for (JsonElement a : get(path).getAsJsonObject().getAsJsonArray("content")) {
            titles.add(a.getAsJsonObject().get("title").getAsString());
        }
        return titles;
    }

    private static List<String> listedTitles(BaseArticleListFragment list) {
        List<String> titles = new ArrayList<>();
        for (ArticleListModel a : list.getArticleListAdapter().getArticleListModel()) titles.add(a.getTitle());
        return titles;
    }

    @Test
    public void listContainerOpenedWithoutAMenuIdResumes() throws Exception {
        MainActivity main = mainPage();
        ArticleListContainerFragment page = new ArticleListContainerFragment();
        page.setArguments(new Bundle());
        main.switchFragment(page, 0);
        assertTrue(await("the container page", main, () -> page.isResumed() ? true : null));
    }

    @Test
    public void listShowsTheFirstPageAndLoadsTheNextWhenScrolledToItsEnd() throws Exception {
        server.pageLimit(5);
        MainActivity main = mainPage();
        BaseArticleListFragment list = await("the first page", main, () -> {
            BaseArticleListFragment l = shownList(main);
            return l != null && l.getArticleListAdapter() != null ? l : null;
        });
        List<String> pages = servedTitles("v1/1/ArticleList?Type=latest&Start=0");
        assertEquals(pages, listedTitles(list));

        ((RecyclerView) list.getView().findViewById(R.id.fragment_listing_listview)).scrollBy(0, 100_000);
        await("the next page", main, () -> listedTitles(list).size() > 5 ? true : null);
        pages.addAll(servedTitles("v1/1/ArticleList?Type=latest&Start=5"));
        assertEquals(pages, listedTitles(list));
    }

    @Test
    public void failedListRequestShowsTheRetryViewWhoseRetryLoadsTheList() throws Exception {
        server.status("ArticleList", 500);
        MainActivity main = mainPage();
        BaseArticleListFragment list = await("the error view", main, () -> {
            BaseArticleListFragment l = shownList(main);
            return l != null && l.getView().findViewById(R.id.vgError).isShown() ? l : null;
        });
        View error = list.getView().findViewById(R.id.vgError);
        assertFalse(list.getView().findViewById(R.id.fragment_listing_rootlayout).isShown());
        assertTrue(error.findViewById(R.id.btnError).isShown());

        server.status("ArticleList", 200);
        error.findViewById(R.id.btnError).performClick();
        List<String> shown = await("the list", main, () -> {
            List<String> t = texts(list.getView(), R.id.item_content);
            return t.size() >= 3 ? t : null;
        });
        assertFalse(error.isShown());
        assertEquals(servedTitles("v1/1/ArticleList?Type=latest").subList(0, 3), shown.subList(0, 3));
    }

    @Test
    public void itemWithSubItemsComesBackWholeFromAParcel() {
        ArticleListModel item = new ArticleListModel(), sub = new ArticleListModel();
        item.setTitle("grid");
        sub.setTitle("first");
        item.setSubItems(new ArrayList<>(Collections.singletonList(sub)));
        item.setDeepLinkUrl("https://example.com/a");
        Parcel parcel = Parcel.obtain();
        item.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ArticleListModel back = ArticleListModel.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("first", back.getSubItems().get(0).getTitle());
        assertEquals("https://example.com/a", back.getDeepLinkUrl());
    }

    @Test
    public void magazineRowOnItsThirdPageReboundToASingleSubItemShowsThatItem() throws Exception {
        MainActivity main = mainPage();
        View row = android.view.LayoutInflater.from(main).inflate(ArticlesListCellItemMagazineHolder.getLayoutResourceId(), null);
        ArticlesListCellItemMagazineHolder holder = new ArticlesListCellItemMagazineHolder(row, main, null);
        holder.onBindViewHolder(magazine("a", "b", "c"));
        ((ViewPager) row.findViewById(R.id.cell_viewPager)).setCurrentItem(2);
        holder.onBindViewHolder(magazine("d"));
        assertEquals("1/1", ((android.widget.TextView) row.findViewById(R.id.item_page_count)).getText().toString());
        assertEquals("d", ((android.widget.TextView) row.findViewById(R.id.item_title)).getText().toString());
    }

    private static ArticleListModel magazine(String... titles) {
        ArrayList<ArticleListModel> subItems = new ArrayList<>();
        for (String title : titles) {
            ArticleListModel subItem = new ArticleListModel();
            subItem.setTitle(title);
            subItems.add(subItem);
        }
        ArticleListModel item = new ArticleListModel();
        item.setSubItems(subItems);
        return item;
    }
}
