package com.dramenix.apple.tw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.dramenix.apple.tw.fragment.NewsDailyFragment;
import com.dramenix.unit.MenuRow;
import com.dramenix.utilities.ApplicationManager;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;

/**
 * The older app against the stand-in content server: from its launcher to the main screen, the
 * launcher's own error path when the startup params fail, and the restart from the launcher after
 * three days in the background.
 */
public class StartToMainScreenTest extends OlderAppTest {

    @Test
    public void launcherLeadsThroughTheTutorialToTheMenuAndTheDailyNews() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof ApplicationManager);
        Loading loading = Robolectric.buildActivity(Loading.class).setup().get();
        waitFor(() -> shadowOf(loading).peekNextStartedActivityForResult() != null);
        Intent tutorial = shadowOf(loading).getNextStartedActivityForResult().intent;
        assertEquals(Tutorial.class.getName(), tutorial.getComponent().getClassName());
        assertEquals("com.google.android.c2dm.intent.REGISTER", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getAction());

        Tutorial tutorialPage = Robolectric.buildActivity(Tutorial.class, tutorial).setup().get();
        tutorialPage.findViewById(R.id.tutorial_skip).performClick();
        assertTrue(tutorialPage.isFinishing());
        shadowOf(loading).receiveResult(tutorial, Activity.RESULT_CANCELED, null);
        Intent main = shadowOf(loading).getNextStartedActivity();
        assertEquals(CoreFragmentActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(loading.isFinishing());

        CoreFragmentActivity core = Robolectric.buildActivity(CoreFragmentActivity.class, main).setup().get();
        JSONArray menu = new JSONArray(get("menu"));
        ExpandableListAdapter drawer = ((ExpandableListView) core.findViewById(R.id.mainMenuListView)).getExpandableListAdapter();
        assertEquals(menu.length(), drawer.getGroupCount());
        assertEquals(menu.getJSONObject(1).getString("menu_name"), ((MenuRow) drawer.getGroup(1)).getMenuName());
        assertTrue(core.retrieveFragment() instanceof NewsDailyFragment);

        // The default section of the default row, with its stories in the server's order.
        JSONArray stories = new JSONObject(get("daily?sec=101")).getJSONArray("articles");
        ViewPager pager = (ViewPager) core.findViewById(R.id.viewPager);
        assertEquals(menu.getJSONObject(0).getJSONArray("category").length(), pager.getAdapter().getCount());
        ListView list = (ListView) pager.getChildAt(0).findViewById(R.id.listview);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() >= stories.length() + list.getHeaderViewsCount());
        for (int i = 0; i < stories.length(); i++) {
            TextView title = (TextView) list.getAdapter().getView(list.getHeaderViewsCount() + i, null, list).findViewById(R.id.titleText);
            assertEquals(stories.getJSONObject(i).getString("title"), title.getText().toString());
        }
    }

    @Test
    public void failedStartupShowsTheRetryDialogAndRetryGoesOn() throws Exception {
        server.status("androidv270", 500);
        Loading loading = Robolectric.buildActivity(Loading.class).setup().get();
        waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(loading.getString(R.string.connection_failure), shadowOf(dialog).getMessage().toString());
        assertNull(shadowOf(loading).peekNextStartedActivityForResult());

        server.status("androidv270", 200);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(loading).peekNextStartedActivityForResult() != null);
        assertEquals(Tutorial.class.getName(), shadowOf(loading).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void pastThreeDaysInTheBackgroundTheMainScreenRestartsFromTheLauncher() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("APPLE_DAILY", Context.MODE_PRIVATE).edit().putInt("tutorial", 0).commit();
        Loading loading = Robolectric.buildActivity(Loading.class).setup().get();
        waitFor(() -> shadowOf(loading).peekNextStartedActivity() != null);
        ActivityController<CoreFragmentActivity> main = Robolectric.buildActivity(CoreFragmentActivity.class, shadowOf(loading).getNextStartedActivity()).setup();
        shadowOf(main.get()).clearNextStartedActivities();

        main.pause().stop();
        ShadowSystemClock.advanceBy(Duration.ofDays(3));
        main.restart().resume();
        assertNull(shadowOf(main.get()).getNextStartedActivity());

        main.pause().stop();
        ShadowSystemClock.advanceBy(Duration.ofDays(3).plusMinutes(1));
        main.restart().resume();
        Intent restart = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(Loading.class.getName(), restart.getComponent().getClassName());
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(main.get().isFinishing());
    }
}
