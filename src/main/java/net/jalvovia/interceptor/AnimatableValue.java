/*
 * Wraps one value of varying kind behind several interfaces, and the int field type records which
 * constructor supplied it and so which casts of value are valid. A keyframe list (type 1) serves
 * the animatable point methods, and a Segment (type 4) serves the segment index methods. The sink
 * methods branch on type: a ByteBuffer (type 2) receives the bytes, and any other type is treated
 * as a DataSink array. The int constructors build either a Route set, used by removeListener, or
 * an AliasKeyValue. Calling a method whose cast does not match the stored value throws
 * ClassCastException.
 */
package net.jalvovia.interceptor;

import client.Route;

import animation.KeyframeAnimation;
import animation.PathAnimation;
import animation.PointAnimation;

import model.AnimatablePoint;

import value.Keyframe;

import sink.DataSink;

import android.graphics.PointF;

import androidx.constraintlayout.core.OooO0O0_2;

import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.Buffer;
import java.nio.BufferOverflowException;
import java.nio.ByteBuffer;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import segment.SegmentIndex;

import manifest.Segment;

import pool.AliasKeyValue;

import tasks.TaskRunner;

public class AnimatableValue implements AnimatablePoint, DataSink, SegmentIndex {
    // Selects which role this instance plays; set by the constructor that was used.
    public int type;
    /**
     * Set once by a constructor, and its runtime class must match type, for example a List when
     * type is 1 or a ByteBuffer when type is 2.
     */
    public final Object value;

    public AnimatableValue(List list) {
        type = 1;
        value = list;
    }

    public AnimatableValue(ByteBuffer byteBuffer) {
        type = 2;
        value = byteBuffer;
    }

    public AnimatableValue(DataSink[] sinks) {
        type = 3;
        value = sinks;
    }

    public AnimatableValue(Segment segment) {
        type = 4;
        value = segment;
    }

    public AnimatableValue(Field field) {
        type = 5;
        value = field;
    }

    public AnimatableValue(String str) {
        type = 6;
        value = str;
    }

    public AnimatableValue(AliasKeyValue aliasKeyValue) {
        type = 7;
        this.value = aliasKeyValue;
    }

    // Type 7 gets a pool with 5 idle connections kept alive for 5 minutes; any other type gets an empty set.
    public AnimatableValue(int type) {
        this(type, type != 7
                ? new LinkedHashSet<Route>()
                : new AliasKeyValue(TaskRunner.INSTANCE, 5, 5L, TimeUnit.MINUTES));
    }

    /**
     * Builds a type 7 instance, handing the caller's limits and TaskRunner.INSTANCE to
     * AliasKeyValue instead of the fixed 5 and 5 minutes.
     */
    public AnimatableValue(int maxIdleConnections, long keepAliveDuration, TimeUnit timeUnit) {
        this(new AliasKeyValue(TaskRunner.INSTANCE, maxIdleConnections, keepAliveDuration, timeUnit));
    }

    /**
     * Used by the int constructor, whose ternary yields an Object, so any type number can be
     * paired here with either a Route set or an AliasKeyValue.
     */
    private AnimatableValue(int type, Object value) {
        this.type = type;
        this.value = value;
    }

    @Override
    public KeyframeAnimation<PointF, PointF> createAnimation() {
        // Only the first keyframe is checked: if it is static the result is a PointAnimation,
        // otherwise a PathAnimation. The list must be non-empty because get(0) is read first.
        return ((Keyframe<PointF>)((List) value).get(0)).isStatic() ? new PointAnimation((List) value) : new PathAnimation((List) value);
    }

    /**
     * The segment index methods describe one segment with zero start delay, offset and minimum
     * progress, and a speed and scale of 1. getDuration returns its second argument unchanged.
     */
    @Override
    public long getStartDelay(long timeout) {
        return 0L;
    }

    @Override
    public long getDuration(long duration, long timeout) {
        return timeout;
    }

