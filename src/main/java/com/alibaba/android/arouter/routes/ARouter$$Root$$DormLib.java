/*
 * Tells ARouter which group class to load for the dorm and dormlib groups, without loading those
 * groups' routes yet.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$DormLib implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("dorm", ARouter$$Group$$dorm.class);
    routes.put("dormlib", ARouter$$Group$$dormlib.class);
  }
}
