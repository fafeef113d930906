/*
 * Binds a player layout under a LinearLayout root: three images, five nested sections, a controls
 * layout, two time labels, a SeekBar and a TXCloudVideoView. bind is its only factory, so callers
 * must already have the inflated view tree and reach the root through the rootView field. bind
 * finds each section view by id and passes it to that section's own binding type, in order from
 * one to five. The plain views that follow are looked up after that. Every field is final and set
 * once in the constructor.
 */
package app.binding;

import com.velriria.aiteacher.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.tencent.rtmp.ui.TXCloudVideoView;

import viewutil.ViewFinder;

public final class PlayerControlsBinding {
  public final LinearLayout rootView;

  public final ImageView imageFirst;

  public final ImageView imageSecond;

  public final ImageView imageThird;

  /**
   * This field and the four after it hold binding objects built from child views, so each
   * section's inner views are reached through them.
   */
  public final IconRowBinding sectionOne;

  public final LoadingViewBinding sectionTwo;

  public final StatusBarBinding sectionThree;

  public final FooterTextBinding sectionFour;

  public final VideoPlayerControlsBinding sectionFive;

  public final LinearLayout controlsLayout;

  public final TextView currentTimeText;

  public final TextView totalTimeText;

  public final SeekBar progressBar;

  public final TXCloudVideoView videoView;

  /**
   * Receives the nested binding objects, not the raw section views, and stores every argument
   * without checks.
   */
  public PlayerControlsBinding(LinearLayout rootView,
      ImageView imageFirst,
      ImageView imageSecond,
      ImageView imageThird,
      IconRowBinding sectionOne,
      LoadingViewBinding sectionTwo,
      StatusBarBinding sectionThree,
      FooterTextBinding sectionFour,
      VideoPlayerControlsBinding sectionFive,
      LinearLayout controlsLayout,
      TextView currentTimeText,
      TextView totalTimeText, SeekBar progressBar,
      TXCloudVideoView videoView) {
    this.rootView = rootView;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.sectionThree = sectionThree;
    this.sectionFour = sectionFour;
    this.sectionFive = sectionFive;
    this.controlsLayout = controlsLayout;
    this.currentTimeText = currentTimeText;
    this.totalTimeText = totalTimeText;
    this.progressBar = progressBar;
    this.videoView = videoView;
  }

  /**
   * The root must be a LinearLayout and every listed id must resolve to a view of the cast type;
   * the first failure in lookup order decides which exception is thrown.
   */
  public static PlayerControlsBinding bind(View rootView) {
    // Each lookup assigns this first, so after any break it names the failed lookup.
    int id;
    missingId: {
      id = R.id.image_first;
      ImageView imageFirst = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageFirst == null) {
        break missingId;
      }

      id = R.id.image_second;
      ImageView imageSecond = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageSecond == null) {
        break missingId;
      }

      id = R.id.image_third;
      ImageView imageThird = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (imageThird == null) {
        break missingId;
      }

      // Example: if section_three is missing, the bindings for sections one and two are already
      // built but dropped, and the message names section_three.
      id = R.id.section_one;
      View sectionOne = ViewFinder.findChildViewById(rootView, id);
      if (sectionOne == null) {
        break missingId;
      }
      // Exceptions from the nested bind calls here and below are not caught, so they leave this
      // method as they are.
      IconRowBinding binding_sectionOne = IconRowBinding.bind(sectionOne);

      id = R.id.section_two;
      View sectionTwo = ViewFinder.findChildViewById(rootView, id);
      if (sectionTwo == null) {
        break missingId;
      }
      LoadingViewBinding binding_sectionTwo = LoadingViewBinding.bind(sectionTwo);

      id = R.id.section_three;
      View sectionThree = ViewFinder.findChildViewById(rootView, id);
      if (sectionThree == null) {
        break missingId;
      }
      StatusBarBinding binding_sectionThree = StatusBarBinding.bind(sectionThree);

      id = R.id.section_four;
      View sectionFour = ViewFinder.findChildViewById(rootView, id);
      if (sectionFour == null) {
        break missingId;
      }
      FooterTextBinding binding_sectionFour = FooterTextBinding.bind(sectionFour);

      id = R.id.section_five;
      View sectionFive = ViewFinder.findChildViewById(rootView, id);
      if (sectionFive == null) {
        break missingId;
      }
      // This is the last nested section; the remaining lookups are plain views with direct casts.
      VideoPlayerControlsBinding binding_sectionFive = VideoPlayerControlsBinding.bind(sectionFive);

      id = R.id.controls_layout;
      LinearLayout controlsLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (controlsLayout == null) {
        break missingId;
      }

      id = R.id.current_time_text;
      TextView currentTimeText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (currentTimeText == null) {
        break missingId;
      }

      id = R.id.total_time_text;
      TextView totalTimeText = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (totalTimeText == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      // The view must be a SeekBar or a subclass, otherwise the cast throws ClassCastException.
      SeekBar progressBar = (SeekBar) ViewFinder.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.video_view;
      // The last lookup, so a missing video view is reported only after every other child and
      // section has been found and bound.
      TXCloudVideoView videoView = (TXCloudVideoView) ViewFinder.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      return new PlayerControlsBinding((LinearLayout) rootView, imageFirst,
          imageSecond, imageThird, binding_sectionOne, binding_sectionTwo, binding_sectionThree,
          binding_sectionFour, binding_sectionFive, controlsLayout, currentTimeText, totalTimeText,
          progressBar, videoView);
    }
    // The id still holds the failed lookup; getResourceName turns it into the package:type/entry
    // name used in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
