/*
 * Maps the app module's four group names to their group classes; ARouter reads this at init and
 * loads each group's routes only when a path in it is used.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("base", ARouter$$Group$$base.class);
    routes.put("clinicalinternship", ARouter$$Group$$clinicalinternship.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("attendance", ARouter$$Group$$attendance.class);
  }
}
