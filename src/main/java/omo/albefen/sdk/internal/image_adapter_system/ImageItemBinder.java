/*
 * Turns an OmoCommentImageViewModel into UI by handing the adapter a binder list. For every model
 * and position that list holds the one shared ImageBinder, which pushes the model into the
 * holder's data binding. ImageBinder has no per-item preparation or cleanup, so the layout's
 * binding expressions do all the rendering.
 */
package omo.albefen.sdk.internal.image_adapter_system;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

import omo.albefen.sdk.internal.GraywaterAdapter;
import omo.albefen.sdk.internal.OmoCommentImageViewModel;

class ImageItemBinder implements GraywaterAdapter.ItemBinder<OmoCommentImageViewModel, ImageItemViewHolder> {
    /**
     * One instance serves every position; getBinderList hands this same object back each time
     * rather than building a new binder.
     */
    final ImageBinder imageBinder;

    ImageItemBinder(ImageBinder imageBinder) {
        this.imageBinder = imageBinder;
    }

    @NonNull
    @Override
    public List<GraywaterAdapter.Binder<? super OmoCommentImageViewModel, ? extends ImageItemViewHolder>> getBinderList(@NonNull OmoCommentImageViewModel model, int position) {
        // A fresh list is built on each call but always holds exactly one entry, so model and
        // position don't change the result.
        List<GraywaterAdapter.Binder<? super OmoCommentImageViewModel, ? extends ImageItemViewHolder>> binders = new ArrayList<>();
        binders.add(imageBinder);

        return binders;
    }

    /**
     * Stateless, so one instance can serve any number of view holders at once.
     */
    public static class ImageBinder implements GraywaterAdapter.Binder<OmoCommentImageViewModel, ImageItemViewHolder> {
        @NonNull
        @Override
        public Class<ImageItemViewHolder> getViewHolderType() {
            return ImageItemViewHolder.class;
        }

        @Override
        public void prepare(@NonNull OmoCommentImageViewModel model, List<GraywaterAdapter.Binder<? super OmoCommentImageViewModel, ? extends ImageItemViewHolder>> list, int i) {

        }

        @Override
        public void bind(@NonNull OmoCommentImageViewModel model, @NonNull ImageItemViewHolder viewHolder, @NonNull List<GraywaterAdapter.Binder<? super OmoCommentImageViewModel, ? extends ImageItemViewHolder>> list, int i, @NonNull GraywaterAdapter.ActionListener<OmoCommentImageViewModel, ImageItemViewHolder> actionListener) {
            // Setting the view model lets the generated binding class refresh the image views from
            // the model's observable fields.
            viewHolder.imageBinding.setViewModel(model);
        }

        @Override
        public void unbind(@NonNull ImageItemViewHolder viewHolder) {

        }
    }
}
