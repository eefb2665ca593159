package com.alderen.childparent.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.alderen.childteacher.dialog.LoadingDialog;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of every screen: inflates the view binding, sets it as content and calls initView. Holds the
 * requests of the screen in mCompositeDisposable (disposed in onDestroy) and one loading dialog.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {

    protected VB mBinding;
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();
    private LoadingDialog loadingDialog;

    protected abstract VB getBinding();

    protected abstract void initView();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = getBinding();
        setContentView(mBinding.getRoot());
        beforeInitView();
        initView();
        afterInitView();
    }

    /** Hook for BaseVmActivity: runs after the content is set and before initView. */
    void beforeInitView() {
    }

    /** Hook for BaseVmActivity: runs right after initView. */
    void afterInitView() {
    }

    public void showLoading() {
        if (isFinishing() || isDestroyed()) return;
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        dismissLoading();
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
