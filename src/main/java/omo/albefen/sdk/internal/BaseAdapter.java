/*
 * Base RecyclerView adapter that renders a list through data binding. The subclass supplies one
 * row layout, and each row is inflated with DataBindingUtil. The item at the bound position is set
 * as the layout's viewModel variable and bound at once. The list is kept by reference, and each
 * mutator sends a change notification.
 */
package omo.albefen.sdk.internal;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import omo.albefen.sdk.BR;

public abstract class BaseAdapter<T, V extends ViewDataBinding> extends RecyclerView.Adapter<BindingViewHolder<V>> {

    protected List<T> data;

    protected BaseAdapter() {
        data = new ArrayList<>();
    }

    /**
     * A null list keeps the empty ArrayList from this(), so data is never null; a non-null list is
     * used directly, and changes made to it elsewhere are not notified.
     */
    public BaseAdapter(List<T> data){
        this();
        if (data != null) {
            this.data = data;
        }
    }

    public abstract int getItemLayoutID();

    @NonNull
    protected BindingViewHolder<V> getRecycleBindingVHolder(ViewGroup parent){
        return new BindingViewHolder<>(DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),getItemLayoutID(),parent,false));
    }

    @Override
    public BindingViewHolder<V> onCreateViewHolder(ViewGroup parent, int viewType) {

        return getRecycleBindingVHolder(parent);
    }

    private void bindViewModel(V binding, final int position){
            // If the layout declares no viewModel variable, setVariable returns false and the row
            // stays unbound.
            binding.setVariable(BR.viewModel,data.get(position));
            binding.executePendingBindings();
    }

    @Override
    public void onBindViewHolder(BindingViewHolder<V> holder, int position) {
        V binding = holder.getBinding();
        bindViewModel(binding,position);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public int getDataSize(){
        return data.size();
    }

    /**
     * Items are always appended at the end; position only sets the notified range, so pass the old
     * size, e.g. 10 items plus 3 gives position 10 and rows 10 to 12.
     */
    public void addData(List<T> data, int position){
        if(data != null){
            this.data.addAll(data);
            notifyItemRangeInserted(position, data.size());
        }
    }

    public void removeData(List<T> data, int position){
        if(data != null){
            this.data.removeAll(data);
            notifyItemRangeRemoved(position, data.size());
        }
    }

    public void removeItem(int position){
        data.remove(position);
        notifyItemRemoved(position);
    }

    public void addItem(T item){
        if(item != null) {
            data.add(item);
            notifyDataSetChanged();
        }
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        if (data != null) {
            this.data = data;
        }
        notifyDataSetChanged();
    }
    public void clear(){
        data.clear();
        notifyDataSetChanged();
    }
}
