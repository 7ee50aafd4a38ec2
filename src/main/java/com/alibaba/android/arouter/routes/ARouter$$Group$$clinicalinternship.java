/*
 * Registers the clinicalinternship group's one route, to StuInfoCompleteActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ek.clinicalinternship.activity.StuInfoCompleteActivity;

import java.util.Map;

public class ARouter$$Group$$clinicalinternship implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteType.ACTIVITY makes ARouter start this class with an Intent on navigation; the group
    // string matches the key under which the app root registers this class.
    atlas.put("/clinicalinternship/stu_info_complete_activity", RouteMeta.build(RouteType.ACTIVITY, StuInfoCompleteActivity.class, "/clinicalinternship/stu_info_complete_activity", "clinicalinternship", null, -1, Integer.MIN_VALUE));
  }
}
