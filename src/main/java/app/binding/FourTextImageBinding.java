/*
 * Holds the rounded avatar and four text views of the four_text_image layout under a LinearLayout
 * root. bind checks the five children one at a time in declaration order and returns a binding
 * only when all of them exist. inflate and its one-argument form, which passes a null parent and
 * no attaching, both finish by calling bind.
 */
package app.binding;

import com.velriria.aiteacher.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import viewutil.ViewFinder;

public final class FourTextImageBinding {
  public final LinearLayout rootView;

  public final RoundedImageView avatar;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  public FourTextImageBinding(LinearLayout rootView, RoundedImageView avatar, TextView textOne,
      TextView textTwo, TextView textThree, TextView textFour) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FourTextImageBinding bind(View rootView) {
    int id;
    // Every null result breaks to the shared throw below with id set to the failing lookup; e.g.
    // with avatar and item_text_one present but item_text_two absent, the message names
    // R.id.item_text_two and item_text_three and item_text_four are never looked up.
    missingId: {
      id = R.id.head_image;
      RoundedImageView avatar = (RoundedImageView) ViewFinder.findRequiredView(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.item_text_one;
      TextView textOne = (TextView) ViewFinder.findRequiredView(rootView, id);
      if (textOne == null) {
        break missingId;
      }

      id = R.id.item_text_two;
      TextView textTwo = (TextView) ViewFinder.findRequiredView(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.item_text_three;
      TextView textThree = (TextView) ViewFinder.findRequiredView(rootView, id);
      if (textThree == null) {
        break missingId;
      }

      id = R.id.item_text_four;
      TextView textFour = (TextView) ViewFinder.findRequiredView(rootView, id);
      if (textFour == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, so a wrong root type surfaces as
      // ClassCastException after all lookups succeed.
      return new FourTextImageBinding((LinearLayout) rootView, avatar, textOne, textTwo,
          textThree, textFour);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static FourTextImageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FourTextImageBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.four_text_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
