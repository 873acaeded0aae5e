/*
 * RxJava predicate that passes a list only when it is non-null and holds at least one element.
 */
package com.zalnodex.retrofit.repo.repo.util;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

import java.util.List;

public class FilterListIsNotEmpty<T> implements Predicate<List<T>> {
    @Override
    public boolean test(@NonNull List<T> articleModels) throws Exception {
        return articleModels != null && articleModels.size() > 0;
    }
}
