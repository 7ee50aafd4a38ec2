/*
 * Registers the main group's two Activity routes, the login screen and the main page.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ek.clinicalinternship.activity.LoginActivity;
import com.ek.clinicalinternship.activity.MainActivity;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Both entries share the group "main", so loading this one class makes both paths resolvable;
    // a second put with the same key would replace the first.
    atlas.put("/main/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/main/login", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/main_page", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/main_page", "main", null, -1, Integer.MIN_VALUE));
  }
}
