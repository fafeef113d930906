/*
 * Maps each layout name to a fixed int, so other code can name a layout by field instead of by
 * number. Every member is a static final int with a literal initializer, and the class has no
 * methods or mutable state. Names run in ascending character order, underscore before lowercase
 * letters, and values rise by exactly one per field from 0x7f0b0000 to 0x7f0b01b4. Each
 * initializer is a compile-time constant, so Java copies the number into every class that reads
 * it, and a changed value reaches callers only after they are recompiled.
 */
package com.velriria.aiteacher;

/** Flat lookup utility for the 'layout' type (view layouts). */
public final class R$layout {
  /**
   * The class is final and this is its only constructor, so it cannot be subclassed or created
   * from outside, and the constants are reached only as R$layout fields.
   */
  private R$layout() {}

  /**
   * Index zero: the low 16 bits of each value equal the field's position counted from zero, so
   * this entry is 0x0000 and the _xpopup_ block of twelve runs to 0x000b. It heads the list
   * because the underscore, 0x5F in ASCII, is lower than any lowercase letter, 0x61 and up. The
   * shared upper half 0x7f0b differs from the 0x7f0c of R$menu and the 0x7f0d of R$mipmap, so
   * values from the three classes do not coincide.
   */
  public static final int _xpopup_adapter_text = 0x7f0b0000;

  public static final int _xpopup_attach_impl_list = 0x7f0b0001;

  public static final int _xpopup_attach_popup_view = 0x7f0b0002;

  public static final int _xpopup_bottom_popup_view = 0x7f0b0003;

  public static final int _xpopup_center_impl_confirm = 0x7f0b0004;

  public static final int _xpopup_center_impl_list = 0x7f0b0005;

  public static final int _xpopup_center_impl_loading = 0x7f0b0006;

  public static final int _xpopup_center_popup_view = 0x7f0b0007;

  public static final int _xpopup_divider = 0x7f0b0008;

  public static final int _xpopup_drawer_popup_view = 0x7f0b0009;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0b000a;

  public static final int _xpopup_part_shadow_popup_view = 0x7f0b000b;

  /**
   * The abc_ block spans 0x000c to 0x0027, decimal 12 to 39, so it holds 28 layouts. Inserting a
   * name here while keeping both the name order and the one-step numbering would move every later
   * value up by one, which in turn requires recompiling every class that reads any of them.
   */
  public static final int abc_action_bar_title_item = 0x7f0b000c;

  public static final int abc_action_bar_up_container = 0x7f0b000d;

  public static final int abc_action_menu_item_layout = 0x7f0b000e;

  public static final int abc_action_menu_layout = 0x7f0b000f;

  public static final int abc_action_mode_bar = 0x7f0b0010;

  public static final int abc_action_mode_close_item_material = 0x7f0b0011;

  public static final int abc_activity_chooser_view = 0x7f0b0012;

  public static final int abc_activity_chooser_view_list_item = 0x7f0b0013;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0b0014;

  public static final int abc_alert_dialog_material = 0x7f0b0015;

  public static final int abc_alert_dialog_title_material = 0x7f0b0016;

  public static final int abc_cascading_menu_item_layout = 0x7f0b0017;

  public static final int abc_dialog_title_material = 0x7f0b0018;

  public static final int abc_expanded_menu_layout = 0x7f0b0019;

  public static final int abc_list_menu_item_checkbox = 0x7f0b001a;

  public static final int abc_list_menu_item_icon = 0x7f0b001b;

  public static final int abc_list_menu_item_layout = 0x7f0b001c;

  public static final int abc_list_menu_item_radio = 0x7f0b001d;

  public static final int abc_popup_menu_header_item_layout = 0x7f0b001e;

  public static final int abc_popup_menu_item_layout = 0x7f0b001f;

  public static final int abc_screen_content_include = 0x7f0b0020;

  public static final int abc_screen_simple = 0x7f0b0021;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0b0022;

  public static final int abc_screen_toolbar = 0x7f0b0023;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0b0024;

  public static final int abc_search_view = 0x7f0b0025;

  public static final int abc_select_dialog_material = 0x7f0b0026;

  public static final int abc_tooltip = 0x7f0b0027;

  /**
   * ac_report sorts before action_bar_right_picker_preview and every activity_ name because its
   * third character is an underscore and theirs is t; within ac_, report precedes report_reason,
   * which precedes report_success, a shorter name sorting ahead of any longer name it begins.
   */
  public static final int ac_report = 0x7f0b0028;

  public static final int ac_report_reason = 0x7f0b0029;

  public static final int ac_report_success = 0x7f0b002a;

  /**
   * action_ precedes activity_ since at the fifth character o (0x6F) is lower than v (0x76).
   */
  public static final int action_bar_right_picker_preview = 0x7f0b002b;

