package com.alderen.childparent.base;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

/**
 * A screen with a view model: mViewModel is created before initView runs, then observer() and
 * initData() are called.
 */
public abstract class BaseVmActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB> {

    protected VM mViewModel;

    protected abstract Class<VM> viewModelClass();

    protected abstract void initData();

    protected abstract void observer();

    @Override
    void beforeInitView() {
        mViewModel = new ViewModelProvider(this).get(viewModelClass());
    }

    @Override
    void afterInitView() {
        observer();
        initData();
    }
}
