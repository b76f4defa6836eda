/*
 * Shows one titled marker on a 2D map with traffic enabled, centred on a point passed in the
 * launching intent. The map view's lifecycle follows the activity's through the forwarded
 * callbacks.
 */
package cn.selleren.xfyj.common.citypicker;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import cn.selleren.xfyj.R;
import cn.selleren.xfyj.common.utils.StatusBarUtil;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;

public class AmapActivity extends FragmentActivity {

    /**
     * The extras under these keys are all read as strings, and the two point extras must parse as
     * doubles, since a missing one makes Double.parseDouble throw.
     */
    public static final String P_TITLE = "basename";
    public static final String P_X_POINT = "xpoint";
    public static final String P_Y_POINT = "ypoint";
    private MapView mapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.basicmap_activity);
        StatusBarUtil.StatusBarLightMode(this);

        mapView = (MapView) findViewById(R.id.map);
        mapView.onCreate(savedInstanceState); // 此方法必须调用
        AMap aMap = mapView.getMap();
        // 设置是否显示实时交通状况
        aMap.setTrafficEnabled(true);
        // 设置地图类型
        aMap.setMapType(1);

        Intent intent = this.getIntent();
        String basename = intent.getStringExtra(P_TITLE);
        double xpoint = Double.parseDouble(intent.getStringExtra(P_X_POINT));
        double ypoint = Double.parseDouble(intent.getStringExtra(P_Y_POINT));
        // The y value is the latitude and the x value the longitude, so xpoint "116.4" with ypoint
        // "39.9" gives LatLng(39.9, 116.4).
        LatLng latLng = new LatLng(ypoint, xpoint);
        // 添加标记以及标题
        Marker marker = aMap.addMarker(new MarkerOptions().position(latLng).
                title(basename));
        // The info window opens right away so the title shows without a tap; the camera then moves
        // to the marker at zoom 16, tilted 30 degrees, with bearing 0.
        marker.showInfoWindow();
        //调整中心点的位置
        aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 16, 30, 0)));
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }
}
