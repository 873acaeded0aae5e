/*
 * Collects photos or videos for upload, either through MediaPickerActivity (picker mode 0) or by
 * direct camera capture (modes 1 and 2), previews them in five thumbnail slots plus one large
 * view, and returns the chosen paths and types to the caller. selectedPaths and selectedTypes are
 * parallel lists, type 0 for an image and 1 for a video, shared by the click handler,
 * onActivityResult, LoadImagesTask and the preview methods. A fresh start opens the picker or
 * camera at once. Each result either rebuilds or appends to the lists, and LoadImagesTask decodes
 * thumbnails off the main thread before setBitmap fills the slots. The lists and the pending
 * capture file survive recreation through the saved instance state.
 */
package com.zalnodex.activity;

import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.zalnodex.R;
import com.zalnodex.activity.base.BaseFragmentActivity;
import com.zalnodex.customview.DialogUtils;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.multipuleimage.AsyncTask;
import com.zalnodex.utils.BitmapUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.nereo.multi_image_selector.MediaPickerActivity;
import me.nereo.multi_image_selector.utils.FileUtils;

/**
 * Lets the user pick or capture up to five images or videos and preview them before upload.
 *
 */
public class UGCUploadImageActivity extends BaseFragmentActivity {
	
	/**
	 * Five thumbnail slots, looked up by the ids iv_small_0 to iv_small_4 in onCreate; setBitmap
	 * indexes into this array, so an index above 4 has no slot.
	 */
	private ImageView[] smallImages;
	private ImageView bigImage;
	private RelativeLayout addImageLayout;
	
	/**
	 * Parallel to selectedTypes: entry i of each describes the same media item, and both lists are
	 * returned on upload.
	 */
	private ArrayList<String> selectedPaths;
	private ArrayList<Integer> selectedTypes;
	/**
	 * When true, the next tap on the add area in a camera mode starts capture directly instead of
	 * asking photo or video; it is cleared after that one launch.
	 */
	private boolean pendingAutoLaunch;
	/**
	 * 0 opens MediaPickerActivity, 1 starts photo capture and 2 starts video capture; the value is
	 * also used as the picker's request code.
	 */
	private int pickerMode = 0;
	/**
	 * True only during the first automatic launch of a fresh start, so that cancelling it closes
	 * this screen; onActivityResult clears it after any result.
	 */
	private boolean launchedFromStart;
	/**
	 * Output file handed to the camera; kept until its result is appended, and saved across
	 * recreation so a capture survives the activity being rebuilt.
	 */
	private File tempFile;

	/**
	 * Picks a power-of-two subsample factor for a 280-pixel target from bounds already read into
	 * options. For a 2000x1500 image the halves are 1000 and 750; the loop doubles to 2 (500 and
	 * 375 are still above 280), then to 4 (250 fails the check), and returns 4 for a 500x375
	 * decode. Null options, or an image at most 280 on both sides, give 1.
	 */
	public static int calculateInSampleSize(BitmapFactory.Options options) {
		if (options == null) return 1;
		
	    // Raw height and width of image
	    final int height = options.outHeight;
	    final int width = options.outWidth;
	    int inSampleSize = 1;

	    if (width > 280 || height > 280) {

	        final int halfHeight = height / 2;
	        final int halfWidth = width / 2;

	        // Calculate the largest inSampleSize value that is a power of 2 and keeps both
	        // height and width larger than the requested height and width.
	        while ((halfHeight / inSampleSize) > 280 && (halfWidth / inSampleSize) > 280) {
	            inSampleSize *= 2;
	        }
	    }

	    return inSampleSize;
	}
	
	/**
	 * Decodes one thumbnail per selected item in the background and shows them in order; mode 0
	 * means the whole selection was replaced, so the old slots are cleared first.
	 */
	private class LoadImagesTask extends AsyncTask<Void, Void, List<Bitmap>> {

		private ArrayList<String> paths;
		private ArrayList<Integer> types;
		private int mode;
		
		public LoadImagesTask(int mode, ArrayList<String> paths, ArrayList<Integer> types) {
			this.mode = mode;
			// The fields are replaced here on the main thread, and the task decodes from its own
			// copies, so later appends to the fields do not touch the lists being decoded.
			selectedPaths = paths;
			selectedTypes = types;
			this.paths = paths == null ? null : new ArrayList<String>(paths);
			this.types = types == null ? null : new ArrayList<Integer>(types);
		}
		
		@Override
		protected List<Bitmap> doInBackground(Void... args) {
			List<Bitmap> bmps = new ArrayList<Bitmap>();
			if (paths != null && paths.size() > 0) {
				for (int index = 0 ; index < paths.size() ; index++) {
					// Null results are added too, which keeps the list index-aligned with the
					// paths so each bitmap lands in its own slot.
					bmps.add(getBitmap(paths, types, index));
				}
			}
			return bmps;
		}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			findViewById(R.id.progress_layout).setVisibility(View.VISIBLE);
			if (this.mode == 0) {
				// Camera results only append, so the existing thumbnails stay and are redrawn by
				// index.
				resetImageView();
			}
		}
		
