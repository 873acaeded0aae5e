package omo.albefen.sdk.internal;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.Calendar;

import omo.albefen.sdk.R;
import omo.albefen.sdk.databinding.OmoSmsProfileUpdateBinding;

/**
 * The member data form. Mode 0 updates the signed-in member's account and profile; mode 1 finishes
 * a registration. The view model reports through events: 4 the session is not valid any more, 5
 * the profile image was tapped, 6 an error, 7 the update is saved, 8 the registration is done, 9
 * the update is being sent.
 */
public class OmoSmsProfileUpdateActivity extends OmoActivity<OmoSmsProfileUpdateBinding, OmoSmsProfileUpdateViewModel> {

    private static final String EXTRA_MODE = "mode";
    private static final String EXTRA_AUTH_RESULT = "authResult";

    static final int EVENT_UNAUTHORIZED = 4;
    static final int EVENT_CHOOSE_IMAGE = 5;
    static final int EVENT_ERROR = 6;
    static final int EVENT_UPDATED = 7;
    static final int EVENT_REGISTERED = 8;
    static final int EVENT_UPDATING = 9;

    static void startProfileUpdate(AppCompatActivity activity, @Nullable OMOAuthActionResult authActionResult) {
        start(activity, 0, authActionResult);
    }

    static void startProfileUpdateForFinalize(AppCompatActivity activity, @Nullable OMOAuthActionResult authActionResult) {
        start(activity, 1, authActionResult);
    }

    private static void start(AppCompatActivity activity, int mode, @Nullable OMOAuthActionResult authActionResult) {
        Intent intent = new Intent(activity, OmoSmsProfileUpdateActivity.class);
        intent.putExtra(EXTRA_MODE, mode);
        intent.putExtra(EXTRA_AUTH_RESULT, authActionResult);
        activity.startActivityForResult(intent, 2);
    }

    @Override
    protected int getLayoutID() {
        return R.layout.omo_sms_profile_update;
    }

    @Override
    protected Class<OmoSmsProfileUpdateViewModel> getVmClass() {
        return OmoSmsProfileUpdateViewModel.class;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbarWithIcon();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(LocationManager.getInstance().getStringByResource(R.string.update_profile));
        binding.setToolbarViewModel(new OmoToolbarWithIconViewModel(ContextCompat.getDrawable(this, R.drawable.ic_edit)));
        viewModel.setMode(getIntent().getIntExtra(EXTRA_MODE, 0));
        viewModel.setAuthResult((OMOAuthActionResult) getIntent().getParcelableExtra(EXTRA_AUTH_RESULT));
        viewModel.fillData();
        binding.tvBirthday.setOnClickListener(new BirthdayClickListener(this));
        binding.ivProfile.setOnClickListener(new ProfileImageClickListener());
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    @Override
    protected void onEventReceived(int eventId) {
        switch (eventId) {
            case EVENT_UNAUTHORIZED:
                OMOAuthCallbackManager.getInstance().finishWithAuthRequired(this);
                break;
            case EVENT_CHOOSE_IMAGE:
                OmoImageChooserDialogFragment.onCreateDialog().show(getSupportFragmentManager(), "imageChooserDialog");
                break;
            case EVENT_ERROR:
                showError(LocationManager.getInstance().getStringByResource(R.string.error));
                break;
            case EVENT_UPDATED:
                showLoading(false);
                OMOAuthCallbackManager.broadcastProfileUpdate(this, SdkManager.getInstance().getAccountModel(), null);
                finish();
                break;
            case EVENT_REGISTERED:
                OMOAuthActionResult result = viewModel.getAuthResult();
                OMOAuthCallbackManager.broadcastLoginResult(this, result, null);
                setResult(Activity.RESULT_OK, OMOAuthCallbackManager.createResultIntent(result, null));
                finish();
                break;
            case EVENT_UPDATING:
                showLoading(true);
                break;
            default:
                break;
        }
    }

    /**
     * Gallery (request 10) and camera (request 11) results become the new profile image.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        File image = null;
        if (requestCode == 10 && data != null && data.getData() != null) {
            image = OmoUtil.getFileFromUri(this, data.getData());
        } else if (requestCode == 11) {
            image = OmoUtil.getExternalImageFile(this);
        }
        if (image != null) {
            viewModel.setProfileImage(image);
            viewModel.imageUrl.setValue(Uri.fromFile(image).toString());
        }
    }

    void showBirthdayPicker() {
        Calendar today = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(this, new BirthdaySetListener(viewModel),
                today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        if (!TextUtils.isEmpty(viewModel.year.getValue()) && !TextUtils.isEmpty(viewModel.month.getValue()) && !TextUtils.isEmpty(viewModel.day.getValue())) {
            dialog.updateDate(Integer.parseInt(viewModel.year.getValue()), Integer.parseInt(viewModel.month.getValue()) - 1, Integer.parseInt(viewModel.day.getValue()));
        }
        dialog.show();
    }

    static class BirthdayClickListener implements View.OnClickListener {
        private final OmoSmsProfileUpdateActivity activity;

        BirthdayClickListener(OmoSmsProfileUpdateActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onClick(View v) {
            activity.showBirthdayPicker();
        }
    }

    static class ProfileImageClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            RxEventBus.getInstance().post(RxEventBus.RxEvent.create(RxEventBus.RxEvent.RxEventId.OMO_PROFILE_ICON_CLICK));
        }
    }

    static class BirthdaySetListener implements DatePickerDialog.OnDateSetListener {
        private final OmoSmsProfileUpdateViewModel viewModel;

        BirthdaySetListener(OmoSmsProfileUpdateViewModel viewModel) {
            this.viewModel = viewModel;
        }

        @Override
        public void onDateSet(android.widget.DatePicker view, int year, int month, int dayOfMonth) {
            viewModel.year.setValue(String.valueOf(year));
            viewModel.month.setValue(String.valueOf(month + 1));
            viewModel.day.setValue(String.valueOf(dayOfMonth));
        }
    }
}
