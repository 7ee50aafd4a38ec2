package com.ek.other.classschedule.model

/**
 * 学期周（CourseViewModel.weekListMLD 的元素，页面未读取其字段）
 */
class WeekBean
