package com.alderen.childparent.base;

import androidx.lifecycle.ViewModel;

/**
 * Common base of the app's view models.
 */
public abstract class BaseViewModel extends ViewModel {

    public BaseViewModel() {
    }
}
