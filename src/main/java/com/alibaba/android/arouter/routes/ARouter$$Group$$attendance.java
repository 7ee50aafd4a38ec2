/*
 * Registers the one attendance-group route, which binds "/attendance/offline_check_post_teacher"
 * to OfflineCheckPostTeachActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ek.attendance.activity.OfflineCheckPostTeachActivity;

import java.util.Map;

public class ARouter$$Group$$attendance implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Here the key and the stored path are the same string, and the group matches the "attendance"
    // key in the app root.
    atlas.put("/attendance/offline_check_post_teacher", RouteMeta.build(RouteType.ACTIVITY, OfflineCheckPostTeachActivity.class, "/attendance/offline_check_post_teacher", "attendance", null, -1, Integer.MIN_VALUE));
  }
}
