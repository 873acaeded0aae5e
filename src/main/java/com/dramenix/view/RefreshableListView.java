/*
 * A ListView with a pull-down header that asks a listener to refresh. The header is measured and
 * hidden with a top padding of minus its own height. onTouchEvent tracks a drag that starts while
 * the header row is first visible, moving from NONE to PULL_TO_REFRESH and, once the drag reaches
 * the header's height, to RELEASE_TO_REFRESH. Letting go there sets REFRESHING, opens the header
 * fully and calls onRefresh, and the header stays open until the owner calls onRefreshComplete.
 * The list is its own scroll listener and forwards events to one outside listener.
 */
package com.dramenix.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dramenix.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RefreshableListView extends ListView implements AbsListView.OnScrollListener {
	  // 用于记录滑动状态的记录该变量，也就是说，哪些状态需要执行相应的操作
	  private int state = NONE;
	  /**
	   * The codes are compared only with == and switch, so only their distinctness matters.
	   */
	  private final static int NONE = 3;
	  private final static int PULL_TO_REFRESH = 1;
	  private final static int RELEASE_TO_REFRESH = 0;
	  private final static int REFRESHING = 2;
	  /**
	   * Set on reaching RELEASE_TO_REFRESH so that falling back to PULL_TO_REFRESH rotates the
	   * arrow back; it is cleared then and on release.
	   */
	  private boolean isFlipped;
	  /**
	   * The first-visible position last reported by onScroll. 0 means the header, added as the
	   * first row, is at the top, which is the only place a pull is tracked.
	   */
	  private int firstVisibleItem;

	  // Used to caculate drop
	  private int headerWidth;
	  private int headerHeight;
	  /**
	   * Marks that a pull is being tracked, with startY as the finger position it is measured
	   * from.
	   */
	  private boolean isTouching;
	  private int startY;
	  private LinearLayout headerLayout;
	  private ImageView arrowImage;
	  private ProgressBar progressBar;
	  private TextView tipText;
	  // Latest update time to inform user.
	  private TextView timeText;

	  private RotateAnimation rotateUpAnimation;
	  
	  private RotateAnimation rotateDownAnimation;

	  private LayoutInflater inflater;
	  
	  public OnListRefreshListener refreshListener;
	  
	  public OnScrollListener scrollListener;
	 
	  /**
	   * The pattern gives year.month.day and 24-hour hours:minutes for the last-update stamp.
	   */
	  public static final SimpleDateFormat sdf = new SimpleDateFormat(
	      "yyyy.MM.dd HH:mm", Locale.US);

	  public RefreshableListView(Context context, AttributeSet attrs) {
	    super(context, attrs);

	    // initialization
		initView(context);
	  }

	  private void initView(Context context) {
	    inflater = LayoutInflater.from(context);

	    // initialize header layout
	    headerLayout = (LinearLayout) inflater.inflate(
	        R.layout.refreshable_list_header, null);
	    arrowImage = (ImageView) headerLayout
	        .findViewById(R.id.refreshable_header_arrow);
	    arrowImage.setMinimumWidth(50);
	    arrowImage.setMinimumHeight(50);
	    progressBar = (ProgressBar) headerLayout
	        .findViewById(R.id.refreshable_header_progress);
	    tipText = (TextView) headerLayout
	        .findViewById(R.id.refreshable_header_hint_text);
	    timeText = (TextView) headerLayout
	        .findViewById(R.id.refreshable_header_hint_time);

	    // measure the header before layout to get its size
	    measureHeaderView(headerLayout);
	    // The header is measured by hand because it is not laid out yet. For example, a height of
	    // 120 hides it with top padding -120.
	    this.headerHeight = headerLayout.getMeasuredHeight();
	    this.headerWidth = headerLayout.getMeasuredWidth();
	    // push out the view at first
	    headerLayout.setPadding(0, -1 * headerHeight, 0, 0);
	    headerLayout.invalidate();
	    // add header to the list
	    this.addHeaderView(headerLayout);
	    // set the listener
	    this.setOnScrollListener(this);

	    // arrow rotate animation
	    rotateUpAnimation = new RotateAnimation(0, -180,
	        RotateAnimation.RELATIVE_TO_SELF, 0.5f,
	        RotateAnimation.RELATIVE_TO_SELF, 0.5f);
	    // Flips the arrow to -180 degrees about its centre in 250 ms. fillAfter keeps it flipped,
	    // so other states call clearAnimation to undo it.
	    rotateUpAnimation.setInterpolator(new LinearInterpolator());
	    rotateUpAnimation.setDuration(250);
	    rotateUpAnimation.setFillAfter(true);
	    
	    rotateDownAnimation = new RotateAnimation(-180, 0,
	    	   RotateAnimation.RELATIVE_TO_SELF, 0.5f, 
	    	   RotateAnimation.RELATIVE_TO_SELF, 0.5f);
	    rotateDownAnimation.setInterpolator(new LinearInterpolator());
	    rotateDownAnimation.setDuration(250);
	    rotateDownAnimation.setFillAfter(true);
	    
	  }

	  /**
	   * The list registers itself with setOnScrollListener, so outside code adds its listener here
	   * instead; a new one replaces the previous.
	   */
	  public void addOnScrollListener(OnScrollListener l) {
	    this.scrollListener = l;
	  }
	  
	  @Override
	  public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
	      int totalItemCount) {
	    // Recorded before forwarding; the touch code reads it to decide whether a pull may start.
	    this.firstVisibleItem = firstVisibleItem;
	    if ( scrollListener != null) {
	      scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
	    }
	  }

	  @Override
	  public void onScrollStateChanged(AbsListView view, int scrollState) {
	    if (scrollListener != null) {
	      scrollListener.onScrollStateChanged(view, scrollState);
	    }
	  }

	  /*
	   * 监听TOUCH事件 use as double check, if 'user pull down from the first data'
	   */
	  @Override
	  public boolean onTouchEvent(MotionEvent event) {
	    switch (event.getAction()) {
	    case MotionEvent.ACTION_DOWN:
	      // A DOWN away from the top sets no baseline, but the MOVE branch can still start one
	      // once the list reaches the top.
	      if (this.firstVisibleItem == 0 && !isTouching) {
	        this.startY = (int) event.getY();
	        this.isTouching = true;
	      }
	      break;

	    case MotionEvent.ACTION_UP:
	      // if not refreshing, releasing after a full pull triggers refresh.
	      if (state != REFRESHING) {
	        // A pull shorter than the header height just hides the header again. One that reached
	        // it starts a refresh and calls the listener once for this release.
	        if ( state == PULL_TO_REFRESH) {
	        	state = NONE;
	        	updateHeaderByState();
	        }
	        if ( state == RELEASE_TO_REFRESH) {
	        	state = REFRESHING;
	        	// notify the refresh listener
	        	updateHeaderByState();
	        	notifyRefresh();
	        }
	      }
	      // Ending the touch means the next pull needs a fresh baseline.
	      this.isTouching = false;
	      this.isFlipped = false;
	      break;

	    case MotionEvent.ACTION_MOVE:
	      // header show or hide
	      int currentY = (int) event.getY();
	      // start tracking once the list is scrolled to the top while moving
	      if (!this.isTouching && this.firstVisibleItem == 0) {
	        isTouching = true;
	        startY = currentY;
	      }

	      // Pulls are ignored while REFRESHING, so the header stays fully open with padding 0.
	      if (state != REFRESHING && this.isTouching) {
	    	  
	        // The checks run RELEASE, PULL, NONE. Each change lands in a state whose check is
	        // already past or cannot match the same distance, so one MOVE makes at most one
	        // transition.
	        if ( state == RELEASE_TO_REFRESH) {
	          if (currentY - startY < this.headerHeight
	              && currentY - startY > 0) {
	            state = PULL_TO_REFRESH;
	            updateHeaderByState();
	          } else if (currentY - startY <= 0) {
	            state = NONE;
	            updateHeaderByState();
	          }
	        }
	        if ( state == PULL_TO_REFRESH) {
	          if (currentY - startY >= this.headerHeight) {
	            state = RELEASE_TO_REFRESH;
	            isFlipped = true;
	            updateHeaderByState();
	          } else if (currentY - startY <= 0) {
	            state = NONE;
	            updateHeaderByState();
	          }
	        }
	        if ( state == NONE) {
	          if (currentY - startY > 0) {
	            state = PULL_TO_REFRESH;
	            updateHeaderByState();
	          }
	        }

	        // drop the header by changing its padding
	        if ( state == PULL_TO_REFRESH) {
	          // Both pulled states use drag minus header height as the top padding. For example,
	          // with header 120 and startY 300, a finger at 350 gives PULL_TO_REFRESH and padding
	          // -70. At 430 it gives RELEASE_TO_REFRESH and padding 10, back at 400
	          // PULL_TO_REFRESH with the arrow turned back, and at 290 NONE with the header
	          // hidden.
	          headerLayout.setPadding(0, -1 * headerHeight
	              + (currentY - startY), 0, 0);
	          headerLayout.invalidate();
	        }
	        if ( state == RELEASE_TO_REFRESH) {
	          headerLayout.setPadding(0, (currentY - startY) - headerHeight, 0, 0);
	          headerLayout.invalidate();
	        }
	      }
	      break;
	    }
	    // The event is always handed on, so the list still scrolls and handles taps as usual.
	    return super.onTouchEvent(event);
	  }

	  /**
	   * show refresh pull down refreshable_list_header header tip
	   */
	  private void updateHeaderByState() {
	    // Padding is set here only for REFRESHING (0, fully open) and NONE (-headerHeight,
	    // hidden); in the pulled states onTouchEvent sets it from the drag.
	    switch (state) {
	    case RELEASE_TO_REFRESH: 
	    	arrowImage.setVisibility(View.VISIBLE);
	    	progressBar.setVisibility(View.GONE);
	    	tipText.setVisibility(View.VISIBLE);
	    	timeText.setVisibility(View.VISIBLE);
	    	arrowImage.clearAnimation();
		    arrowImage.startAnimation(rotateUpAnimation);
	    	tipText.setText("放開以更新");
	    	break;
	    	
	    case PULL_TO_REFRESH: 
	    	progressBar.setVisibility(View.GONE);
	    	tipText.setVisibility(View.VISIBLE);
	    	timeText.setVisibility(View.VISIBLE);
	    	//rotate animation seems not reset the image by itself
	    	arrowImage.clearAnimation();
	    	arrowImage.setVisibility(View.VISIBLE);
	    	// Only a fall back from RELEASE_TO_REFRESH rotates the arrow back down.
	    	if (isFlipped) {
	    		isFlipped = false;
	    		arrowImage.clearAnimation();
	    		arrowImage.startAnimation(rotateDownAnimation);
	    		tipText.setText("下拉更新");
	    	} else {
	    		tipText.setText("下拉更新");
	    	}
	    	break;
	    	
	    case REFRESHING: 
		    headerLayout.setPadding(0, 0, 0, 0);
		    headerLayout.invalidate();

		    progressBar.setVisibility(View.VISIBLE);
		    arrowImage.clearAnimation();
		    arrowImage.setVisibility(View.GONE);
		    tipText.setText("正在更新...");
		    timeText.setVisibility(View.VISIBLE);
	    	break;
	    	
	    case NONE: 
	    	headerLayout.setPadding(0, -1 * headerHeight, 0, 0);
		    headerLayout.invalidate();
		    
		    progressBar.setVisibility(View.GONE);
		    arrowImage.clearAnimation();
		    // Resetting the image and clearing the animation leave the arrow unrotated for the
		    // next pull.
		    arrowImage.setImageResource(R.drawable.indicator_arrow_up);
		    tipText.setText("下拉更新");
		    timeText.setVisibility(View.VISIBLE);
	    	break;
	    }
	  }

	  /**
	   * Listener notified when the user releases the header to refresh.
	   */
	  public interface OnListRefreshListener {
	    public void onRefresh();
	  }

	  /**
	   * set listener
	   * 
	   */
	  public void setOnListRefreshListener(OnListRefreshListener refreshListener) {
	    this.refreshListener = refreshListener;
	  }

	  /**
	   * The owner must call this when its refresh ends; until then the state stays REFRESHING,
	   * pulls are ignored and the header stays open. It also stamps the current time into
	   * timeText.
	   */
	  public void onRefreshComplete() {
	    state = NONE;
	    this.timeText.setText("最近更新:" + sdf.format(new Date()));
	    updateHeaderByState();
	  }

	  /**
	   * Notifies the refresh listener, if any.
	   */
	  private void notifyRefresh() {
	    if (this.refreshListener != null) {
	      refreshListener.onRefresh();
	    }
	  }

	  /**
	   * Measure the view before it is laid out
	   * 
	   * @param child
	   */
	  private void measureHeaderView(View child) {
	    ViewGroup.LayoutParams p = child.getLayoutParams();
	    // A header inflated with no parent has no layout params, so fill-width and wrap-height
	    // defaults are used.
	    if (p == null) {
	      p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT,
	          ViewGroup.LayoutParams.WRAP_CONTENT);
	    }
	    // A parent spec of 0 is UNSPECIFIED with size 0, so the width is not constrained.
	    int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
	    int lpHeight = p.height;
	    int childHeightSpec;
	    // Only a positive fixed height is measured exactly. WRAP_CONTENT and FILL_PARENT are
	    // negative constants, so they get UNSPECIFIED and the header takes its natural height.
	    if (lpHeight > 0) {
	      childHeightSpec = MeasureSpec
	          .makeMeasureSpec(lpHeight, MeasureSpec.EXACTLY);
	    } else {
	      childHeightSpec = MeasureSpec.makeMeasureSpec(0,
	          MeasureSpec.UNSPECIFIED);
	    }
	    child.measure(childWidthSpec, childHeightSpec);

	  }
	}
