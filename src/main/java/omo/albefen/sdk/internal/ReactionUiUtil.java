/*
 * Builds two popup panels next to an anchor view: one listing the reactions of a reaction type to
 * choose from, and one showing reaction counts. Each panel inflates a layout into a PopupWindow
 * and adds a full-screen overlay view to the activity's content view to catch touches. It then
 * fills a LinearLayout inside the popup with icon views made in code, taking the images from
 * ReactionIconResolver. Closing and reaction clicks are handed to runnables built here, which are
 * given the popup and related views; the anchor's context must be an Activity.
 */
package omo.albefen.sdk.internal;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

import omo.albefen.sdk.R;

public class ReactionUiUtil {

  // --- Class Methods
  // ------------------------------------------------------------------------------------------------

  private static View createTouchOverlay(View anchor, ViewGroup vg, Runnable removeRunnable) {

    // Match-parent in both directions and added last to the content view, so the overlay covers
    // the screen and sits above earlier children for touch dispatch.
    FrameLayout.LayoutParams overlayLayoutParams = new FrameLayout.LayoutParams(
        FrameLayout.LayoutParams.MATCH_PARENT,
        FrameLayout.LayoutParams.MATCH_PARENT
    );
    View overlay = new View(anchor.getContext());

    overlay.setLayoutParams(overlayLayoutParams);

    vg.addView(overlay); //now this panel is covering all screen

    // now handle touches on the overlay
    overlay.setOnTouchListener(new OverlayTouchListener(vg, overlay, removeRunnable));

    // Returned so showCreateReactionPanel can hand it to each ReactionClickRunnable.
    return overlay;
  }

  public static void showCreateReactionPanel(View anchor, ReactionTypeModel reactionTypeModel,
      OmoReactionContract.ViewModel viewModel) {
    LayoutInflater inflater = (LayoutInflater) anchor.getContext().getApplicationContext()
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    // Inflated with a null root, since the PopupWindow becomes the content's container.
    View previewView = inflater.inflate(R.layout.omo_create_reaction_panel, null);
    PopupWindow popupWindow = new PopupWindow(anchor.getContext());
    popupWindow.setContentView(previewView);
    popupWindow.setBackgroundDrawable(null);

    int height = anchor.getContext().getResources()
        .getDimensionPixelSize(R.dimen.create_reaction_panel_height);
    int margin = anchor.getContext().getResources()
        .getDimensionPixelSize(R.dimen.create_reaction_panel_margin);
    // showAsDropDown places the popup below the anchor, so this offset lifts it above: an anchor
    // of 48px, a panel of 60px and a margin of 8px give -116, leaving the panel's bottom 8px above
    // the anchor's top.
    int finalYOffset = -(anchor.getHeight() + height + margin);

    // Throws ClassCastException if the anchor's context is not an Activity.
    ViewGroup vg = (ViewGroup) ((Activity) anchor.getContext())
        .findViewById(android.R.id.content);
    View overlay = createTouchOverlay(anchor, vg, new DismissPopupRunnable(popupWindow));

    popupWindow.showAsDropDown(anchor, 0, finalYOffset);

    int reactionSize = anchor.getContext().getResources()
        .getDimensionPixelSize(R.dimen.reaction_icon_size);
    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(reactionSize, reactionSize);

    int padding = anchor.getContext().getResources()
        .getDimensionPixelSize(R.dimen.reaction_icon_padding);

    LinearLayout linearLayout = previewView.findViewById(R.id.layout);

    // One icon per reaction, in list order; an empty list leaves the panel empty.
    for (OmoReactionModel model : reactionTypeModel.getReactions()) {
      addReactionIcon(lp, padding, linearLayout, model.getReactionId(),
          new ReactionClickRunnable(popupWindow, vg, overlay, viewModel, model));
    }
  }

