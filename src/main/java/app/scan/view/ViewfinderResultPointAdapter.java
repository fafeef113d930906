package app.scan.view;

import com.uuzuche.lib_zxing.view.ViewfinderView;

import l3.o_2;
import l3.p_2;

/**
 * 将扫描过程中发现的结果点转交给取景框视图
 */

public final class ViewfinderResultPointAdapter implements p_2 {
  public final ViewfinderView viewfinder;

  /**
   * A null view is not rejected here; it fails only when a point arrives.
   */
  public ViewfinderResultPointAdapter(ViewfinderView viewfinder) {
    this.viewfinder = viewfinder;
  }

  @Override
  public void a(o_2 point) {
    // Every point is forwarded unchanged, with no filtering.
    viewfinder.a(point);
  }

}
