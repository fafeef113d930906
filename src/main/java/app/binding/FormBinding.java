/*
 * Holds typed references to the views of one inflated form: three text inputs, five images, two
 * linear layouts, seven labels and the root. Both inflate overloads end in bind, and callers can
 * also call bind directly on a view tree they already have. bind looks up each child by id in a
 * fixed order. It then either builds the holder or throws for the first id it cannot find.
 */
package app.binding;

import com.velriria.aiteacher.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewutil.ViewFinder;

/**
 * All fields are final and set once by the constructor, so a binding stays tied to the view tree
 * it was built from; binding another tree needs a new instance.
 */
public final class FormBinding {
  public final ConstraintLayout rootView;

  public final EditText editFirst;

  public final EditText editSecond;

  public final EditText editThird;

  public final ImageView imageOne;

  public final ImageView imageTwo;

  public final ImageView imageThree;

  public final ImageView imageFour;

  public final ImageView imageFive;

  public final LinearLayout layoutFirst;

  public final LinearLayout layoutSecond;

  /**
   * Refers to the same object as rootView, because bind casts the root view itself instead of
   * looking up a child.
   */
  public final ConstraintLayout container;

  public final TextView labelOne;

  public final TextView labelTwo;

  public final TextView labelThree;

  public final TextView labelFour;

  public final TextView labelFive;

  public final TextView labelSix;

  public final TextView labelSeven;

  /**
   * Stores the references without checking them; bind is the path that ensures each one is
   * non-null.
   */
  public FormBinding(ConstraintLayout rootView, EditText editFirst,
      EditText editSecond, EditText editThird,
      ImageView imageOne, ImageView imageTwo,
      ImageView imageThree, ImageView imageFour,
      ImageView imageFive, LinearLayout layoutFirst,
      LinearLayout layoutSecond,
      ConstraintLayout container,
      TextView labelOne, TextView labelTwo,
      TextView labelThree, TextView labelFour,
      TextView labelFive, TextView labelSix,
      TextView labelSeven) {
    this.rootView = rootView;
    this.editFirst = editFirst;
    this.editSecond = editSecond;
    this.editThird = editThird;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.container = container;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container, and the caller
   * must add getRoot() to a view group itself.
   */
  public static FormBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or the addView call throws
   * NullPointerException.
   */
  public static FormBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed so layout params can be taken from it, but attachToRoot is false so
    // that inflate returns the new root rather than the parent; the attachment is done by hand
    // below.
    View root = inflater.inflate(2131427426, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a ConstraintLayout and each child must exist with the expected type; a wrong
   * type fails with ClassCastException at the cast, not with the missing-view message.
   */
  public static FormBinding bind(View rootView) {
    // Declared outside the labeled block so that its last assigned value survives a break; because
    // each lookup sets it first, it holds the id of the lookup that failed.
    int id;
    // Any break leaves this block for the error path below, and the block ends in a return, so the
    // throw is reached only when a lookup returns null.
    missingId: {
      id = R.id.edit_first;
      EditText editFirst = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (editFirst == null) {
        break missingId;
      }

      id = R.id.edit_second;
      EditText editSecond = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (editSecond == null) {
        break missingId;
      }

      id = R.id.edit_third;
      EditText editThird = (EditText) ViewFinder.findChildViewById(rootView, id);
      if (editThird == null) {
        break missingId;
      }

      id = R.id.image_one;
      ImageView imageOne = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageOne == null) {
        break missingId;
      }

      id = R.id.image_two;
      ImageView imageTwo = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageTwo == null) {
        break missingId;
      }

      id = R.id.image_three;
      ImageView imageThree = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      id = R.id.image_four;
      ImageView imageFour = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageFour == null) {
        break missingId;
      }

      id = R.id.image_five;
      ImageView imageFive = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageFive == null) {
        break missingId;
      }

      id = R.id.layout_first;
      LinearLayout layoutFirst = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutFirst == null) {
        break missingId;
      }

      id = R.id.layout_second;
      LinearLayout layoutSecond = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (layoutSecond == null) {
        break missingId;
      }

      // No id is assigned here, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-id message.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.label_one;
      TextView labelOne = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (labelOne == null) {
        break missingId;
      }

      id = R.id.label_two;
      TextView labelTwo = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (labelTwo == null) {
        break missingId;
      }

      id = R.id.label_three;
      TextView labelThree = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (labelThree == null) {
        break missingId;
      }

      id = R.id.label_four;
      TextView labelFour = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (labelFour == null) {
        break missingId;
      }

      id = R.id.label_five;
      TextView labelFive = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (labelFive == null) {
        break missingId;
      }

      id = R.id.label_six;
      TextView labelSix = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (labelSix == null) {
        break missingId;
      }

      id = R.id.label_seven;
      TextView labelSeven = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (labelSeven == null) {
        break missingId;
      }

      // Reached only after all seventeen child lookups return non-null views.
      return new FormBinding((ConstraintLayout) rootView, editFirst, editSecond, editThird,
          imageOne, imageTwo, imageThree, imageFour, imageFive, layoutFirst, layoutSecond,
          container, labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix, labelSeven);
    }
    // Example: if edit_first and edit_second are found but edit_third is not, the break leaves id
    // set to R.id.edit_third, and getResourceName gives that id in package:type/entry form for the
    // message; later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
