/*
 * Universal Image Loader display step that gives a loaded bitmap rounded corners before placing it
 * in an ImageView. display requires an ImageViewAware, roundCorners picks a source rectangle, a
 * destination rectangle and an output size from the view size and its scale type, and
 * drawRoundedBitmap paints the bitmap through a rounded mask. The original bitmap is shown
 * unchanged when the view is gone, its scale type is null, or the new bitmap cannot be allocated.
 */
package omo.albefen.sdk.internal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;
import com.nostra13.universalimageloader.core.imageaware.ImageViewAware;

/** 
 * 默认的锯齿圆角处理器
 *
 */
public class OldRoundedBitmapDisplayer implements BitmapDisplayer {

	private final int roundingRadius;

	/**
	 * 锯齿圆角加载器的构造器
	 * 
	 * @param roundingRadius
	 *            弧度(单位：px)
	 */
	public OldRoundedBitmapDisplayer(int roundingRadius) {
		this.roundingRadius = roundingRadius;
	}

	private static Bitmap drawRoundedBitmap(Bitmap bitmap, int roundingRadius, Rect src, Rect dst, int dstWidth, int dstHeight) {
		// ARGB_8888 keeps an alpha channel so the cut-off corners can stay transparent.
		Bitmap output = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(output);

		final Paint paint = new Paint();
		RectF rectF = new RectF(dst);

		paint.setAntiAlias(true);

		// Start fully transparent, then paint an opaque white rounded rectangle as the mask, using
		// the radius for both corner axes.
		canvas.drawARGB(0, 0, 0, 0);
		paint.setColor(0xFFFFFFFF);
		canvas.drawRoundRect(rectF, (float) roundingRadius, (float) roundingRadius, paint);

		// SRC_IN keeps bitmap pixels only where the mask is already opaque, so the mask must be
		// drawn before this mode is set.
		paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
		canvas.drawBitmap(bitmap, src, rectF, paint);

		return output;
	}

