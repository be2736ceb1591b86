/*
 * Holds a flat table of named int identifiers, grouped by name prefix, with no methods and no
 * mutable state. Callers read a field and pass the number on; nothing here looks a value up or
 * checks it. Most fields get their value inline. Seventeen are blank finals that the static
 * initializer at the end assigns, so those hold their values only once the class has been
 * initialised. Read in declaration order, the values strictly rise: the static block fills each
 * gap between inline neighbours, and there are unused ranges between some prefix groups.
 */
package ui.dimens;

/**
 * Declared final and with no explicit constructor, so it cannot be subclassed but still has the
 * implicit public no-argument constructor. An instance carries nothing, because every member is
 * static. Every value is below 0x80000000, so each identifier is a positive int, and sorting or
 * comparing by value needs no unsigned handling.
 */
public final class DimenIds {

    /**
     * The abc_ group runs without a break from 0x7f070294 to 0x7f0702e1, each field exactly one
     * above the one before, which gives 78 values (0x2e1 - 0x294 = 77, plus one). These inline
     * fields are constant variables. Java copies their values into each class that reads them when
     * that class is compiled, so a changed literal here reaches other classes only after they are
     * recompiled. These fields can also serve as switch case labels.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f070294;

    public static final int abc_action_bar_content_inset_with_nav = 0x7f070295;

    public static final int abc_action_bar_default_height_material = 0x7f070296;

    public static final int abc_action_bar_default_padding_end_material = 0x7f070297;

    public static final int abc_action_bar_default_padding_start_material = 0x7f070298;

    public static final int abc_action_bar_elevation_material = 0x7f070299;

    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f07029a;

    public static final int abc_action_bar_overflow_padding_end_material = 0x7f07029b;

    public static final int abc_action_bar_overflow_padding_start_material = 0x7f07029c;

    public static final int abc_action_bar_stacked_max_height = 0x7f07029d;

    public static final int abc_action_bar_stacked_tab_max_width = 0x7f07029e;

    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f07029f;

    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f0702a0;

    public static final int abc_action_button_min_height_material = 0x7f0702a1;

    public static final int abc_action_button_min_width_material = 0x7f0702a2;

    public static final int abc_action_button_min_width_overflow_material = 0x7f0702a3;

    public static final int abc_alert_dialog_button_bar_height = 0x7f0702a4;

    public static final int abc_alert_dialog_button_dimen = 0x7f0702a5;

    public static final int abc_button_inset_horizontal_material = 0x7f0702a6;

    public static final int abc_button_inset_vertical_material = 0x7f0702a7;

    public static final int abc_button_padding_horizontal_material = 0x7f0702a8;

    public static final int abc_button_padding_vertical_material = 0x7f0702a9;

    public static final int abc_cascading_menus_min_smallest_width = 0x7f0702aa;

    public static final int abc_config_prefDialogWidth = 0x7f0702ab;

    public static final int abc_control_corner_material = 0x7f0702ac;

    public static final int abc_control_inset_material = 0x7f0702ad;

    public static final int abc_control_padding_material = 0x7f0702ae;

    public static final int abc_dialog_corner_radius_material = 0x7f0702af;

    public static final int abc_dialog_fixed_height_major = 0x7f0702b0;

    public static final int abc_dialog_fixed_height_minor = 0x7f0702b1;

    public static final int abc_dialog_fixed_width_major = 0x7f0702b2;

    public static final int abc_dialog_fixed_width_minor = 0x7f0702b3;

    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f0702b4;

    public static final int abc_dialog_list_padding_top_no_title = 0x7f0702b5;

    public static final int abc_dialog_min_width_major = 0x7f0702b6;

    public static final int abc_dialog_min_width_minor = 0x7f0702b7;

    public static final int abc_dialog_padding_material = 0x7f0702b8;

    public static final int abc_dialog_padding_top_material = 0x7f0702b9;

    public static final int abc_dialog_title_divider_material = 0x7f0702ba;

    public static final int abc_disabled_alpha_material_dark = 0x7f0702bb;

    public static final int abc_disabled_alpha_material_light = 0x7f0702bc;

    public static final int abc_dropdownitem_icon_width = 0x7f0702bd;

    public static final int abc_dropdownitem_text_padding_left = 0x7f0702be;

    public static final int abc_dropdownitem_text_padding_right = 0x7f0702bf;

    public static final int abc_edit_text_inset_bottom_material = 0x7f0702c0;

    public static final int abc_edit_text_inset_horizontal_material = 0x7f0702c1;

    public static final int abc_edit_text_inset_top_material = 0x7f0702c2;

    public static final int abc_floating_window_z = 0x7f0702c3;

    public static final int abc_list_item_height_large_material = 0x7f0702c4;

    public static final int abc_list_item_height_material = 0x7f0702c5;

    public static final int abc_list_item_height_small_material = 0x7f0702c6;

    public static final int abc_list_item_padding_horizontal_material = 0x7f0702c7;

    public static final int abc_panel_menu_list_width = 0x7f0702c8;

    public static final int abc_progress_bar_height_material = 0x7f0702c9;

    public static final int abc_search_view_preferred_height = 0x7f0702ca;

    public static final int abc_search_view_preferred_width = 0x7f0702cb;

    public static final int abc_seekbar_track_background_height_material = 0x7f0702cc;

    public static final int abc_seekbar_track_progress_height_material = 0x7f0702cd;

    public static final int abc_select_dialog_padding_start_material = 0x7f0702ce;

    public static final int abc_switch_padding = 0x7f0702cf;

    public static final int abc_text_size_body_1_material = 0x7f0702d0;

    public static final int abc_text_size_body_2_material = 0x7f0702d1;

    public static final int abc_text_size_button_material = 0x7f0702d2;

    public static final int abc_text_size_caption_material = 0x7f0702d3;

    public static final int abc_text_size_display_1_material = 0x7f0702d4;

    public static final int abc_text_size_display_2_material = 0x7f0702d5;

    public static final int abc_text_size_display_3_material = 0x7f0702d6;

    public static final int abc_text_size_display_4_material = 0x7f0702d7;

    public static final int abc_text_size_headline_material = 0x7f0702d8;

    public static final int abc_text_size_large_material = 0x7f0702d9;

    public static final int abc_text_size_medium_material = 0x7f0702da;

    public static final int abc_text_size_menu_header_material = 0x7f0702db;

    public static final int abc_text_size_menu_material = 0x7f0702dc;

    public static final int abc_text_size_small_material = 0x7f0702dd;

    public static final int abc_text_size_subhead_material = 0x7f0702de;

    public static final int abc_text_size_subtitle_material_toolbar = 0x7f0702df;

    public static final int abc_text_size_title_material = 0x7f0702e0;

    public static final int abc_text_size_title_material_toolbar = 0x7f0702e1;

    /**
     * action_bar_size (0x7f0702e2) and appcompat_dialog_background_inset (0x7f0702e3) continue the
     * run directly after the last abc_ value, 0x7f0702e1, so no value is skipped yet.
     */
    public static final int action_bar_size = 0x7f0702e2;

