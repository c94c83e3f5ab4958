/*
 * Builds the gauge by inflating its layout into itself and drives that layout from a few
 * properties. Setting progress moves the arc, animates the needle, rewrites the value text and
 * notifies every listener. The other properties forward straight to their own view. Attributes
 * read in init go through the same setters, so a gauge set up in XML behaves like one set up in
 * code. prepareGauge resets the gauge to zero between its listener calls.
 */
package com.example.wifianalyzerinfinitum.custom_view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.example.wifianalyzerinfinitum.R
import com.example.wifianalyzerinfinitum.databinding.GaugeviewBinding
import kotlin.math.roundToInt

/**
 * The speed gauge, built from the gaugeview layout: the keyhole image (progressBackground), the
 * arc (myCpb) and needle for progress on a 0..MAX_PROGRESS dial, the value text, the gauge text
 * and the bottom icon. Attributes: styleable SuperGaugeView.
 */
class SuperGaugeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Receives the progress updates and the steps of the prepare sequence; listeners are called in
     * the order they were added.
     */
    interface GaugeListener {
        fun onGaugePrepared(prepared: Boolean)
        fun onStartPreparing()
        fun onProgress(progress: Float)
    }

    companion object {
        /** The highest mark of the dial (textView120CPB). */
        const val MAX_PROGRESS = 120f
        /**
         * At -135 degrees the needle points at the zero mark; a 270-degree sweep brings it to +135
         * degrees at MAX_PROGRESS.
         */
        private const val NEEDLE_START_ANGLE = -135f
        private const val NEEDLE_SWEEP = 270f
        private const val DEFAULT_DURATION = 300

        val GAUGE_KEYHOLE_14 = R.drawable.gauge_keyhole_14
        val GAUGE_KEYHOLE_15 = R.drawable.gauge_keyhole_15
    }

    /**
     * Inflated with attach set to true, so the layout's views become children of this
     * ConstraintLayout.
     */
    private val binding = GaugeviewBinding.inflate(LayoutInflater.from(context), this, true)
    private val listeners = mutableListOf<GaugeListener>()

    /** Needle animation time in ms. */
    private var duration: Long = DEFAULT_DURATION.toLong()

    var gaugeBottomIcon: Drawable? = null
        set(value) {
            field = value
            binding.imageDecibelCPB.setImageDrawable(value)
        }

    var gaugeText: String = ""
        set(value) {
            field = value
            binding.textViewDecibelCPB.text = value
        }

    /** The speed shown: the value text as given, arc and needle clamped to the dial. */
    var progress: Float = 0f
        set(value) {
            field = value
            val shown = value.coerceIn(0f, MAX_PROGRESS)
            // Scaled to the arc's own max. For example, 60 with an arc max of 100 gives 60 / 120 *
            // 100 = 50.
            binding.myCpb.progress = (shown / MAX_PROGRESS * binding.myCpb.max).roundToInt()
            // Each set starts a new animation from wherever the needle is now. For example, 60
            // turns it to -135 + 0.5 * 270 = 0 degrees, and 150 stops at +135.
            binding.imageViewNeedle.animate()
                .rotation(NEEDLE_START_ANGLE + shown / MAX_PROGRESS * NEEDLE_SWEEP)
                .setDuration(duration)
                .start()
            // Uses the unclamped value: 150 shows 150.0 while the arc and needle stay at the top,
            // and -5 shows -5.0 with the needle at the start.
            binding.textViewCurrentDbCPB.text = String.format("%.1f", value)
            // Listeners also get the unclamped value, on the thread that set it.
            listeners.forEach { it.onProgress(value) }
        }

    /** Drawable res id of the keyhole image behind the dial, e.g. GAUGE_KEYHOLE_15. */
    var progressBackground: Int = 0
        set(value) {
            field = value
            binding.progressbar.setImageResource(value)
        }

    init {
        // Places the needle at the zero mark without animation, so the dial looks right before
        // progress is ever set.
        binding.imageViewNeedle.rotation = NEEDLE_START_ANGLE
        binding.textViewCurrentDbCPB.text = String.format("%.1f", 0f)
        // With defStyleRes 0, values come only from the XML attributes and from the theme style
        // named by defStyleAttr.
        val a = context.obtainStyledAttributes(attrs, R.styleable.SuperGaugeView, defStyleAttr, 0)
        try {
            // With no duration attribute, the animation time stays at 300 ms.
            duration = a.getInt(R.styleable.SuperGaugeView_duration, DEFAULT_DURATION).toLong()
            a.getString(R.styleable.SuperGaugeView_gaugeText)?.let { gaugeText = it }
            // The hasValue checks mean a missing colour leaves the layout's own colour alone
            // instead of applying 0.
            if (a.hasValue(R.styleable.SuperGaugeView_gaugeTextColor)) {
                binding.textViewDecibelCPB.setTextColor(
                    a.getColor(R.styleable.SuperGaugeView_gaugeTextColor, 0)
                )
            }
            a.getDrawable(R.styleable.SuperGaugeView_gaugebottomicon)?.let { gaugeBottomIcon = it }
            if (a.hasValue(R.styleable.SuperGaugeView_gaugebottomiconcolor)) {
                binding.imageDecibelCPB.setColorFilter(
                    a.getColor(R.styleable.SuperGaugeView_gaugebottomiconcolor, 0)
                )
            }
            val background = a.getResourceId(R.styleable.SuperGaugeView_progressBackground, 0)
            // A result of 0 means no attribute was given, so the layout's own image is kept.
            if (background != 0) progressBackground = background
        } finally {
            // Recycled in finally, so the TypedArray is returned even if a lookup throws.
            a.recycle()
        }
    }

    fun setGaugeBottomIconColor(@ColorRes color: Int) {
        // Takes a colour resource id, not a colour value, and resolves it through the view's
        // context.
        binding.imageDecibelCPB.setColorFilter(ContextCompat.getColor(context, color))
    }

    fun addGaugeListener(listener: GaugeListener) {
        listeners.add(listener)
    }

    /**
     * Resets the gauge to zero and tells the listeners it is preparing; onGaugePrepared(true)
     * follows from the message queue, once the view is attached.
     */
    fun prepareGauge(context: Context) {
        // Listeners hear onStartPreparing first; the reset below then reaches them as
        // onProgress(0f).
        listeners.forEach { it.onStartPreparing() }
        progress = 0f
        post { listeners.forEach { it.onGaugePrepared(true) } }
    }
}