    @Override
    public Segment getPath(long timeout) {
        // Ignores timeout and always returns the stored Segment, so the instance must have been
        // built from a Segment (type 4).
        return ((Segment) value);
    }

    @Override
    public long getOffset(long timeout, long unit) {
        return 0L;
    }

    @Override
    public long getEndProgress(long position, long id) {
        return 0L;
    }

    @Override
    public long getSpeed(long duration, long timeout) {
        return 1L;
    }

    @Override
    public List<Keyframe<PointF>> getKeyframes() {
        return ((List<Keyframe<PointF>>) value);
    }

    @Override
    public long getScale(long timeout) {
        return 1L;
    }

    @Override
    public long getUnsetValue(long id, long position) {
        return -9223372036854775807L;
    }

    @Override
    public boolean hasSingleKeyframe() {
        // True only for a list of exactly one keyframe that is static. An empty list returns false
        // without reading an element, because && stops once size() == 1 fails.
        return ((List<Keyframe<Integer>>) value).size() == 1 && ((List<Keyframe<Integer>>) value).get(0).isStatic();
    }

    @Override
    public long getMinProgress() {
        return 0L;
    }

    @Override
    public boolean isFixed() {
        return true;
    }

    /**
     * Locks on this instance and works only when value is a Set of Route, as built by the int
     * constructor with a type other than 7. Removing an absent route leaves the set unchanged.
     */
    public synchronized void removeListener(Route route) {
        ((Set<Route>) value).remove(route);
    }

    /**
     * Processes and writes out all of the specified data.
     *
     * @param source the array containing the data
     * @param off    the start offset of the data
     * @param len    the number of bytes to write
     * @throws IOException If an I/O error has occurred.
     */
    @Override
    public void write(byte[] source, int off, int len) throws IOException {
        // Type 2 copies the bytes into the wrapped buffer. Every other type forwards the same
        // range to each sink in array order, so an exception from one sink stops the later ones
        // from being written.
        switch (type) {
            case 2:
                try {
                    ((ByteBuffer) value).put(source, off, len);
                } catch (BufferOverflowException e) {
                    // ByteBuffer's bulk put checks for space before copying, so the target is left
                    // unchanged when this IOException is raised, and the overflow is kept as its
                    // cause.
                    throw new IOException(OooO0O0_2.OooO00o("Insufficient space in output buffer for ", len, " bytes"), e);
                }
                break;
            default:
                DataSink[] sinks = (DataSink[]) value;
                for (DataSink sink : sinks) {
                    sink.write(source, off, len);
                }
        }
    }

    /**
     * Writes the remaining content of the specified {@link ByteBuffer}; every chained sink
     * reads it from the same start position.
     */
    @Override
    public void writeBuffer(ByteBuffer byteBuffer) throws IOException {
        switch (type) {
            case 2:
                // Read before put, which on success advances the source to its limit. This way the
                // message reports the number of bytes that were asked for.
                int remaining = byteBuffer.remaining();
                try {
                    ((ByteBuffer) value).put(byteBuffer);
                } catch (BufferOverflowException e) {
                    throw new IOException(OooO0O0_2.OooO00o("Insufficient space in output buffer for ", remaining, " bytes"), e);
                }
                break;
            default:
                // Each sink after the first gets the buffer rewound to this start. For example, a
                // buffer at position 10 with limit 50 gives every sink bytes 10 to 49. Afterwards
                // the position is wherever the last sink left it.
                int position = byteBuffer.position();
                for (int i = 0; i < ((DataSink[]) value).length; i++) {
                    if (i > 0) {
                        ((Buffer) byteBuffer).position(position);
                    }
                    ((DataSink[]) value)[i].writeBuffer(byteBuffer);
                }
                break;
        }
    }

    public String toString() {
        switch (type) {
            case 6:
                // Only type 6 holds a String. Other types fall back to Object's
                // class-name-and-hash form.
                return (String) value;
            default:
                return super.toString();
        }
    }
}
