/*
 * Inflates each listed layout of three modules through data binding and checks which binding class
 * comes back. The map pairs a module's package with its layout names, and the package becomes the
 * prefix of the expected class name. The test looks up each layout id by name at run time,
 * inflates it under commenlib's AppTheme, and derives the expected name from the layout name. Any
 * layout that resolves to another binding class, or fails to inflate, fails the single test at
 * that layout.
 */
package com.ek.commonbusiness

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Every layout of the commonbusiness, examination and ekstatisticlib binding mappers inflates into its binding
 * (evaluate_option_activity holds its fragments, so it inflates in EvaluateOptionActivity: EvaluateTableActivityTest).
 */
@RunWith(RobolectricTestRunner::class)
class ModuleLayoutsInflateTest {
    /**
     * Keys are the module packages whose databinding subpackage should hold the generated class.
     * Values are layout resource names in snake_case, which also drive the expected class name.
     */
    private val layouts = mapOf(
        "com.ek.commonbusiness" to listOf("double_btn_layout", "evaluate_comment_item", "evaluate_options_item",
            "evaluate_table_activity", "evaluate_type_item", "item_diagnosis", "item_node_edit_text_image_table", "item_node_edit_text_table",
            "item_node_first_table", "item_node_key_indicator_table", "item_node_score_table", "item_node_single_text_table",
            "item_out_in_dept_person", "item_supervisor_person", "left_text_layout", "left_text_right_btn", "profile_picture_activity",
            "recycler_btn_layout", "second_evalute_layout", "title_search_swipe_recycler", "warning_recycler"),
        "com.ek.examination" to listOf("exam_list_activity", "exam_result_activity", "exam_warning_activity", "freeze_exam_activity",
            "item_exam_list", "item_fill_blank", "item_num", "item_topic_num", "item_topic_option", "jian_da_fragment", "only_btn",
            "start_exam_activity", "topic_fragment"),
        "com.ek.ekstatisticlib" to listOf("item_statistic_type_layout", "multi_type_statistic_activity", "statistic_home_activity"))

    @Test
    fun everyLayoutInflatesIntoItsBinding() {
        // Wraps the application in AppTheme so that theme attributes referenced by the layouts
        // resolve from that style, not from the bare application context.
        val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.ek.commenlib.R.style.AppTheme)
        val inflater = LayoutInflater.from(context)
        for ((module, names) in layouts) for (name in names) {
            // Looks the name up in the application's own package, so every module's layouts must
            // be merged into that one resource table.
            val id = context.resources.getIdentifier(name, "layout", context.packageName)
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, id, null, false)
            // Turns each underscore-separated word to an initial capital and appends BindingImpl;
            // for example, item_node_score_table becomes ItemNodeScoreTableBindingImpl.
            val expected = name.split('_').joinToString("") { it.replaceFirstChar(Char::uppercase) } + "BindingImpl"
            // Compares the full class name, so a binding generated under the wrong module package
            // also fails.
            assertEquals("$module.databinding.$expected", binding.javaClass.name)
        }
    }
}
