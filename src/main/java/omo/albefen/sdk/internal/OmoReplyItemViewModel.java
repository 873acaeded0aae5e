package omo.albefen.sdk.internal;

import android.text.SpannableString;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.R;
import omo.albefen.sdk.callback.OMOErrorType;
import omo.albefen.sdk.exception.OmoBusinessException;
import omo.albefen.sdk.request_model.CommentInteractionRequestModel;
import omo.albefen.sdk.response_model.CommentModel;

/**
 * The type Omo reply item view model.
 */
public class OmoReplyItemViewModel extends CommentBaseViewModel {

    /**
     * Line limit exposed to layouts through getAllowedLinesOnEllipsize. OmoSimpleCommentViewModel
     * returns the same number as a literal, so change both together.
     */
    public static final int ALLOWED_LINES_ON_ELLIPSIZE = 5;

    /**
     * Owner avatar URL. setupItem stores an empty string, not null, when the reply has no owner
     * profile.
     */
    @Bindable
    String url;
    @Bindable
    String name;
    @Bindable
    String date;
    @Bindable
    SpannableString commentText;
    /**
     * Assigned in setupItem without notifyPropertyChanged, unlike the other bindable fields. A
     * later setupItem call therefore does not by itself refresh bindings that read this flag.
     */
    @Bindable
    private boolean myReply;
    @Bindable
    private boolean reported;
    /**
     * Toggled by onShowMoreClick and reset to false on every setupItem.
     */
    @Bindable
    boolean opened;
    /**
     * Reset to false on every setupItem.
     */
    @Bindable
    boolean shouldBeVisible;
    /**
     * Medium-size URLs of the first five media items. updateMediaState assigns only the slots up
     * to the media count, and the onImageNClick handlers ignore taps on slots without a URL.
     */
    @Bindable
    private String url1;
    @Bindable
    private String url2;
    @Bindable
    private String url3;
    @Bindable
    private String url4;
    @Bindable
    private String url5;
    /**
     * Exactly one media item. isMultiple means more than one, and hasExtra means more than five.
     */
    @Bindable
    private boolean isSingle;
    @Bindable
    private boolean isMultiple;
    @Bindable
    private boolean hasExtra;
    /**
     * Display text for items beyond the fifth: 8 items give "+3".
     */
    @Bindable
    private String extraPhotos;
    /**
     * Created once in the constructor; setupItem does not replace it.
     */
    @Bindable
    private OmoCommentReactionViewModel reactionViewModel;
    CommentModel commentModel;
    /**
     * Set to null by detach. Most handlers and buildInteractionRequest dereference it, so they
     * must not run after detach.
     */
    CommentContract.View view;
    @Bindable
    private OmoCommentVoteModel voteModel;
    /**
     * Created only when the comment carries a rating model, and null otherwise.
     */
    @Bindable
    private OmoRatingViewModel ratingViewModel;
    /**
     * Holds the event-bus subscriptions. setupItem creates a new container and detach clears it.
     */
    private CompositeDisposable disposables;
    /**
     * Plain flag with no binding notification, kept for callers through isEllipsizeSetup and
     * setEllipsizeSetup.
     */
    private boolean ellipsizeSetup;

    /**
     * Instantiates a new Omo reply item view model.
     *
     * @param commentModel the comment model
     * @param view         the view
     */
    public OmoReplyItemViewModel(CommentModel commentModel, CommentContract.View view) {
        this.reactionViewModel = new OmoCommentReactionViewModel(view, commentModel);
        // view must be assigned before setupItem runs, because setupItem reads it through
        // buildInteractionRequest and when formatting the date.
        this.view = view;
        setupItem(commentModel);
    }

