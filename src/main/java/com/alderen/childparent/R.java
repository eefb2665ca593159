package com.alderen.childparent;

public final class R {

    private R() {
    }

    public static final class attr {

        private attr() {
        }

        public static final int cursor_color = 2130968929;

        public static final int cursor_height = 2130968930;

        public static final int cursor_width = 2130968931;

        public static final int show_cursor = 2130969594;

        public static final int verify_background_normal = 2130969933;

        public static final int verify_background_selected = 2130969934;

        public static final int verify_count = 2130969935;

        public static final int verify_height = 2130969936;

        public static final int verify_inputType = 2130969937;

        public static final int verify_margin = 2130969938;

        public static final int verify_password = 2130969939;

        public static final int verify_password_visible_time = 2130969940;

        public static final int verify_textColor = 2130969941;

        public static final int verify_textSize = 2130969942;

        public static final int verify_width = 2130969943;
    }

    public static final class color {

        private color() {
        }

        public static final int AAAAAA = 2131099648;

        public static final int C006CB4 = 2131099649;

        public static final int C0095F6 = 2131099650;

        public static final int C00B4D4E9 = 2131099651;

        public static final int C027BCA = 2131099652;

        public static final int C101DCE75 = 2131099653;

        public static final int C10EFB507 = 2131099654;

        public static final int C1A0095F6 = 2131099655;

        public static final int C1DCE75 = 2131099656;

        public static final int C333333 = 2131099657;

        public static final int C3D1F5B59 = 2131099658;

        public static final int C777777 = 2131099659;

        public static final int C8033333 = 2131099660;

        public static final int CB2000000 = 2131099661;

        public static final int CBFE6FF = 2131099662;

        public static final int CCCCCCC = 2131099663;

        public static final int CE6F1F8 = 2131099664;

        public static final int CEEEEEE = 2131099665;

        public static final int CEFB507 = 2131099666;

        public static final int CF6F7F9 = 2131099667;

        public static final int CFAC526 = 2131099668;

        public static final int CFC4956 = 2131099669;

        public static final int CFF6F06 = 2131099670;

        public static final int CFFBF00 = 2131099671;

        public static final int CFeF1CA = 2131099672;

        public static final int F7F8FA = 2131099673;

        public static final int black = 2131099707;

        public static final int login_get_message_color = 2131099779;

        public static final int name_color = 2131100300;

        public static final int purple_200 = 2131100369;

        public static final int purple_500 = 2131100370;

        public static final int purple_700 = 2131100371;

        public static final int teal_200 = 2131100384;

        public static final int teal_700 = 2131100385;

        public static final int transparent = 2131100388;

        public static final int white = 2131100423;
    }

    public static final class dimen {

        private dimen() {
        }

        public static final int activity_horizontal_margin = 2131165265;

        public static final int activity_vertical_margin = 2131165266;
    }

    public static final class drawable {

        private drawable() {
        }

        public static final int add_child_tip_back = 2131230840;

        public static final int all_day_lay_back = 2131230841;

        public static final int blue_1_stroke_white_16_corner_back = 2131230844;

        public static final int blue_25_conner_alpha_back = 2131230845;

        public static final int blue_2_conner_back = 2131230846;

        public static final int blue_8_corner = 2131230847;

        public static final int blue_8_round_back = 2131230848;

        public static final int blue_border_4_back = 2131230849;

        public static final int blue_border_back = 2131230850;

        public static final int blue_border_conner_25_back = 2131230851;

        public static final int blue_corner_25_back = 2131230852;

        public static final int campus_student_care_second_head_bg = 2131230861;

        public static final int campus_student_care_third_head_bg = 2131230862;

        public static final int cccccc_conner_25_back = 2131230863;

        public static final int check_back = 2131230864;

        public static final int class_iamge_select_tv_color = 2131230865;

        public static final int class_image_select_view_back = 2131230866;

        public static final int conner_20_yellow_alpha_10_bg = 2131230868;

        public static final int dynamic_ima = 2131230874;

        public static final int edit_code_bg = 2131230875;

        public static final int edit_cursor_color = 2131230876;

        public static final int edit_cursor_style = 2131230877;

        public static final int f7f8fa_4_conner_back = 2131230957;

        public static final int gray_left_bottom_conner_4_back = 2131230961;

        public static final int gray_left_top_conner_4_back = 2131230962;

        public static final int green_36_conner_back = 2131230963;

        public static final int green_4_conner_6_alpha_back = 2131230964;

        public static final int green_4_corner_a10_back = 2131230965;

        public static final int green_4_corner_back = 2131230966;

        public static final int green_hollow_36_corner_back = 2131230967;

        public static final int ic_launcher_background = 2131230972;

        public static final int ic_launcher_foreground = 2131230973;

        public static final int item_child_false_back = 2131230982;

        public static final int item_child_true_back = 2131230983;

        public static final int item_rey_all_day_child_ima_back = 2131230984;

        public static final int item_tv_select_false = 2131230985;

        public static final int item_tv_select_true = 2131230986;

        public static final int login_bt_back = 2131231042;

        public static final int login_bt_back_false = 2131231043;

        public static final int login_button_back_shape = 2131231044;

        public static final int login_edit_back = 2131231045;

        public static final int login_edit_back_shape = 2131231046;

        public static final int login_log_back_shape = 2131231047;

        public static final int main_navigation_text_color = 2131231059;

        public static final int main_top_back = 2131231060;

        public static final int message_ima = 2131231071;

        public static final int mine_ima = 2131231072;

        public static final int orange_8_round_back = 2131231123;

        public static final int orange_conner_16_bg = 2131231124;

        public static final int picture_code_back = 2131231130;

        public static final int picture_code_edit_back = 2131231131;

        public static final int red_conner_20_back = 2131231197;

        public static final int right_red_8_concer_back = 2131231198;

        public static final int school_ima = 2131231199;

        public static final int search_edit_back = 2131231200;

        public static final int toast_back = 2131231203;

        public static final int top_blue_bottom_white_back = 2131231206;

        public static final int top_green_bottom_white_back = 2131231207;

        public static final int trans_raid = 2131231208;

        public static final int tv_graduation_back = 2131231209;

        public static final int tv_on_the_job_back = 2131231210;

        public static final int tv_refuse_back = 2131231211;

        public static final int tv_under_review_back = 2131231212;

        public static final int waring_tip_back = 2131231234;

        public static final int white_16_corner_back = 2131231235;

        public static final int white_16_corners_back = 2131231236;

        public static final int white_4_corner_back = 2131231237;

        public static final int white_8_corner_back = 2131231238;

        public static final int white_alpha_conner_8_bg = 2131231239;

        public static final int white_conner_20_bg = 2131231240;

        public static final int white_right_bottom_conner_4_back = 2131231241;

        public static final int white_right_top_conner_4_back = 2131231242;

        public static final int white_top_corner_back = 2131231243;

        public static final int work_ima = 2131231244;

        public static final int yellow_36_conner_back = 2131231245;

        public static final int yellow_4_corer_a10_back = 2131231246;

        public static final int yellow_hollow_36_corner_back = 2131231247;
    }

    public static final class id {

        private id() {
        }

        public static final int Tv1 = 2131361811;

        public static final int Tv2 = 2131361812;

        public static final int Tv3 = 2131361813;

        public static final int Tv4 = 2131361814;

        public static final int Tv5 = 2131361815;

        public static final int Tv6 = 2131361816;

        public static final int Tv7 = 2131361817;

        public static final int account_admin_ly = 2131361852;

        public static final int add_bt = 2131361878;

        public static final int add_friends_ed = 2131361879;

        public static final int add_friends_relation_tv = 2131361880;

        public static final int add_ima = 2131361881;

        public static final int add_lay = 2131361882;

        public static final int add_more = 2131361883;

        public static final int add_school_ima = 2131361884;

        public static final int add_select_relation_lay = 2131361885;

        public static final int all_leave_lay = 2131361890;

        public static final int allergy_drug_ly = 2131361891;

        public static final int allergy_drug_tv = 2131361892;

        public static final int allergy_food_ly = 2131361893;

        public static final int allergy_food_tv = 2131361894;

        public static final int app_private_agreement_ly = 2131361900;

