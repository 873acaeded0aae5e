package com.zalnodex.activity;

import static android.os.Looper.getMainLooper;
import static com.zalnodex.AppDriver.await;
import static com.zalnodex.AppDriver.awaitArticle;
import static com.zalnodex.AppDriver.get;
import static com.zalnodex.AppDriver.mainPage;
import static com.zalnodex.AppDriver.openArticle;
import static com.zalnodex.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zalnodex.AppTestRunner;
import com.zalnodex.R;
import com.zalnodex.adapter.SingleTabPagerAdapter;
import com.zalnodex.db.category.NewsCategoryUpdateService;
import com.zalnodex.fragment.base.BaseContainerFragment;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Bookmarks, search, the daily archive and the category editor, as a reader reaches them from the main page. */
@RunWith(AppTestRunner.class)
public class SideMenuPagesTest {

    @After
    public void resetServer() {
        AppTestRunner.server().reset();
    }

    private static Fragment top(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** Taps the side menu entry with this name (scrolling the menu to it) and returns the page it opens. */
    private static Fragment openMenu(MainActivity main, String name, Class<? extends Fragment> page) throws Exception {
        View menu = main.findViewById(R.id.navigation_drawer);
        View row = await(name, main, () -> {
            View found = find(menu, name);
            if (found == null) menu.findViewById(R.id.recycler_view).scrollBy(0, 48);
            return found;
        });
        while (!row.isClickable()) row = (View) row.getParent();
        row.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(200));
        return await(page.getSimpleName(), main, () -> page.isInstance(top(main)) && top(main).getView() != null ? top(main) : null);
    }

    private static List<String> awaitTexts(Activity activity, View view, int id) throws Exception {
        return await("the texts", activity, () -> texts(view, id).isEmpty() ? null : texts(view, id));
    }

