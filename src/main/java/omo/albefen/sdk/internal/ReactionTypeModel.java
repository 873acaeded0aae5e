/*
 * Parcelable description of a reaction type: an id, a name, a scope list of strings, a list of
 * OmoReactionModel reactions, a map of icon strings and a map from string to string lists for
 * labels. A model is assembled through newBuilder() and its Builder, or rebuilt from a Parcel
 * through CREATOR. The two strings and scope use Parcel's own string methods. Reactions, icons and
 * labels go through Java serialization, so each of them and everything they contain must be
 * Serializable.
 */
package omo.albefen.sdk.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ReactionTypeModel implements Parcelable {

  // --- Fields
  // -------------------------------------------------------------------------------------------------------------------

  private String reactionTypeId;
  private String name;
  /**
   * Written with writeStringList and read back with createStringArrayList, so a restored scope is
   * an ArrayList.
   */
  private List<String> scope;
  private List<OmoReactionModel> reactions;
  private Map<String, String> icons;
  private Map<String, List<String>> labels;

  // --- Getters
  // ----------------------------------------------------------------------------------------------------------------

  public Map<String, String> getIcons() {
    return icons;
  }

  public Map<String, List<String>> getLabels() {
    return labels;
  }

  public String getName() {
    return name;
  }

  public String getReactionTypeId() {
    return reactionTypeId;
  }

  public List<OmoReactionModel> getReactions() {
    return reactions;
  }

  public List<String> getScope() {
    return scope;
  }


  // --- Methods Inherited from Parcelable
  // --------------------------------------------------------------------------------------------

  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Order must match the Parcel constructor: two strings, the scope list, then reactions, icons and
   * labels as Serializable objects.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(reactionTypeId);
    dest.writeString(name);
    dest.writeStringList(scope);
    // The list and maps must be Serializable at runtime; one that is not throws ClassCastException
    // on this cast.
    dest.writeSerializable((Serializable) reactions);
    dest.writeSerializable((Serializable) icons);
    dest.writeSerializable((Serializable) labels);

  }

  /**
   * Static CREATOR that Parcelable uses to turn a Parcel back into this type.
   */
  public static final Creator<ReactionTypeModel> CREATOR = new ReactionTypeModelCreator();

  // --- Class Methods
  // --------------------------------------------------------------------------------------------------------

  private ReactionTypeModel(ReactionTypeModel.Builder builder) {
    // Builder collections are stored by reference, so a model and its Builder share the same list
    // and map objects.
    this.reactionTypeId = builder.reactionTypeId;
    this.name = builder.name;
    this.scope = builder.scope;
    this.reactions = builder.reactions;
    this.icons = builder.icons;
    this.labels = builder.labels;
  }

  /**
   * readSerializable returns a plain Serializable, so the generic list and map types cannot be
   * checked here; a wrong stored type fails only when an entry is used.
   */
  @SuppressWarnings("unchecked")
  protected ReactionTypeModel(Parcel in) {
    // Reads follow writeToParcel's order; the two leading strings are the same type, so swapping
    // these reads would silently exchange id and name.
    this.reactionTypeId = in.readString();
    this.name = in.readString();
    this.scope = in.createStringArrayList();
    // Deserialization produces new objects, so after a round trip reactions, icons and labels are
    // copies rather than the instances that were written.
    this.reactions = (List<OmoReactionModel>) in.readSerializable();
    this.icons = (Map<String, String>) in.readSerializable();
    this.labels = (Map<String, List<String>>) in.readSerializable();
  }

  /**
   * Sole public way to get a Builder; every field starts null.
   */
  public static ReactionTypeModel.Builder newBuilder() {
    return new ReactionTypeModel.Builder();
  }

  // --- Static Classes
  // --------------------------------------------------------------------------------------------------------

  public static final class Builder {

    // --- Fields
    // ---------------------------------------------------------------------------------------------------------------

    private String reactionTypeId;
    private String name;
    private List<String> scope;
    private List<OmoReactionModel> reactions;
    private Map<String, String> icons;
    private Map<String, List<String>> labels;

    // --- Class Methods
    // --------------------------------------------------------------------------------------------------------


    private Builder() {
    }

    /**
     * Unset fields stay null and are passed as null to the model; each call builds a separate
     * model over the same references.
     */
    public ReactionTypeModel build() {
      return new ReactionTypeModel(this);
    }

    public Builder icons(Map<String, String> icons) {
      this.icons = icons;
      return this;
    }

    public Builder labels(Map<String, List<String>> labels) {
      this.labels = labels;
      return this;
    }

    public Builder name(String name) {
      this.name = name;
      return this;
    }

    public Builder reactionTypeId(String reactionTypeId) {
      this.reactionTypeId = reactionTypeId;
      return this;
    }

    public Builder reactions(List<OmoReactionModel> reactions) {
      this.reactions = reactions;
      return this;
    }

    public Builder scope(List<String> scope) {
      this.scope = scope;
      return this;
    }

  }
}
