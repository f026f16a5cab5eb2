/*
 * A square view that draws a ring which fills clockwise from the top over a given number of
 * seconds. start runs a linear animator from 0 to 1, and each update turns the value into a sweep
 * angle and invalidates. onDraw paints a pie slice into an offscreen bitmap, clears the inner oval
 * to leave a band, then copies the bitmap to the screen. onSizeChanged must run before the first
 * onDraw, because it creates the bitmap and the bounds that onDraw uses.
 */
package id.brivato.algokopi;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import java.util.concurrent.TimeUnit;

public class TimerView extends View {

    /**
     * In Android arc angles, 0 is three o'clock and angles grow clockwise, so 270 starts the ring
     * at twelve o'clock.
     */
    private static final int ARC_START_ANGLE = 270;
    /**
     * Ring thickness as a fraction of the width. For example, a 200 px wide view gets a 6 px ring.
     */
    private static final float THICKNESS_SCALE = .03f;

    private ValueAnimator mTimerAnimator;

    private Paint mCirclePaint;
    /**
     * With CLEAR mode, the pixels it covers on the offscreen bitmap become transparent.
     */
    private Paint mEraserPaint;

    private float mCircleSweepAngle;

    private Bitmap mBitmap;
    private Canvas mCanvas;

    private RectF mCircleOuterBounds;
    private RectF mCircleInnerBounds;

    public TimerView(Context context) {
        this(context, null);
    }

    public TimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        int color = Color.RED;
        if (attrs != null) {
            TypedArray styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.TimerView);
            if (styledAttributes != null) {
                // Reads the ring colour, falling back to red.
                color = styledAttributes.getColor(R.styleable.TimerView_circleColor, Color.RED);
                styledAttributes.recycle();
            }
        }

        mCirclePaint = new Paint();
        mCirclePaint.setAntiAlias(true);
        mCirclePaint.setColor(color);

        mEraserPaint = new Paint();
        mEraserPaint.setAntiAlias(true);
        mEraserPaint.setColor(Color.TRANSPARENT);
        mEraserPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the width spec for both dimensions to keep the view square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {

        // The bitmap is only reallocated when the dimensions actually change.
        if (w != oldw || h != oldh) {
            mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            mBitmap.eraseColor(Color.TRANSPARENT);
            mCanvas = new Canvas(mBitmap);
        }

        super.onSizeChanged(w, h, oldw, oldh);

        updateBounds();
    }

    @Override
    protected void onDraw(Canvas canvas) {

        // The bitmap is wiped every frame, so an old sweep does not remain after progress drops,
        // for example to 0 after stop.
        mCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        if (mCircleSweepAngle > 0) {
            // useCenter true draws a filled pie slice. The inner oval erased next leaves only the
            // outer band.
            mCanvas.drawArc(mCircleOuterBounds, ARC_START_ANGLE, mCircleSweepAngle, true, mCirclePaint);
            mCanvas.drawOval(mCircleInnerBounds, mEraserPaint);
        }

        canvas.drawBitmap(mBitmap, 0, 0, null);
    }

    /**
     * Any running timer is cancelled first. For example, 30 seconds becomes a 30000 ms animation.
     * When it finishes, the last value of 1 leaves the full ring drawn.
     */
    public void start(int totalSeconds) {
        stop();
        mTimerAnimator = ValueAnimator.ofFloat(0, 1).setDuration(TimeUnit.SECONDS.toMillis(totalSeconds));
        mTimerAnimator.setInterpolator(new LinearInterpolator());
        mTimerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                float percent = (float) valueAnimator.getAnimatedValue();
                drawProgress(percent);
            }
        });
        mTimerAnimator.start();
    }

    public void stop() {
        // Only a running animator is reset. After a timer has finished, stop leaves the full ring
        // in place.
        if (mTimerAnimator != null && mTimerAnimator.isRunning()) {
            mTimerAnimator.cancel();
            mTimerAnimator = null;
            drawProgress(0);
        }
    }

    private void drawProgress(float progress) {
        // Maps progress to degrees. For example, 0.25 gives 90, a quarter ring from twelve to
        // three o'clock.
        mCircleSweepAngle = 360 * progress;
        invalidate();

    }

    private void updateBounds() {

        // Derived from the width alone. This matches the height because onMeasure keeps the view
        // square.
        final float width = THICKNESS_SCALE * getWidth();

        mCircleOuterBounds = new RectF(0, 0, getWidth(), getHeight());
        mCircleInnerBounds = new RectF(mCircleOuterBounds.left + width,
                mCircleOuterBounds.top + width,
                mCircleOuterBounds.right - width,
                mCircleOuterBounds.bottom - width);
        invalidate();
    }
}
