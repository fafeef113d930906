/*
 * Binds an input bar under a LinearLayout root: a text field, an image, a nested header section
 * and a footer layout. The section's view is found by id and wrapped with ItemHeaderBinding.bind,
 * so the header's inner views are reached through sectionBinding rather than through fields on
 * this class. Both inflate overloads end in bind.
 */
package app.binding;

import com.velriria.aiteacher.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import viewutil.ViewFinder;

public final class InputBarBinding {
  public final LinearLayout rootView;

  public final EditText inputEdit;

  public final ImageView imageButton;

  /**
   * Holds a separate binding built from the child with id section_one, not the child view itself.
   */
  public final ItemHeaderBinding sectionBinding;

  public final LinearLayout footerLayout;

  public InputBarBinding(LinearLayout rootView,
      EditText inputEdit,
      ImageView imageButton,
      ItemHeaderBinding sectionBinding,
      LinearLayout footerLayout) {
    this.rootView = rootView;
    this.inputEdit = inputEdit;
    this.imageButton = imageButton;
    this.sectionBinding = sectionBinding;
    this.footerLayout = footerLayout;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static InputBarBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; inflate itself never attaches, so bind receives
   * the inflated root.
   */
  public static InputBarBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131427397, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static InputBarBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.input_edit;
      EditText inputEdit = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }

      id = R.id.image_button;
      ImageView imageButton = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageButton == null) {
        break missingId;
      }

      id = R.id.section_one;
      // Null is checked here, so a missing section ends in this method's message before the view
      // is handed to the nested bind.
      View sectionBinding = ViewFinder.findChildViewById(rootView, id);
      if (sectionBinding == null) {
        break missingId;
      }
      // Nothing here catches exceptions from ItemHeaderBinding.bind, so any it throws leaves this
      // method unchanged.
      ItemHeaderBinding binding_sectionBinding = ItemHeaderBinding.bind(sectionBinding);

      id = R.id.footer_layout;
      LinearLayout footerLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (footerLayout == null) {
        break missingId;
      }

      return new InputBarBinding((LinearLayout) rootView, inputEdit, imageButton,
          binding_sectionBinding, footerLayout);
    }
    // The id holds the last lookup tried. For example, a missing footer_layout is reported by name
    // after the header has already been bound and then discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
