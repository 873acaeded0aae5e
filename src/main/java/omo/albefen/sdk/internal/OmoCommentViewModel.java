/*
 * Drives the comment list screen. onAttach builds a fresh CommentAdapter headed by a
 * create-comment row, subscribes to add, delete and update events on RxEventBus, and starts the
 * first page load. Network calls go through singleBridge with observer objects that each receive
 * this view model, and each bus subscription is passed to addReference. addData puts top-level
 * comments at the start of the list and attaches replies to their parent, giving each new item the
 * current reactionTypeModel.
 */
package omo.albefen.sdk.internal;

import android.text.TextUtils;

import androidx.databinding.Bindable;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.internal.comment_adapter_system.CommentAdapter;
import omo.albefen.sdk.request_model.CommentListRequestModel;
import omo.albefen.sdk.response_model.CommentModel;
import omo.albefen.sdk.response_model.DirectionModel;

public class OmoCommentViewModel extends BaseViewModel<CommentContract.View>
    implements CommentContract.ViewModel {
  @Bindable CommentAdapter adapter;
  ReactionTypeModel reactionTypeModel;
  CommentGuiModel guiModel;

  protected OmoCommentViewModel(CommentGuiModel guiModel) {
    this.guiModel = guiModel;
  }

  /**
   * Each subscriber object receives this view model; the returned subscription is handed to
   * addReference.
   */
  private void subscribeToCommentAdds() {
    addReference(RxEventBus.getInstance().subscribe(new CommentAddEventSubscriber(this)));
  }

  private void subscribeToCommentDeletes() {
    addReference(RxEventBus.getInstance().subscribe(new CommentDeleteEventSubscriber(this)));
  }

  private void subscribeToCommentUpdates() {
    addReference(RxEventBus.getInstance().subscribe(new CommentUpdateEventSubscriber(this)));
  }

  @Override public void addData(CommentModel commentModel) {
    // A null comment is ignored.
    if (commentModel != null) {
      // An empty parent id marks a top-level comment; anything else is treated as a reply to that
      // parent.
      if (TextUtils.isEmpty(commentModel.getParentCommentId())) {
        OmoCommentItemViewModel v = new OmoCommentItemViewModel(this.view,commentModel);
        v.setReactionTypeModel(reactionTypeModel);
        getAdapter().addToStart(v);
      } else {
        OmoReplyItemViewModel v = new OmoReplyItemViewModel(commentModel, this.view);
        v.setReactionTypeModel(this.reactionTypeModel);
        getAdapter().addReply(v, commentModel.getParentCommentId());
      }
    }
  }

  public CommentAdapter getAdapter() {
    return adapter;
  }

  public void setAdapter(CommentAdapter adapter) {
    this.adapter = adapter;
    notifyPropertyChanged(BR.adapter);
  }

  private void loadComments() {
    // The first page asks for 10 comments for the poi from guiModel.
    singleBridge(CommentApiService.getComments(new CommentListRequestModel.Builder().limit(10)
        .poi(guiModel.getPoi())
        .build()), new InitialCommentsObserver(this),true);
  }

  @Override public void onAttach(CommentContract.View view) {
    super.onAttach(view);
    // The adapter must exist before the header row is added and before the subscriptions and load,
    // whose observers may call addData.
    setAdapter(new CommentAdapter());
    adapter.add(new OmoCreateCommentItemViewModel(view));
    subscribeToCommentAdds();
    subscribeToCommentDeletes();
    subscribeToCommentUpdates();
    loadComments();
  }

  final void loadCommentThread(String commentId) {
    // The thread's user reactions are fetched only if it is not registered yet, the id is
    // non-empty and a user is logged in.
    if (!CommentStreamRegistry.contains(commentId) && !TextUtils.isEmpty(commentId) && SdkManager.getInstance()
        .isLoggedIn()) {
      singleBridge(CommentReactionService.getUserReactions(commentId), new CommentPostObserver(this,commentId), true);
    }
  }

  final void loadReactionTypes() {
    // Without a reaction type id in guiModel, no reaction type is requested.
    if (!TextUtils.isEmpty(guiModel.getReactionTypeId())) {
      singleBridge(CommentReactionService.getReactionType(guiModel.getReactionTypeId()),
          new ReactionTypeObserver(this), true);
    }
  }

  final void loadMoreComments(CommentModel commentModel, int maxCount) {
    // Pages forward from the given comment, asking for up to maxCount items with user data and
    // without ignoring the cache.
    singleBridge(
        CommentApiService.getComments(new CommentListRequestModel.Builder().directionModel(DirectionModel.FORWARD)
        .offsetCommentId(commentModel.getCommentId())
        .ignoreCache(false)
        .limit(maxCount)
        .poi(guiModel.getPoi())
        .withUserData(true)
        .build()), new MoreCommentsObserver(this), true);
  }
}
