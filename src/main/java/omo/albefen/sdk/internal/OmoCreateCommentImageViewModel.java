/*
 * Binds one picked image to a list of selectable category items. The constructor fills a
 * CategoriesAdapter with one item per category string. getModel writes the currently selected
 * categories into the media before returning it, and the remove button posts event 4 with the
 * media on RxEventBus.
 */
package omo.albefen.sdk.internal;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

import omo.albefen.sdk.BR;

public class OmoCreateCommentImageViewModel extends BaseObservable {
    @Bindable OmoMediaModel media;
    @Bindable boolean categoryEmpty;
    @Bindable private CategoriesAdapter categoriesAdapter;

    public OmoCreateCommentImageViewModel(OmoMediaModel media, List<String> categories) {
        setModel(media);
        categoriesAdapter = new CategoriesAdapter();
        // Set before the loop from the input list, so an empty category list flips this flag and
        // leaves the adapter empty.
        setCategoryEmpty(categories.isEmpty());
        for (String category : categories) {
            categoriesAdapter.addItem(new OmoCategoryItemViewModel(category));
        }
        setCategoriesAdapter(categoriesAdapter);
    }

    public CategoriesAdapter getCategoriesAdapter() {
        return categoriesAdapter;
    }

    public boolean getIsCategoryEmpty() {
        return categoryEmpty;
    }

    public OmoMediaModel getModel() {
        // Every call overwrites the media's categories with the current selection, so read it only
        // when the selection is final.
        media.setCategories(categoriesAdapter.getSelectedItems());
        return media;
    }

    public void onRemoveClick() {
        RxEventBus.getInstance()
                .post(RxEventBus.RxEvent.create(4, media));
    }

    public void setCategoriesAdapter(CategoriesAdapter categoriesAdapter) {
        this.categoriesAdapter = categoriesAdapter;
        notifyPropertyChanged(BR.categoriesAdapter);
    }

    public void setCategoryEmpty(boolean b) {
        categoryEmpty = b;
        // Notifies under BR.isCategoryEmpty, the id that matches getIsCategoryEmpty rather than
        // the field name.
        notifyPropertyChanged(BR.isCategoryEmpty);
    }

    public void setModel(OmoMediaModel media) {
        this.media = media;
        notifyPropertyChanged(BR.model);
    }
}
