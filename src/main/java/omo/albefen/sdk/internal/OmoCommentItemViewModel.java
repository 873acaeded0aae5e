/*
 * Backs one comment row in a data-bound list. The constructor reads the author, relative date,
 * tagged text, media thumbnails, votes, reactions and rating from a CommentModel and writes them
 * into bindable fields, and each setter notifies the layout. Replies live in a ReplyAdapter seeded
 * from the model, and the model's reply list is kept in step with it as pages load or new replies
 * arrive. Several RxEventBus subscriptions, collected in one CompositeDisposable, react to events
 * from other rows and screens, matched by comment id. Network actions run on the io scheduler,
 * deliver on the main thread and report through parentView until detach() drops it.
 */
package omo.albefen.sdk.internal;

import android.text.SpannableString;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.Bindable;

import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.R;
import omo.albefen.sdk.callback.OMOErrorType;
import omo.albefen.sdk.exception.OmoBusinessException;
import omo.albefen.sdk.internal.reply_adapter_system.ReplyAdapter;
import omo.albefen.sdk.request_model.CommentInteractionRequestModel;
import omo.albefen.sdk.request_model.ReplyListRequestModel;
import omo.albefen.sdk.response_model.CommentModel;
import omo.albefen.sdk.response_model.DirectionModel;
import omo.albefen.sdk.response_model.MediaModel;

public class OmoCommentItemViewModel extends CommentBaseViewModel {

    /**
     * Holds the event-bus subscriptions and the loadMoreReplies subscription so that detach() can
     * cancel them together.
     */
    CompositeDisposable disposables;
    /**
     * The replies list inside this model is changed by addReply and loadMoreReplies, so its order
     * matches the reply adapter's items.
     */
    CommentModel commentModel;

    @Bindable
    private String url;

    @Bindable
    private String name;

    @Bindable
    private String date;

    /**
     * Starts true; only setDividerVisible changes it.
     */
    @Bindable
    private boolean dividerVisible = true;

    @Bindable
    private int linkTextColor;

    @Bindable
    private OmoCommentReactionViewModel reactionViewModel;

    @Bindable
    private OmoCommentVoteModel voteModel;

    @Bindable
    private OmoRatingViewModel ratingViewModel;

    @Bindable
    private boolean reported;

    /**
     * Toggled by onShowMoreClick each time the show-more control is tapped.
     */
    @Bindable
    private boolean opened;

    /**
     * Drives the show-more control. setupEllipsize raises it when the text is cut, and
     * loadMoreReplies sets it to whether more replies remain.
     */
    @Bindable
    private boolean shouldBeVisible;

    @Bindable
    private SpannableString commentText;

    @Bindable
    private boolean myComment;

    /**
     * url1 to url5 hold the medium-size URLs of the first five media items. Slots beyond the media
     * count stay null, which the onImageNClick handlers check.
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

    @Bindable
    private boolean hasExtra;

    /**
     * Holds a "+N" label for media items past the fifth, built by setExtraPhotos.
     */
    @Bindable
    private String extraPhotos;

    @Bindable
    private boolean isSingle;

    @Bindable
    private boolean isMultiple;

    /**
     * One-shot guard so setupEllipsize measures the text only once.
     */
    private boolean ellipsizeSetup;

    /**
     * Avatar width plus avatar margin in pixels, for example 40 + 8 = 48 if those were the
     * dimension values.
     */
    public int replySeparatorSize;

    @Bindable
    ReplyAdapter replyAdapter;

    /**
     * Set to null by detach().
     */
    public CommentContract.View parentView;

    /**
     * Leaves every field at its default, so disposables, replyAdapter and the child view models
     * are null until a subclass sets them.
     */
    protected OmoCommentItemViewModel() {}

