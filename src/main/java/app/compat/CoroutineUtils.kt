/*
 * Provides top-level helpers compiled into one Java-visible class named CoroutineUtils. They cover
 * building and intercepting raw coroutine continuations, routing coroutine exceptions, Guava-style
 * index checks with formatted messages, and sRGB-correct ARGB color blending. They also convert dp
 * and sp to pixels, size hash tables, and wrap Lottie keyframe parsing into animatable values.
 * Most helpers are stateless and can be called in any order; the only shared mutable state is the
 * top-level lastTag field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")
@file:JvmName("CoroutineUtils")

package app.compat

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.net.Uri
import android.text.Spannable
import com.airbnb.lottie.model.animatable.AnimatableColorValue as AnimatableColor
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue as AnimatableInteger
import com.airbnb.lottie.model.animatable.AnimatablePointValue as AnimatablePoint
import com.airbnb.lottie.model.animatable.AnimatableFloatValue as AnimatableScalar
import java.util.Collections
import java.util.Locale
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.RestrictedContinuationImpl
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.handleCoroutineExceptionImpl
import com.google.android.exoplayer2.upstream.DataSpec
import com.airbnb.lottie.LottieComposition as DataSourceFactory
import com.airbnb.lottie.parser.ColorParser as ColorReader
import com.airbnb.lottie.parser.KeyframesParser as IExtractor
import com.airbnb.lottie.parser.IntegerParser as IntegerReader
import com.airbnb.lottie.parser.PointFParser as PointReader
import com.airbnb.lottie.parser.FloatParser as ScalarReader
import com.airbnb.lottie.parser.ValueParser as ValueReader
import com.airbnb.lottie.parser.moshi.JsonReader as DataSource
import com.airbnb.lottie.value.Keyframe as Track
import com.airbnb.lottie.utils.Utils as ScaleUtils

/**
 * Exposed to Java as a plain static field on CoroutineUtils, with no getter or setter, and shared
 * process-wide.
 */
@JvmField
var lastTag: String? = null

/**
 * Creates a coroutine from this suspending lambda with [receiver] that is not intercepted
 * and completes into [completion].
 */
@Suppress("UNCHECKED_CAST")
fun <R, T> (suspend R.() -> T).createCoroutineUnintercepted(
    receiver: R,
    completion: Continuation<T>
): Continuation<Unit> {
    // A compiled suspend lambda already extends BaseContinuationImpl, so create builds a fresh
    // state-machine instance bound to receiver and completion.
    return if (this is BaseContinuationImpl)
        create(receiver, completion)
    else {
        // For other suspend functions a two-state wrapper is built by hand. State 0 runs the block
        // with the wrapper as its continuation. State 1 returns the value delivered when a
        // suspended block later resumes. Any further resume throws.
        val block = this
        val context = completion.context
        // An empty context gets the restricted base class, which rejects a non-empty context,
        // while any other context gets ContinuationImpl so interception through intercepted()
        // works.
        if (context === EmptyCoroutineContext)
            object : RestrictedContinuationImpl(completion as Continuation<Any?>) {
                private var label = 0

                override fun invokeSuspend(result: Result<Any?>): Any? =
                    when (label) {
                        0 -> {
                            label = 1
                            // Rethrows a failure passed to the first resume before the block runs
                            // at all.
                            result.getOrThrow()
                            (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this as Continuation<T>)
                        }
                        1 -> {
                            label = 2
                            result.getOrThrow()
                        }
                        else -> error("This coroutine had already completed")
                    }
            }
        else
            object : ContinuationImpl(completion as Continuation<Any?>, context) {
                private var label = 0

                override fun invokeSuspend(result: Result<Any?>): Any? =
                    when (label) {
                        0 -> {
                            label = 1
                            result.getOrThrow()
                            (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this as Continuation<T>)
                        }
                        1 -> {
                            label = 2
                            result.getOrThrow()
                        }
                        else -> error("This coroutine had already completed")
                    }
            }
    }
}

/**
 * Accepts size itself as a valid position, so for size 5 indexes 0 through 5 pass.
 */
fun checkPositionIndex(index: Int, size: Int): Int {
        if (index !in 0..size) {
            throw IndexOutOfBoundsException(badPositionIndex(index, size, "index"))
        }
        return index
}

fun checkElementIndex(index: Int, size: Int): Int {
        // Unlike a position, an element index must be strictly below size: for size 5, index 5
        // throws with "index (5) must be less than size (5)".
        if (index !in 0 until size) {
            throw IndexOutOfBoundsException(
                if (index >= 0)
                    if (size >= 0) String.format("%s (%s) must be less than size (%s)", "index", index, size)
                    else                    throw IllegalArgumentException("negative size: $size")
                else                String.format("%s (%s) must not be negative", "index", index)
            )
        }
        return index
}

