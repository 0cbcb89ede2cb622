/*
 * Draws a row of page-indicator dots at the bottom of a RecyclerView, with one highlighted dot
 * that slides between positions as the list scrolls. getItemOffsets reserves a strip
 * mIndicatorHeight tall under each item. onDrawOver centers the row in that strip, paints every
 * dot inactive, then paints the active dot at an offset derived from the first visible child's
 * scroll. Both draw helpers share one Paint and set its color before drawing. The RecyclerView
 * needs an attached adapter and a LinearLayoutManager, since both are used without checks.
 */
package com.ixrenix.checker.ui.screen.detail;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixrenix.checker.R;

public class LinePagerIndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * Uses the system display density rather than the context's; at density 2 the dot length is 6
     * px and the gap 24 px.
     */
    private final static float DP = Resources.getSystem().getDisplayMetrics().density;
    private final int mIndicatorHeight = (int) (DP * 20);
    private final float mIndicatorStrokeWidth = DP * 3;
    private final float mIndicatorItemLength = DP * 3;
    private final float mIndicatorItemPadding = DP * 12;
    private final Interpolator mInterpolator = new AccelerateDecelerateInterpolator();
    private final Paint mPaint = new Paint();
    private int colorActive;
    private int colorInactive;

    public LinePagerIndicatorDecoration(Context context) {
        colorActive = context.getColor(R.color.colorIndicatorOn);
        colorInactive = context.getColor(R.color.colorIndicatorOff);
        mPaint.setStrokeWidth(mIndicatorStrokeWidth);
        // The stroke is as wide as the dot length and the radius is half of that, so the stroke
        // covers the circle's whole interior and each dot appears filled.
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setAntiAlias(true);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        final int itemCount = parent.getAdapter().getItemCount();

        // center horizontally, calculate width and subtract half from center
        final float totalLength = mIndicatorItemLength * itemCount;
        final float paddingBetweenItems = Math.max(0, itemCount - 1) * mIndicatorItemPadding;
        final float indicatorTotalWidth = totalLength + paddingBetweenItems;
        // Example at density 1 with 3 items: total width is 3*3 + 2*12 = 33, so on a 300 px wide
        // list the row starts at (300 - 33) / 2 = 133.5.
        final float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;

        // center vertically in the allotted space
        final float indicatorPosY = parent.getHeight() - mIndicatorHeight / 2F;

        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount);

        // find active page (which should be highlighted)
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        // NO_POSITION means nothing is laid out yet, so only the inactive dots are drawn.
        int activePosition = layoutManager.findFirstVisibleItemPosition();
        if (activePosition == RecyclerView.NO_POSITION) {
            return;
        }

        // find offset of active page (if the user is scrolling)
        final View activeChild = layoutManager.findViewByPosition(activePosition);
        int left = activeChild.getLeft();
        // While scrolling forward the child's left edge runs from 0 to -width, so -left/width runs
        // from 0 to 1; at left -150 and width 300 the ratio is 0.5, which this interpolator maps
        // to 0.5.
        int width = activeChild.getWidth();

        // on swipe the active item will be positioned from [-width, 0]
        // interpolate offset for smooth animation
        float progress = mInterpolator.getInterpolation(left * -1 / (float) width);

        drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, progress, itemCount);
    }

    private void drawInactiveIndicators(Canvas c, float indicatorStartX, float indicatorPosY, int itemCount) {
        mPaint.setColor(colorInactive);

        // width of item indicator including padding
        final float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;

        float start = indicatorStartX;
        // Dot centers are spaced one itemWidth apart starting at indicatorStartX; an item count of
        // 0 draws nothing.
        for (int i = 0; i < itemCount; i++) {
            // draw a dot for every item
            c.drawCircle(start, indicatorPosY, mIndicatorItemLength / 2, mPaint);
            start += itemWidth;
        }
    }

    private void drawHighlights(Canvas c, float indicatorStartX, float indicatorPosY,
                                int highlightPosition, float progress, int itemCount) {
        mPaint.setColor(colorActive);

        // width of item indicator including padding
        final float itemWidth = mIndicatorItemLength + mIndicatorItemPadding;

        // A progress of 0 means the active page sits still, so the highlight falls exactly on its
        // slot.
        if (progress == 0F) {
            // no swipe, draw a normal indicator
            float highlightStart = indicatorStartX + itemWidth * highlightPosition;
            c.drawCircle(highlightStart, indicatorPosY, mIndicatorItemLength / 2, mPaint);
        } else {
            float highlightStart = indicatorStartX + itemWidth * highlightPosition;
            // calculate partial highlight
            float partialLength = mIndicatorItemLength * progress + mIndicatorItemPadding * progress;

            // partialLength equals progress times itemWidth, so the highlight slides toward the
            // next dot; at density 1 and progress 0.5 it moves 7.5 px.
            highlightStart += partialLength;
            c.drawCircle(highlightStart, indicatorPosY, mIndicatorItemLength / 2, mPaint);
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Only the bottom is set, after super has zeroed the rect, so every item leaves room for
        // the indicator strip.
        outRect.bottom = mIndicatorHeight;
    }
}