  /**
   * The activity_ block is the largest prefix group, 0x002c to 0x0071, decimal 44 to 113, which
   * makes 70 layouts; the add_ names open it because a-d sorts before the a-l of album and all.
   */
  public static final int activity_add_class = 0x7f0b002c;

  public static final int activity_add_create_file = 0x7f0b002d;

  public static final int activity_add_delete_student = 0x7f0b002e;

  public static final int activity_add_video = 0x7f0b002f;

  public static final int activity_add_video_homework = 0x7f0b0030;

  public static final int activity_album_select = 0x7f0b0031;

  public static final int activity_all_student = 0x7f0b0032;

  public static final int activity_average_complete = 0x7f0b0033;

  public static final int activity_calendar = 0x7f0b0034;

  public static final int activity_camera = 0x7f0b0035;

  public static final int activity_change_pwd = 0x7f0b0036;

  public static final int activity_chapter = 0x7f0b0037;

  public static final int activity_chat = 0x7f0b0038;

  public static final int activity_class_admin = 0x7f0b0039;

  public static final int activity_class_code = 0x7f0b003a;

  public static final int activity_class_error = 0x7f0b003b;

  public static final int activity_class_error_book = 0x7f0b003c;

  public static final int activity_class_file = 0x7f0b003d;

  public static final int activity_class_search = 0x7f0b003e;

  public static final int activity_class_set = 0x7f0b003f;

  public static final int activity_class_weak_knowledge = 0x7f0b0040;

  public static final int activity_clear_cache_file = 0x7f0b0041;

  public static final int activity_close_account = 0x7f0b0042;

  /**
   * The three close_account names take 0x0042, 0x0043 and 0x0044: the bare name is shortest, and
   * the digit 2 (0x32) sorts before s (0x73), so the _2 variant sits in the middle.
   */
  public static final int activity_close_account_2 = 0x7f0b0043;

  public static final int activity_close_account_success = 0x7f0b0044;

  public static final int activity_create_group = 0x7f0b0045;

  public static final int activity_delete_file = 0x7f0b0046;

  public static final int activity_delete_group = 0x7f0b0047;

  public static final int activity_down_load = 0x7f0b0048;

  public static final int activity_error_book = 0x7f0b0049;

  public static final int activity_feed_back = 0x7f0b004a;

  public static final int activity_group_member = 0x7f0b004b;

  public static final int activity_help_center = 0x7f0b004c;

  public static final int activity_home_knowledeg = 0x7f0b004d;

  /**
   * activity_homework at 0x004e is followed by its _assignment, _correction, _detail and _result
   * variants, 0x004f to 0x0052, and is preceded by activity_home_knowledeg, since after home the
   * underscore sorts below w.
   */
  public static final int activity_homework = 0x7f0b004e;

  public static final int activity_homework_assignment = 0x7f0b004f;

  public static final int activity_homework_correction = 0x7f0b0050;

  public static final int activity_homework_detail = 0x7f0b0051;

  public static final int activity_homework_result = 0x7f0b0052;

  public static final int activity_image_browser = 0x7f0b0053;

  public static final int activity_image_select = 0x7f0b0054;

  public static final int activity_input_name = 0x7f0b0055;

  public static final int activity_intelligence = 0x7f0b0056;

  public static final int activity_knowledge_questions = 0x7f0b0057;

  public static final int activity_knowledge_video_play = 0x7f0b0058;

  public static final int activity_login = 0x7f0b0059;

  /**
   * Worked check of the position rule: activity_main is field 90 counted from zero, and 0x005a is
   * 5 × 16 + 10 = 90. Code that picks a layout through these ints sees only the number, so two
   * fields sharing a value would be indistinguishable to it.
   */
  public static final int activity_main = 0x7f0b005a;

  public static final int activity_manual = 0x7f0b005b;

  public static final int activity_no_speak = 0x7f0b005c;

  public static final int activity_personal_data = 0x7f0b005d;

  public static final int activity_phone_bind = 0x7f0b005e;

  public static final int activity_picture = 0x7f0b005f;

  public static final int activity_picture_detail = 0x7f0b0060;

  public static final int activity_projection_screen = 0x7f0b0061;

  public static final int activity_register = 0x7f0b0062;

  public static final int activity_report_error = 0x7f0b0063;

  public static final int activity_search_file = 0x7f0b0064;

  public static final int activity_search_record = 0x7f0b0065;

  public static final int activity_setting = 0x7f0b0066;

  public static final int activity_splash = 0x7f0b0067;

  public static final int activity_student_group = 0x7f0b0068;

