/*
 * Holds an immutable pair of int indices, start and end, and bases equality, hashing and its
 * string form on both.
 */
package com.google.mediapipe.solutions.hands;

final class AutoValue_Hands_Connection extends Hands.Connection {

  private final int start;
  private final int end;

  AutoValue_Hands_Connection(int start, int end) {
    this.start = start;
    this.end = end;
  }

  @Override
  public int end() {
    return end;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Order matters here: a connection with start 1 and end 2 is not equal to one with start 2 and
    // end 1.
    if (o instanceof Hands.Connection) {
      Hands.Connection that = (Hands.Connection) o;
      return (this.start == that.start())
           && (this.end == that.end());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // start and end are mixed at different steps, so swapped pairs usually hash differently.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.start;
    h$ *= 1000003;
    h$ ^= this.end;
    return h$;
  }

  @Override
  public int start() {
    return start;
  }

  @Override
  public String toString() {
    return "Connection{"
        + "start=" + start + ", "
        + "end=" + end
        + "}";
  }

}
