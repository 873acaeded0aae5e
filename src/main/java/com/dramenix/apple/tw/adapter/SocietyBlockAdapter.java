package com.dramenix.apple.tw.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dramenix.apple.tw.R;
import com.dramenix.unit.SocietyBlock;
import com.dramenix.utilities.ImageLoader;

import java.util.List;

/**
 * The tiles of the fan group page: a picture with its title that opens the tile's link.
 */
public class SocietyBlockAdapter extends BaseAdapter {

	Context context;
	LayoutInflater inflater;
	List<SocietyBlock> blocks;

	public SocietyBlockAdapter(Context context, List<SocietyBlock> blocks) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.blocks = blocks;
	}

	@Override
	public int getCount() {
		return blocks.size();
	}

	@Override
	public Object getItem(int position) {
		return blocks.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		final SocietyBlock block = blocks.get(position);
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.society_block_item, parent, false);
		}
		ImageView image = (ImageView) convertView.findViewById(R.id.imageView);
		TextView title = (TextView) convertView.findViewById(R.id.titleText);
		title.setText(block.getTitle());
		boolean large = context.getResources().getDisplayMetrics().density > 1.5f && !block.getImageUrl2x().isEmpty();
		ImageLoader.getInstance().displayImage(block.getOrder(), R.drawable.loading, large ? block.getImageUrl2x() : block.getImageUrl(),
				context.getCacheDir(), image);
		convertView.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (!block.getLinkUrl().isEmpty()) {
					context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(block.getLinkUrl())));
				}
			}
		});
		return convertView;
	}
}
