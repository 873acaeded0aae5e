package omo.albefen.sdk.internal;

import static com.zalnodex.AppDriver.await;
import static com.zalnodex.AppDriver.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.os.Parcel;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import com.theartofdev.edmodo.cropper.CropImageActivity;
import com.zalnodex.AppDriver;
import com.zalnodex.AppTestRunner;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.manager.OmoManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import omo.albefen.sdk.callback.OmoResultCallback;
import omo.albefen.sdk.databinding.OmoActivityCreateCommentBinding;
import omo.albefen.sdk.databinding.OmoActivityLoginBinding;
import omo.albefen.sdk.databinding.OmoCommentAlertDialogBinding;
import omo.albefen.sdk.databinding.OmoFragmentErrorDialogBinding;
import omo.albefen.sdk.databinding.OmoFragmentImageChooserDialogBinding;
import omo.albefen.sdk.databinding.OmoRatingItemValueBinding;
import omo.albefen.sdk.exception.OmoException;
import omo.albefen.sdk.request_model.CommentInteractionRequestModel;
import omo.albefen.sdk.request_model.CommentListRequestModel;
import omo.albefen.sdk.request_model.CreateCommentRequestModel;
import omo.albefen.sdk.request_model.RatingValueModel;
import omo.albefen.sdk.request_model.ReplyListRequestModel;
import omo.albefen.sdk.request_model.UpdateCommentRequestModel;
import omo.albefen.sdk.response_model.CommentMediaUrlModel;
import omo.albefen.sdk.response_model.CommentModel;
import omo.albefen.sdk.response_model.MediaModel;
import omo.albefen.sdk.response_model.RatingModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;

import standin.server.ContentServer;
import standin.server.MembershipApi;

/** The SDK's comments of a stream, posted on its comment screen by the signed-in member and read through OmoCommentManager. */
@RunWith(AppTestRunner.class)
public class OmoCommentManagerTest {

    /** The stream of this test (the service keeps the comments of earlier tests). */
    private final String poi = "article-" + System.nanoTime();
    private final ContentServer server = AppTestRunner.server();
    private MainActivity main;

