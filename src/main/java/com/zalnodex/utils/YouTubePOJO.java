/*
 * Holds a player snapshot of playing, position and muted that can travel through a Parcel.
 * Instances come from the Builder, from newBuilder(video), or from the empty constructor with
 * default values. newBuilder(video) copies all three fields so one can be changed before build().
 * writeToParcel and the Parcel constructor use the same field order, byte, float, byte, and must
 * stay in step.
 */
package com.zalnodex.utils;

import android.os.Parcel;
import android.os.Parcelable;

public class YouTubePOJO implements Parcelable {

    /**
     * Android uses this to rebuild instances and arrays through the Parcel constructor.
     */
    public static final Parcelable.Creator<YouTubePOJO> CREATOR = new Parcelable.Creator<YouTubePOJO>() {
        @Override
        public YouTubePOJO createFromParcel(Parcel source) {
            return new YouTubePOJO(source);
        }

        @Override
        public YouTubePOJO[] newArray(int size) {
            return new YouTubePOJO[size];
        }
    };
    private boolean playing;
    private float position;
    private boolean muted;

    public static YouTubePOJO.Builder newBuilder() {
        return new YouTubePOJO.Builder();
    }

    public float getPosition() {
        return position;
    }

    public boolean isMuted()  {
        return muted;
    }

    public boolean isPlaying() {
        return playing;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Booleans are written as a single byte, 1 or 0.
        dest.writeByte(this.playing ? (byte) 1 : (byte) 0);
        dest.writeFloat(this.position);
        dest.writeByte(this.muted ? (byte) 1 : (byte) 0);
    }

    private YouTubePOJO(YouTubePOJO.Builder builder)
    {
        playing = builder.playing;
        position = builder.position;
        muted = builder.muted;
    }

    /**
     * video must not be null.
     */
    public static YouTubePOJO.Builder newBuilder(YouTubePOJO video) {
        YouTubePOJO.Builder builder = new YouTubePOJO.Builder();
        builder.isPlaying(video.isPlaying());
        builder.position(video.getPosition());
        builder.isMuted(video.isMuted());
        return builder;
    }

    /**
     * Leaves playing and muted false and position 0.
     */
    public YouTubePOJO() {
    }

    protected YouTubePOJO(Parcel in) {
        // Any non-zero byte reads as true.
        this.playing = in.readByte() != 0;
        this.position = in.readFloat();
        this.muted = in.readByte() != 0;
    }

    /**
     * Setters return the builder for chaining; each build() makes a new instance from the current
     * values.
     */
    public static final class Builder {
        private boolean playing;
        private float position;
        private boolean muted;

        private Builder() {
        }

        public YouTubePOJO.Builder isPlaying(boolean value) {
            playing = value;
            return this;
        }

        public YouTubePOJO.Builder position(float value) {
            position = value;
            return this;
        }

        public YouTubePOJO.Builder isMuted(boolean value)  {
            muted = value;
            return this;
        }

        public YouTubePOJO build() {
            return new YouTubePOJO(this);
        }
    }
}
