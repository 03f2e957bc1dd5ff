/*
 * handle reads the query string, then the body by Content-Type (multipart parts, a JSON object, or
 * form fields), into one field map and routes it: paths under uploads/ are read from a temporary
 * directory, the SMS path checks AUTH_KEY against the seeded sms record before recording the
 * message, and other paths go to the synchronized reply, which switches on the script name. A null
 * from reply means it has already sent its own 401 or 404. New homework and lesson plans get ids
 * counting up from 1000; attendance and marks replace an earlier entry with the same keys. A
 * RuntimeException becomes a 500 carrying its text.
 */
package com.selnetix.stubs;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Stand-in for the school's server and for the SMS gateway, which can't be had here. One JDK
 * HttpServer on a free loopback port serves the PHP scripts that the app calls, the files under
 * uploads/, and the gateway's send URL. Its store is seeded from stubs/school-data.json and kept
 * in memory: logins are checked against the staff records, lists are filtered by the request's
 * fields, and writes are kept and seen by later reads.
 */
public class SchoolServer {

    private final HttpServer server;
    private final JsonObject data;
    private final Path uploads;
    private final List<Map<String, String>> sentSms = new ArrayList<>();
    private int nextId = 1000;

    public final JsonArray attendance = new JsonArray();
    public final JsonArray lessonPlans = new JsonArray();
    public final JsonArray marks = new JsonArray();
    public final JsonArray uploadedContent = new JsonArray();

