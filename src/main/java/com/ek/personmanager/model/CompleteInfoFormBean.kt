package com.ek.personmanager.model

/**
 * 教师完善的个人信息（提交表单）
 */
class CompleteInfoFormBean
