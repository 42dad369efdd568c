/*
 * Turns a list of hourly forecasts into a bitmap as wide as the screen and 72dp tall, showing a
 * smoothed temperature line. renderChart first calls computePoints, which maps each forecast to a
 * pixel point (warmer is higher) and stores the topmost and bottommost points in maxTempPoint and
 * minTempPoint. The draw methods then paint onto one canvas in a fixed order, sharing one Paint
 * that each of them reconfigures. The curve runs through the points by fitting separate cubic
 * splines to the x and y sequences and sampling each segment. Bubble colors depend on the two
 * stored extreme points, so computePoints must run before any drawing.
 */
package com.myapp.forecast.weather.views

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.Rect
import android.graphics.RectF
import app.settings.AppSettings
import com.myapp.forecast.weather.base.util.CubicCurve
import com.myapp.tools.commonutil.DisplayUtils
import com.myapp.tools.commonutil.DisplayUtils2
import com.myapp.weather.api.forecast.HourlyForecastBean
import java.util.ArrayList
import java.util.Collections
import java.util.LinkedList
import kotlin.math.roundToInt

/**
 * 小时预测图表渲染器
 *
 * 该类将每小时的温度数据渲染成平滑曲线图表。
 * 它在一个 Canvas 上绘制曲线、虚线和文本气泡，并返回一个包含渲染图表的 Bitmap。
 */
class TemperatureChartRenderer {

    // region 仪表和常量
    private val fontSize = DisplayUtils2.spToPx(12f) // 文本字体大小
    private val textMargin = DisplayUtils2.dpToPx(12f) // 文本距离数据点的边距
    private val bottomPadding = DisplayUtils2.dpToPx(2f) // 底部填充

    private val pointRadius = DisplayUtils2.dpToPx(2f) // 点半径
    /**
     * Radius of the translucent halo drawn under each point; its half is also used as a vertical
     * offset in the point, label and bubble layout.
     */
    private val pointBigRadius = DisplayUtils2.dpToPx(4f) // 点半径
    private val textBgPadding =
        DisplayUtils2.dpToPx(4f) // 文本背景内边距
    private val slidePadding = DisplayUtils2.dpToPx(26f) // 图表侧边填充
    private val minDashedLineLength = DisplayUtils2.dpToPx(12f) // 虚线最小长度
    private val triangleLength = DisplayUtils2.dpToPx(10f) // 三角形边长
    private val precipTextSize = DisplayUtils2.spToPx(10f) // 温度文本大小

    /**
     * Full screen width, used both as the bitmap width and as the span the points are spread over.
     */
    private val viewWidth = DisplayUtils.getScreenWidth() // 视图宽度
    private val viewHeight = DisplayUtils2.dpToPx(72f) // 视图高度

    /**
     * The point with the smallest y (highest on screen). computePoints replaces it on each render,
     * and drawBubble compares against it by coordinates.
     */
    private var maxTempPoint = Point()
    private var minTempPoint = Point()
    // endregion

    // region 颜色（更多常量）
    private val defaultLineColor = 0x88ffffff.toInt() // 默认线条颜色
    private val defaultPointColor = 0xFFFFFFFF.toInt() // 默认点颜色
    private val defaultBigPointColor = 0x88ffffff.toInt() // 默认大点颜色
    private val defaultTextColor = 0xFFFFFFFF.toInt() // 默认文本颜色
    private val defaultDashLineColor = 0x9Affffff.toInt() // 默认虚线颜色
    // endregion

    // region 常量
    private val steps = 20
    private val maxTempColor = 0xFFDFA51B.toInt() // 最高温度颜色
    private val minTempColor = 0xFF47C72E.toInt() // 最低温度颜色
    private val otherTempColor = 0x13ffffff.toInt() // 其他温度颜色
    // endregion

