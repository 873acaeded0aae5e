/*
 * Shows one month's magazine archive as a list of issues, each row offering up to two section
 * entries (a cover at index 0 and an entertainment slot at index 1). Data comes either from the
 * network (updateDataByNetwork → requestRealApi) or from a JSON file in assets (requestFakeData);
 * both parse with Gson and pass the model to onRequestSuccess, which installs or refreshes the
 * adapter. The pageSelected flag, raised by onPageSelected and cleared on pause, view destruction
 * and onPageNotSelected, decides whether a listing-page log is sent. Tapping a section image
 * builds a SideMenuModel and asks MainActivity to switch pages.
 */
package com.zalnodex.fragment.page.archive.magazine;

import android.graphics.PorterDuff;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.zalnodex.R;
import com.zalnodex.activity.MainActivity;
import com.zalnodex.adapter.holder.BaseViewHolder;
import com.zalnodex.baseinterface.ListOnItemClickListener;
import com.zalnodex.fragment.base.BaseListingFragment;
import com.zalnodex.logging.LoggingCentralTracker;
import com.zalnodex.manager.BrandManager;
import com.zalnodex.manager.ImageLoaderManager;
import com.zalnodex.network.APIDataResponseInterface;
import com.zalnodex.network.ListingPageApi;
import com.zalnodex.network.model.motherlode.ArchiveMagazineListModel;
import com.zalnodex.network.model.motherlode.ArchiveMagazineModel;
import com.zalnodex.network.model.motherlode.sidemenu.SideMenuModel;
import com.zalnodex.utils.CloneUtils;
import com.zalnodex.utils.Utils;

import java.util.ArrayList;

public class MagazineArchiveListFragment extends BaseListingFragment<ArchiveMagazineListModel> {

    /**
     * Null until a result parses to a list, and reset to null at the start of every result and
     * when the view is destroyed; logListPage sends nothing while it is null.
     */
    ArrayList<ArchiveMagazineModel.ListModel> articleList;
    MagazineArchiveAdapter adapter;

    /**
     * Gates logging so a list page is logged only while this page is the visible one.
     */
    boolean pageSelected = false;

    private void logIfPageSelected(){
        if(pageSelected){
            logListPage();
        }
    }

    /**
     * Sets the issue id on the object returned by CloneUtils.useGson rather than on mSideMenuModel
     * itself, using mSelectedDate (the month string) as the issue id.
     */
    private void logListPage(){
        if (pageSelected && articleList != null) {
            SideMenuModel clone = CloneUtils.useGson(mSideMenuModel);
            clone.setIssueId(mSelectedDate);
            LoggingCentralTracker.getInstance().loggingListPage(getContext(),clone,"");
        }
    }


    /**
     * Falls back to the empty string when there are no arguments or the key is absent.
     */
    public String getSelectedDate(){
        String str = "";
        if(getArguments() != null){
            str = getArguments().getString("arg_selected_date", str);
        }
        return str;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing both the flag and the list stops a later onPageSelected or result from logging
        // against a view that is gone.
        pageSelected = false;
        articleList = null;
    }

    public void onPageNotSelected(){
        pageSelected = false;
    }

    /**
     * The early return means repeated selection calls log once until the page is deselected again.
     */
    public void onPageSelected(){
        if(pageSelected) return;
        pageSelected = true;
        logIfPageSelected();
    }

    @Override
    public void onPause() {
        super.onPause();

        // Treating pause as deselection lets the next onPageSelected after resuming log the page
        // again.
        onPageNotSelected();
    }

    /**
     * Feeds a local JSON file through the same onRequestSuccess path the network response uses.
     */
    public void requestFakeData(String textFilePath){
        String resultJson = Utils.readTextfileFromAssets(getActivity(), textFilePath);
        ArchiveMagazineListModel model = new Gson().fromJson(resultJson, ArchiveMagazineListModel.class);
        onRequestSuccess(model);
    }


