/*
 * Declares the server endpoints the app calls, as a Retrofit interface whose relative paths
 * resolve against the base URL of the Retrofit instance it is created from, as SchoolInfoActivity
 * does with ApiClient.getClient().create(ApiSet.class). Most calls send
 * application/x-www-form-urlencoded fields, file uploads send multipart parts, and bulk attendance
 * sends one object through the instance's converter. Each method only builds a Call; nothing
 * reaches the network until the caller enqueues or executes it, and the reply is turned into the
 * declared model type by that same converter.
 */
package com.selnetix.api;

import com.selnetix.SchoolInfo.SchoolInfoModel;
import com.selnetix.attendance.AddAttendanceData;
import com.selnetix.attendance.AttendanceModal;
import com.selnetix.attendance.BulkAttendanceRequest;
import com.selnetix.classes_section.ClassesModal;
import com.selnetix.classes_section.ClassesSectionModal;
import com.selnetix.classes_section.SectionModal;
import com.selnetix.classes_section.TeacherClassModal;
import com.selnetix.exam_module.AddStudentMarksData;
import com.selnetix.exam_module.ExamGroupBatchExamModel;
import com.selnetix.exam_module.ExamGroupClassBatchExamStudentModel;
import com.selnetix.exam_module.ExamGroupModel;
import com.selnetix.exam_module.ExamSubjectModel;
import com.selnetix.homework.AddHomeworkData;
import com.selnetix.homework.DeleteHomeworkResponse;
import com.selnetix.homework.HomeworkModel;
import com.selnetix.homework.SubjectModal;
import com.selnetix.notification.NotificationModel;
import com.selnetix.sms_notification.SMSNotificationModel;
import com.selnetix.teacherLesson.AddLessonData;
import com.selnetix.teacherLesson.LessonNameModal;
import com.selnetix.teacherLesson.LessonPlanDetailsModel;
import com.selnetix.teacherLesson.TopicNameModal;
import com.selnetix.teacherLogin.TeacherModal;
import com.selnetix.teacherTimetable.TimeTableModal;
import com.selnetix.uploadContent.AddUploadContentData;
import com.selnetix.uploadContent.ContentTypeModal;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

public interface ApiSet {

    /**
     * Credentials go as form fields in the POST body, not in the URL; a null argument makes
     * Retrofit leave that field out rather than send an empty value.
     */
    @FormUrlEncoded
    @POST("teacher_login.php")
    Call<TeacherModal> teacherLogin(@Field("email") String email,
                                    @Field("password") String password);

    /**
     * Same reply type as getTimeTable but narrowed by an extra date field, so one model parses
     * both replies.
     */
    @FormUrlEncoded
    @POST("get_teacher_lesson.php")
    Call<TimeTableModal> getTeacherLesson(@Field("staff_id") String staff_id,
                                          @Field("date") String date,
                                          @Field("session_id") String session_id);


    /**
     * Returns the whole timetable for one staff member and session, with no date filter.
     */
    @FormUrlEncoded
    @POST("get_teacher_timetables.php")
    Call<TimeTableModal> getTimeTable(@Field("staff_id") String staff_id,
                                      @Field("session_id") String session_id);


    /**
     * The Java parameter is class_name because class is a keyword; the key on the wire comes from
     * the annotation, so the value is sent as class.
     */
    @FormUrlEncoded
    @POST("student_attendances.php")
    Call<AttendanceModal> student_attendance(
            @Field("session_id") String session_id,
            @Field("date") String date,
            @Field("class") String class_name,
            @Field("section") String section);

    /**
     * Marks one student for one date; the bulk variant below posts to the same script.
     */
    @FormUrlEncoded
    @POST("add_attendance.php")
    Call<AddAttendanceData> addAttendance(@Field("date") String date,
                                          @Field("student_session_id") String student_session_id,
                                          @Field("att_type_id") String att_type_id);

    @POST("add_attendance.php")
    Call<AddAttendanceData> addAttendanceBulk(@Body BulkAttendanceRequest request);

    /**
     * A plain GET with no parameters; the class and section data arrive together in one reply.
     */
    @GET("new_get_class_sections.php")
    Call<ClassesSectionModal> classesSection();


    /**
     * section_id is an int while the other ids are strings; Retrofit sends it as its decimal text,
     * so 3 becomes section_id=3 and the wire format matches the other fields.
     */
    @FormUrlEncoded
    @POST("get_homework_report.php")
    Call<HomeworkModel> getHomeworks(
            @Field("session_id") String session_id,
            @Field("staff_id") String staff_id,
            @Field("role_id") String role_id,
            @Field("class_id") String class_id,
            @Field("section_id") int section_id
    );

