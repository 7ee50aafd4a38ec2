/*
 * Maps three group names to their group classes; "teach", "teachActivity" and "teach_activity" are
 * distinct keys, each loading its own class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$TeachingActivity implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("teach", ARouter$$Group$$teach.class);
    routes.put("teachActivity", ARouter$$Group$$teachActivity.class);
    routes.put("teach_activity", ARouter$$Group$$teach_activity.class);
  }
}
