/*
 * Drives a RecyclerView list of comment view models whose layout is fixed by position: index 1
 * holds the comment-count item, the newest comment is inserted at index 2, and the show-more item
 * is expected at the end. The constructor registers one view holder creator and one item binder
 * per row kind, and getModelType maps each item to its exact runtime class so the binder
 * registered for that class is chosen. Adding or removing comments keeps the count item in step,
 * and removal re-runs the divider rule for the first two comment slots.
 */
package omo.albefen.sdk.internal.comment_adapter_system;

import androidx.databinding.BaseObservable;

import omo.albefen.sdk.internal.GraywaterAdapter;
import omo.albefen.sdk.internal.OmoCommentCountItemViewModel;
import omo.albefen.sdk.internal.OmoCommentItemViewModel;
import omo.albefen.sdk.internal.OmoCreateCommentItemViewModel;
import omo.albefen.sdk.internal.OmoReplyItemViewModel;
import omo.albefen.sdk.internal.OmoShowMoreCommentsViewModel;
import omo.albefen.sdk.internal.ReactionTypeModel;

public class CommentAdapter extends GraywaterAdapter<BaseObservable, BaseViewHolder, Class<?>> {

    /**
     * View holder creators are registered by holder class, then each view model class is linked to
     * an item binder. Lookup goes through getModelType, which returns getClass(), so an item is
     * matched by its exact class and not by a superclass.
     */
    public CommentAdapter() {
        register(new CommentItemViewHolder.CommentItemViewHolderCreator(), CommentItemViewHolder.class);
        register(new CreateCommentItemViewHolder.CreateCommentItemViewHolderCreator(), CreateCommentItemViewHolder.class);
        register(new CommentCountItemViewHolder.CommentCountItemViewHolderCreator(), CommentCountItemViewHolder.class);
        register(new ShowMoreCommentItemViewHolder.ShowMoreCommentItemViewHolderCreator(), ShowMoreCommentItemViewHolder.class);

        register(OmoCommentItemViewModel.class, new CommentItemBinder(new CommentItemBinder.CommentBinder()), null);
        register(OmoCommentCountItemViewModel.class, new CommentCountItemBinder(new CommentCountItemBinder.CommentCountBinder()), null);
        register(OmoShowMoreCommentsViewModel.class, new ShowMoreCommentItemBinder(new ShowMoreCommentItemBinder.ShowMoreCommentBinder()), null);
        register(OmoCreateCommentItemViewModel.class, new CreateCommentItemBinder(new CreateCommentItemBinder.CreateCommentBinder()), null);

    }

    /**
     * Index 2 is the slot right after the count item at index 1, so the new comment shows as the
     * first comment. The count item is incremented here, but divider visibility is not recomputed.
     */
    public void addToStart(OmoCommentItemViewModel commentItemViewModel) {
        add(2, commentItemViewModel);
        getCommentCountItem().increase();
    }

    /**
     * Linear search for the first comment whose id equals commentId; the reply goes to that
     * comment view model, and nothing happens if no comment matches. equals is called on each
     * comment's own id, so those ids must be non-null.
     */
    public void addReply(OmoReplyItemViewModel replyItemViewModel, String commentId) {
        for (int i = 0; i < getItems().size(); i++) {
            if (getItems().get(i) instanceof OmoCommentItemViewModel) {
                if (((OmoCommentItemViewModel) getItems().get(i)).getCommentModel().getCommentId().equals(commentId)) {
                    ((OmoCommentItemViewModel) getItems().get(i)).addReply(replyItemViewModel);
                    break;
                }
            }
        }
    }

    /**
     * Only the first matching comment is removed. The count item is then decremented and dividers
     * are recomputed, because the removed row may have been the first comment. In that case the
     * comment that was at index 3 shifts to index 2 and must lose its divider.
     */
    public void removeComment(String commentId) {
        for (int i = 0; i < getItems().size(); i++) {
            if (getItems().get(i) instanceof OmoCommentItemViewModel) {
                if (((OmoCommentItemViewModel) getItems().get(i)).getCommentModel().getCommentId().equals(commentId)) {
                    remove(i);
                    getCommentCountItem().decrease();
                    checkAndSetDividerVisibility();
                    break;
                }
            }
        }
    }

    /**
     * Returns a comment only when at least one comment exists and slot 2 actually holds one;
     * otherwise it returns null.
     */
    private OmoCommentItemViewModel getFirstCommentItem() {
        if (this.getCommentCount() < 1)
            return null;
        else {
            if (getItems().get(2) instanceof OmoCommentItemViewModel)
                return (OmoCommentItemViewModel) getItems().get(2);
            else return null;
        }
    }

    private boolean hasNoComments() {
        return getCommentCount() == 0;
    }

    /**
     * The first comment (index 2) always hides its divider, and the comment at index 3, if there
     * is one, shows it. With a single comment the method stops after hiding the first divider.
     */
    public void checkAndSetDividerVisibility() {
        if (hasNoComments())
            return;

        if (getFirstCommentItem() == null)
            return;

        getFirstCommentItem().setDividerVisible(false);
        if (this.getCommentCount() < 2)
            return;
        if (getItems().get(3) instanceof OmoCommentItemViewModel)
            ((OmoCommentItemViewModel) getItems().get(3)).setDividerVisible(true);
    }

    /**
     * Full scan on every call, so methods that call it more than once rescan the whole list each
     * time.
     */
    public int getCommentCount() {
        int count = 0;
        for (int j = 0; j < getItems().size(); j++) {
            if (getItems().get(j) instanceof OmoCommentItemViewModel)
                count++;
        }
        return count;
    }

    public OmoShowMoreCommentsViewModel getShowMoreItem() {
        // The cast assumes the show-more item is the last entry.
        return (OmoShowMoreCommentsViewModel) getItems().get(getItemCount() - 1);
    }

    public OmoCommentCountItemViewModel getCommentCountItem() {
        // The cast assumes the count item sits at index 1.
        return (OmoCommentCountItemViewModel) getItems().get(1);
    }

    public OmoCommentItemViewModel getLastCommentItem() {
        // Assumes a comment sits just before the trailing show-more item. The cast fails when the
        // list has no comments there.
        return (OmoCommentItemViewModel) getItems().get(getItemCount() - 2);
    }

    public void setReactionTypeModel(ReactionTypeModel reactionTypeModel) {
        // The same ReactionTypeModel instance is handed to every comment in the list.
        for (int i = 0; i < getItems().size(); i++) {
            if (getItems().get(i) instanceof OmoCommentItemViewModel)
                ((OmoCommentItemViewModel) getItems().get(i)).setReactionTypeModel(reactionTypeModel);
        }
    }

    public void updateReactions() {
        for (int i = 0; i < getItems().size(); i++) {
            if (getItems().get(i) instanceof OmoCommentItemViewModel) {
                OmoCommentItemViewModel commentItemViewModel = (OmoCommentItemViewModel) getItems().get(i);
                // Refreshes the comment's own reaction first, then the reactions of its replies.
                commentItemViewModel.updateReaction();
                commentItemViewModel.updateReplyReactions();
            }
        }
    }

    @Override
    protected Class<?> getModelType(BaseObservable baseObservable) {
        return baseObservable.getClass();
    }

    @Override
    public void clear() {
        // Each comment is detached while it is still reachable, and only then does super.clear()
        // drop the items.
        for (int i = 0; i < getItems().size(); i++) {
            if (getItems().get(i) instanceof OmoCommentItemViewModel)
                ((OmoCommentItemViewModel) getItems().get(i)).detach();
        }
        super.clear();
    }

}
