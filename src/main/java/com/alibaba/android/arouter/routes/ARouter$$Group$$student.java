/*
 * Registers the student group's one route, to FurtherStudyApplyActivity.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ek.stu.furtherstudy.activity.FurtherStudyApplyActivity;

import java.util.Map;

public class ARouter$$Group$$student implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps the capital S in "furtherStudy" while the stored path is lower-cased, so only
    // the mixed-case key matches on lookup.
    atlas.put("/student/furtherStudy/further_study_apply", RouteMeta.build(RouteType.ACTIVITY, FurtherStudyApplyActivity.class, "/student/furtherstudy/further_study_apply", "student", null, -1, Integer.MIN_VALUE));
  }
}
