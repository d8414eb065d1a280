/*
 * Adds nothing to BaseViewModel; the image preview screens use it as their view-model type.
 */
package com.fenvinia.app.ui.common.viewmodel

import com.fenvinia.app.base.BaseViewModel

class WebViewModel : BaseViewModel() {



}
