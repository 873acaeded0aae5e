/*
 * Exposes the comment operations as static methods. Each method turns a request model into a
 * CommentApi call, runs that call on the RxJava io scheduler, and delivers the outcome on the
 * Android main thread to an observer built around the caller's callback. The operations that
 * create, change, vote on or report comments first check SessionManager.isLoggedIn(). When no
 * session exists, they pass an authentication-required OmoBusinessException straight to the
 * callback and send nothing. The deprecated overloads take older model types with an OmoCallback,
 * run the model through ModelConverter.convert, and subscribe a Legacy observer, so both API
 * generations share the same CommentApi path.
 */
package omo.albefen.sdk.internal;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import omo.albefen.sdk.R;
import omo.albefen.sdk.callback.OMOErrorType;
import omo.albefen.sdk.callback.OmoCallback;
import omo.albefen.sdk.callback.OmoResultCallback;
import omo.albefen.sdk.exception.OmoBusinessException;
import omo.albefen.sdk.publish_model.CommentMediaListForStreamModel;
import omo.albefen.sdk.request_model.CommentAndNeighborsRequestModel;
import omo.albefen.sdk.request_model.CommentInteractionRequestModel;
import omo.albefen.sdk.request_model.CommentListRequestModel;
import omo.albefen.sdk.request_model.CommentMediaListForStreamRequestModel;
import omo.albefen.sdk.request_model.CommentStreamsByCategoryRequestModel;
import omo.albefen.sdk.request_model.CommentsByPoisRequestModel;
import omo.albefen.sdk.request_model.CommentsForProfileRequestModel;
import omo.albefen.sdk.request_model.CommentsStreamsForProfileRequestModel;
import omo.albefen.sdk.request_model.MergeCommentModelListRequestModel;
import omo.albefen.sdk.request_model.OmoCreateMediaCommentRequestModel;
import omo.albefen.sdk.request_model.OmoMediaCommentListRequestModel;
import omo.albefen.sdk.request_model.ReplyListRequestModel;
import omo.albefen.sdk.request_model.UpdateCommentRequestModel;
import omo.albefen.sdk.response_model.CommentStreamsByCategoryModel;
import omo.albefen.sdk.response_model.MediaModel;

/**
 * The class keeps no state of its own, so each call is independent. Any ordering between calls,
 * such as creating a comment before voting on it, depends on the caller waiting for the earlier
 * callback.
 */
public final class OmoCommentManager {