    public static final int appcompat_dialog_background_inset = 0x7f0702e3;

    /**
     * The value jumps from 0x7f0702e3 to 0x7f070302 here, a difference of 31, which leaves 30
     * values unused. The identifiers are therefore not contiguous across groups, and no identifier
     * can be computed from another by adding an offset or a count of fields.
     */
    public static final int cardview_compat_inset_shadow = 0x7f070302;

    public static final int cardview_default_elevation = 0x7f070303;

    public static final int cardview_default_radius = 0x7f070304;

    /**
     * The compat_ group takes seven consecutive values, 0x7f070305 through 0x7f07030b, starting
     * right after cardview_default_radius at 0x7f070304.
     */
    public static final int compat_button_inset_horizontal_material = 0x7f070305;

    public static final int compat_button_inset_vertical_material = 0x7f070306;

    public static final int compat_button_padding_horizontal_material = 0x7f070307;

    public static final int compat_button_padding_vertical_material = 0x7f070308;

    public static final int compat_control_corner_material = 0x7f070309;

    public static final int compat_notification_large_icon_max_height = 0x7f07030a;

    public static final int compat_notification_large_icon_max_width = 0x7f07030b;

    /**
     * default_dimension sits at 0x7f070312, after the six unused values 0x30c through 0x311. It is
     * the only field between the compat_ and design_ groups.
     */
    public static final int default_dimension = 0x7f070312;