    /**
     * The caller must wrap each text value in a RequestBody. The part name on the wire is the
     * annotation value, so className travels as class_id and subjectName as
     * subject_group_subject_id. The file part has no name in its annotation because a
     * MultipartBody.Part already carries its own name and file name, which the caller sets when
     * building it.
     */
    @Multipart
    @POST("add_Homework.php")
    Call<AddHomeworkData> addHomeworkWithFile(
            @Part("class_id") RequestBody className,
            @Part("section_id") RequestBody section,
            @Part("session_id") RequestBody session,
            @Part("homework_date") RequestBody homeworkDate,
            @Part("publish_date") RequestBody publishDate,
            @Part("submit_date") RequestBody submitDate,
            @Part("subject_group_subject_id") RequestBody subjectName,
            @Part("subject_id") RequestBody subjectId,
            @Part("description") RequestBody description,
            @Part("create_date") RequestBody createDate,
            @Part("evaluation_date") RequestBody evalutionDate,
            @Part("staff_id") RequestBody staff_id,
            @Part("created_by") RequestBody created_by,
            @Part MultipartBody.Part file
    );

    /**
     * The id goes in the query string, not a body: an id of 12 is requested as
     * delete_homework.php?id=12.
     */
    @DELETE("delete_homework.php")
    Call<DeleteHomeworkResponse> deleteHomework(@Query("id") String id);


    /**
     * Unlike classesSection, which reads new_get_class_sections.php, this reads class_section.php
     * into a different model.
     */
    @GET("class_section.php")
    Call<ClassesModal> student_classes();


    /**
     * Returns the sections for one class, keyed by class_name.
     */
    @FormUrlEncoded
    @POST("section_class.php")
    Call<SectionModal> student_section(@Field("class_name") String class_name);


    /**
     * Filters subjects by class, section and session; the Java parameter class_name is again sent
     * under the key class.
     */
    @FormUrlEncoded
    @POST("new_get_subject.php")
    Call<SubjectModal> student_subject(@Field("class") String class_name,
                                       @Field("section") String section,
                                       @Field("session_id") String session_id);

    /**
     * Takes no input; the reply wraps a list, of which SchoolInfoActivity displays only the first
     * entry.
     */
    @GET("get_school_info.php")
    Call<SchoolInfoModel> getSchoolInfo();



    /**
     * Looks up a plan by its creator, date and time slot within a session; the times go as plain
     * strings, so their format is whatever the caller passes.
     */
    @FormUrlEncoded
    @POST("get_lesson_plan.php")
    Call<LessonPlanDetailsModel> getLessonPlan(@Field("created_by") String created_by,
                                               @Field("date") String date,
                                               @Field("time_from") String time_from,
                                               @Field("time_to") String time_to,
                                               @Field("session_id") String session_id
    );


    /**
     * The single type field selects which notices are returned.
     */
    @FormUrlEncoded
    @POST("get_notice.php")
    Call<NotificationModel> getNotice(@Field("type") String type);


    /**
     * Returns batch exams for one exam_group_id; the subject and student lookups below each take
     * an exam_group_class_batch_exams_id rather than this group id.
     */
    @FormUrlEncoded
    @POST("get_exam_group_class_batch_exams.php")
    Call<ExamGroupBatchExamModel> examGroupBatchExam(@Field("exam_group_id") String exam_group_id);

    //Exam_group_Api
    @FormUrlEncoded
    @POST("get_exam_group_class_batch_exam_subjects.php")
    Call<ExamSubjectModel> examSubject(@Field("exam_group_class_batch_exams_id") String exam_group_class_batch_exams_id);

    //exam_filter_Api

    @FormUrlEncoded
    @POST("get_exam_group_class_batch_exam_students.php")
    Call<ExamGroupClassBatchExamStudentModel> examGroupBatchExamStudent(
            @Field("exam_group_class_batch_exams_id") String exam_group_class_batch_exams_id,
            @Field("exam_group_class_batch_exams_subject_id") String exam_group_class_batch_exams_subject_id,
            @Field("session_id") String session_id,
            @Field("class_name") String class_name,
            @Field("section_name") String section_name);


    /**
     * Takes no parameters, so it is a plain GET with no query string.
     */
    @GET("get_exam_group_list.php")
    Call<ExamGroupModel> getExamGroup();

    //Add_Student_Mark_Api
    @FormUrlEncoded
    @POST("add_student_exam_marks.php")
    Call<AddStudentMarksData> addStudentMarks(@Field("exam_group_class_batch_exam_student_id") String exam_group_class_batch_exam_student_id,
                                              @Field("exam_group_class_batch_exam_subject_id") String exam_group_class_batch_exam_subject_id,
                                              @Field("attendence") String attendence,
                                              @Field("get_marks") String get_marks);




