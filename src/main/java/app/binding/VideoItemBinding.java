/*
 * Binds a LinearLayout-rooted item layout with two ImageViews, three TextViews and a divider View,
 * all required. bind looks them up in field order and builds the instance only when all six exist;
 * otherwise it throws a NullPointerException naming the first missing resource. The inflate
 * overloads are thin wrappers that inflate, optionally attach and then call bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.tencent.liteav.demo.play.R;

public final class VideoItemBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView videoLogo;

  @NonNull
  public final TextView videoName;

  @NonNull
  public final TextView videoSize;

  @NonNull
  public final TextView videoProgress;

  /**
   * Only its presence is checked, so any View subclass is accepted under this id.
   */
  @NonNull
  public final View divider;

  public VideoItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull ImageView videoLogo, @NonNull TextView videoName, @NonNull TextView videoSize,
      @NonNull TextView videoProgress, @NonNull View divider) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.videoLogo = videoLogo;
    this.videoName = videoName;
    this.videoSize = videoSize;
    this.videoProgress = videoProgress;
    this.divider = divider;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the item root, which bind expects;
    // addView then attaches it only on request and needs a non-null parent.
    View root = inflater.inflate(2131427528, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The first id comes from the R class imported from another package instead of a numeric
      // constant; a miss here still reports that id's resource name.
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131231227;
      ImageView videoLogo = ViewBindings.findChildViewById(rootView, id);
      if (videoLogo == null) {
        break missingId;
      }

      id = 2131231989;
      TextView videoName = ViewBindings.findChildViewById(rootView, id);
      if (videoName == null) {
        break missingId;
      }

      id = 2131232006;
      TextView videoSize = ViewBindings.findChildViewById(rootView, id);
      if (videoSize == null) {
        break missingId;
      }

      id = 2131232088;
      TextView videoProgress = ViewBindings.findChildViewById(rootView, id);
      if (videoProgress == null) {
        break missingId;
      }

      // This id matches ScrollListBinding's view2 id; each lookup is scoped to the rootView passed
      // in, so the shared id does not cross layouts.
      id = 2131232158;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      return new VideoItemBinding((LinearLayout) rootView, imageView, videoLogo, videoName,
          videoSize, videoProgress, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