        public static final int apply_tv = 2131361901;

        public static final int baby_class_schedule_ima = 2131361909;

        public static final int baby_class_schedule_lay = 2131361910;

        public static final int baby_class_schedule_number_tv = 2131361911;

        public static final int baby_cookbook_ima = 2131361912;

        public static final int baby_cookbook_lay = 2131361913;

        public static final int baby_cookbook_number_tv = 2131361914;

        public static final int baby_height_number_tv = 2131361915;

        public static final int baby_height_text_tv = 2131361916;

        public static final int baby_sign_in_ima = 2131361917;

        public static final int baby_sign_in_lay = 2131361918;

        public static final int baby_sign_in_number_tv = 2131361919;

        public static final int baby_weight_number_tv = 2131361920;

        public static final int baby_weight_text_tv = 2131361921;

        public static final int back_cause_tv = 2131361923;

        public static final int back_ima = 2131361924;

        public static final int back_tip_tv = 2131361926;

        public static final int background_ima = 2131361927;

        public static final int big_edit_num_tv = 2131361940;

        public static final int big_normal_ed_tv = 2131361941;

        public static final int birthday_ly = 2131361942;

        public static final int birthday_tv = 2131361943;

        public static final int blood_type_ly = 2131361945;

        public static final int blood_type_tv = 2131361946;

        public static final int broadcast_lay = 2131361957;

        public static final int broadcast_tv = 2131361958;

        public static final int calendarCv = 2131361971;

        public static final int camera_set_tv = 2131361974;

        public static final int campus_banner = 2131361975;

        public static final int campus_indicator = 2131361976;

        public static final int campus_number_tv = 2131361977;

        public static final int cancel_bt = 2131361979;

        public static final int cancel_tv = 2131361981;

        public static final int care_info_lay = 2131361983;

        public static final int care_lay = 2131361984;

        public static final int carrot_ima = 2131361985;

        public static final int change_phone_ly = 2131361996;

        public static final int check_lay = 2131361997;

        public static final int check_people_tv = 2131361998;

        public static final int check_time_tv = 2131361999;

        public static final int check_tip_tv = 2131362000;

        public static final int checking_tip_tv = 2131362003;

        public static final int child_class_tv = 2131362004;

        public static final int child_id_card_ly = 2131362005;

        public static final int child_id_card_tv = 2131362006;

        public static final int child_lay = 2131362007;

        public static final int child_name_tv = 2131362008;

        public static final int child_private_policy_ly = 2131362009;

        public static final int class_ima_ima = 2131362013;

        public static final int class_ima_lay = 2131362014;

        public static final int class_ima_number_tv = 2131362015;

        public static final int class_ima_rey = 2131362016;

        public static final int class_message_ima = 2131362017;

        public static final int class_message_lay = 2131362018;

        public static final int class_message_number_tv = 2131362019;

        public static final int class_message_rey = 2131362020;

        public static final int class_name_tv = 2131362021;

        public static final int class_ranking_lay = 2131362022;

        public static final int class_tv = 2131362023;

        public static final int clean_ly = 2131362025;

        public static final int clean_num_tv = 2131362026;

        public static final int click_more_ima = 2131362029;

        public static final int close_account = 2131362033;

        public static final int close_account_bt = 2131362034;

        public static final int code_input_ed_tv = 2131362036;

        public static final int collect_lay = 2131362038;

        public static final int confirm_cancel_tv = 2131362042;

        public static final int confirm_tip_tv = 2131362043;

        public static final int confirm_title_tv = 2131362044;

        public static final int confirm_tv = 2131362045;

        public static final int context_tv = 2131362052;

        public static final int count_down_tv = 2131362059;

        public static final int count_tv = 2131362060;

        public static final int countries_ly = 2131362063;

        public static final int countries_tv = 2131362064;

        public static final int cut_off_view = 2131362072;

        public static final int cut_view = 2131362073;

        public static final int date_view = 2131362077;

        public static final int deadline_tv = 2131362080;

        public static final int delete_ima = 2131362085;

        public static final int delete_lay = 2131362086;

        public static final int delete_picture_1_ima = 2131362087;

        public static final int delete_picture_2_ima = 2131362088;

        public static final int delete_picture_3_ima = 2131362089;

        public static final int delete_video_ima = 2131362090;

        public static final int dialog_cancel_tip = 2131362099;

        public static final int dialog_first_tip = 2131362100;

        public static final int dialog_second_tip = 2131362101;

        public static final int disease_cut_off_view = 2131362108;

        public static final int disease_ly = 2131362109;

        public static final int disease_tv = 2131362110;

        public static final int dunamic_refresh_lay = 2131362121;

        public static final int dynamic_info_ima_rey = 2131362124;

        public static final int dynamic_info_scroll = 2131362125;

        public static final int dynamic_number_tv = 2131362126;

        public static final int dynamic_rey = 2131362127;

        public static final int dynamic_video = 2131362128;

        public static final int edit_num_tv = 2131362133;

        public static final int education_ly = 2131362135;

        public static final int education_tv = 2131362136;

        public static final int end_time_ly = 2131362143;

        public static final int end_time_tv = 2131362144;

        public static final int english_name_ly = 2131362145;

        public static final int english_name_tv = 2131362146;

        public static final int exit_bt = 2131362150;

        public static final int finish_bt = 2131362210;

        public static final int finish_rey = 2131362211;

        public static final int finish_tv = 2131362212;

        public static final int first_cut_view = 2131362213;

        public static final int first_head_ima = 2131362214;

        public static final int first_name_tv = 2131362216;

        public static final int first_parent_tv = 2131362217;

        public static final int fix_password_ly = 2131362224;

        public static final int food_book_ima = 2131362232;

        public static final int food_book_web = 2131362233;

        public static final int forget_back_ima = 2131362235;

        public static final int forget_next_bt = 2131362236;

        public static final int forget_phone_ed_tv = 2131362237;

        public static final int forgrt_title_tv = 2131362238;

        public static final int get_code_tv = 2131362245;

        public static final int get_message_tv = 2131362246;

        public static final int go_experience_bt = 2131362250;

        public static final int grade_ima = 2131362252;

        public static final int grade_tv = 2131362253;

        public static final int gradle_number_tv = 2131362254;

        public static final int grow_ima = 2131362261;

        public static final int grow_info_tip_tv = 2131362262;

        public static final int grow_lay = 2131362263;

        public static final int grow_number_tv = 2131362264;

        public static final int have_data_lay = 2131362265;

        public static final int have_school_rey = 2131362266;

        public static final int head_ima = 2131362267;

        public static final int head_picture_ly = 2131362268;

        public static final int health_info_ly = 2131362270;

        public static final int health_info_tv = 2131362271;

        public static final int health_remark_ly = 2131362272;

        public static final int health_remark_tv = 2131362273;

        public static final int height_chart = 2131362274;

        public static final int height_select_1_tv = 2131362275;

        public static final int height_select_2_tv = 2131362276;

        public static final int height_select_3_tv = 2131362277;

        public static final int height_select_4_tv = 2131362278;

        public static final int height_select_age_tv = 2131362279;

        public static final int height_select_lay = 2131362280;

        public static final int height_select_range_lay = 2131362281;

        public static final int id_card_ly = 2131362291;

        public static final int id_card_tv = 2131362292;

        public static final int idcard_ed_tv = 2131362293;

        public static final int illness_histroy_ly = 2131362297;

        public static final int illness_histroy_tv = 2131362298;

        public static final int ima_rey = 2131362299;

        public static final int image_rey = 2131362304;

        public static final int include_all_day = 2131362317;

        public static final int include_school_info_lay = 2131362318;

        public static final int include_school_journalism = 2131362319;

        public static final int include_student_care = 2131362320;

        public static final int input_nick_tip_tv = 2131362324;

        public static final int itemTv = 2131362328;

        public static final int item_add_ima = 2131362329;

        public static final int item_child_birthday_tv = 2131362330;

        public static final int item_child_class_rey = 2131362331;

        public static final int item_child_head_ima = 2131362332;

        public static final int item_child_join_class_bt = 2131362333;

        public static final int item_child_lay = 2131362334;

        public static final int item_child_name_tv = 2131362335;

