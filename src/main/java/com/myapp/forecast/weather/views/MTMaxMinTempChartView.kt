/*
 * Draws a chart of daily high and low temperatures as two polylines with ringed dots and degree
 * labels. Assigning data or changing unit invalidates the view, and each onDraw rebuilds the
 * maxPoints and minPoints lists from data and the height stored in onSizeChanged. It then draws
 * the dots, the labels and the two lines from those same lists. The paints are created once from
 * init, and linePath is a single Path shared by both lines.
 */
package com.myapp.forecast.weather.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.myapp.tools.commonutil.DisplayUtils2
import com.myapp.weather.api.forecast.DailyForecastItemBean
import java.util.Locale
import kotlin.jvm.JvmOverloads

class MTMaxMinTempChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : View(context, attrs, defStyle) {
    private val DEFAULT_LINE_COLOR = -0x77000001
    private val DEFAULT_POINT_COLOR = -0x1
    private val DEFAULT_BIG_POINT_COLOR = -0x77000001
    private val DEFAULT_TEXT_COLOR = -0x1
    private val DEFAULT_DASH_LINE_COLOR = -0x1

    private val STEPS = 20
    private val MAX_TEMP_COLOR = 0xFFF58220.toInt()
    private val MIN_TEMP_COLOR = 0xFF056C21.toInt()
    private val OTHER_TEMP_COLOR = 0x13FFFFFF
    //坐标点颜色、温度文字颜色
    private val pointColor   = DEFAULT_POINT_COLOR
    private val tempTextColor = DEFAULT_TEXT_COLOR
    //趋势线颜色、虚线颜色
    private val lineColor    = DEFAULT_LINE_COLOR
    private val dashedLineColor = DEFAULT_DASH_LINE_COLOR
    //最高最低温度文字的字体大小
    private val fontSize = DisplayUtils2.spToPx(12f)
    //温度值文字与坐标点之间的间距
    private val textMargin = DisplayUtils2.dpToPx(4)
    private val bottomPadding = DisplayUtils2.dpToPx(12)
    //最高最低温点的半径
    private val pointRadius = DisplayUtils2.dpToPx(2)
    //最高最低温点外侧的大圆的半径
    private val pointBigRadius = DisplayUtils2.dpToPx(4)
    //文字背景内padding的大小
    private val textBgPadding = DisplayUtils2.dpToPx(4)
    //两侧的padding
    private val slidePadding = DisplayUtils2.dpToPx(32)
    private val triangleLength = DisplayUtils2.dpToPx(10)
    private val MAX_LINE_COLOR = Color.parseColor("#FFE948")
    private val MIN_LINE_COLOR = Color.parseColor("#49FFF7")
    private lateinit var pointPaint  //坐标点画笔
            : Paint
    private lateinit var tempPaint   //温度画笔
            : Paint
    private lateinit var linePaint   //趋势线画笔
            : Paint
    private lateinit var dashedLinePaint   //虚线画笔
            : Paint
    private lateinit var textBgPaint
            : Paint
    private lateinit var charPaint
            : Paint
    /**
     * Reused for both polylines and reset between them, so one Path object serves every frame.
     */
    val linePath = Path()
    private var viewWidth = 0
    private var viewHeight = 0
    /**
     * Kept parallel to data: entry i is the on-screen point for data[i], and drawTempTexts indexes
     * these lists by that same i.
     */
    private val maxPoints = mutableListOf<Point>()
    private val minPoints = mutableListOf<Point>()
    var data: List<DailyForecastItemBean>? = null
        set(value) {
            // Every assignment redraws, even of the same list; points are not cached here but
            // rebuilt in onDraw.
            field = value
            invalidate()
        }
    // 0 摄氏度 1是华氏度,默认是摄氏度
    var unit: Int = 0
        set(value) {
            // Only a real change redraws. The unit picks the Celsius or Fahrenheit label text,
            // while vertical positions are always computed from the Fahrenheit fields.
            if (field != value) {
                field = value
                invalidate()
            }
        }

