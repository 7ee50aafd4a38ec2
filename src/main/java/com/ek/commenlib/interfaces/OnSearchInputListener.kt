package com.ek.commenlib.interfaces

interface OnSearchInputListener{
    /**
     * content is the search box text as it changes (null or empty when cleared).
     */
    fun onSearch(content: String?, isChange: Boolean)
}
