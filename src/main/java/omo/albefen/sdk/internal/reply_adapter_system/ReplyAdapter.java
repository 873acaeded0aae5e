/*
 * Backs the reply list under a comment, which holds reply items and the show-more entry. The
 * constructor registers two view holder creators and two item binders, keyed by model class. The
 * lookup and tail-access helpers assume the show-more entry sits last with the newest reply just
 * before it, and addLastItem keeps that order. The bulk helpers walk every item and act only on
 * OmoReplyItemViewModel entries. clear detaches each reply model before emptying the list.
 */
package omo.albefen.sdk.internal.reply_adapter_system;

import androidx.databinding.BaseObservable;

import omo.albefen.sdk.internal.GraywaterAdapter;
import omo.albefen.sdk.internal.OmoReplyItemViewModel;
import omo.albefen.sdk.internal.OmoShowMoreReplyViewModel;
import omo.albefen.sdk.internal.ReactionTypeModel;

public class ReplyAdapter extends GraywaterAdapter<BaseObservable, BaseReplyViewHolder, Class<?>> {

    public ReplyAdapter() {
        register(new ReplyItemViewHolder.ReplyItemViewHolderCreator(), ReplyItemViewHolder.class);
        register(new ShowMoreReplyViewHolder.ShowMoreReplyViewHolderCreator(), ShowMoreReplyViewHolder.class);
        register(OmoReplyItemViewModel.class, new ReplyItemBinder(new ReplyItemBinder.ReplyBinder()), null);
        register(OmoShowMoreReplyViewModel.class, new ShowMoreReplyItemBinder(new ShowMoreReplyItemBinder.ShowMoreReplyBinder()), null);
    }

    @Override
    protected Class<?> getModelType(BaseObservable model) {
        // The model's exact runtime class is the key, the same kind of value the constructor
        // registers.
        return model.getClass();
    }

    public OmoReplyItemViewModel getLastReplyItem() {
        // Second from the end, because the last slot is taken by the show-more entry. With [reply,
        // reply, showMore], getItemCount is 3, so this reads index 1.
        return (OmoReplyItemViewModel) getItems().get(getItemCount() - 2);
    }

    public OmoShowMoreReplyViewModel getShowMoreReplyItem() {
        // Assumes the show-more entry is the final item in the list.
        return (OmoShowMoreReplyViewModel) getItems().get(getItemCount() - 1);
    }

    public void addLastItem(OmoReplyItemViewModel item) {
        // Inserts just before the final slot so show-more stays last. With 3 items the new reply
        // goes to index 2 and show-more moves to index 3.
        add(getItemCount() - 1, item);
    }

    /**
     * Counts only reply models, so the show-more entry and any other type are left out. [reply,
     * reply, showMore] gives 2.
     */
    public int getReplyCount() {
        int count = 0;
        for (int i = 0; i < getItems().size(); i++) {
            if (getItems().get(i) instanceof OmoReplyItemViewModel) {
                count++;
            }
        }
        return count;
    }

    /**
     * Compares comment ids and removes only the first match. The break stops the loop right after
     * remove, because removal shifts every later index down by one.
     */
    public void removeReply(String commentId) {
        for (int i = 0; i < getItems().size(); i++) {
            if (getItems().get(i) instanceof OmoReplyItemViewModel) {
                OmoReplyItemViewModel replyItemViewModel = (OmoReplyItemViewModel) getItems().get(i);
                if (replyItemViewModel.getCommentModel().getCommentId().equals(commentId)) {
                    remove(i);
                    break;
                }
            }
        }
    }

    /**
     * Passes the same ReactionTypeModel instance to every reply item; the show-more entry is
     * skipped.
     */
    public void setReactionTypeModel(ReactionTypeModel reactionTypeModel) {
        for (int i = 0; i < getItems().size(); i++) {
            if (getItems().get(i) instanceof OmoReplyItemViewModel) {
                OmoReplyItemViewModel item = (OmoReplyItemViewModel) getItems().get(i);
                item.setReactionTypeModel(reactionTypeModel);
            }
        }
    }

    /**
     * Asks each reply item to refresh its reaction state; other item types are skipped.
     */
    public void updateReactions() {
        for (int i = 0; i < getItems().size(); i++) {
            if (getItems().get(i) instanceof OmoReplyItemViewModel) {
                OmoReplyItemViewModel item = (OmoReplyItemViewModel) getItems().get(i);
                item.updateReaction();
            }
        }
    }

    @Override
    public void clear() {
        for (int i = 0; i < getItems().size(); i++) {
            if (getItems().get(i) instanceof OmoReplyItemViewModel) {
                OmoReplyItemViewModel viewModel = (OmoReplyItemViewModel) getItems().get(i);
                viewModel.detach();
            }
        }
        super.clear();
    }
}