  /**
   * activity_tbs_file_view_layout sits ahead of the activity_test_ names because b sorts before e
   * at the second letter of the suffix.
   */
  public static final int activity_tbs_file_view_layout = 0x7f0b0069;

  public static final int activity_test_edit = 0x7f0b006a;

  public static final int activity_test_into = 0x7f0b006b;

  public static final int activity_test_report = 0x7f0b006c;

  public static final int activity_update_test = 0x7f0b006d;

  public static final int activity_user_info = 0x7f0b006e;

  public static final int activity_video_detail = 0x7f0b006f;

  public static final int activity_weak_knowledge = 0x7f0b0070;

  /**
   * Last activity_ entry, 0x0071 = 7 × 16 + 1 = 113; base_bar_without_title follows at 0x0072 as
   * the first name starting with b.
   */
  public static final int activity_x5_web_view = 0x7f0b0071;

  public static final int base_bar_without_title = 0x7f0b0072;

  public static final int camera = 0x7f0b0073;

  /**
   * The crop__ names keep their double underscore exactly as written; both follow camera because r
   * sorts after a, and precede custom_dialog because r sorts before u.
   */
  public static final int crop__activity_crop = 0x7f0b0074;

  public static final int crop__layout_done_cancel = 0x7f0b0075;

  public static final int custom_dialog = 0x7f0b0076;

  public static final int daishu_key_board_layout = 0x7f0b0077;

  /**
   * The design_ block covers 0x0078 to 0x0086, decimal 120 to 134, fifteen layouts; its
   * navigation_item_ variants precede navigation_menu because i sorts before m.
   */
  public static final int design_bottom_navigation_item = 0x7f0b0078;

  public static final int design_bottom_sheet_dialog = 0x7f0b0079;

  public static final int design_layout_snackbar = 0x7f0b007a;

  public static final int design_layout_snackbar_include = 0x7f0b007b;

  public static final int design_layout_tab_icon = 0x7f0b007c;

  public static final int design_layout_tab_text = 0x7f0b007d;

  public static final int design_menu_item_action_area = 0x7f0b007e;

  public static final int design_navigation_item = 0x7f0b007f;

  public static final int design_navigation_item_header = 0x7f0b0080;

  public static final int design_navigation_item_separator = 0x7f0b0081;

  public static final int design_navigation_item_subheader = 0x7f0b0082;

  public static final int design_navigation_menu = 0x7f0b0083;

  public static final int design_navigation_menu_item = 0x7f0b0084;

  public static final int design_text_input_end_icon = 0x7f0b0085;

  public static final int design_text_input_start_icon = 0x7f0b0086;

  /**
   * Six dialog_ layouts take 0x0087 to 0x008c; dialog_ follows design_ because i sorts after e at
   * the second letter.
   */
  public static final int dialog_custom_date_picker = 0x7f0b0087;

  public static final int dialog_download = 0x7f0b0088;

  public static final int dialog_homework_class = 0x7f0b0089;

  public static final int dialog_private = 0x7f0b008a;

  public static final int dialog_select_time = 0x7f0b008b;

  public static final int dialog_update = 0x7f0b008c;

  /**
   * The fragment_ block holds ten layouts, 0x008d to 0x0096, decimal 141 to 150;
   * increase_diagnosis precedes index because c sorts before d.
   */
  public static final int fragment_capture = 0x7f0b008d;

  public static final int fragment_class = 0x7f0b008e;

  public static final int fragment_detail_question = 0x7f0b008f;

  public static final int fragment_help = 0x7f0b0090;

  public static final int fragment_increase_diagnosis = 0x7f0b0091;

  public static final int fragment_index = 0x7f0b0092;

  public static final int fragment_me = 0x7f0b0093;

  public static final int fragment_overall = 0x7f0b0094;

  public static final int fragment_take = 0x7f0b0095;

  public static final int fragment_video_detail = 0x7f0b0096;

  public static final int fuhao_key_board_layout = 0x7f0b0097;

  /**
   * The two grid_view_item_ layouts, 0x0098 and 0x0099, differ only in album versus image, and a
   * sorts before i.
   */
  public static final int grid_view_item_album_select = 0x7f0b0098;

  public static final int grid_view_item_image_select = 0x7f0b0099;

  /**
   * ic_spitview_horizontal and ic_spitview_vertical take 0x009a and 0x009b; ic_ sorts before
   * include_ and item_ because c is lower than both n and t.
   */
  public static final int ic_spitview_horizontal = 0x7f0b009a;

  public static final int ic_spitview_vertical = 0x7f0b009b;

  public static final int include_pickerview_topbar = 0x7f0b009c;

