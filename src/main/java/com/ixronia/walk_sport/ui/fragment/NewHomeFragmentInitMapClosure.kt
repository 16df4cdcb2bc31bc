/*
 * Builds the home map after the server's map data arrives. The server's mapid picks a bundled JSON
 * asset, which is parsed into a HomeMapBean. The server's per-step state is then merged into that
 * map's path by name. The result is handed to the map view, and the step display is either
 * refreshed or started from the beginning.
 */
package com.ixronia.walk_sport.ui.fragment

import android.content.Context
import com.ixronia.walk_sport.R
import com.ixronia.walk_sport.common.bean.HomeMapBean
import com.ixronia.walk_sport.common.bean.InitMapBean
import com.ixronia.walk_sport.common.util.AssentDateReadUtil
import com.ixronia.walk_sport.common.util.GsonUtil
import com.ixronia.walk_sport.common.util.Utils
import com.ixronia.walk_sport.net.BaseObserver

class NewHomeFragmentInitMapClosure(private val fragment: NewHomeFragment, private val isUpdate:Boolean, context: Context) : BaseObserver<InitMapBean>(context) {
    override fun toNext(bean: InitMapBean) {
        // The raw server data is saved on the fragment before the asset is parsed, so the fragment
        // keeps it even if parsing throws.
        fragment.initMapBean = bean;
        var homeMap: HomeMapBean
        // Only "1", "2" and "3" set an icon and a name. Any other id, for example "7", loads the
        // same asset as "1" but leaves the current icon and name text unchanged.
        when (bean.data.mapid) {
            "1" -> {
                homeMap = GsonUtil.paraJson(
                    AssentDateReadUtil.getJsonFromAssetsFile(
                        Utils.getContext(), "map_shanghai_info.json", "utf-8"
                    ), HomeMapBean::class.java
                )
                fragment.baseBind.mapIcon.setImageResource(R.drawable.img_shanghai_icon)
                fragment.baseBind.mapName.text = homeMap.name
            }
            "2" -> {
                homeMap = GsonUtil.paraJson(
                    AssentDateReadUtil.getJsonFromAssetsFile(
                        Utils.getContext(), "map_beijing_info.json", "utf-8"
                    ), HomeMapBean::class.java
                )
                fragment.baseBind.mapIcon.setImageResource(R.drawable.img_beijing_icon)
                fragment.baseBind.mapName.text = homeMap.name
            }
            "3" -> {
                homeMap = GsonUtil.paraJson(
                    AssentDateReadUtil.getJsonFromAssetsFile(
                        Utils.getContext(), "map_hangzhou_info.json", "utf-8"
                    ), HomeMapBean::class.java
                )
                fragment.baseBind.mapIcon.setImageResource(R.drawable.img_hangzhou_icon)
                fragment.baseBind.mapName.text = homeMap.name
            }
            else -> {
                homeMap = GsonUtil.paraJson(
                    AssentDateReadUtil.getJsonFromAssetsFile(
                        Utils.getContext(), "map_shanghai_info.json", "utf-8"
                    ), HomeMapBean::class.java
                )
            }
        }
        // Server entries are matched to path points by exact name, and entries with no matching
        // name are skipped. If two entries share a name, find returns the same point both times,
        // so the later entry's values win.
        for (stepListBean in bean.data.list) {
            val pathBean: HomeMapBean.PathBean? =
                homeMap.path.find { it3 -> it3.name == stepListBean.name }
            if (pathBean != null) {
                pathBean.id = stepListBean.id
                // Integer flags become booleans, and only 1 counts as true. For example, isreceive
                // 2 or 0 both give false.
                pathBean.isreceive = stepListBean.isreceive == 1
                pathBean.coin = stepListBean.coin
                pathBean.isclock = stepListBean.isclock == 1
                pathBean.clockid = stepListBean.clockid
            }
        }
        fragment.baseBind.homeMap.setMap(homeMap,0);
        fragment.oldStep = -1
        // When isUpdate is true, only the step display is refreshed. Otherwise the display is
        // started from the first step.
        if(isUpdate){
            fragment.updateNowStep()
        }else{
            fragment.toStartStep()
        }
    }

}
