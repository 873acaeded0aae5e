/*
 * Bindable list item for one Facebook page that tracks whether the page is selected and exposes
 * the shared style instance.
 */
package omo.albefen.sdk.internal;

import androidx.databinding.Bindable;

import omo.albefen.sdk.BR;

public class OmoLinkageItemViewModel extends CommentBaseViewModel {

    @Bindable
    OmoFacebookPage facebookPages;
    @Bindable
    boolean         selected;
    @Bindable
    private MotherlodeStyleImpl style = MotherlodeStyleImpl.getInstance();

    /**
     * The page must be set before setSelected, which rebuilds it; the initial selection comes from
     * isSelectedForShare.
     */
    public OmoLinkageItemViewModel(OmoFacebookPage facebookPages) {
        setFacebookPages(facebookPages);
        setSelected(facebookPages.isSelectedForShare());
    }

    public OmoFacebookPage getFacebookPages() {
        return facebookPages;
    }

    public boolean getSelected() {
        return selected;
    }

    public MotherlodeStyleImpl getStyle() {
        return style;
    }

    public void setFacebookPages(OmoFacebookPage facebookPages) {
        this.facebookPages = facebookPages;
        notifyPropertyChanged(BR.facebookPages);
    }

    /**
     * Selection is mirrored into the page: setSelected(true) replaces the page with a copy built
     * with isActive(true), so both the facebookPages and selected properties fire change
     * notifications.
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
        OmoFacebookPage.Builder builder = facebookPages.toBuilder();
        builder.isActive(selected);
        setFacebookPages(builder.build());
        notifyPropertyChanged(BR.selected);
    }
}
