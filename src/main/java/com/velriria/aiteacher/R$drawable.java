/*
 * Maps each drawable resource name of the app to the int ID that Android resource lookups take, as
 * public static final constants in one holder class. Every value shares the upper half 0x7F07, and
 * the lower half rises by one per field, from 0x0007 at the top to 0x0388 at the bottom, in ASCII
 * order of the field names. Nothing is computed at run time. The class has no state, no methods
 * and no required call order, so callers just name a constant, such as R$drawable.logo, wherever a
 * drawable resource ID is expected.
 */
package com.velriria.aiteacher;

/**
 * Declared final with only a private constructor, so it can be neither subclassed nor instantiated
 * and acts purely as a namespace. Each field has a constant initializer, which makes it a
 * compile-time constant. The Java compiler therefore copies the number into every class that reads
 * it, so a class compiled against an older copy keeps the old number until it is rebuilt. The same
 * property lets these fields appear as case labels in a switch statement.
 */
public final class R$drawable {
  /**
   * To read the hex, 0x7F070007 splits into 0x7F07 in the upper 16 bits, common to every field
   * here, and 0x0007 in the lower 16 bits, the entry index. In Android's resource ID layout the
   * package byte (0x7F) comes first and the type byte (0x07, shared by every entry listed here)
   * comes second. Moving down one field adds exactly 1, so _xpopup_round3_dark_bg below is
   * 0x7F070008.
   */
  public static final int _xpopup_round3_bg = 0x7F070007;

  public static final int _xpopup_round3_dark_bg = 0x7F070008;

  public static final int _xpopup_shadow = 0x7F070009;

  /**
   * Names starting with an underscore come first, and a_tb_add_bg comes before every abc_ name,
   * because the ordering is by ASCII code. '_' is 0x5F, which is below every lowercase letter, so
   * "a_" sorts before "ab". The same character-code rule places every name in the table, including
   * ones that read oddly next to their neighbours.
   */
  public static final int a_tb_add_bg = 0x7F07000A;

  /**
   * The abc_ names form one unbroken run, from 0x7F07000B here to 0x7F070060 at abc_vector_test.
   * Since 0x60 - 0x0B = 0x55 = 85, the run holds 86 fields on consecutive entries, with no foreign
   * name interleaved.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7F07000B;

  public static final int abc_action_bar_item_background_material = 0x7F07000C;

  public static final int abc_btn_borderless_material = 0x7F07000D;

  public static final int abc_btn_check_material = 0x7F07000E;

  public static final int abc_btn_check_material_anim = 0x7F07000F;

  /**
   * The _000 and _015 suffixes sort as text, and that agrees with numeric order only because both
   * are three digits with leading zeros. abc_btn_check_to_on_mtrl_000 is 0x7F070010 and _015 is
   * 0x7F070011: they are adjacent even though the suffixes differ by 15. The gap between two IDs
   * does not reflect any number written in the names.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7F070010;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7F070011;

  public static final int abc_btn_colored_material = 0x7F070012;

  public static final int abc_btn_default_mtrl_shape = 0x7F070013;

  public static final int abc_btn_radio_material = 0x7F070014;

  public static final int abc_btn_radio_material_anim = 0x7F070015;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7F070016;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7F070017;

  /**
   * These suffixes are fixed-width as well (00001 and 00012), so text order and numeric order
   * match. The two entries land at 0x7F070018 and 0x7F070019, between the radio group above and
   * the cab_ group below.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7F070018;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7F070019;

  public static final int abc_cab_background_internal_bg = 0x7F07001A;

  public static final int abc_cab_background_top_material = 0x7F07001B;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7F07001C;

  public static final int abc_control_background_material = 0x7F07001D;

  public static final int abc_dialog_material_background = 0x7F07001E;

  public static final int abc_edit_text_material = 0x7F07001F;

  public static final int abc_ic_ab_back_material = 0x7F070020;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7F070021;

  public static final int abc_ic_clear_material = 0x7F070022;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7F070023;

  public static final int abc_ic_go_search_api_material = 0x7F070024;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7F070025;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7F070026;

  public static final int abc_ic_menu_overflow_material = 0x7F070027;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7F070028;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7F070029;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7F07002A;

  public static final int abc_ic_search_api_material = 0x7F07002B;

  /**
   * In the star group, text order puts all three black sizes before the half sizes, because after
   * "star_" the next letters are 'b' and 'h'. So abc_ic_star_black_48dp (0x7F07002E) sits directly
   * below abc_ic_star_half_black_16dp (0x7F07002F). The 16, 36 and 48 sizes of one shape take
   * three consecutive IDs only because no other name sorts between them.
   */
  public static final int abc_ic_star_black_16dp = 0x7F07002C;

  public static final int abc_ic_star_black_36dp = 0x7F07002D;

  public static final int abc_ic_star_black_48dp = 0x7F07002E;

  public static final int abc_ic_star_half_black_16dp = 0x7F07002F;

  public static final int abc_ic_star_half_black_36dp = 0x7F070030;

  public static final int abc_ic_star_half_black_48dp = 0x7F070031;

  public static final int abc_ic_voice_search_api_material = 0x7F070032;

  /**
   * For every holo_dark/holo_light pair, the dark name sorts first ('d' < 'l'), so its ID is the
   * light one minus 1. For example, abc_item_background_holo_dark is 0x7F070033 and
   * abc_item_background_holo_light is 0x7F070034. The list_pressed,
   * list_selector_background_transition, list_selector_disabled and list_selector pairs below
   * follow the same pattern.
   */
  public static final int abc_item_background_holo_dark = 0x7F070033;

  public static final int abc_item_background_holo_light = 0x7F070034;

  public static final int abc_list_divider_material = 0x7F070035;

  public static final int abc_list_divider_mtrl_alpha = 0x7F070036;

  public static final int abc_list_focused_holo = 0x7F070037;

  public static final int abc_list_longpressed_holo = 0x7F070038;

  public static final int abc_list_pressed_holo_dark = 0x7F070039;

  public static final int abc_list_pressed_holo_light = 0x7F07003A;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7F07003B;

  public static final int abc_list_selector_background_transition_holo_light = 0x7F07003C;

  public static final int abc_list_selector_disabled_holo_dark = 0x7F07003D;

  public static final int abc_list_selector_disabled_holo_light = 0x7F07003E;

  public static final int abc_list_selector_holo_dark = 0x7F07003F;

  public static final int abc_list_selector_holo_light = 0x7F070040;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7F070041;

  public static final int abc_popup_background_mtrl_mult = 0x7F070042;

  public static final int abc_ratingbar_indicator_material = 0x7F070043;

  public static final int abc_ratingbar_material = 0x7F070044;

  public static final int abc_ratingbar_small_material = 0x7F070045;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7F070046;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7F070047;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7F070048;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7F070049;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7F07004A;

  public static final int abc_seekbar_thumb_material = 0x7F07004B;

  public static final int abc_seekbar_tick_mark_material = 0x7F07004C;

  public static final int abc_seekbar_track_material = 0x7F07004D;

  public static final int abc_spinner_mtrl_am_alpha = 0x7F07004E;

  public static final int abc_spinner_textfield_background_material = 0x7F07004F;

  public static final int abc_switch_thumb_material = 0x7F070050;

  public static final int abc_switch_track_mtrl_alpha = 0x7F070051;

  public static final int abc_tab_indicator_material = 0x7F070052;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7F070053;

  public static final int abc_text_cursor_material = 0x7F070054;

  /**
   * Six handle entries fill 0x7F070055 through 0x7F07005A: left, middle, right by letter, and dark
   * before light within each side. So abc_text_select_handle_right_mtrl_light is the
   * handle_left_mtrl_dark value plus 5.
   */
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7F070055;

  public static final int abc_text_select_handle_left_mtrl_light = 0x7F070056;

  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7F070057;

  public static final int abc_text_select_handle_middle_mtrl_light = 0x7F070058;

  public static final int abc_text_select_handle_right_mtrl_dark = 0x7F070059;

  public static final int abc_text_select_handle_right_mtrl_light = 0x7F07005A;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7F07005B;