        public static final int item_class_outer_ima_rey = 2131362336;

        public static final int item_class_outer_title_tv = 2131362337;

        public static final int item_class_resource_ima = 2131362338;

        public static final int item_click_more_ima = 2131362339;

        public static final int item_context_tv = 2131362340;

        public static final int item_country_lay = 2131362341;

        public static final int item_country_name = 2131362342;

        public static final int item_country_select_ima = 2131362343;

        public static final int item_delete_ima = 2131362344;

        public static final int item_dynamic_big_ima = 2131362345;

        public static final int item_dynamic_ima = 2131362346;

        public static final int item_dynamic_lay = 2131362347;

        public static final int item_end_time_tv = 2131362348;

        public static final int item_gray_back_view = 2131362349;

        public static final int item_h_ima = 2131362350;

        public static final int item_head_ima = 2131362351;

        public static final int item_ima = 2131362352;

        public static final int item_ima_rey = 2131362353;

        public static final int item_info_ima = 2131362354;

        public static final int item_lay = 2131362355;

        public static final int item_leave_record_create_tv = 2131362356;

        public static final int item_leave_record_lay = 2131362357;

        public static final int item_leave_record_name_tv = 2131362358;

        public static final int item_leave_record_read_tv = 2131362359;

        public static final int item_leave_record_status_tv = 2131362360;

        public static final int item_leave_record_time_tv = 2131362361;

        public static final int item_leave_record_title_tv = 2131362362;

        public static final int item_love_ima = 2131362363;

        public static final int item_my_friends_add_bt = 2131362364;

        public static final int item_my_friends_cancel_bt = 2131362365;

        public static final int item_my_friends_head_ima = 2131362366;

        public static final int item_my_friends_message_tv = 2131362367;

        public static final int item_my_friends_name_tv = 2131362368;

        public static final int item_my_friends_phone_tv = 2131362369;

        public static final int item_my_friends_status_tv = 2131362370;

        public static final int item_name_tv = 2131362371;

        public static final int item_nick_name_tv = 2131362372;

        public static final int item_notify_number_tv = 2131362373;

        public static final int item_parent_ima = 2131362374;

        public static final int item_parent_work_bottom_lay = 2131362375;

        public static final int item_parent_work_teacher_name_tv = 2131362376;

        public static final int item_parent_work_time_tv = 2131362377;

        public static final int item_parent_work_title_tv = 2131362378;

        public static final int item_picture_ima = 2131362379;

        public static final int item_resource_video = 2131362380;

        public static final int item_rey_class_image_ima = 2131362381;

        public static final int item_rey_name_tv = 2131362382;

        public static final int item_school_class_tv = 2131362383;

        public static final int item_school_ima = 2131362384;

        public static final int item_school_ly = 2131362385;

        public static final int item_school_name_tv = 2131362386;

        public static final int item_school_status_ima = 2131362387;

        public static final int item_school_status_tv = 2131362388;

        public static final int item_select_ima = 2131362389;

        public static final int item_status_tv = 2131362390;

        public static final int item_stretch_tv = 2131362391;

        public static final int item_submit_status_tv = 2131362392;

        public static final int item_time_tv = 2131362393;

        public static final int item_title_ima = 2131362394;

        public static final int item_title_tv = 2131362395;

        public static final int item_upvote_ima = 2131362397;

        public static final int item_upvote_num_tv = 2131362398;

        public static final int item_video = 2131362399;

        public static final int item_w_ima = 2131362400;

        public static final int job_title_ly = 2131362410;

        public static final int job_title_tv = 2131362411;

        public static final int join_school_birthday_tv = 2131362412;

        public static final int join_school_bishop_tv = 2131362413;

        public static final int join_school_bt = 2131362414;

        public static final int join_school_name_tv = 2131362415;

        public static final int join_school_nick_tv = 2131362416;

        public static final int join_school_phone_tv = 2131362417;

        public static final int join_school_sex_tv = 2131362418;

        public static final int jz_video = 2131362421;

        public static final int later_bt = 2131362423;

        public static final int lay = 2131362424;

        public static final int leave_2_lay = 2131362431;

        public static final int leave_2_sign_people_tv = 2131362432;

        public static final int leave_2_sign_time_lay = 2131362433;

        public static final int leave_2_sign_time_tv = 2131362434;

        public static final int leave_for_reason_tv = 2131362435;

        public static final int leave_ima = 2131362436;

        public static final int leave_ima_rey = 2131362437;

        public static final int leave_info_lay = 2131362438;

        public static final int leave_info_lay2 = 2131362439;

        public static final int leave_lay = 2131362440;

        public static final int leave_number_tv = 2131362441;

        public static final int leave_people_number_tv = 2131362442;

        public static final int leave_record_rey = 2131362443;

        public static final int leave_sign_people_lay = 2131362444;

        public static final int leave_sign_people_tv = 2131362445;

        public static final int leave_sign_time_lay = 2131362446;

        public static final int leave_sign_time_tv = 2131362447;

        public static final int leave_state_lay = 2131362448;

        public static final int leave_state_tv = 2131362449;

        public static final int leave_state_view = 2131362450;

        public static final int leave_time_ly = 2131362451;

        public static final int leave_time_tv = 2131362452;

        public static final int leave_type_ly = 2131362453;

        public static final int leave_type_tv = 2131362454;

        public static final int linea_lay = 2131362461;

        public static final int loading_ima = 2131362467;

        public static final int login_agreement_tv = 2131362468;

        public static final int login_bt = 2131362469;

        public static final int login_count_down_tv = 2131362470;

        public static final int login_cut_tv = 2131362471;

        public static final int login_forget_tv = 2131362472;

        public static final int login_get_message_tv = 2131362473;

        public static final int login_one_pwd_ed_tv = 2131362474;

        public static final int login_out_bt = 2131362475;

        public static final int login_phone_ed_tv = 2131362476;

        public static final int login_pwd_ed_tv = 2131362477;

        public static final int login_read_check = 2131362478;

        public static final int login_see_old_pwd_ima = 2131362479;

        public static final int login_see_one_pwd_ima = 2131362480;

        public static final int login_see_pwd_ima = 2131362481;

        public static final int login_see_two_pwd_ima = 2131362482;

        public static final int login_tip_tv = 2131362483;

        public static final int login_title_tv = 2131362484;

        public static final int login_two_pwd_ed_tv = 2131362485;

        public static final int login_weixin_bt = 2131362486;

        public static final int logo_ima = 2131362487;

        public static final int main_campus_ima = 2131362490;

        public static final int main_campus_ly = 2131362491;

        public static final int main_dynamic_ima = 2131362492;

        public static final int main_dynamic_ly = 2131362493;

        public static final int main_frame = 2131362494;

        public static final int main_mine_ly = 2131362495;

        public static final int main_radio_group = 2131362496;

        public static final int message_ed_number_tv = 2131362529;

        public static final int message_ed_tv = 2131362530;

        public static final int message_tv = 2131362531;

        public static final int microphone_admin_ly = 2131362532;

        public static final int microphone_set_tv = 2131362533;

        public static final int mine_about_lay = 2131362536;

        public static final int mine_care_lay = 2131362537;

        public static final int mine_care_scop = 2131362538;

        public static final int mine_child_english_name_tv = 2131362539;

        public static final int mine_child_grade_tv = 2131362540;

        public static final int mine_child_ima = 2131362541;

        public static final int mine_child_lay = 2131362542;

        public static final int mine_child_name_tv = 2131362543;

        public static final int mine_class_ranking_tv = 2131362544;

        public static final int mine_head_ima = 2131362545;

        public static final int mine_ima_rey = 2131362546;

        public static final int mine_info_lay = 2131362547;

        public static final int mine_message_ly = 2131362548;

        public static final int mine_my_baby_lay = 2131362549;

        public static final int mine_my_family_lay = 2131362550;

        public static final int mine_my_lay = 2131362551;

        public static final int mine_my_school_lay = 2131362552;

        public static final int mine_nick_name = 2131362553;

        public static final int mine_ranking_tv = 2131362554;

        public static final int mine_right_arrow_ima = 2131362555;

        public static final int mine_setting_lay = 2131362556;

        public static final int mine_threed_lay = 2131362557;

