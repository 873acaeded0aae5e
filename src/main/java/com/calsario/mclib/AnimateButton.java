/*
 * Shows a campaign image as a floating button over its parent view that the user can drag, drop on
 * a remove target, or tap. The campaign constructor sets the starting translation from the
 * campaign's position and padding and schedules removal after the campaign's time to live. When
 * attached, it adds a remove target and a transparent touch layer to the parent. Touches on that
 * layer reach onTouch, which drags the button by translation and on release closes the campaign,
 * snaps the button back on screen with an 800 ms animation, or treats a short gesture as a click.
 * The constructor, the touch handler and the bounds check all share currentX and currentY.
 */
package com.calsario.mclib;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.RelativeLayout;

import androidx.core.view.MotionEventCompat;

import java.util.Date;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Implements OnTouchListener so that one handler serves both this view and the touch layer that is
 * added beside it.
 */
public class AnimateButton extends RelativeLayout implements View.OnTouchListener {


    /**
     * Checked only by moveWithinBounds, which does nothing while this is false.
     */
    private boolean enabled = true;
    double interpolation = 0;
    int defaultPointerId = 0;
    /**
     * Id of the pointer that drives the drag. It is set on down and reset to defaultPointerId on
     * up or cancel. On a secondary pointer up it moves to the remaining pointer.
     */
    private int activePointerId = 0;
    /**
     * Touch position of the previous event; each move adds the change from here to currentX and
     * currentY.
     */
    float lastX = 0;
    float lastY = 0;

    /**
     * Translation the button should have, in pixels; the touch layer is given the same values so
     * it stays over the button.
     */
    float currentX = 0;
    float currentY = 0;
    /**
     * Total finger movement since the last down, read on release to tell a drag from a tap.
     */
    float movedX = 0;
    float movedY = 0;
    /**
     * Value returned by onTouch; set on down and move and never cleared.
     */
    boolean consumed = false;
    /**
     * Cleared on each down so that one gesture dispatches the release to children and calls the
     * click listener at most once.
     */
    boolean dispatched = false;
    /**
     * Clock time of the last down in milliseconds, compared with the release time against a 600 ms
     * limit.
     */
    long downTime = 0;
    FloatingRemoveButton removeButton;
    TouchForwardLayout touchLayout;
    ImageViewMC imageView;

    ViewGroup parentView;

    View.OnClickListener clickListener;
    public CouponCampaign mCampaign;
    AnimatingThread animatingThread;
    /**
     * Whole seconds from the campaign ttl; the cast truncates, so 4.9 becomes 4.
     */
    long displayDuration;


    /**
     * Layer added to the parent next to the button. It passes each touch it sees to the button's
     * dispatchTouchEvent and returns false, so it never takes the gesture from its own children.
     */
    private class TouchForwardLayout extends RelativeLayout {

        private AnimateButton owner;

        public TouchForwardLayout(Context context, AnimateButton owner) {
            super(context);
            this.owner = owner;
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            owner.dispatchTouchEvent(ev);
            return false;
        }
    }