    /**
     * view初始化
     */

    init {
        // Runs after the property initializers above it, so fontSize, the colors and the dp values
        // are ready when the paints read them, and the lateinit paints exist before onSizeChanged
        // or onDraw can touch them.
        initPaints(context)
    }


    /**
     * Reports 0 when data is null.
     */
    val count: Int
        get() = data?.size ?: 0

    /**
     * 画线
     * @param canvas
     */
    private fun drawTempLines(canvas: Canvas) {
        if (data == null || maxPoints.isEmpty()) return

        linePath.reset()
        // The first point starts a new subpath with moveTo and each later point extends it with
        // lineTo, giving one open polyline in data order.
        for ((index, point) in maxPoints.withIndex()) {
            if (index == 0) {
                linePath.moveTo(point.x.toFloat(), point.y.toFloat())
            } else {
                linePath.lineTo(point.x.toFloat(), point.y.toFloat())
            }
        }
        linePaint.color = MAX_LINE_COLOR
        canvas.drawPath(linePath, linePaint)
        // Clearing here keeps the low line from being joined onto the end of the high line.
        linePath.reset()

        linePaint.color = MIN_LINE_COLOR
        for ((index, point) in minPoints.withIndex()) {
            if (index == 0) {
                linePath.moveTo(point.x.toFloat(), point.y.toFloat())
            } else {
                linePath.lineTo(point.x.toFloat(), point.y.toFloat())
            }
        }
        canvas.drawPath(linePath, linePaint)
    }

    //绘制坐标点
    private fun drawPoints(canvas: Canvas) {
        data ?: return

        // Each point gets the larger circle first, then the smaller one on top, so the result is a
        // ring around a solid center.
        for (point in maxPoints) {
            pointPaint.color = DEFAULT_BIG_POINT_COLOR
            canvas.drawCircle(point.x.toFloat(), point.y.toFloat(),
                pointBigRadius.toFloat(), pointPaint)
            pointPaint.color = DEFAULT_POINT_COLOR
            canvas.drawCircle(point.x.toFloat(), point.y.toFloat(),
                pointRadius.toFloat(), pointPaint)
        }
        for (point in minPoints) {
            pointPaint.color = DEFAULT_BIG_POINT_COLOR
            canvas.drawCircle(point.x.toFloat(), point.y.toFloat(),
                pointBigRadius.toFloat(), pointPaint)
            pointPaint.color = DEFAULT_POINT_COLOR
            canvas.drawCircle(point.x.toFloat(), point.y.toFloat(),
                pointRadius.toFloat(), pointPaint)
        }
    }

    /**
     * 绘制最高最低温度值
     * @param canvas
     */
    private fun drawTempTexts(canvas: Canvas) {
        val items = data ?: return
        // Relies on computePoints having run against the same data just before, since maxPoints[i]
        // and minPoints[i] must exist for each item.
        for ((i, item) in items.withIndex()) {
            val maxTempStr = String.format(Locale.getDefault(), "%d°",
                if (unit == 0) item.tempMaxC else item.tempMaxF)
            val minTempStr = String.format(Locale.getDefault(), "%d°",
                if (unit == 0) item.tempMinC else item.tempMinF)
            val maxTempWidth = tempPaint.measureText(maxTempStr)
            tempPaint.color = MAX_LINE_COLOR
            canvas.drawText(maxTempStr,
                maxPoints[i].x - maxTempWidth / 2,
                (maxPoints[i].y - textMargin - pointBigRadius/2).toFloat(), tempPaint)
            val minTempWidth = tempPaint.measureText(minTempStr)
            tempPaint.color = MIN_LINE_COLOR
            canvas.drawText(minTempStr,
                minPoints[i].x - minTempWidth / 2,
                (minPoints[i].y - textMargin - pointBigRadius/2).toFloat(), tempPaint)
        }
    }