    public void requestRealApi(){

        // Re-read before every request because the URL, the log and the click handler all use
        // mSelectedDate.
        mSelectedDate = getSelectedDate();
        ListingPageApi listingPageApi = new ListingPageApi();
        // The date is appended as the DateMonth value as-is; an empty date yields a path ending in
        // "DateMonth=".
        listingPageApi.setFunctionPath("ArticleList?Type=MAGARCHIVE&DateMonth="+ mSelectedDate);
        listingPageApi.setApiDataResponseInterface(new APIDataResponseInterface() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Errors are printed, the refresh is ended and the empty view is shown.
                error.printStackTrace();
                onRefreshFinish();
                showEmptyView();

            }

            @Override
            public void onResponse(String response) {
                ArchiveMagazineListModel resultModel = new Gson().fromJson(response, ArchiveMagazineListModel.class);
                onRequestSuccess(resultModel);
            }
        });

        // Starts the request; the result arrives later through one of the two callbacks above.
        listingPageApi.getAPIData();
    }


    @Override
    public void updateDataByNetwork() {
        requestRealApi();
    }

    @Override
    public void onRequestSuccess(ArchiveMagazineListModel model) {
        // Cleared first so that any exception from getContent or getList (for example a null
        // model, which Gson returns for an empty response) leaves it null and the empty view is
        // shown.
        articleList = null;
        try {
            articleList = model.getContent().getList();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // An empty list is handled like a failed parse and shows the empty view.
        if(articleList != null && articleList.size() > 0){

            ListOnItemClickListener itemClickListener = new ListOnItemClickListener<ArchiveMagazineModel.ListModel>() {
                @Override
                public void onItemClick(ArchiveMagazineModel.ListModel item, int position, BaseViewHolder holder) {
                    // A fresh model is built per tap, carrying the tapped issue's id.
                    SideMenuModel sidemenuModel = new SideMenuModel();
                    sidemenuModel.setIssueId(item.getIssueId());

                    String archiveCatId = null;

                    // Map the side menu id to its archive category id
                    switch (mSideMenuId){
                        case "20045":
                            archiveCatId = "20003";
                            break;

                        case "30045":
                            archiveCatId = "30003";
                            break;

                        case "50045":
                            archiveCatId = "50003";
                            break;

                        case "60045":
                            archiveCatId = "60003";
                            break;

                    }
                    if(archiveCatId != null) {
                        sidemenuModel.setArchiveCatId(archiveCatId);
                        sidemenuModel.setMenuId("900012");
                        sidemenuModel.setSelectedDate(mSelectedDate);
                        sidemenuModel.setArchiveSideMenuId(mSideMenuId);

                        // Here position is the section index passed by the view holder (0 for
                        // cover, 1 for entertainment), not the adapter position, so the source
                        // comes from the tapped section and is set only if that section exists and
                        // its source is non-empty.
                        if(item.getMag() != null && position < item.getMag().size()){
                            String source = item.getMag().get(position).getSource();
                            if(!TextUtils.isEmpty(source)){
                                sidemenuModel.setArchiveSource(source);
                            }
                        }


                        // The page switch happens only when this fragment is hosted by
                        // MainActivity.
                        if(getActivity() instanceof MainActivity){
                            ((MainActivity)getActivity()).triggerPageSwitch(sidemenuModel);
                        }
                    }
                }
            };

            // A new adapter is built on every result, though it is installed only the first time.
            adapter = new MagazineArchiveAdapter(articleList, itemClickListener);
            rvArticleList.setClickable(true);
            // Marking the list clickable and attaching the listener here repeats on every result,
            // replacing the previous listener.
            rvArticleList.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Forward touches to the parent fragment if it listens for them
                    if(getParentFragment() instanceof View.OnTouchListener){
                        ((View.OnTouchListener)getParentFragment()).onTouch(v, event);
                    }
                    // Returning false leaves the event unconsumed, so the RecyclerView still
                    // scrolls and handles taps normally.
                    return false;
                }
            });

            // The first result installs the adapter. Later results hand the new list and
            // listener to the adapter that is already installed and refresh it.
            if (getListingAdapter() == null) {
                setListingAdapter(adapter);
            }
            else {
                if(getListingAdapter() instanceof MagazineArchiveAdapter){
                    ((MagazineArchiveAdapter)getListingAdapter()).setData(articleList, itemClickListener);
                    ((MagazineArchiveAdapter)getListingAdapter()).notifyDataSetChanged();
                }
            }



            setRootlayoutBackground(0);
            onRefreshFinish();
            // Covers the case where the page was selected before data arrived: onPageSelected
            // logged nothing then because articleList was null.
            logIfPageSelected();

        }else{
            showEmptyView();
        }

    }

    /**
     * Holds the list and click listener; setData swaps both but does not notify, so callers must
     * call notifyDataSetChanged themselves as onRequestSuccess does.
     */
    private class MagazineArchiveAdapter extends RecyclerView.Adapter<BaseViewHolder> {

        ArrayList<ArchiveMagazineModel.ListModel> items;
        ListOnItemClickListener itemClickListener;
        public MagazineArchiveAdapter(ArrayList<ArchiveMagazineModel.ListModel> items, ListOnItemClickListener itemClickListener) {
            setData(items, itemClickListener);
        }

        public void setData(ArrayList<ArchiveMagazineModel.ListModel> items, ListOnItemClickListener itemClickListener){
            this.items = items;
            this.itemClickListener = itemClickListener;
        }

        @Override
        public int getItemCount() {
            // Needs a non-null list; onRequestSuccess only builds the adapter or calls setData
            // after checking the list is non-empty.
            return items.size();
        }

        @Override
        public void onBindViewHolder(BaseViewHolder holder, final int position) {
            final ArchiveMagazineModel.ListModel bindModel = items.get(position);
            // The cast holds because onCreateViewHolder only ever returns
            // MagazineArchiveViewHolder.
            MagazineArchiveViewHolder viewHolder = (MagazineArchiveViewHolder) holder;
            viewHolder.bind(bindModel, itemClickListener);
        }

        @Override
        public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ViewGroup itemView = (ViewGroup) inflater.inflate(R.layout.listcell_archivemagazine,parent, false);
            return new MagazineArchiveViewHolder(itemView);
        }

    }

    /**
     * Binds one issue row: an issue label plus up to two section slots, each with a section name,
     * an HTML-rendered title and a tappable image.
     */
    private class MagazineArchiveViewHolder extends BaseViewHolder{
        private ViewGroup container;
        private TextView issueNumberText;
        private TextView coverTitleText;
        private TextView entertainmentTitleText;
        private TextView coverDescText;
        private TextView entertainmentDescText;
        private ImageView coverImage;
        private ImageView entertainmentImage;

        private ListOnItemClickListener itemClickListener;
        public MagazineArchiveViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.vgContainer);
            issueNumberText = itemView.findViewById(R.id.cell_archive_magazine_number);
            coverTitleText = itemView.findViewById(R.id.cell_archive_magazine_covertitle);
            entertainmentTitleText = itemView.findViewById(R.id.cell_archive_magazine_entertainmenttitle);
            coverDescText = itemView.findViewById(R.id.cell_archive_magazine_coverdesc);
            entertainmentDescText = itemView.findViewById(R.id.cell_archive_magazine_entertainmentdesc);
            coverImage = itemView.findViewById(R.id.cell_archive_magazine_coverimage);
            entertainmentImage = itemView.findViewById(R.id.cell_archive_magazine_entertainmentimage);

            // Sizes above the limit are scaled by 0.8, so a title size of 35 becomes 28 and a
            // subtitle size of 30 becomes 24, while sizes at or below 30 and 25 are kept.
            mTitleTextSize = mTitleTextSize > 30 ? mTitleTextSize * 0.8f : mTitleTextSize;
            mSubTitleTextSize = mSubTitleTextSize > 25 ? mSubTitleTextSize * 0.8f : mSubTitleTextSize;
        }

        public void bind(final ArchiveMagazineModel.ListModel model, ListOnItemClickListener itemClickListener){
            // Stored on the holder so the image click handlers read the listener from the latest
            // bind when tapped.
            this.itemClickListener = itemClickListener;

            issueNumberText.setText(String.format(getActivity().getResources()
                    .getString(R.string.archive_format_issue_text), model.getIssueId()));
            // SRC_ATOP tints the label and container backgrounds with the current brand color.
            issueNumberText.getBackground().setColorFilter(BrandManager.getInstance().getCurrentColor(),
                    PorterDuff.Mode.SRC_ATOP);

            container.getBackground().setColorFilter(BrandManager.getInstance().getCurrentColor(),
                    PorterDuff.Mode.SRC_ATOP);

            ArrayList<ArchiveMagazineModel.MsgModel> megModel = model.getMag();
            // Every slot is reset to invisible first because a recycled holder may still show the
            // previous row's sections; INVISIBLE rather than GONE keeps the row layout the same
            // size.
            coverTitleText.setTextSize(mSubTitleTextSize);
            coverTitleText.setVisibility(View.INVISIBLE);
            coverDescText.setTextSize(mSubTitleTextSize);
            coverDescText.setVisibility(View.INVISIBLE);
            coverImage.setVisibility(View.INVISIBLE);

            entertainmentTitleText.setTextSize(mSubTitleTextSize);
            entertainmentTitleText.setVisibility(View.INVISIBLE);
            entertainmentDescText.setTextSize(mSubTitleTextSize);
            entertainmentDescText.setVisibility(View.INVISIBLE);
            entertainmentImage.setVisibility(View.INVISIBLE);

            // The first entry fills the cover slot and the second the entertainment slot; any
            // further entries are not shown, and a one-entry list leaves the entertainment slot
            // invisible.
            if(megModel != null && megModel.size() > 0){
                if(megModel.size() > 0){
                    coverTitleText.setVisibility(View.VISIBLE);
                    coverDescText.setVisibility(View.VISIBLE);
                    coverImage.setVisibility(View.VISIBLE);

                    coverTitleText.setText(megModel.get(0).getSection());
                    coverDescText.setText(Html.fromHtml(megModel.get(0).getTitle()));
                    coverImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(MagazineArchiveViewHolder.this.itemClickListener != null){
                                // Reports section index 0 as the position, which the fragment's
                                // click handler uses to look up that section's source.
                                MagazineArchiveViewHolder.this.itemClickListener.onItemClick(model,0, MagazineArchiveViewHolder.this);
                            }
                        }
                    });
                    ImageLoaderManager.getInstance().displayImage(megModel.get(0).getImageUrl(), coverImage);
                }
                if(megModel.size() > 1){
                    entertainmentTitleText.setVisibility(View.VISIBLE);
                    entertainmentDescText.setVisibility(View.VISIBLE);
                    entertainmentImage.setVisibility(View.VISIBLE);

                    entertainmentTitleText.setText(megModel.get(1).getSection());
                    entertainmentDescText.setText(Html.fromHtml(megModel.get(1).getTitle()));
                    entertainmentImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if(MagazineArchiveViewHolder.this.itemClickListener != null) {
                                // Reports section index 1 so the click handler takes the source
                                // from the second entry.
                                MagazineArchiveViewHolder.this.itemClickListener.onItemClick(model, 1, MagazineArchiveViewHolder.this);
                            }
                        }
                    });
                    ImageLoaderManager.getInstance().displayImage(megModel.get(1).getImageUrl(), entertainmentImage);
                }
            }
        }
    }


}