  public static final int abc_textfield_default_mtrl_alpha = 0x7F07005C;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7F07005D;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7F07005E;

  public static final int abc_textfield_search_material = 0x7F07005F;

  /**
   * This is the last abc_ entry, at 0x7F070060. The next name, add_black, takes 0x7F070061 because
   * 'd' follows 'b', so the numbering has no gap where the prefix changes.
   */
  public static final int abc_vector_test = 0x7F070060;

  public static final int add_black = 0x7F070061;

  public static final int add_class_members = 0x7F070062;

  public static final int add_white = 0x7F070063;

  public static final int app_kxyuan = 0x7F070064;

  public static final int app_t_cuo = 0x7F070065;

  public static final int app_t_dui = 0x7F070066;

  public static final int arrow_bottom = 0x7F070067;

  public static final int arrow_bottom_black = 0x7F070068;

  public static final int arrow_bottom_white = 0x7F070069;

  public static final int arrow_mark = 0x7F07006A;

  public static final int arrow_right = 0x7F07006B;

  public static final int arrow_right_blue = 0x7F07006C;

  public static final int arrow_right_bottom_black = 0x7F07006D;

  public static final int arrow_right_white = 0x7F07006E;

  public static final int audio_time_short = 0x7F07006F;

  public static final int avd_hide_password = 0x7F070070;

  public static final int avd_show_password = 0x7F070071;

  /**
   * Despite the name, this is a drawable ID (0x7F070072), not a color value. Its bits say nothing
   * about what it draws; only a resource lookup turns it into something displayable.
   */
  public static final int back_ground_color = 0x7F070072;

  public static final int back_pressed = 0x7F070073;

  public static final int bg_emoticon = 0x7F070074;

  public static final int bg_emoticon_pressed = 0x7F070075;

  public static final int biz_video_progressbar = 0x7F070076;

  /**
   * Like back_ground_color, the field named black holds the ID 0x7F070077, not a color. Its only
   * relation to the names around it is its place in ASCII order, directly after
   * biz_video_progressbar at 0x7F070076.
   */
  public static final int black = 0x7F070077;

  public static final int blue_add = 0x7F070078;

  public static final int blue_bac = 0x7F070079;

  public static final int blue_bottom = 0x7F07007A;

  public static final int blue_btn_selector = 0x7F07007B;

  public static final int blue_reduce = 0x7F07007C;

  public static final int blue_teacher_detail = 0x7F07007D;

  public static final int blue_text_selector = 0x7F07007E;

  public static final int blue_yes = 0x7F07007F;

  public static final int btn_back_play = 0x7F070080;

  public static final int btn_camera_flash = 0x7F070081;

  /**
   * The btn_checkbox_ and btn_radio_ groups put each static state before its transition, because
   * "mtrl" sorts before "to_" ('m' < 't'). btn_checkbox_checked_mtrl is 0x7F070082 and
   * btn_checkbox_checked_to_unchecked_mtrl_animation is 0x7F070083.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7F070082;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7F070083;

  public static final int btn_checkbox_unchecked_mtrl = 0x7F070084;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7F070085;

  public static final int btn_multi_bg = 0x7F070086;

  public static final int btn_radio_off_mtrl = 0x7F070087;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7F070088;

  public static final int btn_radio_on_mtrl = 0x7F070089;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7F07008A;

  public static final int btn_send_bg = 0x7F07008B;

  public static final int btn_send_bg_disable = 0x7F07008C;

  public static final int btn_toolbtn_bg = 0x7F07008D;

  public static final int btn_voice = 0x7F07008E;

  public static final int btn_voice_nomal = 0x7F07008F;

  public static final int btn_voice_or_text = 0x7F070090;

  public static final int btn_voice_or_text_keyboard = 0x7F070091;

  public static final int btn_voice_press = 0x7F070092;

  public static final int business_card_bg = 0x7F070093;

  public static final int businesscard = 0x7F070094;

  public static final int bxzyb_zt1 = 0x7F070095;

  public static final int bxzyb_zt2 = 0x7F070096;

  public static final int cache_file = 0x7F070097;

  public static final int camera_choice = 0x7F070098;

  public static final int camera_close = 0x7F070099;

  public static final int camera_facing = 0x7F07009A;

  public static final int camera_flash_close = 0x7F07009B;

  public static final int camera_flash_open = 0x7F07009C;

  public static final int change_task = 0x7F07009D;

  public static final int class_administrator = 0x7F07009E;

  public static final int class_blue = 0x7F07009F;

  public static final int class_code = 0x7F0700A0;

  public static final int class_cuoti = 0x7F0700A1;

  public static final int class_data = 0x7F0700A2;

  public static final int class_error_cuotiben = 0x7F0700A3;

  public static final int class_file = 0x7F0700A4;

  public static final int class_grey = 0x7F0700A5;

  public static final int class_group = 0x7F0700A6;

  public static final int class_group_owner = 0x7F0700A7;

  public static final int class_history_error = 0x7F0700A8;

  public static final int class_icon = 0x7F0700A9;

  public static final int class_index = 0x7F0700AA;

  public static final int class_person = 0x7F0700AB;

  public static final int class_picture = 0x7F0700AC;

  public static final int class_picture_2 = 0x7F0700AD;

  public static final int class_pigailiuyan = 0x7F0700AE;

  public static final int class_setting_icon = 0x7F0700AF;

  public static final int class_task = 0x7F0700B0;

  public static final int class_task_task = 0x7F0700B1;

  public static final int class_teacher = 0x7F0700B2;

  public static final int class_test = 0x7F0700B3;

  public static final int class_test_icon = 0x7F0700B4;

  public static final int class_touping = 0x7F0700B5;

  public static final int class_type_icon = 0x7F0700B6;

  public static final int class_weak_knowledge = 0x7F0700B7;

  public static final int class_work_icon = 0x7F0700B8;

  public static final int close_black = 0x7F0700B9;

  public static final int close_white = 0x7F0700BA;

  public static final int common_divider_shape = 0x7F0700BB;

  public static final int crop__divider = 0x7F0700BC;

  public static final int crop__ic_cancel = 0x7F0700BD;

  public static final int crop__ic_done = 0x7F0700BE;

  public static final int crop__selectable_background = 0x7F0700BF;

  public static final int crop__texture = 0x7F0700C0;

  public static final int crop__tile = 0x7F0700C1;

  /**
   * The daishu_ names run without a break from 0x7F0700C2 here to daishu_zhongkuohao_key at
   * 0x7F0700D7. That is 0xD7 - 0xC2 + 1 = 22 entries, ordered by the letters after the prefix.
   */
  public static final int daishu_baifenhao_key = 0x7F0700C2;

  public static final int daishu_budengyu_key = 0x7F0700C3;

  public static final int daishu_cheng_keyboard = 0x7F0700C4;

  public static final int daishu_chengshidencimi_key = 0x7F0700C5;

  public static final int daishu_chu_key_bard = 0x7F0700C6;

  public static final int daishu_dakuohao_key = 0x7F0700C7;

  public static final int daishu_dayudengyu_key = 0x7F0700C8;

  public static final int daishu_dayuhao_key = 0x7F0700C9;

  public static final int daishu_genhao_key = 0x7F0700CA;

  public static final int daishu_huo_key = 0x7F0700CB;

  public static final int daishu_jueduizhi_key = 0x7F0700CC;

  public static final int daishu_kuohao_key = 0x7F0700CD;

  public static final int daishu_maohao_key = 0x7F0700CE;

  public static final int daishu_qie_key = 0x7F0700CF;

  public static final int daishu_x1_key = 0x7F0700D0;

  public static final int daishu_x2_key = 0x7F0700D1;

  public static final int daishu_xiajiaobiao_key = 0x7F0700D2;

  public static final int daishu_xiaoyudengyu_key = 0x7F0700D3;

  public static final int daishu_xiaoyuhao_key = 0x7F0700D4;

  public static final int daishu_xpingfang_key = 0x7F0700D5;

  public static final int daishu_yuedengyu_key = 0x7F0700D6;

  public static final int daishu_zhongkuohao_key = 0x7F0700D7;

