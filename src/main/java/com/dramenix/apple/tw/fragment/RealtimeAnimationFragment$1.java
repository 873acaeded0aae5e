package com.dramenix.apple.tw.fragment;

import com.dramenix.view.BreadcrumbView;

class RealtimeAnimationFragment$1 implements BreadcrumbView.OnSectionSelectedListener {
    final RealtimeAnimationFragment fragment;

    RealtimeAnimationFragment$1(RealtimeAnimationFragment realtimeanimationfragment) {
        super();
        fragment = realtimeanimationfragment;
    }

    /**
     * Animated change; onPageSelected then updates the breadcrumb and tracking.
     */
    public void onSectionSelected(int pos) {
        fragment.viewPager.setCurrentItem(pos, true);
    }
}
