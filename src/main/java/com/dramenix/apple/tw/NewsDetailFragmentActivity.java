/*
 * Shows the article detail screen by hosting a NewsDetailFragment built from the launching
 * intent's extras, with this activity as its article-selection listener. When the layout has no
 * drawer, an ArticleMenuView is added to the side container and kept scrolled to the current page.
 * When a drawer exists, the drawer stays locked closed and no menu view is created. The field
 * articlePosition is the shared state: it comes from the "position" extra, is overridden by saved
 * state, is saved again, and is reapplied on every resume. Back on a task root rebuilds the core
 * screen first, choosing its tab from the "section_id" extra.
 */
package com.dramenix.apple.tw;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.view.ViewGroup;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.dramenix.apple.tw.fragment.BaseFragment;
import com.dramenix.apple.tw.fragment.NewsDetailFragment;
import com.dramenix.config.Enumeration.ContentTypeId;
import com.dramenix.config.Enumeration.MenuId;
import com.dramenix.data.MenuParams;
import com.dramenix.db.DbSection;
import com.dramenix.listener.OnArticleSelectionListener;
import com.dramenix.unit.Section;
import com.dramenix.view.ArticleMenuView;

import java.util.List;

public class NewsDetailFragmentActivity extends BaseMenuFragmentActivity implements OnArticleSelectionListener {
    ArticleMenuView articleMenuView;

    // Retries the page selection until the article menu is shown
    private Handler pageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // msg.what carries the page position; calling onArticlePageSelect again reschedules
            // this message every 500 ms until the menu view is shown.
            onArticlePageSelect(msg.what);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null drawer means the menu sits in a fixed side container sized from menu_width.
        if (drawerLayout == null) {
            menuContainer.getLayoutParams().width = getResources().getDimensionPixelSize(R.dimen.menu_width);
            ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            articleMenuView = new ArticleMenuView(this);
            articleMenuView.setOnArticleSelectionListener(this);
            menuContainer.addView(articleMenuView, params);
        } else {
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        }

        articlePosition = getIntent().getIntExtra("position", 0);
        if (savedInstanceState != null) {
            // A saved position takes precedence over the intent extra; with neither present the
            // position is 0.
            articlePosition = savedInstanceState.getInt("position", articlePosition);
        }

        if (getIntent() != null && getIntent().getExtras() != null) {
            boolean showBigAd = getIntent().getExtras().getBoolean("from_push", false);

            if (showBigAd) {
                // A launch from a push notification, marked by the "from_push" extra that
                // NotificationActivity sets, clears mIsNeedEnterForeground.
                mIsNeedEnterForeground = false;
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        MenuInflater inflater = getSupportMenuInflater();
        inflater.inflate(R.menu.news_detail, menu);

        return true;
    }

    @Override
    public Fragment getFragment(ContentTypeId coreContentType) {
        BaseFragment fragment = (BaseFragment) Fragment.instantiate(this, NewsDetailFragment.class.getName());

        ((NewsDetailFragment) fragment).setOnArticleSelectionListener(this);

        if (getIntent() != null) {
            // The fragment receives the same extras as the activity, so position and section_id
            // reach it unchanged.
            fragment.setArguments(getIntent().getExtras());
        }

        return fragment;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // The listener is not part of the saved Bundle, so the restored fragment must be
        // re-attached to this activity.
        super.onRestoreInstanceState(savedInstanceState);
        ((NewsDetailFragment) retrieveFragment()).setOnArticleSelectionListener(this);
    }

    @Override
    public void onStart() {
        super.onStart();

        SharedPreferences sp = getSharedPreferences("APPLE_DAILY", Context.MODE_PRIVATE);
        // The flag defaults to true and is cleared before the tutorial starts, so the tutorial is
        // shown only on the first start.
        if (sp.getBoolean("articleTutorial", true)) {
            sp.edit().putBoolean("articleTutorial", false).commit();
            showTutorial();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        if (drawerLayout != null) {
            drawerToggle.setDrawerIndicatorEnabled(false);
        }
        // Re-syncs the side menu with the stored page whenever the screen returns.
        onArticlePageSelect(articlePosition);
    }

    @Override
    public void onDestroy() {
        // Once this is null, a pending delayed page message reaches onArticlePageSelect and stops
        // there instead of retrying.
        articleMenuView = null;
        super.onDestroy();
    }

    private void showTutorial() {
        Intent intent = new Intent(this, com.dramenix.apple.tw.Tutorial.class);
        intent.putExtra("tutorialType", 2);
        startActivityForResult(intent, 1);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        outState.putInt("position", articlePosition);
        super.onSaveInstanceState(outState);
    }

    int articlePosition;
    @Override
    public void onArticleMenuSelect(int position) {
        ((NewsDetailFragment) retrieveFragment()).onChangeCategory(position);

        articleMenuView.scrollToItemPosition(position);
    }

    @Override
    public void onArticlePageSelect(int position) {
        articlePosition = position;
        if (articleMenuView != null) {
            // A menu view that is not yet shown cannot scroll, so for position 3 a message with
            // what = 3 is retried after 500 ms.
            if(!articleMenuView.isShown()) {
                pageHandler.sendEmptyMessageDelayed(position, 500);
            } else {
                articleMenuView.scrollToItemPosition(position);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Only when nothing is below this activity is the core screen started in a fresh cleared
        // task. newsPosition becomes the index of the matching section, and it is left unset when
        // no section matches.
        if (isTaskRoot()) {
            Intent intent = new Intent(this, com.dramenix.apple.tw.CoreFragmentActivity.class);
            if (getIntent().hasExtra("section_id")) {
                List<Section> list = MenuParams.getInstance().getSectionList(currentMenuRow.getId());
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).getId() == getIntent().getIntExtra("section_id", -1)) {
                        intent.putExtra("newsPosition", i);
                    }
                }

                // Sections whose parent is the Daily menu open the Daily tab; every other section
                // opens RealTime.
                if (DbSection.getParentId(this, getIntent().getIntExtra("section_id", -1)) == MenuId.Daily.toInt()) {
                    intent.putExtra("coreContentType", ContentTypeId.Daily.toInt());
                    intent.putExtra("newsConfigSelected", MenuId.Daily.toInt());
                } else {
                    intent.putExtra("coreContentType", ContentTypeId.Realtime.toInt());
                    intent.putExtra("newsConfigSelected", MenuId.RealTime.toInt());
                }
            }
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
        // Runs in both cases, so this activity is finished after the core screen is launched.
        super.onBackPressed();
    }
}
