/*
 * Draws a prize wheel on a SurfaceView from a background thread and spins it so it stops near a
 * chosen sector. surfaceCreated builds the paints and arc rects and starts run, which calls
 * drawFrame about every 50 ms until surfaceDestroyed clears running. The UI thread steers the
 * wheel through setData (labels and sector count), startSpin (the per-frame velocity, kept
 * constant) and reset (rotation back to 0, deceleration on). Each frame adds the velocity to
 * rotation and, while decelerating, lowers the velocity by 1 until it reaches 0.
 */
package pj.calvafen.yuefushihua.ui.turntable;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import pj.calvafen.yuefushihua.R;

public class LuckyPanView extends SurfaceView implements SurfaceHolder.Callback, Runnable {
    //Surface的管理器
    private SurfaceHolder holder;
    //子线程标志位
    private volatile boolean running;
    //子线程
    private Thread drawThread;
    //与Surface相关联的canvas
    private Canvas canvas;
    //是否处于减速阶段
    private boolean spinning;
    //转盘的直径、Padding、中心点位置
    private int diameter, padding, centerX;
    /**
     * Start angle in degrees of sector 0. It is written by the UI thread in reset and by the draw
     * thread each frame, hence volatile plus synchronized updates.
     */
    private volatile float rotation = 0;
    //弧形的画笔、文本的画笔
    private Paint arcPaint, textPaint;
    //整个转盘的范围，分为内外两部分
    private RectF outerRect = new RectF(), innerRect = new RectF();
    //文字的集合、扇区数量、转动速度
    private String[] labels;
    private int sectorCount;
    /**
     * Degrees added to rotation per frame; 0 means the wheel is still.
     */
    private double spinVelocity;