    /**
     * A blank final: the static block assigns it 0x7f070315, between default_dimension
     * (0x7f070312) and the next design_ field (0x7f070316). It has no initializer, so it is not a
     * constant variable. It cannot appear as a switch case label, other classes read its value at
     * run time rather than having it copied in at their compile, and the first such read triggers
     * initialisation of this class.
     */
    public static final int design_appbar_elevation;

    public static final int design_bottom_navigation_active_item_max_width = 0x7f070316;

    public static final int design_bottom_navigation_active_item_min_width = 0x7f070317;

    public static final int design_bottom_navigation_active_text_size = 0x7f070318;

    public static final int design_bottom_navigation_elevation = 0x7f070319;

    public static final int design_bottom_navigation_height = 0x7f07031a;

    public static final int design_bottom_navigation_icon_size = 0x7f07031b;

    public static final int design_bottom_navigation_item_max_width = 0x7f07031c;

    public static final int design_bottom_navigation_item_min_width = 0x7f07031d;

    public static final int design_bottom_navigation_margin = 0x7f07031e;

    public static final int design_bottom_navigation_shadow_height = 0x7f07031f;

    public static final int design_bottom_navigation_text_size = 0x7f070320;

    public static final int design_bottom_sheet_elevation = 0x7f070321;

    public static final int design_bottom_sheet_modal_elevation = 0x7f070322;

    /**
     * Assigned 0x7f070323 in the static block, the only value between
     * design_bottom_sheet_modal_elevation (0x7f070322) and design_fab_border_width (0x7f070324).
     * If the number changes, it has to stay distinct from both neighbours, because the shown
     * values never repeat.
     */
    public static final int design_bottom_sheet_peek_height_min;

    public static final int design_fab_border_width = 0x7f070324;

    public static final int design_fab_elevation = 0x7f070325;

    public static final int design_fab_image_size = 0x7f070326;

    /**
     * This field and design_fab_size_normal get 0x7f070327 and 0x7f070328 in the static block.
     * They fill the two slots between design_fab_image_size (0x7f070326) and
     * design_fab_translation_z_hovered_focused (0x7f070329).
     */
    public static final int design_fab_size_mini;

    public static final int design_fab_size_normal;

    public static final int design_fab_translation_z_hovered_focused = 0x7f070329;

    public static final int design_fab_translation_z_pressed = 0x7f07032a;

    public static final int design_navigation_elevation = 0x7f07032b;

    public static final int design_navigation_icon_padding = 0x7f07032c;

    /**
     * The static block gives this field 0x7f07032d, between design_navigation_icon_padding
     * (0x7f07032c) and design_navigation_item_horizontal_padding (0x7f07032e). Like the other
     * blank finals, it reads as zero only if accessed while this class's own initializer is still
     * running.
     */
    public static final int design_navigation_icon_size;

    public static final int design_navigation_item_horizontal_padding = 0x7f07032e;

    public static final int design_navigation_item_icon_padding = 0x7f07032f;

    public static final int design_navigation_max_width = 0x7f070330;

    public static final int design_navigation_padding_bottom = 0x7f070331;

    public static final int design_navigation_separator_vertical_padding = 0x7f070332;

    public static final int design_snackbar_action_inline_max_width = 0x7f070333;

