/*
 * Registers the teachActivity group's one route, to AttendanceAppraiseActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ek.clinicalteachinghos.appraise.activity.AttendanceAppraiseActivity;

import java.util.Map;

public class ARouter$$Group$$teachActivity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the root entry use "teachActivity" with a capital A, while the stored path and
    // group are lower-cased.
    atlas.put("/teachActivity/outDeptAttendance", RouteMeta.build(RouteType.ACTIVITY, AttendanceAppraiseActivity.class, "/teachactivity/outdeptattendance", "teachactivity", null, -1, Integer.MIN_VALUE));
  }
}
