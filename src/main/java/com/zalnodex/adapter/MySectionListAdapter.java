/*
 * Shows a checklist of sections in a RecyclerView. setSections flattens each MySectionModel and
 * its MySectionSubCat entries into one list of MySectionAdapterModel wrappers, each header
 * followed by its children. Headers get view type 0 and a header holder, children get type 1 and a
 * child holder. Both holders inflate the same cell layout and hide the part they don't use. A
 * child's checkbox writes its state into its wrapper and notifies the SectionCheckedListener, and
 * getSelectedList later collects the checked sub-categories. Checked state lives in the wrappers,
 * so it survives view recycling.
 */
package com.zalnodex.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.zalnodex.R;
import com.zalnodex.adapter.holder.BaseViewHolder;
import com.zalnodex.network.model.motherlode.MySectionModel;
import com.zalnodex.network.model.motherlode.MySectionSubCat;
import com.zalnodex.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MySectionListAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private SectionCheckedListener sectionCheckedListener;

    /**
     * Flat list in display order. It is null until setSections runs, and getItemCount treats that
     * as zero rows.
     */
    private List<MySectionAdapterModel> adapterModels;

    public MySectionListAdapter(SectionCheckedListener sectionCheckedListener){
        this.sectionCheckedListener = sectionCheckedListener;
    }

    @Override
    public int getItemCount() {
        return adapterModels!=null?adapterModels.size():0;
    }

    @Override
    public int getItemViewType(int position) {
        // The row type comes from the wrapped object: a MySectionModel is a header (0), anything
        // else is a child (1).
        return adapterModels.get(position).getModels() instanceof  MySectionModel?0:1;
    }

    /**
     * Walks the flat list and returns the checked sub-categories in display order; headers are
     * skipped because they are never MySectionSubCat. Returns null rather than an empty list when
     * setSections has not been called.
     */
    public ArrayList<MySectionSubCat> getSelectedList(){

        if(adapterModels != null){

            ArrayList<MySectionSubCat> mySectionSubCats = new ArrayList<>();

            for (int i = 0; i< adapterModels.size();i++){

                if(adapterModels.get(i).getModels() instanceof MySectionSubCat){
                    if(adapterModels.get(i).isChecked()){
                        mySectionSubCats.add((MySectionSubCat) adapterModels.get(i).getModels());
                    }
                }
            }

            return mySectionSubCats;

        }

        return null;
    }

    /**
     * Builds the list afresh each time, so earlier check marks are lost unless they appear in
     * checkedSectionList. For example, sections A (a1, a2) and B (b1) become [A, a1, a2, B, b1];
     * if checkedSectionList holds an entry with a2's ccid, only a2 starts checked.
     */
    public void setSections(ArrayList<MySectionModel> sections, ArrayList<MySectionSubCat> checkedSectionList){

        adapterModels = new ArrayList<>();

        for(int i = 0 ; i<sections.size();i++){

            ArrayList<MySectionSubCat> subCategories =  sections.get(i).getSubCategory();

            MySectionAdapterModel mySectionAdapterModel =  new MySectionAdapterModel(sections.get(i));

            adapterModels.add(mySectionAdapterModel);

            for(int j = 0; j < subCategories.size();j++){

               MySectionAdapterModel subCategoryAdapterModel = new MySectionAdapterModel(subCategories.get(j));

                if(checkedSectionList != null){
                    for(MySectionSubCat mySectionSubCat: checkedSectionList){
                        // Matches by ccid through TextUtils.equals, which also treats two null ids
                        // as equal. The inner loop stops at the first match.
                        if(TextUtils.equals(mySectionSubCat.getCcid(),subCategories.get(j).getCcid())){
                            subCategoryAdapterModel.setIsChecked(true);
                            break;
                        }
                    }
                }

                adapterModels.add(subCategoryAdapterModel);

            }

        }

        // The whole list is redrawn because its length and order can change completely.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, int position) {

        if(holder instanceof MySectionHeaderViewHolder){
            ((MySectionHeaderViewHolder)holder).onBindViewHolder(adapterModels.get(position));
        }else if(holder instanceof MySectionChildViewHolder){
            ((MySectionChildViewHolder)holder).onBindViewHolder(adapterModels.get(position));
        }

    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Both view types share this layout, and each holder shows only one of its two roots.
        ViewGroup mainLayout = (ViewGroup) LayoutInflater.from(parent.getContext()).inflate(R.layout.listcell_mysection_selection,parent,false);

        switch (viewType){
            case 0: return new MySectionHeaderViewHolder(mainLayout);
            case 1: return new MySectionChildViewHolder(mainLayout);
            default:break;
        }

        return null;

    }

    public class MySectionHeaderViewHolder extends BaseViewHolder{

        private Context context;

        private View categoryRoot;
        private View subCategoryRoot;
        private TextView categoryNameView;

        public MySectionHeaderViewHolder(View itemView) {
            super(itemView);

            categoryRoot = itemView.findViewById(R.id.cell_mysection_cat_main_root);
            subCategoryRoot = itemView.findViewById(R.id.cell_mysection_subcat_main_root);
            categoryNameView = (TextView) itemView.findViewById(R.id.cell_mysection_cat_main);
            context = itemView.getContext();

        }

        public void onBindViewHolder(MySectionAdapterModel mySectionAdapterModel){

            String categoryName = ((MySectionModel)mySectionAdapterModel.getModels()).getDisplayName();
            categoryRoot.setVisibility(View.VISIBLE);
            subCategoryRoot.setVisibility(View.GONE);
            categoryNameView.setText(categoryName);

            // Header text is recolored to my_news_blue only when Utils.isTWN() or Utils.isTWML()
            // holds. Otherwise it keeps the layout's own color.
            if(Utils.isTWN() || Utils.isTWML()){
                if(context != null){
                    categoryNameView.setTextColor(ContextCompat.getColor(context, R.color.my_news_blue));
                }
            }

        }

    }

    public class MySectionChildViewHolder extends BaseViewHolder{

        private MySectionAdapterModel adapterModel;
        private View categoryRoot;
        private View subCategoryRoot;
        private TextView nameView;
        private CheckBox checkBox;

        public MySectionChildViewHolder(View itemView) {
            super(itemView);

            categoryRoot = itemView.findViewById(R.id.cell_mysection_cat_main_root);

            subCategoryRoot = itemView.findViewById(R.id.cell_mysection_subcat_main_root);
            nameView = (TextView) itemView.findViewById(R.id.cell_mysection_subcat_name);
            checkBox = (CheckBox) itemView.findViewById(R.id.cell_mysection_subcat_checkbox);

            // Tapping anywhere on the sub-category row clicks the checkbox. A row tap and a box
            // tap therefore toggle the same way and both pass through the change listener below.
            subCategoryRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    checkBox.performClick();
                }
            });

            // This fires on user toggles and also during binding, whenever setChecked changes the
            // box. sectionChecked can therefore be called while rows scroll into view.
            checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    adapterModel.setIsChecked(isChecked);
                    sectionCheckedListener.sectionChecked();
                }
            });

        }

        public MySectionSubCat getItem(){
            return  (MySectionSubCat)adapterModel.getModels();
        }

        public void onBindViewHolder(MySectionAdapterModel adapterModel){
            // adapterModel must be set before setChecked. setChecked can fire the change listener,
            // which writes into adapterModel; with the old reference, it would copy the new row's
            // state into the previously bound row.
            this.adapterModel =  adapterModel;
            checkBox.setChecked(adapterModel.checked);
            // Only the category root is hidden here; the sub-category root keeps the visibility
            // the layout gives it.
            categoryRoot.setVisibility(View.GONE);
            nameView.setText(((MySectionSubCat)adapterModel.getModels()).getDisplayName());
        }



    }

    public interface SectionCheckedListener{

        void sectionChecked();

    }

    /**
     * Wraps either a MySectionModel or a MySectionSubCat together with a checked flag. Only
     * sub-categories use the flag: header holders have no checkbox, and getSelectedList skips
     * headers.
     */
    public class MySectionAdapterModel{

        boolean checked = false;

        Object models;

        public MySectionAdapterModel(Object object){
           this.models =object;
        }

        public Object getModels() {
            return models;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setIsChecked(boolean checked) {
            this.checked = checked;
        }

        public void setModels(Object models) {
            this.models = models;
        }
    }


}
