/*
 * RxJava predicate for filter() that lets an item through only when it is not null.
 */
package com.zalnodex.retrofit.repo.repo.util;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

public class FilterItemIsNotNull<T> implements Predicate<T> {
    @Override
    public boolean test(@NonNull T item) throws Exception {
        return item != null;
    }
}