    public static final int design_snackbar_action_text_color_alpha = 0x7f070334;

    public static final int design_snackbar_background_corner_radius = 0x7f070335;

    public static final int design_snackbar_elevation = 0x7f070336;

    public static final int design_snackbar_extra_spacing_horizontal = 0x7f070337;

    public static final int design_snackbar_max_width = 0x7f070338;

    public static final int design_snackbar_min_width = 0x7f070339;

    public static final int design_snackbar_padding_horizontal = 0x7f07033a;

    /**
     * This field and the _2lines variant below are both blank finals, assigned 0x7f07033b and
     * 0x7f07033c. They sit between design_snackbar_padding_horizontal (0x7f07033a) and
     * design_snackbar_text_size (0x7f07033d), so the run stays unbroken.
     */
    public static final int design_snackbar_padding_vertical;

    public static final int design_snackbar_padding_vertical_2lines;

    public static final int design_snackbar_text_size = 0x7f07033d;

    public static final int design_tab_max_width = 0x7f07033e;

    public static final int design_tab_scrollable_min_width = 0x7f07033f;

    public static final int design_tab_text_size = 0x7f070340;

    public static final int design_tab_text_size_2line = 0x7f070341;

    /**
     * The static block assigns 0x7f070342, the last design_ value. disabled_alpha_material_dark
     * follows at 0x7f070343, so the design_ group covers 0x315 to 0x342 with no gap: 46 values, 17
     * fewer than all blank finals in the class, of which eight fall in this group.
     */
    public static final int design_textinput_caption_translate_y;

    public static final int disabled_alpha_material_dark = 0x7f070343;

    public static final int disabled_alpha_material_light = 0x7f070344;

    public static final int fastscroll_default_thickness = 0x7f070345;

    public static final int fastscroll_margin = 0x7f070346;

    public static final int fastscroll_minimum_range = 0x7f070347;

    /**
     * A second unused range ends here: fastscroll_minimum_range is 0x7f070347 and
     * highlight_alpha_material_colored is 0x7f070359. The difference is 18, so 17 values between
     * them are unassigned.
     */
    public static final int highlight_alpha_material_colored = 0x7f070359;

    public static final int highlight_alpha_material_dark = 0x7f07035a;

    public static final int highlight_alpha_material_light = 0x7f07035b;

    public static final int hint_alpha_material_dark = 0x7f07035c;

    public static final int hint_alpha_material_light = 0x7f07035d;

    public static final int hint_pressed_alpha_material_dark = 0x7f07035e;

    public static final int hint_pressed_alpha_material_light = 0x7f07035f;

    public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f070360;

    public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f070361;

    public static final int item_touch_helper_swipe_escape_velocity = 0x7f070362;

    /**
     * The material_ group continues straight on from item_touch_helper_swipe_escape_velocity
     * (0x7f070362) and covers 0x7f070363 to 0x7f070367.
     */
    public static final int material_emphasis_disabled = 0x7f070363;

    public static final int material_emphasis_high_type = 0x7f070364;

    public static final int material_emphasis_medium = 0x7f070365;

    public static final int material_text_view_test_line_height = 0x7f070366;

    public static final int material_text_view_test_line_height_override = 0x7f070367;

    /**
     * The mtrl_ group starts at 0x7f070368 and ends at mtrl_toolbar_default_height, 0x7f0703f8.
     * Together with its nine blank finals it has 145 fields and 145 consecutive values (0x3f8 -
     * 0x368 = 144, plus one), so every slot in that range is taken.
     */
    public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f070368;

    public static final int mtrl_alert_dialog_background_inset_end = 0x7f070369;

    public static final int mtrl_alert_dialog_background_inset_start = 0x7f07036a;

    public static final int mtrl_alert_dialog_background_inset_top = 0x7f07036b;

    public static final int mtrl_alert_dialog_picker_background_inset = 0x7f07036c;