    // region 构建样条数据
    // 构建三次样条数据
    private fun buildSplineSegments(points: List<Int>): List<CubicCurve> {
        // Needs at least two values because points[1] is read; drawSmoothCurve only calls it with
        // three or more. It returns one segment per pair of neighbouring values.
        val pointsSize = points.size - 1
        val points1 = FloatArray(pointsSize + 1)
        val points2 = FloatArray(pointsSize + 1)
        val points3 = FloatArray(pointsSize + 1)

        // Forward sweep of a tridiagonal solve: points1 holds the reduced coefficients, with 2 on
        // the two end rows and 4 on the inner rows.
        points1[0] = 0.5f
        for (i in 1 until pointsSize) {
            points1[i] = 1 / (4f - points1[i - 1])
        }
        points1[pointsSize] = 1 / (2f - points1[pointsSize - 1])
        // points2 carries the right-hand sides, built from 3 times the difference of the
        // neighbours, through the same forward sweep.
        points2[0] = 3 * (points[1] - points[0]) * points1[0]
        for (i in 1 until pointsSize) {
            points2[i] = (3 * (points[i + 1] - points[i - 1]) - points2[i - 1]) * points1[i]
        }
        points2[pointsSize] =
            (3 * (points[pointsSize] - points[pointsSize - 1]) - points2[pointsSize - 1]) *
                    points1[pointsSize]
        // Back substitution gives the slope at each value. For [0, 3, 0] the slopes come out as
        // 4.5, 0 and -4.5.
        points3[pointsSize] = points2[pointsSize]
        for (i in pointsSize - 1 downTo 0) {
            points3[i] = points2[i] - points1[i] * points3[i + 1]
        }
        val curves = LinkedList<CubicCurve>()
        // For each segment the four coefficients sum to points[i+1]. For example, [0, 3, 0] gives
        // 0, 4.5, 0 and -1.5 for the first segment, which sum to 3, so neighbouring segments meet
        // at the shared value.
        for (i in 0 until pointsSize) {
            curves.add(
                CubicCurve(
                    points[i].toFloat(),
                    // 常数项
                    points3[i],
                    // 一次项系数
                    3 * (points[i + 1] - points[i]) - 2 * points3[i] - points3[i + 1],
                    // 二次项系数
                    2 * (points[i] - points[i + 1]) + points3[i] + points3[i + 1],
                    //三次项系数
                )
            )
        }
        return curves
    }
    // endregion

    // region 绘图功能

    /**
     * 通过对所有数据点进行平滑处理，绘制平滑曲线
     *
     * @param canvas 要绘制的画布
     * @param dataPoints 数据点列表
     * @param paint 画笔
     */
    private fun drawSmoothCurve(canvas: Canvas, dataPoints: List<Point>, paint: Paint) {
        paint.reset()
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint.color = defaultLineColor
        paint.strokeWidth = DisplayUtils2.dpToPx(1f).toFloat()
        paint.style = Paint.Style.STROKE
        paint.isDither = true
        //因子插值需要
        val xDataPoints: MutableList<Int> = ArrayList()
        val yDataPoints: MutableList<Int> = ArrayList()
        for (dataPoint in dataPoints) {
            xDataPoints.add(dataPoint.x)
            yDataPoints.add(dataPoint.y)
        }
        // With one or two points no curve is drawn at all; only the guides, bubbles and dots
        // appear.
        if (xDataPoints.size > 2 && yDataPoints.size > 2) {
            val xSegments = buildSplineSegments(xDataPoints)
            val ySegments = buildSplineSegments(yDataPoints)
            val path = Path()
            // 移动到第一个点
            path.moveTo(xSegments[0].getValue(0.toFloat()), ySegments[0].getValue(0.toFloat()))
            //根据每个CubicCurve计算出目标值
            for (i in xSegments.indices) {
                // Each spline segment is approximated by `steps` straight lines for t = 1/20
                // through 1. t = 0 is skipped because the previous segment already ended there.
                for (j in 1..steps) { //计算当前CubicCurve对应的曲线
                    val t = j / steps.toFloat() //参数t的范围从0到1
                    val x = xSegments[i].getValue(t)
                    val y = ySegments[i].getValue(t)
                    path.lineTo(x, y)
                }
            }
            canvas.drawPath(path, paint)
        }
    }

