/*
 * RxJava predicate that drops null or zero-length strings; strings made only of whitespace still
 * pass.
 */
package com.zalnodex.retrofit.repo.repo.util;

import android.text.TextUtils;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Predicate;

public class FilterStringIsNotEmpty implements Predicate<String> {
    @Override
    public boolean test(@NonNull String s) throws Exception {
        return !TextUtils.isEmpty(s);
    }
}
