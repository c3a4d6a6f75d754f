package com.valdetia.signature_pad.utils;

/**
 * A point of a signature stroke; Bezier reads its coordinates as the curve's start, control and end points.
 */
public class TimedPoint {
  public float x;
  public float y;
}
