package com.zalnodex.activity;

import static android.os.Looper.getMainLooper;
import static com.zalnodex.AppDriver.await;
import static com.zalnodex.AppDriver.get;
import static com.zalnodex.AppDriver.mainPage;
import static com.zalnodex.AppDriver.nextStarted;
import static com.zalnodex.AppDriver.openArticle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalnodex.AppTestRunner;
import com.zalnodex.R;
import com.zalnodex.fragment.page.detail.ArticleDetailFragment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class FullScreenImageActivityTest {

    @Test
    public void opensOnTheTappedPhotoAndPagesThroughTheArticlesPhotosWithCaptions() throws Exception {
        MainActivity main = mainPage();
        ArticleDetailFragment article = openArticle(main, 0);
        String id = article.getArticleDetailModel().getMlArticleId();
        JsonObject served = get("v1/1/ArticleDetail/" + id).getAsJsonObject().getAsJsonObject("content");
        List<String> urls = new ArrayList<>(), captions = new ArrayList<>();
        List<JsonElement> photos = new ArrayList<>();
        served.getAsJsonArray("introPhotos").forEach(photos::add);
        served.getAsJsonArray("contentBlocks").forEach(b -> b.getAsJsonObject().getAsJsonArray("photos").forEach(photos::add));
        for (JsonElement p : photos) {
            urls.add(p.getAsJsonObject().get("imagePathZoom").getAsString());
            captions.add(p.getAsJsonObject().get("caption").getAsString());
        }
        assertEquals(2, urls.size());

        List<View> shown = new ArrayList<>();
        collect(article.getView().findViewById(R.id.ll_major_content), shown);
        assertEquals(urls, Arrays.asList(shown.get(0).getTag(), shown.get(1).getTag()));
        shown.get(1).performClick();
        Intent open = nextStarted(main);
        assertEquals(FullScreenImageActivity.class.getName(), open.getComponent().getClassName());

        FullScreenImageActivity gallery = Robolectric.buildActivity(FullScreenImageActivity.class, open).setup().get();
        ViewPager pager = gallery.findViewById(R.id.view_pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals(1, pager.getCurrentItem());
        assertEquals(Arrays.asList("2", "2", captions.get(1)), shownText(gallery));
        pager.setCurrentItem(0);
        assertEquals(Arrays.asList("1", "2", captions.get(0)), shownText(gallery));

        // The photos arrive from the server; the loader hands them over after its batching delay.
        await("the photos", gallery, () -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            for (int i = 0; i < pager.getChildCount(); i++) {
                View page = pager.getChildAt(i);
                if (((ImageView) page.findViewById(R.id.photo_view)).getDrawable() == null || page.findViewById(R.id.progress_bar).getVisibility() == View.VISIBLE) return null;
            }
            return true;
        });
    }

    @Test
    public void aGifThatFailsToLoadShowsThePlaceholder() throws Exception {
        MainActivity main = mainPage();
        Intent open = new Intent(main, FullScreenImageActivity.class);
        open.putStringArrayListExtra(FullScreenImageActivity.EXTRA_KEY_IMG_URL_LIST, new ArrayList<>(Arrays.asList(System.getProperty("app.server.url") + "media/gone.gif")));
        open.putStringArrayListExtra(FullScreenImageActivity.IMAGE_URL_CAPTION_LIST, new ArrayList<>(Arrays.asList("")));
        FullScreenImageActivity gallery = Robolectric.buildActivity(FullScreenImageActivity.class, open).setup().get();
        View page = ((ViewPager) gallery.findViewById(R.id.view_pager)).getChildAt(0);

        await("the failed load", gallery, () -> {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            return page.findViewById(R.id.progress_bar).getVisibility() == View.GONE ? true : null;
        });
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotNull(((ImageView) page.findViewById(R.id.photo_view)).getDrawable());
    }

    /** The image views of the article's photos, in layout order. */
    private static void collect(View view, List<View> out) {
        if (view instanceof ImageView && view.getTag() instanceof String) out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static List<String> shownText(FullScreenImageActivity gallery) {
        List<String> out = new ArrayList<>();
        for (int id : new int[]{R.id.index, R.id.size, R.id.caption}) out.add(((TextView) gallery.findViewById(id)).getText().toString());
        return out;
    }
}
