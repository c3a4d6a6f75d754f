package app.imaging;

public class ImageSize implements Comparable<ImageSize> {
  public final int width;
  public final int height;

  public ImageSize(int width, int height) {
    this.width = width;
    this.height = height;
  }

  /**
   * Orders by area only, so 2x8 and 4x4 compare equal although equals() differs; large sides can
   * overflow the int product.
   */
  public int compareArea(ImageSize other) {
    int area1 = width * height;
    int area2 = other.width * other.height;
    if (area2 < area1) {
      return 1;
    } else if (area2 > area1) {
      return -1;
    } else {
      return 0;
    }
  }

  @Override
  public int compareTo(ImageSize o) {
    return compareArea(o);
  }

  public ImageSize transpose() {
    return new ImageSize(height, width);
  }

  public ImageSize fitInside(ImageSize other) {
    // Keeps this aspect ratio and matches one side of other, truncating; e.g. 4x3 against 100x100
    // gives 100x75. A zero side divides by zero.
    if (width * other.height >= other.width * height) {
      return new ImageSize(other.width, height * other.width / width);
    } else {
      return new ImageSize(width * other.height / height, other.height);
    }
  }

  public ImageSize fitOutside(ImageSize other) {
    // Same scaling with the opposite test; e.g. 4x3 against 100x100 gives 133x100.
    if (width * other.height <= other.width * height) {
      return new ImageSize(other.width, height * other.width / width);
    } else {
      return new ImageSize(width * other.height / height, other.height);
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;
    ImageSize other = (ImageSize) o;
    return width == other.width && height == other.height;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so equal sizes hash alike.
    return 31 * width + height;
  }

  @Override
  public String toString() {
    return width + "x" + height;
  }
}
