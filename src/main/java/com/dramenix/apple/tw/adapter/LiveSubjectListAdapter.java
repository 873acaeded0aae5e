/*
 * Shows live subjects in a list where each row uses either a compact list layout or a full-width
 * block layout, picked from the subject's display style. updateLiveSubjectList replaces the data
 * with a copy of the new list, then drops subjects whose start time is still ahead or whose end
 * time has passed. getItemViewType decides both which layout is inflated and how the image is
 * sized on each bind, so the two steps must stay in step with each other.
 */
package com.dramenix.apple.tw.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dramenix.apple.tw.R;
import com.dramenix.config.Enumeration.ListLayout;
import com.dramenix.unit.LiveSubject;
import com.dramenix.utilities.DeviceUtils;
import com.dramenix.utilities.HtmlTextUtils;
import com.dramenix.utilities.ImageLoader;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class LiveSubjectListAdapter extends BaseAdapter {
	Context context;
	LayoutInflater inflater;
	
	List<LiveSubject> subjects;
	
	public LiveSubjectListAdapter(Context context, List<LiveSubject> subjects) {
		super();
		
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		
		// Copies the caller's list, so its later changes do not reach this adapter.
		this.subjects = new ArrayList<LiveSubject>(subjects);
	}
	
	public void updateLiveSubjectList(List<LiveSubject> newSubjects) {
		this.subjects = new ArrayList<LiveSubject>(newSubjects);

        // The loop runs over a separate copy, so removing items from subjects inside the loop does
        // not disturb the iteration.
        List<LiveSubject> removeList = new ArrayList<LiveSubject>(newSubjects);

        Date now = new Date();
        Calendar c = Calendar.getInstance();

        // Drop subjects that are not yet up or already down; times are in seconds
        for (LiveSubject removeSubject : removeList) {
            try {
                // Up and down times are strings of seconds, scaled to milliseconds, so "60"
                // becomes 60000. A null or non-numeric value makes parseLong throw
                // NumberFormatException, which skips this check and keeps the subject.
                long timestamp = Long.parseLong(removeSubject.getUpTime()) * 1000;
                c.setTimeInMillis(timestamp);
                Date time = c.getTime();
                int result = time.compareTo(now);
                // A start time after now means the subject has not begun. It is dropped, and the
                // end-time check is skipped.
                if (result > 0) {
                    // remove matches by equals and drops only the first equal subject.
                    subjects.remove(removeSubject);
                    continue;
                }
            }catch (NumberFormatException ex){}

            try {
                long timestamp = Long.parseLong(removeSubject.getDownTime()) * 1000;
                c.setTimeInMillis(timestamp);
                Date time = c.getTime();
                int result = time.compareTo(now);
                // An end time before now means the live has ended.
                if (result < 0) {
                    subjects.remove(removeSubject);
                }
            }catch (NumberFormatException ex){}
        }
	}
	
	@Override
	public int getViewTypeCount() {
		// Android requires every value returned by getItemViewType to be below this count.
		return ListLayout.Max.toInt();
	}
	
	@Override
	public int getItemViewType(int position) {
		// A style of "b", in any letter case, selects the block layout; any other value gives the
		// list layout.
		return (subjects.get(position).getDisplayStyle().toLowerCase().equals("b")) ? ListLayout.Block.toInt() : ListLayout.List.toInt();
	}
	
	@Override
	public int getCount() {
		return subjects.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the boxed position itself rather than the LiveSubject at that position.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	private int getLayoutResId(int position) {
		int layoutResId = 0;
		
		// Maps the view type back to a layout; the result stays 0 for any layout other than List
		// and Block.
		switch (ListLayout.get(getItemViewType(position))) {
			case List:
				layoutResId = R.layout.layout_item_subject_list;
				break;
			case Block:
				layoutResId = R.layout.layout_item_subject_block;
				break;
		}
		
		return layoutResId;
	}
	
	public class ViewHolder {
		View container;
		ImageView image;
		TextView titleView;
		TextView timeView;
		TextView audienceView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LiveSubject subject = subjects.get(position);
		View v = convertView;
		ViewHolder holder;

		// A recycled row is reused only when it carries a ViewHolder. Both layouts must define the
		// same view ids, because the holder looks them up whatever the type.
		if (v == null || (holder = (ViewHolder)v.getTag()) == null) {
			int layoutResId = getLayoutResId(position);
			v = inflater.inflate(layoutResId, null);
			holder = new ViewHolder();
			holder.container = v.findViewById(R.id.layout_item_subjectContainer);
			holder.image = (ImageView)v.findViewById(R.id.layout_item_article_image);
			holder.titleView = (TextView)v.findViewById(R.id.layout_item_article_title);
			holder.timeView = (TextView)v.findViewById(R.id.layout_item_article_date);
			holder.audienceView = (TextView)v.findViewById(R.id.layout_item_article_viewCount);

			v.setTag(holder);
		}

		holder.titleView.setText(HtmlTextUtils.parseHtml(subject.getStreamTitle()));
		holder.timeView.setText(subject.getFormattedLiveStartTime(context));


        int marginValue = (int)context.getResources().getDimension(R.dimen.margin_size_sm);
        Resources res = context.getResources();

        // Sizes are set again on every bind, because a recycled row keeps the layout params left
        // from the subject it showed before.
        switch(ListLayout.get(getItemViewType(position))) {
			case List: {
                ViewGroup.LayoutParams imageLayoutParams = holder.image.getLayoutParams();
                imageLayoutParams.width = (int) res.getDimension(R.dimen.thumbnail_2_width);
                imageLayoutParams.height = (int) res.getDimension(R.dimen.thumbnail_2_height);

                // Tablets load the 16:9 image over a 16:9 placeholder; phones load the default
                // image over a 4:3 placeholder.
                if (DeviceUtils.isTablet(context))
                    ImageLoader.getInstance().displayImage(subject.getTileId(), R.drawable.sys_default_img_sixteennine_md, subject.getSixteenXNineteenImg(), context.getCacheDir(), holder.image);
                else
                    ImageLoader.getInstance().displayImage(subject.getTileId(), R.drawable.sys_default_img_fourthree_md, subject.getImg(), context.getCacheDir(), holder.image);
                break;
            }
			case Block: {
                // Full-width 16:9 image
                ViewGroup.LayoutParams imageLayoutParams = holder.image.getLayoutParams();
                // Fills the parent's width less one small margin, then takes 16:9 with truncating
                // integer math: a 1000 px parent and a 40 px margin give 960 wide and 960/16*9 =
                // 540 high.
                imageLayoutParams.width = parent.getWidth() - marginValue;
                imageLayoutParams.height = imageLayoutParams.width / 16 * 9;

                ImageLoader.getInstance().displayImage(subject.getTileId(), R.drawable.sys_default_img_fourthree_md, subject.getSixteenXNineteenImg(), context.getCacheDir(), holder.image);
                break;
            }
		}

		return v;
	}
}
