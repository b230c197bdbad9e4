/*
 * Draws a progress indicator as a circle arc, a filled rectangle or a rounded rectangle, chosen by
 * progressType. XML attributes are read once in loadAttributes, which then configures the paints.
 * onMeasure derives the center, radius and bounding rectangles that onDraw relies on, so nothing
 * draws in place before measuring. Progress changes come either from setProgress or from a
 * ValueAnimator whose frames go through applyProgress, and both end in invalidateView, which
 * redraws directly on the UI thread or posts from any other.
 */
package com.alnevel.library.widget.progress

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.os.Looper
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.animation.LinearInterpolator
import com.alnevel.library.widget.R
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

/**
 * Defaults declared below apply when attrs is null or omits an attribute.
 */
class JProgressView(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Set only from XML; makes onFinishInflate start the animation.
     */
    private var startAnimate = false
    private var centerX = 0f
    private var centerY = 0f
    /**
     * Circle radius in pixels; a value below 1 is replaced in onMeasure by one that fits the view.
     */
    private var radius = 0f
    /**
     * Half the content height, set in onMeasure, so rounded bars end in semicircles.
     */
    private var cornerRadius = 0f
    /**
     * Measured size minus padding; drives bar length and circle center.
     */
    private var contentWidth = 0f
    private var contentHeight = 0f
    /**
     * Current value on the 0..maxValue scale; animation frames overwrite it.
     */
    private var progress = 0f
    /**
     * Arc start in canvas degrees, where 0 is three o'clock and angles grow clockwise; set through
     * angleOf.
     */
    private var startAngle = 0f
    private var animator: ValueAnimator? = null
    private var reverseAnimation = false
    private var textVisible = false
    private val backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val progressPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint: TextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    /**
     * Full track bounds; for the circle it is the square around the circle that drawArc uses.
     */
    private val backgroundRect = RectF()
    /**
     * Filled part of a bar, rebuilt on every draw.
     */
    private val progressRect = RectF()
    /**
     * Denominator for both the sweep and the bar length; 0 makes the float division give infinity
     * or NaN rather than throw.
     */
    private var maxValue = 100
    private var bgStrokeWidth = 10f
    private var backgroundColor = Color.GRAY
    private var valueStrokeWidth = 10f
    private var progressColor = Color.GREEN
    private var textSize = spToPx(20f)
    private var textColor = Color.BLUE
    private var animateDuration = 2000L
    private var progressType = TYPE_CIRCLE
    /**
     * 0 aligns left, 2 aligns right and any other value centers; used by the bar types only.
     */
    private var rectTextAlign = 1 //default center
    /**
     * Format string given progress as an Int, e.g. "%d%%" with 45 draws 45%; when empty the string
     * resource is used instead.
     */
    private var labelText = ""

    /**
     * Runs after the property initializers above it, so attributes overwrite the defaults rather
     * than being overwritten by them.
     */
    init {
        loadAttributes(attrs)
    }

    fun loadAttributes(attrs: AttributeSet?) {
        // With null attrs nothing is read, but the paints are still configured from the defaults.
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.JProgressView)
            // If one read throws, the values read so far stay, the rest keep their defaults, and
            // the exception is swallowed.
            try {
                progressColor =
                    typedArray.getColor(R.styleable.JProgressView_progress_color, progressColor)
                backgroundColor = typedArray.getColor(
                    R.styleable.JProgressView_progress_color_background,
                    backgroundColor
                )
                bgStrokeWidth = typedArray.getDimension(
                    R.styleable.JProgressView_progress_paint_bg_width,
                    bgStrokeWidth
                )
                valueStrokeWidth = typedArray.getDimension(
                    R.styleable.JProgressView_progress_paint_value_width,
                    valueStrokeWidth
                )
                textColor =
                    typedArray.getColor(R.styleable.JProgressView_progress_text_color, textColor)
                textSize =
                    typedArray.getDimension(R.styleable.JProgressView_progress_text_size, textSize)
                animateDuration = typedArray.getInteger(
                    R.styleable.JProgressView_progress_animate_duration,
                    animateDuration.toInt()
                )
                    .toLong()
                // The attribute holds an index from 0 to 3, not degrees; angleOf converts it.
                startAngle = angleOf(
                    typedArray.getInteger(
                        R.styleable.JProgressView_progress_circle_sweep_angle,
                        0
                    )
                )
                progressType = typedArray.getInteger(
                    R.styleable.JProgressView_progress_type,
                    progressType
                )
                progress = typedArray.getInteger(R.styleable.JProgressView_progress_value, 0)
                    .toFloat()
                maxValue = typedArray.getInteger(
                    R.styleable.JProgressView_progress_value_max,
                    maxValue
                )
                rectTextAlign = typedArray.getInteger(
                    R.styleable.JProgressView_progress_rect_text_align,
                    rectTextAlign
                )
                textVisible = typedArray.getBoolean(
                    R.styleable.JProgressView_progress_text_visible,
                    textVisible
                )
                labelText =
                    typedArray.getString(R.styleable.JProgressView_progress_text) ?: labelText
                // This attribute feeds the circle radius; the bar types use cornerRadius instead.
                radius = typedArray.getDimension(
                    R.styleable.JProgressView_progress_rect_radius,
                    radius
                )
                startAnimate = typedArray.getBoolean(
                    R.styleable.JProgressView_progress_start_animate,
                    startAnimate
                )
            } catch (e: Exception) {
            } finally {
                // In finally, so the TypedArray is released even when a read fails.
                typedArray.recycle()
            }
        }
        // Must follow the progressType read, because configurePaint picks fill or stroke from it.
        updatePaints()
    }

    /**
     * Reapplies the current colors, widths and text size to all three paints; nothing is redrawn
     * until invalidateView.
     */
    fun updatePaints() {
        configurePaint(backgroundPaint, backgroundColor, bgStrokeWidth)
        configurePaint(progressPaint, progressColor, valueStrokeWidth)
        configureTextPaint(textPaint, textColor)
    }

    private fun configurePaint(
        paint: Paint,
        color: Int,
        strokeWidth: Float
    ) {
        paint.color = color
        paint.isAntiAlias = true

        // Bars are filled shapes, so their stroke width is ignored; the circle is an outlined ring
        // with round caps at the arc ends.
        if (progressType == TYPE_RECT || progressType == TYPE_ROUND_RECT) {
            paint.style = Paint.Style.FILL
        } else {
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            paint.strokeCap = Paint.Cap.ROUND
        }
    }

    private fun configureTextPaint(textPaint: TextPaint, textColor: Int) {
        textPaint.color = textColor
        textPaint.isAntiAlias = true
        textPaint.style = Paint.Style.FILL
        textPaint.textSize = textSize
    }

    /**
     * Returns the view so calls can be chained with invalidateView or start.
     */
    fun setProgress(progress: Float): JProgressView {
        // A running animation is cancelled, so neither its frames nor its end overwrite this value.
        animator?.cancel()
        this.progress = progress
        applyProgress(progress)
        return this
    }

    /**
     * Used by animation frames; unlike setProgress it leaves the animator running.
     */
    private fun applyProgress(progress: Float) {
        this.progress = progress
        invalidateView()
    }

    fun invalidateView(): JProgressView {
        // invalidate may only be called on the UI thread; postInvalidate queues the redraw from
        // other threads.
        if (isMainThread()) {
            invalidate()
        } else {
            postInvalidate()
        }
        return this
    }

    private fun isMainThread(): Boolean {
        return Looper.getMainLooper().thread == Thread.currentThread()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A progressType other than the three constants draws nothing.
        when (progressType) {
            TYPE_CIRCLE -> drawCircleProgress(canvas)
            TYPE_ROUND_RECT -> drawRoundRectProgress(canvas)
            TYPE_RECT -> drawRectProgress(canvas)
        }
    }

    private fun drawCircleProgress(canvas: Canvas) {
        canvas.drawCircle(centerX, centerY, radius, backgroundPaint)
        // Sweep scales progress to 360 degrees, e.g. 25 of 100 gives a 90-degree arc from
        // startAngle, lying on the circle because backgroundRect bounds it.
        canvas.drawArc(
            backgroundRect,
            startAngle,
            progress / maxValue * 360,
            false,
            progressPaint
        )
        val fontMetrics = textPaint.fontMetrics
        val label =
            String.format(context.getString(R.string.circle_progress_value), progress.toInt())
        // Subtracting the midpoint of top and bottom centers the glyphs: top -40 and bottom 10 put
        // the baseline 15 px below the center.
        val baseline = backgroundRect.centerY() - fontMetrics.top / 2 - fontMetrics.bottom / 2
        val textWidth = textPaint.measureText(label, 0, label.length)
        textPaint.isAntiAlias = true
        // Layout width is the measured text width rounded up, so the label stays on one line.
        val layout = StaticLayout(
            label,
            textPaint,
            ceil(textWidth).toInt(),
            Layout.Alignment.ALIGN_NORMAL,
            1.0f,
            0.0f,
            true
        )
        // Drawn only when textVisible is set, as the rectangle types do.
        if (!textVisible) return
        canvas.save()
        // Centered on the circle; the layout's first baseline lies -fontMetrics.top below its top.
        canvas.translate(centerX - textWidth / 2, baseline + fontMetrics.top) //从文字左上角开始画
        layout.draw(canvas)
        canvas.restore() //别忘了restore
    }

    private fun drawRectProgress(canvas: Canvas) {
        canvas.drawRect(backgroundRect, backgroundPaint)
        // The bar starts at the left padding, runs progressRectValue pixels and spans the full
        // content height.
        progressRect[paddingLeft.toFloat(), paddingTop.toFloat(), paddingLeft + progressRectValue] =
            paddingTop + contentHeight
        canvas.drawRect(progressRect, progressPaint)
        val fontMetrics = textPaint.fontMetrics
        // The circle always uses the string resource; the bars use labelText when set.
        val label = if (labelText.isEmpty()) String.format(
            context.getString(R.string.circle_progress_value),
            progress.toInt()
        ) else String.format(labelText, progress.toInt())
        val baseline = backgroundRect.centerY() - fontMetrics.top / 2 - fontMetrics.bottom / 2
        val textWidth = textPaint.measureText(label, 0, label.length)
        // Fixed 10 px inset for left and right alignment, not scaled for density.
        val padding = 10f
        val left = when (rectTextAlign) {
            0 -> backgroundRect.left + padding
            // Right alignment measures from the rectangle's right edge.
            2 -> backgroundRect.right - textWidth - padding
            else -> backgroundRect.centerX() - textWidth / 2
        }
        if (textVisible) {
            canvas.drawText(label, left, baseline, textPaint)
        }
    }

    private fun drawRoundRectProgress(canvas: Canvas) {
        // Same steps as drawRectProgress, with both shapes rounded by cornerRadius.
        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint)
        progressRect[paddingLeft.toFloat(), paddingTop.toFloat(), paddingLeft + progressRectValue] =
            paddingTop + contentHeight
        canvas.drawRoundRect(progressRect, cornerRadius, cornerRadius, progressPaint)
        val fontMetrics = textPaint.fontMetrics
        val label = if (labelText.isEmpty()) String.format(
            context.getString(R.string.circle_progress_value),
            progress.toInt()
        ) else String.format(labelText, progress.toInt())
        val baseline = backgroundRect.centerY() - fontMetrics.top / 2 - fontMetrics.bottom / 2
        val textWidth = textPaint.measureText(label, 0, label.length)
        val padding = 10f
        val left = when (rectTextAlign) {
            0 -> backgroundRect.left + padding
            2 -> backgroundRect.right - textWidth - padding
            else -> backgroundRect.centerX() - textWidth / 2
        }
        if (textVisible) {
            canvas.drawText(label, left, baseline, textPaint)
        }
    }

    /**
     * Bar length in pixels: 30 of 100 over 200 px of content gives 60.
     */
    val progressRectValue: Float
        get() = progress * contentWidth / maxValue

    override fun onFinishInflate() {
        super.onFinishInflate()
        // onFinishInflate runs only after XML inflation, which is also the only place startAnimate
        // is set.
        if (startAnimate && visibility == VISIBLE) {
            start()
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        contentWidth = (measuredWidth - paddingLeft - paddingRight).toFloat()
        contentHeight = (measuredHeight - paddingTop - paddingBottom).toFloat()
        val contentHeight = contentHeight
        // Centers are computed inside the content box first and shifted by padding afterwards.
        if (progressType == TYPE_CIRCLE) {
            centerX = contentWidth / 2
            // Centers come from the content size, so the circle fits the smaller side.
            centerY = contentHeight / 2
            val min = min(centerX, centerY)
            // When content is taller than wide, centerY drops to centerX; otherwise it already
            // holds the smaller half.
            if (centerX != centerY) centerY = min
            //没有设置半径之前默认半径就是自己中心点到边的距离
            if (radius < 1) {
                // For 300 by 200 content: centerX 150, centerY 100, min 100, and with 10 px
                // strokes the default radius is 90, leaving room for the stroke.
                radius = min - max(this.bgStrokeWidth, valueStrokeWidth)
            }
            // Padding is added last, so the center moves into the padded area without changing the
            // radius.
            centerX += paddingLeft
            centerY += paddingTop
            // Square around the circle, used by drawArc and by the label's vertical centering.
            backgroundRect[centerX - radius, centerY - radius, centerX + radius] = centerY + radius
        } else if (progressType == TYPE_RECT || progressType == TYPE_ROUND_RECT) {
            // Corner radius equal to half the height turns both bar ends into semicircles.
            cornerRadius = contentHeight / 2
            backgroundRect[paddingLeft.toFloat(), paddingTop.toFloat(), contentWidth + paddingLeft] =
                contentHeight + paddingTop
        }
    }

    /**
     * Scales by the display's density and the user's font scale.
     */
    private fun spToPx(sp: Float): Float {
        val res = resources
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp,
            res.displayMetrics
        )
    }

    /**
     * start animation
     */
    fun start() {
        // Animates from 0 up to the progress held at this call, so the view ends on that value.
        setupAnimator()
        if (animator != null) animator!!.start()
    }

    /**
     * end animator
     */
    fun cancelAnimation() {
        if (animator != null) {
            // end() jumps to the final value and fires one last update, unlike cancel(), which
            // stops at the current frame.
            animator!!.end()
        }
    }

    private fun setupAnimator() {
        // A new animator replaces the old one each time; a running one is ended first.
        if (animator?.isRunning == true) {
            cancelAnimation()
        }
        // Reversed, it runs from the current progress down to 0.
        animator = if (reverseAnimation) {
            ValueAnimator.ofFloat(this.progress, 0f)
        } else {
            ValueAnimator.ofFloat(
                0f,
                this.progress
            )
        }
        animator?.let { animator ->
            animator.duration = animateDuration
            animator.startDelay = 0
            // Linear interpolation keeps the value changing at a constant rate over
            // animateDuration.
            animator.interpolator = LinearInterpolator()
            // Frames go through applyProgress, not setProgress, which would cancel this same
            // animator.
            animator.addUpdateListener { valueAnimator ->
                applyProgress(valueAnimator.animatedValue as Float)
            }
        }
    }

    /**
     * Maps 0 to 180 (left), 1 to -90 (top), 2 to 0 (right) and 3 to 90 (bottom); any other value
     * gives 0.
     */
    fun angleOf(value: Int): Float {
        return when (value) {
            0 -> {
                180f
            }
            1 -> {
                -90f
            }
            2 -> {
                0f
            }
            3 -> {
                90f
            }
            else -> {
                0f
            }
        }
    }

    /**
     * Matched against the progress_type attribute; TYPE_CIRCLE is the default.
     */
    companion object {
        //圆形进度条
        const val TYPE_CIRCLE = 1

        //圆角矩形
        const val TYPE_ROUND_RECT = 2

        //矩形
        const val TYPE_RECT = 0
    }
}
