package com.ek.personmanager.model

/**
 * 教师完善信息的备选字段
 */
class CompleteInfoFiledBean
