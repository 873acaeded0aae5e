/*
 * Critic data handed to callers, created only through Builder and exposed through getters, with no
 * setters. Identity rests on criticId alone, because equals and hashCode both read only that
 * field. Two models with the same id but different text or like count are therefore equal, and a
 * HashSet keeps just the first of them.
 */
package omo.albefen.sdk.publish_model;

import omo.albefen.sdk.internal.RatingForCriticResponseModel;
import omo.albefen.sdk.response_model.ProfileModel;

/**
 * 口コミモデル。
 */
public class CriticModel {

    private String criticId;
    private String text;
    private int likeCount;
    private boolean anonymous;
    private ProfileModel ownerProfile;
    private String createdAt;
    private RatingForCriticResponseModel ratingForCritic;

    @Override
    public boolean equals(Object obj) {
        // Requires exactly the CriticModel class, not a subclass. criticId must be non-null on
        // this side, since its equals method is called directly.
        return this == obj
            || obj != null
            && CriticModel.class == obj.getClass()
            && criticId.equals(((CriticModel) obj).criticId);
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCriticId() {
        return criticId;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public ProfileModel getOwnerProfile() {
        return ownerProfile;
    }

    public RatingForCriticResponseModel getRatingForCritic() {
        return ratingForCritic;
    }

    public String getText() {
        return text;
    }

    @Override
    public int hashCode() {
        // Consistent with equals because both read only criticId. The same null rule applies here.
        return criticId.hashCode();
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    private CriticModel(Builder builder) {
        this.criticId = builder.criticId;
        this.text = builder.text;
        this.likeCount = builder.likeCount;
        this.anonymous = builder.anonymous;
        this.ownerProfile = builder.ownerProfile;
        this.createdAt = builder.createdAt;
        this.ratingForCritic = builder.ratingForCritic;
    }

    public static class Builder {

        /**
         * Only the three strings have defaults. ownerProfile and ratingForCritic start null,
         * likeCount starts at 0 and anonymous at false.
         */
        private String criticId = "";
        private String text = "";
        private int likeCount;
        private boolean anonymous;
        private ProfileModel ownerProfile;
        private String createdAt = "";
        private RatingForCriticResponseModel ratingForCritic;

        public CriticModel build() {
            return new CriticModel(this);
        }

        public Builder createdAt(String createdAt) {
            this.createdAt = createdAt;
            return this;
        }

        /**
         * Must not be null, because equals and hashCode dereference the stored id without a check.
         */
        public Builder criticId(String criticId) {
            this.criticId = criticId;
            return this;
        }

        public Builder isAnonymous(boolean anonymous) {
            this.anonymous = anonymous;
            return this;
        }

        public Builder likeCount(int likeCount) {
            this.likeCount = likeCount;
            return this;
        }

        /**
         * Stored by reference, so the built model shares this ProfileModel instance with the
         * caller.
         */
        public Builder ownerProfile(ProfileModel ownerProfile) {
            this.ownerProfile = ownerProfile;
            return this;
        }

        public Builder ratingForCritic(RatingForCriticResponseModel ratingForCritic) {
            this.ratingForCritic = ratingForCritic;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }
    }
}
