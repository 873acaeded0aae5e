/*
 * Backs the reaction controls of one comment with bindable properties: the user's own reaction, a
 * total count, and up to three reaction keys to show. The constructor seeds these from the
 * comment's reaction model and from the registered comment stream. Clicks either open a panel or
 * send create and delete requests through OmoReactionManager, with callbacks that receive this
 * instance. Per-key counts live in commentCounts, which is rebuilt in descending order whenever a
 * count changes, so the shown keys follow the highest values. Create and delete do nothing until
 * setReactionTypeModel has supplied a reaction type.
 */
package omo.albefen.sdk.internal;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;
import java.util.List;

import omo.albefen.sdk.BR;
import omo.albefen.sdk.request_model.CommentReactionRequestModel;
import omo.albefen.sdk.response_model.CommentModel;

public class OmoCommentReactionViewModel extends BaseObservable implements OmoReactionContract.ViewModel {
  @Bindable String userReaction;
  @Bindable int displayedReactionsCount;
  @Bindable private String[] displayedReactions;
  CommentModel comment;
  private ReactionTypeModel reactionTypeModel;
  /**
   * After each rebuild it holds only keys with a value above zero, highest value first;
   * incrementReaction edits it in place before it is rebuilt.
   */
  List<CommentCountModel> commentCounts;
  BaseView view;

  OmoCommentReactionViewModel(BaseView v, CommentModel comment) {
    this.view = v;
    this.comment = comment;
    CommentReactionsModel crm = comment.getCommentReactionsModel();
    // The total comes from the server model; incrementReaction and replaceReaction change only
    // commentCounts, not this value.
    displayedReactionsCount = crm.getTotalCount();
    updateDisplayedReactions(crm.getCounts());
    // If the comment's stream is not registered, userReaction stays null, and
    // onUserReactionClicked then treats it as no reaction.
    updateReaction();
  }

  @Override
  public void onReacting(String reaction) {
    createReaction(reaction);
  }

  @Override
  public boolean onReactionLongClicked(View view) {
    if (this.reactionTypeModel != null) {
      ReactionUiUtil.showCreateReactionPanel(
          view, this.reactionTypeModel, OmoCommentReactionViewModel.this);
    }
    // Returning true consumes the long click even when no panel is shown because the reaction type
    // is still missing.
    return true;
  }

  @Override
  public void onReactionsClicked(View view) {
    // The breakdown panel opens only when at least two distinct keys have non-zero counts.
    if (commentCounts.size() >= 2) {
      ReactionUiUtil.showReactionsPanel(view, commentCounts);
    }
  }

  @Override
  public void onUserReactionClicked() {
    // Acts as a toggle: with no reaction (null or empty) it creates "LIKE", otherwise it removes
    // whatever reaction the user currently has.
    if (TextUtils.isEmpty(userReaction)) {
      createReaction("LIKE");
    } else {
      deleteReaction(userReaction);
    }
  }

  void setReactionTypeModel(ReactionTypeModel reactionTypeModel) {
    this.reactionTypeModel = reactionTypeModel;
  }

  void updateReaction() {
    if (CommentStreamRegistry.contains(comment.getCommentStreamId())) {
      setUserReaction(CommentStreamRegistry.get(comment.getCommentStreamId())
          .getUserReaction(comment.getCommentId()));
    }
  }

  private void createReaction(String reaction) {
    // This guard also protects the request builders, which dereference reactionTypeModel; without
    // a type the click is silently ignored and no loading is shown.
    if (this.reactionTypeModel != null) {
      // Loading is switched on before the request; nothing here switches it off, so that is left
      // to the callback.
      view.showLoading(true);
      OmoReactionManager.createCommentReaction(buildCreateRequest(reaction),
          new CreateReactionCallback(this, reaction));
    }
  }

  private void deleteReaction(String reaction) {
    if (this.reactionTypeModel != null) {
      view.showLoading(true);
      OmoReactionManager.deleteCommentReaction(buildDeleteRequest(reaction),
          new DeleteReactionCallback(this,reaction));
    }
  }

  private CommentReactionRequestModel buildCreateRequest(String reaction) {
    return new CommentReactionRequestModel.Builder().commentId(comment.getCommentId())
        .commentStreamId(comment.getCommentStreamId())
        .reaction(reaction)
        .reactionTypeId(reactionTypeModel.getReactionTypeId())
        .build();
  }

  /**
   * Builds the same fields as buildCreateRequest; only the OmoReactionManager method chosen by the
   * caller decides whether it creates or deletes.
   */
  private CommentReactionRequestModel buildDeleteRequest(String reaction) {
    return new CommentReactionRequestModel.Builder().commentId(comment.getCommentId())
        .commentStreamId(comment.getCommentStreamId())
        .reaction(reaction)
        .reactionTypeId(reactionTypeModel.getReactionTypeId())
        .build();
  }