  /**
   * The item_ block is the second largest group, 0x009d to 0x00de, decimal 157 to 222, 66 layouts.
   * item_add_video and item_add_video_title precede item_address_textview because the underscore
   * after add sorts below r.
   */
  public static final int item_add_delete_student = 0x7f0b009d;

  public static final int item_add_video = 0x7f0b009e;

  public static final int item_add_video_title = 0x7f0b009f;

  public static final int item_address_textview = 0x7f0b00a0;

  public static final int item_app = 0x7f0b00a1;

  public static final int item_average_unfinished = 0x7f0b00a2;

  public static final int item_calendar_date = 0x7f0b00a3;

  public static final int item_chapter_add_question = 0x7f0b00a4;

  public static final int item_chapter_intelligence = 0x7f0b00a5;

  public static final int item_chapter_layout = 0x7f0b00a6;

  public static final int item_class_file = 0x7f0b00a7;

  public static final int item_class_recycler = 0x7f0b00a8;

  public static final int item_class_search_lookup = 0x7f0b00a9;

  public static final int item_class_task_record = 0x7f0b00aa;

  public static final int item_clear_cache_file = 0x7f0b00ab;

  public static final int item_correction_undone = 0x7f0b00ac;

  public static final int item_date = 0x7f0b00ad;

  public static final int item_detail_question = 0x7f0b00ae;

  public static final int item_detail_qusetion_colum = 0x7f0b00af;

  public static final int item_detail_video = 0x7f0b00b0;

  public static final int item_emoticon = 0x7f0b00b1;

  public static final int item_emoticonpage = 0x7f0b00b2;

  public static final int item_error_answer_update = 0x7f0b00b3;

  public static final int item_error_book = 0x7f0b00b4;

  public static final int item_feed_back_image = 0x7f0b00b5;

  public static final int item_feed_back_text = 0x7f0b00b6;

  public static final int item_feed_back_voice = 0x7f0b00b7;

  public static final int item_grid_class_set = 0x7f0b00b8;

  public static final int item_grid_result = 0x7f0b00b9;

  public static final int item_grid_result_other = 0x7f0b00ba;

  public static final int item_group_member = 0x7f0b00bb;

  public static final int item_groupname_layout = 0x7f0b00bc;

  public static final int item_header_picture_time = 0x7f0b00bd;

  public static final int item_help_fag_content = 0x7f0b00be;

  /**
   * item_home_work, 0x00bf, precedes the five item_homework_ names for the same reason
   * activity_home_knowledeg precedes activity_homework: the underscore after home sorts below w.
   */
  public static final int item_home_work = 0x7f0b00bf;

  public static final int item_homework_average_complete = 0x7f0b00c0;

  public static final int item_homework_bag = 0x7f0b00c1;

  public static final int item_homework_class_layout = 0x7f0b00c2;

  public static final int item_homework_detail_state = 0x7f0b00c3;

  public static final int item_homework_overall = 0x7f0b00c4;

  public static final int item_improve_knowledge = 0x7f0b00c5;

  public static final int item_linearlayout_char = 0x7f0b00c6;

  public static final int item_list_weak_knowledge = 0x7f0b00c7;

  public static final int item_more_video = 0x7f0b00c8;

  public static final int item_new_vod = 0x7f0b00c9;

  public static final int item_no_class_add = 0x7f0b00ca;

  public static final int item_no_data_layout = 0x7f0b00cb;

  /**
   * item_no_speak closes the no_ trio at 0x00cc; item_new_vod sits before all three because e
   * sorts before o.
   */
  public static final int item_no_speak = 0x7f0b00cc;

  public static final int item_photo_search_list_knowledge = 0x7f0b00cd;

  public static final int item_picture = 0x7f0b00ce;

  public static final int item_recycler_class_member_footer = 0x7f0b00cf;

  public static final int item_recycler_knowledge = 0x7f0b00d0;

  public static final int item_recycler_set_edition = 0x7f0b00d1;

  /**
   * item_recyclerview_increase_diagnosis comes after every item_recycler_ name, because after
   * recycler the underscore sorts below v.
   */
  public static final int item_recyclerview_increase_diagnosis = 0x7f0b00d2;

  public static final int item_report_reason = 0x7f0b00d3;

  public static final int item_search_data_file = 0x7f0b00d4;

  public static final int item_student_contact = 0x7f0b00d5;

  public static final int item_student_group = 0x7f0b00d6;

  public static final int item_take_data_file = 0x7f0b00d7;

  public static final int item_test = 0x7f0b00d8;

  public static final int item_test_report = 0x7f0b00d9;

  public static final int item_test_report_head = 0x7f0b00da;

  public static final int item_toolbtn = 0x7f0b00db;

  public static final int item_video_detail = 0x7f0b00dc;

  public static final int item_video_section = 0x7f0b00dd;

