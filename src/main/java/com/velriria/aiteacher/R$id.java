/*
 * Holds 1511 public int constants that give each name in one flat namespace its own number; the
 * class has nothing else but a private constructor. The names run in ascending character-code
 * order and the values climb by one along that order, from 2131230720 for ALT to 2131232230 for
 * zone_key_board, so no two fields share a value. There are no methods and no mutable state, so
 * there is nothing to initialise and no call order to keep. Because every field is static, final
 * and set from a literal, each is a compile-time constant that Java copies into any class that
 * names it.
 */
package com.velriria.aiteacher;

/**
 * Declared final with only a private constructor, so it can be neither subclassed nor
 * instantiated, and its fields are reached only through the class name. The dollar sign is an
 * ordinary identifier character in Java, so this is a plain top-level class whose name must be
 * written as R$id, as in R$id.ALT, to reach these fields.
 */
public final class R$id {

    /**
     * Without this declaration the compiler would add a public no-argument constructor. Since
     * every member is static, an instance would carry no data of its own; keeping the constructor
     * private stops other code from creating such empty objects.
     */
    private R$id() {}

    /**
     * First and lowest value. Every later field is this number plus its position in the list: the
     * field 13 places down (NONE) holds 2131230733, and the last field, 1510 places down, holds
     * 2131232230. Because these are compile-time constants, a class compiled against this file
     * keeps the old number until it is recompiled. A value changed here without rebuilding its
     * users leaves the two sides disagreeing. A switch can use these fields as case labels, and it
     * compiles only because no two of them are equal.
     */
    public static final int ALT = 2131230720;
    public static final int BLOCK = 2131230721;
    public static final int BOTH = 2131230722;
    public static final int BOTTOM = 2131230723;
    public static final int BOTTOM_END = 2131230724;
    public static final int BOTTOM_START = 2131230725;
    public static final int CTRL = 2131230726;
    public static final int FUNCTION = 2131230727;
    /**
     * This name comes after FUNCTION even though "Fi" reads before "FU" in a dictionary. The order
     * is by character code: 'U' is 85 and 'i' is 105, so "FUNCTION" sorts first. Every name in
     * this first block starts with an uppercase letter, which is why the block ends before
     * a_key_board.
     */
    public static final int FixedBehind = 2131230728;
    public static final int FixedFront = 2131230729;
    public static final int LEFT = 2131230730;
    public static final int META = 2131230731;
    /**
     * MatchLayout follows META because 'E' (69) is below 'a' (97). NONE follows because 'M' (77)
     * is below 'N' (78). Mixed-case names therefore slot in by raw character code, not by
     * case-folded spelling.
     */
    public static final int MatchLayout = 2131230732;
    /**
     * NONE and the lowercase none further down are separate fields, because Java names are
     * case-sensitive. They hold different numbers: 2131230733 here and 2131231564 for none. The
     * same holds for NORMAL and normal (2131230734 and 2131231566), and for BOTTOM and bottom.
     */
    public static final int NONE = 2131230733;
    public static final int NORMAL = 2131230734;
    public static final int NO_DEBUG = 2131230735;
    public static final int RIGHT = 2131230736;
    public static final int SELECT = 2131230737;
    public static final int SHIFT = 2131230738;
    public static final int SHOW_ALL = 2131230739;
    public static final int SHOW_PATH = 2131230740;
    public static final int SHOW_PROGRESS = 2131230741;
    public static final int SYM = 2131230742;
    /**
     * Scale (2131230743) and the lowercase scale (2131231744) are two fields that differ only in
     * the case of one letter. Their values are 1001 apart because each sits at its own sorted
     * position, and a reference to one never reaches the other.
     */
    public static final int Scale = 2131230743;
    public static final int TOP = 2131230744;
    public static final int TOP_END = 2131230745;
    public static final int TOP_START = 2131230746;
    public static final int TRIANGLE = 2131230747;
    /**
     * Translate closes the 29 uppercase-initial names at 2131230748. Adding another name here that
     * starts with a capital, at its sorted place, would push every following value up by one if
     * the one-step numbering is kept. That would also change the numbers that already-compiled
     * users have copied in.
     */
    public static final int Translate = 2131230748;
    /**
     * First name that starts with a lowercase letter, at 2131230749, which is 29 above ALT. All 29
     * uppercase-initial names precede it because 'Z' (90) is below 'a' (97). The 76 names starting
     * with 'a' run from here to auto_focus at 2131230824.
     */
    public static final int a_key_board = 2131230749;
    public static final int a_key_board1 = 2131230750;
    /**
     * abc_key_board follows a_key_board1 because the underscore (95) sorts below 'b' (98).
     * a_key_board sorts before a_key_board1 because a name that is a prefix of another comes
     * first. That gives 2131230749, 2131230750 and then 2131230751 here.
     */
    public static final int abc_key_board = 2131230751;
    public static final int accelerate = 2131230752;
    public static final int accessibility_action_clickable_span = 2131230753;
    /**
     * Thirty-two fields, from accessibility_custom_action_0 to _31, follow in text order rather
     * than numeric order. Their values run from 2131230754 to 2131230785. The digit in a name
     * therefore cannot be used to compute the value: _0 is 2131230754 and _1 is 2131230755, but _2
     * is not 2131230756.
     */
    public static final int accessibility_custom_action_0 = 2131230754;
    public static final int accessibility_custom_action_1 = 2131230755;
    /**
     * The suffix 10 sorts directly after 1 because text comparison looks at "1" and then at "0"
     * against the end of the shorter name. So _10 to _19 take 2131230756 to 2131230765, between _1
     * and _2.
     */
    public static final int accessibility_custom_action_10 = 2131230756;
    public static final int accessibility_custom_action_11 = 2131230757;
    public static final int accessibility_custom_action_12 = 2131230758;
    public static final int accessibility_custom_action_13 = 2131230759;
    public static final int accessibility_custom_action_14 = 2131230760;
    public static final int accessibility_custom_action_15 = 2131230761;
    public static final int accessibility_custom_action_16 = 2131230762;
    public static final int accessibility_custom_action_17 = 2131230763;
    public static final int accessibility_custom_action_18 = 2131230764;
    public static final int accessibility_custom_action_19 = 2131230765;
    /**
     * The suffix _2 lands here at 2131230766, 46 above ALT, after all ten of the _1x names. It is
     * followed by _20 to _29 before _3 appears at 2131230777. Code that loops over these fields by
     * adding the suffix number to the value of _0 would pick the wrong field.
     */
    public static final int accessibility_custom_action_2 = 2131230766;
    public static final int accessibility_custom_action_20 = 2131230767;
    public static final int accessibility_custom_action_21 = 2131230768;
    public static final int accessibility_custom_action_22 = 2131230769;
    public static final int accessibility_custom_action_23 = 2131230770;
    public static final int accessibility_custom_action_24 = 2131230771;
    public static final int accessibility_custom_action_25 = 2131230772;
    public static final int accessibility_custom_action_26 = 2131230773;
    public static final int accessibility_custom_action_27 = 2131230774;
    public static final int accessibility_custom_action_28 = 2131230775;
    public static final int accessibility_custom_action_29 = 2131230776;
    public static final int accessibility_custom_action_3 = 2131230777;
    public static final int accessibility_custom_action_30 = 2131230778;
    public static final int accessibility_custom_action_31 = 2131230779;
    public static final int accessibility_custom_action_4 = 2131230780;
    public static final int accessibility_custom_action_5 = 2131230781;
    public static final int accessibility_custom_action_6 = 2131230782;
    public static final int accessibility_custom_action_7 = 2131230783;
    public static final int accessibility_custom_action_8 = 2131230784;
    public static final int accessibility_custom_action_9 = 2131230785;
    /**
     * action0 sorts ahead of action_bar because the digit '0' (48) is below the underscore (95).
     * It takes 2131230786, and the 19 action_ names after it run up to actions at 2131230804.
     */
    public static final int action0 = 2131230786;
    public static final int action_bar = 2131230787;
    public static final int action_bar_activity_content = 2131230788;
    public static final int action_bar_container = 2131230789;
    public static final int action_bar_root = 2131230790;
    public static final int action_bar_spinner = 2131230791;
    public static final int action_bar_subtitle = 2131230792;
    public static final int action_bar_title = 2131230793;
    public static final int action_container = 2131230794;
    public static final int action_context_bar = 2131230795;
    public static final int action_divider = 2131230796;
    public static final int action_image = 2131230797;
    public static final int action_menu_divider = 2131230798;
    public static final int action_menu_presenter = 2131230799;
    public static final int action_mode_bar = 2131230800;
    public static final int action_mode_bar_stub = 2131230801;
    public static final int action_mode_close_button = 2131230802;
    public static final int action_text = 2131230803;
    public static final int actions = 2131230804;
    public static final int activity_chooser_view_content = 2131230805;
    public static final int add = 2131230806;
    public static final int add_click = 2131230807;
    public static final int add_key_board = 2131230808;
    public static final int alertTitle = 2131230809;
    public static final int aligned = 2131230810;
    /**
     * all sorts before always because it is a prefix of it, and the shorter prefix always comes
     * first in this order. Their values are 2131230811 and 2131230812.
     */
    public static final int all = 2131230811;
    public static final int always = 2131230812;
    public static final int animateToEnd = 2131230813;
    public static final int animateToStart = 2131230814;
    public static final int app_bar_layout = 2131230815;
    public static final int arc = 2131230816;
    public static final int asConfigured = 2131230817;
    public static final int async = 2131230818;
    public static final int attachPopupContainer = 2131230819;
    public static final int auto = 2131230820;
    public static final int autoComplete = 2131230821;
    public static final int autoCompleteToEnd = 2131230822;
    public static final int autoCompleteToStart = 2131230823;
    public static final int auto_focus = 2131230824;
    /**
     * First name starting with 'b', at 2131230825, 105 above ALT. The 44 'b' names end with
     * buttonPanel and button_grant_permission at 2131230868.
     */
    public static final int b_key_board = 2131230825;
    public static final int b_key_board1 = 2131230826;
    public static final int back = 2131230827;
    public static final int baifenhao_key = 2131230828;
    public static final int barrier = 2131230829;
    public static final int baseline = 2131230830;
    public static final int beginOnFirstDraw = 2131230831;
    public static final int beginning = 2131230832;
    public static final int bidirectional = 2131230833;
    public static final int bind_phone_layout = 2131230834;
    public static final int bind_phone_textview = 2131230835;
    public static final int blocking = 2131230836;
    /**
     * Four neighbouring names, kept apart by character codes. bottom (2131230837) is a prefix of
     * the rest. bottomLine (2131230838) and bottomPopupContainer (2131230839) follow because 'L'
     * (76) and 'P' (80) are below the underscore. bottom_line (2131230840) comes last. bottomLine
     * and bottom_line are distinct fields, and BOTTOM at 2131230723 is a fifth one.
     */
    public static final int bottom = 2131230837;
    public static final int bottomLine = 2131230838;
    public static final int bottomPopupContainer = 2131230839;
    public static final int bottom_line = 2131230840;
    public static final int bottom_sheet = 2131230841;
    public static final int bounce = 2131230842;
    /**
     * The camel-case button names come before the underscore ones because uppercase letters sort
     * below '_' (95). So btnCancel, btnCheck, btnOk and btnSubmit take 2131230843 to 2131230846,
     * and btn_cancel follows at 2131230847. btnCancel and btn_cancel are two separate numbers.
     */
    public static final int btnCancel = 2131230843;
    public static final int btnCheck = 2131230844;
    public static final int btnOk = 2131230845;
    public static final int btnSubmit = 2131230846;
    public static final int btn_cancel = 2131230847;
    public static final int btn_commit = 2131230848;
    public static final int btn_done = 2131230849;
    public static final int btn_down = 2131230850;
    public static final int btn_finish = 2131230851;
    public static final int btn_multimedia = 2131230852;
    public static final int btn_qur = 2131230853;
    public static final int btn_retry_with_tbs = 2131230854;
    public static final int btn_send = 2131230855;
    public static final int btn_sure = 2131230856;
    public static final int btn_test_edit_item = 2131230857;
    public static final int btn_test_force = 2131230858;
    public static final int btn_test_general = 2131230859;
    public static final int btn_test_grade_list_item = 2131230860;
    public static final int btn_test_optional = 2131230861;
    public static final int btn_test_paper_analysis_item = 2131230862;
    public static final int btn_view_with_other_app = 2131230863;
    public static final int btn_voice = 2131230864;
    public static final int btn_voice_or_text = 2131230865;
    public static final int business_head = 2131230866;
    public static final int buttonPanel = 2131230867;
    public static final int button_grant_permission = 2131230868;
    /**
     * First name starting with 'c', at 2131230869, 149 above ALT. The 60 'c' names run to
     * d_key_board's predecessor, cut, at 2131230928.
     */
    public static final int c_key_board = 2131230869;
    public static final int cache_measures = 2131230870;
    public static final int cameraView = 2131230871;
    public static final int cancel_action = 2131230872;
    public static final int cancel_button = 2131230873;
    public static final int capture_layout = 2131230874;
    public static final int cb_original = 2131230875;
    public static final int center = 2131230876;
    public static final int centerPopupContainer = 2131230877;
    public static final int center_horizontal = 2131230878;
    public static final int center_vertical = 2131230879;
    public static final int chain = 2131230880;
    public static final int chains = 2131230881;
    public static final int changing = 2131230882;
    public static final int chapter_listview = 2131230883;
    public static final int chat_view = 2131230884;
    public static final int check = 2131230885;
    /**
     * checkBox (2131230886), check_box_rl (2131230887), check_view (2131230888) and checkbox
     * (2131230889) are ordered by the eighth character of the first and fourth names: 'B' (66)
     * sorts below '_' (95), which sorts below 'b' (98). checkBox and checkbox differ only in case
     * but hold different values.
     */
    public static final int checkBox = 2131230886;
    public static final int check_box_rl = 2131230887;
    public static final int check_view = 2131230888;
    public static final int checkbox = 2131230889;
    public static final int checked = 2131230890;
    public static final int chevron = 2131230891;
    public static final int chip = 2131230892;
    public static final int chip1 = 2131230893;
    public static final int chip2 = 2131230894;
    public static final int chip3 = 2131230895;
    public static final int chip_group = 2131230896;
    public static final int choose_tv = 2131230897;
    public static final int chronometer = 2131230898;
    public static final int circle = 2131230899;
    public static final int circleImageView = 2131230900;
    public static final int circleProgress = 2131230901;
    public static final int circle_center = 2131230902;
    public static final int circular = 2131230903;
    public static final int clamp = 2131230904;
    public static final int clear_text = 2131230905;
    public static final int click = 2131230906;
    public static final int clip_horizontal = 2131230907;
    public static final int clip_vertical = 2131230908;
    public static final int cloud_video_view = 2131230909;
    public static final int collapseActionView = 2131230910;
    public static final int compatible = 2131230911;
    public static final int confirm_button = 2131230912;
    public static final int constraintLayout = 2131230913;
    public static final int container = 2131230914;
    public static final int content = 2131230915;
    public static final int contentPanel = 2131230916;
    public static final int content_container = 2131230917;
    public static final int controller_float = 2131230918;
    public static final int controller_large = 2131230919;
    public static final int controller_small = 2131230920;
    public static final int controls_shadow = 2131230921;
    public static final int controls_wrapper = 2131230922;
    public static final int coordinator = 2131230923;
    public static final int cos = 2131230924;
    public static final int crop_image = 2131230925;
    public static final int custom = 2131230926;
    public static final int customPanel = 2131230927;
    public static final int cut = 2131230928;
    /**
     * First name starting with 'd', at 2131230929, 209 above ALT. The 72 'd' names end at
     * dropdown_menu, 2131231000.
     */
    public static final int d_key_board = 2131230929;
    /**
     * Twenty-five daishu_ names run unbroken from 2131230930 to 2131230954. Two of them are not
     * keys in the same sense as the rest, daishu_key_board (2131230942) and daishu_key_board_view
     * (2131230943), yet sorting still places them in the middle of the block, after
     * daishu_jueduizhi_key.
     */
    public static final int daishu_budengyu_key = 2131230930;
    public static final int daishu_cheng_key = 2131230931;
    public static final int daishu_chengshidencimi_key = 2131230932;
    public static final int daishu_chu_key = 2131230933;
    public static final int daishu_dakuohao_key = 2131230934;
    public static final int daishu_dayu_key = 2131230935;
    public static final int daishu_dayudeng_key = 2131230936;
    public static final int daishu_deng_key = 2131230937;
    public static final int daishu_genhao_key = 2131230938;
    public static final int daishu_huo_key = 2131230939;
    public static final int daishu_jiajian_key = 2131230940;
    public static final int daishu_jueduizhi_key = 2131230941;
    public static final int daishu_key_board = 2131230942;
    public static final int daishu_key_board_view = 2131230943;
    public static final int daishu_kuohao_key = 2131230944;
    public static final int daishu_maohao_key = 2131230945;
    public static final int daishu_qie_key = 2131230946;
    public static final int daishu_x1_key = 2131230947;
    public static final int daishu_x2_key = 2131230948;
    public static final int daishu_xiajiaobiao_key = 2131230949;
    public static final int daishu_xiaoyu_key = 2131230950;
    public static final int daishu_xiaoyudengyu_key = 2131230951;
    public static final int daishu_xpingfang_key = 2131230952;
    public static final int daishu_yuedengyu_key = 2131230953;
    public static final int daishu_zhongkuohao_key = 2131230954;
    public static final int danmaku_view = 2131230955;
    public static final int date_picker_actions = 2131230956;
    public static final int daxiaoxie_key_board = 2131230957;
    public static final int daxiaoxie_key_board_bg = 2131230958;
    public static final int day = 2131230959;
    public static final int day_pv = 2131230960;
    public static final int dayu_key_board = 2131230961;
    public static final int decelerate = 2131230962;
    public static final int decelerateAndComplete = 2131230963;
    public static final int decode = 2131230964;
    public static final int decode_failed = 2131230965;
    public static final int decode_succeeded = 2131230966;
    public static final int decor_content_parent = 2131230967;
    public static final int default_activity_button = 2131230968;
    public static final int delete_key_board = 2131230969;
    public static final int deltaRelative = 2131230970;
    public static final int dengyu_key_board = 2131230971;
    public static final int dependency_ordering = 2131230972;
    public static final int design_bottom_sheet = 2131230973;
    public static final int design_menu_item_action_area = 2131230974;
    public static final int design_menu_item_action_area_stub = 2131230975;
    public static final int design_menu_item_text = 2131230976;
    public static final int design_navigation_view = 2131230977;
    public static final int dialog_btn_left = 2131230978;
    public static final int dialog_btn_right = 2131230979;
    public static final int dialog_button = 2131230980;
    public static final int dialog_time_wheelview = 2131230981;
    public static final int dian_key_board = 2131230982;
    public static final int dimensions = 2131230983;
    public static final int direct = 2131230984;
    public static final int disableHome = 2131230985;
    public static final int disablePostScroll = 2131230986;
    public static final int disableScroll = 2131230987;
    public static final int disposable = 2131230988;
    public static final int divider = 2131230989;
    public static final int done_cancel_bar = 2131230990;
    public static final int douhao_key_board = 2131230991;
    public static final int dragDown = 2131230992;
    public static final int dragEnd = 2131230993;
    public static final int dragLeft = 2131230994;
    public static final int dragRight = 2131230995;
    public static final int dragStart = 2131230996;
    public static final int dragUp = 2131230997;
    public static final int drawerContentContainer = 2131230998;
    public static final int drawerLayout = 2131230999;
    public static final int dropdown_menu = 2131231000;
    /**
     * First name starting with 'e', at 2131231001, which is 281 above ALT. The 35 'e' names run to
     * expanded_menu at 2131231035.
     */
    public static final int e_key_board = 2131231001;
    public static final int easeIn = 2131231002;
    public static final int easeInOut = 2131231003;
    public static final int easeOut = 2131231004;
    public static final int edit_query = 2131231005;
    public static final int eight_key_board = 2131231006;
    public static final int ek_bar = 2131231007;
    public static final int empty_view_button = 2131231008;
    public static final int empty_view_detail = 2131231009;
    public static final int empty_view_loading = 2131231010;
    public static final int empty_view_title = 2131231011;
    public static final int encode_failed = 2131231012;
    public static final int encode_succeeded = 2131231013;
    public static final int end = 2131231014;
    public static final int end_padder = 2131231015;
    public static final int enterAlways = 2131231016;
    public static final int enterAlwaysCollapsed = 2131231017;
    public static final int ercimi_key_board = 2131231018;
    /**
     * Fourteen et_ names follow, from et_chat at 2131231019 to et_text at 2131231032. et_input
     * (2131231023) comes before et_input_code (2131231024) because it is a prefix of it.
     */
    public static final int et_chat = 2131231019;
    public static final int et_confirm_pwd = 2131231020;
    public static final int et_err_desc = 2131231021;
    public static final int et_homework_name = 2131231022;
    public static final int et_input = 2131231023;
    public static final int et_input_code = 2131231024;
    public static final int et_input_name = 2131231025;
    public static final int et_input_phone = 2131231026;
    public static final int et_input_pwd = 2131231027;
    public static final int et_input_search = 2131231028;
    public static final int et_pwd = 2131231029;
    public static final int et_report_text = 2131231030;
    public static final int et_search = 2131231031;
    public static final int et_text = 2131231032;
    public static final int exitUntilCollapsed = 2131231033;
    public static final int expand_activities_button = 2131231034;
    public static final int expanded_menu = 2131231035;
    /**
     * First name starting with 'f', at 2131231036, which is 316 above ALT. The 37 'f' names run to
     * fuhaojianpan at 2131231072.
     */
    public static final int f_key_board = 2131231036;
    public static final int fade = 2131231037;
    public static final int file_already_send = 2131231038;
    public static final int file_name = 2131231039;
    public static final int fill = 2131231040;
    public static final int fillCenter = 2131231041;
    public static final int fillEnd = 2131231042;
    public static final int fillStart = 2131231043;
    public static final int fill_horizontal = 2131231044;
    public static final int fill_vertical = 2131231045;
    public static final int filled = 2131231046;
    public static final int first_image = 2131231047;
    public static final int fitCenter = 2131231048;
    public static final int fitEnd = 2131231049;
    public static final int fitStart = 2131231050;
    public static final int fitToContents = 2131231051;
    public static final int five_key_board = 2131231052;
    public static final int fixed = 2131231053;
    public static final int fl_forward_video = 2131231054;
    public static final int fl_image = 2131231055;
    public static final int fl_rootview = 2131231056;
    public static final int fl_zxing_container = 2131231057;
    public static final int flip = 2131231058;
    public static final int float_cloud_video_view = 2131231059;
    public static final int floating = 2131231060;
    public static final int folder_list = 2131231061;
    public static final int forever = 2131231062;
    public static final int four_key_board = 2131231063;
    public static final int fragment = 2131231064;
    public static final int fragment_container_view_tag = 2131231065;
    public static final int frame_layout_album_select = 2131231066;
    public static final int front = 2131231067;
    public static final int fu_key_board = 2131231068;
    public static final int fuhao_fanhui_keyboard = 2131231069;
    public static final int fuhao_key_board_view = 2131231070;
    public static final int fuhao_tuige_keyboard = 2131231071;
    public static final int fuhaojianpan = 2131231072;
    /**
     * First name starting with 'g', at 2131231073, which is 353 above ALT. The 28 'g' names run to
     * gv_emotion at 2131231100.
     */
    public static final int g_key_board = 2131231073;
    public static final int genhao_key_board = 2131231074;
    public static final int gesture_progress = 2131231075;
    public static final int ghost_view = 2131231076;
    public static final int ghost_view_holder = 2131231077;
    public static final int glide_custom_view_target_tag = 2131231078;
    public static final int gone = 2131231079;
    public static final int graph = 2131231080;
    public static final int graph_wrap = 2131231081;
    public static final int grid_view_album_select = 2131231082;
    public static final int grid_view_image_select = 2131231083;
    public static final int gridview = 2131231084;
    public static final int gridview_other = 2131231085;
    public static final int group_divider = 2131231086;
    public static final int group_list_item_accessoryView = 2131231087;
    public static final int group_list_item_detailTextView = 2131231088;
    public static final int group_list_item_holder_after_title = 2131231089;
    public static final int group_list_item_holder_before_accessory = 2131231090;
    public static final int group_list_item_imageView = 2131231091;
    public static final int group_list_item_textView = 2131231092;
    public static final int group_list_item_tips_dot = 2131231093;
    public static final int group_list_item_tips_new = 2131231094;
    public static final int group_list_section_header_textView = 2131231095;
    public static final int grouping = 2131231096;
    public static final int groups = 2131231097;
    public static final int guideline = 2131231098;
    public static final int gv_apps = 2131231099;
    public static final int gv_emotion = 2131231100;
    /**
     * First name starting with 'h', at 2131231101, which is 381 above ALT. The 13 'h' names run to
     * hsv_toolbar at 2131231113.
     */
    public static final int h_key_board = 2131231101;
    public static final int header_title = 2131231102;
    public static final int hideable = 2131231103;
    public static final int holder = 2131231104;
    public static final int home = 2131231105;
    public static final int homeAsUp = 2131231106;
    public static final int honorRequest = 2131231107;
    public static final int horizontal = 2131231108;
    public static final int horizontalScrollView = 2131231109;
    public static final int hour = 2131231110;
    public static final int hour_pv = 2131231111;
    public static final int hour_text = 2131231112;
    public static final int hsv_toolbar = 2131231113;
    /**
     * First name starting with 'i', at 2131231114, which is 394 above ALT. The 143 'i' names run
     * to iv_voice at 2131231256, the second largest letter group after 't'.
     */
    public static final int i_key_board = 2131231114;
    public static final int ib_delete = 2131231115;
    public static final int icon = 2131231116;
    public static final int icon_group = 2131231117;
    public static final int id_autolayout = 2131231118;
    public static final int id_fenhaozheng_keyboard = 2131231119;
    public static final int id_recycler = 2131231120;
    public static final int id_tag_pageset = 2131231121;
    public static final int id_toolbar_left = 2131231122;
    public static final int id_toolbar_right = 2131231123;
    public static final int ifRoom = 2131231124;
    public static final int ignore = 2131231125;
    public static final int ignoreRequest = 2131231126;
    public static final int image = 2131231127;
    public static final int imageView = 2131231128;
    public static final int image_browser_view = 2131231129;
    public static final int image_flash = 2131231130;
    public static final int image_preview = 2131231131;
    public static final int image_switch = 2131231132;
    public static final int image_view_album_image = 2131231133;
    public static final int image_view_crop = 2131231134;
    public static final int image_view_image_select = 2131231135;
    public static final int image_view_logo = 2131231136;
    public static final int image_view_state_aspect_ratio = 2131231137;
    public static final int image_view_state_rotate = 2131231138;
    public static final int image_view_state_scale = 2131231139;
    public static final int imageview = 2131231140;
    public static final int img_bg = 2131231141;
    public static final int img_break = 2131231142;
    public static final int img_browser_viewpager = 2131231143;
    public static final int immersion_fits_layout_overlap = 2131231144;
    public static final int immersion_navigation_bar_view = 2131231145;
    public static final int immersion_status_bar_view = 2131231146;
    public static final int incoming = 2131231147;
    public static final int incompressible = 2131231148;
    public static final int info = 2131231149;
    public static final int invisible = 2131231150;
    public static final int ischeckbox = 2131231151;
    public static final int italic = 2131231152;
    public static final int item_bottom = 2131231153;
    public static final int item_listview = 2131231154;
    public static final int item_top = 2131231155;
    public static final int item_touch_helper_previous_elevation = 2131231156;
    /**
     * ivArrow, ivImage, ivPicture and ivPlay (2131231157 to 2131231160) come before every iv_ name
     * because their third character is uppercase, and 'A' to 'Z' (65 to 90) sort below the
     * underscore (95).
     */
    public static final int ivArrow = 2131231157;
    public static final int ivImage = 2131231158;
    public static final int ivPicture = 2131231159;
    public static final int ivPlay = 2131231160;
    /**
     * The 96 iv_ names run unbroken from iv_add at 2131231161 to iv_voice at 2131231256.
     */
    public static final int iv_add = 2131231161;
    public static final int iv_add_class_members = 2131231162;
    public static final int iv_add_count = 2131231163;
    public static final int iv_administrators = 2131231164;
    public static final int iv_all_selected = 2131231165;
    public static final int iv_audio_recording = 2131231166;
    public static final int iv_audio_time_short = 2131231167;
    public static final int iv_back = 2131231168;
    public static final int iv_backPressed = 2131231169;
    public static final int iv_businessHead = 2131231170;
    public static final int iv_cancel_audio = 2131231171;
    public static final int iv_center = 2131231172;
    public static final int iv_choice = 2131231173;
    public static final int iv_class_group = 2131231174;
    public static final int iv_clear = 2131231175;
    public static final int iv_close = 2131231176;
    public static final int iv_code = 2131231177;
    public static final int iv_danmuku = 2131231178;
    public static final int iv_delete = 2131231179;
    public static final int iv_document = 2131231180;
    public static final int iv_dot = 2131231181;
    public static final int iv_emoticon = 2131231182;
    public static final int iv_error_header = 2131231183;
    public static final int iv_error_status = 2131231184;
    public static final int iv_eye_mode = 2131231185;
    public static final int iv_facing = 2131231186;
    public static final int iv_file_header = 2131231187;
    public static final int iv_file_image = 2131231188;
    public static final int iv_file_status = 2131231189;
    public static final int iv_first = 2131231190;
    public static final int iv_folder = 2131231191;
    public static final int iv_forward_image = 2131231192;
    public static final int iv_forward_video = 2131231193;
    public static final int iv_fullscreen = 2131231194;
    public static final int iv_gb_add = 2131231195;
    public static final int iv_gb_unadd = 2131231196;
    public static final int iv_group_header = 2131231197;
    public static final int iv_group_status = 2131231198;
    public static final int iv_header = 2131231199;
    public static final int iv_homework_timer = 2131231200;
    public static final int iv_icon = 2131231201;
    public static final int iv_image = 2131231202;
    public static final int iv_left = 2131231203;
    public static final int iv_load = 2131231204;
    public static final int iv_lock = 2131231205;
    public static final int iv_logo = 2131231206;
    public static final int iv_more = 2131231207;
    public static final int iv_operation = 2131231208;
    public static final int iv_pause = 2131231209;
    public static final int iv_phone_status = 2131231210;
    public static final int iv_photo = 2131231211;
    public static final int iv_pic_add = 2131231212;
    public static final int iv_picture_header = 2131231213;
    public static final int iv_picture_status = 2131231214;
    public static final int iv_play = 2131231215;
    public static final int iv_play_show = 2131231216;
    public static final int iv_preview_answer = 2131231217;
    public static final int iv_publish_task_header = 2131231218;
    public static final int iv_publish_task_status = 2131231219;
    public static final int iv_pwd_status = 2131231220;
    public static final int iv_reduce_count = 2131231221;
    public static final int iv_replay = 2131231222;
    public static final int iv_reward = 2131231223;
    public static final int iv_right = 2131231224;
    public static final int iv_right_image = 2131231225;
    public static final int iv_search = 2131231226;
    public static final int iv_select = 2131231227;
    public static final int iv_selected = 2131231228;
    public static final int iv_share_this_school = 2131231229;
    public static final int iv_show_pic = 2131231230;
    public static final int iv_snap = 2131231231;
    public static final int iv_snapshot = 2131231232;
    public static final int iv_sound = 2131231233;
    public static final int iv_start_play = 2131231234;
    public static final int iv_status = 2131231235;
    public static final int iv_switch = 2131231236;
    /**
     * iv_tab_1 to iv_tab_5 (2131231237 to 2131231241) come before iv_tab_icon (2131231242) because
     * digits (48 to 57) sort below lowercase letters.
     */
    public static final int iv_tab_1 = 2131231237;
    public static final int iv_tab_2 = 2131231238;
    public static final int iv_tab_3 = 2131231239;
    public static final int iv_tab_4 = 2131231240;
    public static final int iv_tab_5 = 2131231241;
    public static final int iv_tab_icon = 2131231242;
    public static final int iv_task_header = 2131231243;
    public static final int iv_task_status = 2131231244;
    public static final int iv_userinfo = 2131231245;
    public static final int iv_version_update_dot = 2131231246;
    public static final int iv_video = 2131231247;
    public static final int iv_video_fill = 2131231248;
    public static final int iv_video_left_bottom = 2131231249;
    public static final int iv_video_left_top = 2131231250;
    public static final int iv_video_onbackgressed = 2131231251;
    public static final int iv_video_pause = 2131231252;
    public static final int iv_video_pic = 2131231253;
    public static final int iv_video_right_bottom = 2131231254;
    public static final int iv_video_right_top = 2131231255;
    public static final int iv_voice = 2131231256;
    /**
     * First name starting with 'j', at 2131231257, which is 537 above ALT. The 56 'j' names run to
     * jumpToStart at 2131231312.
     */
    public static final int j_key_board = 2131231257;
    public static final int jian_key_board = 2131231258;
    /**
     * Nineteen jihe_ names run from 2131231259 to 2131231277. jihe_key_board and
     * jihe_key_board_view sit at 2131231266 and 2131231267, between jihe_jiao_key and
     * jihe_miao_key, because they sort by spelling like any other name.
     */
    public static final int jihe_aerfa_key = 2131231259;
    public static final int jihe_beite_key = 2131231260;
    public static final int jihe_chuizhi_key = 2131231261;
    public static final int jihe_cos_key = 2131231262;
    public static final int jihe_du_key = 2131231263;
    public static final int jihe_fen_key = 2131231264;
    public static final int jihe_jiao_key = 2131231265;
    public static final int jihe_key_board = 2131231266;
    public static final int jihe_key_board_view = 2131231267;
    public static final int jihe_miao_key = 2131231268;
    public static final int jihe_pai_key = 2131231269;
    public static final int jihe_pairf_key = 2131231270;
    public static final int jihe_quandeng_key = 2131231271;
    public static final int jihe_sanjiao_key = 2131231272;
    public static final int jihe_shuangxiegang_key = 2131231273;
    public static final int jihe_shuite_key = 2131231274;
    public static final int jihe_sin_key = 2131231275;
    public static final int jihe_tan_key = 2131231276;
    public static final int jihe_xiangsi_key = 2131231277;
    /**
     * Thirty-three jmui_ names run from jmui_at_me_btn at 2131231278 to jmui_volume_hint_iv at
     * 2131231310. They are numbered in the same single sequence as every other field, not in a
     * range of their own.
     */
    public static final int jmui_at_me_btn = 2131231278;
    public static final int jmui_avatar_iv = 2131231279;
    public static final int jmui_cancel_btn = 2131231280;
    public static final int jmui_commit_btn = 2131231281;
    public static final int jmui_delete_conv_ll = 2131231282;
    public static final int jmui_dialog_view = 2131231283;
    public static final int jmui_display_name_tv = 2131231284;
    public static final int jmui_fail_resend_ib = 2131231285;
    public static final int jmui_group_content = 2131231286;
    public static final int jmui_layout_location = 2131231287;
    public static final int jmui_loading_img = 2131231288;
    public static final int jmui_loading_txt = 2131231289;
    public static final int jmui_loc_desc = 2131231290;
    public static final int jmui_msg_content = 2131231291;
    public static final int jmui_msg_fl = 2131231292;
    public static final int jmui_picture_iv = 2131231293;
    public static final int jmui_progress_tv = 2131231294;
    public static final int jmui_read_status_iv = 2131231295;
    public static final int jmui_record_voice_tv = 2131231296;
    public static final int jmui_send_file_ll = 2131231297;
    public static final int jmui_send_file_load = 2131231298;
    public static final int jmui_send_file_rl = 2131231299;
    public static final int jmui_send_file_size = 2131231300;
    public static final int jmui_send_status_tv = 2131231301;
    public static final int jmui_send_time_txt = 2131231302;
    public static final int jmui_sending_iv = 2131231303;
    public static final int jmui_title = 2131231304;
    public static final int jmui_toast_content_tv = 2131231305;
    public static final int jmui_top_conv_ll = 2131231306;
    public static final int jmui_voice_fl = 2131231307;
    public static final int jmui_voice_iv = 2131231308;
    public static final int jmui_voice_length_tv = 2131231309;
    public static final int jmui_volume_hint_iv = 2131231310;
    public static final int jumpToEnd = 2131231311;
    public static final int jumpToStart = 2131231312;
    /**
     * First name starting with 'k', at 2131231313, which is 593 above ALT. The 5 'k' names run to
     * kuohao_key_board at 2131231317.
     */
    public static final int k_key_board = 2131231313;
    public static final int key_board_quanjianpan = 2131231314;
    public static final int key_board_view = 2131231315;
    public static final int keyboard = 2131231316;
    public static final int kuohao_key_board = 2131231317;
    /**
     * First name starting with 'l', at 2131231318, which is 598 above ALT. The 165 'l' names run
     * to ly_tool at 2131231482, the second largest letter group.
     */
    public static final int l_key_board = 2131231318;
    public static final int labelGroup = 2131231319;
    public static final int labeled = 2131231320;
    public static final int largeLabel = 2131231321;
    public static final int large_iv_water_mark = 2131231322;
    public static final int large_tv_vtt_text = 2131231323;
    public static final int launch_product_query = 2131231324;
    public static final int layout = 2131231325;
    /**
     * layout_1 to layout_6 (2131231326 to 2131231331) precede layout_add_class (2131231332)
     * because digits sort below letters. The bare name layout sorts before all of them at
     * 2131231325 because it is their common prefix.
     */
    public static final int layout_1 = 2131231326;
    public static final int layout_2 = 2131231327;
    public static final int layout_3 = 2131231328;
    public static final int layout_4 = 2131231329;
    public static final int layout_5 = 2131231330;
    public static final int layout_6 = 2131231331;
    public static final int layout_add_class = 2131231332;
    public static final int layout_alpha = 2131231333;
    public static final int layout_aspect_ratio = 2131231334;
    public static final int layout_audio = 2131231335;
    public static final int layout_bottom = 2131231336;
    public static final int layout_enable_accelerate = 2131231337;
    public static final int layout_keyboard_input = 2131231338;
    public static final int layout_mirror = 2131231339;
    public static final int layout_no_data = 2131231340;
    public static final int layout_register = 2131231341;
    public static final int layout_replay = 2131231342;
    public static final int layout_rotate_wheel = 2131231343;
    public static final int layout_scale_wheel = 2131231344;
    public static final int layout_speed = 2131231345;
    public static final int layout_title = 2131231346;
    public static final int layout_top = 2131231347;
    public static final int layout_video_default_load_show = 2131231348;
    public static final int layout_video_network_connected = 2131231349;
    public static final int layout_video_network_linearlayout = 2131231350;
    public static final int layout_video_play = 2131231351;
    public static final int layout_video_start_play = 2131231352;
    public static final int left = 2131231353;
    public static final int left_back = 2131231354;
    public static final int left_center = 2131231355;
    public static final int letter_view = 2131231356;
    /**
     * line1 is 2131231357 and line3 is 2131231358. There is no line2, so the two values are
     * adjacent; the number in a name says nothing about the value it holds.
     */
    public static final int line1 = 2131231357;
    public static final int line3 = 2131231358;
    public static final int linear = 2131231359;
    public static final int linearLayout = 2131231360;
    public static final int linearLayout2 = 2131231361;
    public static final int linearLayout_rootview = 2131231362;
    public static final int listMode = 2131231363;
    public static final int list_item = 2131231364;
    public static final int listview = 2131231365;
    public static final int listview1 = 2131231366;
    public static final int listview2 = 2131231367;
    public static final int listview_1 = 2131231368;
    public static final int listview_2 = 2131231369;
    public static final int listview_3 = 2131231370;
    public static final int listview_4 = 2131231371;
    public static final int listview_section = 2131231372;
    /**
     * The 92 ll_ names run unbroken from ll_add_test_questions at 2131231373 to ll_zuoyebao at
     * 2131231464.
     */
    public static final int ll_add_test_questions = 2131231373;
    public static final int ll_add_video = 2131231374;
    public static final int ll_all_selected = 2131231375;
    public static final int ll_audio_layout = 2131231376;
    public static final int ll_blue_num = 2131231377;
    public static final int ll_bottom_layout = 2131231378;
    public static final int ll_brown_num = 2131231379;
    public static final int ll_btn = 2131231380;
    public static final int ll_businessCard = 2131231381;
    public static final int ll_cc_click = 2131231382;
    public static final int ll_ceping = 2131231383;
    public static final int ll_chapter = 2131231384;
    public static final int ll_check_update = 2131231385;
    public static final int ll_class_admin = 2131231386;
    public static final int ll_class_code = 2131231387;
    public static final int ll_class_name = 2131231388;
    public static final int ll_class_record = 2131231389;
    public static final int ll_clear = 2131231390;
    public static final int ll_clear_cache = 2131231391;
    public static final int ll_code = 2131231392;
    public static final int ll_confirm_pwd = 2131231393;
    public static final int ll_container = 2131231394;
    public static final int ll_content_view = 2131231395;
    public static final int ll_difficulty = 2131231396;
    public static final int ll_end_time = 2131231397;
    public static final int ll_error_handle = 2131231398;
    public static final int ll_error_num = 2131231399;
    public static final int ll_feedback = 2131231400;
    public static final int ll_first = 2131231401;
    public static final int ll_grade_version = 2131231402;
    public static final int ll_green_num = 2131231403;
    public static final int ll_history = 2131231404;
    public static final int ll_item_change = 2131231405;
    public static final int ll_item_click = 2131231406;
    public static final int ll_item_correction = 2131231407;
    public static final int ll_item_delete = 2131231408;
    public static final int ll_item_rate = 2131231409;
    public static final int ll_item_touping = 2131231410;
    public static final int ll_knowledge_points = 2131231411;
    public static final int ll_long_click = 2131231412;
    public static final int ll_me_saoyisao = 2131231413;
    public static final int ll_me_service = 2131231414;
    public static final int ll_me_setting = 2131231415;
    public static final int ll_no_pass = 2131231416;
    public static final int ll_one = 2131231417;
    public static final int ll_operation_schedule = 2131231418;
    public static final int ll_options = 2131231419;
    public static final int ll_other_question = 2131231420;
    public static final int ll_pass = 2131231421;
    public static final int ll_phone = 2131231422;
    public static final int ll_photo = 2131231423;
    public static final int ll_pigai_task = 2131231424;
    public static final int ll_plate = 2131231425;
    public static final int ll_pwd = 2131231426;
    public static final int ll_question_count = 2131231427;
    public static final int ll_refresh = 2131231428;
    public static final int ll_report = 2131231429;
    public static final int ll_report_b = 2131231430;
    public static final int ll_see_error = 2131231431;
    public static final int ll_select = 2131231432;
    public static final int ll_select_class = 2131231433;
    public static final int ll_selected = 2131231434;
    public static final int ll_send_work = 2131231435;
    public static final int ll_sound = 2131231436;
    public static final int ll_sound_layout = 2131231437;
    public static final int ll_subject = 2131231438;
    public static final int ll_ta_content = 2131231439;
    /**
     * Text order places ll_tab_11 (2131231441) between ll_tab_1 (2131231440) and ll_tab_2
     * (2131231442), and ll_tab_22 (2131231443) before ll_tab_3 (2131231444).
     */
    public static final int ll_tab_1 = 2131231440;
    public static final int ll_tab_11 = 2131231441;
    public static final int ll_tab_2 = 2131231442;
    public static final int ll_tab_22 = 2131231443;
    public static final int ll_tab_3 = 2131231444;
    public static final int ll_tab_4 = 2131231445;
    public static final int ll_tab_5 = 2131231446;
    public static final int ll_tap = 2131231447;
    public static final int ll_task_content = 2131231448;
    public static final int ll_three = 2131231449;
    public static final int ll_touping = 2131231450;
    public static final int ll_two = 2131231451;
    public static final int ll_update_error = 2131231452;
    public static final int ll_user_info_photo = 2131231453;
    public static final int ll_user_name = 2131231454;
    public static final int ll_user_question = 2131231455;
    public static final int ll_user_sex = 2131231456;
    public static final int ll_userinfo = 2131231457;
    public static final int ll_video_content = 2131231458;
    public static final int ll_violet_num = 2131231459;
    public static final int ll_weak_knowledge = 2131231460;
    public static final int ll_whole_show = 2131231461;
    public static final int ll_words = 2131231462;
    public static final int ll_work_history = 2131231463;
    public static final int ll_zuoyebao = 2131231464;
    /**
     * The three ln_ names start at 2131231465. ln sorts after every ll_ name because 'n' (110) is
     * above 'l' (108) in the second position.
     */
    public static final int ln_bg = 2131231465;
    public static final int ln_item = 2131231466;
    public static final int ln_no_date = 2131231467;
    public static final int ln_test_five = 2131231468;
    public static final int ln_test_state_end = 2131231469;
    public static final int ln_test_state_un_start = 2131231470;
    public static final int load_image_btn = 2131231471;
    public static final int loading = 2131231472;
    public static final int loading_animation = 2131231473;
    public static final int loading_imageview = 2131231474;
    public static final int loading_view = 2131231475;
    public static final int location_view = 2131231476;
    public static final int longImg = 2131231477;
    public static final int lv_chat = 2131231478;
    public static final int lv_quality = 2131231479;
    public static final int ly_kvml = 2131231480;
    public static final int ly_root = 2131231481;
    public static final int ly_tool = 2131231482;
    /**
     * mCameraView, mProgressbar and mTextureView (2131231483 to 2131231485) come first among the
     * 75 'm' names because uppercase second characters sort below '_' (95). That is why
     * m_key_board follows them at 2131231486.
     */
    public static final int mCameraView = 2131231483;
    public static final int mProgressbar = 2131231484;
    public static final int mTextureView = 2131231485;
    public static final int m_key_board = 2131231486;
    public static final int mail_view_content_layout = 2131231487;
    public static final int masked = 2131231488;
    /**
     * The material_ names run from 2131231489 to 2131231507. They sort after
     * mail_view_content_layout and masked because 't' (116) is above both 'i' (105) and 's' (115)
     * in the third position.
     */
    public static final int material_clock_display = 2131231489;
    public static final int material_clock_face = 2131231490;
    public static final int material_clock_hand = 2131231491;
    public static final int material_clock_period_am_button = 2131231492;
    public static final int material_clock_period_pm_button = 2131231493;
    public static final int material_clock_period_toggle = 2131231494;
    public static final int material_hour_text_input = 2131231495;
    public static final int material_hour_tv = 2131231496;
    public static final int material_label = 2131231497;
    public static final int material_minute_text_input = 2131231498;
    public static final int material_minute_tv = 2131231499;
    public static final int material_textinput_timepicker = 2131231500;
    public static final int material_timepicker_cancel_button = 2131231501;
    public static final int material_timepicker_container = 2131231502;
    public static final int material_timepicker_edit_text = 2131231503;
    public static final int material_timepicker_mode_button = 2131231504;
    public static final int material_timepicker_ok_button = 2131231505;
    public static final int material_timepicker_view = 2131231506;
    public static final int material_value_index = 2131231507;
    public static final int media_actions = 2131231508;
    public static final int menu_crop = 2131231509;
    public static final int menu_item_add_image = 2131231510;
    public static final int menu_loader = 2131231511;
    public static final int message = 2131231512;
    public static final int message_item_video_play = 2131231513;
    public static final int mic_show = 2131231514;
    public static final int middle = 2131231515;
    public static final int min = 2131231516;
    public static final int mini = 2131231517;
    public static final int mini_content_protection = 2131231518;
    public static final int minute_pv = 2131231519;
    public static final int minute_text = 2131231520;
    public static final int mirror = 2131231521;
    public static final int mixed = 2131231522;
    public static final int modify_pass_layout = 2131231523;
    public static final int month = 2131231524;
    public static final int month_grid = 2131231525;
    public static final int month_navigation_bar = 2131231526;
    public static final int month_navigation_fragment_toggle = 2131231527;
    public static final int month_navigation_next = 2131231528;
    public static final int month_navigation_previous = 2131231529;
    public static final int month_pv = 2131231530;
    public static final int month_title = 2131231531;
    public static final int more_listview = 2131231532;
    public static final int motion_base = 2131231533;
    /**
     * The 22 mtrl_ names run from 2131231534 to 2131231555, after all motion_ names, because 't'
     * (116) is above 'o' (111) in the second position.
     */
    public static final int mtrl_calendar_day_selector_frame = 2131231534;
    public static final int mtrl_calendar_days_of_week = 2131231535;
    public static final int mtrl_calendar_frame = 2131231536;
    public static final int mtrl_calendar_main_pane = 2131231537;
    public static final int mtrl_calendar_months = 2131231538;
    public static final int mtrl_calendar_selection_frame = 2131231539;
    public static final int mtrl_calendar_text_input_frame = 2131231540;
    public static final int mtrl_calendar_year_selector_frame = 2131231541;
    public static final int mtrl_card_checked_layer_id = 2131231542;
    public static final int mtrl_child_content_container = 2131231543;
    public static final int mtrl_internal_children_alpha_tag = 2131231544;
    public static final int mtrl_motion_snapshot_view = 2131231545;
    public static final int mtrl_picker_fullscreen = 2131231546;
    public static final int mtrl_picker_header = 2131231547;
    public static final int mtrl_picker_header_selection_text = 2131231548;
    public static final int mtrl_picker_header_title_and_selection = 2131231549;
    public static final int mtrl_picker_header_toggle = 2131231550;
    public static final int mtrl_picker_text_input_date = 2131231551;
    public static final int mtrl_picker_text_input_range_end = 2131231552;
    public static final int mtrl_picker_text_input_range_start = 2131231553;
    public static final int mtrl_picker_title_text = 2131231554;
    public static final int mtrl_view_tag_bottom_padding = 2131231555;
    public static final int multiply = 2131231556;
    public static final int musicSeekBar = 2131231557;
    /**
     * First name starting with 'n', at 2131231558, which is 838 above ALT. The 13 'n' names run to
     * number_tv at 2131231570.
     */
    public static final int n_key_board = 2131231558;
    public static final int navigation_header_container = 2131231559;
    public static final int ncimi_keyboard_view = 2131231560;
    public static final int net_imageview = 2131231561;
    public static final int never = 2131231562;
    public static final int noScroll = 2131231563;
    /**
     * Lowercase none at 2131231564 is a separate field from NONE at 2131230733. none_key_board
     * (2131231565) follows it because none is a prefix of that name.
     */
    public static final int none = 2131231564;
    public static final int none_key_board = 2131231565;
    public static final int normal = 2131231566;
    public static final int notification_background = 2131231567;
    public static final int notification_main_column = 2131231568;
    public static final int notification_main_column_container = 2131231569;
    public static final int number_tv = 2131231570;
    /**
     * First name starting with 'o', at 2131231571, which is 851 above ALT. The 12 'o' names run to
     * outmost_container at 2131231582.
     */
    public static final int o_key_board = 2131231571;
    public static final int off = 2131231572;
    public static final int on = 2131231573;
    public static final int one_key_board = 2131231574;
    public static final int options1 = 2131231575;
    public static final int options2 = 2131231576;
    public static final int options3 = 2131231577;
    public static final int optionspicker = 2131231578;
    public static final int origin_picture_cb = 2131231579;
    public static final int outgoing = 2131231580;
    public static final int outline = 2131231581;
    public static final int outmost_container = 2131231582;
    /**
     * First name starting with 'p', at 2131231583, which is 863 above ALT. The 72 'p' names run to
     * progress_tv_time at 2131231654.
     */
    public static final int p_key_board = 2131231583;
    public static final int packed = 2131231584;
    public static final int pager = 2131231585;
    public static final int parallax = 2131231586;
    public static final int parent = 2131231587;
    public static final int parentPanel = 2131231588;
    public static final int parentRelative = 2131231589;
    public static final int parent_matrix = 2131231590;
    public static final int passwordView = 2131231591;
    public static final int password_toggle = 2131231592;
    public static final int path = 2131231593;
    public static final int pathRelative = 2131231594;
    public static final int pb_live = 2131231595;
    public static final int peekHeight = 2131231596;
    public static final int percent = 2131231597;
    public static final int performance = 2131231598;
    public static final int photoViewContainer = 2131231599;
    /**
     * pick_picture_send_btn (2131231600) comes before every picker_ name because the underscore
     * (95) sorts below 'e' (101) in the fifth position.
     */
    public static final int pick_picture_send_btn = 2131231600;
    /**
     * The 23 picker_ names run from picker_album_fragment at 2131231601 to picker_photos_fragment
     * at 2131231623.
     */
    public static final int picker_album_fragment = 2131231601;
    public static final int picker_bottombar = 2131231602;
    public static final int picker_bottombar_preview = 2131231603;
    public static final int picker_bottombar_select = 2131231604;
    public static final int picker_image_folder_listView = 2131231605;
    public static final int picker_image_folder_loading = 2131231606;
    public static final int picker_image_folder_loading_empty = 2131231607;
    public static final int picker_image_folder_loading_tips = 2131231608;
    public static final int picker_image_preview_operator_bar = 2131231609;
    public static final int picker_image_preview_orignal_image = 2131231610;
    public static final int picker_image_preview_orignal_image_tip = 2131231611;
    public static final int picker_image_preview_photos_select = 2131231612;
    public static final int picker_image_preview_root = 2131231613;
    public static final int picker_image_preview_send = 2131231614;
    public static final int picker_image_preview_viewpager = 2131231615;
    public static final int picker_images_gridview = 2131231616;
    public static final int picker_photo_grid_item_img = 2131231617;
    public static final int picker_photo_grid_item_select = 2131231618;
    public static final int picker_photo_grid_item_select_hotpot = 2131231619;
    public static final int picker_photofolder_cover = 2131231620;
    public static final int picker_photofolder_info = 2131231621;
    public static final int picker_photofolder_num = 2131231622;
    public static final int picker_photos_fragment = 2131231623;
    public static final int pictureLeftBack = 2131231624;
    public static final int picture_id_preview = 2131231625;
    public static final int picture_recycler = 2131231626;
    public static final int picture_right = 2131231627;
    public static final int picture_selected_cb = 2131231628;
    public static final int picture_title = 2131231629;
    public static final int picture_tv_cancel = 2131231630;
    public static final int picture_tv_ok = 2131231631;
    public static final int picture_tv_photo = 2131231632;
    public static final int picture_tv_video = 2131231633;
    public static final int pin = 2131231634;
    public static final int placeholderView = 2131231635;
    public static final int position = 2131231636;
    public static final int postLayout = 2131231637;
    public static final int present_verson_textview = 2131231638;
    public static final int preview_image = 2131231639;
    public static final int preview_pager = 2131231640;
    public static final int preview_view = 2131231641;
    public static final int process_num = 2131231642;
    public static final int processbar = 2131231643;
    public static final int progress = 2131231644;
    public static final int progressBar = 2131231645;
    public static final int progress_bar = 2131231646;
    public static final int progress_bar_album_select = 2131231647;
    public static final int progress_bar_image_select = 2131231648;
    public static final int progress_circular = 2131231649;
    public static final int progress_horizontal = 2131231650;
    public static final int progress_iv_thumbnail = 2131231651;
    public static final int progress_ll_head = 2131231652;
    public static final int progress_pb_bar = 2131231653;
    public static final int progress_tv_time = 2131231654;
    /**
     * First name starting with 'q', at 2131231655, which is 935 above ALT. The 31 'q' names run to
     * quit at 2131231685.
     */
    public static final int q_add_keyboard = 2131231655;
    public static final int q_dengyu_keyboard = 2131231656;
    public static final int q_jian_keyboard = 2131231657;
    public static final int q_key_board = 2131231658;
    public static final int q_queding_keyboard = 2131231659;
    /**
     * The 22 qmui_ names run from 2131231660 to 2131231681. Their position depends only on
     * spelling, so they sit between q_queding_keyboard and quanjianpan.
     */
    public static final int qmui_bottom_sheet_cancel = 2131231660;
    public static final int qmui_bottom_sheet_title = 2131231661;
    public static final int qmui_click_debounce_action = 2131231662;
    public static final int qmui_click_timestamp = 2131231663;
    public static final int qmui_dialog_content_id = 2131231664;
    public static final int qmui_dialog_edit_input = 2131231665;
    public static final int qmui_dialog_edit_right_icon = 2131231666;
    public static final int qmui_dialog_operator_layout_id = 2131231667;
    public static final int qmui_dialog_title_id = 2131231668;
    public static final int qmui_do_not_intercept_keyboard_inset = 2131231669;
    public static final int qmui_popup_close_btn_id = 2131231670;
    public static final int qmui_skin_adapter = 2131231671;
    public static final int qmui_skin_apply_listener = 2131231672;
    public static final int qmui_skin_current = 2131231673;
    public static final int qmui_skin_default_attr_provider = 2131231674;
    public static final int qmui_skin_skip_for_maker = 2131231675;
    public static final int qmui_skin_value = 2131231676;
    public static final int qmui_tab_segment_item_id = 2131231677;
    public static final int qmui_topbar_item_left_back = 2131231678;
    public static final int qmui_view_can_not_cache_tag = 2131231679;
    public static final int qmui_view_offset_helper = 2131231680;
    public static final int qmui_window_inset_keyboard_area_consumer = 2131231681;
    public static final int quanjianpan = 2131231682;
    public static final int quanjianpan_delete_keyboard = 2131231683;
    public static final int queding_key_board = 2131231684;
    public static final int quit = 2131231685;
    /**
     * First name starting with 'r', at 2131231686, which is 966 above ALT. The 54 'r' names run to
     * rv_gallery at 2131231739.
     */
    public static final int r_key_board = 2131231686;
    public static final int radio = 2131231687;
    public static final int radioGroup = 2131231688;
    public static final int ratio = 2131231689;
    /**
     * The speed names follow text order: rb_speed1 (2131231690), rb_speed125 (2131231691),
     * rb_speed15 (2131231692) and rb_speed2 (2131231693). Code that needs them in numeric order
     * has to arrange that itself.
     */
    public static final int rb_speed1 = 2131231690;
    public static final int rb_speed125 = 2131231691;
    public static final int rb_speed15 = 2131231692;
    public static final int rb_speed2 = 2131231693;
    public static final int reclerview = 2131231694;
    public static final int rect = 2131231695;
    public static final int rectangle = 2131231696;
    public static final int rectangles = 2131231697;
    /**
     * recycleView (2131231698) and recycleView_knowledge (2131231699) precede recyclerView
     * (2131231700) because 'V' (86) sorts below 'r' (114). recyclerView and recycler_view
     * (2131231703) are two separate fields.
     */
    public static final int recycleView = 2131231698;
    public static final int recycleView_knowledge = 2131231699;
    public static final int recyclerView = 2131231700;
    public static final int recyclerView_report_list = 2131231701;
    public static final int recyclerView_test = 2131231702;
    public static final int recycler_view = 2131231703;
    public static final int refresh_layout = 2131231704;
    public static final int repeat = 2131231705;
    public static final int restart_preview = 2131231706;
    public static final int return_btn = 2131231707;
    public static final int return_scan_result = 2131231708;
    public static final int reverseSawtooth = 2131231709;
    public static final int right = 2131231710;
    public static final int right_icon = 2131231711;
    public static final int right_side = 2131231712;
    public static final int ringview = 2131231713;
    public static final int rlAlbum = 2131231714;
    public static final int rlSeekBar = 2131231715;
    public static final int rl_camera = 2131231716;
    public static final int rl_error = 2131231717;
    public static final int rl_file = 2131231718;
    public static final int rl_group = 2131231719;
    public static final int rl_input = 2131231720;
    public static final int rl_item_click = 2131231721;
    public static final int rl_keyboard = 2131231722;
    public static final int rl_keyboard_input = 2131231723;
    public static final int rl_multi_and_send = 2131231724;
    public static final int rl_num = 2131231725;
    public static final int rl_picture = 2131231726;
    public static final int rl_publish_task = 2131231727;
    public static final int rl_task = 2131231728;
    public static final int rl_title = 2131231729;
    public static final int rlt_head_view = 2131231730;
    /**
     * rootView (2131231731), rootViewBg (2131231732), root_view (2131231733) and rootview
     * (2131231734) are four distinct fields. 'V' sorts below '_', which sorts below 'v', so a
     * misspelled reference compiles against the wrong number, not the intended one.
     */
    public static final int rootView = 2131231731;
    public static final int rootViewBg = 2131231732;
    public static final int root_view = 2131231733;
    public static final int rootview = 2131231734;
    public static final int rotate_scroll_wheel = 2131231735;
    public static final int rounded = 2131231736;
    public static final int row_index_key = 2131231737;
    public static final int rtv_msg_tip = 2131231738;
    public static final int rv_gallery = 2131231739;
    /**
     * First name starting with 's', at 2131231740, which is 1020 above ALT. The 83 's' names run
     * to switcher at 2131231822.
     */
    public static final int s_key_board = 2131231740;
    public static final int save_non_transition_alpha = 2131231741;
    public static final int save_overlay_view = 2131231742;
    public static final int sawtooth = 2131231743;
    public static final int scale = 2131231744;
    public static final int scale_scroll_wheel = 2131231745;
    public static final int screen = 2131231746;
    public static final int scroll = 2131231747;
    public static final int scrollIndicatorDown = 2131231748;
    public static final int scrollIndicatorUp = 2131231749;
    public static final int scrollView = 2131231750;
    public static final int scrollable = 2131231751;
    public static final int search_badge = 2131231752;
    public static final int search_bar = 2131231753;
    public static final int search_book_contents_failed = 2131231754;
    public static final int search_book_contents_succeeded = 2131231755;
    public static final int search_button = 2131231756;
    public static final int search_close_btn = 2131231757;
    public static final int search_edit_frame = 2131231758;
    public static final int search_go_btn = 2131231759;
    public static final int search_mag_icon = 2131231760;
    public static final int search_plate = 2131231761;
    public static final int search_src_text = 2131231762;
    public static final int search_voice_btn = 2131231763;
    public static final int seekBar_audio = 2131231764;
    public static final int seekBar_light = 2131231765;
    public static final int seekbar_progress = 2131231766;
    public static final int select_bar_layout = 2131231767;
    public static final int select_dialog_listview = 2131231768;
    public static final int selected = 2131231769;
    public static final int selection_type = 2131231770;
    public static final int set_close_account = 2131231771;
    public static final int set_exit_login = 2131231772;
    public static final int seven_key_board = 2131231773;
    public static final int shortcut = 2131231774;
    public static final int showCustom = 2131231775;
    public static final int showHome = 2131231776;
    public static final int showTitle = 2131231777;
    public static final int sin = 2131231778;
    public static final int six_key_board = 2131231779;
    public static final int skipCollapsed = 2131231780;
    public static final int slide = 2131231781;
    public static final int smallLabel = 2131231782;
    public static final int small_iv_background = 2131231783;
    public static final int small_iv_water_mark = 2131231784;
    public static final int snackbar_action = 2131231785;
    public static final int snackbar_text = 2131231786;
    public static final int snap = 2131231787;
    public static final int snapMargins = 2131231788;
    public static final int spacer = 2131231789;
    public static final int spline = 2131231790;
    public static final int split_action_bar = 2131231791;
    public static final int spread = 2131231792;
    public static final int spread_inside = 2131231793;
    public static final int square = 2131231794;
    public static final int src_atop = 2131231795;
    public static final int src_in = 2131231796;
    public static final int src_over = 2131231797;
    public static final int srl_classics_arrow = 2131231798;
    public static final int srl_classics_center = 2131231799;
    public static final int srl_classics_progress = 2131231800;
    public static final int srl_classics_title = 2131231801;
    public static final int srl_classics_update = 2131231802;
    public static final int standard = 2131231803;
    public static final int start = 2131231804;
    public static final int startHorizontal = 2131231805;
    public static final int startVertical = 2131231806;
    public static final int state_aspect_ratio = 2131231807;
    public static final int state_rotate = 2131231808;
    public static final int state_scale = 2131231809;
    public static final int staticLayout = 2131231810;
    public static final int staticPostLayout = 2131231811;
    public static final int status_bar_latest_event_content = 2131231812;
    public static final int stop = 2131231813;
    public static final int stretch = 2131231814;
    public static final int submenuarrow = 2131231815;
    public static final int submit_area = 2131231816;
    public static final int suo_click = 2131231817;
    public static final int suo_key = 2131231818;
    public static final int sure_sure = 2131231819;
    public static final int switch_accelerate = 2131231820;
    public static final int switch_mirror = 2131231821;
    public static final int switcher = 2131231822;
    /**
     * First name starting with 't', at 2131231823, which is 1103 above ALT. The 301 't' names, the
     * largest letter group, run to type_rect at 2131232123.
     */
    public static final int t_key_board = 2131231823;
    public static final int tabLayout = 2131231824;
    public static final int tabMode = 2131231825;
    public static final int tag_accessibility_actions = 2131231826;
    public static final int tag_accessibility_clickable_spans = 2131231827;
    public static final int tag_accessibility_heading = 2131231828;
    public static final int tag_accessibility_pane_title = 2131231829;
    public static final int tag_screen_reader_focusable = 2131231830;
    public static final int tag_transition_group = 2131231831;
    public static final int tag_unhandled_key_event_manager = 2131231832;
    public static final int tag_unhandled_key_listeners = 2131231833;
    public static final int take_photo = 2131231834;
    public static final int take_up = 2131231835;
    public static final int test_checkbox_android_button_tint = 2131231836;
    public static final int test_checkbox_app_button_tint = 2131231837;
    public static final int test_radiobutton_android_button_tint = 2131231838;
    public static final int test_radiobutton_app_button_tint = 2131231839;
    public static final int text = 2131231840;
    public static final int text2 = 2131231841;
    public static final int textEnd = 2131231842;
    public static final int textSpacerNoButtons = 2131231843;
    public static final int textSpacerNoTitle = 2131231844;
    public static final int textStart = 2131231845;
    public static final int textTop = 2131231846;
    public static final int text_input_end_icon = 2131231847;
    public static final int text_input_error_icon = 2131231848;
    public static final int text_input_start_icon = 2131231849;
    public static final int text_receipt = 2131231850;
    public static final int text_view_album_name = 2131231851;
    public static final int text_view_crop = 2131231852;
    public static final int text_view_error = 2131231853;
    public static final int text_view_request_permission = 2131231854;
    public static final int text_view_rotate = 2131231855;
    public static final int text_view_scale = 2131231856;
    public static final int textinput_counter = 2131231857;
    public static final int textinput_error = 2131231858;
    public static final int textinput_helper_text = 2131231859;
    public static final int textinput_placeholder = 2131231860;
    public static final int textinput_prefix_text = 2131231861;
    public static final int textinput_suffix_text = 2131231862;
    public static final int textview = 2131231863;
    public static final int three_key_board = 2131231864;
    public static final int tick = 2131231865;
    public static final int time = 2131231866;
    public static final int time_down = 2131231867;
    public static final int time_short = 2131231868;
    public static final int timepicker = 2131231869;
    public static final int title = 2131231870;
    public static final int titleBar = 2131231871;
    public static final int titleDividerNoCustom = 2131231872;
    public static final int title_bar_rl = 2131231873;
    public static final int title_template = 2131231874;
    public static final int toggle = 2131231875;
    public static final int toolbar = 2131231876;
    public static final int toolbar_title = 2131231877;
    public static final int top = 2131231878;
    public static final int topPanel = 2131231879;
    public static final int top_line = 2131231880;
    public static final int total_size_tv = 2131231881;
    public static final int touch_outside = 2131231882;
    public static final int transitionToEnd = 2131231883;
    public static final int transitionToStart = 2131231884;
    public static final int transition_current_scene = 2131231885;
    public static final int transition_layout_save = 2131231886;
    public static final int transition_position = 2131231887;
    public static final int transition_scene_layoutid_cache = 2131231888;
    public static final int transition_transform = 2131231889;
    public static final int triangle = 2131231890;
    /**
     * The bare name tv sits at 2131231891. tvCamera, tvCheck and tvTitle (2131231892 to
     * 2131231894) come next, ahead of all tv_ names, because uppercase letters sort below the
     * underscore.
     */
    public static final int tv = 2131231891;
    public static final int tvCamera = 2131231892;
    public static final int tvCheck = 2131231893;
    public static final int tvTitle = 2131231894;
    /**
     * The 225 tv_ names run from 2131231895 to tv_yuxi at 2131232119. The first four have an
     * uppercase letter after the underscore: tv_All_clear, tv_PlayPause, tv_Quit and tv_Stop.
     * Because uppercase sorts below lowercase, they come before tv_a_gb_text at 2131231899.
     */
    public static final int tv_All_clear = 2131231895;
    public static final int tv_PlayPause = 2131231896;
    public static final int tv_Quit = 2131231897;
    public static final int tv_Stop = 2131231898;
    public static final int tv_a_gb_text = 2131231899;
    public static final int tv_add_class = 2131231900;
    public static final int tv_add_questions = 2131231901;
    public static final int tv_add_video = 2131231902;
    public static final int tv_agreement01 = 2131231903;
    public static final int tv_agreement02 = 2131231904;
    public static final int tv_all_member = 2131231905;
    public static final int tv_audio_sound = 2131231906;
    public static final int tv_audio_time = 2131231907;
    public static final int tv_backToLive = 2131231908;
    public static final int tv_back_login = 2131231909;
    public static final int tv_blue_num = 2131231910;
    public static final int tv_blue_text = 2131231911;
    public static final int tv_businessCard = 2131231912;
    public static final int tv_businessCardTo = 2131231913;
    public static final int tv_cancel = 2131231914;
    public static final int tv_chapter = 2131231915;
    public static final int tv_checked = 2131231916;
    public static final int tv_checked_wrong = 2131231917;
    public static final int tv_clarity_high = 2131231918;
    public static final int tv_clarity_smooth = 2131231919;
    public static final int tv_clarity_super = 2131231920;
    public static final int tv_class_code = 2131231921;
    public static final int tv_class_mastery = 2131231922;
    public static final int tv_class_members = 2131231923;
    public static final int tv_class_name = 2131231924;
    public static final int tv_class_size = 2131231925;
    public static final int tv_code = 2131231926;
    public static final int tv_confirm = 2131231927;
    public static final int tv_confirm_delete = 2131231928;
    public static final int tv_content = 2131231929;
    public static final int tv_control_percent = 2131231930;
    public static final int tv_control_total = 2131231931;
    public static final int tv_conv_top = 2131231932;
    public static final int tv_correction = 2131231933;
    public static final int tv_correction_num = 2131231934;
    public static final int tv_count = 2131231935;
    public static final int tv_cuo_num = 2131231936;
    public static final int tv_current = 2131231937;
    public static final int tv_current_time = 2131231938;
    public static final int tv_date = 2131231939;
    public static final int tv_day = 2131231940;
    public static final int tv_dialogText = 2131231941;
    public static final int tv_difficulty = 2131231942;
    public static final int tv_difficulty_one = 2131231943;
    public static final int tv_difficulty_three = 2131231944;
    public static final int tv_difficulty_two = 2131231945;
    public static final int tv_dongtai = 2131231946;
    public static final int tv_dui_num = 2131231947;
    public static final int tv_duration = 2131231948;
    public static final int tv_empty = 2131231949;
    public static final int tv_end_time = 2131231950;
    public static final int tv_error_num = 2131231951;
    public static final int tv_error_update = 2131231952;
    public static final int tv_eye_mode = 2131231953;
    public static final int tv_file_name = 2131231954;
    public static final int tv_file_size_and_time = 2131231955;
    public static final int tv_flash = 2131231956;
    public static final int tv_folder_name = 2131231957;
    public static final int tv_forgrt_pwd = 2131231958;
    public static final int tv_forward_name = 2131231959;
    public static final int tv_forward_text = 2131231960;
    public static final int tv_get_code = 2131231961;
    public static final int tv_gif = 2131231962;
    public static final int tv_grade_version = 2131231963;
    public static final int tv_group_num = 2131231964;
    public static final int tv_hint_phone = 2131231965;
    public static final int tv_history_num = 2131231966;
    public static final int tv_homework_accuracy = 2131231967;
    public static final int tv_homework_ques_num = 2131231968;
    public static final int tv_id = 2131231969;
    public static final int tv_input_code = 2131231970;
    public static final int tv_input_one = 2131231971;
    public static final int tv_input_phone = 2131231972;
    public static final int tv_input_pwd = 2131231973;
    public static final int tv_isGif = 2131231974;
    public static final int tv_item_num = 2131231975;
    public static final int tv_knowledge = 2131231976;
    public static final int tv_knowledge_name = 2131231977;
    public static final int tv_login_submit = 2131231978;
    public static final int tv_login_text = 2131231979;
    public static final int tv_long_chart = 2131231980;
    public static final int tv_look_photo = 2131231981;
    public static final int tv_master = 2131231982;
    public static final int tv_media_num = 2131231983;
    public static final int tv_member_name = 2131231984;
    public static final int tv_more = 2131231985;
    public static final int tv_musicStatus = 2131231986;
    public static final int tv_musicTime = 2131231987;
    public static final int tv_musicTotal = 2131231988;
    public static final int tv_name = 2131231989;
    public static final int tv_nav_name = 2131231990;
    public static final int tv_nickUser = 2131231991;
    public static final int tv_no = 2131231992;
    public static final int tv_no_pass = 2131231993;
    public static final int tv_no_speak = 2131231994;
    public static final int tv_num = 2131231995;
    public static final int tv_one = 2131231996;
    public static final int tv_pager_indicator = 2131231997;
    public static final int tv_paly_count = 2131231998;
    public static final int tv_pass = 2131231999;
    public static final int tv_people_num = 2131232000;
    public static final int tv_percent = 2131232001;
    public static final int tv_percentage = 2131232002;
    public static final int tv_phone_num = 2131232003;
    public static final int tv_pic_num = 2131232004;
    public static final int tv_plate_name = 2131232005;
    public static final int tv_play_count = 2131232006;
    public static final int tv_popup = 2131232007;
    public static final int tv_position_1 = 2131232008;
    public static final int tv_position_2 = 2131232009;
    public static final int tv_prompt_textview = 2131232010;
    public static final int tv_qiuzhu = 2131232011;
    public static final int tv_quality = 2131232012;
    public static final int tv_question_count = 2131232013;
    public static final int tv_rate = 2131232014;
    /**
     * The rate names follow text order, not numeric order: tv_rate_075 (2131232015), tv_rate_10,
     * tv_rate_125, tv_rate_15 and tv_rate_20 (2131232019). The bare tv_rate sits just before them
     * at 2131232014.
     */
    public static final int tv_rate_075 = 2131232015;
    public static final int tv_rate_10 = 2131232016;
    public static final int tv_rate_125 = 2131232017;
    public static final int tv_rate_15 = 2131232018;
    public static final int tv_rate_20 = 2131232019;
    public static final int tv_register = 2131232020;
    public static final int tv_register_text = 2131232021;
    public static final int tv_remind = 2131232022;
    public static final int tv_remind_text = 2131232023;
    public static final int tv_report_rule = 2131232024;
    public static final int tv_right_text = 2131232025;
    public static final int tv_save = 2131232026;
    public static final int tv_school_name = 2131232027;
    public static final int tv_search = 2131232028;
    public static final int tv_secondary = 2131232029;
    public static final int tv_select = 2131232030;
    public static final int tv_select_count = 2131232031;
    public static final int tv_selected = 2131232032;
    public static final int tv_show_id_count = 2131232033;
    public static final int tv_show_num = 2131232034;
    public static final int tv_sign = 2131232035;
    public static final int tv_simple = 2131232036;
    public static final int tv_size = 2131232037;
    public static final int tv_sms_num = 2131232038;
    public static final int tv_sound = 2131232039;
    public static final int tv_start = 2131232040;
    public static final int tv_start_time = 2131232041;
    public static final int tv_status = 2131232042;
    public static final int tv_student = 2131232043;
    public static final int tv_student_name = 2131232044;
    public static final int tv_subject = 2131232045;
    public static final int tv_subject_name = 2131232046;
    public static final int tv_submit = 2131232047;
    public static final int tv_submit_num = 2131232048;
    public static final int tv_submit_task = 2131232049;
    /**
     * tv_tab_1 to tv_tab_5 (2131232050 to 2131232054) come before tv_tab_text1 (2131232055)
     * because digits sort below lowercase letters.
     */
    public static final int tv_tab_1 = 2131232050;
    public static final int tv_tab_2 = 2131232051;
    public static final int tv_tab_3 = 2131232052;
    public static final int tv_tab_4 = 2131232053;
    public static final int tv_tab_5 = 2131232054;
    public static final int tv_tab_text1 = 2131232055;
    public static final int tv_tab_text2 = 2131232056;
    public static final int tv_tab_title = 2131232057;
    public static final int tv_tablayout = 2131232058;
    public static final int tv_tack = 2131232059;
    public static final int tv_tag = 2131232060;
    public static final int tv_take_photo = 2131232061;
    public static final int tv_task = 2131232062;
    public static final int tv_task_title = 2131232063;
    public static final int tv_teacher_class_name = 2131232064;
    public static final int tv_teacher_name = 2131232065;
    public static final int tv_test = 2131232066;
    public static final int tv_test_classes = 2131232067;
    public static final int tv_test_four = 2131232068;
    public static final int tv_test_name = 2131232069;
    public static final int tv_test_name_left = 2131232070;
    public static final int tv_test_one = 2131232071;
    public static final int tv_test_ranking = 2131232072;
    public static final int tv_test_select_paper = 2131232073;
    public static final int tv_test_sm = 2131232074;
    public static final int tv_test_state = 2131232075;
    public static final int tv_test_subject = 2131232076;
    public static final int tv_test_subjects = 2131232077;
    public static final int tv_test_teacher_name = 2131232078;
    public static final int tv_test_three = 2131232079;
    public static final int tv_test_time = 2131232080;
    public static final int tv_test_time_after = 2131232081;
    public static final int tv_test_time_long = 2131232082;
    public static final int tv_test_tow = 2131232083;
    public static final int tv_text = 2131232084;
    public static final int tv_text_content = 2131232085;
    public static final int tv_textview = 2131232086;
    public static final int tv_three = 2131232087;
    public static final int tv_time = 2131232088;
    public static final int tv_title = 2131232089;
    public static final int tv_titleName = 2131232090;
    public static final int tv_title_content = 2131232091;
    public static final int tv_title_name = 2131232092;
    public static final int tv_title_year = 2131232093;
    public static final int tv_titlename = 2131232094;
    public static final int tv_touping = 2131232095;
    public static final int tv_two = 2131232096;
    public static final int tv_type_content = 2131232097;
    public static final int tv_type_name = 2131232098;
    public static final int tv_userName = 2131232099;
    public static final int tv_user_name = 2131232100;
    public static final int tv_user_sex = 2131232101;
    public static final int tv_userinfo_userid = 2131232102;
    public static final int tv_username = 2131232103;
    public static final int tv_video = 2131232104;
    public static final int tv_video_all_time = 2131232105;
    public static final int tv_video_name = 2131232106;
    public static final int tv_video_network_connected = 2131232107;
    public static final int tv_video_now_time = 2131232108;
    public static final int tv_video_num = 2131232109;
    public static final int tv_video_rate = 2131232110;
    public static final int tv_video_rate_speed = 2131232111;
    public static final int tv_video_time = 2131232112;
    public static final int tv_violet_num = 2131232113;
    public static final int tv_violet_text = 2131232114;
    public static final int tv_weak_submit = 2131232115;
    public static final int tv_words = 2131232116;
    public static final int tv_yes = 2131232117;
    public static final int tv_yulan = 2131232118;
    public static final int tv_yuxi = 2131232119;
    /**
     * two_key_board (2131232120) sorts after every tv_ name because its second character 'w' (119)
     * is above 'v' (118). It then precedes txt and type_circle.
     */
    public static final int two_key_board = 2131232120;
    public static final int txt = 2131232121;
    public static final int type_circle = 2131232122;
    public static final int type_rect = 2131232123;
    /**
     * First name starting with 'u', at 2131232124, which is 1404 above ALT. The 17 'u' names run
     * to utvTopIconView at 2131232140.
     */
    public static final int u_key_board = 2131232124;
    public static final int ucrop = 2131232125;
    public static final int ucrop_frame = 2131232126;
    public static final int ucrop_photobox = 2131232127;
    public static final int unchecked = 2131232128;
    public static final int underline = 2131232129;
    public static final int uniform = 2131232130;
    public static final int unlabeled = 2131232131;
    public static final int up = 2131232132;
    public static final int useLogo = 2131232133;
    public static final int user_agreement_layout = 2131232134;
    public static final int user_permission_setting = 2131232135;
    public static final int user_yinsi_layout = 2131232136;
    public static final int utvBottomIconView = 2131232137;
    public static final int utvLeftIconView = 2131232138;
    public static final int utvRightIconView = 2131232139;
    public static final int utvTopIconView = 2131232140;
    /**
     * First name starting with 'v', at 2131232141, which is 1421 above ALT. The 45 'v' names run
     * to voice_time at 2131232185.
     */
    public static final int v_key_board = 2131232141;
    public static final int verson_linlay = 2131232142;
    public static final int vertical = 2131232143;
    public static final int video = 2131232144;
    public static final int video_controller_linearlayout = 2131232145;
    public static final int video_line = 2131232146;
    public static final int video_play_preview = 2131232147;
    public static final int video_progress_layout = 2131232148;
    public static final int video_seekbar = 2131232149;
    public static final int video_video_seekbar = 2131232150;
    public static final int video_view = 2131232151;
    public static final int view = 2131232152;
    public static final int viewBorder = 2131232153;
    public static final int viewClickMask = 2131232154;
    public static final int viewPager2 = 2131232155;
    public static final int view_alpha = 2131232156;
    public static final int view_count_tag = 2131232157;
    public static final int view_divider = 2131232158;
    public static final int view_divider_bottom = 2131232159;
    public static final int view_divider_top = 2131232160;
    public static final int view_eiv = 2131232161;
    public static final int view_epv = 2131232162;
    public static final int view_etv = 2131232163;
    public static final int view_index_tag = 2131232164;
    public static final int view_no_pass = 2131232165;
    public static final int view_offset_helper = 2131232166;
    public static final int view_overlay = 2131232167;
    public static final int view_pass = 2131232168;
    public static final int view_show_data = 2131232169;
    public static final int view_spit = 2131232170;
    /**
     * view_tab_1 (2131232171), view_tab_11, view_tab_2 and view_tab_22 (2131232174) follow the
     * same text order as the ll_tab_ fields. view_tab_3 to view_tab_5 follow at 2131232175 to
     * 2131232177.
     */
    public static final int view_tab_1 = 2131232171;
    public static final int view_tab_11 = 2131232172;
    public static final int view_tab_2 = 2131232173;
    public static final int view_tab_22 = 2131232174;
    public static final int view_tab_3 = 2131232175;
    public static final int view_tab_4 = 2131232176;
    public static final int view_tab_5 = 2131232177;
    public static final int view_tag = 2131232178;
    public static final int viewfinder_view = 2131232179;
    public static final int viewpager = 2131232180;
    public static final int visible = 2131232181;
    public static final int visible_removing_fragment_view_tag = 2131232182;
    public static final int vodMoreView = 2131232183;
    public static final int vodQualityView = 2131232184;
    public static final int voice_time = 2131232185;
    /**
     * First name starting with 'w', at 2131232186, which is 1466 above ALT. The 9 'w' names run to
     * wrapper_states at 2131232194.
     */
    public static final int w_key_board = 2131232186;
    public static final int withText = 2131232187;
    public static final int withinBounds = 2131232188;
    public static final int wrap = 2131232189;
    public static final int wrap_content = 2131232190;
    public static final int wrapper_controls = 2131232191;
    public static final int wrapper_reset_rotate = 2131232192;
    public static final int wrapper_rotate_by_angle = 2131232193;
    public static final int wrapper_states = 2131232194;
    /**
     * First name starting with 'x', at 2131232195, which is 1475 above ALT. x5webview precedes
     * x_key_board because the digit '5' (53) sorts below the underscore (95).
     */
    public static final int x5webview = 2131232195;
    public static final int x_key_board = 2131232196;
    public static final int x_key_board1 = 2131232197;
    /**
     * The ten xh_kuo names run from 2131232198 to 2131232207 in text order: xh_kuo1, then
     * xh_kuo10, then xh_kuo2 to xh_kuo9. So xh_kuo10 holds 2131232199, not the largest value of
     * the ten.
     */
    public static final int xh_kuo1 = 2131232198;
    public static final int xh_kuo10 = 2131232199;
    public static final int xh_kuo2 = 2131232200;
    public static final int xh_kuo3 = 2131232201;
    public static final int xh_kuo4 = 2131232202;
    public static final int xh_kuo5 = 2131232203;
    public static final int xh_kuo6 = 2131232204;
    public static final int xh_kuo7 = 2131232205;
    public static final int xh_kuo8 = 2131232206;
    public static final int xh_kuo9 = 2131232207;
    /**
     * The ten xh_quan names repeat the same pattern from 2131232208 to 2131232217, with xh_quan10
     * second at 2131232209. They follow every xh_kuo name because 'q' (113) is above 'k' (107).
     */
    public static final int xh_quan1 = 2131232208;
    public static final int xh_quan10 = 2131232209;
    public static final int xh_quan2 = 2131232210;
    public static final int xh_quan3 = 2131232211;
    public static final int xh_quan4 = 2131232212;
    public static final int xh_quan5 = 2131232213;
    public static final int xh_quan6 = 2131232214;
    public static final int xh_quan7 = 2131232215;
    public static final int xh_quan8 = 2131232216;
    public static final int xh_quan9 = 2131232217;
    public static final int xiaoyu_key_board = 2131232218;
    public static final int xpopup_divider = 2131232219;
    public static final int xuhao_key_board = 2131232220;
    /**
     * First name starting with 'y', at 2131232221, which is 1501 above ALT. The 5 'y' names run to
     * yixuan_num at 2131232225.
     */
    public static final int y_key_board = 2131232221;
    public static final int y_key_board1 = 2131232222;
    public static final int year = 2131232223;
    public static final int year_pv = 2131232224;
    public static final int yixuan_num = 2131232225;
    /**
     * First name starting with 'z', at 2131232226, which is 1506 above ALT. The last 5 names run
     * to zone_key_board.
     */
    public static final int z_key_board = 2131232226;
    public static final int zero_corner_chip = 2131232227;
    public static final int zimu_fanhui_keyboard = 2131232228;
    public static final int zimu_fu_keyboard = 2131232229;
    /**
     * Last and highest value, 2131232230, which is 1510 above ALT, making 1511 fields in all. The
     * next number in the sequence would be 2131232231. That leaves 16251417 values below the int
     * limit of 2147483647, so continuing the one-step numbering cannot overflow for any realistic
     * count.
     */
    public static final int zone_key_board = 2131232230;
}
