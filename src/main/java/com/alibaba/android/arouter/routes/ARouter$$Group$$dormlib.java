/*
 * Registers the dormlib group's route, whose path has three segments; only the first, "dormlib",
 * selects this group.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ek.dormlib.activity.MyDormActivity;

import java.util.Map;

public class ARouter$$Group$$dormlib implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The full three-segment string is the map key, so callers must pass it exactly to reach
    // MyDormActivity.
    atlas.put("/dormlib/activity/my_dorm_activity", RouteMeta.build(RouteType.ACTIVITY, MyDormActivity.class, "/dormlib/activity/my_dorm_activity", "dormlib", null, -1, Integer.MIN_VALUE));
  }
}
