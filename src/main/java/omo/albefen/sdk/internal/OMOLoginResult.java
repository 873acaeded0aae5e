/*
 * Parcelable result of a login attempt: the login source, the account on success and whether the
 * attempt was cancelled. Instances come from the success factory with an account, the cancelled
 * factory without one, or from a parcel. The parcel stores the source by enum ordinal, so writer
 * and reader must share the same constant order of OMOLoginSource.
 */
package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import omo.albefen.sdk.response_model.AccountModel;

/**
 * SDK model class used to represent the result of a login
 *
 */

public class OMOLoginResult implements Parcelable {

    /**
     * The numbers 0 to 7 match each constant's ordinal; parceling relies on ordinal() while
     * forNumber relies on the number.
     */
    public enum OMOLoginSource {

        NONE(0),
        FACEBOOK(1),
        GOOGLE(2),
        TWITTER(3),
        EMAIL(4),
        AUTO_LOGIN(5),
        LINE(6),
        SMS(7);

        private int value;

        OMOLoginSource(int value) {

            this.value = value;
        }

        /**
         * Unknown numbers fall back to NONE instead of failing, e.g. forNumber(9) returns NONE.
         */
        public static OMOLoginSource forNumber(int value) {
            switch (value) {
                case 0:
                    return NONE;
                case 1:
                    return FACEBOOK;
                case 2:
                    return GOOGLE;
                case 3:
                    return TWITTER;
                case 4:
                    return EMAIL;
                case 5:
                    return AUTO_LOGIN;
                case 6:
                    return LINE;
                case 7:
                    return SMS;
                default:
                    return NONE;
            }
        }

        public int getValue() {
            return value;
        }
    }

    private final OMOLoginSource loginSource;
    private final AccountModel account;
    private final boolean cancelled;

    private OMOLoginResult(OMOLoginSource loginSource, AccountModel account, boolean cancelled) {

        this.loginSource = loginSource;
        this.account = account;
        this.cancelled = cancelled;
    }

    /**
     * A cancelled result carries no account, so getAccount returns null for it.
     */
    protected static OMOLoginResult cancelledFactory(OMOLoginSource loginSource) {
        return new OMOLoginResult(loginSource, null, true);
    }

    protected static OMOLoginResult successFactory(OMOLoginSource loginSource, AccountModel account) {
        return new OMOLoginResult(loginSource, account, false);
    }

    public AccountModel getAccount() {
        return this.account;
    }

    public OMOLoginSource getLoginSource() {
        return this.loginSource;
    }

    /**
     * Converts the response-model account to the internal AccountModel type on every call.
     */
    @Deprecated
    public omo.albefen.sdk.internal.AccountModel getUserAccount() {
        return ModelConverter.convert(account);
    }

    public boolean isCancelled() {
        return this.cancelled;
    }

    //parcelable interface implementations

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null source is written as -1 and read back as null; fields are read in the order
        // written: source, account, cancelled byte.
        dest.writeInt(this.loginSource == null ? -1 : this.loginSource.ordinal());
        dest.writeParcelable(this.account, flags);
        dest.writeByte(this.cancelled ? (byte) 1 : (byte) 0);
    }

    protected OMOLoginResult(Parcel in) {
        int tmpLoginSource = in.readInt();
        // Any number other than -1 indexes values() directly, so it has to lie within the enum's
        // range.
        this.loginSource = tmpLoginSource == -1 ? null : OMOLoginSource.values()[tmpLoginSource];
        this.account = in.readParcelable(AccountModel.class.getClassLoader());
        this.cancelled = in.readByte() != 0;
    }

    public static final Parcelable.Creator<OMOLoginResult> CREATOR = new OMOLoginResultCreator();
}