    /**
     * Even-indexed sectors take the first colour and odd-indexed ones the second.
     */
    private int[] sectorColors = new int[]{0xfffedf84, 0xffffeebe};
    private Bitmap wheelBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.img_zhuanpan);
    //文字大小
    private float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());

    public LuckyPanView(Context context) {
        this(context, null);
    }

    public LuckyPanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        holder = getHolder();
        holder.addCallback(this);
        setZOrderOnTop(true);
        // With the surface on top, the translucent format lets transparent pixels show the window
        // beneath.
        holder.setFormat(PixelFormat.TRANSLUCENT);
        setFocusable(true);
        // 获取焦点
        setFocusableInTouchMode(true);
        setKeepScreenOn(true);
    }

    //每一个动画的绘制
    private void drawFrame() {
        try {
            // lockCanvas gives null when the surface is not ready; that frame then draws nothing
            // and posts nothing.
            canvas = holder.lockCanvas();
            if (canvas != null) {
                // Until setData gives a count, sectorCount is 0. The background is drawn, no
                // sectors are, and the frame is still posted.
                drawBackground();
                //匀速的起始角度
                float tmpAngle = rotation;
                // Float division: 7 sectors get about 51.4° each, filling the whole circle.
                float sweepAngle = 360f / sectorCount;
                for (int i = 0; i < sectorCount; i++) {
                    arcPaint.setColor(i % 2 == 0 ? sectorColors[0] : sectorColors[1]);
                    canvas.drawArc(outerRect, tmpAngle, sweepAngle, true, arcPaint);
                    drawSectorText(tmpAngle, sweepAngle, labels[i]);
                    tmpAngle += sweepAngle;
                }
                //动态修改当前的真实角度（因为启动后匀速旋转的时候也需要改变滑动的角度）
                synchronized (this) {
                    // Rotation advances after drawing, so each frame shows the angle from the
                    // previous step.
                    rotation += spinVelocity;
                }
                //结束时的减速
                if (spinning) {
                    spinVelocity -= 1;
                }
                // Clamps the last step: a velocity of 0.4 becomes -0.6 after the decrement, then
                // 0, and the spin ends.
                if (spinVelocity <= 0) {
                    spinVelocity = 0;
                    spinning = false;
                }
                alignToSector(rotation);
                drawPointer();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (canvas != null) {
                holder.unlockCanvasAndPost(canvas);
            }
        }
    }


    //绘制转盘的背景图片
    private void drawBackground() {
        // Scales the wheel image into a square inset padding/2 from the edges; the width serves as
        // both sides because onMeasure makes the view square.
        canvas.drawBitmap(wheelBitmap,null,new Rect(padding/2, padding/2, getMeasuredWidth()-padding/2, getMeasuredWidth()-padding/2),null);

    }

    //计算扇区的rect
    private void computeSectorRect(float startAngle, int position) {
        int w = diameter / 8;
        //每一个扇形区域的中心点的x，y坐标
        double radians = (float) ((startAngle + 30) * (Math.PI / 180));
        int x = (int) (centerX + diameter / 2 / 2 * Math.cos(radians));
        int y = (int) (centerX + diameter / 2 / 2 * Math.sin(radians));

        //以中心点位置为基准，计算出扇形区域的矩形范围
        new Rect(x - w / 2, y - w / 2, x + w / 2, y + w / 2);
    }

    //画中间的箭头
    private void drawPointer() {
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.pointer);
        // Drawn at the bitmap's own pixel size, centred on (centerX, centerX).
        canvas.drawBitmap(bitmap,null,new Rect(centerX - bitmap.getWidth()/2, centerX - bitmap.getHeight()/2, centerX + bitmap.getWidth()/2, centerX + bitmap.getHeight()/2),null);
    }

    //画每个扇形区域的文字
    private void drawSectorText(float startAngle, float sweepAngle, String text) {

        // Longer labels are split with the extra character on the outer line: an 11-character
        // label gives 6 characters on the outer arc and 5 on the inner arc.
        if (text.length() > 9) {
            //字符串超过一定范围就分两半
            String text1 = text.substring(0, text.length() / 2 + 1);
            String text2 = text.substring(text.length() / 2 + 1);
            Path path = new Path();
            //第一排文字的区域
            path.addArc(outerRect, startAngle, sweepAngle);
            float textPath = textPaint.measureText(text1);
            // Half of one sector's arc length minus half the text width centres the text. With
            // diameter 600 and 6 sectors, 600π/6/2 ≈ 157, and a 100 px text gives hOffset ≈ 107.
            float hOffset = (float) (diameter * Math.PI / sectorCount / 2 - textPath / 2);
            // Integer division: diameter 600 gives 50 px, which moves the text from the clockwise
            // arc in toward the centre.
            float vOffset = diameter / 2 / 6;
            canvas.drawTextOnPath(text1, path, hOffset, vOffset, textPaint);

            //第二排文字的区域
            Path path1 = new Path();
            path1.addArc(innerRect, startAngle, sweepAngle);

            float textPath1 = textPaint.measureText(text2);
            float hOffset1 = (float) (diameter * Math.PI / sectorCount / 2 - textPath1 / 2);
            float vOffset1 = diameter / 2 / 6;
            canvas.drawTextOnPath(text2, path1, hOffset1, vOffset1, textPaint);
        } else {
            //画扇形的文字
            Path path = new Path();
            //每个扇区的范围
            path.addArc(outerRect, startAngle, sweepAngle);
            //水平偏移：扇区弧长的一半减去文字宽度的一半
            float textPath = textPaint.measureText(text);

            float hOffset = (float) (diameter * Math.PI / sectorCount / 2 - textPath / 2);
            float vOffset = diameter / 2 / 6;
            canvas.drawTextOnPath(text, path, hOffset, vOffset, textPaint);
        }
    }

    //查找当前角度所在的扇区
    public void alignToSector(float rotation) {
        float temp = (float) ((rotation + 90) % 360);
        for (int i = 0; i < sectorCount; i++) {
            //从前往后加上当前这个大扇形的角度，是否处于区域之内
            if (temp > (360 - (i + 1) * (360 / sectorCount)) && temp < (360 + 360 - (i + 1) * (360 / sectorCount) - i * (360 / sectorCount))) {
                break;
            }
        }
    }

    /**
     * drawFrame reads labels[i] for each i below sectorCount, so labels must hold at least
     * sectorCount entries; icons are ignored.
     */
    public void setData(String[] labels, Bitmap[] icons, int sectorCount) {
        this.labels = labels;
        this.sectorCount = sectorCount;
        invalidate();
    }

    public void reset(){
        synchronized (this) {
            // Restarting from 0 is what makes the velocity computed in startSpin land on the
            // target.
            rotation = 0;
        }
        spinning = true;
    }

    //从0度开始每帧减速1时总共转过 v(v+1)/2 度，据此求出至少转4圈后停在目标扇区内的初速度
    public void startSpin(int angle) {
        // Before setData there are no sectors, so the call leaves the velocity unchanged.
        if (sectorCount <= 0) {
            return;
        }
        float sectorAngle = 360f / sectorCount;
        // Sector i covers rotation+i·s to rotation+(i+1)·s, so it sits at 270° (the top) when the
        // total rotation lies in [270−(i+1)·s, 270−i·s]. For example, 6 sectors and index 2 give
        // 90.
        angle=(int) (270-(angle+1)*sectorAngle);

        // For a target of 90 with 4 extra turns, solving v(v+1)/2 = 1530 gives about 54.8, and the
        // upper bound of 1590 gives about 55.9. A random value between them stops the wheel
        // roughly inside the sector.
        float minTemp = (float) (Math.sqrt(1+8 * (angle + 360 * 4)) - 1) / 2;
        float maxTemp = (float) (Math.sqrt(1+8 * (angle + sectorAngle + 360 * 4)) - 1) / 2;
        spinVelocity = (float) (minTemp + Math.random() * (maxTemp - minTemp));
        //匀速旋转，直到 reset() 后开始减速
        spinning = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Forces a square whose side is the smaller measured dimension; centerX then serves as
        // both the x and y of the centre.
        int rectSize = Math.min(getMeasuredWidth(), getMeasuredHeight());
        diameter = rectSize - getPaddingLeft() - getPaddingRight();
        padding = getPaddingLeft();
        centerX = rectSize / 2;
        setMeasuredDimension(rectSize, rectSize);

    }

    @Override
    public void run() {
        //绘制循环
        while (running) {
            long start = System.currentTimeMillis();
            drawFrame();
            long end = System.currentTimeMillis();
            //这里是控制每一帧之间的间隔
            if (end - start < 50) {
                try {
                    Thread.sleep(50 - (end - start));
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        //准备画笔
        arcPaint = new Paint();
        arcPaint.setAntiAlias(true);
        arcPaint.setDither(true);
        textPaint = new Paint();
        textPaint.setTextSize(textSize);
        //外层的范围：从padding开始，宽高为直径
        outerRect = new RectF(getPaddingLeft(), getPaddingLeft(), diameter + getPaddingLeft(), diameter + getPaddingLeft());
        //内层的范围，用于第二排文字
        innerRect = new RectF(getPaddingLeft() * 1.5f, getPaddingLeft() * 1.5f, diameter + getPaddingLeft() * 0.5f, diameter + getPaddingLeft() * 0.5f);
        //开启子线程
        running = true;
        // A new thread starts on each surface creation, and surfaceDestroyed joins it before the
        // surface goes away.
        drawThread = new Thread(this);
        drawThread.start();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Clears running and waits for the draw thread to stop.
        running = false;
        try {
            // Blocks the UI thread until the current frame and its sleep finish.
            drawThread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    public boolean isSpinning() {
        // True only during deceleration, from reset until the velocity reaches 0.
        return spinning;
    }

    public boolean isMoving() {
        // Also true during the constant-speed phase after startSpin.
        return spinVelocity != 0;
    }
}
