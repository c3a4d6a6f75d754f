/*
 * Cubic Bezier segment over four TimedPoints: point evaluates one coordinate at parameter t, and
 * length approximates arc length by summing straight chords between eleven sampled points.
 */
package com.valdetia.signature_pad.utils;

public class Bezier {
  public TimedPoint startPoint, control1, control2, endPoint;

  /**
   * Keeps the given references and returns this, so one instance can be refilled for each segment.
   */
  public Bezier set(TimedPoint startPoint, TimedPoint control1, TimedPoint control2, TimedPoint endPoint) {
    this.startPoint = startPoint;
    this.control1 = control1;
    this.control2 = control2;
    this.endPoint = endPoint;
    return this;
  }

  public float length() {
    float length = 0;
    double previousX = 0;
    double previousY = 0;
    // t runs 0, 0.1, ..., 1.0; the first pass only seeds the previous point, leaving ten chords.
    for (int i = 0; i <= 10; i++) {
      float t = (float)i / 10;
      //B(t) = P0 * (1-t)^3 + 3*P1 * t * (1-t)^2 + 3*P2 * t^2 * (1-t) + P3 * t^3
      double x = point(t, startPoint.x, control1.x, control2.x, endPoint.x);
      double y = point(t, startPoint.y, control1.y, control2.y, endPoint.y);

      if (i > 0) {
        double xDiff = x - previousX;
        double yDiff = y - previousY;
        length += Math.sqrt(xDiff * xDiff + yDiff * yDiff);
      }
      previousX = x;
      previousY = y;
    }
    return (float) length;
  }

  /**
   * At t=0 this returns start and at t=1 end; at t=0.5 it gives (start + 3*c1 + 3*c2 + end)/8.
   */
  public double point(float t, float start, float c1, float c2, float end) {
    /*B(t) = P0 * (1-t)^3 + 3 * P1 * t * (1-t)^2 + 3 * P2 * t^2 * (1-t) + P3 * t^3*/
    //noinspection UnnecessaryLocalVariable
    double x = start * (1.0-t) * (1.0-t) * (1.0-t) +
      3.0 *    c1 * (1.0-t) * (1.0-t) *    t    +
      3.0 *    c2 * (1.0-t) *    t   *    t    +
           end  *    t   *    t   *    t      ;
    return x;
  }
}
