/*
 * Carries course evaluation results: average score, people counts, comment strings and radar chart
 * indicators.
 */
package com.ek.other.classschedule.model

class CourseEvaluateRadarBean {

    var avgScore: Float? = null
        private set
    var sumPeople: Int? = null
        private set
    var totalPeople: Int? = null
        private set
    var courseEvaluation: List<String>? = null
        private set
    var indicator: List<RadarBean>? = null
        private set


    /**
     * As an inner class, each RadarBean needs an enclosing CourseEvaluateRadarBean instance to be
     * created.
     */
    inner class RadarBean {

        var max: Int? = null
            private set
        var name: String? = null
        var value: Float? = null
            private set
    }
}
