/*
 * Runs a submission form that collects a title, description, name, email and phone number, plus
 * photos or videos chosen in UGCUploadImageActivity (request code 200) and previewed in a
 * ViewPager. On submit, each chosen file is uploaded to S3 through TransferUtility under a folder
 * made fresh for that submit. The form is posted with UGCUploadApi, either at once when no media
 * is chosen or after the last upload completes, together with a JSON list of the uploaded files.
 * imagePaths, mediaTypes and uploadedFileNames are parallel lists matched by index.
 * activeTransferIds, uploadIndex and uploadCount track the uploads of the current submit.
 * onViewCreated binds every view and the transfer utility, so it must run before any other
 * handler.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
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

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The fragment is itself the TransferListener given to every observer in uploadFile, so all upload
 * callbacks for a submit arrive in onStateChanged, onProgressChanged and onError here.
 */
public class UGCUploadFragment extends BaseNavigationFragment implements TransferListener {
    private static final String TAG = UGCUploadFragment.class.getName();
    /**
     * Absolute paths of the chosen media. onActivityResult replaces the whole list object, so the
     * adapter and the handlers always read this field rather than keeping their own reference.
     */
    private ArrayList<String> imagePaths = new ArrayList<>();
    /**
     * Must stay the same length as imagePaths; every add, clear or remove is done on both lists at
     * the same index.
     */
    private ArrayList<Integer> mediaTypes = new ArrayList<>(); //0: image, otherwise video
    private UGCUploadFragment.PreviewPagerAdapter pagerAdapter;
    private View uploadButton, cameraButton, pickerRoot, pagerCloseButton;
    private View.OnClickListener clickListener;
    private TextView submitButton, uploadProgressText, tncText;
    private EditText titleInput, descInput, nameInput, emailInput, telInput;
    private TransferUtility transferUtility;
    private ViewPager viewPager;
    private TextAwesome leftArrow, rightArrow;
    private boolean tncAccepted = false;
    private int pickerMode = 1;
    /**
     * Set on each submit to the current time in seconds, an underscore and ten random characters;
     * it is both the S3 key folder and a field of the posted form. resetForm sets it back to
     * empty.
     */
    private String uploadFolder = "";
    /**
     * JSON array text built after the last upload completes; it stays empty when the form is
     * posted with no media.
     */
    private String filesJson = "";
    /**
     * Generated file names in the order uploads were started. That order follows imagePaths, so
     * entry i here names the upload of imagePaths entry i when the JSON list is built.
     */
    private List<String> uploadedFileNames = new ArrayList<>();
    /**
     * Ids of the transfers started by the current submit. Callbacks for other ids are ignored.
     */
    private List<Integer> activeTransferIds = new ArrayList<>();
    /**
     * Counts completed uploads starting at 1. With three files, the first two COMPLETED callbacks
     * raise it to 2 and then 3; the third finds it equal to uploadCount and posts the form.
     */
    private int uploadIndex = 1;
    /**
     * Number of uploads expected for the current submit, fixed from imagePaths.size() before any
     * upload starts.
     */
    private int uploadCount = 0;
    private CheckBox tncCheckBox;
    private View progressLayout;
    /**
     * Created anew for every post in submitUpload.
     */
    private UGCUploadApi uploadApi;


    @Override
    public int getLayoutResID() {
        return R.layout.fragment_ugc_upload_main;
    }

    @Override
    public boolean isShowActionbarBackArrow() {
        return true;
    }

    @Override
    public void updateDataByNetwork() {
    }

    /**
     * Reads the fragment's imagePaths and mediaTypes directly, so its page count follows whatever
     * list is current after a pick, a removal or a reset.
     */
    private class PreviewPagerAdapter extends PagerAdapter{
        Context context;
        LayoutInflater inflater;

