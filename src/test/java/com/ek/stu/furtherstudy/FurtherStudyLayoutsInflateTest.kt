/*
 * Inflates each listed layout through DataBindingUtil with a context themed by AppTheme and checks
 * the class of the binding it returns. It also builds three graduation views and checks that a
 * child view of each is present. The expected class name comes from the layout name: split on '_',
 * capitalise each part, join, and add "BindingImpl", so "item_download_form" gives
 * "ItemDownloadFormBindingImpl".
 */
package com.ek.stu.furtherstudy

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.ek.stu.furtherstudy.graduationAppraise.view.GraduationAppraiseApproveView
import com.ek.stu.furtherstudy.graduationAppraise.view.StuInfoGraduationAppraiseView
import com.ek.stu.furtherstudy.graduationAppraise.view.SubmitGraduationConfirmView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Every layout of the stu.furtherstudy binding mapper inflates into its binding (preview_graduation_activity holds
 * its fragments, so it inflates in PreviewGraduationActivity: GraduationAppraiseTeacherTest), and the views that
 * inflate plain layouts build.
 */
@RunWith(RobolectricTestRunner::class)
class FurtherStudyLayoutsInflateTest {
    /**
     * Layout names as resource names; any layout left out of this list is not checked.
     */
    private val layouts = listOf("add_stu_edu_activity", "add_stu_work_exp_activity", "approval_info_fragment",
        "attendance_preview_graduation", "basic_info_fragment", "cert_info_fragment", "cert_info_preview_fragment",
        "disease_preview_fragment", "download_apply_form_fragment", "edu_info_fragment", "fur_basic_info_fragment",
        "fur_study_info_fragment", "further_explain_dialog", "further_study_apply_activity", "further_study_menu_activity",
        "graduation_appraise_activity", "graduation_option_activity", "graduation_summary_activity", "item_disease_preview",
        "item_download_form", "item_fur_study_cert", "item_further_apply_info_step", "item_further_apply_step",
        "item_further_study_edu", "item_further_study_menu", "item_further_study_rules", "item_further_study_type",
        "item_graduation_appraise_option", "item_graduation_disease", "item_gradution_option_status", "item_reject_option",
        "manager_disease_activity", "other_info_fragment", "pro_huli_info_layout", "pro_jishi_info_layout",
        "pro_yaoshi_info_layout", "pro_yishi_info_layout", "profession_info_fragment", "unit_info_fragment")

    /**
     * The theme wrapper gives the inflated views the theme attributes they need.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.ek.commenlib.R.style.AppTheme)

    @Test
    fun everyLayoutInflatesIntoItsBinding() {
        val inflater = LayoutInflater.from(context)
        for (name in layouts) {
            // getIdentifier returns 0 for a name that is not a layout, so a misspelt entry fails
            // at inflation.
            val id = context.resources.getIdentifier(name, "layout", context.packageName)
            // Inflated with no parent and without attaching, so only the binding's own view tree
            // is built.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false)
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            assertEquals("com.ek.stu.furtherstudy.databinding.$expected", binding.javaClass.name)
        }
    }

    @Test
    fun graduationViewsBuildFromTheirLayouts() {
        // Each view is built from its context alone, and each assertion checks that its layout
        // supplied the expected child.
        assertNotNull(StuInfoGraduationAppraiseView(context).findViewById<TextView>(R.id.usernamePreviewGraduationTv))
        assertNotNull(GraduationAppraiseApproveView(context).findViewById<TextView>(R.id.statusGraduationApproveTv))
        assertNotNull(SubmitGraduationConfirmView(context).findViewById<TextView>(R.id.warningSubmitGraduationTv))
    }
}