        public static final int my_friends_rey = 2131362592;

        public static final int name_lay = 2131362593;

        public static final int name_tv = 2131362594;

        public static final int nation_ly = 2131362595;

        public static final int nation_tv = 2131362596;

        public static final int native_place_ly = 2131362597;

        public static final int native_place_tv = 2131362598;

        public static final int new_test_tip_tv = 2131362611;

        public static final int new_test_tv = 2131362612;

        public static final int next_bt = 2131362613;

        public static final int nick_ed_tv = 2131362614;

        public static final int nick_ly = 2131362615;

        public static final int nick_name_tv = 2131362616;

        public static final int nick_tv = 2131362617;

        public static final int no_have_dynamic_ima = 2131362620;

        public static final int no_have_dynamic_tv = 2131362621;

        public static final int no_have_food_ima = 2131362622;

        public static final int no_have_food_tv = 2131362623;

        public static final int no_have_height_data_ima = 2131362624;

        public static final int no_have_height_data_tv = 2131362625;

        public static final int no_have_record_ima = 2131362626;

        public static final int no_have_record_tv = 2131362627;

        public static final int no_have_school_ima = 2131362628;

        public static final int no_have_school_tv = 2131362629;

        public static final int no_have_weight_data_ima = 2131362630;

        public static final int no_have_weight_data_tv = 2131362631;

        public static final int no_job_ly = 2131362632;

        public static final int no_number_lay = 2131362633;

        public static final int normal_ed_tv = 2131362636;

        public static final int normal_lay = 2131362637;

        public static final int normal_sign_people_lay = 2131362638;

        public static final int normal_sign_people_tv = 2131362639;

        public static final int normal_sign_time_lay = 2131362640;

        public static final int normal_sign_time_tv = 2131362641;

        public static final int normal_state_lay = 2131362642;

        public static final int normal_state_tv = 2131362643;

        public static final int normal_state_view = 2131362644;

        public static final int not_card_ima = 2131362646;

        public static final int not_card_lay = 2131362647;

        public static final int not_card_number_tv = 2131362648;

        public static final int not_card_rey = 2131362649;

        public static final int now_add_bt = 2131362653;

        public static final int now_adress_ly = 2131362654;

        public static final int now_adress_tv = 2131362655;

        public static final int now_job_ly = 2131362656;

        public static final int now_update_bt = 2131362657;

        public static final int parent_child_ima = 2131362681;

        public static final int parent_child_lay = 2131362682;

        public static final int parent_child_number_tv = 2131362683;

        public static final int parent_name_ly = 2131362685;

        public static final int parent_name_tv = 2131362686;

        public static final int people_ed_tv = 2131362691;

        public static final int persentation_tv = 2131362697;

        public static final int phone_add_lay = 2131362699;

        public static final int phone_code_ed_tv = 2131362700;

        public static final int phone_ed_tv = 2131362701;

        public static final int phone_ly = 2131362702;

        public static final int phone_tip_tv = 2131362703;

        public static final int phone_tv = 2131362704;

        public static final int pick_up_people_lay = 2131362705;

        public static final int pick_up_people_phtot_ima = 2131362706;

        public static final int pick_up_people_tv = 2131362707;

        public static final int pick_up_photo_lay = 2131362708;

        public static final int pick_up_time_ly = 2131362709;

        public static final int pick_up_time_tv = 2131362710;

        public static final int picture_1_ima = 2131362711;

        public static final int picture_2_ima = 2131362712;

        public static final int picture_3_ima = 2131362713;

        public static final int picture_admin_ly = 2131362714;

        public static final int picture_code_cancel_tv = 2131362715;

        public static final int picture_code_confirm_tv = 2131362716;

        public static final int picture_code_edit = 2131362717;

        public static final int picture_code_ima = 2131362718;

        public static final int picture_code_see_no_tv = 2131362719;

        public static final int picture_code_title_tv = 2131362720;

        public static final int picture_info_rey = 2131362721;

        public static final int picture_set_tv = 2131362722;

        public static final int place_view = 2131362724;

        public static final int presentation_edit_tv = 2131362733;

        public static final int private_ly = 2131362737;

        public static final int private_policy_ly = 2131362738;

        public static final int publish_image_rey = 2131362758;

        public static final int publish_video = 2131362759;

        public static final int pwd_ed_tv = 2131362761;

        public static final int rate_people_number_tv = 2131362763;

        public static final int re_edit_bt = 2131362765;

        public static final int real_end_time_tv = 2131362766;

        public static final int real_leave_time_tv = 2131362767;

        public static final int refresh_lay = 2131362771;

        public static final int registered_permanent_ly = 2131362772;

        public static final int registered_permanent_tv = 2131362773;

        public static final int relation_lay = 2131362774;

        public static final int relation_tv = 2131362775;

        public static final int remark_ly = 2131362776;

        public static final int remarke_tv = 2131362777;

        public static final int report_lay = 2131362779;

        public static final int rey = 2131362783;

        public static final int rey_lay = 2131362784;

        public static final int right_arrow_ima = 2131362787;

        public static final int row_view = 2131362798;

        public static final int scan_ima = 2131362805;

        public static final int school_badge_ima = 2131362806;

        public static final int school_boss_message_ima = 2131362807;

        public static final int school_boss_message_lay = 2131362808;

        public static final int school_boss_message_number_tv = 2131362809;

        public static final int school_code_ed_tv = 2131362810;

        public static final int school_info_ima = 2131362811;

        public static final int school_info_lay = 2131362812;

        public static final int school_info_location_ima = 2131362813;

        public static final int school_info_location_tv = 2131362814;

        public static final int school_info_name_tv = 2131362815;

        public static final int school_info_number_tv = 2131362816;

        public static final int school_info_tv = 2131362817;

        public static final int school_name_tv = 2131362818;

        public static final int scop_num_tv = 2131362819;

        public static final int scorp_tv = 2131362820;

        public static final int scroll_lay = 2131362826;

        public static final int search_ed_tv = 2131362833;

        public static final int second_head_ima = 2131362854;

        public static final int second_name_tv = 2131362855;

        public static final int see_all_ima = 2131362856;

        public static final int see_all_lay = 2131362857;

        public static final int see_all_tv = 2131362858;

        public static final int see_more_lay = 2131362859;

        public static final int see_pwd_ima = 2131362860;

        public static final int select_camera_ima = 2131362861;

        public static final int select_camera_tv = 2131362862;

        public static final int select_cloud_lay = 2131362864;

        public static final int select_country_rey = 2131362865;

        public static final int select_date_ima = 2131362866;

        public static final int select_ima = 2131362868;

        public static final int select_image_ima = 2131362869;

        public static final int select_image_tv = 2131362870;

        public static final int select_picture_lay = 2131362871;

        public static final int select_rey = 2131362872;

        public static final int select_time_lay = 2131362873;

        public static final int select_time_tv = 2131362874;

        public static final int select_title_lay = 2131362875;

        public static final int select_type_tv = 2131362876;

        public static final int select_video_ima = 2131362877;

        public static final int select_video_lay = 2131362878;

        public static final int select_video_tv = 2131362879;

        public static final int sex_lay = 2131362882;

        public static final int sex_ly = 2131362883;

        public static final int sex_tv = 2131362884;

        public static final int sign_back_class_tv = 2131362891;

        public static final int sign_back_head_ima = 2131362892;

        public static final int sign_back_ima = 2131362893;

        public static final int sign_back_name_tv = 2131362894;

        public static final int sign_back_status_tip_tv = 2131362895;

        public static final int sign_back_status_tv = 2131362896;

        public static final int sign_back_title_ima = 2131362897;

        public static final int sign_number_tv = 2131362898;

        public static final int sign_out_bt = 2131362899;

        public static final int sign_out_lay = 2131362900;

        public static final int sign_out_people_name_tv = 2131362901;

        public static final int sign_out_people_tv = 2131362902;

        public static final int sign_out_success_lay = 2131362903;

        public static final int sign_out_time_tv = 2131362904;

        public static final int sign_rule_tip_tv = 2131362905;

        public static final int sign_unit_tv = 2131362906;

        public static final int smart_refresh_lay = 2131362911;

        public static final int standard_height_number_tv = 2131362936;

