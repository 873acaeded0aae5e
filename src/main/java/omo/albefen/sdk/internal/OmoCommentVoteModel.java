/*
 * Holds vote counts and the current user's vote state for a comment or reply as bindable
 * properties, and sends vote requests. upVote and downVote each either revoke an existing vote of
 * the same kind or send a new one. Every request subscribes on the io scheduler, observes on the
 * main thread, goes through RetryHandler(1) and ends in a VoteObserver tagged with an action type
 * chosen by isReply. updateVotes copies counts and state from a returned CommentModel, and
 * handleVoteError turns failures into an auth prompt or a formatted error message.
 */
package omo.albefen.sdk.internal;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.R;
import omo.albefen.sdk.callback.OMOErrorType;
import omo.albefen.sdk.exception.OmoBusinessException;
import omo.albefen.sdk.request_model.CommentInteractionRequestModel;
import omo.albefen.sdk.request_model.CommentVoteState;
import omo.albefen.sdk.response_model.CommentModel;

public class OmoCommentVoteModel extends BaseObservable {
  @Bindable private int upVoteCount;
  @Bindable private int downVoteCount;
  @Bindable private boolean upVoted;
  @Bindable private boolean downVoted;

  /**
   * The same request object is used for up-vote, down-vote and revoke calls.
   */
  private CommentInteractionRequestModel request;
  private boolean isReply;
  private CommentContract.View view;

  public OmoCommentVoteModel(CommentInteractionRequestModel request, boolean isReply, CommentContract.View view) {
    this.request = request;
    this.isReply = isReply;
    this.view = view;
  }

  void setUpVoteCount(int upVoteCount) {
    this.upVoteCount = upVoteCount;
    notifyPropertyChanged(BR.upVoteCount);
  }

  void updateVotes(CommentModel model) {
    setUpVoteCount(model.getUpVoteCount());
    // Both flags come from the single vote state, so at most one is true; any other state clears
    // both.
    setUpVoted(model.getVoteState() == CommentVoteState.UP_VOTED);
    setDownVoteCount(model.getDownVoteCount());
    setDownVoted(model.getVoteState() == CommentVoteState.DOWN_VOTED);
  }

  public void downVote() {
    // Pressing down-vote while up-voted sends a down-vote directly; only a second press on the
    // same button revokes.
    if (isDownVoted()) {
      revokeVote();
    } else {
      CommentApiService.downVote(request)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
          .retryWhen(new RetryHandler(1))
          .subscribe(createVoteObserver(
              isReply ? OMOCommentActionResult.ActionType.ReplyDislike : OMOCommentActionResult.ActionType.CommentDislike));
    }
  }

  public int getDownVoteCount() {
    return downVoteCount;
  }

  public int getUpVoteCount() {
    return upVoteCount;
  }

  public boolean isDownVoted() {
    return downVoted;
  }

  public boolean isUpVoted() {
    return upVoted;
  }

  public void upVote() {
    if (isUpVoted()) {
      revokeVote();
    } else {
      CommentApiService.upVote(request)
          .observeOn(AndroidSchedulers.mainThread())
          .subscribeOn(Schedulers.io())
          .retryWhen(new RetryHandler(1))
          .subscribe(createVoteObserver(
              isReply ? OMOCommentActionResult.ActionType.ReplyLike : OMOCommentActionResult.ActionType.CommentLike));
    }
  }


  void setDownVoteCount(int downVoteCount) {
    this.downVoteCount = downVoteCount;
    notifyPropertyChanged(BR.downVoteCount);
  }

  void setUpVoted(boolean upVoted) {
    this.upVoted = upVoted;
    notifyPropertyChanged(BR.upVoted);
  }

  void setDownVoted(boolean downVoted) {
    this.downVoted = downVoted;
    notifyPropertyChanged(BR.downVoted);
  }

  @NonNull private SingleObserver<CommentModel> createVoteObserver(OMOCommentActionResult.ActionType actionType) {
    return new VoteObserver(this,actionType);
  }

  void handleVoteError(@NonNull Throwable throwable) {
    // Only a business exception whose status equals the authentication-required value gets the
    // auth prompt; every other failure is shown as a formatted error.
    if (throwable instanceof OmoBusinessException && ((OmoBusinessException) throwable).getStatus()
        == OMOErrorType.OMOAuthenticationRequired.getValue()) {
      view.presentAuthError(R.string.omo_react_authentication_required_error);
    } else {
      view.showError(ErrorMessageFormatter.format(throwable));
    }
  }

  private void revokeVote() {
    // Revoking uses the RevokeLike action types whether the vote being revoked was up or down.
    CommentApiService.revokeVote(request)
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeOn(Schedulers.io())
        .retryWhen(new RetryHandler(1))
        .subscribe(createVoteObserver(
            isReply ? OMOCommentActionResult.ActionType.ReplyRevokeLike : OMOCommentActionResult.ActionType.CommentRevokeLike));
  }
}