    /**
     * Posts the move so it runs on the view's thread after the current message; values are rounded
     * to whole pixels, so 12.6 becomes 13.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void translateForwardLayout(final float x, final float y) {
        Log.v("AnimateButton", "VERSION.SDK_INT" + android.os.Build.VERSION.SDK_INT);
        post(new Runnable() {
            @Override
            public void run() {
                touchLayout.setTranslationX(Math.round(x));
                touchLayout.setTranslationY(Math.round(y));
            }
        });
    }

    /**
     * Applies the translation at once, unlike translateForwardLayout, so it has to be called on
     * the view's thread.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void translateTo(float x, float y) {
        Log.v("AnimateButton", "VERSION.SDK_INT" + android.os.Build.VERSION.SDK_INT);

        setTranslationX(Math.round(x));
        setTranslationY(Math.round(y));
    }

    /**
     * Clamps a translation to the display and animates the button there. x and y become positions
     * in the parent by adding getLeft and getTop. Any overshoot is also taken off currentX or
     * currentY. Example: display width 1080, button width 200, left 0, x 950: the overshoot is
     * 950+200-1080 = 70, so x becomes 880 and currentX drops by 70. The bottom limit also leaves
     * room for the status bar.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private void moveWithinBounds(float x, float y) {
        // Make sure the button stay within bounds.
        DisplayMetrics metrics;
        if (enabled == false) {
            return;
        }
        if (getContext() == null) {
            return;
        }
        metrics = getContext().getResources().getDisplayMetrics();
        float offset = getStatusBarHeight();
        x = getLeft() + x;
        y = getTop() + y;
        float widthScreen = metrics.widthPixels;
        float heightScreen = metrics.heightPixels;
        float deltaX = 0;
        float deltaY = 0;
        if (x < 0) {
            deltaX = Math.abs(x);
            currentX += deltaX;
            x = 0;
        }
        if (y < 0) {
            deltaY = Math.abs(y);
            currentY += deltaY;
            y = 0;
        }
        if ((x + this.getWidth()) >= widthScreen) {
            deltaX = Math.abs((x + this.getWidth()) - widthScreen);
            x = (widthScreen - this.getWidth());
            currentX -= deltaX;
        }
        if ((y + this.getHeight() + offset) >= heightScreen) {
            deltaY = Math.abs((y + this.getHeight() + offset) - heightScreen);
            y = (heightScreen - this.getHeight() - offset);
            currentY -= deltaY;
        }
        // The touch layer is moved to the clamped values at once, while the button gets there by
        // animation.
        translateForwardLayout(currentX, currentY);
        startAnimateToPoint(x, y, null);
    }

    /**
     * Looks up the platform's status_bar_height dimension by name and returns 0 when no such
     * resource id is found.
     */
    private int getStatusBarHeight() {
        int result = 0;
        int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    /**
     * Both ends are included: min 10, max 12 gives 10, 11 or 12. When max is below min the bound
     * passed to nextInt is zero or negative, and nextInt throws IllegalArgumentException.
     */
    public static int randInt(int min, int max) {

        Random rand = new Random();
        int randomNum = rand.nextInt((max - min) + 1) + min;

        return randomNum;
    }

    /**
     * Only sets currentX; the view moves when the translation is next applied, for example on
     * attach.
     */
    public void alignParentRight(Context context, int width) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float widthScreen = metrics.widthPixels;
        currentX = widthScreen - width;
    }

    /**
     * Creates a hidden, transparent button aligned to the parent's right, with no image and no
     * campaign.
     */
    public AnimateButton(Context context) {
        super(context);
        super.setBackgroundColor(Color.TRANSPARENT);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        super.setLayoutParams(params);
        this.setVisibility(View.GONE);
    }

