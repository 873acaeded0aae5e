package omo.albefen.sdk.internal;

import io.reactivex.Flowable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

/**
 * For retryWhen: a failed request is sent again up to the given number of times, then the last
 * error goes through.
 */
class RetryHandler implements Function<Flowable<Throwable>, Publisher<?>> {

    private final int maxRetries;

    RetryHandler(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    @Override
    public Publisher<?> apply(Flowable<Throwable> errors) {
        return errors.zipWith(Flowable.range(1, maxRetries + 1), new BiFunction<Throwable, Integer, Integer>() {
            @Override
            public Integer apply(Throwable throwable, Integer attempt) throws Exception {
                if (attempt > maxRetries) {
                    throw (throwable instanceof Exception) ? (Exception) throwable : new RuntimeException(throwable);
                }
                return attempt;
            }
        });
    }
}