  @SuppressWarnings("ConstantConditions")
  private void updateDisplayedReactions(List<CommentCountModel> commentCounts) {
    this.commentCounts = selectTopCounts(commentCounts);
    // A fresh three-slot array; slots past the available non-zero counts stay null, e.g. LIKE 5
    // and LOVE 2 give ["LIKE", "LOVE", null].
    displayedReactions = new String[3];
    for (int i = 0; i < displayedReactions.length; i++) {
      if (this.commentCounts.size() > i && this.commentCounts.get(i).getValue() > 0) {
        displayedReactions[i] = this.commentCounts.get(i).getKey();
      }
    }
    setDisplayedReactions(displayedReactions);
  }

  void incrementReaction(String reaction) {
    CommentCountModel cc = findCommentCount(reaction);
    if (cc == null) {
      // A key seen for the first time starts at 1.
      commentCounts.add(new CommentCountModel.Builder().key(reaction).value(1).build());
    } else {
      // The existing object is removed, bumped and appended; its position does not matter because
      // updateDisplayedReactions re-sorts the list right after.
      commentCounts.remove(cc);
      cc.setValue(cc.getValue() + 1);
      commentCounts.add(cc);
    }
    updateDisplayedReactions(commentCounts);
  }

  /**
   * Moves one count from the old key to the new one, never taking the old below zero; e.g. LIKE 3,
   * LOVE 1 replaced LIKE to LOVE gives LIKE 2, LOVE 2. A key that falls to 0 is dropped when the
   * list is rebuilt.
   */
  void replaceReaction(String currentReaction, String newReaction) {
    CommentCountModel cc = findCommentCount(currentReaction);
    if (cc != null && cc.getValue() > 0) {
      cc.setValue(cc.getValue() - 1);
    }
    incrementReaction(newReaction);
  }

  @Nullable private CommentCountModel findCommentCount(String reaction) {
    for (CommentCountModel cc : commentCounts) {
      if (cc.getKey().equals(reaction)) {
        return cc;
      }
    }
    return null;
  }

  // Orders the non-zero counts by value, highest first.
  private List<CommentCountModel> selectTopCounts(List<CommentCountModel> commentCounts) {
    ArrayList<CommentCountModel> topCounts = new ArrayList<>();
    collectTopCounts(topCounts, commentCounts);
    return topCounts;
  }

  /**
   * A recursive selection sort: each call filters out zero counts, moves the current maximum to
   * topCounts and recurses on the rest. Recursion depth equals the number of non-zero keys. E.g.
   * [A 1, B 3, C 0, D 3] yields [B, D, A].
   */
  private void collectTopCounts(List<CommentCountModel> topCounts,
      List<CommentCountModel> commentCounts) {
    List<CommentCountModel> filteredCounts = filterNonZeroCounts(commentCounts);
    CommentCountModel max = findMaxCount(filteredCounts);
    if (max != null) {
      topCounts.add(max);
      filteredCounts.remove(max);
      if (!filteredCounts.isEmpty()) {
        collectTopCounts(topCounts, filteredCounts);
      }
    }
  }

  @Nullable private CommentCountModel findMaxCount(List<CommentCountModel> commentCounts) {
    // An empty list returns null, which ends the recursion in collectTopCounts.
    if (commentCounts.isEmpty()) return null;
    CommentCountModel max = commentCounts.get(0);

    for (CommentCountModel vm : commentCounts) {
      // The strict comparison keeps the earliest of equal values, which is why B comes before D in
      // a tie.
      if (vm.getValue() > max.getValue()) {
        max = vm;
      }
    }
    return max;
  }

  private List<CommentCountModel> filterNonZeroCounts(List<CommentCountModel> commentCounts) {
    List<CommentCountModel> newCountList = new ArrayList<>();
    for (CommentCountModel vm : commentCounts) {
      if (vm.getValue() > 0) {
        newCountList.add(vm);
      }
    }
    return newCountList;
  }

  /**
   * Each setter below assigns the field and then notifies data binding through its BR id, so bound
   * views refresh.
   */
  private void setDisplayedReactions(String[] type) {
    displayedReactions = type;
    notifyPropertyChanged(BR.displayedReactions);
  }

  private void setDisplayedReactionsCount(int count) {
    displayedReactionsCount = count;
    notifyPropertyChanged(BR.displayedReactionsCount);
  }

  final void setUserReaction(String reaction) {
    userReaction = reaction;
    notifyPropertyChanged(BR.userReaction);
  }

  public String[] getDisplayedReactions() {
    return displayedReactions;
  }

  public int getDisplayedReactionsCount() {
    return displayedReactionsCount;
  }

  public String getUserReaction() {
    return userReaction;
  }
}