        public static final int standard_text_tv = 2131362937;

        public static final int standard_view = 2131362938;

        public static final int standard_weight_number_tv = 2131362939;

        public static final int start_check_info_bt = 2131362944;

        public static final int start_time_ly = 2131362946;

        public static final int start_time_tv = 2131362947;

        public static final int status_ima = 2131362954;

        public static final int status_tv = 2131362955;

        public static final int student_care_rey = 2131362958;

        public static final int submit_bt = 2131362961;

        public static final int submit_rey = 2131362962;

        public static final int system_private_ly = 2131362967;

        public static final int take_leave_tip_tv = 2131362982;

        public static final int take_leave_tv = 2131362983;

        public static final int third_head_ima = 2131363029;

        public static final int third_login_tip_tv = 2131363030;

        public static final int third_mine_message_ly = 2131363031;

        public static final int third_name_tv = 2131363032;

        public static final int time_tv = 2131363034;

        public static final int tip_tv = 2131363036;

        public static final int title_ed_tv = 2131363041;

        public static final int title_tv = 2131363043;

        public static final int titlt_tv = 2131363044;

        public static final int toast_ima = 2131363045;

        public static final int toast_tv = 2131363046;

        public static final int top_lay = 2131363052;

        public static final int two_pwd_ed_tv = 2131363082;

        public static final int two_see_pwd_ima = 2131363083;

        public static final int type_tv = 2131363084;

        public static final int update_info_tv = 2131363093;

        public static final int upvote_ima = 2131363094;

        public static final int upvote_name_tv = 2131363095;

        public static final int upvote_num_tv = 2131363096;

        public static final int user_agreement_account = 2131363098;

        public static final int user_agreement_ly = 2131363099;

        public static final int user_web = 2131363100;

        public static final int vaccine_ly = 2131363101;

        public static final int vaccine_tv = 2131363102;

        public static final int version_tv = 2131363103;

        public static final int video_ima = 2131363108;

        public static final int view_0 = 2131363114;

        public static final int view_1 = 2131363115;

        public static final int view_2 = 2131363116;

        public static final int view_3 = 2131363117;

        public static final int waring_cancle_bt = 2131363131;

        public static final int waring_class_tv = 2131363132;

        public static final int waring_location_tv = 2131363133;

        public static final int waring_ly = 2131363134;

        public static final int waring_school_tv = 2131363135;

        public static final int waring_tip_tv = 2131363136;

        public static final int waring_title_ima = 2131363137;

        public static final int waring_title_tv = 2131363138;

        public static final int web_back_ima = 2131363139;

        public static final int web_car_ima = 2131363140;

        public static final int web_view = 2131363141;

        public static final int weekLl = 2131363142;

        public static final int weight_chart = 2131363143;

        public static final int weight_select_1_tv = 2131363144;

        public static final int weight_select_2_tv = 2131363145;

        public static final int weight_select_3_tv = 2131363146;

        public static final int weight_select_4_tv = 2131363147;

        public static final int weight_select_age_tv = 2131363148;

        public static final int weight_select_lay = 2131363149;

        public static final int weight_select_range_lay = 2131363150;

        public static final int weight_standard_text_tv = 2131363151;

        public static final int weight_standard_view = 2131363152;

        public static final int work_end_rey = 2131363158;

        public static final int work_end_tv = 2131363159;

        public static final int work_name_ly = 2131363160;

        public static final int work_name_tv = 2131363161;

        public static final int working_rey = 2131363162;

        public static final int working_tv = 2131363163;

        public static final int wx_add_lay = 2131363172;
    }

    public static final class layout {

        private layout() {
        }

        public static final int activity_about_app = 2131558428;

        public static final int activity_account = 2131558429;

        public static final int activity_add_child = 2131558430;

        public static final int activity_add_friends = 2131558431;

        public static final int activity_add_leave = 2131558432;

        public static final int activity_add_no_card_pick_up = 2131558433;

        public static final int activity_baby_class_book = 2131558434;

        public static final int activity_baby_recipe = 2131558435;

        public static final int activity_baby_sign = 2131558436;

        public static final int activity_banner_info = 2131558437;

        public static final int activity_care_scop_info = 2131558438;

        public static final int activity_change_phone = 2131558439;

        public static final int activity_change_pwdactivity = 2131558440;

        public static final int activity_check_result = 2131558441;

        public static final int activity_child_info = 2131558442;

        public static final int activity_class_message_info = 2131558443;

        public static final int activity_class_notice_record = 2131558444;

        public static final int activity_class_picture = 2131558445;

        public static final int activity_class_resource_info = 2131558446;

        public static final int activity_close_account = 2131558447;

        public static final int activity_dynamic_info = 2131558448;

        public static final int activity_forget_pwd = 2131558450;

        public static final int activity_grow_info = 2131558451;

        public static final int activity_guide = 2131558452;

        public static final int activity_input_auth_code = 2131558453;

        public static final int activity_input_child = 2131558454;

        public static final int activity_input_info = 2131558455;

        public static final int activity_input_parent_task = 2131558456;

        public static final int activity_input_phone_code = 2131558457;

        public static final int activity_join_school = 2131558458;

        public static final int activity_leave_info = 2131558459;

        public static final int activity_leave_record = 2131558460;

        public static final int activity_login = 2131558461;

        public static final int activity_main = 2131558462;

        public static final int activity_mine_information = 2131558463;

        public static final int activity_mine_school = 2131558464;

        public static final int activity_mine_school_info = 2131558465;

        public static final int activity_my_friends = 2131558466;

        public static final int activity_my_school = 2131558467;

        public static final int activity_not_card_pick_up_list = 2131558468;

        public static final int activity_parent_child_work = 2131558469;

        public static final int activity_parent_work_info = 2131558470;

        public static final int activity_personal_information = 2131558471;

        public static final int activity_pick_up_info = 2131558472;

        public static final int activity_picture_info = 2131558473;

        public static final int activity_pop_up_record = 2131558474;

        public static final int activity_private = 2131558475;

        public static final int activity_qrscan = 2131558476;

        public static final int activity_rest_pwdactivity = 2131558477;

        public static final int activity_scan_qractivity = 2131558478;

        public static final int activity_scan_sign_back = 2131558479;

        public static final int activity_school_info = 2131558480;

        public static final int activity_school_journalism_record = 2131558481;

        public static final int activity_select_country = 2131558482;

        public static final int activity_setting = 2131558483;

        public static final int activity_student_care_list = 2131558484;

        public static final int activity_system_permission = 2131558485;

        public static final int activity_web = 2131558486;

        public static final int activity_welcome = 2131558487;

        public static final int activity_wxentry = 2131558488;

        public static final int add_friends_success_lay = 2131558489;

        public static final int calendar_layout = 2131558490;

        public static final int campus_student_care_lay = 2131558491;

        public static final int cancel_dialog_layout = 2131558492;

        public static final int confirm_dialog_layout = 2131558493;

        public static final int dialog_bottom_rey_lay = 2131558510;

        public static final int dialog_loading_lay = 2131558511;

        public static final int dialog_select_ima = 2131558512;

        public static final int dialog_select_lay = 2131558513;

        public static final int dialog_select_wx_or_phone_lay = 2131558514;

        public static final int first_login_dialog_lay = 2131558526;

        public static final int fragment_campus = 2131558527;

        public static final int fragment_dynamic = 2131558528;

        public static final int fragment_mine = 2131558529;

        public static final int include_all_day_lay = 2131558531;

        public static final int include_campus_school_info_lay = 2131558532;

        public static final int include_school_journalism_lay = 2131558534;

        public static final int item_add_friends_lay = 2131558535;

        public static final int item_bottom_select_rey = 2131558536;

        public static final int item_dynamic_ima_lay = 2131558537;

        public static final int item_dynamic_info_ima_lay = 2131558538;

        public static final int item_dynamic_lay = 2131558539;

        public static final int item_leave_record = 2131558540;

        public static final int item_my__friends_scroll_lay = 2131558541;

        public static final int item_my_friends = 2131558542;

        public static final int item_my_school_slide_lay = 2131558543;

        public static final int item_not_card_record_lay = 2131558544;

        public static final int item_parent_work_ima_lay = 2131558545;

