/*
 * When the map-change request succeeds, asks the fragment to reload its map with initMap(true);
 * the response body is not read.
 */
package com.ixronia.walk_sport.ui.fragment

import android.content.Context
import com.ixronia.walk_sport.common.base.BaseBean
import com.ixronia.walk_sport.net.BaseObserver

class NewHomeFragmentToChangeMapClosure(private val fragment: NewHomeFragment, context: Context) : BaseObserver<BaseBean>(context) {
    override fun toNext(bean: BaseBean) {
        fragment.initMap(true)
    }
}
