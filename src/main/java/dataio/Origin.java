/*
 * The interface constant origin is set once from originValue, which returns 0.
 */
package dataio;

public interface Origin {
   int origin = originValue();

   static int originValue() {
      return 0;
   }
}
