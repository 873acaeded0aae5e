package omo.albefen.sdk.response_model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Rebuilds a {@link TokenModel} from a parcel written by its writeToParcel.
 */
final class TokenModelCreator implements Parcelable.Creator<TokenModel> {

    @Override
    public TokenModel createFromParcel(Parcel in) {
        return new TokenModel(in);
    }

    @Override
    public TokenModel[] newArray(int size) {
        return new TokenModel[size];
    }
}