  public static void showReactionsPanel(View anchor, List<CommentCountModel> commentCountModels) {

    LayoutInflater inflater = (LayoutInflater) anchor.getContext().getApplicationContext()
        .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    View previewView = inflater.inflate(R.layout.omo_reaction_panel, null);
    PopupWindow popupWindow = new PopupWindow(anchor.getContext());
    popupWindow.setContentView(previewView);
    popupWindow.setBackgroundDrawable(null);

    ViewGroup vg = (ViewGroup) ((Activity) anchor.getContext())
        .findViewById(android.R.id.content);

    int margin = anchor.getContext().getResources()
        .getDimensionPixelSize(R.dimen.create_reaction_panel_margin);
    int width = anchor.getContext().getResources()
        .getDimensionPixelSize(R.dimen.reaction_panel_width);

    // The anchor's parent must be a LinearLayout, or this cast throws.
    LinearLayout linearLayout = (LinearLayout) anchor.getParent();
    View overlaySpace = new View(anchor.getContext());
    // A 1px-tall spacer as wide as the panel plus the margin; the close runnable receives it
    // together with the anchor and this parent.
    LinearLayout.LayoutParams lps = new LinearLayout.LayoutParams(width + margin, 1);

    overlaySpace.setLayoutParams(lps);
    //create view which covers screen
    createTouchOverlay(anchor, vg,
        new CloseReactionsPanelRunnable(popupWindow, anchor, linearLayout, overlaySpace));

    // Moves the popup up by the anchor height plus the margin, so its top sits margin pixels above
    // the anchor's top: an anchor of 40px and a margin of 8px give -48.
    int finalYOffset = -(anchor.getHeight() + margin);
    // Right-aligns the panel with the anchor: an anchor 100px wide and a panel 300px wide give
    // -200. Both offsets use the anchor's size before it is set to GONE below.
    int offset = anchor.getWidth() - width;

    //add a spacer view to the anchor's parent while the panel is shown
    linearLayout.addView(overlaySpace);

    anchor.setVisibility(View.GONE);

    popupWindow.showAsDropDown(anchor, offset, finalYOffset);

    // Reuses the variable for the popup's own layout; the spacer has already gone into the
    // anchor's parent, which the close runnable still holds.
    linearLayout = previewView.findViewById(R.id.layout);
    int reactionSize = anchor.getContext().getResources()
        .getDimensionPixelSize(R.dimen.reaction_icon_size);
    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(reactionSize, reactionSize);

    int padding = anchor.getContext().getResources()
        .getDimensionPixelSize(R.dimen.reaction_icon_padding);

    for (CommentCountModel model : commentCountModels) {
      // Only keys with a count above zero get an entry.
      if (model.getValue() > 0) {
        addReactionCount(linearLayout, lp, padding, model);
      }
    }
  }

  /**
   * Every icon shares the same LayoutParams object passed in by the caller.
   */
  private static void addReactionIcon(LinearLayout.LayoutParams lp, int padding,
      LinearLayout linearLayout, String reactionId, Runnable createReactionClick) {
    ImageView imageView = new ImageView(linearLayout.getContext());
    imageView.setLayoutParams(lp);
    imageView.setPadding(padding, padding, padding, padding);
    imageView.setImageResource(ReactionIconResolver.getIconResource(reactionId));
    imageView.setOnClickListener(new ReactionIconClickListener(createReactionClick));
    linearLayout.addView(imageView);
  }

  /**
   * Adds one horizontal row per count: the icon resolved from the model's key, then the count as
   * text in textColor.
   */
  private static void addReactionCount(LinearLayout linearLayout, LinearLayout.LayoutParams lp,
      int padding, CommentCountModel commentCountModel) {
    Context context = linearLayout.getContext();
    LinearLayout parentLinearLayout = new LinearLayout(context);
    parentLinearLayout.setLayoutParams(new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    parentLinearLayout.setOrientation(LinearLayout.HORIZONTAL);
    parentLinearLayout.setGravity(Gravity.CENTER_VERTICAL);

    ImageView imageView = new ImageView(context);
    imageView.setLayoutParams(lp);
    imageView.setLayoutParams(lp);

    imageView.setPadding(padding, padding, padding, padding);
    imageView.setImageResource(ReactionIconResolver.getIconResource(commentCountModel.getKey()));
    parentLinearLayout.addView(imageView);

    TextView textView = new TextView(context);
    int color = ContextCompat.getColor(context, R.color.textColor);
    textView.setTextColor(color);
    textView.setLayoutParams(new LinearLayout.LayoutParams(
        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));

    textView.setText(Integer.toString(commentCountModel.getValue()));
    parentLinearLayout.addView(textView);

    linearLayout.addView(parentLinearLayout);
  }

}
