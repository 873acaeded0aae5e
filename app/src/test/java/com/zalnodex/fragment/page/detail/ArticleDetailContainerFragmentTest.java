package com.zalnodex.fragment.page.detail;

import static android.os.Looper.getMainLooper;
import static com.zalnodex.AppDriver.await;
import static com.zalnodex.AppDriver.awaitArticle;
import static com.zalnodex.AppDriver.get;
import static com.zalnodex.AppDriver.mainPage;
import static com.zalnodex.AppDriver.openArticle;
import static com.zalnodex.AppDriver.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalnodex.AppTestRunner;
import com.zalnodex.R;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.articledetail.ArticleDetailModel;
import com.zalnodex.network.model.motherlode.articledetail.ContentBlock;
import com.zalnodex.network.model.motherlode.articledetail.Photo;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.server.ContentServer;

@RunWith(AppTestRunner.class)
public class ArticleDetailContainerFragmentTest {

    private final ContentServer server = AppTestRunner.server();

    @After
    public void resetServer() {
        server.reset();
    }

    private static JsonObject served(ArticleDetailFragment page) throws Exception {
        return get("v1/1/ArticleDetail/" + page.getArticleDetailModel().getMlArticleId()).getAsJsonObject().getAsJsonObject("content");
    }

    @Test
    public void tappedArticleShowsTheServersTitleAndTextAndSwipesToTheNextArticle() throws Exception {
        MainActivity main = mainPage();
        JsonArray listed = get("v1/1/ArticleList?Type=latest").getAsJsonObject().getAsJsonArray("content");
        ArticleDetailFragment first = openArticle(main, 0);
        JsonObject article = served(first);
        assertEquals(listed.get(0).getAsJsonObject().get("mlArticleId").getAsString(), article.get("mlArticleId").getAsString());
        assertEquals(article.get("title").getAsString(), texts(first.getView(), R.id.tv_article_title).get(0));
        List<String> body = texts(first.getView().findViewById(R.id.ll_major_content), View.NO_ID);
        for (JsonElement block : article.getAsJsonArray("contentBlocks")) {
            assertTrue(body.contains(block.getAsJsonObject().get("content").getAsString()));
        }

        ((ViewPager) first.getParentFragment().getView().findViewById(R.id.articleViewPager)).setCurrentItem(1);
        ArticleDetailFragment second = awaitArticle(main);
        assertNotSame(first, second);
        assertEquals(listed.get(1).getAsJsonObject().get("title").getAsString(), texts(second.getView(), R.id.tv_article_title).get(0));
    }

    @Test
    public void relatedNewsComeFromTheServerAndOpenTheRelatedArticle() throws Exception {
        MainActivity main = mainPage();
        ArticleDetailFragment article = openArticle(main, 0);
        List<String> related = fields(served(article).getAsJsonArray("relatedNews"), "title");
        ViewGroup shown = article.getView().findViewById(R.id.ll_RelatedNews);
        assertEquals(related, texts(shown, R.id.item_content));

        shown.getChildAt(1).performClick();
        ArticleDetailFragment opened = awaitArticle(main);
        assertNotSame(article.getParentFragment(), opened.getParentFragment());
        assertEquals(related.get(0), texts(opened.getView(), R.id.tv_article_title).get(0));
    }

