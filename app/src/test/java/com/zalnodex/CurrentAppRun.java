package com.zalnodex;

import static android.os.Looper.getMainLooper;
import static com.zalnodex.AppDriver.await;
import static com.zalnodex.AppDriver.nextStarted;
import static com.zalnodex.AppDriver.texts;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.LinkedHashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.server.ContentServer;

/**
 * Runs the current app against the stand-in server: the launcher activity, the start chain and the
 * main page, printing each screen it reaches and writing a PNG of the main page under target/.
 * Start: mvn -B test -pl app -am -Dtest=CurrentAppRun -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CurrentAppRun {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("server: " + System.getProperty("app.server.url"));
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = start(launch);
        Intent next = await("the splash screen to open the next screen", splash, () -> nextStarted(splash));
        if (shadowOf(splash).getLastRequestedPermission() != null) {
            System.out.println("  asked for " + String.join(", ", shadowOf(splash).getLastRequestedPermission().requestedPermissions) + ": allowed");
        }
        ProgressBar progress = splash.findViewById(R.id.pgLoading);
        System.out.println("  progress " + progress.getProgress() + " of " + progress.getMax() + ", then opens " + next.getComponent().getClassName());
        Activity main = start(next);
        Intent over = nextStarted(main);
        if (over != null) {
            Activity tutorial = start(over);
            ViewPager pages = tutorial.findViewById(R.id.viewpager);
            System.out.println("  page " + (pages.getCurrentItem() + 1) + " of " + pages.getAdapter().getCount() + "; tapping skip");
            tutorial.findViewById(R.id.btn_skip).performClick();
            shadowOf(getMainLooper()).idle();
            System.out.println("  " + (tutorial.isFinishing() ? "closed" : "still open") + "; back to " + main.getClass().getName());
        }
        View content = main.findViewById(R.id.container);
        await("the article list", main, () -> texts(content, R.id.item_content).size() >= 3 ? content : null);
        System.out.println("  title: " + ((TextView) main.findViewById(R.id.tv_title)).getText());
        System.out.println("  side menu: " + String.join(" | ", texts(main.findViewById(R.id.navigation_drawer), android.R.id.text1)));
        ViewPager tabs = main.findViewById(R.id.displayViewPager);
        System.out.println("  tab " + (tabs.getCurrentItem() + 1) + " of " + tabs.getAdapter().getCount() + " ("
                + String.join(" | ", texts(main.findViewById(R.id.vSubMenu), View.NO_ID)) + ")");
        Set<String> titles = new LinkedHashSet<>(texts(content, R.id.item_content));
        System.out.println("  first articles: " + String.join(" | ", titles));
        ((DrawerLayout) main.findViewById(R.id.drawer_layout)).closeDrawer(GravityCompat.START, false);
        for (int i = 0; i < 50; i++) {
            shadowOf(getMainLooper()).idle();
            Thread.sleep(20);
        }
        View decor = main.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File("target/current-app-main.png").getAbsoluteFile();
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("main page picture: " + png);
        Set<String> routes = new LinkedHashSet<>();
        for (ContentServer.Hit hit : AppTestRunner.server().requests()) routes.add(hit.route);
        System.out.println("server routes called: " + String.join(", ", routes));
    }

    private static Activity start(Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        System.out.println("screen: " + activity.getClass().getName());
        return activity;
    }
}
