package com.zalnodex;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.activity.SplashScreenActivity;
import com.zalnodex.adapter.SingleTabPagerAdapter;
import com.zalnodex.fragment.page.detail.ArticleDetailContainerFragment;
import com.zalnodex.fragment.page.detail.ArticleDetailFragment;
import com.zalnodex.manager.ad.SplashAdManager;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Drives the app as a user would: runs the main looper while the app's network threads work,
 * answers the system's permission dialog with "allow", and reads what the screens show.
 */
public final class AppDriver {

    private AppDriver() {
    }

    /** Runs the main looper until the supplier gives a non-null value (at most 120 s). */
    public static <T> T await(String what, Activity activity, Supplier<T> value) throws InterruptedException {
        long end = System.currentTimeMillis() + 120_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(getMainLooper()).idle();
            allowAskedPermissions(activity);
            T v = value.get();
            if (v != null) return v;
            Thread.sleep(20);
        }
        fail("timed out waiting for " + what);
        return null;
    }

    /** The next activity the activity started, skipping the system's permission dialog; null when none. */
    public static Intent nextStarted(Activity activity) {
        Intent next;
        do {
            next = shadowOf(activity).getNextStartedActivity();
        } while (next != null && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction()));
        return next;
    }

    /** Starts the app from the launcher through the splash screen to the main page, side menu closed. */
    public static MainActivity mainPage() throws InterruptedException {
        // A new process has no splash ad pending; the singleton outlives a previous test, whose looper no longer
        // delivers that ad's failure or timeout, and would ignore the splash screen's request.
        SplashAdManager.getInstance().releaseAdManagerAdView();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class, launcher).setup().get();
        Intent next = await("the main page", splash, () -> nextStarted(splash));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START, false);
        return main;
    }

    /** Taps the item at this adapter position of the main page's list; returns the article page it opens, once its title shows. */
    public static ArticleDetailFragment openArticle(MainActivity main, int position) throws InterruptedException {
        ViewPager tabs = main.findViewById(R.id.displayViewPager);
        RecyclerView list = ((SingleTabPagerAdapter) tabs.getAdapter()).getItem(tabs.getCurrentItem()).getView().findViewById(R.id.fragment_listing_listview);
        await("the list", main, () -> list.findViewHolderForAdapterPosition(position)).itemView.performClick();
        return awaitArticle(main);
    }

    /** The article page shown on top of the main page, once its title shows. */
    public static ArticleDetailFragment awaitArticle(MainActivity main) throws InterruptedException {
        return await("the article", main, () -> {
            Fragment top = main.getSupportFragmentManager().findFragmentById(R.id.container);
            if (!(top instanceof ArticleDetailContainerFragment)) return null;
            for (Fragment page : top.getChildFragmentManager().getFragments()) {
                if (page instanceof ArticleDetailFragment && page.getUserVisibleHint() && page.getView() != null
                        && !texts(page.getView(), R.id.tv_article_title).get(0).isEmpty()) return (ArticleDetailFragment) page;
            }
            return null;
        });
    }

    private static void allowAskedPermissions(Activity activity) {
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        if (asked == null || activity.checkSelfPermission(asked.requestedPermissions[0]) == PackageManager.PERMISSION_GRANTED) return;
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(asked.requestedPermissions);
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
    }

    /** The texts of the views with this id under the view, in layout order. */
    public static List<String> texts(View view, int id) {
        List<String> out = new ArrayList<>();
        if (view.getId() == id && view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i), id));
        }
        return out;
    }

    /** A JSON answer of the app's server, read as any client would. */
    public static JsonElement get(String path) throws Exception {
        try (InputStream in = new URL(System.getProperty("app.server.url") + path).openStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }
}
