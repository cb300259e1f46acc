/*
 * Holds a fixed table of named int constants, one per drawable resource, so code can name a
 * drawable instead of writing its raw number. There are no methods and no changing state. A caller
 * reads a field such as R$drawable.abc_vector_test and passes the int to an Android resource API
 * such as Resources.getDrawable or ImageView.setImageResource, which looks up the drawable.
 * Nothing here checks that an id exists, so a value that no resource table holds fails only at
 * lookup time.
 */
package com.lxj.xpopup;

/**
 * The class is final and its only constructor is private, so it can neither be subclassed nor
 * instantiated; every use goes through the static fields. Each field is a static final int with a
 * constant initializer, which makes it a constant variable under the Java language rules. Code
 * that reads one gets the literal value copied into its own class file and can use it in a switch
 * case label. If a value here changes, every class that refers to it must be recompiled, or it
 * keeps the old number.
 */
public final class R$drawable {
  /**
   * Hex literals are plain Java ints, so this id prints as 2131231178 in decimal (0x7f080000 is
   * 2131230720, plus 0x1ca, which is 458). Logs and debuggers show the decimal form, so converting
   * it back to hex is the quickest way to match a logged id to a name in this list.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f0801ca;

  public static final int abc_action_bar_item_background_material=0x7f0801cb;

  public static final int abc_btn_borderless_material=0x7f0801cc;

  public static final int abc_btn_check_material=0x7f0801cd;

  /**
   * Names are used exactly as written. Neighbouring names that differ only in a suffix, like the
   * pair on this line and the next, are separate resources with separate ids, and one can't stand
   * in for the other.
   */
  public static final int abc_btn_check_material_anim=0x7f0801ce;

  public static final int abc_btn_check_to_on_mtrl_000=0x7f0801cf;

  public static final int abc_btn_check_to_on_mtrl_015=0x7f0801d0;

  public static final int abc_btn_colored_material=0x7f0801d1;

  public static final int abc_btn_default_mtrl_shape=0x7f0801d2;

  public static final int abc_btn_radio_material=0x7f0801d3;

  public static final int abc_btn_radio_material_anim=0x7f0801d4;

  public static final int abc_btn_radio_to_on_mtrl_000=0x7f0801d5;

  public static final int abc_btn_radio_to_on_mtrl_015=0x7f0801d6;

  /**
   * Down the list the values strictly increase and the names run in ascending order, so a value
   * can be found by scanning either column. Moving a name out of place, or giving two names the
   * same number, would break that property.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f0801d7;

  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f0801d8;

  public static final int abc_cab_background_internal_bg=0x7f0801d9;

  public static final int abc_cab_background_top_material=0x7f0801da;

  public static final int abc_cab_background_top_mtrl_alpha=0x7f0801db;

  public static final int abc_control_background_material=0x7f0801dc;

  public static final int abc_dialog_material_background=0x7f0801dd;

  public static final int abc_edit_text_material=0x7f0801de;

  public static final int abc_ic_ab_back_material=0x7f0801df;

  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f0801e0;

  public static final int abc_ic_clear_material=0x7f0801e1;

  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f0801e2;

  public static final int abc_ic_go_search_api_material=0x7f0801e3;

  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f0801e4;

  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f0801e5;

  public static final int abc_ic_menu_overflow_material=0x7f0801e6;

  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f0801e7;

  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f0801e8;

  public static final int abc_ic_menu_share_mtrl_alpha=0x7f0801e9;

  public static final int abc_ic_search_api_material=0x7f0801ea;

  public static final int abc_ic_voice_search_api_material=0x7f0801eb;

  public static final int abc_item_background_holo_dark=0x7f0801ec;

  public static final int abc_item_background_holo_light=0x7f0801ed;

  public static final int abc_list_divider_material=0x7f0801ee;

  public static final int abc_list_divider_mtrl_alpha=0x7f0801ef;

  public static final int abc_list_focused_holo=0x7f0801f0;

  public static final int abc_list_longpressed_holo=0x7f0801f1;

  public static final int abc_list_pressed_holo_dark=0x7f0801f2;

  public static final int abc_list_pressed_holo_light=0x7f0801f3;

  public static final int abc_list_selector_background_transition_holo_dark=0x7f0801f4;

  public static final int abc_list_selector_background_transition_holo_light=0x7f0801f5;

  public static final int abc_list_selector_disabled_holo_dark=0x7f0801f6;

  public static final int abc_list_selector_disabled_holo_light=0x7f0801f7;

  public static final int abc_list_selector_holo_dark=0x7f0801f8;

  public static final int abc_list_selector_holo_light=0x7f0801f9;

  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f0801fa;

  public static final int abc_popup_background_mtrl_mult=0x7f0801fb;

  public static final int abc_ratingbar_indicator_material=0x7f0801fc;

  public static final int abc_ratingbar_material=0x7f0801fd;

  public static final int abc_ratingbar_small_material=0x7f0801fe;

  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f0801ff;

  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f080200;

  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f080201;

  public static final int abc_scrubber_primary_mtrl_alpha=0x7f080202;

  public static final int abc_scrubber_track_mtrl_alpha=0x7f080203;

  public static final int abc_seekbar_thumb_material=0x7f080204;

  public static final int abc_seekbar_tick_mark_material=0x7f080205;

  public static final int abc_seekbar_track_material=0x7f080206;

  public static final int abc_spinner_mtrl_am_alpha=0x7f080207;

  public static final int abc_spinner_textfield_background_material=0x7f080208;

  public static final int abc_star_black_48dp=0x7f080209;

  public static final int abc_star_half_black_48dp=0x7f08020a;

  public static final int abc_switch_thumb_material=0x7f08020b;

  public static final int abc_switch_track_mtrl_alpha=0x7f08020c;

  public static final int abc_tab_indicator_material=0x7f08020d;

  public static final int abc_tab_indicator_mtrl_alpha=0x7f08020e;

  public static final int abc_text_cursor_material=0x7f08020f;

  public static final int abc_text_select_handle_left_mtrl=0x7f080210;

  public static final int abc_text_select_handle_middle_mtrl=0x7f080211;

  public static final int abc_text_select_handle_right_mtrl=0x7f080212;

  public static final int abc_textfield_activated_mtrl_alpha=0x7f080213;

  public static final int abc_textfield_default_mtrl_alpha=0x7f080214;

  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f080215;

  public static final int abc_textfield_search_default_mtrl_alpha=0x7f080216;

  public static final int abc_textfield_search_material=0x7f080217;

  /**
   * The next value after this one is 0x7f08021e, not 0x7f080219, so the numbers are not dense.
   * Code must never compute one id from another by adding an offset, even where neighbours look
   * consecutive.
   */
  public static final int abc_vector_test=0x7f080218;

