package com.dramenix.apple.tw;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.dramenix.data.MenuParams;
import com.dramenix.unit.MenuRow;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.server.ContentServer;

/**
 * Starts the older app under Robolectric against the stand-in content server: the launcher the
 * manifest names, the tutorial, then the main screen. It prints each screen it reaches, the menu
 * and the first titles, and writes the main screen to target/older-app-main.png. Run with
 * mvn -B test -pl legacy -am -Dtest=OlderAppRun -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class OlderAppRun {

    static ContentServer server;

    @BeforeClass
    public static void startServer() {
        server = ContentServer.start(0);
        System.setProperty("legacy.server.url", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return condition.getAsBoolean();
    }

    @Test
    public void run() throws Exception {
        System.out.println("server: " + server.baseUrl());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity loading = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        System.out.println("screen: " + loading.getClass().getSimpleName());
        waitFor(() -> shadowOf(loading).peekNextStartedActivityForResult() != null || shadowOf(loading).peekNextStartedActivity() != null);

        Intent next = shadowOf(loading).getNextStartedActivity();
        if (next != null && next.getComponent().getClassName().equals(Tutorial.class.getName())) {
            Tutorial tutorial = Robolectric.buildActivity(Tutorial.class, next).setup().get();
            System.out.println("screen: Tutorial (general), skipped");
            tutorial.findViewById(R.id.tutorial_skip).performClick();
            shadowOf(loading).receiveResult(next, Activity.RESULT_CANCELED, null);
            next = shadowOf(loading).getNextStartedActivity();
        }
        CoreFragmentActivity core = Robolectric.buildActivity(CoreFragmentActivity.class, next).setup().get();
        System.out.println("screen: " + core.getClass().getSimpleName() + " \"" + core.getSupportActionBar().getTitle() + "\" with " + core.retrieveFragment().getClass().getSimpleName());

        ExpandableListAdapter drawer = ((ExpandableListView) core.findViewById(R.id.mainMenuListView)).getExpandableListAdapter();
        StringBuilder menu = new StringBuilder();
        for (int i = 0; i < drawer.getGroupCount(); i++) {
            MenuRow row = (MenuRow) drawer.getGroup(i);
            menu.append(i > 0 ? ", " : "").append(row.getMenuName()).append(" (").append(row.getId()).append(")");
        }
        System.out.println("menu: " + menu);

        ViewPager pager = (ViewPager) core.findViewById(R.id.viewPager);
        ListView list = (ListView) pager.getChildAt(0).findViewById(R.id.listview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() > list.getHeaderViewsCount());
        System.out.println("section: " + MenuParams.getInstance().getLastSelected().getSectionList().get(pager.getCurrentItem()).getName());
        for (int i = list.getHeaderViewsCount(); i < Math.min(list.getAdapter().getCount(), 4); i++) {
            View row = list.getAdapter().getView(i, null, list);
            System.out.println("  title: " + ((TextView) row.findViewById(R.id.titleText)).getText());
        }

        // Let the image loader fetch the pictures of the visible rows, then draw the screen.
        long until = System.currentTimeMillis() + 3000;
        waitFor(() -> System.currentTimeMillis() > until);
        View decor = core.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target", "older-app-main.png").getAbsoluteFile();
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("png: " + png);
        Map<String, Integer> routes = new TreeMap<>();
        for (ContentServer.Hit hit : server.requests()) routes.merge(hit.path.replaceAll("^/([^/]*/?).*", "$1"), 1, Integer::sum);
        System.out.println("requests to the server: " + routes);
    }
}
