/*
 * Binds the course_detail layout: a LinearLayout root holding a cover image, an included header, a
 * ListViewForScrollView, four LinearLayout sections and four text views. inflate creates the view
 * tree without attaching it, optionally adds it to the parent, and hands it to bind. bind resolves
 * every child by id and wraps them all in one immutable holder. The included header is wrapped by
 * ItemHeaderBinding, so its own views are reached through headerInclude rather than directly.
 */
package app.binding;

import com.velriria.aiteacher.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velriria.aiteacher.view.ListViewForScrollView;

import viewutil.ViewFinder;

public final class CourseDetailBinding {
  public final LinearLayout rootView;

  public final ImageView coverImage;

  public final ItemHeaderBinding headerInclude;

  public final ListViewForScrollView listView;

  public final LinearLayout sectionOne;

  public final LinearLayout sectionTwo;

  public final LinearLayout sectionThree;

  public final LinearLayout sectionFour;

  public final TextView textOne;

  public final TextView textTwo;

  public final TextView textThree;

  public final TextView textFour;

  public CourseDetailBinding(LinearLayout rootView, ImageView coverImage,
      ItemHeaderBinding headerInclude, ListViewForScrollView listView, LinearLayout sectionOne,
      LinearLayout sectionTwo, LinearLayout sectionThree, LinearLayout sectionFour,
      TextView textOne, TextView textTwo, TextView textThree, TextView textFour) {
    this.rootView = rootView;
    this.coverImage = coverImage;
    this.headerInclude = headerInclude;
    this.listView = listView;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static CourseDetailBinding bind(View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss; id keeps the id of that miss for the
    // exception thrown after the block.
    missingId: {
      id = R.id.iv_first;
      ImageView coverImage = (ImageView) ViewFinder.findRequiredView(rootView, id);
      // Unlike the later checks, the first two use nested if blocks: a null cover image or header
      // skips the rest and falls out of the block with id still set to that lookup, reaching the
      // same throw without a break.
      if (coverImage != null) {
        id = R.id.header_include;
        View headerInclude = ViewFinder.findRequiredView(rootView, id);
        if (headerInclude != null) {
          // The header is bound as soon as it is found, before the list view is looked up, so this
          // call runs even when a later child turns out to be absent.
          ItemHeaderBinding binding_headerInclude = ItemHeaderBinding.bind(headerInclude);
          id = R.id.list_view;
          ListViewForScrollView listView =
              (ListViewForScrollView) ViewFinder.findRequiredView(rootView, id);
          if (listView == null) {
            break missingId;
          }

          id = R.id.ll_difficulty;
          LinearLayout sectionOne = (LinearLayout) ViewFinder.findRequiredView(rootView, id);
          if (sectionOne == null) {
            break missingId;
          }

          id = R.id.section_two;
          LinearLayout sectionTwo = (LinearLayout) ViewFinder.findRequiredView(rootView, id);
          if (sectionTwo == null) {
            break missingId;
          }

          id = R.id.section_three;
          LinearLayout sectionThree = (LinearLayout) ViewFinder.findRequiredView(rootView, id);
          if (sectionThree == null) {
            break missingId;
          }

          id = R.id.ll_grade_version;
          LinearLayout sectionFour = (LinearLayout) ViewFinder.findRequiredView(rootView, id);
          if (sectionFour == null) {
            break missingId;
          }

          id = R.id.info_text_one;
          TextView textOne = (TextView) ViewFinder.findRequiredView(rootView, id);
          if (textOne == null) {
            break missingId;
          }

          id = R.id.info_text_two;
          TextView textTwo = (TextView) ViewFinder.findRequiredView(rootView, id);
          if (textTwo == null) {
            break missingId;
          }

          id = R.id.info_text_three;
          TextView textThree = (TextView) ViewFinder.findRequiredView(rootView, id);
          if (textThree == null) {
            break missingId;
          }

          id = R.id.tv_submit;
          TextView textFour = (TextView) ViewFinder.findRequiredView(rootView, id);
          if (textFour == null) {
            break missingId;
          }

          return new CourseDetailBinding((LinearLayout) rootView, coverImage,
              binding_headerInclude, listView, sectionOne, sectionTwo, sectionThree, sectionFour,
              textOne, textTwo, textThree, textFour);
        }
      }
    }
    // Example: if tv_submit is absent, id equals R.id.tv_submit here and the message ends with
    // that id's full resource name as returned by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static CourseDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static CourseDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the inflater uses parent only for layout parameters; attaching is
    // done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.course_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
