/*
 * Inflates the comment image layout through data binding and wraps it in a RecyclerView holder.
 * The creator gives the adapter two things: new holders, and the layout resource id as their view
 * type. The binding object is kept on the holder so the binder can set its view model later.
 */
package omo.albefen.sdk.internal.image_adapter_system;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import omo.albefen.sdk.R;
import omo.albefen.sdk.databinding.OmoCommentImageBinding;
import omo.albefen.sdk.internal.GraywaterAdapter;

class ImageItemViewHolder extends RecyclerView.ViewHolder {
    /**
     * Kept so ImageBinder can reach the generated binding directly rather than looking views up by
     * id.
     */
    public final OmoCommentImageBinding imageBinding;

    public ImageItemViewHolder(OmoCommentImageBinding imageBinding) {
        super(imageBinding.getRoot());
        this.imageBinding = imageBinding;
    }

    /**
     * The adapter calls create whenever it needs a new holder for this view type.
     */
    public static class ImageItemViewHolderCreator implements GraywaterAdapter.ViewHolderCreator {

        @Override
        public RecyclerView.ViewHolder create(ViewGroup viewGroup) {
            // attachToRoot is false because RecyclerView attaches item views itself; the parent is
            // passed only so the layout params resolve.
            OmoCommentImageBinding binding =
                    DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                            R.layout.omo_comment_image,
                            viewGroup,
                            false);
            return new ImageItemViewHolder(binding);
        }

        @Override
        public int getViewType() {
            // The layout resource id doubles as the view type, so each distinct layout gets its
            // own value.
            return R.layout.omo_comment_image;
        }
    }
}
