/*
 * Adapts QuestionAndAnswerInteractor's Rx calls to OmoCallback for question and answer operations.
 * Each static method subscribes at once, so the request starts on the call; work is subscribed on
 * the io scheduler, and the callback runs on the main thread. Single results arrive as a value and
 * error pair with one side null. The delete methods call back with two nulls on success, and with
 * a null value and the error on failure. The subscriptions are not kept, so a started request
 * cannot be cancelled through this class.
 */
package omo.albefen.sdk.internal;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiConsumer;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import omo.albefen.sdk.callback.OmoCallback;
import omo.albefen.sdk.request_model.AnswerInteractionRequestModel;
import omo.albefen.sdk.request_model.AnswerListRequestModel;
import omo.albefen.sdk.request_model.CreateAnswerRequestModel;
import omo.albefen.sdk.request_model.CreateQuestionRequestModel;
import omo.albefen.sdk.request_model.QuestionInteractionRequestModel;
import omo.albefen.sdk.request_model.QuestionStreamRequestModel;
import omo.albefen.sdk.request_model.UpdateAnswerRequestModel;
import omo.albefen.sdk.request_model.UpdateQuestionRequestModel;
import omo.albefen.sdk.response_model.AnswerModel;
import omo.albefen.sdk.response_model.QuestionModel;
import omo.albefen.sdk.response_model.QuestionStreamModel;

/**
 * Holds no state; every method is static.
 */
public class OmoQuestionAndAnswerManager {

    /**
     * Creates a question and passes the QuestionModel the interactor emits, or the error, to the
     * callback.
     */
    public static void createQuestion(CreateQuestionRequestModel createQuestionRequestModel, OmoCallback<QuestionModel> callback) {
        // The BiConsumer form of Single.subscribe receives the value with a null error on success,
        // and a null value with the error on failure.
        QuestionAndAnswerInteractor.createQuestion(createQuestionRequestModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BiConsumer<QuestionModel, Throwable>() {
            @Override
            public void accept(QuestionModel questionModel, Throwable throwable) throws Exception {
                callback.call(questionModel, throwable);
            }
        });
    }

