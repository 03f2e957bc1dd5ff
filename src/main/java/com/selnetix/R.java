package com.selnetix;

public final class R {
    private R() {
    }

    public static final class array {
        private array() {
        }

        public static int Class = 2130903040;
        public static int section = 2130903041;
    }

    public static final class color {
        private color() {
        }

        public static int app_primary = 2131099677;
        public static int app_primary_light = 2131099678;
        public static int background = 2131099679;
        public static int backgroundColour = 2131099680;
        public static int black = 2131099685;
        public static int black_100 = 2131099686;
        public static int blue = 2131099687;
        public static int border_color = 2131099688;
        public static int bottom_nav_selected = 2131099689;
        public static int bottom_nav_unselected = 2131099690;
        public static int card_background = 2131099699;
        public static int card_background_white = 2131099700;
        public static int card_foreground = 2131099701;
        public static int colorAccent = 2131099706;
        public static int colorPrimary = 2131099707;
        public static int colorPrimaryDark = 2131099708;
        public static int correct = 2131099720;
        public static int darkblue = 2131099721;
        public static int divider_color = 2131099764;
        public static int drawerIndicatorColour = 2131099765;
        public static int examgreen = 2131099768;
        public static int examgrey = 2131099769;
        public static int fontPrimary = 2131099770;
        public static int foreground = 2131099771;
        public static int gradient_end = 2131099774;
        public static int gradient_start = 2131099775;
        public static int green = 2131099776;
        public static int green_accent = 2131099777;
        public static int green_present_status = 2131099778;
        public static int grey = 2131099779;
        public static int hintDark = 2131099782;
        public static int hyperLink = 2131099783;
        public static int ic_launcher_background = 2131099784;
        public static int iconColours = 2131099785;
        public static int light = 2131099786;
        public static int lightGrey = 2131099787;
        public static int light_gray_background = 2131099788;
        public static int light_green = 2131099789;
        public static int light_red = 2131099790;
        public static int lightest_grey = 2131099791;
        public static int main2Color = 2131100224;
        public static int mainColor = 2131100225;
        public static int navigation_bar_color = 2131100445;
        public static int notattempt = 2131100446;
        public static int overlay_color = 2131100449;
        public static int payBtn = 2131100450;
        public static int primary = 2131100451;
        public static int primaryTextColour = 2131100452;
        public static int primaryTextColourLight = 2131100453;
        public static int rainbow = 2131100462;
        public static int red = 2131100463;
        public static int redDanger = 2131100464;
        public static int red_absent_status = 2131100465;
        public static int red_accent = 2131100466;
        public static int roboto_calendar_background = 2131100469;
        public static int roboto_calendar_circle_1 = 2131100470;
        public static int roboto_calendar_circle_2 = 2131100471;
        public static int roboto_calendar_circle_3 = 2131100472;
        public static int roboto_calendar_circle_4 = 2131100473;
        public static int roboto_calendar_circle_5 = 2131100474;
        public static int roboto_calendar_current_day_ring = 2131100475;
        public static int roboto_calendar_day_of_the_month_font = 2131100476;
        public static int roboto_calendar_day_of_the_week_font = 2131100477;
        public static int roboto_calendar_month_arrow = 2131100478;
        public static int roboto_calendar_selected_day_font = 2131100479;
        public static int school_accent = 2131100480;
        public static int school_accent_light = 2131100481;
        public static int school_danger = 2131100482;
        public static int school_info = 2131100483;
        public static int school_primary = 2131100484;
        public static int school_primary_light = 2131100485;
        public static int school_secondary = 2131100486;
        public static int school_secondary_light = 2131100487;
        public static int school_success = 2131100488;
        public static int school_warning = 2131100489;
        public static int secondry = 2131100494;
        public static int semi_transparent_white = 2131100495;
        public static int seperator = 2131100496;
        public static int status_bar_color = 2131100497;
        public static int textHeading = 2131100504;
        public static int text_hint = 2131100505;
        public static int text_on_primary = 2131100506;
        public static int text_primary = 2131100507;
        public static int text_secondary = 2131100508;
        public static int text_white = 2131100509;
        public static int themeCyan = 2131100510;
        public static int themeGreen = 2131100511;
        public static int transparent = 2131100514;
        public static int white = 2131100515;
        public static int white_transparent = 2131100516;
        public static int wrong = 2131100517;
        public static int yellow = 2131100518;
        public static int yellow_accent = 2131100519;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int activity_horizontal_margin = 2131165265;
        public static int activity_vertical_margin = 2131165266;
        public static int appbar_padding_top = 2131165267;
        public static int avatar_size_large = 2131165269;
        public static int avatar_size_medium = 2131165270;
        public static int avatar_size_small = 2131165271;
        public static int btntext = 2131165272;
        public static int button_corner_radius = 2131165273;
        public static int button_height = 2131165274;
        public static int card_bottom = 2131165275;
        public static int card_corner_radius = 2131165276;
        public static int card_elevation = 2131165277;
        public static int card_end = 2131165278;
        public static int card_start = 2131165279;
        public static int card_top = 2131165280;
        public static int design_navigation_separator_vertical_padding = 2131165324;
        public static int divider_height = 2131165343;
        public static int drawer_header_height = 2131165344;
        public static int drawer_width = 2131165345;
        public static int dropdown_height = 2131165346;
        public static int fab_margin = 2131165347;
        public static int feature_card_size = 2131165351;
        public static int feature_icon_size = 2131165352;
        public static int header_height = 2131165353;
        public static int heading = 2131165354;
        public static int icon_size_extra_large = 2131165362;
        public static int icon_size_large = 2131165363;
        public static int icon_size_medium = 2131165364;
        public static int icon_size_small = 2131165365;
        public static int input_corner_radius = 2131165366;
        public static int input_height = 2131165367;
        public static int largeheading = 2131165371;
        public static int list_item_height = 2131165372;
        public static int list_item_padding_sides = 2131165373;
        public static int margin_extra_large = 2131165756;
        public static int margin_large = 2131165757;
        public static int margin_medium = 2131165758;
        public static int margin_small = 2131165759;
        public static int padding_extra_large = 2131166009;
        public static int padding_large = 2131166010;
        public static int padding_medium = 2131166011;
        public static int padding_small = 2131166012;
        public static int primaryText = 2131166013;
        public static int roboto_calendar_circle_size = 2131166014;
        public static int roboto_calendar_day_of_the_month_background_size = 2131166015;
        public static int roboto_calendar_day_of_the_month_font = 2131166016;
        public static int roboto_calendar_day_of_week_font = 2131166017;
        public static int roboto_calendar_month_margin_bottom = 2131166018;
        public static int roboto_calendar_padding = 2131166019;
        public static int roboto_calendar_ring_size = 2131166020;
        public static int roboto_calendar_week_margin_bottom = 2131166021;
        public static int secondaryText = 2131166022;
        public static int status_bar_height = 2131166024;
        public static int toolbar_height = 2131166025;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int arrow_down = 2131230840;
        public static int bell = 2131230843;
        public static int bg_card_inner_button = 2131230844;
        public static int bgimage = 2131230845;
        public static int circular_background = 2131230854;
        public static int dashboard_header = 2131230874;
        public static int design_button = 2131230875;
        public static int design_color = 2131230876;
        public static int design_curved = 2131230877;
        public static int design_descp = 2131230878;
        public static int design_image = 2131230882;
        public static int design_item_card = 2131230883;
        public static int design_rect = 2131230885;
        public static int design_spinner = 2131230887;
        public static int file_download = 2131230888;
        public static int ic_back = 2131230892;
        public static int ic_calendar = 2131230893;
        public static int ic_clock = 2131230895;
        public static int ic_exams = 2131230897;
        public static int ic_launcher_background = 2131230899;
        public static int ic_launcher_foreground = 2131230900;
        public static int ic_location = 2131230901;
        public static int ic_lock_filled = 2131230902;
        public static int ic_notice = 2131230910;
        public static int ic_rightarrow = 2131230911;
        public static int ic_user = 2131230913;
        public static int lessons = 2131230914;
        public static int nav_attendance = 2131230973;
        public static int nav_downloadcenter = 2131230974;
        public static int nav_home = 2131230975;
        public static int nav_homework = 2131230976;
        public static int nav_lessons = 2131230977;
        public static int nav_logout = 2131230978;
        public static int nav_open = 2131230979;
        public static int nav_profile = 2131230980;
        public static int nav_schoolinfo = 2131230981;
        public static int nav_timetable = 2131230982;
        public static int new_attendance = 2131230984;
        public static int new_download_center = 2131230985;
        public static int new_homework = 2131230986;
        public static int new_lesson = 2131230987;
        public static int new_school_info = 2131230988;
        public static int new_timetable = 2131230989;
        public static int new_upload = 2131230990;
        public static int notification_icon = 2131230998;
        public static int res_drawable_gradient_primary = 2131231004;
        public static int rounded_background = 2131231005;
        public static int save_attendance_icon = 2131231006;
        public static int schoollogo = 2131231007;
        public static int schoollogoa = 2131231008;
        public static int search_icon = 2131231009;
        public static int timetable = 2131231011;
        public static int upload_ic = 2131231014;
        public static int upload_icon = 2131231015;
    }