    /**
     * 绘制虚线
     *
     * @param canvas 要绘制的画布
     * @param dataPoints 数据点列表
     * @param paint 画笔
     */
    private fun drawDashedGuides(canvas: Canvas, dataPoints: List<Point>?, paint: Paint) {
        if (dataPoints == null || dataPoints.isEmpty()) return
        paint.reset()
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint.color = defaultDashLineColor
        paint.strokeWidth = DisplayUtils2.dpToPx(0.5f).toFloat()
        paint.style = Paint.Style.STROKE
        paint.isDither = true
        val dashLength = DisplayUtils2.dpToPx(2f).toFloat()
        paint.pathEffect = DashPathEffect(
            floatArrayOf(
                dashLength,
                dashLength
            ), 1f
        )
        val startX = dataPoints[0].x
        val stopX = dataPoints[dataPoints.size - 1].x
        // Canvas y grows downward, so the largest y is the lowest point. The baseline sits
        // minDashedLineLength below it, and every vertical guide reaches at least that far.
        val maxY = Collections.max(
            dataPoints,
            Comparator { o1: Point, o2: Point -> o1.y - o2.y }).y + minDashedLineLength
        val path = Path()
        path.moveTo(startX.toFloat(), maxY.toFloat())
        path.lineTo(stopX.toFloat(), maxY.toFloat())
        canvas.drawPath(path, paint)
        // One vertical dashed line per point, from the point down to the shared baseline. The path
        // is reset so earlier lines are not redrawn.
        for (dataPoint in dataPoints) {
            path.reset()
            // 垂直虚线
            val startY = dataPoint.y
            path.moveTo(dataPoint.x.toFloat(), startY.toFloat())
            path.lineTo(dataPoint.x.toFloat(), maxY.toFloat())
            canvas.drawPath(path, paint)
        }
    }

    /**
     * 绘制气泡
     *
     * @param canvas 要绘制的画布
     * @param paint 画笔
     * @param point 气泡点
     * @param text 气泡文本
     */
    private fun drawBubble(canvas: Canvas, paint: Paint, point: Point, text: String) {
        val rect = Rect()
        paint.reset()
        paint.color = defaultTextColor
        paint.textSize = precipTextSize.toFloat()
        paint.getTextBounds(text, 0, text.length, rect)
        // The box is centered on the point's x and sits above it. Its bottom works out to point.y
        // - textMargin - pointBigRadius/2 + textBgPadding, so it encloses the label that
        // drawTempLabels later draws at that same baseline.
        val bgLeft = point.x - (rect.width() / 2) - textBgPadding
        val bgRight = point.x + (rect.width() / 2) + textBgPadding
        val bgTop = point.y - textMargin - (pointBigRadius / 2) - rect.height() - textBgPadding
        val bgBottom = bgTop + rect.height() + (textBgPadding * 2)
        val bgRect = RectF()
        bgRect.set(bgLeft.toFloat(), bgTop.toFloat(), bgRight.toFloat(), bgBottom.toFloat())
        val radius = DisplayUtils2.dpToPx(3f)
        // The match is by coordinates. When all temperatures are equal, both extreme points are
        // the first point, and the minimum check wins for that bubble.
        var bgColor: Int = otherTempColor
        if (point == minTempPoint) {
            bgColor = minTempColor
        } else if (point == maxTempPoint) {
            bgColor = maxTempColor
        }
        // 绘制背景
        paint.reset()
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint.style = Paint.Style.FILL_AND_STROKE
        paint.strokeJoin = Paint.Join.ROUND
        paint.strokeCap = Paint.Cap.ROUND
        paint.color = bgColor
        paint.isDither = true
        canvas.drawRoundRect(bgRect, radius.toFloat(), radius.toFloat(), paint)
        // 绘制三角形
        val path = Path()
        // A small filled triangle under the box, centered on the point's x, pointing down toward
        // the point. It uses the box's paint and color.
        path.moveTo((point.x - triangleLength / 2).toFloat(), bgBottom.toFloat())
        path.lineTo((point.x + triangleLength / 2).toFloat(), bgBottom.toFloat())
        path.lineTo(
            point.x.toFloat(),
            (bgBottom + (triangleLength * Math.toRadians(30.0))).toFloat()
        )
        path.lineTo((point.x - triangleLength / 2).toFloat(), bgBottom.toFloat())
        path.close()
        canvas.drawPath(path, paint)
    }
    // endregion

