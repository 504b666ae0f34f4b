/*
 * Draws a two-thumb range slider on a horizontal track and turns the thumb positions into a value
 * range. Thumb positions are kept as pixel x-coordinates. updateRange maps them through
 * sliderRange onto smallValue..bigValue, stores the result in smallRange and bigRange, and
 * notifies the listener. onTouchEvent picks a thumb on press, moves it on drag and clears the
 * picks on release, and onDraw reads the same coordinates to paint the track, thumbs, value
 * bubbles and labels. Track length comes from the screen width in init, not from the measured
 * width.
 */
package com.syronex.app.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.syronex.app.R;
import com.syronex.app.util.DensityUtil;
import com.syronex.app.util.StringUtil;

public class RangeSeekBar extends View {

  private Bitmap lowerBmp;//滑块
  private Bitmap upperBmp;
  private int bmpWidth;
  private int bmpHeight;
  private Paint outRangePaint;//线段样式
  private Paint inRangePaint;
  private float lineWidth = 5;
  /**
   * Y coordinate of the track, shared by the line, the thumbs and the touch hit test.
   */
  private int lineHeight;
  private int lineLength;
  private int lineStart;
  private int lineEnd;
  /**
   * Pixel x of each thumb centre, kept between lineStart and lineEnd; both start at the track
   * ends.
   */
  private int lowerCenterX;//滑块圆心
  private int upperCenterX;

  private float textSize = 25;//文字大小
  private int textHeight;//文字所在的高度
  private int textMarginBottom = 10;
  private int textBgHeight;


  private String unit = "";
  private Paint textPaint;

  /**
   * Set on ACTION_DOWN only when the press lands within half a bitmap width of that thumb;
   * ACTION_MOVE moves only a flagged thumb.
   */
  private boolean isLowerMoving = false;
  private boolean isUpperMoving = false;

  /**
   * smallValue..bigValue is the value domain the track maps onto; smallRange and bigRange start
   * equal to it because the thumbs start at the track ends.
   */
  private float smallValue = 1;
  private float bigValue = 40;
  private float smallRange = smallValue;
  private float bigRange = bigValue;

  private int paddingLeft = 50;
  private int paddingRight = 50;
  private int paddingTop = 50;
  private int paddingBottom = 10;

  private Bitmap lowerTextBmp;//文字的图像---圆形
  private Bitmap upperTextBmp;
  private int bmpTextWidth;//文字图像的宽度和高度
  private int bmpTextHeight;
  private Paint bmpPaint;

  private OnRangeChangedListener onRangeChangedListener;

  public RangeSeekBar(Context context, AttributeSet attrs) {
    super(context, attrs);
    // init runs first, so the bitmaps and track geometry exist before the attributes overwrite the
    // defaults.
    init();

    TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RangeSeekBar);
    float sValue = typedArray.getFloat(1, 0);
    float bValue = typedArray.getFloat(0, 0);
    String unit=typedArray.getString(0);

