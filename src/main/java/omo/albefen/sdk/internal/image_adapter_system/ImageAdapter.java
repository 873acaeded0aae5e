/*
 * Shows comment images in a list: the constructor registers the view holder creator and the binder
 * for OmoCommentImageViewModel, and each model's runtime class picks its binder.
 */
package omo.albefen.sdk.internal.image_adapter_system;

import omo.albefen.sdk.internal.GraywaterAdapter;
import omo.albefen.sdk.internal.OmoCommentImageViewModel;

public class ImageAdapter extends GraywaterAdapter<OmoCommentImageViewModel, ImageItemViewHolder, Class<?>> {

    public ImageAdapter() {
        register(new ImageItemViewHolder.ImageItemViewHolderCreator(), ImageItemViewHolder.class);
        register(OmoCommentImageViewModel.class, new ImageItemBinder(new ImageItemBinder.ImageBinder()), null);
    }

    @Override
    protected Class<?> getModelType(OmoCommentImageViewModel model) {
        // The runtime class is the model's key, the same kind of Class object passed to register
        // for the binder.
        return model.getClass();
    }
}
