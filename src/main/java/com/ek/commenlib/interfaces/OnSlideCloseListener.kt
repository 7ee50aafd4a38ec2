package com.ek.commenlib.interfaces

interface OnSlideCloseListener {
    /**
     * Map values are typed Any? (a cleared filter is null), so receivers must cast each entry themselves.
     */
    fun onClose(map: HashMap<String, Any?>, reset: Boolean)
}
