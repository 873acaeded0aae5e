package omo.albefen.sdk.internal;

import android.app.Activity;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Callable;

import omo.albefen.sdk.exception.OmoException;

/**
 * Sends the registration RegFragment prepared: by phone number when the request holds one (the
 * service then texts a code to it), else by e-mail and password.
 */
class AccountRegistrar {

    private static AccountRegistrar instance;

    private RegistrationRequestModelInternal request;

    static synchronized AccountRegistrar getInstance() {
        if (instance == null) {
            instance = new AccountRegistrar();
        }
        return instance;
    }

    void setRequest(RegistrationRequestModelInternal request) {
        this.request = request;
    }

    /**
     * Checked locally first: an invalid request fails with the localized message and sends
     * nothing. The request runs on io and answers on the main thread.
     */
    Single<Object> register(Activity activity) {
        final RegistrationRequestModelInternal model = request;
        Validator.Result result = model.getPhone().isEmpty()
                ? Validator.validateRegistration(model)
                : Validator.checkRegistrationTncAccepted(new Validator.Result(), model);
        if (!result.isValid()) {
            return Single.error(new OmoException(LocationManager.getInstance().getStringByResource(result.getErrorMessage())));
        }
        Single<Object> registration;
        if (model.getPhone().isEmpty()) {
            registration = ApiClient.getInstance().register(model).cast(Object.class);
        } else {
            registration = Single.fromCallable(new Callable<Object>() {
                @Override
                public Object call() throws Exception {
                    PhoneAuthProtos.PhoneRegisterResponse response = ApiClient.execute(ApiClientProvider.getInstance().getAuthService()
                            .phoneRegistration(ApiClientProvider.url("auth/phone/register"),
                                    PhoneAuthProtos.PhoneRegisterRequest.newBuilder()
                                            .setPhone(model.getPhone())
                                            .setIsTncAccepted(model.isTncAccepted())
                                            .setIsAdvAccepted(model.isAdsAccepted())
                                            .build()));
                    ApiClient.check(response.getIsSuccess(), response.getError());
                    return response;
                }
            });
        }
        return registration.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
