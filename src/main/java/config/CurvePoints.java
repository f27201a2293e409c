/*
 * Holds a curve's start point and two control points as final references to mutable PointF
 * objects.
 */
package config;

import android.graphics.PointF;

import androidx.annotation.RestrictTo;

/**
 * Represents the three points of a curve.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class CurvePoints {

    public final PointF startPoint;
    public final PointF controlPoint1;
    public final PointF controlPoint2;

    /**
     * Starts with three fresh points at the origin for callers to fill in.
     */
    public CurvePoints() {
        startPoint = new PointF();
        controlPoint1 = new PointF();
        controlPoint2 = new PointF();
    }

    /**
     * Stores the given PointF references as they are, so the caller's later changes show through.
     */
    public CurvePoints(PointF startPoint, PointF controlPoint1, PointF controlPoint2) {
        this.startPoint = startPoint;
        this.controlPoint1 = controlPoint1;
        this.controlPoint2 = controlPoint2;
    }
}
