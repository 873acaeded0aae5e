/*
 * Declares the typed view handles and the view-model slot for the omo_comment_image_watcher
 * layout, along with the static entry points that produce them. Each inflate overload ends in
 * DataBindingUtil.inflate with that layout id. When the caller leaves them out, the overloads fill
 * in the default DataBindingComponent, or a null, unattached parent. The bind overloads wrap an
 * already inflated view instead of inflating a new one. The concrete subclass returned,
 * OmoCommentImageWatcherBindingImpl, receives the two arrow images and the pager through the
 * constructor and implements setViewModel, while getViewModel only reads the protected field that
 * subclass writes.
 */
package omo.albefen.sdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import omo.albefen.sdk.R;
import omo.albefen.sdk.internal.CommentImageWatcherViewModel;

public abstract class OmoCommentImageWatcherBinding extends ViewDataBinding {
    @NonNull
    public final ImageView watcherLeft;

    @NonNull
    public final ImageView watcherRight;

    @NonNull
    public final ViewPager watcherViewpager;

    @Bindable
    protected CommentImageWatcherViewModel mViewModel;

    protected OmoCommentImageWatcherBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            ImageView watcherLeft, ImageView watcherRight, ViewPager watcherViewpager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.watcherLeft = watcherLeft;
        this.watcherRight = watcherRight;
        this.watcherViewpager = watcherViewpager;
    }

    public abstract void setViewModel(@Nullable CommentImageWatcherViewModel viewModel);

    @Nullable
    public CommentImageWatcherViewModel getViewModel() {
        // Returns whatever the subclass last stored, which is null before any setViewModel call
        // with a value.
        return mViewModel;
    }

    @NonNull
    public static OmoCommentImageWatcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoCommentImageWatcherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OmoCommentImageWatcherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // A null parent with attachToRoot false means the returned root gets no layout params from
        // a container; the caller must add it to a hierarchy itself.
        return ((OmoCommentImageWatcherBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.omo_comment_image_watcher, null, false, component));
    }

    @NonNull
    public static OmoCommentImageWatcherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent component) {
        return ((OmoCommentImageWatcherBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.omo_comment_image_watcher, root, attachToRoot, component));
    }

    public static OmoCommentImageWatcherBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OmoCommentImageWatcherBinding bind(@NonNull View view,
            @Nullable DataBindingComponent component) {
        // Looks up the binding for an existing view tree by this layout id rather than inflating;
        // the cast assumes the view was built from omo_comment_image_watcher.
        return (OmoCommentImageWatcherBinding)bind(component, view, R.layout.omo_comment_image_watcher);
    }
}
