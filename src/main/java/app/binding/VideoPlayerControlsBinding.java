/*
 * Binds an already inflated view whose root is a RelativeLayout. It has no inflate overloads, so
 * callers must inflate or obtain the view themselves and pass it to bind. bind resolves sixteen
 * required children in a fixed order: eight ImageViews, two LinearLayouts, five TextViews and a
 * SeekBar. It constructs the binding only when every one is found; otherwise it throws a
 * NullPointerException naming the first missing resource. There is no getRoot either, so the root
 * is reached through the public rootView field.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

public final class VideoPlayerControlsBinding {
  /**
   * Exposed only as this public field, since no getRoot accessor exists; it is the same view
   * passed to bind, cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPause;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivRewind;

  @NonNull
  public final ImageView ivRotate;

  @NonNull
  public final ImageView ivCast;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final TextView tvCurrent;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvLive;

  @NonNull
  public final TextView dragHint;

  @NonNull
  public final LinearLayout dragLayout;

  /**
   * Typed as SeekBar, so the lookup's result is checked against that class on assignment; a view
   * of another type under the id throws ClassCastException.
   */
  @NonNull
  public final SeekBar seekBarProgress;

  /**
   * Assigns all seventeen fields without checks; bind is what makes sure none of the sixteen child
   * views is null before calling it.
   */
  public VideoPlayerControlsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivPlay,
      @NonNull ImageView ivPause, @NonNull ImageView ivNext, @NonNull ImageView ivRewind,
      @NonNull ImageView ivRotate, @NonNull ImageView ivCast, @NonNull ImageView ivShare,
      @NonNull ImageView ivMore, @NonNull LinearLayout layoutBottom, @NonNull TextView tvCurrent,
      @NonNull TextView tvTotal, @NonNull TextView tvTitle, @NonNull TextView tvLive,
      @NonNull TextView dragHint, @NonNull LinearLayout dragLayout,
      @NonNull SeekBar seekBarProgress) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.ivPause = ivPause;
    this.ivNext = ivNext;
    this.ivRewind = ivRewind;
    this.ivRotate = ivRotate;
    this.ivCast = ivCast;
    this.ivShare = ivShare;
    this.ivMore = ivMore;
    this.layoutBottom = layoutBottom;
    this.tvCurrent = tvCurrent;
    this.tvTotal = tvTotal;
    this.tvTitle = tvTitle;
    this.tvLive = tvLive;
    this.dragHint = dragHint;
    this.dragLayout = dragLayout;
    this.seekBarProgress = seekBarProgress;
  }

  /**
   * Works on any view already in hand, for example one found inside a larger layout, as long as it
   * is a RelativeLayout holding all sixteen ids.
   */
  @NonNull
  public static VideoPlayerControlsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The image controls are checked first, then layoutBottom, the TextViews and the last two
      // views; this order only decides which id the error names when several are missing.
      id = 2131231233;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = 2131231248;
      ImageView ivPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPause == null) {
        break missingId;
      }

      id = 2131231249;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = 2131231250;
      ImageView ivRewind = ViewBindings.findChildViewById(rootView, id);
      if (ivRewind == null) {
        break missingId;
      }

      id = 2131231251;
      ImageView ivRotate = ViewBindings.findChildViewById(rootView, id);
      if (ivRotate == null) {
        break missingId;
      }

      id = 2131231252;
      ImageView ivCast = ViewBindings.findChildViewById(rootView, id);
      if (ivCast == null) {
        break missingId;
      }

      id = 2131231254;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = 2131231255;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = 2131231436;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      // Example: if tvCurrent and seekBarProgress are both absent, the walk stops here with
      // tvCurrent's id, so only that name appears in the exception.
      id = 2131232039;
      TextView tvCurrent = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrent == null) {
        break missingId;
      }

      id = 2131232105;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = 2131232108;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = 2131232110;
      TextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = 2131232111;
      TextView dragHint = ViewBindings.findChildViewById(rootView, id);
      if (dragHint == null) {
        break missingId;
      }

      id = 2131232145;
      LinearLayout dragLayout = ViewBindings.findChildViewById(rootView, id);
      if (dragLayout == null) {
        break missingId;
      }

      id = 2131232149;
      SeekBar seekBarProgress = ViewBindings.findChildViewById(rootView, id);
      if (seekBarProgress == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a RelativeLayout fails with
      // ClassCastException even when every child was found.
      return new VideoPlayerControlsBinding((RelativeLayout) rootView, ivPlay, ivPause, ivNext,
          ivRewind, ivRotate, ivCast, ivShare, ivMore, layoutBottom, tvCurrent, tvTotal, tvTitle,
          tvLive, dragHint, dragLayout, seekBarProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