    /**
     * Precondition: the media list is not empty. The default branch reads indexes 0 to 4 and would
     * throw on an empty list.
     */
    private void updateMediaState() {
        if (commentModel.getMediaList().size() == 1)
            setIsSingle(true);
        else setIsSingle(false);
        if (commentModel.getMediaList().size() > 1)
            setIsMultiple(true);
        else setIsMultiple(false);
        // hasExtra is true only above five items, matching the default branch of the switch below.
        if (commentModel.getMediaList().size() <= 5)
            setHasExtra(false);
        else setHasExtra(true);

        switch (commentModel.getMediaList().size()) {
            case 1:
                setUrl1(commentModel.getMediaList().get(0).getOmoCommentMediaUrlModel().getMedium());
                break;
            case 2:
                setUrl1(commentModel.getMediaList().get(0).getOmoCommentMediaUrlModel().getMedium());
                setUrl2(commentModel.getMediaList().get(1).getOmoCommentMediaUrlModel().getMedium());
                break;
            case 3:
                setUrl1(commentModel.getMediaList().get(0).getOmoCommentMediaUrlModel().getMedium());
                setUrl2(commentModel.getMediaList().get(1).getOmoCommentMediaUrlModel().getMedium());
                setUrl3(commentModel.getMediaList().get(2).getOmoCommentMediaUrlModel().getMedium());
                break;
            case 4:
                setUrl1(commentModel.getMediaList().get(0).getOmoCommentMediaUrlModel().getMedium());
                setUrl2(commentModel.getMediaList().get(1).getOmoCommentMediaUrlModel().getMedium());
                setUrl3(commentModel.getMediaList().get(2).getOmoCommentMediaUrlModel().getMedium());
                setUrl4(commentModel.getMediaList().get(3).getOmoCommentMediaUrlModel().getMedium());
                break;
            case 5:
                setUrl1(commentModel.getMediaList().get(0).getOmoCommentMediaUrlModel().getMedium());
                setUrl2(commentModel.getMediaList().get(1).getOmoCommentMediaUrlModel().getMedium());
                setUrl3(commentModel.getMediaList().get(2).getOmoCommentMediaUrlModel().getMedium());
                setUrl4(commentModel.getMediaList().get(3).getOmoCommentMediaUrlModel().getMedium());
                setUrl5(commentModel.getMediaList().get(4).getOmoCommentMediaUrlModel().getMedium());
                break;
            // Six or more items show the first five plus a counter: 7 items give extraPhotos "+2".
            default:
                setUrl1(commentModel.getMediaList().get(0).getOmoCommentMediaUrlModel().getMedium());
                setUrl2(commentModel.getMediaList().get(1).getOmoCommentMediaUrlModel().getMedium());
                setUrl3(commentModel.getMediaList().get(2).getOmoCommentMediaUrlModel().getMedium());
                setUrl4(commentModel.getMediaList().get(3).getOmoCommentMediaUrlModel().getMedium());
                setUrl5(commentModel.getMediaList().get(4).getOmoCommentMediaUrlModel().getMedium());
                setExtraPhotos(commentModel.getMediaList().size() - 5);
                break;
        }
    }

