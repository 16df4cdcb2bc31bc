package com.ixronia.walk_sport.widget.wheelsruflibrary.listener;

import android.animation.ValueAnimator;
import android.widget.ImageView;

/**
 * 转盘回调
 */
public interface RotateListener {
    /** 转动中，每一帧回调 */
    void rotating(ValueAnimator valueAnimator);

    /** 转动结束，position 为停下的奖项（从 1 开始），des 为它的文字 */
    void rotateEnd(int position, String des);

    /** 点击了中间的开始按钮 */
    void rotateBefore(ImageView goImg);
}
