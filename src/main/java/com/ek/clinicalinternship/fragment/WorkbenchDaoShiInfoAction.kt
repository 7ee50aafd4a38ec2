/*
 * Function object that opens DaoShiInfoActivity from the fragment's host activity; requireActivity
 * throws if the fragment is detached.
 */
package com.ek.clinicalinternship.fragment

import android.content.Intent
import com.ek.personmanager.activity.DaoShiInfoActivity

internal class WorkbenchDaoShiInfoAction(private val fragment: WorkbenchFragment) : () -> Unit {
    override fun invoke() {
        fragment.startActivity(Intent(fragment.requireActivity(), DaoShiInfoActivity::class.java))
    }
}
