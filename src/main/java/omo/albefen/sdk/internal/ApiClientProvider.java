package omo.albefen.sdk.internal;

import io.reactivex.Completable;
import io.reactivex.Single;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.protobuf.ProtoConverterFactory;

/**
 * The HTTP side of the membership service: Retrofit over OkHttp, protobuf messages both ways.
 * Its address is the system property "omo.server.url", by default "omo/" under the app's server
 * ("app.server.url", else http://localhost:8080/). The sign-in, registration and token calls go
 * without the token authenticator; the member calls (account, profile) go with it, so a 401 gets
 * a new access token and one retry.
 */
public class ApiClientProvider {

    static final String BASE_URL = System.getProperty("omo.server.url",
            System.getProperty("app.server.url", "http://localhost:8080/") + "omo/");

    private static ApiClientProvider instance;

    private final AuthRequest authService;
    private final MembershipRequest membershipService;
    private final TokenAuthService tokenAuthService;

    private ApiClientProvider() {
        OkHttpClient client = new OkHttpClient();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(ProtoConverterFactory.create())
                .build();
        Retrofit memberRetrofit = retrofit.newBuilder()
                .client(client.newBuilder().authenticator(new OmoTokenAuthenticator()).build())
                .build();
        authService = retrofit.create(AuthRequest.class);
        tokenAuthService = retrofit.create(TokenAuthService.class);
        membershipService = memberRetrofit.create(MembershipRequest.class);
    }

    public static synchronized ApiClientProvider getInstance() {
        if (instance == null) {
            instance = new ApiClientProvider();
        }
        return instance;
    }

    /**
     * The full address of a path of the membership service, e.g. "auth/email/login".
     */
    static String url(String path) {
        return BASE_URL + path;
    }

    AuthRequest getAuthService() {
        return authService;
    }

    MembershipRequest getMembershipService() {
        return membershipService;
    }

    TokenAuthService getTokenAuthService() {
        return tokenAuthService;
    }

    /**
     * The address of the terms page.
     */
    Single<String> getTncUrl() {
        return ApiClient.getInstance().getTnc().map(new TncUrlMapper());
    }

    Completable sendVerificationEmail(VerificationEmailRequestModelInternal model) {
        return ApiClient.getInstance().sendVerificationEmail(model);
    }

    static class TncUrlMapper implements io.reactivex.functions.Function<TNCProtos.TNCResponse, String> {
        @Override
        public String apply(TNCProtos.TNCResponse response) {
            return response.getResult().getTnc();
        }
    }
}