    // region 绘制功能
    /**
     * 气泡绘制
     * @param canvas 要绘制的画布
     * @param dataPoints 数据点列表
     * @param paint 画笔
     * @param hourlyForecastBeans 包含每小时预测数据的 List
     */
    private fun drawTempBubbles(
        canvas: Canvas, dataPoints: List<Point>?, paint: Paint,
        hourlyForecastBeans: List<HourlyForecastBean>?
    ) {
        if (dataPoints == null || hourlyForecastBeans == null) {
            return
        }
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint.color = defaultTextColor
        paint.textSize = precipTextSize.toFloat()
        for (i in 0..<hourlyForecastBeans.size) {
            // A tempUnitType of 0 picks Celsius; any other value picks Fahrenheit. The value is
            // rounded, so 21.5 becomes "22°".
            val text = if (AppSettings.tempUnitType == 0
            ) hourlyForecastBeans[i].tempC.roundToInt().toString() + "°"
            else hourlyForecastBeans[i].tempF.roundToInt().toString() + "°"
            // This relies on dataPoints having one entry per forecast, in the same order, which
            // computePoints produces.
            drawBubble(canvas, paint, dataPoints[i], text)
        }
    }

    /**
     * 绘制文本
     * @param canvas 要绘制的画布
     * @param dataPoints 包含 预测点的 List
     * @param paint 画笔
     * @param hourlyForecastBeans 包含每小时预测数据的 List
     */
    private fun drawTempLabels(
        canvas: Canvas, dataPoints: List<Point>?, paint: Paint,
        hourlyForecastBeans: List<HourlyForecastBean>?
    ) {
        if (dataPoints == null || hourlyForecastBeans == null) {
            return
        }
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint.color = defaultTextColor
        paint.textSize = precipTextSize.toFloat()
        for (i in 0..<hourlyForecastBeans.size) {
            val text = if (AppSettings.tempUnitType == 0
            ) hourlyForecastBeans[i].tempC.roundToInt().toString() + "°"
            else hourlyForecastBeans[i].tempF.roundToInt().toString() + "°"
            // Centers the text horizontally on the point, using the same text size as the bubble
            // measurement.
            val textW = paint.measureText(text)
            val textX = dataPoints[i].x - textW / 2
            // The baseline matches the offset drawBubble used, so the text lands inside the bubble
            // drawn earlier.
            val textY = dataPoints[i].y - textMargin - pointBigRadius / 2
            canvas.drawText(text, textX, textY.toFloat(), paint)
        }
    }

    /**
     * 绘制点
     * @param canvas 要绘制的画布
     * @param dataPoints 包含 预测点的 List
     * @param paint 画笔
     */
    private fun drawPoints(canvas: Canvas, dataPoints: List<Point>?, paint: Paint) {
        if (dataPoints == null) return
        paint.reset()
        paint.flags = Paint.ANTI_ALIAS_FLAG
        paint.style = Paint.Style.FILL
        for (point in dataPoints) {
            // A larger translucent circle is drawn first and a smaller opaque one on top, giving a
            // dot with a soft ring.
            paint.color = defaultBigPointColor
            canvas.drawCircle(point.x.toFloat(), point.y.toFloat(), pointBigRadius.toFloat(), paint)
            paint.color = defaultPointColor
            canvas.drawCircle(point.x.toFloat(), point.y.toFloat(), pointRadius.toFloat(), paint)
        }
    }
    // endregion

