/*
 * Screen for writing a comment or a reply, with images chosen through an image chooser dialog and
 * cropped before being handed to the view model. onCreateViewModel reads the intent extras, and
 * when a "comment" extra is present onCreate also shows that comment above the editor.
 * onActivityResult routes by request code: 10 and 11 lead into the cropper, the cropper's result
 * becomes an OmoMediaModel added by the view model, and any other code goes to the view model's
 * login handling. A finished comment goes back to the caller under "backComment" with result code
 * 333.
 */
package omo.albefen.sdk.internal;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.theartofdev.edmodo.cropper.CropImage;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;

import omo.albefen.sdk.R;
import omo.albefen.sdk.databinding.OmoActivityCreateCommentBinding;
import omo.albefen.sdk.response_model.CommentModel;

public class OmoCreateCommentActivity extends BaseMvvmActivity<OmoCreateCommentViewModel, OmoActivityCreateCommentBinding>
        implements CreateCommentContract.View {
    private CommentModel comment;

    private void openCropper(Uri imageUri) {
        // Starts a square, center-cropped crop with guidelines and no multi-touch; its result
        // comes back under CROP_IMAGE_ACTIVITY_REQUEST_CODE.
        CropImage.activity(imageUri)
                .setGuidelines(CropImageView.Guidelines.ON)
                .setScaleType(CropImageView.ScaleType.CENTER_CROP)
                .setMultiTouchEnabled(false)
                .setFixAspectRatio(true)
                .start(this);
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.omo_activity_create_comment;
    }

    @Override public AppCompatActivity getSupportActivity() {
        // The base result is discarded; this activity itself is returned.
        super.getSupportActivity();
        return this;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10) {
            // Code 10 does not check resultCode; only a non-null data URI is needed to open the
            // cropper.
            if (data != null && data.getData() != null) {
                Uri mImageUri = data.getData();
                openCropper(mImageUri);
            }
        } else if (requestCode == 11) {
            // Code 11 needs RESULT_OK, then crops the returned URI if there is one, or otherwise
            // the URI from getTempImageFileUri.
            if (resultCode == RESULT_OK) {
                Uri imageUri;
                if (data != null && data.getData() != null) {
                    Uri intentImageUri = data.getData();
                    openCropper(intentImageUri);
                } else {
                    imageUri = OmoUtil.getTempImageFileUri(this);
                    openCropper(imageUri);
                }

                // Runs in both branches after the cropper is started, always with the file from
                // getExternalImageFile.
                insertImageStore(OmoUtil.getExternalImageFile(this));
            }
        } else if (requestCode == CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE) {
            CropImage.ActivityResult result = CropImage.getActivityResult(data);
            // A missing crop result or URI is ignored, so nothing is added.
            if (result != null && result.getUri() != null) {
                File file = OmoUtil.getFileFromUri(this, result.getUri());
                viewModel.addImageToAdapter(OmoMediaModel.newBuilder().imageFile(file).build());
            }
        } else {
            // Any request code not matched above is treated as a login result.
            viewModel.onLoginResult(requestCode, resultCode, data);

        }

        // Runs after the branch for every request code, so the auth manager sees all results,
        // including image ones.
        OMOAuthCallbackManager.getInstance().onActivityResult(requestCode,resultCode,data);
    }



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        setupToolbarWithBackNavigation();
        // The toolbar is set up first so that the action bar exists when the title is applied.
        getSupportActionBar().setTitle(viewModel.setUpToolbarTitle());
        // comment is set only by onCreateViewModel when the intent carries a "comment" extra;
        // without it the quoted-comment block is skipped.
        if (comment != null) {
            binding.setCommentViewModel(new OmoSimpleCommentViewModel(comment, this));
            ViewTreeObserver viewTreeObserver = binding.includedInnerComment.tvCommentText.getViewTreeObserver();
            viewTreeObserver.addOnPreDrawListener(new CommentPreDrawListener(this));
        }
        binding.imageRecyclerView.setNestedScrollingEnabled(false);


    }

    @Override
    protected void onPause() {
        // Uses the same tag as showImageSelectorDialog, so an open chooser is dismissed through
        // its onDismiss before the pause.
        if (getSupportFragmentManager().findFragmentByTag("image_chooser_dialog") != null) {
            OmoImageChooserDialogFragment omoImageChooserDialogFragment =
                    (OmoImageChooserDialogFragment) getSupportFragmentManager().findFragmentByTag("image_chooser_dialog");
            omoImageChooserDialogFragment.onDismiss();
        }
        super.onPause();
    }

    @Override
    public void setResultAndFinish(CommentModel commentModel) {
        Intent intent = new Intent();
        intent.putExtra("backComment", commentModel);
        // Callers must match result code 333 and the "backComment" extra to read the new comment.
        setResult(333, intent);
        finish();
    }

    @Override
    public void showImageSelectorDialog() {
        OmoImageChooserDialogFragment.onCreateDialog()
                .show(getSupportFragmentManager(), "image_chooser_dialog");
    }

    @Override
    protected OmoCreateCommentViewModel onCreateViewModel() {
        // Two view model constructors: one for the passed comment plus gui model, one with the gui
        // model only.
        if (getIntent().hasExtra("comment")) {
            comment = getIntent().getParcelableExtra("comment");
            return new OmoCreateCommentViewModel(comment, getIntent().getParcelableExtra("commentGuiModel"),
                    OmoCommentManager.getCommentImageCategories());
        }
        return new OmoCreateCommentViewModel(getIntent().getParcelableExtra("commentGuiModel"),
                OmoCommentManager.getCommentImageCategories());
    }
}