    protected OmoCommentItemViewModel(CommentContract.View parentView, CommentModel commentModel) {
        //Reactions
        reactionViewModel = new OmoCommentReactionViewModel(parentView, commentModel);
        // buildInteractionRequest at the vote-model step reads both commentModel and parentView,
        // so both must be assigned before that line.
        this.commentModel = commentModel;

        // Adapter calculations
        replySeparatorSize = UniqueIdProvider.getInstance().getDimensionPixelSize(R.dimen.omo_comment_item_image_width_height)
                + UniqueIdProvider.getInstance().getDimensionPixelSize(R.dimen.omo_comment_item_image_margin);
        this.parentView = parentView;
        // Must exist before the subscribe calls below add to it.
        disposables = new CompositeDisposable();
        //Votes
        myComment = SdkManager.getInstance().isLoggedIn() && commentModel.getOwnerProfile() != null
                && SdkManager.getInstance().getCurrentProfile().getProfileId()
                .equals(commentModel.getOwnerProfile().getProfileId());
        // myComment is true only for a logged-in user whose profile id equals the owner's, and a
        // null owner makes it false.
        voteModel = new OmoCommentVoteModel(buildInteractionRequest(), false, parentView);
        // A user's own comment is never shown as reported, whatever the model says.
        setReported(!myComment && commentModel.isReported());

        setOpened(false);
        setShouldBeVisible(false);
        // With no owner profile, both the name and the avatar URL become empty strings.
        setName(commentModel.getOwnerProfile() != null ? commentModel.getOwnerProfile().getDisplayName() : "");
        setDate(OmoUtil.formatRelativeTime(parentView.getSupportActivity(), commentModel.getCreatedAt()));
        setCommentText(OmoUtil.buildTaggedComment(commentModel));
        setUrl(commentModel.getOwnerProfile() != null ? commentModel.getOwnerProfile().getImageUrl() : "");

        voteModel.updateVotes(commentModel);

        // Must run before the subscriptions, whose handlers add to replyAdapter.
        initReplies();

        subscribeReportedReplies();

        subscribeReactionEvents();

        subscribeNewReplies();

        subscribeCommentEvents();

        // The guard matters because setMediaUrls' default branch reads items 0 to 4, and an empty
        // list would reach that branch.
        if (!commentModel.getMediaList().isEmpty()) {
            setMediaUrls();
        }

        if (commentModel.getRatingModel() != null) {
            // Stays null when the comment has no rating.
            ratingViewModel = new OmoRatingViewModel(commentModel.getRatingModel());
        }

        linkTextColor =  ContextCompat.getColor(parentView.getSupportActivity(), R.color.screenTintColor);
    }

    /**
     * Inserts a newly posted, unreported reply at the top when its replied-to id equals this
     * comment's id. Replies with a null id are ignored.
     */
    private void subscribeNewReplies() {
        disposables.add(RxEventBus.getInstance().subscribe2(new Consumer<Object>() {
            @Override
            public void accept(final Object obj) {
                if (obj instanceof OmoReplyItemViewModel) {
                    final OmoReplyItemViewModel addedReply = (OmoReplyItemViewModel) obj;
                    // Every comment row receives the same event, and the reply's parent id decides
                    // which row takes it.
                    String commentIdToMatch = addedReply.getCommentModel().getParentCommentId();
                    if (commentIdToMatch != null
                            && commentIdToMatch.equals(commentModel.getCommentId())
                            && !addedReply.isReported()) {
                        addReply(addedReply);
                    }
                }
            }
        }));
    }

    /**
     * Adds one reply item per loaded reply, in model order, then appends a show-more item if the
     * server count is higher. For example, 3 loaded of 7 gets the extra item. replyAdapter is
     * assigned first because hasMoreReplies reads it.
     */
    private void initReplies() {
        replyAdapter = new ReplyAdapter();
        //Create ViewModels
        for (final CommentModel replyModel : getCommentModel().getReplies()) {
            replyAdapter.add(new OmoReplyItemViewModel(replyModel, parentView));
        }
        if (hasMoreReplies()) {
            replyAdapter.add(new OmoShowMoreReplyViewModel(getCommentModel().getCommentId()));
        }
    }

    /**
     * Takes the reported replies that subscribeNewReplies skips and appends them at the end
     * instead of inserting them at the top.
     */
    private void subscribeReportedReplies() {
        // Subscribe for adding reported comments
        disposables.add(RxEventBus.getInstance().subscribe2(new Consumer<Object>() {
            @Override
            public void accept(final Object obj) {
                if (obj instanceof OmoReplyItemViewModel) {
                    if (((OmoReplyItemViewModel) obj).isReported()
                            && getCommentModel().getCommentId().equals(((OmoReplyItemViewModel) obj).getCommentModel().getParentCommentId())) {
                        replyAdapter.add((OmoReplyItemViewModel) obj);
                    }
                }
            }
        }));
    }

