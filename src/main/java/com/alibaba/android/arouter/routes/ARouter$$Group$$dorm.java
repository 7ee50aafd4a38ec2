/*
 * Adds the dorm group's one route to the map that ARouter fills when a "/dorm/..." path is first
 * requested.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ek.dormlib.activity.RejectReasonActivity;

import java.util.Map;

public class ARouter$$Group$$dorm implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The "/dorm/adjust_dorm" path is bound to RejectReasonActivity, and callers navigate by the
    // path, not by the class name.
    atlas.put("/dorm/adjust_dorm", RouteMeta.build(RouteType.ACTIVITY, RejectReasonActivity.class, "/dorm/adjust_dorm", "dorm", null, -1, Integer.MIN_VALUE));
  }
}
