package com.ek.dormlib.fragment

/**
 * 换宿舍相关模块
 */
private const val MODEL_TYPE_PARAMS = "modelType"
/**
 * Bundle argument keys; writer and reader must use the same string.
 */
private const val PAGE_TYPE_PARAMS  = "pageType"

/**
 * 搜索内容
 */
private const val SEARCH_CONTENT_PARAMS = "searchContent"