    public static final class id {
        private id() {
        }

        public static int ClassTextView = 2131296260;
        public static int ClassTextViewLP = 2131296261;
        public static int FirstFragment = 2131296263;
        public static int SecondFragment = 2131296271;
        public static int TeacherLessonPB = 2131296274;
        public static int action_FirstFragment_to_SecondFragment = 2131296312;
        public static int action_SecondFragment_to_FirstFragment = 2131296313;
        public static int assigned_homework = 2131296348;
        public static int attendance = 2131296350;
        public static int attendanceCV = 2131296351;
        public static int attendanceSM = 2131296352;
        public static int attendancesRV = 2131296353;
        public static int back_addLesson = 2131296358;
        public static int back_attendence = 2131296359;
        public static int back_exam_group = 2131296360;
        public static int back_exam_sub = 2131296361;
        public static int back_homeWork = 2131296362;
        public static int back_info_group = 2131296363;
        public static int back_lesson = 2131296364;
        public static int back_marks = 2131296365;
        public static int back_notice = 2131296366;
        public static int back_profileIV = 2131296367;
        public static int back_timetable = 2131296368;
        public static int back_upload = 2131296369;
        public static int bottom_home = 2131296377;
        public static int bottom_homework = 2131296378;
        public static int bottom_navigation = 2131296379;
        public static int bottom_profile = 2131296380;
        public static int bottom_timetable = 2131296381;
        public static int btnChooseFile = 2131296386;
        public static int btn_document = 2131296387;
        public static int btn_login = 2131296388;
        public static int btn_mark = 2131296389;
        public static int btn_status_attendance = 2131296390;
        public static int btn_status_homework = 2131296391;
        public static int card_next_class = 2131296396;
        public static int card_todays_status = 2131296397;
        public static int cbUploadForAll = 2131296399;
        public static int classSectionContainer = 2131296412;
        public static int classesHW = 2131296413;
        public static int classesUC = 2131296414;
        public static int contentUC = 2131296427;
        public static int date = 2131296439;
        public static int datePickerHW = 2131296440;
        public static int datePickerPD = 2131296441;
        public static int datePickerSM = 2131296442;
        public static int datePickerTV = 2131296443;
        public static int datePickerUD = 2131296444;
        public static int dateTv = 2131296445;
        public static int dayTextView = 2131296447;
        public static int dayTextViewLP = 2131296448;
        public static int delete_button = 2131296453;
        public static int descriptionET = 2131296456;
        public static int descriptionETUC = 2131296457;
        public static int descriptionTV = 2131296458;
        public static int drawer_layout = 2131296480;
        public static int et_email_login = 2131296494;
        public static int et_password_login = 2131296495;
        public static int examGroupBatchExamRV = 2131296496;
        public static int examGroupLL = 2131296497;
        public static int examGroupRV = 2131296498;
        public static int examGroupSubjectRV = 2131296499;
        public static int examName = 2131296500;
        public static int examNameBE = 2131296501;
        public static int examSubjectES = 2131296502;
        public static int examType = 2131296503;
        public static int filter_card = 2131296512;
        public static int fullScreenImageView = 2131296524;
        public static int gender = 2131296526;
        public static int generalET = 2131296527;
        public static int greeting_text = 2131296534;
        public static int group1 = 2131296535;
        public static int group2 = 2131296536;
        public static int group3 = 2131296537;
        public static int header_bg_image = 2131296541;
        public static int header_container = 2131296542;
        public static int holidayCB = 2131296545;
        public static int homeworkCV = 2131296548;
        public static int homeworkReportRV = 2131296549;
        public static int imageLoadingProgressBar = 2131296559;
        public static int layout_username_login = 2131296573;
        public static int lessonCV = 2131296577;
        public static int lessonSP = 2131296578;
        public static int lesson_rv = 2131296579;
        public static int linearLayout = 2131296584;
        public static int linearLayoutAttachDocHW = 2131296585;
        public static int linearLayoutClassHW = 2131296586;
        public static int linearLayoutDate = 2131296587;
        public static int linearLayoutEightALP = 2131296588;
        public static int linearLayoutFirst = 2131296589;
        public static int linearLayoutFirstALP = 2131296590;
        public static int linearLayoutFirstHW = 2131296591;
        public static int linearLayoutFirstSM = 2131296592;
        public static int linearLayoutFirstUC = 2131296593;
        public static int linearLayoutFourthALP = 2131296594;
        public static int linearLayoutHomeWorkDateHW = 2131296595;
        public static int linearLayoutLesson = 2131296596;
        public static int linearLayoutSecond = 2131296597;
        public static int linearLayoutSecondALP = 2131296598;
        public static int linearLayoutSecondSM = 2131296599;
        public static int linearLayoutSectionHW = 2131296600;
        public static int linearLayoutSeventhALP = 2131296601;
        public static int linearLayoutSubjectHW = 2131296602;
        public static int linearLayoutSubmissionDateHW = 2131296603;
        public static int linearLayoutThird = 2131296604;
        public static int linearLayoutThirdALP = 2131296605;
        public static int linearLayoutThirdSM = 2131296606;
        public static int listPB = 2131296608;
        public static int llExamSub = 2131296610;
        public static int llFirstEG = 2131296611;
        public static int llFirstES = 2131296612;
        public static int llFourthEG = 2131296613;
        public static int loadingOverlayUC = 2131296614;
        public static int login_layout = 2131296616;
        public static int main = 2131296619;
        public static int markETSM = 2131296620;
        public static int message = 2131296646;
        public static int name = 2131296680;
        public static int nameTV = 2131296681;
        public static int nameTVSM = 2131296682;
        public static int navAttendance = 2131296683;
        public static int navDownloadCenter = 2131296684;
        public static int navDrawer_image = 2131296685;
        public static int navHome = 2131296686;
        public static int navHomeWork = 2131296687;
        public static int navLesson = 2131296688;
        public static int navLogout = 2131296689;
        public static int navMarks = 2131296690;
        public static int navNotice = 2131296691;
        public static int navProfile = 2131296692;
        public static int navSchoolInfo = 2131296693;
        public static int navTimeTable = 2131296694;
        public static int nav_button = 2131296695;
        public static int nav_graph = 2131296697;
        public static int nav_nameTV = 2131296699;
        public static int navigation_view = 2131296707;
        public static int noDataNB = 2131296711;
        public static int noHomeworkTV = 2131296712;
        public static int notification_btn = 2131296719;
        public static int notifications_list = 2131296722;
        public static int passwordLayout = 2131296749;
        public static int presentationET = 2131296758;
        public static int profileAccTV = 2131296760;
        public static int profileContactTV = 2131296761;
        public static int profileDOBTV = 2131296762;
        public static int profileEmailTV = 2131296763;
        public static int profileEmpIDTV = 2131296764;
        public static int profileFatherTV = 2131296765;
        public static int profileGenderTV = 2131296766;
        public static int profileMotherTV = 2131296767;
        public static int profileShiftTV = 2131296768;
        public static int profile_nameTV = 2131296769;
        public static int progressBarUC = 2131296770;
        public static int progress_bar = 2131296771;
        public static int publishDate = 2131296774;
        public static int radio_absent = 2131296777;
        public static int radio_absentSM = 2131296778;
        public static int radio_late = 2131296779;
        public static int radio_present = 2131296780;
        public static int recordTV = 2131296782;
        public static int rollTV = 2131296790;
        public static int rollTVSM = 2131296791;
        public static int roomNoES = 2131296792;
        public static int roomNoTextView = 2131296793;
        public static int roomNoTextViewLP = 2131296794;
        public static int saveAttendanceFB = 2131296798;
        public static int saveAttendanceMarkFB = 2131296799;
        public static int saveHW = 2131296800;
        public static int saveSyllabusBtn = 2131296801;
        public static int saveUC = 2131296802;
        public static int schoolInfoCV = 2131296807;
        public static int searchButton = 2131296814;
        public static int searchButtonLP = 2131296815;
        public static int searchButtonSM = 2131296816;
        public static int sectionHW = 2131296827;
        public static int sectionUC = 2131296828;
        public static int selectDoc = 2131296829;
        public static int sessionBE = 2131296833;
        public static int spinnerClass = 2131296853;
        public static int spinnerClassSM = 2131296854;
        public static int spinnerSection = 2131296855;
        public static int spinnerSectionSM = 2131296856;
        public static int splash_logo = 2131296857;
        public static int staffProfile_image = 2131296867;
        public static int status_container = 2131296875;
        public static int subTopicET = 2131296878;
        public static int subjectHW = 2131296879;
        public static int subjectMarksRV = 2131296880;
        public static int subjectTextView = 2131296881;
        public static int subjectTextViewLP = 2131296882;
        public static int swipe_layout = 2131296886;
        public static int teachingET = 2131296901;
        public static int textAddress = 2131296904;
        public static int textEmail = 2131296905;
        public static int textPhone = 2131296907;
        public static int textSchoolName = 2131296908;
        public static int textView = 2131296913;
        public static int textViewFriday = 2131296914;
        public static int textViewMonday = 2131296915;
        public static int textViewSaturday = 2131296916;
        public static int textViewSunday = 2131296917;
        public static int textViewThursday = 2131296918;
        public static int textViewTuesday = 2131296919;
        public static int textViewWednesday = 2131296920;
        public static int textWebsite = 2131296921;
        public static int text_description = 2131296922;
        public static int text_homework_date = 2131296923;
        public static int text_subject_name = 2131296927;
        public static int text_submit_date = 2131296928;
        public static int timeFromTextView = 2131296936;
        public static int timeFromTextViewLP = 2131296937;
        public static int timeToTextView = 2131296938;
        public static int timeToTextViewLP = 2131296939;
        public static int timetableCV = 2131296940;
        public static int timetable_rv = 2131296941;
        public static int titleUC = 2131296944;
        public static int to = 2131296946;
        public static int topicSP = 2131296950;
        public static int tvFileName = 2131296960;
        public static int tv_attendance_status = 2131296961;
        public static int tv_homework_status = 2131296962;
        public static int tv_next_class_name = 2131296963;
        public static int tv_next_class_time = 2131296964;
        public static int tv_passwordReset_login = 2131296965;
        public static int updateAttendanceFB = 2131296970;
        public static int uploadCV = 2131296971;
        public static int webViewHW = 2131296982;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_add_lesson_plan = 2131492892;
        public static int activity_attendance = 2131492893;
        public static int activity_dashboard = 2131492894;
        public static int activity_exam_group = 2131492895;
        public static int activity_exam_subject = 2131492896;
        public static int activity_home_work = 2131492897;
        public static int activity_homework_report = 2131492898;
        public static int activity_image_viewer = 2131492899;
        public static int activity_notification_list = 2131492900;
        public static int activity_school_info = 2131492901;
        public static int activity_splash = 2131492902;
        public static int activity_staff_profile = 2131492903;
        public static int activity_subject_marks = 2131492904;
        public static int activity_teacher_lesson = 2131492905;
        public static int activity_teacher_login = 2131492906;
        public static int activity_teacher_timetable = 2131492907;
        public static int activity_upload_content = 2131492908;
        public static int attendance_rv_item = 2131492909;
        public static int custom_spinner_dropdown_item = 2131492911;
        public static int custom_spinner_item = 2131492912;
        public static int drawer_header = 2131492928;
        public static int exam_group_batch_exam_rv_item = 2131492929;
        public static int exam_group_rv_item = 2131492930;
        public static int exam_group_subject_rv_item = 2131492931;
        public static int exam_subject_marks_rv_item = 2131492932;
        public static int homework_report_rv_item = 2131492933;
        public static int lesson_rv_item = 2131492934;
        public static int notice_rv_item = 2131492986;
        public static int timetable_rv_item = 2131492997;
    }

