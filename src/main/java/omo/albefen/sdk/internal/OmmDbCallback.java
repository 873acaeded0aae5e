/*
 * Single-method callback handing back one result of type T, which may be null.
 */
package omo.albefen.sdk.internal;

import androidx.annotation.Nullable;

public interface OmmDbCallback<T>
{
    void onCallback(@Nullable T t);
}
