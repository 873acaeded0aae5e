/*
 * Repeating timer that auto-advances a breaking-news list one item at a time, restarting itself
 * after each scroll.
 */
package com.zalnodex.utils

import android.os.CountDownTimer

import androidx.recyclerview.widget.RecyclerView

import com.zalnodex.adapter.BreakingNewsRecyclerAdapter

import kotlin.jvm.JvmOverloads

/**
 * With the defaults, both the duration and the interval are 6000 ms, so each cycle is six seconds.
 */
class BreakNewsCountDownTimer @JvmOverloads constructor(
    var recycleView: RecyclerView,
    var breakingNewsAdapter: BreakingNewsRecyclerAdapter,
    millisInFuture: Long = 6000,
    countDownInterval: Long = 6000
) : CountDownTimer(millisInFuture, countDownInterval) {
    /**
     * Left empty, because all the work happens when a cycle ends.
     */
    override fun onTick(millisUntilFinished: Long) {
    }

    override fun onFinish() {
        try {
            this.breakingNewsAdapter.setLastPosition(this.breakingNewsAdapter.currentPosition + 1)
            // Scrolls to whatever currentPosition reads after the adapter update above.
            this.recycleView.smoothScrollToPosition(this.breakingNewsAdapter.currentPosition)
            // Restarting here keeps the loop going; each cycle repeats until a step throws.
            this.start()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }
}
