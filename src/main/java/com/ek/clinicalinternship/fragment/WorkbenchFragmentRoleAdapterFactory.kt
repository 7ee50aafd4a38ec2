/*
 * Each invoke returns a new role-list adapter with no items and no listeners set.
 */
package com.ek.clinicalinternship.fragment

import com.ek.commenlib.adapter.TextViewCenterNoBgAdapter

/**
 * 为WorkbenchFragment创建角色列表Adapter
 */
internal object WorkbenchFragmentRoleAdapterFactory : () -> TextViewCenterNoBgAdapter {
    override fun invoke(): TextViewCenterNoBgAdapter {
        return TextViewCenterNoBgAdapter()
    }
}
