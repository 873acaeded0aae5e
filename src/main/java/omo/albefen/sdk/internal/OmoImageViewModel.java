/*
 * Wraps a list of MediaModel items in a new ImageAdapter, one OmoCommentImageViewModel per item in
 * list order, and exposes the adapter to data binding.
 */
package omo.albefen.sdk.internal;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

import omo.albefen.sdk.internal.image_adapter_system.ImageAdapter;
import omo.albefen.sdk.response_model.MediaModel;

public class OmoImageViewModel extends BaseObservable {

    @Bindable
    private ImageAdapter imageAdapter;

    public OmoImageViewModel(List<MediaModel> mediaModels) {
        populateImages(mediaModels);
    }

    /**
     * An empty list gives an empty adapter. The adapter is filled once, so later changes to the
     * list are not reflected.
     */
    private void populateImages(final List<MediaModel> mediaModels) {
        imageAdapter = new ImageAdapter();
        for (MediaModel mediaModel : mediaModels) {
            imageAdapter.add(new OmoCommentImageViewModel(mediaModel));
        }
    }

    public ImageAdapter getImageAdapter() {
        return imageAdapter;
    }
}
