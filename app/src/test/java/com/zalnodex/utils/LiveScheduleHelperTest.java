package com.zalnodex.utils;

import static com.zalnodex.AppDriver.await;
import static com.zalnodex.AppDriver.get;
import static com.zalnodex.AppDriver.mainPage;
import static com.zalnodex.AppDriver.texts;
import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zalnodex.AppTestRunner;
import com.zalnodex.R;
import com.zalnodex.activity.MainActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;

import standin.server.ContentServer;

@RunWith(AppTestRunner.class)
public class LiveScheduleHelperTest {

    private final ContentServer server = AppTestRunner.server();

    @After
    public void resetServer() {
        server.reset();
    }

    @Test
    public void sideMenuMarksOnAirTheMenuWhoseLiveScheduleIsRunning() throws Exception {
        long now = System.currentTimeMillis() / 1000;
        server.set("startup.content.actionliveSchedule.0.startTime", String.valueOf(now - 60));
        server.set("startup.content.actionliveSchedule.0.endTime", String.valueOf(now + 3600));
        String liveMenu = get("v1/1/startup").getAsJsonObject().getAsJsonObject("content")
                .getAsJsonArray("actionliveSchedule").get(0).getAsJsonObject().get("menuId").getAsString();
        List<String> expected = new ArrayList<>();
        for (JsonElement m : get("v1/1/SideMenu").getAsJsonObject().getAsJsonArray("content")) {
            JsonObject menu = m.getAsJsonObject();
            if (menu.has("menuId") && menu.get("menuId").getAsString().equals(liveMenu)) expected.add(menu.get("displayName").getAsString());
        }

        MainActivity main = mainPage();
        RecyclerView menu = await("the side menu", main, () -> {
            RecyclerView rows = (RecyclerView) main.getSideMenuView();
            return rows.getChildCount() > 0 ? rows : null;
        });
        List<String> onAir = new ArrayList<>();
        for (int i = 0; i < menu.getChildCount(); i++) {
            View row = menu.getChildAt(i);
            View mark = row.findViewById(R.id.iv_on_air);
            if (mark != null && mark.getVisibility() == View.VISIBLE) onAir.addAll(texts(row, android.R.id.text1));
        }
        assertEquals(expected, onAir);
    }
}
