/*
 * Adds nothing to BaseViewModel beyond an empty public no-argument constructor.
 */
package com.alderen.childparent.viewmodel;

import com.alderen.childparent.base.BaseViewModel;

public class LoginViewModel extends BaseViewModel {



    public LoginViewModel(){

    }
}
