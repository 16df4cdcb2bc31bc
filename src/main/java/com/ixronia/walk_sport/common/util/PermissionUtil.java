/*
 * Checks runtime permissions for an Activity or Fragment, requests those not yet granted, and
 * reports the outcome through a PermissionCallBack. requestPermission either calls
 * permissionAllowed at once or stores the callback in a static field and starts a system request.
 * The host must then forward its permission result to onRequestPermissionResult, which takes the
 * stored callback and sorts the denials. Because the field is static, only one request can be
 * pending: a second one started before the first result replaces the first callback.
 */
package com.ixronia.walk_sport.common.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.ixronia.walk_sport.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态权限验证
 */

public class PermissionUtil {
    //动态权限请求code
    private static final int PERMISSION_REQUEST_CODE = 0x9000;
    //Object 类型的参数可接受 Activity或者 Fragment对象
    private Object object;
    //动态权限请求完毕回调
    private static PermissionCallBack mPermissionCallBack;

    private PermissionUtil(Object object) {
        this.object = object;
    }

    public static PermissionUtil with(Object object) {
        return new PermissionUtil(object);
    }

    /**
     * 判断是否有权限
     *
     * @param object
     * @param permissions
     * @param permissionCallBackTest
     * @return
     */
    public static boolean check(Object object, String[] permissions, PermissionCallBack permissionCallBackTest) {
        // Below API 23 permissions are granted at install, so true is returned and no callback
        // runs.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;//6.0才用动态权限
        }
        //判断是否有权限，没有则动态申请
        requestPermission(object, permissions, permissionCallBackTest);
        // From API 23 the answer always comes through the callback, even when every permission is
        // already granted and permissionAllowed has already run.
        return false;
    }

    //动态申请权限
    public static void requestPermission(Object object, String[] permissions, PermissionCallBack permissionCallBack) {
        //sdk版本小于23无需动态申请，直接允许
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            permissionCallBack.permissionAllowed();
        } else {
            // For a Fragment this is its host Activity, which the permission check needs.
            Activity activity = getActivity(object);
            List<String> list = new ArrayList<>();
            //筛选出未授权的权限
            for (String p : permissions) {
                // Only permissions not yet granted are collected; whether the list is empty
                // decides if the system is asked at all.
                if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                    list.add(p);
                }
            }
            //存在未授权的权限则发起申请
            if (!list.isEmpty()) {
                // The callback is stored only when a system request starts, since only then does a
                // result come back through onRequestPermissionResult.
                mPermissionCallBack = permissionCallBack;
                if (object instanceof Activity) {
                    ActivityCompat.requestPermissions(activity, permissions, PERMISSION_REQUEST_CODE);
                } else if (object instanceof Fragment) {
                    ((Fragment) object).requestPermissions(permissions, PERMISSION_REQUEST_CODE);
                }
            } else {
                //直接设置权限为允许
                permissionCallBack.permissionAllowed();
            }
        }
    }

    /**
     * 动态权限请求回调事件
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    public static void onRequestPermissionResult(Object object, int requestCode, String[] permissions, int[] grantResults) {
        //判断请求code是否为本类发起的权限请求
        if (requestCode == PERMISSION_REQUEST_CODE) {
            PermissionCallBack callBack = mPermissionCallBack;
            // Taking and then clearing the callback makes each stored callback fire at most once;
            // a later or unrelated result with this code finds null and is ignored.
            mPermissionCallBack = null;
            if (callBack == null) {
                return;
            }
            // An empty grantResults, which Android reports when the request is interrupted, calls
            // neither callback method even though the stored callback is already cleared.
            Activity activity = getActivity(object);
            //权限允许或拒绝回调
            if (grantResults.length > 0) {
                List<String> refused = new ArrayList<>();//拒绝但没有勾选不再提示的权限
                List<String> neverAsk = new ArrayList<>();//拒绝并且不再提示的权限
                for (int i = 0; i < grantResults.length; i++) {
                    int result = grantResults[i];
                    String p = permissions[i];
                    //返回true表示权限被拒绝了，但是还没有勾选不再提示
                    //返回false表示权限被拒绝了，但是勾选了不再提示
                    boolean b = ActivityCompat.shouldShowRequestPermissionRationale(activity, permissions[i]);
                    // Granted entries are skipped, and a denial with no rationale to show counts
                    // as never ask again: a permission denied with rationale true goes to refused,
                    // one denied with false goes to neverAsk.
                    if (result != PackageManager.PERMISSION_GRANTED) {
                        if (b) {//拒绝了权限请求，但是没有勾选不再提示
                            refused.add(p);
                        } else {
                            neverAsk.add(p);
                        }
                    }
                }
                if (neverAsk.size() == 0 && refused.size() == 0) {
                    //允许所有权限申请
                    callBack.permissionAllowed();
                } else {
                    // The settings dialog appears only for never-ask denials, because the system
                    // will not prompt for them again.
                    if (neverAsk.size() > 0) {
                        //有权限被拒绝且不再提示时，引导用户去系统设置中开启
                        showDialog(activity, neverAsk);
                    }
                    // permissionDisallowed receives every denied permission, with the refused ones
                    // before the never-ask ones.
                    refused.addAll(neverAsk);
                    callBack.permissionDisallowed(refused);
                }
            }
        }
    }

    /**
     * Returns null for an object that is neither a Fragment nor an Activity, and for a Fragment
     * not attached to an Activity.
     */
    private static Activity getActivity(Object object) {
        Activity activity = null;
        if (object instanceof Fragment) {
            Fragment fragment = (Fragment) object;
            activity = fragment.getActivity();
        } else if (object instanceof Activity) {
            activity = (Activity) object;
        }
        return activity;
    }

    //弹出对话框
    private static void showDialog(final Activity context, final List<String> list) {
        // The positive button only closes the dialog, and the negative button opens this app's
        // details page in system settings.
        final AlertDialog builder = new AlertDialog.Builder(context)
                .setMessage("您未允许" + context.getString(R.string.app_name) + "获取相关权限" + "您可以在系统设置中开启")
                .setPositiveButton("暂不", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setNegativeButton("去授权", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package",
                                context.getApplicationContext().getPackageName(), null);
                        intent.setData(uri);
                        context.startActivity(intent);
                    }
                }).create();
        builder.show();
        // HnUtils.dialogShowcenter is given the dialog after show has been called, along with the
        // same activity.
        HnUtils.dialogShowcenter(builder, context);

    }

    /**
     * 动态权限请求完毕回调
     */
    public interface PermissionCallBack {
        //允许权限
        void permissionAllowed();

        //拒绝权限
        void permissionDisallowed(List<String> list);

    }

}