  /**
   * daishudeng_key (0x7F0700D8) and daishujiajian_key (0x7F0700D9) come after every daishu_ name
   * instead of among them. After the shared "daishu", the '_' (0x5F) sorts below both 'd' and 'j'.
   */
  public static final int daishudeng_key = 0x7F0700D8;

  public static final int daishujiajian_key = 0x7F0700D9;

  public static final int data_blue = 0x7F0700DA;

  public static final int data_cramp = 0x7F0700DB;

  public static final int data_del_red = 0x7F0700DC;

  public static final int data_file_default = 0x7F0700DD;

  public static final int data_grey = 0x7F0700DE;

  public static final int dayuhao_keyboard = 0x7F0700DF;

  public static final int default_check_box_style = 0x7F0700E0;

  public static final int default_group = 0x7F0700E1;

  public static final int default_head = 0x7F0700E2;

  public static final int default_image = 0x7F0700E3;

  public static final int default_pointer = 0x7F0700E4;

  public static final int default_wheel = 0x7F0700E5;

  public static final int delete_shadow = 0x7F0700E6;

  public static final int delete_white = 0x7F0700E7;

  public static final int denghao_key_board = 0x7F0700E8;

  public static final int design_bottom_navigation_item_background = 0x7F0700E9;

  public static final int design_fab_background = 0x7F0700EA;

  public static final int design_ic_visibility = 0x7F0700EB;

  public static final int design_ic_visibility_off = 0x7F0700EC;

  public static final int design_password_eye = 0x7F0700ED;

  public static final int design_snackbar_background = 0x7F0700EE;

  public static final int dialog_close = 0x7F0700EF;

  public static final int dian_key_board = 0x7F0700F0;

  public static final int douhao_key_board = 0x7F0700F1;

  public static final int download = 0x7F0700F2;

  public static final int download_image_btn_bg = 0x7F0700F3;

  public static final int drawable_launch_welcome = 0x7F0700F4;

  public static final int edit = 0x7F0700F5;

  public static final int end = 0x7F0700F6;

  public static final int ercimi_keyboard = 0x7F0700F7;

  /**
   * Numeric suffixes sort as text, not as numbers. error_1 is 0x7F0700F8, error_10 and error_11
   * follow at 0xF9 and 0xFA, and error_2 only comes at 0xFB. The ID for error_N therefore cannot
   * be computed as error_1 plus N - 1: with N = 2 that gives 0xF9, which is error_10.
   */
  public static final int error_1 = 0x7F0700F8;

  public static final int error_10 = 0x7F0700F9;

  public static final int error_11 = 0x7F0700FA;

  public static final int error_2 = 0x7F0700FB;

  public static final int error_20 = 0x7F0700FC;

  public static final int error_3 = 0x7F0700FD;

  public static final int error_31 = 0x7F0700FE;

  public static final int error_4 = 0x7F0700FF;

  public static final int error_54 = 0x7F070100;

  public static final int error_6 = 0x7F070101;

  public static final int error_7 = 0x7F070102;

  public static final int error_73 = 0x7F070103;

  public static final int error_75 = 0x7F070104;

  public static final int error_76 = 0x7F070105;

  public static final int error_8 = 0x7F070106;

  public static final int error_9 = 0x7F070107;

  /**
   * The named error_ entries come after every numbered one, because digits (0x30 to 0x39) sort
   * below lowercase letters. error_blue at 0x7F070108 comes directly after error_9 at 0x7F070107.
   */
  public static final int error_blue = 0x7F070108;

  public static final int error_book_back = 0x7F070109;

  public static final int error_brown = 0x7F07010A;

  public static final int error_green = 0x7F07010B;

  public static final int error_radius_shadow = 0x7F07010C;

  public static final int error_red = 0x7F07010D;

  public static final int error_select = 0x7F07010E;

  public static final int error_un_select = 0x7F07010F;

  public static final int error_violet = 0x7F070110;

  public static final int erweima = 0x7F070111;

  public static final int excel = 0x7F070112;

  public static final int exchange_me_new = 0x7F070113;

  public static final int eye_close = 0x7F070114;

  public static final int faq_item_label = 0x7F070115;

  public static final int fastback = 0x7F070116;

  public static final int fastgo = 0x7F070117;

  public static final int feedback = 0x7F070118;

  public static final int feedback_voice_receive = 0x7F070119;

  public static final int fenhaozheng_keyboard = 0x7F07011A;

  public static final int fenxiangkg1 = 0x7F07011B;

  public static final int fenxiangkg2 = 0x7F07011C;

  public static final int gclose = 0x7F07011D;

  public static final int genhao_keyboard = 0x7F07011E;

  public static final int gopen = 0x7F07011F;

  public static final int gray_thumb = 0x7F070120;

  public static final int gray_track = 0x7F070121;

  public static final int grct_zt_1 = 0x7F070122;

  public static final int grct_zt_2 = 0x7F070123;

  public static final int green_thumb = 0x7F070124;

  public static final int green_track = 0x7F070125;

  public static final int help_btn_bg = 0x7F070126;

  public static final int help_btn_c = 0x7F070127;

  public static final int helpcenter_bg = 0x7F070128;

  public static final int huyanmoshi = 0x7F070129;

  public static final int ic_add_image = 0x7F07012A;

  public static final int ic_arrow_back = 0x7F07012B;

  public static final int ic_bronze = 0x7F07012C;

  public static final int ic_champion = 0x7F07012D;

  public static final int ic_clock_black_24dp = 0x7F07012E;

  public static final int ic_comm = 0x7F07012F;

  public static final int ic_danmuku_off = 0x7F070130;

  public static final int ic_danmuku_on = 0x7F070131;

  public static final int ic_done_white = 0x7F070132;

  public static final int ic_float_close = 0x7F070133;

  public static final int ic_hongbao = 0x7F070134;

  public static final int ic_keyboard_black_24dp = 0x7F070135;

  public static final int ic_launcher_background = 0x7F070136;

  public static final int ic_launcher_foreground = 0x7F070137;

  public static final int ic_light_max = 0x7F070138;

  public static final int ic_light_min = 0x7F070139;

  public static final int ic_mtrl_checked_circle = 0x7F07013A;

  public static final int ic_mtrl_chip_checked_black = 0x7F07013B;

  public static final int ic_mtrl_chip_checked_circle = 0x7F07013C;

  public static final int ic_mtrl_chip_close_circle = 0x7F07013D;

  public static final int ic_no_date = 0x7F07013E;

  public static final int ic_play = 0x7F07013F;

  public static final int ic_player_lock = 0x7F070140;

  public static final int ic_player_unlock = 0x7F070141;

  public static final int ic_preview = 0x7F070142;

  public static final int ic_replay = 0x7F070143;

  public static final int ic_three_yj = 0x7F070144;

  public static final int ic_vod_fullscreen = 0x7F070145;

  public static final int ic_vod_more_normal = 0x7F070146;

  public static final int ic_vod_pause_normal = 0x7F070147;

  public static final int ic_vod_play_normal = 0x7F070148;

  public static final int ic_vod_player_cover_top = 0x7F070149;

  public static final int ic_vod_snapshot_normal = 0x7F07014A;

  public static final int ic_vod_thumb = 0x7F07014B;

  public static final int ic_volume_max = 0x7F07014C;

  public static final int ic_volume_min = 0x7F07014D;

  /**
   * In each nomal/press pair the nomal entry sorts first ('n' < 'p'), so its ID is one less:
   * icon_add_nomal is 0x7F07014E and icon_add_press is 0x7F07014F. The icon_softkeyboard_ and
   * icon_voice_ pairs below follow the same pattern.
   */
  public static final int icon_add_nomal = 0x7F07014E;

  public static final int icon_add_press = 0x7F07014F;

  public static final int icon_add_questions = 0x7F070150;

  public static final int icon_add_tb = 0x7F070151;

  public static final int icon_add_tb_white = 0x7F070152;

  public static final int icon_add_video = 0x7F070153;

  public static final int icon_add_white = 0x7F070154;

  public static final int icon_camera = 0x7F070155;

  public static final int icon_check = 0x7F070156;

