/*
 * A view model with no fields or methods beyond what BaseViewModel provides.
 */
package com.alderen.childparent.viewmodel

import com.alderen.childparent.base.BaseViewModel

class EmptyViewModel : BaseViewModel() {

}
