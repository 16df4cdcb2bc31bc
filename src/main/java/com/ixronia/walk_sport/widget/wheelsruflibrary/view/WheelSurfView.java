/*
 * Prize wheel built from three stacked children: a ring image, a PanView that draws sectors, icons
 * and texts from the shared Builder config, and a centered button bitmap with a pointer. A tap on
 * the button only calls the listener's rotateBefore, and only when no spin is running. The caller
 * then calls startRotate, which animates the PanView's rotation until that sector sits under the
 * pointer and reports it through rotateEnd. Both drawing and spinning read the config, so the
 * sector count stays the same for both.
 */
package com.ixronia.walk_sport.widget.wheelsruflibrary.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.ixronia.walk_sport.widget.wheelsruflibrary.listener.RotateListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 抽奖转盘：外圈图 + 可转动的扇形盘 + 中间的开始按钮（上方指针指向的奖项为结果）。
 * 奖项从 1 开始编号，第 1 项在顶部，顺时针排列。
 */
public class WheelSurfView extends FrameLayout {
    /**
     * Whole turns added to each spin; DURATION is its length in milliseconds.
     */
    private static final int TURNS = 5;
    private static final long DURATION = 4000;

    private final ImageView huanImg;
    private final PanView panView;
    private final ImageView goImg;
    private Builder config = new Builder();
    private RotateListener rotateListener;
    private ObjectAnimator animator;

    public WheelSurfView(Context context) {
        this(context, null);
    }

