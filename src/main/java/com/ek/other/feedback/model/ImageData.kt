package com.ek.other.feedback.model

/**
 * 反馈附件（图片地址）
 */
class ImageData(var url: String?)
