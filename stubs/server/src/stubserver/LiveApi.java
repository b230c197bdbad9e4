/*
 * Stand-in for the live-course service that the backend proxies under
 * business/convert-request/zbkte: the call's "path" parameter names the live-course API and its own
 * query (course list, near live, a course's lessons, its students, attendance by class and by student
 * on a date). Part of the server stand-in (see StubServer). Reads the seed's "live" courses of the
 * calling teacher, their students (the seed's "students") and the attendance kept per date; a lesson
 * that offers playback carries its recorded videos.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import static stubserver.StubServer.page;
import static stubserver.StubServer.str;

final class LiveApi {
    private final StubServer server;

    private LiveApi(StubServer server) {
        this.server = server;
    }

    static void register(StubServer server) {
        server.route("GET", "business/convert-request/zbkte", new LiveApi(server)::proxy);
    }

    private Object proxy(StubServer.Call call) {
        String path = call.param("path");
        if (path == null || path.isEmpty()) {
            throw new StubServer.ApiError("10001", "path不能为空");
        }
        int q = path.indexOf('?');
        String api = q < 0 ? path : path.substring(0, q);
        Map<String, String> args = new HashMap<>();
        if (q >= 0) {
            for (String pair : path.substring(q + 1).split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    args.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        switch (api) {
            case "v1/course/course-list":
                return courseList(call, intArg(args, "status", 0), intArg(args, "page", 1), intArg(args, "limit", 20));
            case "v1/course/near-live":
                return MainApi.nearLive(server, call.teacherId);
            case "v1/course/live-detail":
                return lessons(course(call, args));
            case "v1/course/student-list":
                return studentPage(course(call, args), intArg(args, "page", 1), intArg(args, "limit", 20));
            case "v1/course/class-statistics":
                return classStatistics(course(call, args), args.get("date"));
            case "v1/course/detail-statistics":
                return detailStatistics(course(call, args), args.get("date"), intArg(args, "page", 1));
            default:
                throw new StubServer.ApiError("10004", "未知的直播接口: " + api);
        }
    }

    private static int intArg(Map<String, String> args, String name, int fallback) {
        try {
            return Integer.parseInt(args.get(name));
        } catch (RuntimeException e) {
            return fallback;
        }
    }

    private JsonArray courses() {
        if (!server.data.has("live")) {
            return new JsonArray();
        }
        return server.data.getAsJsonObject("live").getAsJsonArray("courses");
    }

    private JsonObject course(StubServer.Call call, Map<String, String> args) {
        String courseId = args.get("courseId");
        for (JsonElement e : courses()) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "courseId").equals(courseId) && str(c, "teacherId").equals(call.teacherId)) {
                return c;
            }
        }
        throw new StubServer.ApiError("10004", "课程不存在");
    }

    /** Status 0 the courses still running (ending today or later), 1 the ended ones. */
    private Object courseList(StubServer.Call call, int status, int page, int limit) {
        String today = LocalDate.now().toString();
        JsonArray all = new JsonArray();
        for (JsonElement e : courses()) {
            JsonObject c = e.getAsJsonObject();
            boolean ended = str(c, "courseEndTime").compareTo(today) < 0;
            if (!str(c, "teacherId").equals(call.teacherId) || ended != (status == 1)) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("course_id", str(c, "courseId"));
            row.addProperty("live_course_id", str(c, "liveCourseId"));
            row.addProperty("course_name", str(c, "courseName"));
            row.addProperty("course_start_time", str(c, "courseStartTime"));
            row.addProperty("course_end_time", str(c, "courseEndTime"));
            row.addProperty("class_hour", c.getAsJsonArray("chapters").size());
            row.addProperty("course_stu_num", c.getAsJsonArray("studentIds").size());
            JsonArray chapters = new JsonArray();
            for (JsonElement ch : c.getAsJsonArray("chapters")) {
                JsonObject src = ch.getAsJsonObject();
                JsonObject out = new JsonObject();
                out.addProperty("chapter_id", str(src, "chapterId"));
                out.addProperty("chapter_num", str(src, "chapterNum"));
                out.addProperty("chapter_name", str(src, "chapterName"));
                out.addProperty("start_time", str(src, "startTime"));
                out.addProperty("end_time", str(src, "endTime"));
                out.addProperty("chapter_time", str(src, "startTime") + "-" + str(src, "endTime").substring(11));
                chapters.add(out);
            }
            row.add("course_chapter", chapters);
            all.add(row);
        }
        return page(all, page, limit);
    }

    private Map<String, JsonObject> attendance(JsonObject course, String date) {
        Map<String, JsonObject> byStudent = new LinkedHashMap<>();
        for (JsonElement e : course.getAsJsonArray("attendance")) {
            JsonObject a = e.getAsJsonObject();
            if (str(a, "date").equals(date)) {
                byStudent.put(str(a, "studentId"), a);
            }
        }
        return byStudent;
    }

    /** The course's lessons, with how many students joined each lesson's day. */
    private Object lessons(JsonObject course) {
        JsonArray out = new JsonArray();
        for (JsonElement e : course.getAsJsonArray("chapters")) {
            JsonObject ch = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            row.addProperty("chapter_id", str(ch, "chapterId"));
            row.addProperty("course_chapter_name", str(ch, "chapterName"));
            row.addProperty("chapter_time", str(ch, "startTime") + "-" + str(ch, "endTime").substring(11));
            row.addProperty("join_stu_num", String.valueOf(attendance(course, str(ch, "startTime").substring(0, 10)).size()));
            row.addProperty("is_playback", ch.get("isPlayback").getAsInt());
            JsonArray videos = new JsonArray();
            for (JsonElement v : ch.has("videos") ? ch.getAsJsonArray("videos") : new JsonArray()) {
                JsonObject src = v.getAsJsonObject();
                JsonObject video = new JsonObject();
                video.addProperty("video_id", str(src, "videoId"));
                video.addProperty("name", str(src, "name"));
                video.addProperty("length", str(src, "length"));
                video.addProperty("play_url", str(src, "playUrl"));
                video.addProperty("start_class_time", str(ch, "startTime"));
                video.addProperty("end_class_time", str(ch, "endTime"));
                video.addProperty("publish_status", 1);
                video.addProperty("status", 1);
                videos.add(video);
            }
            row.add("video_list", videos);
            out.add(row);
        }
        return out;
    }

    private JsonArray students(JsonObject course) {
        JsonArray out = new JsonArray();
        for (JsonElement id : course.getAsJsonArray("studentIds")) {
            JsonObject s = server.find("students", "studentId", id.getAsString());
            if (s != null) {
                out.add(s);
            }
        }
        return out;
    }

    private Object studentPage(JsonObject course, int page, int limit) {
        JsonObject school = null;
        JsonArray all = new JsonArray();
        for (JsonElement e : students(course)) {
            JsonObject s = e.getAsJsonObject();
            if (school == null) {
                school = server.find("schools", "schoolId", str(s, "schoolId"));
            }
            JsonObject row = new JsonObject();
            row.addProperty("student_id", str(s, "studentId"));
            row.addProperty("student_name", str(s, "studentName"));
            row.addProperty("school_name", school == null ? "" : str(school, "schoolName"));
            all.add(row);
        }
        return page(all, page, limit);
    }

    /** Who of the course's students joined on the date, per class and in all. */
    private Object classStatistics(JsonObject course, String date) {
        Map<String, JsonObject> joined = attendance(course, date);
        Map<String, int[]> byClass = new LinkedHashMap<>();
        JsonArray students = students(course);
        for (JsonElement e : students) {
            JsonObject s = e.getAsJsonObject();
            int[] counts = byClass.computeIfAbsent(str(s, "clazzName"), k -> new int[2]);
            counts[joined.containsKey(str(s, "studentId")) ? 0 : 1]++;
        }
        JsonArray grades = new JsonArray();
        int join = 0;
        for (Map.Entry<String, int[]> c : byClass.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("class_name", c.getKey());
            row.addProperty("join_count", c.getValue()[0]);
            row.addProperty("absent_count", c.getValue()[1]);
            row.addProperty("all_count", c.getValue()[0] + c.getValue()[1]);
            grades.add(row);
            join += c.getValue()[0];
        }
        JsonObject out = new JsonObject();
        out.addProperty("course_name", str(course, "courseName"));
        out.addProperty("start_time", str(course, "courseStartTime"));
        out.addProperty("end_time", str(course, "courseEndTime"));
        out.addProperty("date", date);
        out.addProperty("course_hours", String.valueOf(course.getAsJsonArray("chapters").size()));
        out.addProperty("student_count", students.size());
        out.addProperty("join_count", join);
        out.addProperty("absent_count", students.size() - join);
        out.addProperty("is_show", 1);
        out.add("grade_list", grades);
        return out;
    }

    /** Ten rows a page: each student who joined on the date, with times and where from. */
    private Object detailStatistics(JsonObject course, String date, int page) {
        JsonArray all = new JsonArray();
        int no = 0;
        for (JsonObject a : attendance(course, date).values()) {
            JsonObject s = server.find("students", "studentId", str(a, "studentId"));
            JsonObject row = new JsonObject();
            row.addProperty("no", ++no);
            row.addProperty("student_name", s == null ? "" : str(s, "studentName"));
            row.addProperty("enter_time", str(a, "enterTime"));
            row.addProperty("leave_time", str(a, "leaveTime"));
            row.addProperty("actual_listen_time", str(a, "minutes") + "分钟");
            row.addProperty("city", str(a, "city"));
            row.addProperty("network_operator", str(a, "networkOperator"));
            all.add(row);
        }
        JsonObject p = page(all, page, 10);
        JsonObject out = new JsonObject();
        out.add("list", p.get("list"));
        out.addProperty("page", page);
        out.addProperty("total", all.size());
        out.addProperty("total_page", p.get("pages").getAsInt());
        return out;
    }
}
