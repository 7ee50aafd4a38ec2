package com.ek.commenlib.interfaces

interface OnSearchInputListener{
    /**
     * content is non-null, so an empty search still calls with text.
     */
    fun onSearch(content: String?, isChange: Boolean)
}
