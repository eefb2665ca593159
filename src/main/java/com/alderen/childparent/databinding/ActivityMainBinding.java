/*
 * Declares typed view fields for the activity_main layout under the data binding library. The
 * concrete subclass fills the fields through the protected constructor. Every inflate and bind
 * overload ends in a ViewDataBinding static method keyed by R.layout.activity_main, with the
 * default component supplied when the caller gives none. The deprecated overloads take an explicit
 * component object instead.
 */
package com.alderen.childparent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alderen.childparent.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView campusNumberTv;

  @NonNull
  public final TextView dynamicNumberTv;

  @NonNull
  public final ImageView mainCampusIma;

  @NonNull
  public final ConstraintLayout mainCampusLy;

  @NonNull
  public final ImageView mainDynamicIma;

  @NonNull
  public final ConstraintLayout mainDynamicLy;

  @NonNull
  public final FrameLayout mainFrame;

  @NonNull
  public final LinearLayout mainMineLy;

  @NonNull
  public final LinearLayout mainRadioGroup;

  /**
   * _localFieldCount is the number of observable fields the subclass watches; the views must
   * arrive already cast, in this parameter order.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView campusNumberTv, TextView dynamicNumberTv, ImageView mainCampusIma,
      ConstraintLayout mainCampusLy, ImageView mainDynamicIma, ConstraintLayout mainDynamicLy,
      FrameLayout mainFrame, LinearLayout mainMineLy, LinearLayout mainRadioGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.campusNumberTv = campusNumberTv;
    this.dynamicNumberTv = dynamicNumberTv;
    this.mainCampusIma = mainCampusIma;
    this.mainCampusLy = mainCampusLy;
    this.mainDynamicIma = mainDynamicIma;
    this.mainDynamicLy = mainDynamicLy;
    this.mainFrame = mainFrame;
    this.mainMineLy = mainMineLy;
    this.mainRadioGroup = mainRadioGroup;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes parent and attachToRoot on to the library, which applies the attachment itself.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the root is returned detached.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the activity_main layout id and narrows the general
    // ViewDataBinding result to this type.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
