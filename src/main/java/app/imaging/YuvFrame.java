/*
 * Holds one camera frame in YUV form together with its rotation, crop, scale and mirror settings,
 * and produces two outputs from it. toFrame rotates the buffer, then crops and scales it, and
 * wraps the result as a ZXing luminance source for decoding. toBitmap instead JPEG-encodes a
 * region of the unrotated buffer and rotates the decoded bitmap afterwards. cropRect and scale
 * must be set before toFrame or mapPoint, which uses them to map a point found in the processed
 * frame back to frame coordinates.
 */
package app.imaging;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;

import java.io.ByteArrayOutputStream;

import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ResultPoint;

public class YuvFrame {
  public int rotation;
  public int format;

  public YuvBuffer yuv;
  // scale factor used when cropping and when mapping points back
  public int scale = 1;
  public Rect cropRect;
  public boolean mirrored;

  public YuvFrame(byte[] data, int width, int height, int format, int rotation) {
    yuv = new YuvBuffer(data, width, height);
    this.rotation = rotation;
    this.format = format;
    // This is only a lower bound of one byte per luma pixel; e.g. 640x480 needs at least 307200
    // bytes.
    if (width * height > data.length) {
      throw new IllegalArgumentException(
              "Image data does not match the resolution. " + width + "x" + height + " > " + data.length
      );
    }
  }

  public PlanarYUVLuminanceSource toFrame() {
    YuvBuffer yuvBuffer = yuv.rotate(rotation).cropAndScale(cropRect, scale);
    return new PlanarYUVLuminanceSource(
            yuvBuffer.getData(),
            yuvBuffer.getWidth(),
            yuvBuffer.getHeight(),
            0,
            0,
            yuvBuffer.getWidth(),
            yuvBuffer.getHeight(),
            false
    );
  }

  public Bitmap toBitmap(Rect rect, int sampleSize) {
    if (rect == null) {
      rect = new Rect(0, 0, yuv.getWidth(), yuv.getHeight());
    } else if (isSideways()) {
      // The rect is given in rotated coordinates, so for 90 or 270 degrees its axes are swapped to
      // address the unrotated buffer; e.g. (10, 20, 110, 220) becomes (20, 10, 220, 110).
      rect = new Rect(rect.top, rect.left, rect.bottom, rect.right);
    }
    YuvImage imageWrapper = new YuvImage(
            yuv.getData(),
            format,
            yuv.getWidth(),
            yuv.getHeight(),
            null
    );
    ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
    imageWrapper.compressToJpeg(rect, 90, outputStream);
    byte[] imageBytes = outputStream.toByteArray();
    BitmapFactory.Options options = new BitmapFactory.Options();
    // inSampleSize shrinks the decoded bitmap; e.g. 2 halves each side.
    options.inSampleSize = sampleSize;
    Bitmap bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.length, options);
    if (rotation != 0) {
      Matrix rotationMatrix = new Matrix();
      rotationMatrix.postRotate(rotation);
      bitmap = Bitmap.createBitmap(
              bitmap,
              0,
              0,
              bitmap.getWidth(),
              bitmap.getHeight(),
              rotationMatrix,
              false
      );
    }
    return bitmap;
  }

  public boolean isSideways() {
    return (rotation % 180) != 0;
  }

  public void setCropRect(Rect cropRect) {
    this.cropRect = cropRect;
  }

  public void setMirrored(boolean mirrored) {
    this.mirrored = mirrored;
  }

  // maps a point of the cropped, scaled frame back to image coordinates
  public ResultPoint mapPoint(ResultPoint facePoint) {
    // cropRect must be set before this call, since its left and top are read here.
    float x = facePoint.getX() * scale + cropRect.left;
    float y = facePoint.getY() * scale + cropRect.top;
    if (mirrored) {
      // The reflection uses the unrotated buffer width and is applied after the scale and crop
      // offset.
      x = yuv.getWidth() - x;
    }
    return new ResultPoint(x, y);
  }
}