    /** The main page with the OMO login on, and the stored member signed in on the SDK's login screen. */
    @Before
    public void signIn() throws Exception {
        server.set("startup.content.OMOlogin.display", "1");
        main = AppDriver.mainPage();
        OmoManager omo = OmoManager.getInstance();
        await("the SDK start", main, () -> omo.isReady() ? true : null);
        omo.loginActivity(main);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, nextStarted(main)).setup().get();
        OmoActivityLoginBinding form = binding(login);
        form.edtEmail.setText(MembershipApi.SEED_EMAIL);
        form.edtPassword.setText(MembershipApi.SEED_PASSWORD);
        form.btnLogin.performClick();
        await("the member", login, () -> omo.isLogin() ? true : null);
    }

    @After
    public void resetServer() {
        server.reset();
    }

    private static <B extends ViewDataBinding> B binding(Activity screen) {
        return DataBindingUtil.getBinding(((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The comment screen the SDK opens for the stream (a reply screen when parent is set). */
    private OmoCreateCommentActivity open(CommentModel parent) {
        Navigator.openReply(main, parent, new CommentGuiModel.Builder().poi(poi).build());
        return Robolectric.buildActivity(OmoCreateCommentActivity.class, nextStarted(main)).setup().get();
    }

    /** Writes the text on the comment screen and sends it. */
    private static OmoCreateCommentActivity send(OmoCreateCommentActivity screen, String text) {
        ((OmoActivityCreateCommentBinding) binding(screen)).edtCommentText.setText(text);
        ((OmoActivityCreateCommentBinding) binding(screen)).btnLogin.performClick();
        return screen;
    }

    private CommentModel post(CommentModel parent, String text) throws Exception {
        return sent(send(open(parent), text));
    }

    /** The comment the screen hands back once the service took it. */
    private static CommentModel sent(OmoCreateCommentActivity screen) throws Exception {
        await("the posted comment", screen, () -> screen.isFinishing() ? true : null);
        assertEquals(333, shadowOf(screen).getResultCode());
        return shadowOf(screen).getResultIntent().getParcelableExtra("backComment");
    }

    /** The value an SDK call hands its callback (fails on an error). */
    private <T> T result(Consumer<OmoResultCallback<T>> call) throws Exception {
        List<Object> got = new ArrayList<>();
        call.accept(new OmoResultCallback<T>() {
            @Override
            public void onSuccess(T value) {
                got.add(value);
            }

            @Override
            public void onError(OmoException e) {
                got.add(e);
            }
        });
        Object v = await("the SDK's answer", main, () -> got.isEmpty() ? null : got.get(0));
        assertTrue(String.valueOf(v), !(v instanceof OmoException));
        @SuppressWarnings("unchecked") T value = (T) v;
        return value;
    }

    private List<CommentModel> replies(CommentModel parent) throws Exception {
        ReplyListRequestModel ask = new ReplyListRequestModel.Builder().poi(poi).parentCommentId(parent.getCommentId()).build();
        return this.<omo.albefen.sdk.response_model.ReplyStreamModel>result(cb -> OmoCommentManager.getReplyList(ask, cb)).getReplies();
    }

    @Test
    public void postedCommentListsForItsStreamWithThePosterAReplyUnderItAndItsSticker() throws Exception {
        CommentModel posted = post(null, "  Worth reading.  ");
        CommentModel reply = post(posted, "Agreed.");

        CommentListRequestModel ask = new CommentListRequestModel.Builder().poi(poi).build();
        omo.albefen.sdk.response_model.CommentStreamModel stream = result(cb -> OmoCommentManager.getCommentListFromStream(ask, cb));
        assertEquals(1, stream.getCommentModels().size());
        CommentModel listed = stream.getCommentModels().get(0);
        assertEquals("Worth reading.", listed.getText());
        assertEquals("Mei", listed.getOwnerProfile().getDisplayName());

        List<CommentModel> replies = replies(posted);
        assertEquals(1, replies.size());
        assertEquals(reply.getCommentId(), replies.get(0).getCommentId());
        assertEquals("Agreed.", replies.get(0).getText());

        CreateCommentRequestModel withSticker = new CreateCommentRequestModel.Builder().poi(poi).text("Nice.")
                .stickerPackageId("pack-news").stickerId("news-3").build();
        this.<CommentModel>result(cb -> OmoCommentManager.createComment(withSticker, cb));
        stream = result(cb -> OmoCommentManager.getCommentListFromStream(ask, cb));
        assertEquals("Thumbs up", stream.getCommentModels().get(0).getStickerModel().getName());
    }

    @Test
    public void aVoteChangesTheCountOnceAndASecondOfTheSameKindDoesNot() throws Exception {
        CommentModel posted = post(null, "Vote on me.");
        CommentInteractionRequestModel vote = new CommentInteractionRequestModel.Builder().poi(poi).commentId(posted.getCommentId()).build();
        assertEquals(0, posted.getUpVoteCount());
        assertEquals(1, this.<CommentModel>result(cb -> OmoCommentManager.upVoteComment(vote, cb)).getUpVoteCount());
        CommentModel again = result(cb -> OmoCommentManager.upVoteComment(vote, cb));
        assertEquals(1, again.getUpVoteCount());
        assertEquals(0, again.getDownVoteCount());
    }

    @Test
    public void aPhotoAloneMakesACommentAndGoesUpWithIt() throws Exception {
        File picked = new File(main.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        OmoCreateCommentActivity screen = open(null);
        ((OmoActivityCreateCommentBinding) binding(screen)).btnAddPhotoContainer.performClick();
        OmoImageChooserDialogFragment chooser = await("the image chooser", screen, () ->
                (OmoImageChooserDialogFragment) screen.getSupportFragmentManager().findFragmentByTag("image_chooser_dialog"));
        ((OmoFragmentImageChooserDialogBinding) DataBindingUtil.getBinding(chooser.getView())).galleryIcon.performClick();
        shadowOf(screen).receiveResult(nextStarted(screen), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = nextStarted(screen);
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop).setup().get();
        ArrayList<View> ok = new ArrayList<>();
        cropper.getWindow().getDecorView().findViewsWithText(ok, cropper.getString(android.R.string.ok), View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
        shadowOf(screen).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        CommentModel posted = sent(send(screen, ""));
        assertEquals("", posted.getText());
        assertEquals(1, posted.getMediaList().size());
        URL served = new URL(posted.getMediaList().get(0).getOmoCommentMediaUrlModel().getMedium());
        try (InputStream in = served.openStream()) {
            assertNotNull(BitmapFactory.decodeStream(in));
        }
    }

    @Test
    public void anEmptyCommentIsRefusedByTheValidator() throws Exception {
        OmoCreateCommentActivity screen = send(open(null), "   ");
        OmoFragmentErrorDialogBinding dialog = await("the error dialog", screen, () -> {
            Fragment shown = screen.getSupportFragmentManager().findFragmentByTag("errorDialogTag");
            return shown == null || shown.getView() == null ? null : DataBindingUtil.getBinding(shown.getView());
        });
        assertEquals("Please write something or select/take a picture!", dialog.tvErrorMessage.getText().toString());
        assertTrue(server.requests("omo/comments/create").isEmpty());
    }

    @Test
    public void thePhotoViewerOfTheAnsweredCommentGoesAwayWithoutACrashWhenTheReplyScreenIsRecreated() throws Exception {
        List<MediaModel> photo = new ArrayList<>();
        photo.add(new MediaModel.Builder().omoCommentMediaUrlModel(new CommentMediaUrlModel.Builder().medium("http://localhost/p.png").build()).build());
        CommentModel parent = post(null, "See the photo.").toBuilder().commentMediaModels(photo).build();
        Navigator.openReply(main, parent, new CommentGuiModel.Builder().poi(poi).build());
        ActivityController<OmoCreateCommentActivity> reply = Robolectric.buildActivity(OmoCreateCommentActivity.class, nextStarted(main)).setup();
        ((OmoActivityCreateCommentBinding) binding(reply.get())).includedInnerComment.imageSingle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(reply.get().getSupportFragmentManager().findFragmentByTag("imageDialog"));
        reply.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(reply.get().getSupportFragmentManager().findFragmentByTag("imageDialog"));
    }

    @Test
    public void theDeleteQuestionStillShowsAndDeletesAfterTheScreenIsRecreated() throws Exception {
        List<Object> deletes = new ArrayList<>();
        Disposable bus = RxEventBus.getInstance().subscribe(e -> {
            if (e.getEventId() == RxEventBus.RxEvent.RxEventId.OMO_DELETE_EVENT) deletes.add(e.getData());
        });
        CommentModel posted = post(null, "Delete me.");
        Navigator.openReply(main, posted, new CommentGuiModel.Builder().poi(poi).build());
        ActivityController<OmoCreateCommentActivity> reply = Robolectric.buildActivity(OmoCreateCommentActivity.class, nextStarted(main)).setup();
        OmoCommentAlertDialogFragment.onCreateDialog(DialogItem.createDeleteDialogItem(posted.getCommentId()))
                .show(reply.get().getSupportFragmentManager(), "deleteDialog");
        shadowOf(Looper.getMainLooper()).idle();
        reply.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = reply.get().getSupportFragmentManager().findFragmentByTag("deleteDialog");
        OmoCommentAlertDialogBinding shown = DataBindingUtil.getBinding(dialog.getView());
        assertEquals("確定要刪除這則留言嗎？", shown.tvMsg.getText().toString());
        shown.rightBtn.performClick();
        await("the delete event", main, () -> deletes.isEmpty() ? null : deletes);
        bus.dispose();
        assertEquals("[" + posted.getCommentId() + "]", deletes.toString());
    }

    @Test
    public void openingTheRatingOfTheAnsweredCommentInsertsItsOtherRows() throws Exception {
        List<RatingValueModel> values = new ArrayList<>();
        values.add(new RatingValueModel.Builder().key("Story").value(4).build());
        values.add(new RatingValueModel.Builder().key("Photos").value(3).build());
        values.add(new RatingValueModel.Builder().key("Layout").value(5).build());
        CommentModel parent = post(null, "Rated it.").toBuilder().ratingModel(new RatingModel.Builder().ratingValues(values).build()).build();
        RecyclerView rows = ((OmoActivityCreateCommentBinding) binding(open(parent))).includedInnerComment.ratingRecyclerViewValue;
        shadowOf(Looper.getMainLooper()).idle();
        List<String> told = new ArrayList<>();
        rows.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int start, int count) {
                told.add("inserted " + start + "+" + count);
            }

            @Override
            public void onItemRangeChanged(int start, int count) {
                told.add("changed " + start + "+" + count);
            }
        });
        ((OmoRatingItemValueBinding) DataBindingUtil.getBinding(rows.getChildAt(0))).ratingArrow.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[inserted 1+2]", told.toString());
        assertEquals(3, rows.getChildCount());
    }

    @Test
    public void theProfileScreenKeepsItsPendingWorkWhenTurned() {
        Navigator.openProfileUpdate(main, null);
        ActivityController<OmoSmsProfileUpdateActivity> screen = Robolectric.buildActivity(OmoSmsProfileUpdateActivity.class, nextStarted(main)).setup();
        Disposable pending = Disposables.empty();
        screen.get().viewModel.addDisposeAble(pending);
        screen.recreate();
        assertFalse(pending.isDisposed());
    }

    @Test
    public void aReactionTypeKeepsItsReactionsThroughAParcel() {
        ReactionTypeModel type = new Gson().fromJson("{\"reactionTypeId\":\"news\",\"reactions\":[{\"reactionId\":\"LIKE\"},{\"reactionId\":\"WOW\"}]}", ReactionTypeModel.class);
        Parcel parcel = Parcel.obtain();
        type.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        ReactionTypeModel back = ReactionTypeModel.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(2, back.getReactions().size());
        assertEquals("WOW", back.getReactions().get(1).getReactionId());
    }

    @Test
    public void anUpdateRequestKeepsItsMediaThroughAParcel() {
        List<MediaModel> media = new ArrayList<>();
        media.add(new MediaModel.Builder().commentMediaId("photo-1").build());
        UpdateCommentRequestModel update = new UpdateCommentRequestModel.Builder().commentId("c-1").stickerId("news-3").mediaModels(media).build();
        Parcel parcel = Parcel.obtain();
        update.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        UpdateCommentRequestModel back = UpdateCommentRequestModel.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("news-3", back.getStickerId());
        assertEquals("photo-1", back.getMediaModels().get(0).getCommentMediaId());
    }
}
