/*
 * Reads step records from a MIUI content provider into Step objects, and checks a MIUI feature
 * flag through reflection so the code also loads on devices without that class. The two functions
 * share no state and can be called in any order.
 */
package com.ixronia.walk_sport.common.util

import android.content.Context
import android.database.Cursor
import android.net.Uri

/**
 *
 * @Description: 获取小米步数封装工具类
 */
object StepUtil{

    /**
     * 根据行为特征获取设备是否支持，这里是是否支持小米步数
     */
    fun isMiuiSupport(name:String,defaultValue:Boolean):Boolean{
        try{
            //通过反射调用
            val clazz = Class.forName("miui.util.FeatureParser")
            // The primitive boolean type is needed so the lookup matches the method signature
            // (String, boolean); the receiver passed to invoke is null, which works for a static
            // method.
            val method = clazz.getMethod("getBoolean",String::class.java,Boolean::class.javaPrimitiveType)
            return method.invoke(null,name,defaultValue) as Boolean
        }catch (e:Exception){
            // A missing class or method (for example off MIUI) or a failed invoke or cast ends
            // here and falls through to defaultValue.
            e.printStackTrace()
        }
        return defaultValue
    }

    /**
     * 参数（记录id，步数开始时间，步数结束时间，模式，步数）
     */
    class Step(var id:Int,var mBeginTime:Long,
               var mEndTime:Long,var mMode:Int,
               var mSteps:Int
    ){
        override fun toString(): String {
            return  "Step(id=$id, mBeginTime=$mBeginTime, mEndTime=$mEndTime, mMode=$mMode, mSteps=$mSteps)"
        }
    }


    /**
     * 获取小米步数消息
     * @param selection String? 确定查询范围的where语句
     * @param args Array<String>? where语句中的占位符
     */
    fun getMiuiSteps(context: Context,selection: String?,args: Array<String>?):java.util.LinkedList<Step>{
        //缓存集合
        val mList = java.util.LinkedList<Step>()
        //要查询的字段
        val projection = arrayOf("_id","_begin_time","_end_time","_mode","_steps")
        //根据uri获取内容提供者
        val uri: Uri = Uri.parse("content://com.miui.providers.steps/item")
        //查询步数
        val cursor: Cursor? = context.contentResolver.query(uri,projection,selection,args,null)
        // A null cursor skips reading and yields an empty list; use closes the cursor even if
        // reading throws.
        cursor?.use {
            if (it.moveToFirst()){
                do {
                    // Column indices follow the projection order: 0 is _id, 1 _begin_time, 2
                    // _end_time, 3 _mode, 4 _steps.
                    mList.add(Step(it.getInt(0),it.getLong(1),it.getLong(2),it.getInt(3),it.getInt(4)))
                }while (it.moveToNext())
            }
        }

        return mList
    }




}