	public static Bitmap roundCorners(Bitmap bitmap, ImageViewAware imageAware, int roundingRadius) {
		ImageView imageView = imageAware.getWrappedView();
		if (imageView == null) {
			return bitmap;
		}

		int bitmapWidth = bitmap.getWidth();
		int bitmapHeight = bitmap.getHeight();
		int viewWidth = imageAware.getWidth();
		int viewHeight = imageAware.getHeight();
		// A view not yet measured reports 0 or less, so the bitmap's own size is used instead.
		int dstWidth = viewWidth > 0 ? viewWidth : bitmapWidth;
		int dstHeight = viewHeight > 0 ? viewHeight : bitmapHeight;
		Rect src, dst;
		ImageView.ScaleType scaleType = imageView.getScaleType();
		if (scaleType == null) {
			return bitmap;
		}

		switch (scaleType) {
		case FIT_XY:
			src = new Rect(0, 0, bitmapWidth, bitmapHeight);
			dst = new Rect(0, 0, dstWidth, dstHeight);
			break;

		case CENTER:
		case MATRIX:
			// CENTER and MATRIX cut the middle of the bitmap at no more than the target size,
			// without scaling: a 400x300 bitmap in a 200x200 view gives source (100,50)-(300,250)
			// and a 200x200 output.
			int srcSizeCenter = Math.min(dstWidth, bitmapWidth);
			int dstSizeCenter = Math.min(dstHeight, bitmapHeight);
			int offsetXCenter = (bitmapWidth - srcSizeCenter) / 2;
			int offsetYCenter = (bitmapHeight - dstSizeCenter) / 2;
			src = new Rect(offsetXCenter, offsetYCenter, offsetXCenter + srcSizeCenter, offsetYCenter + dstSizeCenter);
			dst = new Rect(0, 0, srcSizeCenter, dstSizeCenter);
			dstWidth = srcSizeCenter;
			dstHeight = dstSizeCenter;
			break;

		case CENTER_CROP:
			int offsetXCrop = 0;
			int offsetYCrop = 0;
			int srcWidthCrop = bitmapWidth;
			int srcHeightCrop = bitmapHeight;
			// CENTER_CROP trims the bitmap to the view's aspect ratio but keeps source pixels
			// unscaled: a 400x300 bitmap in a 200x100 view has ratio 2.0 above 1.33, so source
			// height is 100*(400/200)=200, the y offset is (300-200)/2=50, and the output is
			// 400x200.
			if ((float) dstWidth / dstHeight > (float) bitmapWidth / bitmapHeight) {
				srcHeightCrop = (int) ((float) dstHeight * ((float) bitmapWidth / dstWidth));
				offsetYCrop = (bitmapHeight - srcHeightCrop) / 2;
			} else {
				srcWidthCrop = (int) ((float) dstWidth * ((float) bitmapHeight / dstHeight));
				offsetXCrop = (bitmapWidth - srcWidthCrop) / 2;
			}
			src = new Rect(offsetXCrop, offsetYCrop, offsetXCrop + srcWidthCrop, offsetYCrop + srcHeightCrop);
			dst = new Rect(0, 0, srcWidthCrop, srcHeightCrop);
			dstWidth = srcWidthCrop;
			dstHeight = srcHeightCrop;
			break;

		case CENTER_INSIDE:
			int srcWidthInside = bitmapWidth;
			int srcHeightInside = bitmapHeight;
			int dstWidthInside = dstWidth;
			int dstHeightInside = dstHeight;
			// CENTER_INSIDE draws the whole bitmap, shrunk but never enlarged, centred on a canvas
			// of the full target size: 400x300 into 200x200 takes the else branch, giving width
			// 200 and height 300/(400/200)=150, placed at (0,25).
			if ((float) dstWidth / dstHeight > (float) bitmapWidth / bitmapHeight) {
				dstHeightInside = Math.min(dstHeight, bitmapHeight);
				dstWidthInside = (int) ((float) bitmapWidth / ((float) bitmapHeight / dstHeightInside));
			} else {
				dstWidthInside = Math.min(dstWidth, bitmapWidth);
				dstHeightInside = (int) ((float) bitmapHeight / ((float) bitmapWidth / dstWidthInside));
			}
			int offsetXInside = (dstWidth - dstWidthInside) / 2;
			int offsetYInside = (dstHeight - dstHeightInside) / 2;
			src = new Rect(0, 0, srcWidthInside, srcHeightInside);
			dst = new Rect(offsetXInside, offsetYInside, offsetXInside + dstWidthInside, offsetYInside + dstHeightInside);
			break;

		default:
			// Other scale types scale the whole bitmap up or down to fit and size the output to
			// that result: 200x100 into 400x400 gives width 400 and height 100/(200/400)=200.
			int srcWidthFitInside = bitmapWidth;
			int srcHeightFitInside = bitmapHeight;
			int dstWidthFitInside = dstWidth;
			int dstHeightFitInside = dstHeight;
			if ((float) dstWidth / dstHeight > (float) bitmapWidth / bitmapHeight) {
				dstHeightFitInside = dstHeight;
				dstWidthFitInside = (int) ((float) srcWidthFitInside / ((float) srcHeightFitInside / dstHeightFitInside));
			} else {
				dstWidthFitInside = dstWidth;
				dstHeightFitInside = (int) ((float) srcHeightFitInside / ((float) srcWidthFitInside / dstWidthFitInside));
			}
			src = new Rect(0, 0, bitmapWidth, bitmapHeight);
			dst = new Rect(0, 0, dstWidthFitInside, dstHeightFitInside);
			dstWidth = dstWidthFitInside;
			dstHeight = dstHeightFitInside;
			break;
		}

		// If allocating the rounded copy throws OutOfMemoryError, the unrounded bitmap is
		// returned.
		try {
			bitmap = drawRoundedBitmap(bitmap, roundingRadius, src, dst, dstWidth, dstHeight);
		} catch (OutOfMemoryError e) {
			// fall back to the original bitmap
		}
		return bitmap;
	}

	@Override
	public void display(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
		// roundCorners needs the wrapped ImageView and its scale type, so any other ImageAware is
		// rejected.
		if (!(imageAware instanceof ImageViewAware)) {
			throw new IllegalArgumentException("ImageAware should wrap ImageView. ImageViewAware is expected.");
		}
		imageAware.setImageBitmap(roundCorners(bitmap, (ImageViewAware) imageAware, roundingRadius));
	}
}