    // region
    /**
     * 根据温度计算各数据点的坐标，并记录最高/最低温度点
     */
    private fun computePoints(
        dataPoints: MutableList<Point>,
        hourlyForecastBeans: List<HourlyForecastBean>?
    ) {
        if (hourlyForecastBeans == null || hourlyForecastBeans.isEmpty()) {
            return
        }
        // Extremes are taken on rounded Fahrenheit whatever unit is shown, so the vertical layout
        // is always in Fahrenheit. Because tempF itself is not rounded below, a point's fraction
        // can fall slightly outside 0..1.
        val max = Collections.max(hourlyForecastBeans) { o1, o2 ->
            Math.round(o1.tempF) - Math.round(
                o2.tempF
            )
        }
        val maxTemp = Math.round(max.tempF)
        val min = Collections.min(hourlyForecastBeans) { o1, o2 ->
            Math.round(o1.tempF) - Math.round(
                o2.tempF
            )
        }
        val minTemp = Math.round(min.tempF)
        var sumTemp = 0
        for (hourlyForecastBean in hourlyForecastBeans) {
            sumTemp += hourlyForecastBean.tempF.toInt()
        }
        // A flat series has maxTemp == minTemp. That case lays points at mid-height and avoids
        // dividing by zero below.
        val isConstant = ((sumTemp / hourlyForecastBeans.size) == minTemp &&
                (sumTemp / hourlyForecastBeans.size) == maxTemp) || maxTemp == minTemp
        dataPoints.clear()
        // max(1, …) keeps a single forecast from dividing by zero. With 24 forecasts, width
        // 1080px, slidePadding 78px and pointBigRadius 12px, the step is 912 / 23 = 39px, so x
        // runs from 84 to 981.
        val maxStep: Int =
            (viewWidth - (slidePadding * 2) - pointBigRadius) / Math.max(
                1,
                hourlyForecastBeans.size - 1
            )
        val judge = DisplayUtils2.dpToPx(3f)
        for (i in 0..<hourlyForecastBeans.size) {
            val x = slidePadding + (pointBigRadius / 2) + (i * maxStep)
            if (isConstant) {
                dataPoints.add(Point(x, viewHeight / 2))
            } else {
                val deltaH = viewHeight - fontSize - textMargin - bottomPadding
                val vOff = (deltaH - (pointBigRadius / 2) - minDashedLineLength).toFloat()
                // The warmest value gets the top offset, and the coldest gets that offset plus
                // vOff. With max 80, min 60 and a reading of 70, the point sits halfway down vOff.
                val y =
                    fontSize + textMargin + bottomPadding - pointBigRadius / 2 + judge +
                            (vOff * (maxTemp - hourlyForecastBeans[i].tempF) /
                                    (maxTemp - minTemp)).toInt()
                dataPoints.add(Point(x, y))
            }
        }
        // The smallest y marks the warmest point and the largest y the coldest. Collections.min
        // and max return the first of equal elements.
        maxTempPoint = Collections.min(dataPoints) { point, t1 -> point.y - t1.y }
        minTempPoint = Collections.max(dataPoints) { point, t1 -> point.y - t1.y }
    }


    /**
     * 主方法：渲染图表
     *
     * @param data hourly forecast data
     * @return 渲染后的图表 Bitmap
     */
    fun renderChart(data: List<HourlyForecastBean>): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.textSize = fontSize.toFloat()
        val dataPoints: MutableList<Point> = ArrayList()
        //转换每小时数据点
        computePoints(dataPoints, data)
        // One Paint is shared by every draw call. Each call resets or overrides the fields it
        // needs, so the draws share no style on purpose.
        var lPaint = Paint()
        val chartBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(chartBitmap)
        // The order sets the layering: guides at the back, then bubble boxes, their text, the
        // curve, and the dots on top.
        drawDashedGuides(canvas, dataPoints, lPaint)
        drawTempBubbles(canvas, dataPoints, lPaint, data)
        drawTempLabels(canvas, dataPoints, lPaint, data)
        drawSmoothCurve(canvas, dataPoints, lPaint)
        drawPoints(canvas, dataPoints, lPaint)
        return chartBitmap
    }
    // endregion
}