    public static final class menu {
        private menu() {
        }

        public static int bottom_nav_menu = 2131623936;
        public static int menu_items = 2131623937;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 2131689472;
        public static int ic_launcher_foreground = 2131689473;
        public static int ic_launcher_round = 2131689474;
    }

    public static final class navigation {
        private navigation() {
        }

        public static int nav_graph = 2131755008;
    }

    public static final class string {
        private string() {
        }

        public static int admin = 2131951643;
        public static int app_name = 2131951645;
        public static int changeUrl = 2131951653;
        public static int domainHead = 2131951677;
        public static int first_fragment_label = 2131951684;
        public static int forgotPassword = 2131951685;
        public static int hello_blank_fragment = 2131951686;
        public static int login = 2131951690;
        public static int lorem_ipsum = 2131951691;
        public static int navigation_drawer_close = 2131951794;
        public static int navigation_drawer_open = 2131951795;
        public static int next = 2131951796;
        public static int password = 2131951797;
        public static int previous = 2131951803;
        public static int save = 2131951804;
        public static int second_fragment_label = 2131951809;
        public static int send = 2131951810;
        public static int sign_in = 2131951813;
        public static int submit = 2131951815;
        public static int submit_success = 2131951816;
        public static int upload = 2131951817;
        public static int userNameHint = 2131951818;
        public static int userPasswordHint = 2131951819;
        public static int username = 2131951820;
        public static int usernamePasswordHint = 2131951821;
    }