  public static final int icon_clean = 0x7F070157;

  public static final int icon_del = 0x7F070158;

  public static final int icon_error = 0x7F070159;

  public static final int icon_face_nomal = 0x7F07015A;

  public static final int icon_face_pop = 0x7F07015B;

  public static final int icon_file = 0x7F07015C;

  public static final int icon_loaction = 0x7F07015D;

  public static final int icon_photo = 0x7F07015E;

  public static final int icon_pigai = 0x7F07015F;

  public static final int icon_refresh = 0x7F070160;

  public static final int icon_softkeyboard_nomal = 0x7F070161;

  public static final int icon_softkeyboard_press = 0x7F070162;

  public static final int icon_topic = 0x7F070163;

  public static final int icon_uncheck = 0x7F070164;

  public static final int icon_update = 0x7F070165;

  public static final int icon_video = 0x7F070166;

  public static final int icon_voice_nomal = 0x7F070167;

  public static final int icon_voice_press = 0x7F070168;

  public static final int image_default = 0x7F070169;

  public static final int image_download_failed = 0x7F07016A;

  public static final int image_file = 0x7F07016B;

  public static final int image_placeholder = 0x7F07016C;

  public static final int index_school = 0x7F07016D;

  public static final int index_seize = 0x7F07016E;

  public static final int indicator_point_nomal = 0x7F07016F;

  public static final int indicator_point_select = 0x7F070170;

  public static final int input_bg_gray = 0x7F070171;

  public static final int item_jiaocai_arrow = 0x7F070172;

  public static final int jiahao_key_board = 0x7F070173;

  public static final int jianhao_key_board = 0x7F070174;

  public static final int jianpan = 0x7F070175;

  public static final int jianpan_jiesuo_key = 0x7F070176;

  public static final int jianpan_zf = 0x7F070177;

  /**
   * The jihe_ names fill 0x7F070178 through 0x7F070189, which is 0x189 - 0x178 + 1 = 18 entries in
   * letter order after the prefix. For example, jihe_cos_key (0x7F07017B) falls between
   * jihe_chuizhi_key and jihe_du_key because "co" sorts after "ch" and before "d".
   */
  public static final int jihe_aerfa_key = 0x7F070178;

  public static final int jihe_beite_key = 0x7F070179;

  public static final int jihe_chuizhi_key = 0x7F07017A;

  public static final int jihe_cos_key = 0x7F07017B;

  public static final int jihe_du_key = 0x7F07017C;

  public static final int jihe_fen_key = 0x7F07017D;

  public static final int jihe_jiao_key = 0x7F07017E;

  public static final int jihe_miao_key = 0x7F07017F;

  public static final int jihe_pai_key = 0x7F070180;

  public static final int jihe_pairf_key = 0x7F070181;

  public static final int jihe_quandeng_key = 0x7F070182;

  public static final int jihe_sanjiao_key = 0x7F070183;

  public static final int jihe_shuangxiegang_key = 0x7F070184;

  public static final int jihe_shuite_key = 0x7F070185;

  public static final int jihe_sin_key = 0x7F070186;

  public static final int jihe_suo_key = 0x7F070187;

  public static final int jihe_tan_key = 0x7F070188;

  public static final int jihe_xiangsi_key = 0x7F070189;

  /**
   * The jmui_ run spans 0x7F07018A to 0x7F0701A5, which is 0x1A5 - 0x18A + 1 = 28 entries. Inside
   * it, a name that is a prefix of another sorts first: jmui_dialog_top (0x7F070191) comes right
   * before jmui_dialog_top_btn_bg (0x7F070192).
   */
  public static final int jmui_audio = 0x7F07018A;

  public static final int jmui_bottom_rounded_bg = 0x7F07018B;

  public static final int jmui_chat_item_custom = 0x7F07018C;

  public static final int jmui_dialog_bottom_btn_bg = 0x7F07018D;

  public static final int jmui_dialog_bottom_left_btn = 0x7F07018E;

  public static final int jmui_dialog_bottom_right_btn = 0x7F07018F;

  public static final int jmui_dialog_default_style = 0x7F070190;

  public static final int jmui_dialog_top = 0x7F070191;

  public static final int jmui_dialog_top_btn_bg = 0x7F070192;

  public static final int jmui_document = 0x7F070193;

  public static final int jmui_fetch_failed = 0x7F070194;

  public static final int jmui_group_chat_detail = 0x7F070195;

  public static final int jmui_loading = 0x7F070196;

  public static final int jmui_location_default = 0x7F070197;

  public static final int jmui_mic = 0x7F070198;

  public static final int jmui_msg_receive_bg = 0x7F070199;

  public static final int jmui_msg_send_bg = 0x7F07019A;

  public static final int jmui_other = 0x7F07019B;

  public static final int jmui_picture_not_found = 0x7F07019C;

  public static final int jmui_receive_3 = 0x7F07019D;

  public static final int jmui_send_error_normal = 0x7F07019E;

  public static final int jmui_send_error_press = 0x7F07019F;

  public static final int jmui_sending_img = 0x7F0701A0;

  public static final int jmui_toast_default_bg = 0x7F0701A1;

  public static final int jmui_video = 0x7F0701A2;

  public static final int jmui_voice_receive = 0x7F0701A3;

  public static final int jmui_voice_send = 0x7F0701A4;

  public static final int jmui_voice_unread = 0x7F0701A5;

  public static final int jztb_zt1 = 0x7F0701A6;

  public static final int jztb_zt2 = 0x7F0701A7;

  public static final int kaoshi = 0x7F0701A8;

  public static final int kefu_me = 0x7F0701A9;

  public static final int key_sure_bg = 0x7F0701AA;

  public static final int keyboard_formula = 0x7F0701AB;

  public static final int keyboard_switch = 0x7F0701AC;

  public static final int knowledge_progressbar_back_pg = 0x7F0701AD;

  public static final int knowledge_progressbar_bg = 0x7F0701AE;

  public static final int knowledge_video = 0x7F0701AF;

  public static final int kuohao_key_board = 0x7F0701B0;

  public static final int launch_logo = 0x7F0701B1;

  public static final int layer_list_progress_bar = 0x7F0701B2;

  public static final int laylist_super_vod_video_progress = 0x7F0701B3;

  public static final int layout_title_right_more = 0x7F0701B4;

  /**
   * These are twelve frames whose suffixes sort as text. list_loading1 is 0x7F0701B5,
   * list_loading10 to 12 take 0x1B6 to 0x1B8, and list_loading2 through list_loading9 take 0x1B9
   * to 0x1C0. To step through frames 1 to 12 in numeric order, each constant must be named; adding
   * one to the ID does not work.
   */
  public static final int list_loading1 = 0x7F0701B5;

  public static final int list_loading10 = 0x7F0701B6;

  public static final int list_loading11 = 0x7F0701B7;

  public static final int list_loading12 = 0x7F0701B8;

  public static final int list_loading2 = 0x7F0701B9;

  public static final int list_loading3 = 0x7F0701BA;

  public static final int list_loading4 = 0x7F0701BB;

  public static final int list_loading5 = 0x7F0701BC;

  public static final int list_loading6 = 0x7F0701BD;

  public static final int list_loading7 = 0x7F0701BE;

  public static final int list_loading8 = 0x7F0701BF;

  public static final int list_loading9 = 0x7F0701C0;

  /**
   * load_view (0x7F0701C1) sorts before loading because "load_" beats "loadi" ('_' < 'i'). loading
   * (0x7F0701C2) then precedes loading_1 (0x7F0701C3) because a name that is a prefix of another
   * sorts first.
   */
  public static final int load_view = 0x7F0701C1;

  public static final int loading = 0x7F0701C2;

  /**
   * The loading_ frames repeat the text order of list_loading. loading_1 is 0x7F0701C3, loading_10
   * to 12 are 0x1C4 to 0x1C6, and loading_2 is 0x1C7. So loading_N is not loading_1 + N - 1 for
   * any N from 2 to 12.
   */
  public static final int loading_1 = 0x7F0701C3;

  public static final int loading_10 = 0x7F0701C4;

