// Stand-in for EasyFloat's OnPermissionResult (com.lzf.easyfloat.interfaces), which isn't served here.
package com.lzf.easyfloat.interfaces

/** The answer of PermissionUtils.requestPermission: whether the overlay permission is now granted. */
interface OnPermissionResult {
    fun permissionResult(isOpen: Boolean)
}