    public static void updateQuestion(UpdateQuestionRequestModel updateQuestionRequestModel, OmoCallback<QuestionModel> callback) {
        // Here observeOn comes before subscribeOn, unlike in createQuestion, but the effect is the
        // same: subscribeOn still moves subscription to io wherever it sits, and observeOn still
        // moves the callback to the main thread.
        QuestionAndAnswerInteractor.updateQuestion(updateQuestionRequestModel).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BiConsumer<QuestionModel, Throwable>() {
            @Override
            public void accept(QuestionModel questionModel, Throwable throwable) throws Exception {
                callback.call(questionModel, throwable);
            }
        });
    }

    /**
     * A successful delete carries no payload, so the callback gets null for both arguments.
     */
    public static void deleteQuestion(QuestionInteractionRequestModel questionInteractionRequestModel, OmoCallback<Void> callback) {
        QuestionAndAnswerInteractor.deleteQuestion(questionInteractionRequestModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action() {
            @Override
            public void run() throws Exception {
                callback.call(null, null);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Failures arrive as a null value together with the error.
                callback.call(null, throwable);

            }
        });
    }

    /**
     * Likes a question, with the same value and error pairing as createQuestion.
     */
    public static void likeQuestion(QuestionInteractionRequestModel questionInteractionRequestModel, OmoCallback<QuestionModel> callback) {
        QuestionAndAnswerInteractor.likeQuestion(questionInteractionRequestModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BiConsumer<QuestionModel, Throwable>() {
            @Override
            public void accept(QuestionModel questionModel, Throwable throwable) throws Exception {
                callback.call(questionModel, throwable);
            }
        });
    }

    /**
     * Withdraws a question like; the callback gets the emitted QuestionModel or the error.
     */
    public static void revokeQuestionLike(QuestionInteractionRequestModel questionInteractionRequestModel, OmoCallback<QuestionModel> callback) {
        QuestionAndAnswerInteractor.revokeQuestionLike(questionInteractionRequestModel).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BiConsumer<QuestionModel, Throwable>() {
            @Override
            public void accept(QuestionModel questionModel, Throwable throwable) throws Exception {
                callback.call(questionModel, throwable);
            }
        });
    }

    /**
     * Uses the same pattern for answers, so the callback gets the AnswerModel or the error.
     */
    public static void createAnswer(CreateAnswerRequestModel answerRequestModel, OmoCallback<AnswerModel> callback) {
        QuestionAndAnswerInteractor.createAnswer(answerRequestModel).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BiConsumer<AnswerModel, Throwable>() {
            @Override
            public void accept(AnswerModel answerModel, Throwable throwable) throws Exception {
                callback.call(answerModel, throwable);
            }
        });
    }

    public static void updateAnswer(UpdateAnswerRequestModel updateAnswerRequestModel, OmoCallback<AnswerModel> callback) {
        QuestionAndAnswerInteractor.updateAnswer(updateAnswerRequestModel).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BiConsumer<AnswerModel, Throwable>() {
            @Override
            public void accept(AnswerModel answerModel, Throwable throwable) throws Exception {
                callback.call(answerModel, throwable);
            }
        });
    }

    /**
     * Mirrors deleteQuestion: two nulls on success, and a null value with the error on failure.
     */
    public static void deleteAnswer(AnswerInteractionRequestModel answerInteractionRequestModel, OmoCallback<Void> callback) {
        QuestionAndAnswerInteractor.deleteAnswer(answerInteractionRequestModel).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new Action() {
            @Override
            public void run() throws Exception {
                callback.call(null, null);

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                callback.call(null, throwable);

            }
        });
    }

    /**
     * Likes an answer, with the same value and error pairing.
     */
    public static void likeAnswer(AnswerInteractionRequestModel answerInteractionRequestModel, OmoCallback<AnswerModel> callback) {
        QuestionAndAnswerInteractor.likeAnswer(answerInteractionRequestModel).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BiConsumer<AnswerModel, Throwable>() {
            @Override
            public void accept(AnswerModel answerModel, Throwable throwable) throws Exception {
                callback.call(answerModel, throwable);
            }
        });
    }

    /**
     * Withdraws an answer like; the callback gets the emitted AnswerModel or the error.
     */
    public static void revokeLikeAnswer(AnswerInteractionRequestModel answerInteractionRequestModel, OmoCallback<AnswerModel> callback) {
        QuestionAndAnswerInteractor.revokeLikeAnswer(answerInteractionRequestModel).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BiConsumer<AnswerModel, Throwable>() {
            @Override
            public void accept(AnswerModel answerModel, Throwable throwable) throws Exception {
                callback.call(answerModel, throwable);
            }
        });
    }

    /**
     * The whole answer list arrives in one callback, or null together with the error.
     */
    public static void answerList(AnswerListRequestModel answerListRequestModel, OmoCallback<List<AnswerModel>> callback) {
        QuestionAndAnswerInteractor.answerList(answerListRequestModel).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BiConsumer<List<AnswerModel>, Throwable>() {
            @Override
            public void accept(List<AnswerModel> answerModelList, Throwable throwable) throws Exception {
                callback.call(answerModelList, throwable);
            }
        });
    }

    /**
     * Fetches a single question for the given interaction request, with the same value and error
     * pairing.
     */
    public static void questionById(QuestionInteractionRequestModel questionInteractionRequestModel, OmoCallback<QuestionModel> callback) {
        QuestionAndAnswerInteractor.questionById(questionInteractionRequestModel).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new BiConsumer<QuestionModel, Throwable>() {
            @Override
            public void accept(QuestionModel questionModel, Throwable throwable) throws Exception {
                callback.call(questionModel, throwable);
            }
        });
    }

    /**
     * Loads a question stream and delivers the stream model, or the error, in one callback.
     */
    public static void questionStream(QuestionStreamRequestModel questionStreamRequestModel, OmoCallback<QuestionStreamModel> callback) {
        QuestionAndAnswerInteractor.questionStream(questionStreamRequestModel).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BiConsumer<QuestionStreamModel, Throwable>() {
            @Override
            public void accept(QuestionStreamModel questionStreamModel, Throwable throwable) throws Exception {
                callback.call(questionStreamModel, throwable);
            }
        });
    }
}
