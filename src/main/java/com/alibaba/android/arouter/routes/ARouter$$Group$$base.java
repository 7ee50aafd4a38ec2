/*
 * Registers the one route in the "base" group, which the app root maps to this class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ek.clinicalinternship.activity.MoreMenuActivity;

import java.util.Map;

public class ARouter$$Group$$base implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path "/base/teach_activity" opens MoreMenuActivity; lookups use the path string, so a
    // changed key no longer matches callers that pass the old one.
    atlas.put("/base/teach_activity", RouteMeta.build(RouteType.ACTIVITY, MoreMenuActivity.class, "/base/teach_activity", "base", null, -1, Integer.MIN_VALUE));
  }
}