    private void subscribeCommentEvents() {
        // Update the reported state from comment events
        disposables.add(RxEventBus.getInstance().subscribe2(new Consumer<Object>() {
            @Override
            public void accept(final Object obj) {
                if (obj instanceof OmoCommentEvent) {
                    final OmoCommentEvent addedComment = (OmoCommentEvent) obj;
                    // A non-null getUpVote sets reported to its negation, and a null value leaves
                    // the reported state unchanged.
                    if (addedComment.getCommentId().equals(getCommentModel().getCommentId())) {
                        if(addedComment.getUpVote() != null){
                            setReported(!addedComment.getUpVote());
                        }
                    }
                }
            }
        }));
    }

    /**
     * Compares the adapter's reply count with the server total, for example 5 loaded < 12 total
     * gives true.
     */
    final boolean hasMoreReplies() {
        return replyAdapter.getReplyCount() < commentModel.getReplyCount();
    }

    public int getAllowedLinesOnEllipsize() {
        // Fixed limit of 5 lines exposed to the view for the collapsed comment text.
        return 5;
    }

    private void setMediaUrls() {
        // The flags split the cases: size 1 sets single only, sizes 2 to 5 set multiple, and sizes
        // above 5 also set hasExtra.
        if (commentModel.getMediaList().size() == 1) {
            setIsSingle(true);
        } else {
            setIsSingle(false);
        }
        if (commentModel.getMediaList().size() > 1) {
            setIsMultiple(true);
        } else {
            setIsMultiple(false);
        }
        if (commentModel.getMediaList().size() <= 5) {
            setHasExtra(false);
        } else {
            setHasExtra(true);
        }
        // Sizes above 5 reach the default branch. For 8 items, url1 to url5 come from items 0 to 4
        // and extraPhotos becomes "+3". For 3 items, only url1 to url3 are set.
        switch (commentModel.getMediaList().size()) {
            default:
                setUrl1(commentModel.getMediaList().get(0).getOmoCommentMediaUrlModel().getMedium());
                setUrl2(commentModel.getMediaList().get(1).getOmoCommentMediaUrlModel().getMedium());
                setUrl3(commentModel.getMediaList().get(2).getOmoCommentMediaUrlModel().getMedium());
                setUrl4(commentModel.getMediaList().get(3).getOmoCommentMediaUrlModel().getMedium());
                setUrl5(commentModel.getMediaList().get(4).getOmoCommentMediaUrlModel().getMedium());
                setExtraPhotos(commentModel.getMediaList().size() - 5);
                break;
            case 5:
                setUrl1(commentModel.getMediaList().get(0).getOmoCommentMediaUrlModel().getMedium());
                setUrl2(commentModel.getMediaList().get(1).getOmoCommentMediaUrlModel().getMedium());
                setUrl3(commentModel.getMediaList().get(2).getOmoCommentMediaUrlModel().getMedium());
                setUrl4(commentModel.getMediaList().get(3).getOmoCommentMediaUrlModel().getMedium());
                setUrl5(commentModel.getMediaList().get(4).getOmoCommentMediaUrlModel().getMedium());
                break;
            case 4:
                setUrl1(commentModel.getMediaList().get(0).getOmoCommentMediaUrlModel().getMedium());
                setUrl2(commentModel.getMediaList().get(1).getOmoCommentMediaUrlModel().getMedium());
                setUrl3(commentModel.getMediaList().get(2).getOmoCommentMediaUrlModel().getMedium());
                setUrl4(commentModel.getMediaList().get(3).getOmoCommentMediaUrlModel().getMedium());
                break;
            case 3:
                setUrl1(commentModel.getMediaList().get(0).getOmoCommentMediaUrlModel().getMedium());
                setUrl2(commentModel.getMediaList().get(1).getOmoCommentMediaUrlModel().getMedium());
                setUrl3(commentModel.getMediaList().get(2).getOmoCommentMediaUrlModel().getMedium());
                break;
            case 2:
                setUrl1(commentModel.getMediaList().get(0).getOmoCommentMediaUrlModel().getMedium());
                setUrl2(commentModel.getMediaList().get(1).getOmoCommentMediaUrlModel().getMedium());
                break;
            case 1:
                setUrl1(commentModel.getMediaList().get(0).getOmoCommentMediaUrlModel().getMedium());
                break;
        }
    }

    /**
     * Inserts at index 0 in both the adapter and the model's reply list, so their positions stay
     * aligned.
     */
    public void addReply(final OmoReplyItemViewModel replyModel) {
        replyAdapter.add(0, replyModel);
        // Add to replies model
        commentModel.getReplies().add(0, replyModel.getCommentModel());
    }