    public static final int mtrl_badge_horizontal_edge_offset = 0x7f07036d;

    public static final int mtrl_badge_long_text_horizontal_padding = 0x7f07036e;

    public static final int mtrl_badge_radius = 0x7f07036f;

    public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f070370;

    public static final int mtrl_badge_text_size = 0x7f070371;

    public static final int mtrl_badge_with_text_radius = 0x7f070372;

    public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f070373;

    /**
     * A blank final assigned 0x7f070374, between mtrl_bottomappbar_fabOffsetEndMode (0x7f070373)
     * and mtrl_bottomappbar_fab_cradle_margin (0x7f070375). Code that switches over the
     * bottomappbar fields can use the inline ones as case labels but must compare this one with if
     * statements.
     */
    public static final int mtrl_bottomappbar_fab_bottom_margin;

    public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f070375;

    public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f070376;

    public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f070377;

    public static final int mtrl_bottomappbar_height = 0x7f070378;

    public static final int mtrl_btn_corner_radius = 0x7f070379;

    public static final int mtrl_btn_dialog_btn_min_width = 0x7f07037a;

    public static final int mtrl_btn_disabled_elevation = 0x7f07037b;

    public static final int mtrl_btn_disabled_z = 0x7f07037c;

    public static final int mtrl_btn_elevation = 0x7f07037d;

    public static final int mtrl_btn_focused_z = 0x7f07037e;

    public static final int mtrl_btn_hovered_z = 0x7f07037f;

    public static final int mtrl_btn_icon_btn_padding_left = 0x7f070380;

    public static final int mtrl_btn_icon_padding = 0x7f070381;

    public static final int mtrl_btn_inset = 0x7f070382;

    public static final int mtrl_btn_letter_spacing = 0x7f070383;

    public static final int mtrl_btn_padding_bottom = 0x7f070384;

    public static final int mtrl_btn_padding_left = 0x7f070385;

    public static final int mtrl_btn_padding_right = 0x7f070386;

    public static final int mtrl_btn_padding_top = 0x7f070387;

    public static final int mtrl_btn_pressed_z = 0x7f070388;

    public static final int mtrl_btn_stroke_size = 0x7f070389;

    public static final int mtrl_btn_text_btn_icon_padding = 0x7f07038a;

    public static final int mtrl_btn_text_btn_padding_left = 0x7f07038b;

    public static final int mtrl_btn_text_btn_padding_right = 0x7f07038c;

    public static final int mtrl_btn_text_size = 0x7f07038d;

    public static final int mtrl_btn_z = 0x7f07038e;

    public static final int mtrl_calendar_action_height = 0x7f07038f;

    public static final int mtrl_calendar_action_padding = 0x7f070390;

    public static final int mtrl_calendar_bottom_padding = 0x7f070391;

    public static final int mtrl_calendar_content_padding = 0x7f070392;

    public static final int mtrl_calendar_day_corner = 0x7f070393;

    /**
     * Assigned 0x7f070394 in the static block. It is the only mtrl_calendar_ field without an
     * inline value, and it lies between mtrl_calendar_day_corner (0x7f070393) and
     * mtrl_calendar_day_horizontal_padding (0x7f070395).
     */
    public static final int mtrl_calendar_day_height;

    public static final int mtrl_calendar_day_horizontal_padding = 0x7f070395;

    public static final int mtrl_calendar_day_today_stroke = 0x7f070396;

    public static final int mtrl_calendar_day_vertical_padding = 0x7f070397;

    public static final int mtrl_calendar_day_width = 0x7f070398;

    public static final int mtrl_calendar_days_of_week_height = 0x7f070399;

    public static final int mtrl_calendar_dialog_background_inset = 0x7f07039a;

    public static final int mtrl_calendar_header_content_padding = 0x7f07039b;

    public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f07039c;

    public static final int mtrl_calendar_header_divider_thickness = 0x7f07039d;