  /**
   * Last item_ entry, 0x00de, decimal 222; jihe_key_board_layout at 0x00df follows, then the jmui_
   * block.
   */
  public static final int item_weak_knowledge = 0x7f0b00de;

  public static final int jihe_key_board_layout = 0x7f0b00df;

  /**
   * The jmui_ block holds 23 layouts, 0x00e0 to 0x00f6, decimal 224 to 246; all seven
   * chat_item_receive_ names come before the seven chat_item_send_ names because r sorts before s.
   */
  public static final int jmui_chat_item_group_change = 0x7f0b00e0;

  public static final int jmui_chat_item_receive_custom = 0x7f0b00e1;

  public static final int jmui_chat_item_receive_file = 0x7f0b00e2;

  public static final int jmui_chat_item_receive_image = 0x7f0b00e3;

  public static final int jmui_chat_item_receive_location = 0x7f0b00e4;

  public static final int jmui_chat_item_receive_text = 0x7f0b00e5;

  public static final int jmui_chat_item_receive_video = 0x7f0b00e6;

  public static final int jmui_chat_item_receive_voice = 0x7f0b00e7;

  public static final int jmui_chat_item_send_custom = 0x7f0b00e8;

  public static final int jmui_chat_item_send_file = 0x7f0b00e9;

  public static final int jmui_chat_item_send_image = 0x7f0b00ea;

  public static final int jmui_chat_item_send_location = 0x7f0b00eb;

  public static final int jmui_chat_item_send_text = 0x7f0b00ec;

  public static final int jmui_chat_item_send_video = 0x7f0b00ed;

  public static final int jmui_chat_item_send_voice = 0x7f0b00ee;

  public static final int jmui_default_toast = 0x7f0b00ef;

  public static final int jmui_dialog_base_with_button = 0x7f0b00f0;

  public static final int jmui_dialog_business_card = 0x7f0b00f1;

  public static final int jmui_dialog_delete_conv = 0x7f0b00f2;

  public static final int jmui_dialog_forward_text_button = 0x7f0b00f3;

  public static final int jmui_dialog_record_voice = 0x7f0b00f4;

  public static final int jmui_drop_down_list_header = 0x7f0b00f5;

  public static final int jmui_loading_view = 0x7f0b00f6;

  /**
   * key_board_quanjianpan precedes keyboard_input because the underscore after key sorts below b.
   */
  public static final int key_board_quanjianpan = 0x7f0b00f7;

  public static final int keyboard_input = 0x7f0b00f8;

  public static final int layout_audio_microphone = 0x7f0b00f9;

  public static final int layout_basepickerview = 0x7f0b00fa;

  public static final int layout_footview_no_speaking = 0x7f0b00fb;

  public static final int layout_new_vod_snap = 0x7f0b00fc;

  public static final int layout_popup_bottom_list = 0x7f0b00fd;

  public static final int layout_tab = 0x7f0b00fe;

  /**
   * The low half crosses a byte boundary here: layout_tab_bottom is 0x00ff, field 255, and
   * layout_tab_left after it is 0x0100, field 256, so the carry into the third hex digit is part
   * of the one-step sequence, not a gap.
   */
  public static final int layout_tab_bottom = 0x7f0b00ff;

  public static final int layout_tab_left = 0x7f0b0100;

  public static final int layout_tab_right = 0x7f0b0101;

  public static final int layout_tab_segment = 0x7f0b0102;

  public static final int layout_tab_top = 0x7f0b0103;

  public static final int layout_titlebar = 0x7f0b0104;

  public static final int layout_titlebar_blue = 0x7f0b0105;

  public static final int layout_titlebar_right_icon = 0x7f0b0106;

  public static final int layout_titlebar_search = 0x7f0b0107;

  public static final int layout_titlebar_white = 0x7f0b0108;

  public static final int layout_video_play = 0x7f0b0109;

  public static final int layout_video_play_header_title = 0x7f0b010a;

  public static final int layout_video_play_header_title_list = 0x7f0b010b;

  public static final int loading_download = 0x7f0b010c;

  /**
   * The material_ block holds 14 layouts, 0x010d to 0x011a; the clock_ names precede the
   * clockface_ names because the underscore after clock sorts below f, and time_chip and
   * time_input precede timepicker for the same reason against p.
   */
  public static final int material_chip_input_combo = 0x7f0b010d;

  public static final int material_clock_display = 0x7f0b010e;

  public static final int material_clock_display_divider = 0x7f0b010f;

  public static final int material_clock_period_toggle = 0x7f0b0110;

  public static final int material_clock_period_toggle_land = 0x7f0b0111;

  public static final int material_clockface_textview = 0x7f0b0112;

  public static final int material_clockface_view = 0x7f0b0113;

