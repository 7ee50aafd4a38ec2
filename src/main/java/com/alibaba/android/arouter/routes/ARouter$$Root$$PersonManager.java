/*
 * Maps the group name "PersonManager" to its group class; the key is case-sensitive and keeps its
 * capital letters.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

public class ARouter$$Root$$PersonManager implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("PersonManager", ARouter$$Group$$PersonManager.class);
  }
}
