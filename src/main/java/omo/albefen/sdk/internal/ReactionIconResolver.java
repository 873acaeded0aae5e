package omo.albefen.sdk.internal;

import java.util.Locale;

import omo.albefen.sdk.R;

/**
 * Icon and label of a reaction id. The icon is the drawable named "ic_reaction_" plus the id in
 * lower case; an id without such a drawable gets the plain reaction icon.
 */
class ReactionIconResolver {

    static int getIconResource(String reactionId) {
        try {
            return R.drawable.class.getField("ic_reaction_" + reactionId.toLowerCase(Locale.ROOT)).getInt(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return R.drawable.ic_reaction_not_liked;
        }
    }

    static String getLabel(String reactionId) {
        return reactionId.substring(0, 1) + reactionId.substring(1).toLowerCase(Locale.ROOT);
    }
}