  public static final int loading_11 = 0x7F0701C5;

  public static final int loading_12 = 0x7F0701C6;

  public static final int loading_2 = 0x7F0701C7;

  public static final int loading_3 = 0x7F0701C8;

  public static final int loading_4 = 0x7F0701C9;

  public static final int loading_5 = 0x7F0701CA;

  public static final int loading_6 = 0x7F0701CB;

  public static final int loading_7 = 0x7F0701CC;

  public static final int loading_8 = 0x7F0701CD;

  public static final int loading_9 = 0x7F0701CE;

  public static final int loadingheader = 0x7F0701CF;

  public static final int lock = 0x7F0701D0;

  public static final int login_back = 0x7F0701D1;

  public static final int login_back_radius = 0x7F0701D2;

  public static final int login_cuo = 0x7F0701D3;

  public static final int login_dui = 0x7F0701D4;

  public static final int login_loading_bg = 0x7F0701D5;

  public static final int login_loading_part = 0x7F0701D6;

  public static final int login_register_back = 0x7F0701D7;

  public static final int login_rigister_logo = 0x7F0701D8;

  public static final int logo = 0x7F0701D9;

  /**
   * There are four select/unselect pairs, in class, grow, index, me order. In each pair the
   * _select ID is one below the _unselect ID ('s' < 'u'); for example, main_index_bg_select is
   * 0x7F0701DE and main_index_bg_unselect is 0x7F0701DF. The pairs sit next to each other only
   * because no other name sorts between them.
   */
  public static final int main_class_bg_select = 0x7F0701DA;

  public static final int main_class_bg_unselect = 0x7F0701DB;

  public static final int main_grow_bg_select = 0x7F0701DC;

  public static final int main_grow_bg_unselect = 0x7F0701DD;

  public static final int main_index_bg_select = 0x7F0701DE;

  public static final int main_index_bg_unselect = 0x7F0701DF;

  public static final int main_me_bg_select = 0x7F0701E0;

  public static final int main_me_bg_unselect = 0x7F0701E1;

  /**
   * The material_ names take 0x7F0701E2 to 0x7F0701EB, which is 10 entries. In letter order,
   * arrow_left, arrow_next, arrow_previous and arrow_right land on four consecutive IDs, 0x1E6 to
   * 0x1E9.
   */
  public static final int material_cursor_drawable = 0x7F0701E2;

  public static final int material_ic_calendar_black_24dp = 0x7F0701E3;

  public static final int material_ic_clear_black_24dp = 0x7F0701E4;

  public static final int material_ic_edit_black_24dp = 0x7F0701E5;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7F0701E6;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7F0701E7;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7F0701E8;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7F0701E9;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7F0701EA;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7F0701EB;

  public static final int mine_blue = 0x7F0701EC;

  public static final int mine_grey = 0x7F0701ED;

  /**
   * The mtrl_ run follows mine_grey because "mt" sorts after "mi" ('t' > 'i'). It covers
   * 0x7F0701EE to 0x7F0701F6, which is 0x1F6 - 0x1EE + 1 = 9 entries.
   */
  public static final int mtrl_dialog_background = 0x7F0701EE;

  public static final int mtrl_dropdown_arrow = 0x7F0701EF;

  public static final int mtrl_ic_arrow_drop_down = 0x7F0701F0;

  public static final int mtrl_ic_arrow_drop_up = 0x7F0701F1;

  public static final int mtrl_ic_cancel = 0x7F0701F2;

  public static final int mtrl_ic_error = 0x7F0701F3;

  public static final int mtrl_popupmenu_background = 0x7F0701F4;

  public static final int mtrl_popupmenu_background_dark = 0x7F0701F5;

  public static final int mtrl_tabs_default_indicator = 0x7F0701F6;

  public static final int mulu = 0x7F0701F7;

  public static final int music_icon_play_focuse = 0x7F0701F8;

  public static final int music_icon_play_press = 0x7F0701F9;

  public static final int navigation_empty_icon = 0x7F0701FA;

  public static final int ncimi_keyboard = 0x7F0701FB;

  public static final int new_app_huatong = 0x7F0701FC;

  public static final int no_data_bitmap = 0x7F0701FD;

  /**
   * The notification_ names span 0x7F0701FE to 0x7F070208, which is 11 entries.
   * notify_panel_notification_icon_bg comes next at 0x7F070209, because at the sixth letter 'i'
   * sorts below 'y'.
   */
  public static final int notification_action_background = 0x7F0701FE;

  public static final int notification_bg = 0x7F0701FF;

  public static final int notification_bg_low = 0x7F070200;

  public static final int notification_bg_low_normal = 0x7F070201;

  public static final int notification_bg_low_pressed = 0x7F070202;

  public static final int notification_bg_normal = 0x7F070203;

  public static final int notification_bg_normal_pressed = 0x7F070204;

  public static final int notification_icon_background = 0x7F070205;

  public static final int notification_template_icon_bg = 0x7F070206;

  public static final int notification_template_icon_low_bg = 0x7F070207;

  public static final int notification_tile_bg = 0x7F070208;

  public static final int notify_panel_notification_icon_bg = 0x7F070209;

  public static final int onbackgressed_black = 0x7F07020A;

  public static final int onbackgressed_white = 0x7F07020B;

  public static final int orange_teacher_detail = 0x7F07020C;

  public static final int paizhao = 0x7F07020D;

  public static final int paizhao_blue = 0x7F07020E;

  public static final int pdf = 0x7F07020F;

  public static final int people = 0x7F070210;

  public static final int phone = 0x7F070211;

  public static final int phone_bind = 0x7F070212;

  public static final int photo_search = 0x7F070213;

  /**
   * The picker_ entries fill 0x7F070214 to 0x7F07021C, which is 9 IDs. The following picture_
   * names come after them because "pict" sorts above "pick" ('t' > 'k').
   */
  public static final int picker_image_normal = 0x7F070214;

  public static final int picker_image_selected = 0x7F070215;

  public static final int picker_orignal_checked = 0x7F070216;

  public static final int picker_orignal_normal = 0x7F070217;

  public static final int picker_preview_btn_selector = 0x7F070218;

  public static final int picker_preview_disable = 0x7F070219;

  public static final int picker_preview_normal = 0x7F07021A;

  public static final int picker_preview_pressed = 0x7F07021B;

  public static final int picker_preview_unselected = 0x7F07021C;

  /**
   * The picture_ run is the largest prefix group here. It goes from 0x7F07021D to
   * picture_wechat_select_cb at 0x7F07026C, which is 0x26C - 0x21D + 1 = 80 consecutive entries.
   */
  public static final int picture_album_bg = 0x7F07021D;

  public static final int picture_anim_progress = 0x7F07021E;

  public static final int picture_audio_placeholder = 0x7F07021F;

  public static final int picture_btn_bottom_selector = 0x7F070220;

  public static final int picture_btn_left_bottom_selector = 0x7F070221;

  public static final int picture_btn_left_false = 0x7F070222;

  public static final int picture_btn_left_true = 0x7F070223;

  public static final int picture_btn_music_shape = 0x7F070224;

  public static final int picture_btn_right_bottom_selector = 0x7F070225;

  public static final int picture_btn_right_false = 0x7F070226;

  public static final int picture_btn_right_true = 0x7F070227;

  public static final int picture_check_green = 0x7F070228;

  public static final int picture_checkbox_num_selector = 0x7F070229;

  public static final int picture_checkbox_selector = 0x7F07022A;

  public static final int picture_dialog_custom_bg = 0x7F07022B;

  public static final int picture_dialog_shadow = 0x7F07022C;

  public static final int picture_gif_tag = 0x7F07022D;

  public static final int picture_ic_camera = 0x7F07022E;

  public static final int picture_ic_flash_auto = 0x7F07022F;

  public static final int picture_ic_flash_off = 0x7F070230;

  public static final int picture_ic_flash_on = 0x7F070231;

  public static final int picture_icon_arrow_down = 0x7F070232;

  public static final int picture_icon_arrow_up = 0x7F070233;

  public static final int picture_icon_audio = 0x7F070234;