    public static final int mtrl_calendar_header_height = 0x7f07039e;

    public static final int mtrl_calendar_header_height_fullscreen = 0x7f07039f;

    public static final int mtrl_calendar_header_selection_line_height = 0x7f0703a0;

    public static final int mtrl_calendar_header_text_padding = 0x7f0703a1;

    public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f0703a2;

    public static final int mtrl_calendar_header_toggle_margin_top = 0x7f0703a3;

    public static final int mtrl_calendar_landscape_header_width = 0x7f0703a4;

    public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f0703a5;

    public static final int mtrl_calendar_month_horizontal_padding = 0x7f0703a6;

    public static final int mtrl_calendar_month_vertical_padding = 0x7f0703a7;

    public static final int mtrl_calendar_navigation_bottom_padding = 0x7f0703a8;

    public static final int mtrl_calendar_navigation_height = 0x7f0703a9;

    public static final int mtrl_calendar_navigation_top_padding = 0x7f0703aa;

    public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f0703ab;

    public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f0703ac;

    public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f0703ad;

    public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f0703ae;

    public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f0703af;

    public static final int mtrl_calendar_text_input_padding_top = 0x7f0703b0;

    public static final int mtrl_calendar_title_baseline_to_top = 0x7f0703b1;

    public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f0703b2;

    public static final int mtrl_calendar_year_corner = 0x7f0703b3;

    public static final int mtrl_calendar_year_height = 0x7f0703b4;

    public static final int mtrl_calendar_year_horizontal_padding = 0x7f0703b5;

    public static final int mtrl_calendar_year_vertical_padding = 0x7f0703b6;

    public static final int mtrl_calendar_year_width = 0x7f0703b7;

    public static final int mtrl_card_checked_icon_margin = 0x7f0703b8;

    public static final int mtrl_card_checked_icon_size = 0x7f0703b9;

    public static final int mtrl_card_corner_radius = 0x7f0703ba;

    public static final int mtrl_card_dragged_z = 0x7f0703bb;

    public static final int mtrl_card_elevation = 0x7f0703bc;

    public static final int mtrl_card_spacing = 0x7f0703bd;

    public static final int mtrl_chip_pressed_translation_z = 0x7f0703be;

    public static final int mtrl_chip_text_size = 0x7f0703bf;

    /**
     * This field (0x7f0703c0) and mtrl_exposed_dropdown_menu_popup_vertical_padding (0x7f0703c2)
     * are blank finals, with the inline mtrl_exposed_dropdown_menu_popup_vertical_offset
     * (0x7f0703c1) between them. Of these three neighbours only the middle one is a compile-time
     * constant.
     */
    public static final int mtrl_exposed_dropdown_menu_popup_elevation;

    public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f0703c1;

    public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding;

    public static final int mtrl_extended_fab_bottom_padding = 0x7f0703c3;

    public static final int mtrl_extended_fab_corner_radius = 0x7f0703c4;

    public static final int mtrl_extended_fab_disabled_elevation = 0x7f0703c5;

    public static final int mtrl_extended_fab_disabled_translation_z = 0x7f0703c6;

    public static final int mtrl_extended_fab_elevation = 0x7f0703c7;

    public static final int mtrl_extended_fab_end_padding = 0x7f0703c8;

    public static final int mtrl_extended_fab_end_padding_icon = 0x7f0703c9;

    public static final int mtrl_extended_fab_icon_size = 0x7f0703ca;

    public static final int mtrl_extended_fab_icon_text_spacing = 0x7f0703cb;

    public static final int mtrl_extended_fab_min_height = 0x7f0703cc;

    public static final int mtrl_extended_fab_min_width = 0x7f0703cd;

    public static final int mtrl_extended_fab_start_padding = 0x7f0703ce;

    public static final int mtrl_extended_fab_start_padding_icon = 0x7f0703cf;

    public static final int mtrl_extended_fab_top_padding = 0x7f0703d0;

