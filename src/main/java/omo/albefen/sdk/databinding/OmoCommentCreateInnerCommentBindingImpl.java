/*
 * Binds an OmoSimpleCommentViewModel to an inner-comment row: avatar, name, date, comment text
 * with a more/less button, a single image or a strip of five, an extra-photos counter, and two
 * rating RecyclerViews fed by a nested OmoRatingViewModel. Changes from the comment view model
 * (observed slot 1) and from its rating view model (slot 0) arrive in onFieldChange, which sets
 * one bit per property in mDirtyFlags and asks for a rebind. executeBindings takes and clears
 * those bits, reads only the properties whose bits are set, and then writes only the views that
 * depend on them. Clicks go through numbered OnClickListener objects back into
 * _internalCallbackOnClick, which calls the matching view-model handler.
 */
package omo.albefen.sdk.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.R;

public class OmoCommentCreateInnerCommentBindingImpl extends OmoCommentCreateInnerCommentBinding implements omo.albefen.sdk.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings resolves only views that belong to this
        // layout.
        sIncludes = null;
        // These two views are found by id rather than by binding tag. They take slots 18 and 19 of
        // the 20-slot bindings array, after the 18 tagged views in slots 0 to 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_holder, 18);
        sViewsWithIds.put(R.id.tv_comment_separator, 19);
    }
    // views
    @NonNull
    private final android.view.View extraContainer;
    @NonNull
    private final android.widget.TextView tvExtraPhotos;
    // click listeners
    @Nullable
    private final android.view.View.OnClickListener image4ClickListener;
    @Nullable
    private final android.view.View.OnClickListener image3ClickListener;
    @Nullable
    private final android.view.View.OnClickListener image2ClickListener;
    @Nullable
    private final android.view.View.OnClickListener showMoreClickListener;
    @Nullable
    private final android.view.View.OnClickListener image1ClickListener;
    @Nullable
    private final android.view.View.OnClickListener imageSingleClickListener;
    @Nullable
    private final android.view.View.OnClickListener image5ClickListener;

    /**
     * mapBindings walks the view tree under root and fills a 20-element array, one slot per tagged
     * view plus the two id-only views. The private constructor then casts each slot to its view
     * type.
     */
    public OmoCommentCreateInnerCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private OmoCommentCreateInnerCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 2 is the number of observed objects. Slot 0 is the rating view model and slot 1 is
        // the comment view model, which match the indexes used by updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (omo.albefen.sdk.internal.SquareImageView) bindings[9]
            , (omo.albefen.sdk.internal.SquareImageView) bindings[10]
            , (omo.albefen.sdk.internal.SquareImageView) bindings[11]
            , (omo.albefen.sdk.internal.SquareImageView) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (omo.albefen.sdk.internal.SquareImageView) bindings[14]
            , (omo.albefen.sdk.internal.AspectImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate each view. The id-only image holder and
        // separator are not in this list.
        this.commentImgProfile.setTag(null);
        this.imageMultiple.setTag(null);
        this.imageMultiple1.setTag(null);
        this.imageMultiple2.setTag(null);
        this.imageMultiple3.setTag(null);
        this.imageMultiple4.setTag(null);
        this.imageMultiple5.setTag(null);
        this.imageMultiple5Photo.setTag(null);
        this.imageSingle.setTag(null);
        this.innerCommentContainer.setTag(null);
        this.extraContainer = (android.view.View) bindings[15];
        this.extraContainer.setTag(null);
        this.tvExtraPhotos = (android.widget.TextView) bindings[16];
        this.tvExtraPhotos.setTag(null);
        this.ratingRecyclerViewKey.setTag(null);
        this.ratingRecyclerViewValue.setTag(null);
        this.tvCommentMoreButton.setTag(null);
        this.tvCommentText.setTag(null);
        this.tvDate.setTag(null);
        this.tvName.setTag(null);
        // Records this binding on the root view, so a later lookup of the root's binding returns
        // this instance.
        setRootTag(root);
        // listeners
        image4ClickListener = new omo.albefen.sdk.generated.callback.OnClickListener(this, 5);
        image3ClickListener = new omo.albefen.sdk.generated.callback.OnClickListener(this, 4);
        image2ClickListener = new omo.albefen.sdk.generated.callback.OnClickListener(this, 3);
        showMoreClickListener = new omo.albefen.sdk.generated.callback.OnClickListener(this, 7);
        image1ClickListener = new omo.albefen.sdk.generated.callback.OnClickListener(this, 2);
        imageSingleClickListener = new omo.albefen.sdk.generated.callback.OnClickListener(this, 1);
        image5ClickListener = new omo.albefen.sdk.generated.callback.OnClickListener(this, 6);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit and
        // schedules the first executeBindings. That first pass attaches the listeners and the
        // placeholder avatar.
        invalidateAll();
    }

    /**
     * Bit 0x20000 means full rebind, and every mask tested in executeBindings contains it, so the
     * next pass refreshes every view. The flags are assigned rather than ORed, because a full pass
     * already covers every other bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        requestRebind();
    }

    /**
     * Any set bit means executeBindings still has work to do. There are no included bindings to
     * consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false and changes nothing, so a generic
     * caller can tell that this layout has no such variable. A value of the wrong type fails at
     * the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((omo.albefen.sdk.internal.OmoSimpleCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(1, ...) moves the observer from the old view model to the new one, or
     * drops it on null, so later property changes arrive as localFieldId 1. Bit 0x2 is in every
     * per-view mask, so the next pass re-reads every view-model property. With null, texts and
     * URLs become null and visibilities become GONE. notifyPropertyChanged also tells observers of
     * this binding that the variable changed.
     */
    @Override
    public void setViewModel(@Nullable omo.albefen.sdk.internal.OmoSimpleCommentViewModel ViewModel) {
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Returning true makes the base class schedule a rebind. An unknown slot returns false, so its
     * change is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onRatingViewModelChanged((omo.albefen.sdk.internal.OmoRatingViewModel) object, fieldId);
            case 1 :
                return onViewModelChanged((omo.albefen.sdk.internal.OmoSimpleCommentViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 (the whole rating model changed) is in both adapter masks, 0x20007 and 0x2000b, so
     * it refreshes both RecyclerViews. Bits 0x4 and 0x8 refresh only the key list or only the
     * value list.
     */
    private boolean onRatingViewModelChanged(omo.albefen.sdk.internal.OmoRatingViewModel ratingViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.ratingAdapterKey) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.ratingAdapterValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * One bit per property: 0x10 commentModel, 0x20 date, 0x40 opened, 0x80 isSingle, 0x100 url1,
     * 0x200 isMultiple, 0x400 to 0x2000 url2 to url5, 0x4000 hasExtra, 0x8000 extraPhotos, 0x10000
     * shouldBeVisible. For example, a url3 change sets 0x800, which matches only mask 0x20802 and
     * reloads imageMultiple3. Unknown field ids return false.
     */
    private boolean onViewModelChanged(omo.albefen.sdk.internal.OmoSimpleCommentViewModel viewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.commentModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.date) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.ratingViewModel) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.opened) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.isSingle) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.url1) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.isMultiple) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.url2) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.url3) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == BR.url4) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == BR.url5) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == BR.hasExtra) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.extraPhotos) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == BR.shouldBeVisible) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Phase one reads into locals only the values whose bits are set. Phase two writes each view
     * whose mask intersects the flags. Every mask combines the property's own bit with 0x2 (view
     * model replaced) and 0x20000 (full rebind).
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock. A change that arrives during the pass sets
        // fresh bits and triggers another pass instead of being lost. From here on, only the local
        // copy is consulted.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelAllowedLinesOnEllipsize = 0;
        boolean viewModelIsOpened = false;
        omo.albefen.sdk.internal.RatingAdapterKey ratingViewModelRatingAdapterKey = null;
        java.lang.String omosdkStringByResourceMoreLessTextRes = null;
        omo.albefen.sdk.internal.LocationManager viewModelLocationManager = null;
        // The string resource is chosen only when the view model was replaced or on a full rebind.
        // Otherwise the id stays 0, and the lookup that would use it is skipped as well.
        int moreLessTextRes = ((dirtyFlags & 0x20002L) != 0) ? R.string.more_less_button_text : 0;
        omo.albefen.sdk.internal.RatingAdapterValue ratingViewModelRatingAdapterValue = null;
        int viewModelIsHasExtraVISIBLEViewGONE = 0;
        omo.albefen.sdk.response_model.CommentModel viewModelCommentModel = null;
        omo.albefen.sdk.response_model.ProfileModel viewModelCommentModelOwnerProfile = null;
        omo.albefen.sdk.internal.OmoSimpleCommentViewModel viewModel = mViewModel;
        boolean viewModelShouldBeVisible = false;
        java.lang.String viewModelCommentModelText = null;
        int viewModelIsMultipleVISIBLEViewGONE = 0;
        java.lang.String viewModelUrl2 = null;
        boolean viewModelHasExtra = false;
        java.lang.String viewModelUrl3 = null;
        java.lang.String viewModelUrl5 = null;
        java.lang.String viewModelUrl4 = null;
        omo.albefen.sdk.internal.OmoRatingViewModel viewModelRatingViewModel = null;
        int viewModelIsSingleVISIBLEViewGONE = 0;
        java.lang.String viewModelExtraPhotos = null;
        java.lang.String viewModelCommentModelOwnerProfileDisplayName = null;
        boolean viewModelIsMultiple = false;
        java.lang.String viewModelDate = null;
        java.lang.String viewModelUrl1 = null;
        java.lang.String viewModelCommentModelOwnerProfileImageUrl = null;
        boolean viewModelIsSingle = false;

        // 0x3ffff covers bits 0x1 through 0x20000, which are every property bit plus the
        // full-rebind bit. The branch bits ORed in below lie above this range.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Comment text, owner name and avatar URL all come from commentModel, so they are read
            // together under its bit. A null comment model or null owner profile leaves them null.
            if ((dirtyFlags & 0x20012L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.commentModel
                        viewModelCommentModel = viewModel.getCommentModel();
                    }


                    if (viewModelCommentModel != null) {
                        // read viewModel.commentModel.text
                        viewModelCommentModelText = viewModelCommentModel.getText();
                        // read viewModel.commentModel.ownerProfile
                        viewModelCommentModelOwnerProfile = viewModelCommentModel.getOwnerProfile();
                    }


                    if (viewModelCommentModelOwnerProfile != null) {
                        // read viewModel.commentModel.ownerProfile.displayName
                        viewModelCommentModelOwnerProfileDisplayName = viewModelCommentModelOwnerProfile.getDisplayName();
                        // read viewModel.commentModel.ownerProfile.imageUrl
                        viewModelCommentModelOwnerProfileImageUrl = viewModelCommentModelOwnerProfile.getImageUrl();
                    }
            }
            // read viewModel.url3
            viewModelUrl3 = ((dirtyFlags & 0x20802L) != 0) ? ((viewModel != null) ? viewModel.getUrl3() : null) : null;
            if ((dirtyFlags & 0x20202L) != 0) {


                    // read viewModel.isMultiple
                    viewModelIsMultiple = (viewModel != null) ? viewModel.getIsMultiple() : false;
                if((dirtyFlags & 0x20202L) != 0) {
                    if(viewModelIsMultiple) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
                    // False, or a null view model, gives GONE for the multi-image strip.
                    viewModelIsMultipleVISIBLEViewGONE = ((viewModelIsMultiple) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // read viewModel.extraPhotos
            viewModelExtraPhotos = ((dirtyFlags & 0x28002L) != 0) ? ((viewModel != null) ? viewModel.getExtraPhotos() : null) : null;
            // read viewModel.url2
            viewModelUrl2 = ((dirtyFlags & 0x20402L) != 0) ? ((viewModel != null) ? viewModel.getUrl2() : null) : null;
            // Re-reads the nested rating view model whenever it, either of its adapters, or the
            // outer view model may have changed. With a null view model, both adapters receive
            // null.
            if ((dirtyFlags & 0x2000fL) != 0) {


                    // read viewModel.ratingViewModel
                    viewModelRatingViewModel = (viewModel != null) ? viewModel.getRatingViewModel() : null;
                    // Moving the slot-0 observer here keeps onRatingViewModelChanged attached to
                    // whichever rating model is current. Passing null drops the old observation.
                    updateRegistration(0, viewModelRatingViewModel);
                // read viewModel.ratingViewModel.ratingAdapterKey
                ratingViewModelRatingAdapterKey = ((dirtyFlags & 0x20007L) != 0) ? ((viewModelRatingViewModel != null) ? viewModelRatingViewModel.getRatingAdapterKey() : null) : null;
                // read viewModel.ratingViewModel.ratingAdapterValue
                ratingViewModelRatingAdapterValue = ((dirtyFlags & 0x2000bL) != 0) ? ((viewModelRatingViewModel != null) ? viewModelRatingViewModel.getRatingAdapterValue() : null) : null;
            }
            if ((dirtyFlags & 0x20042L) != 0) {


                    // read viewModel.opened
                    viewModelIsOpened = (viewModel != null) ? viewModel.isOpened() : false;
                // When opened is false, bit 0x1000000 is set so the allowed line count is read
                // further down. When opened is true that read is skipped, because the result
                // becomes Integer.MAX_VALUE either way.
                if((dirtyFlags & 0x20042L) != 0) {
                    if(viewModelIsOpened) {
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000L;
                    }
                }
            }
            // Resolves the more/less label through the view model's locationManager, and a null
            // view model or manager leaves it null. Only bits 0x2 and 0x20000 reach this block, so
            // a change of opened alone does not refresh the label.
            if ((dirtyFlags & 0x20002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locationManager
                        viewModelLocationManager = viewModel.getLocationManager();
                    }


                    if (viewModelLocationManager != null) {
                        // read viewModel.locationManager.getStringByResource(moreLessTextRes)
                        omosdkStringByResourceMoreLessTextRes = viewModelLocationManager.getStringByResource(moreLessTextRes);
                    }
            }
            if ((dirtyFlags & 0x24002L) != 0) {


                    // read viewModel.hasExtra
                    viewModelHasExtra = (viewModel != null) ? viewModel.getHasExtra() : false;
                if((dirtyFlags & 0x24002L) != 0) {
                    if(viewModelHasExtra) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                    // A null view model reads hasExtra as false, which hides the extra-photos
                    // container.
                    viewModelIsHasExtraVISIBLEViewGONE = ((viewModelHasExtra) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x20082L) != 0) {


                    // read viewModel.isSingle
                    viewModelIsSingle = (viewModel != null) ? viewModel.getIsSingle() : false;
                if((dirtyFlags & 0x20082L) != 0) {
                    if(viewModelIsSingle) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // With a null view model, isSingle reads false and the single image is hidden.
                    viewModelIsSingleVISIBLEViewGONE = ((viewModelIsSingle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // read viewModel.date
            viewModelDate = ((dirtyFlags & 0x20022L) != 0) ? ((viewModel != null) ? viewModel.getDate() : null) : null;
            // read viewModel.url5
            viewModelUrl5 = ((dirtyFlags & 0x22002L) != 0) ? ((viewModel != null) ? viewModel.getUrl5() : null) : null;
            // read viewModel.url1
            viewModelUrl1 = ((dirtyFlags & 0x20102L) != 0) ? ((viewModel != null) ? viewModel.getUrl1() : null) : null;
            // read viewModel.shouldBeVisible
            viewModelShouldBeVisible = ((dirtyFlags & 0x30002L) != 0) ? ((viewModel != null) ? viewModel.isShouldBeVisible() : false) : false;
            // read viewModel.url4
            viewModelUrl4 = ((dirtyFlags & 0x21002L) != 0) ? ((viewModel != null) ? viewModel.getUrl4() : null) : null;
        }

        // This block is reached only when opened was read as false earlier in this same pass.
        if ((dirtyFlags & 0x1000000L) != 0) {

                // read viewModel.allowedLinesOnEllipsize
                viewModelAllowedLinesOnEllipsize = (viewModel != null) ? viewModel.getAllowedLinesOnEllipsize() : 0;
        }
        // Worked example: opened true gives maxLines Integer.MAX_VALUE, meaning no limit. Opened
        // false with allowedLinesOnEllipsize 3 gives 3. With a null view model, opened reads false
        // and the allowed line count reads 0, so 0 is applied.
        if ((dirtyFlags & 0x20042L) != 0) {

                // read viewModel.opened ? Integer.MAX_VALUE : viewModel.allowedLinesOnEllipsize
                viewModelAllowedLinesOnEllipsize = ((viewModelIsOpened) ? (java.lang.Integer.MAX_VALUE) : (viewModelAllowedLinesOnEllipsize));
        }
        // Runs only on a full rebind: it attaches the seven click listeners and shows the
        // placeholder avatar. Because 0x20000 is also in mask 0x20012, setRoundedIcon below runs
        // later in the same pass, after the placeholder is already in place.
        if ((dirtyFlags & 0x20000L) != 0) {

            this.imageMultiple1.setOnClickListener(image1ClickListener);
            this.imageMultiple2.setOnClickListener(image2ClickListener);
            this.imageMultiple3.setOnClickListener(image3ClickListener);
            this.imageMultiple4.setOnClickListener(image4ClickListener);
            this.imageMultiple5.setOnClickListener(image5ClickListener);
            this.imageSingle.setOnClickListener(imageSingleClickListener);
            this.tvCommentMoreButton.setOnClickListener(showMoreClickListener);
            android.graphics.drawable.Drawable commentImgProfileAndroidDrawableIconProfilePlaceholder = null;

            commentImgProfileAndroidDrawableIconProfilePlaceholder = androidx.databinding.ViewDataBinding.getDrawableFromResource(commentImgProfile, R.drawable.icon_profile_placeholder);

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.commentImgProfile, commentImgProfileAndroidDrawableIconProfilePlaceholder);
        }
        // Avatar, comment text and name share commentModel's bit 0x10, so they are refreshed
        // together.
        if ((dirtyFlags & 0x20012L) != 0) {

            omo.albefen.sdk.internal.BindingUtil.setRoundedIcon(this.commentImgProfile, viewModelCommentModelOwnerProfileImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentText, viewModelCommentModelText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelCommentModelOwnerProfileDisplayName);
        }
        if ((dirtyFlags & 0x20202L) != 0) {

            this.imageMultiple.setVisibility(viewModelIsMultipleVISIBLEViewGONE);
        }
        // imageSingle and imageMultiple1 both show url1. The isSingle and isMultiple visibilities
        // decide which of the two the user sees.
        if ((dirtyFlags & 0x20102L) != 0) {

            omo.albefen.sdk.internal.BindingUtil.showCommentImage(this.imageMultiple1, viewModelUrl1);
            omo.albefen.sdk.internal.BindingUtil.showCommentImage(this.imageSingle, viewModelUrl1);
        }
        if ((dirtyFlags & 0x20402L) != 0) {

            omo.albefen.sdk.internal.BindingUtil.showCommentImage(this.imageMultiple2, viewModelUrl2);
        }
        if ((dirtyFlags & 0x20802L) != 0) {

            omo.albefen.sdk.internal.BindingUtil.showCommentImage(this.imageMultiple3, viewModelUrl3);
        }
        if ((dirtyFlags & 0x21002L) != 0) {

            omo.albefen.sdk.internal.BindingUtil.showCommentImage(this.imageMultiple4, viewModelUrl4);
        }
        // The fifth URL goes to imageMultiple5Photo, while the fifth click listener sits on
        // imageMultiple5, a different view.
        if ((dirtyFlags & 0x22002L) != 0) {

            omo.albefen.sdk.internal.BindingUtil.showCommentImage(this.imageMultiple5Photo, viewModelUrl5);
        }
        if ((dirtyFlags & 0x20082L) != 0) {

            this.imageSingle.setVisibility(viewModelIsSingleVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x24002L) != 0) {

            this.extraContainer.setVisibility(viewModelIsHasExtraVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExtraPhotos, viewModelExtraPhotos);
        }
        // The key adapter is set on bits 0x1, 0x2, 0x4 or a full rebind. A value-adapter change
        // alone (0x8) leaves this list untouched.
        if ((dirtyFlags & 0x20007L) != 0) {

            omo.albefen.sdk.internal.BindingUtil.setUpAdapter(this.ratingRecyclerViewKey, ratingViewModelRatingAdapterKey);
        }
        // The value adapter is set on bits 0x1, 0x2, 0x8 or a full rebind, mirroring the key list.
        if ((dirtyFlags & 0x2000bL) != 0) {

            omo.albefen.sdk.internal.BindingUtil.setUpAdapter(this.ratingRecyclerViewValue, ratingViewModelRatingAdapterValue);
        }
        if ((dirtyFlags & 0x20002L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentMoreButton, omosdkStringByResourceMoreLessTextRes);
        }
        // The more button's visibility follows shouldBeVisible through
        // BindingUtil.changeViewVisibility. Its label is set just above, under a different mask.
        if ((dirtyFlags & 0x30002L) != 0) {

            omo.albefen.sdk.internal.BindingUtil.changeViewVisibility(this.tvCommentMoreButton, viewModelShouldBeVisible);
        }
        // Applies the line limit worked out from opened and allowedLinesOnEllipsize.
        if ((dirtyFlags & 0x20042L) != 0) {

            this.tvCommentText.setMaxLines(viewModelAllowedLinesOnEllipsize);
        }
        if ((dirtyFlags & 0x20022L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, viewModelDate);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once into a local, so a concurrent setViewModel cannot null
        // it between the check and the call. With no view model the click is ignored, and an
        // unknown source id matches no case and does nothing.
        switch(sourceId) {
            // Source 1 (imageSingle) and source 2 (imageMultiple1) both call onImage1Click, since
            // both views display url1.
            case 1: {
                // localize variables for thread safety
                // viewModel
                omo.albefen.sdk.internal.OmoSimpleCommentViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onImage1Click();

                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                omo.albefen.sdk.internal.OmoSimpleCommentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onImage1Click();

                }
                break;
            }
            // Sources 3 to 6 call onImage2Click through onImage5Click, one per remaining cell of
            // the image strip.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                omo.albefen.sdk.internal.OmoSimpleCommentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onImage2Click();

                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                omo.albefen.sdk.internal.OmoSimpleCommentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onImage3Click();

                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                omo.albefen.sdk.internal.OmoSimpleCommentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onImage4Click();

                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                omo.albefen.sdk.internal.OmoSimpleCommentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onImage5Click();

                }
                break;
            }
            // Source 7 is the more/less button, which calls onShowMoreClick.
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                omo.albefen.sdk.internal.OmoSimpleCommentViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.onShowMoreClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