    /**
     * 创建画笔
     */
    private fun createPaints(context: Context) {

        //初始化坐标点画笔
        pointPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = pointColor
            style = Paint.Style.FILL
        }
        //初始化趋势线画笔
        linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = lineColor
            strokeWidth = DisplayUtils2.dpToPxF(1.5f)
            style = Paint.Style.STROKE
            isDither = true
        }
        //初始化温度画笔
        tempPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = fontSize.toFloat()
        }

        //初始化虚线画笔
        dashedLinePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = dashedLineColor
            strokeWidth = DisplayUtils2.dpToPxF(0.5f)
            // Dash and gap are each 2 dp, with the pattern shifted by a 1 px phase.
            pathEffect = DashPathEffect(
                floatArrayOf(DisplayUtils2.dpToPx(2).toFloat(), DisplayUtils2.dpToPx(2).toFloat()),
                1f
            )
            style = Paint.Style.STROKE
            isDither = true
        }

        textBgPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL_AND_STROKE
            strokeJoin = Paint.Join.ROUND    // 设置拐角的样式为圆角
            strokeCap = Paint.Cap.ROUND      // 设置画笔的形状为圆形
            isDither = true
        }

        charPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.FILL
            strokeJoin = Paint.Join.ROUND    // 设置拐角的样式为圆角
            strokeCap = Paint.Cap.ROUND      // 设置画笔的形状为圆形
            isDither = true
        }

    }

    /**
     * 初始化关键点的在view中的位置
     */
    private fun computePoints() {
        // With null data the lists keep their previous contents, but every draw method also
        // returns on null data, so nothing is painted.
        val items = data ?: return

        maxPoints.clear()
        minPoints.clear()
        if (items.isEmpty()) return
        // These calls cannot return null here because the empty case has just returned. The range
        // runs from the hottest high to the coldest low in Fahrenheit.
        val maxMaxTemp = items.maxByOrNull { it.tempMaxF }!!.tempMaxF
        val minMinTemp = items.minByOrNull { it.tempMinF }!!.tempMinF
        items.forEachIndexed { index, forecastDTO ->
            val x = index + slidePadding + index * (2 * slidePadding)
            // Maps a temperature linearly so that maxMaxTemp sits at the top offset and minMinTemp
            // sits near viewHeight minus pointBigRadius. For example, with a range of 90 to 50 and
            // tempMaxF 80, the fraction is 10/40 = 0.25, so y is the top offset plus a quarter of
            // the usable height.
            var y = fontSize + textMargin + bottomPadding - pointBigRadius/2 + ((viewHeight - fontSize - textMargin - bottomPadding - pointBigRadius/2) *
                    (maxMaxTemp - forecastDTO.tempMaxF).toFloat() / (maxMaxTemp - minMinTemp).toFloat()).toInt()
            maxPoints.add(Point(x, y))
            y = fontSize + textMargin + bottomPadding - pointBigRadius/2 + ((viewHeight - fontSize - textMargin - bottomPadding - pointBigRadius/2) *
                (maxMaxTemp - forecastDTO.tempMinF).toFloat() / (maxMaxTemp - minMinTemp).toFloat()).toInt()
            minPoints.add(Point(x, y))
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Recomputed on every frame so that data, unit or size changes take effect without a
        // separate update step.
        computePoints()
        if (maxPoints.isNotEmpty()) {
            drawPoints(canvas)
            drawTempTexts(canvas)
            // The lines are drawn last, so they paint over the dots and labels where they cross.
            drawTempLines(canvas)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        // The gradient runs vertically over the full view height, so it is rebuilt whenever the
        // height changes.
        charPaint.shader = LinearGradient(0f, 0f, 0f, viewHeight.toFloat(), Color.parseColor("#78ffffff"), 0, Shader.TileMode.CLAMP)
    }

    private fun drawLabel(canvas: Canvas, point: Point, text: String) {
    }

    /**
     * 初始化画笔
     * @param context
     */
    private fun initPaints(context: Context) {
        // Called only from init, before the view is measured.
        createPaints(context)
    }

}
