/*
 * Shows the push inbox's messages as an article list and keeps the list in step with the inbox.
 * Each resume redraws the delete-all action, rebuilds the list from the inbox and starts listening
 * for inbox changes, and each pause stops listening, so updates reach only a resumed fragment.
 * Every rebuild turns each message into an ArticleListModel from its extras and drops messages
 * that fail to convert. An empty inbox shows a text-only error view instead, and a network refresh
 * just rereads the inbox.
 */
package com.zalnodex.fragment.page.listing;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalnodex.R;
import com.zalnodex.fragment.base.BaseArticleListFragment;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.DeepLinkManager;
import com.zalnodex.network.model.motherlode.article.ArticleListModel;
import com.zalnodex.network.model.motherlode.article.ArticleListResponseModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuActionModel;
import com.zalnodex.utils.LogUtil;
import com.urbanairship.UAirship;
import com.urbanairship.richpush.RichPushInbox;
import com.urbanairship.richpush.RichPushMessage;

import java.util.ArrayList;
import java.util.List;

public class InboxArticleListFragment extends BaseArticleListFragment implements RichPushInbox.Listener {

    /**
     * Looked up on every call rather than kept in a field, so each use goes through the shared
     * UAirship instance.
     */
    private RichPushInbox getInbox() {
        return UAirship.shared().getInbox();
    }

    @Override
    public void onResume() {
        // The menu and list are rebuilt before the listener is added, so the first draw does not
        // wait for an inbox update.
        super.onResume();
        refreshActionBarMenu();
        loadInboxArticles();
        getInbox().addListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the addListener in onResume; without it a paused fragment would still
        // rebuild its views on inbox changes.
        getInbox().removeListener(this);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        setHasOptionsMenu(true);
    }

    @Override
    public void onViewCreated(View view) {
        super.onViewCreated(view);
        // Brand "1" is also the default brand id used for messages that carry no "b" extra;
        // onDetach undoes this theming.
        BrandManager.getInstance().setActionBarBrandColor(getActivity(), "1");
        setFragmentTitle(getActivity().getResources().getString(R.string.notification_page_title));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        BrandManager.getInstance().resetBrandTheme(getActivity());
    }

    @Override
    public boolean isShowActionbarBackArrow() {
        // The back arrow is hidden only while the current brand is the default one.
        if(BrandManager.getInstance().isCurrentDefaultBrand())
            return false;
        return true;
    }

    @Override
    public void onRequestSuccess(ArticleListResponseModel responseModel) {
    }

    private void loadInboxArticles() {
        // The spinner is hidden on both paths, since the inbox is read locally and no loading
        // happens here.
        pgLoading.setVisibility(View.GONE);

        if (getInbox().getMessages().size() == 0) {
            showEmptyView();
        } else {
            vgError.setVisibility(View.GONE);
            ArrayList<ArticleListModel> articles = getArticleListModels(getInbox().getMessages());
            // The layout tag and the title bundle go with the converted articles into the shared
            // listing builder and its default click listener.
            mSideMenuModel.setLayout("inbox");
            Bundle mBundle = new Bundle();
            mBundle.putString("arg_title", mSideMenuModel.getDisplayName());
            buildArticleListing(articles, getDefaultListOnItemClickListener(mBundle), mSideMenuModel);
        }
    }

    @Override
    public void showEmptyView() {
        // Each guard stops the view work when the fragment is detached or its views are gone, for
        // instance after onDeleteAll runs late.
        if (getActivity() != null && getView() != null && vgError != null) {
            vRootContainer.setVisibility(View.GONE);
            pgLoading.setVisibility(View.GONE);
            vgError.setVisibility(View.VISIBLE);

            ImageView imgError = (ImageView) vgError.findViewById(R.id.ivError);
            TextView tvError = (TextView) vgError.findViewById(R.id.tvError);
            View btnError = vgError.findViewById(R.id.btnError);

            // Only the text stays visible: the error image and retry button are hidden because an
            // empty inbox has nothing to retry.
            imgError.setVisibility(View.GONE);
            tvError.setText(R.string.notify_no_message_desc);
            btnError.setVisibility(View.GONE);
        }
    }

    @Override
    public void onInboxUpdated() {
        // Any exception while rebuilding from the inbox callback is printed and swallowed, so the
        // list simply stays as it was.
        try {
            loadInboxArticles();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void updateDataByNetwork() {
        loadInboxArticles();
    }

    /**
     * Returns null instead of throwing when a message cannot be read, for example when its extras
     * bundle is null; getArticleListModels then skips that message.
     */
    public ArticleListModel getArticleListModel(RichPushMessage msg) {
        try {
            Bundle bundle = msg.getExtras();
            ArticleListModel articleListModel = new ArticleListModel();

            articleListModel.setBrandId(bundle.getString("b", "1"));
            articleListModel.setMlArticleId(bundle.getString("a"));
            articleListModel.setBrandArticleId(bundle.getString("art"));
            articleListModel.setIssueId(bundle.getString("issue"));
            // The sent time is stored in whole seconds as a string: a sent time of 12,345 ms
            // becomes "12".
            articleListModel.setDisplayTime(String.valueOf(msg.getSentDate().getTime() / 1000));
            articleListModel.setTitle(msg.getTitle());

            // Only messages whose "sa" extra is exactly "webview" get type 6 and a deep link; any
            // other value, or none, leaves the model's defaults.
            if (TextUtils.equals(bundle.getString("sa"), "webview")) {
                articleListModel.setType(6);
                articleListModel.setDeepLinkUrl(bundle.getString("link"));
            }

            return articleListModel;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Keeps the inbox order and drops each message that getArticleListModel turns into null, so
     * the result can be shorter than msgList and is empty for an empty list.
     */
    public ArrayList<ArticleListModel> getArticleListModels(List<RichPushMessage> msgList) {
        ArrayList<ArticleListModel> articleListModelArray = new ArrayList<ArticleListModel>();

        for (int i = 0; i < msgList.size(); i++) {
            ArticleListModel articleListModel = getArticleListModel(msgList.get(i));
            if (articleListModel != null) {
                articleListModelArray.add(articleListModel);
            }
        }
        return articleListModelArray;
    }

    public void refreshActionBarMenu() {
        // Nothing is changed when there is no menu layout or the inbox is empty, so an action
        // added earlier stays in place.
        if (getActionBarMenuLayout() != null && getInbox().getMessages().size() > 0) {
            SideMenuActionModel mainPageData = new SideMenuActionModel();
            mainPageData.setDisplayImage("twmotherlode://localimage?i=DELETE");
            mainPageData.setDisplayName(getString(R.string.notification_page_delete_all));
            View view = DeepLinkManager.getInstance().getLocalMenuActionView(getActivity(), mainPageData);
            view.setOnClickListener(new DeleteAllClickListener(this));
            // Existing views are removed first so that repeated resumes keep exactly one
            // delete-all action.
            getActionBarMenuLayout().removeAllViews();
            getActionBarMenuLayout().addView(view);
        }
    }

    public void onDeleteAll() {
        try {
            LogUtil.INFO(TAG, "onDeleteAll");
            RichPushInbox inbox = UAirship.shared().getInbox();
            // All message ids are passed in one call, and the empty view is shown at once without
            // waiting for an inbox update.
            inbox.deleteMessages(inbox.getMessageIds());
            showEmptyView();
        } catch(Exception e) {
            e.printStackTrace();
        }
    }
}
