/*
 * Gives each tab fragment its binding, its view model and one shared set of requests, and fixes
 * the order in which the setup hooks run.
 */
package com.alderen.childparent.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Base of the main tabs. The view comes from getViewBinding(); in onViewCreated the fragment's view
 * model is created, then initView(), observe() and initData() run. mViewModel is null until then.
 */
public abstract class BaseVmFragment<VB extends ViewBinding, VM extends BaseViewModel> extends Fragment {

    protected VB mBinding;
    protected VM mViewModel;
    protected CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    protected abstract VB getViewBinding();

    protected abstract void initView();

    protected abstract void initData();

    protected abstract void observe();

    protected abstract Class<VM> viewModelClass();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // getViewBinding receives no inflater or container, so subclasses must inflate the binding
        // themselves.
        mBinding = getViewBinding();
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider(this) scopes the view model to the fragment, so the same instance
        // comes back when the view is recreated.
        mViewModel = new ViewModelProvider(this).get(viewModelClass());
        initView();
        // observe runs before initData, so the first data that is loaded is already being watched.
        observe();
        initData();
    }

    @Override
    public void onDestroy() {
        // The requests are disposed in onDestroy rather than onDestroyView, so they keep running
        // while only the view is gone.
        mCompositeDisposable.dispose();
        super.onDestroy();
    }
}