    public static final int mtrl_extended_fab_translation_z_base = 0x7f0703d1;

    public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f0703d2;

    public static final int mtrl_extended_fab_translation_z_pressed = 0x7f0703d3;

    public static final int mtrl_fab_elevation = 0x7f0703d4;

    /**
     * The static block gives this field 0x7f0703d5, between mtrl_fab_elevation (0x7f0703d4) and
     * mtrl_fab_translation_z_hovered_focused (0x7f0703d6).
     */
    public static final int mtrl_fab_min_touch_target;

    public static final int mtrl_fab_translation_z_hovered_focused = 0x7f0703d6;

    public static final int mtrl_fab_translation_z_pressed = 0x7f0703d7;

    public static final int mtrl_high_ripple_default_alpha = 0x7f0703d8;

    public static final int mtrl_high_ripple_focused_alpha = 0x7f0703d9;

    public static final int mtrl_high_ripple_hovered_alpha = 0x7f0703da;

    public static final int mtrl_high_ripple_pressed_alpha = 0x7f0703db;

    public static final int mtrl_large_touch_target = 0x7f0703dc;

    public static final int mtrl_low_ripple_default_alpha = 0x7f0703dd;

    public static final int mtrl_low_ripple_focused_alpha = 0x7f0703de;

    public static final int mtrl_low_ripple_hovered_alpha = 0x7f0703df;

    public static final int mtrl_low_ripple_pressed_alpha = 0x7f0703e0;

    public static final int mtrl_min_touch_target_size = 0x7f0703e1;

    public static final int mtrl_navigation_elevation = 0x7f0703e2;

    public static final int mtrl_navigation_item_horizontal_padding = 0x7f0703e3;

    public static final int mtrl_navigation_item_icon_padding = 0x7f0703e4;

    public static final int mtrl_navigation_item_icon_size = 0x7f0703e5;

    public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f0703e6;

    public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f0703e7;

    public static final int mtrl_shape_corner_size_large_component = 0x7f0703e8;

    public static final int mtrl_shape_corner_size_medium_component = 0x7f0703e9;

    /**
     * Assigned 0x7f0703ea, completing the three mtrl_shape_corner_size_ fields at 0x7f0703e8,
     * 0x7f0703e9 and 0x7f0703ea. Only the first two are constant variables.
     */
    public static final int mtrl_shape_corner_size_small_component;

    public static final int mtrl_snackbar_action_text_color_alpha = 0x7f0703eb;

    public static final int mtrl_snackbar_background_corner_radius = 0x7f0703ec;

    public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f0703ed;

    public static final int mtrl_snackbar_margin = 0x7f0703ee;

    public static final int mtrl_switch_thumb_elevation = 0x7f0703ef;

    public static final int mtrl_textinput_box_corner_radius_medium = 0x7f0703f0;

    public static final int mtrl_textinput_box_corner_radius_small = 0x7f0703f1;

    /**
     * This field and the two stroke-width fields below are consecutive blank finals, assigned
     * 0x7f0703f2, 0x7f0703f3 and 0x7f0703f4. They sit between
     * mtrl_textinput_box_corner_radius_small (0x7f0703f1) and mtrl_textinput_end_icon_margin_start
     * (0x7f0703f5).
     */
    public static final int mtrl_textinput_box_label_cutout_padding;

    public static final int mtrl_textinput_box_stroke_width_default;

    public static final int mtrl_textinput_box_stroke_width_focused;

    public static final int mtrl_textinput_end_icon_margin_start = 0x7f0703f5;

    public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f0703f6;

    public static final int mtrl_textinput_start_icon_margin_end = 0x7f0703f7;

    public static final int mtrl_toolbar_default_height = 0x7f0703f8;

    /**
     * The notification_ group continues straight on from mtrl_toolbar_default_height (0x7f0703f8)
     * and covers 0x7f0703f9 to 0x7f070407: fifteen consecutive values, one per field.
     */
    public static final int notification_action_icon_size = 0x7f0703f9;