    private SchoolServer() throws IOException {
        data = JsonParser.parseString(Files.readString(Path.of("stubs/school-data.json"))).getAsJsonObject();
        uploads = Files.createTempDirectory("school-uploads");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    public static SchoolServer start() throws IOException {
        return new SchoolServer();
    }

    public void stop() {
        server.stop(0);
    }

    /** The school server's base URL, for Constants.schoolUrl. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The gateway's send URL, for Constants.smsUrl. */
    public String smsUrl() {
        return url() + "sms/sendGroupSms";
    }

    public JsonArray homework() {
        return data.getAsJsonArray("homework");
    }

    /** Each accepted text message: mobile, message and sender. */
    public List<Map<String, String>> sentSms() {
        synchronized (sentSms) {
            return new ArrayList<>(sentSms);
        }
    }

    public Path uploadedFile(String path) {
        return uploads.resolve(path);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            Map<String, String> fields = new HashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), fields);
            byte[] body = exchange.getRequestBody().readAllBytes();
            String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            JsonObject json = null;
            if (type.startsWith("multipart/form-data")) {
                parseMultipart(body, type.substring(type.indexOf("boundary=") + 9), fields);
            } else if (type.startsWith("application/json")) {
                json = JsonParser.parseString(new String(body, StandardCharsets.UTF_8)).getAsJsonObject();
            } else {
                parseForm(new String(body, StandardCharsets.UTF_8), fields);
            }
            if (path.startsWith("uploads/")) {
                Path file = uploads.resolve(path.substring(8)).normalize();
                if (file.startsWith(uploads) && Files.isRegularFile(file)) {
                    send(exchange, 200, Files.readAllBytes(file), "application/octet-stream");
                } else {
                    send(exchange, 404, "Not found".getBytes(StandardCharsets.UTF_8), "text/plain");
                }
                return;
            }
            if (path.equals("sms/sendGroupSms")) {
                sms(exchange, fields);
                return;
            }
            JsonObject reply = reply(exchange, path, fields, json);
            if (reply != null) send(exchange, 200, reply.toString().getBytes(StandardCharsets.UTF_8), "application/json");
        } catch (RuntimeException e) {
            send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8), "text/plain");
        }
    }

    private synchronized JsonObject reply(HttpExchange exchange, String script, Map<String, String> f, JsonObject json) throws IOException {
        String session = data.getAsJsonObject("session").get("id").getAsString();
        JsonObject out = new JsonObject();
        switch (script) {
            case "teacher_login.php": {
                JsonObject staff = first(data.getAsJsonArray("staff"), s -> s.get("email").getAsString().equalsIgnoreCase(f.getOrDefault("email", "").trim()));
                if (staff == null) {
                    out.addProperty("message", "No staff found with this email");
                    return out;
                }
                if (!staff.get("password").getAsString().equals(f.get("password"))) {
                    send(exchange, 401, "{\"message\":\"Password does not match\"}".getBytes(StandardCharsets.UTF_8), "application/json");
                    return null;
                }
                JsonObject record = staff.deepCopy();
                record.remove("password");
                out.addProperty("session_id", session);
                out.add("staff", record);
                out.addProperty("message", "Login successful");
                return out;
            }
            case "get_sms_notification.php": {
                JsonArray sms = new JsonArray();
                sms.add(data.getAsJsonObject("sms"));
                out.add("sms_data", sms);
                out.add("notification_data", data.getAsJsonArray("templates"));
                return out;
            }
            case "get_teacher_timetables.php": {
                JsonArray slots = new JsonArray();
                for (JsonElement day : data.getAsJsonArray("timetable_days")) {
                    for (JsonObject t : where(data.getAsJsonArray("timetable"), t -> is(t, "staff_id", f.get("staff_id")))) {
                        JsonObject slot = t.deepCopy();
                        JsonObject subject = first(data.getAsJsonArray("subjects"), s -> is(s, "subject_group_subject_id", t.get("subject_group_subject_id").getAsString()));
                        slot.addProperty("day", day.getAsString());
                        slot.addProperty("subject_name", subject.get("subject_name").getAsString());
                        slot.addProperty("class", className(t.get("class_id").getAsString()));
                        slot.addProperty("section", section(t.get("class_id").getAsString(), t.get("section_id").getAsString()).get("section").getAsString());
                        slot.addProperty("subject_group_class_section_id", section(t.get("class_id").getAsString(), t.get("section_id").getAsString()).get("subject_group_class_section_id").getAsString());
                        slots.add(slot);
                    }
                }
                out.addProperty("status", slots.size() > 0 ? "1" : "0");
                out.add("timetable", slots);
                return out;
            }
            case "get_class_teacher.php": {
                JsonArray classes = new JsonArray();
                for (JsonObject c : where(data.getAsJsonArray("class_teachers"), c -> is(c, "staff_id", f.get("staff_id")))) {
                    JsonObject pair = new JsonObject();
                    pair.addProperty("class", className(c.get("class_id").getAsString()));
                    pair.addProperty("section", section(c.get("class_id").getAsString(), c.get("section_id").getAsString()).get("section").getAsString());
                    classes.add(pair);
                }
                out.addProperty("session_id", session);
                out.add("class_teacher", classes);
                return out;
            }
            case "student_attendances.php": {
                String date = f.get("date");
                JsonArray students = new JsonArray();
                for (JsonObject s : studentsOf(f.get("class"), f.get("section"))) {
                    JsonObject row = s.deepCopy();
                    JsonObject mark = first(attendance, a -> is(a, "student_session_id", s.get("student_session_id").getAsString()) && is(a, "date", date));
                    if (mark != null) {
                        row.addProperty("att_type_id", mark.get("att_type_id").getAsString());
                        row.addProperty("att_type", ATTENDANCE_TYPES.get(mark.get("att_type_id").getAsString()));
                    }
                    students.add(row);
                }
                out.add("student_attendance", students);
                return out;
            }
            case "add_attendance.php": {
                JsonArray rows = json.getAsJsonArray("attendance_list");
                String date = json.get("date").getAsString();
                for (JsonElement e : rows) {
                    JsonObject row = e.getAsJsonObject();
                    String student = row.get("student_session_id").getAsString();
                    attendance.remove(first(attendance, a -> is(a, "student_session_id", student) && is(a, "date", date)));
                    JsonObject mark = row.deepCopy();
                    mark.addProperty("date", date);
                    attendance.add(mark);
                }
                out.addProperty("status", "1");
                out.addProperty("message", "Attendance saved for " + rows.size() + " students");
                return out;
            }
            case "class_section.php": {
                JsonArray classes = new JsonArray();
                for (JsonElement c : data.getAsJsonArray("classes")) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", c.getAsJsonObject().get("id").getAsString());
                    item.addProperty("class", c.getAsJsonObject().get("class").getAsString());
                    classes.add(item);
                }
                out.addProperty("status", "1");
                out.add("student_classes", classes);
                return out;
            }
            case "section_class.php": {
                JsonObject c = first(data.getAsJsonArray("classes"), k -> is(k, "class", f.get("class_name")));
                out.addProperty("status", c == null ? "0" : "1");
                out.add("student_section", c == null ? new JsonArray() : c.getAsJsonArray("sections"));
                return out;
            }
            case "new_get_class_sections.php": {
                JsonArray list = new JsonArray();
                for (JsonElement e : data.getAsJsonArray("classes")) {
                    JsonObject item = new JsonObject();
                    item.addProperty("class", e.getAsJsonObject().get("class").getAsString());
                    JsonArray sections = new JsonArray();
                    for (JsonElement s : e.getAsJsonObject().getAsJsonArray("sections")) {
                        JsonObject section = new JsonObject();
                        section.addProperty("section_id", s.getAsJsonObject().get("id").getAsString());
                        section.addProperty("section", s.getAsJsonObject().get("section").getAsString());
                        sections.add(section);
                    }
                    item.add("sections", sections);
                    list.add(item);
                }
                out.addProperty("status", "1");
                out.add("classes_section", list);
                return out;
            }
            case "new_get_subject.php": {
                JsonObject c = first(data.getAsJsonArray("classes"), k -> is(k, "class", f.get("class")));
                JsonObject s = c == null ? null : first(c.getAsJsonArray("sections"), k -> is(k, "section", f.get("section")));
                JsonArray subjects = new JsonArray();
                if (s != null) {
                    for (JsonElement e : data.getAsJsonArray("subjects")) {
                        JsonObject subject = e.getAsJsonObject().deepCopy();
                        subject.addProperty("class_id", c.get("id").getAsString());
                        subject.addProperty("section_id", s.get("id").getAsString());
                        subject.addProperty("session_id", f.get("session_id"));
                        subjects.add(subject);
                    }
                }
                out.add("subjects", subjects);
                return out;
            }
            case "get_homework_report.php": {
                JsonArray list = new JsonArray();
                for (JsonObject h : where(homework(), h -> is(h, "class_id", f.get("class_id")) && is(h, "section_id", f.get("section_id"))
                        && is(h, "session_id", f.get("session_id")) && ("7".equals(f.get("role_id")) || is(h, "staff_id", f.get("staff_id"))))) {
                    JsonObject row = h.deepCopy();
                    row.addProperty("subject_name", first(data.getAsJsonArray("subjects"), s -> is(s, "subject_group_subject_id", h.get("subject_group_subject_id").getAsString())).get("subject_name").getAsString());
                    list.add(row);
                }
                out.add("homework", list);
                return out;
            }
            case "add_Homework.php": {
                JsonObject h = new JsonObject();
                h.addProperty("id", String.valueOf(nextId++));
                for (String key : new String[]{"class_id", "section_id", "session_id", "homework_date", "publish_date", "submit_date", "subject_group_subject_id",
                        "subject_id", "description", "create_date", "evaluation_date", "staff_id", "created_by"}) {
                    h.addProperty(key, f.get(key));
                }
                h.addProperty("document", saveFile(f, "homework/"));
                homework().add(h);
                out.addProperty("status", "1");
                out.addProperty("message", "Homework added successfully");
                return out;
            }
            case "delete_homework.php": {
                JsonObject h = first(homework(), k -> is(k, "id", f.get("id")));
                homework().remove(h);
                out.addProperty("status", h != null ? "success" : "error");
                out.addProperty("message", h != null ? "Homework deleted successfully" : "Homework not found");
                return out;
            }
            case "get_school_info.php": {
                JsonArray info = new JsonArray();
                info.add(data.getAsJsonObject("school"));
                out.add("school_info", info);
                return out;
            }
            case "get_notice.php":
                out.add("notice", array(where(data.getAsJsonArray("notices"), n -> is(n, "type", f.get("type")))));
                return out;
            case "get_exam_group_list.php":
                out.addProperty("session_id", session);
                out.add("exam_group", data.getAsJsonArray("exam_groups"));
                return out;
            case "get_exam_group_class_batch_exams.php":
                out.add("batch_exams", array(where(data.getAsJsonArray("batch_exams"), b -> is(b, "exam_group_id", f.get("exam_group_id")))));
                return out;
            case "get_exam_group_class_batch_exam_subjects.php":
                out.add("exam_subjects", array(where(data.getAsJsonArray("exam_subjects"), s -> is(s, "exam_group_class_batch_exams_id", f.get("exam_group_class_batch_exams_id")))));
                return out;
            case "get_exam_group_class_batch_exam_students.php": {
                JsonArray list = new JsonArray();
                String subject = f.get("exam_group_class_batch_exams_subject_id");
                for (JsonObject student : studentsOf(f.get("class_name"), f.get("section_name"))) {
                    JsonObject entry = first(data.getAsJsonArray("exam_students"), e -> is(e, "exam_group_class_batch_exams_id", f.get("exam_group_class_batch_exams_id"))
                            && is(e, "student_session_id", student.get("student_session_id").getAsString()));
                    if (entry == null) continue;
                    JsonObject row = new JsonObject();
                    String id = entry.get("id").getAsString();
                    row.addProperty("exam_group_class_batch_exam_student_id", id);
                    for (String key : new String[]{"roll_no", "firstname", "middlename", "lastname"}) row.add(key, student.get(key));
                    JsonObject mark = first(marks, m -> is(m, "exam_group_class_batch_exam_student_id", id) && is(m, "exam_group_class_batch_exam_subject_id", subject));
                    if (mark != null) {
                        row.add("attendence", mark.get("attendence"));
                        row.add("get_marks", mark.get("get_marks"));
                    }
                    list.add(row);
                }
                out.add("students", list);
                return out;
            }
            case "add_student_exam_marks.php": {
                String student = f.get("exam_group_class_batch_exam_student_id");
                String subject = f.get("exam_group_class_batch_exam_subject_id");
                marks.remove(first(marks, m -> is(m, "exam_group_class_batch_exam_student_id", student) && is(m, "exam_group_class_batch_exam_subject_id", subject)));
                marks.add(object(f, "exam_group_class_batch_exam_student_id", "exam_group_class_batch_exam_subject_id", "attendence", "get_marks"));
                out.addProperty("status", "1");
                out.addProperty("message", "Marks saved");
                return out;
            }
            case "add_UploadContent.php": {
                boolean duplicate = first(uploadedContent, c -> is(c, "title", f.get("title")) && is(c, "class_id", f.get("class_id"))
                        && is(c, "cls_sec_id", f.get("cls_sec_id"))) != null;
                if (duplicate || f.getOrDefault("type", "").isEmpty()) {
                    out.addProperty("status", "0");
                    out.addProperty("message", duplicate ? "Content with this title already exists" : "Content type is required");
                    return out;
                }
                JsonObject content = object(f, "title", "type", "is_public", "class_id", "cls_sec_id", "created_by", "note", "upload_date", "publish_date", "session_id");
                content.addProperty("file", saveFile(f, "school_content/material/"));
                uploadedContent.add(content);
                out.addProperty("status", "1");
                out.addProperty("message", "Content uploaded");
                return out;
            }
            case "add_Lesson_UploadFile.php":
                out.addProperty("status", "1");
                out.addProperty("file", saveFile(f, "lesson_files/"));
                return out;
            case "get_LessonName.php":
                out.add("lesson_name", array(where(data.getAsJsonArray("lessons"), l -> is(l, "subject_group_subject_id", f.get("subject_group_subject_id"))
                        && is(l, "subject_group_class_sections_id", f.get("subject_group_class_sections_id")))));
                return out;
            case "get_TopicName.php": {
                JsonArray topics = array(where(data.getAsJsonArray("topics"), t -> is(t, "lesson_id", f.get("lesson_id"))));
                for (JsonElement t : topics) t.getAsJsonObject().addProperty("session_id", session);
                out.add("topic_name", topics);
                return out;
            }
            case "get_lesson_plan.php": {
                JsonObject plan = first(lessonPlans, p -> is(p, "created_by", f.get("created_by")) && is(p, "date", f.get("date"))
                        && is(p, "time_from", f.get("time_from")) && is(p, "time_to", f.get("time_to")) && is(p, "session_id", f.get("session_id")));
                out.addProperty("status", plan == null ? "0" : "1");
                if (plan != null) out.add("data", plan);
                return out;
            }
            case "add_LessonPlan.php": {
                JsonObject plan = object(f, "id", "topic_id", "session_id", "created_by", "created_for", "date", "time_from", "time_to", "presentation", "attachment",
                        "lacture_youtube_url", "lacture_video", "sub_topic", "teaching_method", "general_objectives", "previous_knowledge", "comprehensive_questions", "status");
                JsonObject topic = first(data.getAsJsonArray("topics"), t -> is(t, "id", f.get("topic_id")));
                plan.addProperty("lesson_id", topic == null ? "" : topic.get("lesson_id").getAsString());
                JsonObject existing = first(lessonPlans, p -> is(p, "id", f.get("id")));
                if (existing != null) {
                    lessonPlans.set(indexOf(lessonPlans, existing), plan);
                } else {
                    plan.addProperty("id", String.valueOf(nextId++));
                    lessonPlans.add(plan);
                }
                out.addProperty("status", "1");
                out.addProperty("message", existing != null ? "Lesson plan updated" : "Lesson plan added");
                return out;
            }
            default:
                send(exchange, 404, ("No such script: " + script).getBytes(StandardCharsets.UTF_8), "text/plain");
                return null;
        }
    }

    private static final Map<String, String> ATTENDANCE_TYPES = Map.of("1", "Present", "3", "Late", "4", "Absent", "5", "Holiday");

    private void sms(HttpExchange exchange, Map<String, String> f) throws IOException {
        if (!data.getAsJsonObject("sms").get("auth_key").getAsString().equals(f.get("AUTH_KEY"))) {
            send(exchange, 401, "{\"response\":\"Invalid auth key\"}".getBytes(StandardCharsets.UTF_8), "application/json");
            return;
        }
        Map<String, String> message = new LinkedHashMap<>();
        message.put("mobile", f.get("mobileNos"));
        message.put("message", f.get("message"));
        message.put("sender", f.get("senderId"));
        synchronized (sentSms) {
            sentSms.add(message);
        }
        send(exchange, 200, "{\"responseCode\":\"3001\",\"response\":\"Message sent\"}".getBytes(StandardCharsets.UTF_8), "application/json");
    }

    private List<JsonObject> studentsOf(String className, String sectionName) {
        JsonObject c = first(data.getAsJsonArray("classes"), k -> is(k, "class", className));
        JsonObject s = c == null ? null : first(c.getAsJsonArray("sections"), k -> is(k, "section", sectionName));
        if (s == null) return List.of();
        return where(data.getAsJsonArray("students"), st -> is(st, "class_id", c.get("id").getAsString()) && is(st, "section_id", s.get("id").getAsString()));
    }

    private String className(String classId) {
        return first(data.getAsJsonArray("classes"), c -> is(c, "id", classId)).get("class").getAsString();
    }

    private JsonObject section(String classId, String sectionId) {
        JsonObject c = first(data.getAsJsonArray("classes"), k -> is(k, "id", classId));
        return first(c.getAsJsonArray("sections"), s -> is(s, "id", sectionId));
    }

    /** Saves the request's "file" part under uploads/folder and returns its name, or "" without one. */
    private String saveFile(Map<String, String> f, String folder) throws IOException {
        String name = f.get("file.name");
        if (name == null || name.isEmpty()) return "";
        Path file = uploads.resolve(folder + Path.of(name).getFileName());
        Files.createDirectories(file.getParent());
        Files.write(file, f.get("file").getBytes(StandardCharsets.ISO_8859_1));
        return file.getFileName().toString();
    }

    private static boolean is(JsonObject o, String key, String value) {
        return o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(value);
    }

    private static JsonObject first(JsonArray array, Predicate<JsonObject> test) {
        List<JsonObject> found = where(array, test);
        return found.isEmpty() ? null : found.get(0);
    }

    private static List<JsonObject> where(JsonArray array, Predicate<JsonObject> test) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : array) {
            if (test.test(e.getAsJsonObject())) found.add(e.getAsJsonObject());
        }
        return found;
    }

    private static JsonArray array(List<JsonObject> list) {
        return new Gson().toJsonTree(list).getAsJsonArray();
    }

    private static int indexOf(JsonArray array, JsonObject o) {
        for (int i = 0; i < array.size(); i++) {
            if (array.get(i) == o) return i;
        }
        return -1;
    }

    private static JsonObject object(Map<String, String> f, String... keys) {
        JsonObject o = new JsonObject();
        for (String key : keys) o.addProperty(key, f.get(key));
        return o;
    }

    private static void parseForm(String text, Map<String, String> into) {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            int eq = pair.indexOf('=');
            if (eq < 0) continue;
            into.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
    }

    /** Text parts by name; a file part's bytes (as ISO-8859-1 text) under "file" and its name under "file.name". */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> into) {
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + boundary)) {
            int split = part.indexOf("\r\n\r\n");
            if (split < 0) continue;
            String headers = part.substring(0, split);
            String value = part.substring(split + 4, part.length() - 2);
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (fileName != null) {
                into.put(name, value);
                into.put(name + ".name", new String(fileName.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            } else {
                into.put(name, new String(value.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        }
    }

    private static String attribute(String headers, String key) {
        int at = headers.indexOf(" " + key + "=\"");
        if (at < 0) at = headers.indexOf(";" + key + "=\"");
        if (at < 0) return null;
        int start = at + key.length() + 3;
        return headers.substring(start, headers.indexOf('"', start));
    }

    private static void send(HttpExchange exchange, int code, byte[] body, String type) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
