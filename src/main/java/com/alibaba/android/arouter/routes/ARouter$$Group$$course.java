/*
 * Registers eleven activity routes for the course group into the atlas map. Five of them share the
 * /course/detail/ prefix and choose a screen by the last segment: column, course, field, live or
 * tutorial. Each put is independent, so adding a route means adding one line with a unique key.
 * Reusing a key would overwrite the earlier entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.zenteria.designer.course.CourseMainActivity;
import com.zenteria.designer.course.column.CourseColumnActivity;
import com.zenteria.designer.course.commentdetail.CourseCommentDetailActivity;
import com.zenteria.designer.course.detail.ColumnDetailActivity;
import com.zenteria.designer.course.detail.CostCourseDetailActivity;
import com.zenteria.designer.course.detail.FieldDetailActivity;
import com.zenteria.designer.course.detail.LiveDetailActivity;
import com.zenteria.designer.course.detail.TutorialDetailActivity;
import com.zenteria.designer.course.live.CourseLiveActivity;
import com.zenteria.designer.course.train.CourseTrainActivity;
import com.zenteria.designer.course.train.detail.TrainDetailActivity;

import java.util.Map;

public class ARouter$$Group$$course implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        atlas.put("/course/column", RouteMeta.build(RouteType.ACTIVITY, CourseColumnActivity.class, "/course/column", "course", null, -1, Integer.MIN_VALUE));
        atlas.put("/course/comment/detail", RouteMeta.build(RouteType.ACTIVITY, CourseCommentDetailActivity.class, "/course/comment/detail", "course", null, -1, Integer.MIN_VALUE));
        // The ColumnDetailActivity imported here comes from the course.detail package. The model
        // group registers a different class with the same simple name, so the import decides which
        // one this route opens.
        atlas.put("/course/detail/column", RouteMeta.build(RouteType.ACTIVITY, ColumnDetailActivity.class, "/course/detail/column", "course", null, -1, Integer.MIN_VALUE));
        // The /course/detail/course key resolves to CostCourseDetailActivity.
        atlas.put("/course/detail/course", RouteMeta.build(RouteType.ACTIVITY, CostCourseDetailActivity.class, "/course/detail/course", "course", null, -1, Integer.MIN_VALUE));
        atlas.put("/course/detail/field", RouteMeta.build(RouteType.ACTIVITY, FieldDetailActivity.class, "/course/detail/field", "course", null, -1, Integer.MIN_VALUE));
        // /course/detail/live and /course/live are distinct keys for distinct classes,
        // LiveDetailActivity and CourseLiveActivity.
        atlas.put("/course/detail/live", RouteMeta.build(RouteType.ACTIVITY, LiveDetailActivity.class, "/course/detail/live", "course", null, -1, Integer.MIN_VALUE));
        atlas.put("/course/detail/tutorial", RouteMeta.build(RouteType.ACTIVITY, TutorialDetailActivity.class, "/course/detail/tutorial", "course", null, -1, Integer.MIN_VALUE));
        atlas.put("/course/live", RouteMeta.build(RouteType.ACTIVITY, CourseLiveActivity.class, "/course/live", "course", null, -1, Integer.MIN_VALUE));
        atlas.put("/course/main", RouteMeta.build(RouteType.ACTIVITY, CourseMainActivity.class, "/course/main", "course", null, -1, Integer.MIN_VALUE));
        // /course/train and /course/train/detail are two flat entries, and the map holds no link
        // between them.
        atlas.put("/course/train", RouteMeta.build(RouteType.ACTIVITY, CourseTrainActivity.class, "/course/train", "course", null, -1, Integer.MIN_VALUE));
        atlas.put("/course/train/detail", RouteMeta.build(RouteType.ACTIVITY, TrainDetailActivity.class, "/course/train/detail", "course", null, -1, Integer.MIN_VALUE));
    }
}
