/*
 * Feeds a breaking-news ticker that appears endless. It reports Integer.MAX_VALUE items and maps
 * each position back onto the marquee list with a modulo, so the titles repeat in order. Each row
 * is as wide as the list. Tapping a title builds article entries for every marquee item and opens
 * ArticleDetailContainerFragment with the tapped one selected. currentPosition is only stored and
 * returned here.
 */
package com.zalnodex.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnodex.R;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.fragment.page.detail.ArticleDetailContainerFragment;
import com.zalnodex.manager.SideMenuManager;
import com.zalnodex.network.model.motherlode.BreakingNewsMarqueeModel;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;

import java.util.ArrayList;
import java.util.List;

public class BreakingNewsRecyclerAdapter extends RecyclerView.Adapter<BreakingNewsRecyclerAdapter.ViewHolder> {

    public static final String ARTICLE_A = "article?a=";

    private List<BreakingNewsMarqueeModel> marqueeModels;
    private SideMenuModel sideMenuModel;
    private Context context;
    private int currentPosition = 0;

    public BreakingNewsRecyclerAdapter(List<BreakingNewsMarqueeModel> marqueeModels,SideMenuModel sideMenuModel,Context context) {
        this.marqueeModels = marqueeModels;
        this.sideMenuModel = sideMenuModel;
        this.context = context;
    }

    @Override
    public BreakingNewsRecyclerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.breaking_news_layout,parent,false);
        // Setting the row to the parent's current width makes one title fill the visible strip.
        // The parent must already be measured, or this width would be 0.
        view.getLayoutParams().width = parent.getWidth();
        return new BreakingNewsRecyclerAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BreakingNewsRecyclerAdapter.ViewHolder holder, final int position) {
        // The modulo folds the huge position range onto the real list: with 3 titles, position 7
        // shows title 7 % 3 = 1. marqueeModels must be non-empty here, because a size of 0 would
        // make the modulo divide by zero.
        holder.text.setText(marqueeModels.get(position % marqueeModels.size()).getTitle());
        holder.text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the raw adapter position; startDetailFragment reduces it with the
                // same modulo.
                startDetailFragment(position);
            }
        });

    }


    @Override
    public int getItemCount() {
        // Reports an effectively unlimited count, so the ticker keeps scrolling past the last
        // title and wraps back to the first.
        return Integer.MAX_VALUE;
    }

    public static class  ViewHolder extends RecyclerView.ViewHolder {

        public TextView text;

        public ViewHolder(View view) {
            super(view);
            text = (TextView) view.findViewById(R.id.breaking_news_title);
        }

    }
    public int getCurrentPosition(){
        return currentPosition;
    }

    @Override
    public int getItemViewType(int position) {
        // The base implementation returns 0 for any position, so every row shares one view type.
        // The modulo only keeps the argument within the list's range.
        return super.getItemViewType(position%marqueeModels.size());
    }

    public void setLastPosition(int position){
        currentPosition = position;
    }

    /**
     * Every marquee item becomes an ArticleListModel, not just the tapped one. The detail screen
     * therefore receives the whole list together with the selected index.
     */
    public void startDetailFragment(int position){
        ArrayList<ArticleListModel> articleListModels = new ArrayList<>();


        for(BreakingNewsMarqueeModel newsMarqueeModel :marqueeModels){


            // The id is the text between "article?a=" and the first "&". For example,
            // "article?a=123&x=1" gives "123". Links without the prefix get an empty id. Links
            // with it but no "&" after the id take the rest of the link as the id.
            String link = newsMarqueeModel.getLink();
            // When the prefix is absent, indexOf gives -1, so idStart ends up one short of the
            // prefix length. That value goes unused, because the contains check below then picks
            // the empty id.
            int idStart = link.indexOf(ARTICLE_A)+ARTICLE_A.length();
            int idEnd = link.indexOf("&", idStart);
            String articleId = link.contains(ARTICLE_A)?link.substring(idStart, idEnd<0?link.length():idEnd):"";

            ArticleListModel articleListModel = new ArticleListModel();

            articleListModel.setBrandId(String.valueOf(newsMarqueeModel.getBrandId()));
            articleListModel.setDeepLinkUrl(newsMarqueeModel.getLink());
            articleListModel.setMlArticleId(articleId);
            articleListModels.add(articleListModel);

        }

        Bundle args = new Bundle();
        args.putParcelableArrayList("arg_article_data", articleListModels);
        // The title is the parent menu's display name when SideMenuManager finds a parent for this
        // menu. Otherwise it is this menu's own name.
        if(SideMenuManager.getInstance().findMenuParent(sideMenuModel.getMenuId())!=null){
            args.putString("arg_title",SideMenuManager.getInstance().findMenuParent(sideMenuModel.getMenuId()).getDisplayName());
        }else{
            args.putString("arg_title",sideMenuModel.getDisplayName());
        }

        args.putInt("arg_article_selected_position", position%marqueeModels.size());

        // context must be a MainActivity, because the new fragment is handed to its
        // switchFragment.
        ArticleDetailContainerFragment articleDetailContainerFragment = new ArticleDetailContainerFragment();
        articleDetailContainerFragment.setArguments(args);

        ((MainActivity)context).switchFragment(articleDetailContainerFragment);

    }
}
