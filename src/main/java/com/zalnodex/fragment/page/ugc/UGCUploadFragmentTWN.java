/*
 * Runs a form where the user picks or captures images and videos, previews them in a pager, fills
 * in contact and description fields, and submits them. On submit, the form is checked and the
 * terms box must be ticked. Each chosen file then goes to S3 under one random per-submission
 * folder. The S3 transfer callbacks count completions, and the last one builds a JSON list of the
 * uploaded files and posts the form to the UGC API. selectedPaths and selectedTypes are parallel
 * lists shared by the pager adapter, the full-screen viewer intent and the JSON builder, so they
 * must keep the same length and order. uploadedFilenames is filled in the same order as
 * selectedPaths. onViewCreated must run before anything else, because it sets every view field and
 * the transfer utility.
 */
package com.zalnodex.fragment.page.ugc;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.android.volley.VolleyError;
import com.zalnodex.R;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.activity.UGCUploadImageActivity;
import com.zalnodex.activity.UGCViewPagerActivity;
import com.zalnodex.customview.DialogUtils;
import com.zalnodex.customview.TextAwesome;
import com.zalnodex.fragment.base.BaseNavigationFragment;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.PermissionManager;
import com.zalnodex.manager.StartUpManager;
import com.zalnodex.network.APIDataResponseInterface;
import com.zalnodex.network.UGCUploadApi;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.network.model.motherlode.startup.Service;
import com.zalnodex.utils.BitmapUtils;
import com.zalnodex.utils.LogUtil;
import com.zalnodex.utils.S3TransferUtilityUtils;
import com.zalnodex.utils.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Acts as the S3 transfer listener for every upload it starts and as the location spinner's
 * selection listener; both spinner callbacks are empty, since the chosen location is read straight
 * from the spinner at submit time.
 */
public class UGCUploadFragmentTWN extends BaseNavigationFragment implements TransferListener, AdapterView.OnItemSelectedListener {

    private static final String TAG = UGCUploadFragmentTWN.class.getName();

    private View uploadButton;
    private View cameraButton;
    private View pickerRoot;

    private TextView uploadProgress;

    private ImagePagerAdapter pagerAdapter;
    private ViewPager viewPager;

    private EditText descriptionInput;
    private EditText nameInput;
    private EditText emailInput;
    private EditText telInput;

    private Spinner locationSpinner;
    private ArrayAdapter<String> locationAdapter;
    private RadioGroup genderGroup;
    private CheckBox tncCheckBox;
    private TextView tncText;
    private TextView submitButton;
    private View progressLayout;

    private TextAwesome leftArrow;
    private TextAwesome rightArrow;
    private View pagerCloseView;

    /**
     * Parallel lists: the entry at index i of selectedTypes describes the file at index i of
     * selectedPaths, where 0 means an image and anything else a video. onActivityResult replaces
     * both lists wholesale with the picker's result.
     */
    private ArrayList<String> selectedPaths = new ArrayList<>();
    private ArrayList<Integer> selectedTypes = new ArrayList<>();
    private View.OnClickListener clickListener;
    /**
     * Spinner entries. submitForm sends the entry at the spinner's selected index, so this array
     * must stay in the same order as the adapter built from it.
     */
    private String[] locations = {"台北市", "基隆市", "新北市", "宜蘭縣", "新竹市、縣", "桃園縣", "苗栗縣",
            "台中市", "彰化縣", "南投縣", "嘉義市、縣", "雲林縣", "台南巿", "高雄市", "澎湖縣", "屏東縣",
            "台東縣", "花蓮縣", "金門縣", "連江縣", "南海島"};

    /**
     * Mirrors the terms checkbox; submit is refused with a dialog while it is false.
     */
    private boolean tncAccepted = false;
    private int pickerMode = 1;