fun checkPositionIndexes(start: Int, end: Int, size: Int) {
        // Message priority is: start out of range, then end out of range, then order. Start 3 and
        // end 2 with size 5 yield "end index (2) must not be less than start index (3)".
        if (start !in 0..end || end !in start..size) {
            throw IndexOutOfBoundsException(
                if (start !in 0..size) badPositionIndex(start, size, "start index")
                else if(end !in 0..size) badPositionIndex(end, size, "end index")
                else String.format("end index (%s) must not be less than start index (%s)", end, start)
            )
        }

}

/** Passes [exception] to the context's handler, or to the platform handler when there is none or it fails. */
fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
    try {
        // Use the context's CoroutineExceptionHandler element if present
        val handler = context[CoroutineExceptionHandler]
        if (handler != null) {
            handler.handleException(context, exception)
            return
        }
    } catch (t: Throwable) {
        var error = exception
        if (error !== t) {
            val wrapped = RuntimeException("Exception while trying to handle coroutine exception", t)
            wrapped.addSuppressed(error)
            error = wrapped
        }
        handleCoroutineExceptionImpl(context, error)
        return
    }
    // No handler in the context, so the exception goes straight to kotlinx's internal global
    // handling.
    handleCoroutineExceptionImpl(context, exception)
}

fun createRtpDataSpec(port: Int): DataSpec {
    return DataSpec(Uri.parse(String.format(Locale.US, "%s:%d", "rtp://0.0.0.0", port)), 0L, -1L)
}

    /**
     * Parses float keyframes, multiplying values by the device dp scale when decode is true and by
     * 1.0 otherwise. The last argument is false, whereas createPointSource passes true.
     */
    fun createSourceExtractor(source: DataSource, factory: DataSourceFactory, decode: Boolean): AnimatableScalar {
        return AnimatableScalar(
            IExtractor.parse(source, factory, if (decode) ScaleUtils.dpScale() else 1.0f, ScalarReader.INSTANCE, false)
        )
    }

    fun createScaledSourceExtractor(source: DataSource, factory: DataSourceFactory): AnimatableScalar {
        return createSourceExtractor(source, factory, true)
    }

    /**
     * Standard sRGB-to-linear transfer: a linear segment below 0.04045, otherwise the 2.4 power
     * curve.
     */
    fun srgbToLinear(f: Float): Float {
        return if (f <= 0.04045f) f / 12.92f else Math.pow(((f + 0.055f) / 1.055f).toDouble(), 2.4000000953674316).toFloat()
    }

    /**
     * Inverse of srgbToLinear, using exponent 1/2.4 and the 1.055 and 0.055 constants of the sRGB
     * curve.
     */
    fun linearToSrgb(f: Float): Float {
        return if (f <= 0.0031308f) f * 12.92f else (Math.pow(f.toDouble(), 0.4166666567325592) * 1.0549999475479126 - 0.054999999701976776).toFloat()
    }
    fun Spannable.replaceSpan(span: Any, start: Int, end: Int, flags: Int) {
        //如果存在和输入的start、end及flags都一致的span，就进行替换
        val clazz = span.javaClass
        // Matches by the new span's runtime class, so only spans of that type (or subclasses) with
        // the exact same start, end and flags are removed; other overlapping spans stay.
        val spans =  getSpans(start, end, clazz)
        spans.forEach { one->
            if(start ==getSpanStart(one) && end == getSpanEnd(one) && flags == getSpanFlags(one)){
                removeSpan(one)
            }
        }
        setSpan(span, start, end, flags)
    }
    /**
     * Callers reach this only for an out-of-range index. The final branch therefore assumes index
     * > size. A negative size throws instead of returning a message.
     */
    fun badPositionIndex(index: Int, size: Int, desc: String): String {
        return if (index < 0) {
            String.format("%s (%s) must not be negative", desc, index)
        } else if (size < 0) {
            throw IllegalArgumentException("negative size: $size")
        } else { // index > size
            String.format("%s (%s) must not be greater than size (%s)", desc, index, size)
        }
    }