    public static final class style {
        private style() {
        }

        public static int AppTheme = 2132017163;
        public static int AppTheme_AppBarOverlay = 2132017164;
        public static int AppTheme_PopupOverlay = 2132017165;
        public static int Base_AppTheme = 2132017171;
        public static int Base_Theme_TeacherLogin = 2132017276;
        public static int BottomNavigationActive = 2132017444;
        public static int BottomNavigationInactive = 2132017445;
        public static int CustomCardView = 2132017449;
        public static int CustomTablayout = 2132017450;
        public static int EditIcon = 2132017451;
        public static int FinancialDivider = 2132017452;
        public static int FinancialRow = 2132017453;
        public static int FinancialTitle = 2132017454;
        public static int FinancialValue = 2132017455;
        public static int FinancialValuePaid = 2132017456;
        public static int HorizontalDivider = 2132017457;
        public static int InfoItemIcon = 2132017458;
        public static int InfoItemLayout = 2132017459;
        public static int InfoItemTextLayout = 2132017460;
        public static int InfoItemTitle = 2132017461;
        public static int InfoItemValue = 2132017462;
        public static int MedicalGridItem = 2132017483;
        public static int MedicalTitle = 2132017484;
        public static int MedicalValue = 2132017485;
        public static int NavTextAppearance = 2132017486;
        public static int NavigationTheme = 2132017487;
        public static int QuickActionIcon = 2132017502;
        public static int QuickActionItem = 2132017503;
        public static int QuickActionText = 2132017504;
        public static int RobotoCalendarDayOfTheMonthText = 2132017505;
        public static int RobotoCalendarDayOfTheWeekText = 2132017506;
        public static int RobotoCalendarMonthArrow = 2132017507;
        public static int RobotoCalendarMonthText = 2132017508;
        public static int RoundedTextView = 2132017509;
        public static int SectionCardView = 2132017527;
        public static int SectionContentLayout = 2132017528;
        public static int SectionHeaderIcon = 2132017529;
        public static int SectionHeaderLayout = 2132017530;
        public static int SectionHeaderText = 2132017531;
        public static int SpinnerTheme = 2132017594;
        public static int TextAppearance_App_Body1 = 2132017595;
        public static int TextAppearance_App_Body2 = 2132017596;
        public static int TextAppearance_App_Caption = 2132017597;
        public static int TextAppearance_App_Headline1 = 2132017598;
        public static int TextAppearance_App_Headline2 = 2132017599;
        public static int TextViewStyle = 2132017720;
        public static int TransportGridItem = 2132017937;
        public static int TransportTitle = 2132017938;
        public static int TransportValue = 2132017939;
        public static int Widget_App_Button_Outline = 2132017940;
        public static int Widget_App_Button_Primary = 2132017941;
        public static int Widget_App_CardView = 2132017942;
        public static int Widget_App_CardViewTimetable = 2132017943;
        public static int Widget_App_CardView_semi_transparent = 2132017944;
        public static int Widget_App_NavigationView = 2132017945;
        public static int Widget_App_TextInputLayout = 2132017946;
        public static int Widget_App_Toolbar = 2132017947;
        public static int design_logo = 2132018325;
    }

    public static final class xml {
        private xml() {
        }

        public static int backup_rules = 2132148224;
        public static int data_extraction_rules = 2132148225;
    }
}
