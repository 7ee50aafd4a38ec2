/*
 * A Function0 factory whose every invoke returns a new, empty MutableLiveData for DormAllotBean
 * lists. Its value stays null until set.
 */
package com.ek.dormlib.model

import androidx.lifecycle.MutableLiveData
import java.util.ArrayList

internal object DormAllotListMLDInitializer :
    Function0<MutableLiveData<ArrayList<DormAllotBean>>> {
    override fun invoke(): MutableLiveData<ArrayList<DormAllotBean>> {
        return MutableLiveData<ArrayList<DormAllotBean>>()
    }
}