  public static final int material_radial_view_group = 0x7f0b0114;

  public static final int material_textinput_timepicker = 0x7f0b0115;

  public static final int material_time_chip = 0x7f0b0116;

  public static final int material_time_input = 0x7f0b0117;

  public static final int material_timepicker = 0x7f0b0118;

  public static final int material_timepicker_dialog = 0x7f0b0119;

  public static final int material_timepicker_textinput_display = 0x7f0b011a;

  /**
   * The mtrl_ block holds 28 layouts, 0x011b to 0x0136, decimal 283 to 310, the same count as the
   * abc_ block; mtrl_ follows material_ because t sorts after a at the second letter.
   */
  public static final int mtrl_alert_dialog = 0x7f0b011b;

  public static final int mtrl_alert_dialog_actions = 0x7f0b011c;

  public static final int mtrl_alert_dialog_title = 0x7f0b011d;

  public static final int mtrl_alert_select_dialog_item = 0x7f0b011e;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0b011f;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0b0120;

  /**
   * mtrl_calendar_day, day_of_week and days_of_week take 0x0121 to 0x0123: the bare name is
   * shortest, and the underscore after day sorts below s.
   */
  public static final int mtrl_calendar_day = 0x7f0b0121;

  public static final int mtrl_calendar_day_of_week = 0x7f0b0122;

  public static final int mtrl_calendar_days_of_week = 0x7f0b0123;

  public static final int mtrl_calendar_horizontal = 0x7f0b0124;

  public static final int mtrl_calendar_month = 0x7f0b0125;

  public static final int mtrl_calendar_month_labeled = 0x7f0b0126;

  public static final int mtrl_calendar_month_navigation = 0x7f0b0127;

  public static final int mtrl_calendar_months = 0x7f0b0128;

  public static final int mtrl_calendar_vertical = 0x7f0b0129;

  public static final int mtrl_calendar_year = 0x7f0b012a;

  public static final int mtrl_layout_snackbar = 0x7f0b012b;

  public static final int mtrl_layout_snackbar_include = 0x7f0b012c;

  public static final int mtrl_picker_actions = 0x7f0b012d;

  public static final int mtrl_picker_dialog = 0x7f0b012e;

  public static final int mtrl_picker_fullscreen = 0x7f0b012f;

  public static final int mtrl_picker_header_dialog = 0x7f0b0130;

  public static final int mtrl_picker_header_fullscreen = 0x7f0b0131;

  public static final int mtrl_picker_header_selection_text = 0x7f0b0132;

  public static final int mtrl_picker_header_title_text = 0x7f0b0133;

  public static final int mtrl_picker_header_toggle = 0x7f0b0134;

  public static final int mtrl_picker_text_input_date = 0x7f0b0135;

  public static final int mtrl_picker_text_input_date_range = 0x7f0b0136;

  /**
   * The notification_ block holds 15 layouts, 0x0137 to 0x0145, decimal 311 to 325; within
   * template_big_media, _custom comes before _narrow and _narrow_custom.
   */
  public static final int notification_action = 0x7f0b0137;

  public static final int notification_action_tombstone = 0x7f0b0138;

  public static final int notification_media_action = 0x7f0b0139;

  public static final int notification_media_cancel_action = 0x7f0b013a;

  public static final int notification_template_big_media = 0x7f0b013b;

  public static final int notification_template_big_media_custom = 0x7f0b013c;

  public static final int notification_template_big_media_narrow = 0x7f0b013d;

  public static final int notification_template_big_media_narrow_custom = 0x7f0b013e;

  public static final int notification_template_custom_big = 0x7f0b013f;

  public static final int notification_template_icon_group = 0x7f0b0140;

  public static final int notification_template_lines_media = 0x7f0b0141;

  public static final int notification_template_media = 0x7f0b0142;

  public static final int notification_template_media_custom = 0x7f0b0143;

  public static final int notification_template_part_chronometer = 0x7f0b0144;

  public static final int notification_template_part_time = 0x7f0b0145;

  /**
   * pick_image_activity precedes the picker_ names, and picker_ names precede pickerview_, in each
   * case because the underscore sorts below the letter in the same position.
   */
  public static final int pick_image_activity = 0x7f0b0146;

  public static final int picker_album_activity = 0x7f0b0147;

  public static final int picker_image_folder_activity = 0x7f0b0148;

  public static final int picker_image_preview_activity = 0x7f0b0149;

  public static final int picker_images_fragment = 0x7f0b014a;

  public static final int picker_photo_grid_item = 0x7f0b014b;

  public static final int picker_photofolder_item = 0x7f0b014c;