    //Upload_Content

    @GET("get_content_type.php")
    Call<ContentTypeModal> contentTypes();

    /**
     * Multipart counterpart of addUploadContent on the same path. It adds is_public and sends the
     * file bytes as a part, while the form version sends file as a text field and has no
     * is_public.
     */
    @Multipart
    @POST("add_UploadContent.php")
    Call<AddUploadContentData> uploadContentWithFile(@Part("title") RequestBody title,
                                                     @Part("type") RequestBody type,
                                                     @Part("is_public") RequestBody is_public,
                                                     @Part("class_id") RequestBody class_id,
                                                     @Part("cls_sec_id") RequestBody cls_sec_id,
                                                     @Part("created_by") RequestBody created_by,
                                                     @Part("note") RequestBody note,
                                                     @Part("upload_date") RequestBody upload_date,
                                                     @Part("publish_date") RequestBody publish_date,
                                                     @Part("session_id") RequestBody session_id,
                                                     @Part MultipartBody.Part file);


    /**
     * Every value here is text; with no multipart file part, this call sends no file content.
     */
    @FormUrlEncoded
    @POST("add_UploadContent.php")
    Call<AddUploadContentData> addUploadContent(@Field("title") String title,
                                                @Field("type") String type,
                                                @Field("class_id") String class_id,
                                                @Field("cls_sec_id") String cls_sec_id,
                                                @Field("file") String file,
                                                @Field("created_by") String created_by,
                                                @Field("note") String note,
                                                @Field("upload_date") String upload_date,
                                                @Field("publish_date") String publish_date,
                                                @Field("session_id") String session_id);


    /**
     * The reply is a raw ResponseBody with no conversion, so the caller reads it and must close it
     * to release the connection.
     */
    @Multipart
    @POST("add_Lesson_UploadFile.php")
    Call<ResponseBody> uploadLessonFile(@Part MultipartBody.Part file,
                                        @Part("submit") RequestBody submit);

    /**
     * Same shape as uploadLessonFile but posts to test_upload.php; the rule about closing the raw
     * body applies here too.
     */
    @Multipart
    @POST("test_upload.php")
    Call<ResponseBody> uploadOnlyFile(
            @Part MultipartBody.Part file,
            @Part("submit") RequestBody submit);



    //Upload_Content_End

    //Add_Lesson_Plan

    @FormUrlEncoded
    @POST("get_LessonName.php")
    Call<LessonNameModal> Lesson_Name(@Field("subject_group_subject_id") String subject_group_subject_id,
                                      @Field("subject_group_class_sections_id") String subject_group_class_sections_id);

    /**
     * All eighteen values are sent as text, including presentation, attachment and lacture_video,
     * so no file content goes with this request.
     */
    @FormUrlEncoded
    @POST("add_LessonPlan.php")
    Call<AddLessonData> addLessonPlan(@Field("id") String id,
                                      @Field("topic_id") String topic_id,
                                      @Field("session_id") String session_id,
                                      @Field("created_by") String created_by,
                                      @Field("created_for") String created_for,
                                      @Field("date") String date,
                                      @Field("time_from") String time_from,
                                      @Field("time_to") String time_to,
                                      @Field("presentation") String presentation,
                                      @Field("attachment") String attachment,
                                      @Field("lacture_youtube_url") String lacture_youtube_url,
                                      @Field("lacture_video") String lacture_video,
                                      @Field("sub_topic") String sub_topic,
                                      @Field("teaching_method") String teaching_method,
                                      @Field("general_objectives") String general_objectives,
                                      @Field("previous_knowledge") String previous_knowledge,
                                      @Field("comprehensive_questions") String comprehensive_questions,
                                      @Field("status") String status);


    /**
     * Topics are fetched for one lesson_id.
     */
    @FormUrlEncoded
    @POST("get_TopicName.php")
    Call<TopicNameModal> Topic_Name(@Field("lesson_id") String lesson_id);


    /**
     * The Java names staffId and sessionId are sent under the keys staff_id and session_id,
     * matching the other staff calls.
     */
    @FormUrlEncoded
    @POST("get_class_teacher.php")
    Call<TeacherClassModal> getClassTeacher(
            @Field("staff_id") String staffId,
            @Field("session_id") String sessionId
    );

    /**
     * Takes no parameters; the reply type is separate from the NotificationModel that getNotice
     * returns.
     */
    @GET("get_sms_notification.php")
    Call<SMSNotificationModel> getSmsNotification();


}