    /**
     * Sizes the image from the campaign width and height dimensions and picks the starting
     * translation from campaign.position. The button stays GONE until something makes it visible.
     */
    public AnimateButton(Context context, CouponCampaign campaign) {
        super(context);
        super.setBackgroundColor(Color.TRANSPARENT);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        float buttonWidth = context.getResources().getDimension(R.dimen.coupan_campaign_width);
        float buttonHeight = context.getResources().getDimension(R.dimen.coupan_campaign_height);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        super.setLayoutParams(params);
        ImageViewMC.setMaximumNumberOfThreads(10);
        imageView = new ImageViewMC(context);
        if (!TextUtils.isEmpty(campaign.getImageUrl())) {
            imageView.setUrl(campaign.getImageUrl());
        }
        this.mCampaign = campaign;
        imageView.setLayoutParams(new RelativeLayout.LayoutParams((int) buttonWidth, (int) buttonHeight));
        displayDuration = (long) campaign.ttl.doubleValue();

        // Remove the button once its display duration (in seconds) has passed.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                // Runs on the Timer's own thread; shouldFinishDisplayButton posts the actual
                // removal to the view's thread.
                shouldFinishDisplayButton();
            }
        }, displayDuration * 1000L);

        // Padding is given as "top,left,bottom,right".
        String[] paddingValues = campaign.padding.split(",");
        Rect padding;
        // Values are reordered into Rect(left, top, right, bottom), so "5,10,15,20" gives top 5,
        // left 10, bottom 15, right 20. Any other count, or any part that is not an integer, gives
        // an empty Rect.
        if (paddingValues.length == 4) {
            try {
                padding = new Rect(Integer.parseInt(paddingValues[1]), Integer.parseInt(paddingValues[0]),
                        Integer.parseInt(paddingValues[3]), Integer.parseInt(paddingValues[2]));
            } catch (Exception e) {
                e.printStackTrace();
                padding = new Rect();
            }
        } else {
            padding = new Rect();
        }
        // Padding is scaled by the screen density: at 2.75, padding 10 becomes 27 px.
        float density = metrics.density;
        Rect scaledPadding = new Rect((int) (padding.left * density), (int) (padding.top * density),
                (int) (padding.right * density), (int) (padding.bottom * density));

        // For lefttop the button uses a layout rule and margins instead of translation, so
        // currentX and currentY stay 0.
        if (campaign.position.equals("lefttop")) {
            params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            params.setMargins(scaledPadding.left, scaledPadding.top, scaledPadding.right, scaledPadding.bottom);
        } else if (campaign.position.equals("righttop")) {
            // Flush with the right edge and lowered by the scaled top padding.
            currentX = metrics.widthPixels - buttonWidth;
            currentY = scaledPadding.top;
        } else if (campaign.position.equals("leftcenter")) {
            currentX = 0;
            // Centred vertically: a 2000 px display with a 200 px button gives (2000-200)/2 = 900.
            currentY = (metrics.heightPixels - buttonHeight) / 2;
        } else if (campaign.position.equals("rightcenter")) {
            currentX = metrics.widthPixels - buttonWidth;
            currentY = (metrics.heightPixels - buttonHeight) / 2;
        } else if (campaign.position.equals("leftbottom")) {
            currentX = 0;
            currentY = metrics.heightPixels - buttonHeight;
        } else if (campaign.position.equals("rightbottom")) {
            currentX = metrics.widthPixels - buttonWidth;
            currentY = metrics.heightPixels - buttonHeight;
        } else {
            // Place the button at a random position inside the padded screen area.
            float offset = getStatusBarHeight();
            float campaignHeight = context.getResources().getDimension(R.dimen.coupan_campaign_height);
            int randomX = randInt(scaledPadding.left,
                    (int) (metrics.widthPixels - buttonWidth - scaledPadding.right));
            int randomY = randInt((int) (offset + campaignHeight + scaledPadding.top),
                    (int) (metrics.heightPixels - campaignHeight - offset - buttonHeight - scaledPadding.bottom));
            float x = randomX;
            float y = randomY;
            // Applied here before attach; onAttachedToWindow sets the same translation again from
            // currentX and currentY.
            translateTo(x, y);
            currentX = x;
            currentY = y;
        }
        this.setVisibility(View.GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Requires the parent to be a ViewGroup. Clipping is turned off on the parent and on this
        // view so translated content is still drawn outside their bounds.
        parentView = (ViewGroup) this.getParent();
        parentView.setClipChildren(false);
        parentView.setClipToPadding(false);
        this.setClipChildren(false);
        this.setClipToPadding(false);

        Context context = getContext();
        if (context == null) {
            return;
        }
        // A new remove target is added on each attach, and this view is then brought to the front
        // so it draws above it.
        removeButton = new FloatingRemoveButton(context);
        parentView.addView(removeButton);
        this.bringToFront();

        // Removing and re-adding the image means it is present once even after repeated attaches.
        if (imageView != null) {
            removeView(imageView);
            addView(imageView);
        }

        // The touch layer is created once, takes this view's layout params and starts at the same
        // translation.
        if (touchLayout == null) {
            touchLayout = new TouchForwardLayout(context, this);
            touchLayout.setLayoutParams(this.getLayoutParams());
            touchLayout.setOnTouchListener(this);
            touchLayout.requestDisallowInterceptTouchEvent(true);
            translateForwardLayout(currentX, currentY);
        }
        // The layer is moved to the current parent and added last, so it sits above the button and
        // gets touches first.
        if (touchLayout.getParent() != null) {
            ViewGroup viewGroupParent = (ViewGroup) touchLayout.getParent();
            viewGroupParent.removeView(touchLayout);

        }
        parentView.addView(touchLayout);
        this.requestDisallowInterceptTouchEvent(true);

        // Applies the starting translation chosen in the constructor or by alignParentRight.
        this.setTranslationX(currentX);
        this.setTranslationY(currentY);

    }

    /**
     * Removes the image at once; the touch layer, remove target and this view are taken out of the
     * parent 500 ms later.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeView(imageView);
        this.postDelayed(new Runnable() {
            @Override
            public void run() {
                removeFromParentView();
            }
        }, 500);
    }


    /**
     * Only the release is passed to onTouch here; returning false leaves the children to receive
     * every event.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        final int action = MotionEventCompat.getActionMasked(event);
        if (action == MotionEvent.ACTION_UP) {
            onTouch(this, event);
        }
        return false;
    }


    /**
     * Runs the drag gesture. Down records the start, and move shifts currentX and currentY by the
     * finger's change and translates the button. Release decides between closing, snapping back
     * and clicking.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float x;
        float y;
        int pointerIndex;

        final int action = MotionEventCompat.getActionMasked(event);
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                pointerIndex = MotionEventCompat.getActionIndex(event);
                x = MotionEventCompat.getX(event, pointerIndex);
                y = MotionEventCompat.getY(event, pointerIndex);
                // removeButton is created in onAttachedToWindow, so touches are expected only
                // after attach.
                removeButton.show();
                // Remember our initial down event location.
                lastX = x;
                lastY = y;
                activePointerId = MotionEventCompat.getPointerId(event, 0);
                consumed = true;
                movedX = 0;
                movedY = 0;
                dispatched = false;
                downTime = new Date().getTime();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                pointerIndex = MotionEventCompat
                        .findPointerIndex(event, activePointerId);

                x = MotionEventCompat.getX(event, pointerIndex);
                y = MotionEventCompat.getY(event, pointerIndex);
                Log.v("AnimateButton", "MotionEventCompat.getX: " + x + " getY: " + y);

                // Calculate the distance moved
                final float dx = x - lastX;
                final float dy = y - lastY;

                // The touch layer is not moved during a drag, so coordinates from consecutive
                // events share one frame. Example: last x 100 and now 130 moves the button 30 px
                // right.
                currentX += dx;
                currentY += dy;


                translateTo(currentX, currentY);

                // Remember this touch position for the next move event
                movedX += x - lastX;
                movedY += y - lastY;

                lastX = x;
                lastY = y;
                consumed = true;

                // Check for intersection with remove button
                Rect moveB = new Rect();
                // Hit rects are in the parent's coordinates and include translation, so the
                // dragged position is what gets compared.
                this.getHitRect(moveB);
                Rect hideB = new Rect();
                removeButton.getHitRect(hideB);
                if (Rect.intersects(moveB, hideB) == true) {
                    // We are at the remove button, hide and shake it.
                    this.setVisibility(View.INVISIBLE);
                    removeButton.shake();
                } else {
                    this.setVisibility(View.VISIBLE);
                    removeButton.stopShake();
                }


                break;
            }
            case MotionEvent.ACTION_UP: {
                activePointerId = defaultPointerId;

                removeButton.hide();

                // Check for intersection with remove button
                Rect moveB = new Rect();
                this.getHitRect(moveB);
                Rect hideB = new Rect();
                removeButton.getHitRect(hideB);
                // Below API level 11 only: a release with either coordinate at 0 counts as a click
                // and clears the listener so it fires once, and any other release closes the
                // campaign.
                if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                    if (currentY == 0 || currentX == 0) {
                        if (clickListener != null) {
                            // Start the event the user expected on the superview as if nothing changed.
                            clickListener.onClick(v);
                            clickListener = null;
                        }

                    } else {
                        this.shouldFinishDisplayButton();
                        this.setVisibility(View.INVISIBLE);
                        CampaignSchedule.getInstance().fireCampaignActionCloseWithId(mCampaign.campaignId);
                        DFPCampaign.lastCloseButtonTime = new Date().getTime();
                    }
                }
                // Releasing over the remove target finishes the button, stores the close time in
                // DFPCampaign.lastCloseButtonTime and reports a close for the campaign id.
                if (Rect.intersects(moveB, hideB) == true) {
                    this.shouldFinishDisplayButton();
                    DFPCampaign.lastCloseButtonTime = new Date().getTime();
                    CampaignSchedule.getInstance().fireCampaignActionCloseWithId(mCampaign.campaignId);
                }

                x = MotionEventCompat.getX(event, activePointerId);
                y = MotionEventCompat.getY(event, activePointerId);

                lastX = x;
                lastY = y;

                // Skipped when the button was hidden over the remove target.
                if (this.getVisibility() == View.VISIBLE) {

                    // The touch layer follows the button before the bounds check moves both again.
                    this.translateForwardLayout(currentX, currentY);
                    // Make sure the button stay within bounds.
                    moveWithinBounds(currentX, currentY);
                    long now = new Date().getTime();
                    // A gesture counts as a tap when it lasted under 600 ms, or when both squared
                    // movements round below 16, that is under 4 px each. Example: 800 ms with
                    // movedX 3 and movedY 2 gives 9 and 4, still a tap.
                    boolean intercept = now - downTime < 600;
                    if (!intercept && (Math.round(movedX * movedX) >= 16 || Math.round(movedY * movedY) >= 16)) {
                        break;
                    } else {
                        if (!dispatched) {
                            dispatched = true;
                            int count = this.getChildCount();
                            for (int i = 0; i < count; i++) {
                                // The release is passed to each child, such as the image, before
                                // the stored click listener is called.
                                this.getChildAt(i).dispatchTouchEvent(event);
                                Log.v("AnimateButton", "dispatchTouchEvent");
                            }
                            if (clickListener != null) {
                                // Start the event the user expected on the superview as if nothing changed.
                                clickListener.onClick(this);
                            }
                        }
                    }
                }
                break;
            }
            // The button stays where it was dragged; only the pointer and the remove target are
            // reset.
            case MotionEvent.ACTION_CANCEL: {
                activePointerId = defaultPointerId;

                removeButton.hide();
                break;
            }
            // When the tracked finger lifts, tracking moves to the other of the first two
            // pointers. lastX and lastY restart from that pointer, so the next move does not jump.
            case MotionEventCompat.ACTION_POINTER_UP: {
                pointerIndex = MotionEventCompat.getActionIndex(event);
                final int pointerId = MotionEventCompat.getPointerId(event, pointerIndex);

                if (pointerId == activePointerId) {
                    // This was our active pointer going up. Choose a new
                    // active pointer and adjust accordingly.
                    final int newPointerIndex = pointerIndex == 0 ? 1 : 0;

                    x = MotionEventCompat.getX(event, newPointerIndex);
                    y = MotionEventCompat.getY(event, newPointerIndex);
                    lastX = x;
                    lastY = y;

                    activePointerId = MotionEventCompat.getPointerId(event, newPointerIndex);
                }
                break;
            }
        }

        return consumed;
    }

    /**
     * Always hides this view, even before attach. Once attached, it takes the touch layer, the
     * remove target and this view out of the parent they were added to.
     */
    public void removeFromParentView() {
        this.setVisibility(View.GONE);
        if (parentView == null) {
            return;
        }

        if (touchLayout != null) {
            parentView.removeView(touchLayout);
        }
        if (removeButton != null) {
            parentView.removeView(removeButton);
        }
        parentView.removeView(this);

    }

    /**
     * Keeps its own reference because onTouch calls the listener itself when a tap is detected.
     */
    @Override
    public void setOnClickListener(View.OnClickListener clickListener) {
        super.setOnClickListener(clickListener);

        this.clickListener = clickListener;
    }

    /**
     * Can be called off the view's thread, such as from the Timer, because the removal is posted.
     * It also interrupts any AnimatingThread.
     */
    public void shouldFinishDisplayButton() {
        final AnimateButton button = AnimateButton.this;
        AnimateButton.this.post(new Runnable() {
            @Override
            public void run() {
                button.removeFromParentView();
                if (animatingThread != null) {
                    animatingThread.interrupt();
                }
            }
        });
    }

    /**
     * Attaches a view Animation and starts it; the position is logged only above API level 11.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void startAnimateButton(Animation animaton) {

        this.setAnimation(animaton);
        animaton.start();
        if (android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) {
            Log.v("AnimateButton", "getX()" + this.getX());
            Log.v("AnimateButton", "getY()" + this.getTranslationX());
        }
    }

    /**
     * Animates over 800 ms so getX and getY end at x and y, given in the parent's coordinates. The
     * target translation is the current translation plus x minus getX, which equals x minus
     * getLeft. Example: left 0, x 880 ends at translationX 880. currentX and currentY are not
     * changed here. Any previous AnimatingThread is interrupted first.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public void startAnimateToPoint(float x, float y, final AnimateButtonListener listener) {
        if (animatingThread != null) {
            animatingThread.interrupt();
        }
        animatingThread = new AnimatingThread();
        float translateX = x - this.getX();
        float translateY = y - this.getY();

        float currentTranslationX = this.getTranslationX();
        float currentTranslationY = this.getTranslationY();
        PropertyValuesHolder holderX = PropertyValuesHolder.ofFloat("translationX", currentTranslationX + translateX);
        PropertyValuesHolder holderY = PropertyValuesHolder.ofFloat("translationY", currentTranslationY + translateY);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(this, holderX, holderY);
        animator.setDuration(800);

        final AnimateButton button = this;
        final Animator.AnimatorListener animatorListener = new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
                // The drawing cache is on for the length of the animation and turned off in
                // onAnimationEnd.
                button.setDrawingCacheEnabled(true);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                button.clearAnimation();
                button.setDrawingCacheEnabled(false);
                if (listener != null) {
                    listener.onFinishPlayAnimation();
                }

                // The layer type is reset in a later message, after the end callback has returned.
                AnimateButton.this.post(new Runnable() {
                    @Override
                    public void run() {
                        setLayerType(View.LAYER_TYPE_NONE, null);
                    }
                });
            }

            // A cancelled animation does not call the listener.
            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        };

        animator.addListener(animatorListener);

        animator.start();
    }

    /**
     * Stepping loop with a fixed 66 ms step. Each pass adds a share of targetX and targetY to
     * currentX and currentY, and the loop ends when the thread is interrupted or the step time
     * reaches start plus duration.
     */
    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    private class AnimatingThread extends Thread {


        public View displayFrame;
        public float currentX, currentY;
        public float targetX, targetY;
        public float duration;

        /**
         * Posts the translation to the given view so it is applied on that view's thread.
         */
        @TargetApi(Build.VERSION_CODES.KITKAT)
        public void displayFrame(final float x, final float y, View view) {
            final View finalView = view;
            view.post(new Runnable() {
                @Override
                public void run() {
                    Log.v("AnimatingThread", "displayFrame: ");
                    finalView.setTranslationX(x);
                    finalView.setTranslationY(y);
                }
            });

        }

        public void run() {


            double sleepTime = 66;

            double frame = System.currentTimeMillis();
            double endAnimation = frame + this.duration;
            while (true) {
                int loops = 0;
                // Runs one step for each 66 ms that has passed, so a late pass catches up. Being
                // 200 ms behind gives 4 steps, which leaves frame just past the clock.
                while (System.currentTimeMillis() > frame) {
                    frame += sleepTime;
                    loops++;


                    // Share added per step: a target of 300 with a duration of 1000 gives
                    // 300/1000/15 = 0.02.
                    float tx = (targetX / this.duration) / 15;
                    float ty = (targetY / this.duration) / 15;

                    currentX += tx;
                    currentY += ty;
                    Log.v("AnimatingThread", "loops: " + loops);
                    Log.v("AnimatingThread", "tx: " + tx + "ty: " + ty);
                    this.displayFrame(-5, -5, this.displayFrame);

                }


                interpolation = System.currentTimeMillis() + sleepTime - frame / sleepTime;
                // Thread.interrupted also clears the flag; startAnimateToPoint and
                // shouldFinishDisplayButton stop the loop through interrupt.
                if (Thread.interrupted()) {
                    break;
                }
                if (frame >= endAnimation) {
                    break;
                }
                Log.v("AnimatingThread", "interpolation: " + interpolation);
                Log.v("AnimatingThread", "duration: " + duration);

            }

        }
    };

}