  /**
   * pickerview_options and pickerview_time take 0x014d and 0x014e, directly before the picture_
   * block, since k sorts before t at the fourth letter.
   */
  public static final int pickerview_options = 0x7f0b014d;

  public static final int pickerview_time = 0x7f0b014e;

  /**
   * The picture_ block holds 24 layouts, 0x014f to 0x0166, decimal 335 to 358;
   * picture_wind_base_dialog precedes picture_window_folder because the underscore after wind
   * sorts below o.
   */
  public static final int picture_activity_external_preview = 0x7f0b014f;

  public static final int picture_activity_video_play = 0x7f0b0150;

  public static final int picture_album_folder_item = 0x7f0b0151;

  public static final int picture_alert_dialog = 0x7f0b0152;

  public static final int picture_audio_dialog = 0x7f0b0153;

  public static final int picture_bottom_bar = 0x7f0b0154;

  public static final int picture_camera_view = 0x7f0b0155;

  public static final int picture_dialog_camera_selected = 0x7f0b0156;

  public static final int picture_empty = 0x7f0b0157;

  public static final int picture_image_grid_item = 0x7f0b0158;

  public static final int picture_image_preview = 0x7f0b0159;

  public static final int picture_item_camera = 0x7f0b015a;

  public static final int picture_new_bottom_bar = 0x7f0b015b;

  public static final int picture_new_title_bar = 0x7f0b015c;

  public static final int picture_play_audio = 0x7f0b015d;

  public static final int picture_preview = 0x7f0b015e;

  public static final int picture_prompt_dialog = 0x7f0b015f;

  public static final int picture_selector = 0x7f0b0160;

  public static final int picture_title_bar = 0x7f0b0161;

  public static final int picture_wechat_preview_gallery = 0x7f0b0162;

  public static final int picture_wechat_style_preview = 0x7f0b0163;

  public static final int picture_wechat_style_selector = 0x7f0b0164;

  public static final int picture_wind_base_dialog = 0x7f0b0165;

  public static final int picture_window_folder = 0x7f0b0166;

  /**
   * The three player_ layouts, 0x0167 to 0x0169, precede popup_ because l sorts before o at the
   * second letter.
   */
  public static final int player_more_popup_view = 0x7f0b0167;

  public static final int player_quality_item_view = 0x7f0b0168;

  public static final int player_quality_popup_view = 0x7f0b0169;

  /**
   * The popup_ block holds 23 layouts, 0x016a to 0x0180, decimal 362 to 384;
   * popup_speak_audio_file precedes popup_speaking as the underscore after speak sorts below i.
   */
  public static final int popup_bottom_layout = 0x7f0b016a;

  public static final int popup_bottom_list_layout = 0x7f0b016b;

  public static final int popup_bottom_recycler = 0x7f0b016c;

  public static final int popup_change_class_name = 0x7f0b016d;

  public static final int popup_chapter = 0x7f0b016e;

  public static final int popup_custom_no_speak_data_picker = 0x7f0b016f;

  public static final int popup_detail_homework = 0x7f0b0170;

  public static final int popup_difficulty = 0x7f0b0171;

  public static final int popup_home_work = 0x7f0b0172;

  public static final int popup_homework_task = 0x7f0b0173;

  public static final int popup_input_bottom = 0x7f0b0174;

  public static final int popup_item_edition_bottom = 0x7f0b0175;

  public static final int popup_loading = 0x7f0b0176;

  public static final int popup_part_shadow_chapter_list = 0x7f0b0177;

  public static final int popup_permission_prompt = 0x7f0b0178;

  public static final int popup_photo_layout = 0x7f0b0179;

  public static final int popup_set_grade_edition = 0x7f0b017a;

  public static final int popup_speak_audio_file = 0x7f0b017b;

  public static final int popup_speaking = 0x7f0b017c;

  public static final int popup_task_detail = 0x7f0b017d;

  public static final int popup_video_rate = 0x7f0b017e;

  public static final int popup_video_rate_pop_layout = 0x7f0b017f;

  public static final int popup_video_rate_pop_layout_v = 0x7f0b0180;

  public static final int preview_image_layout_multi_touch = 0x7f0b0181;

  public static final int preview_image_layout_zoom_control = 0x7f0b0182;

  /**
   * The four qmui_ layouts take 0x0183 to 0x0186, decimal 387 to 390.
   */
  public static final int qmui_bottom_sheet_dialog = 0x7f0b0183;

  public static final int qmui_common_list_item = 0x7f0b0184;

  public static final int qmui_empty_view = 0x7f0b0185;

  public static final int qmui_group_list_section_layout = 0x7f0b0186;

  /**
   * select_dialog_ item, multichoice and singlechoice take 0x0187 to 0x0189, the same suffix order
   * as the mtrl_alert_select_dialog_ trio at 0x011e to 0x0120.
   */
  public static final int select_dialog_item_material = 0x7f0b0187;

