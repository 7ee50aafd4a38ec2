/*
 * Function object that reruns the fragment's camera-permission check and scan start.
 */
package com.ek.clinicalinternship.fragment

internal class WorkbenchCameraPermissionAction(private val fragment: WorkbenchFragment) : () -> Unit {
    override fun invoke() {
        fragment.checkCameraPermissions()
    }
}