        public static final int item_parent_work_rey_lay = 2131558546;

        public static final int item_picture_info_lay = 2131558547;

        public static final int item_rey_all_day_child_lay = 2131558548;

        public static final int item_rey_child = 2131558549;

        public static final int item_rey_class_image_inner_lay = 2131558550;

        public static final int item_rey_class_image_outer_lay = 2131558551;

        public static final int item_rey_class_message_lay = 2131558552;

        public static final int item_rey_class_resource_info_lay = 2131558553;

        public static final int item_rey_guide_lay = 2131558554;

        public static final int item_rey_school_journalism_lay = 2131558555;

        public static final int item_rey_school_leader_notice_lay = 2131558556;

        public static final int item_school = 2131558557;

        public static final int item_select_country_lay = 2131558558;

        public static final int item_student_care_child_lay = 2131558559;

        public static final int item_student_care_score_lay = 2131558560;

        public static final int item_submit_task_lay = 2131558561;

        public static final int item_task_finish_lay = 2131558562;

        public static final int item_task_info_rey_ima_lay = 2131558563;

        public static final int mine_item_school = 2131558595;

        public static final int permiss_to_do_dialog_lay = 2131558643;

        public static final int picture_code_dialog_layout = 2131558649;

        public static final int principal_notice_pop_up_dialog_lay = 2131558650;

        public static final int read_dialog_lay = 2131558673;

        public static final int rey_add_friends_foot_lay = 2131558674;

        public static final int rey_calendar_item_lay = 2131558675;

        public static final int text_toast_layout = 2131558682;

        public static final int toast_layout = 2131558683;

        public static final int updata_gradle_lay = 2131558693;
    }

    public static final class mipmap {

        private mipmap() {
        }

        public static final int add = 2131755008;

        public static final int add_dynamic = 2131755009;

        public static final int add_friends = 2131755010;

        public static final int add_picture_gray = 2131755011;

        public static final int all_class_ima = 2131755012;

        public static final int all_school_ima = 2131755013;

        public static final int all_teacher_ima = 2131755014;

        public static final int baby_class_back = 2131755015;

        public static final int baby_class_car = 2131755016;

        public static final int baby_class_schedule = 2131755017;

        public static final int baby_class_web_back = 2131755018;

        public static final int baby_footbook = 2131755019;

        public static final int baby_sign_in = 2131755020;

        public static final int baby_sign_leave_pic = 2131755021;

        public static final int back = 2131755022;

        public static final int back_white_ima = 2131755023;

        public static final int bottom_arrow_black = 2131755024;

        public static final int bottom_arrow_gray = 2131755025;

        public static final int broadcast = 2131755026;

        public static final int camera_tab = 2131755027;

        public static final int campus_student_care_bg = 2131755028;

        public static final int campus_student_care_first_bg = 2131755029;

        public static final int campus_student_care_first_head_ima = 2131755030;

        public static final int campus_student_care_scond_bg = 2131755031;

        public static final int campus_student_care_third_bg = 2131755032;

        public static final int campus_student_second_bg = 2131755033;

        public static final int campus_student_third_head_bg = 2131755034;

        public static final int care_love = 2131755035;

        public static final int carrot = 2131755036;

        public static final int check_error = 2131755037;

        public static final int check_false = 2131755038;

        public static final int check_ing = 2131755039;

        public static final int check_success = 2131755040;

        public static final int check_true = 2131755041;

        public static final int circle_school_leader_message = 2131755042;

        public static final int circle_trumpet = 2131755043;

        public static final int class_care_ranking = 2131755044;

        public static final int class_image = 2131755045;

        public static final int class_message = 2131755046;

        public static final int clean_trash_can = 2131755047;

        public static final int click_more_black = 2131755048;

        public static final int click_more_gray = 2131755049;

        public static final int click_more_ima = 2131755050;

        public static final int click_more_white = 2131755051;

        public static final int clock_ima = 2131755052;

        public static final int crown = 2131755053;

        public static final int date_select = 2131755054;

        public static final int delete_ima = 2131755055;

        public static final int down_arrow_black = 2131755056;

        public static final int dustbin_ima = 2131755057;

        public static final int dynamic_false = 2131755058;

        public static final int dynamic_true = 2131755059;

        public static final int gray_x = 2131755060;

        public static final int grow_img = 2131755061;

        public static final int guide_image_1 = 2131755062;

        public static final int guide_image_2 = 2131755063;

        public static final int guide_image_3 = 2131755064;

        public static final int guide_image_4 = 2131755065;

        public static final int have_school = 2131755066;

        public static final int head_picture_default = 2131755067;

        public static final int ic_launcher = 2131755068;

        public static final int ic_launcher_round = 2131755069;

        public static final int image_tab = 2131755070;

        public static final int item_add_ima = 2131755071;

        public static final int item_parent_work_head_ima = 2131755072;

        public static final int leave_ima = 2131755073;

        public static final int loading = 2131755074;

        public static final int location = 2131755075;

        public static final int login_back = 2131755076;

        public static final int login_log = 2131755077;

        public static final int logo = 2131755078;

        public static final int love_white = 2131755079;

        public static final int message_false = 2131755080;

        public static final int message_true = 2131755081;

        public static final int mine_false = 2131755082;

        public static final int mine_true = 2131755083;

        public static final int no_card_ima = 2131755084;

        public static final int no_have_scholl = 2131755085;

        public static final int orange_people = 2131755086;

        public static final int parent_child_work = 2131755087;

        public static final int pencil_ima = 2131755088;

        public static final int phone = 2131755089;

        public static final int propagandize_school = 2131755090;

        public static final int pwd_no_see = 2131755091;

        public static final int pwd_see = 2131755092;

        public static final int red_waring = 2131755093;

        public static final int right_arrow = 2131755094;

        public static final int right_arrow_black = 2131755095;

        public static final int right_arrow_gray = 2131755096;

        public static final int scan_gray = 2131755097;

        public static final int scan_scan = 2131755098;

        public static final int school_boss_message = 2131755099;

        public static final int school_default_ima = 2131755100;

        public static final int school_false = 2131755101;

        public static final int school_journalism = 2131755102;

        public static final int school_true = 2131755103;

        public static final int search = 2131755104;

        public static final int select_true = 2131755105;

        public static final int select_true_blue = 2131755106;

        public static final int select_true_ima = 2131755107;

        public static final int sign_out_error_pic = 2131755108;

        public static final int sign_out_success_pic = 2131755109;

        public static final int start_back = 2131755110;

        public static final int student_care_first = 2131755111;

        public static final int student_care_list_bg = 2131755112;

        public static final int student_care_list_top = 2131755113;

        public static final int student_care_list_top_bg = 2131755114;

        public static final int student_care_rule_bg = 2131755115;

        public static final int student_care_second = 2131755116;

        public static final int student_care_third = 2131755117;

        public static final int toast = 2131755118;

        public static final int top_arrow_gray = 2131755119;

        public static final int top_ten_bg = 2131755120;

        public static final int updata_gradle_top = 2131755121;

        public static final int upvote_false = 2131755122;

        public static final int upvote_true = 2131755123;

        public static final int video_tab = 2131755124;

        public static final int video_white = 2131755125;

        public static final int weixin = 2131755126;

        public static final int work_false = 2131755127;

        public static final int work_true = 2131755128;

        public static final int wx = 2131755129;

        public static final int wx_add_title = 2131755130;
    }

    public static final class string {

        private string() {
        }

        public static final int App_Privacy_Policy = 2131951616;

        public static final int Reasonforleave = 2131951617;

        public static final int about_app_have = 2131951645;

        public static final int about_baby_relation = 2131951646;

        public static final int about_text = 2131951647;

        public static final int absenteeism_day_number = 2131951648;

        public static final int account_admin_text = 2131951649;

        public static final int action_sign_in = 2131951650;

        public static final int action_sign_in_short = 2131951651;

        public static final int add_child = 2131951652;

        public static final int add_child_tip = 2131951653;

        public static final int add_friends_ = 2131951654;

        public static final int add_friends_success_message = 2131951655;

        public static final int add_friends_text = 2131951656;

        public static final int add_friends_tip = 2131951657;