  public static final int select_dialog_multichoice_material = 0x7f0b0188;

  public static final int select_dialog_singlechoice_material = 0x7f0b0189;

  public static final int send_voice_time_short = 0x7f0b018a;

  /**
   * srl_classics_footer and srl_classics_header take 0x018b and 0x018c; super_vod_player_view
   * follows at 0x018d, then support_simple_spinner_dropdown_item at 0x018e because e sorts before
   * p.
   */
  public static final int srl_classics_footer = 0x7f0b018b;

  public static final int srl_classics_header = 0x7f0b018c;

  public static final int super_vod_player_view = 0x7f0b018d;

  public static final int support_simple_spinner_dropdown_item = 0x7f0b018e;

  /**
   * The test_ block holds nine layouts, 0x018f to 0x0197, decimal 399 to 407; test_toolbar
   * precedes its three suffixed variants as the shorter prefix.
   */
  public static final int test_action_chip = 0x7f0b018f;

  public static final int test_chip_zero_corner_radius = 0x7f0b0190;

  public static final int test_design_checkbox = 0x7f0b0191;

  public static final int test_design_radiobutton = 0x7f0b0192;

  public static final int test_reflow_chipgroup = 0x7f0b0193;

  public static final int test_toolbar = 0x7f0b0194;

  public static final int test_toolbar_custom_background = 0x7f0b0195;

  public static final int test_toolbar_elevation = 0x7f0b0196;

  public static final int test_toolbar_surface = 0x7f0b0197;

  /**
   * The five text_view_ layouts take 0x0198 to 0x019c; text_view_without_line_height comes last
   * because the underscore after with sorts below o.
   */
  public static final int text_view_with_line_height_from_appearance = 0x7f0b0198;

  public static final int text_view_with_line_height_from_layout = 0x7f0b0199;

  public static final int text_view_with_line_height_from_style = 0x7f0b019a;

  public static final int text_view_with_theme_line_height = 0x7f0b019b;

  public static final int text_view_without_line_height = 0x7f0b019c;

  public static final int toolbar = 0x7f0b019d;

  /**
   * The seven ucrop_ layouts take 0x019e to 0x01a4, decimal 414 to 420.
   */
  public static final int ucrop_activity_photobox = 0x7f0b019e;

  public static final int ucrop_aspect_ratio = 0x7f0b019f;

  public static final int ucrop_controls = 0x7f0b01a0;

  public static final int ucrop_layout_rotate_wheel = 0x7f0b01a1;

  public static final int ucrop_layout_scale_wheel = 0x7f0b01a2;

  public static final int ucrop_picture_gf_adapter_edit_list = 0x7f0b01a3;

  public static final int ucrop_view = 0x7f0b01a4;

  public static final int utils_toast_view = 0x7f0b01a5;

  /**
   * The six video_ layouts take 0x01a6 to 0x01ab, decimal 422 to 427;
   * video_network_connected_linearlayout precedes video_network_linearlayout because c sorts
   * before l.
   */
  public static final int video_control_linearlayout = 0x7f0b01a6;

  public static final int video_network_connected_linearlayout = 0x7f0b01a7;

  public static final int video_network_linearlayout = 0x7f0b01a8;

  public static final int video_progress_layout = 0x7f0b01a9;

  public static final int video_volume_brightness_progress_layout = 0x7f0b01aa;

  public static final int video_waiting_linearlayout = 0x7f0b01ab;

  /**
   * The four view_ layouts take 0x01ac to 0x01af, decimal 428 to 431, after video_ because d sorts
   * before e at the third letter.
   */
  public static final int view_apps = 0x7f0b01ac;

  public static final int view_emoticonstoolbar = 0x7f0b01ad;

  public static final int view_func_emoticon = 0x7f0b01ae;

  public static final int view_keyboard_xhs = 0x7f0b01af;

  /**
   * The three vod_controller_ layouts take 0x01b0 to 0x01b2, decimal 432 to 434.
   */
  public static final int vod_controller_float = 0x7f0b01b0;

  public static final int vod_controller_fullscreen = 0x7f0b01b1;

  public static final int vod_controller_window = 0x7f0b01b2;

  public static final int web_keyboard_layout = 0x7f0b01b3;

  /**
   * Last field: 0x01b4 is 1 × 256 + 11 × 16 + 4 = 436, so the class holds 437 layouts, fields 0 to
   * 436. A new name sorting after xuhao_key_board_layout would take 0x01b5 under the one-step rule
   * without disturbing any earlier value.
   */
  public static final int xuhao_key_board_layout = 0x7f0b01b4;
}