    /** Taps the article page's options entry with this title, inside "more" when the entry is there. */
    private static void choose(MainActivity main, int title) {
        Menu menu = ((Toolbar) main.findViewById(R.id.my_toolbar)).getMenu();
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item.getTitle().toString().equals(main.getString(title))) main.onMenuItemSelected(0, item);
            if (item.hasSubMenu()) {
                for (int j = 0; j < item.getSubMenu().size(); j++) {
                    MenuItem sub = item.getSubMenu().getItem(j);
                    if (sub.getTitle().toString().equals(main.getString(title))) main.onMenuItemSelected(0, sub);
                }
            }
        }
        shadowOf(getMainLooper()).idle();
    }

    private static String bookmark(MainActivity main, int position, boolean thenRemove) throws Exception {
        await("the main list", main, () -> {
            ViewPager tabs = main.findViewById(R.id.displayViewPager);
            return tabs != null && tabs.getAdapter() != null && ((SingleTabPagerAdapter) tabs.getAdapter()).getItem(tabs.getCurrentItem()).getView() != null ? tabs : null;
        });
        openArticle(main, position);
        String title = texts(awaitArticle(main).getView(), R.id.tv_article_title).get(0);
        choose(main, R.string.button_more);
        choose(main, R.string.menu_favorite);
        assertEquals(main.getString(R.string.news_favorite), ShadowToast.getTextOfLatestToast());
        if (thenRemove) {
            choose(main, R.string.button_more);
            choose(main, R.string.news_favorite_delete);
            assertEquals(main.getString(R.string.news_favorite_delete_popup), ShadowToast.getTextOfLatestToast());
        }
        main.onBackPressed();
        return title;
    }

    @Test
    public void bookmarkedArticleIsListedAndRemovedOneIsGone() throws Exception {
        MainActivity main = mainPage();
        String kept = bookmark(main, 0, false);
        bookmark(main, 1, true);
        Fragment bookmarks = openMenu(main, "我的收藏", com.zalnodex.fragment.page.listing.BookmarkArticleListFragment.class);
        assertEquals(Collections.singletonList(kept), awaitTexts(main, bookmarks.getView(), R.id.item_content));
    }

    private static void pressEnter(EditText box) {
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void searchListsTheArticlesHoldingTheKeywordAndRefusesAnEmptyOne() throws Exception {
        MainActivity main = mainPage();
        Fragment search = openMenu(main, "搜尋", com.zalnodex.fragment.page.listing.SearchArticleListFragment.class);
        EditText box = main.getSupportActionBar().getCustomView().findViewById(R.id.fragment_search_inputbox);
        box.requestFocus();
        shadowOf(main).setCurrentFocus(box);

        pressEnter(box);
        assertEquals(main.getString(R.string.search_empty_input), ShadowToast.getTextOfLatestToast());
        assertTrue(AppTestRunner.server().requests("Search").isEmpty());

        String keyword = "輕軌";
        List<String> holding = new ArrayList<>();
        try (InputStreamReader data = new InputStreamReader(getClass().getClassLoader().getResourceAsStream("standin/data/articles.json"), StandardCharsets.UTF_8)) {
            for (JsonElement a : JsonParser.parseReader(data).getAsJsonObject().getAsJsonArray("articles")) {
                if (a.toString().contains(keyword)) holding.add(a.getAsJsonObject().get("title").getAsString());
            }
        }
        box.setText(keyword);
        pressEnter(box);
        List<String> shown = new ArrayList<>(awaitTexts(main, search.getView(), R.id.item_content));
        Collections.sort(shown);
        Collections.sort(holding);
        assertEquals(holding, shown);
    }

    @Test
    public void searchSendsAKeywordWithASpaceAndAnAmpersandWhole() throws Exception {
        MainActivity main = mainPage();
        openMenu(main, "搜尋", com.zalnodex.fragment.page.listing.SearchArticleListFragment.class);
        EditText box = main.getSupportActionBar().getCustomView().findViewById(R.id.fragment_search_inputbox);
        box.requestFocus();
        shadowOf(main).setCurrentFocus(box);
        box.setText("颱風 & 豪雨");
        pressEnter(box);
        await("the search request", main, () -> AppTestRunner.server().requests("Search").isEmpty() ? null : true);
        assertEquals("颱風 & 豪雨", AppTestRunner.server().requests("Search").get(0).query.get("KeyWord"));
    }

    @Test
    public void dayPickedInTheArchiveCalendarListsThatDaysArticles() throws Exception {
        MainActivity main = mainPage();
        View calendar = openMenu(main, "日報回顧", com.zalnodex.fragment.page.archive.appledaily.AppleDailyArchiveMainFragment.class).getView();
        calendar.findViewById(R.id.ll_datepicker_toggle).performClick();
        ((NumberPicker) calendar.findViewById(R.id.np_year)).setValue(2025);
        ((NumberPicker) calendar.findViewById(R.id.np_month)).setValue(5);
        calendar.findViewById(R.id.tv_yes).performClick();
        find(calendar.findViewById(R.id.fl_cal), "13").performClick();
        calendar.findViewById(R.id.tv_choose).performClick();

        Fragment archive = await("the archive", main, () -> top(main) instanceof com.zalnodex.fragment.page.listing.container.ArchiveArticleListContainerFragment ? top(main) : null);
        ViewPager tabs = archive.getView().findViewById(R.id.displayViewPager);
        View firstTab = await("the first tab", main, () -> ((SingleTabPagerAdapter) tabs.getAdapter()).getItem(0).getView());
        List<String> served = new ArrayList<>();
        for (JsonElement a : get("v1/1/ArticleList?Type=daily&MLCatId=101&IssueId=20250513").getAsJsonObject().getAsJsonArray("content")) {
            served.add(a.getAsJsonObject().get("title").getAsString());
        }
        assertTrue(served.size() > 0);
        assertEquals(served, awaitTexts(main, firstTab, R.id.item_content));
        assertEquals("2025-05-13", texts(main.getSupportActionBar().getCustomView(), R.id.tv_date).get(0));
    }

    private static void touch(View view, int action, float x, float y) {
        long now = android.os.SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(action == MotionEvent.ACTION_DOWN ? 1000 : 50));
    }

    /** Long-presses the card at one position and drags it past the card at the other. */
    private static void drag(RecyclerView cards, int from, int to) {
        View a = cards.getChildAt(from), b = cards.getChildAt(to);
        float x = a.getLeft() + a.getWidth() / 2f, y = a.getTop() + a.getHeight() / 2f;
        float dx = b.getLeft() - a.getLeft() - Math.signum(a.getLeft() - b.getLeft()) * a.getWidth() / 4f;
        touch(cards, MotionEvent.ACTION_DOWN, x, y);
        for (int step = 1; step <= 10; step++) touch(cards, MotionEvent.ACTION_MOVE, x + dx * step / 10, y);
        touch(cards, MotionEvent.ACTION_UP, x + dx, y);
    }

    @Test
    public void categoryMovedInTheEditorComesBackInTheNewOrderThroughTheProvider() throws Exception {
        MainActivity main = mainPage();
        // The intent the main page's category button builds (BaseContainerFragment; its behaviour that shows the button is unused).
        Intent edit = new Intent(main, NewsCategorizationActivity.class).putExtra("menuId", ((BaseContainerFragment) top(main)).getMenuId());
        NewsCategorizationActivity editor = Robolectric.buildActivity(NewsCategorizationActivity.class, edit).setup().get();
        RecyclerView cards = editor.findViewById(R.id.recycler_selected_categories);
        List<String> order = new ArrayList<>(awaitTexts(editor, cards, R.id.text_category));
        editor.findViewById(R.id.textView_edit).performClick();
        drag(cards, 3, 2);
        editor.onBackPressed();
        Collections.swap(order, 2, 3);

        Intent save;
        do {
            save = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        } while (save.getComponent() == null || !save.getComponent().getClassName().equals(NewsCategoryUpdateService.class.getName()));
        Robolectric.buildService(NewsCategoryUpdateService.class, save).create().startCommand(0, 1);
        Uri table = Uri.parse("content://com.dramenix/realTime");
        await("the saved categories", main, () -> {
            try (Cursor rows = main.getContentResolver().query(table, null, null, null, null)) {
                return rows.getCount() == order.size() ? true : null;
            }
        });

        NewsCategorizationActivity again = Robolectric.buildActivity(NewsCategorizationActivity.class, edit).setup().get();
        assertEquals(order, texts(again.findViewById(R.id.recycler_selected_categories), R.id.text_category));
    }
}
