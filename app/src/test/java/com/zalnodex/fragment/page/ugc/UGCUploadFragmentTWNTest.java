package com.zalnodex.fragment.page.ugc;

import static android.os.Looper.getMainLooper;
import static com.zalnodex.AppDriver.await;
import static com.zalnodex.AppDriver.mainPage;
import static com.zalnodex.AppDriver.nextStarted;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalnodex.AppTestRunner;
import com.zalnodex.R;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.activity.UGCUploadImageActivity;
import com.zalnodex.activity.UGCViewPagerActivity;
import com.zalnodex.manager.SideMenuManager;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import standin.server.ContentServer;

@RunWith(AppTestRunner.class)
public class UGCUploadFragmentTWNTest {

    private final ContentServer server = AppTestRunner.server();

    @After
    public void resetServer() {
        server.reset();
    }

    @Test
    public void chosenPhotoGoesUpThenTheFormWhichRefusesAMissingName() throws Exception {
        MainActivity main = mainPage();
        main.triggerPageSwitch(SideMenuManager.getInstance().getMenuItem("10012"));
        await("the readers' reports", main, () -> main.<View>findViewById(R.id.button_upload_toggle)).performClick();
        await("the upload form", main, () -> main.<View>findViewById(R.id.tv_upload)).performClick();

        Intent choose = await("the media chooser", main, () -> nextStarted(main));
        UGCUploadImageActivity chooser = Robolectric.buildActivity(UGCUploadImageActivity.class, choose).setup().get();
        File photo = new File(chooser.getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(chooser).receiveResult(nextStarted(chooser), Activity.RESULT_OK, new Intent()
                .putStringArrayListExtra("selected_media", new ArrayList<>(Collections.singletonList(photo.getPath())))
                .putIntegerArrayListExtra("selected_type", new ArrayList<>(Collections.singletonList(0))));
        shadowOf(getMainLooper()).idle();
        chooser.findViewById(R.id.btn_upload).performClick();
        shadowOf(main).receiveResult(choose, shadowOf(chooser).getResultCode(), shadowOf(chooser).getResultIntent());
        shadowOf(getMainLooper()).idle();
        main.<ViewPager>findViewById(R.id.pager).getChildAt(0).performClick();
        UGCViewPagerActivity preview = Robolectric.buildActivity(UGCViewPagerActivity.class, nextStarted(main)).setup().get();
        assertNotNull(preview.<ImageView>findViewById(R.id.iv).getDrawable());

        ((EditText) main.findViewById(R.id.et_form_desc)).setText("港口路口積水");
        ((EditText) main.findViewById(R.id.et_form_tel)).setText("0900000000");
        main.findViewById(R.id.cb_tnc).performClick();
        main.findViewById(R.id.btn_submit).performClick();
        AlertDialog refused = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(main.getString(R.string.ugc_msg_ugcupload_missing_information), shadowOf(refused).getMessage().toString());
        refused.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        ((EditText) main.findViewById(R.id.et_form_name)).setText("王小明");
        main.findViewById(R.id.btn_submit).performClick();
        ContentServer.Hit form = await("the form", main, () -> server.requests("ugc").isEmpty() ? null : server.requests("ugc").get(0));
        List<ContentServer.Hit> uploads = server.requests("nd-twugc");
        assertEquals(1, uploads.size());
        ContentServer.Hit upload = uploads.get(0);
        assertTrue(server.requests().indexOf(upload) < server.requests().indexOf(form));
        assertEquals("PUT", upload.method);
        assertArrayEquals(Files.readAllBytes(photo.toPath()), upload.body.getBytes(StandardCharsets.ISO_8859_1));

        String[] key = upload.path.split("/");
        assertEquals(key[4], form.query.get("folder"));
        JsonObject file = JsonParser.parseString(form.query.get("files")).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(key[5], file.get("filename").getAsString());
        assertEquals(photo.length(), file.get("size").getAsLong());
        assertEquals("image", file.get("type").getAsString());
        assertEquals("港口路口積水", form.query.get("content"));
        assertEquals("王小明", form.query.get("uploader"));
        assertEquals("0900000000", form.query.get("phone"));
        assertEquals(main.getString(R.string.male), form.query.get("gender"));
        assertEquals("true", form.query.get("tnc"));
    }
}
