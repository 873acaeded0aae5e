/*
 * Implements the create-comment binding: it maps the inflated layout into view fields, keeps a bit
 * mask of what changed, and on each pass copies only the affected OmoCreateCommentViewModel values
 * into the views. Setting a view model or receiving a property notification sets bits in
 * dirtyFlags and requests a rebind. executeBindings then snapshots and clears the mask, reads the
 * getters behind mask tests, applies the values, and finally runs the included toolbar and
 * inner-comment bindings. Changes flow back through two click callbacks and three inverse
 * listeners that write checkbox and text edits into the view model.
 */
package omo.albefen.sdk.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.R;
import omo.albefen.sdk.generated.callback.OnClickListener;
import omo.albefen.sdk.internal.BindingUtil;
import omo.albefen.sdk.internal.CreateCommentImageAdapter;
import omo.albefen.sdk.internal.MotherlodeStyleImpl;
import omo.albefen.sdk.internal.OmoCreateCommentViewModel;
import omo.albefen.sdk.internal.OmoSimpleCommentViewModel;

public class OmoActivityCreateCommentBindingImpl extends OmoActivityCreateCommentBinding implements OnClickListener.Listener {

    /**
     * Tells mapBindings which parent slot holds each included layout and which slot its binding
     * fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps resource ids to slots for views that have an id but no expressions, so the constructor
     * can hand them to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root RelativeLayout from slot 0, kept so its tag can be cleared.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Click callback with source id 1, attached to btnAddPhotoContainer; see
     * _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;
    /**
     * One listener instance per binding, attached on the full rebind and reused after that.
     */
    private InverseBindingListener shareOnFacebookListener = new ShareOnFacebookListener(this);
    private InverseBindingListener shareOnTwitterListener = new ShareOnTwitterListener(this);
    private InverseBindingListener commentTextListener = new CommentTextListener(this);
    /**
     * TextView from slot 5, which has no id; its visibility follows photoVisible.
     */
    @NonNull
    private final TextView mboundView5;
    /**
     * One bit per input: 0x1 inner-comment binding, 0x2 comment view model, 0x4 toolbar, 0x8 whole
     * view model, 0x10 to 0x800 single view-model properties, and 0x1000 full rebind. Every access
     * is under synchronized(this), so a change flagged during a pass is kept for the next pass.
     * The constructor's invalidateAll replaces this initial all-ones value with 0x1000.
     */
    private long dirtyFlags = -1L;