    /**
     * The merge request goes through the generic fetch path, and CommentListMergeObserver maps
     * success or failure onto the callback as a List of response_model CommentModel.
     */
    public static void commentListMergeWithInteractions(MergeCommentModelListRequestModel model, OmoResultCallback<List<omo.albefen.sdk.response_model.CommentModel>> callback) {
        // CommentApi.fetch is overloaded by request model type, so the static type of model
        // decides which request is built. In RxJava, subscribeOn takes effect wherever it sits in
        // the chain, so the request runs on the io scheduler even though it is written after
        // observeOn. observeOn only moves the observer's callbacks onto the main thread.
        CommentApi.fetch(model)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CommentListMergeObserver(callback));
    }

    /**
     * There is no session check, so the request is sent whether or not anyone is signed in. The
     * result arrives as a single CommentStreamsByCategoryModel rather than a list.
     */
    public static void commentStreamsByCategory(CommentStreamsByCategoryRequestModel model, OmoResultCallback<CommentStreamsByCategoryModel> callback) {
        CommentApi.fetch(model)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CommentStreamsByCategoryObserver(callback));
    }

    /**
     * The parameter type is fully qualified because an unqualified CreateCommentRequestModel
     * resolves to the type in this package, which the deprecated overload below uses.
     */
    public static void createComment(omo.albefen.sdk.request_model.CreateCommentRequestModel model, OmoResultCallback<omo.albefen.sdk.response_model.CommentModel> callback) {
        // The check runs on the caller's thread before any request is built. On failure,
        // callback.onError is invoked synchronously on that same thread, not on the main thread,
        // and no request or observer is created. The error carries the no_logged_in_account text
        // from LocationManager and the OMOAuthenticationRequired code, so callers can tell it
        // apart from request failures.
        if (SessionManager.isLoggedIn()) {
            CommentApi.fetch(model)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new CreateCommentObserver(callback));
        } else
            callback.onError(new OmoBusinessException(
                    LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
    }

    /**
     * This uses the same login gate as createComment, but the result type OmoMediaCommentModel
     * belongs to this package rather than response_model.
     */
    public static void createMediaComment(OmoCreateMediaCommentRequestModel model, OmoResultCallback<OmoMediaCommentModel> callback) {
        if (SessionManager.isLoggedIn()) {
            CommentApi.fetch(model)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new CreateMediaCommentObserver(callback));
        } else
            callback.onError(new OmoBusinessException(
                    LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
    }

    /**
     * The callback is typed Void, so success carries no payload. Deletion goes through the generic
     * fetch overload for CommentInteractionRequestModel, while the vote and report actions below
     * pass the same model type to dedicated CommentApi methods. Replacing fetch with one of those
     * methods would send a different request.
     */
    public static void deleteComment(CommentInteractionRequestModel model, OmoResultCallback<Void> callback) {
        if (SessionManager.isLoggedIn()) {
            CommentApi.fetch(model)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new DeleteCommentObserver(callback));
        } else
            callback.onError(new OmoBusinessException(
                    LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
    }

    public static void downVoteComment(CommentInteractionRequestModel model, OmoResultCallback<omo.albefen.sdk.response_model.CommentModel> callback) {
        if (SessionManager.isLoggedIn()) {
            // The model only identifies the comment, and choosing CommentApi.downVote selects the
            // action. The observer delivers the resulting CommentModel.
            CommentApi.downVote(model)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new DownVoteCommentObserver(callback));
        } else
            callback.onError(new OmoBusinessException(
                    LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
    }

    /**
     * This read needs no session. It delivers one CommentContextModel built from the comment and
     * neighbours described by the request.
     */
    public static void getCommentAndNeighbors(CommentAndNeighborsRequestModel model, OmoResultCallback<omo.albefen.sdk.response_model.CommentContextModel> callback) {
        CommentApi.fetch(model)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CommentAndNeighborsObserver(callback));
    }

    /**
     * This runs synchronously on the caller's thread without a callback. It returns whatever the
     * object from CommentApi.imageCategories() reports, and setCommentImageCategories writes
     * through the same accessor.
     */
    public static List<String> getCommentImageCategories() {
        return CommentApi.imageCategories().getImageCategories();
    }

    /**
     * This read path has no session check. The observer delivers a List of response_model
     * CommentModel for the points of interest named in the request.
     */
    public static void getCommentListForPois(CommentsByPoisRequestModel model, OmoResultCallback<List<omo.albefen.sdk.response_model.CommentModel>> callback) {
        CommentApi.fetch(model)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CommentListForPoisObserver(callback));
    }

    /**
     * The observer delivers a single CommentStreamModel rather than a bare list.
     */
    public static void getCommentListFromStream(CommentListRequestModel model, OmoResultCallback<omo.albefen.sdk.response_model.CommentStreamModel> callback) {
        CommentApi.fetch(model)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CommentListFromStreamObserver(callback));
    }

    /**
     * Unlike getCommentListFromStream, this delivers a List of CommentStreamModel, one entry per
     * stream returned for the profile request.
     */
    public static void getCommentStreamsForProfile(CommentsStreamsForProfileRequestModel model, OmoResultCallback<List<omo.albefen.sdk.response_model.CommentStreamModel>> callback) {
        CommentApi.fetch(model)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CommentStreamsForProfileObserver(callback));
    }

    /**
     * There is no login check here, so the profile named in the request is read the same way
     * whether or not a session exists.
     */
    public static void getCommentsForProfile(CommentsForProfileRequestModel model, OmoResultCallback<List<omo.albefen.sdk.response_model.CommentModel>> callback) {
        CommentApi.fetch(model)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CommentsForProfileObserver(callback));
    }

    /**
     * The result type MediaCommentStreamModel belongs to this package, not to response_model.
     */
    public static void getMediaCommentList(OmoMediaCommentListRequestModel model, OmoResultCallback<MediaCommentStreamModel> callback) {
        CommentApi.fetch(model)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MediaCommentListObserver(callback));
    }

    /**
     * The result is a List of response_model MediaModel. The deprecated overload of the same name
     * delivers a List of CommentMediaModel instead.
     */
    public static void getMediaListForStream(CommentMediaListForStreamRequestModel model, OmoResultCallback<List<MediaModel>> callback) {
        CommentApi.fetch(model)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MediaListForStreamObserver(callback));
    }

    /**
     * The observer delivers a ReplyStreamModel for the replies described by the request, and no
     * session is required.
     */
    public static void getReplyList(ReplyListRequestModel model, OmoResultCallback<omo.albefen.sdk.response_model.ReplyStreamModel> callback) {
        CommentApi.fetch(model)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new ReplyListObserver(callback));
    }

    /**
     * Reporting requires a session. It calls CommentApi.report with the same interaction model
     * used for votes and deletion.
     */
    public static void reportComment(CommentInteractionRequestModel model, OmoResultCallback<omo.albefen.sdk.response_model.CommentModel> callback) {
        if (SessionManager.isLoggedIn()) {
            CommentApi.report(model)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new ReportCommentObserver(callback));
        } else
            callback.onError(new OmoBusinessException(
                    LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
    }

    /**
     * This undoes a report through CommentApi.revokeReport, behind the same login gate and with
     * the same interaction model type as reportComment.
     */
    public static void revokeCommentReport(CommentInteractionRequestModel model, OmoResultCallback<omo.albefen.sdk.response_model.CommentModel> callback) {
        if (SessionManager.isLoggedIn()) {
            CommentApi.revokeReport(model)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new RevokeCommentReportObserver(callback));
        } else
            callback.onError(new OmoBusinessException(
                    LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
    }

    /**
     * CommentApi.revokeVote takes the same model type as upVote and downVote, so one model
     * instance can be passed to each in turn.
     */
    public static void revokeCommentVote(CommentInteractionRequestModel model, OmoResultCallback<omo.albefen.sdk.response_model.CommentModel> callback) {
        if (SessionManager.isLoggedIn()) {
            CommentApi.revokeVote(model)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new RevokeCommentVoteObserver(callback));
        } else
            callback.onError(new OmoBusinessException(
                    LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
    }

    /**
     * This runs synchronously with no login check and stores the list as given. Any handling of
     * null or empty lists is left to the object returned by CommentApi.imageCategories().
     */
    public static void setCommentImageCategories(List<String> categories) {
        CommentApi.imageCategories().setImageCategories(categories);
    }

    /**
     * This mirrors downVoteComment but calls CommentApi.upVote. The observer delivers the
     * resulting CommentModel.
     */
    public static void upVoteComment(CommentInteractionRequestModel model, OmoResultCallback<omo.albefen.sdk.response_model.CommentModel> callback) {
        if (SessionManager.isLoggedIn()) {
            CommentApi.upVote(model)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new UpVoteCommentObserver(callback));
        } else
            callback.onError(new OmoBusinessException(
                    LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
    }

    /**
     * Edits go through the generic fetch overload chosen by UpdateCommentRequestModel, behind the
     * same login gate as the other writes.
     */
    public static void updateComment(UpdateCommentRequestModel model, OmoResultCallback<omo.albefen.sdk.response_model.CommentModel> callback) {
        if (SessionManager.isLoggedIn()) {
            CommentApi.fetch(model)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new UpdateCommentObserver(callback));
        } else
            callback.onError(new OmoBusinessException(
                    LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
    }

    /**
     * This older entry point is selected by its argument types, a publish_model request and an
     * OmoCallback. It yields this package's CommentModel rather than the response_model type.
     */
    @Deprecated
    public static void commentListMergeWithInteractions(omo.albefen.sdk.publish_model.MergeCommentModelListRequestModel model, OmoCallback<List<CommentModel>> callback) {
        // ModelConverter.convert runs on the calling thread as an argument, before subscription.
        // If it throws, the exception reaches the caller directly instead of the callback.
        CommentApi.fetch(ModelConverter.convert(model))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new LegacyCommentListMergeObserver(callback));
    }

    /**
     * This works like the newer getCommentAndNeighbors but delivers this package's
     * CommentContextModel through an OmoCallback.
     */
    @Deprecated
    public static void getCommentAndNeighbors(omo.albefen.sdk.publish_model.CommentAndNeighborsRequestModel model, OmoCallback<CommentContextModel> callback) {
        CommentApi.fetch(ModelConverter.convert(model))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new LegacyCommentAndNeighborsObserver(callback));
    }

    /**
     * The converted model reaches the same fetch overload as the newer getCommentListFromStream,
     * and the result is this package's CommentStreamModel.
     */
    @Deprecated
    public static void getCommentListFromStream(omo.albefen.sdk.publish_model.CommentListRequestModel model, OmoCallback<CommentStreamModel> callback) {
        CommentApi.fetch(ModelConverter.convert(model))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new LegacyCommentListFromStreamObserver(callback));
    }

    /**
     * The publish_model profile request is converted and then fetched, and
     * LegacyCommentsForProfileObserver delivers this package's CommentModel list.
     */
    @Deprecated
    public static void getCommentsForProfile(omo.albefen.sdk.publish_model.CommentsForProfileRequestModel model, OmoCallback<List<CommentModel>> callback) {
        CommentApi.fetch(ModelConverter.convert(model))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new LegacyCommentsForProfileObserver(callback));
    }

    /**
     * The parameter is publish_model's CommentMediaListForStreamModel, not a request_model type.
     * The result is delivered as CommentMediaModel items instead of MediaModel.
     */
    @Deprecated
    public static void getMediaListForStream(CommentMediaListForStreamModel model, OmoCallback<List<CommentMediaModel>> callback) {
        CommentApi.fetch(ModelConverter.convert(model))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new LegacyMediaListForStreamObserver(callback));
    }

    /**
     * The converted request is fetched like the newer getReplyList, and the result is delivered as
     * this package's ReplyStreamModel.
     */
    @Deprecated
    public static void getReplyList(omo.albefen.sdk.publish_model.ReplyListRequestModel model, OmoCallback<ReplyStreamModel> callback) {
        CommentApi.fetch(ModelConverter.convert(model))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new LegacyReplyListObserver(callback));
    }

    /**
     * CreateCommentRequestModel is not imported, so it resolves to the type in this package, which
     * is distinct from the request_model type of the newer overload.
     */
    @Deprecated
    public static void createComment(CreateCommentRequestModel model, OmoCallback<CommentModel> callback) {
        // Login is checked before conversion, so a signed-out call never reaches ModelConverter.
        if (SessionManager.isLoggedIn()) {
            CommentApi.fetch(ModelConverter.convert(model))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new LegacyCreateCommentObserver(callback));
        } else
            callback.onError(new OmoBusinessException(
                    LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
    }

    /**
     * After conversion, deletion still uses the generic fetch overload, the same as the newer
     * deleteComment.
     */
    @Deprecated
    public static void deleteComment(omo.albefen.sdk.publish_model.CommentInteractionRequestModel model, OmoCallback<Void> callback) {
        if (SessionManager.isLoggedIn()) {
            CommentApi.fetch(ModelConverter.convert(model))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new LegacyDeleteCommentObserver(callback));
        } else
            callback.onError(new OmoBusinessException(
                    LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
    }

    /**
     * The publish_model interaction model is converted first, and the same CommentApi.downVote
     * path is then used.
     */
    @Deprecated
    public static void downVoteComment(omo.albefen.sdk.publish_model.CommentInteractionRequestModel model, OmoCallback<CommentModel> callback) {
        if (SessionManager.isLoggedIn()) {
            CommentApi.downVote(ModelConverter.convert(model))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new LegacyDownVoteCommentObserver(callback));
        } else
            callback.onError(new OmoBusinessException(
                    LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
    }

    /**
     * Like the newer reportComment, this passes the converted model to CommentApi.report and
     * requires a session.
     */
    @Deprecated
    public static void reportComment(omo.albefen.sdk.publish_model.CommentInteractionRequestModel model, OmoCallback<CommentModel> callback) {
        if (SessionManager.isLoggedIn()) {
            CommentApi.report(ModelConverter.convert(model))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new LegacyReportCommentObserver(callback));
        } else
            callback.onError(new OmoBusinessException(
                    LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
    }

    /**
     * The converted model goes to CommentApi.revokeReport, and LegacyRevokeCommentReportObserver
     * delivers this package's CommentModel.
     */
    @Deprecated
    public static void revokeCommentReport(omo.albefen.sdk.publish_model.CommentInteractionRequestModel model, OmoCallback<CommentModel> callback) {
        if (SessionManager.isLoggedIn()) {
            CommentApi.revokeReport(ModelConverter.convert(model))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new LegacyRevokeCommentReportObserver(callback));
        } else
            callback.onError(new OmoBusinessException(
                    LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
    }

    /**
     * The converted model goes to CommentApi.revokeVote behind the same login gate as the newer
     * overload.
     */
    @Deprecated
    public static void revokeCommentVote(omo.albefen.sdk.publish_model.CommentInteractionRequestModel model, OmoCallback<CommentModel> callback) {
        if (SessionManager.isLoggedIn()) {
            CommentApi.revokeVote(ModelConverter.convert(model))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new LegacyRevokeCommentVoteObserver(callback));
        } else
            callback.onError(new OmoBusinessException(
                    LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
    }

    /**
     * The converted model goes to CommentApi.upVote, and the result is delivered through an
     * OmoCallback.
     */
    @Deprecated
    public static void upVoteComment(omo.albefen.sdk.publish_model.CommentInteractionRequestModel model, OmoCallback<CommentModel> callback) {
        if (SessionManager.isLoggedIn()) {
            CommentApi.upVote(ModelConverter.convert(model))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new LegacyUpVoteCommentObserver(callback));
        } else
            callback.onError(new OmoBusinessException(
                    LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
    }

    /**
     * This converts a publish_model update request and sends it through fetch, which makes it the
     * last of the deprecated write operations gated on login.
     */
    @Deprecated
    public static void updateComment(omo.albefen.sdk.publish_model.UpdateCommentRequestModel model, OmoCallback<CommentModel> callback) {
        if (SessionManager.isLoggedIn()) {
            CommentApi.fetch(ModelConverter.convert(model))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(new LegacyUpdateCommentObserver(callback));
        } else
            callback.onError(new OmoBusinessException(
                    LocationManager.getInstance().getStringByResource(R.string.no_logged_in_account),
                    OMOErrorType.OMOAuthenticationRequired.getValue()));
    }

}
