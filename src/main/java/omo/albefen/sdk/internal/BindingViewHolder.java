package omo.albefen.sdk.internal;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of BaseAdapter that keeps the row's binding.
 */
public class BindingViewHolder<V extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private final V binding;

    public BindingViewHolder(V binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public V getBinding() {
        return binding;
    }
}
