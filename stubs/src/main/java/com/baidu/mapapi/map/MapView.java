// Stand-in for Baidu map's MapView: no tiles; a plain view that draws the own position (dot, accuracy circle, heading)
// relative to the map centre and zoom, and shows the info window view at its position.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.View;
import android.widget.FrameLayout;

public class MapView extends FrameLayout {
    private final BaiduMap mMap = new BaiduMap(this);
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private View mInfoView;

    /**
     * options is ignored, whereas Baidu's MapView applies the settings it holds.
     */
    public MapView(Context context, BaiduMapOptions options) {
        super(context);
        setWillNotDraw(false);
        setBackgroundColor(0xFFE8EEF2);
    }

    public BaiduMap getMap() {
        return mMap;
    }

    void refresh() {
        requestLayout();
        invalidate();
    }

    private double metersPerPixel() {
        double lat = mMap.target == null ? 0 : mMap.target.latitude;
        return 156543.034 * Math.cos(Math.toRadians(lat)) / Math.pow(2, mMap.zoom) / getResources().getDisplayMetrics().density;
    }

    /** Screen point of a position (web-mercator scale around the centre; no centre set: the view's middle). */
    private PointF toScreen(double lat, double lng) {
        PointF p = new PointF(getWidth() / 2f, getHeight() / 2f);
        if (mMap.target == null) return p;
        p.x += (float) ((lng - mMap.target.longitude) * 111320 * Math.cos(Math.toRadians(lat)) / metersPerPixel());
        p.y -= (float) ((lat - mMap.target.latitude) * 110540 / metersPerPixel());
        return p;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        MyLocationData data = mMap.myLocationData;
        if (!mMap.myLocationEnabled || data == null) return;
        PointF p = toScreen(data.latitude, data.longitude);
        float density = getResources().getDisplayMetrics().density;
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0x332F80ED);
        canvas.drawCircle(p.x, p.y, (float) (data.accuracy / metersPerPixel()), mPaint);
        mPaint.setColor(0xFF2F80ED);
        canvas.drawCircle(p.x, p.y, 7 * density, mPaint);
        // customMarker and locationMode are never read, so the plain dot is drawn even when a
        // marker bitmap is given, unlike Baidu's map, which draws that bitmap.
        MyLocationConfiguration config = mMap.myLocationConfiguration;
        if (config != null && config.enableDirection) {
            mPaint.setStrokeWidth(3 * density);
            double a = Math.toRadians(data.direction);
            canvas.drawLine(p.x, p.y, p.x + (float) (20 * density * Math.sin(a)), p.y - (float) (20 * density * Math.cos(a)), mPaint);
        }
    }

    void showInfoWindow(View view) {
        if (mInfoView != null) removeView(mInfoView);
        mInfoView = view;
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        InfoWindow window = mMap.infoWindow;
        if (mInfoView == null || window == null || window.view != mInfoView) return;
        PointF p = toScreen(window.position.latitude, window.position.longitude);
        int w = mInfoView.getMeasuredWidth(), h = mInfoView.getMeasuredHeight();
        int x = (int) p.x - w / 2, y = (int) p.y - h + window.yOffset;
        mInfoView.layout(x, y, x + w, y + h);
    }

    public void onResume() {
        // no tile loading to resume
    }

    public void onPause() {
        // no tile loading to pause
    }

    public void onDestroy() {
        removeAllViews();
        mInfoView = null;
    }
}
