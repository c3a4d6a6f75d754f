package app.format2;

public interface Formatter {

  void format(Object value, Appendable buffer, boolean compact);

  abstract class DefaultImpls {
      /**
       * Applies format's default arguments; for example, mask 4 with compact true still formats
       * with false.
       */
      public static void formatDefault(Formatter formatter, Object value, Appendable buffer, boolean compact, int mask, Object marker) {
          // Any non-null marker throws, so callers must pass null here.
          if (marker != null) {
              throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: format");
          }
          // bit 4 of the mask means "compact" was left to its default of false
          formatter.format(value, buffer, (mask & 4) != 0 ? false : compact);
      }
  }
}
