/*
 * Adapts ZXing's ResultPointCallback interface to the viewfinder view, relaying each candidate
 * point to the view given at construction.
 */
package app.scan.view;

import com.uuzuche.lib_zxing.view.ViewfinderView;

import com.google.zxing.ResultPoint;
import com.google.zxing.ResultPointCallback;

/**
 * 将扫描过程中发现的结果点转交给取景框视图
 */

public final class ViewfinderResultPointAdapter implements ResultPointCallback {
  /**
   * Set once in the constructor and final, so the target view cannot be replaced later.
   */
  public final ViewfinderView viewfinder;

  public ViewfinderResultPointAdapter(ViewfinderView viewfinder) {
    this.viewfinder = viewfinder;
  }

  @Override
  public void foundPossibleResultPoint(ResultPoint point) {
    // Forwards each point as received, without filtering or null checks.
    viewfinder.addPossibleResultPoint(point);
  }

}
