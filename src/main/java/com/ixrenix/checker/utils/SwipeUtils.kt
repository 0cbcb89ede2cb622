package com.ixrenix.checker.utils

import android.animation.ValueAnimator
import android.os.SystemClock
import android.view.MotionEvent
import androidx.core.animation.doOnEnd
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Replays a synthetic drag: one ACTION_DOWN, then one ACTION_MOVE per animator frame and an
 * ACTION_UP where the last one ended, all sharing downTime so they form one gesture. index counts
 * attached children, not adapter positions; with no such child nothing is sent.
 */
object SwipeUtils {

    /**
     * Thực hiện thao tác vuốt trên RecyclerView.
     *
     * @param recyclerView RecyclerView cần vuốt.
     * @param index Vị trí item cụ thể trên màn hình.
     * @param distance Khoảng cách bạn muốn vuốt (ví dụ: 500).
     * @param direction Hướng vuốt (ItemTouchHelper.START, ItemTouchHelper.END).
     * @param time Thời gian vuốt (ms).
     */
    fun swipeRecyclerViewItem(
        recyclerView: RecyclerView,
        index: Int,
        distance: Int,  // Chỉ sử dụng int để truyền vào ValueAnimator
        direction: Int,
        time: Long
    ) {
        // Lấy view của item cần vuốt
        val itemView = recyclerView.getChildAt(index) ?: return

        // Lấy tọa độ của item
        val startX = itemView.width / 2f
        val location = IntArray(2)
        itemView.getLocationInWindow(location)
        val startY = location[1] + itemView.height / 2f

        // Tạo sự kiện chạm ban đầu
        val downTime = SystemClock.uptimeMillis()
        val downEvent = MotionEvent.obtain(
            downTime, downTime,
            MotionEvent.ACTION_DOWN, startX, startY, 0
        )
        recyclerView.dispatchTouchEvent(downEvent)

        // Tạo hiệu ứng vuốt
        val animator = ValueAnimator.ofInt(0, distance)
        // ofInt yields whole-pixel offsets from 0 to distance over time ms, e.g. distance 500 in
        // 250 ms moves about 2 px per ms.
        animator.duration = time
        var lastX = startX
        animator.addUpdateListener {
            val offset = it.animatedValue as Int
            // Any direction other than START or END puts the pointer at x = 0.
            val newX = when (direction) {
                ItemTouchHelper.START -> startX - offset
                ItemTouchHelper.END -> startX + offset
                else -> 0f
            }
            val moveEvent = MotionEvent.obtain(
                downTime, SystemClock.uptimeMillis(),
                MotionEvent.ACTION_MOVE, newX, startY, 0
            )
            recyclerView.dispatchTouchEvent(moveEvent)
            lastX = newX
        }
        animator.doOnEnd {
            recyclerView.dispatchTouchEvent(MotionEvent.obtain(
                downTime, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, lastX, startY, 0))
        }

        // Khởi chạy animator
        animator.start()
    }

}
