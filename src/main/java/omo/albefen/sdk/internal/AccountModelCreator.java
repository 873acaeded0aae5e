package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds an internal AccountModel from a parcel.
 */
final class AccountModelCreator implements Parcelable.Creator<AccountModel> {

    @Override
    public AccountModel createFromParcel(Parcel source) {
        return new AccountModel(source);
    }

    @Override
    public AccountModel[] newArray(int size) {
        return new AccountModel[size];
    }
}
