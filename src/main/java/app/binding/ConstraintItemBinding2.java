/*
 * Holds typed references to the icon and three text views of the constraint_item2 layout, whose
 * root is a ConstraintLayout. Callers either inflate the layout through inflate, which then calls
 * bind, or pass an already inflated root straight to bind. bind looks up each child by id in a
 * fixed order and fails on the first one that is absent.
 */
package app.binding;

import com.velriria.aiteacher.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import viewutil.ViewFinder;

public final class ConstraintItemBinding2 {
  public final ConstraintLayout rootView;

  public final ImageView icon;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public ConstraintItemBinding2(ConstraintLayout rootView, ImageView icon, TextView textOne,
      TextView textTwo, TextView textThree) {
    this.rootView = rootView;
    this.icon = icon;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ConstraintItemBinding2 bind(View rootView) {
    // id always holds the id of the lookup in progress, so when a lookup returns null and breaks
    // out of the block, the exception names that view; e.g. with icon found but text_one absent,
    // the message carries the resource name of R.id.text_one.
    int id;
    missingId: {
      id = R.id.icon;
      ImageView icon = (ImageView) ViewFinder.findRequiredView(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text_one;
      TextView textOne = (TextView) ViewFinder.findRequiredView(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.text_two;
      TextView textTwo = (TextView) ViewFinder.findRequiredView(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.text_three;
      TextView textThree = (TextView) ViewFinder.findRequiredView(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // throws ClassCastException here rather than earlier.
      return new ConstraintItemBinding2((ConstraintLayout) rootView, icon, textOne, textTwo,
          textThree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ConstraintItemBinding2 inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ConstraintItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.constraint_item2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
