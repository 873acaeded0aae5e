/*
 * Shows one content block: a header and an HTML body from the inflated layout, then the block's
 * photos with optional captions added as children. Gallery mode, set before setBlock, uses black
 * text, removes the header container's padding, loads the regular image instead of the large one
 * and styles captions differently. setBlock reads font size and row height from the AppParams
 * singleton. setFontSize and setRowHeight then restyle the existing views, and find captions by
 * their id 1. Image taps pass the tapped image to an optional listener.
 */
package com.dramenix.view;

import android.content.Context;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dramenix.apple.tw.R;
import com.dramenix.data.AppParams;
import com.dramenix.unit.MediaBlock;
import com.dramenix.unit.MediaImage;
import com.dramenix.utilities.HtmlTextUtils;
import com.dramenix.utilities.ImageLoader;

public class BlockView extends LinearLayout{

	public interface OnBlockStateListener {
        /**
         * Called once the block's content has been set up
         */
        public void onReady();
	}

	public interface OnImageClickListener {
		public void onImageClick(MediaImage image);
	}
	
	View rootView;
	Context context;
	OnImageClickListener imageClickListener;
	private OnBlockStateListener blockStateListener;
	/**
	 * setBlock reads this flag, so it must be set before that call to have any effect.
	 */
	boolean isGallery;
	
	public BlockView(Context context) {
		this(context, null);
	}
	
	public BlockView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		isGallery = false;
		setOrientation(VERTICAL);
		rootView = LayoutInflater.from(context).inflate(R.layout.reveal_content, this, true);
	}


	/*
	Set gallery style for block: black text, no header padding, gallery caption style
	*/
	public void setIsGallery(boolean value){
		isGallery = value;
	}

	public void setBlock(MediaBlock block){
		int fontSize = AppParams.getInstance().getFontSize(context);
		int rowHeight = AppParams.getInstance().getRowHeight(context);
		TextView header = (TextView)rootView.findViewById(R.id.helvetica_header);
		TextView content = (TextView)rootView.findViewById(R.id.helvetica_content);
		
		// The padding change goes to the header's parent, so the layout must nest the header
		// directly inside a LinearLayout.
		if (isGallery){
			header.setTextColor(this.getResources().getColor(android.R.color.black));
			content.setTextColor(this.getResources().getColor(android.R.color.black));
			LinearLayout p = (LinearLayout)header.getParent();
			p.setPadding(0,0,0,0);
		}
			
		// An empty header or body is hidden with GONE, so it takes no space.
		int headerVisible = !block.getHeader().isEmpty() ? TextView.VISIBLE : TextView.GONE;
		header.setVisibility(headerVisible);
		int contentVisible = !block.getContent().isEmpty() ? TextView.VISIBLE : TextView.GONE;
		content.setVisibility(contentVisible);
		// The header goes through HtmlTextUtils and the body through Html.fromHtml. Only the body
		// gets the stored font size here.
		header.setText(HtmlTextUtils.parseHtml(block.getHeader()));
		header.setLineSpacing(rowHeight, 1.0f);
		content.setText(Html.fromHtml(block.getContent()));
		content.setTextSize(TypedValue.COMPLEX_UNIT_SP, fontSize);
		content.setLineSpacing(rowHeight, 1.0f);
		// LinkMovementMethod makes links in the body respond to taps.
		content.setMovementMethod(LinkMovementMethod.getInstance());		
		// Nothing is removed first, so calling setBlock again adds a second set of images and
		// captions after the first.
		for(MediaImage image : block.getPhotoList()){
			BitmapView imageView = new BitmapView(context, null);
			final LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
			layoutParams.gravity = Gravity.CENTER_HORIZONTAL;
			imageView.setLayoutParams(layoutParams);			
			if (isGallery){
				ImageLoader.getInstance().displayImage(0, R.drawable.placeholder, image.getImg(), context.getCacheDir(), imageView, false, 500);
			}else{
				ImageLoader.getInstance().displayImage(0, R.drawable.placeholder_large, ImageView.ScaleType.FIT_CENTER,  image.getImgLarge(), context.getCacheDir(), imageView, false, 400);
			}
			this.addView(imageView);
			
			if (!image.getCaption().isEmpty()){
				TextView caption = new TextView(context);
				// Id 1 marks captions so that setFontSize can find them among the children.
				caption.setId(1);
				caption.setText(HtmlTextUtils.parseHtml(image.getCaption()));
				if (isGallery){
					float padding = this.context.getResources().getDimension(R.dimen.gallery_caption);
					caption.setTextSize(TypedValue.COMPLEX_UNIT_PX, padding);
					// These padding values are raw pixels and do not scale with screen density.
					caption.setPadding(42, 25, 42, 25);
					caption.setTextColor(context.getResources().getColor(android.R.color.black));
				}else{
					float padding = this.context.getResources().getDimension(R.dimen.reveal_caption);
					caption.setTextSize(TypedValue.COMPLEX_UNIT_PX, padding);
					caption.setPadding(10, 0, 10, 15);
					caption.setTextColor(context.getResources().getColor(R.color.reveal_caption));
				}
				caption.setGravity(Gravity.CENTER_HORIZONTAL);				
				this.addView(caption);
			}
			
			// The click handler reads the image back from the tapped view's tag.
			imageView.setTag(R.id.tag_image, image);			
			imageView.setOnClickListener(new View.OnClickListener() {				
				@Override
				public void onClick(View v) {
					// The listener is read at click time, so it can be set after setBlock.
					if (imageClickListener!=null){
						imageClickListener.onImageClick((MediaImage)v.getTag(R.id.tag_image));
					}					
				}
			});

		}
		// This call happens once, at the end of setBlock, so a listener must be registered before
		// setBlock runs to hear it.
		if (blockStateListener!=null){
			blockStateListener.onReady();
		}
	}
	
	public void setFontSize(int fontSize){
		TextView header = (TextView)rootView.findViewById(R.id.helvetica_header);
		TextView content = (TextView)rootView.findViewById(R.id.helvetica_content);		
		// The header becomes 1.3 times the given size and captions 0.8 times. For example, 20sp
		// gives a 26sp header and 16sp captions.
		header.setTextSize(TypedValue.COMPLEX_UNIT_SP, (float)(fontSize*1.3));
		content.setTextSize(TypedValue.COMPLEX_UNIT_SP,  fontSize);
		// Only direct children are scanned. Any direct TextView child with id 1 is treated as a
		// caption.
		for(int i=0;i<this.getChildCount();i++){
			View v = this.getChildAt(i);
			if (v.getId() == 1 && v instanceof TextView){
				((TextView)v).setTextSize(TypedValue.COMPLEX_UNIT_SP, (float)(fontSize*0.8));
			}
		}
	}

	public void setRowHeight(int rowHeight){
		TextView header = (TextView)rootView.findViewById(R.id.helvetica_header);
		TextView content = (TextView)rootView.findViewById(R.id.helvetica_content);
		// setLineSpacing adds rowHeight pixels of extra space per line, with multiplier 1.
		header.setLineSpacing(rowHeight, 1.0f);
		content.setLineSpacing(rowHeight, 1.0f);

	}
	
	public void setOnImageClickListener(OnImageClickListener listener){
		this.imageClickListener = listener;
	}

	/**
	 * Sets the listener notified when the block has been set up
	 */
	public void setOnBlockStateListener(OnBlockStateListener listener) {
        this.blockStateListener = listener;
    }
	
	
}//END OF 'BlockView'
