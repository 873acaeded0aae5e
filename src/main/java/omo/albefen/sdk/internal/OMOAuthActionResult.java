/*
 * Describes the outcome of an authentication screen: either a login, which carries its login
 * result, or a dismissed profile detail screen, which carries none. Apart from the parcel
 * constructor, the two factories are the only way to build one. The Parcelable methods write the
 * action type's ordinal and then the login result, and read them back in that order, so a result
 * can travel between activities in intent extras.
 */
package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

public class OMOAuthActionResult implements Parcelable {



    /**
     * Each constant carries an explicit number for forNumber and getValue, separate from the
     * ordinal that the parcel code uses.
     */
    public enum OMOAuthActionType {
        OMOAuthActionTypeUnknown(0),
        OMOAuthActionTypeLogin(1),
        OMOAuthActionTypeProfileDetailDismissed(2);

        private int value;
        OMOAuthActionType(int value) {
            this.value = value;
        }

        /**
         * Any number other than 1 or 2, including negatives, maps to unknown instead of throwing.
         */
        public static OMOAuthActionType forNumber(int value) {
            switch (value) {
                case 1:
                    return OMOAuthActionTypeLogin;
                case 2:
                    return OMOAuthActionTypeProfileDetailDismissed;
                case 0:
                default:
                    return OMOAuthActionTypeUnknown;
            }
        }

        public int getValue() {
            return value;
        }
    }

    private OMOAuthActionType actionType;
    private OMOLoginResult loginResult;

    private OMOAuthActionResult(OMOAuthActionType actionType, OMOLoginResult loginResult) {
        this.actionType = actionType;
        this.loginResult = loginResult;
    }

    protected static OMOAuthActionResult loginFactory(OMOLoginResult loginResult) {
        return new OMOAuthActionResult(OMOAuthActionType.OMOAuthActionTypeLogin, loginResult);
    }

    protected static OMOAuthActionResult profileDetailDismissFactory() {
        return new OMOAuthActionResult(OMOAuthActionType.OMOAuthActionTypeProfileDetailDismissed, null);
    }

    public OMOAuthActionType getAuthActionType() {
        return actionType;
    }

    public OMOLoginResult getOmoLoginResult() {
        return loginResult;
    }



    public static final Parcelable.Creator<OMOAuthActionResult> CREATOR = new Parcelable.Creator<OMOAuthActionResult>() {
        @Override
        public OMOAuthActionResult createFromParcel(Parcel source) {
            return new OMOAuthActionResult(source);
        }

        @Override
        public OMOAuthActionResult[] newArray(int size) {
            return new OMOAuthActionResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null type is written as -1; otherwise the ordinal is written. The writer and the
        // reader therefore need the same constant order.
        dest.writeInt(this.actionType == null ? -1 : this.actionType.ordinal());
        dest.writeParcelable(this.loginResult, flags);
    }

    protected OMOAuthActionResult(Parcel in) {
        int tmpActionType = in.readInt();
        // Reads in the same order as writeToParcel. A value of -1 restores null, and any other
        // value indexes values(), so an out-of-range number throws ArrayIndexOutOfBoundsException.
        this.actionType = tmpActionType == -1 ? null : OMOAuthActionType.values()[tmpActionType];
        this.loginResult = in.readParcelable(OMOLoginResult.class.getClassLoader());
    }
}