    // A zero attribute is treated as unset and keeps the default, so 0 cannot be configured as an
    // end value here.
    if (sValue != 0) {
      smallValue = sValue;
      smallRange = sValue;
    }
    if (bValue != 0) {
      bigValue = bValue;
      bigRange = bValue;
    }
    if (StringUtil.isNotEmpty(unit)) {
      this.unit=unit;
    }
    typedArray.recycle();
  }

  private void init() {

    lowerBmp = BitmapFactory.decodeResource(this.getResources(),
        R.drawable.filter_circular_bg);  //滑块图像
    upperBmp = BitmapFactory.decodeResource(this.getResources(), R.drawable.filter_circular_bg);

    lowerTextBmp = BitmapFactory.decodeResource(this.getResources(),
        R.drawable.filter_circular_num_bg);  //文字图像圆弧

    upperTextBmp = BitmapFactory.decodeResource(this.getResources(), R.drawable.filter_circular_num_bg);

    bmpWidth = upperBmp.getWidth();
    bmpHeight = upperBmp.getHeight();

    bmpTextWidth = upperTextBmp.getWidth();
    bmpTextHeight = upperTextBmp.getHeight();

    //线段长度：屏幕宽度减去左右内边距和20dp
    lineLength = DensityUtil.getScreenWidth(getContext()) - paddingLeft - paddingRight
        - DensityUtil.dpToPx(getContext(), 20);
    lineStart = paddingLeft;
    lineEnd = lineStart + lineLength;

    lowerCenterX = lineStart;//左右滑块的圆心
    upperCenterX = lineEnd;

    // getHeight() is 0 before layout, so onDraw recomputes lineHeight and textHeight from the real
    // height.
    lineHeight = getHeight() - paddingBottom - lowerBmp.getHeight() / 2;
    textHeight = lineHeight + lowerTextBmp.getHeight() + 30;

  }

  /**
   * 测量视图高度
   */
  private int measureHeight(int heightMeasureSpec) {
    int specMode = MeasureSpec.getMode(heightMeasureSpec);
    int specSize = MeasureSpec.getSize(heightMeasureSpec);
    int result = 0;

    if (specMode == MeasureSpec.EXACTLY) {
      result = specSize;  //MATCH_PARENT
    } else {//WRAP_CONTENT
      result = paddingTop + bmpTextHeight;
      if (specMode == MeasureSpec.AT_MOST) {
        result = Math.min(result, specSize);
      }
    }
    return result;
  }

  /**
   * 测量视图宽度
   */
  private int measureWidth(int widthMeasureSpec) {
    int specMode = MeasureSpec.getMode(widthMeasureSpec);
    int specSize = MeasureSpec.getSize(widthMeasureSpec);
    int result = 0;

    if (specMode == MeasureSpec.EXACTLY) {
      result = specSize;   //MATCH_PARENT
    } else {//WRAP_CONTENT
      // For wrap content, the view asks for room for two thumbs side by side plus both paddings.
      result = paddingLeft + paddingRight + bmpWidth * 2;
      if (specMode == MeasureSpec.AT_MOST) {
        result = Math.min(result, specSize);
      }
    }
    return result;
  }

  /**
   * 数据变换
   */
  private float sliderRange(float p) {
    // Linear map from pixel x to value. Example: domain 1..40, lineStart 50, lineLength 1000, p
    // 550 gives 1 + 39 * 500 / 1000 = 20.5.
    return smallValue
        + (float) (bigValue - smallValue) * (p - lineStart) / lineLength;
  }

  /**
   * 滑动时范围的变化
   */
  private void updateRange() {
    // Both ends are recomputed on every call, and the listener hears both even when only one thumb
    // moved.
    smallRange = sliderRange(lowerCenterX);
    bigRange = sliderRange(upperCenterX);
    if (onRangeChangedListener != null) {
      onRangeChangedListener.onRangeChanged(smallRange, bigRange);
    }
  }

  /**
   * 绘制
   */
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    bmpWidth = upperBmp.getWidth();
    bmpHeight = upperBmp.getHeight();
    bmpTextWidth = upperTextBmp.getWidth();
    bmpTextHeight = upperTextBmp.getHeight();

    // Puts the track half a thumb above the bottom padding, so the thumb's lower edge rests on the
    // padding.
    lineHeight = getHeight() - paddingBottom - lowerBmp.getHeight() / 2;

    // Labels sit textMarginBottom above the top edge of the thumbs.
    textHeight = lineHeight - bmpHeight / 2 - textMarginBottom;

    Paint mPaint = new Paint();

    mPaint.setAntiAlias(true);
    mPaint.setStrokeWidth(lineWidth);
    mPaint.setColor(Color.parseColor("#4869FE"));
    // The span between the thumbs is drawn in one colour, then the two outer segments are drawn in
    // another.
    canvas.drawLine(lowerCenterX, lineHeight, upperCenterX, lineHeight, mPaint);//画连线

    mPaint.setColor(Color.parseColor("#EFEFEF"));
    canvas.drawLine(lineStart, lineHeight, lowerCenterX, lineHeight, mPaint);
    canvas.drawLine(upperCenterX, lineHeight, lineEnd, lineHeight, mPaint);

    Paint sPaint = new Paint();
    canvas.drawBitmap(lowerBmp, lowerCenterX - bmpWidth / 2, lineHeight - bmpHeight / 2, sPaint);
    canvas.drawBitmap(lowerBmp, upperCenterX - bmpWidth / 2, lineHeight - bmpHeight / 2, sPaint);

    Paint cPaint = new Paint();
    // Bubbles are centred on each thumb's x and placed a fixed 80 px above textHeight.
    canvas.drawBitmap(lowerTextBmp, lowerCenterX - bmpTextWidth / 2, textHeight - 80, cPaint);//文字的圆弧
    canvas.drawBitmap(lowerTextBmp, upperCenterX - bmpTextWidth / 2, textHeight - 80, cPaint);

    Paint textPaint = new Paint();
    Typeface typeface= Typeface.createFromAsset(getContext().getAssets(), "Roboto-Medium.ttf");

    textPaint.setTypeface(typeface);
    textPaint.setColor(Color.parseColor("#333333"));
    textPaint.setTextSize(textSize);
    textPaint.setAntiAlias(true);
    textPaint.setStrokeWidth(lineWidth);

    // Zero decimals with Java's half-up rounding, so 20.5 is shown as "21".
    canvas.drawText(String.format("%.0f", smallRange), lowerCenterX - bmpWidth / 2,
        textHeight - 25, textPaint);//最小文字定位

    String maxInfinite = "∞";
    // When bigRange equals bigValue, as it does at start, "∞" replaces the number; that string has
    // no format specifier, so bigRange is ignored.
    canvas.drawText(
        String.format(bigRange == bigValue ? maxInfinite : "%.0f", bigRange),
        upperCenterX - bmpWidth / 2, textHeight - 30, textPaint);

  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int heightSize = measureHeight(heightMeasureSpec);
    int widthSize = measureWidth(widthMeasureSpec);
    setMeasuredDimension(widthSize, heightSize);
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    super.onTouchEvent(event);

    float mLastMotionX = event.getX();

    switch (event.getAction()) {

      case MotionEvent.ACTION_DOWN:

        //触点不在线段附近时不处理
        if (Math.abs(event.getY() - lineHeight) > bmpHeight / 2) {
          // Returning false on ACTION_DOWN means the view receives no further events of this
          // gesture.
          return false;
        }

        if (Math.abs(mLastMotionX - lowerCenterX) < bmpWidth / 2) {
          isLowerMoving = true;
        }

        if (Math.abs(mLastMotionX - upperCenterX) < bmpWidth / 2) {
          isUpperMoving = true;
        }

        //点击滑块外侧的线段时，滑块直接跳到触点
        if (mLastMotionX >= lineStart && mLastMotionX <= lowerCenterX - bmpWidth / 2) {
          lowerCenterX = (int) mLastMotionX;
          updateRange();
          postInvalidate();
        }

        if (mLastMotionX <= lineEnd && mLastMotionX >= upperCenterX + bmpWidth / 2) {
          upperCenterX = (int) mLastMotionX;
          updateRange();
          postInvalidate();
        }

        break;

      case MotionEvent.ACTION_MOVE:

        // Keeps the lower thumb at least one bitmap width left of the upper one. Moves past a
        // limit are ignored, not clamped, so the thumb stops at its last accepted position.
        if (isLowerMoving && mLastMotionX >= lineStart
            && mLastMotionX < upperCenterX - bmpWidth) {
          lowerCenterX = (int) mLastMotionX;
          updateRange();
          postInvalidate();
        }

        // Mirror rule for the upper thumb; the strict < lineEnd means dragging never lands exactly
        // on the track end.
        if (isUpperMoving && mLastMotionX > lowerCenterX + bmpWidth
            && mLastMotionX < lineEnd) {
          upperCenterX = (int) mLastMotionX;
          updateRange();
          postInvalidate();
        }
        break;

      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        // Release or cancel ends any drag, so the next gesture must pick its thumb again.
        isLowerMoving = false;
        isUpperMoving = false;
        break;

    }
    // Any event reaching here is consumed, so a press near the track keeps receiving its move and
    // up events.
    return true;
  }

  /**
   * 设置最小值
   */
  public void setSmallValue(float smallValue) {
    // The thumbs keep their pixel positions; only the values they map to change, and the listener
    // is notified.
    this.smallValue = smallValue;
    updateRange();
    invalidate();
  }

  /**
   * 设置最大值
   */
  public void setBigValue(float bigValue) {
    // Same as setSmallValue for the upper end of the domain.
    this.bigValue = bigValue;
    updateRange();
    invalidate();
  }

  public void setOnRangeChangedListener(OnRangeChangedListener onRangeChangedListener) {
    this.onRangeChangedListener = onRangeChangedListener;
  }

  /**
   * 滑动范围监听器
   */
  public interface OnRangeChangedListener {
    void onRangeChanged(float minRange, float maxRange);
  }
}