    public WheelSurfView(Context context, AttributeSet attrs) {
        super(context, attrs);
        huanImg = new ImageView(context);
        huanImg.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(huanImg, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        panView = new PanView(context);
        addView(panView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        goImg = new ImageView(context);
        goImg.setContentDescription("抽奖");
        addView(goImg, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        goImg.setOnClickListener(v -> {
            if (rotateListener != null && !isRotating()) rotateListener.rotateBefore(goImg);
        });
    }

    /** 把每个奖项图标按它所在扇形的角度转好 */
    public static List<Bitmap> rotateBitmaps(List<Bitmap> source) {
        List<Bitmap> result = new ArrayList<>();
        int size = source.size();
        for (int i = 0; i < size; i++) {
            Bitmap bitmap = source.get(i);
            if (bitmap == null) {
                // A null icon stays null in its slot, so the result keeps the input's indexes.
                result.add(null);
                continue;
            }
            Matrix matrix = new Matrix();
            // Icon i is turned clockwise by its sector's angle from the top, e.g. 4 icons by 0,
            // 90, 180 and 270 degrees; PanView draws icons without turning them.
            matrix.postRotate(360f * i / size);
            result.add(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true));
        }
        return result;
    }

    public void setConfig(Builder builder) {
        config = builder;
        // A ring resource of 0 keeps the current ring image; the invalidate then redraws the
        // sectors at the wheel's current rotation.
        if (builder.mHuanImgRes != 0) huanImg.setImageResource(builder.mHuanImgRes);
        panView.invalidate();
    }

    public void setRotateListener(RotateListener rotateListener) {
        this.rotateListener = rotateListener;
    }

    private boolean isRotating() {
        return animator != null && animator.isRunning();
    }

    /** 转到第 pieceIndex 项（从 1 开始）停下 */
    public void startRotate(final int pieceIndex) {
        // A call during a spin is dropped, and so is a call when the config has no pieces.
        if (isRotating()) return;
        int num = config.pieceCount();
        if (num <= 0) return;
        // Maps any 1-based number, zero and negatives included, into 0 to num - 1, e.g. with num
        // 8, pieceIndex 10 gives 1 (prize 2) and pieceIndex 0 gives 7 (prize 8).
        final int index = ((pieceIndex - 1) % num + num) % num;
        float piece = 360f / num;
        // Starting from the angle modulo 360 looks the same as the last stop and keeps the
        // rotation value from growing spin after spin.
        float start = panView.getRotation() % 360;
        // Sector i is centered i*piece clockwise from the top, and a positive View rotation is
        // clockwise, so stopping at 360 - i*piece brings it to the top; e.g. num 8, index 2: 1800
        // + 270 = 2070. Since start is under 360 and end at least 1800, every spin goes forward
        // over four turns.
        float end = 360f * TURNS + (360f - index * piece) % 360;
        animator = ObjectAnimator.ofFloat(panView, "rotation", start, end);
        animator.setDuration(DURATION);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            if (rotateListener != null) rotateListener.rotating(animation);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (rotateListener == null) return;
                // Without a listener nothing is reported; otherwise it gets the 1-based prize and
                // its text, or an empty string when that index has no text.
                String des = config.mDeses != null && index < config.mDeses.length && config.mDeses[index] != null
                        ? config.mDeses[index] : "";
                rotateListener.rotateEnd(index + 1, des);
            }
        });
        animator.start();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The button is a quarter of the smaller side, at least 1 px so createBitmap never gets a
        // size of 0, e.g. 800 by 600 gives 150.
        int size = Math.max(1, Math.min(w, h) / 4);
        goImg.setImageBitmap(goBitmap(size));
    }

    /** 开始按钮：红色圆 + 顶部指针 + “抽奖”字样 */
    private static Bitmap goBitmap(int size) {
        // The extra third of the height on top holds the pointer and the circle fills the square
        // below, e.g. size 150 gives 150 by 200 with r 75 and cy 125.
        Bitmap bitmap = Bitmap.createBitmap(size, size + size / 3, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.parseColor("#F44336"));
        float r = size / 2f;
        float cy = size / 3f + r;
        Path pointer = new Path();
        pointer.moveTo(r, 0);
        pointer.lineTo(r - r * 0.35f, cy - r * 0.8f);
        pointer.lineTo(r + r * 0.35f, cy - r * 0.8f);
        pointer.close();
        canvas.drawPath(pointer, paint);
        canvas.drawCircle(r, cy, r, paint);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(r * 0.6f);
        canvas.drawText("抽奖", r, cy - (paint.descent() + paint.ascent()) / 2, paint);
        return bitmap;
    }

    /** 扇形盘 */
    private class PanView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF oval = new RectF();

        PanView(Context context) {
            super(context);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            int num = config.pieceCount();
            if (num <= 0) return;
            // The radius is 86% of half the smaller side, so the sectors leave an outer band where
            // the ring image underneath shows.
            float size = Math.min(getWidth(), getHeight());
            float cx = getWidth() / 2f;
            float cy = getHeight() / 2f;
            float r = size / 2f * 0.86f;
            oval.set(cx - r, cy - r, cx + r, cy + r);
            float piece = 360f / num;
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setTextSize(r * 0.12f);
            for (int i = 0; i < num; i++) {
                // 第 i 项的扇形以正上方顺时针 i*piece 为中心
                float center = -90 + i * piece;
                // Set on every pass because the text step changes the paint color. Colors cycle
                // through mColors, so with 3 colors sector 3 reuses the first; with no colors, two
                // fixed ones alternate.
                paint.setColor(config.mColors != null && config.mColors.length > 0
                        ? config.mColors[i % config.mColors.length] : (i % 2 == 0 ? Color.parseColor("#FFEAB0") : Color.WHITE));
                canvas.drawArc(oval, center - piece / 2, piece, true, paint);
                double rad = Math.toRadians(center);
                if (config.mIcons != null && i < config.mIcons.size() && config.mIcons.get(i) != null) {
                    Bitmap icon = config.mIcons.get(i);
                    float iconSize = r * 0.3f;
                    float ix = cx + (float) (r * 0.6f * Math.cos(rad));
                    float iy = cy + (float) (r * 0.6f * Math.sin(rad));
                    float scale = iconSize / Math.max(icon.getWidth(), icon.getHeight());
                    float w = icon.getWidth() * scale, h = icon.getHeight() * scale;
                    canvas.drawBitmap(icon, null, new RectF(ix - w / 2, iy - h / 2, ix + w / 2, iy + h / 2), null);
                }
                if (config.mDeses != null && i < config.mDeses.length && config.mDeses[i] != null) {
                    paint.setColor(Color.parseColor("#E65100"));
                    canvas.save();
                    // Turning by center + 90 makes the sector's center line point straight up, so
                    // text drawn 0.8 r above the center lies near the rim with its top outward;
                    // restore undoes the turn before the next sector.
                    canvas.rotate(center + 90, cx, cy);
                    canvas.drawText(config.mDeses[i], cx, cy - r * 0.8f, paint);
                    canvas.restore();
                }
            }
        }
    }

    /**
     * Mutable settings holder: each setter and build return the same instance, so later edits
     * reach the wheel at its next redraw or spin, though the ring image changes only in setConfig.
     */
    public static class Builder {
        private int mHuanImgRes;
        private Integer[] mColors;
        private List<Bitmap> mIcons;
        private String[] mDeses;
        private int mType;
        private int mTypeNum;

        public Builder setmHuanImgRes(int mHuanImgRes) {
            this.mHuanImgRes = mHuanImgRes;
            return this;
        }

        public Builder setmColors(Integer[] mColors) {
            this.mColors = mColors;
            return this;
        }

        public Builder setmIcons(List<Bitmap> mIcons) {
            this.mIcons = mIcons;
            return this;
        }

        public Builder setmDeses(String[] mDeses) {
            this.mDeses = mDeses;
            return this;
        }

        /** 1 = 代码绘制扇形（本控件只有这一种画法） */
        public Builder setmType(int mType) {
            this.mType = mType;
            return this;
        }

        public Builder setmTypeNum(int mTypeNum) {
            this.mTypeNum = mTypeNum;
            return this;
        }

        public Builder build() {
            return this;
        }

        int pieceCount() {
            // An explicit mTypeNum wins, then the number of texts, then the number of icons, else
            // 0; e.g. mTypeNum 0 with 6 texts and 8 icons gives 6 sectors, and icons past the
            // sixth are not drawn.
            if (mTypeNum > 0) return mTypeNum;
            if (mDeses != null) return mDeses.length;
            return mIcons == null ? 0 : mIcons.size();
        }
    }
}
