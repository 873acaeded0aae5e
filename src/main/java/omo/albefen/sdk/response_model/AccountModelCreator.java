package omo.albefen.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a {@link AccountModel} from a parcel written by its writeToParcel.
 */
final class AccountModelCreator implements Parcelable.Creator<AccountModel> {

    @Override
    public AccountModel createFromParcel(Parcel in) {
        return new AccountModel(in);
    }

    @Override
    public AccountModel[] newArray(int size) {
        return new AccountModel[size];
    }
}
