/*
 * Holds fourteen named integer constants as mutable static fields, whose values rise by one from
 * the first to the last.
 */
package com.valdetia.support;

public abstract class SupportAnimationIds {
  /**
   * The values are literal numbers rather than references to a generated R class, so nothing in
   * this code ties them to another definition, and reassigning a field changes it for every
   * reader.
   */
  public static int support_anim_rating_star_scale_down = 2130772020;
  public static int support_anim_rating_star_scale_up = 2130772021;
  public static int support_bottomsheet_animation_enter = 2130772022;
  public static int support_bottomsheet_animation_exit = 2130772023;
  public static int support_fragment_animation_bottom_to_top_enter = 2130772024;
  public static int support_fragment_animation_bottom_to_top_exit = 2130772025;
  public static int support_fragment_animation_enter_alpha = 2130772026;
  public static int support_fragment_animation_exit_alpha = 2130772027;
  public static int support_fragment_animation_left_to_right_pop_enter = 2130772028;
  public static int support_fragment_animation_left_to_right_pop_exit = 2130772029;
  public static int support_fragment_animation_right_to_left_enter = 2130772030;
  public static int support_fragment_animation_right_to_left_exit = 2130772031;
  public static int support_fragment_animation_top_to_bottom_pop_enter = 2130772032;
  public static int support_fragment_animation_top_to_bottom_pop_exit = 2130772033;
}
