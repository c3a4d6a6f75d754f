/*
 * View model for the permissions screen, declaring no members of its own.
 */
package com.dorridex.bikerapp.presentation.setting

import com.dorridex.bikerapp.presentation.BaseViewModel2

class PermissionsSettingFragmentVm : BaseViewModel2()
