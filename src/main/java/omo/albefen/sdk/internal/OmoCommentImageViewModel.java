package omo.albefen.sdk.internal;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import omo.albefen.sdk.response_model.MediaModel;

/**
 * One picture of a comment, shown at its medium size.
 */
public class OmoCommentImageViewModel extends BaseObservable {

    @Bindable
    final String url;

    public OmoCommentImageViewModel(MediaModel mediaModel) {
        this.url = mediaModel.getOmoCommentMediaUrlModel().getMedium();
    }

    public String getUrl() {
        return url;
    }
}