    public static final int notification_action_text_size = 0x7f0703fa;

    public static final int notification_big_circle_margin = 0x7f0703fb;

    public static final int notification_content_margin_start = 0x7f0703fc;

    public static final int notification_large_icon_height = 0x7f0703fd;

    public static final int notification_large_icon_width = 0x7f0703fe;

    public static final int notification_main_column_padding_top = 0x7f0703ff;

    public static final int notification_media_narrow_margin = 0x7f070400;

    public static final int notification_right_icon_size = 0x7f070401;

    public static final int notification_right_side_padding_top = 0x7f070402;

    public static final int notification_small_icon_background_padding = 0x7f070403;

    public static final int notification_small_icon_size_as_large = 0x7f070404;

    public static final int notification_subtext_size = 0x7f070405;

    public static final int notification_top_pad = 0x7f070406;

    public static final int notification_top_pad_large_text = 0x7f070407;

    /**
     * Two single gaps surround this field: 0x7f070408 is skipped before it, and 0x7f07040a is
     * skipped before the tooltip_ group that follows.
     */
    public static final int test_mtrl_calendar_day_cornerSize = 0x7f070409;

    public static final int tooltip_corner_radius = 0x7f07040b;

    public static final int tooltip_horizontal_padding = 0x7f07040c;

    public static final int tooltip_margin = 0x7f07040d;

    public static final int tooltip_precise_anchor_extra_offset = 0x7f07040e;

    public static final int tooltip_precise_anchor_threshold = 0x7f07040f;

    public static final int tooltip_vertical_padding = 0x7f070410;

    public static final int tooltip_y_offset_non_touch = 0x7f070411;

    /**
     * 0x7f070412 is the largest value in the class, and the smallest is
     * abc_action_bar_content_inset_material at 0x7f070294. A new field with a value outside that
     * range would not overlap any field shown here.
     */
    public static final int tooltip_y_offset_touch = 0x7f070412;

    static {
        // Runs once, when this class is initialised, and gives each blank final its single value.
        // Java requires every static blank final to be definitely assigned exactly once here, so
        // dropping a line or assigning a field twice stops compilation. Class initialisation also
        // makes these writes visible to any thread that reads the fields afterwards. No statement
        // reads another field, so their order has no effect; they follow declaration order.
        design_appbar_elevation = 0x7f070315;
        design_bottom_sheet_peek_height_min = 0x7f070323;
        design_fab_size_mini = 0x7f070327;
        design_fab_size_normal = 0x7f070328;
        design_navigation_icon_size = 0x7f07032d;
        design_snackbar_padding_vertical = 0x7f07033b;
        design_snackbar_padding_vertical_2lines = 0x7f07033c;
        design_textinput_caption_translate_y = 0x7f070342;
        // 0x7f070374 is the first mtrl_ value set here. The nine mtrl_ blank finals together take
        // 0x374, 0x394, 0x3c0, 0x3c2, 0x3d5, 0x3ea and 0x3f2 to 0x3f4.
        mtrl_bottomappbar_fab_bottom_margin = 0x7f070374;
        mtrl_calendar_day_height = 0x7f070394;
        mtrl_exposed_dropdown_menu_popup_elevation = 0x7f0703c0;
        mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f0703c2;
        mtrl_fab_min_touch_target = 0x7f0703d5;
        mtrl_shape_corner_size_small_component = 0x7f0703ea;
        // These last three assignments take 0x7f0703f2, 0x7f0703f3 and 0x7f0703f4 in order. Any
        // change must keep them clear of 0x7f0703f1 and 0x7f0703f5, the inline values on either
        // side, so that no two fields share a value.
        mtrl_textinput_box_label_cutout_padding = 0x7f0703f2;
        mtrl_textinput_box_stroke_width_default = 0x7f0703f3;
        mtrl_textinput_box_stroke_width_focused = 0x7f0703f4;
    }

}
