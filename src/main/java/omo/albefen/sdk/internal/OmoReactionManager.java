package omo.albefen.sdk.internal;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import omo.albefen.sdk.callback.OmoResultCallback;
import omo.albefen.sdk.exception.OmoException;
import omo.albefen.sdk.request_model.CommentReactionRequestModel;

/**
 * Adds and removes the user's reaction on a comment. On success the stream's registered user
 * reactions are updated, the matching reaction event is posted on RxEventBus and the callback
 * gets the request; on failure the callback gets the error. Callbacks run on the main thread.
 */
class OmoReactionManager {

    static void createCommentReaction(final CommentReactionRequestModel model,
            final OmoResultCallback<CommentReactionRequestModel> callback) {
        CommentReactionService.createReaction(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() {
                        register(model, model.getReaction());
                        RxEventBus.getInstance().postEvent(new ReactionUpdatedEvent(new ReactStatsModel(model.getCommentId())));
                        callback.onSuccess(model);
                    }
                }, new ErrorConsumer(callback));
    }

    static void deleteCommentReaction(final CommentReactionRequestModel model,
            final OmoResultCallback<CommentReactionRequestModel> callback) {
        CommentReactionService.deleteReaction(model)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action() {
                    @Override
                    public void run() {
                        register(model, null);
                        RxEventBus.getInstance().postEvent(new ReactionRemovedEvent(new ReactStatsModel(model.getCommentId())));
                        callback.onSuccess(model);
                    }
                }, new ErrorConsumer(callback));
    }

    private static void register(CommentReactionRequestModel model, String reaction) {
        if (CommentStreamRegistry.contains(model.getCommentStreamId())) {
            CommentStreamRegistry.get(model.getCommentStreamId()).setUserReaction(model.getCommentId(), reaction);
        }
    }

    private static class ErrorConsumer implements Consumer<Throwable> {
        private final OmoResultCallback<CommentReactionRequestModel> callback;

        ErrorConsumer(OmoResultCallback<CommentReactionRequestModel> callback) {
            this.callback = callback;
        }

        @Override
        public void accept(Throwable throwable) {
            callback.onError(new OmoException(ErrorMessageFormatter.format(throwable)));
        }
    }
}