    private TransferUtility transferUtility;
    private UGCUploadApi uploadApi;
    /**
     * Set on each submit to the seconds timestamp, an underscore and 10 random characters, for
     * example "12345_" followed by ten letters or digits. It forms the middle of every S3 key for
     * that submission and is also sent with the form.
     */
    private String uploadFolder = "";
    /**
     * JSON array text describing the uploaded files. It is only filled after the last upload
     * completes, and resetForm clears it.
     */
    private String filesJson = "";
    /**
     * Random names given to files as their uploads start. Index i is read later as the name of
     * selectedPaths entry i.
     */
    private List<String> uploadedFilenames = new ArrayList<>();

    /**
     * Counts COMPLETED callbacks, starting at 1 so that the last one sees uploadIndex equal to
     * uploadCount. With 3 files, the first completion moves 1 to 2, the second 2 to 3, and the
     * third sees 3 == 3 and submits.
     */
    private int uploadIndex = 1;
    private int uploadCount = 0;

    /**
     * Finds all views and wires listeners, the spinner adapter, the pager adapter and the transfer
     * utility. The final updatePagerState call is what first attaches the adapter to the pager.
     */
    @Override
    public void onViewCreated(View view) {

        BrandManager.getInstance().setActionBarBrandColor(getActivity(), "1");
        setFragmentTitle(getActivity().getString(R.string.ugc_form_submit));

        pagerAdapter = new ImagePagerAdapter(getActivity());

        uploadButton = view.findViewById(R.id.tv_upload);
        cameraButton = view.findViewById(R.id.tv_camera);
        pickerRoot = view.findViewById(R.id.tv_picker_root);

        viewPager = (ViewPager) view.findViewById(R.id.pager);
        submitButton = (TextView) view.findViewById(R.id.btn_submit);
        uploadProgress = (TextView) view.findViewById(R.id.tv_upload_progress);

        leftArrow = (TextAwesome) view.findViewById(R.id.tv_pager_left);
        rightArrow = (TextAwesome) view.findViewById(R.id.tv_pager_right);
        pagerCloseView = view.findViewById(R.id.tv_pager_close);

        descriptionInput = (EditText) view.findViewById(R.id.et_form_desc);
        nameInput = (EditText) view.findViewById(R.id.et_form_name);
        emailInput = (EditText) view.findViewById(R.id.et_form_email);
        telInput = (EditText) view.findViewById(R.id.et_form_tel);
        locationSpinner = (Spinner) view.findViewById(R.id.sp_form_location);
        genderGroup = (RadioGroup) view.findViewById(R.id.rg_form_gender);

        locationAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, locations);
        locationAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        locationSpinner.setAdapter(locationAdapter);
        locationSpinner.setOnItemSelectedListener(this);

        viewPager.addOnPageChangeListener(pageChangeListener);

