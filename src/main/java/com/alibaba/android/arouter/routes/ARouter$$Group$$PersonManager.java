/*
 * Fills ARouter's route map with the two PersonManager Activity destinations, so that their path
 * strings resolve to Activity classes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ek.personmanager.activity.DaoShiInfoActivity;
import com.ek.personmanager.activity.StudentInfoActivity;

import java.util.Map;

public class ARouter$$Group$$PersonManager implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The map key keeps its mixed case, but the stored path and group are lower-cased; null, -1
    // and Integer.MIN_VALUE fill the parameter-type, priority and extra slots of RouteMeta.build.
    atlas.put("/PersonManager/DaoShiInfoActivity", RouteMeta.build(RouteType.ACTIVITY, DaoShiInfoActivity.class, "/personmanager/daoshiinfoactivity", "personmanager", null, -1, Integer.MIN_VALUE));
    atlas.put("/PersonManager/StudentInfoActivity", RouteMeta.build(RouteType.ACTIVITY, StudentInfoActivity.class, "/personmanager/studentinfoactivity", "personmanager", null, -1, Integer.MIN_VALUE));
  }
}
