/*
 * Gives typed, non-null references to the nine child views of the activity_input_parent_task
 * layout, among them a RecyclerView, a nested ConstraintLayout and a JzvdStd player view from the
 * cn.jzvd library. inflate builds the tree and passes it to bind, which resolves every child by id
 * in a fixed order before calling the private constructor. A layout lacking any of these ids fails
 * in bind with an exception rather than producing a binding with null fields.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.jzvd.JzvdStd;

import com.alderen.childparent.R;

public final class ActivityInputParentTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIma;

  @NonNull
  public final ImageView deleteVideoIma;

  @NonNull
  public final TextView messageEdNumberTv;

  @NonNull
  public final EditText messageEdTv;

  @NonNull
  public final RecyclerView publishImageRey;

  /**
   * Typed as the JzvdStd class itself, so the view at this id must be that type or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final JzvdStd publishVideo;

  @NonNull
  public final ImageView selectIma;

  @NonNull
  public final Button submitBt;

  /**
   * A ConstraintLayout inside the root, separate from rootView; getRoot never returns it.
   */
  @NonNull
  public final ConstraintLayout topLay;

  private ActivityInputParentTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backIma, @NonNull ImageView deleteVideoIma,
      @NonNull TextView messageEdNumberTv, @NonNull EditText messageEdTv,
      @NonNull RecyclerView publishImageRey, @NonNull JzvdStd publishVideo,
      @NonNull ImageView selectIma, @NonNull Button submitBt, @NonNull ConstraintLayout topLay) {
    this.rootView = rootView;
    this.backIma = backIma;
    this.deleteVideoIma = deleteVideoIma;
    this.messageEdNumberTv = messageEdNumberTv;
    this.messageEdTv = messageEdTv;
    this.publishImageRey = publishImageRey;
    this.publishVideo = publishVideo;
    this.selectIma = selectIma;
    this.submitBt = submitBt;
    this.topLay = topLay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputParentTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-generated layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputParentTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_input_parent_task, parent, false);
    if (attachToParent) {
      // With attachToRoot true the inflater would return parent instead of the layout root, so
      // attaching here keeps root pointing at the layout's own top view for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputParentTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path.
    // If the first seven views are found but submit_bt is not, id equals R.id.submit_bt at the
    // break and top_lay is never looked up.
    missingId: {
      id = R.id.back_ima;
      ImageView backIma = ViewBindings.findChildViewById(rootView, id);
      if (backIma == null) {
        break missingId;
      }

      id = R.id.delete_video_ima;
      ImageView deleteVideoIma = ViewBindings.findChildViewById(rootView, id);
      if (deleteVideoIma == null) {
        break missingId;
      }

      id = R.id.message_ed_number_tv;
      TextView messageEdNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (messageEdNumberTv == null) {
        break missingId;
      }

      id = R.id.message_ed_tv;
      EditText messageEdTv = ViewBindings.findChildViewById(rootView, id);
      if (messageEdTv == null) {
        break missingId;
      }

      id = R.id.publish_image_rey;
      RecyclerView publishImageRey = ViewBindings.findChildViewById(rootView, id);
      if (publishImageRey == null) {
        break missingId;
      }

      id = R.id.publish_video;
      JzvdStd publishVideo = ViewBindings.findChildViewById(rootView, id);
      if (publishVideo == null) {
        break missingId;
      }

      id = R.id.select_ima;
      ImageView selectIma = ViewBindings.findChildViewById(rootView, id);
      if (selectIma == null) {
        break missingId;
      }

      id = R.id.submit_bt;
      Button submitBt = ViewBindings.findChildViewById(rootView, id);
      if (submitBt == null) {
        break missingId;
      }

      id = R.id.top_lay;
      ConstraintLayout topLay = ViewBindings.findChildViewById(rootView, id);
      if (topLay == null) {
        break missingId;
      }

      return new ActivityInputParentTaskBinding((ConstraintLayout) rootView, backIma, deleteVideoIma,
          messageEdNumberTv, messageEdTv, publishImageRey, publishVideo, selectIma, submitBt,
          topLay);
    }
    // Turns the int id into its full resource name so the exception message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