        public static final int add_people_text = 2131951658;

        public static final int add_success = 2131951659;

        public static final int add_text = 2131951660;

        public static final int all_class_see = 2131951661;

        public static final int all_school_see = 2131951662;

        public static final int all_teacher_see = 2131951663;

        public static final int all_text = 2131951664;

        public static final int allergy_drug = 2131951665;

        public static final int allergy_food = 2131951666;

        public static final int app_name = 2131951668;

        public static final int app_name_huawei = 2131951669;

        public static final int app_name_oppo = 2131951670;

        public static final int apply_for_people_ = 2131951672;

        public static final int apply_to_join = 2131951673;

        public static final int attendance_day_number = 2131951674;

        public static final int baby_class_schedule = 2131951675;

        public static final int baby_food_book = 2131951676;

        public static final int baby_height = 2131951677;

        public static final int baby_sign = 2131951678;

        public static final int baby_sign_in = 2131951679;

        public static final int baby_title = 2131951680;

        public static final int baby_weight = 2131951681;

        public static final int back_cause = 2131951682;

        public static final int banner_info = 2131951684;

        public static final int be_on_the_job = 2131951685;

        public static final int birthday = 2131951686;

        public static final int blood_type = 2131951687;

        public static final int bound_phone = 2131951694;

        public static final int bound_phone_tip = 2131951695;

        public static final int calculate_rule = 2131951696;

        public static final int camera_permiss = 2131951697;

        public static final int camera_permiss_tip = 2131951698;

        public static final int cancel_apply = 2131951699;

        public static final int cancel_apply_tip = 2131951700;

        public static final int cancel_roback = 2131951701;

        public static final int cancel_text = 2131951702;

        public static final int care_scop_info = 2131951703;

        public static final int chang_phone_number = 2131951704;

        public static final int change_devices_tip = 2131951705;

        public static final int change_password_tip = 2131951706;

        public static final int change_phone_tip = 2131951707;

        public static final int check_agreement_text = 2131951711;

        public static final int check_close_account_text = 2131951712;

        public static final int check_not_result = 2131951713;

        public static final int check_not_result_tip = 2131951714;

        public static final int check_result_text = 2131951715;

        public static final int check_success = 2131951716;

        public static final int checking_not_card_tip = 2131951717;

        public static final int child_app_privacy_policy = 2131951718;

        public static final int child_gather_info = 2131951719;

        public static final int child_gather_info_tip = 2131951720;

        public static final int child_id_card = 2131951721;

        public static final int class_iamge = 2131951722;

        public static final int class_info = 2131951723;

        public static final int class_message = 2131951724;

        public static final int class_message_info = 2131951725;

        public static final int class_picture = 2131951726;

        public static final int class_video = 2131951727;

        public static final int clear_chae = 2131951728;

        public static final int close_account = 2131951731;

        public static final int close_account_context = 2131951732;

        public static final int close_account_must_read = 2131951733;

        public static final int close_account_tip = 2131951734;

        public static final int cloud_image = 2131951735;

        public static final int confirm_text = 2131951736;

        public static final int count_down_text = 2131951737;

        public static final int countries_text = 2131951738;

        public static final int cut_child_text = 2131951739;

        public static final int cut_class_text = 2131951740;

        public static final int deadline_to = 2131951741;

        public static final int delete_text = 2131951742;

        public static final int disease = 2131951743;

        public static final int dynamic_info_text = 2131951744;

        public static final int edit_phone_number = 2131951745;

        public static final int edit_text = 2131951746;

        public static final int education = 2131951747;

        public static final int end_time = 2131951748;

        public static final int end_time_ = 2131951749;

        public static final int english_name = 2131951750;

        public static final int everyday_login = 2131951753;

        public static final int exit_baby_friends = 2131951754;

        public static final int find_new_gradle = 2131951811;

        public static final int finish = 2131951812;

        public static final int finish_prent_work = 2131951813;

        public static final int first_parent = 2131951814;

        public static final int fix_password = 2131951815;

        public static final int forget_pwd_text = 2131951816;

        public static final int gather_goal = 2131951817;

        public static final int gather_goal_tip = 2131951818;

        public static final int gather_join_friends = 2131951819;

        public static final int gather_join_friends_tip = 2131951820;

        public static final int gentle_reminder = 2131951821;

        public static final int get_message_code_text = 2131951822;

        public static final int go_school_all = 2131951823;

        public static final int go_seting_fix_pwd = 2131951824;

        public static final int go_setting = 2131951825;

        public static final int grow_info_tip = 2131951826;

        public static final int grow_record = 2131951827;

        public static final int head_picture = 2131951828;

        public static final int health_info = 2131951829;

        public static final int health_remark = 2131951830;

        public static final int height_trend = 2131951831;

        public static final int hello_blank_fragment = 2131951832;

        public static final int i_see = 2131951841;

        public static final int id_card_code = 2131951843;

        public static final int illness_histroy = 2131951844;

        public static final int init_login_pwd_ = 2131951846;

        public static final int input_max_size_tip = 2131951847;

        public static final int input_nick_tip = 2131951848;

        public static final int input_picture_code_text = 2131951849;

        public static final int invalid_password = 2131951850;

        public static final int invalid_username = 2131951851;

        public static final int job_title = 2131951857;

        public static final int job_title_text = 2131951858;

        public static final int join_class_text = 2131951859;

        public static final int join_school_text = 2131951860;

        public static final int join_school_tip = 2131951861;

        public static final int later_sat = 2131951862;

        public static final int leave = 2131951863;

        public static final int leave_admin = 2131951864;

        public static final int leave_apply = 2131951865;

        public static final int leave_day_number = 2131951866;

        public static final int leave_info = 2131951867;

        public static final int leave_record = 2131951868;

        public static final int leave_time = 2131951869;

        public static final int leave_time_ = 2131951870;

        public static final int leave_tip = 2131951871;

        public static final int leave_type = 2131951872;

        public static final int leave_type_ = 2131951873;

        public static final int like_dynamic = 2131951874;

        public static final int login_agreement_text = 2131951875;

        public static final int login_button_text = 2131951876;

        public static final int login_failed = 2131951877;

        public static final int login_forget_pwd_text = 2131951878;

        public static final int login_get_message_code = 2131951879;

        public static final int login_out = 2131951880;

        public static final int login_out_tip = 2131951881;

        public static final int login_phone_text = 2131951882;

        public static final int login_phone_tip_text = 2131951883;

        public static final int login_please_input_message_code = 2131951884;

        public static final int login_please_input_phone = 2131951885;

        public static final int login_pwd_text = 2131951886;

        public static final int login_register_tip = 2131951887;

        public static final int login_text = 2131951888;

        public static final int main_dynamic_text = 2131951900;

        public static final int main_message_text = 2131951901;

        public static final int main_mine_text = 2131951902;

        public static final int main_school_text = 2131951903;

        public static final int major_text = 2131951904;

        public static final int max_education = 2131951927;

        public static final int me_got_it = 2131951928;

        public static final int message_type = 2131951929;

        public static final int microphone_permiss = 2131951930;

        public static final int microphone_permiss_tip = 2131951931;

        public static final int mine_honor = 2131951932;

        public static final int mine_info = 2131951933;

        public static final int mine_join_class_gather_tip = 2131951934;

        public static final int mine_join_class_tip = 2131951935;

        public static final int mine_message_map = 2131951936;

        public static final int my_child_text = 2131951999;

        public static final int my_family_text = 2131952000;

        public static final int my_friends_text = 2131952001;

        public static final int my_school_text = 2131952002;

        public static final int name_text = 2131952003;

        public static final int nation_text = 2131952004;

        public static final int native_place = 2131952005;

        public static final int near_one_year = 2131952006;

        public static final int near_threa_year = 2131952007;

        public static final int near_two_year = 2131952008;

        public static final int newest_measure_date = 2131952009;

        public static final int next_text = 2131952010;

        public static final int nick_text = 2131952011;

        public static final int no_card_pick_up = 2131952012;

        public static final int no_have_class_book = 2131952013;

        public static final int no_have_class_message = 2131952014;

        public static final int no_have_content = 2131952015;

        public static final int no_have_data = 2131952016;

