package omo.albefen.sdk.internal;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import omo.albefen.sdk.request_model.CommentInteractionRequestModel;
import omo.albefen.sdk.request_model.CommentListRequestModel;
import omo.albefen.sdk.request_model.CreateCommentRequestModel;
import omo.albefen.sdk.request_model.ReplyListRequestModel;
import omo.albefen.sdk.response_model.CommentModel;
import omo.albefen.sdk.response_model.CommentStreamModel;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * The comment calls of the comment screens: JSON over the membership service's base URL
 * (ApiClientProvider.BASE_URL), with the active profile's access token as bearer token. Each call
 * runs when subscribed. A new comment goes up as a multipart form: the request as JSON (part
 * "comment", each picked image file named by its file name) and each image file as a "photo" part.
 */
class CommentApiService {

    interface CommentService {
        @POST("comments/list")
        Single<CommentStreamModel> getComments(@Header("Authorization") String authorization, @Body CommentListRequestModel model);

        @POST("comments/replies")
        Observable<ReplyListResultModel> getReplies(@Header("Authorization") String authorization, @Body ReplyListRequestModel model);

        @Multipart
        @POST("comments/create")
        Single<CommentModel> createComment(@Header("Authorization") String authorization, @Part("comment") CreateCommentRequestModel model, @Part List<MultipartBody.Part> photos);

        @POST("comments/delete")
        Single<CommentModel> deleteComment(@Header("Authorization") String authorization, @Body CommentInteractionRequestModel model);

        @POST("comments/report")
        Single<CommentModel> report(@Header("Authorization") String authorization, @Body CommentInteractionRequestModel model);

        @POST("comments/report/revoke")
        Single<CommentModel> revokeReport(@Header("Authorization") String authorization, @Body CommentInteractionRequestModel model);

        @POST("comments/vote/up")
        Single<CommentModel> upVote(@Header("Authorization") String authorization, @Body CommentInteractionRequestModel model);

        @POST("comments/vote/down")
        Single<CommentModel> downVote(@Header("Authorization") String authorization, @Body CommentInteractionRequestModel model);

        @POST("comments/vote/revoke")
        Single<CommentModel> revokeVote(@Header("Authorization") String authorization, @Body CommentInteractionRequestModel model);
    }

    /**
     * The JSON of the comment requests: a picked image file is written as its file name, the name
     * of the part it is uploaded in.
     */
    static final Gson GSON = new GsonBuilder().registerTypeHierarchyAdapter(File.class, new TypeAdapter<File>() {
        @Override
        public void write(JsonWriter out, File file) throws IOException {
            out.value(file == null ? null : file.getName());
        }

        @Override
        public File read(JsonReader in) throws IOException {
            return new File(in.nextString());
        }
    }).create();

    private static CommentService service;

    static synchronized CommentService service() {
        if (service == null) {
            service = routes(CommentService.class);
        }
        return service;
    }

    /**
     * JSON routes of the membership service (RxJava answers), as the comment requests use them.
     */
    static <T> T routes(Class<T> routes) {
        return new Retrofit.Builder()
                .baseUrl(ApiClientProvider.BASE_URL)
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create(GSON))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(routes);
    }

    static String authorization() {
        return AuthUtils.toBearerToken(SessionManager.getInstance().getAccessToken());
    }

    static Single<CommentStreamModel> getComments(CommentListRequestModel model) {
        return service().getComments(authorization(), model);
    }

    static Observable<ReplyListResultModel> getReplies(ReplyListRequestModel model) {
        return service().getReplies(authorization(), model);
    }

    static Single<CommentModel> createComment(CreateCommentRequestModel model) {
        List<MultipartBody.Part> photos = new ArrayList<>();
        List<File> files = new ArrayList<>(model.getImages());
        for (OmoMediaModel media : model.getMediaModels()) {
            files.add(media.getImageFile());
        }
        for (File file : files) {
            photos.add(MultipartBody.Part.createFormData("photo", file.getName(), RequestBody.create(MediaType.parse("image/*"), file)));
        }
        return service().createComment(authorization(), model, photos);
    }

    static Single<CommentModel> deleteComment(CommentInteractionRequestModel model) {
        return service().deleteComment(authorization(), model);
    }

    static Single<CommentModel> report(CommentInteractionRequestModel model) {
        return service().report(authorization(), model);
    }

    static Single<CommentModel> revokeReport(CommentInteractionRequestModel model) {
        return service().revokeReport(authorization(), model);
    }

    static Single<CommentModel> upVote(CommentInteractionRequestModel model) {
        return service().upVote(authorization(), model);
    }

    static Single<CommentModel> downVote(CommentInteractionRequestModel model) {
        return service().downVote(authorization(), model);
    }

    static Single<CommentModel> revokeVote(CommentInteractionRequestModel model) {
        return service().revokeVote(authorization(), model);
    }
}
