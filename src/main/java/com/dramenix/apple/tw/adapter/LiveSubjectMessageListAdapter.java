/*
 * Shows live-subject chat messages in a single layout, each row giving sender name, time and text.
 * updateLiveSubjectMessageList swaps in a copy of the new list and calls notifyDataSetChanged, so
 * the list view rebuilds its rows from the new data.
 */
package com.dramenix.apple.tw.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dramenix.apple.tw.R;
import com.dramenix.unit.LiveSubjectMessage;

import java.util.ArrayList;
import java.util.List;

public class LiveSubjectMessageListAdapter extends BaseAdapter {
	Context context;
	LayoutInflater inflater;
	
	List<LiveSubjectMessage> messages;
	
	public LiveSubjectMessageListAdapter(Context context, List<LiveSubjectMessage> messages) {
		super();
		
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		
		this.messages = new ArrayList<LiveSubjectMessage>(messages);
	}
	
	public void updateLiveSubjectMessageList(List<LiveSubjectMessage> newMessages) {
		// Copies the list, so later changes to the caller's list stay unseen until the next
		// update.
		this.messages = new ArrayList<LiveSubjectMessage>(newMessages);
		notifyDataSetChanged();
	}
	
	@Override
	public int getViewTypeCount() {
		return 1;
	}
	
	@Override
	public int getItemViewType(int position) {
		return 0;
	}
	
	@Override
	public int getCount() {
		return messages.size();
	}
	
	@Override
	public Object getItem(int position) {
		// Returns the boxed position, not the message.
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
	public class ViewHolder {
		TextView nameView;
		TextView timeView;
		TextView messageView;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LiveSubjectMessage message = messages.get(position);
		View v = convertView;
		ViewHolder holder;
		
		// A row without a ViewHolder tag is inflated afresh; with only one view type, any recycled
		// row fits.
		if (v == null || (holder = (ViewHolder)v.getTag()) == null) {
			v = inflater.inflate(R.layout.layout_item_subject_message, null);
			holder = new ViewHolder();
			holder.nameView = (TextView)v.findViewById(R.id.layout_item_subject_message_name);
			holder.timeView = (TextView)v.findViewById(R.id.layout_item_subject_message_time);
			holder.messageView = (TextView)v.findViewById(R.id.layout_item_subject_message_message);
			
			v.setTag(holder);
		}
		
		holder.nameView.setText(message.getName());
		holder.timeView.setText(message.getTimestamp(context));
		holder.messageView.setText(message.getMessage());

		return v;
	}
}