    static {
        // 19 slots, indices 0 to 18, matching the count passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // The inner-comment layout is included inside slot 1, the innerCommentLayout LinearLayout,
        // and its binding lands in slot 11.
        sIncludes.setIncludes(1, new String[] { "omo_comment_create_inner_comment" }, new int[] { 11 }, new int[] { R.layout.omo_comment_create_inner_comment });
        // The toolbar is included directly under the root in slot 0, and its binding lands in slot
        // 10.
        sIncludes.setIncludes(0, new String[] { "omo_toolbar_default" }, new int[] { 10 }, new int[] { R.layout.omo_toolbar_default });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edt_comment_separator, 12);
        sViewsWithIds.put(R.id.tv_add_photo_title, 13);
        sViewsWithIds.put(R.id.image_separator, 14);
        sViewsWithIds.put(R.id.image_bottom_layout, 15);
        sViewsWithIds.put(R.id.tv_share_title, 16);
        sViewsWithIds.put(R.id.image_facebook, 17);
        sViewsWithIds.put(R.id.image_twitter, 18);
    }

    public OmoActivityCreateCommentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and fills the 19-slot array with tagged views, id views
        // and include bindings, which the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private OmoActivityCreateCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots that onFieldChange dispatches (ids 0 to 3). Each
        // index here must match the slots in the static block and the layout; a mismatch causes a
        // ClassCastException or binds the wrong view.
        super(bindingComponent, root, 4
                , (RelativeLayout) bindings[6]
                , (Button) bindings[9]
                , (AppCompatCheckBox) bindings[7]
                , (AppCompatCheckBox) bindings[8]
                , (View) bindings[12]
                , (EditText) bindings[3]
                , (RelativeLayout) bindings[15]
                , (ImageView) bindings[17]
                , (RecyclerView) bindings[4]
                , (View) bindings[14]
                , (ImageView) bindings[18]
                , (ImageView) bindings[2]
                , (OmoCommentCreateInnerCommentBinding) bindings[11]
                , (LinearLayout) bindings[1]
                , (OmoToolbarDefaultBinding) bindings[10]
                , (TextView) bindings[13]
                , (TextView) bindings[16]
        );
        // Views found through binding tags get their tags cleared once mapped; views found by id
        // (slots 12 to 18) are left alone.
        this.btnAddPhotoContainer.setTag(null);
        this.btnLogin.setTag(null);
        this.checkBoxFacebook.setTag(null);
        this.checkBoxTwitter.setTag(null);
        this.edtCommentText.setTag(null);
        this.imageRecyclerView.setTag(null);
        this.imgProfile.setTag(null);
        this.innerCommentLayout.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Schedules the first full pass; without it the views keep layout defaults and no
        // listeners are attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x1000 alone is enough, because every mask tested in
                // executeBindings includes it, so every branch runs.
                dirtyFlags = 0x1000L;
        }
        // The included bindings are invalidated too, so their views are fully refreshed as well.
        toolbarLayout.invalidateAll();
        includedInnerComment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts, because executeBindings runs them
        // at its end.
        if (toolbarLayout.hasPendingBindings()) {
            return true;
        }
        if (includedInnerComment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for a variable id this layout does not declare; a value of the wrong type
        // throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.commentViewModel == variableId) {
            setCommentViewModel((OmoSimpleCommentViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((OmoCreateCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentViewModel(@Nullable OmoSimpleCommentViewModel commentViewModel) {
        // Moves the observable registration to the new object under local id 1, so its
        // notifications reach onCommentViewModelChanged. Bit 0x2 is tested as 0x1002, which only
        // hands the object to the inner-comment binding.
        updateRegistration(1, commentViewModel);
        this.mCommentViewModel = commentViewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.commentViewModel);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable OmoCreateCommentViewModel viewModel) {
        // Registered under local id 3, so its notifications reach onViewModelChanged. Bit 0x8 is
        // in every view-model mask, so replacing the view model refreshes every view that depends
        // on it.
        updateRegistration(3, viewModel);
        this.mViewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the included bindings, so the whole screen observes with the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbarLayout.setLifecycleOwner(lifecycleOwner);
        includedInnerComment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow registration order: 0 inner comment, 1 comment view model, 2 toolbar, 3
        // view model. Returning true tells the base class a rebind is needed; unknown ids return
        // false.
        switch (localFieldId) {
            case 0 :
                return onInnerCommentChanged((OmoCommentCreateInnerCommentBinding) object, fieldId);
            case 1 :
                return onCommentViewModelChanged((OmoSimpleCommentViewModel) object, fieldId);
            case 2 :
                return onToolbarChanged((OmoToolbarDefaultBinding) object, fieldId);
            case 3 :
                return onViewModelChanged((OmoCreateCommentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onInnerCommentChanged(OmoCommentCreateInnerCommentBinding InnerComment, int fieldId) {
        // Only a whole-object change (BR._all) counts here; any other property id returns false
        // and triggers nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCommentViewModelChanged(OmoSimpleCommentViewModel CommentViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onToolbarChanged(OmoToolbarDefaultBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(OmoCreateCommentViewModel ViewModel, int fieldId) {
        // BR._all marks the whole view model dirty, while each named property sets its own bit so
        // only its dependent views refresh. For example, a text change sets 0x40, and only the
        // 0x1048 block reruns setText.
        if (fieldId == BR._all) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.replyMode) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.imageUrl) {
            synchronized(this) {
                    dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.text) {
            synchronized(this) {
                    dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.imageAdapter) {
            synchronized(this) {
                    dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.photoVisible) {
            synchronized(this) {
                    dirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.addMoreImageVisible) {
            synchronized(this) {
                    dirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.shareOnFacebook) {
            synchronized(this) {
                    dirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.shareOnTwitter) {
            synchronized(this) {
                    dirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears the mask under the lock, so changes flagged during this pass set
        // fresh bits and trigger another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults hold while viewModel or its style is null: false flags, null strings and
        // colour 0. They give the hint "Write comment" and GONE visibilities.
        String viewModelHintTextWriteComment = null;
        OmoSimpleCommentViewModel commentViewModel = mCommentViewModel;
        int styleScreenTintColor = 0;
        int styleScreenBackgroundColor = 0;
        boolean shareOnFacebook = false;
        boolean shareOnTwitter = false;
        String viewModelText = null;
        boolean viewModelIsReplyMode = false;
        boolean viewModelAddMoreImageVisible = false;
        int viewModelAddMoreImageVisibility = 0;
        boolean viewModelPhotoVisible = false;
        int viewModelPhotoVisibility = 0;
        String viewModelImageUrl = null;
        CreateCommentImageAdapter viewModelImageAdapter = null;
        MotherlodeStyleImpl viewModelStyle = null;
        OmoCreateCommentViewModel viewModel = mViewModel;

        // 0x1ff8 covers bit 0x8, the property bits 0x10 to 0x800 and the full-rebind bit; bits
        // 0x1, 0x2 or 0x4 alone skip every view-model read.
        if ((dirtyFlags & 0x1ff8L) != 0) {


            // Each mask joins full rebind, whole view model and one property bit: 0x1408 = 0x1000
            // | 0x400 | 0x8.
            if ((dirtyFlags & 0x1408L) != 0) {

                    if (viewModel != null) {
                        shareOnFacebook = viewModel.isShareOnFacebook();
                    }
            }
            if ((dirtyFlags & 0x1088L) != 0) {

                    if (viewModel != null) {
                        viewModelImageAdapter = viewModel.getImageAdapter();
                    }
            }
            if ((dirtyFlags & 0x1018L) != 0) {

                    if (viewModel != null) {
                        viewModelIsReplyMode = viewModel.isReplyMode();
                    }
                if((dirtyFlags & 0x1018L) != 0) {
                    if(viewModelIsReplyMode) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                        // For example, replyMode true gives "Write reply" and shows
                        // innerCommentLayout; false, or no view model, gives "Write comment".
                        viewModelHintTextWriteComment = ((viewModelIsReplyMode) ? ("Write reply") : ("Write comment"));
            }
            if ((dirtyFlags & 0x1108L) != 0) {

                    if (viewModel != null) {
                        viewModelPhotoVisible = viewModel.isPhotoVisible();
                    }
                if((dirtyFlags & 0x1108L) != 0) {
                    if(viewModelPhotoVisible) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                        // A false photoVisible maps to GONE rather than INVISIBLE, so mboundView5
                        // takes up no space.
                        viewModelPhotoVisibility = ((viewModelPhotoVisible) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1208L) != 0) {

                    if (viewModel != null) {
                        viewModelAddMoreImageVisible = viewModel.isAddMoreImageVisible();
                    }
                if((dirtyFlags & 0x1208L) != 0) {
                    if(viewModelAddMoreImageVisible) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                        viewModelAddMoreImageVisibility = ((viewModelAddMoreImageVisible) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        shareOnTwitter = viewModel.isShareOnTwitter();
                    }
            }
            if ((dirtyFlags & 0x1028L) != 0) {

                    if (viewModel != null) {
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
            }
            if ((dirtyFlags & 0x1048L) != 0) {

                    if (viewModel != null) {
                        viewModelText = viewModel.getText();
                    }
            }
            // The style is read only on a full rebind or when the view model is replaced (0x1008);
            // no property notification refreshes the colours.
            if ((dirtyFlags & 0x1008L) != 0) {

                    if (viewModel != null) {
                        viewModelStyle = viewModel.getStyle();
                    }
                    if (viewModelStyle != null) {
                        styleScreenBackgroundColor = viewModelStyle.getScreenBackgroundColor();
                        styleScreenTintColor = viewModelStyle.getScreenTintColor();
                    }
            }
        }
        // Listeners and the placeholder image depend on no view-model value, so they are set only
        // on a full rebind. The placeholder is drawn before setRoundedIcon runs later in the same
        // pass.
        if ((dirtyFlags & 0x1000L) != 0) {

            this.btnAddPhotoContainer.setOnClickListener(mCallback1);
            this.btnLogin.setOnClickListener(mCallback2);
            CompoundButtonBindingAdapter.setListeners(this.checkBoxFacebook, null, shareOnFacebookListener);
            CompoundButtonBindingAdapter.setListeners(this.checkBoxTwitter, null, shareOnTwitterListener);
            TextViewBindingAdapter.setTextWatcher(this.edtCommentText, null, null, null, commentTextListener);
            ImageViewBindingAdapter.setImageDrawable(this.imgProfile, getDrawableFromResource(this.imgProfile, R.drawable.icon_profile_placeholder));
        }
        if ((dirtyFlags & 0x1208L) != 0) {

            this.btnAddPhotoContainer.setVisibility(viewModelAddMoreImageVisibility);
        }
        if ((dirtyFlags & 0x1008L) != 0) {

                // The colours cross over: the login button's background takes the tint colour, and
                // its text takes the screen background colour.
                BindingUtil.setButtonBackgroundColor(this.btnLogin, styleScreenTintColor);
                BindingUtil.setTextColor(this.btnLogin, styleScreenBackgroundColor);
                BindingUtil.customizeCheckBoxButton(this.checkBoxFacebook, styleScreenTintColor);
                BindingUtil.customizeCheckBoxButton(this.checkBoxTwitter, styleScreenTintColor);
        }
        if ((dirtyFlags & 0x1408L) != 0) {

            // setChecked leaves the box alone when it already matches, so a value written back by
            // shareOnFacebookListener does not loop.
            CompoundButtonBindingAdapter.setChecked(this.checkBoxFacebook, shareOnFacebook);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBoxTwitter, shareOnTwitter);
        }
        if ((dirtyFlags & 0x1018L) != 0) {

            this.edtCommentText.setHint(viewModelHintTextWriteComment);
            // The hint and the inner-comment visibility share the replyMode mask 0x1018.
            BindingUtil.changeViewVisibility(this.innerCommentLayout, viewModelIsReplyMode);
        }
        if ((dirtyFlags & 0x1048L) != 0) {

            // TextViewBindingAdapter.setText skips unchanged content, so echoing the user's own
            // edit back does not reset the field.
            TextViewBindingAdapter.setText(this.edtCommentText, viewModelText);
        }
        if ((dirtyFlags & 0x1088L) != 0) {

            BindingUtil.setUpImageAdapter(this.imageRecyclerView, viewModelImageAdapter);
        }
        if ((dirtyFlags & 0x1028L) != 0) {

            BindingUtil.setRoundedIcon(this.imgProfile, viewModelImageUrl);
        }
        if ((dirtyFlags & 0x1002L) != 0) {

            // Only hands the comment view model to the included binding; its views update in
            // executeBindingsOn below.
            this.includedInnerComment.setViewModel(commentViewModel);
        }
        if ((dirtyFlags & 0x1108L) != 0) {

            this.mboundView5.setVisibility(viewModelPhotoVisibility);
        }
        // Runs last, so the included bindings see the values set on them earlier in this pass.
        executeBindingsOn(toolbarLayout);
        executeBindingsOn(includedInnerComment);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        OmoCreateCommentViewModel viewModel = mViewModel;
        // mViewModel is read once into a local, so it cannot change between the null check and the
        // call; with no view model, the click does nothing.
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);


        switch(sourceId) {
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.addMoreImage();
                }
                break;
            }
            // Source 2 is mCallback2 on btnLogin.
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.onSubmitClick();
                }
                break;
            }
        }
    }

    // Writes the Facebook checkbox state back into the view model.
    private static class ShareOnFacebookListener implements InverseBindingListener {
        /**
         * Holds the binding rather than the view model, so a later setViewModel is picked up on
         * the next change.
         */
        private final OmoActivityCreateCommentBindingImpl value;
        ShareOnFacebookListener(OmoActivityCreateCommentBindingImpl binding) {
            this.value = binding;
        }
        @Override
        public void onChange() {
            // Reads the current checked state on each call; if no view model is set, the change is
            // dropped.
            boolean callbackArg_0 = value.checkBoxFacebook.isChecked();
            OmoCreateCommentViewModel viewModel = value.mViewModel;
            if (viewModel != null) {
                viewModel.setShareOnFacebook(callbackArg_0);
            }
        }
    }

    // Writes the Twitter checkbox state back into the view model.
    private static class ShareOnTwitterListener implements InverseBindingListener {
        private final OmoActivityCreateCommentBindingImpl value;
        ShareOnTwitterListener(OmoActivityCreateCommentBindingImpl binding) {
            this.value = binding;
        }
        @Override
        public void onChange() {
            // Same pattern as the other checkbox: the current state is read fresh, and it is
            // dropped when mViewModel is null.
            boolean callbackArg_0 = value.checkBoxTwitter.isChecked();
            OmoCreateCommentViewModel viewModel = value.mViewModel;
            if (viewModel != null) {
                viewModel.setShareOnTwitter(callbackArg_0);
            }
        }
    }

    // Writes the edited comment text back into the view model.
    private static class CommentTextListener implements InverseBindingListener {
        private final OmoActivityCreateCommentBindingImpl value;
        CommentTextListener(OmoActivityCreateCommentBindingImpl binding) {
            this.value = binding;
        }
        @Override
        public void onChange() {
            // Each edit pushes the whole EditText content, as a String, to the view model through
            // setText.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(value.edtCommentText);
            OmoCreateCommentViewModel viewModel = value.mViewModel;
            if (viewModel != null) {
                viewModel.setText(callbackArg_0);
            }
        }
    }

}