        // SRC_ATOP keeps the rounded drawable's shape and alpha but paints its visible pixels in
        // the current brand color, giving the submit button a brand-colored rounded background.
        PorterDuff.Mode sMode = PorterDuff.Mode.SRC_ATOP;
        Drawable sDrawable = getActivity().getResources().getDrawable(R.drawable.rounded_white);
        int mColorFilter = BrandManager.getInstance().getCurrentColor();
        sDrawable.setColorFilter(mColorFilter, sMode);
        submitButton.setBackgroundDrawable(sDrawable);
        progressLayout = view.findViewById(R.id.progress_layout);
        tncCheckBox = (CheckBox) view.findViewById(R.id.cb_tnc);
        tncCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                tncAccepted = checked;
            }
        });

        tncText = (TextView) view.findViewById(R.id.tv_tnc);
        // The terms label is an HTML string resource, so it is parsed with Html.fromHtml rather
        // than shown as plain text.
        tncText.setText(Html.fromHtml(getString(R.string.ugc_tnc)));
        tncText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opening the terms needs service.ugc in the startup model for its URL. If it is
                // absent, or the host is not MainActivity, the tap does nothing.
                if (StartUpManager.getInstance().getStartUpModel().service != null) {
                    Service.UGC ugcSettings = StartUpManager.getInstance().getStartUpModel().service.ugc;
                    if (ugcSettings != null) {

                        SideMenuModel sideMenu = new SideMenuModel();
                        sideMenu.setMenuId("900014");
                        sideMenu.setUrl(ugcSettings.getTncUrl());
                        sideMenu.setTitle(UGCUploadFragmentTWN.this.getActivity().getResources().getString(R.string.ugc_title_tnc));
                        sideMenu.setPrevMenuId("900015");

                        if (getActivity() instanceof MainActivity) {
                            ((MainActivity) getActivity()).triggerPageSwitch(sideMenu);
                        }
                    }
                }
            }
        });

        // One listener serves six views and branches on the clicked view's id.
        clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.tv_upload:
                        // Without read permission the click only asks for it and returns.
                        // onRequestPermissionsResult replays this click by performClick when a
                        // granted result comes back with request code 3.
                        if (!PermissionManager.checkSelfPermission(view.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            PermissionManager.requestReadAlbumPermission(UGCUploadFragmentTWN.this);
                            return;
                        }
                        // The old selection is cleared before the picker opens, so a cancelled
                        // picker leaves the form with no files and the picker area shown.
                        selectedPaths.clear();
                        selectedTypes.clear();
                        updatePagerState();
                        Intent openGalleryIntent = new Intent();
                        // Picker mode 0 is used here for the gallery; the camera dialog passes 1
                        // or 2 instead.
                        openGalleryIntent.putExtra("picker_mode", 0);
                        openGalleryIntent.setClass(getActivity(), UGCUploadImageActivity.class);
                        // Request code 200 is the only one onActivityResult accepts.
                        startActivityForResult(openGalleryIntent, 200);
                        break;
                    case R.id.tv_camera:
                        showCameraActionDialog();
                        break;
                    case R.id.btn_submit:
                        if (!Utils.isNetworkAvailable(view.getContext())) {
                            Toast.makeText(getActivity(), R.string.ugc_msg_upload_fail, Toast.LENGTH_SHORT).show();
                            return;
                        }

                        // validateForm returns 0 when the form is complete, otherwise a string
                        // resource id. In the else branch it is called again to get that id as the
                        // dialog message.
                        if (validateForm() == 0) {

                            if (!tncAccepted) {
                                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                                        .setTitle(R.string.error_general)
                                        .setMessage(R.string.ugc_tnc_check_msg)
                                        .setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });
                                AlertDialog dialog = builder.create();
                                dialog.show();
                                return;
                            }

                            // Shows the progress layer and makes submit unclickable before any
                            // upload or request starts, so a second tap cannot start a parallel
                            // submission.
                            setUploading(true);

                            Long tsLong = System.currentTimeMillis() / 1000;
                            String ts = tsLong.toString();
                            uploadFolder = ts + "_" + randomString();

                            // With no files there is nothing to send to S3, so the form is posted
                            // at once with whatever filesJson holds.
                            if (selectedPaths == null || selectedPaths.size() == 0) {
                                submitForm();
                                return;
                            }

                            // The filename list and counters are reset before any upload starts,
                            // because onStateChanged reads them as transfers finish.
                            uploadedFilenames = new ArrayList<>();

                            uploadCount = selectedPaths.size();
                            uploadIndex = 1;

                            // All uploads start together and may finish in any order. Only the
                            // number of completions matters, not which file finished.
                            for (String path : selectedPaths) {
                                uploadFile(path);
                            }

                        } else {
                            AlertDialog.Builder builder = new AlertDialog.Builder(getActivity())
                                    .setTitle(R.string.error_general)
                                    .setMessage(validateForm())
                                    .setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    });
                            AlertDialog dialog = builder.create();
                            dialog.show();
                        }
                        break;
                    case R.id.tv_pager_left:
                        // getPositionOffset may step past either end. ViewPager clamps the target
                        // into the valid page range, so a tap at the edge stays on the same page.
                        viewPager.setCurrentItem(getPositionOffset(-1), true);
                        break;
                    case R.id.tv_pager_right:
                        viewPager.setCurrentItem(getPositionOffset(1), true);
                        break;
                    // Removes the item on the current page from both parallel lists at the same
                    // index. When the last item goes, the picker area returns and the pager
                    // controls hide.
                    case R.id.tv_pager_close:

                        if (selectedPaths.size() > 1) {
                            selectedPaths.remove(getPositionOffset(0));
                            selectedTypes.remove(getPositionOffset(0));
                        } else if (selectedPaths.size() == 1) {
                            selectedPaths.remove(getPositionOffset(0));
                            selectedTypes.remove(getPositionOffset(0));
                            pickerRoot.setVisibility(View.VISIBLE);
                            leftArrow.setVisibility(View.GONE);
                            rightArrow.setVisibility(View.GONE);
                            pagerCloseView.setVisibility(View.GONE);
                        }

                        // Because getItemPosition returns POSITION_NONE, this rebuilds every page,
                        // so the shifted indices and click tags match the lists again.
                        pagerAdapter.notifyDataSetChanged();

                        // Recomputes the arrows the same way pageChangeListener does: the first
                        // page hides the left arrow, the last hides the right, and a single page
                        // hides both.
                        if (pagerAdapter.getCount() > 1) {
                            if (viewPager.getCurrentItem() == 0) {
                                leftArrow.setVisibility(View.GONE);
                                rightArrow.setVisibility(View.VISIBLE);
                            } else if (viewPager.getCurrentItem() == pagerAdapter.getCount() - 1) {
                                leftArrow.setVisibility(View.VISIBLE);
                                rightArrow.setVisibility(View.GONE);
                            } else {
                                leftArrow.setVisibility(View.VISIBLE);
                                rightArrow.setVisibility(View.VISIBLE);
                            }
                        } else {
                            leftArrow.setVisibility(View.GONE);
                            rightArrow.setVisibility(View.GONE);
                        }
                        break;
                }
            }
        };

        uploadButton.setOnClickListener(clickListener);
        cameraButton.setOnClickListener(clickListener);
        submitButton.setOnClickListener(clickListener);

        leftArrow.setOnClickListener(clickListener);
        rightArrow.setOnClickListener(clickListener);
        pagerCloseView.setOnClickListener(clickListener);

        // The transfer utility comes from the shared helper; uploadFile and cancelUploads both use
        // it.
        transferUtility = S3TransferUtilityUtils.getTransferUtility(getActivity());
        updatePagerState();
    }

    /**
     * Starts one S3 upload with the key "prod/raw/<folder>/<10 random chars><ext>". For
     * "/x/pic.jpg" the extension is ".jpg", taken from the last dot with the dot kept. The path
     * must contain a dot. A null path only shows an error toast and starts no transfer.
     */
    private void uploadFile(String path) {
        if (path == null) {
            Toast.makeText(getActivity(), R.string.error_general, Toast.LENGTH_LONG).show();
            return;
        }

        String ext = path.substring(path.lastIndexOf("."), path.length());

        String filename = randomString() + ext;
        String key = "prod/raw/" + uploadFolder + "/" + filename;
        File file = new File(path);

        // Setting this fragment as the listener routes the transfer's state changes to
        // onStateChanged, which drives the rest of the submission.
        transferUtility.upload(
                "nd-twugc",
                key,
                file)
                .setTransferListener(UGCUploadFragmentTWN.this);

        // The name is appended right after its upload starts, so its index follows the order of
        // selectedPaths.
        uploadedFilenames.add(filename);

    }

    private void cancelUploads() {
        if (transferUtility != null) {
            // Cancels every upload-type transfer held by this TransferUtility, not only those
            // started by the current submission.
            transferUtility.cancelAllWithType(TransferType.UPLOAD);
        }
    }

    /**
     * Shows the pager controls when there are items and the picker area when there are none.
     * Setting the adapter again rebuilds the pages and shows page 0, so only the right arrow can
     * be needed and only with more than one item.
     */
    private void updatePagerState() {

        if (selectedPaths != null && selectedPaths.size() > 0) {
            pickerRoot.setVisibility(View.GONE);
            if (selectedPaths.size() > 1) {
                rightArrow.setVisibility(View.VISIBLE);
            }
            pagerCloseView.setVisibility(View.VISIBLE);
        } else {
            pickerRoot.setVisibility(View.VISIBLE);
            leftArrow.setVisibility(View.GONE);
            rightArrow.setVisibility(View.GONE);
            pagerCloseView.setVisibility(View.GONE);
        }

        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Description, name and phone are required. Email is optional but must pass isEmailValid when
     * given, and a phone longer than 25 characters is rejected. Each check returns the resource id
     * of its message, and 0 means valid.
     */
    private int validateForm() {
        if (descriptionInput.getEditableText().toString().equals("")
                || nameInput.getEditableText().toString().equals("")
                || telInput.getEditableText().toString().equals("")) {
            return R.string.ugc_msg_ugcupload_missing_information;
        }

        if (!TextUtils.isEmpty(emailInput.getEditableText().toString()) && !isEmailValid(emailInput.getEditableText().toString())) {
            return R.string.ugc_msg_ugcupload_wrong_email_format;
        }

        if (telInput.getEditableText().toString().length() > 25) {
            return R.string.ugc_msg_ugcupload_wrong_email_format;
        }

        return 0;
    }

    /**
     * Clears the text fields, the file lists and the upload state after a successful post. The
     * spinner, gender choice and terms checkbox keep their values.
     */
    private void resetForm() {
        descriptionInput.setText("");
        nameInput.setText("");
        emailInput.setText("");
        telInput.setText("");
        filesJson = "";
        uploadFolder = "";
        selectedPaths.clear();
        selectedTypes.clear();
        pickerRoot.setVisibility(View.VISIBLE);
        leftArrow.setVisibility(View.GONE);
        rightArrow.setVisibility(View.GONE);
        pagerCloseView.setVisibility(View.GONE);
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * The result is not clamped, so it can be -1 or equal to the page count.
     */
    private int getPositionOffset(int offset) {
        return viewPager.getCurrentItem() + offset;
    }

    /**
     * Reads the fragment's selectedPaths and selectedTypes directly, so its count always follows
     * the current lists.
     */
    private class ImagePagerAdapter extends PagerAdapter {

        Context context;
        LayoutInflater inflater;

        public ImagePagerAdapter(Context context) {
            super();
            this.context = context;
            this.inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        }

        @Override
        public int getCount() {
            return selectedPaths.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View layout = inflater.inflate(R.layout.viewpager_upload_item, container, false);

            ImageView imageView = (ImageView) layout.findViewById(R.id.imageView);
            imageView.setImageBitmap(getBitmap(position, selectedPaths, selectedTypes));

            container.addView(layout);

            layout.setTag(position);
            layout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("position", (int) v.getTag());
                    intent.putStringArrayListExtra("resultList", selectedPaths);
                    intent.putIntegerArrayListExtra("resultListType", selectedTypes);
                    intent.setClass(getActivity(), UGCViewPagerActivity.class);
                    startActivity(intent);
                }
            });

            return layout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Remove the image pagerview
            container.removeView((RelativeLayout) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == ((RelativeLayout) object);
        }

        /**
         * POSITION_NONE makes every existing page be dropped and rebuilt on notifyDataSetChanged,
         * which removals need because they shift every later index.
         */
        @Override
        public int getItemPosition(Object object) {
            return PagerAdapter.POSITION_NONE;
        }
    }

    /**
     * Posts the form to the UGC API. If service or service.ugc is missing, an error is shown
     * instead. A gender button must be checked, or the lookup below throws.
     */
    private void submitForm() {

        if (StartUpManager.getInstance().getStartUpModel().service == null
                || StartUpManager.getInstance().getStartUpModel().service.ugc == null) {
            setUploading(false);
            Toast.makeText(getActivity(), R.string.ugc_msg_upload_fail, Toast.LENGTH_SHORT).show();
            return;
        }

        // The API path comes from service.ugc, which was checked just above.
        uploadApi = new UGCUploadApi();
        uploadApi.setApiPath(StartUpManager.getInstance().getStartUpModel().service.ugc.getApiUrl());

        // The location is looked up by the spinner's selected index in locations. The gender is
        // the text of the checked RadioButton.
        uploadApi.build(
                "2",
                "",
                descriptionInput.getText().toString(),      // 内容
                nameInput.getText().toString(),             // 姓名
                emailInput.getText().toString(),            // Email
                telInput.getText().toString(),              // 电话
                filesJson,                          // 上传档案
                uploadFolder,                       // 档案夹名称
                ((RadioButton) UGCUploadFragmentTWN.this.genderGroup.findViewById(UGCUploadFragmentTWN.this.genderGroup.getCheckedRadioButtonId())).getText().toString(),
                locations[locationSpinner.getSelectedItemPosition()],
                true);

        // On success, the form resets and the screen pops back. On error, only the progress
        // clears, so the user keeps the filled form and can submit again.
        uploadApi.setApiDataResponseInterface(new APIDataResponseInterface() {
            @Override
            public void onResponse(String result) {
                setUploading(false);
                resetForm();
                Toast.makeText(UGCUploadFragmentTWN.this.getActivity(), R.string.ugc_msg_upload_success, Toast.LENGTH_SHORT).show();
                getActivity().onBackPressed();
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                setUploading(false);
                error.printStackTrace();
                Toast.makeText(UGCUploadFragmentTWN.this.getActivity(), R.string.ugc_msg_upload_fail, Toast.LENGTH_SHORT).show();
            }
        });
        uploadApi.getAPIData();
    }

    /**
     * Both changes are posted to their views, so they run on the UI thread even when this is
     * called from transfer or network callbacks.
     */
    private void setUploading(final boolean isUploading) {
        progressLayout.post(new Runnable() {
            @Override
            public void run() {
                progressLayout.setVisibility(isUploading ? View.VISIBLE : View.GONE);
            }
        });
        submitButton.post(new Runnable() {
            @Override
            public void run() {
                submitButton.setClickable(!isUploading);
            }
        });
    }

    /**
     * Used both for the folder suffix and for each uploaded file's name. A new Random is made on
     * every call, and names are not checked for collisions.
     */
    private String randomString() {
        Random rnd = new Random();
        StringBuilder salt = new StringBuilder();
        // 10 random alphanumeric characters
        for (int i = 0; i < 10; i++) {
            salt.append("0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz".charAt(rnd.nextInt(62)));
        }
        return salt.toString();
    }


    /**
     * Offers photo or video capture in a two-button dialog and opens the picker in the matching
     * mode once both storage permissions are held.
     */
    public void showCameraActionDialog() {
        new DialogUtils.DialogBuilder(mMainActivity).setDialogListener(new DialogUtils.DialogListener() {
            @Override
            public void onButtonPress(@DialogUtils.DialogButton int button) {
                int mode;
                // Button 1 (take photo) gives picker mode 1; any other button (record video) gives
                // mode 2.
                if (1 == button) {
                    mode = 1;
                } else {
                    mode = 2;
                }

                // Both write and read storage permissions are needed. Otherwise permission is
                // requested, and onRequestPermissionsResult opens the picker when the result comes
                // back with request code 1 or 2.
                if (PermissionManager.checkSelfPermission(getActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        && PermissionManager.checkSelfPermission(getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    openImagePicker(mode);
                } else {
                    PermissionManager.requestPhotoShotPermission(UGCUploadFragmentTWN.this);
                }
            }

            @Override
            public void onCancelled() {

            }
        })
                .setCancelable(true)
                .setFirstLabelResource(R.string.ugc_take_photo)
                .setSecondLabelResource(R.string.ugc_record_video)
                .show();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_ugc_upload_main_twn;
    }

    /**
     * Takes the picker's returned path and type lists in place of the current ones and refreshes
     * the pager. A missing picker_mode extra defaults to 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            selectedPaths = data.getStringArrayListExtra("default_list");
            selectedTypes = data.getIntegerArrayListExtra("default_type");
            pickerMode = data.getIntExtra("picker_mode", 1);
            updatePagerState();
        }
    }

    private void openImagePicker(int pickerMode) {
        selectedPaths.clear();
        selectedTypes.clear();
        updatePagerState();
        Intent openGalleryIntent = new Intent();
        openGalleryIntent.putExtra("picker_mode", pickerMode);
        openGalleryIntent.setClass(getActivity(), UGCUploadImageActivity.class);
        startActivityForResult(openGalleryIntent, 200);
    }

    /**
     * Keeps the arrows consistent with the selected page: the first page has no left arrow, the
     * last has no right arrow, and a single page has neither.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageSelected(int position) {
            if (pagerAdapter.getCount() > 1) {
                if (position == 0) {
                    leftArrow.setVisibility(View.GONE);
                    rightArrow.setVisibility(View.VISIBLE);
                } else if (position == pagerAdapter.getCount() - 1) {
                    leftArrow.setVisibility(View.VISIBLE);
                    rightArrow.setVisibility(View.GONE);
                } else {
                    leftArrow.setVisibility(View.VISIBLE);
                    rightArrow.setVisibility(View.VISIBLE);
                }
            } else {
                leftArrow.setVisibility(View.GONE);
                rightArrow.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    };

    /**
     * Takes a bounds-only decode and returns a power-of-two downsample factor. The dimensions are
     * halved once before the loop, which doubles the factor while both halved sides, divided by
     * it, stay above 400. For 1600x1200: halved to 800x600, factor 1 passes (800>400, 600>400),
     * factor 2 fails (800/2=400), so it returns 2. Null options or images no larger than 400 on
     * either side give 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options) {
        if (options == null) {
            return 1;
        }
        int height = options.outHeight;
        int width = options.outWidth;
        int sampleSize = 1;
        if (height > 400 || width > 400) {
            height /= 2;

            for (width /= 2; height / sampleSize > 400 && width / sampleSize > 400; sampleSize *= 2) {
            }
        }

        return sampleSize;
    }

    /**
     * Builds a preview for entry index. Images (type 0) are decoded with a sample size from a
     * bounds-only pass and rotated by the angle BitmapUtils reports. Other types get a video
     * thumbnail. A file missing from disk yields null, leaving the page's ImageView empty.
     */
    public static Bitmap getBitmap(int index, ArrayList<String> arrayList, ArrayList<Integer> attachmentType) {

        int angle = 0;
        Bitmap bitmap = null;
        File file = new File(arrayList.get(index));
        if (file.exists()) {
            if (attachmentType.get(index) == 0) {
                angle = BitmapUtils.getBmpRotation(file);
                BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
                boundsOptions.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(file.getAbsolutePath(), boundsOptions);
                BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
                decodeOptions.inSampleSize = calculateInSampleSize(boundsOptions);
                decodeOptions.inJustDecodeBounds = false;
                bitmap = BitmapFactory.decodeFile(file.getAbsolutePath(), decodeOptions);
                if (angle > 0) {
                    Matrix matrix = new Matrix();
                    if (angle != 0.0F) {
                        matrix.preRotate(angle);
                    }

                    // createBitmap with the rotation matrix returns a new bitmap turned by the
                    // angle; filtering is enabled.
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                }
            } else {
                bitmap = ThumbnailUtils.createVideoThumbnail(arrayList.get(index), MediaStore.Images.Thumbnails.MINI_KIND);
            }
        }
        return bitmap;
    }

    @Override
    public boolean isShowActionbarBackArrow() {
        return true;
    }

    public boolean isEmailValid(String email) {
        String regExpn =
                "^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$";

        Pattern pattern = Pattern.compile(regExpn, Pattern.CASE_INSENSITIVE);
        Matcher matcher = pattern.matcher(email);

        if (matcher.matches()) return true;
        else {
            return false;
        }
    }

    @Override
    public void updateDataByNetwork() {
    }

    @Override
    public void onItemSelected(AdapterView adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Cancels any running uploads so that no transfer keeps going once the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelUploads();
    }

    /**
     * Only logs; the UI reacts when the transfer reaches the FAILED state in onStateChanged.
     */
    @Override
    public void onError(int id, Exception e) {
        Log.e(TAG, "Error during upload: " + id, e);
    }

    @Override
    public void onProgressChanged(int id, long current, long total) {
        Log.e(TAG, "onProgressChanged" + id + " bytesCurrent: " + current
                + " bytesTotal: " + total);
    }

    /**
     * Each COMPLETED event either advances the counter or, at the last expected one, builds
     * filesJson and posts the form. FAILED and CANCELED clear the progress and cancel all
     * remaining uploads.
     */
    @Override
    public void onStateChanged(int id, TransferState state) {
        if (state == TransferState.COMPLETED) {

            if (uploadIndex == uploadCount) {

                JSONArray jsonFiles = new JSONArray();

                if (selectedPaths != null) {

                    // The file at index i is described with uploadedFilenames entry i, its size on
                    // disk and its kind. Paths whose file no longer exists are left out. For
                    // example: {"filename":"<10 chars>.jpg","size":2048,"type":"image"}.
                    for (int i = 0; i < selectedPaths.size(); i++) {

                        final File file = new File(selectedPaths.get(i));
                        if (file.exists()) {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("filename", uploadedFilenames.get(i));
                                jsonObject.put("size", file.length());
                                // Each file's type comes from selectedTypes: 0 is an image,
                                // anything else a video.
                                jsonObject.put("type", selectedTypes.get(i) == 0 ? "image" : "video");
                                jsonFiles.put(jsonObject);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                filesJson = jsonFiles.toString();
                submitForm();
            } else {
                uploadIndex++;
            }
        } else if (state == TransferState.FAILED) {
            Log.e(TAG, "Transfer file FAILED: " + id);
            setUploading(false);
            cancelUploads();
            Toast.makeText(getActivity(), R.string.ugc_msg_upload_fail, Toast.LENGTH_SHORT).show();
        } else if (state == TransferState.CANCELED) {
            Log.e(TAG, "Transfer file CANCELED: " + id);
            setUploading(false);
            cancelUploads();
        }
    }

    @Override
    public void onRequestPermissionsResult(
            int requestCode,
            @NonNull String permissions[],
            @NonNull int[] grantResults) {
        // The result counts as granted only when every entry is granted; empty arrays also count
        // as granted.
        boolean granted = true;
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                granted = false;
            }
        }
        if (granted) {
            LogUtil.DEBUG(TAG, "CAMERA permission has now been granted. Showing preview.");
            // Codes 1 and 2 open the picker in photo or video mode, and code 3 replays the gallery
            // button click. Any other granted code does nothing. A denial shows
            // PermissionManager's alert for that code.
            if (requestCode == 1) {
                openImagePicker(1);
            } else if (requestCode == 2) {
                openImagePicker(2);
            } else if (requestCode == 3) {
                uploadButton.performClick();
            }
        } else {
            LogUtil.DEBUG(TAG, "CAMERA permission was NOT granted.");
            PermissionManager.showAlertMessage(getContext(), requestCode);
        }
    }
}
