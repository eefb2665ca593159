/*
 * Declares typed view fields for the activity_login layout under the data binding library. Every
 * inflate and bind overload ends in a ViewDataBinding static method keyed by
 * R.layout.activity_login, and that call builds the concrete subclass instance. Overloads without
 * a component argument pass DataBindingUtil.getDefaultComponent(), while the deprecated ones take
 * an explicit component object. The protected constructor assigns each field once, from views the
 * subclass has already located.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.alderen.childparent.R;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView loginAgreementTv;

  @NonNull
  public final Button loginBt;

  @NonNull
  public final TextView loginCountDownTv;

  @NonNull
  public final TextView loginCutTv;

  @NonNull
  public final TextView loginForgetTv;

  @NonNull
  public final TextView loginGetMessageTv;

  @NonNull
  public final EditText loginPhoneEdTv;

  @NonNull
  public final EditText loginPwdEdTv;

  @NonNull
  public final ImageView loginReadCheck;

  @NonNull
  public final ImageView loginSeePwdIma;

  @NonNull
  public final TextView loginTipTv;

  @NonNull
  public final TextView loginTitleTv;

  @NonNull
  public final ImageView loginWeixinBt;

  @NonNull
  public final ShapeableImageView logoIma;

  @NonNull
  public final TextView thirdLoginTipTv;

  /**
   * _localFieldCount is the number of observable fields the subclass watches;
   * ActivityLoginBindingImpl passes 0. The views arrive already cast by the caller in this
   * parameter order.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loginAgreementTv, Button loginBt, TextView loginCountDownTv, TextView loginCutTv,
      TextView loginForgetTv, TextView loginGetMessageTv, EditText loginPhoneEdTv,
      EditText loginPwdEdTv, ImageView loginReadCheck, ImageView loginSeePwdIma,
      TextView loginTipTv, TextView loginTitleTv, ImageView loginWeixinBt,
      ShapeableImageView logoIma, TextView thirdLoginTipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginAgreementTv = loginAgreementTv;
    this.loginBt = loginBt;
    this.loginCountDownTv = loginCountDownTv;
    this.loginCutTv = loginCutTv;
    this.loginForgetTv = loginForgetTv;
    this.loginGetMessageTv = loginGetMessageTv;
    this.loginPhoneEdTv = loginPhoneEdTv;
    this.loginPwdEdTv = loginPwdEdTv;
    this.loginReadCheck = loginReadCheck;
    this.loginSeePwdIma = loginSeePwdIma;
    this.loginTipTv = loginTipTv;
    this.loginTitleTv = loginTitleTv;
    this.loginWeixinBt = loginWeixinBt;
    this.logoIma = logoIma;
    this.thirdLoginTipTv = thirdLoginTipTv;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, the attachToRoot flag is handed on to the library rather
    // than applied by hand.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the root is returned detached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View view) {
    // Binds an existing view tree, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding through the activity_login layout id, then narrows the general
    // ViewDataBinding result to this type.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
