/*
 * Registers the teach_activity group's one route, which binds "/teach_activity/select_teach_plan"
 * to TeachPlanActivity2.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ek.clinicalteachinghos.activity.TeachPlanActivity2;

import java.util.Map;

public class ARouter$$Group$$teach_activity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This group differs from teachActivity only by the underscore and by case, and the two are
    // separate keys in the root map.
    atlas.put("/teach_activity/select_teach_plan", RouteMeta.build(RouteType.ACTIVITY, TeachPlanActivity2.class, "/teach_activity/select_teach_plan", "teach_activity", null, -1, Integer.MIN_VALUE));
  }
}