        public static final int no_have_dynamic_tip_text = 2131952017;

        public static final int no_have_food_book = 2131952018;

        public static final int no_have_leader_message = 2131952019;

        public static final int no_have_leave_record_tip = 2131952020;

        public static final int no_have_not_card_pick_up_record = 2131952021;

        public static final int no_have_school_text = 2131952022;

        public static final int no_have_work = 2131952023;

        public static final int no_sign_record = 2131952024;

        public static final int not_card_pick_up = 2131952026;

        public static final int not_have_baby_add_baby = 2131952027;

        public static final int now_add = 2131952028;

        public static final int now_adress_text = 2131952029;

        public static final int now_experience = 2131952030;

        public static final int now_update = 2131952031;

        public static final int other_login = 2131952032;

        public static final int out_to_school = 2131952033;

        public static final int pack_up_info = 2131952034;

        public static final int pack_up_text = 2131952035;

        public static final int parent_child_work = 2131952036;

        public static final int parent_info = 2131952037;

        public static final int parent_info_tip = 2131952038;

        public static final int parent_name = 2131952039;

        public static final int pelase_input_old_pwd = 2131952045;

        public static final int perfect_child_info = 2131952046;

        public static final int perfect_mine_info = 2131952047;

        public static final int personal_information = 2131952052;

        public static final int phone_add_friends = 2131952053;

        public static final int phone_code_error_tip = 2131952054;

        public static final int phone_messagecode_pwd = 2131952055;

        public static final int phone_number_error_text = 2131952056;

        public static final int phone_number_same_tip = 2131952057;

        public static final int phone_number_text = 2131952058;

        public static final int phone_number_text_ = 2131952059;

        public static final int pick_up_apply = 2131952060;

        public static final int pick_up_id_card = 2131952061;

        public static final int pick_up_id_card_ = 2131952062;

        public static final int pick_up_info = 2131952063;

        public static final int pick_up_people = 2131952064;

        public static final int pick_up_people_ = 2131952065;

        public static final int pick_up_time = 2131952066;

        public static final int pick_up_time_ = 2131952067;

        public static final int pick_up_verfiy_phtot_ = 2131952068;

        public static final int picture_code_error_text = 2131952077;

        public static final int picture_code_send_text = 2131952078;

        public static final int picture_permiss = 2131952079;

        public static final int picture_permiss_permiss = 2131952080;

        public static final int picture_text = 2131952085;

        public static final int please_complete_information = 2131952086;

        public static final int please_edit = 2131952087;

        public static final int please_input = 2131952088;

        public static final int please_input_message_code = 2131952089;

        public static final int please_input_new_phone = 2131952090;

        public static final int please_input_new_pwd = 2131952091;

        public static final int please_input_nick = 2131952092;

        public static final int please_input_phone_number = 2131952093;

        public static final int please_input_picture_code_text = 2131952094;

        public static final int please_input_presentationofcondition = 2131952095;

        public static final int please_input_pwd = 2131952096;

        public static final int please_input_school_code = 2131952097;

        public static final int please_input_teach_age = 2131952098;

        public static final int please_one_new_pwd = 2131952099;

        public static final int please_select = 2131952100;

        public static final int please_two_pwd = 2131952101;

        public static final int please_use_pwd_text = 2131952102;

        public static final int presentationofcondition = 2131952103;

        public static final int presentationofcondition_ = 2131952104;

        public static final int private_admin_text = 2131952105;

        public static final int prompt_email = 2131952106;

        public static final int prompt_password = 2131952107;

        public static final int proposer = 2131952108;

        public static final int put_on_number = 2131952187;

        public static final int pwd_error_text = 2131952188;

        public static final int re_edit = 2131952189;

        public static final int read_class = 2131952190;

        public static final int read_close_account = 2131952191;

        public static final int refuse_text = 2131952192;

        public static final int regist_login = 2131952193;

        public static final int registered_permanent = 2131952194;

        public static final int relation_text = 2131952195;

        public static final int relation_text_ = 2131952196;

        public static final int remark = 2131952197;

        public static final int report_text = 2131952199;

        public static final int rest_pwd_text = 2131952200;

        public static final int retry_add = 2131952201;

        public static final int revocation = 2131952202;

        public static final int rule_explain = 2131952203;

        public static final int save_cloud_text = 2131952204;

        public static final int save_phone_text = 2131952205;

        public static final int scan_sign_back_text = 2131952206;

        public static final int school = 2131952207;

        public static final int school_boss_message = 2131952208;

        public static final int school_info = 2131952209;

        public static final int school_journalism = 2131952210;

        public static final int search = 2131952211;

        public static final int secure_check = 2131952216;

        public static final int see_do_not_text = 2131952217;

        public static final int see_info_text = 2131952218;

        public static final int see_more = 2131952219;

        public static final int set_pwd_text = 2131952220;

        public static final int setting_text = 2131952221;

        public static final int sex_text = 2131952222;

        public static final int sex_text_ = 2131952223;

        public static final int shoot_text = 2131952224;

        public static final int sign_day_number = 2131952227;

        public static final int sign_out = 2131952228;

        public static final int sign_out_time = 2131952229;

        public static final int sign_people_ = 2131952230;

        public static final int sign_rule_tip = 2131952231;

        public static final int sign_time_ = 2131952232;

        public static final int standard_height = 2131952250;

        public static final int standard_weight = 2131952251;

        public static final int start_time = 2131952252;

        public static final int start_time_ = 2131952253;

        public static final int statistics_range_tip = 2131952254;

        public static final int status = 2131952255;

        public static final int student_care_list = 2131952257;

        public static final int submit = 2131952258;

        public static final int system_private_admin = 2131952260;

        public static final int take_leave_remark = 2131952261;

        public static final int task_input = 2131952262;

        public static final int task_submit = 2131952263;

        public static final int third_mine_message_map = 2131952264;

        public static final int title_activity_login = 2131952268;

        public static final int to_allow = 2131952269;

        public static final int two_pwd_no_accordance = 2131952270;

        public static final int under_review = 2131952281;

        public static final int under_review___ = 2131952282;

        public static final int under_review_tip = 2131952283;

        public static final int underway = 2131952284;

        public static final int update_info_ = 2131952285;

        public static final int user_agreement = 2131952286;

        public static final int vaccine_tip = 2131952287;

        public static final int video_text = 2131952289;

        public static final int weight_trend = 2131952290;

        public static final int welcome = 2131952291;

        public static final int work_end = 2131952292;

        public static final int work_name = 2131952293;

        public static final int wx_add_friends = 2131952294;

        public static final int you_not_have_school = 2131952295;
    }

    public static final class style {

        private style() {
        }

        public static final int CustomCheckboxTheme = 2132017439;

        public static final int MyDialogStyle = 2132017493;

        public static final int RoundStyle = 2132017516;

        public static final int Theme_Childparent = 2132017735;
    }

    public static final class styleable {

        private styleable() {
        }

        public static final int[] verify_EditText = {
                2130968929, 2130968930, 2130968931, 2130969594,
                2130969933, 2130969934, 2130969935, 2130969936,
                2130969937, 2130969938, 2130969939, 2130969940,
                2130969941, 2130969942, 2130969943
        };

        public static final int verify_EditText_cursor_color = 0;

        public static final int verify_EditText_cursor_height = 1;

        public static final int verify_EditText_cursor_width = 2;

        public static final int verify_EditText_show_cursor = 3;

        public static final int verify_EditText_verify_background_normal = 4;

        public static final int verify_EditText_verify_background_selected = 5;

        public static final int verify_EditText_verify_count = 6;

        public static final int verify_EditText_verify_height = 7;

        public static final int verify_EditText_verify_inputType = 8;

        public static final int verify_EditText_verify_margin = 9;

        public static final int verify_EditText_verify_password = 10;

        public static final int verify_EditText_verify_password_visible_time = 11;

        public static final int verify_EditText_verify_textColor = 12;

        public static final int verify_EditText_verify_textSize = 13;

        public static final int verify_EditText_verify_width = 14;
    }

    public static final class xml {

        private xml() {
        }

        public static final int backup_rules = 2132148224;

        public static final int data_extraction_rules = 2132148225;

        public static final int net_work_config = 2132148227;
    }
}