fun checkState(expression: Boolean, errorMessage: Any?) {
        if (!expression) {
            // A null errorMessage becomes the text "null" via Kotlin's nullable toString.
            throw IllegalStateException(errorMessage.toString())
        }
    }

    fun dp2px(context: Context, dpVal: Float): Int {
        var tmp = context.getResources().getDisplayMetrics().density
        // Density 2.625 is treated as exactly 3.0, so 10dp gives 30px there instead of 26px.
        if (tmp == 2.625f) tmp = 3.0f
        return (dpVal * tmp + 0.5f).toInt()
    }
    /**
     * Colors are ARGB ints. RGB channels are interpolated in linear light, while alpha is
     * interpolated directly. Blending opaque black and white at 0.5 gives about 188 (0xBC) per
     * channel rather than 128.
     */
    fun blendColors(ratio: Float, color1: Int, color2: Int): Int {
        if (color1 == color2) {
            return color1 // Trivial.
        }

        // First, get the color values in linear space.
        val a1 = (color1 shr 24 and 255) / 255.0f
        val r1 = srgbToLinear((color1 shr 16 and 255) / 255.0f)
        val g1 = srgbToLinear((color1 shr 8 and 255) / 255.0f)
        val b1 = srgbToLinear((color1 and 255) / 255.0f)
        val a2 = (color2 shr 24 and 255) / 255.0f
        val r2 = srgbToLinear((color2 shr 16 and 255) / 255.0f)
        val g2 = srgbToLinear((color2 shr 8 and 255) / 255.0f)
        val b2 = srgbToLinear((color2 and 255) / 255.0f)

        // Interpolate in linear space and transform back to gamma space.
        // current = (end - start) * ratio + start
        val a = (a2 - a1) * ratio + a1
        val r = (r2 - r1) * ratio + r1
        val g = (g2 - g1) * ratio + g1
        val b = (b2 - b1) * ratio + b1

        // Now back to srgb
        return (Math.round(a * 255.0f) shl 24) or (Math.round(linearToSrgb(r) * 255.0f) shl 16) or
                (Math.round(linearToSrgb(g) * 255.0f) shl 8) or
                Math.round(linearToSrgb(b) * 255.0f)
    }
/**
 * ContinuationImpl asks the context's interceptor for a wrapped continuation. Any other
 * continuation is returned unchanged.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Continuation<T>.intercepted(): Continuation<T> =
    ((this as? ContinuationImpl)?.intercepted()
        ?: this) as Continuation<T>
/**
 * Kotlin's default lazy mode is synchronized, so the initializer runs at most once across threads.
 */
fun <T> synchronizedLazy(initializer: () -> T): Lazy<T> = lazy(initializer)
    /**
     * Negative input is returned unchanged. Below 3 the value grows by one. Otherwise the value is
     * sized for a 0.75 load factor, so 12 gives 17. Values from 2^30 up give Integer.MAX_VALUE.
     */
    fun nextCapacity(capacity: Int): Int {
        return if (capacity < 0)
            capacity
        else if (capacity < 3)
            capacity + 1
        else if(capacity < (1 shl 30))
            (capacity / 0.75f + 1).toInt()
        else
            Integer.MAX_VALUE
    }
    fun <T> source2(dataSource: DataSource, factory: DataSourceFactory, selector: ValueReader<T>): List<Track<T>> {
        // Parses keyframes with no value scaling and the same false final flag as
        // createSourceExtractor.
        return IExtractor.parse(dataSource, factory, 1f, selector,false)
    }
fun floorMod(x: Int, y: Int): Int {
    // For positive y, -7 % 3 is -1 and the shift gives 2. A zero y throws ArithmeticException from
    // the % operator.
    val mod = x % y
    // shift a negative remainder into the divisor's range
    return if (mod < 0) {
        mod + y
    } else{
        mod
    }

}
    fun newSource2(dataSource: DataSource, factory: DataSourceFactory): AnimatableInteger {
        return AnimatableInteger(source2(dataSource, factory, IntegerReader.INSTANCE))
    }

    /**
     * Each call starts a new thread running this runnable.
     */
    fun Runnable.startThread()= Thread(this).start()

    fun createColorSource(dataSource: DataSource, factory: DataSourceFactory): AnimatableColor {
        return AnimatableColor(source2(dataSource, factory, ColorReader.INSTANCE))
    }

    fun createPointSource(dataSource: DataSource, factory: DataSourceFactory): AnimatablePoint {
        // Point keyframes are scaled by the dp scale and parsed with the final flag true.
        return AnimatablePoint(IExtractor.parse(dataSource, factory, ScaleUtils.dpScale(), PointReader.INSTANCE, true))
    }

fun getActivity(context: Context?): Activity? {
    if (context == null) {
        return null
    }
    if (context is Activity) {
        return context
    }
    if (context is ContextWrapper) {
        // Walks the base-context chain, so a ContextThemeWrapper around an Activity returns that
        // Activity. Any other non-Activity context gives null.
        return getActivity(context.baseContext)
    }
    return null
}

fun nextPowerOfTwo(value: Int): Int {
    // For 5, leading zeros of 4 are 29, giving 1 shl 3 = 8. For 8, leading zeros of 7 give 8
    // itself. For 1 the result is 1 shl 0 = 1.
    return 1 shl (32 - Integer.numberOfLeadingZeros(value - 1))
}

fun sp2px(context: Context, spVal: Float): Int {
    // Uses scaledDensity, which includes the user's font scale: 14sp at 3.0 gives 42px.
    return (spVal * context.getResources().getDisplayMetrics().scaledDensity + 0.5f).toInt()
}

fun <K, V> Map<out K, V>.firstEntryAsMap(): Map<K, V> {
    // Throws NoSuchElementException on an empty map. Which entry comes first depends on the map's
    // iteration order.
    val entry = entries.iterator().next()
    return Collections.singletonMap(entry.key, entry.value)
}
