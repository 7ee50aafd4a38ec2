/*
 * Click callbacks for examiner rows, each taking the tapped item's adapter position.
 */
package com.ek.commenlib.adapter

interface ExaminerClickListener {

    fun onExaminerClick(position: Int)

    fun onMakePaperClick(position: Int)

    fun onMarkPaperClick(position: Int)

    fun onDelete(position: Int)


}
