/*
 * Finds the four corners of a black shape in a binary image. It grows a rectangle outward from a
 * small starting square until all four borders cross only white pixels, then walks diagonals
 * inward from each corner of that rectangle to the first black pixel. The constructor fixes the
 * starting square and rejects one that does not fit. locateCorners does the search and throws
 * NotFoundException when a border reaches the image edge or a corner scan finds nothing.
 */
package app.detect;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.detector.MathUtils;

public final class CornerLocator {

  public final BitMatrix image;
  public final int height;
  public final int width;
  public final int left;
  public final int right;
  public final int top;
  public final int bottom;

  /**
   * Starts from a 10-pixel square centred on the image; for a 100x80 image that gives left 45,
   * right 55, top 35 and bottom 45.
   */
  public CornerLocator(BitMatrix image) throws NotFoundException {
    this(image, 10, image.getWidth() / 2, image.getHeight() / 2);
  }

  public CornerLocator(BitMatrix image,
                int initSize,
                int x,
                int y) throws NotFoundException {
    this.image = image;
    height = image.getHeight();
    width = image.getWidth();
    int halfsize = initSize / 2;
    left = x - halfsize;
    right = x + halfsize;
    top = y - halfsize;
    bottom = y + halfsize;
    // Rejects a starting square that touches or crosses any edge; bottom and right must stay
    // strictly below height and width.
    if (top < 0 || left < 0 || bottom >= height || right >= width) {
      throw NotFoundException.getNotFoundInstance();
    }
  }

  /**
   * Scans the inclusive range startX..endX and returns on the first black pixel: along row startY
   * when horizontal, otherwise down column startY with startX and endX used as y values.
   */
  public final boolean hasBlackAlongLine(int startX, int endX, int startY, boolean horizontal) {
    BitMatrix img = image;
    if (horizontal) {
      for (int currX = startX; currX <= endX; currX++) {
        if (img.get(currX, startY)) {
          return true;
        }
      }
    } else {
      for (int currY = startX; currY <= endX; currY++) {
        if (img.get(startY, currY)) {
          return true;
        }
      }
    }
    return false;
  }

