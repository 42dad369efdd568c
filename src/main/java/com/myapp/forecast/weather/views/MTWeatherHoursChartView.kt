/*
 * Draws a row of hourly temperatures as dots joined by a smoothed, gradient-filled curve, with
 * dashed lines dropping to a shared baseline and a bubble label over each dot. Each onDraw
 * rebuilds the points list from data and the size recorded in onSizeChanged. It then draws guides,
 * dots, labels and finally the curve, so later layers paint over earlier ones. Setting data or
 * unit only invalidates, so all layout work happens in onDraw. Vertical positions always come from
 * tempC, while the label text follows unit.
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
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Shader
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.myapp.forecast.weather.base.util.CubicCurve
import com.myapp.tools.commonutil.DisplayUtils2
import com.myapp.weather.api.forecast.HourlyForecastBean
import java.util.Collections
import java.util.LinkedList
import java.util.Locale
import kotlin.math.max
import kotlin.math.roundToInt

class MTWeatherHoursChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : View(context, attrs, defStyle) {

    private var viewWidth = 0
    private var viewHeight = 0

    /**
     * The setter invalidates even when the same list is assigned again; the points are rebuilt in
     * onDraw, not here.
     */
    var data: List<HourlyForecastBean>? = null
        set(value) {
            field = value
            this.invalidate() // 刷新
    }

    /**
     * Zero selects tempC in drawTemperatureLabels and any other value selects tempF; the view
     * redraws only when the value actually changes.
     */
    var unit = 0
        set(value) {
            if (field != value) {
                field = value
                this.invalidate() // 刷新
            }
        }

    private val DEFAULT_LINE_COLOR = -0x77000001
    private val DEFAULT_POINT_COLOR = -0x1
    /**
     * drawPoints switches pointPaint between this color and DEFAULT_POINT_COLOR for every point,
     * so pointPaint ends each frame holding DEFAULT_POINT_COLOR.
     */
    private val DEFAULT_BIG_POINT_COLOR = -0x77000001
    private val DEFAULT_TEXT_COLOR = -0x1
    private val DEFAULT_DASH_LINE_COLOR = -0x65000001

    //相邻两点间插值的个数
    private val STEPS = 20

    //最高温度颜色
    private val MAX_TEMP_COLOR = -687584

    //最低温度颜色
    private val MIN_TEMP_COLOR = -16421855

    //其他温度颜色
    private val OTHER_TEMP_COLOR = 0x13ffffff

    //数据点颜色
    private val pointColor = -0x1

    //文字颜色
    private val tempTextColor = -0x1

    //曲线的颜色
    private val lineColor = -0x77000001

    //虚线的颜色
    private val dashedLineColor = -0x65000001

    //字体大小
    private val fontSize = DisplayUtils2.spToPx(12f)

    /**
     * Gap between a point and its label baseline; computePoints also reserves this gap in the top
     * band so the hottest label stays inside the view.
     */
    private val textMargin = DisplayUtils2.dpToPx(12)

    /**
     * Added only to the top offset in computePoints, so it shifts the whole plotted range
     * downward.
     */
    private val bottomPadding = DisplayUtils2.dpToPx(12)

    //数据点的半径
    private val pointRadius = DisplayUtils2.dpToPx(2)
    /**
     * Radius of the outer dot; half of it appears as an offset in the x layout, the y layout and
     * the label position.
     */
    private val pointBigRadius = DisplayUtils2.dpToPx(4)

    /**
     * Padding added on each side of the bubble, and above and below the text.
     */
    private val textBgPadding = DisplayUtils2.dpToPx(4)

    /**
     * Horizontal inset before the first point and before the right edge.
     */
    private val slidePadding = DisplayUtils2.dpToPx(26)

    //底部虚线y轴偏移量
    private val minDashedLineLength = DisplayUtils2.dpToPx(12)


    //画笔
    private lateinit var pointPaint: Paint

    private lateinit var linePaint: Paint

    private lateinit var tempPaint: Paint

    private lateinit var dashedLinePaint: Paint

    //文字背景
    private lateinit var textBgPaint: Paint


    /**
     * Rebuilt on every draw, with points[i] matching data[i]; each draw helper returns early if
     * the sizes differ, which keeps that index pairing valid.
     */
    private val points = ArrayList<Point>()

    /**
     * Fill paint for the area under the curve; its vertical gradient shader is set only in
     * onSizeChanged.
     */
    private lateinit var charPaint: Paint

    /**
     * Points are compared by identity in drawLabelBubble. When all points share one y, both fields
     * can hold the same point, and the minTempPoint branch is checked first.
     */
    private var maxTempPoint: Point? = null

    private var minTempPoint: Point? = null


    /**
     * 三次样条插值，根据绘制点生成三次曲线片段
     *
     * @param a 记录各绘制点的X或Y坐标
     * @return 由三次曲线片段拼接成的曲线
     */
    private fun computeSplineSegments(a: List<Float>): List<CubicCurve> {
        /* 求解 Ax=b 的系数 */
        val n = a.size - 1
        // Working arrays for a tridiagonal solve: gamma holds reciprocal pivots, delta the
        // eliminated right-hand side, and D the slope at each knot. Needs at least two values so
        // that n >= 1.
        val gamma = FloatArray(n + 1)
        val delta = FloatArray(n + 1)
        val D = FloatArray(n + 1)

        var i: Int

        /*
         * We solve the equation [2 1 ] [D[0]] [3(a[1] - a[0]) ] |1 4 1 | |D[1]|
         * |3(a[2] - a[0]) | | 1 4 1 | | . | = | . | | ..... | | . | | 1 4 1| | .
         * | |3(a[n] - a[n-2])| [ 1 2] [D[n]] [3(a[n] - a[n-1])]
         *
         * by using row operations to convert the matrix to upper triangular and
         * then back sustitution. The D[i] are the derivatives at the knots.
         */

        gamma[0] = 1.0f / 2.0f
        // Forward elimination: the first and last diagonal entries are 2 and the interior ones are
        // 4, all with 1s beside them. Each gamma is one over the pivot left after removing the row
        // above.
        for (i in 1 until n) {
            gamma[i] = 1 / (4 - gamma[i - 1])
        }
        gamma[n] = 1 / (2 - gamma[n - 1])

        // The right-hand side goes through the same elimination, so delta[i] becomes the solved
        // value before back substitution.
        delta[0] = 3 * (a[1] - a[0]) * gamma[0]
        i = 1
        while (i < n) {
            delta[i] = (3 * (a[i + 1] - a[i - 1]) - delta[i - 1]) * gamma[i]
            i++
        }
        delta[n] = (3 * (a[n] - a[n - 1]) - delta[n - 1]) * gamma[n]

        // Back substitution from the last knot gives each D[i] from D[i+1].
        D[n] = delta[n]
        i = n - 1
        while (i >= 0) {
            D[i] = delta[i] - gamma[i] * D[i + 1]
            i--
        }

        // compute the a, b, c, d coefficients in every spline equation
        val spline = LinkedList<CubicCurve>()
        i = 0
        while (i < n) {
            val y0 = a[i]
            val d0 = D[i]
            // Each segment is a Hermite cubic over t in [0,1] that matches the values a[i], a[i+1]
            // and the slopes D[i], D[i+1]. For a=[0,1,0]: D=[1.5,0,-1.5], and segment 0 is
            // 0+1.5t+0t²-0.5t³, which gives 1 at t=1.
            val d1 = 3 * (a[i + 1] - a[i]) - 2 * D[i] - D[i + 1]
            val d2 = 2 * (a[i] - a[i + 1]) + D[i] + D[i + 1]
            val cubic = CubicCurve(y0, d0, d1, d2)
            spline.add(cubic) // y = y0 + d0 * t + d1 * t^2 + d2 * t^3
            i++
        }
        // Returns n segments for n+1 knots; segment i runs from knot i to knot i+1.
        return spline
    }

    /**
     * 绘制平滑的三次曲线，并对曲线进行填充
     *
     * @param canvas
     */
    private fun drawSmoothCurve(canvas: Canvas) {
        // The x and y coordinates are splined separately against the point index, which gives a
        // parametric curve. Each coordinate list must go through computeSplineSegments on its own.
        val limitPxsX: MutableList<Float> = ArrayList()
        val limitPxsY: MutableList<Float> = ArrayList()
        for (i in points.indices) {
            val point = points[i]
            val x = point.x.toFloat()
            val y = point.y.toFloat()
            limitPxsX.add(x)
            limitPxsY.add(y)
        }
        // Needs three or more points; with one or two points no curve or fill is drawn.
        if (limitPxsX.size > 2 && limitPxsY.size > 2) {
            // 1、根据样本点生成平滑曲线方程，并存储在LinkedList中
            val splineX = computeSplineSegments(limitPxsX)
            val splineY = computeSplineSegments(limitPxsY)
            val curvePath = Path()
            val filledCurvePath = Path()
            // 2、根据方程，将草图中断点绘制的线段替换为三次曲线
            val curveStartX = splineX[0].getValue(0f)
            val curveStartY = splineY[0].getValue(0f)
            curvePath.moveTo(
                curveStartX, curveStartY
            )

            // Each segment is sampled at t=1/20…1, giving 20 straight pieces. t=0 is skipped
            // because it equals the end of the previous segment. For 24 points that is 23 segments
            // and 460 lineTo calls.
            for (i in 0..splineX.size - 1) {
                var j = 1
                while (j <= STEPS) {
                    val cx = splineX[i].getValue(j.toFloat() / STEPS)
                    val cy = splineY[i].getValue(j.toFloat() / STEPS)
                    curvePath.lineTo(cx, cy)
                    j++
                }
            }
            // Uses the same baseline as drawDashedGuides: the lowest point's y plus
            // minDashedLineLength, so the fill ends exactly on the dashed line.
            val navigationY =
                Collections.max<Point>(
                    points
                ) { lhs, rhs -> lhs.y - rhs.y }.y + minDashedLineLength
            filledCurvePath.moveTo(
                curveStartX, curveStartY
            )
            // The curve is appended, then the path goes down to the baseline under the last point,
            // back under the first point, and closes into the shaded area.
            filledCurvePath.addPath(curvePath)
            filledCurvePath.lineTo(
                points[points.size - 1].x.toFloat(),
                navigationY.toFloat()
            )
            filledCurvePath.lineTo(
                points[0].x.toFloat(),
                navigationY.toFloat()
            )
            filledCurvePath.close()
            val canvasP = charPaint
            canvas.drawPath(filledCurvePath, canvasP)
            // The stroke is drawn after the fill so the line sits on top of the gradient.
            canvas.drawPath(curvePath, linePaint)
        }
    }

    /**
     * Draws one horizontal dashed baseline from the first to the last x, then one vertical dashed
     * line from each point down to it.
     */
    private fun drawDashedGuides(canvas: Canvas) {
        val data = data ?: return
        if (points.size != data.size) return
        val startX = points[0].x
        val endX = points[points.size - 1].x
        val navigationY = Collections.max<Point>(
            points
        ) { lhs, rhs -> lhs.y - rhs.y }.y + minDashedLineLength
        val linePath = Path()
        linePath.moveTo(
            startX.toFloat(), navigationY.toFloat()
        )
        linePath.lineTo(
            endX.toFloat(), navigationY.toFloat()
        )
        canvas.drawPath(linePath, dashedLinePaint)
        for (point in points) {
            // The single Path is reused, so it must be reset; otherwise every draw would repeat
            // all earlier segments.
            linePath.reset()
            val startY = point.y
            linePath.moveTo(
                point.x.toFloat(),
                startY.toFloat()
            )
            linePath.lineTo(
                point.x.toFloat(),
                navigationY.toFloat()
            )
            canvas.drawPath(linePath, dashedLinePaint)
        }
    }

    /**
     * Each point becomes two concentric circles: the outer one in DEFAULT_BIG_POINT_COLOR and the
     * inner one in DEFAULT_POINT_COLOR.
     */
    private fun drawPoints(canvas: Canvas) {
        val data = data ?: return
        if (points.size != data.size) return
        for (point in points) {
            // 先画大一点的点
            pointPaint.color = DEFAULT_BIG_POINT_COLOR
            canvas.drawCircle(
                point.x.toFloat(),
                point.y.toFloat(),
                pointBigRadius.toFloat(),
                pointPaint
            )
            // 再画小一点的点
            pointPaint.color = DEFAULT_POINT_COLOR
            canvas.drawCircle(
                point.x.toFloat(),
                point.y.toFloat(),
                pointRadius.toFloat(),
                pointPaint
            )
        }
    }

    private fun drawTemperatureLabels(canvas: Canvas) {
        val data = data ?: return
        if (points.size != data.size) return

        for (i in 0..(data?.size ?: 0)- 1) {
            val bean = data[i]
            var temperature: String
            // Rounds to the nearest whole degree, e.g. 21.6 gives "22°"; unit 0 uses tempC and
            // anything else uses tempF.
            if (unit == 0){ // 摄氏度
                temperature = String.format(Locale.getDefault(), "%d°", bean.tempC.roundToInt())
            }else{ // 华氏度
                temperature = String.format(Locale.getDefault(), "%d°", bean.tempF.roundToInt())
            }
            // Used to center the text on the point; the bubble width instead comes from
            // getTextBounds, so the two can differ slightly.
            var textWidth = tempPaint.measureText(
                temperature
            )
            var point = points[i]
            // 背景的位置，基于文字坐标空间
            drawLabelBubble(canvas, point, temperature)
            // 文字的位置，基于画布坐标空间
            val textLeft: Float = (points[i].x - textWidth / 2).toFloat()
            // This baseline equals the starting rectBottom in drawLabelBubble, so the text sits
            // inside the bubble that call builds.
            val textY: Float = (points[i].y - textMargin - pointBigRadius / 2).toFloat()
            canvas.drawText(
                temperature,
                textLeft,
                textY,
                tempPaint
            )
        }
    }

    /**
     * 绘制文字气泡背景
     * @param canvas 画布
     * @param point 当前位置坐标
     * @param text 待绘制的文字
     */
    private fun drawLabelBubble(canvas: Canvas, point: Point, text: String) {
        val data = data ?: return
        if (points.size != data.size) return
        var textBg: RectF? = null
        val backgroundColor: Int
        // Identity, not equality, is checked against the points saved by computePoints, so only
        // those exact objects get the hot or cold color.
        if (point === minTempPoint) { // 最冷点
            backgroundColor = MIN_TEMP_COLOR
        } else if (point === maxTempPoint) { // 最热点
            backgroundColor = MAX_TEMP_COLOR
        } else {
            backgroundColor = OTHER_TEMP_COLOR
        }
        textBgPaint.color = backgroundColor
        // Glyph bounds give the tight text height and width that size the bubble.
        val textBounds = Rect()
        tempPaint.getTextBounds(
            text,
            0,
            text.length,
            textBounds
        )
        var rectLeft: Int
        var rectTop: Int
        var rectRight: Int
        var rectBottom: Int
        rectLeft =
            point.x - textBounds.width() / 2
        rectTop =
            point.y
        rectRight =
            point.x + textBounds.width() / 2
        rectBottom =
            point.y
        rectLeft -= textBgPadding
        rectTop -= textMargin + pointBigRadius / 2
        rectRight += textBgPadding
        // For y=200, textMargin=36, pointBigRadius=12, text height 30 and padding 12: the baseline
        // is 158, the top is 158-30-12=116, and the bottom is 116+30+24=170.
        rectBottom -= textMargin + pointBigRadius / 2
        // 背景的顶部等于原位置 - 文字高度 - 间隔
        rectTop -= textBounds.height() + textBgPadding
        // 重新计算背景底部 = 顶部 + 文字高度 + 两倍间隔
        rectBottom = rectTop + textBounds.height() + textBgPadding * 2
        // 画圆角背景
        textBg = RectF()
        textBg[rectLeft.toFloat(), rectTop.toFloat(), rectRight.toFloat()] = rectBottom.toFloat()
        canvas.drawRoundRect(
            textBg,
            DisplayUtils2.dpToPx(3).toFloat(),
            DisplayUtils2.dpToPx(3).toFloat(),
            textBgPaint
        )
        // 画倒三角气泡
        val triangleLength = DisplayUtils2.dpToPx(10)
        val path = Path()
        path.moveTo(
            (point.x - triangleLength / 2).toFloat(), rectBottom.toFloat()
        ) // 绘制点先移动到三角的左上角
        path.lineTo(
            (point.x + triangleLength / 2).toFloat(), rectBottom.toFloat()
        ) // 移动到三角的右上角
        // The tip lies triangleLength × 0.5236 below the bubble: the length is scaled by 30° in
        // radians, not by a trigonometric height. With a length of 30 the tip is about 15.7 below.
        path.lineTo(
            point.x.toFloat(),
            (rectBottom + triangleLength * Math.toRadians(30.0)).toFloat()
        ) // 移动到三角的底部
        path.lineTo(
            (point.x - triangleLength / 2).toFloat(), rectBottom.toFloat()
        ) // 回到起始点
        path.close() // 闭合
        canvas.drawPath(path, textBgPaint)
    }


    private fun initPaints(context: Context) {
        //初始化数据点画笔
        pointPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        pointPaint.color = pointColor
        pointPaint.style = Paint.Style.FILL

        //初始化曲线画笔
        linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        linePaint.color = lineColor
        linePaint.strokeWidth = DisplayUtils2.dpToPx(1).toFloat()
        linePaint.style = Paint.Style.STROKE
        linePaint.isDither = true //防抖动


        //初始化文字画笔
        tempPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        tempPaint.color = tempTextColor
        tempPaint.textSize = fontSize.toFloat()

        dashedLinePaint = Paint(Paint.ANTI_ALIAS_FLAG)
        dashedLinePaint.color = dashedLineColor
        dashedLinePaint.strokeWidth = DisplayUtils2.dpToPxF(0.5f)
        dashedLinePaint.style = Paint.Style.STROKE
        dashedLinePaint.isDither = true //防抖动

        // Dashes are 2dp on and 2dp off, with a phase of 1.
        dashedLinePaint.pathEffect =
            DashPathEffect(floatArrayOf(DisplayUtils2.dpToPx(2).toFloat(), DisplayUtils2.dpToPx(2).toFloat()), 1f)

        // 文字背景画笔
        textBgPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        textBgPaint.style = Paint.Style.FILL_AND_STROKE
        textBgPaint.strokeJoin = Paint.Join.ROUND
        textBgPaint.strokeCap = Paint.Cap.ROUND
        textBgPaint.isDither = true //防抖动

        charPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        charPaint.style =
            Paint.Style.FILL
        charPaint.strokeJoin = Paint.Join.ROUND
        charPaint.strokeCap = Paint.Cap.ROUND
        charPaint.isDither = true //防抖动
    }

    /**
     * A null or empty list clears points, so onDraw skips every draw step.
     */
    private fun computePoints() {
        val data = data?.takeIf {
            it.isNotEmpty()
        } ?: run {
            points.clear()
            return
        }

        // The !! cannot throw here because the list is non-empty. toInt truncates toward zero,
        // e.g. 21.9 gives 21 and -3.7 gives -3.
        val highTemp = data.maxByOrNull {
            it.tempC
        }!!.tempC.toInt()
        val lowTemp = data.minByOrNull { it.tempC }!!.tempC.toInt()
        var temperatureSum = 0
        data.forEach { bean ->
            temperatureSum += bean.tempC.toInt()
        }
        // Integer division truncates the average. Every truncated value lies between lowTemp and
        // highTemp, so tempSame holds exactly when highTemp == lowTemp. That also keeps the y
        // formula from dividing by zero.
        val averageTemp = (temperatureSum / data.size)

        // 3个温度是否相同
        val tempSame = averageTemp == lowTemp && averageTemp == highTemp

        // 计算点的位置，考虑内边距之后进行等分
        points.clear()

        // Integer spacing, with max(1, …) covering a single entry. Width 1080, slidePadding 78,
        // pointBigRadius 12 and 24 entries give 912/23=39, so x = 84+39i and the last x is 981.
        val availableWidth = viewWidth - slidePadding * 2 - pointBigRadius
        val eachWidth = availableWidth / max(1, data.size - 1)

        for (i in 0..data.size-1) {
            val xPosition = slidePadding + pointBigRadius / 2 + eachWidth * i
            val point: Point
            if (tempSame) { // 都相同，画在中心
                point = Point(xPosition, viewHeight / 2)
            } else {
                //数据有梯度变化时，按照数值在中间图形范围内等比例换算
                val yPosition = fontSize + textMargin + bottomPadding - pointBigRadius / 2 +
                        ((viewHeight - fontSize - textMargin - bottomPadding - pointBigRadius / 2 - minDashedLineLength)
                                .toFloat() * (highTemp - data[i].tempC) / (highTemp - lowTemp)).toInt()
                // highTemp maps to the top offset and lowTemp to that offset plus the usable
                // range. Height 600, fontSize 36, textMargin 36, bottomPadding 36, pointBigRadius
                // 12, minDashedLineLength 36 give a top of 102 and a range of 450. With high 25
                // and low 15, a reading of 20 lands at y=327.
                point = Point(xPosition, yPosition)
            }
            points.add(point)
        }
        // 取最小值，而y值越小，对应温度越高
        maxTempPoint = Collections.min(points) { o1, o2 -> o1.y - o2.y }
        minTempPoint = Collections.max(points) { lhs, rhs -> lhs.y - rhs.y }
    }


    /**
     * Layout is recomputed on every frame, so changes to data, unit and size all take effect here.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        computePoints()
        if (points.isNotEmpty()) {
            drawDashedGuides(canvas) // 画底部虚线
            drawPoints(canvas) // 画数据点
            drawTemperatureLabels(canvas) // 画文字
            drawSmoothCurve(canvas) // 画曲线
        }

    }

    override fun onSizeChanged(w: Int,h: Int,oldw: Int,oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        viewWidth = w
        viewHeight = h
        // The gradient spans from the top of the view to its full height, so the fill fades toward
        // the bottom.
        charPaint.shader = LinearGradient(
            0f, 0f, 0f,
            viewHeight.toFloat(),
            Color.parseColor("#78ffffff"), 0x00000000, Shader.TileMode.CLAMP
        )
    }

    /**
     * Runs after the property initializers above it, so the lateinit paints exist before
     * onSizeChanged or onDraw use them.
     */
    init {
        init(context)
    }


    private fun init(context: Context) {
        initPaints(context)
    }

    /**
     * Number of entries in data, or 0 while it is null.
     */
    val count: Int
        get() {
            return data?.size ?: 0
        }
}
