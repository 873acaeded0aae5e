/*
 * Groups several CommentStreamModel instances with overall comment and root comment counts; unlike
 * the stream model it is not Parcelable and is made only through its Builder.
 */
package omo.albefen.sdk.response_model;

import java.util.List;

public class CommentStreamsByCategoryModel {

     private int commentCount;
     private int rootCommentCount;
     private List<CommentStreamModel> commentStreamModels;

     public int getCommentCount() {
           return commentCount;
       }

     public List<CommentStreamModel> getCommentStreamModels() {
           return commentStreamModels;
       }

     public int getRootCommentCount() {
           return rootCommentCount;
       }

     /**
      * Reuses the same stream list object rather than copying it.
      */
     public Builder toBuilder() {
           return new Builder()
                   .commentStreamModels(getCommentStreamModels())
                   .commentCount(getCommentCount())
                   .rootCommentCount(getRootCommentCount());
       }

     private CommentStreamsByCategoryModel(Builder builder) {
           commentStreamModels = builder.commentStreamModels;
           commentCount = builder.commentCount;
           rootCommentCount = builder.rootCommentCount;
       }

     /**
      * commentStreamModels has no default, so a builder that never sets it produces a model whose
      * getter returns null; the counts default to 0.
      */
     public static class Builder {

         private int commentCount;
         private int rootCommentCount;
         private List<CommentStreamModel> commentStreamModels;
         public CommentStreamsByCategoryModel build() {
            return new CommentStreamsByCategoryModel(this);
        }
        public Builder commentCount(int commentCount) {
            this.commentCount = commentCount;
            return this;
        }

        public Builder commentStreamModels(List<CommentStreamModel> commentStreamModels) {
            this.commentStreamModels = commentStreamModels;
            return this;
        }

        public Builder rootCommentCount(int rootCommentCount) {
            this.rootCommentCount = rootCommentCount;
            return this;
        }


    }
}
