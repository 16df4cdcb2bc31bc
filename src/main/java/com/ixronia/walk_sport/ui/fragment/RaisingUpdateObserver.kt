/*
 * Observer for a request whose BaseBean result is not used; toNext ignores the response.
 */
package com.ixronia.walk_sport.ui.fragment

import android.content.Context
import com.ixronia.walk_sport.common.base.BaseBean
import com.ixronia.walk_sport.net.BaseObserver

class RaisingUpdateObserver(
    context: Context
) :
    BaseObserver<BaseBean>(context) {
    override fun toNext(bean: BaseBean) {

    }
}