    /**
     * Delete reply.
     */
    public void deleteReply() {

        // The request runs on the IO scheduler and the result arrives on the main thread. Loading
        // is shown on subscribe and hidden after either success or error. This subscription is not
        // added to disposables, so detach does not cancel it.
        CommentApiService.deleteComment(buildInteractionRequest())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ShowLoadingAction(this))
                .doAfterTerminate(new HideLoadingAction(this))
                .subscribe(new DeleteResultConsumer(OmoReplyItemViewModel.this));
    }


    /**
     * Detach.
     */
    public void detach() {
        // clear disposes the current subscriptions but leaves the container usable. view is
        // dropped afterwards.
        disposables.clear();
        view = null;
    }

    /**
     * Gets comment model.
     *
     * @return the comment model
     */
    public CommentModel getCommentModel() {
        return commentModel;
    }

    /**
     * Gets comment text.
     *
     * @return the comment text
     */
    public SpannableString getCommentText() {
        return commentText;
    }

    /**
     * Gets date.
     *
     * @return the date
     */
    public String getDate() {
        return date;
    }

    /**
     * Gets extra photos.
     *
     * @return the extra photos
     */
    public String getExtraPhotos() {
        return extraPhotos;
    }

    /**
     * Gets has extra.
     *
     * @return the has extra
     */
    public boolean getHasExtra() {
        return hasExtra;
    }

    /**
     * Gets is multiple.
     *
     * @return the is multiple
     */
    public boolean getIsMultiple() {
        return isMultiple;
    }

    /**
     * Gets is single.
     *
     * @return the is single
     */
    public boolean getIsSingle() {
        return isSingle;
    }

    /**
     * Gets name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Gets rating view model.
     *
     * @return the rating view model
     */
    public OmoRatingViewModel getRatingViewModel() {
        return ratingViewModel;
    }

    /**
     * Gets reaction view model.
     *
     * @return the reaction view model
     */
    public OmoCommentReactionViewModel getReactionViewModel() {
        return reactionViewModel;
    }

    /**
     * Gets url.
     *
     * @return the url
     */
    public String getUrl() {
        return url;
    }

    /**
     * Gets url 1.
     *
     * @return the url 1
     */
    public String getUrl1() {
        return url1;
    }

    /**
     * Gets url 2.
     *
     * @return the url 2
     */
    public String getUrl2() {
        return url2;
    }

    /**
     * Gets url 3.
     *
     * @return the url 3
     */
    public String getUrl3() {
        return url3;
    }

    /**
     * Gets url 4.
     *
     * @return the url 4
     */
    public String getUrl4() {
        return url4;
    }

    /**
     * Gets url 5.
     *
     * @return the url 5
     */
    public String getUrl5() {
        return url5;
    }

    /**
     * Gets vote model.
     *
     * @return the vote model
     */
    public OmoCommentVoteModel getVoteModel() {
        return voteModel;
    }

    /**
     * Is ellipsize setup boolean.
     *
     * @return the boolean
     */
    public boolean isEllipsizeSetup() {
        return ellipsizeSetup;
    }

    /**
     * Is my reply boolean.
     *
     * @return the boolean
     */
    public boolean isMyReply() {
        return myReply;
    }

    /**
     * Is opened boolean.
     *
     * @return the boolean
     */
    public boolean isOpened() {
        return opened;
    }

    /**
     * Is reported boolean.
     *
     * @return the boolean
     */
    public boolean isReported() {
        return reported;
    }

    /**
     * Is should be visible boolean.
     *
     * @return the boolean
     */
    public boolean isShouldBeVisible() {
        return shouldBeVisible;
    }

    /**
     * On image 1 click.
     */
    public void onImage1Click() {
        // A tap on an empty slot does nothing. The index is the item's position in the media list
        // passed to the image dialog.
        if (!TextUtils.isEmpty(url1))
            showImageDialog(0);
    }


    /**
     * On image 2 click.
     */
    public void onImage2Click() {
        if (!TextUtils.isEmpty(url2))
            showImageDialog(1);
    }

    /**
     * On image 3 click.
     */
    public void onImage3Click() {
        if (!TextUtils.isEmpty(url3))
            showImageDialog(2);
    }

    /**
     * On image 4 click.
     */
    public void onImage4Click() {
        if (!TextUtils.isEmpty(url4))
            showImageDialog(3);
    }

    /**
     * On image 5 click.
     */
    public void onImage5Click() {
        if (!TextUtils.isEmpty(url5))
            showImageDialog(4);
    }


    /**
     * On reply click.
     */
    public void onReplyClick() {
        // Only logged-in users reach the reply screen; everyone else gets a localized error
        // message.
        if (SdkManager.getSession().isLoggedIn())
            Navigator.openReply(view.getSupportActivity(),
                    commentModel, this.view.getGuiModel());
        else
            view.showError(LocationManager.getInstance().
                    getStringByResource(R.string.no_logged_in_account));
    }

    /**
     * On show more click.
     */
    public void onShowMoreClick() {
        setOpened(!isOpened());
    }

    /**
     * Report reply.
     */
    public void reportReply() {
        // If already reported, the report is revoked at once and the outcome goes through
        // ActionResultObserver. Otherwise a confirmation dialog keyed by the comment id is shown.
        if (reported) {
            CommentApiService.revokeReport(buildInteractionRequest())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(createResultObserver(OMOCommentActionResult.ActionType.ReplyRevokeReport));
        } else {
            DialogItem dialogItem = DialogItem.createReportDialogItem(commentModel.getCommentId());
            OmoCommentAlertDialogFragment
                    .onCreateDialog(dialogItem)
                    .show(view.getSupportActivity().getSupportFragmentManager(), "replyReportDialog");
        }
    }

    /**
     * Set comment text.
     *
     * @param commentText the comment text
     */
    public void setCommentText(SpannableString commentText) {
        this.commentText = commentText;
        notifyPropertyChanged(BR.commentText);
    }

    /**
     * Sets date.
     *
     * @param date the date
     */
    public void setDate(String date) {
        this.date = date;
        notifyPropertyChanged(BR.date);
    }

    /**
     * Sets ellipsize setup.
     *
     * @param ellipsizeSetup the ellipsize setup
     */
    public void setEllipsizeSetup(boolean ellipsizeSetup) {
        this.ellipsizeSetup = ellipsizeSetup;
    }

    /**
     * Sets extra photos.
     *
     * @param extraPhotos the extra photos
     */
    public void setExtraPhotos(int extraPhotos) {
        // Stores display text, not the count: 3 becomes "+3".
        this.extraPhotos = "+" + String.valueOf(extraPhotos);
        notifyPropertyChanged(BR.extraPhotos);
    }

    /**
     * Sets has extra.
     *
     * @param hasExtra the has extra
     */
    public void setHasExtra(boolean hasExtra) {
        this.hasExtra = hasExtra;
        notifyPropertyChanged(BR.hasExtra);
    }

    /**
     * Sets is multiple.
     *
     * @param multiple the multiple
     */
    public void setIsMultiple(boolean multiple) {
        isMultiple = multiple;
        notifyPropertyChanged(BR.isMultiple);
    }

    /**
     * Sets is single.
     *
     * @param single the single
     */
    public void setIsSingle(boolean single) {
        isSingle = single;
        notifyPropertyChanged(BR.isSingle);
    }

    /**
     * Sets name.
     *
     * @param name the name
     */
    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    /**
     * Sets opened.
     *
     * @param opened the opened
     */
    public void setOpened(boolean opened) {
        this.opened = opened;
        notifyPropertyChanged(BR.opened);
    }

    /**
     * Sets reaction type model.
     *
     * @param reactionTypeModel the reaction type model
     */
    public void setReactionTypeModel(ReactionTypeModel reactionTypeModel) {
        reactionViewModel.setReactionTypeModel(reactionTypeModel);
    }

    /**
     * Sets reported.
     *
     * @param reported the reported
     */
    public void setReported(boolean reported) {
        this.reported = reported;
        notifyPropertyChanged(BR.reported);
    }

    /**
     * Sets should be visible.
     *
     * @param shouldBeVisible the should be visible
     */
    public void setShouldBeVisible(boolean shouldBeVisible) {
        this.shouldBeVisible = shouldBeVisible;
        notifyPropertyChanged(BR.shouldBeVisible);
    }

    /**
     * Sets url.
     *
     * @param url the url
     */
    public void setUrl(String url) {
        this.url = url;
        notifyPropertyChanged(BR.url);
    }

    /**
     * Sets url 1.
     *
     * @param url1 the url 1
     */
    public void setUrl1(String url1) {
        this.url1 = url1;
        notifyPropertyChanged(BR.url1);
    }

    /**
     * Sets url 2.
     *
     * @param url2 the url 2
     */
    public void setUrl2(String url2) {
        this.url2 = url2;
        notifyPropertyChanged(BR.url2);
    }

    /**
     * Sets url 3.
     *
     * @param url3 the url 3
     */
    public void setUrl3(String url3) {
        this.url3 = url3;
        notifyPropertyChanged(BR.url3);
    }

    /**
     * Sets url 4.
     *
     * @param url4 the url 4
     */
    public void setUrl4(String url4) {
        this.url4 = url4;
        notifyPropertyChanged(BR.url4);
    }

    /**
     * Sets url 5.
     *
     * @param url5 the url 5
     */
    public void setUrl5(String url5) {
        this.url5 = url5;
        notifyPropertyChanged(BR.url5);
    }

    /**
     * Sets vote model.
     *
     * @param voteModel the vote model
     */
    public void setVoteModel(OmoCommentVoteModel voteModel) {
        this.voteModel = voteModel;
        notifyPropertyChanged(BR.voteModel);
    }

    /**
     * Setup item.
     *
     * @param commentModel the comment model
     */
    public void setupItem(CommentModel commentModel) {
        // Binds this view model to a comment. Order matters here. commentModel must be set before
        // buildInteractionRequest reads its id, and voteModel must exist before
        // voteModel.setCommentModel.
        this.commentModel = commentModel;
        // Each call starts with a new container. Any earlier one is disposed first.
        if (this.disposables != null)
            this.disposables.dispose();
        this.disposables = new CompositeDisposable();
        // True only when a user is logged in, the reply has an owner profile, and the profile ids
        // match. The null check short-circuits before getProfileId is called on the owner.
        myReply = SdkManager.getSession().isLoggedIn() && commentModel.getOwnerProfile() != null && SdkManager.getSession()
                .getActiveProfile().getProfileId()
                .equals(commentModel.getOwnerProfile().getProfileId());
        setVoteModel(new OmoCommentVoteModel(buildInteractionRequest(), true, view));
        setName(commentModel.getOwnerProfile() != null ? commentModel.getOwnerProfile().getDisplayName() : "");
        setDate(OmoUtil.formatRelativeTime(view.getSupportActivity(), commentModel.getCreatedAt()));
        setCommentText(OmoUtil.buildTaggedComment(commentModel));
        setUrl(commentModel.getOwnerProfile() != null ? commentModel.getOwnerProfile().getImageUrl() : "");
        voteModel.updateVotes(commentModel);
        setReported(commentModel.isReported());
        subscribeVoteEvents();
        setOpened(false);
        setShouldBeVisible(false);
        subscribeReplyEvents();
        setUrl1(null);
        setUrl2(null);
        setUrl3(null);
        setUrl4(null);
        setUrl5(null);
        setIsSingle(false);
        setIsMultiple(false);
        setHasExtra(false);
        // An empty media list skips updateMediaState, which would otherwise index past the end.
        if (!commentModel.getMediaList().isEmpty())
            updateMediaState();
        // ratingViewModel is replaced when the comment carries a rating and cleared otherwise.
        ratingViewModel = commentModel.getRatingModel() != null
                ? new OmoRatingViewModel(commentModel.getRatingModel()) : null;
        notifyPropertyChanged(BR.ratingViewModel);
    }

    /**
     * Share.
     */
    public void share() {
        Navigator.shareText(view.getSupportActivity(), commentModel.getText());
    }

    /**
     * Show confirm delete dialog.
     */
    public void showConfirmDeleteDialog() {
        DialogItem dialogItem = DialogItem.createDeleteDialogItem(commentModel.getCommentId());
        OmoCommentAlertDialogFragment
                .onCreateDialog(dialogItem)
                .show(view.getSupportActivity().getSupportFragmentManager(), "replyDeleteDialog");
    }

    /**
     * Update reaction.
     */
    public void updateReaction() {
        reactionViewModel.updateReaction();
    }

    /**
     * Added to disposables so that detach ends the subscription.
     */
    private void subscribeReplyEvents() {
        disposables.add(RxEventBus.getInstance().subscribe(new ReactionEventHandler(OmoReplyItemViewModel.this)));
    }

    private void subscribeVoteEvents() {
        disposables.add(RxEventBus.getInstance().subscribe(new VoteEventHandler(OmoReplyItemViewModel.this)));
    }

    private void showImageDialog(int index) {
        CommentImageWatcherDialogFragment.onCreateDialog(commentModel.getMediaList(), index)
                .show(view.getSupportActivity().getSupportFragmentManager(), "imageDialog");
    }

    /**
     * Gets allowed lines on ellipsize.
     *
     * @return the allowed lines on ellipsize
     */
    public int getAllowedLinesOnEllipsize() {
        return ALLOWED_LINES_ON_ELLIPSIZE;
    }

    /**
     * Identifies the reply by its comment id and the poi from the view's gui model. Requires a
     * non-null view.
     */
    final CommentInteractionRequestModel buildInteractionRequest() {
        return new CommentInteractionRequestModel.Builder()
                .commentId(getCommentModel().getCommentId())
                .poi(view.getGuiModel().getPoi())
                .build();
    }

    @NonNull
    private SingleObserver<CommentModel> createResultObserver(final OMOCommentActionResult.ActionType actionType) {
        return new ActionResultObserver(OmoReplyItemViewModel.this, actionType);
    }

    /**
     * A business exception whose status equals OMOAuthenticationRequired triggers the auth prompt.
     * Any other error is formatted into a generic message. Both paths need a non-null view.
     */
    void handleError(@io.reactivex.annotations.NonNull Throwable throwable) {
        if (throwable instanceof OmoBusinessException &&
                ((OmoBusinessException) throwable).getStatus() ==
                        OMOErrorType.OMOAuthenticationRequired.getValue()) {
            this.view.presentAuthError(R.string.omo_react_authentication_required_error);
        } else {
            this.view.showError(ErrorMessageFormatter.format(throwable));
        }
    }

}