  public static final int avd_hide_password=0x7f08021e;

  public static final int avd_show_password=0x7f08021f;

  public static final int btn_checkbox_checked_mtrl=0x7f080264;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f080265;

  public static final int btn_checkbox_unchecked_mtrl=0x7f080266;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f080267;

  public static final int btn_radio_off_mtrl=0x7f08026a;

  public static final int btn_radio_off_to_on_mtrl_animation=0x7f08026b;

  public static final int btn_radio_on_mtrl=0x7f08026c;

  public static final int btn_radio_on_to_off_mtrl_animation=0x7f08026d;

  public static final int design_fab_background=0x7f08029e;

  public static final int design_ic_visibility=0x7f08029f;

  public static final int design_ic_visibility_off=0x7f0802a0;

  public static final int design_password_eye=0x7f0802a1;

  public static final int design_snackbar_background=0x7f0802a2;

  /**
   * Here the sequence jumps from 0x7f0802a2 to 0x7f0803c5, a gap of 0x123 (291). This is another
   * reason to always refer to the named field rather than to a position or a number near it.
   */
  public static final int ic_clock_black_24dp=0x7f0803c5;

  public static final int ic_keyboard_black_24dp=0x7f0803dc;

  /**
   * These four ids, 0x7f0803e2 through 0x7f0803e5, happen to be consecutive, each one more than
   * the last. That is a fact about these particular values, not a rule the table keeps.
   */
  public static final int ic_mtrl_checked_circle=0x7f0803e2;

  public static final int ic_mtrl_chip_checked_black=0x7f0803e3;

  public static final int ic_mtrl_chip_checked_circle=0x7f0803e4;

  public static final int ic_mtrl_chip_close_circle=0x7f0803e5;

  public static final int material_cursor_drawable=0x7f080761;

  public static final int material_ic_calendar_black_24dp=0x7f080763;

  public static final int material_ic_clear_black_24dp=0x7f080764;

  public static final int material_ic_edit_black_24dp=0x7f080765;

  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f080766;

  public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f080767;

  public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f080768;

  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f080769;

  public static final int material_ic_menu_arrow_down_black_24dp=0x7f08076a;

  public static final int material_ic_menu_arrow_up_black_24dp=0x7f08076b;

  /**
   * All values share the same upper bytes, 0x7f08, and differ only in the low part. So a value
   * taken from a different table of this shape with different upper bytes cannot match any name
   * here.
   */
  public static final int mtrl_dialog_background=0x7f080780;

  public static final int mtrl_dropdown_arrow=0x7f080781;

  public static final int mtrl_ic_arrow_drop_down=0x7f080782;

  public static final int mtrl_ic_arrow_drop_up=0x7f080783;

  public static final int mtrl_ic_cancel=0x7f080784;

  public static final int mtrl_ic_error=0x7f080785;

  public static final int mtrl_navigation_bar_item_background=0x7f080786;

  public static final int mtrl_popupmenu_background=0x7f080787;

  public static final int mtrl_popupmenu_background_dark=0x7f080788;

  public static final int mtrl_tabs_default_indicator=0x7f080789;

  /**
   * Whatever number a field holds, it must be identical to the id under which the drawable is
   * registered at run time. Editing a value by hand, without the matching resource table, makes
   * lookups return the wrong drawable or throw Resources.NotFoundException.
   */
  public static final int navigation_empty_icon=0x7f080797;

  public static final int notification_action_background=0x7f080798;

  public static final int notification_bg=0x7f080799;

  public static final int notification_bg_low=0x7f08079a;

  public static final int notification_bg_low_normal=0x7f08079b;

  public static final int notification_bg_low_pressed=0x7f08079c;

  public static final int notification_bg_normal=0x7f08079d;

  public static final int notification_bg_normal_pressed=0x7f08079e;

  public static final int notification_icon_background=0x7f08079f;

  public static final int notification_template_icon_bg=0x7f0807a0;

  public static final int notification_template_icon_low_bg=0x7f0807a1;

  public static final int notification_tile_bg=0x7f0807a2;

  public static final int notify_panel_notification_icon_bg=0x7f0807a3;

  /**
   * This field is an ordinary constant like the others. Nothing in the class marks it for tests
   * only or keeps it out of other code.
   */
  public static final int test_custom_background=0x7f08083a;

  public static final int tooltip_frame_dark=0x7f080842;

  public static final int tooltip_frame_light=0x7f080843;

  /**
   * Private, with an empty body, so no code outside this class can create an instance. It exists
   * only so that the compiler does not supply a public default constructor.
   */
  private R$drawable() {}
}