        public PreviewPagerAdapter(Context context){
            this.context = context;
            inflater = (LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return imagePaths.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Casts the page object to RelativeLayout, as destroyItem does too; the root of the
            // item layout has to be a RelativeLayout for both casts to succeed.
            return view == ((RelativeLayout)object);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position){
            View itemView = inflater.inflate(R.layout.viewpager_upload_item, container, false);

            ImageView imageView = (ImageView) itemView.findViewById(R.id.imageView);
            // Decodes the preview on the main thread every time a page is built, downsampled by
            // getBitmap to keep memory use small.
            imageView.setImageBitmap(getBitmap(position, imagePaths, mediaTypes));

            container.addView(itemView);

            // The position is stored in the view's tag so the click handler knows which item was
            // tapped. It stays correct after removals because getItemPosition forces every page to
            // be rebuilt.
            itemView.setTag(position);
            // Open the full-screen viewer at the tapped item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.putExtra("position", (int) v.getTag());
                    intent.putStringArrayListExtra("resultList", imagePaths);
                    intent.putIntegerArrayListExtra("resultListType", mediaTypes);
                    intent.setClass(getActivity(), UGCViewPagerActivity.class);
                    startActivity(intent);

                }
            });

            return itemView;

        }

        @Override
        public int getItemPosition(Object object) {
            // Returning POSITION_NONE makes notifyDataSetChanged destroy and rebuild every page.
            // This is needed because removing an item shifts the positions, and with them the
            // tags, of every later item.
            return POSITION_NONE;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object){
            container.removeView((RelativeLayout) object);
        }
    }

    /**
     * Starts one S3 upload for a path and records its transfer id and generated name. For
     * "/sdcard/DCIM/a.jpg" the extension is ".jpg", the name is something like "Xy12Ab34Cd.jpg",
     * and the key is the fixed prefix, uploadFolder, "/" and that name. A null path shows an error
     * toast and returns without starting a transfer or recording a name.
     */
    private void uploadFile(String path) {
        if (path == null) {
            Toast.makeText(getActivity(), R.string.error_general, Toast.LENGTH_LONG).show();
            return;
        }

        // Keeps everything from the last dot on, the dot included, so the stored name ends with
        // the original file's extension.
        String extension = path.substring(path.lastIndexOf("."), path.length());
        String fileName = generateRandomString() + extension;
        final String key = "prod/raw/" + uploadFolder + "/" + fileName;
        File file = new File(path);
        TransferObserver observer = transferUtility.upload("nd-twugc", key, file);
        // The id is recorded before the listener is attached, so any callback for this transfer
        // passes the id filter in onStateChanged and onError.
        activeTransferIds.add(observer.getId());
        observer.setTransferListener(this);

        // Appended in the same loop order as imagePaths, which keeps the index pairing used when
        // the files JSON is built.
        uploadedFileNames.add(fileName);
    }

    /**
     * Switches between the empty picker and the preview pager, then sets the adapter again.
     * Setting the adapter rebuilds every page and returns the pager to page 0.
     */
    private void updateViews() {

        if (imagePaths != null && imagePaths.size() > 0) {
            pickerRoot.setVisibility(View.GONE);
            if(imagePaths.size() > 1){
                // Only the right arrow is shown, because the pager starts again at page 0 after
                // setAdapter below.
                rightArrow.setVisibility(View.VISIBLE);
            }
            pagerCloseButton.setVisibility(View.VISIBLE);

        } else {
            pickerRoot.setVisibility(View.VISIBLE);
            leftArrow.setVisibility(View.GONE);
            rightArrow.setVisibility(View.GONE);
            pagerCloseButton.setVisibility(View.GONE);
        }

        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Returns 0 when the form is valid, otherwise the string resource of the message to show. The
     * checks run in order and the first failure wins. Title, description, name and phone must be
     * non-empty. Email may be empty, but if it is filled in it must pass isEmailValid.
     */
    private int validateForm() {
        if (titleInput.getEditableText().toString().equals("")) {
            return R.string.ugc_msg_ugcupload_missing_information;
        }

        if (descInput.getEditableText().toString().equals("")) {
            return R.string.ugc_msg_ugcupload_missing_information;
        }

        if (nameInput.getEditableText().toString().equals("")) {
            return R.string.ugc_msg_ugcupload_missing_information;
        }

        if (telInput.getEditableText().toString().equals("")) {
            return R.string.ugc_msg_ugcupload_missing_information;
        }

        if (!TextUtils.isEmpty(emailInput.getEditableText().toString()) && !isEmailValid(emailInput.getEditableText().toString())) {
            return R.string.ugc_msg_ugcupload_wrong_email_format;
        }

        // A phone number of 26 or more characters fails; exactly 25 passes.
        if (telInput.getEditableText().toString().length() > 25) {
            return R.string.ugc_msg_ugcupload_wrong_email_format;
        }

        return 0;
    }

    public boolean isEmailValid(String email) {
        Pattern expression = Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,}$", Pattern.CASE_INSENSITIVE);
        Matcher matcher = expression.matcher(email);
        return matcher.matches();
    }

    /**
     * Returns the screen to its empty state after a successful post. It clears the text fields,
     * the media lists, filesJson and uploadFolder, and shows the picker again.
     */
    private void resetForm() {
        titleInput.setText("");
        descInput.setText("");
        nameInput.setText("");
        emailInput.setText("");
        telInput.setText("");
        filesJson = "";
        uploadFolder = "";
        imagePaths.clear();
        mediaTypes.clear();
        pickerRoot.setVisibility(View.VISIBLE);
        leftArrow.setVisibility(View.GONE);
        rightArrow.setVisibility(View.GONE);
        pagerCloseButton.setVisibility(View.GONE);

        // With the lists now empty and POSITION_NONE in the adapter, this removes every preview
        // page.
        pagerAdapter.notifyDataSetChanged();
    }

    /**
     * Adds an offset to the current page index. Callers use offset 0 to get the shown item, and ±1
     * for the arrows; ViewPager.setCurrentItem clamps any result that falls outside the page
     * range.
     */
    private int getOffsetPageIndex(int offset) {
        return viewPager.getCurrentItem() + offset;
    }

    /**
     * Builds ten characters, each picked uniformly by java.util.Random from 62 letters and digits.
     * It gives both the file names and the folder suffix.
     */
    private String generateRandomString() {
        String PATTERN = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz";
        Random randomText = new Random();
        StringBuilder result = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            result.append(PATTERN.charAt(randomText.nextInt(PATTERN.length())));
        }

        return result.toString();
    }

    /**
     * Only a successful result for request 200 from UGCUploadImageActivity changes anything. The
     * lists returned in the extras replace the current ones outright, and the preview is rebuilt
     * from them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            imagePaths = data.getStringArrayListExtra("default_list");
            mediaTypes = data.getIntegerArrayListExtra("default_type");
            pickerMode = data.getIntExtra("picker_mode", 1); // 1 is photo
            updateViews();
        }
    }

    /**
     * Posts the form fields, filesJson and uploadFolder to the UGC API URL from the startup
     * configuration. If that configuration has no service or no ugc entry, the failure path runs
     * and nothing is sent. On success the form is reset, the submit button is enabled again and
     * the screen goes back.
     */
    private void submitUpload() {
        if (StartUpManager.getInstance().getStartUpModel().service == null
                || StartUpManager.getInstance().getStartUpModel().service.ugc == null) {
            showUploadFailure();
            return;
        }
        uploadApi = new UGCUploadApi();
        uploadApi.setApiPath(StartUpManager.getInstance().getStartUpModel().service.ugc.getApiUrl());

        // When no media was chosen, filesJson is still the empty string at this point.
        uploadApi.build(
                titleInput.getText().toString(),
                descInput.getText().toString(),
                nameInput.getText().toString(),
                emailInput.getText().toString(),
                telInput.getText().toString(),
                filesJson,
                uploadFolder);

        uploadApi.setApiDataResponseInterface(new APIDataResponseInterface() {
            @Override
            public void onResponse(String response) {
                setProgressVisible(false);
                resetForm();
                Toast.makeText(getActivity(), R.string.ugc_msg_upload_success, Toast.LENGTH_SHORT).show();
                submitButton.setClickable(true);
                // Leaves this screen through the activity's back handling once the post has
                // succeeded.
                getActivity().onBackPressed();
            }

            @Override
            public void onErrorResponse(VolleyError e) {
                e.printStackTrace();
                showUploadFailure();
            }
        });

        uploadApi.getAPIData();
    }

    private void setProgressVisible(boolean visible) {
        progressLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Cancels every upload of this transfer utility when the fragment is destroyed, so no transfer
     * keeps calling back into a fragment that is gone.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (transferUtility != null) {
            transferUtility.cancelAllWithType(TransferType.UPLOAD);
        }
    }

    /**
     * Binds every view and listener and gets the transfer utility. updateViews runs last, so the
     * first layout shows the state that matches the current lists.
     */
    @Override
    public void onViewCreated(View view) {
        BrandManager.getInstance().setActionBarBrandColor(getActivity(), "1");
        setFragmentTitle(getActivity().getString(R.string.ugc_form_submit));
        pagerAdapter = new PreviewPagerAdapter(getActivity());
        uploadButton = view.findViewById(R.id.tv_upload);
        cameraButton = view.findViewById(R.id.tv_camera);
        pickerRoot = view.findViewById(R.id.tv_picker_root);
        viewPager = (ViewPager) view.findViewById(R.id.pager);
        submitButton = (TextView) view.findViewById(R.id.btn_submit);
        uploadProgressText = (TextView) view.findViewById(R.id.tv_upload_progress);
        leftArrow = (TextAwesome) view.findViewById(R.id.tv_pager_left);
        rightArrow = (TextAwesome) view.findViewById(R.id.tv_pager_right);
        pagerCloseButton = view.findViewById(R.id.tv_pager_close);
        titleInput = (EditText) view.findViewById(R.id.et_form_title);
        descInput = (EditText) view.findViewById(R.id.et_form_desc);
        nameInput = (EditText) view.findViewById(R.id.et_form_name);
        emailInput = (EditText) view.findViewById(R.id.et_form_email);
        telInput = (EditText) view.findViewById(R.id.et_form_tel);


        viewPager.addOnPageChangeListener(pageChangeListener);

        // SRC_ATOP paints the brand colour only where the rounded drawable is opaque, so the
        // submit area keeps its rounded shape but takes the brand colour.
        PorterDuff.Mode mMode = PorterDuff.Mode.SRC_ATOP;
        Drawable mDrawable = getActivity().getResources().getDrawable(R.drawable.rounded_white);
        mDrawable.setColorFilter(BrandManager.getInstance().getCurrentColor(), mMode);
        view.findViewById(R.id.submit_container).setBackgroundDrawable(mDrawable);

        progressLayout = view.findViewById(R.id.progress_layout);

        tncCheckBox = (CheckBox) view.findViewById(R.id.cb_tnc);
        // Mirrors the checkbox into tncAccepted, which the submit branch reads before it starts
        // any upload.
        tncCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                tncAccepted = isChecked;
            }
        });

        tncText = (TextView) view.findViewById(R.id.tv_tnc);
        tncText.setText(Html.fromHtml(getString(R.string.ugc_tnc)));
        tncText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the terms page through MainActivity's page switch, using the terms URL
                // from the ugc service configuration. If that configuration is missing or the host
                // is not MainActivity, the tap does nothing.
                if (StartUpManager.getInstance().getStartUpModel().service != null) {
                    Service.UGC ugc = StartUpManager.getInstance().getStartUpModel().service.ugc;

                    if (ugc != null) {
                        SideMenuModel menu = new SideMenuModel();
                        menu.setMenuId("900014");
                        menu.setUrl(ugc.getTncUrl());
                        menu.setTitle(getActivity().getResources().getString(R.string.ugc_title_tnc));
                        menu.setPrevMenuId("900015");

                        if (getActivity() instanceof MainActivity) {
                            ((MainActivity) getActivity()).triggerPageSwitch(menu);
                        }
                    }
                }
            }

        });

        // One listener for every button on the screen; it picks the action by view id.
        clickListener = new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                switch (view.getId()){
                    case R.id.tv_upload:
                        // Without read permission it only asks for it. onRequestPermissionsResult
                        // calls performClick on this button again when the grant arrives with
                        // request code 3.
                        if (!PermissionManager.checkSelfPermission(view.getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                            PermissionManager.requestReadAlbumPermission(UGCUploadFragment.this);
                        } else {
                            // The current selection is cleared before the picker opens. If the
                            // picker is cancelled, onActivityResult leaves the lists empty and the
                            // empty picker view stays shown.
                            imagePaths.clear();
                            mediaTypes.clear();
                            updateViews();
                            Intent intent = new Intent();
                            intent.putExtra("picker_mode", 0); //0: default
                            intent.setClass(UGCUploadFragment.this.getActivity(), UGCUploadImageActivity.class);
                            startActivityForResult(intent, 200);
                        }
                        break;
                    case R.id.tv_camera:
                        showCameraActionDialog();
                        break;
                    case R.id.btn_submit:
                        // validateForm is called once more in the else branch to get the message
                        // to show.
                        if (validateForm() == 0) {
                            if (!tncAccepted) {
                                new AlertDialog.Builder(getActivity()).setTitle(R.string.error_general)
                                        .setMessage(R.string.ugc_tnc_check_msg)
                                        .setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }).create().show();
                                return;
                            }

                            // The progress overlay stays up and submit stays disabled until
                            // showUploadFailure or a successful post turns them back.
                            setProgressVisible(true);
                            submitButton.setClickable(false);
                            String folderName = Long.valueOf(System.currentTimeMillis()/1000L).toString();
                            uploadFolder = folderName + "_" + generateRandomString();

                            // With no media there is nothing to upload, so the form is posted at
                            // once.
                            if(imagePaths == null || imagePaths.size() == 0){
                                submitUpload();
                            }else{
                                // Fresh lists and counters stop names and transfer ids from an
                                // earlier submit from counting toward this one.
                                uploadedFileNames = new ArrayList<>();
                                activeTransferIds = new ArrayList<>();
                                uploadCount = imagePaths.size();
                                uploadIndex = 1;
                                // All uploads start together and may finish in any order. Only the
                                // number of completions decides when the form is posted.
                                for (String path : imagePaths) {
                                    uploadFile(path);
                                }
                            }

                        } else {
                            new AlertDialog.Builder(getActivity()).setTitle(R.string.error_general)
                                    .setMessage(validateForm())
                                    .setPositiveButton(R.string.button_confirm, new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).create().show();
                        }
                        break;
                    case R.id.tv_pager_left:
                        viewPager.setCurrentItem(getOffsetPageIndex(-1), true);
                        break;
                    case R.id.tv_pager_right:
                        viewPager.setCurrentItem(getOffsetPageIndex(1), true);
                        break;
                    case R.id.tv_pager_close:
                        // Removes the shown item from both lists. When it was the only item, the
                        // screen also returns to the empty picker state.
                        if(imagePaths.size() > 1) {
                            imagePaths.remove(getOffsetPageIndex(0));
                            mediaTypes.remove(getOffsetPageIndex(0));
                        }else if(imagePaths.size() == 1){
                            imagePaths.remove(getOffsetPageIndex(0));
                            mediaTypes.remove(getOffsetPageIndex(0));
                            pickerRoot.setVisibility(View.VISIBLE);
                            leftArrow.setVisibility(View.GONE);
                            rightArrow.setVisibility(View.GONE);
                            pagerCloseButton.setVisibility(View.GONE);
                        }

                        // After rebuilding the pages, the arrows are set again from the current
                        // page. This uses the same rules as onPageSelected.
                        pagerAdapter.notifyDataSetChanged();

                        if(pagerAdapter.getCount() > 1){
                            if(viewPager.getCurrentItem() == 0){
                                leftArrow.setVisibility(View.GONE);
                                rightArrow.setVisibility(View.VISIBLE);
                            }else if(viewPager.getCurrentItem() == pagerAdapter.getCount() - 1){
                                leftArrow.setVisibility(View.VISIBLE);
                                rightArrow.setVisibility(View.GONE);
                            }else{
                                leftArrow.setVisibility(View.VISIBLE);
                                rightArrow.setVisibility(View.VISIBLE);
                            }
                        }else{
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
        pagerCloseButton.setOnClickListener(clickListener);

        // Must be set before any submit, because uploadFile calls it without a null check.
        transferUtility = S3TransferUtilityUtils.getTransferUtility(getActivity());

        updateViews();
    }

    /**
     * Shows a two-choice dialog. Button 1 opens the picker in photo mode (1), and any other button
     * opens it in video mode (2). Both need read and write storage permission. If either is
     * missing, permission is requested instead, and onRequestPermissionsResult reopens the picker
     * for request code 1 or 2.
     */
    public void showCameraActionDialog() {

        new DialogUtils.DialogBuilder(getActivity())

                .setDialogListener(new DialogUtils.DialogListener() {
                    @Override
                    public void onButtonPress(@DialogUtils.DialogButton int button) {
                        if(button == 1){
                            if (!PermissionManager.checkSelfPermission(UGCUploadFragment.this.getActivity(),  Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    || !PermissionManager.checkSelfPermission(UGCUploadFragment.this.getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                PermissionManager.requestPhotoShotPermission(UGCUploadFragment.this);
                            } else {
                                openImagePicker(1); // 1 is photo
                            }
                        }else{
                            if (!PermissionManager.checkSelfPermission(UGCUploadFragment.this.getActivity(),  Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    || !PermissionManager.checkSelfPermission(UGCUploadFragment.this.getActivity(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                                PermissionManager.requestVideoPermission(UGCUploadFragment.this);
                            } else {
                                openImagePicker(2); //2 is video
                            }
                        }

                    }

                    @Override
                    public void onCancelled() {
                    }
                })
                .setFirstLabelResource(R.string.ugc_take_photo)
                .setSecondLabelResource(R.string.ugc_record_video)
                .setCancelable(true)
                .show();
    }

    /**
     * Clears the current selection and the preview, then starts UGCUploadImageActivity with the
     * given mode under request code 200. The result comes back in onActivityResult.
     */
    private void openImagePicker(int picker_mode){
        imagePaths.clear();
        mediaTypes.clear();
        updateViews();

        Intent intent = new Intent();
        intent.putExtra("picker_mode", picker_mode);
        intent.setClass(UGCUploadFragment.this.getActivity(), UGCUploadImageActivity.class);
        startActivityForResult(intent, 200);
    }

    /**
     * Ignores ids that the current submit did not start. On COMPLETED it counts until the last
     * upload, then builds filesJson and posts the form. One JSON entry is made per chosen path,
     * for example {"filename":"Xy12Ab34Cd.jpg","size":20480,"type":"image"}. An entry that throws
     * is skipped and the rest are still built. FAILED or CANCELED shows the failure message, but
     * the other transfers go on running.
     */
    @Override
    public void onStateChanged(int id, TransferState state) {
        if (!activeTransferIds.contains(id)) {
            return;
        }
        if (state == TransferState.COMPLETED) {
            if (uploadIndex == uploadCount) {
                JSONArray jsonArray = new JSONArray();
                if (imagePaths != null) {
                    for (int i = 0; i < imagePaths.size(); i++) {
                        File imageFile = new File(imagePaths.get(i));
                        JSONObject obj = new JSONObject();
                        try {
                            obj.put("filename", uploadedFileNames.get(i));
                            // The size is read from the local file at this moment; File.length()
                            // returns 0 for a file that no longer exists.
                            obj.put("size", imageFile.length());
                            obj.put("type", mediaTypes.get(i) == 0 ? "image" : "video");
                            jsonArray.put(obj);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                filesJson = jsonArray.toString();
                submitUpload();
            } else {
                uploadIndex++;

            }

        } else if (state == TransferState.FAILED) {
            Log.e(TAG, "Transfer file FAILED: " + id);
            showUploadFailure();
        } else if(state == TransferState.CANCELED){
            showUploadFailure();
            Log.e(TAG, "Transfer file CANCELED: " + id);
        }
    }

    /**
     * Hides the progress overlay, shows the failure toast and enables submit again. Each failing
     * transfer calls it, so one submit can show several toasts.
     */
    private void showUploadFailure() {
        setProgressVisible(false);
        Toast.makeText(getActivity(), R.string.ugc_msg_upload_fail, Toast.LENGTH_SHORT).show();
        submitButton.setClickable(true);
    }

    /**
     * Progress is only logged; nothing on screen changes.
     */
    @Override
    public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
        Log.e(TAG, "onProgressChanged" + id + " bytesCurrent: " + bytesCurrent
                + " bytesTotal: " + bytesTotal);
    }

    /**
     * Logs every error, but shows the failure message only for transfers that belong to the
     * current submit.
     */
    @Override
    public void onError(int id, Exception e) {
        Log.e(TAG, "Error during upload: " + id, e);
        if (!activeTransferIds.contains(id)) {
            return;
        }
        showUploadFailure();
    }


    /**
     * Treats the request as granted only if every entry was granted; with empty arrays the loop
     * runs zero times, so it counts as granted. Request codes 1 and 2 reopen the picker for photo
     * or video, and 3 repeats the upload-button click. On any denial, PermissionManager shows its
     * message for that request code.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {

        boolean permissionsGranted = true;
        for (int x = 0; x < permissions.length; x++) {
            if (grantResults[x] != PackageManager.PERMISSION_GRANTED) {
                permissionsGranted = false;
            }

        }

        if (permissionsGranted) {
            LogUtil.DEBUG(TAG, "CAMERA permission has now been granted. Showing preview.");
            if (requestCode == 1) { //1: photo
                openImagePicker(1);
            }else if(requestCode == 2){
                openImagePicker(2); //2: video
            }else if(requestCode == 3){
                uploadButton.performClick();
            }

        } else {
            LogUtil.DEBUG(TAG, "CAMERA permission was NOT granted.");
            PermissionManager.showAlertMessage(getContext(), requestCode);
        }
    }

    /**
     * Builds a preview for one item, or returns null if its file does not exist. An image is
     * decoded twice: first for its size only, then subsampled by calculateInSampleSize. It is then
     * rotated when BitmapUtils.getBmpRotation returns a positive angle. A video gets the
     * platform's MINI_KIND thumbnail.
     */
    public static Bitmap getBitmap(int position, ArrayList<String> path, ArrayList<Integer> mediaTypes) {

        Bitmap bitmap = null;
        File imageFile = new File(path.get(position));
        if (imageFile != null && imageFile.exists()) {

            if(mediaTypes.get(position) == 0) { //0: image

                int rotate = BitmapUtils.getBmpRotation(imageFile);

                BitmapFactory.Options options = new BitmapFactory.Options();
                // With inJustDecodeBounds, decodeFile only fills outWidth and outHeight and
                // allocates no pixels, so the sample size can be chosen before the real decode.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeFile(imageFile.getAbsolutePath(), options);

                BitmapFactory.Options scanOptions = new BitmapFactory.Options();
                scanOptions.inSampleSize = calculateInSampleSize(options);
                scanOptions.inJustDecodeBounds = false;
                bitmap = BitmapFactory.decodeFile(imageFile.getAbsolutePath(), scanOptions);
                if (rotate > 0) {
                    Matrix matrix = new Matrix();
                    if (rotate != 0) {
                        matrix.preRotate(rotate);
                    }
                    // createBitmap with the rotation matrix and filtering returns a new, rotated
                    // copy that replaces the decoded bitmap.
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                }
            }else {
                bitmap = ThumbnailUtils.createVideoThumbnail(path.get(position), MediaStore.Images.Thumbnails.MINI_KIND);
            }

        }
        return bitmap;
    }

    /**
     * Returns the power-of-two subsampling factor for the decode, or 1 for null options. For
     * 1600×1200 the halves are 800 and 600; both are over 400 at factor 1, so it doubles to 2,
     * where 800/2 is 400 and the loop stops, giving about 800×600. For 500×300 the halves are 250
     * and 150, the loop never runs, and the result is 1.
     */
    public static int calculateInSampleSize(BitmapFactory.Options options) {

        if (options == null) return 1;

        final int width = options.outWidth;
        final int height = options.outHeight;
        int inSampleSize = 1;

        if (width > 400 || height > 400) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            // Largest power of 2 that keeps both half dimensions above 400 px.
            while ((halfHeight / inSampleSize) > 400
                    && (halfWidth / inSampleSize) > 400) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Keeps the arrows in line with the selected page. The first page hides the left arrow and the
     * last hides the right. Pages in between show both, and with one page or none both are hidden.
     */
    private ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            if(pagerAdapter.getCount() > 1){
                if(position == 0){
                    leftArrow.setVisibility(View.GONE);
                    rightArrow.setVisibility(View.VISIBLE);
                }else if(position == pagerAdapter.getCount() - 1){
                    leftArrow.setVisibility(View.VISIBLE);
                    rightArrow.setVisibility(View.GONE);
                }else{
                    leftArrow.setVisibility(View.VISIBLE);
                    rightArrow.setVisibility(View.VISIBLE);
                }
            }else{
                leftArrow.setVisibility(View.GONE);
                rightArrow.setVisibility(View.GONE);
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };
}
