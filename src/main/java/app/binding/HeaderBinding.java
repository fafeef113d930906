/*
 * Binds a LinearLayout-rooted layout that contains an included header, exposed as an
 * ItemHeaderBinding, and a single TextView. The one-argument inflate delegates with no parent, and
 * the three-argument inflate inflates and optionally attaches. Both finish in bind, which resolves
 * the header first and the TextView second and throws a NullPointerException naming whichever is
 * found missing first.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

public final class HeaderBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ItemHeaderBinding header;

  @NonNull
  public final TextView textView;

  public HeaderBinding(@NonNull LinearLayout rootView, @NonNull ItemHeaderBinding header,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.header = header;
    this.textView = textView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation never attaches directly; attachToParent is honoured by the addView call, which
    // needs a non-null parent.
    View root = inflater.inflate(2131427370, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = 2131231346;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      ItemHeaderBinding binding_header = ItemHeaderBinding.bind(header);

      id = 2131232047;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new HeaderBinding((LinearLayout) rootView, binding_header, textView);
    }
    // Example: if the header exists but the TextView does not, id still holds the TextView's id
    // here, so that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