  public static final int picture_icon_audio_bg = 0x7F070235;

  public static final int picture_icon_back = 0x7F070236;

  public static final int picture_icon_back_arrow = 0x7F070237;

  public static final int picture_icon_black_delete = 0x7F070238;

  public static final int picture_icon_blue_org_normal = 0x7F070239;

  public static final int picture_icon_camera = 0x7F07023A;

  public static final int picture_icon_check = 0x7F07023B;

  public static final int picture_icon_checked = 0x7F07023C;

  public static final int picture_icon_close = 0x7F07023D;

  public static final int picture_icon_data_error = 0x7F07023E;

  public static final int picture_icon_def = 0x7F07023F;

  public static final int picture_icon_def_qq = 0x7F070240;

  public static final int picture_icon_delete = 0x7F070241;

  public static final int picture_icon_delete_photo = 0x7F070242;

  public static final int picture_icon_grey_org_normal = 0x7F070243;

  public static final int picture_icon_more = 0x7F070244;

  public static final int picture_icon_no_data = 0x7F070245;

  public static final int picture_icon_orange_arrow_down = 0x7F070246;

  public static final int picture_icon_orange_arrow_up = 0x7F070247;

  public static final int picture_icon_org_normal = 0x7F070248;

  public static final int picture_icon_org_selected = 0x7F070249;

  public static final int picture_icon_placeholder = 0x7F07024A;

  public static final int picture_icon_progress = 0x7F07024B;

  public static final int picture_icon_sel = 0x7F07024C;

  public static final int picture_icon_sel_qq = 0x7F07024D;

  public static final int picture_icon_shadow_bg = 0x7F07024E;

  public static final int picture_icon_video = 0x7F07024F;

  public static final int picture_icon_video_play = 0x7F070250;

  public static final int picture_icon_warning = 0x7F070251;

  public static final int picture_icon_wechat_check = 0x7F070252;

  public static final int picture_icon_wechat_down = 0x7F070253;

  public static final int picture_icon_wechat_up = 0x7F070254;

  public static final int picture_image_placeholder = 0x7F070255;

  public static final int picture_item_select_bg = 0x7F070256;

  public static final int picture_layer_progress = 0x7F070257;

  public static final int picture_num_oval = 0x7F070258;

  public static final int picture_num_oval_blue = 0x7F070259;

  public static final int picture_num_oval_blue_def = 0x7F07025A;

  public static final int picture_orange_oval = 0x7F07025B;

  public static final int picture_original_blue_checkbox = 0x7F07025C;

  public static final int picture_original_checkbox = 0x7F07025D;

  public static final int picture_original_wechat_checkbox = 0x7F07025E;

  public static final int picture_original_wechat_normal = 0x7F07025F;

  public static final int picture_original_wechat_selected = 0x7F070260;

  public static final int picture_preview_gallery_border_bg = 0x7F070261;

  public static final int picture_sb_thumb = 0x7F070262;

  public static final int picture_seek_bar_thumb_normal = 0x7F070263;

  public static final int picture_seek_bar_thumb_pressed = 0x7F070264;

  public static final int picture_send_button_bg = 0x7F070265;

  public static final int picture_send_button_default_bg = 0x7F070266;

  public static final int picture_view_normal = 0x7F070267;

  public static final int picture_view_press = 0x7F070268;

  public static final int picture_wechat_num_oval_normal = 0x7F070269;

  public static final int picture_wechat_num_oval_selected = 0x7F07026A;

  public static final int picture_wechat_num_selector = 0x7F07026B;

  public static final int picture_wechat_select_cb = 0x7F07026C;

  public static final int pigai_task = 0x7F07026D;

  public static final int play_btn_select = 0x7F07026E;

  public static final int play_logo = 0x7F07026F;

  public static final int player_bottom_shadow = 0x7F070270;

  public static final int player_settings_bright_thumb = 0x7F070271;

  public static final int player_top_shadow = 0x7F070272;

  public static final int pptx = 0x7F070273;

  public static final int progress_back = 0x7F070274;

  public static final int progress_bg = 0x7F070275;

  public static final int qiehuandaxie_key_board = 0x7F070276;

  public static final int qiehuandaxie_key_board_daxie = 0x7F070277;

  /**
   * The qmui_ names cover 0x7F070278 through 0x7F070298, which is 0x298 - 0x278 + 1 = 33 entries.
   * The pairs qmui_switch_thumb/qmui_switch_thumb_checked and
   * qmui_switch_track/qmui_switch_track_checked are adjacent because the shorter name in each is a
   * prefix of the longer one.
   */
  public static final int qmui_divider = 0x7F070278;

  public static final int qmui_divider_bottom_bitmap = 0x7F070279;

  public static final int qmui_divider_top_bitmap = 0x7F07027A;

  public static final int qmui_icon_checkbox_checked = 0x7F07027B;

  public static final int qmui_icon_checkbox_normal = 0x7F07027C;

  public static final int qmui_icon_checkmark = 0x7F07027D;

  public static final int qmui_icon_chevron = 0x7F07027E;

  public static final int qmui_icon_notify_done = 0x7F07027F;

  public static final int qmui_icon_notify_error = 0x7F070280;

  public static final int qmui_icon_notify_info = 0x7F070281;

  public static final int qmui_icon_popup_close = 0x7F070282;

  public static final int qmui_icon_popup_close_with_bg = 0x7F070283;

  public static final int qmui_icon_pull_down = 0x7F070284;

  public static final int qmui_icon_quick_action_more_arrow_left = 0x7F070285;

  public static final int qmui_icon_quick_action_more_arrow_right = 0x7F070286;

  public static final int qmui_icon_scroll_bar = 0x7F070287;

  public static final int qmui_icon_switch_checked = 0x7F070288;

  public static final int qmui_icon_switch_normal = 0x7F070289;

  public static final int qmui_icon_tip_new = 0x7F07028A;

  public static final int qmui_icon_topbar_back = 0x7F07028B;

  public static final int qmui_popup_arrow_down = 0x7F07028C;

  public static final int qmui_popup_bg = 0x7F07028D;

  public static final int qmui_s_checkbox = 0x7F07028E;

  public static final int qmui_s_icon_switch = 0x7F07028F;

  public static final int qmui_s_list_item_bg_1 = 0x7F070290;

  public static final int qmui_s_list_item_bg_2 = 0x7F070291;

  public static final int qmui_s_switch_thumb = 0x7F070292;

  public static final int qmui_s_switch_track = 0x7F070293;

  public static final int qmui_switch_thumb = 0x7F070294;

  public static final int qmui_switch_thumb_checked = 0x7F070295;

  public static final int qmui_switch_track = 0x7F070296;

  public static final int qmui_switch_track_checked = 0x7F070297;

  public static final int qmui_tips_point = 0x7F070298;

  public static final int raletion_me_new = 0x7F070299;

  /**
   * receive_1 (0x7F07029A) and receive_2 (0x7F07029B) come before receive_msg_normal (0x7F07029C),
   * because digits sort below letters.
   */
  public static final int receive_1 = 0x7F07029A;

  public static final int receive_2 = 0x7F07029B;

  public static final int receive_msg_normal = 0x7F07029C;

  public static final int receive_msg_press = 0x7F07029D;

  public static final int record_bottom = 0x7F07029E;

  public static final int record_microphone = 0x7F07029F;

  public static final int record_top = 0x7F0702A0;

  public static final int report_err_reward = 0x7F0702A1;

  public static final int report_success = 0x7F0702A2;

  public static final int round_background = 0x7F0702A3;

  public static final int round_check_box_bg = 0x7F0702A4;

  public static final int round_check_box_checked = 0x7F0702A5;

  public static final int round_check_box_normal = 0x7F0702A6;

  public static final int saoyisao_me = 0x7F0702A7;

  public static final int scan = 0x7F0702A8;

  public static final int scan_light = 0x7F0702A9;

  public static final int screen_logo = 0x7F0702AA;

  public static final int screen_logo_suoxiao = 0x7F0702AB;

  public static final int scrollbar_handle_holo_dark = 0x7F0702AC;

  public static final int search_black = 0x7F0702AD;