    /**
     * Requests the page of replies that follows lastReplyModel, up to limit items, for this
     * comment and the current poi, without bypassing the cache. Progress shows on subscribe and
     * hides after success or error.
     */
    final void loadMoreReplies(final CommentModel lastReplyModel, final int limit) {
        CommentApiService.getReplies(new ReplyListRequestModel.Builder().directionModel(DirectionModel.FORWARD)
                .ignoreCache(false)
                .limit(limit)
                .offsetCommentId(lastReplyModel.getCommentId())
                .parentCommentId(getCommentModel().getCommentId())
                .poi(parentView.getGuiModel().getPoi()).withUserData(true).build())
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(final Disposable disposable) {
                        parentView.showProgress();
                    }
                }).doAfterTerminate(new Action() {
            @Override
            public void run() {
                parentView.hideProgress();
            }
        }).subscribe(new Observer<ReplyListResultModel>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Registering here lets detach() cancel a request still in flight.
                disposables.add(d);
            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull ReplyListResultModel replyListResultModel) {
                // Each batch is appended at the end of both the model and the adapter, in the
                // order the server returns it.
                for (final CommentModel replyModel : replyListResultModel.getReplies()) {
                    // Add to replies model
                    commentModel.getReplies().add(replyModel);
                    replyAdapter.add(new OmoReplyItemViewModel(replyModel, parentView));
                }
                // For example, with 12 total, 5 loaded and a page of 5, 10 < 12 keeps the control
                // visible.
                setShouldBeVisible(hasMoreReplies());
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                // Progress is hidden by doAfterTerminate before or after this runs, so the error
                // path needs no hideProgress of its own.
                handleError(e);
            }

            @Override
            public void onComplete() {
            }
        });
    }

    public void setCommentText(SpannableString commentText) {
        this.commentText = commentText;
        notifyPropertyChanged(BR.commentText);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
        notifyPropertyChanged(BR.name);
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
        notifyPropertyChanged(BR.url);
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
        notifyPropertyChanged(BR.date);
    }

    public boolean isShouldBeVisible() {
        return shouldBeVisible;
    }

    public void setShouldBeVisible(boolean shouldBeVisible) {
        this.shouldBeVisible = shouldBeVisible;
        notifyPropertyChanged(BR.shouldBeVisible);
    }

    public boolean isOpened() {
        return opened;
    }

    public void setOpened(boolean opened) {
        this.opened = opened;
        notifyPropertyChanged(BR.opened);
    }

    public boolean isReported() {
        return reported;
    }

    public void setReported(boolean reported) {
        this.reported = reported;
        notifyPropertyChanged(BR.reported);
    }

    public OmoCommentReactionViewModel getReactionViewModel() {
        return reactionViewModel;
    }

    public SpannableString getCommentText() {
        return commentText;
    }

    public OmoCommentVoteModel getVoteModel() {
        return voteModel;
    }

    public OmoRatingViewModel getRatingViewModel() {
        return ratingViewModel;
    }

    public boolean isEllipsizeSetup() { return ellipsizeSetup; }

    public void setEllipsizeSetup(boolean ellipsizeSetup) { this.ellipsizeSetup = ellipsizeSetup; }

    /**
     * Once the text is laid out: a text cut at the allowed lines shows the "show more" toggle.
     */
    public void setupEllipsize(android.widget.TextView textView) {
        // getLayout() is null before the first layout pass, so the call can be repeated until the
        // text is laid out. After that, the guard stops any further checks.
        if (!ellipsizeSetup && textView.getLayout() != null) {
            setEllipsizeSetup(true);
            // An ellipsis on the last laid-out line means the text was cut at the line limit.
            if (textView.getLayout().getEllipsisCount(textView.getLineCount() - 1) > 0) {
                setShouldBeVisible(true);
            }
        }
    }

    public boolean isDividerVisible() {
        return dividerVisible;
    }

    public void setDividerVisible(boolean dividerVisible) {
        this.dividerVisible = dividerVisible;

        notifyPropertyChanged(BR.dividerVisible);
    }

    public int getLinkTextColor() {
        return linkTextColor;
    }

    public ReplyAdapter getReplyAdapter() {
        return replyAdapter;
    }

    public CommentModel getCommentModel() {
        return commentModel;
    }

    public boolean isMyComment() {
        return myComment;
    }

    /**
     * Applies the selected reaction type to this comment's reactions and to every reply in the
     * adapter.
     */
    public void setReactionTypeModel(final ReactionTypeModel selectedReactionType) {
        reactionViewModel.setReactionTypeModel(selectedReactionType);
        replyAdapter.setReactionTypeModel(selectedReactionType);
    }

    public void deleteComment() {
        // On success, posts an OmoCommentEvent carrying the returned comment's id and false for
        // other rows and this row's own subscription to act on. Progress hides on both paths.
        CommentApiService.deleteComment(buildInteractionRequest()).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<CommentModel>() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        parentView.showProgress();
                    }

                    @Override
                    public void onSuccess(@NonNull CommentModel commentModel) {
                        RxEventBus.getInstance().postEvent(new OmoCommentEvent(commentModel.getCommentId(), false));
                        parentView.hideProgress();
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        parentView.hideProgress();
                        handleError(e);
                    }
                });
    }

    /**
     * Shares the raw model text, not the tagged spannable shown in the row.
     */
    public void share() { Navigator.shareText(parentView.getSupportActivity(), commentModel.getText()); }

    public void onShowMoreClick() {
        setOpened(!isOpened());
    }

    /**
     * Each handler ignores an empty slot, and its index matches the media list position so the
     * viewer opens on that image.
     */
    public void onImage1Click() { if (!TextUtils.isEmpty(url1)) {showImageDialog(0);} }

    public void onImage2Click() { if (!TextUtils.isEmpty(url2)) {showImageDialog(1);} }

    public void onImage3Click() { if (!TextUtils.isEmpty(url3)) {showImageDialog(2);} }

    public void onImage4Click() { if (!TextUtils.isEmpty(url4)) {showImageDialog(3);} }

    public void onImage5Click() { if (!TextUtils.isEmpty(url5)) {showImageDialog(4);} }

    private void showImageDialog(int position) {
        // Passes the whole media list, so the viewer can page beyond the five thumbnails.
        CommentImageWatcherDialogFragment imageDialog = CommentImageWatcherDialogFragment.onCreateDialog(this.commentModel.getMediaList(), position);
        imageDialog.show(parentView.getSupportActivity().getSupportFragmentManager(), "imageDialog");
    }

    public void onReplyClick() {
        // Opening the reply screen requires a login, and an anonymous user gets the authentication
        // prompt instead.
        if (SdkManager.getInstance().isLoggedIn()) {
            Navigator.openReply(parentView.getSupportActivity(), commentModel, parentView.getGuiModel());
        } else {
            parentView.presentAuthError(R.string.omo_react_authentication_required_error);
        }
    }

    public void showConfirmDeleteDialog() {
        // Shows a confirmation dialog keyed by this comment's id rather than deleting directly.
        OmoCommentAlertDialogFragment deleteDialog = OmoCommentAlertDialogFragment.onCreateDialog(DialogItem.createDeleteDialogItem(commentModel.getCommentId()));
        deleteDialog.show(parentView.getSupportActivity().getSupportFragmentManager(), "deleteDialog");
    }

    public void reportComment() {
        // An already reported comment revokes the report straight away, while an unreported one
        // first shows the report dialog.
        if (reported) {
            CommentApiService.revokeReport(buildInteractionRequest()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(createActionObserver(OMOCommentActionResult.ActionType.CommentRevokeReport));
        } else {
            OmoCommentAlertDialogFragment reportDialog = OmoCommentAlertDialogFragment.onCreateDialog(DialogItem.createReportDialogItem(commentModel.getCommentId()));
            reportDialog.show(parentView.getSupportActivity().getSupportFragmentManager(), "reportDialog");
        }
    }

    @NonNull
    private SingleObserver<CommentModel> createActionObserver(final OMOCommentActionResult.ActionType type) {
        return new SingleObserver<CommentModel>() {
            @Override
            public void onSubscribe(Disposable disposable) {
                parentView.showProgress();
            }

            @Override
            public void onSuccess(@NonNull CommentModel commentModel) {
                final OMOCommentActionResult result = OMOCommentActionResult.create(type, commentModel);
                RxEventBus.getInstance().postEvent(new OmoCommentEvent(commentModel.getCommentId(),
                        type == OMOCommentActionResult.ActionType.CommentRevokeReport));
                RxEventBus.getInstance().postEvent(result);
                parentView.hideProgress();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                parentView.hideProgress();
                handleError(e);
            }
        };
    }

    private void handleError(@NonNull final Throwable e) {
        // Only an OmoBusinessException whose status equals the authentication-required value shows
        // the login prompt. Every other error shows a formatted message.
        if (e instanceof OmoBusinessException) {
            if (((OmoBusinessException) e).getStatus() == OMOErrorType.OMOAuthenticationRequired.getValue()) {
                parentView.presentAuthError(R.string.omo_react_authentication_required_error);
                return;
            }
        }
        parentView.showError(ErrorMessageFormatter.format(e));
    }

    /**
     * The three reaction events carry the comment id in different places. A non-null id equal to
     * this comment's id refreshes the reaction view model, and other events are ignored.
     */
    private void subscribeReactionEvents() {
        // Update Comment after a ReactionUpdatedEvent event
        disposables.add(RxEventBus.getInstance().subscribe2(new Consumer<Object>() {
            @Override
            public void accept(final Object obj) {
                if (obj instanceof ReactionUpdatedEvent) {
                    ReactStatsModel statsModel = ((ReactionUpdatedEvent) obj).getUpdatedStats();
                    String commentIdToMatch = statsModel.getStatsCommentId();
                    if (commentIdToMatch != null && commentIdToMatch.equals(commentModel.getCommentId())) {
                        updateReaction();
                    }
                }
                if (obj instanceof ReactionRemovedEvent) {
                    ReactStatsModel statsModel = ((ReactionRemovedEvent) obj).getReactStatsModel();
                    String commentIdToMatch = statsModel.getStatsCommentId();
                    if (commentIdToMatch != null && commentIdToMatch.equals(commentModel.getCommentId())) {
                        updateReaction();
                    }
                }
                if (obj instanceof ReactionSelectionChangeEvent) {
                    String commentIdToMatch = ((ReactionSelectionChangeEvent) obj).getCommentId();
                    if (commentIdToMatch != null && commentIdToMatch.equals(commentModel.getCommentId())) {
                        updateReaction();
                    }
                }
            }
        }));
    }

    public void updateReaction() {
        reactionViewModel.updateReaction();
    }

    public void updateReplyReactions() {
        // Refreshes the reactions of the replies only, and leaves this comment's own reactions as
        // they are.
        replyAdapter.updateReactions();
    }

    /**
     * Reads parentView's gui model for the poi, so it works only while parentView is set.
     */
    final CommentInteractionRequestModel buildInteractionRequest() {
        return new CommentInteractionRequestModel.Builder().commentId(getCommentModel().getCommentId())
                .poi(parentView.getGuiModel().getPoi())
                .build();
    }

    /**
     * Empties the reply adapter, disposes every registered subscription while leaving the
     * container reusable, and drops the view reference.
     */
    public void detach() {
        replyAdapter.clear();
        disposables.clear();
        parentView = null;
    }

    public String getUrl1() {
        return url1;
    }

    public void setUrl1(String url1) {
        this.url1 = url1;
        notifyPropertyChanged(BR.url1);
    }

    public String getUrl2() {
        return url2;
    }

    public void setUrl2(String url2) {
        this.url2 = url2;
        notifyPropertyChanged(BR.url2);
    }

    public String getUrl3() {
        return url3;
    }

    public void setUrl3(String url3) {
        this.url3 = url3;
        notifyPropertyChanged(BR.url3);
    }

    public String getUrl4() {
        return url4;
    }

    public void setUrl4(String url4) {
        this.url4 = url4;
        notifyPropertyChanged(BR.url4);
    }

    public String getUrl5() {
        return url5;
    }

    public void setUrl5(String url5) {
        this.url5 = url5;
        notifyPropertyChanged(BR.url5);
    }

    public boolean getHasExtra() {
        return hasExtra;
    }

    public void setHasExtra(boolean hasExtra) {
        this.hasExtra = hasExtra;
        notifyPropertyChanged(BR.hasExtra);
    }

    public String getExtraPhotos() {
        return extraPhotos;
    }

    public void setExtraPhotos(int extraPhotos) {
        // Prefixes the count with a plus sign, for example 3 becomes "+3".
        this.extraPhotos = "+"+String.valueOf(extraPhotos);
        notifyPropertyChanged(BR.extraPhotos);
    }

    public boolean getIsSingle() {
        return isSingle;
    }

    public void setIsSingle(boolean isSingle) {
        this.isSingle = isSingle;
        notifyPropertyChanged(BR.isSingle);
    }

    public boolean getIsMultiple() {
        return isMultiple;
    }

    public void setIsMultiple(boolean isMultiple) {
        this.isMultiple = isMultiple;
        notifyPropertyChanged(BR.isMultiple);
    }
}