    @Test
    public void articlePollShowsTheServersPollAndAVoteShowsItsResults() throws Exception {
        server.set("startup.content.service.fb_comment_count.enable", "true");
        MainActivity main = mainPage();
        ArticleDetailFragment article = openArticle(main, 0);
        JsonObject served = served(article);
        JsonObject poll = null;
        try (InputStreamReader in = new InputStreamReader(getClass().getClassLoader().getResourceAsStream("standin/data/extras.json"), StandardCharsets.UTF_8)) {
            for (JsonElement p : JsonParser.parseReader(in).getAsJsonObject().getAsJsonArray("polls")) {
                if (p.getAsJsonObject().get("id").getAsString().equals(served.get("pollingWidgetId").getAsString())) poll = p.getAsJsonObject();
            }
        }
        View page = article.getView();
        List<String> answers = await("the poll", main, () -> texts(page, R.id.vote_text).isEmpty() ? null : texts(page, R.id.vote_text));
        assertEquals(poll.get("question").getAsString(), texts(page, R.id.vote_title).get(0));
        JsonArray pollAnswers = poll.getAsJsonArray("answers");
        assertEquals(fields(pollAnswers, "text"), answers);

        List<View> cells = new ArrayList<>();
        collectCells(page.findViewById(R.id.ll_vote_content), cells);
        cells.get(1).performClick();
        page.findViewById(R.id.vote_btn).performClick();
        await("the results", main, () -> page.findViewById(R.id.vote_btn).getVisibility() == View.GONE ? true : null);
        List<String> totals = new ArrayList<>();
        for (int i = 0; i < pollAnswers.size(); i++) {
            totals.add(String.valueOf(pollAnswers.get(i).getAsJsonObject().get("votes").getAsInt() + (i == 1 ? 1 : 0)));
        }
        assertEquals(totals, texts(page, R.id.vote_result_total));

        // The comment count is asked from the graph service for the article's comment id.
        String commentId = served.getAsJsonObject("social").get("facebookCommentId").getAsString();
        await("the comment count request", main, () -> server.requests("graph").stream().anyMatch(h -> commentId.equals(h.query.get("id"))) ? true : null);
    }

    @Test
    public void anImageAnswerWhoseMediaListComesBackEmptyShowsNoImage() throws Exception {
        MainActivity first = mainPage();
        View shown = openArticle(first, 0).getView();
        await("the poll", first, () -> texts(shown, R.id.vote_text).isEmpty() ? null : true);
        // With the poll user code kept, the next poll serves its first answer as an image answer.
        server.set("poll.pdResponse.demands.demand.0.poll.answers.answer.0.mediaType", "1");
        server.set("poll.pdResponse.demands.demand.0.poll.answers.answer.0.mediaCode", "m1");
        MainActivity main = mainPage();
        View page = openArticle(main, 0).getView();
        await("the media request", main, () -> server.requests("poll").stream().anyMatch(h -> h.body.contains("GetMedia")) ? true : null);
        for (int i = 0; i < 25; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(View.INVISIBLE, page.findViewById(R.id.vote_image).getVisibility());
    }

    @Test
    public void articleParcelledAsSavedStateKeepsItsBlockPhotos() throws Exception {
        ArticleDetailModel article = openArticle(mainPage(), 0).getArticleDetailModel();
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(article, 0);
        parcel.setDataPosition(0);
        ArticleDetailModel restored = parcel.readParcelable(ArticleDetailModel.class.getClassLoader());
        List<String> photos = blockPhotos(article);
        assertTrue(photos.toString(), photos.size() > 0);
        assertEquals(photos, blockPhotos(restored));
    }

    private static List<String> blockPhotos(ArticleDetailModel article) {
        List<String> out = new ArrayList<>();
        for (ContentBlock block : article.getContentBlocks()) {
            for (Photo photo : block.getPhotos()) out.add(photo.getImagePathZoom());
        }
        return out;
    }

    @Test
    public void photoServedWithoutACaptionGetsAnEmptyCaption() {
        Photo photo = new Gson().fromJson("{\"imagePathZoom\":\"https://example.com/p.png\"}", Photo.class);
        assertEquals("", photo.getCaptionWithSource());
    }

    @Test
    public void aCallRingingOnADetailPageWithNoArticlesLeavesThePageOpen() throws Exception {
        MainActivity main = mainPage();
        Bundle args = new Bundle();
        args.putParcelableArrayList("arg_article_data", new ArrayList<ArticleListModel>());
        args.putString("arg_side_menu_id", "10001");
        ArticleDetailContainerFragment page = new ArticleDetailContainerFragment();
        page.setArguments(args);
        main.switchFragment(page, 0);
        await("the empty detail page", main, () -> page.isResumed() ? true : null);

        shadowOf((TelephonyManager) main.getSystemService(Context.TELEPHONY_SERVICE)).setCallState(TelephonyManager.CALL_STATE_RINGING, "0212345678");
        assertTrue(page.isResumed());
    }

    private static List<String> fields(JsonArray items, String field) {
        List<String> out = new ArrayList<>();
        for (JsonElement a : items) out.add(a.getAsJsonObject().get(field).getAsString());
        return out;
    }

    /** The answer cells of the poll (the views that take a tap), in layout order. */
    private static void collectCells(View view, List<View> out) {
        if (view.hasOnClickListeners()) out.add(view);
        else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectCells(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