  public static final int search_hui = 0x7F0702AE;

  public static final int search_white = 0x7F0702AF;

  /**
   * select (0x7F0702B0) and selected (0x7F0702B5) are five apart, not adjacent. The four select_
   * names sort between them, because after "select" the '_' (0x5F) comes before 'e' (0x65).
   */
  public static final int select = 0x7F0702B0;

  public static final int select_back_bg_blue_shadow = 0x7F0702B1;

  public static final int select_back_bg_white = 0x7F0702B2;

  public static final int select_btn_blue = 0x7F0702B3;

  public static final int select_btn_grey = 0x7F0702B4;

  public static final int selected = 0x7F0702B5;

  public static final int selector_btn_theme = 0x7F0702B6;

  public static final int selector_checkbox = 0x7F0702B7;

  public static final int selector_checkbox_knowledge = 0x7F0702B8;

  public static final int selector_corner_btn_theme = 0x7F0702B9;

  public static final int selector_pickerview_btn = 0x7F0702BA;

  public static final int selector_report_err_item_bg = 0x7F0702BB;

  public static final int selector_weak_checkbox = 0x7F0702BC;

  /**
   * send_1 to send_3 take 0x7F0702BD to 0x7F0702BF. send_message_failed (0x7F0702C0) precedes the
   * send_msg_ pair because "me" sorts below "ms".
   */
  public static final int send_1 = 0x7F0702BD;

  public static final int send_2 = 0x7F0702BE;

  public static final int send_3 = 0x7F0702BF;

  public static final int send_message_failed = 0x7F0702C0;

  public static final int send_msg_normal = 0x7F0702C1;

  public static final int send_msg_press = 0x7F0702C2;

  public static final int send_work = 0x7F0702C3;

  public static final int set_edition_check_true = 0x7F0702C4;

  public static final int setting = 0x7F0702C5;

  public static final int setting_me_new = 0x7F0702C6;

  public static final int shadow_top_white_knowledge = 0x7F0702C7;

  /**
   * The shape_ run fills 0x7F0702C8 to 0x7F07030B, which is 0x30B - 0x2C8 + 1 = 68 entries.
   * Digit-led names come first since digits sort below letters, so shape_4e5a66_radius_8 opens the
   * run. The digits in a name play no part in its value.
   */
  public static final int shape_4e5a66_radius_8 = 0x7F0702C8;

  public static final int shape_6d_radius_8 = 0x7F0702C9;

  public static final int shape_back_bg_radius_8 = 0x7F0702CA;

  public static final int shape_bg_30 = 0x7F0702CB;

  public static final int shape_bg_color_radius_5 = 0x7F0702CC;

  public static final int shape_bg_line_radius_8 = 0x7F0702CD;

  public static final int shape_bg_radius = 0x7F0702CE;

  public static final int shape_bg_radius_3 = 0x7F0702CF;

  public static final int shape_bg_radius_8 = 0x7F0702D0;

  public static final int shape_bg_radius_bfbfbf_3 = 0x7F0702D1;

  public static final int shape_bg_top_radius_20 = 0x7F0702D2;

  public static final int shape_blue18_radius_16 = 0x7F0702D3;

  public static final int shape_blue_line_radius_3 = 0x7F0702D4;

  public static final int shape_blue_radius_12 = 0x7F0702D5;

  public static final int shape_blue_radius_5 = 0x7F0702D6;

  public static final int shape_blue_radius_50 = 0x7F0702D7;

  public static final int shape_blue_radius_8 = 0x7F0702D8;

  public static final int shape_blue_shape = 0x7F0702D9;

  public static final int shape_blue_shape_shadow = 0x7F0702DA;

  public static final int shape_cdcdcd_radius_5 = 0x7F0702DB;

  public static final int shape_chat_send_text_blue = 0x7F0702DC;

  public static final int shape_chat_send_text_white = 0x7F0702DD;

  public static final int shape_feed_send_text_blue = 0x7F0702DE;

  public static final int shape_gray_keyboard = 0x7F0702DF;

  public static final int shape_green_radius_5 = 0x7F0702E0;

  public static final int shape_green_radius_50 = 0x7F0702E1;

  public static final int shape_green_radius_8 = 0x7F0702E2;

  public static final int shape_grey_b4b4b4_radius_50 = 0x7F0702E3;

  public static final int shape_light_blue_f0faff_radius_50 = 0x7F0702E4;

  public static final int shape_light_blue_radius_50 = 0x7F0702E5;

  public static final int shape_light_blue_radius_8 = 0x7F0702E6;

  public static final int shape_light_grey_radius_50 = 0x7F0702E7;

  public static final int shape_light_orange_radius_50 = 0x7F0702E8;

  public static final int shape_light_pink_radius_50 = 0x7F0702E9;

  public static final int shape_orange_fa8c16_radius_50 = 0x7F0702EA;

  public static final int shape_orange_radius_50 = 0x7F0702EB;

  public static final int shape_orange_radius_8 = 0x7F0702EC;

  public static final int shape_orange_radius_submit = 0x7F0702ED;

  public static final int shape_pink_line_radius_8 = 0x7F0702EE;

  public static final int shape_pink_radius_8 = 0x7F0702EF;

  /**
   * shape_point_grey_9e_radius_10 (0x7F0702F1) sorts before shape_point_grey_radius_10
   * (0x7F0702F2), because after "grey_" the digit '9' sorts below 'r'.
   */
  public static final int shape_point_blue_radius_10 = 0x7F0702F0;

  public static final int shape_point_grey_9e_radius_10 = 0x7F0702F1;

  public static final int shape_point_grey_radius_10 = 0x7F0702F2;

  public static final int shape_point_grey_radius_50 = 0x7F0702F3;

  public static final int shape_quan_bg = 0x7F0702F4;

  public static final int shape_red_circle = 0x7F0702F5;

  public static final int shape_red_radius_8 = 0x7F0702F6;

  public static final int shape_red_shape = 0x7F0702F7;

  public static final int shape_result_tip = 0x7F0702F8;

  public static final int shape_result_tip_gree = 0x7F0702F9;

  public static final int shape_round_bg = 0x7F0702FA;

  public static final int shape_shadow_radius_white_8 = 0x7F0702FB;

  public static final int shape_shadow_white_radius = 0x7F0702FC;

  public static final int shape_text_bg = 0x7F0702FD;

  public static final int shape_video_shape = 0x7F0702FE;

  public static final int shape_violet_radius_5 = 0x7F0702FF;

  public static final int shape_vtt_text_bg = 0x7F070300;

  public static final int shape_white_bg_width_blue_shadow = 0x7F070301;

  public static final int shape_white_bg_width_line_shadow = 0x7F070302;

  public static final int shape_white_bottom_line_bg = 0x7F070303;

  public static final int shape_white_line_0_5 = 0x7F070304;

  public static final int shape_white_line_bg_width = 0x7F070305;

  public static final int shape_white_radius_3 = 0x7F070306;

  public static final int shape_white_radius_5 = 0x7F070307;

  public static final int shape_white_radius_8 = 0x7F070308;

  public static final int shape_white_width_bg = 0x7F070309;

  public static final int shape_white_width_line = 0x7F07030A;

  public static final int shape_yellow_radius_3 = 0x7F07030B;

  public static final int shijuan = 0x7F07030C;

  public static final int show_item_bg = 0x7F07030D;

  public static final int sound_cancel_bg = 0x7F07030E;

  /**
   * start (0x7F07030F) precedes start_play (0x7F070310) under the prefix-first rule. stop_play
   * then follows at 0x7F070311, since "sto" sorts above "sta".
   */
  public static final int start = 0x7F07030F;

  public static final int start_play = 0x7F070310;

  public static final int stop_play = 0x7F070311;

  public static final int suspended_logo = 0x7F070312;

  public static final int task_detail_back = 0x7F070313;

  public static final int teacher_detail = 0x7F070314;

  public static final int teacher_shw = 0x7F070315;

  public static final int test_bac = 0x7F070316;

  public static final int test_custom_background = 0x7F070317;

  public static final int text_biankuang = 0x7F070318;

