/*
 * Draws a viewfinder overlay of four white L-shaped brackets marking a square centred in the view,
 * with nothing filled between them. onDraw works out the square from the view size and has
 * createCornersPath build one path of four open corners. It renders that path into an offscreen
 * bitmap, then copies the bitmap onto the view's canvas.
 */
package com.ixrenix.checker.ui.screen.camera

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.ixrenix.checker.R

class CropBoxCamera(context: Context, attrs: AttributeSet) : View(context, attrs) {
    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val strokePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {

        paint.color = Color.TRANSPARENT
        strokePaint.color = Color.WHITE
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = 10f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val viewWidth = width
        val viewHeight = height
        // Integer division comes before multiplying, and only the width is used, giving a
        // half-side of about a third of the width. For example, width 1080 gives 1080/36=30 and
        // 30*12=360, a 720-pixel square spanning x 180 to 900.
        val borderSize = viewWidth / 36 * 12
        val borderLeft = width / 2 - borderSize
        val borderTop = height / 2 - borderSize
        val borderRight = width / 2 + borderSize
        val borderBottom = height / 2 + borderSize
        val scanBmp = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888)
        val scanCanvas = Canvas(scanBmp)
        scanCanvas.drawColor(resources.getColor(R.color.transparent))
        val rect = RectF(
            borderLeft.toFloat(),
            borderTop.toFloat(),
            borderRight.toFloat(),
            borderBottom.toFloat()
        )
        // Arms are a fixed 180 pixels whatever the view size, so on a square narrower than 360
        // pixels, arms from neighbouring corners cross.
        val cornerWidth = 180
        //draw corners
        scanCanvas.drawPath(
            createCornersPath(
                borderLeft,
                borderTop,
                borderRight,
                borderBottom,
                cornerWidth
            ),
            strokePaint
        )
        canvas.drawBitmap(scanBmp, 0f, 0f, null)
    }

    /**
     * The parent's offered sizes are taken whatever the spec mode, so the view fills its allotted
     * space.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)

        setMeasuredDimension(width, height)
    }



    /**
     * Each moveTo starts a separate subpath, so the four corners stay unjoined, each being two
     * lines meeting at the corner point.
     */
    private fun createCornersPath(
        left: Int, top: Int, right: Int, bottom: Int, cornerWidth: Int
    ): Path {
        val p = Path()
        p.moveTo(left.toFloat(), (top + cornerWidth).toFloat())
        p.lineTo(left.toFloat(), top.toFloat())
        p.lineTo((left + cornerWidth).toFloat(), top.toFloat())
        p.moveTo((right - cornerWidth).toFloat(), top.toFloat())
        p.lineTo(right.toFloat(), top.toFloat())
        p.lineTo(right.toFloat(), (top + cornerWidth).toFloat())
        p.moveTo(left.toFloat(), (bottom - cornerWidth).toFloat())
        p.lineTo(left.toFloat(), bottom.toFloat())
        p.lineTo((left + cornerWidth).toFloat(), bottom.toFloat())
        p.moveTo((right - cornerWidth).toFloat(), bottom.toFloat())
        p.lineTo(right.toFloat(), bottom.toFloat())
        p.lineTo(right.toFloat(), (bottom - cornerWidth).toFloat())
        return p
    }
}
