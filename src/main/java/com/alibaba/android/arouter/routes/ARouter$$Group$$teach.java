/*
 * Registers four Activity routes in the teach group: two skill-exam entry screens and two
 * selection screens. ARouter$$Root$$TeachingActivity maps group "teach" to this class, and all
 * four paths become resolvable together once it is loaded.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ek.clinicalteachinghos.activity.SelectRoleActivity;
import com.ek.clinicalteachinghos.activity.SelectStudentActivity;
import com.ek.clinicalteachinghos.skillExam2.activity.AddSkillExam2Activity;
import com.ek.clinicalteachinghos.teachActivity.activity.AddSkillExamActivity;

import java.util.Map;

public class ARouter$$Group$$teach implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The old and new skill-exam screens are separate classes under separate paths,
    // "/teach/add_skill_exam" and "/teach/add_skill_exam_new".
    atlas.put("/teach/add_skill_exam", RouteMeta.build(RouteType.ACTIVITY, AddSkillExamActivity.class, "/teach/add_skill_exam", "teach", null, -1, Integer.MIN_VALUE));
    atlas.put("/teach/add_skill_exam_new", RouteMeta.build(RouteType.ACTIVITY, AddSkillExam2Activity.class, "/teach/add_skill_exam_new", "teach", null, -1, Integer.MIN_VALUE));
    // The "select_position" path opens SelectRoleActivity.
    atlas.put("/teach/select_position", RouteMeta.build(RouteType.ACTIVITY, SelectRoleActivity.class, "/teach/select_position", "teach", null, -1, Integer.MIN_VALUE));
    atlas.put("/teach/select_student", RouteMeta.build(RouteType.ACTIVITY, SelectStudentActivity.class, "/teach/select_student", "teach", null, -1, Integer.MIN_VALUE));
  }
}
