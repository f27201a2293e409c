package config;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

/**
 * Reusable internal implementation of Android's {@link androidx.core.util.Pair} that
 * is, unlike the provided {@link androidx.core.util.Pair} implementation, mutable.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class MutablePair<T> {
  @Nullable public T first;
  @Nullable public T second;

  /**
   * Compares against another MutablePair by null-safe equality of first and second.
   */
  @Override public boolean equals(Object o) {
    if (!(o instanceof MutablePair)) {
      return false;
    }

    MutablePair<?> p = (MutablePair<?>) o;
    return equalsTest(p.first, first) && equalsTest(p.second, second);
  }

  private boolean equalsTest(Object a, Object b) {
    return a == b || (a != null && a.equals(b));
  }

  /**
   * Null counts as 0; XOR means swapping first and second keeps the hash.
   */
  @Override public int hashCode() {
    return hash(first) ^ hash(second);
  }

  private int hash(Object o) {
    return o == null ? 0 : o.hashCode();
  }

  @Override
  public String toString()
  {
    return "Pair{" + String.valueOf(first) + " " + String.valueOf(second) + "}";
  }
}