		@Override
		protected void onPostExecute(List<Bitmap> bmps) {
			super.onPostExecute(bmps);
			for (int index = 0 ; index < bmps.size() ; index++) {
				// save is false here, so the add area stays visible up to index 3 and hides once
				// the fifth slot fills; a null bitmap leaves the visibility as it was.
				setBitmap(index, bmps.get(index), false);
			}
			findViewById(R.id.progress_layout).setVisibility(View.GONE);
		}
	}
	
	/**
	 * Finds the MediaStore row whose DATA column equals path and returns its MINI_KIND thumbnail,
	 * or null when no row matches; the cursor is closed on both paths.
	 */
	public static Bitmap getThumbnail(ContentResolver cr, String path) throws Exception {

        Cursor ca = cr.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[] { MediaStore.Images.Media._ID }, MediaStore.Images.Media.DATA + "=?", new String[] { path }, null);
        if (ca != null && ca.moveToFirst()) {
            int id = ca.getInt(ca.getColumnIndex(MediaStore.Images.Media._ID));
            ca.close();
            return MediaStore.Images.Thumbnails.getThumbnail( cr, id, MediaStore.Images.Thumbnails.MINI_KIND, null );
        }

        if (ca != null) {
            ca.close();
        }
        return null;
    }
	
	/**
	 * From Lollipop on, the write grant rides on the intent's flags. Earlier versions grant read
	 * and write on tempFile's content URI to every activity that can handle the intent, which
	 * needs tempFile to be set.
	 */
	private void grantFileUriPermissions(Intent intent) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
		}
		else {
			// Grant permissions for pre-Lollipop devices.
	        List<ResolveInfo> matched = getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
	        for (ResolveInfo resolveInfo: matched) {
	            String packageName = resolveInfo.activityInfo.packageName;
	            // The authority, the package name plus .provider, must match that of a
	            // FileProvider declared for this app.
	            grantUriPermission(packageName, FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", tempFile), Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
	        }
		}
	}
	
	/**
	 * Request code 2 makes onActivityResult append tempFile as a video (type 1); without a camera
	 * app, a toast is shown and nothing launches.
	 */
	private void startVideoCapture() {
		Intent takePictureIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
		if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
		    // Create the File where the video should go
		    tempFile = FileUtils.createTmpFile(this, 1);
	    	grantFileUriPermissions(takePictureIntent);
	        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
	                FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", tempFile));
	        startActivityForResult(takePictureIntent, 2);
		}
		else {
			Toast.makeText(this, R.string.msg_no_camera, Toast.LENGTH_SHORT).show();
		}
	}
	
	/**
	 * Same flow as video capture, but request code 1 makes the result be appended as an image
	 * (type 0).
	 */
	private void startImageCapture() {
		Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
		    // Create the File where the photo should go
		    tempFile = FileUtils.createTmpFile(this, 0);
	    	grantFileUriPermissions(takePictureIntent);
	        takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
	                FileProvider.getUriForFile(this, getApplicationContext().getPackageName() + ".provider", tempFile));
	        startActivityForResult(takePictureIntent, 1);
		}
		else {
			Toast.makeText(this, R.string.msg_no_camera, Toast.LENGTH_SHORT).show();
		}
	}
	
	public Bitmap getBitmap(int index) {
		return getBitmap(selectedPaths, selectedTypes, index);
	}
	
	/**
	 * Returns null for a null or empty list or a missing file. Images are read twice: first only
	 * the bounds, to choose inSampleSize, then the pixels at that reduced size. The result is
	 * rotated by the angle from BitmapUtils.getBmpRotation when that angle is positive. Videos get
	 * a MINI_KIND frame thumbnail. index must be valid for both lists.
	 */
	private Bitmap getBitmap(ArrayList<String> paths, ArrayList<Integer> types, int index) {
		Bitmap mBmp = null;
		if (paths != null && paths.size() > 0) {
			File mFile = new File(paths.get(index));
			if (mFile.exists()) {
				// first check if the file is an image else it is a video
				if (types.get(index) == 0) {
					int rotate = BitmapUtils.getBmpRotation(mFile);
					final BitmapFactory.Options options = new BitmapFactory.Options();
				    options.inJustDecodeBounds = true;
				    BitmapFactory.decodeFile(mFile.getAbsolutePath(), options);
				    // Calculate inSampleSize
				    options.inSampleSize = calculateInSampleSize(options);
				    // Decode bitmap with inSampleSize set
				    options.inJustDecodeBounds = false;
					mBmp = BitmapFactory.decodeFile(mFile.getAbsolutePath(), options);
					
					if (rotate > 0) {
						Matrix matrix = new Matrix();
						if (rotate != 0) {
						    // Setting pre rotate
							matrix.preRotate(rotate);
						}
						// Rotating Bitmap
						mBmp = Bitmap.createBitmap(mBmp, 0, 0, mBmp.getWidth(), mBmp.getHeight(), matrix, true);
					}
				}
				else {
					mBmp = ThumbnailUtils.createVideoThumbnail(paths.get(index), MediaStore.Images.Thumbnails.MINI_KIND);
				}
			}
		}
		
		return mBmp;
	}
	
	public void onActionClicked(View view) {
		switch (view.getId()) {
		case R.id.btn_cancel:
		case R.id.btn_back:
			finish();
			break;
		case R.id.btn_upload:
			Intent result = new Intent();
			// Both lists go back under default_list and default_type, the same keys this screen
			// sends to the picker.
			result.putStringArrayListExtra("default_list", selectedPaths);
			result.putIntegerArrayListExtra("default_type", selectedTypes);
			setResult(RESULT_OK, result);
			finish();
			break;
		case R.id.rl_add_img:
			// In camera modes, the first tap after an empty start launches the matching capture
			// directly; later taps let the user choose photo or video.
			if (pickerMode == 2 || pickerMode == 1) {
				if (pendingAutoLaunch) {
					if (pickerMode == 1) {
						startImageCapture();
					}
					else {
						startVideoCapture();
					}
					pendingAutoLaunch = false;
				}
				else {
					showCameraActionDialog();
				}
			}
			else {
				Bundle cloudBundle = new Bundle();
				cloudBundle.putStringArrayList("default_list", selectedPaths);
				cloudBundle.putIntegerArrayList("default_type", selectedTypes);
				cloudBundle.putInt("color", BrandManager.getInstance().getBrandSplashColor(BrandManager.getInstance().getCurrentBrand()));
				Intent intent = new Intent(this, MediaPickerActivity.class);
				intent.putExtras(cloudBundle);
				// The pre-Lollipop grant needs tempFile, so it is skipped without one; from
				// Lollipop on, only a flag is added.
				if (tempFile != null || Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					grantFileUriPermissions(intent);
				}
				// With pickerMode 0, the result comes back as request code 0, which replaces the
				// whole selection.
				startActivityForResult(intent, pickerMode);
			}
			break;

		case R.id.iv_small_0:
			this.setPreviewImage(0);
			break;
		case R.id.iv_small_1:
			this.setPreviewImage(1);
			break;
		case R.id.iv_small_2:
			this.setPreviewImage(2);
			break;
		case R.id.iv_small_3:
			this.setPreviewImage(3);
			break;
		case R.id.iv_small_4:
			this.setPreviewImage(4);
			break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// A cancel with no data during the first automatic launch closes the screen, since nothing
		// has been selected.
		if (resultCode == RESULT_CANCELED) {
			// if cancelled when started from start up, force cancel
			if (launchedFromStart && data == null) {
				finish();
			}
		}
		else if (resultCode == RESULT_OK) {
			switch (requestCode) {
			case 0:
				// The picker returns the full new selection, so both lists are replaced rather
				// than appended to.
				selectedPaths = data.getStringArrayListExtra("selected_media");
				selectedTypes = data.getIntegerArrayListExtra("selected_type");
				new LoadImagesTask(requestCode, selectedPaths, selectedTypes).execute();
				break;

			case 1:
				if (tempFile != null) {
					selectedPaths.add(tempFile.getAbsolutePath());
					selectedTypes.add(0);
					new LoadImagesTask(requestCode, selectedPaths, selectedTypes).execute();
					// Cleared so that a later result cannot add the same file twice.
					tempFile = null;
				}
				break;

			case 2:
				if (tempFile != null) {
					selectedPaths.add(tempFile.getAbsolutePath());
					selectedTypes.add(1);
					new LoadImagesTask(requestCode, selectedPaths, selectedTypes).execute();
					tempFile = null;
				}
				break;
			}
		}
		// Any result ends the startup phase, so later cancels leave the screen open.
		launchedFromStart = false;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_ugc_upload_image);
		
		pickerMode = getIntent().getIntExtra("picker_mode", 0);
		smallImages = new ImageView[5];
		bigImage = (ImageView)findViewById(R.id.iv_big);
		addImageLayout = (RelativeLayout)findViewById(R.id.rl_add_img);
		
		
		((ImageView)findViewById(R.id.btnAdd)).setImageResource(pickerMode == 1 || pickerMode == 2 ?
				R.drawable.icon_ugc_upload_photo : R.drawable.icon_ugc_add);
		bigImage.setImageResource(BrandManager.getInstance().getImagePlaceHolder());
		
		for (int index = 0 ; index < 5 ; index++) {
			// Resolves iv_small_0 to iv_small_4 by name; each slot starts hidden until setBitmap
			// shows it.
			int result = getResources().getIdentifier("iv_small_" + index, "id", getPackageName());
			smallImages[index] = (ImageView)findViewById(result);
			smallImages[index].setVisibility(View.GONE);
		}
		
		if (savedInstanceState != null) {
			selectedPaths = savedInstanceState.getStringArrayList("selectedPath");
			selectedTypes = savedInstanceState.getIntegerArrayList("selectedType");
			String tmpFilePath = savedInstanceState.getString("tempFilePath");
			if (!TextUtils.isEmpty(tmpFilePath)) {
				tempFile = new File(tmpFilePath);
			}
			// When nothing was restored, the next add tap launches capture directly, as on a fresh
			// start.
			pendingAutoLaunch = selectedPaths == null || selectedPaths.isEmpty();
			launchedFromStart = false;
			// reset the flag in case it is hibernated while the user select images
			new LoadImagesTask(pickerMode, selectedPaths, selectedTypes).execute();
		}
		else {
			pendingAutoLaunch = true;
			launchedFromStart = true;
			// Runs the add area's click handler at once, so the picker or camera opens without a
			// tap.
			addImageLayout.performClick();
		}
		
		// The lists are created after the automatic launch, but its result only arrives after
		// onCreate returns, so onActivityResult cases 1 and 2 can append to them.
		if (selectedTypes == null) {
			selectedTypes = new ArrayList<>();
		}
		if (selectedPaths == null) {
			selectedPaths = new ArrayList<>();
		}
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// These keys must match those read back in onCreate: selectedPath, selectedType and
		// tempFilePath.
		outState.putStringArrayList("selectedPath", selectedPaths);
		outState.putIntegerArrayList("selectedType", selectedTypes);
		if (tempFile != null) {
			outState.putString("tempFilePath", tempFile.getAbsolutePath());
		}
	}
	
	public void resetImageView() {
		for (int index = 0 ; index < smallImages.length ; index++) {
			smallImages[index].setImageBitmap(null);
			smallImages[index].setVisibility(View.GONE);
		}
		// Also puts the brand placeholder back into the large preview.
		bigImage.setImageResource(BrandManager.getInstance().getImagePlaceHolder());
	}

	public void setBitmap(int index, Bitmap bitmap, boolean save) {
		if (bitmap == null)	return;
		
		smallImages[index].setVisibility(View.VISIBLE);
		smallImages[index].setImageBitmap(bitmap);
		//set first avaliable image to the image preview,
		if (index == 0) {
			// The large preview follows slot 0; setPreviewImage decodes again from selectedPaths
			// instead of reusing this bitmap.
			setPreviewImage(index);
		}
		if (!save) {
			if (index <= 3) {
				addImageLayout.setVisibility(View.VISIBLE);
			}
			else {
				addImageLayout.setVisibility(View.GONE);
			}
		}
	}
	
	/**
	 * Decodes the item at index from selectedPaths on the calling thread; a missing file gives a
	 * null bitmap and an empty preview.
	 */
	public void setPreviewImage(int index) {
		Bitmap bmp =  getBitmap(index);
		bigImage.setImageBitmap(bmp);
	}
	
	public void showCameraActionDialog() {
		new DialogUtils.DialogBuilder(this)
			.setFirstLabelResource(R.string.ugc_take_photo)
			.setSecondLabelResource(R.string.ugc_record_video)
			.setCancelable(true)
			.setDialogListener(new DialogUtils.DialogListener() {
							@Override
							public void onButtonPress(@DialogUtils.DialogButton int button) {
								// Button 1 is the photo label, and any other button records video;
								// cancelling does nothing.
								if (button == 1) {
									startImageCapture();
								}
								else {
									startVideoCapture();
								}
							}

							@Override
							public void onCancelled() {
							}
			}).show();
	}

	/**
	 * Same power-of-two rule as the static version, applied to the size of an already decoded
	 * bitmap; null gives 1.
	 */
	public int calculateInSampleSize(
			Bitmap bitmap) {

		if (bitmap == null)	return 1;
		int reqWidth = 280;
		int reqHeight = 280;
	    // Raw height and width of image
	    final int height = bitmap.getHeight();
	    final int width = bitmap.getWidth();
	    int inSampleSize = 1;

	    if (width > reqWidth || height > reqHeight) {

	        final int halfHeight = height / 2;
	        final int halfWidth = width / 2;

	        // Calculate the largest inSampleSize value that is a power of 2 and keeps both
	        // height and width larger than the requested height and width.
	        while ((halfHeight / inSampleSize) > reqHeight
	                && (halfWidth / inSampleSize) > reqWidth) {
	            inSampleSize *= 2;
	        }
	    }

	    return inSampleSize;
	}
}