  public final ResultPoint[] locateCorners() throws NotFoundException {
    int left = this.left;
    int right = this.right;
    int top = this.top;
    int bottom = this.bottom;

    boolean leftWhite = false;
    boolean rightWhite = false;
    boolean topWhite = false;
    boolean bottomWhite = false;
    boolean foundRect = false;
    // Set once any pass has found a black point on a border.
    boolean foundBlack = false;
    // Push the borders outward until one full pass finds all four of them white.
    while (!foundRect) {
      foundRect = true;
      boolean leftARight = true;
      // Each side first moves outward over white lines until it meets black, which latches the
      // flag tested by its loop; from then on it moves only while its line still has black, so it
      // stops on the first white line past the shape.
      while ((leftARight || !leftWhite) && right < width) {
        leftARight = hasBlackAlongLine(top, bottom, right, false);
        if (leftARight) {
          right++;
          leftWhite = true;
          foundRect = false;
        } else if (!leftWhite) {
          right++;
        }
      }
      // Reaching the image edge means the shape was never enclosed by white, so the search fails;
      // the other three sides check the same way.
      if (right >= width) {
        throw NotFoundException.getNotFoundInstance();
      }
      boolean bottomATop = true;
      while ((bottomATop || !rightWhite) && bottom < height) {
        bottomATop = hasBlackAlongLine(left, right, bottom, true);
        if (bottomATop) {
          bottom++;
          rightWhite = true;
          foundRect = false;
        } else if (!rightWhite) {
          bottom++;
        }
      }
      if (bottom >= height) {
        throw NotFoundException.getNotFoundInstance();
      }
      boolean rightALeft = true;
      while ((rightALeft || !topWhite) && left >= 0) {
        rightALeft = hasBlackAlongLine(top, bottom, left, false);
        if (rightALeft) {
          left--;
          topWhite = true;
          foundRect = false;
        } else if (!topWhite) {
          left--;
        }
      }
      if (left < 0) {
        throw NotFoundException.getNotFoundInstance();
      }
      boolean topABottom = true;
      while ((topABottom || !bottomWhite) && top >= 0) {
        topABottom = hasBlackAlongLine(left, right, top, true);
        if (topABottom) {
          top--;
          foundRect = false;
          bottomWhite = true;
        } else if (!bottomWhite) {
          top--;
        }
      }
      if (top < 0) {
        throw NotFoundException.getNotFoundInstance();
      }
      if (!foundRect) {
        foundBlack = true;
      }
      if (foundRect) {
        break;
      }
    }
    if (!foundBlack) {
      throw NotFoundException.getNotFoundInstance();
    }
    // This local shadows the image width field and holds the rectangle width, which bounds how
    // long each diagonal scan may get.
    int width = right - left;

    ResultPoint bl = null;
    // Tries ever longer diagonals across the bottom-left corner, from (left, bottom-i) to (left+i,
    // bottom), so the first black pixel found is the one nearest that corner; the other three
    // corners mirror this.
    for (int i = 1; bl == null && i < width; i++) {
      bl = findBlackPointOnLine(left, bottom - i, left + i, bottom);
    }
    if (bl == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    ResultPoint tl = null;
    for (int i = 1; tl == null && i < width; i++) {
      tl = findBlackPointOnLine(left, top + i, left + i, top);
    }
    if (tl == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    ResultPoint tr = null;
    for (int i = 1; tr == null && i < width; i++) {
      tr = findBlackPointOnLine(right, top + i, right - i, top);
    }
    if (tr == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    ResultPoint br = null;
    for (int i = 1; br == null && i < width; i++) {
      br = findBlackPointOnLine(right, bottom - i, right - i, bottom);
    }
    if (br == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    float brx = br.getX();
    float tlx = tl.getX();
    float brY = br.getY();
    float tly = tl.getY();
    // Shift each corner by one pixel, depending on which half of the image it lies in.
    if (brx < this.width / 2f) {
      // this.width is the image width, not the local rectangle width; in a 100-pixel-wide image, a
      // bottom-right x of 40 takes this branch.
      return new ResultPoint[] {
          new ResultPoint(tlx - 1, tly + 1),
          new ResultPoint(bl.getX() + 1, bl.getY() + 1),
          new ResultPoint(tr.getX() - 1, tr.getY() - 1),
          new ResultPoint(brx + 1, brY - 1)};
    } else {
      return new ResultPoint[] {
          new ResultPoint(tlx + 1, tly + 1),
          new ResultPoint(bl.getX() + 1, bl.getY() - 1),
          new ResultPoint(tr.getX() - 1, tr.getY() + 1),
          new ResultPoint(brx - 1, brY - 1)};
    }
  }

  /**
   * Samples length rounded points from (x1,y1) toward (x2,y2) and returns the first black one, or
   * null; the end point itself is never sampled. From (0,5) to (5,0), 7.07 rounds to 7 with steps
   * of about 0.71, and the last sample lands at (4,1). Equal points give length 0 and return null
   * without sampling.
   */
  public final ResultPoint findBlackPointOnLine(float x1, float y1, float x2, float y2) {
    float dx = x1 - x2;
    float dy = y1 - y2;
    int length = MathUtils.round((float) Math.sqrt((dx * dx) + (dy * dy)));
    float xStep = (x2 - x1) / length;
    float yStep = (y2 - y1) / length;

    BitMatrix image = this.image;
    for (int i = 0; i < length; i++) {
      int x = MathUtils.round((i * xStep) + x1);
      int y = MathUtils.round((i * yStep) + y1);
      if (image.get(x, y)) {
        return new ResultPoint(x, y);
      }
    }
    return null;
  }
}