  public static final int text_blue_biankuang = 0x7F070319;

  public static final int thumb = 0x7F07031A;

  public static final int tongyi_video_bottom = 0x7F07031B;

  public static final int tongyi_video_seekbar = 0x7F07031C;

  public static final int tongyi_video_seekbar_point = 0x7F07031D;

  public static final int tongyi_video_top = 0x7F07031E;

  public static final int tooltip_frame_dark = 0x7F07031F;

  public static final int tooltip_frame_light = 0x7F070320;

  public static final int touping = 0x7F070321;

  public static final int touping_bac = 0x7F070322;

  public static final int touping_blue = 0x7F070323;

  public static final int touping_info = 0x7F070324;

  public static final int touping_info1 = 0x7F070325;

  public static final int toupingtu = 0x7F070326;

  public static final int track = 0x7F070327;

  public static final int tuige_keyboard = 0x7F070328;

  public static final int tupian = 0x7F070329;

  /**
   * tyjy0 and tyjy1 have single-digit suffixes, so text and numeric order agree: tyjy1 = tyjy0 + 1
   * (0x7F07032A, 0x7F07032B).
   */
  public static final int tyjy0 = 0x7F07032A;

  public static final int tyjy1 = 0x7F07032B;

  /**
   * The ucrop_ names run from 0x7F07032C to 0x7F070341, which is 0x341 - 0x32C + 1 = 22 entries.
   * Each pair such as ucrop_ic_crop/ucrop_ic_crop_unselected is adjacent because the shorter name
   * is a prefix of the longer one.
   */
  public static final int ucrop_crop = 0x7F07032C;

  public static final int ucrop_gif_bg = 0x7F07032D;

  public static final int ucrop_ic_angle = 0x7F07032E;

  public static final int ucrop_ic_crop = 0x7F07032F;

  public static final int ucrop_ic_crop_unselected = 0x7F070330;

  public static final int ucrop_ic_cross = 0x7F070331;

  public static final int ucrop_ic_default_video = 0x7F070332;

  public static final int ucrop_ic_done = 0x7F070333;

  public static final int ucrop_ic_next = 0x7F070334;

  public static final int ucrop_ic_reset = 0x7F070335;

  public static final int ucrop_ic_rotate = 0x7F070336;

  public static final int ucrop_ic_rotate_unselected = 0x7F070337;

  public static final int ucrop_ic_scale = 0x7F070338;

  public static final int ucrop_ic_scale_unselected = 0x7F070339;

  public static final int ucrop_oval_true = 0x7F07033A;

  public static final int ucrop_rotate = 0x7F07033B;

  public static final int ucrop_scale = 0x7F07033C;

  public static final int ucrop_shadow_upside = 0x7F07033D;

  public static final int ucrop_vector_ic_crop = 0x7F07033E;

  public static final int ucrop_vector_loader = 0x7F07033F;

  public static final int ucrop_vector_loader_animated = 0x7F070340;

  public static final int ucrop_wrapper_controls_shape = 0x7F070341;

  public static final int un_click = 0x7F070342;

  public static final int update_progressbar_back_pg = 0x7F070343;

  public static final int update_progressbar_bg = 0x7F070344;

  public static final int userinfo_task = 0x7F070345;

  public static final int utils_toast_bg = 0x7F070346;

  public static final int video_back = 0x7F070347;

  public static final int video_blue = 0x7F070348;

  public static final int video_logo_left_bottom = 0x7F070349;

  public static final int video_logo_left_top = 0x7F07034A;

  public static final int video_logo_right_bottom = 0x7F07034B;

  public static final int video_logo_right_top = 0x7F07034C;

  public static final int video_not_found = 0x7F07034D;

  public static final int video_onbackgressed_back = 0x7F07034E;

  public static final int video_player_setting_bright_progressbar = 0x7F07034F;

  public static final int video_sound = 0x7F070350;

  public static final int video_waiting_load = 0x7F070351;

  public static final int waiter = 0x7F070352;

  public static final int web_bg_shape = 0x7F070353;

  /**
   * Four names that each extend the previous one sit on consecutive IDs: welcome 0x7F070354,
   * welcome_new 0x355, welcome_new_bg 0x356 and welcome_new_bg1 0x357.
   */
  public static final int welcome = 0x7F070354;

  public static final int welcome_new = 0x7F070355;

  public static final int welcome_new_bg = 0x7F070356;

  public static final int welcome_new_bg1 = 0x7F070357;

  public static final int wenjianjiahui = 0x7F070358;

  public static final int wenjianjialan = 0x7F070359;

  public static final int white_btn_selector = 0x7F07035A;

  public static final int white_down = 0x7F07035B;

  public static final int wifi = 0x7F07035C;

  public static final int word = 0x7F07035D;

  public static final int work_error = 0x7F07035E;

  public static final int work_history = 0x7F07035F;

  public static final int work_num = 0x7F070360;

  public static final int work_teacher = 0x7F070361;

  public static final int work_test = 0x7F070362;

  public static final int work_video = 0x7F070363;

  public static final int work_video_black = 0x7F070364;

  public static final int xgmm = 0x7F070365;

  /**
   * The xh_kuo frames use text order: xh_kuo1 0x7F070366, xh_kuo10 0x367, then xh_kuo2 0x368
   * through xh_kuo9 0x36F. The numeric suffix alone cannot give the ID.
   */
  public static final int xh_kuo1 = 0x7F070366;

  public static final int xh_kuo10 = 0x7F070367;

  public static final int xh_kuo2 = 0x7F070368;

  public static final int xh_kuo3 = 0x7F070369;

  public static final int xh_kuo4 = 0x7F07036A;

  public static final int xh_kuo5 = 0x7F07036B;

  public static final int xh_kuo6 = 0x7F07036C;

  public static final int xh_kuo7 = 0x7F07036D;

  public static final int xh_kuo8 = 0x7F07036E;

  public static final int xh_kuo9 = 0x7F07036F;

  /**
   * xh_quan1 to xh_quan10 repeat the kuo ordering right after it, so in this table xh_quanN equals
   * xh_kuoN + 10 for every N from 1 to 10. For example, xh_kuo9 is 0x7F07036F and xh_quan9 is
   * 0x7F070379.
   */
  public static final int xh_quan1 = 0x7F070370;

  public static final int xh_quan10 = 0x7F070371;

  public static final int xh_quan2 = 0x7F070372;

  public static final int xh_quan3 = 0x7F070373;

  public static final int xh_quan4 = 0x7F070374;

  public static final int xh_quan5 = 0x7F070375;

  public static final int xh_quan6 = 0x7F070376;

  public static final int xh_quan7 = 0x7F070377;

  public static final int xh_quan8 = 0x7F070378;

  public static final int xh_quan9 = 0x7F070379;

  public static final int xiaoyuhao_keyboard = 0x7F07037A;

  public static final int xueduan_me = 0x7F07037B;

  public static final int yanjing = 0x7F07037C;

  public static final int yellow_teacher_detail = 0x7F07037D;

  public static final int yellow_userinfo = 0x7F07037E;

  public static final int yijianfankui = 0x7F07037F;

  /**
   * yuyin (0x7F070380) comes first under the prefix rule. yuyin1 to yuyin3 have single-digit
   * suffixes, so here numeric order matches ID order (0x381 to 0x383).
   */
  public static final int yuyin = 0x7F070380;

  public static final int yuyin1 = 0x7F070381;

  public static final int yuyin2 = 0x7F070382;

  public static final int yuyin3 = 0x7F070383;

  public static final int zhibo = 0x7F070384;

  public static final int zhuanqu_zt1 = 0x7F070385;

  public static final int zhuanqu_zt2 = 0x7F070386;

  public static final int zkjh = 0x7F070387;

  /**
   * This is the last entry, at 0x7F070388. From 0x0007 to 0x0388 in steps of one gives 0x388 - 0x7
   * + 1 = 0x382 = 898 IDs, one for each field.
   */
  public static final int zkjiahao = 0x7F070388;

  /**
   * The private empty constructor stops any instance from being created. Every member is static,
   * so no object of this class is ever needed.
   */
  private R$drawable() {}
}
